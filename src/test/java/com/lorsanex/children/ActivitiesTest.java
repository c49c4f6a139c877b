/*
 * Drives the app end to end under Robolectric, against the local server that AppTestCase starts,
 * through the activities tab: searching, opening an activity's detail, favouriting it, applying
 * for it and submitting works once approved. Each test reaches its screen as a user would, by
 * starting the app, clicking a tab row and calling follow, which builds whatever activity the
 * previous screen started. The helpers at the end read labels, the resource an ImageView was made
 * from, and shown NotificationDialogs, so the checks are against what is on screen. Titles, states
 * and ids expected here come from the data the server holds, so tests depend on which activities
 * exist and on each account's application statuses.
 */
package com.lorsanex.children;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorsanex.children.framework.utils.SharedPrefHelper;
import com.lorsanex.children.framework.widget.dialog.NotificationDialog;
import com.lorsanex.children.framework.widget.dialog.SelectListDialog;
import com.lorsanex.children.ui.activitys.ActivitysFragment;
import com.lorsanex.children.ui.activitys.activity.ActivityApplyActivity;
import com.lorsanex.children.ui.activitys.activity.ActivityDetailActivity;
import com.lorsanex.children.ui.activitys.activity.ActivitySearchActivity;
import com.lorsanex.children.ui.harvest.activity.SubmitWorkActivity;
import com.lorsanex.children.ui.login.LoginActivity;
import com.lorsanex.children.ui.login.activity.RegisterActivity;
import com.lorsanex.children.ui.main.MainActivity;
import com.lorsanex.children.ui.main.activity.AddressActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Activities: search, detail, favourite, apply and submitting works, from the activities tab. */
public class ActivitiesTest extends AppTestCase {
    /**
     * Seed for new phone numbers in register, taken from the clock so that reruns against a server
     * that still holds earlier registrations are unlikely to reuse a number. nanoTime can be
     * negative, so the remainder lies in -8999..8999, and 20000000 plus it always stays eight
     * digits; the post-increment keeps numbers distinct within one run.
     */
    private static int nextMobile = (int) (System.nanoTime() % 9000);

    // ------------------------------------------------------------------ jobs

    @Test
    public void searchFromTabOpensResultsSearchesAgainAndSaysWhenNothingMatches() {
        // Each call starts the app afresh, so the tab and its search box belong to a new
        // MainActivity.
        View tab = activitiesTab();
        EditText box = tab.findViewById(R.id.et_search);
        // A query with no match only toasts and stays on the tab, so assertNull checks that no
        // screen was started.
        box.setText("没有这个活动");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> "没有相关的活动".equals(toast()));
        assertNull(nextStarted());

        // A matching query opens ActivitySearchActivity, which copies the query into its own box
        // and lists the single match.
        box.setText("书法");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ActivitySearchActivity search = (ActivitySearchActivity) follow();
        EditText again = search.findViewById(R.id.et_search);
        RecyclerView rows = search.findViewById(R.id.lv_activity);
        assertEquals("书法", again.getText().toString());
        assertEquals("搜索活动", again.getHint().toString());
        assertEquals(1, rows.getAdapter().getItemCount());

