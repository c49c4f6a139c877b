/*
 * Checks the harvest tab end to end: its list, searching from the tab and again from the results
 * screen, opening a result's detail, the activities-tab carousel entry that leads to a harvest,
 * and paging by pulling up. Tests use the AppTestCase helpers startApp, tab, search, pullUp and
 * follow. detailContent follows to HarvestDetailActivity, checks its key_id extra and returns the
 * HTML given to its WebView. Counts such as 10 per page, 12 in all and 7 matches for '作品' come
 * from the server's data.
 */
package com.lorsanex.children;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorsanex.children.databinding.ActivitySearchHarvestBinding;
import com.lorsanex.children.databinding.FragmentHarvestBinding;
import com.lorsanex.children.ui.harvest.HarvestFragment;
import com.lorsanex.children.ui.harvest.activity.HarvestDetailActivity;
import com.lorsanex.children.ui.harvest.activity.HarvestSearchActivity;
import com.lorsanex.children.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The harvest tab: its list, searching it, and reading one result (from a row, a search result, the carousel). */
public class HarvestTest extends AppTestCase {

    /** The harvest tab of a freshly started app, its first page listed. */
    private View harvestTab() {
        MainActivity main = startApp();
        main.findViewById(R.id.bt_harvest).performClick();
        View tab = tab(main, HarvestFragment.class);
        // The first page holds 10 rows; waiting for them means the tab's first load has finished
        // before tests search or page.
        waitFor(() -> rows(find(tab, RecyclerView.class)) == 10);
        return tab;
    }

    private static int rows(RecyclerView list) {
        // Zero until an adapter is set, so waits can poll before the list is ready.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Clicks the row at position, once the list has laid it out. */
    private static void clickRow(RecyclerView list, int position) {
        // A row exists in the adapter before it is laid out, so the wait is for its view holder.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Follows to the detail screen and returns the HTML its WebView was given. */
    private String detailContent(String harvestId) {
        Activity detail = follow();
        assertTrue(detail instanceof HarvestDetailActivity);
        // key_id is the harvest id the row passed; for example, position 1 carries '2'.
        assertEquals(harvestId, detail.getIntent().getStringExtra("key_id"));
        WebView web = detail.findViewById(R.id.webview);
        // The HTML arrives after the detail request answers, so the test waits for the WebView
        // load.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void harvestTabListsAllAndRowOpensItsDetail() {
        RecyclerView list = find(harvestTab(), RecyclerView.class);
        clickRow(list, 1);
        String content = detailContent("2");
        assertTrue(content, content.contains("书法成果展：春"));
    }

    @Test
    public void searchFromTabShowsResultsSearchesAgainAndOpensOne() {
        search(harvestTab(), "作品");
        Activity results = follow();
        assertTrue(results instanceof HarvestSearchActivity);
        assertEquals("作品", ((TextView) results.findViewById(R.id.et_search)).getText().toString());
        RecyclerView list = results.findViewById(R.id.lv_harvest);
        // '作品' matches 7 harvests, all on the first page.
        assertEquals(7, rows(list));

        // Passing the results screen's decor view lets search find that screen's own et_search and
        // search in place.
        search(results.getWindow().getDecorView(), "书法");
        waitFor(() -> rows(list) == 1);
        clickRow(list, 0);
        String content = detailContent("2");
        assertTrue(content, content.contains("书法成果展：春"));
    }

    @Test
    public void carouselEntryOfLinkType3OpensHarvestDetail() {
        MainActivity main = startApp();
        main.findViewById(R.id.bt_activitys).performClick();
        waitFor(() -> main.findViewById(R.id.banner) != null);
        ViewPager pager = find(main.findViewById(R.id.banner), ViewPager.class);
        // The carousel has three entries once its data has loaded.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        // Showing the last page keeps it and its neighbour as ViewPager children, and the loop
        // below clicks them.
        pager.setCurrentItem(2, false);
        settle();
        // the pages kept around the current one: click each and keep what the harvest entry starts
        for (int i = 0; i < pager.getChildCount(); i++) {
            pager.getChildAt(i).performClick();
        }
        Intent next;
        Intent harvest = null;
        // Drains every intent the clicks started and keeps the last HarvestDetailActivity one;
        // entries of other link types may start other screens.
        while ((next = nextStarted()) != null) {
            if (next.getComponent().getClassName().equals(HarvestDetailActivity.class.getName())) {
                harvest = next;
            }
        }
        assertEquals("3", harvest.getStringExtra("key_id"));
        // Built directly from the kept intent, since follow would take whichever intent comes
        // next.
        Activity detail = launch(HarvestDetailActivity.class, harvest);
        WebView web = detail.findViewById(R.id.webview);
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("科技小制作：自动浇花器"));
    }

    @Test
    public void searchWithoutMatchTellsSo() {
        View tab = harvestTab();
        search(tab, "没有这个成果");
        waitFor(() -> "没有相关的成果".equals(toast()));
        // settle gives any late navigation time to happen, so assertNull checks that the failed
        // search started nothing.
        settle();
        assertNull(nextStarted());

        search(tab, "作品");
        Activity results = follow();
        RecyclerView list = results.findViewById(R.id.lv_harvest);
        // Clears the tab's earlier toast, so the next toast can only come from the results
        // screen's search.
        ShadowToast.reset();
        search(results.getWindow().getDecorView(), "没有这个成果");
        waitFor(() -> rows(list) == 0);
        assertEquals("没有相关的成果", toast());
    }

    @Test
    public void searchResultsAndListPageToTheirEnd() {
        // an empty box finds everything: ten on the first page, the last two on the second
        View tab = harvestTab();
        search(tab, "");
        Activity results = follow();
        RecyclerView found = results.findViewById(R.id.lv_harvest);
        assertEquals(10, rows(found));
        // Pulling up loads the second page: 10 + 2 = 12 rows.
        pullUp(results.findViewById(R.id.refreshLayout), found);
        waitFor(() -> rows(found) == 12);
        // A second pull at the end finds nothing more, and pageNumber must stay 2.
        pullUp(results.findViewById(R.id.refreshLayout), found);
        settle();
        // The content view's data binding gives access to the view model, whose page counter is
        // read.
        View root = ((ViewGroup) results.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, ((ActivitySearchHarvestBinding) DataBindingUtil.getBinding(root)).getViewModel().pageNumber.get());

        RecyclerView list = find(tab, RecyclerView.class);
        // The tab's own list pages the same way, checked through the fragment's binding.
        pullUp(tab.findViewById(R.id.refreshLayout), list);
        waitFor(() -> rows(list) == 12);
        pullUp(tab.findViewById(R.id.refreshLayout), list);
        settle();
        assertEquals(2, ((FragmentHarvestBinding) DataBindingUtil.getBinding(tab)).getViewModel().pageNumber.get());
    }
}
