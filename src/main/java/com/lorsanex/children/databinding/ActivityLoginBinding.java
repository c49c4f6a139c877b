/*
 * Typed base binding for the login layout, exposing its button, the two input fields, two images,
 * two rows and two text links as final fields, plus a bindable LoginViewModel slot. A subclass
 * constructor passes every view in the fixed parameter order, and setViewModel is left to that
 * subclass. The static inflate and bind overloads route through DataBindingUtil with
 * R.layout.activity_login and cast the result, using the default component when none is given.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsanex.children.R;
import com.lorsanex.children.ui.login.viewModel.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button btLogin;
    @NonNull
    public final EditText etMobile;
    @NonNull
    public final EditText etPwd;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final LinearLayout llMobile;
    @NonNull
    public final LinearLayout llPwd;
    @NonNull
    public final TextView tvForgetPwd;
    @NonNull
    public final TextView tvRegister;
    /**
     * Holds the layout's viewModel variable; getViewModel returns it as last set, or null before
     * any model is set.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btLogin
        , EditText etMobile
        , EditText etPwd
        , ImageView ivBack
        , ImageView ivLogo
        , LinearLayout llMobile
        , LinearLayout llPwd
        , TextView tvForgetPwd
        , TextView tvRegister
        ) {
        // _localFieldCount is the number of observable slots the concrete subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btLogin = btLogin;
        this.etMobile = etMobile;
        this.etPwd = etPwd;
        this.ivBack = ivBack;
        this.ivLogo = ivLogo;
        this.llMobile = llMobile;
        this.llPwd = llPwd;
        this.tvForgetPwd = tvForgetPwd;
        this.tvRegister = tvRegister;
    }
    /**
     * Each subclass decides whether setting a model marks the binding dirty and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);
    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast is valid because this layout id resolves to an implementation of this binding.
        return (ActivityLoginBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent with attachToRoot false, so the returned root is not attached
        // anywhere.
        return (ActivityLoginBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_login, null, false, bindingComponent);
    }
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from the login layout instead of inflating a new one.
        return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
    }
}
