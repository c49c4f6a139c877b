/*
 * Binds the harvest search screen's views to a HarvestSearchViewModel. The view model, its title
 * field and its observableList each have a bit in mDirtyFlags, with 0x8 marking a full first pass.
 * Setters and observable callbacks set bits and request a rebind, and executeBindings applies only
 * the values those bits cover. Edits in the search box return to viewModel.title through
 * etSearchandroidTextAttrChanged. Every member of the view model is read with a null check, so an
 * unset view model leaves the views with null text, commands and list.
 */
package com.lorsanex.children.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorsanex.children.BR;
import com.lorsanex.children.R;
import com.lorsanex.children.ui.harvest.viewModel.HarvestSearchItemViewModel;
import com.lorsanex.children.ui.harvest.viewModel.HarvestSearchViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivitySearchHarvestBindingImpl extends ActivitySearchHarvestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 5 and 6 of the seven-entry view array are filled by resource id for the search bar
        // and the refresh layout, which receive no bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Copies the search box text into viewModel.title on every text change, once the first pass
     * has installed it. If the view model or title is null, the text stays only in the view.
     */
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into viewModel.title
            String etSearchandroidText = TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            HarvestSearchViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelTitle = viewModel.title;
                if (viewModelTitle != null) {
                    viewModelTitle.set(etSearchandroidText);
                }
            }
        }
    };
    // 0x1 title, 0x2 observableList, 0x4 viewModel, 0x8 initial binding
    private long mDirtyFlags = -1L;

    public ActivitySearchHarvestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root ConstraintLayout at 0, the four bound views at 1 to 4, and the two
        // id-mapped views at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivitySearchHarvestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (EditText) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[4]
                , (SmartRefreshLayout) bindings[6]
                , (TextView) bindings[3]
        );
        this.etSearch.setTag(null);
        this.ivDel.setTag(null);
        this.lvHarvest.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // Without this first rebind, the RecyclerView would get no layout manager or adapter and
        // the text watcher would never be installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x8 still refreshes everything, because 0x8 is part of the 0xc, 0xd and
            // 0xe masks checked in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags mean changes that executeBindings has not applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than viewModel, so callers can tell that the variable
        // does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((HarvestSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HarvestSearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Example: starting from 0, setting a view model gives 0x4. Then 0x4 & 0xd, 0x4 & 0xe
            // and 0x4 & 0xc are all nonzero, while 0x4 & 0x8 is 0, so every bound value is redone
            // but the one-time setup is not.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the title and index 1 is observableList, as registered in executeBindings.
        // Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelObservableList((ObservableList<HarvestSearchItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        // Only BR._all marks the title dirty, setting 0x1. That bit reaches the text block alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<HarvestSearchItemViewModel> viewModelObservableList, int fieldId) {
        // Sets 0x2, which only the adapter mask 0xe contains. So a list change leaves the text and
        // click commands untouched.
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
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change made during this pass is kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mViewModel keeps this pass consistent even if setViewModel runs
        // meanwhile.
        HarvestSearchViewModel viewModel = mViewModel;
        String viewModelTitleGet = null;
        BindingCommand viewModelDelSearchCommand = null;
        BindingCommand viewModelBackClick = null;
        ItemBinding viewModelItemBinding = null;
        BindingRecyclerViewAdapter viewModelMAdapter = null;
        ObservableList viewModelObservableList = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                // Points local field 0's listener at the current title, replacing any earlier one.
                // With a null view model this clears the watch.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.mAdapter
                    viewModelMAdapter = viewModel.mAdapter;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                // Registers observableList as local field 1 so that its changes set bit 0x2.
                updateRegistration(1, viewModelObservableList);
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.delSearchCommand
                    viewModelDelSearchCommand = viewModel.delSearchCommand;
                    // read viewModel.backClick
                    viewModelBackClick = viewModel.backClick;
                }
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // Also runs on the first pass, and writes null text when no title is available.
            TextViewBindingAdapter.setText(this.etSearch, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Done once per full invalidation, so repeated list or title changes do not reinstall
            // the layout manager or text watcher.
            BindingRecyclerViewAdapters.setLayoutManager(this.lvHarvest, LayoutManagers.linear());
            TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, etSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Updated only when the view model changes or on the first pass, because the commands
            // are not observable fields.
            ViewAdapter.onClickCommand(this.ivDel, viewModelDelSearchCommand, false);
            ViewAdapter.onClickCommand(this.tvCancel, viewModelBackClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The item binding, list and adapter are read and applied together, so they always
            // come from the same view model.
            BindingRecyclerViewAdapters.setAdapter(this.lvHarvest, viewModelItemBinding, viewModelObservableList, viewModelMAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
}
