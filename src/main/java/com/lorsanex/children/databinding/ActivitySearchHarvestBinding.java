/*
 * Declares the binding type for the harvest search layout. It holds final references to the search
 * box, delete icon, search bar, result list, refresh layout and cancel text, plus the bound
 * HarvestSearchViewModel. The static inflate and bind methods create or attach an instance through
 * DataBindingUtil and cast the result to this type. setViewModel is left abstract for the concrete
 * binding to implement.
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
import com.lorsanex.children.ui.harvest.viewModel.HarvestSearchViewModel;

public abstract class ActivitySearchHarvestBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivDel;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final RecyclerView lvHarvest;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvCancel;
    @Bindable
    protected HarvestSearchViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. It is passed
     * straight to ViewDataBinding, and the views arrive already mapped from the inflated layout.
     */
    protected ActivitySearchHarvestBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , EditText etSearch
            , ImageView ivDel
            , LinearLayout llSearch
            , RecyclerView lvHarvest
            , SmartRefreshLayout refreshLayout
            , TextView tvCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivDel = ivDel;
        this.llSearch = llSearch;
        this.lvHarvest = lvHarvest;
        this.refreshLayout = refreshLayout;
        this.tvCancel = tvCancel;
    }

    public abstract void setViewModel(@Nullable HarvestSearchViewModel viewModel);

    @Nullable
    public HarvestSearchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. When attachToRoot is true, the inflated layout is added
     * to root.
     */
    @NonNull
    public static ActivitySearchHarvestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchHarvestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivitySearchHarvestBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search_harvest, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchHarvestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchHarvestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and attachToRoot false, so the returned view is not attached
        // anywhere.
        return (ActivitySearchHarvestBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search_harvest, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static ActivitySearchHarvestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchHarvestBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view came from R.layout.activity_search_harvest.
        return (ActivitySearchHarvestBinding) bind(component, view, R.layout.activity_search_harvest);
    }
}
