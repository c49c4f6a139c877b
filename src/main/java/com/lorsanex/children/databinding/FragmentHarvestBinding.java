/*
 * Declares the binding for the fragment_harvest layout: it exposes the layout's views as final
 * fields and holds the HarvestViewModel that a concrete subclass applies to them. The inflate
 * overloads go to DataBindingUtil with R.layout.fragment_harvest, using the default binding
 * component when none is passed, and bind wraps a view hierarchy that already exists. Callers set
 * the model with setViewModel and read it with getViewModel.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorsanex.children.R;
import com.lorsanex.children.ui.harvest.viewModel.HarvestViewModel;

public abstract class FragmentHarvestBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivDel;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvLoction;
    /**
     * Marked bindable so observers can be told through BR.viewModel when the subclass sets the
     * model.
     */
    @Bindable
    protected HarvestViewModel mViewModel;

    /**
     * The views are assigned once here; _localFieldCount tells the base class how many observable
     * fields the subclass registers.
     */
    protected FragmentHarvestBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etSearch
        , ImageView ivDel
        , View line
        , LinearLayout llTop
        , SmartRefreshLayout refreshLayout
        , TextView tvLoction
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivDel = ivDel;
        this.line = line;
        this.llTop = llTop;
        this.refreshLayout = refreshLayout;
        this.tvLoction = tvLoction;
    }
    /**
     * The subclass stores the model and schedules the rebind.
     */
    public abstract void setViewModel(@Nullable HarvestViewModel viewModel);
    @Nullable
    public HarvestViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHarvestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With no component given, the default component from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHarvestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentHarvestBinding>inflate(inflater, R.layout.fragment_harvest, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHarvestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHarvestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the inflated view is left unattached.
        return DataBindingUtil.<FragmentHarvestBinding>inflate(inflater, R.layout.fragment_harvest, null, false, bindingComponent);
    }
    public static FragmentHarvestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHarvestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Builds the binding over the given, already inflated view, checked against
        // R.layout.fragment_harvest, instead of inflating a new one.
        return (FragmentHarvestBinding)bind(bindingComponent, view, R.layout.fragment_harvest);
    }
}
