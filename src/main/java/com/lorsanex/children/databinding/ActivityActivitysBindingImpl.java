/*
 * Binds a list screen to a MyActivitysViewModel: it fills a RecyclerView from the view model's
 * item binding, observable list and adapter, and gives it a linear layout manager. The constructor
 * maps the inflated views into a four-slot array and then calls invalidateAll. setViewModel,
 * invalidateAll and changes to the watched list each OR a bit into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the instance lock and updates
 * only what the set bits cover.
 */
package com.lorsanex.children.databinding;

import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorsanex.children.BR;
import com.lorsanex.children.R;
import com.lorsanex.children.ui.mine.viewModel.MyActivityItemViewModel;
import com.lorsanex.children.ui.mine.viewModel.MyActivitysViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityActivitysBindingImpl extends ActivityActivitysBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, each with its slot in the
        // bindings array; the private constructor casts slot 2 to the title bar and slot 3 to the
        // refresh layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar_view, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public ActivityActivitysBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-element array whose positions the private constructor relies
        // on: slot 0 is cast to the root layout, slot 1 to the RecyclerView, and slots 2 and 3
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityActivitysBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding registers; only slot 0, the view
        // model's list, is used.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.lorsanex.children.framework.widget.TitleBarView) bindings[2]
            );
        this.lvContent.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, because the scheduled pass writes to lvContent.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them; flag 2 alone is enough,
                // since 0x4 & 0x7 and 0x4 & 0x4 are both non-zero, so the next pass sets both the
                // layout manager and the adapter.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count; sIncludes is null, so there are no included
            // layouts whose pending state would need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout; a non-null value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((MyActivitysViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyActivitysViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets flag 1 only, so the next pass rebinds the adapter (0x2 & 0x7 is non-zero) but
            // skips the layout manager (0x2 & 0x4 is zero).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<MyActivityItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<MyActivityItemViewModel> ViewModelObservableList, int fieldId) {
        // Only the _all notification marks flag 0; any other field id returns false and schedules
        // nothing.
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
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding<MyActivityItemViewModel> viewModelItemBinding = null;
        com.lorsanex.children.ui.mine.viewModel.MyActivitysViewModel viewModel = mViewModel;
        ObservableList<MyActivityItemViewModel> viewModelObservableList = null;
        com.lorsanex.children.ui.mine.adapter.MyActivitysAdapter viewModelAdapter = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model, all three values stay null and are passed to the adapter
                // setter as nulls.
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                // Ties slot 0 to the current list and drops any listener on a previous one; with a
                // null list, slot 0 is left without a listener.
                updateRegistration(0, viewModelObservableList);
        }
        // Only a full invalidation sets flag 2, so the linear layout manager is installed once per
        // invalidateAll, not on list or view model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.lvContent, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The null item ids and the null view holder factory mean that only the view model's
            // item binding, list and adapter are supplied.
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
