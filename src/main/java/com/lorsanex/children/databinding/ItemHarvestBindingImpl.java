/*
 * Implements the harvest-item binding. It shows a HarvestItemViewModel's entity photo, name and
 * publish time in ivIcon, tvTitle and tvTime, and routes clicks on the root layout to itemClick.
 * It also works in reverse: text watchers on the two TextViews copy text changes back into entity
 * through setPublishTime and setName. There are two dirty bits, 0x1 for a new view model and 0x2
 * for invalidateAll. No observable fields are registered, so edits made inside entity reach the
 * views only after setViewModel or invalidateAll. executeBindings clears the bits under the lock
 * and applies the parts whose masks match them.
 */
package com.lorsanex.children.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorsanex.children.BR;
import com.lorsanex.children.R;
import com.lorsanex.children.ui.harvest.bean.HarvestBean;
import com.lorsanex.children.ui.harvest.viewModel.HarvestItemViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemHarvestBindingImpl extends ItemHarvestBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener tvTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.entity.publishTime
            String textString = TextViewBindingAdapter.getTextString(tvTime);
            // mViewModel is read when the text changes, not when the watcher was attached, so the
            // listener follows whichever model is current. With no model or no entity the edit is
            // dropped.
            HarvestItemViewModel viewModel = mViewModel;
            if (viewModel != null) {
                HarvestBean viewModelEntity = viewModel.entity;
                if (viewModelEntity != null) {
                    viewModelEntity.setPublishTime(textString);
                }
            }
        }
    };
    private InverseBindingListener tvTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.entity.name
            String textString = TextViewBindingAdapter.getTextString(tvTitle);
            // The null handling matches the time listener. Nothing here schedules a rebind, so
            // other views are not refreshed by the edit.
            HarvestItemViewModel viewModel = mViewModel;
            if (viewModel != null) {
                HarvestBean viewModelEntity = viewModel.entity;
                if (viewModelEntity != null) {
                    viewModelEntity.setName(textString);
                }
            }
        }
    };

    public ItemHarvestBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the root ConstraintLayout at index 0, then ivIcon, tvTitle and
        // tvTime at indexes 1, 2 and 3, as the private constructor's casts show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHarvestBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 listener slots, so onFieldChange is never handed a field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        // The root layout is kept to receive the item click command.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, the only bit that installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the bits with 0x2 still refreshes every view, because 0x2 also
                // overlaps the 0x3 mask.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false without touching the binding.
        if (BR.viewModel == variableId) {
            setViewModel((HarvestItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HarvestItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 refreshes content and the click handler but not the text watchers, which
            // stay attached from the constructor's pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock keeps bits set by a concurrent setViewModel for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityName = null;
        java.lang.String viewModelEntityPublishTime = null;
        java.lang.String viewModelEntityPhoto = null;
        com.lorsanex.children.ui.harvest.viewModel.HarvestItemViewModel viewModel = mViewModel;
        com.lorsanex.children.ui.harvest.bean.HarvestBean viewModelEntity = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }


                    // A null model or entity leaves all three strings null. That clears both texts
                    // and hands a null photo to setImageUri.
                    if (viewModelEntity != null) {
                        // read viewModel.entity.photo
                        viewModelEntityPhoto = viewModelEntity.getPhoto();
                        // read viewModel.entity.name
                        viewModelEntityName = viewModelEntity.getName();
                        // read viewModel.entity.publishTime
                        viewModelEntityPublishTime = viewModelEntity.getPublishTime();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setImageUri receives the photo string together with the mipmap resource id.
            ViewAdapter.setImageUri(this.ivIcon, viewModelEntityPhoto, R.mipmap.ic_default_rectangle);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            // On later passes the watchers are already attached, so text changed here is copied
            // back into entity by the inverse listeners. On the first pass they are attached only
            // afterwards.
            TextViewBindingAdapter.setText(this.tvTime, viewModelEntityPublishTime);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityName);
        }
        // Only invalidateAll sets 0x2, so the watchers are attached on the constructor's first
        // pass and re-attached only by later invalidateAll calls.
        if ((dirtyFlags & 0x2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTime, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTimeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTitle, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTitleandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
