/*
 * Wraps one search result as a row of ActivitysSearchViewModel's list; tapping it opens
 * ActivityDetailActivity with the record's id.
 */
package com.lorsanex.children.ui.activitys.viewModel;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorsanex.children.ui.activitys.activity.ActivityDetailActivity;
import com.lorsanex.children.ui.activitys.bean.ActivitysBean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.base.MConstants;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SearchActivitysItemViewModel extends ItemViewModel<ActivitysSearchViewModel> {
    public ActivitysBean entity;

    public SearchActivitysItemViewModel(@NonNull ActivitysSearchViewModel viewModel, ActivitysBean entity) {
        super(viewModel);
        this.entity=entity;
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The id travels under MConstants.KEY_ID, the same key the main list rows use, so both
            // lists open the detail screen the same way.
            bundle.putInt(MConstants.KEY_ID,entity.getId());
            viewModel.startActivity(ActivityDetailActivity.class, bundle);
        }
    });
}
