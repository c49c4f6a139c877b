/*
 * Holds typed references to the views of the activity_address layout, which are three
 * RecyclerViews (lvProvince, lvCity, lvCounty) and a TitleBarView, together with the
 * AddressViewModel bound to them. The static inflate and bind methods go through DataBindingUtil
 * with R.layout.activity_address and cast the result to this type. ActivityAddressBindingImpl, the
 * concrete subclass, fills the fields from its constructor and implements setViewModel.
 */
package com.lorsanex.children.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorsanex.children.R;
import com.lorsanex.children.framework.widget.TitleBarView;
import com.lorsanex.children.ui.main.viewModel.AddressViewModel;

public abstract class ActivityAddressBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lvCity;

  @NonNull
  public final RecyclerView lvCounty;

  @NonNull
  public final RecyclerView lvProvince;

  @NonNull
  public final TitleBarView titlebarView;

  @Bindable
  protected AddressViewModel mViewModel;

  /**
   * Each view is stored once in a final field. _localFieldCount goes to the base class, which uses
   * it to size its tracking of observable objects.
   */
  protected ActivityAddressBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView lvCity, RecyclerView lvCounty, RecyclerView lvProvince,
      TitleBarView titlebarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvCity = lvCity;
    this.lvCounty = lvCounty;
    this.lvProvince = lvProvince;
    this.titlebarView = titlebarView;
  }

  public abstract void setViewModel(@Nullable AddressViewModel viewModel);

  /**
   * Returns null until setViewModel has run, because only the subclass writes mViewModel.
   */
  @Nullable
  public AddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityAddressBinding)DataBindingUtil.inflate(inflater, R.layout.activity_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the new views are attached nowhere and get no parent layout
    // parameters.
    return (ActivityAddressBinding)DataBindingUtil.inflate(inflater, R.layout.activity_address, null, false, component);
  }

  public static ActivityAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddressBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from activity_address instead of inflating a new one.
    return (ActivityAddressBinding)bind(component, view, R.layout.activity_address);
  }
}
