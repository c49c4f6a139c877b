/*
 * The user agreement screen. It loads the agreement text from string resources into TcpModel's
 * text field, from which the bound layout can show it.
 */
package com.lorsanex.children.ui.login.activity;

import android.os.Bundle;

import com.lorsanex.children.BR;
import com.lorsanex.children.R;
import com.lorsanex.children.databinding.ActivityTcpBinding;
import com.lorsanex.children.ui.login.viewModel.TcpModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 用户协议
 */
public class TCPActivity extends BaseActivity<ActivityTcpBinding, TcpModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tcp;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // The text comes from R.string.user_agreement, so changing the agreement only needs a
        // resource edit.
        viewModel.text.set(getString(R.string.user_agreement));
    }
}
