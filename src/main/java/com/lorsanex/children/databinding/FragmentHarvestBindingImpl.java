/*
 * Binds the harvest fragment's layout to a HarvestViewModel. The search box and the location text
 * follow two observable strings in both directions. A delete icon and the location text run the
 * model's click commands. A RecyclerView shows the model's observable item list through its
 * adapter and item binding. Setters and observable callbacks only set bits in mDirtyFlags and ask
 * for a rebind; executeBindings later takes and clears those bits and pushes just the affected
 * values into the views.
 */
package com.lorsanex.children.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorsanex.children.BR;
import com.lorsanex.children.R;

public class FragmentHarvestBindingImpl extends FragmentHarvestBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go after the bound views in the bindings
        // array: ll_top in slot 5, line in slot 6 and refreshLayout in slot 7. Slots 0 to 4 hold
        // the bound views, which is why mapBindings is asked for 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView4;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the search EditText's text changes and copies the current text into
        // viewModel.searchContent, so the model follows what the user types.
        @Override
        public void onChange() {
            // write the edited text back into viewModel.searchContent
            java.lang.String textString = android.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // mViewModel is read once into a local, so the null check and the write use the same
            // model. If there is no view model or searchContent is null, the edit is dropped.
            com.lorsanex.children.ui.harvest.viewModel.HarvestViewModel viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelSearchContent = viewModel.searchContent;
                if (viewModelSearchContent != null) {
                    viewModelSearchContent.set(textString);
                }
            }
        }
    };
    /**
     * Does the same write-back as the search listener, but from tvLoction's text into
     * viewModel.address; if the model or its address field is null, nothing is stored.
     */
    private android.databinding.InverseBindingListener tvLoctionandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the shown text back into viewModel.address
            java.lang.String textString = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvLoction);
            com.lorsanex.children.ui.harvest.viewModel.HarvestViewModel viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelAddress = viewModel.address;
                if (viewModelAddress != null) {
                    viewModelAddress.set(textString);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated view tree and fills an 8-slot array with the tagged views and
     * the ids in sViewsWithIds; the private constructor then unpacks that array.
     */
    public FragmentHarvestBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHarvestBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables this binding listens to, matching registration ids 0
        // to 2 in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // The bound views carried lookup tags for mapBindings, and those tags are cleared once the
        // views are held in fields.
        this.etSearch.setTag(null);
        this.ivDel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.support.v7.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvLoction.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 is flag 4, which every mask in
                // executeBindings includes, so the next pass re-reads every value and also runs
                // the one-time setup of text watchers and the layout manager.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false and leaves state
        // unchanged. A value of the wrong type for this id fails the cast with a
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorsanex.children.ui.harvest.viewModel.HarvestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorsanex.children.ui.harvest.viewModel.HarvestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is part of masks 0x19, 0x1a, 0x1c and 0x18, so a new view model
            // refreshes the texts, the list and the commands, but not the one-time watcher setup.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateRegistration: 0 for searchContent, 1
        // for address and 2 for the item list. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.lorsanex.children.ui.harvest.viewModel.HarvestItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchContent(android.databinding.ObservableField<java.lang.String> ViewModelSearchContent, int fieldId) {
        // Only a whole-object notification (BR._all) sets flag 0 and returns true; a change
        // reported for any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(android.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        // Follows the same rule and sets flag 1 (0x2) for the address field.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.lorsanex.children.ui.harvest.viewModel.HarvestItemViewModel> ViewModelObservableList, int fieldId) {
        // Follows the same rule and sets flag 2 (0x4), so the adapter is rebound with the list.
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
        // The flags are copied and cleared under the lock, so a change reported while this pass
        // runs sets a fresh bit and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchContentGet = null;
        com.lorsanex.children.ui.harvest.viewModel.HarvestViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelSearchContent = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDelSearchCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoctionCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        android.databinding.ObservableList<com.lorsanex.children.ui.harvest.viewModel.HarvestItemViewModel> viewModelObservableList = null;
        java.lang.String viewModelAddressGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.lorsanex.children.ui.harvest.viewModel.HarvestItemViewModel> viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.lorsanex.children.ui.harvest.viewModel.HarvestItemViewModel> viewModelMAdapter = null;

        // 0x1f covers all five flags. Each inner mask is a value's own flag plus flag 3
        // (viewModel) and flag 4 (full invalidate). Example: after address changes only 0x2 is
        // set, so 0x2 & 0x1a is non-zero while 0x2 & 0x19, 0x1c and 0x18 are all zero, and only
        // tvLoction's text is updated.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchContent
                        viewModelSearchContent = viewModel.searchContent;
                    }
                    // Slot 0 is re-registered on whichever searchContent the current model holds,
                    // or on null when there is no model.
                    updateRegistration(0, viewModelSearchContent);


                    if (viewModelSearchContent != null) {
                        // read viewModel.searchContent.get()
                        viewModelSearchContentGet = viewModelSearchContent.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.address;
                    }
                    // Slot 1 follows viewModel.address in the same way.
                    updateRegistration(1, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGet = viewModelAddress.get();
                    }
            }
            // The item binding, adapter and list are read together because setAdapter needs all
            // three. Only the list is observed (slot 2), so replacing itemBinding or mAdapter
            // alone is not noticed until viewModel is set again or invalidateAll runs.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.mAdapter
                        viewModelMAdapter = viewModel.mAdapter;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    updateRegistration(2, viewModelObservableList);
            }
            // The two commands are not observable, so they are read only when the view model
            // changes or on a full invalidate.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.delSearchCommand
                        viewModelDelSearchCommand = viewModel.delSearchCommand;
                        // read viewModel.loctionCommand
                        viewModelLoctionCommand = viewModel.loctionCommand;
                    }
            }
        }
        // When the model or its field is null, viewModelSearchContentGet is still null and is
        // passed to setText as is.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchContentGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only invalidateAll sets flag 4, so these watchers and the linear layout manager are
            // attached once per full invalidate, not on every data change.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView4, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLoction, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvLoctionandroidTextAttrChanged);
        }
        // With no view model, both views receive null commands.
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivDel, viewModelDelSearchCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLoction, viewModelLoctionCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Null ItemIds and a null ViewHolderFactory are passed, so setAdapter gets neither of
            // these from this binding.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelItemBinding, viewModelObservableList, viewModelMAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoction, viewModelAddressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchContent
        flag 1 (0x2L): viewModel.address
        flag 2 (0x4L): viewModel.observableList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
