/*
 * Declares the binding for the item_address_city layout, which exposes a single title TextView and
 * a CityItemViewModel. The view model is supplied through the abstract setViewModel that the
 * concrete subclass implements. The inflate overloads create the layout through DataBindingUtil,
 * with or without a parent. The bind overloads attach to an existing view. The overloads that omit
 * a DataBindingComponent use the default one.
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
import com.lorsanex.children.ui.main.viewModel.CityItemViewModel;

public abstract class ItemAddressCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CityItemViewModel mViewModel;

  /**
   * The slot count is handed to ViewDataBinding so it can size its list of observed fields.
   */
  protected ItemAddressCityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable CityItemViewModel viewModel);

  @Nullable
  public CityItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAddressCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddressCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated layout is added to root; the returned binding still
    // wraps the layout's own root view.
    return DataBindingUtil.<ItemAddressCityBinding>inflate(inflater, R.layout.item_address_city, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddressCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemAddressCityBinding>inflate(inflater, R.layout.item_address_city, null, false, component);
  }

  public static ItemAddressCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAddressCityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Casts the base bind result, so the view must come from item_address_city for the cast to
    // hold.
    return (ItemAddressCityBinding)bind(component, view, R.layout.item_address_city);
  }
}
