/*
 * Wraps one favourited activity as a list row: the constructor formats the start time and picks a
 * status icon, and a click opens the activity detail screen with the activity's id.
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

public class MyCollectItemViewModel extends ItemViewModel<MyCollectViewModel> {

    public ObservableField<String> time = new ObservableField<>("");
    public ObservableField<Drawable> statusBg = new ObservableField<>();
    public ActivitysBean entity;

    public MyCollectItemViewModel(@NonNull MyCollectViewModel viewModel, ActivitysBean entity) {
        super(viewModel);
        this.entity = entity;
        time.set(DateUtil.yyyyMMddHHmm(this.entity.getStartTime()));
        // A status of 0, 1 or 2 picks ic_time_notstarted, ic_time_underway or ic_time_finished;
        // any other status leaves statusBg at its initial empty value.
        if (entity.getStatus() == 0) {
            statusBg.set(ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.ic_time_notstarted));

        } else if (entity.getStatus() == 1) {
            statusBg.set(ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.ic_time_underway));

        } else if (entity.getStatus() == 2) {
            statusBg.set(ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.ic_time_finished));

        }
    }

    //条目点击，进入活动详情
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Only the id crosses to the detail screen under MConstants.KEY_ID, not the whole
            // bean.
            bundle.putInt(MConstants.KEY_ID, entity.getId());
            viewModel.startActivity(ActivityDetailActivity.class, bundle);
        }
    });

}
