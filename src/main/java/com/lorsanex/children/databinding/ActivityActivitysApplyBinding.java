/*
 * Holds typed references to every view in the activity_activitys_apply layout: EditTexts for
 * input, TextViews, LinearLayout containers and two ImageViews, plus an ActivityApplyViewModel
 * slot. Static inflate and bind methods create or attach the binding through
 * DataBindingUtil.inflate or ViewDataBinding.bind with that layout id and cast the result; a
 * concrete subclass implements setViewModel and the binding logic.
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
import android.widget.TextView;

import com.lorsanex.children.R;
import com.lorsanex.children.ui.activitys.viewModel.ActivityApplyViewModel;

public abstract class ActivityActivitysApplyBinding extends ViewDataBinding {
    /**
     * Null until setViewModel is called; the subclass reads it when rebinding.
     */
    @Bindable
    protected ActivityApplyViewModel mViewModel;
    /**
     * The four EditText fields take user input; every view field is final and set once in the
     * constructor.
     */
    @NonNull
    public final EditText etDetailAddress;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;
    /**
     * Typed as TextView, not EditText, unlike the other et-prefixed fields.
     */
    @NonNull
    public final TextView etSex;
    /**
     * Only the view references live here; this class sets no listeners on them.
     */
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final ImageView ivSubmit;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final LinearLayout llBirthday;
    @NonNull
    public final LinearLayout llDetailAddress;
    @NonNull
    public final LinearLayout llEmail;
    @NonNull
    public final LinearLayout llNicename;
    @NonNull
    public final LinearLayout llPhone;
    @NonNull
    public final LinearLayout llSex;
    /**
     * Twelve TextView references follow; with etSex that makes thirteen TextView-typed fields.
     */
    @NonNull
    public final TextView tvActivityName;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAddressContent;
    @NonNull
    public final TextView tvBirthday;
    @NonNull
    public final TextView tvBirthdayContent;
    @NonNull
    public final TextView tvCause;
    @NonNull
    public final TextView tvDetailAddress;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView tvTitle;

    /**
     * Takes views in alphabetical parameter order, which the subclass must match when passing its
     * casts from the binding array; localFieldCount goes to the base class for observable
     * tracking.
     */
    protected ActivityActivitysApplyBinding(DataBindingComponent component, View view, int localFieldCount, EditText etDetailAddress, EditText etEmail, EditText etName, EditText etPhone, TextView etSex, ImageView ivCancel, ImageView ivSubmit, LinearLayout llAddress, LinearLayout llBirthday, LinearLayout llDetailAddress, LinearLayout llEmail, LinearLayout llNicename, LinearLayout llPhone, LinearLayout llSex, TextView tvActivityName, TextView tvAddress, TextView tvAddressContent, TextView tvBirthday, TextView tvBirthdayContent, TextView tvCause, TextView tvDetailAddress, TextView tvEmail, TextView tvName, TextView tvPhone, TextView tvSex, TextView tvTitle) {
        super(component, view, localFieldCount);
        this.etDetailAddress = etDetailAddress;
        this.etEmail = etEmail;
        this.etName = etName;
        this.etPhone = etPhone;
        this.etSex = etSex;
        this.ivCancel = ivCancel;
        this.ivSubmit = ivSubmit;
        this.llAddress = llAddress;
        this.llBirthday = llBirthday;
        this.llDetailAddress = llDetailAddress;
        this.llEmail = llEmail;
        this.llNicename = llNicename;
        this.llPhone = llPhone;
        this.llSex = llSex;
        this.tvActivityName = tvActivityName;
        this.tvAddress = tvAddress;
        this.tvAddressContent = tvAddressContent;
        this.tvBirthday = tvBirthday;
        this.tvBirthdayContent = tvBirthdayContent;
        this.tvCause = tvCause;
        this.tvDetailAddress = tvDetailAddress;
        this.tvEmail = tvEmail;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvSex = tvSex;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns null if no view model has been set.
     */
    @Nullable
    public ActivityApplyViewModel getViewModel() {
        return this.mViewModel;
    }

    @NonNull
    public static ActivityActivitysApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityActivitysApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_activitys_apply under root, attaching only when attachToRoot is true,
        // and casts the result to this type.
        return (ActivityActivitysApplyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_activitys_apply, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityActivitysApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityActivitysApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent: root is null and attachToRoot is false, so the caller must
        // add the view itself.
        return (ActivityActivitysApplyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_activitys_apply, null, false, bindingComponent);
    }

    public static ActivityActivitysApplyBinding bind(@NonNull View view) {
        // For a view already inflated from the same layout; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityActivitysApplyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to the base class's bind with this layout id and casts the returned binding.
        return (ActivityActivitysApplyBinding) bind(bindingComponent, view, R.layout.activity_activitys_apply);
    }

    /**
     * Abstract: the concrete subclass decides how a new model is stored and reflected in the
     * views.
     */
    public abstract void setViewModel(@Nullable ActivityApplyViewModel viewModel);
}
