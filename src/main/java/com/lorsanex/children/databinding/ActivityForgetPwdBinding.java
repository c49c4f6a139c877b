/*
 * Holds typed references to the views of the activity_forget_pwd layout together with the
 * ForgetPwdModel bound to them. The views are three EditTexts (etMobile, etCaptcha, etPwd), four
 * TextViews, a Button, three ImageViews and three plain Views. The static inflate and bind methods
 * go through DataBindingUtil with R.layout.activity_forget_pwd and cast the result to this type,
 * whose concrete subclass implements setViewModel. getViewModel returns the last model passed to
 * that setter, or null before one is set.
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
import android.widget.TextView;

import com.lorsanex.children.R;
import com.lorsanex.children.ui.login.viewModel.ForgetPwdModel;

public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
  /**
   * btCaptcha is declared as a TextView, not a Button. btnCommit is the only Button field.
   */
  @NonNull
  public final TextView btCaptcha;

  @NonNull
  public final Button btnCommit;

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
  public final TextView tvCaptcha;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final View viewCaptcha;

  @NonNull
  public final View viewMobile;

  @NonNull
  public final View viewUsername;

  @Bindable
  protected ForgetPwdModel mViewModel;

  /**
   * Each widget is stored once in a final field. _localFieldCount goes to the base class, which
   * uses it to size its tracking of observable objects.
   */
  protected ActivityForgetPwdBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btCaptcha, Button btnCommit, EditText etCaptcha,
      EditText etMobile, EditText etPwd, ImageView ivBack, ImageView ivLogo, ImageView ivShow,
      TextView tvCaptcha, TextView tvMobile, TextView tvPwd, View viewCaptcha, View viewMobile,
      View viewUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCaptcha = btCaptcha;
    this.btnCommit = btnCommit;
    this.etCaptcha = etCaptcha;
    this.etMobile = etMobile;
    this.etPwd = etPwd;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.ivShow = ivShow;
    this.tvCaptcha = tvCaptcha;
    this.tvMobile = tvMobile;
    this.tvPwd = tvPwd;
    this.viewCaptcha = viewCaptcha;
    this.viewMobile = viewMobile;
    this.viewUsername = viewUsername;
  }

  public abstract void setViewModel(@Nullable ForgetPwdModel viewModel);

  /**
   * Returns null until setViewModel has run, because only the subclass writes mViewModel.
   */
  @Nullable
  public ForgetPwdModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the form is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityForgetPwdBinding)DataBindingUtil.inflate(inflater, R.layout.activity_forget_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the new views are attached nowhere.
    return (ActivityForgetPwdBinding)DataBindingUtil.inflate(inflater, R.layout.activity_forget_pwd, null, false, component);
  }

  public static ActivityForgetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityForgetPwdBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from activity_forget_pwd instead of inflating a new one.
    return (ActivityForgetPwdBinding)bind(component, view, R.layout.activity_forget_pwd);
  }
}
