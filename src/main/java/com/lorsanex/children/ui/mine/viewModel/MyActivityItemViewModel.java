/*
 * Item view model for one row in the user's activity list. It wraps an ActivitysBean, and at
 * construction it resolves the apply-status icon, the time-status icon and the formatted start
 * time. Clicking the row opens the activity detail screen. These values are computed once, so
 * later changes to the bean are not reflected.
 */
package com.lorsanex.children.ui.mine.viewModel;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.lorsanex.children.R;
import com.lorsanex.children.framework.utils.DateUtil;
import com.lorsanex.children.ui.activitys.activity.ActivityDetailActivity;
import com.lorsanex.children.ui.activitys.bean.ActivitysBean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.base.MConstants;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MyActivityItemViewModel extends ItemViewModel<MyActivitysViewModel> {
    public ActivitysBean entity;
    public ObservableField<String> startTime = new ObservableField<>("");
    /**
     * Holds a null drawable when userAppStatus is anything other than 1, 2 or 3, so no apply badge
     * is drawn.
     */
    public ObservableField<Drawable> applyStatusRes;
    public ObservableField<Drawable> timeStatusRes;


    public MyActivityItemViewModel(@NonNull MyActivitysViewModel viewModel, ActivitysBean bean) {
        super(viewModel);
        entity = bean;
        if (bean.getUserAppStatus() == 1) {
            applyStatusRes = new ObservableField<>(ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.ic_apply_check));
        } else if (bean.getUserAppStatus() == 2) {
            applyStatusRes = new ObservableField<>(ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.ic_apply_succ));
        } else if (bean.getUserAppStatus() == 3) {
            applyStatusRes = new ObservableField<>(ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.ic_apply_faul));
        } else {
            applyStatusRes = new ObservableField<>();
        }
        // Any status other than 1 or 2, such as 0, falls through to the not-started icon.
        if (bean.getStatus() == 1) {//进行中
            timeStatusRes = new ObservableField<>(ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.ic_time_underway));
        } else if (bean.getStatus() == 2) {//结束
            timeStatusRes = new ObservableField<>(ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.ic_time_finished));
        } else {
            timeStatusRes = new ObservableField<>(ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.ic_time_notstarted));
        }
        startTime.set(DateUtil.yyyyMMddHHmm(bean.getStartTime()));
    }

    /**
     * Reads entity when clicked and passes only its id, under KEY_ID, to the detail screen.
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt(MConstants.KEY_ID, entity.getId());
            viewModel.startActivity(ActivityDetailActivity.class, bundle);
        }
    });
}
