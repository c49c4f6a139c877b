/*
 * Declares the typed binding for the item_harvest_search layout: the icon ImageView, the time and
 * title TextViews, and the HarvestSearchItemViewModel they display. Its inflate and bind factories
 * narrow DataBindingUtil's result to this type. Overloads that lack a binding component use
 * DataBindingUtil's default one before delegating to the fuller form. The view model is written
 * only through the abstract setViewModel, left for a subclass to implement.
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
import com.lorsanex.children.ui.harvest.viewModel.HarvestSearchItemViewModel;

public abstract class ItemHarvestSearchBinding extends ViewDataBinding {

  /**
   * Null until a view model is set; getViewModel reads it back.
   */
  @Bindable protected HarvestSearchItemViewModel mViewModel;

  @NonNull public final ImageView ivIcon;

  @NonNull public final TextView tvTime;

  @NonNull public final TextView tvTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable listener slots the subclass needs.
   */
  protected ItemHarvestSearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * An implementation has to store the model in mViewModel for getViewModel to return it.
   */
  public abstract void setViewModel(@Nullable HarvestSearchItemViewModel viewModel);

  @Nullable
  public HarvestSearchItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHarvestSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHarvestSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, so the caller places the returned root view
    // itself.
    return (ItemHarvestSearchBinding) DataBindingUtil.inflate(inflater, R.layout.item_harvest_search,
        null, false, bindingComponent);
  }

  @NonNull
  public static ItemHarvestSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHarvestSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Every inflate path ends here or in the two-argument form, with the layout id fixed to
    // item_harvest_search.
    return (ItemHarvestSearchBinding) DataBindingUtil.inflate(inflater, R.layout.item_harvest_search,
        root, attachToRoot, bindingComponent);
  }

  public static ItemHarvestSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from item_harvest_search, because the result is cast to this
   * type.
   */
  public static ItemHarvestSearchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemHarvestSearchBinding)bind(bindingComponent, view, R.layout.item_harvest_search);
  }
}
