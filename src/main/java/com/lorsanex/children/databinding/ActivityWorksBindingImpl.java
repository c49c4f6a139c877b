/*
 * Connects a works-list screen layout to a MyWorksViewModel by pushing the view model's item
 * binding, adapter and observable list into one RecyclerView. Setting the view model, or a change
 * reported by its observable list, sets bits in mDirtyFlags and schedules a rebind.
 * executeBindings later takes and clears those bits under a lock, moves the list listener to the
 * current list, and reapplies the adapter. The linear layout manager is set only on the full bind
 * that the constructor starts through invalidateAll.
 */
package com.lorsanex.children.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorsanex.children.BR;
import com.lorsanex.children.R;
import com.lorsanex.children.framework.widget.TitleBarView;
import com.lorsanex.children.ui.mine.adapter.MyWorksAdapter;
import com.lorsanex.children.ui.mine.viewModel.MyWorksItemViewModel;
import com.lorsanex.children.ui.mine.viewModel.MyWorksViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityWorksBindingImpl extends ActivityWorksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id go to fixed slots in the bindings array: the title bar to 2 and the
        // refresh layout to 3; slots 0 and 1 hold the root and the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar_view, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    // 0x1: viewModel.observableList, 0x2: viewModel, 0x4: initial full bind
    private long mDirtyFlags = -1L;

    public ActivityWorksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, one slot for each of indexes 0 to 3 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityWorksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields: only the observable list, registered as local
        // id 0 in executeBindings and handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (SmartRefreshLayout) bindings[3]
                , (TitleBarView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tag only served to locate the view during mapping, so it is cleared once the
        // reference is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with every binding pending, so the first pass sets both the layout manager and
        // the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 is inside every 0x7 test and also passes the 0x4 test,
            // so the next pass redoes all work.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not handled. A null variable is stored as null.
        if (BR.viewModel == variableId) {
            setViewModel((MyWorksViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyWorksViewModel ViewModel) {
        // The field is written before the flag, so the pass scheduled below reads the new model;
        // notifyPropertyChanged informs observers of the bindable mViewModel.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the observable list that executeBindings registers.
                return onChangeViewModelObservableList((ObservableList<MyWorksItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<MyWorksItemViewModel> ViewModelObservableList, int fieldId) {
        // Only BR._all marks the list dirty; returning true lets the base class schedule the
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyWorksViewModel viewModel = mViewModel;
            ItemBinding<MyWorksItemViewModel> viewModelItemBinding = null;
            MyWorksAdapter viewModelMAdapter = null;
            ObservableList<MyWorksItemViewModel> viewModelObservableList = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model all three locals stay null, so the adapter call below
                // receives null item binding, list and adapter.
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.mAdapter
                    viewModelMAdapter = viewModel.mAdapter;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                // Moves the change listener from any previous list to the current one, or detaches
                // it when the list is null.
                updateRegistration(0, viewModelObservableList);
        }
        // Example: a list change sets only 0x1, and 0x1 & 0x4 is 0, so the existing layout manager
        // is kept.
        if (((dirtyFlags & 0x4L) != 0)) {
                BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Runs for any of the three bits, e.g. a new view model (0x2) passes 0x7 and
                // installs its adapter and list.
                BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelObservableList, viewModelMAdapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
}
