/*
 * Hosts the password-check screen by inflating activity_vaildate_pwd and binding VaildatePwdModel
 * as its viewModel variable. initData does nothing, so the screen reads no extras.
 */
package com.lorsanex.children.ui.mine.activity;

import android.os.Bundle;

import com.lorsanex.children.BR;
import com.lorsanex.children.R;
import com.lorsanex.children.databinding.ActivityRegisterBinding;
import com.lorsanex.children.ui.mine.viewModel.VaildatePwdModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 验证密码
 */
public class ValidatePwdActivity extends BaseActivity<ActivityRegisterBinding, VaildatePwdModel> {


    @Override
    public void initData() {
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vaildate_pwd;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
