/*
 * Lists the user's works page by page inside a refresh layout. A pull-down returns pageNumber to
 * FIRST_PAGE and a pull-up increments it, each followed by getWorksList(false). The screen's first
 * load is getWorksList(true). The view model's uc.finishRefreshing and uc.finishLoadmore signals
 * end the gestures, and the latter also applies enableLoadMore so the footer can be switched off
 * when paging is done.
 */
package com.lorsanex.children.ui.mine.activity;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorsanex.children.BR;
import com.lorsanex.children.R;
import com.lorsanex.children.databinding.ActivityWorksBinding;
import com.lorsanex.children.ui.mine.viewModel.MyWorksViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.MConstants;

public class MyWorksActivity extends BaseActivity<ActivityWorksBinding, MyWorksViewModel> {
    @Override
    public void initData() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The page is set before the fetch, so a refresh always requests the first page
                // again.
                viewModel.pageNumber.set(MConstants.FIRST_PAGE);
                viewModel.getWorksList(false);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page 2 becomes 3 before getWorksList is called, so each pull-up requests the
                // next page.
                viewModel.pageNumber.set(viewModel.pageNumber.get()+1);
                viewModel.getWorksList(false);
            }
        });
        // The opening load passes true, while both gesture handlers pass false.
        viewModel.getWorksList(true);

    }

    @Override
    public void initViewObservable() {
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // finishRefresh takes a delay in milliseconds, so the header closes after 1000 ms.
                binding.refreshLayout.finishRefresh(1000);
            }
        });
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The view model's enableLoadMore decides whether another pull-up is allowed; it
                // is applied before the footer closes.
                binding.refreshLayout.setEnableLoadMore(viewModel.enableLoadMore.get());
                binding.refreshLayout.finishLoadMore(1000);
            }
        });
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_works;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
