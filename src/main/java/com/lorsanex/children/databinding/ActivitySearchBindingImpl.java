/*
 * Binds the search screen's views to an ActivitysSearchViewModel through Android data binding. The
 * constructor maps the views once. Any change to the view model, its title field or its activity
 * list sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those
 * bits and updates only what they cover: the title goes into the search box, the click commands go
 * onto the delete icon and cancel text, and the list, item binding and adapter go onto the
 * RecyclerView. Typing in the search box flows the other way, through
 * etSearchandroidTextAttrChanged into viewModel.title.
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
import com.lorsanex.children.ui.activitys.viewModel.ActivitysSearchViewModel;
import com.lorsanex.children.ui.activitys.viewModel.SearchActivitysItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only these two views are mapped by resource id. They take slots 5 and 6 of the
        // seven-slot array that mapBindings builds, and the private constructor casts them to
        // LinearLayout and SmartRefreshLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * This is the reverse half of the search box binding. The first binding pass installs it on
     * etSearch as a text watcher, and it copies the current text into viewModel.title. The edit is
     * dropped when the view model or its title is null.
     */
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into viewModel.title
            String etSearchandroidText = TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            ActivitysSearchViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelTitle = viewModel.title;
                if (viewModelTitle != null) {
                    viewModelTitle.set(etSearchandroidText);
                }
            }
        }
    };
    // 0x1 title, 0x2 activityList, 0x4 viewModel, 0x8 initial binding
    private long mDirtyFlags = -1L;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the view array: the root at index 0 plus six child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.lvActivity.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Schedules the first full pass. Without it, nothing reaches the views until some field
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them. 0x8 alone is enough because each of the
            // masks 0xc, 0xd and 0xe contains it, so every value is re-read and the one-time setup
            // runs again.
            mDirtyFlags = 0x8L;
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
        // The only variable this layout has is viewModel. Any other id is ignored and reported as
        // not set by returning false.
        if (BR.viewModel == variableId) {
            setViewModel((ActivitysSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ActivitysSearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 falls inside 0xc, 0xd and 0xe, so the next pass re-reads every view model
            // member but skips the one-time setup that needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local field ids match the indexes given to updateRegistration in executeBindings:
        // 0 is the title field and 1 is the activity list. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelActivityList((ObservableList<SearchActivitysItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        // Only a change reported as BR._all marks the title dirty. Any other property id returns
        // false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelActivityList(ObservableList<SearchActivitysItemViewModel> viewModelActivityList, int fieldId) {
        // Same rule as for the title, but on bit 0x2. Since 0x2 & 0xe is nonzero, only the adapter
        // block reruns.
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
        // The flags are read and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits and is handled by a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that a concurrent setViewModel cannot swap it partway through
        // the pass.
        ActivitysSearchViewModel viewModel = mViewModel;
        String viewModelTitleGet = null;
        BindingRecyclerViewAdapter viewModelActivityAdapter = null;
        ItemBinding viewModelItemActivityBinding = null;
        ObservableList viewModelActivityList = null;
        BindingCommand viewModelDelSearchCommand = null;
        BindingCommand viewModelBackClick = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // The commands depend only on the view model itself (0x4) or the first pass (0x8).
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.backClick
                viewModelBackClick = viewModel.backClick;
                // read viewModel.delSearchCommand
                viewModelDelSearchCommand = viewModel.delSearchCommand;
            }
            // 0xd means title, view model or first pass. For example, a title change gives
            // dirtyFlags 0x1, and 0x1 & 0xd is 1, while 0x1 & 0xc and 0x1 & 0xe are both 0. So
            // only the title is re-read and written.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                // Moves the change listener for local field 0 onto the current title. A null title
                // leaves nothing watched.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.activityAdapter
                    viewModelActivityAdapter = viewModel.activityAdapter;
                    // read viewModel.itemActivityBinding
                    viewModelItemActivityBinding = viewModel.itemActivityBinding;
                    // read viewModel.activityList
                    viewModelActivityList = viewModel.activityList;
                }
                // Watches the current list so that its changes reach onFieldChange as local field
                // 1.
                updateRegistration(1, viewModelActivityList);
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.etSearch, viewModelTitleGet);
        }
        // Runs only on the first pass or after invalidateAll, installing the linear layout manager
        // and the text watcher that feeds edits back to the view model.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.lvActivity, LayoutManagers.linear());
            TextViewBindingAdapter.setTextWatcher(this.etSearch, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Rerun whenever the view model changes, so clearing it also passes null commands
            // here.
            ViewAdapter.onClickCommand(this.ivDel, viewModelDelSearchCommand, false);
            ViewAdapter.onClickCommand(this.tvCancel, viewModelBackClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The list, item binding and adapter are always applied together, with no item ids or
            // view holder factory supplied.
            BindingRecyclerViewAdapters.setAdapter(this.lvActivity, viewModelItemActivityBinding, viewModelActivityList, viewModelActivityAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
}
