/*
 * A harvest search screen that opens showing the title and results passed in from the harvest tab,
 * then lets the user search again and page through the results. initData unpacks the extras, sets
 * up the delete icon and the keyboard search, and connects pull-to-refresh and load-more. All
 * three paths set pageNumber on HarvestSearchViewModel and then call harvestSearch.
 * initViewObservable closes the header or footer when the view model signals, and finish adds an
 * exit animation.
 */
package com.lorsanex.children.ui.harvest.activity;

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
import com.lorsanex.children.databinding.ActivitySearchHarvestBinding;
import com.lorsanex.children.ui.harvest.viewModel.HarvestSearchViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.MConstants;

/**
 * @Description 成果搜索
 */
public class HarvestSearchActivity extends BaseActivity<ActivitySearchHarvestBinding, HarvestSearchViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_harvest;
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
            // 预先显示成果页带过来的搜索结果
            List list = (List) bundle.getSerializable("list");
            // A missing or empty list is skipped, so the page opens without results.
            if (list != null && list.size() > 0) {
                viewModel.addList(list);
            }
            viewModel.title.set(title);
        }
        binding.etSearch.setHint("搜索成果");
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE keeps the delete icon's space, so the input box does not change width
                // as text is typed or cleared.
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
                // 搜索键，或带按键事件的回车键（只响应按下）；新的搜索从第一页开始
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && event != null && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    viewModel.pageNumber.set(MConstants.FIRST_PAGE);
                    // true is passed only for a keyboard search; refresh and load-more below pass
                    // false.
                    viewModel.harvestSearch(true);
                    return true;
                }
                return false;
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh repeats the current search from the first page.
                viewModel.pageNumber.set(MConstants.FIRST_PAGE);
                viewModel.harvestSearch(false);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the page after the last one loaded; for example, 2 becomes 3.
                viewModel.pageNumber.set(viewModel.pageNumber.get() + 1);
                viewModel.harvestSearch(false);
            }
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Closes the refresh header after a 1000 ms delay.
                binding.refreshLayout.finishRefresh(1000);
            }
        });
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                // The footer's enabled state is taken from viewModel.enableLoadMore before the
                // pending load-more is closed.
                binding.refreshLayout.setEnableLoadMore(viewModel.enableLoadMore.get());
                binding.refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    public void finish() {
        // overridePendingTransition has to follow finish() directly to apply. 0 gives the screen
        // underneath no enter animation, and this screen leaves with slide_bottom_out.
        super.finish();
        //使用显示，隐藏动画
        overridePendingTransition(0, R.anim.slide_bottom_out);
    }

}
