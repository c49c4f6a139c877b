/*
 * Declares the views of the item_my_collect row layout and the MyCollectItemViewModel bound to it,
 * with static helpers to inflate or bind that layout. Each inflate overload resolves to
 * DataBindingUtil.inflate with R.layout.item_my_collect and either the default or a given
 * component. The forms without a parent pass null and false for attaching. bind returns the
 * binding for a view already inflated from this layout, and a subclass implements setViewModel and
 * pushes values into the views.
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
import android.widget.TextView;

import com.lorsanex.children.R;
import com.lorsanex.children.ui.mine.viewModel.MyCollectItemViewModel;

public abstract class ItemMyCollectBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivToState;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * Last view model passed to setViewModel, or null until then; getViewModel returns it
     * unchanged.
     */
    @Bindable
    protected MyCollectItemViewModel mViewModel;

    /**
     * The view references arrive from the subclass after it maps the layout, and _localFieldCount
     * is passed straight to the base class.
     */
    protected ItemMyCollectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
        , ImageView ivToState
        , TextView tvAddress
        , TextView tvTime
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivToState = ivToState;
        this.tvAddress = tvAddress;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable MyCollectItemViewModel viewModel);

    @Nullable
    public MyCollectItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemMyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMyCollectBinding)DataBindingUtil.<ItemMyCollectBinding>inflate(inflater, R.layout.item_my_collect, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMyCollectBinding)DataBindingUtil.<ItemMyCollectBinding>inflate(inflater, R.layout.item_my_collect, null, false, bindingComponent);
    }
    public static ItemMyCollectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the library's result to this type, so the view must be the root of an item_my_collect
     * layout.
     */
    public static ItemMyCollectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMyCollectBinding)bind(bindingComponent, view, R.layout.item_my_collect);
    }
}
