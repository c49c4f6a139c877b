/*
 * Shows a NewsDetailViewModel's name, author and publishTime in three TextViews, one way only.
 * setViewModel, invalidateAll and the callbacks for the three observable fields set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock,
 * re-registers each field in slots 0 to 2 and sets only the texts whose masks match. Each field
 * has its own bit, so a change to one field refreshes only its own text.
 */
package com.lorsanex.children.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorsanex.children.BR;
import com.lorsanex.children.R;
import com.lorsanex.children.ui.news.viewModel.NewsDetailViewModel;

/**
 * One-way binding of viewModel.name, author and publishTime to the three texts. The content is
 * loaded into the WebView by the activity.
 */
public class ActivityNewsDetailBindingImpl extends ActivityNewsDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions, placed after the bound slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar_view, 4);
        sViewsWithIds.put(R.id.webview, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills six slots: tagged text views by index, and the titlebar and webview by the
     * ids in sViewsWithIds.
     */
    public ActivityNewsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 root, 1 tvTitle, 2 tvAuthor, 3 tvTime, 4 titlebar, 5 webview.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from parameter order: bindings[1] is tvTitle and bindings[2] is tvAuthor,
     * matching the slot list above.
     */
    private ActivityNewsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: name at 0, author at 1, publishTime at 2.
        super(bindingComponent, root, 3
            , (com.lorsanex.children.framework.widget.TitleBarView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[5]
            );
        // Only tagged views have tags to clear; the titlebar and webview were found by id.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Called once every view is assigned, so the first pass finds them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in the masks 0x19, 0x1a and 0x1c, so a full invalidation refreshes all
                // three texts.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True at first, since the field begins with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is known; other ids return false and a wrong object type makes the cast
        // throw.
        if (BR.viewModel == variableId) {
            setViewModel((NewsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewsDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask, so a new or null model refreshes all three texts and
            // re-registers all three fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 match the updateRegistration calls for name, author and publishTime;
        // other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelAuthor((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPublishTime((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        // ObservableField.set reports BR._all, so that is the id that marks the field's bit;
        // returning true has the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthor(ObservableField<String> ViewModelAuthor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPublishTime(ObservableField<String> ViewModelPublishTime, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under one lock means a field change during this pass sets a bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelAuthorGet = null;
        java.lang.String viewModelPublishTimeGet = null;
        ObservableField<java.lang.String> viewModelName = null;
        ObservableField<java.lang.String> viewModelAuthor = null;
        ObservableField<java.lang.String> viewModelPublishTime = null;
        NewsDetailViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is the name bit, the viewModel bit and full invalidation; for example
            // author.set marks 0x2, and 0x2 & 0x19 is zero, so the title is neither re-read nor
            // reset.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    // Called even with a null field, so slot 0 stops following the name field of a
                    // model that was replaced or cleared.
                    updateRegistration(0, viewModelName);


                    // A null model or field leaves the value null, and tvTitle is then set from
                    // null.
                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.author
                        viewModelAuthor = viewModel.author;
                    }
                    updateRegistration(1, viewModelAuthor);


                    if (viewModelAuthor != null) {
                        // read viewModel.author.get()
                        viewModelAuthorGet = viewModelAuthor.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.publishTime
                        viewModelPublishTime = viewModel.publishTime;
                    }
                    updateRegistration(2, viewModelPublishTime);


                    if (viewModelPublishTime != null) {
                        // read viewModel.publishTime.get()
                        viewModelPublishTimeGet = viewModelPublishTime.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Each setter uses the same mask as the read that produced its value, so a text is set
            // only in a pass that read it.
            TextViewBindingAdapter.setText(this.tvAuthor, viewModelAuthorGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.tvTime, viewModelPublishTimeGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, viewModelNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.author
        flag 2 (0x4L): viewModel.publishTime
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
