/*
 * Keeps a password EditText and a next Button in sync with a VaildatePwdModel through the Android
 * data binding library. Setting the model, or a change to its password field, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock and refreshes only the views whose bits are set. Text typed into etPwd flows back
 * through etPwdandroidTextAttrChanged into viewModel.password, so the text is two-way. The
 * constructor has to end with invalidateAll so that the first pass installs the text watcher and
 * binds every value.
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
import com.lorsanex.children.ui.mine.viewModel.VaildatePwdModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityVaildatePwdBindingImpl extends ActivityVaildatePwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are located by id. The numbers are their slots in the
        // bindings array and match the casts of bindings[3] and bindings[4] in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar_view, 3);
        sViewsWithIds.put(R.id.line, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityVaildatePwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 5-slot array: slot 0 is the root layout,
        // slots 1 and 2 are the tagged bound views, and slots 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityVaildatePwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable listener slots. Slot 0 is viewModel.password,
        // registered in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[4]
            , (com.lorsanex.children.framework.widget.TitleBarView) bindings[3]
            );
        // Clearing the tags removes the markers that mapBindings used to find these bound views.
        this.btNext.setTag(null);
        this.etPwd.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The value 0x4 alone matches every mask in
                // executeBindings (0x7, 0x6, 0x4), so the first pass reads everything and attaches
                // the watcher.
                mDirtyFlags = 0x4L;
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
        // Only the viewModel variable is known here. Any other id returns false and leaves the
        // state unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((VaildatePwdModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable VaildatePwdModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 rereads the model and rebinds the click command and the text. It does not
            // reinstall the text watcher, because 0x2 & 0x4 is zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        // Only a whole-object notification marks the password dirty; other field ids return false
        // and trigger no rebind. ObservableField.set notifies with BR._all, so each set lands
        // here.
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
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // update sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNextCommand = null;
        VaildatePwdModel viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelPassword = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.nextCommand
                    viewModelNextCommand = viewModel.nextCommand;
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                // Points listener slot 0 at the current password field, or clears it when the
                // model or the field is null. After that, sets on a previously bound field no
                // longer mark this binding.
                updateRegistration(0, viewModelPassword);


                if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                }
        }
        // Example: a password change gives flags 0x1. Since 0x1 & 0x6 is zero, the click command
        // is not rebound, while 0x1 & 0x7 still refreshes the text.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.btNext, viewModelNextCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // viewModelPasswordGet stays null when the model or its password field is null.
            TextViewBindingAdapter.setText(this.etPwd, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watcher is installed only on the initial pass. It still works after a model swap
            // because the listener reads mViewModel when it fires rather than holding one model.
            TextViewBindingAdapter.setTextWatcher(this.etPwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.password
        0x2L: viewModel
        0x4L: initial binding
    */
    private InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the etPwd text changes and copies it into the current model's password, doing
        // nothing if the model or the field is null. That set notifies the field, which marks 0x1
        // and pushes the same text back to etPwd.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPwd);
            VaildatePwdModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPasswordJavaLangObjectNull = (viewModel.password) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModel.password.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
