/*
 * Reads the app's own version name from the package manager.
 */
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用信息
 */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * 版本名，取不到时为空串
     */
    public static String getVersionName(Context context) {
        try {
            // Flags 0 asks for no extra package data, since only versionName is read.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
