/*
 * A CountDownTimer that passes each tick and the finish on to a callback; the caller runs it with
 * the inherited start().
 */
package me.goldze.mvvmhabit.utils;

import android.os.CountDownTimer;

/**
 * 倒计时，进度交给 TimeCountCallback
 */
public class TimeCountUtil extends CountDownTimer {
    private TimeCountCallback callback;

    public interface TimeCountCallback {
        void start();

        void onFinish();

        void onTick(long millisUntilFinished);
    }

    /**
     * @param millisInFuture    总时长(毫秒)
     * @param countDownInterval 间隔(毫秒)
     */
    public TimeCountUtil(long millisInFuture, long countDownInterval, TimeCountCallback callback) {
        super(millisInFuture, countDownInterval);
        // callback must not be null, because onTick and onFinish call it without a check.
        this.callback = callback;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // millisUntilFinished is the time still left before onFinish.
        callback.onTick(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        callback.onFinish();
    }
}
