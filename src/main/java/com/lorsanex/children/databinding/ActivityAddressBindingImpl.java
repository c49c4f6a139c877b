/*
 * Connects an AddressViewModel to the three lists of the address screen, one RecyclerView each for
 * provinces, cities and counties. setViewModel and list-change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock. It then pushes each list, with its ItemBinding and adapter read from the view
 * model, into the matching RecyclerView through BindingRecyclerViewAdapters.setAdapter. Each list
 * has its own registration slot (0 city, 1 province, 2 county), which is how onFieldChange tells
 * them apart. Only a full invalidation installs the linear layout managers.
 */
package com.lorsanex.children.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorsanex.children.BR;
import com.lorsanex.children.R;

public class ActivityAddressBindingImpl extends ActivityAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title bar is the only view found by id, and it gets slot 4 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar_view, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddressBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: slot 0 is the root LinearLayout, 1 to 3 are the
        // lists and 4 is the title bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable fields match the three updateRegistration slots used in
        // executeBindings. In this array lvProvince is slot 1, lvCity slot 2 and lvCounty slot 3.
        super(bindingComponent, root, 3
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (com.lorsanex.children.framework.widget.TitleBarView) bindings[4]
            );
        this.lvCity.setTag(null);
        this.lvCounty.setTag(null);
        this.lvProvince.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Schedules the first binding pass. Until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4 (0x10) is set, yet every mask in executeBindings includes 0x10. A
                // full invalidation therefore refreshes all three lists and also sets the layout
                // managers. It also replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set while a binding pass was running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so a caller can tell that this layout
        // has no such variable.
        boolean variableSet = true;
        // 1: id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.lorsanex.children.ui.main.viewModel.AddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorsanex.children.ui.main.viewModel.AddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 (0x8) is part of masks 0x19, 0x1a and 0x1c, so a new view model rebinds all
            // three lists. It leaves the layout managers alone because 0x10 is not set.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of the @Bindable viewModel property. The views themselves change only
        // when the requested rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration in executeBindings. An
        // unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMCityList((android.databinding.ObservableList<com.lorsanex.children.ui.main.viewModel.CityItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelMProvinceList((android.databinding.ObservableList<com.lorsanex.children.ui.main.viewModel.ProvinceItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelMCountyList((android.databinding.ObservableList<com.lorsanex.children.ui.main.viewModel.CountyItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMCityList(android.databinding.ObservableList<com.lorsanex.children.ui.main.viewModel.CityItemViewModel> ViewModelMCityList, int fieldId) {
        // Only a BR._all notification marks the city list dirty (bit 0). Any other field id
        // returns false. A true result is what makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMProvinceList(android.databinding.ObservableList<com.lorsanex.children.ui.main.viewModel.ProvinceItemViewModel> ViewModelMProvinceList, int fieldId) {
        // The same rule applies to the province list, using bit 1 (0x2).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCountyList(android.databinding.ObservableList<com.lorsanex.children.ui.main.viewModel.CountyItemViewModel> ViewModelMCountyList, int fieldId) {
        // The same rule applies to the county list, using bit 2 (0x4).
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
        // Copying and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits, which start another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so a setViewModel during this pass cannot mix fields of two
        // models.
        com.lorsanex.children.ui.main.viewModel.AddressViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.lorsanex.children.ui.main.viewModel.CountyItemViewModel> viewModelItemCountyBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.lorsanex.children.ui.main.viewModel.CountyItemViewModel> viewModelMCountyAdapter = null;
        android.databinding.ObservableList<com.lorsanex.children.ui.main.viewModel.CityItemViewModel> viewModelMCityList = null;
        android.databinding.ObservableList<com.lorsanex.children.ui.main.viewModel.ProvinceItemViewModel> viewModelMProvinceList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.lorsanex.children.ui.main.viewModel.CityItemViewModel> viewModelItemCityBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.lorsanex.children.ui.main.viewModel.ProvinceItemViewModel> viewModelMProvinceAdapter = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.lorsanex.children.ui.main.viewModel.ProvinceItemViewModel> viewModelItemProvinceBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.lorsanex.children.ui.main.viewModel.CityItemViewModel> viewModelMCityAdapter = null;
        android.databinding.ObservableList<com.lorsanex.children.ui.main.viewModel.CountyItemViewModel> viewModelMCountyList = null;

        // 0x1f covers bits 0 to 4. If none of them is set, nothing is read from the view model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1 | 0x8 | 0x10, so city data is reread when the city list changes, the
            // view model is replaced or everything is invalidated. For example, flags of just 0x2
            // (province list changed) skip this block.
            if ((dirtyFlags & 0x19L) != 0) {

                    // With a null view model the three locals stay null, and those nulls are what
                    // updateRegistration and setAdapter receive below.
                    if (viewModel != null) {
                        // read viewModel.itemCityBinding
                        viewModelItemCityBinding = viewModel.itemCityBinding;
                        // read viewModel.mCityAdapter
                        viewModelMCityAdapter = viewModel.mCityAdapter;
                        // read viewModel.mCityList
                        viewModelMCityList = viewModel.mCityList;
                    }


                    // Moves the slot-0 listener onto the current city list, so a replaced or null
                    // list stops reporting into this binding.
                    updateRegistration(0, viewModelMCityList);
            }
            // 0x1a is 0x2 | 0x8 | 0x10, the province counterpart of the city mask.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemProvinceBinding
                        viewModelItemProvinceBinding = viewModel.itemProvinceBinding;
                        // read viewModel.mProvinceAdapter
                        viewModelMProvinceAdapter = viewModel.mProvinceAdapter;
                        // read viewModel.mProvinceList
                        viewModelMProvinceList = viewModel.mProvinceList;
                    }


                    updateRegistration(1, viewModelMProvinceList);
            }
            // 0x1c is 0x4 | 0x8 | 0x10, the county counterpart.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemCountyBinding
                        viewModelItemCountyBinding = viewModel.itemCountyBinding;
                        // read viewModel.mCountyAdapter
                        viewModelMCountyAdapter = viewModel.mCountyAdapter;
                        // read viewModel.mCountyList
                        viewModelMCountyList = viewModel.mCountyList;
                    }


                    updateRegistration(2, viewModelMCountyList);
            }
        }
        // Layout managers are set only when bit 4 is on, that is, after construction or
        // invalidateAll, and never on a list or view-model change alone.
        if ((dirtyFlags & 0x10L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.lvCity, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.lvCounty, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.lvProvince, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // Uses the same mask as the city read block, so setAdapter only gets values read in this
        // pass. In any other pass those locals are still null and the call is skipped.
        if ((dirtyFlags & 0x19L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.lvCity, viewModelItemCityBinding, viewModelMCityList, viewModelMCityAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The county and province calls likewise reuse the masks of their read blocks, 0x1c
            // and 0x1a.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.lvCounty, viewModelItemCountyBinding, viewModelMCountyList, viewModelMCountyAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.lvProvince, viewModelItemProvinceBinding, viewModelMProvinceList, viewModelMProvinceAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mCityList
        flag 1 (0x2L): viewModel.mProvinceList
        flag 2 (0x4L): viewModel.mCountyList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
