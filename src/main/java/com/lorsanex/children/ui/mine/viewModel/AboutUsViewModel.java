/*
 * Exposes the app's version name for the about screen binding; version starts empty and is filled
 * once, in the constructor, from AppUtils.
 */
package com.lorsanex.children.ui.mine.viewModel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.AppUtils;

public class AboutUsViewModel extends BaseViewModel {
    public ObservableField<String> version = new ObservableField<>("");
    public AboutUsViewModel(@NonNull Application application) {
        super(application);
        version.set(AppUtils.getVersionName(getApplication()));
    }
}
