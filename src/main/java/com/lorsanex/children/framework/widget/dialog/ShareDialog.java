/*
 * Offers a bottom sheet with five social share targets and a cancel button, built on ShareSDK. The
 * constructor stores the title, text and link in static fields. Every instance shares those
 * fields, so any share method sends the values of the most recently constructed dialog. onCreate
 * lays out the sheet on first show, and initViews wires each row to onClick, which calls the
 * matching share method and closes the sheet. This dialog is also the PlatformActionListener for
 * every share: it logs success and shows a toast on error or cancel.
 */
package com.lorsanex.children.framework.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lorsanex.children.R;
import com.lorsanex.children.framework.utils.LogUtils;

import java.util.HashMap;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * @title 分享弹窗
 */
public class ShareDialog extends Dialog implements View.OnClickListener, PlatformActionListener {
    private Activity mActivity;
    private LinearLayout llShareWx;
    private LinearLayout llShareMoments;
    private LinearLayout llShareQq;
    private LinearLayout llShareQzone;
    private LinearLayout llShareSina;
    private Button btnCancel;


    /**
     * These defaults hold until a constructor replaces the title and text; nothing in this class
     * reassigns the image address.
     */
    public static String mTitle = "少年宫";
    public static String mText = "取送货？买东西？找蓝鹊速递，更靠谱的同城取送服务提供商。";
    public static String mImageUrl = "http://cdn.example/logo/user.png";
    /**
     * It has no default, so it stays null until a dialog is constructed.
     */
    public static String mUrl ;


    public ShareDialog(Activity context, String title, String text, String url) {
        super(context, R.style.dialog_style);
        mActivity = context;
        mTitle = title;
        mText = text;
        mUrl = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutInflater().inflate(R.layout.dialog_share, null), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.dialog_anim);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // Using the full display height as y moves the sheet down as far as the window allows,
        // which anchors it at the bottom.
        wl.y = mActivity.getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Both the back key and a touch outside close the sheet without sharing anything.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Applies the edited position and size to the window.
        onWindowAttributesChanged(wl);
        initViews();
    }

    private void initViews() {
        llShareWx = findViewById(R.id.ll_share_wx);
        llShareWx.setOnClickListener(this);
        llShareMoments = findViewById(R.id.ll_share_moments);
        llShareMoments.setOnClickListener(this);
        llShareQq = findViewById(R.id.ll_share_qq);
        llShareQq.setOnClickListener(this);
        llShareQzone = findViewById(R.id.ll_share_qzone);
        llShareQzone.setOnClickListener(this);
        llShareSina = findViewById(R.id.ll_share_sina);
        llShareSina.setOnClickListener(this);
        btnCancel = findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // A share row shares through its platform, then every branch closes the sheet.
        switch (v.getId()) {
            case R.id.ll_share_wx:
                shareToWechat();
                dismiss();
                break;
            case R.id.ll_share_moments:
                shareToWechatMoments();
                dismiss();
                break;
            case R.id.ll_share_qq:
                shareToQQ();
                dismiss();
                break;
            case R.id.ll_share_qzone:
                shareToQZone();
                dismiss();
                break;
            case R.id.ll_share_sina:
                shareToSinaWeibo();
                dismiss();
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        // Called when a platform action finishes; the result is only logged and nothing is shown
        // to the user.
        LogUtils.d("=============分享完成" + action + "==" + action);
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        // The toast includes the action code and the exception text, so a failed share reports its
        // cause.
        ToastUtils.showShort("分享失败" + action + "==" + throwable.toString());
    }

    @Override
    public void onCancel(Platform platform, int action) {
        ToastUtils.showShort("分享已取消");
    }

    /**
     * 分享QQ
     */
    public void shareToQQ() {
        // QQ takes the link as a title URL together with the title, text and image. The result
        // comes back through this dialog's listener methods.
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(mTitle);
        params.setTitleUrl(mUrl);
        params.setText(mText);
        params.setImageUrl(mImageUrl);
        Platform platform = ShareSDK.getPlatform(QQ.NAME);
        platform.setPlatformActionListener(this);
        platform.share(params);
    }

    /**
     * 分享QQ空间
     */
    public void shareToQZone() {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(mTitle);
        params.setTitleUrl(mUrl);
        params.setText(mText);
        params.setImageUrl(mImageUrl);
        // QZone also gets a site name, and the shared link is reused as the site URL.
        params.setSite("蓝湾分享平台");
        params.setSiteUrl(mUrl);
        Platform platform = ShareSDK.getPlatform(QZone.NAME);
        platform.setPlatformActionListener(this);
        platform.share(params);
    }

    /**
     * 分享新浪微博
     */
    public void shareToSinaWeibo() {
        Platform.ShareParams params = new Platform.ShareParams();
        // The Weibo share sends only the text and the image; the title and link are left out.
        params.setText(mText);
        params.setImageUrl(mImageUrl);
        Platform platform = ShareSDK.getPlatform(SinaWeibo.NAME);
        platform.setPlatformActionListener(this);
        platform.share(params);
    }

    /**
     * 微信好友
     */
    public void shareToWechat() {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(mTitle);
        params.setUrl(mUrl);
        params.setText(mText);
        params.setImageUrl(mImageUrl);
        // The webpage share type makes WeChat post a link card, which uses setUrl rather than the
        // title URL that QQ uses.
        params.setShareType(Platform.SHARE_WEBPAGE);

        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        platform.setPlatformActionListener(this);
        platform.share(params);
    }


    /**
     * 微信朋友圈
     */
    public void shareToWechatMoments() {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(mTitle);
        params.setUrl(mUrl);
        params.setText(mText);
        params.setImageUrl(mImageUrl);
        // Moments gets the same webpage card as the WeChat friend share, sent through the
        // WechatMoments platform.
        params.setShareType(Platform.SHARE_WEBPAGE);
        Platform platform = ShareSDK.getPlatform(WechatMoments.NAME);
        platform.setPlatformActionListener(this);
        platform.share(params);
    }
}