        // Enter in the results screen's box searches again in place. '营' matches two activities,
        // and the wait also needs the second row bound before it is clicked.
        again.setText("营");
        again.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> rows.getAdapter().getItemCount() == 2 && rows.findViewHolderForAdapterPosition(1) != null);
        TextView first = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title);
        assertEquals("机器人编程营", first.getText().toString());
        // The second result opens its own detail, not the first row's, which shows that the click
        // uses the adapter position.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        ActivityDetailActivity detail = (ActivityDetailActivity) follow();
        waitFor(() -> "暑期写生营".equals(text(detail, R.id.tv_title)));

        // A failed search from the results screen empties the list and toasts, instead of leaving
        // the earlier rows on screen.
        again.setText("没有这个活动");
        again.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals("没有相关的活动", toast());
    }

    @Test
    public void detailFromRowShowsContentAndApplyState() {
        // Row 1 of the tab, opened with no user logged in.
        ActivityDetailActivity detail = openDetail(1);
        assertEquals("北京市东城区活动中心", text(detail, R.id.tv_address_content));
        assertEquals("2024-06-01 09:00", text(detail, R.id.tv_start_time_content));
        // The description is shown through loadDataWithBaseURL; the shadow records the arguments
        // of the last call.
        ShadowWebView.LoadDataWithBaseURL page = shadowOf((WebView) detail.findViewById(R.id.tv_contentText)).getLastLoadDataWithBaseURL();
        assertEquals("UTF-8", page.encoding);   // the Chinese text is not read as URL-encoded
        assertTrue(page.data, page.data.startsWith("<p>少儿绘画大赛</p>"));
        // Logged out, the state button shows the apply icon.
        assertEquals(R.mipmap.ic_activity_apply, icon(detail, R.id.iv_state));
    }

    @Test
    public void favouriteAsksForLoginThenTogglesWithToasts() {
        // Clicking favourite while logged out toasts and opens the login screen, which is then
        // used to register.
        ActivityDetailActivity detail = openDetail(8);
        detail.findViewById(R.id.iv_collect).performClick();
        assertEquals("请先登录", toast());
        LoginActivity login = (LoginActivity) follow();
        // A freshly registered user has no favourites, so the icon starts unselected whatever
        // earlier runs stored on the server.
        register(login);
        waitFor(() -> SharedPrefHelper.getInstance().getUserId() != null);
        settle();   // the detail reloads the user's status on login (1000)

        assertEquals(R.mipmap.ic_collect_defaultt, icon(detail, R.id.iv_collect));
        detail.findViewById(R.id.iv_collect).performClick();
        waitFor(() -> "收藏成功".equals(toast()));
        waitFor(() -> icon(detail, R.id.iv_collect) == R.mipmap.ic_collect_select);

        // Reopening from the tab shows that the favourite was stored on the server, not only in
        // the open screen; clicking again removes it.
        ActivityDetailActivity reopened = openDetail(8);
        waitFor(() -> icon(reopened, R.id.iv_collect) == R.mipmap.ic_collect_select);
        reopened.findViewById(R.id.iv_collect).performClick();
        waitFor(() -> "取消收藏成功".equals(toast()));
        waitFor(() -> icon(reopened, R.id.iv_collect) == R.mipmap.ic_collect_defaultt);
    }

    @Test
    public void applyFillsFormThroughPickersAndDetailThenShowsReview() {
        // A new user is registered first, so activity 4 has no application yet and its button
        // offers applying.
        register((LoginActivity) launch(LoginActivity.class, null));
        ActivityDetailActivity detail = openDetail(4);
        waitFor(() -> icon(detail, R.id.iv_state) == R.mipmap.ic_activity_apply);
        detail.findViewById(R.id.iv_state).performClick();
        ActivityApplyActivity apply = (ActivityApplyActivity) follow();
        assertEquals("机器人编程营", text(apply, R.id.tv_activity_name));
        // The refusal reason is hidden on a first application;
        // refusedApplicationShowsReasonAndPrefillsForm covers the visible case.
        assertEquals(View.GONE, apply.findViewById(R.id.tv_cause).getVisibility());

        ((EditText) apply.findViewById(R.id.et_name)).setText("小刚");
        apply.findViewById(R.id.ll_sex).performClick();
        // The latest dialog is the list the sex row opened; item 1 is '女', and position 0 is
        // chosen, which fills in '男'.
        SelectListDialog sex = (SelectListDialog) ShadowDialog.getLatestDialog();
        ListView items = sex.findViewById(R.id.dialog_list);
        assertEquals("女", items.getAdapter().getItem(1));
        items.performItemClick(null, 0, 0);
        waitFor(() -> "男".equals(text(apply, R.id.et_sex)));

        apply.findViewById(R.id.ll_birthday).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 4 is May; the label shows '2016-05-20 ' with
        // a trailing space, exactly as the app writes it.
        picker.updateDate(2016, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "2016-05-20 ".equals(text(apply, R.id.tv_birthday_content)));

        apply.findViewById(R.id.ll_address).performClick();
        // The three clicks pick a province, a city and a county in turn, and each list loads after
        // the click before it.
        AddressActivity address = (AddressActivity) follow();
        clickRow(address, R.id.lv_province, 3);   // 广东省
        clickRow(address, R.id.lv_city, 1);       // 广州市
        clickRow(address, R.id.lv_county, 2);     // 越秀区
        // The request is taken from the apply screen so that its result can be handed back by hand
        // with receiveResult below.
        ShadowActivity.IntentForResult request = shadowOf(apply).getNextStartedActivityForResult();
        ArrayList<View> ok = new ArrayList<>();
        // The title bar's confirm button is found by its text '确定'.
        address.findViewById(R.id.titlebar_view).findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
        assertTrue(address.isFinishing());
        // Passes the address screen's result code and intent to the apply screen, which then fills
        // in the combined address label.
        shadowOf(apply).receiveResult(request.intent, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
        waitFor(() -> "广东省广州市越秀区".equals(text(apply, R.id.tv_address_content)));

        ((EditText) apply.findViewById(R.id.et_phone)).setText("13911112222");
        ((EditText) apply.findViewById(R.id.et_email)).setText("xiaogang@example.com");
        ((EditText) apply.findViewById(R.id.et_detail_address)).setText("越秀路1号");
        // A valid submit shows a success notice and closes the form. The detail, still open below
        // it, switches to the under-review icon, and clicking that only shows a notice.
        apply.findViewById(R.id.iv_submit).performClick();
        waitFor(() -> noticeShown("提交成功"));
        waitFor(apply::isFinishing);
        waitFor(() -> icon(detail, R.id.iv_state) == R.mipmap.ic_activity_check);
        detail.findViewById(R.id.iv_state).performClick();
        assertTrue(noticeShown("正在审核"));
    }

    @Test
    public void applyFormChecksEachFieldInOrder() {
        // An account the server already knows; the login must succeed for the wait inside login to
        // end.
        login("13800000000", "123456");
        ActivityDetailActivity detail = openDetail(2);
        waitFor(() -> icon(detail, R.id.iv_state) == R.mipmap.ic_activity_apply);
        detail.findViewById(R.id.iv_state).performClick();
        ActivityApplyActivity apply = (ActivityApplyActivity) follow();
        // Each row sets one field, named by its resource id, and submits. The toast names the
        // first field that is still missing or malformed, so the rows follow the order in which
        // the form checks its fields.
        String[][] steps = {
                {null, null, "请先输入姓名"},
                {"et_name", "小明", "请先选择性别"},
                {"et_sex", "男", "请先输入邮箱"},
                {"et_email", "xiaoming", "邮箱输入不正确"},
                {"et_email", "xiaoming@example.com", "请先输入手机号码"},
                {"et_phone", "1380000", "手机号码输入不正确"},
                {"et_phone", "13800000000", "请先输入出生日期"},
        };
        for (String[] step : steps) {
            if (step[0] != null) {
                // getIdentifier turns a name such as et_name into its R.id value, so the table can
                // hold plain strings.
                int id = apply.getResources().getIdentifier(step[0], "id", apply.getPackageName());
                ((TextView) apply.findViewById(id)).setText(step[1]);
            }
            apply.findViewById(R.id.iv_submit).performClick();
            assertEquals(step[2], toast());
        }
        // No step makes the form valid, so once pending work has run no success notice may be
        // showing.
        settle();
        assertFalse(noticeShown("提交成功"));
    }

    @Test
    public void refusedApplicationShowsReasonAndPrefillsForm() {
        // In the server's data, this account's application for activity 6 was refused, so the
        // button shows the fail icon.
        login("13800000000", "123456");
        ActivityDetailActivity detail = openDetail(6);
        waitFor(() -> icon(detail, R.id.iv_state) == R.mipmap.ic_activity_fail);
        detail.findViewById(R.id.iv_state).performClick();
        ActivityApplyActivity apply = (ActivityApplyActivity) follow();
        assertEquals(View.VISIBLE, apply.findViewById(R.id.tv_cause).getVisibility());
        assertEquals("失败原因：年龄不符合要求", text(apply, R.id.tv_cause));
        waitFor(() -> "小亮".equals(text(apply, R.id.et_name)));
        assertEquals("男", text(apply, R.id.et_sex));   // saved as the form sends it, 1
        assertEquals("上海市上海市徐汇区", text(apply, R.id.tv_address_content));
        // The same trailing space as a date chosen in the picker.
        assertEquals("2015-06-01 ", text(apply, R.id.tv_birthday_content));
        // not sent again here: other tests rely on the seeded refusal (sending is tested above)
    }

    @Test
    public void applyButtonRoutesByLoginAndStatus() {
        // Logged out, the button toasts and starts LoginActivity; only the Intent is checked, and
        // it is not followed.
        ActivityDetailActivity anonymous = openDetail(2);
        anonymous.findViewById(R.id.iv_state).performClick();
        assertEquals("请先登录", toast());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        login("13800000000", "123456");
        ActivityDetailActivity none = openDetail(2);
        waitFor(() -> icon(none, R.id.iv_state) == R.mipmap.ic_activity_apply);
        none.findViewById(R.id.iv_state).performClick();
        // With no application yet, the button starts the form with the form's uuid and
        // userAppStatus 0. The -1 default makes a missing extra fail the check.
        Intent apply = nextStarted();
        assertEquals(ActivityApplyActivity.class.getName(), apply.getComponent().getClassName());
        assertEquals("app-form-2", apply.getStringExtra("uuid"));
        assertEquals(0, apply.getIntExtra("userAppStatus", -1));

        ActivityDetailActivity approved = openDetail(1);
        waitFor(() -> icon(approved, R.id.iv_state) == R.mipmap.ic_activity_success);
        approved.findViewById(R.id.iv_state).performClick();
        // For an approved application (activity 1) the button opens SubmitWorkActivity instead,
        // with the works form's uuid.
        Intent works = nextStarted();
        assertEquals(SubmitWorkActivity.class.getName(), works.getComponent().getClassName());
        assertEquals("works-form-1", works.getStringExtra("uuid"));

        ActivityDetailActivity finished = openDetail(3);
        waitFor(() -> icon(finished, R.id.iv_state) == R.mipmap.ic_activity_finished);
        finished.findViewById(R.id.iv_state).performClick();
        // A finished activity only shows a notice and starts no screen.
        assertTrue(noticeShown("活动已结束"));
        assertNull(nextStarted());
    }

    @Test
    public void submitWorksFromApprovedActivityWithPickedImage() throws Exception {
        login("13800000000", "123456");
        ActivityDetailActivity detail = openDetail(1);
        waitFor(() -> icon(detail, R.id.iv_state) == R.mipmap.ic_activity_success);
        detail.findViewById(R.id.iv_state).performClick();
        SubmitWorkActivity submit = (SubmitWorkActivity) follow();
        assertEquals("少儿绘画大赛", text(submit, R.id.tv_activity_name));
        // Submitting before any file is added only toasts.
        submit.findViewById(R.id.iv_submit).performClick();
        assertEquals("请先添加文件", toast());

        RecyclerView grid = submit.findViewById(R.id.lv_pic);
        // Before any file is added, the grid holds a single tile whose icon opens the choice
        // dialog.
        assertEquals(1, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_icon).performClick();
        SelectListDialog choice = (SelectListDialog) ShadowDialog.getLatestDialog();
        ListView items = choice.findViewById(R.id.dialog_list);
        assertEquals("添加图片", items.getAdapter().getItem(2));
        items.performItemClick(null, 2, 2);
        ShadowActivity.IntentForResult picker = shadowOf(submit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals("image/*", picker.intent.getType());

        // A real 64x48 PNG is written to the cache dir, so the app can read the picked file from
        // the file Uri returned in the picker's result.
        File image = new File(app.getCacheDir(), "chosen.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(submit).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // After the pick the grid holds two items, the picked image and the tile.
        waitFor(() -> grid.getAdapter().getItemCount() == 2);

        ((EditText) submit.findViewById(R.id.et_content)).setText("我的画");
        submit.findViewById(R.id.iv_submit).performClick();
        waitFor(() -> "提交成功，等待审核".equals(toast()));
        assertTrue(submit.isFinishing());
    }

    // ------------------------------------------------------------------ the app's own ways there

    private View activitiesTab() {
        MainActivity main = startApp();
        main.findViewById(R.id.bt_activitys).performClick();
        // Waits until the activities fragment has a view, since the tab is created after the
        // click.
        return tab(main, ActivitysFragment.class);
    }

    /** Opens the detail from the activity's row in the activities tab. */
    private ActivityDetailActivity openDetail(int id) {
        // id is one-based: row id-1 of the tab's list. The wait covers the list loading after the
        // tab opens.
        RecyclerView rows = activitiesTab().findViewById(R.id.lv_activity);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= id);
        rows.findViewHolderForAdapterPosition(id - 1).itemView.performClick();
        ActivityDetailActivity detail = (ActivityDetailActivity) follow();
        // A non-empty title shows that the detail has loaded; settle then lets the remaining
        // requests finish before the caller reads icons.
        waitFor(() -> !text(detail, R.id.tv_title).isEmpty());
        settle();
        return detail;
    }

    /** Registers a new user from the login screen and logs in with it. */
    private void register(LoginActivity login) {
        // For example, nextMobile 5 gives '139' + '20000005' = 13920000005.
        String mobile = "139" + String.format("%08d", 20000000 + nextMobile++);
        login.findViewById(R.id.tv_register).performClick();
        RegisterActivity register = (RegisterActivity) follow();
        ((EditText) register.findViewById(R.id.et_mobile)).setText(mobile);
        register.findViewById(R.id.bt_captcha).performClick();
        // The server prints each code it sends, and smsCode reads the latest one for this number
        // from the captured console.
        waitFor(() -> smsCode(mobile) != null);
        ((EditText) register.findViewById(R.id.et_captcha)).setText(smsCode(mobile));
        ((EditText) register.findViewById(R.id.et_pwd)).setText("abc123");
        register.findViewById(R.id.ll_tcp).performClick();
        register.findViewById(R.id.bt_register).performClick();
        // Registering closes its screen. The login screen passed in is then filled with the new
        // credentials.
        waitFor(register::isFinishing);
        ((EditText) login.findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_pwd)).setText("abc123");
        login.findViewById(R.id.bt_login).performClick();
        // Done once the account is stored and the login screen has closed.
        waitFor(() -> mobile.equals(SharedPrefHelper.getInstance().getLoginAccount()) && login.isFinishing());
    }

    private static void clickRow(Activity activity, int list, int position) {
        RecyclerView rows = activity.findViewById(list);
        // Waits until the row is both in the adapter and bound, because each list fills only after
        // the previous list's click.
        waitFor(() -> rows.getAdapter().getItemCount() > position && rows.findViewHolderForAdapterPosition(position) != null);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Settles after the click so the next list's request can answer.
        settle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int icon(Activity activity, int id) {
        // The resource id the drawable was created from, so icons can be compared with R.mipmap
        // values.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Only NotificationDialogs still showing count, and their tv_content must match exactly.
     */
    private static boolean noticeShown(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof NotificationDialog && d.isShowing()
                    && text.equals(((TextView) d.findViewById(R.id.tv_content)).getText().toString())) {
                return true;
            }
        }
        return false;
    }
}
