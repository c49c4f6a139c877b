/*
 * Declares the typed view fields and the viewModel variable for the fragment_news layout, along
 * with static inflate and bind helpers that go through DataBindingUtil and return the binding
 * registered for that layout. The view fields are final and set once, in the constructor.
 * setViewModel is left to the subclass, and getViewModel returns whatever the subclass last stored
 * in mViewModel.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorsanex.children.R;
import com.lorsanex.children.ui.news.viewModel.NewsViewModel;

public abstract class FragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ListView lvContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvLoction;

  @Bindable
  protected NewsViewModel mViewModel;

  /**
   * localFieldCount is the number of observable slots the subclass registers;
   * FragmentNewsBindingImpl passes 2.
   */
  protected FragmentNewsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      EditText etSearch, ImageView ivDel, View line, LinearLayout llTop, ListView lvContent,
      SmartRefreshLayout refreshLayout, TextView tvLoction) {
    super(bindingComponent, root, localFieldCount);
    this.etSearch = etSearch;
    this.ivDel = ivDel;
    this.line = line;
    this.llTop = llTop;
    this.lvContent = lvContent;
    this.refreshLayout = refreshLayout;
    this.tvLoction = tvLoction;
  }

  public abstract void setViewModel(@Nullable NewsViewModel viewModel);

  @Nullable
  public NewsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, LayoutInflater uses root only for layout params and does not add
    // the view to it.
    return (FragmentNewsBinding)DataBindingUtil.<FragmentNewsBinding>inflate(inflater, R.layout.fragment_news, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the inflated root is not attached and gets no layout params from a
    // container.
    return (FragmentNewsBinding)DataBindingUtil.<FragmentNewsBinding>inflate(inflater, R.layout.fragment_news, null, false, bindingComponent);
  }
  public static FragmentNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentNewsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Does not inflate anything: it wraps a view already inflated from fragment_news and casts the
    // result to this type.
    return (FragmentNewsBinding)bind(bindingComponent, view, R.layout.fragment_news);
  }
}
