// Stand-in for Banner's ImageLoader (the real library is not served here).
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * 轮播图片加载：Banner 为每一页建一个 ImageView 并交给 displayImage
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
