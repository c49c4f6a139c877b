/*
 * Keeps the word-detail screen in sync with a WorkDetailViewModel. Three TextViews show name,
 * publishTime and content, an ImageView shows statusBg, and a RecyclerView lists the
 * observableList items. Each of the five observable fields owns a listener slot and a dirty bit,
 * the model owns 0x20 and the first pass owns 0x40. onFieldChange and setViewModel OR bits in;
 * executeBindings takes and clears them under the lock, then rereads the model and updates only
 * the views whose masks match. The three text views also push edits back into the model through
 * inverse listeners that are attached once, on the first pass.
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
import android.util.SparseIntArray;
import android.view.View;

import com.lorsanex.children.BR;
import com.lorsanex.children.R;
import com.lorsanex.children.ui.mine.viewModel.ItemWorkDetailViewModel;
import com.lorsanex.children.ui.mine.viewModel.WorkDetailViewModel;

public class ActivityWordDetailBindingImpl extends ActivityWordDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expression are located by id: titlebar_view at slot 6, iv_icon at
        // 7 and iv_paly at 8, matching the constructor's casts.
        sViewsWithIds.put(R.id.titlebar_view, 6);
        sViewsWithIds.put(R.id.iv_icon, 7);
        sViewsWithIds.put(R.id.iv_paly, 8);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityWordDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots. Slot 0 is the root ConstraintLayout, 1 to 5 are the tagged bound
        // views, and 6 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 5 listener slots: 0 statusBg, 1 publishTime, 2 name, 3 content and 4
        // observableList. These are the same numbers that onFieldChange switches on and
        // updateRegistration uses.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (com.lorsanex.children.framework.widget.TitleBarView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only views found through tags have them cleared. ivIcon, ivPaly and titlebarView were
        // found by id and carry no binding tag.
        this.ivToState.setTag(null);
        this.lvContent.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x40 alone satisfies every mask in executeBindings, since each one
                // includes the initial bit. The first pass therefore reads all fields and attaches
                // the layout manager and the watchers.
                mDirtyFlags = 0x40L;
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
        // Only the viewModel variable is handled; any other id returns false without touching the
        // flags.
        if (BR.viewModel == variableId) {
            setViewModel((WorkDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable WorkDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every per-field mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new
            // model rereads all five fields and moves their listeners. Because 0x20 & 0x40 is
            // zero, the watchers and the layout manager are not set again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each case casts to the type
        // registered in that slot. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusBg((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelPublishTime((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelContent((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelObservableList((ObservableList<ItemWorkDetailViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, which ObservableField.set sends, marks statusBg dirty. The
     * publishTime, name and content handlers below follow the same rule with bits 0x2, 0x4 and
     * 0x8.
     */
    private boolean onChangeViewModelStatusBg(ObservableField<android.graphics.drawable.Drawable> ViewModelStatusBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPublishTime(ObservableField<java.lang.String> ViewModelPublishTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A BR._all notification from the list marks 0x10. The next pass then calls setAdapter again
     * with the list, item binding and adapter read from the current model.
     */
    private boolean onChangeViewModelObservableList(ObservableList<ItemWorkDetailViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A change that arrives while
            // views are updating sets new bits and is handled by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelStatusBgGet = null;
        java.lang.String viewModelPublishTimeGet = null;
        java.lang.String viewModelNameGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        java.lang.String viewModelContentGet = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;
        // The model is read once into a local so every branch of this pass works on the same
        // object even if setViewModel runs meanwhile.
        WorkDetailViewModel viewModel = mViewModel;
        ObservableList viewModelObservableList = null;
        ObservableField<java.lang.String> viewModelName = null;
        ObservableField<java.lang.String> viewModelContent = null;
        ObservableField<java.lang.String> viewModelPublishTime = null;
        ObservableField<android.graphics.drawable.Drawable> viewModelStatusBg = null;

        // 0x7f is the union of all seven bits, so any pending work enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is statusBg (0x1) plus the model (0x20) plus the initial bit (0x40). The
            // other fields use the same pattern with 0x2, 0x4, 0x8 and 0x10.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusBg
                        viewModelStatusBg = viewModel.statusBg;
                    }
                    // Points slot 0 at the current statusBg field, or clears it when the model or
                    // the field is null, so a previously bound field stops marking this binding.
                    updateRegistration(0, viewModelStatusBg);


                    if (viewModelStatusBg != null) {
                        // read viewModel.statusBg.get()
                        viewModelStatusBgGet = viewModelStatusBg.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.publishTime
                        viewModelPublishTime = viewModel.publishTime;
                    }
                    updateRegistration(1, viewModelPublishTime);


                    if (viewModelPublishTime != null) {
                        // read viewModel.publishTime.get()
                        viewModelPublishTimeGet = viewModelPublishTime.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(2, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            // Only the list is registered for change notices. itemBinding and adapter are plain
            // fields, reread whenever the list bit or the model bit is set.
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    updateRegistration(4, viewModelObservableList);

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                    }
                    updateRegistration(3, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
        }
        // Example: publishTime.set gives flags 0x2. Of the update masks only 0x62 matches, so
        // tvTime alone gets new text and the image, list and other texts are left as they are.
        if ((dirtyFlags & 0x61L) != 0) {

            // A null model or null statusBg field passes a null drawable here.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivToState, viewModelStatusBgGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on the initial pass. The watchers stay valid across model swaps because
            // each one reads mViewModel when it fires.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.lvContent, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDesc, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDescandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTime, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTimeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTitle, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // With a null model, the item binding, list and adapter passed here are all null.
            // ItemIds and ViewHolderFactory are always passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.lvContent, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.tvDesc, viewModelContentGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.tvTime, viewModelPublishTimeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, viewModelNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.statusBg
        0x2L: viewModel.publishTime
        0x4L: viewModel.name
        0x8L: viewModel.content
        0x10L: viewModel.observableList
        0x20L: viewModel
        0x40L: initial binding
    */
    private InverseBindingListener tvDescandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the tvDesc text into viewModel.content, doing nothing if the model or the field
        // is null. That set notifies content, which marks 0x8 and rebinds tvDesc with the same
        // text.
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvDesc);
            WorkDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelContentJavaLangObjectNull = (viewModel.content) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    viewModel.content.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tvTimeandroidTextAttrChanged = new InverseBindingListener() {
        // Same path for tvTime and publishTime; the write marks 0x2 through the field's
        // notification.
        @Override
        public void onChange() {
            // Inverse of viewModel.publishTime.get()
            //         is viewModel.publishTime.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTime);
            WorkDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.publishTime != null
            boolean viewModelPublishTimeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPublishTimeJavaLangObjectNull = (viewModel.publishTime) != (null);
                if (viewModelPublishTimeJavaLangObjectNull) {




                    viewModel.publishTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tvTitleandroidTextAttrChanged = new InverseBindingListener() {
        // Same path for tvTitle and name. The model is checked before its name field even though
        // the flags are declared in the other order.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTitle);
            WorkDetailViewModel viewModel = mViewModel;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelNameJavaLangObjectNull = (viewModel.name) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModel.name.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
