/*
 * Wraps one of the user's works as a list row, choosing a status icon from the work's status, type
 * and cloud url. Name and avatar come from the stored user profile and the time from the work's
 * creation date. A click passes the whole bean to the work detail screen.
 */
package com.lorsanex.children.ui.mine.viewModel;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.lorsanex.children.R;
import com.lorsanex.children.framework.utils.DateUtil;
import com.lorsanex.children.framework.utils.SharedPrefHelper;
import com.lorsanex.children.ui.mine.activity.WorkDetailActivity;
import com.lorsanex.children.ui.mine.bean.MyWorksBean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MyWorksItemViewModel extends ItemViewModel<MyWorksViewModel> {

    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> avatar = new ObservableField<>("");
    public ObservableField<String> time = new ObservableField<>("");

    public ObservableField<Drawable> statusBg = new ObservableField<>();
    public MyWorksBean entity;

    public MyWorksItemViewModel(@NonNull MyWorksViewModel viewModel, MyWorksBean entity) {
        super(viewModel);
        this.entity = entity;

        // Status 1 picks ic_work_check, status 3 picks ic_work_notpass and status 2 normally picks
        // ic_work_pass. For example, status 2 with worksType 2 and an empty yunUrl still shows
        // ic_work_check. Any other status leaves statusBg empty.
        if (entity.getStatus() == 1) {
            statusBg.set(ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.ic_work_check));
        } else if (entity.getStatus() == 2) {
            if (entity.getWorksType() == 2 && TextUtils.isEmpty(entity.getYunUrl())) {
                statusBg.set(ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.ic_work_check));
            } else {
                statusBg.set(ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.ic_work_pass));
            }
        } else if (entity.getStatus() == 3) {
            statusBg.set(ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.ic_work_notpass));
        }
        // Name and avatar are read from SharedPrefHelper rather than the entity, so every row
        // built in one pass shows the same profile.
        avatar.set(SharedPrefHelper.getInstance().getAvatar());
        name.set(SharedPrefHelper.getInstance().getName());
        time.set(DateUtil.yyyyMMddHHmm(this.entity.getCreatedAt()));

    }

    //条目点击，进入作品详情
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The whole bean is passed under the key "bean", which putSerializable allows only
            // because MyWorksBean is Serializable.
            bundle.putSerializable("bean",entity);
            viewModel.startActivity(WorkDetailActivity.class, bundle);
        }
    });
}
