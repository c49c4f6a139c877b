// Stand-in for ShareSDK (the real library is not served here).
package cn.sharesdk.framework;

import android.content.Context;

/**
 * 取分享平台；分享交给系统的分享面板
 */
public final class ShareSDK {

    private ShareSDK() {
    }

    public static Platform getPlatform(String name) {
        return new Platform(application(), name);
    }

    // The app does not hand a context over, so the running application is looked up; null if
    // that fails, and share() then reports onError.
    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
