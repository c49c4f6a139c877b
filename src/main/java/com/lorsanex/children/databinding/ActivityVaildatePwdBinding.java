/*
 * Declares the views and view-model slot of the activity_vaildate_pwd layout: a button, a password
 * field, a line view and a title bar. It also offers static factories that inflate or bind that
 * layout. Each factory overload defaults to DataBindingUtil's default component and casts the
 * returned binding, and a concrete subclass supplies setViewModel.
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
import android.widget.Button;
import android.widget.EditText;

import com.lorsanex.children.framework.widget.TitleBarView;
import com.lorsanex.children.ui.mine.viewModel.VaildatePwdModel;

public abstract class ActivityVaildatePwdBinding extends ViewDataBinding {
    //variable methods
    public abstract void setViewModel(@Nullable VaildatePwdModel ViewModel);
    /**
     * Returns the last model stored by setViewModel, or null if none has been set.
     */
    @Nullable
    public VaildatePwdModel getViewModel() {
        return mViewModel;
    }
    //variables
    @NonNull
    public final android.widget.Button btNext;
    @NonNull
    public final android.widget.EditText etPwd;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final com.lorsanex.children.framework.widget.TitleBarView  titlebarView;
    @Bindable
    protected VaildatePwdModel mViewModel;

    /**
     * The four views are handed in already located by the subclass; _localFieldCount tells the
     * base class how many observable slots to reserve.
     */
    protected ActivityVaildatePwdBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btNext
        , EditText etPwd
        , View line
        , TitleBarView titlebarView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btNext = btNext;
        this.etPwd = etPwd;
        this.line = line;
        this.titlebarView = titlebarView;
    }
    //inflate
    @NonNull
    public static ActivityVaildatePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload that takes a component, passing the default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVaildatePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityVaildatePwdBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.lorsanex.children.R.layout.activity_vaildate_pwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVaildatePwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVaildatePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false leave the new root unattached.
        return (ActivityVaildatePwdBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.lorsanex.children.R.layout.activity_vaildate_pwd, null, false, bindingComponent);
    }
    public static ActivityVaildatePwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVaildatePwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view of this layout and casts the resulting binding.
        return (ActivityVaildatePwdBinding)bind(bindingComponent, view, com.lorsanex.children.R.layout.activity_vaildate_pwd);
    }
}
