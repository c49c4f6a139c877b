/*
 * Declares the binding for the item_activitys_type layout. It holds the layout's one TextView and
 * the TypeItemViewModel that a concrete subclass pushes into it through setViewModel. The static
 * inflate overloads inflate that layout through DataBindingUtil, either under a parent or
 * detached. The bind overloads wrap a view that was already inflated. Overloads without a
 * component argument use DataBindingUtil's default component.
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
import android.widget.TextView;

import com.lorsanex.children.R;
import com.lorsanex.children.ui.activitys.viewModel.TypeItemViewModel;

public abstract class ItemActivitysTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected TypeItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; it goes
   * straight to the ViewDataBinding constructor.
   */
  protected ItemActivitysTypeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable TypeItemViewModel viewModel);

  @Nullable
  public TypeItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemActivitysTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemActivitysTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemActivitysTypeBinding>inflate(inflater, R.layout.item_activitys_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivitysTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemActivitysTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns a detached root, so no parent's layout params
    // are applied to it.
    return DataBindingUtil.<ItemActivitysTypeBinding>inflate(inflater, R.layout.item_activitys_type, null, false, component);
  }

  public static ItemActivitysTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemActivitysTypeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The base bind result is cast to this type, so the view passed in must have been inflated
    // from item_activitys_type.
    return (ItemActivitysTypeBinding)bind(component, view, R.layout.item_activitys_type);
  }
}
