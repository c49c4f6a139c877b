/*
 * Keeps the about-us views in step with AboutUsViewModel: its version field is shown in tvVersion,
 * and edits to tvVersion are written back into that field. Setters and change callbacks only set
 * bits in mDirtyFlags under a lock and request a rebind; executeBindings later snapshots and
 * clears those bits, then updates the view. Bit 1 means the version field changed, bit 2 a new
 * view model, bit 4 a full invalidation.
 */
package com.lorsanex.children.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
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
import com.lorsanex.children.framework.widget.TitleBarView;
import com.lorsanex.children.ui.mine.viewModel.AboutUsViewModel;

public class ActivityAboutusBindingImpl extends ActivityAboutusBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the four views with ids to binding slots 2 to 5; slot 0 is the root and slot 1 is
     * tvVersion.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Reverse path: reads tvVersion's text and stores it in viewModel.version, doing nothing when
     * the model or field is null.
     */
    private InverseBindingListener tvVersionandroidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String textViewTextString = TextViewBindingAdapter.getTextString(ActivityAboutusBindingImpl.this.tvVersion);
            AboutUsViewModel viewModel = ActivityAboutusBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelVersion = viewModel.version;
                if (viewModelVersion != null) {
                    viewModelVersion.set(textViewTextString);
                }
            }
        }
    };
    /**
     * Starts as -1, all bits set, so a binding is pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.titlebar_view, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.tv_auth, 5);
    }

    private ActivityAboutusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[3], (TitleBarView) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityAboutusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting 4 replaces any pending bits, but mask 7 still makes the next pass refresh
            // the text and attach the watcher.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false without changing state.
        if (BR.viewModel == variableId) {
            setViewModel((AboutUsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AboutUsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // If flags were 0 they become 2: the text is refreshed, but 4 & 2 is 0 so the watcher
            // isn't attached again.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVersion((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelVersion(ObservableField<String> ViewModelVersion, int fieldId) {
        // Only whole-object change notices mark the text dirty; changes reported for a specific
        // property id are ignored.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlagsLocal;
        String viewModelVersionGet;
        // Snapshot and reset under the lock so changes arriving during binding set fresh bits for
        // the next pass.
        synchronized (this) {
            dirtyFlagsLocal = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AboutUsViewModel viewModel = this.mViewModel;
        if ((7 & dirtyFlagsLocal) != 0) {
            ObservableField<String> viewModelVersion = viewModel != null ? viewModel.version : null;
            // Moves the slot-0 listener to the current version field, or clears it when none is
            // available; the text then becomes null.
            updateRegistration(0, viewModelVersion);
            if (viewModelVersion != null) {
                viewModelVersionGet = viewModelVersion.get();
            } else {
                viewModelVersionGet = null;
            }
        } else {
            viewModelVersionGet = null;
        }
        if ((7 & dirtyFlagsLocal) != 0) {
            TextViewBindingAdapter.setText(this.tvVersion, viewModelVersionGet);
        }
        // The watcher is attached only on a full invalidation, such as the one done in the
        // constructor.
        if ((4 & dirtyFlagsLocal) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.tvVersion, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.tvVersionandroidTextAttrChanged);
        }
    }
}
