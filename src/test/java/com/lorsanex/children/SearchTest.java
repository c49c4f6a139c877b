/*
 * One test checks that each tab's search and the activity search screen ask for a fresh first page
 * and let each reply decide what happens. It first serves data with extra activity rows from a
 * restarted test server, and in each tab it pages past the first 10 rows before searching. The
 * helper matchThenNoMatch checks both outcomes from a tab: a matching word opens the results
 * screen, and a word that matches nothing only toasts. The helper rows reads the row count from
 * either list type.
 */
package com.lorsanex.children;

import android.app.Activity;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorsanex.children.ui.activitys.ActivitysFragment;
import com.lorsanex.children.ui.activitys.activity.ActivitySearchActivity;
import com.lorsanex.children.ui.harvest.HarvestFragment;
import com.lorsanex.children.ui.harvest.activity.HarvestSearchActivity;
import com.lorsanex.children.ui.main.MainActivity;
import com.lorsanex.children.ui.news.NewsFragment;
import com.lorsanex.children.ui.news.activity.NewsSearchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Searches from each tab and on the activity search screen, after paging and after an earlier search. */
public class SearchTest extends AppTestCase {

    @Test
    public void searchesStartAtTheirFirstPageAndEachReplyDecidesItsOutcome() throws Exception {
        // 13 activities, so the activities tab and an all-matching search have a second page
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        // Five deep copies of the first activity with ids 101 to 105 bring the count to 13, which
        // loads as a page of 10 and then 3.
        JsonArray activities = data.getAsJsonArray("activities");
        for (int i = 0; i < 5; i++) {
            JsonObject copy = activities.get(0).getAsJsonObject().deepCopy();
            copy.addProperty("id", 101 + i);
            activities.add(copy);
        }
        Path file = Files.createTempFile("children-data", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        // The server serves the edited file until the finally block restarts it with null, which
        // runs even when an assertion fails.
        restartServer(file.toString());
        try {
            MainActivity main = startApp();

            View news = tab(main, NewsFragment.class);
            ListView newsList = news.findViewById(R.id.lv_content);
            waitFor(() -> newsList.getAdapter().getCount() == 10);
            pullUp(news.findViewById(R.id.refreshLayout), newsList);
            // A pull-up loads the second page, 10 then 13 rows in total; the search that follows
            // must not carry over this paging.
            waitFor(() -> newsList.getAdapter().getCount() == 13);
            matchThenNoMatch(news, "少儿", NewsSearchActivity.class, R.id.lv_news, 3, "没有相关的成果");

            main.findViewById(R.id.bt_harvest).performClick();
            View harvest = tab(main, HarvestFragment.class);
            RecyclerView harvestList = find(harvest, RecyclerView.class);
            waitFor(() -> rows(harvestList) == 10);
            pullUp(harvest.findViewById(R.id.refreshLayout), harvestList);
            // Harvest has 12 rows, so its second page holds 2.
            waitFor(() -> rows(harvestList) == 12);
            matchThenNoMatch(harvest, "视频", HarvestSearchActivity.class, R.id.lv_harvest, 2, "没有相关的成果");

            main.findViewById(R.id.bt_activitys).performClick();
            View tab = tab(main, ActivitysFragment.class);
            RecyclerView activityList = tab.findViewById(R.id.lv_activity);
            waitFor(() -> rows(activityList) == 10);
            // On this tab the pull-up is done on the NestedScrollView that holds the list, not on
            // the list itself.
            pullUp(tab.findViewById(R.id.refreshLayout), find(tab, NestedScrollView.class));
            waitFor(() -> rows(activityList) == 13);
            Activity screen = matchThenNoMatch(tab, "书法", ActivitySearchActivity.class, R.id.lv_activity, 1, "没有相关的活动");

            // the search screen: all 13 over two pages, then a new word lists its own first page alone
            RecyclerView found = screen.findViewById(R.id.lv_activity);
            EditText box = screen.findViewById(R.id.et_search);
            box.setText("");
            // An empty word sent with Enter lists every activity: 10 rows, then 13 after the
            // pull-up.
            box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            waitFor(() -> rows(found) == 10);
            pullUp(screen.findViewById(R.id.refreshLayout), found);
            waitFor(() -> rows(found) == 13);
            // A new word must replace the 13 rows with its own single first-page row, not add to
            // them.
            search(screen.getWindow().getDecorView(), "书法");   // the keyboard's search key, with no key event
            waitFor(() -> rows(found) == 1);
        } finally {
            restartServer(null);
        }
    }

    /**
     * Searches from the tab for a word that matches: its results screen opens with them; back on the tab,
     * a word that matches nothing says so and opens nothing. Returns the results screen.
     */
    private Activity matchThenNoMatch(View tab, String word, Class<? extends Activity> screen, int list, int count, String none) {
        search(tab, word);
        Activity results = follow();
        assertTrue(screen.isInstance(results));
        assertEquals(count, rows(results.findViewById(list)));
        // Clears earlier toasts so the wait below cannot match one left by a previous search.
        ShadowToast.reset();
        search(tab, "没有这个词");
        waitFor(() -> none.equals(toast()));
        // Lets any pending start happen, so nextStarted() being null shows nothing was opened.
        settle();
        assertNull(nextStarted());
        return results;
    }

    private static int rows(View list) {
        if (list instanceof ListView) {
            return ((ListView) list).getAdapter().getCount();
        }
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
        // A RecyclerView with no adapter yet counts as 0, so waitFor can poll before the first
        // reply arrives.
        return adapter == null ? 0 : adapter.getItemCount();
    }

}
