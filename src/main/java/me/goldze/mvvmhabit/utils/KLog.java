package me.goldze.mvvmhabit.utils;

import android.util.Log;

/**
 * 日志工具
 */
public final class KLog {
    private static final String TAG = "KLog";

    private KLog() {
    }

    public static void e(String msg) {
        // Log refuses a null message
        Log.e(TAG, String.valueOf(msg));
    }
}
