/*
 * Binds a MyCollectViewModel to the single RecyclerView lvContent inside the collect screen's
 * ConstraintLayout. setViewModel and changes to the view model's observableList set bits in
 * mDirtyFlags and request a rebind. executeBindings then clears the bits under the lock, rereads
 * itemBinding, adapter and observableList, and passes them to
 * BindingRecyclerViewAdapters.setAdapter. The list is tracked in registration slot 0. The title
 * bar and refresh layout are only looked up and exposed, and no data is bound to them here.
 */
package com.lorsanex.children.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorsanex.children.BR;
import com.lorsanex.children.R;

public class ActivityCollectBindingImpl extends ActivityCollectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title bar and refresh layout are found by id into slots 2 and 3. lvContent ends up
        // in slot 1 and the root ConstraintLayout in slot 0.
        sViewsWithIds.put(R.id.titlebar_view, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityCollectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCollectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable field, the list registered in slot 0.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.lorsanex.children.framework.widget.TitleBarView) bindings[2]
            );
        this.lvContent.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) lies inside mask 0x7, so a full invalidation both rebinds the list
                // and sets the layout manager.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than BR.viewModel.
        boolean variableSet = true;
        // 1: id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.lorsanex.children.ui.mine.viewModel.MyCollectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorsanex.children.ui.mine.viewModel.MyCollectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 (0x2) triggers the 0x7 blocks but not the 0x4 layout-manager block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.lorsanex.children.ui.mine.viewModel.MyCollectItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.lorsanex.children.ui.mine.viewModel.MyCollectItemViewModel> ViewModelObservableList, int fieldId) {
        // Only a BR._all notification marks the list dirty (bit 0). Other field ids return false,
        // so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets changes made during this pass schedule
        // another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsanex.children.ui.mine.viewModel.MyCollectViewModel viewModel = mViewModel;
        android.databinding.ObservableList<com.lorsanex.children.ui.mine.viewModel.MyCollectItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.lorsanex.children.ui.mine.viewModel.MyCollectItemViewModel> viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.lorsanex.children.ui.mine.viewModel.MyCollectItemViewModel> viewModelAdapter = null;

        // 0x7 covers bits 0 to 2, so any pending change rereads the three view-model fields. A
        // null view model leaves them all null.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }


                    // Moves the slot-0 listener to the current list, so a replaced or null list no
                    // longer reports into this binding.
                    updateRegistration(0, viewModelObservableList);
        }
        // Runs only after construction or invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.lvContent, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // Uses the same mask as the read block, so setAdapter always receives the values read in
        // this pass.
        if ((dirtyFlags & 0x7L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.lvContent, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
