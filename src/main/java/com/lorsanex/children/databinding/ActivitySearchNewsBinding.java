/*
 * Declares the binding type for the news search layout. It exposes the search box, delete icon,
 * search bar, news ListView, refresh layout and cancel text as final fields, and keeps the bound
 * NewsSearchViewModel. The static inflate and bind overloads go through DataBindingUtil with
 * R.layout.activity_search_news and cast the result to this type. The concrete binding supplies
 * setViewModel.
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
import android.widget.ListView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorsanex.children.R;
import com.lorsanex.children.ui.news.viewModel.NewsSearchViewModel;

public abstract class ActivitySearchNewsBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivDel;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final ListView lvNews;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvCancel;
    @Bindable
    protected NewsSearchViewModel mViewModel;

    /**
     * The views are passed in already found by the subclass. _localFieldCount is forwarded so that
     * ViewDataBinding can size its observable registrations.
     */
    protected ActivitySearchNewsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , EditText etSearch
            , ImageView ivDel
            , LinearLayout llSearch
            , ListView lvNews
            , SmartRefreshLayout refreshLayout
            , TextView tvCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivDel = ivDel;
        this.llSearch = llSearch;
        this.lvNews = lvNews;
        this.refreshLayout = refreshLayout;
        this.tvCancel = tvCancel;
    }

    public abstract void setViewModel(@Nullable NewsSearchViewModel viewModel);

    @Nullable
    public NewsSearchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Adds the inflated layout to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivitySearchNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivitySearchNewsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search_news, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, using the default binding component.
     */
    @NonNull
    public static ActivitySearchNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ActivitySearchNewsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search_news, null, false, component);
    }

    /**
     * Wraps an existing view of this layout instead of inflating a new one.
     */
    public static ActivitySearchNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchNewsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast expects the view to have been inflated from R.layout.activity_search_news.
        return (ActivitySearchNewsBinding) bind(component, view, R.layout.activity_search_news);
    }
}
