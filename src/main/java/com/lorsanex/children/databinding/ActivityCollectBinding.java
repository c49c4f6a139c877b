/*
 * Holds typed references to the views of the activity_collect layout, which are a RecyclerView
 * (lvContent), a SmartRefreshLayout and a TitleBarView, together with the MyCollectViewModel bound
 * to them. The static inflate and bind methods go through DataBindingUtil with
 * R.layout.activity_collect and cast the result to this type. ActivityCollectBindingImpl, the
 * concrete subclass, fills the fields and implements setViewModel.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorsanex.children.R;
import com.lorsanex.children.framework.widget.TitleBarView;
import com.lorsanex.children.ui.mine.viewModel.MyCollectViewModel;

public abstract class ActivityCollectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lvContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBarView titlebarView;

  @Bindable
  protected MyCollectViewModel mViewModel;

  /**
   * Each view is stored once in a final field. _localFieldCount goes to the base class, which uses
   * it to size its tracking of observable objects.
   */
  protected ActivityCollectBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView lvContent, SmartRefreshLayout refreshLayout,
      TitleBarView titlebarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvContent = lvContent;
    this.refreshLayout = refreshLayout;
    this.titlebarView = titlebarView;
  }

  public abstract void setViewModel(@Nullable MyCollectViewModel viewModel);

  /**
   * Returns null until setViewModel has run, because only the subclass writes mViewModel.
   */
  @Nullable
  public MyCollectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityCollectBinding)DataBindingUtil.inflate(inflater, R.layout.activity_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the new views are attached nowhere.
    return (ActivityCollectBinding)DataBindingUtil.inflate(inflater, R.layout.activity_collect, null, false, component);
  }

  public static ActivityCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCollectBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from activity_collect instead of inflating a new one.
    return (ActivityCollectBinding)bind(component, view, R.layout.activity_collect);
  }
}
