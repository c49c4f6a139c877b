/*
 * Keeps the registration screen's views in step with a RegisterViewModel in both directions.
 * Changes arrive as bits in mDirtyFlags: setViewModel sets one bit, each of the five watched
 * observable fields (code, mobilephone, showPwdRes, password, smsText) sets its own through
 * onFieldChange, and invalidateAll sets the bit that forces a full pass. executeBindings later
 * takes and clears those bits under a lock, reads only the model values the set bits need, and
 * pushes them into the views and click commands. Four text-change listeners carry edits the other
 * way, writing view text into the matching fields of the current model.
 */
package com.lorsanex.children.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorsanex.children.BR;
import com.lorsanex.children.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to indices 11–18 of the array mapBindings fills; executeBindings sets nothing
     * on these views, they are only stored in the fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 11);
        sViewsWithIds.put(R.id.tv_mobile, 12);
        sViewsWithIds.put(R.id.view_mobile, 13);
        sViewsWithIds.put(R.id.tv_captcha, 14);
        sViewsWithIds.put(R.id.view_captcha, 15);
        sViewsWithIds.put(R.id.tv_pwd, 16);
        sViewsWithIds.put(R.id.view_username, 17);
        sViewsWithIds.put(R.id.checkbox, 18);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private android.databinding.InverseBindingListener btCaptchaandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when btCaptcha's text changes: reads the current text and stores it in the model's
        // smsText. The model and the field are read through a local copy and null-checked; if
        // either is missing the edit is dropped and nothing else happens.
        @Override
        public void onChange() {
            // Inverse of viewModel.smsText.get()
            //         is viewModel.smsText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(btCaptcha);
            // localize variables for thread safety
            // viewModel
            com.lorsanex.children.ui.login.viewModel.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.smsText != null
            boolean viewModelSmsTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSmsTextJavaLangObjectNull = (((viewModel).smsText) != (null));
                if (viewModelSmsTextJavaLangObjectNull) {




                    ((viewModel).smsText).set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the btCaptcha listener, copying etCaptcha's text into the model's code
     * field.
     */
    private android.databinding.InverseBindingListener etCaptchaandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCaptcha);
            // localize variables for thread safety
            // viewModel
            com.lorsanex.children.ui.login.viewModel.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCodeJavaLangObjectNull = (((viewModel).code) != (null));
                if (viewModelCodeJavaLangObjectNull) {




                    ((viewModel).code).set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etMobile's text into mobilephone; while no model is set, no write happens.
     */
    private android.databinding.InverseBindingListener etMobileandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobilephone.get()
            //         is viewModel.mobilephone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etMobile);
            // localize variables for thread safety
            // viewModel
            com.lorsanex.children.ui.login.viewModel.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobilephone != null
            boolean viewModelMobilephoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobilephoneJavaLangObjectNull = (((viewModel).mobilephone) != (null));
                if (viewModelMobilephoneJavaLangObjectNull) {




                    ((viewModel).mobilephone).set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etPwd's text into password. When set() notifies the field's watchers,
     * onChangeViewModelPassword marks bit 0x8, so the next pass writes password back into etPwd.
     */
    private android.databinding.InverseBindingListener etPwdandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // localize variables for thread safety
            // viewModel
            com.lorsanex.children.ui.login.viewModel.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordJavaLangObjectNull = (((viewModel).password) != (null));
                if (viewModelPasswordJavaLangObjectNull) {




                    ((viewModel).password).set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 19-entry array (indices 0–18) with the tagged views and
     * those listed in sViewsWithIds, which the private constructor then unpacks.
     */
    public ActivityRegisterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 5 as the local field count, matching the five registration ids 0–4 used in
     * executeBindings and onFieldChange. The array indices are fixed by the layout mapping, e.g.
     * index 5 becomes btCaptcha and index 10 btRegister.
     */
    private ActivityRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[10]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            );
        // Clears the tags on the views mapBindings located by tag (indices 0–10), so each of these
        // views has a null tag once stored.
        this.btCaptcha.setTag(null);
        this.btRegister.setTag(null);
        this.etCaptcha.setTag(null);
        this.etMobile.setTag(null);
        this.etPwd.setTag(null);
        this.ivBack.setTag(null);
        this.ivShow.setTag(null);
        this.llTcp.setTag(null);
        // Index 0 is the layout root, a ConstraintLayout, kept so its tag can be cleared too.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLogin.setTag(null);
        this.tvTcp.setTag(null);
        // setRootTag ties this binding to root so a later lookup on that view finds it;
        // invalidateAll then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: only bit 0x40 is set, and since every mask tested in
                // executeBindings includes 0x40, the next pass refreshes all values, listeners and
                // commands.
                mDirtyFlags = 0x40L;
        }
        // requestRebind queues executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by a BR id: only BR.viewModel is accepted, with the value cast to
     * RegisterViewModel; any other id returns false and changes nothing, and a non-null value of
     * another type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorsanex.children.ui.login.viewModel.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorsanex.children.ui.login.viewModel.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 marks a new model; every mask tested later except the listener-only 0x40
            // test includes it, so all five fields are re-read and re-registered and the seven
            // commands are re-bound.
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding learn that viewModel changed before the rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 code, 1 mobilephone, 2 showPwdRes,
        // 3 password, 4 smsText. The return value tells the base class whether a rebind is needed;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMobilephone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowPwdRes((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSmsText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these five handlers reacts only to a whole-field notification (BR._all); any other
     * fieldId returns false and marks nothing. This one sets bit 0x1, read back by the 0x61 tests
     * in executeBindings.
     */
    private boolean onChangeViewModelCode(android.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which feeds the 0x62 tests that refresh etMobile.
     */
    private boolean onChangeViewModelMobilephone(android.databinding.ObservableField<java.lang.String> ViewModelMobilephone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which feeds the 0x64 tests that load the drawable into ivShow.
     */
    private boolean onChangeViewModelShowPwdRes(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelShowPwdRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which feeds the 0x68 tests that refresh etPwd.
     */
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which feeds the 0x70 tests that refresh btCaptcha's text.
     */
    private boolean onChangeViewModelSmsText(android.databinding.ObservableField<java.lang.String> ViewModelSmsText, int fieldId) {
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
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use, so a change arriving
        // during this pass sets a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null, so a missing model or field sends null to the views and
        // commands below.
        java.lang.String viewModelCodeGet = null;
        com.lorsanex.children.ui.login.viewModel.RegisterViewModel viewModel = mViewModel;
        java.lang.String viewModelMobilephoneGet = null;
        java.lang.String viewModelSmsTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCode = null;
        android.graphics.drawable.Drawable viewModelShowPwdResGet = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelShowPwdRes = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRegisterCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSenSmsCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelMobilephone = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTcpCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTcpCheckCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShowPwdCommand = null;
        java.lang.String viewModelPasswordGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        android.databinding.ObservableField<java.lang.String> viewModelSmsText = null;

        // 0x7f covers all seven bits; with none set nothing is read here.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Commands are read only for a new model (0x20) or a full pass (0x40); field changes
            // alone leave the wired commands as they were.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registerCommand
                        viewModelRegisterCommand = viewModel.registerCommand;
                        // read viewModel.senSmsCommand
                        viewModelSenSmsCommand = viewModel.senSmsCommand;
                        // read viewModel.tcpCommand
                        viewModelTcpCommand = viewModel.tcpCommand;
                        // read viewModel.tcpCheckCommand
                        viewModelTcpCheckCommand = viewModel.tcpCheckCommand;
                        // read viewModel.showPwdCommand
                        viewModelShowPwdCommand = viewModel.showPwdCommand;
                        // read viewModel.loginCommand
                        viewModelLoginCommand = viewModel.loginCommand;
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                    }
            }
            // Worked case: a code change sets 0x1, and 0x1 & 0x61 is non-zero, so code is read
            // here and the same mask later writes it to etCaptcha, while the 0x62, 0x64, 0x68 and
            // 0x70 blocks are skipped.
            if ((dirtyFlags & 0x61L) != 0) {


                        // read viewModel.code
                        viewModelCode = ((viewModel != null) ? viewModel.code : null);
                        // Watching is tied to id 0: updateRegistration moves the watch to the
                        // current field object, and a null field, as with no model, leaves nothing
                        // watched under that id.
                        updateRegistration(0, viewModelCode);


                        if (viewModelCode != null) {
                            // read viewModel.code.get()
                            viewModelCodeGet = viewModelCode.get();
                        }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                        // read viewModel.mobilephone
                        viewModelMobilephone = ((viewModel != null) ? viewModel.mobilephone : null);
                        updateRegistration(1, viewModelMobilephone);


                        if (viewModelMobilephone != null) {
                            // read viewModel.mobilephone.get()
                            viewModelMobilephoneGet = viewModelMobilephone.get();
                        }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                        // read viewModel.showPwdRes
                        viewModelShowPwdRes = ((viewModel != null) ? viewModel.showPwdRes : null);
                        updateRegistration(2, viewModelShowPwdRes);


                        if (viewModelShowPwdRes != null) {
                            // read viewModel.showPwdRes.get()
                            viewModelShowPwdResGet = viewModelShowPwdRes.get();
                        }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                        // read viewModel.password
                        viewModelPassword = ((viewModel != null) ? viewModel.password : null);
                        updateRegistration(3, viewModelPassword);


                        if (viewModelPassword != null) {
                            // read viewModel.password.get()
                            viewModelPasswordGet = viewModelPassword.get();
                        }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                        // read viewModel.smsText
                        viewModelSmsText = ((viewModel != null) ? viewModel.smsText : null);
                        // Id 4 must match case 4 in onFieldChange; a mismatch would route smsText
                        // changes to the wrong bit and the wrong view.
                        updateRegistration(4, viewModelSmsText);


                        if (viewModelSmsText != null) {
                            // read viewModel.smsText.get()
                            viewModelSmsTextGet = viewModelSmsText.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            // btCaptcha shows smsText and, through its listener, also writes edits back into it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btCaptcha, viewModelSmsTextGet);
        }
        // Listeners are installed only on a full pass because the four listener objects never
        // change; a new model does not reinstall them, since each listener reads mViewModel at the
        // time it runs.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btCaptcha, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btCaptchaandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCaptcha, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCaptchaandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
        }
        // Each clickable view is wired to its command from the current model; with no model every
        // command passed is null.
        if ((dirtyFlags & 0x60L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btCaptcha, viewModelSenSmsCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btRegister, viewModelRegisterCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelBackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivShow, viewModelShowPwdCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llTcp, viewModelTcpCheckCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLogin, viewModelLoginCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTcp, viewModelTcpCommand, false);
        }
        // etCaptcha receives code when the field changed, the model changed or on a full pass.
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCaptcha, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, viewModelMobilephoneGet);
        }
        // etPwd shows password; this write is the counterpart of etPwdandroidTextAttrChanged.
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, viewModelPasswordGet);
        }
        // ivShow shows whatever drawable showPwdRes holds, or null when there is no model or
        // field.
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivShow, viewModelShowPwdResGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
