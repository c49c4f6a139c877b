/*
 * Holds the typed views and the NewsDetailViewModel slot for R.layout.activity_news_detail and
 * offers the static inflate and bind entry points. Every entry point gives the layout id to
 * DataBindingUtil, which builds the concrete binding through the mappers, and casts the result to
 * this type. Overloads without a component pass DataBindingUtil's default component.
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
import android.widget.TextView;

import com.lorsanex.children.R;
import com.lorsanex.children.framework.widget.TitleBarView;
import com.lorsanex.children.ui.news.viewModel.NewsDetailViewModel;

/**
 * Base binding for activity_news_detail: the title bar, the title, author and time texts and the
 * WebView that shows the content, with the NewsDetailViewModel variable.
 */
public abstract class ActivityNewsDetailBinding extends ViewDataBinding {
    /**
     * TitleBarView is the app's own widget; the binding keeps only a reference to it.
     */
    @NonNull
    public final TitleBarView titlebarView;
    @NonNull
    public final TextView tvAuthor;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * No expression targets the WebView; the binding only exposes it.
     */
    @NonNull
    public final WebView webview;
    /**
     * Set by the subclass's setViewModel; getViewModel returns it, null before a model is set.
     */
    @Bindable
    protected NewsDetailViewModel mViewModel;

    /**
     * Views arrive in the order the subclass picks them from its slot array, along with its count
     * of observable fields.
     */
    protected ActivityNewsDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TitleBarView titlebarView
        , TextView tvAuthor
        , TextView tvTime
        , TextView tvTitle
        , WebView webview
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titlebarView = titlebarView;
        this.tvAuthor = tvAuthor;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.webview = webview;
    }
    public abstract void setViewModel(@Nullable NewsDetailViewModel viewModel);
    @Nullable
    public NewsDetailViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the binding built for activity_news_detail is of this type.
        return (ActivityNewsDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_news_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and no attachment, the caller places the returned root itself.
        return (ActivityNewsDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_news_detail, null, false, bindingComponent);
    }
    public static ActivityNewsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewsDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses a view already inflated from activity_news_detail instead of inflating again.
        return (ActivityNewsDetailBinding)bind(bindingComponent, view, R.layout.activity_news_detail);
    }
}
