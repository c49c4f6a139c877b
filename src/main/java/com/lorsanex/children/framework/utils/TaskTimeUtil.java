/*
 * Counts down a task deadline, showing the time left in a TextView and the elapsed share in a
 * ProgressBar, and updates once a minute. Category 1 prints whole minutes left and any other value
 * prints whole days. Both truncate, so 119,999 ms shows as 1 minute and anything under a day shows
 * as 0 days. onFinish marks the task as ended, fills the bar and runs the optional callback; the
 * caller must still call start().
 */
package com.lorsanex.children.framework.utils;

import android.os.CountDownTimer;
import android.widget.ProgressBar;
import android.widget.TextView;

public class TaskTimeUtil extends CountDownTimer{
    private TextView textView;
    private ProgressBar progressBar;
    private long mTime;
    private long mTotalTime;
    private OnCallback callback;
    private int mCategory;

    /**
     * Paints the first state before start() is called. totalTime must be non-zero, or the long
     * division throws ArithmeticException.
     */
    public TaskTimeUtil(int category,TextView textView, ProgressBar progressBar, long time, long totalTime, OnCallback callback) {
        super(time, 60 * 1000);
        this.mTime = time;
        this.mTotalTime = totalTime;
        this.textView = textView;
        this.progressBar = progressBar;
        this.callback = callback;
        this.mCategory = category;
        if(mCategory==1){
            textView.setText("任务剩余"+mTime/(60 * 1000)+"分钟，请抓紧时间完成");
            // Example: a total of 600,000 ms with 150,000 left gives (450,000 × 100) / 600,000 =
            // 75 percent.
            progressBar.setProgress((int) ((mTotalTime - mTime) * 100 / mTotalTime));
        }else{
            textView.setText("任务剩余"+mTime/(24 * 60 * 60 * 1000)+"天，请抓紧时间完成");
            progressBar.setProgress((int) ((mTotalTime - mTime) * 100 / mTotalTime));
        }
    }


    @Override
    public void onTick(long millisUntilFinished) {
        if(mCategory==1){
            textView.setText("任务剩余"+millisUntilFinished/(60 * 1000)+"分钟，请抓紧时间完成");
            progressBar.setProgress((int) ((mTotalTime - millisUntilFinished) * 100 / mTotalTime));
        }else{
            textView.setText("任务剩余"+millisUntilFinished/(24 * 60 * 60 * 1000)+"天，请抓紧时间完成");
            progressBar.setProgress((int) ((mTotalTime - millisUntilFinished) * 100 / mTotalTime));
        }
    }

    @Override
    public void onFinish() {
        textView.setText("当前任务已结束");
        progressBar.setProgress(100);
        // The callback is optional; passing null only skips this notification.
        if(callback!=null){
            callback.onCallback();
        }
    }

    public interface OnCallback{
        void onCallback();
    }
}
