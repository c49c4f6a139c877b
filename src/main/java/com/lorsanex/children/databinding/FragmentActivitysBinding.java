/*
 * Declares the binding for the fragment_activitys layout: it exposes the layout's views as final
 * fields and holds the ActivitysViewModel that a concrete subclass watches and applies to those
 * views. Each inflate overload goes to DataBindingUtil with R.layout.fragment_activitys, falling
 * back to the default binding component when none is passed, while bind wraps a view hierarchy
 * that already exists. Callers set the model through setViewModel and read it back with
 * getViewModel.
 */
package com.lorsanex.children.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorsanex.children.R;
import com.lorsanex.children.ui.activitys.viewModel.ActivitysViewModel;
import com.youth.banner.Banner;

public abstract class FragmentActivitysBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivDel;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final RecyclerView lvActivity;
    @NonNull
    public final RecyclerView lvType;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvLoction;
    /**
     * Marked bindable so notifyPropertyChanged(BR.viewModel), raised when the subclass sets the
     * model, reaches registered observers.
     */
    @Bindable
    protected ActivitysViewModel mViewModel;

    /**
     * The view arguments are assigned once here and never change; _localFieldCount tells the base
     * class how many observable fields the subclass will register.
     */
    protected FragmentActivitysBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Banner banner
        , EditText etSearch
        , ImageView ivDel
        , View line
        , LinearLayout llTop
        , RecyclerView lvActivity
        , RecyclerView lvType
        , SmartRefreshLayout refreshLayout
        , TextView tvLoction
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.etSearch = etSearch;
        this.ivDel = ivDel;
        this.line = line;
        this.llTop = llTop;
        this.lvActivity = lvActivity;
        this.lvType = lvType;
        this.refreshLayout = refreshLayout;
        this.tvLoction = tvLoction;
    }
    /**
     * The subclass stores the model, marks its bindings dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ActivitysViewModel viewModel);
    @Nullable
    public ActivitysViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentActivitysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With no component given, the default component from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentActivitysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return DataBindingUtil.<FragmentActivitysBinding>inflate(inflater, R.layout.fragment_activitys, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentActivitysBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentActivitysBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the result is not attached to any parent.
        return DataBindingUtil.<FragmentActivitysBinding>inflate(inflater, R.layout.fragment_activitys, null, false, bindingComponent);
    }
    public static FragmentActivitysBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentActivitysBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Builds the binding over the given, already inflated view instead of inflating a new one,
        // checked against R.layout.fragment_activitys.
        return (FragmentActivitysBinding)bind(bindingComponent, view, R.layout.fragment_activitys);
    }
}
