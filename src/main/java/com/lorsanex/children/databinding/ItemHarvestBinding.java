/*
 * Declares the typed binding for the item_harvest layout. It holds the icon ImageView, the time
 * and title TextViews, and the HarvestItemViewModel shown in them. Static inflate and bind
 * factories narrow DataBindingUtil's result to this type. Overloads without a binding component
 * use DataBindingUtil's default one and delegate to the fuller overload. Storing the view model
 * and refreshing the views is done by a subclass through the abstract setViewModel.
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
import com.lorsanex.children.ui.harvest.viewModel.HarvestItemViewModel;

public abstract class ItemHarvestBinding extends ViewDataBinding {

  /**
   * Holds the model last passed to setViewModel; it is null before that call or after null is
   * passed.
   */
  @Bindable protected HarvestItemViewModel mViewModel;

  @NonNull public final ImageView ivIcon;

  @NonNull public final TextView tvTime;

  @NonNull public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass listens to;
   * ItemHarvestBindingImpl passes 0.
   */
  protected ItemHarvestBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * ItemHarvestBindingImpl stores the model, sets dirty bit 0x1 and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HarvestItemViewModel viewModel);

  @Nullable
  public HarvestItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHarvestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHarvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and attachToRoot false, so the caller must add the returned root view to a
    // container itself.
    return (ItemHarvestBinding) DataBindingUtil.inflate(inflater, R.layout.item_harvest,
        null, false, bindingComponent);
  }

  @NonNull
  public static ItemHarvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHarvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Every inflate overload ends here or in the two-argument form, each with the layout id fixed
    // to item_harvest.
    return (ItemHarvestBinding) DataBindingUtil.inflate(inflater, R.layout.item_harvest,
        root, attachToRoot, bindingComponent);
  }

  public static ItemHarvestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from item_harvest, because the result is cast to this type.
   */
  public static ItemHarvestBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemHarvestBinding)bind(bindingComponent, view, R.layout.item_harvest);
  }
}
