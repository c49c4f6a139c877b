/*
 * Forgot-password screen that binds activity_forget_pwd to ForgetPwdModel through BR.viewModel.
 * Its only view logic reacts to the model's showPwd flag.
 */
package com.lorsanex.children.ui.login.activity;

import android.databinding.Observable;
import android.os.Bundle;
import android.text.InputType;

import com.lorsanex.children.BR;
import com.lorsanex.children.R;
import com.lorsanex.children.databinding.ActivityForgetPwdBinding;
import com.lorsanex.children.ui.login.viewModel.ForgetPwdModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class ForgetPwdActivity extends BaseActivity<ActivityForgetPwdBinding, ForgetPwdModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {
        viewModel.uc.showPwd.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The callback runs on every change of showPwd and re-reads the flag. true shows
                // the password as plain text, and false masks it with the password variation.
                if (viewModel.uc.showPwd.get()){
                    binding.etPwd.setInputType(InputType.TYPE_CLASS_TEXT);
                }else {
                    binding.etPwd.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Moves the caret to the end of the current text, so it sits after the last
                // character once the input type has switched.
                binding.etPwd.setSelection(binding.etPwd.getText().length());
            }
        });
    }
}
