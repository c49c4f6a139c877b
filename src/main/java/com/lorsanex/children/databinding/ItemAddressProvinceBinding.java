/*
 * Declares the typed binding for the item_address_province layout. It holds the layout's single
 * TextView and the ProvinceItemViewModel shown in it, and offers static factories that either
 * inflate that layout or attach to a view already inflated from it. Each shorter overload supplies
 * DataBindingUtil's default binding component and delegates to the fuller one, so every inflate
 * path ends in a DataBindingUtil.inflate call with this layout id. Storing the view model and
 * refreshing the view is left to a subclass through the abstract setViewModel.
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
import com.lorsanex.children.ui.main.viewModel.ProvinceItemViewModel;

public abstract class ItemAddressProvinceBinding extends ViewDataBinding {

  /**
   * Null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable protected ProvinceItemViewModel mViewModel;

  @NonNull public final TextView tvTitle;

  protected ItemAddressProvinceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * ItemAddressProvinceBindingImpl implements this by storing the model in mViewModel, setting its
   * dirty bit and scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable ProvinceItemViewModel viewModel);

  @Nullable
  public ProvinceItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAddressProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddressProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent and attachToRoot false, so the returned root view has no parent yet and the
    // caller adds it to a container itself.
    return (ItemAddressProvinceBinding) DataBindingUtil.inflate(inflater, R.layout.item_address_province,
        null, false, bindingComponent);
  }

  @NonNull
  public static ItemAddressProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddressProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemAddressProvinceBinding) DataBindingUtil.inflate(inflater, R.layout.item_address_province,
        root, attachToRoot, bindingComponent);
  }

  public static ItemAddressProvinceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from item_address_province, because the result is cast to
   * this binding type.
   */
  public static ItemAddressProvinceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemAddressProvinceBinding)bind(bindingComponent, view, R.layout.item_address_province);
  }
}
