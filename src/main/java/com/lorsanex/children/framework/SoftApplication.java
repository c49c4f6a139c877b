/*
 * Publishes the running application as the static appContext in onCreate and hands it to Utils, so
 * code without its own Context can reach resources.
 */
package com.lorsanex.children.framework;

import android.app.Application;
import android.content.Context;

import me.goldze.mvvmhabit.utils.Utils;

public class SoftApplication extends Application {
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        Utils.init(this);
    }
}
