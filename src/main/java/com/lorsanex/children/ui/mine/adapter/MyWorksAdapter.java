/*
 * Binds one work row. After the base binding, it sets thumbnails and visibilities according to
 * worksType. Type 1 shows up to three images taken from the comma-separated urls string, plus a
 * count badge. Type 2 shows one cover image with a play icon, and any other type hides all of
 * these views. Every branch sets the visibility of every image view and the badge, because
 * RecyclerView reuses rows and a row would otherwise keep the previous item's state.
 */
package com.lorsanex.children.ui.mine.adapter;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.lorsanex.children.R;
import com.lorsanex.children.databinding.ItemMyWorksBinding;
import com.lorsanex.children.ui.mine.viewModel.MyWorksItemViewModel;

import me.goldze.mvvmhabit.utils.GlideUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class MyWorksAdapter extends BindingRecyclerViewAdapter<MyWorksItemViewModel> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, MyWorksItemViewModel itemViewModel) {
        // The base binding runs first, so the manual loading and visibility changes below take
        // effect on top of it.
        super.onBindBinding(binding, bindingVariable, layoutRes, position, itemViewModel);
        // The cast assumes the layout is item_my_works; any other layout bound to this adapter
        // throws ClassCastException here.
        ItemMyWorksBinding worksBinding = (ItemMyWorksBinding) binding;
        if (itemViewModel.entity.getWorksType() == 1) {
            if (!TextUtils.isEmpty(itemViewModel.entity.getUrls())) {
                // split drops trailing empty strings, so "a,b," gives two entries and "," gives
                // none; that is why each slot checks the length.
                String[] urls = itemViewModel.entity.getUrls().split(",");
                if (urls.length > 0) {
                    GlideUtils.load(worksBinding.getRoot().getContext(), urls[0], worksBinding.ivIcon1);
                    worksBinding.ivIcon1.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the slot's space, so the images that are shown keep their
                    // positions in the row.
                    worksBinding.ivIcon1.setVisibility(View.INVISIBLE);
                }
                if (urls.length > 1) {
                    GlideUtils.load(worksBinding.getRoot().getContext(), urls[1], worksBinding.ivIcon2);
                    worksBinding.ivIcon2.setVisibility(View.VISIBLE);
                } else {
                    worksBinding.ivIcon2.setVisibility(View.INVISIBLE);
                }
                // For "a,b,c,d,e" the first three URLs are loaded and the badge reads "+5", which
                // is the total count and not the remainder.
                if (urls.length > 2) {
                    GlideUtils.load(worksBinding.getRoot().getContext(), urls[2], worksBinding.ivIcon3);
                    worksBinding.tvNum.setText("+" + urls.length);
                    worksBinding.ivIcon3.setVisibility(View.VISIBLE);
                    worksBinding.tvNum.setVisibility(View.VISIBLE);
                } else {
                    worksBinding.ivIcon3.setVisibility(View.INVISIBLE);
                    worksBinding.tvNum.setVisibility(View.INVISIBLE);
                }
            } else {
                // An empty or null urls string collapses the whole image strip with GONE instead
                // of leaving blank slots.
                worksBinding.ivIcon1.setVisibility(View.GONE);
                worksBinding.ivIcon2.setVisibility(View.GONE);
                worksBinding.ivIcon3.setVisibility(View.GONE);
                worksBinding.tvNum.setVisibility(View.GONE);
            }

            worksBinding.ivVideo.setVisibility(View.GONE);
            worksBinding.ivPlay.setVisibility(View.GONE);
        } else if (itemViewModel.entity.getWorksType() == 2) {
            // When yunUrl is set, the cover comes from coverMap; otherwise the urls string itself
            // is loaded as the single video image, with the default rectangle mipmap passed along.
            if (!TextUtils.isEmpty(itemViewModel.entity.getYunUrl())) {
                GlideUtils.loadLoding(worksBinding.getRoot().getContext(), itemViewModel.entity.getCoverMap(), worksBinding.ivVideo, R.mipmap.ic_default_rectangle);
            } else {
                GlideUtils.loadLoding(worksBinding.getRoot().getContext(), itemViewModel.entity.getUrls(), worksBinding.ivVideo, R.mipmap.ic_default_rectangle);
            }
            worksBinding.ivVideo.setVisibility(View.VISIBLE);
            worksBinding.ivPlay.setVisibility(View.VISIBLE);
            worksBinding.ivIcon1.setVisibility(View.GONE);
            worksBinding.ivIcon2.setVisibility(View.GONE);
            worksBinding.ivIcon3.setVisibility(View.GONE);
            worksBinding.tvNum.setVisibility(View.GONE);
        } else {
            worksBinding.ivIcon1.setVisibility(View.GONE);
            worksBinding.ivIcon2.setVisibility(View.GONE);
            worksBinding.ivIcon3.setVisibility(View.GONE);
            worksBinding.tvNum.setVisibility(View.GONE);
            worksBinding.ivVideo.setVisibility(View.GONE);
            worksBinding.ivPlay.setVisibility(View.GONE);
        }
    }
}
