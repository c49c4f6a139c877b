/*
 * Backs a work detail screen. Text fields, a video path and a status background are exposed for
 * binding. Images appear as a list rendered with the item_work_img layout. setImage turns a
 * comma-separated string of image paths into one ItemWorkDetailViewModel per entry, and gives each
 * item this view model as its parent. backClick simply closes the screen.
 */
package com.lorsanex.children.ui.mine.viewModel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lorsanex.children.BR;
import com.lorsanex.children.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class WorkDetailViewModel extends BaseViewModel {
    public ObservableField<String> name=new ObservableField<>("");
    public ObservableField<String>content=new ObservableField<>("");
    public ObservableField<String>publishTime=new ObservableField<>("");
    public ObservableField<String> videoPath=new ObservableField<>("");
    public ObservableField<Drawable> statusBg=new ObservableField<>();
    /**
     * Each list item binds to item_work_img through the BR.viewModel variable, so that layout must
     * declare a variable with this name.
     */
    public ItemBinding<ItemWorkDetailViewModel> itemBinding=ItemBinding.of(BR.viewModel, R.layout.item_work_img);
    public BindingRecyclerViewAdapter adapter = new BindingRecyclerViewAdapter<>();
    public ObservableList<ItemWorkDetailViewModel> observableList = new ObservableArrayList<>();
    public WorkDetailViewModel(@NonNull Application application) {
        super(application);
    }
    public BindingCommand backClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    /**
     * A null or empty string adds nothing. Items are appended without clearing the list, so a
     * second call shows the images twice. For "a.jpg,b.jpg", two items are added. String.split
     * drops trailing empty pieces, so "a.jpg," gives one item, but "a.jpg,,b.jpg" gives three, one
     * of them with an empty path.
     */
    public void setImage(String images){
        if(!TextUtils.isEmpty(images)){
            String[] imageArray=images.split(",");
            for (int i=0;i<imageArray.length;i++){
                ItemWorkDetailViewModel itemViewModel=new ItemWorkDetailViewModel(this,imageArray[i]);
                observableList.add(itemViewModel);
            }
        }
    }
}
