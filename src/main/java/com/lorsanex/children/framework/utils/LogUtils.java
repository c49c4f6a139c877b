/*
 * Wraps android.util.Log. All four methods log at error level, using the tag "callback" when none
 * is passed.
 */
package com.lorsanex.children.framework.utils;

import android.util.Log;

@SuppressWarnings("ALL")
public class LogUtils {
    // 调试log标签
    private static String TAG = "callback";

    public static void i(String info) {
        Log.e(TAG, info);
    }

    public static void i(String tag, String info) {
        Log.e(tag, info);
    }

    public static void d(String debug) {
        Log.e(TAG, debug);
    }

    public static void d(String tag, String debug) {
        Log.e(tag, debug);
    }

}
