/*
 * One row of the county list. It wraps an AddressBean and draws itself green with white text when
 * checked, or white with the common font colour otherwise. Taps are forwarded to
 * AddressViewModel.switchCounty, the end of the cascade.
 */
package com.lorsanex.children.ui.main.viewModel;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.lorsanex.children.R;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class CountyItemViewModel extends ItemViewModel<AddressViewModel> {

    /**
     * Observable, so the values that update sets are pushed to the bound row.
     */
    public ObservableField<Integer> textColor = new ObservableField<>();
    public ObservableField<Drawable> textBg = new ObservableField<>();
    public AddressViewModel viewModel;
    public AddressBean entity;
    public CountyItemViewModel(@NonNull AddressViewModel viewModel,AddressBean entity) {
        super(viewModel);
        this.viewModel = viewModel;
        this.entity = entity;
        // Initial style comes from the flag only at construction. getCountyList sets the flag on
        // the first bean beforehand so that this row starts green.
        if (entity.isCheck()) {
            textBg.set(ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.bg_fill_rectangle_green));
            textColor.set(ContextCompat.getColor(viewModel.getApplication(), R.color.white));
        }else{
            textBg.set(ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.bg_fill_rectangle_white));
            textColor.set(ContextCompat.getColor(viewModel.getApplication(), R.color.font_comm));
        }
    }
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Passes this row's bean. switchCounty does nothing when its code equals the current
            // mCountyCode.
            viewModel.switchCounty(entity);

        }
    });


    /**
     * Flips both the style and the flag together. switchCounty calls it once for the previous item
     * and once for the newly chosen one, so exactly one cell stays checked.
     */
    public void update(){
        // Captured first, because the branch picks the style for the opposite state and the flag
        // is inverted only afterwards.
        boolean isChecked = entity.isCheck();
        if(!isChecked) {
            textBg.set(ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.bg_fill_rectangle_green));
            textColor.set(ContextCompat.getColor(viewModel.getApplication(), R.color.white));
        }else{
            textBg.set(ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.bg_fill_rectangle_white));
            textColor.set(ContextCompat.getColor(viewModel.getApplication(), R.color.font_comm));
        }
        entity.setCheck(!isChecked);
    }
}
