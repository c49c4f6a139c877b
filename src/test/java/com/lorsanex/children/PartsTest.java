/*
 * These Robolectric tests drive parts of the app that no other test reaches: the first-launch
 * guide, the share dialog and WeChat callback, and the framework's widgets, dialogs and package
 * and network utilities. Most tests build a bare host Activity and construct the widget or dialog
 * on it directly, then press views with performClick. Results are read back through the
 * AppTestCase helpers: nextStarted() for launched intents, toast() for the latest toast, and
 * follow() for the activity a launch leads to. Preferences in the SharedPrefHelper singleton carry
 * over between the two launches in the first test, so the order of its steps matters.
 */
package com.lorsanex.children;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorsanex.children.framework.utils.ApkUtil;
import com.lorsanex.children.framework.utils.CommUtIls;
import com.lorsanex.children.framework.utils.SharedPrefHelper;
import com.lorsanex.children.framework.widget.DailView;
import com.lorsanex.children.framework.widget.LoadingButton;
import com.lorsanex.children.framework.widget.dialog.ContentDialog;
import com.lorsanex.children.framework.widget.dialog.InputIDCardDialog;
import com.lorsanex.children.framework.widget.dialog.InputRealNameDialog;
import com.lorsanex.children.framework.widget.dialog.LoadingDialog;
import com.lorsanex.children.framework.widget.dialog.NotificationDialog;
import com.lorsanex.children.framework.widget.dialog.ShareDialog;
import com.lorsanex.children.ui.login.activity.GuideActivity;
import com.lorsanex.children.ui.login.activity.SplashActivity;
import com.lorsanex.children.ui.main.MainActivity;
import com.lorsanex.children.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Parts nothing starts yet: the first-launch guide, sharing and the WeChat callback, the framework's widgets and dialogs. */
public class PartsTest extends AppTestCase {

    @Test
    public void firstLaunchPassesThroughGuideOnly() {
        // Forces the first-launch flag so SplashActivity routes to the guide; the relaunch at the
        // end depends on the guide clearing it.
        SharedPrefHelper.getInstance().setIsFirst(true);
        launch(SplashActivity.class, null);
        GuideActivity guide = (GuideActivity) follow();
        ViewPager pager = guide.findViewById(R.id.viewpager);
        // Three guide pages, so index 2 below is the last one.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        // Lets the page switch finish before the pager's children are searched for the button.
        settle();
        View experience = null;
        // ViewPager keeps neighbouring pages as children, so several of them carry bt_experience.
        // The loop keeps the visible one, which is the last page's. If none is visible, experience
        // stays null and the click throws. If several are visible, the last child wins.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View button = pager.getChildAt(i).findViewById(R.id.bt_experience);
            if (button.getVisibility() == View.VISIBLE) {
                experience = button;
            }
        }
        experience.performClick();
        // Pressing the button must open MainActivity, finish the guide and clear the first-launch
        // flag, all in one step.
        assertTrue(follow() instanceof MainActivity);
        assertTrue(guide.isFinishing());
        assertFalse(SharedPrefHelper.getInstance().getIsFirst());

