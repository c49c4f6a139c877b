/*
 * Runs a verification-code cooldown on a Button or a TextView. The constructor disables clicks at
 * once, each tick shows the whole seconds left, and onFinish re-enables clicks and restores the
 * request label. The one-argument constructors use 60 s with 1 s ticks, and the caller must call
 * start().
 */
package com.lorsanex.children.framework.utils;

import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.TextView;

public class TimeCountUtil extends CountDownTimer {
    private Button btn;//按钮
    private TextView textView;//文本

    /**
     * Each constructor sets only one of btn and textView, which is why onTick and onFinish
     * null-check both.
     */
    public TimeCountUtil(Button btn) {
        super(60 * 1000, 1000);
        this.btn = btn;
        btn.setClickable(false);
    }
    public TimeCountUtil(TextView textView) {
        super(60 * 1000, 1000);
        this.textView = textView;
        textView.setClickable(false);
    }


    public TimeCountUtil(Button btn, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.btn = btn;
        btn.setClickable(false);
    }

    public TimeCountUtil(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        textView.setClickable(false);
    }

    @Override
    public void onTick(long millisUntilFinished) {//计时中
        if(btn!=null){
            // Integer division truncates, so 59,500 ms left shows as 59 seconds.
            btn.setText("还剩" + millisUntilFinished / 1000 + "秒");
        }
        if(textView!=null){
            textView.setText("还剩" + millisUntilFinished / 1000 + "秒");
        }
    }

    @Override
    public void onFinish() {//计时结束
        if(btn!=null){
            btn.setClickable(true);
            btn.setText("获取验证码");
        }
        if(textView!=null){
            textView.setClickable(true);
            textView.setText("获取验证码");
        }
    }
}
