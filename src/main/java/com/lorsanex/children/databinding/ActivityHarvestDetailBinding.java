/*
 * Typed base binding for the harvest detail layout, exposing its progress bar, title bar and
 * WebView as fields, plus a bindable HarvestDetailViewModel slot. The static inflate and bind
 * overloads all funnel into DataBindingUtil with R.layout.activity_harvest_detail, then cast the
 * result to this type. The overloads without a component argument supply DataBindingUtil's default
 * component.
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
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.lorsanex.children.R;
import com.lorsanex.children.framework.widget.TitleBarView;
import com.lorsanex.children.ui.harvest.viewModel.HarvestDetailViewModel;

public abstract class ActivityHarvestDetailBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final TitleBarView titlebarView;
    @NonNull
    public final WebView webview;
    /**
     * Backing field for the layout's viewModel variable; subclasses set it and getViewModel
     * returns it, possibly null.
     */
    @Bindable
    protected HarvestDetailViewModel mViewModel;

    protected ActivityHarvestDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressbar
        , TitleBarView titlebarView
        , WebView webview
        ) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressbar = progressbar;
        this.titlebarView = titlebarView;
        this.webview = webview;
    }
    public abstract void setViewModel(@Nullable HarvestDetailViewModel viewModel);
    @Nullable
    public HarvestDetailViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityHarvestDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHarvestDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because this layout id maps to a subclass of this binding.
        return (ActivityHarvestDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_harvest_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHarvestDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHarvestDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, leaving the caller to add the root
        // view.
        return (ActivityHarvestDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_harvest_detail, null, false, bindingComponent);
    }
    public static ActivityHarvestDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHarvestDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from this layout rather than inflating a new one.
        return (ActivityHarvestDetailBinding)bind(bindingComponent, view, R.layout.activity_harvest_detail);
    }
}
