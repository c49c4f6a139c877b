/*
 * Row view model bound to a HarvestSearchViewModel that wraps one HarvestBean. Clicking it opens
 * HarvestDetailActivity through the parent with the bean's harvestId under MConstants.KEY_ID.
 */
package com.lorsanex.children.ui.harvest.viewModel;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lorsanex.children.ui.harvest.activity.HarvestDetailActivity;
import com.lorsanex.children.ui.harvest.bean.HarvestBean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.base.MConstants;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class NewsSearchItemViewModel extends ItemViewModel<HarvestSearchViewModel> {
    public HarvestBean entity;
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The entity is read at click time, so the id sent is the one the constructor stored.
            bundle.putString(MConstants.KEY_ID, entity.getHarvestId());
            viewModel.startActivity(HarvestDetailActivity.class, bundle);
        }
    });

    public NewsSearchItemViewModel(@NonNull HarvestSearchViewModel viewModel, HarvestBean entity) {
        super(viewModel);
        this.entity = entity;
    }
}
