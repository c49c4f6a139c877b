/*
 * Drives the Mine tab of MainActivity through its real screens under Robolectric, one user flow
 * per test. Each test reaches the tab from the splash screen with mineTab(). It then stays logged
 * out, logs in as the seeded account 13800000000, or registers a fresh random mobile whose SMS
 * code it reads with smsCode. It clicks entries and asserts on views, toasts, notice dialogs,
 * started intents and SharedPrefHelper state. RecyclerViews are measured and laid out by hand
 * before rows are read, because a RecyclerView only creates view holders for rows it has laid out.
 * Photos and clips are written into the cache dir and handed back as picker results.
 */
package com.lorsanex.children;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorsanex.children.framework.utils.SharedPrefHelper;
import com.lorsanex.children.ui.activitys.activity.ActivityDetailActivity;
import com.lorsanex.children.ui.harvest.activity.SubmitWorkActivity;
import com.lorsanex.children.ui.login.LoginActivity;
import com.lorsanex.children.ui.login.activity.SplashActivity;
import com.lorsanex.children.ui.main.MainActivity;
import com.lorsanex.children.ui.mine.activity.AboutUsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab: profile, nickname, avatar, bound mobile, my activities, favourites and works, about, log out. */
public class MineTest extends AppTestCase {
    /**
     * Unseeded, so each run gets different mobiles, pixels and work descriptions.
     */
    private static final Random RANDOM = new Random();

