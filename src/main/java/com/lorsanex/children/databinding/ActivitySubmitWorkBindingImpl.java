/*
 * Keeps a submit-work screen and a SubmitWorkViewModel in sync in both directions. Changes to the
 * view model's theme and desc fields, to its observableList, or to the view model itself set bits
 * in mDirtyFlags and request a rebind. executeBindings then copies and clears those bits and
 * updates only the views whose bits are set. Typing into etContent or tvActivityName goes back
 * through the two inverse listeners into desc and theme. The constructor must end with
 * invalidateAll, because the text watchers, the four-column grid and the click commands are first
 * installed only in a pass that carries bit 0x10.
 */
package com.lorsanex.children.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorsanex.children.BR;
import com.lorsanex.children.R;
import com.lorsanex.children.ui.harvest.viewModel.SubmitWorkViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivitySubmitWorkBindingImpl extends ActivitySubmitWorkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only tv_title is looked up by id; mapBindings puts it in slot 6 of the seven-slot array, and
     * the constructor passes it on as the last view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etContentandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when etContent's text changes once the watcher is attached in executeBindings, and
        // writes the text into viewModel.desc. It does nothing when the view model or its desc
        // field is null. The set then reaches onChangeViewModelDesc, so bit 0x2 triggers a rebind
        // of etContent.
        @Override
        public void onChange() {
            // Inverse of viewModel.desc.get()
            //         is viewModel.desc.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            // viewModel
            SubmitWorkViewModel viewModel = mViewModel;
            // viewModel.desc
            android.databinding.ObservableField<java.lang.String> viewModelDesc = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.desc != null
            boolean viewModelDescJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDesc = viewModel.desc;

                viewModelDescJavaLangObjectNull = (viewModelDesc) != (null);
                if (viewModelDescJavaLangObjectNull) {




                    viewModelDesc.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener tvActivityNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same write-back as for etContent, but from tvActivityName into viewModel.theme; a null
        // view model or theme field drops the text.
        @Override
        public void onChange() {
            // Inverse of viewModel.theme.get()
            //         is viewModel.theme.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvActivityName);
            // localize variables for thread safety
            // viewModel.theme
            android.databinding.ObservableField<java.lang.String> viewModelTheme = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SubmitWorkViewModel viewModel = mViewModel;
            // viewModel.theme != null
            boolean viewModelThemeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTheme = viewModel.theme;

                viewModelThemeJavaLangObjectNull = (viewModelTheme) != (null);
                if (viewModelThemeJavaLangObjectNull) {




                    viewModelTheme.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Field id: viewModel.theme
    // Field id: viewModel.desc
    // Field id: viewModel.observableList

    public ActivitySubmitWorkBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root ConstraintLayout, 1 to 5 are the bound views, and 6 is
        // tv_title from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySubmitWorkBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 reserves local field ids 0 to 2 for theme, desc and observableList, matching
        // the cases in onFieldChange and the ids given to updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared on each mapped view once mapBindings has located it.
        this.etContent.setTag(null);
        this.ivCancel.setTag(null);
        this.ivSubmit.setTag(null);
        this.lvPic.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvActivityName.setTag(null);
        // setRootTag ties this binding to root. invalidateAll then replaces the all-ones starting
        // flags with 0x10 and schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings (0x1f,
                // 0x19, 0x1a, 0x1c, 0x18, 0x10) includes 0x10, so any earlier bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, while a
        // value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((SubmitWorkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x8, which every view-model mask (0x19, 0x1a, 0x1c, 0x18) includes, so the next
     * pass rereads all fields from the new object and moves the observable registrations to it. It
     * does not set 0x10, so the watchers and the grid are not reinstalled.
     */
    public void setViewModel(@Nullable SubmitWorkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the first argument given to updateRegistration in executeBindings:
        // 0 is theme, 1 is desc and 2 is observableList. Returning true makes the base class
        // schedule a rebind; false does not.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTheme((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDesc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.lorsanex.children.ui.harvest.viewModel.ItemWorksSubmitViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTheme(android.databinding.ObservableField<java.lang.String> ViewModelTheme, int fieldId) {
        // Only a whole-object notification, BR._all, marks bit 0x1; other field ids are ignored
        // and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(android.databinding.ObservableField<java.lang.String> ViewModelDesc, int fieldId) {
        // Same rule as for theme, marking bit 0x2 for desc.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.lorsanex.children.ui.harvest.viewModel.ItemWorksSubmitViewModel> ViewModelObservableList, int fieldId) {
        // Same rule for the list, marking bit 0x4.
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
        // Copies and clears the flags under the lock, so a change that arrives while the views are
        // being updated sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelThemeGet = null;
        java.lang.String viewModelDescGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelDesc = null;
        android.databinding.ObservableField<java.lang.String> viewModelTheme = null;
        SubmitWorkViewModel viewModel = mViewModel;
        android.databinding.ObservableList<com.lorsanex.children.ui.harvest.viewModel.ItemWorksSubmitViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.lorsanex.children.ui.harvest.viewModel.ItemWorksSubmitViewModel> viewModelItemBinding = null;
        com.lorsanex.children.ui.harvest.adapter.PicAdapter viewModelMAdapter = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmitCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackClick = null;

        // 0x1f covers every bit; when all bits are clear, nothing is read and every later check
        // also fails.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means a theme change, a new view model or a full invalidation. Example: after
            // only desc changes the flags are 0x2, so 0x2 & 0x19 is 0 and theme is neither reread
            // nor reapplied, while 0x2 & 0x1a is nonzero and etContent is updated.
            if ((dirtyFlags & 0x19L) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.theme
                    viewModelTheme = viewModel.theme;
                }
                // Registers this binding on the current theme field under id 0, in place of any
                // listener on a previous field, so later sets on it reach onChangeViewModelTheme.
                updateRegistration(0, viewModelTheme);


                // A null field leaves viewModelThemeGet null, and that null is what setText
                // receives.
                if (viewModelTheme != null) {
                    // read viewModel.theme.get()
                    viewModelThemeGet = viewModelTheme.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.desc
                    viewModelDesc = viewModel.desc;
                }
                // Id 1 ties the current desc field to onChangeViewModelDesc.
                updateRegistration(1, viewModelDesc);


                if (viewModelDesc != null) {
                    // read viewModel.desc.get()
                    viewModelDescGet = viewModelDesc.get();
                }
            }
            // The item binding, the adapter and the list are read together because setAdapter
            // takes all three; only the list is observable, under id 2.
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
            // 0x18: the two commands are plain fields rather than observables, so they change only
            // with a new view model or a full invalidation.
            if ((dirtyFlags & 0x18L) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.submitCommand
                    viewModelSubmitCommand = viewModel.submitCommand;

                    // read viewModel.backClick
                    viewModelBackClick = viewModel.backClick;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Pushes desc into etContent; a missing view model or field gives null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, viewModelDescGet);
        }
        // Bit 0x10 is set only by invalidateAll, so the watchers and the layout manager are
        // attached on the first pass and after later invalidations, not on every change.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
            // Lays lvPic out as a grid with four columns.
            BindingRecyclerViewAdapters.setLayoutManager(this.lvPic, LayoutManagers.grid(4));
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvActivityName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvActivityNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Binds the back command to ivCancel and the submit command to ivSubmit; both commands
            // are null while no view model is set.
            ViewAdapter.onClickCommand(this.ivCancel, viewModelBackClick, false);
            ViewAdapter.onClickCommand(this.ivSubmit, viewModelSubmitCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passes the view model's own adapter together with the item binding and the list;
            // item ids and the view holder factory are left null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.lvPic, viewModelItemBinding, viewModelObservableList, viewModelMAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Applied last in the pass, using the value read under mask 0x19.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivityName, viewModelThemeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.theme
        flag 1 (0x2L): viewModel.desc
        flag 2 (0x4L): viewModel.observableList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
