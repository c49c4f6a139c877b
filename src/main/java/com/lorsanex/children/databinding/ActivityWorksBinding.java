/*
 * Declares the views and MyWorksViewModel variable of the activity_works layout, plus the static
 * entry points that inflate or bind it. Every path goes through DataBindingUtil with the
 * activity_works layout id, using the default component unless one is given. The result is cast to
 * this abstract type, whose concrete subclass implements setViewModel. The refresh layout and
 * title bar are fixed at construction and exposed as public final fields.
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

import com.lorsanex.children.ui.mine.viewModel.MyWorksViewModel;

public abstract class ActivityWorksBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.lorsanex.children.framework.widget.TitleBarView titlebarView;

    // variables
    @Bindable
    protected MyWorksViewModel mViewModel;

    protected ActivityWorksBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , com.lorsanex.children.framework.widget.TitleBarView titlebarView
        ) {
        // localFieldCount goes straight to ViewDataBinding and sizes the subclass's observable
        // listener slots.
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.titlebarView = titlebarView;
    }
    /**
     * getViewModel just returns the stored field, which is null before any model is set.
     */
    public abstract void setViewModel(@Nullable MyWorksViewModel viewModel);    @Nullable
    public MyWorksViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated tree is added to root; when it is false, root
        // only supplies layout params.
        return (ActivityWorksBinding)DataBindingUtil.<ActivityWorksBinding>inflate(inflater, com.lorsanex.children.R.layout.activity_works, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWorksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The parentless overload inflates with a null root and attachToRoot false, leaving the
        // tree detached.
        return (ActivityWorksBinding)DataBindingUtil.<ActivityWorksBinding>inflate(inflater, com.lorsanex.children.R.layout.activity_works, null, false, bindingComponent);
    }
    public static ActivityWorksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWorksBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For a view already inflated from activity_works; the layout id lets the library create
        // the matching binding type.
        return (ActivityWorksBinding)bind(bindingComponent, view, com.lorsanex.children.R.layout.activity_works);
    }
}
