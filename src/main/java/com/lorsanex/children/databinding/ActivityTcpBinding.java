/*
 * Declares the views and view-model slot of the activity_tcp layout, with static ways to obtain a
 * binding for it. Each inflate overload inflates that layout, and each bind overload attaches to
 * an existing view; both default to DataBindingUtil's default component and cast the result.
 * setViewModel is left abstract for the concrete subclass, which does the view updates.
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
import android.widget.TextView;

import com.lorsanex.children.framework.widget.TitleBarView;
import com.lorsanex.children.ui.login.viewModel.TcpModel;

public abstract class ActivityTcpBinding extends ViewDataBinding {
    //variable methods
    public abstract void setViewModel(@Nullable TcpModel ViewModel);
    /**
     * Returns whatever setViewModel last stored, or null before any call.
     */
    @Nullable
    public TcpModel getViewModel() {
        return mViewModel;
    }
    //variables
    @NonNull
    public final TitleBarView titlebarView;
    @NonNull
    public final TextView tvTcp;
    @Bindable
    protected TcpModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the two views
     * come from its bindings array.
     */
    protected ActivityTcpBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TitleBarView titlebarView
        , TextView tvTcp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titlebarView = titlebarView;
        this.tvTcp = tvTcp;
    }
    // Field id: viewModel.text
    //inflate
    @NonNull
    public static ActivityTcpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTcpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTcpBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.lorsanex.children.R.layout.activity_tcp, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTcpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTcpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the inflated root is not attached to any container.
        return (ActivityTcpBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.lorsanex.children.R.layout.activity_tcp, null, false, bindingComponent);
    }
    public static ActivityTcpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTcpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view as activity_tcp and casts the binding that comes back.
        return (ActivityTcpBinding)bind(bindingComponent, view, com.lorsanex.children.R.layout.activity_tcp);
    }
}
