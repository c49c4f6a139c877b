/*
 * Binds the item_activitys_search row layout to a SearchActivitysItemViewModel. The abstract class
 * holds the four views found in that layout and the current view model. The static inflate
 * factories create the layout through DataBindingUtil, and bind attaches to an existing view.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). The concrete subclass
 * supplies the views through the protected constructor and implements setViewModel.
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
import com.lorsanex.children.ui.activitys.viewModel.SearchActivitysItemViewModel;

public abstract class ItemActivitysSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected SearchActivitysItemViewModel mViewModel;

  /**
   * Unlike the list row there is no ivToState here; the search implementation passes 0 for
   * _localFieldCount because it tracks no observable fields.
   */
  protected ItemActivitysSearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvAddress, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvAddress = tvAddress;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable SearchActivitysItemViewModel viewModel);

  @Nullable
  public SearchActivitysItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the parent only contributes layout params, following LayoutInflater
   * rules.
   */
  @NonNull
  public static ItemActivitysSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemActivitysSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemActivitysSearchBinding>inflate(inflater, R.layout.item_activitys_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemActivitysSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and false, so the row is returned detached.
   */
  @NonNull
  public static ItemActivitysSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemActivitysSearchBinding>inflate(inflater, R.layout.item_activitys_search, null, false, bindingComponent);
  }

  public static ItemActivitysSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemActivitysSearchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemActivitysSearchBinding)bind(bindingComponent, view, R.layout.item_activitys_search);
  }
}
