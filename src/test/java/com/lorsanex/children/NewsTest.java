/*
 * Covers the news tab and the region picker that the news, activities and harvest tabs and the
 * application form share. Tests start the app with startApp, get a tab's root view with tab(main,
 * fragment class), and read ListView row counts and TextViews. AddressActivity saves a choice into
 * its caller's own set of prefs, or hands it back as a result without saving. The seeded data has
 * 13 news items that page by 10, so the first load shows 10 and one load-more brings 13 and turns
 * load-more off.
 */
package com.lorsanex.children;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lorsanex.children.databinding.ActivitySearchNewsBinding;
import com.lorsanex.children.databinding.FragmentNewsBinding;
import com.lorsanex.children.framework.utils.SharedPrefHelper;
import com.lorsanex.children.ui.activitys.ActivitysFragment;
import com.lorsanex.children.ui.activitys.activity.ActivityApplyActivity;
import com.lorsanex.children.ui.harvest.HarvestFragment;
import com.lorsanex.children.ui.main.MainActivity;
import com.lorsanex.children.ui.main.activity.AddressActivity;
import com.lorsanex.children.ui.news.NewsFragment;
import com.lorsanex.children.ui.news.activity.NewsDetailActivity;
import com.lorsanex.children.ui.news.activity.NewsSearchActivity;
import com.lorsanex.children.ui.news.viewModel.NewsViewModel;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** News: pick a region, search news, read a news item, and the news list's paging. */
public class NewsTest extends AppTestCase {

    private static String text(View root, int id) {
        // Works on any view root, so fragment roots and activity decor views both serve.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int rows(View root, int id) {
        // Counts adapter rows, not attached children, so rows off screen count too.
        return ((ListView) root.findViewById(id)).getAdapter().getCount();
    }

    /** In the region picker: taps the province, city and county so named, then the title bar's 确定. */
    private static void pick(Activity address, String... names) {
        // names[i] goes to lists[i], so two names stop at the city list and the county list stays
        // untouched.
        int[] lists = {R.id.lv_province, R.id.lv_city, R.id.lv_county};
        for (int i = 0; i < names.length; i++) {
            RecyclerView list = address.findViewById(lists[i]);
            String name = names[i];
            // A one-slot array, because the lambda can only capture effectively final locals.
            View[] row = new View[1];
            // Each list fills only after the previous pick, so the wait polls its attached rows
            // for the named one.
            waitFor(() -> {
                for (int c = 0; c < list.getChildCount(); c++) {
                    if (name.equals(((TextView) list.getChildAt(c)).getText().toString())) {
                        row[0] = list.getChildAt(c);
                        return true;
                    }
                }
                return false;
            });
            row[0].performClick();
        }
        // Lets the last pick land before the title bar's third child, 确定, is clicked.
        settle();
        ((ViewGroup) address.findViewById(R.id.titlebar_view)).getChildAt(2).performClick();
    }

    @Test
    public void pickedRegionFiltersNewsList() {
        MainActivity main = startApp();
        View news = tab(main, NewsFragment.class);
        waitFor(() -> rows(news, R.id.lv_content) == 10);
        news.findViewById(R.id.tv_loction).performClick();
        Activity address = follow();
        assertTrue(address instanceof AddressActivity);

        // 全部 for the county saves an empty county code.
        pick(address, "广东省", "广州市", "全部");
        assertTrue(address.isFinishing());
        SharedPrefHelper prefs = SharedPrefHelper.getInstance();
        assertEquals("440000", prefs.getNewsProvinceCode());
        assertEquals("440100", prefs.getNewsCityCode());
        assertEquals("", prefs.getNewsCountyCode());
        // the news tab hears 5000: its label and list follow the region (news 5, 6 and 13 are in 广州市)
        waitFor(() -> rows(news, R.id.lv_content) == 3);
        assertEquals("广州市", text(news, R.id.tv_loction));
    }