    /**
     * The cast assumes that the splash screen's next started activity is MainActivity. The settle
     * after the bottom-bar click lets the tab bind before tests read its views.
     */
    private MainActivity mineTab() {
        launch(SplashActivity.class, null);
        MainActivity main = (MainActivity) follow();
        main.findViewById(R.id.bt_mine).performClick();
        settle();
        return main;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The text of the app's notice dialog on screen, or null. */
    private static String notice() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when no dialog was ever shown, when the latest one is dismissed, or when it
        // has no tv_content. A toast or another dialog therefore never passes for the notice.
        TextView content = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.tv_content);
        return content == null ? null : content.getText().toString();
    }

    /** The first view under root showing this text (or of this class when text is null). */
    private static <T extends View> T find(View root, Class<T> cls, String text) {
        // Depth-first and pre-order, so root itself wins over its children. A non-null text casts
        // to TextView, so cls must then be TextView or a subclass. With text null, for example,
        // the first EditText in a dialog is returned whatever it holds.
        if (cls.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return cls.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), cls, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void clickAction(Dialog dialog, String label) {
        // Throws NullPointerException if no view carries this label. The settle lets the click's
        // work run before the caller asserts.
        find(dialog.getWindow().getDecorView(), TextView.class, label).performClick();
        settle();
    }

    /** Logs in through the app's own login screen, reached from the tab's login button. */
    private void logIn(MainActivity main, String mobile, String password) {
        // While logged out, bt_logout acts as the login button (labelled 立即登录), so the caller must
        // be logged out. The wait ends only once the tab shows this mobile, after the server has
        // answered.
        main.findViewById(R.id.bt_logout).performClick();
        Activity login = follow();
        type(login, R.id.et_mobile, mobile);
        type(login, R.id.et_pwd, password);
        login.findViewById(R.id.bt_login).performClick();
        waitFor(() -> mobile.equals(text(main, R.id.tv_phoneContent)));
        assertTrue(login.isFinishing());
    }

    private static String freshMobile() {
        // Always 11 digits: "1779" plus the random number zero-padded to seven. A draw of 42, for
        // example, gives 17790000042.
        return "1779" + String.format("%07d", RANDOM.nextInt(10000000));
    }

    /** Registers a new user through the app's RegisterActivity (from the login screen) and logs it in. */
    private String registerAndLogIn(MainActivity main) {
        String mobile = freshMobile();
        // Registration starts from the login screen, which stays open underneath and is reused
        // once RegisterActivity finishes.
        main.findViewById(R.id.bt_logout).performClick();
        Activity login = follow();
        login.findViewById(R.id.tv_register).performClick();
        Activity register = follow();
        type(register, R.id.et_mobile, mobile);
        register.findViewById(R.id.bt_captcha).performClick();
        // The code exists only after the captcha request has reached the server, hence the wait
        // before reading it.
        waitFor(() -> smsCode(mobile) != null);
        type(register, R.id.et_captcha, smsCode(mobile));
        // The password is fixed at abc123; later steps log back in with it.
        type(register, R.id.et_pwd, "abc123");
        register.findViewById(R.id.ll_tcp).performClick();
        register.findViewById(R.id.bt_register).performClick();
        waitFor(register::isFinishing);
        type(login, R.id.et_mobile, mobile);
        type(login, R.id.et_pwd, "abc123");
        login.findViewById(R.id.bt_login).performClick();
        // Returns only after the tab shows the new mobile, so callers can rely on being logged in.
        waitFor(() -> mobile.equals(text(main, R.id.tv_phoneContent)));
        return mobile;
    }

    private static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.lv_content);
        // Lays the list out at 720 by 4000 so holders exist for every row that fits. Calling this
        // again on each row() picks up adapter changes since the last layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list;
    }

    private static View row(Activity activity, int position) {
        // Throws NullPointerException when the position lies beyond the laid-out rows.
        return list(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    /** A photo with random pixels, written into the cache dir as the system picker's source would hold it. */
    private File photo(int width, int height) throws IOException {
        // Each pixel is opaque black or white at random. PNG barely compresses such noise, so a
        // 900 by 700 photo stays large.
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = RANDOM.nextBoolean() ? 0xFF000000 : 0xFFFFFFFF;
        }
        File file = File.createTempFile("photo", ".png", app.getCacheDir());
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** What the system picker hands back for these files. */
    private static Intent picked(File... files) {
        // Needs at least one file. One file goes in the data URI only. More files also add
        // ClipData, with the first file as item 0: four files give data = file 0 and clip items
        // for files 0 to 3.
        Intent data = new Intent().setData(Uri.fromFile(files[0]));
        if (files.length > 1) {
            ClipData clip = ClipData.newRawUri(null, Uri.fromFile(files[0]));
            for (int i = 1; i < files.length; i++) {
                clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
            }
            data.setClipData(clip);
        }
        return data;
    }

    @Test
    public void withoutLoginEveryEntryButAboutAsksToLogIn() {
        MainActivity main = mineTab();
        assertEquals("立即登录", text(main, R.id.bt_logout));
        // Each of these six entries must show the login notice and start nothing. Cancelling
        // before the next entry stops an open dialog from answering for the next one.
        for (int entry : new int[]{R.id.ll_nicename, R.id.ll_phone, R.id.iv_avatar, R.id.ll_collect, R.id.ll_activity, R.id.ll_works}) {
            main.findViewById(entry).performClick();
            settle();
            assertEquals("请先登录", notice());
            assertNull(nextStarted());
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        }
        // About is the only entry that opens without a login.
        main.findViewById(R.id.ll_aboutUs).performClick();
        Activity about = follow();
        assertTrue(about instanceof AboutUsActivity);
        assertEquals("1.0", text(about, R.id.tv_version));
        main.findViewById(R.id.bt_logout).performClick();
        assertTrue(follow() instanceof LoginActivity);
    }

    @Test
    public void profileAfterLoginThenLogOutClearsIt() {
        MainActivity main = mineTab();
        logIn(main, "13800000000", "123456");
        assertEquals("退出登录", text(main, R.id.bt_logout));
        assertEquals("测试用户", text(main, R.id.tv_nicenameContent));
        // The seeded account's nickname is also stored in prefs at login.
        assertEquals("测试用户", SharedPrefHelper.getInstance().getName());

        main.findViewById(R.id.bt_logout).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(find(dialog.getWindow().getDecorView(), TextView.class, "确定要退出登录吗？") != null);
        clickAction(dialog, "取消");
        // Cancelling keeps the seeded user's id 10001 stored.
        assertEquals("10001", SharedPrefHelper.getInstance().getUserId());
        main.findViewById(R.id.bt_logout).performClick();
        settle();
        clickAction(ShadowDialog.getLatestDialog(), "确定");
        assertEquals("立即登录", text(main, R.id.bt_logout));
        assertEquals("", text(main, R.id.tv_phoneContent));
        SharedPrefHelper prefs = SharedPrefHelper.getInstance();
        // Confirming blanks all five stored login values, not only the view.
        for (String stored : new String[]{prefs.getUserId(), prefs.getToken(), prefs.getName(), prefs.getLoginAccount(), prefs.getLoginPwd()}) {
            assertEquals("", stored);
        }
        main.findViewById(R.id.ll_nicename).performClick();
        settle();
        assertEquals("请先登录", notice());
    }

    @Test
    public void expiredTokenLogsOut() {
        // The stale id and token are stored before the app starts, so the tab's first profile load
        // meets the rejected token.
        SharedPrefHelper.getInstance().setUserId("10001");
        SharedPrefHelper.getInstance().setToken("expired");
        MainActivity main = mineTab();
        waitFor(() -> "立即登录".equals(text(main, R.id.bt_logout)));
        assertEquals("登录已失效，请重新登录", toast());
        assertEquals("", SharedPrefHelper.getInstance().getUserId());
    }

    @Test
    public void nicknameEmptyRefusedThenChanged() {
        MainActivity main = mineTab();
        String mobile = registerAndLogIn(main);
        // A new user's default nickname is 用户 plus the mobile's last four digits: 17790000042
        // gives 用户0042.
        String name = "用户" + mobile.substring(7);
        assertEquals(name, text(main, R.id.tv_nicenameContent));
        main.findViewById(R.id.ll_nicename).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = find(dialog.getWindow().getDecorView(), EditText.class, null);
        assertEquals(name, input.getHint().toString());
        // With nothing typed, the dialog stays open and only a toast answers.
        clickAction(dialog, "确定");
        assertEquals("请填入昵称", toast());
        assertTrue(dialog.isShowing());
        input.setText("小画家");
        clickAction(dialog, "确定");
        assertFalse(dialog.isShowing());
        waitFor(() -> "小画家".equals(text(main, R.id.tv_nicenameContent)));
    }

    @Test
    public void avatarPickedCompressedUploadedAndShown() throws Exception {
        MainActivity main = mineTab();
        String mobile = registerAndLogIn(main);
        ImageView avatar = main.findViewById(R.id.iv_avatar);
        // The default picture's bitmap is narrower than the view, which tells it apart from an
        // uploaded avatar.
        assertTrue(shownWidth(avatar) < avatar.getWidth()); // the default picture
        avatar.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1000, picker.requestCode);
        assertEquals("image/*", picker.intent.getType());
        // random black and white pixels stay over 200 KB after the picker's 1:1 crop and compression
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, picked(photo(900, 700)));
        waitFor(() -> shownWidth(avatar) == avatar.getWidth()); // the new picture, fitted to the view
        // Only files named compress_ are counted, so photo()'s own temp file is excluded.
        assertEquals(2, app.getCacheDir().list((dir, name) -> name.startsWith("compress_")).length); // the picker's, then CompressHelper's

        // logged in again, the profile brings the picture from the server
        main.findViewById(R.id.bt_logout).performClick();
        settle();
        clickAction(ShadowDialog.getLatestDialog(), "确定");
        // Logging out puts the default picture back, so the later wait proves a fresh load.
        assertTrue(shownWidth(avatar) < avatar.getWidth());
        logIn(main, mobile, "abc123");
        waitFor(() -> shownWidth(avatar) == avatar.getWidth());
        // The stored avatar URL is fetched over HTTP and decoded to check its size.
        byte[] uploaded = get(SharedPrefHelper.getInstance().getAvatar());
        Bitmap picture = BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length);
        assertEquals(700, picture.getWidth());
        assertEquals(700, picture.getHeight());
    }

    @Test
    public void changeBoundMobile() {
        MainActivity main = mineTab();
        registerAndLogIn(main);
        main.findViewById(R.id.ll_phone).performClick();
        Activity validate = follow();
        // The checks come in order: empty password, wrong password, then the right one, which
        // opens the next screen and finishes this one.
        validate.findViewById(R.id.bt_next).performClick();
        waitForToast("请输入密码！");
        type(validate, R.id.et_pwd, "abc124");
        validate.findViewById(R.id.bt_next).performClick();
        waitForToast("密码错误");
        type(validate, R.id.et_pwd, "abc123");
        validate.findViewById(R.id.bt_next).performClick();
        Activity setNew = follow();
        assertTrue(validate.isFinishing());

        String mobile = freshMobile();
        // Checks again in order: no mobile, a seven-digit mobile, no code, a wrong code, then the
        // right code.
        setNew.findViewById(R.id.btn_commit).performClick();
        waitForToast("请输入手机号码！");
        type(setNew, R.id.et_mobile, "1380000");
        setNew.findViewById(R.id.btn_commit).performClick();
        waitForToast("手机号输入不正确！");
        type(setNew, R.id.et_mobile, mobile);
        setNew.findViewById(R.id.btn_commit).performClick();
        waitForToast("请输入验证码！");
        setNew.findViewById(R.id.bt_captcha).performClick();
        waitFor(() -> smsCode(mobile) != null);
        String code = smsCode(mobile);
        // Drops the first digit and appends 9, or 0 when that digit was 9, so the code keeps its
        // length but always differs. For example, 1234 becomes 2349 and 9234 becomes 2340.
        type(setNew, R.id.et_captcha, code.substring(1) + (code.charAt(0) == '9' ? '0' : '9'));
        setNew.findViewById(R.id.btn_commit).performClick();
        waitForToast("验证码错误");
        type(setNew, R.id.et_captcha, code);
        setNew.findViewById(R.id.btn_commit).performClick();
        waitFor(() -> "修改成功".equals(notice()));
        waitFor(() -> mobile.equals(text(main, R.id.tv_phoneContent)));
        waitFor(setNew::isFinishing);
    }

    @Test
    public void myActivitiesShowApplicationStatusAndOpenDetail() {
        MainActivity main = mineTab();
        logIn(main, "13800000000", "123456");
        main.findViewById(R.id.ll_activity).performClick();
        Activity activities = follow();
        waitFor(() -> list(activities).getAdapter().getItemCount() >= 2);
        // the seeded applications: activity 1 approved, activity 6 refused
        assertEquals("少儿绘画大赛", ((TextView) row(activities, 0).findViewById(R.id.tv_title)).getText().toString());
        // Rows come from the seeded account's applications. The state icons are compared by
        // drawable resource through shows().
        assertTrue(shows(row(activities, 0).findViewById(R.id.iv_applyState), R.mipmap.ic_apply_succ));
        assertTrue(shows(row(activities, 1).findViewById(R.id.iv_applyState), R.mipmap.ic_apply_faul));
        row(activities, 0).performClick();
        Activity detail = follow();
        assertTrue(detail instanceof ActivityDetailActivity);
        waitFor(() -> "少儿绘画大赛".equals(text(detail, R.id.tv_title)));
    }

    @Test
    public void favouritesListedOpenDetailAndReloadWhenChanged() {
        MainActivity main = mineTab();
        registerAndLogIn(main);
        main.findViewById(R.id.ll_activity).performClick();
        Activity activities = follow();
        // A new user has no applications, so the list must stay empty.
        waitForToast("暂无活动");
        assertEquals(0, list(activities).getAdapter().getItemCount());
        activities.finish();

        main.findViewById(R.id.bt_activitys).performClick();
        settle();
        RecyclerView all = main.findViewById(R.id.lv_activity);
        waitFor(() -> all.getAdapter() != null && all.getAdapter().getItemCount() > 0);
        // This list lives in MainActivity, so it is laid out here rather than through list().
        all.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        all.layout(0, 0, 720, 4000);
        String title = ((TextView) all.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString();
        all.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = follow();
        waitFor(() -> title.equals(text(detail, R.id.tv_title)));
        // The settle lets the detail finish binding before the favourite icon is clicked.
        settle();
        detail.findViewById(R.id.iv_collect).performClick();
        waitForToast("收藏成功");
        detail.finish();

        main.findViewById(R.id.bt_mine).performClick();
        main.findViewById(R.id.ll_collect).performClick();
        Activity favourites = follow();
        // Exactly one favourite, since the user is new.
        waitFor(() -> list(favourites).getAdapter().getItemCount() == 1);
        assertEquals(title, ((TextView) row(favourites, 0).findViewById(R.id.tv_title)).getText().toString());
        row(favourites, 0).performClick();
        Activity again = follow();
        // Opened from favourites, the detail must show the item as already collected.
        waitFor(() -> shows(again.findViewById(R.id.iv_collect), R.mipmap.ic_collect_select));
        again.findViewById(R.id.iv_collect).performClick();
        waitForToast("暂无收藏"); // the favourites screen behind reloads on the change
        assertEquals(0, list(favourites).getAdapter().getItemCount());
    }

    @Test
    public void myWorksListedWithImagesAndVideoPlayed() throws Exception {
        MainActivity main = mineTab();
        logIn(main, "13800000000", "123456");
        // the approved activity's "submit works" button, reached from my activities
        main.findViewById(R.id.ll_activity).performClick();
        Activity activities = follow();
        waitFor(() -> list(activities).getAdapter().getItemCount() > 0);
        row(activities, 0).performClick();
        Activity detail = follow();
        waitFor(() -> shows(detail.findViewById(R.id.iv_state), R.mipmap.ic_activity_success));
        // Random descriptions tell this run's works apart from earlier ones on the shared seeded
        // account.
        String images = "图片" + RANDOM.nextInt(1000000);
        String video = "视频" + RANDOM.nextInt(1000000);
        // Choice 2 in the picker dialog with four small photos for the image work.
        submitWork(detail, 2, images, photo(40, 30), photo(40, 30), photo(40, 30), photo(40, 30));
        File clip = File.createTempFile("clip", ".mp4", app.getCacheDir());
        // A 2048-byte zero-filled file; its size is checked again when the video is fetched back.
        Files.write(clip.toPath(), new byte[2048]);
        submitWork(detail, 1, video, clip);

        main.findViewById(R.id.ll_works).performClick();
        Activity works = follow();
        waitFor(() -> list(works).getAdapter().getItemCount() >= 2);
        // The newest work comes first, so the video submitted last is row 0.
        View videoRow = row(works, 0);
        View imageRow = row(works, 1);
        assertEquals(video, ((TextView) videoRow.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals(View.VISIBLE, videoRow.findViewById(R.id.iv_play).getVisibility());
        assertEquals(images, ((TextView) imageRow.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals("测试用户", ((TextView) imageRow.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, imageRow.findViewById(R.id.iv_icon3).getVisibility());
        assertEquals("+4", ((TextView) imageRow.findViewById(R.id.tv_num)).getText().toString());
        assertTrue(shows(imageRow.findViewById(R.id.iv_toState), R.mipmap.ic_work_check)); // waiting for review

        imageRow.performClick();
        Activity imageDetail = follow();
        assertEquals(images, text(imageDetail, R.id.tv_desc));
        // the page scrolls, so each picture is laid out, not only those within its first screen
        settle();
        assertEquals(4, ((RecyclerView) imageDetail.findViewById(R.id.lv_content)).getChildCount());
        videoRow.performClick();
        Activity videoDetail = follow();
        assertEquals(View.VISIBLE, videoDetail.findViewById(R.id.iv_paly).getVisibility());
        videoDetail.findViewById(R.id.iv_icon).performClick();
        Intent play = nextStarted();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("video/*", play.getType());
        assertEquals(2048, get(play.getDataString()).length);

        // the image row's view, bound again to the video work as on recycling, drops the image count
        RecyclerView.Adapter adapter = list(works).getAdapter();
        // Binds the image row's holder to position 0, the video work. The row must then show the
        // play icon and hide the count, so binding has to reset both layouts.
        adapter.onBindViewHolder(list(works).getChildViewHolder(imageRow), 0);
        assertEquals(View.VISIBLE, imageRow.findViewById(R.id.iv_play).getVisibility());
        assertEquals(View.GONE, imageRow.findViewById(R.id.tv_num).getVisibility());
    }

    /** Submits a work from the activity's detail: the add tile, a choice in the picker dialog, the picked files. */
    private void submitWork(Activity detail, int choice, String description, File... files) {
        // Assumes the detail's state icon opens SubmitWorkActivity, as for the approved seeded
        // application.
        detail.findViewById(R.id.iv_state).performClick();
        Activity submit = follow();
        assertTrue(submit instanceof SubmitWorkActivity);
        RecyclerView tiles = submit.findViewById(R.id.lv_pic);
        // Laid out so tile 0, the add tile, has a holder to click.
        tiles.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        tiles.layout(0, 0, 720, 1000);
        tiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_icon).performClick();
        settle();
        ListView choices = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        // choice indexes the picker dialog's rows and must be a row that is attached.
        choices.performItemClick(choices.getChildAt(choice), choice, choice);
        ShadowActivity.IntentForResult picker = shadowOf(submit).getNextStartedActivityForResult();
        shadowOf(submit).receiveResult(picker.intent, Activity.RESULT_OK, picked(files));
        type(submit, R.id.et_content, description);
        submit.findViewById(R.id.iv_submit).performClick();
        waitForToast("提交成功，等待审核");
        assertTrue(submit.isFinishing());
    }

    /** Whether the image view shows this drawable resource. */
    private boolean shows(View view, int res) {
        Drawable shown = ((ImageView) view).getDrawable();
        // Drawables loaded from the same resource share one ConstantState, so identity compares
        // the resource, not the drawable instance. A view with no drawable gives false.
        return shown != null && shown.getConstantState() == ContextCompat.getDrawable(app, res).getConstantState();
    }

    private static int shownWidth(ImageView view) {
        // Throws ClassCastException unless the view holds a BitmapDrawable.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
    }

    private static void waitForToast(String text) {
        waitFor(() -> text.equals(toast()));
    }

    private static byte[] get(String url) throws IOException {
        return read((HttpURLConnection) new URL(url).openConnection());
    }

    private static byte[] read(HttpURLConnection c) throws IOException {
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // With a non-empty buffer, read returns at least 1 until end of stream, so the loop
            // stops at -1.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
