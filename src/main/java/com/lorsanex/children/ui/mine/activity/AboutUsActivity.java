/*
 * Shows the about-us screen by inflating activity_aboutus and binding AboutUsViewModel as its
 * viewModel variable. initData is empty, so the screen reads no extras and needs no setup.
 */
package com.lorsanex.children.ui.mine.activity;

import android.os.Bundle;

import com.lorsanex.children.BR;
import com.lorsanex.children.R;
import com.lorsanex.children.databinding.ActivityAboutusBinding;
import com.lorsanex.children.ui.mine.viewModel.AboutUsViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity<ActivityAboutusBinding, AboutUsViewModel> {

    @Override
    public void initData() {

    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_aboutus;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
