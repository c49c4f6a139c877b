/*
 * Wraps one activity type as a selectable chip in ActivitysViewModel's type row; setSelectState
 * keeps the entity's select flag and the chip's background and text colour in step, and a tap on
 * an unselected chip hands the entity to updateType.
 */
package com.lorsanex.children.ui.activitys.viewModel;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.lorsanex.children.R;
import com.lorsanex.children.ui.activitys.bean.ActivityClassificationBean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TypeItemViewModel extends ItemViewModel<ActivitysViewModel> {
    public ActivityClassificationBean entity;
    public ActivitysViewModel viewModel;
    public ObservableField<Integer> textColor = new ObservableField<>();
    public ObservableField<Drawable> textBg = new ObservableField<>();
    public TypeItemViewModel(@NonNull ActivitysViewModel viewModel, ActivityClassificationBean entity) {
        super(viewModel);
        this.viewModel=viewModel;
        this.entity=entity;
        // Applies the entity's initial flag, so the synthetic all-types entry, built as selected,
        // starts highlighted.
        setSelectState(entity.isSelect());

    }

    /**
     * Also writes the flag to the entity, which updateType and itemClick read to skip a chip that
     * is already selected; true uses bg_fill_circular_red with white text, false
     * bg_frame_circular_gray with font_gray.
     */
    public void setSelectState(boolean select){
        entity.setSelect(select);
        if(select){
            textBg.set(ContextCompat.getDrawable(viewModel.getApplication(),R.drawable.bg_fill_circular_red));
            textColor.set(ContextCompat.getColor(viewModel.getApplication(), R.color.white));
        }else{
            textBg.set(ContextCompat.getDrawable(viewModel.getApplication(),R.drawable.bg_frame_circular_gray));
            textColor.set(ContextCompat.getColor(viewModel.getApplication(), R.color.font_gray));
        }
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(entity.isSelect()){
                return;
            }
           viewModel.updateType(entity);
        }
    });
}
