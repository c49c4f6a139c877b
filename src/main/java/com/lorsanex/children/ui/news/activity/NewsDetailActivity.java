package com.lorsanex.children.ui.news.activity;

import android.databinding.Observable;
import android.os.Bundle;

import com.lorsanex.children.BR;
import com.lorsanex.children.R;
import com.lorsanex.children.databinding.ActivityNewsDetailBinding;
import com.lorsanex.children.ui.news.viewModel.NewsDetailViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.MConstants;

/**
 * @Description 新闻详情
 */
public class NewsDetailActivity extends BaseActivity<ActivityNewsDetailBinding, NewsDetailViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_news_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            viewModel.newsId.set(bundle.getString(MConstants.KEY_ID));
        }
        viewModel.getNewsDetail(true);
    }

    @Override
    public void initViewObservable() {
        viewModel.content.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The content is HTML; images are scaled down to the view width as on the activity
                // detail screen.
                String content = viewModel.content.get();
                if (content == null) {
                    return;
                }
                content = content.replace("<img", "<img style=max-width:100%;height:auto");
                // Loaded as UTF-8 text, so Chinese and "%" or "#" in the content show as written.
                binding.webview.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
            }
        });
    }
}
