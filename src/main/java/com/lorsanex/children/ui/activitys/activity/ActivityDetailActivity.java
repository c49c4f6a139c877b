/*
 * Shows an activity's details under a toolbar whose status-bar overlay becomes more opaque as the
 * page scrolls. initData reads the activity id from the intent, makes the status bar transparent
 * over the toolbar and attaches the scroll listener. It then asks the view model for the activity
 * and, when a user id is stored, for the user's status on it. When the view model signals
 * setContent, the HTML content is changed so images fit the width, then loaded into the content
 * view. ImmersionBar is released in onDestroy.
 */
package com.lorsanex.children.ui.activitys.activity;

import android.databinding.Observable;
import android.os.Bundle;
import android.text.TextUtils;

import com.gyf.barlibrary.ImmersionBar;
import com.qmuiteam.qmui.widget.QMUIObservableScrollView;
import com.lorsanex.children.BR;
import com.lorsanex.children.R;
import com.lorsanex.children.databinding.ActivityActivitysDetailBinding;
import com.lorsanex.children.framework.utils.SharedPrefHelper;
import com.lorsanex.children.ui.activitys.viewModel.ActivityDetailViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.MConstants;
import me.goldze.mvvmhabit.utils.DensityUtils;

/**
 * @Description 活动详情
 */
public class ActivityDetailActivity extends BaseActivity<ActivityActivitysDetailBinding, ActivityDetailViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Cleared before the layout is returned; this screen sets up its status bar itself through
        // ImmersionBar in initData.
        isSetTranslucent = false;
        return R.layout.activity_activitys_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).titleBar(binding.toolbar, false).transparentStatusBar().init();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The id must be in place before getActivityInfo runs at the end of this method.
            viewModel.id.set(bundle.getInt(MConstants.KEY_ID));
        }
        binding.tvContentText.setVerticalScrollBarEnabled(false);
        binding.scrollView.addOnScrollChangedListener(new QMUIObservableScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(QMUIObservableScrollView scrollView, int l, int t, int oldl, int oldt) {
                // The fade runs over 200dp of scrolling, converted to pixels for the current
                // screen density.
                float height = DensityUtils.dip2px(ActivityDetailActivity.this, 200);
                float alpha = 0;
                if (t <= 0) {
                    alpha = 0;
                } else if (t < height) {
                    // Alpha grows linearly with the scroll offset. For example, if 200dp is 600px,
                    // t = 150 gives an alpha of 0.25.
                    alpha = (float) t / height;
                } else {
                    alpha = 1;
                }
                //设置状态栏透明度
                if (alpha <= 0.5) {
                    // Up to half opacity the status bar keeps light icons, and past 0.5 it
                    // switches to dark ones. For example, an alpha of 0.25 stays light and 0.8
                    // turns dark.
                    ImmersionBar.with(ActivityDetailActivity.this).addViewSupportTransformColor(binding.toolbar, R.color.white).statusBarDarkFont(false).barAlpha(alpha).init();
                } else {
                    ImmersionBar.with(ActivityDetailActivity.this).addViewSupportTransformColor(binding.toolbar, R.color.white).statusBarDarkFont(true, alpha).barAlpha(alpha).init();
                }

            }
        });

        viewModel.getActivityInfo();
        // The user's status is requested only when a non-empty user id is stored.
        if (!TextUtils.isEmpty(SharedPrefHelper.getInstance().getUserId()))
            viewModel.getUserActivityStatus();
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.setContent.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Every "<img" tag gets an inline style that caps its width at the container and
                // keeps its aspect ratio. content.get() must be non-null when setContent fires.
                String content = viewModel.content.get().replace("<img", "<img style=max-width:100%;height:auto");
                // Loaded as UTF-8 text, so Chinese and "%" or "#" in the content show as written.
                binding.tvContentText.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy to release the ImmersionBar state kept for this activity.
        ImmersionBar.with(this).destroy();
    }
}
