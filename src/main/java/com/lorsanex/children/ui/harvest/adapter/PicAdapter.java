/*
 * Binds each cell of a picked-media grid. After the base adapter sets the item's variable, it
 * picks the thumbnail and delete-button visibility from the item's LocalMedia mime type. A mime
 * type of -1 marks the add placeholder, shown with a fixed icon and no delete button. Video
 * entries load their path, and other media their compressed path, through GlideUtils.
 */
package com.lorsanex.children.ui.harvest.adapter;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.luck.picture.lib.config.PictureMimeType;
import com.lorsanex.children.R;
import com.lorsanex.children.databinding.ItemSubmitAddBinding;
import com.lorsanex.children.ui.harvest.viewModel.ItemWorksSubmitViewModel;

import me.goldze.mvvmhabit.utils.GlideUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class PicAdapter extends BindingRecyclerViewAdapter<ItemWorksSubmitViewModel> {

    private Activity mContext;

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, ItemWorksSubmitViewModel item) {

        super.onBindBinding(binding, variableId, layoutRes, position, item);
        // The cast requires every row of this adapter to use the layout behind
        // ItemSubmitAddBinding; any other binding would throw ClassCastException here.
        ItemSubmitAddBinding dataBinding = (ItemSubmitAddBinding) binding;

        if (item.entity.getMimeType()==-1){
            dataBinding.ivIcon.setImageResource(R.mipmap.ic_submit_add);
            dataBinding.ivDel.setVisibility(View.INVISIBLE);
        }else if (item.entity.getMimeType()==PictureMimeType.ofVideo()){
            GlideUtils.load(dataBinding.getRoot().getContext(),item.entity.getPath(),dataBinding.ivIcon);
            dataBinding.ivDel.setVisibility(View.VISIBLE);
        }else {
            GlideUtils.load(dataBinding.getRoot().getContext(),item.entity.getCompressPath(),dataBinding.ivIcon);
            dataBinding.ivDel.setVisibility(View.VISIBLE);
        }
    }
}
