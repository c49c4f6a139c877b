/*
 * Grid cell view model for picked media in SubmitWorkViewModel. Tapping a cell flips the parent's
 * uc.addFile flag for the view to react to, and the delete command hands the cell's LocalMedia to
 * the parent's delMedia.
 */
package com.lorsanex.children.ui.harvest.viewModel;

import android.support.annotation.NonNull;

import com.luck.picture.lib.entity.LocalMedia;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemWorksSubmitViewModel extends ItemViewModel<SubmitWorkViewModel> {
    public LocalMedia entity;
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Toggled, not set, so repeated taps each change the value and send a notification.
            viewModel.uc.addFile.set(!viewModel.uc.addFile.get());
        }
    });

    public BindingCommand delClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.delMedia(entity);
        }
    });

    public ItemWorksSubmitViewModel(@NonNull SubmitWorkViewModel viewModel, LocalMedia entity) {
        super(viewModel);
        this.entity = entity;
    }
}
