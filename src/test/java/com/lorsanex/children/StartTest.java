/*
 * These tests start the app through SplashActivity with startApp() and check the main screen: the
 * first news page, renewal of a saved login, tab selection and the double back to exit. Login
 * state goes through the SharedPrefHelper singleton.
 */
package com.lorsanex.children;

import android.view.KeyEvent;
import android.widget.ListView;

import com.lorsanex.children.framework.utils.SharedPrefHelper;
import com.lorsanex.children.ui.login.activity.SplashActivity;
import com.lorsanex.children.ui.main.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The app's start: SplashActivity to the main screen, its tabs and the double back to exit. */
public class StartTest extends AppTestCase {

    @Test
    public void startWithoutLoginShowsFirstPageOfNews() {
        MainActivity main = startApp();
        assertTrue(main.findViewById(R.id.bt_news).isSelected());
        ListView list = main.findViewById(R.id.lv_content);
        waitFor(() -> list.getAdapter().getCount() == 10);
        // Without a login, no token is stored.
        assertEquals(null, SharedPrefHelper.getInstance().getToken());
    }

    @Test
    public void startWithSavedLoginRenewsTokenThenOpensMain() {
        login("13800000000", "123456");
        // Blanking the token and user id leaves only the saved login. Starting must renew both,
        // and the id comes back as "10001".
        SharedPrefHelper.getInstance().setToken("");
        SharedPrefHelper.getInstance().setUserId("");
        startApp();
        assertEquals("10001", SharedPrefHelper.getInstance().getUserId());
        assertFalse(SharedPrefHelper.getInstance().getToken().isEmpty());
    }

    @Test
    public void tabsSwitchAndSecondBackExits() {
        MainActivity main = startApp();
        int[] tabs = {R.id.bt_activitys, R.id.bt_harvest, R.id.bt_mine, R.id.bt_news};
        for (int tab : tabs) {
            main.findViewById(tab).performClick();
            settle();
            for (int other : tabs) {
                // Exactly the clicked tab is selected. News is last, so its list is showing after
                // the loop.
                assertEquals(other == tab, main.findViewById(other).isSelected());
            }
        }
        assertTrue(main.findViewById(R.id.lv_content).isShown());

        // The flag is static and may be left set by another test, which would make the first back
        // exit at once.
        MainActivity.isExit = false;
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再次点击将退出应用", toast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
