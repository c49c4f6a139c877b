/*
 * Holds the tile's two image views and its view model, and offers static factories that inflate
 * the item_submit_add layout or bind a view already built from it. Every overload without a
 * component argument uses DataBindingUtil's default component.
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
import com.lorsanex.children.ui.harvest.viewModel.ItemWorksSubmitViewModel;

/**
 * Base binding for item_submit_add, one tile of the submit grid: the picture and its delete
 * button, with the ItemWorksSubmitViewModel variable.
 */
public abstract class ItemSubmitAddBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDel;
    @NonNull
    public final ImageView ivIcon;
    /**
     * Written by the subclass's setViewModel and returned unchanged by getViewModel.
     */
    @Bindable
    protected ItemWorksSubmitViewModel mViewModel;

    /**
     * The subclass finds the views and passes them in; _localFieldCount tells the base class how
     * many observable slots to keep.
     */
    protected ItemSubmitAddBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDel
        , ImageView ivIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDel = ivDel;
        this.ivIcon = ivIcon;
    }
    public abstract void setViewModel(@Nullable ItemWorksSubmitViewModel viewModel);
    @Nullable
    public ItemWorksSubmitViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemSubmitAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSubmitAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the new view is added to root, and a non-null root also supplies
        // its layout parameters.
        return (ItemSubmitAddBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_submit_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSubmitAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSubmitAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout root's own layout parameters are not applied
        // until the view is added to one.
        return (ItemSubmitAddBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_submit_add, null, false, bindingComponent);
    }
    public static ItemSubmitAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSubmitAddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id chooses which binding class is built, so the cast holds only for views
        // inflated from item_submit_add.
        return (ItemSubmitAddBinding)bind(bindingComponent, view, R.layout.item_submit_add);
    }
}
