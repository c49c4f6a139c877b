/*
 * Backs one province row in a selectable list. The row's look follows the entity's check flag:
 * checked shows a green fill with white text, and unchecked shows a white fill with the common
 * font color. A click forwards this row's entity to the parent AddressViewModel's switchProvince.
 * update() flips the flag and the colors together, so the two stay in step.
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

/**
 * 省份Item的ViewModel
 */
public class ProvinceItemViewModel extends ItemViewModel<AddressViewModel> {
    public ObservableField<Integer> textColor = new ObservableField<>();
    public ObservableField<Drawable> textBg = new ObservableField<>();
    /**
     * The action reads the viewModel and entity fields only when clicked. By then the constructor
     * has assigned them, even though this initializer runs before the constructor body.
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.switchProvince(entity);
        }
    });

    public AddressViewModel viewModel;
    public AddressBean entity;

    public ProvinceItemViewModel(@NonNull AddressViewModel viewModel, AddressBean entity) {
        super(viewModel);
        this.viewModel=viewModel;
        this.entity=entity;
        // The initial colors mirror the entity's current check flag.
        if(entity.isCheck()){
            textBg.set(ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.bg_fill_rectangle_green));
            textColor.set(ContextCompat.getColor(viewModel.getApplication(), R.color.white));
        }else{
            textBg.set(ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.bg_fill_rectangle_white));
            textColor.set(ContextCompat.getColor(viewModel.getApplication(), R.color.font_comm));
        }
    }
    public void update() {
        // Colors are picked for the new state (the opposite of isCheck) before the flag is
        // written. For example, an unchecked entity turns green with white text and then becomes
        // checked. Two calls restore the original look.
        boolean isCheck=entity.isCheck();
        if(!isCheck){
            textBg.set(ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.bg_fill_rectangle_green));
            textColor.set(ContextCompat.getColor(viewModel.getApplication(), R.color.white));
        }else{
            textBg.set(ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.bg_fill_rectangle_white));
            textColor.set(ContextCompat.getColor(viewModel.getApplication(), R.color.font_comm));
        }
        entity.setCheck(!isCheck);
    }
}
