// Stand-in for ImmersionBar (the real library is not served here).
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * 状态栏：颜色、透明度、深色字体，内容是否延伸到状态栏下；每个 Activity 一份设置，destroy() 释放
 */
public class ImmersionBar {
    private static final Map<Activity, ImmersionBar> BARS = new WeakHashMap<>();
    // Views already padded by the status bar height.
    private static final Set<View> PADDED = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    private final Activity mActivity;
    private boolean mFits;
    private boolean mDarkFont;
    private float mDarkAlpha;
    private int mBarColor = Color.TRANSPARENT;
    private float mAlpha = 1f;
    private View mTitleBar;
    private View mTransformView;
    private int mTransformColor;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        ImmersionBar bar = BARS.get(activity);
        if (bar == null) {
            bar = new ImmersionBar(activity);
            BARS.put(activity, bar);
        }
        return bar;
    }

    /**
     * true: the content stays below the status bar; false: it is laid out under it.
     */
    public ImmersionBar fitsSystemWindows(boolean fits) {
        mFits = fits;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        return statusBarDarkFont(darkFont, 0f);
    }

    /**
     * Where dark status bar icons are not available (before Android 6.0), the bar colour is
     * darkened by darkAlpha instead.
     */
    public ImmersionBar statusBarDarkFont(boolean darkFont, float darkAlpha) {
        mDarkFont = darkFont;
        mDarkAlpha = darkAlpha;
        return this;
    }

    public ImmersionBar barColor(int colorRes) {
        mBarColor = ContextCompat.getColor(mActivity, colorRes);
        return this;
    }

    public ImmersionBar transparentStatusBar() {
        mBarColor = Color.TRANSPARENT;
        return this;
    }

    /**
     * The view grows by the status bar height so it reaches under the bar; with
     * statusBarColorTransform the bar takes the view's background colour.
     */
    public ImmersionBar titleBar(View view, boolean statusBarColorTransform) {
        mTitleBar = view;
        Drawable background = view.getBackground();
        if (statusBarColorTransform && background instanceof ColorDrawable) {
            mBarColor = ((ColorDrawable) background).getColor();
        }
        return this;
    }

    /**
     * The view's background becomes this colour at the bar alpha.
     */
    public ImmersionBar addViewSupportTransformColor(View view, int colorRes) {
        mTransformView = view;
        mTransformColor = ContextCompat.getColor(mActivity, colorRes);
        return this;
    }

    public ImmersionBar barAlpha(float alpha) {
        mAlpha = alpha;
        return this;
    }

    public void init() {
        if (mTitleBar != null) {
            setTitleBar(mActivity, mTitleBar);
        }
        if (mTransformView != null) {
            mTransformView.setBackgroundColor(ColorUtils.setAlphaComponent(mTransformColor, Math.round(mAlpha * 255)));
        }
        Window window = mActivity.getWindow();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if (!mFits) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            return;
        }
        int color = ColorUtils.setAlphaComponent(mBarColor, Math.round(mAlpha * Color.alpha(mBarColor)));
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (!mFits) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (mDarkFont) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                color = ColorUtils.blendARGB(color, Color.BLACK, mDarkAlpha);
            }
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        window.getDecorView().setSystemUiVisibility(flags);
    }

    public void destroy() {
        BARS.remove(mActivity);
    }

    /**
     * Pads the view's top by the status bar height (once per view); a fixed height grows by as much.
     */
    public static void setTitleBar(Activity activity, View view) {
        if (view == null || !PADDED.add(view)) {
            return;
        }
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += height;
            view.setLayoutParams(params);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }
}
