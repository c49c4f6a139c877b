/*
 * Row view model for the search results of HarvestSearchViewModel. It holds one HarvestBean and,
 * on click, asks the parent to open HarvestDetailActivity with the bean's harvestId under
 * MConstants.KEY_ID.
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

public class HarvestSearchItemViewModel extends ItemViewModel<HarvestSearchViewModel> {
    public HarvestBean entity;
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // entity is read here at click time rather than when the command is built, because
            // this initializer runs before the constructor body stores it.
            bundle.putString(MConstants.KEY_ID, entity.getHarvestId());
            viewModel.startActivity(HarvestDetailActivity.class, bundle);
        }
    });

    public HarvestSearchItemViewModel(@NonNull HarvestSearchViewModel viewModel, HarvestBean entity) {
        super(viewModel);
        this.entity = entity;
    }
}
