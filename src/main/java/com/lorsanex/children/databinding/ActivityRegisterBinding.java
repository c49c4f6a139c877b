/*
 * Declares the typed view holder for the registration screen's layout: it keeps a final reference
 * to each named view from activity_register and the RegisterViewModel the layout binds to. Static
 * inflate overloads build the hierarchy through DataBindingUtil, and bind overloads attach to a
 * hierarchy that is already inflated; both return this abstract type. Overloads without a
 * DataBindingComponent pass DataBindingUtil's default one. Storing the view model and deciding
 * when views refresh is left to the subclass through the abstract setViewModel.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsanex.children.R;
import com.lorsanex.children.ui.login.viewModel.RegisterViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCaptcha;

  @NonNull
  public final Button btRegister;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayout llTcp;

  @NonNull
  public final TextView tvCaptcha;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvTcp;

  @NonNull
  public final View viewCaptcha;

  @NonNull
  public final View viewMobile;

  @NonNull
  public final View viewUsername;

  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch; the
   * view arguments are stored unchanged in the same order.
   */
  protected ActivityRegisterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btCaptcha, Button btRegister, CheckBox checkbox,
      EditText etCaptcha, EditText etMobile, EditText etPwd, ImageView ivBack, ImageView ivLogo,
      ImageView ivShow, LinearLayout llTcp, TextView tvCaptcha, TextView tvLogin, TextView tvMobile,
      TextView tvPwd, TextView tvTcp, View viewCaptcha, View viewMobile, View viewUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCaptcha = btCaptcha;
    this.btRegister = btRegister;
    this.checkbox = checkbox;
    this.etCaptcha = etCaptcha;
    this.etMobile = etMobile;
    this.etPwd = etPwd;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.ivShow = ivShow;
    this.llTcp = llTcp;
    this.tvCaptcha = tvCaptcha;
    this.tvLogin = tvLogin;
    this.tvMobile = tvMobile;
    this.tvPwd = tvPwd;
    this.tvTcp = tvTcp;
    this.viewCaptcha = viewCaptcha;
    this.viewMobile = viewMobile;
    this.viewUsername = viewUsername;
  }

  /**
   * Implemented by the subclass, which must store the model and schedule a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_register under root, attaching only when attachToRoot is true, and casts the
   * base binding to this type; the component is passed through as given, null included.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityRegisterBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityRegisterBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * Attaches to an already inflated activity_register hierarchy using the default component.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRegisterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
