/*
 * Binds one item row to a MyActivityItemViewModel. The icon, title and address come from the plain
 * entity, while the two state images and the time text come from three ObservableFields on the
 * view model. Each observable is registered under a local id (0 applyStatusRes, 1 startTime, 2
 * timeStatusRes), so its changes come back through onFieldChange and set their own dirty bit;
 * setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings takes and clears the bits
 * under the lock, then updates only the views whose mask matches. Inverse listeners on the three
 * text views write edited text back to the entity or to startTime.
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
import com.lorsanex.children.ui.mine.viewModel.MyActivityItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemMyActivityBindingImpl extends ItemMyActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Invoked by the watcher on tvAddress; copies its text into entity.orgName and skips the write
     * when the view model or entity is null.
     */
    private InverseBindingListener tvAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.orgName
            //         is viewModel.entity.setOrgName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvAddress);
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel
            MyActivityItemViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity
            ActivitysBean viewModelEntity = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.entity;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    viewModelEntity.setOrgName(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Unlike the other two listeners, this one writes into the ObservableField startTime, whose
     * set() can notify the listener registered under local id 1 and so reach onFieldChange.
     */
    private InverseBindingListener tvTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.startTime
            //         is viewModel.startTime.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTime);
            // viewModel
            MyActivityItemViewModel viewModel = mViewModel;
            // viewModel.startTime != null
            boolean viewModelStartTimeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.startTime
            ObservableField<String> viewModelStartTime = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStartTime = viewModel.startTime;

                viewModelStartTimeJavaLangObjectNull = (viewModelStartTime) != (null);
                if (viewModelStartTimeJavaLangObjectNull) {




                    viewModelStartTime.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for tvTitle, writing entity.theme.
     */
    private InverseBindingListener tvTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.theme
            //         is viewModel.entity.setTheme((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTitle);
            // viewModel
            MyActivityItemViewModel viewModel = mViewModel;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity
            ActivitysBean viewModelEntity = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.entity;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    viewModelEntity.setTheme(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Root layout of the row; the click command is attached to it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    // 0x1: applyStatusRes, 0x2: startTime, 0x4: timeStatusRes, 0x8: viewModel, 0x10: initial binding
    private long mDirtyFlags = -1L;

    public ItemMyActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped: index 0 is the root layout, and 1 to 6 are the three images and
        // three text views cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemMyActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding registers, matching the local ids 0 to
        // 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (ImageView) bindings[6]
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.ivApplyState.setTag(null);
        this.ivIcon.setTag(null);
        this.ivToState.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starts with 0x10, so the first pass fills every view and installs the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 is part of every mask tested in executeBindings (0x18, 0x19, 0x1c, 0x1a and
                // 0x10), so this single bit redoes the whole row.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MyActivityItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyActivityItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask except the 0x10 watcher block, so a new view model
            // refreshes all views and re-registers the three observables without installing the
            // watchers again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was given to updateRegistration, and each case casts to
        // that field's type. Returning true makes the base class request a rebind; false ignores
        // the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelApplyStatusRes((ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelStartTime((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTimeStatusRes((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelApplyStatusRes(ObservableField<Drawable> ViewModelApplyStatusRes, int fieldId) {
        // Only a whole-field notification, reported as BR._all, counts; any other property id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which only the startTime read and the tvTime text blocks test.
     */
    private boolean onChangeViewModelStartTime(ObservableField<String> ViewModelStartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which only the timeStatusRes read and the ivToState image blocks test.
     */
    private boolean onChangeViewModelTimeStatusRes(ObservableField<Drawable> ViewModelTimeStatusRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by a change during this pass trigger
        // their own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.entity.theme
        String viewModelEntityTheme = null;
        // viewModel.itemClick
        BindingCommand viewModelItemClick = null;
        // viewModel.timeStatusRes
        ObservableField<Drawable> viewModelTimeStatusRes = null;
        // viewModel.entity
        ActivitysBean viewModelEntity = null;
        // viewModel.timeStatusRes.get()
        Drawable viewModelTimeStatusResGet = null;
        // viewModel
        MyActivityItemViewModel viewModel = mViewModel;
        // viewModel.applyStatusRes
        ObservableField<Drawable> viewModelApplyStatusRes = null;
        // viewModel.entity.orgName
        String viewModelEntityOrgName = null;
        // viewModel.startTime
        ObservableField<String> viewModelStartTime = null;
        // viewModel.entity.pic
        String viewModelEntityPic = null;
        // viewModel.startTime.get()
        String viewModelStartTimeGet = null;
        // viewModel.applyStatusRes.get()
        Drawable viewModelApplyStatusResGet = null;



        // The entity values and click command are re-read only for a new view model or a full
        // pass, because entity fields are not observed.
        if ((dirtyFlags & 0x18L) != 0) {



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
        // Worked case: if only applyStatusRes changed, the flags are 0x1. 0x1 & 0x19 is nonzero,
        // but 0x1 & 0x18, 0x1c and 0x1a are all zero, so only this read and the ivApplyState
        // update run.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.applyStatusRes
                    viewModelApplyStatusRes = viewModel.applyStatusRes;
                }
                // Registers the field under local id 0, replacing any listener on a previously
                // bound field. It runs even when the field is null, so a view model without it
                // unregisters the old one.
                updateRegistration(0, viewModelApplyStatusRes);


                if (viewModelApplyStatusRes != null) {
                    // read viewModel.applyStatusRes.get()
                    viewModelApplyStatusResGet = viewModelApplyStatusRes.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.timeStatusRes
                    viewModelTimeStatusRes = viewModel.timeStatusRes;
                }
                updateRegistration(2, viewModelTimeStatusRes);


                if (viewModelTimeStatusRes != null) {
                    // read viewModel.timeStatusRes.get()
                    viewModelTimeStatusResGet = viewModelTimeStatusRes.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.startTime
                    viewModelStartTime = viewModel.startTime;
                }
                // Local id 1 ties later startTime changes to bit 0x2 in
                // onChangeViewModelStartTime.
                updateRegistration(1, viewModelStartTime);


                if (viewModelStartTime != null) {
                    // read viewModel.startTime.get()
                    viewModelStartTimeGet = viewModelStartTime.get();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives null when the view model or its applyStatusRes field is missing.
            ImageViewBindingAdapter.setImageDrawable(this.ivApplyState, viewModelApplyStatusResGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAdapter.setImageUri(this.ivIcon, viewModelEntityPic, R.mipmap.ic_default_rectangle);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            TextViewBindingAdapter.setText(this.tvAddress, viewModelEntityOrgName);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityTheme);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivToState, viewModelTimeStatusResGet);
        }
        // Only the initial-pass bit reaches this block, so the three watchers are set up once per
        // binding.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.tvAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvTime, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvTimeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvTitleandroidTextAttrChanged);
        }
        // 0x1a is 0x10, 0x8 and 0x2 combined, so only the first pass, a new view model or a
        // startTime change updates tvTime.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.tvTime, viewModelStartTimeGet);
        }
    }
}
