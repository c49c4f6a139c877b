/*
 * Recycler adapter for rows backed by MyActivityItemViewModel; its bind hook adds nothing, so rows
 * bind exactly as the base BindingRecyclerViewAdapter binds them.
 */
package com.lorsanex.children.ui.mine.adapter;

import android.databinding.ViewDataBinding;

import com.lorsanex.children.ui.mine.viewModel.MyActivityItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class MyActivitysAdapter extends BindingRecyclerViewAdapter<MyActivityItemViewModel> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable,
                              int layoutRes, int position, MyActivityItemViewModel itemViewModel) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, itemViewModel);
    }
}
