/*
 * Declares the typed view holder for the activity search screen's layout: six final view
 * references from activity_search plus the ActivitysSearchViewModel it binds to. Inflate overloads
 * build the hierarchy through DataBindingUtil, and bind overloads attach to one already inflated;
 * overloads without a DataBindingComponent use DataBindingUtil's default. The subclass supplies
 * setViewModel and the refresh logic.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorsanex.children.R;
import com.lorsanex.children.ui.activitys.viewModel.ActivitysSearchViewModel;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView lvActivity;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCancel;

  @Bindable
  protected ActivitysSearchViewModel mViewModel;

  /**
   * Stores the six views in argument order; _localFieldCount goes to the base class as the number
   * of observable fields the subclass watches.
   */
  protected ActivitySearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivDel, LinearLayout llSearch,
      RecyclerView lvActivity, SmartRefreshLayout refreshLayout, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivDel = ivDel;
    this.llSearch = llSearch;
    this.lvActivity = lvActivity;
    this.refreshLayout = refreshLayout;
    this.tvCancel = tvCancel;
  }

  /**
   * Left to the subclass, which stores the model and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable ActivitysSearchViewModel viewModel);

  @Nullable
  public ActivitysSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_search under root, attaching only when attachToRoot is true, and casts the
   * base binding to this type.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivitySearchBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivitySearchBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to an already inflated activity_search hierarchy and casts the base binding to this
   * type.
   */
  public static ActivitySearchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
