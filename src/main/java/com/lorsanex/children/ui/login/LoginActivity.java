/*
 * The login screen, which supplies only its layout and the viewModel binding variable for
 * LoginViewModel.
 */
package com.lorsanex.children.ui.login;

import android.os.Bundle;

import com.lorsanex.children.BR;
import com.lorsanex.children.R;
import com.lorsanex.children.databinding.ActivityLoginBinding;
import com.lorsanex.children.ui.login.viewModel.LoginViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Nothing is set up in code here; the screen relies on the layout and its view model.
     */
    @Override
    public void initData() {
    }
}
