/*
 * Implements the province-item binding by keeping the title TextView in step with a
 * ProvinceItemViewModel. The text comes from entity.address, the click handler from itemClick, the
 * colour from textColor and the background from textBg. setViewModel, invalidateAll and callbacks
 * from the two observed ObservableFields each OR a bit into mDirtyFlags and schedule a rebind.
 * executeBindings then takes and clears those bits under the lock and rewrites only the view
 * properties whose masks overlap them. The two fields use listener slots 0 and 1, which are
 * re-registered each time their values are re-read.
 */
package com.lorsanex.children.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorsanex.children.BR;
import com.lorsanex.children.ui.main.viewModel.ProvinceItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemAddressProvinceBindingImpl extends ItemAddressProvinceBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemAddressProvinceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks one view, so the array holds the single bound view, tvTitle, at index
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAddressProvinceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves listener slots for the textBg and textColor observable fields.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[0]
            );
        // Clears the layout tag that mapBindings used to locate this view.
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets flag 0x8 so that the first executeBindings writes every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits instead of ORing them in; 0x8 alone still matches every
                // mask used in executeBindings (0xc, 0xd and 0xe).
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((ProvinceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProvinceItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of masks 0xc, 0xd and 0xe, so a new model refreshes text, click,
            // colour and background together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 was registered with viewModel.textBg in executeBindings, and the cast
                // relies on that registration.
                return onChangeViewModelTextBg((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelTextColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextBg(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelTextBg, int fieldId) {
        // Only a whole-object notification (BR._all), which ObservableField sends when its value
        // is set, marks the background dirty. Any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(android.databinding.ObservableField<java.lang.Integer> ViewModelTextColor, int fieldId) {
        // This follows the same rule as textBg, but bit 0x2 only reaches the colour mask 0xe.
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set by a setter during this pass are kept
        // for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityAddress = null;
        com.lorsanex.children.ui.main.viewModel.ProvinceItemViewModel viewModel = mViewModel;
        int viewModelTextColorGet = 0;
        com.lorsanex.children.ui.main.viewModel.AddressBean viewModelEntity = null;
        android.graphics.drawable.Drawable viewModelTextBgGet = null;
        BindingCommand viewModelItemClick = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelTextColor = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelTextBg = null;

        // 0xf covers all four flags. For example, a textColor change sets 0x2, which overlaps 0xe
        // but not 0xc or 0xd. Only the colour is re-read and applied, while text, click and
        // background stay as they were.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textBg
                        viewModelTextBg = viewModel.textBg;
                    }
                    // Points listener slot 0 at the current field, or at null when there is no
                    // model, so later set calls on that field reach onFieldChange.
                    updateRegistration(0, viewModelTextBg);


                    if (viewModelTextBg != null) {
                        // read viewModel.textBg.get()
                        viewModelTextBgGet = viewModelTextBg.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }


                    // With no model or no entity the address stays null, and null text is passed
                    // to the title.
                    if (viewModelEntity != null) {
                        // read viewModel.entity.address
                        viewModelEntityAddress = viewModelEntity.getAddress();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.textColor;
                    }
                    updateRegistration(1, viewModelTextColor);


                    if (viewModelTextColor != null) {
                        // read viewModel.textColor.get(), a null value becomes 0
                        viewModelTextColorGet = ViewDataBinding.safeUnbox(viewModelTextColor.get());
                    }
            }
        }
        // Text and click handler share mask 0xc, so they change only with a new model or
        // invalidateAll. Updates to textBg, textColor or fields inside entity do not refresh them.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityAddress);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTitle, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When viewModel or textColor is null, 0 is written, because the local keeps its
            // initial value.
            this.tvTitle.setTextColor(viewModelTextColorGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTitle, viewModelTextBgGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textBg
        flag 1 (0x2L): viewModel.textColor
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