    @Test
    public void regionChoiceGoesWhereTheCallerAsked() {
        MainActivity main = startApp();
        SharedPrefHelper prefs = SharedPrefHelper.getInstance();
        // 2, news: 全国 / 全部 are saved as no filter, replacing an earlier choice
        View news = tab(main, NewsFragment.class);
        news.findViewById(R.id.tv_loction).performClick();
        pick(follow(), "北京市", "北京市", "东城区");
        waitFor(() -> "东城区".equals(text(news, R.id.tv_loction)) && rows(news, R.id.lv_content) == 2);
        news.findViewById(R.id.tv_loction).performClick();
        // 全国 and 全部 clear all six news region prefs and bring back the unfiltered 10.
        pick(follow(), "全国", "全部", "全部");
        waitFor(() -> "全国".equals(text(news, R.id.tv_loction)) && rows(news, R.id.lv_content) == 10);
        assertEquals("", prefs.getNewsProvinceCode() + prefs.getNewsProvinceName() + prefs.getNewsCityCode()
                + prefs.getNewsCityName() + prefs.getNewsCountyCode() + prefs.getNewsCountyName());

        // 3, activities tab (5001)
        main.findViewById(R.id.bt_activitys).performClick();
        settle();
        View activitys = tab(main, ActivitysFragment.class);
        activitys.findViewById(R.id.tv_loction).performClick();
        pick(follow(), "上海市", "上海市", "黄浦区");
        assertEquals("310101", prefs.getActivityCountyCode());
        // Choosing for activities leaves the news county code alone.
        assertEquals("", prefs.getNewsCountyCode());
        waitFor(() -> "黄浦区".equals(text(activitys, R.id.tv_loction)));

        // 4, harvest tab (5002)
        main.findViewById(R.id.bt_harvest).performClick();
        settle();
        View harvest = tab(main, HarvestFragment.class);
        harvest.findViewById(R.id.tv_loction).performClick();
        // Two names: city 全部 leaves the harvest city blank.
        pick(follow(), "北京市", "全部");
        assertEquals("110000", prefs.getHarvestProvinceCode());
        assertEquals("", prefs.getHarvestCityCode() + prefs.getHarvestCityName());
        waitFor(() -> "北京市".equals(text(harvest, R.id.tv_loction)));
        // The harvest choice must not change the activities tab's label.
        assertEquals("黄浦区", text(activitys, R.id.tv_loction));

        // 1, the application form: the choice comes back as a result, nothing is saved
        Intent form = new Intent(app, ActivityApplyActivity.class).putExtra("key_id", 1).putExtra("uuid", "f1")
                .putExtra("theme", "t").putExtra("userAppStatus", 0).putExtra("userAppMessage", "");
        ActivityApplyActivity apply = launch(ActivityApplyActivity.class, form);
        apply.findViewById(R.id.ll_address).performClick();
        Intent toAddress = nextStarted();
        AddressActivity address = launch(AddressActivity.class, toAddress);
        pick(address, "广东省", "深圳市", "福田区");
        // A form launch returns the codes and names as extras.
        assertEquals(Activity.RESULT_OK, shadowOf(address).getResultCode());
        Intent result = shadowOf(address).getResultIntent();
        assertEquals("440000 440300 440304 广东省深圳市福田区", result.getStringExtra("provinceCode") + " "
                + result.getStringExtra("cityCode") + " " + result.getStringExtra("countyCode") + " "
                + result.getStringExtra("provinceName") + result.getStringExtra("cityName") + result.getStringExtra("countyName"));
        // The prefs still hold the earlier choices; the news province is empty after the 全国 reset.
        assertEquals("/310000/110000", prefs.getNewsProvinceCode() + "/" + prefs.getActivityProvinceCode()
                + "/" + prefs.getHarvestProvinceCode());
        shadowOf(apply).receiveResult(toAddress, Activity.RESULT_OK, result);
        settle();
        assertEquals("广东省深圳市福田区", text(apply.getWindow().getDecorView(), R.id.tv_address_content));
    }

