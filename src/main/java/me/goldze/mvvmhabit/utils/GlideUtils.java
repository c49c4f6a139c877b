/*
 * Thin wrappers over Glide that load a URL into an ImageView, with or without a fallback image.
 */
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载
 */
public final class GlideUtils {
    private GlideUtils() {
    }

    public static void load(Context context, String url, ImageView imageView) {
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 加载中与加载失败时显示 placeholderRes
     */
    public static void loadLoding(Context context, String url, ImageView imageView, int placeholderRes) {
        // The same resource is set as both placeholder and error image, so a failed load leaves
        // the placeholder in view.
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholderRes).error(placeholderRes))
                .into(imageView);
    }
}
