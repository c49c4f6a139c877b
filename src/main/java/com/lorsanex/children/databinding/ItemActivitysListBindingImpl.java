/*
 * Keeps a dirty bitmask of what must be refreshed, and executeBindings reads the view model and
 * pushes its values into the row's views on each rebind. setViewModel sets bit 0x4, changes in the
 * observed startTime and timeStatusRes fields set 0x1 and 0x2 through onFieldChange, and
 * invalidateAll sets 0x8, which also attaches the text watchers. Text edits in tvAddress, tvTime
 * and tvTitle flow back through three InverseBindingListeners into the entity's orgName, the
 * startTime field and the entity's theme. Every change to mDirtyFlags is made under
 * synchronized(this), so executeBindings works from a consistent snapshot.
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
import com.lorsanex.children.ui.activitys.viewModel.ActivitysItemViewModel;

public class ItemActivitysListBindingImpl extends ItemActivitysListBinding {

    /**
     * Both tables stay null, so mapBindings collects only views that carry binding tags: there are
     * no included layouts and no id-only views.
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
     * The root ConstraintLayout has no public field but still receives the row's click command, so
     * it is kept privately here.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Copies tvAddress's current text into viewModel.entity through setOrgName; when the view
        // model or its entity is null the edit is dropped, and the write goes to whichever view
        // model was current when the callback started.
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.orgName
            //         is viewModel.entity.setOrgName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvAddress);
            // localize variables for thread safety
            // viewModel
            ActivitysItemViewModel viewModel = mViewModel;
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




                    // entity is a plain field with no registration, so this write sets no dirty
                    // bit; the views are refreshed from the entity only when bit 0x4 or 0x8 next
                    // triggers the 0xc block.
                    viewModelEntity.setOrgName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tvTimeandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for tvTime, but the target is the ObservableField startTime. A set with a
        // different value notifies the registration on local field 0, which reaches
        // onChangeViewModelStartTime, sets bit 0x1 and schedules a rebind of tvTime.
        @Override
        public void onChange() {
            // Inverse of viewModel.startTime
            //         is viewModel.startTime.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTime);
            // localize variables for thread safety
            // viewModel
            ActivitysItemViewModel viewModel = mViewModel;
            // viewModel.startTime
            android.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.startTime != null
            boolean viewModelStartTimeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStartTime = viewModel.startTime;

                viewModelStartTimeJavaLangObjectNull = (viewModelStartTime) != (null);
                if (viewModelStartTimeJavaLangObjectNull) {




                    viewModelStartTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tvTitleandroidTextAttrChanged = new InverseBindingListener() {
        // Copies tvTitle's text into viewModel.entity through setTheme, with the same two null
        // guards as the address listener.
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.theme
            //         is viewModel.entity.setTheme((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTitle);
            // localize variables for thread safety
            // viewModel
            ActivitysItemViewModel viewModel = mViewModel;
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
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8 before
     * any binding runs; the bit meanings are listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns an array of 6 tagged views: index 0 is the root layout
     * and 1 to 5 are the others.
     */
    public ItemActivitysListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemActivitysListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields tracked, startTime as id 0 and timeStatusRes as id
        // 1. The array indices must match the tags in the layout: 1 ivIcon, 5 ivToState, 4
        // tvAddress, 3 tvTime and 2 tvTitle.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags were needed only for the lookup in mapBindings, so each view's tag is
        // set back to null.
        this.ivIcon.setTag(null);
        this.ivToState.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Links this binding to root, so a later bind or lookup on the same view finds this
        // instance.
        setRootTag(root);
        // Requests the first full pass, which fills every view and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone passes every mask in executeBindings
                // (0xf, 0xd, 0xe, 0xc and 0x8), so one bit requests all of the work.
                mDirtyFlags = 0x8L;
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
     * Returns false for any id other than BR.viewModel, so generic callers can tell that the
     * variable does not belong to this layout; a value of the wrong type fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ActivitysItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 falls inside the masks 0xd, 0xe and 0xc, so all three view-model reads rerun, but it
     * is outside the 0x8 watcher block, so the watchers are not attached again.
     */
    public void setViewModel(@Nullable ActivitysItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings: 0 for
        // startTime and 1 for timeStatusRes. Returning true tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTimeStatusRes((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStartTime(android.databinding.ObservableField<java.lang.String> ViewModelStartTime, int fieldId) {
        // Only BR._all, the id a whole-field set reports, marks startTime dirty; any other id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeStatusRes(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelTimeStatusRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags under one lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStartTimeGet = null;
        java.lang.String viewModelEntityOrgName = null;
        android.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        java.lang.String viewModelEntityTheme = null;
        java.lang.String viewModelEntityPic = null;
        android.graphics.drawable.Drawable viewModelTimeStatusResGet = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelTimeStatusRes = null;
        com.lorsanex.children.ui.activitys.bean.ActivitysBean viewModelEntity = null;

        com.lorsanex.children.ui.activitys.viewModel.ActivitysItemViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is startTime 0x1, viewModel 0x4 and full 0x8. Example: if only startTime
                // changed, dirtyFlags is 0x1, so this block runs, the 0xe and 0xc blocks are
                // skipped, and only tvTime is written.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.startTime
                        viewModelStartTime = viewModel.startTime;
                    }
                    // Moves the listener on local field 0 to the current startTime field, or
                    // removes it when that field is null, so a replaced view model stops marking
                    // this row dirty.
                    updateRegistration(0, viewModelStartTime);


                    if (viewModelStartTime != null) {
                        // read viewModel.startTime.get()
                        viewModelStartTimeGet = viewModelStartTime.get();
                    }
                }
                // 0xe is timeStatusRes 0x2, viewModel 0x4 and full 0x8, so the status drawable is
                // reread when it changes or when the model is replaced.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.timeStatusRes
                        viewModelTimeStatusRes = viewModel.timeStatusRes;
                    }
                    updateRegistration(1, viewModelTimeStatusRes);


                    if (viewModelTimeStatusRes != null) {
                        // read viewModel.timeStatusRes.get()
                        viewModelTimeStatusResGet = viewModelTimeStatusRes.get();
                    }
                }
                // 0xc is viewModel 0x4 and full 0x8: itemClick and entity are plain fields with no
                // registration, so they are reread only when the model is set or everything is
                // invalidated.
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
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When the view model or its timeStatusRes field is null, a null drawable is passed,
            // so the view is left without an image.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivToState, viewModelTimeStatusResGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null pic is passed when there is no entity; the mipmap resource is handed to the
            // adapter with the address on every call.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivIcon, viewModelEntityPic, R.mipmap.ic_default_rectangle);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelEntityOrgName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityTheme);
        }
        // The watchers are attached only on full invalidation, which happens once from the
        // constructor and again on any later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAddressandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTime, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTimeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTitle, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // On a full pass this write comes after tvTime's watcher is attached, so if the text
            // changes, the watcher passes it to tvTimeandroidTextAttrChanged and then to
            // startTime.set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelStartTimeGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.startTime
        flag 1 (0x2L): viewModel.timeStatusRes
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
