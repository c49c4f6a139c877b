/*
 * Binds a CountyItemViewModel to the title TextView. It shows entity.getAddress() as text, wires
 * itemClick as the click command, and takes colour and background from the observable fields
 * textColor and textBg. Every change path (setViewModel, invalidateAll, or a set() on an observed
 * field) ORs its bit into mDirtyFlags and requests a rebind. executeBindings consumes the bits and
 * updates only the properties that depend on them. Field slots 0 and 1 are re-registered whenever
 * their branch runs.
 */
package com.lorsanex.children.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorsanex.children.BR;
import com.lorsanex.children.ui.main.viewModel.CountyItemViewModel;

public class ItemAddressCountyBindingImpl extends ItemAddressCountyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemAddressCountyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has one entry, and the private constructor reads index 0 as the title
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAddressCountyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot count 2 must match the highest localFieldId used in updateRegistration plus one,
        // here slots 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[0]
            );
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs last, after the view and root tag are ready, so the rebind it requests can find
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits, because 0x8 already satisfies every mask checked in
                // executeBindings.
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
     * Ids other than BR.viewModel return false without changing state; a wrong-typed value throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CountyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CountyItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending field bits; 0x4 alone already selects all three refresh blocks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch maps slot numbers back to the field they watch: 0 for textBg and 1 for
        // textColor.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextBg((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelTextColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextBg(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelTextBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(android.databinding.ObservableField<java.lang.Integer> ViewModelTextColor, int fieldId) {
        // Only BR._all, which a whole-field set() reports, marks colour as dirty with bit 0x2.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means bits set later by setters or field callbacks survive
            // until the next pass.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelTextBgGet = null;
        java.lang.Integer viewModelTextColorGet = null;
        java.lang.String viewModelEntityAddress = null;
        com.lorsanex.children.ui.main.viewModel.AddressBean viewModelEntity = null;
        com.lorsanex.children.ui.main.viewModel.CountyItemViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelTextColor = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelTextBg = null;
        int androidDatabindingViewDataBindingSafeUnboxViewModelTextColorGet = 0;

        // Example trace: after setViewModel the bits are 0x4. 0x4 & 0xd, 0x4 & 0xc and 0x4 & 0xe
        // are all nonzero, so background, text, click and colour are all read again from the new
        // view model.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.textBg
                    viewModelTextBg = viewModel.textBg;
                }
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

                // A null entity leaves the address null, which clears the displayed text.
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
                // Registering with null, when the view model or its textColor is null, stops
                // observing any previous colour field.
                updateRegistration(1, viewModelTextColor);

                if (viewModelTextColor != null) {
                    // read viewModel.textColor.get()
                    viewModelTextColorGet = viewModelTextColor.get();
                }

                // read safeUnbox(viewModel.textColor.get())
                androidDatabindingViewDataBindingSafeUnboxViewModelTextColorGet = android.databinding.ViewDataBinding.safeUnbox(viewModelTextColorGet);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityAddress);
            // Passes the command read from itemClick, which is null when the view model is null,
            // with false as the last argument.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTitle, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives 0 when the colour field or its value is null, because of the safeUnbox
            // above.
            this.tvTitle.setTextColor(androidDatabindingViewDataBindingSafeUnboxViewModelTextColorGet);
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
