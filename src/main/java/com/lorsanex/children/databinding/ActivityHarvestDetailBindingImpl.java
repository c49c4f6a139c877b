/*
 * Binding for the harvest detail layout that maps its root, title bar, progress bar and WebView
 * into fields. The model passed to setViewModel is only stored: no bit is set and no rebind is
 * requested. executeBindings just clears the dirty mask without touching any view, and
 * onFieldChange reports no changes. The only state is mDirtyFlags, guarded by synchronizing on
 * this, which invalidateAll sets and executeBindings clears.
 */
package com.lorsanex.children.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.lorsanex.children.BR;
import com.lorsanex.children.R;
import com.lorsanex.children.ui.harvest.viewModel.HarvestDetailViewModel;

public class ActivityHarvestDetailBindingImpl extends ActivityHarvestDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the three child views to slots 1 to 3 of the bindings array; slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds.put(R.id.titlebar_view, 1);
        sViewsWithIds.put(R.id.progressbar, 2);
        sViewsWithIds.put(R.id.webview, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts fully set, so the binding counts as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ActivityHarvestDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHarvestDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is ever registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (com.lorsanex.children.framework.widget.TitleBarView) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-bind bit; it only keeps hasPendingBindings true until the
                // next pass clears it.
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
        if (BR.viewModel == variableId) {
            setViewModel((HarvestDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HarvestDetailViewModel ViewModel) {
        // Stores the model without setting a bit, notifying observers or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the mask is the whole pass; no view is read or written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
// flag mapping
//flag 0 (0x1L): viewModel
//flag 1 (0x2L): null
