package com.lorsanex.children;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.bus.Messenger;
import com.lorsanex.children.framework.utils.SharedPrefHelper;
import com.lorsanex.children.ui.login.LoginActivity;
import com.lorsanex.children.ui.login.activity.SplashActivity;
import com.lorsanex.children.ui.main.MainActivity;
import stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the server stand-in runs in-process on 127.0.0.1:8080 (the app's server_url),
 * permissions are granted as a user would, and the app's singletons start fresh for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    private static StubServer server;
    private static java.nio.channels.FileLock portLock; // held here: an unreachable channel is closed by GC, freeing the lock
    private static final StringBuffer console = new StringBuffer();
    protected Application app;

    @Before
    public void setUpApp() throws Exception {
        synchronized (AppTestCase.class) {
            if (server == null) {
                // one server on the app's port at a time on this machine, held until this JVM ends
                portLock = new RandomAccessFile("/tmp/children-stub-8080.lock", "rw").getChannel().lock();
                System.setOut(new PrintStream(new TeeOutputStream(System.out), true));
                server = StubServer.start(8080);
            }
        }
        for (Object[] f : new Object[][]{{SharedPrefHelper.class, "sharedPrefHelper"}, {Messenger.class, "defaultInstance"}}) {
            Field field = ((Class<?>) f[0]).getDeclaredField((String) f[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
        Field stack = AppManager.class.getDeclaredField("activityStack");
        stack.setAccessible(true);
        ((java.util.Collection<?>) stack.get(null)).clear();
        app = RuntimeEnvironment.getApplication();
        // past the first launch's guide unless a test asks for it
        SharedPrefHelper.getInstance().setIsFirst(false);
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    /** Starts the server afresh (state and all) from this data file; null for the stand-in's own. */
    protected static void restartServer(String dataFile) throws IOException {
        server.stop();
        if (dataFile == null) {
            System.clearProperty("stub.data");
        } else {
            System.setProperty("stub.data", dataFile);
        }
        server = StubServer.start(8080);
    }

    /** Runs the main looper (clock and pending work) until the condition holds, for up to 10 s. */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            sleep(50);
        }
        fail("condition not reached");
    }

    /** Lets requests under way finish and their answers reach the main thread. */
    protected static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep(50);
        }
    }

    /** The last verification code the server sent to this number (it prints them, as the SMS gateway would). */
    protected static String smsCode(String mobile) {
        Matcher m = Pattern.compile("\\[sms\\] " + mobile + " code (\\d+)").matcher(console);
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected <T extends Activity> T launch(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Logs in on the login screen and waits until it has stored the account and closed. */
    protected void login(String mobile, String password) {
        LoginActivity login = launch(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        login.findViewById(R.id.bt_login).performClick();
        waitFor(() -> mobile.equals(SharedPrefHelper.getInstance().getLoginAccount()) && login.isFinishing());
    }

    protected MainActivity startApp() {
        launch(SplashActivity.class, null);
        return (MainActivity) follow();
    }

    /** The view of the main screen's tab fragment of this class, once it has one. */
    protected static View tab(MainActivity main, Class<? extends Fragment> cls) {
        View[] view = new View[1];
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (cls.isInstance(f) && f.getView() != null) {
                    view[0] = f.getView();
                }
            }
            return view[0] != null;
        });
        return view[0];
    }

    /** Types into the screen's search box and presses the keyboard's search key. */
    protected static void search(View root, String text) {
        EditText box = root.findViewById(R.id.et_search);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** A moment later (a load under way is done by then), scrolls to the end and pulls up inside this refresh layout. */
    protected static void pullUp(View refreshLayout, View scrolling) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        if (scrolling instanceof ListView) {
            ((ListView) scrolling).setSelection(((ListView) scrolling).getCount() - 1);
        } else {
            scrolling.scrollBy(0, 100000);
        }
        waitFor(() -> !scrolling.canScrollVertically(1));
        long t = SystemClock.uptimeMillis();
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    /** The first view of this type in the tree under view. */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return (T) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits for the next activity the app starts and builds it as Android would. */
    protected Activity follow() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        try {
            return launch(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    private static class TeeOutputStream extends OutputStream {
        private final OutputStream out;

        TeeOutputStream(OutputStream out) {
            this.out = out;
        }

        @Override
        public void write(int b) throws IOException {
            out.write(b);
            console.append((char) b);
        }
    }

    protected static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
