/*
 * Holds one data-bound string, initially empty, and adds no commands or logic beyond the base view
 * model.
 */
package com.lorsanex.children.ui.login.viewModel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class TcpModel extends BaseViewModel {
    public ObservableField<String> text = new ObservableField<>("");

    public TcpModel(@NonNull Application application) {
        super(application);
    }
}
