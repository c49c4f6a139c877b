/*
 * Shows the paged news list from NewsViewModel's mList and hands search results on to
 * NewsSearchActivity. initData wires the adapter, the search box and the refresh layout. Each pull
 * or load-more handler sets viewModel.pageNumber before calling getNewsList, and initData ends by
 * starting the first load. initViewObservable maps the view model's uc signals to view work:
 * redraw the list, close the refresh or load-more animation, or open the search page with the
 * query and results. The fragment and view model share pageNumber, mList and searchResults, and
 * the view model decides when each signal fires.
 */
package com.lorsanex.children.ui.news;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorsanex.children.BR;
import com.lorsanex.children.R;
import com.lorsanex.children.databinding.FragmentNewsBinding;
import com.lorsanex.children.ui.news.activity.NewsSearchActivity;
import com.lorsanex.children.ui.news.adapter.NewsAdapter;
import com.lorsanex.children.ui.news.viewModel.NewsViewModel;

import java.io.Serializable;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.MConstants;

/**
 * 描述：新闻
 */
public class NewsFragment extends BaseFragment<FragmentNewsBinding, NewsViewModel> {
    /**
     * Created in initData and used by the refreshAdapter callback, which BaseFragment registers
     * only after initData has run.
     */
    private NewsAdapter mAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_news;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // The adapter reads the view model's list itself, so refreshAdapter only has to redraw it.
        mAdapter = new NewsAdapter(getActivity(), viewModel.mList);
        binding.lvContent.setAdapter(mAdapter);
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 搜索键，或带按键事件的回车键（只响应按下）
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && event != null && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    // Returning true consumes the action, so the keyboard does not also run its
                    // default handling for it.
                    viewModel.newsSearch(true);
                    return true;
                }
                return false;
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts paging at MConstants.FIRST_PAGE before reloading, so
                // the reload begins again at the first page.
                viewModel.pageNumber.set(MConstants.FIRST_PAGE);
                viewModel.getNewsList(false);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more advances the shared counter by one, e.g. page 2 becomes 3, and
                // getNewsList then requests that page.
                viewModel.pageNumber.set(viewModel.pageNumber.get() + 1);
                viewModel.getNewsList(false);
            }
        });
        // The first load passes true, while the pull and load-more handlers above pass false.
        viewModel.getNewsList(true);
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.refreshAdapter.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The adapter already holds viewModel.mList, so redrawing is enough for it to pick
                // up added or cleared items.
                mAdapter.notifyDataSetChanged();
            }
        });
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // With SmartRefreshLayout the header closes after a 1000 ms delay rather than at
                // once.
                binding.refreshLayout.finishRefresh(1000);
            }
        });
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // enableLoadMore is applied before the footer closes, so once the view model
                // reports no more pages, further load-more pulls are turned off.
                binding.refreshLayout.setEnableLoadMore(viewModel.enableLoadMore.get());
                binding.refreshLayout.finishLoadMore(1000);
            }
        });
        viewModel.uc.startSearchNews.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // 搜索结果交给搜索页
                Bundle bundle = new Bundle();
                // The query goes under "title" and the results under "list"; NewsSearchActivity
                // reads both keys in its initData.
                bundle.putString("title", viewModel.searchContent.get());
                // The cast throws ClassCastException unless searchResults is Serializable, which
                // the Bundle requires.
                bundle.putSerializable("list", (Serializable) viewModel.searchResults);
                // Routed through the view model so that UIChangeHandler starts the page from this
                // fragment.
                viewModel.startActivity(NewsSearchActivity.class, bundle);
            }
        });
    }
}
