/*
 * Wraps one activity record as a row of ActivitysViewModel's list: the constructor picks a status
 * icon and formats the start time once, and a tap opens ActivityDetailActivity with the record's
 * id.
 */
package com.lorsanex.children.ui.activitys.viewModel;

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

public class ActivitysItemViewModel extends ItemViewModel<ActivitysViewModel> {
    public ActivitysBean entity;
    public ObservableField<Drawable> timeStatusRes;
    public ObservableField<String> startTime = new ObservableField<>("");
    public ActivitysItemViewModel(@NonNull ActivitysViewModel viewModel, ActivitysBean entity) {
        super(viewModel);
        this.entity=entity;
        // Status 1 selects ic_time_underway, 2 selects ic_time_finished, and any other value, such
        // as 0 or 3, falls to ic_time_notstarted; the icon is fixed at construction, so a later
        // status change on entity does not update it.
        if(entity.getStatus()==1){
            timeStatusRes=new ObservableField<>(ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.ic_time_underway));
        }else if(entity.getStatus()==2){
            timeStatusRes=new ObservableField<>(ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.ic_time_finished));
        }else{
            timeStatusRes=new ObservableField<>(ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.ic_time_notstarted));
        }
        // startTime holds the empty string only until this line replaces it with DateUtil's
        // formatting of the record's start time.
        startTime.set(DateUtil.yyyyMMddHHmm(entity.getStartTime()));
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The detail screen receives the record id under MConstants.KEY_ID.
            bundle.putInt(MConstants.KEY_ID,entity.getId());
            viewModel.startActivity(ActivityDetailActivity.class, bundle);
        }
    });
}
