/*
 * Binds one harvest search list row to a HarvestSearchItemViewModel: the image shows entity.photo,
 * two text views show entity.name and entity.publishTime, and a click on the root layout runs
 * viewModel.itemClick. setViewModel and invalidateAll set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock and pushes the values
 * into the views. Text watchers on the two text views are installed only on the first pass, and
 * their inverse listeners copy edited text back into the entity through its setters. No fields of
 * the view model are observed, so changes inside it show only after the view model is set again or
 * everything is invalidated.
 */
package com.lorsanex.children.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorsanex.children.BR;
import com.lorsanex.children.R;
import com.lorsanex.children.ui.harvest.bean.HarvestBean;
import com.lorsanex.children.ui.harvest.viewModel.HarvestSearchItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemHarvestSearchBindingImpl extends ItemHarvestSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Called by the text watcher on tvTime whenever its text changes, and writes the new string
     * into entity.publishTime. If the view model or its entity is null, the text is dropped, so an
     * unbound row throws nothing.
     */
    private InverseBindingListener tvTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.publishTime
            //         is viewModel.entity.setPublishTime((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTime);
            // viewModel
            HarvestSearchItemViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity
            HarvestBean viewModelEntity = null;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.entity;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    viewModelEntity.setPublishTime(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for tvTitle: the edited text goes into entity.name, or is dropped when the view
     * model or entity is null.
     */
    private InverseBindingListener tvTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.name
            //         is viewModel.entity.setName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTitle);
            // viewModel.entity
            HarvestBean viewModelEntity = null;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel
            HarvestSearchItemViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.entity;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    viewModelEntity.setName(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Root ConstraintLayout of the row, which has no field in the parent binding; the item click
     * command is attached to it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    // 0x1: viewModel changed, 0x2: initial binding
    private long mDirtyFlags = -1L;

    public ItemHarvestSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns four views indexed by their binding
        // tags: 0 is the root layout, and 1 to 3 are the image and two text views that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemHarvestSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Clears the tags once mapBindings has used them to locate the views; setRootTag then
        // links this binding to the root view.
        this.ivIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings a full pass, which both fills the views and installs the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because 0x2 alone already satisfies every mask tested
                // in executeBindings (0x3 and 0x2).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed; the lock is the same one every writer of
            // the flags takes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel belongs to this layout; any other id returns false and leaves the
        // binding unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HarvestSearchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HarvestSearchItemViewModel ViewModel) {
        // The field is written before the dirty bit, so the pass that reads mViewModel sees the
        // new value. Observers of the bindable viewModel are then told, and a rebind is requested.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.entity.name
        String viewModelEntityName = null;
        // viewModel.entity.photo
        String viewModelEntityPhoto = null;
        // viewModel.entity
        HarvestBean viewModelEntity = null;
        // viewModel
        HarvestSearchItemViewModel viewModel = mViewModel;
        // viewModel.entity.publishTime
        String viewModelEntityPublishTime = null;
        // viewModel.itemClick
        BindingCommand viewModelItemClick = null;



        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the view
        // model and its entity are read. A null view model or entity leaves every value null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }


                if (viewModelEntity != null) {
                    // read viewModel.entity.photo
                    viewModelEntityPhoto = viewModelEntity.getPhoto();
                    // read viewModel.entity.name
                    viewModelEntityName = viewModelEntity.getName();
                    // read viewModel.entity.publishTime
                    viewModelEntityPublishTime = viewModelEntity.getPublishTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Values that are still null, from a missing view model or entity, are passed on to
            // each adapter unchanged; the image call also receives the default rectangle resource.
            ViewAdapter.setImageUri(this.ivIcon, viewModelEntityPhoto, R.mipmap.ic_default_rectangle);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            TextViewBindingAdapter.setText(this.tvTime, viewModelEntityPublishTime);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only when bit 0x2 is set, that is on the initial pass, so each text view gets
            // its watcher once, with the inverse listener as its only hook; later passes skip this
            // block.
            TextViewBindingAdapter.setTextWatcher(this.tvTime, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvTimeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvTitleandroidTextAttrChanged);
        }
    }
}
