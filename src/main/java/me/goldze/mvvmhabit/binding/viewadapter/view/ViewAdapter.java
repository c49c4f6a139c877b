/*
 * Installs a click listener that passes clicks on to a BindingCommand and can drop repeats that
 * come within CLICK_INTERVAL milliseconds of the last accepted click.
 */
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * View 的绑定适配器
 */
public class ViewAdapter {
    /**
     * 防重复点击间隔(毫秒)
     */
    public static final int CLICK_INTERVAL = 1000;

    /**
     * 点击事件；isThrottleFirst 为 true 时间隔内只响应第一次点击
     */
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        // setOnClickListener replaces any earlier listener on the view, and each call builds a
        // listener with its own lastClick, so throttling is kept per binding.
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                if (clickCommand == null) {
                    return;
                }
                if (isThrottleFirst) {
                    long now = System.currentTimeMillis();
                    // lastClick starts at 0, so the first click always passes. With an accepted
                    // click at t, a click at t+400 is dropped and one at t+1000 runs, because 1000
                    // is not below the interval.
                    if (now - lastClick < CLICK_INTERVAL) {
                        return;
                    }
                    // Only accepted clicks move lastClick, so rapid tapping cannot keep extending
                    // the blocked window.
                    lastClick = now;
                }
                clickCommand.execute();
            }
        });
    }
}
