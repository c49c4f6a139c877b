/*
 * Counts down for a verification-code control. Each constructor disables clicks on the given
 * Button or TextView, onTick writes the remaining whole seconds into it, and onFinish re-enables
 * it and restores its label. The caller must still call start(); CountDownTimer then drives both
 * callbacks.
 */
package com.lorsanex.children.framework.utils;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.TextView;

/**
 * 自定义获取验证码CountDownTimer
 *
 */
public class CaptchaTimeCountUtil extends CountDownTimer {
    private Button btn;
    private TextView textView;

    /**
     * 默认倒计时60秒，每秒回调一次
     */
    public CaptchaTimeCountUtil(Button btn) {
        // 60000 ms in total, with a tick every 1000 ms.
        super(60000, 1000);
        this.btn = btn;
        this.btn.setClickable(false);
    }

    public CaptchaTimeCountUtil(TextView textView) {
        super(60000, 1000);
        this.textView = textView;
        this.textView.setClickable(false);
    }

    public CaptchaTimeCountUtil(Button btn, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.btn = btn;
        this.btn.setClickable(false);
    }

    public CaptchaTimeCountUtil(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.textView.setClickable(false);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (btn != null) {
            // Integer division truncates, so 59400 ms left shows as 59.
            btn.setText("还剩" + millisUntilFinished / 1000 + "秒");
        }

        if (textView != null) {
            textView.setText("还剩" + millisUntilFinished / 1000 + "秒");
        }
    }


    @SuppressLint("NewApi")
    @Override
    public void onFinish() {
        // cancel() does not call onFinish, so a cancelled countdown leaves the control
        // unclickable.
        if (btn != null) {
            btn.setClickable(true);
            btn.setText("获取验证码");
        }

        if (textView != null) {
            textView.setClickable(true);
            textView.setText("获取验证码");
        }
    }

}
