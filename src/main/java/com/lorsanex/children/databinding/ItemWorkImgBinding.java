/*
 * Keeps the single image view and the view model of an image item, with static factories that
 * inflate item_work_img or bind a view built from it. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.lorsanex.children.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorsanex.children.R;
import com.lorsanex.children.ui.mine.viewModel.ItemWorkDetailViewModel;

/**
 * Base binding for item_work_img, one image of a work, with the ItemWorkDetailViewModel variable.
 */
public abstract class ItemWorkImgBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    /**
     * Set by the subclass's setViewModel and read back unchanged by getViewModel.
     */
    @Bindable
    protected ItemWorkDetailViewModel mViewModel;

    /**
     * _localFieldCount sets how many observable slots the base class keeps; the subclass supplies
     * the view it found.
     */
    protected ItemWorkImgBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
    }
    public abstract void setViewModel(@Nullable ItemWorkDetailViewModel viewModel);
    @Nullable
    public ItemWorkDetailViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemWorkImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWorkImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated view to root, and a non-null root also supplies its
        // layout parameters.
        return (ItemWorkImgBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_work_img, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWorkImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWorkImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the layout root's own layout parameters are dropped until the
        // view is added to a parent.
        return (ItemWorkImgBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_work_img, null, false, bindingComponent);
    }
    public static ItemWorkImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemWorkImgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when the view came from item_work_img, since that id picks the
        // binding class that is built.
        return (ItemWorkImgBinding)bind(bindingComponent, view, R.layout.item_work_img);
    }
}
