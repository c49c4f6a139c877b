/*
 * Keeps the search-news screen and a NewsSearchViewModel in step. The search EditText mirrors
 * viewModel.title in both directions, the delete icon runs delSearchCommand, and the cancel text
 * runs backClick. Callers supply a model through setViewModel or setVariable, and field listeners
 * set bits in mDirtyFlags. Each such change asks for a rebind, and executeBindings then takes and
 * clears the bits in one locked step, reads only what those bits cover, and writes to the views.
 * The inverse listener carries typed text back into title, which closes the two-way loop.
 */
package com.lorsanex.children.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorsanex.children.BR;
import com.lorsanex.children.R;
import com.lorsanex.children.ui.news.viewModel.NewsSearchViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivitySearchNewsBindingImpl extends ActivitySearchNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_search, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.lv_news, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever etSearch's text changes and copies that text into viewModel.title. The
        // text is dropped when the model or its title field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.title.get()
            //         is viewModel.title.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel
            NewsSearchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.title
            ObservableField<java.lang.String> viewModelTitle = null;
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTitle = viewModel.title;

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {

                    viewModelTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // bit 0: viewModel.title, bit 1: viewModel, bit 2: one-time initial bindings
    private long mDirtyFlags = -1L;

    /**
     * Receives the 7-slot array from mapBindings. The 1 passed up is the number of observable
     * fields this binding watches, with title at local id 0. Clearing the tags removes the markers
     * used to find the bound views, and invalidateAll then replaces the -1 start value with only
     * the one-time bit, 4.
     */
    private ActivitySearchNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[4]
            , (ListView) bindings[6]
            , (SmartRefreshLayout) bindings[5]
            , (TextView) bindings[3]
            );
        this.etSearch.setTag(null);
        this.ivDel.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Public entry point: scans root for the 7 views, finding the id-only ones through
     * sViewsWithIds, before the private constructor wires them.
     */
    public ActivitySearchNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops bits 0 and 1. That is fine, because bit 2 alone
        // passes every mask in executeBindings and so rebinds everything.
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Stays true from any change until the next executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id. A value of another type fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorsanex.children.ui.news.viewModel.NewsSearchViewModel) variable);
        }
        else  {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorsanex.children.ui.news.viewModel.NewsSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches by the local id given to updateRegistration. Id 0 is viewModel.title, and any
     * other id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<java.lang.String>) observable, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id an ObservableField reports when its value is set, and marks
     * bit 0. Returning true tells the base class a rebind is needed.
     */
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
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
        // Snapshotting and clearing under the lock means changes that arrive while the views are
        // being written set fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        com.lorsanex.children.ui.news.viewModel.NewsSearchViewModel viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelTitle = null;
        BindingCommand viewModelDelSearchCommand = null;
        BindingCommand viewModelBackClick = null;

        // Any of the three bits refreshes the title. For example, a title edit alone gives
        // dirtyFlags 1: 1 & 7 is nonzero, while 1 & 6 and 1 & 4 are zero, so only the text is
        // rewritten.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Re-registering field 0 on each pass makes the listener follow the current title
                // object, or drops it when title is null.
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
                // The commands are re-read only when the model changed or on the first pass, since
                // a title edit cannot replace them.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        viewModelDelSearchCommand = viewModel.delSearchCommand;
                        viewModelBackClick = viewModel.backClick;
                    }
                }
        }

        // write to bindings

        if ((dirtyFlags & 0x7L) != 0) {
            // Receives null when the model or its title is null.
            TextViewBindingAdapter.setText(this.etSearch, viewModelTitleGet);
        }
        // Installs the inverse listener on the first pass only. No reinstall is needed later,
        // because the listener reads mViewModel at the moment it fires.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.ivDel, viewModelDelSearchCommand, false);
            ViewAdapter.onClickCommand(this.tvCancel, viewModelBackClick, false);
        }
    }
}
