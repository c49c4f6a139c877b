/*
 * A search screen for activities with pull-to-refresh and load-more paging. initData takes an
 * optional title and a preloaded list from the intent, then wires up the text field, the editor
 * action and the refresh layout. Each path sets the view model's pageNumber before calling
 * getActivityList, and only a keyboard search passes true. The view model reports completion
 * through uc.finishRefreshing and uc.finishLoadmore, which end the refresh layout's animations and
 * turn further loading on or off from enableLoadMore. finish adds a slide-down exit animation.
 */
package com.lorsanex.children.ui.activitys.activity;

import android.databinding.Observable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorsanex.children.BR;
import com.lorsanex.children.R;
import com.lorsanex.children.databinding.ActivitySearchBinding;
import com.lorsanex.children.ui.activitys.viewModel.ActivitysSearchViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.MConstants;

/**
 * @Description 活动搜索
 */
public class ActivitySearchActivity extends BaseActivity<ActivitySearchBinding, ActivitysSearchViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String title = bundle.getString("title");
            // A raw List is read from the serializable extra, and only a non-null, non-empty one
            // is handed to the view model.
            List list = (List) bundle.getSerializable("list");
            if (list != null && list.size() > 0) {
                viewModel.addList(list);
            }
            // The title is set even when the extra is missing, in which case it is null.
            viewModel.title.set(title);
        }
        binding.etSearch.setHint("搜索活动");
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is INVISIBLE rather than GONE while the field is empty, so it
                // keeps its space and the layout does not shift as text appears.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.ivDel.setVisibility(View.INVISIBLE);
                } else {
                    binding.ivDel.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // UNSPECIFIED covers the Enter key, which runs the search with its KeyEvent; the
                // keyboard's search key sends none. A new search starts at page 1.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {// 修改回车键功能
                    // For UNSPECIFIED with no KeyEvent, nothing runs.
                    if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        viewModel.pageNumber.set(MConstants.FIRST_PAGE);
                        viewModel.getActivityList(true);
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still follows.
                return false;
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh also restarts at the first page but passes false, unlike a
                // keyboard search.
                viewModel.pageNumber.set(MConstants.FIRST_PAGE);
                viewModel.getActivityList(false);

            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Each load-more asks for the next page. For example, after page 1 it sets 2 and
                // fetches that page.
                viewModel.pageNumber.set(viewModel.pageNumber.get() + 1);
                viewModel.getActivityList(false);

            }
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // SmartRefreshLayout ends the refresh animation after a 1000 ms delay.
                binding.refreshLayout.finishRefresh(1000);
            }
        });
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                // Load-more is turned on or off before finishing, so the footer stops offering
                // further pages when enableLoadMore is false.
                binding.refreshLayout.setEnableLoadMore(viewModel.enableLoadMore.get());
                binding.refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    public void finish() {
        // Set after super.finish so it replaces the default exit transition: no enter animation
        // (0) and slide_bottom_out for the leaving screen.
        super.finish();
        //使用显示，隐藏动画
        overridePendingTransition(0, R.anim.slide_bottom_out);
    }

}