        // With the flag now false, the splash goes straight to MainActivity and the guide does not
        // appear again.
        launch(SplashActivity.class, null);
        assertTrue(follow() instanceof MainActivity);
    }

    @Test
    public void shareDialogHandsLinkToShareSheetAndWechatCallbackOpensApp() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Title, text and link; with the ShareSDK stub these are joined with newlines into the
        // send intent's EXTRA_TEXT, as asserted below.
        ShareDialog dialog = new ShareDialog(host, "少年宫活动", "快来报名", "http://127.0.0.1:8080/a/1");
        dialog.show();
        assertTrue(dialog.findViewById(R.id.ll_share_moments).isShown());
        // The WeChat entry dismisses the dialog, then starts a chooser whose EXTRA_INTENT holds
        // the ACTION_SEND intent.
        dialog.findViewById(R.id.ll_share_wx).performClick();
        assertFalse(dialog.isShowing());
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("少年宫活动\n快来报名\nhttp://127.0.0.1:8080/a/1", send.getStringExtra(Intent.EXTRA_TEXT));
        // The dialog is shown again because each entry dismisses it. The QQ path is only checked
        // for ending with the link.
        dialog.show();
        dialog.findViewById(R.id.ll_share_qq).performClick();
        send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://127.0.0.1:8080/a/1"));
        dialog.show();
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel must dismiss without starting anything, so no intent is queued.
        assertEquals(null, nextStarted());

        // Only create() is run, and the two WeChat callbacks are then called directly with a
        // message whose media object is a WXAppExtendObject.
        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        WXAppExtendObject ext = new WXAppExtendObject();
        ext.extInfo = "活动邀请";
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = ext;
        wx.onShowMessageFromWXReq(msg);
        // Showing a message toasts its extInfo as it stands.
        assertEquals("活动邀请", toast());
        wx.onGetMessageFromWXReq(msg);
        // Receiving a message opens the app at SplashActivity.
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void callerlessWidgetsAndDialogsShowAndWork() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The text attribute supplies the button's initial label.
        LoadingButton button = new LoadingButton(host, Robolectric.buildAttributeSet().addAttribute(R.attr.text, "提交").build());
        TextView label = button.findViewById(R.id.btn);
        assertEquals("提交", label.getText().toString());
        // While loading, the label shows the given message, the progress bar appears and the
        // button stops taking clicks.
        button.showLoading("提交中...");
        assertEquals("提交中...", label.getText().toString());
        assertEquals(View.VISIBLE, button.findViewById(R.id.progressBar).getVisibility());
        assertFalse(button.isClickable());
        button.showComplete();
        // The restore after showComplete is polled rather than asserted at once, so it may arrive
        // after a delay.
        waitFor(() -> "提交".equals(label.getText().toString()) && button.isClickable());
        assertEquals(View.GONE, button.findViewById(R.id.progressBar).getVisibility());

        DailView dail = new DailView(host, Robolectric.buildAttributeSet().build());
        // Setting it as the content view attaches the dial to a window before its cells are
        // queried.
        host.setContentView(dail);
        View centre = dail.findViewById(R.id.iv_centre);
        assertEquals("立即\n抽奖", ((TextView) centre.findViewById(R.id.tv_name)).getText().toString());
        View prize = dail.findViewById(R.id.iv_icon2);
        assertEquals("奖品2", ((TextView) prize.findViewById(R.id.tv_name)).getText().toString());
        centre.performClick();
        // The spin is polled until prize cell 2 shows its press overlay.
        waitFor(() -> prize.findViewById(R.id.iv_press).getVisibility() == View.VISIBLE);
        centre.performClick();   // a tap while it spins starts no second spin
        // Counts live threads with any stack frame whose class name starts with DailView's name,
        // so inner classes such as DailView$1 count too. Exactly 1 means the second tap started no
        // second spinner.
        assertEquals(1, Thread.getAllStackTraces().values().stream().filter(stack -> Arrays.stream(stack)
                .anyMatch(frame -> frame.getClassName().startsWith(DailView.class.getName()))).count());

        // Each dialog callback appends here, and the final assertion checks both content and
        // order.
        List<String> commits = new ArrayList<>();
        ContentDialog content = new ContentDialog(host, "确定删除吗？", "不了", "删除", () -> commits.add("content"));
        content.show();
        assertEquals("确定删除吗？", ((TextView) content.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("删除", ((TextView) content.findViewById(R.id.tv_confirm)).getText().toString());
        content.findViewById(R.id.tv_confirm).performClick();
        assertFalse(content.isShowing());

        // The list below expects "notice", so pressing tv_cancel also runs the callback.
        NotificationDialog notice = new NotificationDialog(host, "提交成功", () -> commits.add("notice"));
        notice.show();
        notice.findViewById(R.id.tv_cancel).performClick();
        assertFalse(notice.isShowing());

        LoadingDialog loading = new LoadingDialog(host, "加载中...");
        loading.show();
        // Changing the message after show() must update the visible tv_msg.
        loading.setMessage("上传中...");
        assertEquals("上传中...", ((TextView) loading.findViewById(R.id.tv_msg)).getText().toString());

        InputIDCardDialog idCard = new InputIDCardDialog(host, "1101", commits::add);
        idCard.show();
        EditText idField = idCard.findViewById(R.id.et_content);
        // Before any edit, confirming gives the invalid-number toast rather than the empty-field
        // one.
        idCard.findViewById(R.id.tv_confirm).performClick();
        assertEquals("身份证号输入不正确", toast());
        // Whitespace alone counts as empty, and the dialog stays open.
        idField.setText("  ");
        idCard.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请先输入身份证号", toast());
        assertTrue(idCard.isShowing());
        // The padded 18-character number is accepted and passed on trimmed, as
        // "11010119900307123X" in the final list.
        idField.setText(" 11010119900307123X ");
        idCard.findViewById(R.id.tv_confirm).performClick();
        assertFalse(idCard.isShowing());

        // With null as the second argument and an untouched field, confirming asks for the real
        // name.
        InputRealNameDialog name = new InputRealNameDialog(host, null, commits::add);
        name.show();
        name.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请先输入真实姓名", toast());
        ((EditText) name.findViewById(R.id.et_content)).setText("张三");
        name.findViewById(R.id.tv_confirm).performClick();
        assertFalse(name.isShowing());
        // The order is the ContentDialog confirm, the NotificationDialog cancel, the trimmed ID,
        // then the name.
        assertEquals("[content, notice, 11010119900307123X, 张三]", commits.toString());

        File apk = new File(Environment.getExternalStorageDirectory(), "update.apk");
        // Accepts a file left over from an earlier run as well as a new one.
        assertTrue(apk.createNewFile() || apk.exists());
        assertTrue(ApkUtil.installApk(host, apk));
        Intent install = nextStarted();
        // The installer gets a content URI from the app's provider, with the external-storage root
        // mapped to "external", not a file path. The read grant flag lets the installer open it.
        assertEquals("content://com.lorsanex.children.provider/external/update.apk", install.getData().toString());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void packageAndNetworkChecksAnswerForOddArchivesAndMissingRadios() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String pkg = host.getPackageName();
        PackageInfo installed = shadowOf(host.getPackageManager()).getInternalMutablePackageInfo(pkg);
        // Gives the installed package a signature to read; the assertion only requires
        // getSignature to answer the same on repeated calls.
        installed.signatures = new Signature[]{new Signature(new byte[]{1, 2, 3})};
        assertEquals(ApkUtil.getSignature(host, pkg), ApkUtil.getSignature(host, pkg));
        // a download that is no package, and one whose manifest is missing
        File broken = new File(host.getCacheDir(), "broken.apk");
        // Sixteen bytes that form no archive; isSameSignature must answer false rather than throw.
        Files.write(broken.toPath(), new byte[16]);
        assertFalse(ApkUtil.isSameSignature(host, broken.getPath(), pkg));
        File bare = new File(host.getCacheDir(), "bare.apk");
        // A zip holding only classes.dex, with no manifest.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(bare))) {
            zip.putNextEntry(new ZipEntry("classes.dex"));
        }
        installed.applicationInfo.sourceDir = bare.getPath();
        // Even with the installed package's sourceDir pointing at that very archive, differApk
        // answers true.
        assertTrue(ApkUtil.differApk(host, bare.getPath(), pkg));

        // Wi-Fi on a device without a cellular radio
        ConnectivityManager connectivity = (ConnectivityManager) host.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(connectivity).setActiveNetworkInfo(wifi);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        // A null mobile entry stands for a device with no cellular radio; checkNetworkState must
        // not fail on it and must answer 1 with Wi-Fi up.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        assertEquals(1, CommUtIls.checkNetworkState(host));
    }
}
