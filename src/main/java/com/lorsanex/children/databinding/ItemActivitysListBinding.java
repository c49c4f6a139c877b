/*
 * Binds the item_activitys_list row layout to an ActivitysItemViewModel. The abstract class holds
 * the five views found in that layout and the current view model. Its static factories either
 * inflate the layout or attach to an already inflated view, both through DataBindingUtil.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() and delegate to the
 * overloads that take one. The concrete subclass fills the view fields through the protected
 * constructor and implements setViewModel.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.lorsanex.children.R;
import com.lorsanex.children.ui.activitys.viewModel.ActivitysItemViewModel;

public abstract class ItemActivitysListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivToState;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ActivitysItemViewModel mViewModel;

  /**
   * The views arrive already looked up, so the fields are final and fixed for the binding's life;
   * _localFieldCount is how many observable fields the subclass tracks, for example 2 in the list
   * implementation.
   */
  protected ItemActivitysListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, ImageView ivToState, TextView tvAddress,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivToState = ivToState;
    this.tvAddress = tvAddress;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ActivitysItemViewModel viewModel);

  @Nullable
  public ActivitysItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Following LayoutInflater rules, when attachToRoot is false the parent only supplies layout
   * params and the inflated row is not added to it.
   */
  @NonNull
  public static ItemActivitysListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemActivitysListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemActivitysListBinding>inflate(inflater, R.layout.item_activitys_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemActivitysListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the row comes back detached and without parent layout
   * params.
   */
  @NonNull
  public static ItemActivitysListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemActivitysListBinding>inflate(inflater, R.layout.item_activitys_list, null, false, bindingComponent);
  }

  public static ItemActivitysListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemActivitysListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemActivitysListBinding)bind(bindingComponent, view, R.layout.item_activitys_list);
  }
}
