/*
 * Connects the activities fragment layout to an ActivitysViewModel: the search text and address
 * flow both ways between text views and observable fields, two RecyclerViews show the activity and
 * type lists, and two click commands go to the delete and location views. Setting the model or a
 * change in one of four observed fields sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears the bits, re-reads the model, re-registers each changed
 * field and updates only the views those bits cover. Edits typed into the two text views return
 * through the two inverse listeners, which write the new text into the matching field.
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
import com.lorsanex.children.ui.activitys.viewModel.ActivitysItemViewModel;
import com.lorsanex.children.ui.activitys.viewModel.ActivitysViewModel;
import com.lorsanex.children.ui.activitys.viewModel.TypeItemViewModel;
import com.youth.banner.Banner;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragmentActivitysBindingImpl extends FragmentActivitysBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        // Views found by id fill slots 6 to 9; slots 0 to 5 hold the root and the tagged views
        // passed to the constructor.
        sViewsWithIds.put(R.id.banner, 9);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /* flag mapping
        flag  0 (0x1L): viewModel.searchContent
        flag  1 (0x2L): viewModel.address
        flag  2 (0x4L): viewModel.activityList
        flag  3 (0x8L): viewModel.typeList
        flag  4 (0x10L): viewModel
        flag  5 (0x20L): initial full bind
    */
    private long mDirtyFlags = -1L;

    public FragmentActivitysBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering slot indexes 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentActivitysBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed local fields: 0 searchContent, 1 address, 2 activityList, 3 typeList,
        // matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 4
            , (Banner) bindings[9]
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            , (View) bindings[7]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[8]
            , (TextView) bindings[1]
        );
        // Each tag was only needed to find its view during mapping and is cleared once the
        // reference is stored.
        this.etSearch.setTag(null);
        this.ivDel.setTag(null);
        this.lvActivity.setTag(null);
        this.lvType.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLoction.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which also installs the text watchers and layout
        // managers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 rather than ORing, and 0x20 is inside every mask tested in
                // executeBindings, so the next pass redoes everything.
                mDirtyFlags = 0x20L;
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
        // Only the viewModel variable is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((ActivitysViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ActivitysViewModel ViewModel) {
        // The model is stored before the flag so the scheduled pass reads it; bit 0x10 falls in
        // every mask that reads from the model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case forwards to the handler that sets the bit matching the local id used at
        // registration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchContent((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelAddress((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelActivityList((ObservableList<ActivitysItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelTypeList((ObservableList<TypeItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchContent(ObservableField<String> ViewModelSearchContent, int fieldId) {
        // Only BR._all marks the field dirty, and returning true makes the base class schedule a
        // rebind; the four handlers below follow the same pattern with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(ObservableField<String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityList(ObservableList<ActivitysItemViewModel> ViewModelActivityList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeList(ObservableList<TypeItemViewModel> ViewModelTypeList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Taking and clearing the flags together under the lock keeps changes that arrive
            // during this pass for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchContentGet = null;
        ActivitysViewModel viewModel = mViewModel;
        java.lang.String viewModelAddressGet = null;
        BindingCommand viewModelDelSearchCommand = null;
        BindingCommand viewModelLoctionCommand = null;
        ObservableList<TypeItemViewModel> viewModelTypeList = null;
        ObservableList<ActivitysItemViewModel> viewModelActivityList = null;
        ItemBinding<TypeItemViewModel> viewModelItemTypeBinding = null;
        ObservableField<java.lang.String> viewModelSearchContent = null;
        ObservableField<java.lang.String> viewModelAddress = null;
        ItemBinding<ActivitysItemViewModel> viewModelItemActivityBinding = null;
        BindingRecyclerViewAdapter<TypeItemViewModel> viewModelTypeAdapter = null;
        BindingRecyclerViewAdapter<ActivitysItemViewModel> viewModelActivityAdapter = null;

        // 0x3f covers all six bits, so any change re-reads every member of the model.
        if ((dirtyFlags & 0x3fL) != 0) {


                // With a null model every local stays null, so texts are cleared and adapters
                // receive null lists.
                if (viewModel != null) {
                    // read viewModel.delSearchCommand
                    viewModelDelSearchCommand = viewModel.delSearchCommand;
                    // read viewModel.loctionCommand
                    viewModelLoctionCommand = viewModel.loctionCommand;
                    // read viewModel.typeList
                    viewModelTypeList = viewModel.typeList;
                    // read viewModel.activityList
                    viewModelActivityList = viewModel.activityList;
                    // read viewModel.itemTypeBinding
                    viewModelItemTypeBinding = viewModel.itemTypeBinding;
                    // read viewModel.searchContent
                    viewModelSearchContent = viewModel.searchContent;
                    // read viewModel.address
                    viewModelAddress = viewModel.address;
                    // read viewModel.itemActivityBinding
                    viewModelItemActivityBinding = viewModel.itemActivityBinding;
                    // read viewModel.typeAdapter
                    viewModelTypeAdapter = viewModel.typeAdapter;
                    // read viewModel.activityAdapter
                    viewModelActivityAdapter = viewModel.activityAdapter;
                }


                // 0x31 is searchContent (0x1), the model (0x10) or a full bind (0x20); e.g. flags
                // 0x1 pass here but 0x1 & 0x34 is 0, so the activity list is not touched.
                if ((dirtyFlags & 0x31L) != 0) {
                        updateRegistration(0, viewModelSearchContent);


                        if (viewModelSearchContent != null) {
                            // read viewModel.searchContent.get()
                            viewModelSearchContentGet = viewModelSearchContent.get();
                        }
                }
                // Re-registers the activity list when it changed, the model changed or on a full
                // bind.
                if ((dirtyFlags & 0x34L) != 0) {
                        updateRegistration(2, viewModelActivityList);
                }
                // 0x32 is address (0x2), the model or a full bind; the value is read only when the
                // field is not null.
                if ((dirtyFlags & 0x32L) != 0) {
                        updateRegistration(1, viewModelAddress);


                        if (viewModelAddress != null) {
                            // read viewModel.address.get()
                            viewModelAddressGet = viewModelAddress.get();
                        }
                }
                // 0x38 covers the type list bit (0x8) plus the model and full-bind bits.
                if ((dirtyFlags & 0x38L) != 0) {
                        updateRegistration(3, viewModelTypeList);
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.etSearch, viewModelSearchContentGet);
        }
        // Text watchers and layout managers are installed only on the full bind, since they do not
        // depend on the model's values.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            BindingRecyclerViewAdapters.setLayoutManager(this.lvActivity, LayoutManagers.linear());
            // The type list scrolls horizontally and the activity list vertically.
            BindingRecyclerViewAdapters.setLayoutManager(this.lvType, LayoutManagers.linear(LinearLayout.HORIZONTAL, false));
            TextViewBindingAdapter.setTextWatcher(this.tvLoction, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvLoctionandroidTextAttrChanged);
        }
        // The commands are plain fields, not observed, so they are re-applied only when the model
        // is set (0x10) or on a full bind (0x20).
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapter.onClickCommand(this.ivDel, viewModelDelSearchCommand, false);
            ViewAdapter.onClickCommand(this.tvLoction, viewModelLoctionCommand, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // A change reported by the activity list (0x4) rebinds its RecyclerView without
            // touching the type list.
            BindingRecyclerViewAdapters.setAdapter(this.lvActivity, viewModelItemActivityBinding, viewModelActivityList, viewModelActivityAdapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.lvType, viewModelItemTypeBinding, viewModelTypeList, viewModelTypeAdapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Same mask as the address registration above, so the location text follows each
            // address change.
            TextViewBindingAdapter.setText(this.tvLoction, viewModelAddressGet);
        }
    }
    /**
     * Two-way path for the search box: a text change in etSearch is written into
     * viewModel.searchContent, whose change sets bit 0x1 and schedules a pass that sets the text
     * back, and TextViewBindingAdapter.setText returns without change when the text is the same.
     */
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchContent.get()
            //         is viewModel.searchContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearch);
            ActivitysViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchContent != null
            boolean viewModelSearchContentJavaLangObjectNull = false;
            // viewModel.searchContent
            ObservableField<java.lang.String> viewModelSearchContent = null;

            // If the model or its searchContent field is null, the typed text is not stored
            // anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchContent = viewModel.searchContent;

                viewModelSearchContentJavaLangObjectNull = (viewModelSearchContent) != (null);
                if (viewModelSearchContentJavaLangObjectNull) {




                    viewModelSearchContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path for the location text: a change in tvLoction is written into
     * viewModel.address, which sets bit 0x2 on the next notification.
     */
    private InverseBindingListener tvLoctionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address.get()
            //         is viewModel.address.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvLoction);
            ObservableField<java.lang.String> viewModelAddress = null;
            ActivitysViewModel viewModel = mViewModel;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            // Nothing is written when the model or its address field is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddress = viewModel.address;

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    viewModelAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
