/*
 * Binds a fragment_news layout rooted in a ConstraintLayout to a NewsViewModel in both directions.
 * The searchContent and address fields fill etSearch and tvLoction, and edits to those two views
 * are copied back. delSearchCommand and loctionCommand become click handlers on ivDel and
 * tvLoction. Changes are recorded as bits in mDirtyFlags, set under the object lock by
 * setViewModel and by onFieldChange. requestRebind schedules executeBindings, which takes and
 * clears the mask and updates only the affected views. The constructor must call invalidateAll
 * after the view fields are set, so the first pass binds all of them.
 */
package com.lorsanex.children.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorsanex.children.BR;
import com.lorsanex.children.R;
import com.lorsanex.children.ui.news.viewModel.NewsViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentNewsBindingImpl extends FragmentNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no expression to slots 4 to 7. Slots 0 to 3 are the views
        // with expressions, which mapBindings locates through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.lv_content, 7);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // 0x1 searchContent, 0x2 address, 0x4 viewModel, 0x8 initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Copies etSearch's text into viewModel.searchContent on every text change, once attached on
     * the first pass. It does nothing if the model or the field is null. It reads mViewModel at
     * call time, so a swapped model needs no reattachment.
     */
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchContent
            //         is viewModel.searchContent.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearch);
            // viewModel
            NewsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchContent
            ObservableField<String> viewModelSearchContent = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchContent = viewModel.searchContent;

                boolean viewModelSearchContentJavaLangObjectNull = false;
                viewModelSearchContentJavaLangObjectNull = (viewModelSearchContent) != (null);
                if (viewModelSearchContentJavaLangObjectNull) {




                    // ObservableField.set notifies only when the value is a different object; that
                    // notification comes back through slot 0 as bit 0x1.
                    viewModelSearchContent.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same inverse path, from tvLoction's text into viewModel.address, observed in slot 1.
     */
    private InverseBindingListener tvLoctionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address
            //         is viewModel.address.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvLoction);
            // viewModel
            NewsViewModel viewModel = mViewModel;
            // viewModel.address
            ObservableField<String> viewModelAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddress = viewModel.address;

                boolean viewModelAddressJavaLangObjectNull = false;
                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    viewModelAddress.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FragmentNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, indexes 0 to 7, for the private constructor to
        // unpack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two registration slots: 0 searchContent, 1 address.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ListView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tags on the tagged views; only these views carry expressions.
        this.etSearch.setTag(null);
        this.ivDel.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLoction.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts all ones, but this sets it to exactly 0x8, and 0x8 is inside every
        // mask in executeBindings, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, relying on 0x8 reaching every branch.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is accepted; other ids return false. A non-NewsViewModel value fails
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorsanex.children.ui.news.viewModel.NewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorsanex.children.ui.news.viewModel.NewsViewModel ViewModel) {
        // The field is written before bit 0x4 is set, so the scheduled pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match those given to updateRegistration; true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchContent((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelAddress((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchContent(ObservableField<String> ViewModelSearchContent, int fieldId) {
        // Only BR._all, the id used for whole-field notifications, sets bit 0x1; other ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(ObservableField<String> ViewModelAddress, int fieldId) {
        // Same rule, for address and bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock keeps bits set during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsanex.children.ui.news.viewModel.NewsViewModel viewModel = mViewModel;
        BindingCommand viewModelDelSearchCommand = null;
        BindingCommand viewModelLoctionCommand = null;
        String viewModelSearchContentGet = null;
        String viewModelAddressGet = null;
        // 0xf covers every bit. With a null model, null text and null commands are applied.
        if ((dirtyFlags & 0xfL) != 0) {

                    // 0xc is the model plus first-pass bits; the commands are plain fields, so
                    // other changes never reread them.
                    if ((dirtyFlags & 0xcL) != 0) {

                            if (viewModel != null) {
                                // read viewModel.delSearchCommand
                                viewModelDelSearchCommand = viewModel.delSearchCommand;
                                // read viewModel.loctionCommand
                                viewModelLoctionCommand = viewModel.loctionCommand;
                            }
                    }
                    if ((dirtyFlags & 0xdL) != 0) {

                            // read viewModel.searchContent
                            ObservableField<String> viewModelSearchContent = null;
                            if (viewModel != null) {
                                viewModelSearchContent = viewModel.searchContent;
                            }

                            // Re-registering slot 0 makes the current model's searchContent the
                            // one observed after a model swap.
                            updateRegistration(0, viewModelSearchContent);


                            if (viewModelSearchContent != null) {
                                // read viewModel.searchContent.get()
                                viewModelSearchContentGet = viewModelSearchContent.get();
                            }
                    }
                    // 0xe is the address bit plus 0xc. For example, typing in etSearch sets only
                    // 0x1: 0x1 & 0xd is nonzero, but 0x1 & 0xe is 0, so the address is neither
                    // reread nor reapplied.
                    if ((dirtyFlags & 0xeL) != 0) {

                            // read viewModel.address
                            ObservableField<String> viewModelAddress = null;
                            if (viewModel != null) {
                                viewModelAddress = viewModel.address;
                            }

                            updateRegistration(1, viewModelAddress);


                            if (viewModelAddress != null) {
                                // read viewModel.address.get()
                                viewModelAddressGet = viewModelAddress.get();
                            }
                    }
            }
        // etSearch text is applied under the same mask used to read it.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchContentGet);
        }
        // Watchers are attached only on the first pass, since the listeners resolve mViewModel
        // themselves.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLoction, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvLoctionandroidTextAttrChanged);
        }
        // tvLoction gets both a click command here and a text binding below.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.ivDel, viewModelDelSearchCommand, false);
            ViewAdapter.onClickCommand(this.tvLoction, viewModelLoctionCommand, false);
        }
        // Applies the address text under the 0xe mask that governed its read.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoction, viewModelAddressGet);
        }
    }
}
