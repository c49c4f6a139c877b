/*
 * Hosts the screen for setting a new mobile number, using activity_setnew_mobile with
 * SetNewMobileViewModel. Its only setup copies the KEY_ID string extra into the view model's
 * serialnum. When there are no extras, serialnum is left unset.
 */
package com.lorsanex.children.ui.mine.activity;

import android.os.Bundle;

import com.lorsanex.children.BR;
import com.lorsanex.children.R;
import com.lorsanex.children.databinding.ActivityRegisterBinding;
import com.lorsanex.children.ui.mine.viewModel.SetNewMobileViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.MConstants;

/**
 * 设置新手机号
 */
public class SetNewMobileActivity extends BaseActivity<ActivityRegisterBinding, SetNewMobileViewModel> {

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getString returns null when the KEY_ID key is absent, so serialnum can end up null.
            viewModel.serialnum.set(bundle.getString(MConstants.KEY_ID));
        }
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setnew_mobile;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
