/*
 * Loads a URL into an ImageView through GlideUtils.loadLoding, using the view's own context and
 * one resource for both the loading and the failure image.
 */
package me.goldze.mvvmhabit.binding.viewadapter.image;

import android.widget.ImageView;

import me.goldze.mvvmhabit.utils.GlideUtils;

/**
 * ImageView 的绑定适配器
 */
public class ViewAdapter {
    /**
     * 加载网络图片，placeholderRes 为占位图
     */
    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        GlideUtils.loadLoding(imageView.getContext(), url, imageView, placeholderRes);
    }
}
