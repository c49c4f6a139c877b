/*
 * Holds a two-bit dirty mask and copies the view model's entity into the search row's views when a
 * rebind runs. It observes no fields, so updates come only from setViewModel, which sets 0x1, or
 * invalidateAll, which sets 0x2 and also attaches the text watchers. Three InverseBindingListeners
 * write edits in tvAddress, tvTime and tvTitle back into the entity's address, startTime and theme
 * without marking anything dirty. The flags are changed under synchronized(this), and
 * executeBindings reads and clears them in one step.
 */
package com.lorsanex.children.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorsanex.children.BR;
import com.lorsanex.children.R;
import com.lorsanex.children.ui.activitys.bean.ActivitysBean;
import com.lorsanex.children.ui.activitys.viewModel.SearchActivitysItemViewModel;

public class ItemActivitysSearchBindingImpl extends ItemActivitysSearchBinding {

    /**
     * Both tables stay null, so mapBindings collects only views carrying binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The untitled root ConstraintLayout is kept here because it receives the row's click command.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Copies tvAddress's text into viewModel.entity through setAddress; a null view model or
        // entity drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.address
            //         is viewModel.entity.setAddress((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvAddress);
            // localize variables for thread safety
            // viewModel
            SearchActivitysItemViewModel viewModel = mViewModel;
            // viewModel.entity
            ActivitysBean viewModelEntity = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.entity;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    // The entity is not observed, so this change schedules no rebind; the views
                    // reread it only on the next setViewModel or invalidateAll.
                    viewModelEntity.setAddress(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tvTimeandroidTextAttrChanged = new InverseBindingListener() {
        // Unlike the list row, the time here lives on the entity, so the edit goes to setStartTime
        // and no dirty bit is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.startTime
            //         is viewModel.entity.setStartTime((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTime);
            // localize variables for thread safety
            // viewModel
            SearchActivitysItemViewModel viewModel = mViewModel;
            // viewModel.entity
            ActivitysBean viewModelEntity = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.entity;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    viewModelEntity.setStartTime(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tvTitleandroidTextAttrChanged = new InverseBindingListener() {
        // Copies tvTitle's text into viewModel.entity through setTheme, with the same null guards.
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.theme
            //         is viewModel.entity.setTheme((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTitle);
            // localize variables for thread safety
            // viewModel
            SearchActivitysItemViewModel viewModel = mViewModel;
            // viewModel.entity
            ActivitysBean viewModelEntity = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.entity;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    viewModelEntity.setTheme(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The initial all-bits value is replaced by 0x2 when the constructor calls invalidateAll; the
     * bit meanings are in the flag mapping below.
     */
    private long mDirtyFlags = -1L;

    public ItemActivitysSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 5 tagged views: index 0 is the root layout and 1 to 4 are the child
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemActivitysSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are tracked. The indices must match the layout's tags: 1 ivIcon, 4
        // tvAddress, 3 tvTime and 2 tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so text and watchers are in place before the row is
        // shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough for a full refresh, since 0x2 passes both the 0x3 mask
                // and the 0x2 watcher mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than BR.viewModel returns false and leaves the binding unchanged; a value of
     * the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SearchActivitysItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 reruns the 0x3 read-and-write block but not the 0x2 watcher block, so the watchers
     * are attached only once per full invalidation.
     */
    public void setViewModel(@Nullable SearchActivitysItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is no local field id to handle, so every
        // call reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a setViewModel that races with this pass
        // leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        java.lang.String viewModelEntityAddress = null;
        java.lang.String viewModelEntityStartTime = null;
        java.lang.String viewModelEntityTheme = null;
        com.lorsanex.children.ui.activitys.bean.ActivitysBean viewModelEntity = null;
        java.lang.String viewModelEntityPic = null;

        com.lorsanex.children.ui.activitys.viewModel.SearchActivitysItemViewModel viewModel = mViewModel;
        // 0x3 is viewModel 0x1 or full 0x2. Example: after setViewModel only, dirtyFlags is 0x1,
        // so this block and the writes below run but the watcher block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }


                if (viewModelEntity != null) {
                    // read viewModel.entity.address
                    viewModelEntityAddress = viewModelEntity.getAddress();
                    // read viewModel.entity.startTime
                    viewModelEntityStartTime = viewModelEntity.getStartTime();
                    // read viewModel.entity.theme
                    viewModelEntityTheme = viewModelEntity.getTheme();
                    // read viewModel.entity.pic
                    viewModelEntityPic = viewModelEntity.getPic();
                }
        }
        // With a null view model or entity every value is null, so the texts are set to null and
        // the adapters receive a null pic and click command.
        if ((dirtyFlags & 0x3L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivIcon, viewModelEntityPic, R.mipmap.ic_default_rectangle);
            // The root layout carries the item click; the false argument is passed to the adapter
            // as is.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelEntityAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelEntityStartTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityTheme);
        }
        // Attaching the watchers after the texts are set means the initial values written by a
        // full pass do not go through the inverse listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAddressandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTime, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTimeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTitle, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTitleandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
