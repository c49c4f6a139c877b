/*
 * Declares typed references to the views of the activity_activitys_detail layout, plus the
 * bindable ActivityDetailViewModel that those views display. The static inflate and bind methods
 * pass that layout resource to DataBindingUtil and cast the result back to this type. setViewModel
 * is abstract: the concrete subclass writes mViewModel and schedules the rebinding, and
 * getViewModel reads the field back.
 */
package com.lorsanex.children.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUIObservableScrollView;
import com.lorsanex.children.R;
import com.lorsanex.children.ui.activitys.viewModel.ActivityDetailViewModel;

public abstract class ActivityActivitysDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivState;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llAddres;
    @NonNull
    public final LinearLayout llEnrTime;
    @NonNull
    public final LinearLayout llNumber;
    /**
     * Typed as a RelativeLayout even though the name starts with ll, so callers must treat it as a
     * RelativeLayout.
     */
    @NonNull
    public final RelativeLayout llTitle;
    @NonNull
    public final LinearLayout llType;
    @NonNull
    public final QMUIObservableScrollView scrollView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAddressContent;
    @NonNull
    public final TextView tvContent;
    /**
     * Holds a WebView, not a TextView, so its content cannot be set with setText.
     */
    @NonNull
    public final WebView tvContentText;
    @NonNull
    public final TextView tvEnrTimeContent;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvNumberContent;
    /**
     * Holds a LinearLayout container; the start-time text itself is in tvStartTimeContent.
     */
    @NonNull
    public final LinearLayout tvStartTime;
    @NonNull
    public final TextView tvStartTimeContent;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTypeContent;
    @Bindable
    protected ActivityDetailViewModel mViewModel;

    /**
     * Stores each view exactly as given, in the order the subclass casts them from its bindings
     * array. _localFieldCount goes to ViewDataBinding as the number of observable slots the
     * subclass registers; the detail implementation passes nine.
     */
    protected ActivityActivitysDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivCollect, ImageView ivIcon, ImageView ivState, View line, LinearLayout llAddres, LinearLayout llEnrTime, LinearLayout llNumber, RelativeLayout llTitle, LinearLayout llType, QMUIObservableScrollView scrollView, Toolbar toolbar, TextView tvAddressContent, TextView tvContent, WebView tvContentText, TextView tvEnrTimeContent, TextView tvNumber, TextView tvNumberContent, LinearLayout tvStartTime, TextView tvStartTimeContent, TextView tvTitle, TextView tvTypeContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivCollect = ivCollect;
        this.ivIcon = ivIcon;
        this.ivState = ivState;
        this.line = line;
        this.llAddres = llAddres;
        this.llEnrTime = llEnrTime;
        this.llNumber = llNumber;
        this.llTitle = llTitle;
        this.llType = llType;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvAddressContent = tvAddressContent;
        this.tvContent = tvContent;
        this.tvContentText = tvContentText;
        this.tvEnrTimeContent = tvEnrTimeContent;
        this.tvNumber = tvNumber;
        this.tvNumberContent = tvNumberContent;
        this.tvStartTime = tvStartTime;
        this.tvStartTimeContent = tvStartTimeContent;
        this.tvTitle = tvTitle;
        this.tvTypeContent = tvTypeContent;
    }

    public abstract void setViewModel(@Nullable ActivityDetailViewModel viewModel);

    @Nullable
    public ActivityDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityActivitysDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityActivitysDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityActivitysDetailBinding)DataBindingUtil.<ActivityActivitysDetailBinding>inflate(inflater, R.layout.activity_activitys_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityActivitysDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityActivitysDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityActivitysDetailBinding)DataBindingUtil.<ActivityActivitysDetailBinding>inflate(inflater, R.layout.activity_activitys_detail, null, false, bindingComponent);
    }

    /**
     * view should be the root of an inflated activity_activitys_detail layout, because the binding
     * is looked up by that layout resource.
     */
    public static ActivityActivitysDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityActivitysDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityActivitysDetailBinding)bind(bindingComponent, view, R.layout.activity_activitys_detail);
    }
}
