/*
 * Loads banner images with Glide. A CarouselBean loads its picUrl and gets a click listener that
 * opens a detail screen chosen by linkType: 1 opens ActivityDetailActivity through UIManager, 2
 * opens NewsDetailActivity and 3 opens HarvestDetailActivity, each with the linkId under
 * MConstants.KEY_ID. Any other linkType does nothing on click. Any other path object goes straight
 * to Glide with no listener set.
 */
package com.lorsanex.children.framework.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorsanex.children.ui.activitys.activity.ActivityDetailActivity;
import com.lorsanex.children.ui.activitys.bean.CarouselBean;
import com.lorsanex.children.ui.harvest.activity.HarvestDetailActivity;
import com.lorsanex.children.ui.news.activity.NewsDetailActivity;
import com.youth.banner.loader.ImageLoader;

import me.goldze.mvvmhabit.base.MConstants;
import me.goldze.mvvmhabit.utils.UIManager;

/**
 * 轮播Banner
 *
 */

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        if (path instanceof CarouselBean) {
            CarouselBean bean = (CarouselBean) path;
            Glide.with(context).load(bean.getPicUrl()).into(imageView);
            // The listener captures this bean, so each bind replaces the listener with one for the
            // item now shown.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean.getLinkType() == 1) {
                        Bundle bundle = new Bundle();
                        // Here the id goes in as an int, while types 2 and 3 store it as a String,
                        // so each detail screen must read it with the matching getter.
                        bundle.putInt(MConstants.KEY_ID, bean.getLinkId());
                        UIManager.turnToAct(context, ActivityDetailActivity.class, bundle);
                    } else if (bean.getLinkType() == 2) {
                        Intent intent = new Intent(context, NewsDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString(MConstants.KEY_ID,  "" + bean.getLinkId());
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }else if (bean.getLinkType() == 3) {
                        Intent intent = new Intent(context, HarvestDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString(MConstants.KEY_ID,  "" + bean.getLinkId());
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                }
            });

        } else {
            Glide.with(context).load(path).into(imageView);
        }

    }
}
