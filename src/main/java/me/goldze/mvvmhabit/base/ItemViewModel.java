/*
 * Base for list item view models; it holds the view model of the page that shows the list, so each
 * item can reach the page's data and actions.
 */
package me.goldze.mvvmhabit.base;

import android.support.annotation.NonNull;

/**
 * 列表项的 ViewModel，持有所在页面的 ViewModel
 */
public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
