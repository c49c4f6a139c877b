/*
 * Shows a short toast with the application context from Utils, and posts the work to the main
 * looper when called off the main thread.
 */
package me.goldze.mvvmhabit.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 吐司工具，总在主线程显示
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showShort(final CharSequence text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Utils.getContext throws if Utils.init has not run, so toasts only work once the
            // application has initialised Utils.
            Toast.makeText(Utils.getContext(), text, Toast.LENGTH_SHORT).show();
        } else {
            // Off the main thread the toast appears only after this method has returned.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(Utils.getContext(), text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
