/*
 * Declares the view handles and model slot for the activity_setnew_mobile layout. It also offers
 * static factories that either inflate that layout or bind an existing view through
 * DataBindingUtil, using the default component when none is given. A subclass supplies
 * setViewModel and the binding logic, while this type only keeps what it is handed.
 */
package com.lorsanex.children.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorsanex.children.R;

public abstract class ActivitySetnewMobileBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btCaptcha;

    @NonNull
    public final android.widget.Button btnCommit;

    @NonNull
    public final android.widget.EditText etCaptcha;

    @NonNull
    public final android.widget.EditText etMobile;

    @NonNull
    public final com.lorsanex.children.framework.widget.TitleBarView titlebarView;

    @NonNull
    public final android.widget.TextView tvCaptcha;

    @NonNull
    public final android.widget.TextView tvMobile;

    @NonNull
    public final android.view.View viewCaptcha;

    @NonNull
    public final android.view.View viewMobile;

    @Bindable
    protected com.lorsanex.children.ui.mine.viewModel.SetNewMobileViewModel mViewModel;

    /**
     * Keeps each view the subclass has already located in a final field. _localFieldCount is the
     * number of observable fields the subclass will watch.
     */
    protected ActivitySetnewMobileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btCaptcha
        , android.widget.Button btnCommit
        , android.widget.EditText etCaptcha
        , android.widget.EditText etMobile
        , com.lorsanex.children.framework.widget.TitleBarView titlebarView
        , android.widget.TextView tvCaptcha
        , android.widget.TextView tvMobile
        , android.view.View viewCaptcha
        , android.view.View viewMobile
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCaptcha = btCaptcha;
        this.btnCommit = btnCommit;
        this.etCaptcha = etCaptcha;
        this.etMobile = etMobile;
        this.titlebarView = titlebarView;
        this.tvCaptcha = tvCaptcha;
        this.tvMobile = tvMobile;
        this.viewCaptcha = viewCaptcha;
        this.viewMobile = viewMobile;
    }
    public abstract void setViewModel(@Nullable com.lorsanex.children.ui.mine.viewModel.SetNewMobileViewModel ViewModel);
    @Nullable
    public com.lorsanex.children.ui.mine.viewModel.SetNewMobileViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component. When attachToRoot is false, root only supplies layout parameters
     * and the new view is not added to it.
     */
    @NonNull
    public static ActivitySetnewMobileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate overload ends here or in the parentless variant, always with the
     * activity_setnew_mobile layout.
     */
    @NonNull
    public static ActivitySetnewMobileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySetnewMobileBinding)android.databinding.DataBindingUtil.<ActivitySetnewMobileBinding>inflate(inflater, R.layout.activity_setnew_mobile, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static ActivitySetnewMobileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetnewMobileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySetnewMobileBinding)android.databinding.DataBindingUtil.<ActivitySetnewMobileBinding>inflate(inflater, R.layout.activity_setnew_mobile, null, false, bindingComponent);
    }
    /**
     * Wraps a view of this layout that is already inflated instead of creating a new one.
     */
    public static ActivitySetnewMobileBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id so the base class can tie the binding to this layout, then casts the
     * result to this type.
     */
    public static ActivitySetnewMobileBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySetnewMobileBinding)bind(bindingComponent, view, R.layout.activity_setnew_mobile);
    }
}
