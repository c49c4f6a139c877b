/*
 * Two-way binding between the forgot-password screen and a ForgetPwdModel. executeBindings copies
 * the model's observable strings into the mobile, captcha and password fields and the captcha
 * button label, sets the drawable on ivShow, and attaches the model's click commands to four
 * views. Four InverseBindingListener fields carry edited text back into the model. All pending
 * work is kept in one bit mask, mDirtyFlags, guarded by synchronizing on this. Field-change
 * callbacks, setViewModel and invalidateAll set bits in it, and executeBindings takes and clears
 * the mask, then refreshes only the views whose bits are set.
 */
package com.lorsanex.children.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.lorsanex.children.BR;
import com.lorsanex.children.R;
import com.lorsanex.children.ui.login.viewModel.ForgetPwdModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityForgetPwdBindingImpl extends ActivityForgetPwdBinding  {

    /**
     * Stays null because the layout is mapped with no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds views that have ids but no binding expressions, assigning them slots 8 to 14 of
        // the bindings array; slots 0 to 7 are taken by the root and the bound views the
        // constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 8);
        sViewsWithIds.put(R.id.tv_mobile, 9);
        sViewsWithIds.put(R.id.view_mobile, 10);
        sViewsWithIds.put(R.id.tv_captcha, 11);
        sViewsWithIds.put(R.id.view_captcha, 12);
        sViewsWithIds.put(R.id.tv_pwd, 13);
        sViewsWithIds.put(R.id.view_username, 14);
    }
    /**
     * The root ConstraintLayout from slot 0, kept only so its tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener btCaptchaandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smsText.get()
            //         is viewModel.smsText.set(((String) callbackArg_0))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(btCaptcha);
            // viewModel.smsText
            ObservableField<String> viewModelSmsText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ForgetPwdModel viewModel = mViewModel;
            // viewModel.smsText != null
            boolean viewModelSmsTextJavaLangObjectNull = false;

            // These null checks let typing go on before a model is set, or when the model lacks
            // the field, without throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelSmsText = viewModel.smsText;

                viewModelSmsTextJavaLangObjectNull = (viewModelSmsText) != (null);
                if (viewModelSmsTextJavaLangObjectNull) {




                    viewModelSmsText.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the captcha button listener: etCaptcha's current text is written to
     * viewModel.code, skipped when the model or field is null.
     */
    private InverseBindingListener etCaptchaandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set(((String) callbackArg_0))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCaptcha);
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel.code
            ObservableField<String> viewModelCode = null;
            // viewModel
            ForgetPwdModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCode.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes etMobile's text into viewModel.mobilephone, with the same null guards.
     */
    private InverseBindingListener etMobileandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobilephone.get()
            //         is viewModel.mobilephone.set(((String) callbackArg_0))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etMobile);
            // viewModel.mobilephone != null
            boolean viewModelMobilephoneJavaLangObjectNull = false;
            // viewModel
            ForgetPwdModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobilephone
            ObservableField<String> viewModelMobilephone = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMobilephone = viewModel.mobilephone;

                viewModelMobilephoneJavaLangObjectNull = (viewModelMobilephone) != (null);
                if (viewModelMobilephoneJavaLangObjectNull) {




                    viewModelMobilephone.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes etPwd's text into viewModel.password, with the same null guards.
     */
    private InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set(((String) callbackArg_0))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPwd);
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            ObservableField<String> viewModelPassword = null;
            // viewModel
            ForgetPwdModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll narrows the mask to 0x40. Bits 0 to 4 stand for the five observable fields in
     * local-id order, 0x20 for the viewModel variable, and 0x40 for the one-time full bind.
     */
    private long mDirtyFlags = -1L;
    public ActivityForgetPwdBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 15-slot array, indexes 0 to 14, which the
        // private constructor casts into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPwdBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local observable slots, matching the ids 0 to 4 used by
        // updateRegistration and onFieldChange. The views that follow must stay in the base
        // constructor's parameter order.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            );
        // Clears the layout tags mapBindings used to find these views, now that each is held in a
        // field.
        this.btCaptcha.setTag(null);
        this.btnCommit.setTag(null);
        this.etCaptcha.setTag(null);
        this.etMobile.setTag(null);
        this.etPwd.setTag(null);
        this.ivBack.setTag(null);
        this.ivShow.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Schedules the first full bind; no view shows model data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask rather than OR-ing into it. Each section mask in
                // executeBindings (0x60, 0x61, 0x62, 0x64, 0x68, 0x70) contains 0x40, so a full
                // bind refreshes every view. Only this bit also attaches the text watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a field change, a new model or invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel belongs to this layout; any other id returns false so the caller can
        // tell the variable was not accepted.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ForgetPwdModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ForgetPwdModel ViewModel) {
        // The model is stored before bit 0x20 is set, so the rebind sees the new reference.
        // Because 0x20 is in every section mask except the 0x40-only one, a new model re-reads
        // commands and all five fields, but the text watchers are not attached again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so 0 is code,
        // 1 mobilephone, 2 showPwdRes, 3 password and 4 smsText. Returning true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelMobilephone((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowPwdRes((ObservableField<Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelSmsText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(ObservableField<String> ViewModelCode, int fieldId) {
        // ObservableField reports a set value with BR._all, so only that id marks code dirty; any
        // other fieldId is ignored and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobilephone(ObservableField<String> ViewModelMobilephone, int fieldId) {
        // Marks mobilephone dirty (bit 0x2) on a whole-field change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPwdRes(ObservableField<Drawable> ViewModelShowPwdRes, int fieldId) {
        // Marks showPwdRes dirty (bit 0x4), which later refreshes the drawable on ivShow.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        // Marks password dirty (bit 0x8).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsText(ObservableField<String> ViewModelSmsText, int fieldId) {
        // Marks smsText dirty (bit 0x10), which later refreshes the captcha button's text.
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
        // The mask is copied and zeroed under the lock. A change that arrives while views are
        // updating sets fresh bits for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null, so a missing model or field sends null text, a null drawable or
        // null commands to the views.
        java.lang.String viewModelCodeGet = null;
        android.graphics.drawable.Drawable viewModelShowPwdResGet = null;
        com.lorsanex.children.ui.login.viewModel.ForgetPwdModel viewModel = mViewModel;
        BindingCommand viewModelSenSmsCommand = null;
        java.lang.String viewModelPasswordGet = null;
        BindingCommand viewModelConfirmCommand = null;
        BindingCommand viewModelShowPwdCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelCode = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelSmsTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMobilephone = null;
        java.lang.String viewModelMobilephoneGet = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelShowPwdRes = null;
        BindingCommand viewModelBackCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelSmsText = null;

        // 0x7f covers bits 0 to 6; with none set, the model is not read at all.
        if ((dirtyFlags & 0x7fL) != 0) {



                // The four commands are plain fields with no registration, so they are re-read
                // only when the model itself changes or on a full bind.
                if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.confirmCommand
                            viewModelConfirmCommand = viewModel.confirmCommand;
                            // read viewModel.senSmsCommand
                            viewModelSenSmsCommand = viewModel.senSmsCommand;
                            // read viewModel.showPwdCommand
                            viewModelShowPwdCommand = viewModel.showPwdCommand;
                            // read viewModel.backCommand
                            viewModelBackCommand = viewModel.backCommand;
                        }
                }
                // A change to code alone leaves the mask at 0x1, and 0x1 & 0x61 is nonzero, so
                // this block runs. 0x1 & 0x62 is zero, so mobilephone is not re-read in the same
                // pass.
                if ((dirtyFlags & 0x61L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.code
                            viewModelCode = viewModel.code;
                        }
                        // Registers slot 0 against whatever code field the current model holds,
                        // even null, so swapping models moves the listener to the new field.
                        updateRegistration(0, viewModelCode);


                        if (viewModelCode != null) {
                            // read viewModel.code.get()
                            viewModelCodeGet = viewModelCode.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.mobilephone
                            viewModelMobilephone = viewModel.mobilephone;
                        }
                        // Keeps slot 1 following the current model's mobilephone field.
                        updateRegistration(1, viewModelMobilephone);


                        if (viewModelMobilephone != null) {
                            // read viewModel.mobilephone.get()
                            viewModelMobilephoneGet = viewModelMobilephone.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.showPwdRes
                            viewModelShowPwdRes = viewModel.showPwdRes;
                        }
                        // Keeps slot 2 following showPwdRes, a Drawable field rather than a
                        // String.
                        updateRegistration(2, viewModelShowPwdRes);


                        if (viewModelShowPwdRes != null) {
                            // read viewModel.showPwdRes.get()
                            viewModelShowPwdResGet = viewModelShowPwdRes.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.password;
                        }
                        // Keeps slot 3 following the current model's password field.
                        updateRegistration(3, viewModelPassword);


                        if (viewModelPassword != null) {
                            // read viewModel.password.get()
                            viewModelPasswordGet = viewModelPassword.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.smsText
                            viewModelSmsText = viewModel.smsText;
                        }
                        // Keeps slot 4 following smsText, which feeds the captcha button's label.
                        updateRegistration(4, viewModelSmsText);


                        if (viewModelSmsText != null) {
                            // read viewModel.smsText.get()
                            viewModelSmsTextGet = viewModelSmsText.get();
                        }
                }
        }
        // The label comes from smsText, and the button's own text changes flow back through
        // btCaptchaandroidTextAttrChanged.
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btCaptcha, viewModelSmsTextGet);
        }
        // Runs only when bit 0x40 is set, so each watcher is attached once per full bind. A model
        // change alone (0x20 & 0x40 is zero) leaves them in place; they read mViewModel when they
        // fire.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btCaptcha, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btCaptchaandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCaptcha, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCaptchaandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
        }
        // Click commands are rewired whenever the model reference changes.
        if ((dirtyFlags & 0x60L) != 0) {

            ViewAdapter.onClickCommand(this.btCaptcha, viewModelSenSmsCommand, false);
            ViewAdapter.onClickCommand(this.btnCommit, viewModelConfirmCommand, false);
            ViewAdapter.onClickCommand(this.ivBack, viewModelBackCommand, false);
            ViewAdapter.onClickCommand(this.ivShow, viewModelShowPwdCommand, false);
        }
        // Each text field is refreshed only when its own bit, the model bit or the full-bind bit
        // is set.
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCaptcha, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, viewModelMobilephoneGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, viewModelPasswordGet);
        }
        // ivShow's image follows showPwdRes and is the same view that carries showPwdCommand.
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivShow, viewModelShowPwdResGet);
        }
    }
}
// flag mapping
//flag 0 (0x1L): viewModel.code
//flag 1 (0x2L): viewModel.mobilephone
//flag 2 (0x4L): viewModel.showPwdRes
//flag 3 (0x8L): viewModel.password
//flag 4 (0x10L): viewModel.smsText
//flag 5 (0x20L): viewModel
//flag 6 (0x40L): null
