/*
 * Keeps the tile's click commands in step with its view model. setViewModel sets a bit and
 * requests a rebind. executeBindings takes and clears the mask under the instance lock, reads
 * itemClick and delClick from the model and gives each to the click adapter for its view. Nothing
 * on the model is observed here, so the commands are re-read only after setViewModel or
 * invalidateAll.
 */
package com.lorsanex.children.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorsanex.children.BR;
import com.lorsanex.children.ui.harvest.viewModel.ItemWorksSubmitViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Puts the tile's itemClick on the picture and delClick on the delete button. The picture itself
 * is set by PicAdapter. Dirty bits are 0x1 viewModel and 0x2 full invalidation.
 */
public class ItemSubmitAddBindingImpl extends ItemSubmitAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemSubmitAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 root, 1 ivIcon, 2 ivDel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSubmitAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, which is why onFieldChange has nothing to handle. The views are
        // passed in the base constructor's order, ivDel from slot 2 before ivIcon from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // The tags used to find these views during mapBindings are cleared now that the references
        // are held.
        this.ivDel.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // 0x2 alone passes both 0x3 checks in executeBindings, so the first pass attaches both
        // commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any id other than BR.viewModel returns false; a value of another class throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ItemWorksSubmitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemWorksSubmitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // One bit covers every binding in this layout, since both commands come straight from
            // the model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing in this layout is observed, so no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelItemClick = null;
        BindingCommand viewModelDelClick = null;
        ItemWorksSubmitViewModel viewModel = mViewModel;

        // With a null model both commands stay null, and null is what the click adapter then
        // receives for both views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.delClick
                    viewModelDelClick = viewModel.delClick;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.onClickCommand(this.ivDel, viewModelDelClick, false);
            ViewAdapter.onClickCommand(this.ivIcon, viewModelItemClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
