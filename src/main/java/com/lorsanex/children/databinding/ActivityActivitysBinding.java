package com.lorsanex.children.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorsanex.children.framework.widget.TitleBarView;
import com.lorsanex.children.ui.mine.viewModel.MyActivitysViewModel;

/**
 * This is the binding for the activity_activitys layout. It holds the list, the refresh layout,
 * the title bar and the MyActivitysViewModel variable, and subclasses implement setViewModel.
 */
public abstract class ActivityActivitysBinding extends android.databinding.ViewDataBinding {
  // variables
  @android.databinding.Bindable
  protected MyActivitysViewModel mViewModel;
  // views
  @NonNull
  public final RecyclerView lvContent;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final TitleBarView titlebarView;
  /**
   * Inflates the views in the layout.
   *
   * @param inflater  The LayoutInflater used to inflate the views.
   * @param root      The parent to use to infer layout params. Can be null.
   * @param attachToRoot Whether to attach the inflated hierarchy to the parent.
   *          If false, root is only used to create the correct LayoutParams.
   * @param bindingComponent The DataBindingComponent to use.
   * @return The ViewDataBinding corresponding to the inflated views.
   */
  @NonNull
  public static ActivityActivitysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Every inflate overload ends here or at the next overload with null root, all using the
    // activity_activitys layout.
    return android.databinding.DataBindingUtil.<ActivityActivitysBinding>inflate(inflater, com.lorsanex.children.R.layout.activity_activitys, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates the views in the layout.
   *
   * @param inflater  The LayoutInflater used to inflate the views.
   * @param root      The parent to use to infer layout params. Can be null.
   * @param attachToRoot Whether to attach the inflated hierarchy to the parent.
   *          If false, root is only used to create the correct LayoutParams.
   * @return The ViewDataBinding corresponding to the inflated views.
   */
  @NonNull
  public static ActivityActivitysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component set for the app, or null if none was set.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates the views in the layout.
   *
   * @param inflater  The LayoutInflater used to inflate the views.
   * @param bindingComponent The DataBindingComponent to use.
   * @return The ViewDataBinding corresponding to the inflated views.
   */
  @NonNull
  public static ActivityActivitysBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With a null root and attachToRoot false, the inflated views get no layout params from a
    // parent.
    return android.databinding.DataBindingUtil.<ActivityActivitysBinding>inflate(inflater, com.lorsanex.children.R.layout.activity_activitys, null, false, bindingComponent);
  }
  /**
   * Inflates the views in the layout.
   *
   * @param inflater  The LayoutInflater used to inflate the views.
   * @return The ViewDataBinding corresponding to the inflated views.
   */
  @NonNull
  public static ActivityActivitysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * bind an android.view.View to a ActivityActivitysBinding.
   *
   * @param view The view corresponding to the layout.
   * @return The ViewDataBinding bound to the given View.
   */
  public static ActivityActivitysBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * bind an android.view.View to a ActivityActivitysBinding with a DataBindingComponent.
   *
   * @param view The view corresponding to the layout.
   * @param bindingComponent The DataBindingComponent to use.
   * @return The ViewDataBinding bound to the given View.
   */
  public static ActivityActivitysBinding bind(@NonNull android.view.View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_activitys layout for the cast to hold.
    return (ActivityActivitysBinding)bind(bindingComponent, view, com.lorsanex.children.R.layout.activity_activitys);
  }
  protected ActivityActivitysBinding(android.databinding.DataBindingComponent _bindingComponent,
      android.view.View _root, int _localFieldCount, RecyclerView lvContent,
      SmartRefreshLayout refreshLayout, TitleBarView titlebarView) {
    // _localFieldCount sets how many observed fields the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.lvContent = lvContent;
    this.refreshLayout = refreshLayout;
    this.titlebarView = titlebarView;
  }
  public abstract void setViewModel(@Nullable MyActivitysViewModel ViewModel);
  @Nullable
  public MyActivitysViewModel getViewModel() {
    return mViewModel;
  }
}
