/*
 * Declares the views of the item_my_activity row layout and the MyActivityItemViewModel it shows,
 * plus static helpers that inflate or bind that layout. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.item_my_activity, using either the default component or a
 * given one. The forms without a parent pass a null root and false for attaching. bind wraps a
 * view already inflated from this layout, and the concrete subclass implements setViewModel and
 * fills the views.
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
import com.lorsanex.children.ui.mine.viewModel.MyActivityItemViewModel;

public abstract class ItemMyActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivApplyState;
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
     * Holds the last view model given to setViewModel; it is null until one is set, and
     * getViewModel returns it as is.
     */
    @Bindable
    protected MyActivityItemViewModel mViewModel;

    /**
     * The view references come from the subclass after it maps the layout; _localFieldCount tells
     * the base class how many observable fields the subclass registers by index.
     */
    protected ItemMyActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivApplyState
        , ImageView ivIcon
        , ImageView ivToState
        , TextView tvAddress
        , TextView tvTime
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivApplyState = ivApplyState;
        this.ivIcon = ivIcon;
        this.ivToState = ivToState;
        this.tvAddress = tvAddress;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable MyActivityItemViewModel viewModel);

    @Nullable
    public MyActivityItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemMyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMyActivityBinding)DataBindingUtil.<ItemMyActivityBinding>inflate(inflater, R.layout.item_my_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMyActivityBinding)DataBindingUtil.<ItemMyActivityBinding>inflate(inflater, R.layout.item_my_activity, null, false, bindingComponent);
    }
    /**
     * Uses the default DataBindingComponent. The view must be the root of an item_my_activity
     * layout for the cast in the next overload to hold.
     */
    public static ItemMyActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMyActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMyActivityBinding)bind(bindingComponent, view, R.layout.item_my_activity);
    }
}
