/*
 * Keeps a process-wide stack of live activities, so that one class of page, or all of them, can be
 * finished from anywhere. BaseActivity adds each activity in onCreate and removes it in onDestroy.
 * The stack is static, so every AppManager reference sees the same list.
 */
package me.goldze.mvvmhabit.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Activity 栈管理
 */
public class AppManager {
    /**
     * Holds strong references until removeActivity runs in BaseActivity.onDestroy.
     */
    private static Stack<Activity> activityStack = new Stack<>();
    private static AppManager instance;

    private AppManager() {
    }

    public static synchronized AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 添加 Activity 到栈
     */
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 从栈中移除 Activity
     */
    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 结束指定类名的 Activity
     */
    public void finishActivity(Class<?> cls) {
        // Loops over a copy because a finished activity's onDestroy calls removeActivity, and the
        // copy keeps the loop clear of such changes.
        for (Activity activity : new ArrayList<>(activityStack)) {
            // Exact class match, so subclasses of cls are not finished.
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /**
     * 结束所有 Activity，退出应用
     */
    public void appExit() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        // Cleared at once rather than waiting for each onDestroy; any later removeActivity calls
        // then find nothing to remove.
        activityStack.clear();
    }
}