    @Test
    public void searchOpensResultsThenSearchesAgainAndPages() {
        MainActivity main = startApp();
        View news = tab(main, NewsFragment.class);
        waitFor(() -> rows(news, R.id.lv_content) == 10);
        // A search with no match only toasts and opens nothing.
        search(news, "没有这条新闻");
        waitFor(() -> "没有相关的成果".equals(toast()));
        assertNull(nextStarted());

        search(news, "儿童");
        Activity host = follow();
        assertTrue(host instanceof NewsSearchActivity);
        View root = host.findViewById(android.R.id.content);
        assertEquals("儿童", text(root, R.id.et_search));
        // Five seeded titles match 儿童.
        assertEquals(5, rows(root, R.id.lv_news));

        // the host's own box: all titles page by 10, then nothing more is asked for
        host.findViewById(R.id.iv_del).performClick();
        settle();
        assertEquals("", text(root, R.id.et_search));
        ((EditText) host.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(root, R.id.lv_news) == 10);
        pullUp(host.findViewById(R.id.refreshLayout), host.findViewById(R.id.lv_news));
        waitFor(() -> rows(root, R.id.lv_news) == 13);
        ActivitySearchNewsBinding binding = DataBindingUtil.getBinding(((ViewGroup) root).getChildAt(0));
        // The ViewModel is read from the binding on the content view's first child.
        assertFalse(binding.getViewModel().enableLoadMore.get());

        search(root, "没有这条新闻");
        waitFor(() -> rows(root, R.id.lv_news) == 0);
        assertEquals("没有相关的成果", toast());
    }

    @Test
    public void newsListLoadsMoreUntilLastPage() {
        MainActivity main = startApp();
        View news = tab(main, NewsFragment.class);
        ListView list = news.findViewById(R.id.lv_content);
        waitFor(() -> list.getAdapter().getCount() == 10);
        NewsViewModel vm = ((FragmentNewsBinding) DataBindingUtil.getBinding(news)).getViewModel();
        assertTrue(vm.enableLoadMore.get());
        pullUp(news.findViewById(R.id.refreshLayout), list);
        waitFor(() -> list.getAdapter().getCount() == 13);
        // After the last page, load-more is off, so a further pull-up keeps page 2 and 13 rows.
        assertFalse(vm.enableLoadMore.get());
        settle();
        pullUp(news.findViewById(R.id.refreshLayout), list);
        settle();
        assertEquals(2, vm.pageNumber.get());
        assertEquals(13, list.getAdapter().getCount());
    }

    @Test
    public void newsRowOpensItsDetail() {
        MainActivity main = startApp();
        View news = tab(main, NewsFragment.class);
        ListView list = news.findViewById(R.id.lv_content);
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.ll_all).performClick();
        Activity detail = follow();
        assertTrue(detail instanceof NewsDetailActivity);
        // The id and name travel as string extras.
        assertEquals("1", detail.getIntent().getStringExtra("key_id"));
        assertEquals("儿童节亲子游园会圆满举行", detail.getIntent().getStringExtra("key_name"));
        waitFor(() -> "儿童节亲子游园会圆满举行".equals(text(detail.getWindow().getDecorView(), R.id.tv_title)));
        assertEquals("少儿资讯编辑部", text(detail.getWindow().getDecorView(), R.id.tv_author));
        assertTrue(text(detail.getWindow().getDecorView(), R.id.tv_time).startsWith("2024-05-28"));
    }

    @Test
    public void carouselNewsEntryOpensItsDetail() {
        MainActivity main = startApp();
        main.findViewById(R.id.bt_activitys).performClick();
        settle();
        View activitys = tab(main, ActivitysFragment.class);
        ViewGroup banner = activitys.findViewById(R.id.banner);
        ViewGroup pager = (ViewGroup) banner.getChildAt(0);
        waitFor(() -> pager.getChildCount() >= 2);
        // each page routes by its entry's linkType; the second entry (linkType 2) is news 2
        Intent toNews = null;
        // Pages are clicked until one starts NewsDetailActivity. nextStarted is drained each time,
        // so intents from other link types are skipped.
        for (int i = 0; i < pager.getChildCount() && toNews == null; i++) {
            pager.getChildAt(i).performClick();
            for (Intent next; (next = nextStarted()) != null; ) {
                if (NewsDetailActivity.class.getName().equals(next.getComponent().getClassName())) {
                    toNews = next;
                }
            }
        }
        assertEquals("2", toNews.getStringExtra("key_id"));
        Activity detail = launch(NewsDetailActivity.class, toNews);
        waitFor(() -> "少儿图书馆推出暑期阅读计划".equals(text(detail.getWindow().getDecorView(), R.id.tv_title)));
    }
}
