/*
 * Binds one collected-item row to a MyCollectItemViewModel and keeps its views in step with it. A
 * dirty-flag bitmask records what has changed: the view model, its statusBg field, its time field,
 * or the one-time listener setup. executeBindings reads and clears that mask and pushes only the
 * affected values into the icon, state image, title, address and time views. The statusBg and time
 * fields are observed as local fields 0 and 1, so their changes set flags through onFieldChange.
 * Three inverse listeners copy text edited in the title, address and time views back into the
 * entity or the time field.
 */
package com.lorsanex.children.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorsanex.children.BR;
import com.lorsanex.children.R;
import com.lorsanex.children.ui.activitys.bean.ActivitysBean;
import com.lorsanex.children.ui.mine.viewModel.MyCollectItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemMyCollectBindingImpl extends ItemMyCollectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Copies tvAddress text back into the entity's orgName, and does nothing when the view model
     * or its entity is null. It is attached as a text watcher only in the flag 0x8 pass of
     * executeBindings.
     */
    private InverseBindingListener tvAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Inverse of viewModel.entity.orgName
            //         is viewModel.entity.setOrgName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvAddress);
            // localize variables for thread safety
            // viewModel
            MyCollectItemViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity
            ActivitysBean viewModelEntity = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.entity != null
                boolean viewModelEntityJavaLangObjectNull = false;

                viewModelEntity = viewModel.entity;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    viewModelEntity.setOrgName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes tvTime text into viewModel.time. Setting that observed field reports BR._all, which
     * sets flag 0x2 and schedules a rebind of tvTime.
     */
    private InverseBindingListener tvTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Inverse of viewModel.time
            //         is viewModel.time.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTime);
            // localize variables for thread safety
            // viewModel
            MyCollectItemViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.time
            ObservableField<java.lang.String> viewModelTime = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.time != null
                boolean viewModelTimeJavaLangObjectNull = false;

                viewModelTime = viewModel.time;

                viewModelTimeJavaLangObjectNull = (viewModelTime) != (null);
                if (viewModelTimeJavaLangObjectNull) {




                    viewModelTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes tvTitle text into the entity's theme, with the same null guards as the address
     * listener.
     */
    private InverseBindingListener tvTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Inverse of viewModel.entity.theme
            //         is viewModel.entity.setTheme((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTitle);
            // localize variables for thread safety
            // viewModel
            MyCollectItemViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity
            ActivitysBean viewModelEntity = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.entity != null
                boolean viewModelEntityJavaLangObjectNull = false;

                viewModelEntity = viewModel.entity;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    viewModelEntity.setTheme(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The bits are 0x1 statusBg, 0x2 time, 0x4 viewModel and 0x8 full setup. The constructor's
     * invalidateAll overwrites the starting value.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemMyCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the six views of the layout into a bindings array indexed 0 to 5; there are no
        // included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemMyCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots used by updateRegistration (statusBg and time).
        // The array indices map 1 to ivIcon, 5 to ivToState, 4 to tvAddress, 3 to tvTime and 2 to
        // tvTitle.
        super(bindingComponent, root, 2
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.ivIcon.setTag(null);
        this.ivToState.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets flag 0x8 so the first executeBindings runs every block and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Flag 0x8 alone reaches every block, because each mask
            // checked in executeBindings (0xf, 0xd, 0xc, 0xe, 0x8) contains that bit.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((MyCollectItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyCollectItemViewModel ViewModel) {
        // Flag 0x4 makes the next pass re-read entity, itemClick, statusBg and time from the new
        // model. notifyPropertyChanged informs observers of the binding's own @Bindable viewModel
        // property.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration slots in executeBindings. An unknown id
        // returns false and triggers no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStatusBg((ObservableField<Drawable>) object, fieldId);
            case 1:
                return onChangeViewModelTime((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelStatusBg(ObservableField<Drawable> ViewModelStatusBg, int fieldId) {
        // Only a whole-field change (BR._all, which ObservableField.set reports) marks dirty.
        // Returning true lets the framework schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same as statusBg but for time. It sets bit 0x2, which only the 0xe blocks test, so only
     * tvTime refreshes.
     */
    private boolean onChangeViewModelTime(ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityTheme = null;
        java.lang.String viewModelEntityOrgName = null;
        java.lang.String viewModelTimeGet = null;
        Drawable viewModelStatusBgGet = null;
        ActivitysBean viewModelEntity = null;
        BindingCommand viewModelItemClick = null;
        java.lang.String viewModelEntityPic = null;
        ObservableField<Drawable> viewModelStatusBg = null;
        ObservableField<java.lang.String> viewModelTime = null;
        MyCollectItemViewModel viewModel = mViewModel;



        if ((dirtyFlags & 0xfL) != 0) {



            // 0xd covers statusBg, viewModel and setup. A time-only change (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.statusBg
                    viewModelStatusBg = viewModel.statusBg;
                }
                // Re-registers slot 0 on the current statusBg, even if null, so a replaced view
                // model's old field no longer drives this binding.
                updateRegistration(0, viewModelStatusBg);


                if (viewModelStatusBg != null) {
                    // read viewModel.statusBg.get()
                    viewModelStatusBgGet = viewModelStatusBg.get();
                }
            }
            // 0xc covers viewModel and setup only. entity and itemClick are not observed, so
            // changing the entity's fields shows up only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }


                if (viewModelEntity != null) {
                    // read viewModel.entity.theme
                    viewModelEntityTheme = viewModelEntity.getTheme();
                    // read viewModel.entity.orgName
                    viewModelEntityOrgName = viewModelEntity.getOrgName();
                    // read viewModel.entity.pic
                    viewModelEntityPic = viewModelEntity.getPic();
                }
            }
            // 0xe covers time, viewModel and setup.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.time;
                }
                // Re-points slot 1 at the current time field, as slot 0 is for statusBg.
                updateRegistration(1, viewModelTime);


                if (viewModelTime != null) {
                    // read viewModel.time.get()
                    viewModelTimeGet = viewModelTime.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // ic_default_rectangle is passed as the placeholder for the entity picture. The item
            // click command is bound to the whole row root.
            ViewAdapter.setImageUri(this.ivIcon, viewModelEntityPic, R.mipmap.ic_default_rectangle);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            TextViewBindingAdapter.setText(this.tvAddress, viewModelEntityOrgName);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityTheme);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivToState, viewModelStatusBgGet);
        }
        // Tested with 0x8 alone, so the three watchers are attached once after invalidateAll and
        // not again on each view model change.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.tvAddress, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, tvAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvTime, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, tvTimeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvTitle, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, tvTitleandroidTextAttrChanged);
        }
        // Example: a time-only change gives dirty 0x2. The 0xf and 0xe tests pass while 0xd and
        // 0xc fail, so only tvTime is updated.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.tvTime, viewModelTimeGet);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.statusBg
        flag 1 (0x2L): viewModel.time
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
