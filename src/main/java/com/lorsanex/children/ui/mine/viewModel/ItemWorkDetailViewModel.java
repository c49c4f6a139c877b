/*
 * Item view model holding one image string for a work detail list, tied to its parent
 * WorkDetailViewModel; the constructor leaves url empty.
 */
package com.lorsanex.children.ui.mine.viewModel;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class ItemWorkDetailViewModel extends ItemViewModel<WorkDetailViewModel> {

    public ObservableField<String> url = new ObservableField<>("");
    public String entity;

    public ItemWorkDetailViewModel(@NonNull WorkDetailViewModel viewModel, String image) {
        super(viewModel);
        this.entity = image;
    }

}
