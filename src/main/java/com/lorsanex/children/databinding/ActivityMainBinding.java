/*
 * Declares the typed view fields and the view model holder for R.layout.activity_main, plus the
 * static entry points that create a binding for it. The inflate and bind methods all hand the
 * layout id to DataBindingUtil, which builds the concrete binding through the mappers, and cast
 * the result to this type. Overloads without a component use DataBindingUtil's default one.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorsanex.children.R;
import com.lorsanex.children.ui.main.viewModel.MainViewModel;

/**
 * Base type for the main layout: the fragment container and the four bottom tabs, with the
 * MainViewModel returned by getViewModel.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final TextView btActivitys;
    @NonNull
    public final TextView btHarvest;
    @NonNull
    public final TextView btMine;
    @NonNull
    public final TextView btNews;
    @NonNull
    public final FrameLayout fragmentContainer;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel; it is null until a
     * model is set.
     */
    @Bindable
    protected MainViewModel mViewModel;

    /**
     * The subclass passes the views it took from its binding array together with its count of
     * observable fields.
     */
    protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView btActivitys
        , TextView btHarvest
        , TextView btMine
        , TextView btNews
        , FrameLayout fragmentContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btActivitys = btActivitys;
        this.btHarvest = btHarvest;
        this.btMine = btMine;
        this.btNews = btNews;
        this.fragmentContainer = fragmentContainer;
    }
    public abstract void setViewModel(@Nullable MainViewModel viewModel);
    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast succeeds only if the binding built for activity_main is of this type.
        return (ActivityMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given and nothing is attached, so the caller must place the returned root
        // itself.
        return (ActivityMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
    }
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that was already inflated from activity_main instead of inflating a new one.
     */
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
    }
}
