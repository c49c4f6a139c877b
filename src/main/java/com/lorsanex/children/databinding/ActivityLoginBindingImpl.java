/*
 * Keeps the login views in step with a LoginViewModel through a bitmask of pending work.
 * setViewModel, invalidateAll and the change callbacks for the two observable fields only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, reads the model, re-registers the fields in slots 0 and 1 and pushes commands and text to
 * the views. Going the other way, the two InverseBindingListener fields copy what the user types
 * back into viewModel.mobile and viewModel.password.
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
import com.lorsanex.children.ui.login.viewModel.LoginViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds the login screen to a LoginViewModel. The phone and password boxes are two-way with
 * viewModel.mobile and viewModel.password; back, forget, login and register get the model's
 * click commands.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions, placed after the bound slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.ll_mobile, 8);
        sViewsWithIds.put(R.id.ll_pwd, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated tree and fills the 10-slot array, putting tagged bound views
     * at their indexes and the views in sViewsWithIds at theirs.
     */
    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: 0 root, 1 ivBack, 2 etMobile, 3 etPwd, 4 tvForgetPwd, 5 btLogin, 6 tvRegister,
        // 7 ivLogo, 8 llMobile, 9 llPwd.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The indexes passed to super must match the slot list above: bindings[5] is btLogin and
     * bindings[7] is ivLogo, and a mismatch fails in the casts.
     */
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: viewModel.mobile at 0 and viewModel.password at 1.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Bound views carried tags so mapBindings could find them, and those tags are cleared
        // here; ivLogo, llMobile and llPwd were found by id and have none to clear.
        this.btLogin.setTag(null);
        this.etMobile.setTag(null);
        this.etPwd.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvForgetPwd.setTag(null);
        this.tvRegister.setTag(null);
        setRootTag(root);
        // Called last, after every view field is set, so the first rebind it requests finds all
        // views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask below, so it refreshes everything and attaches the text
                // watchers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left; the field starts with all 64 bits
            // set, so a fresh binding reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false and
        // changes nothing, and an object that is not a LoginViewModel makes the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x4 falls in the masks 0xc, 0xd and 0xe, so a new model, even null, rebinds the four
        // commands and both text boxes; it is not in 0x8, so the text watchers stay as they are.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the slots executeBindings gives updateRegistration for mobile and
        // password; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobile((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMobile(ObservableField<String> ViewModelMobile, int fieldId) {
        // ObservableField.set reports its change with BR._all, so that id is what marks bit 0x1;
        // returning true has the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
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
        synchronized(this) {
            // The copy is taken and the field cleared in one locked step, so a change arriving
            // during this pass sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMobileGet = null;
        java.lang.String viewModelPasswordGet = null;
        ObservableField<java.lang.String> viewModelMobile = null;
        ObservableField<java.lang.String> viewModelPassword = null;
        BindingCommand viewModelBack = null;
        BindingCommand viewModelForgetCommand = null;
        BindingCommand viewModelLoginCommand = null;
        BindingCommand viewModelRegisterCommand = null;
        LoginViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc is the viewModel bit plus full invalidation, so the commands are re-read
            // only when the model object changes or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.back
                        viewModelBack = viewModel.back;
                        // read viewModel.forgetCommand
                        viewModelForgetCommand = viewModel.forgetCommand;
                        // read viewModel.loginCommand
                        viewModelLoginCommand = viewModel.loginCommand;
                        // read viewModel.registerCommand
                        viewModelRegisterCommand = viewModel.registerCommand;
                    }
            }
            // Mask 0xd covers mobile, viewModel and full invalidation; for example a typed
            // character sets 0x1, and 0x1 & 0xd is nonzero while 0x1 & 0xc is zero, so only the
            // phone box is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelMobile = viewModel.mobile;
                    }
                    // Runs even when viewModelMobile is null, so slot 0 stops following the field
                    // of a model that was replaced or cleared.
                    updateRegistration(0, viewModelMobile);


                    if (viewModelMobile != null) {
                        // read viewModel.mobile.get()
                        viewModelMobileGet = viewModelMobile.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(1, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.btLogin, viewModelLoginCommand, false);
            ViewAdapter.onClickCommand(this.ivBack, viewModelBack, false);
            ViewAdapter.onClickCommand(this.tvForgetPwd, viewModelForgetCommand, false);
            ViewAdapter.onClickCommand(this.tvRegister, viewModelRegisterCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When the value came from etMobile itself through the inverse listener, the adapter
            // finds it equal to the current text and skips setting it, so typing does not loop
            // back into the box.
            TextViewBindingAdapter.setText(this.etMobile, viewModelMobileGet);
        }
        // Watchers are attached only in passes with bit 0x8; setViewModel never sets it, and the
        // listeners read mViewModel at each edit, so they keep working for later models.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etMobile, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etMobileandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.etPwd, viewModelPasswordGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mobile
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    private InverseBindingListener etMobileandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the box's current text into viewModel.mobile; with no model or no mobile field
        // the edit is dropped, otherwise a field registered in slot 0 reports the set and bit 0x1
        // is marked.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.get()
            //         is viewModel.mobile.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etMobile);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.mobile != null) {
                viewModel.mobile.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPwd);
            LoginViewModel viewModel = mViewModel;
            // Same as the phone box: with no model or no password field the typed text is dropped.
            if (viewModel != null && viewModel.password != null) {
                viewModel.password.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
}
