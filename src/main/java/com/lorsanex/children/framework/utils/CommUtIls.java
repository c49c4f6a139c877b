/*
 * Classifies connectivity: 2 when the mobile network is connected or connecting, 1 for Wi-Fi, and
 * -1 when no active network is available or neither type is up.
 */
package com.lorsanex.children.framework.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 常用工具类
 */
public class CommUtIls {
    public static int checkNetworkState(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        boolean available = false;
        // getActiveNetworkInfo is null when there is no default network, which leaves available
        // false.
        if (connectivity.getActiveNetworkInfo() != null) {
            available = connectivity.getActiveNetworkInfo().isAvailable();
        }

        if (available) {
            // A device without a cellular or Wi-Fi radio has no info for that type.
            NetworkInfo mobileInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo.State mobile = mobileInfo == null ? null : mobileInfo.getState();
            NetworkInfo.State wifi = wifiInfo == null ? null : wifiInfo.getState();
            // Mobile is tested first, so with both links up the result is 2.
            if (mobile == NetworkInfo.State.CONNECTED || mobile == NetworkInfo.State.CONNECTING) {
                return 2;
            }

            if (wifi == NetworkInfo.State.CONNECTED || wifi == NetworkInfo.State.CONNECTING) {
                return 1;
            }
        }
        return -1;
    }


}
