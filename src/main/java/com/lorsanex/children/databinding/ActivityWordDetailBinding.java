/*
 * Declares the views and the WorkDetailViewModel variable of the activity_word_detail layout, plus
 * the static ways to obtain a binding for it. Every inflate overload and bind resolves through
 * DataBindingUtil with that layout id, using the default component when none is passed. The result
 * is cast to this abstract type; a concrete subclass supplies setViewModel and the update logic.
 * The views are handed to the constructor once and kept as public final fields that callers reach
 * directly.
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

import com.lorsanex.children.ui.mine.viewModel.WorkDetailViewModel;

public abstract class ActivityWordDetailBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.ImageView ivPaly;
    @NonNull
    public final android.widget.ImageView ivToState;
    @NonNull
    public final android.support.v7.widget.RecyclerView lvContent;
    @NonNull
    public final com.lorsanex.children.framework.widget.TitleBarView titlebarView;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;

    // variables
    @Bindable
    protected WorkDetailViewModel mViewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
     * subclass can register listeners on.
     */
    protected ActivityWordDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.ImageView ivPaly
        , android.widget.ImageView ivToState
        , android.support.v7.widget.RecyclerView lvContent
        , com.lorsanex.children.framework.widget.TitleBarView titlebarView
        , android.widget.TextView tvDesc
        , android.widget.TextView tvTime
        , android.widget.TextView tvTitle
        ) {
        // The superclass must be set up before the view fields are assigned, because it records
        // the root and the component used for later rebinds.
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.ivPaly = ivPaly;
        this.ivToState = ivToState;
        this.lvContent = lvContent;
        this.titlebarView = titlebarView;
        this.tvDesc = tvDesc;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
    /**
     * Subclasses store the model and schedule a rebind. getViewModel only returns the stored
     * field, which is null until a model is set.
     */
    public abstract void setViewModel(@Nullable WorkDetailViewModel viewModel);    @Nullable
    public WorkDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityWordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component installed on DataBindingUtil, which is null if none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout params and the inflated tree is
        // not added to it.
        return (ActivityWordDetailBinding)DataBindingUtil.<ActivityWordDetailBinding>inflate(inflater, com.lorsanex.children.R.layout.activity_word_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the tree stays detached and takes
        // its layout params from the layout alone.
        return (ActivityWordDetailBinding)DataBindingUtil.<ActivityWordDetailBinding>inflate(inflater, com.lorsanex.children.R.layout.activity_word_detail, null, false, bindingComponent);
    }
    public static ActivityWordDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWordDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Used for a view already inflated from activity_word_detail; the layout id tells the
        // library which binding type to create.
        return (ActivityWordDetailBinding)bind(bindingComponent, view, com.lorsanex.children.R.layout.activity_word_detail);
    }
}
