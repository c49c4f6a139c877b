/*
 * Gives the about-us screen typed access to its views and its AboutUsViewModel, with static
 * factories that either inflate the activity_aboutus layout or attach to an already inflated view.
 * Every factory ends in DataBindingUtil.inflate or ViewDataBinding.bind and casts the result to
 * this type; the concrete subclass supplies setViewModel and the refresh logic.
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
import com.lorsanex.children.framework.widget.TitleBarView;
import com.lorsanex.children.ui.mine.viewModel.AboutUsViewModel;

public abstract class ActivityAboutusBinding extends ViewDataBinding {
    /**
     * Current view model; null until setViewModel is called, and read by the subclass when it
     * rebinds.
     */
    @Bindable
    protected AboutUsViewModel mViewModel;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TitleBarView titlebarView;
    @NonNull
    public final TextView tvAuth;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvVersion;

    /**
     * Receives the already-located views from the subclass; localFieldCount is the number of
     * observable slots the base class tracks.
     */
    protected ActivityAboutusBinding(DataBindingComponent component, View view, int localFieldCount, ImageView ivIcon, TitleBarView titlebarView, TextView tvAuth, TextView tvDesc, TextView tvVersion) {
        super(component, view, localFieldCount);
        this.ivIcon = ivIcon;
        this.titlebarView = titlebarView;
        this.tvAuth = tvAuth;
        this.tvDesc = tvDesc;
        this.tvVersion = tvVersion;
    }

    @Nullable
    public AboutUsViewModel getViewModel() {
        return this.mViewModel;
    }

    @NonNull
    public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAboutusBinding) DataBindingUtil.inflate(inflater, R.layout.activity_aboutus, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached view tree: the inner overload passes a null root and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAboutusBinding) DataBindingUtil.inflate(inflater, R.layout.activity_aboutus, null, false, bindingComponent);
    }

    public static ActivityAboutusBinding bind(@NonNull View view) {
        // Binds to a view that was already inflated from activity_aboutus, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAboutusBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAboutusBinding) bind(bindingComponent, view, R.layout.activity_aboutus);
    }

    /**
     * Implemented by the subclass, which stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable AboutUsViewModel viewModel);
}
