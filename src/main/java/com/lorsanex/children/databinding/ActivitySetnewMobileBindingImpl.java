/*
 * Keeps the set-new-mobile screen in step with a SetNewMobileViewModel. etMobile, etCaptcha and
 * the btCaptcha text are two-way bound to mobilephone, code and smsText, while clicks on btCaptcha
 * and btnCommit run senSmsCommand and commitCommand. Each watched field has its own local id and
 * dirty bit, so a change to one field sets only its bit and executeBindings rewrites only the view
 * tied to it. A new model, or the first pass, sets bits that pass every mask. Three inverse
 * listeners copy text from the views back into the model, and all dirty state is changed under the
 * object's lock.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lorsanex.children.BR;
import com.lorsanex.children.R;
import com.lorsanex.children.framework.widget.TitleBarView;
import com.lorsanex.children.ui.mine.viewModel.SetNewMobileViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivitySetnewMobileBindingImpl extends ActivitySetnewMobileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titlebar_view, 5);
        sViewsWithIds.put(R.id.tv_mobile, 6);
        sViewsWithIds.put(R.id.view_mobile, 7);
        sViewsWithIds.put(R.id.tv_captcha, 8);
        sViewsWithIds.put(R.id.view_captcha, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener btCaptchaandroidTextAttrChanged = new InverseBindingListener() {
        // Fires on text changes in btCaptcha and stores them in smsText, so the TextView's text
        // flows back into the model too. Nothing is stored when the model or smsText is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.smsText.get()
            //         is viewModel.smsText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(btCaptcha);
            // localize variables for thread safety
            // viewModel
            SetNewMobileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.smsText
            ObservableField<java.lang.String> viewModelSmsText = null;
            // viewModel.smsText != null
            boolean viewModelSmsTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSmsText = viewModel.smsText;

                viewModelSmsTextJavaLangObjectNull = (viewModelSmsText) != (null);
                if (viewModelSmsTextJavaLangObjectNull) {

                    viewModelSmsText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etCaptchaandroidTextAttrChanged = new InverseBindingListener() {
        // Copies etCaptcha's text into code, skipping the write when the model or code is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etCaptcha);
            // localize variables for thread safety
            // viewModel
            SetNewMobileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code
            ObservableField<java.lang.String> viewModelCode = null;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {

                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etMobileandroidTextAttrChanged = new InverseBindingListener() {
        // Copies etMobile's text into mobilephone, skipping the write when the model or
        // mobilephone is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobilephone.get()
            //         is viewModel.mobilephone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etMobile);
            // localize variables for thread safety
            // viewModel
            SetNewMobileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobilephone
            ObservableField<java.lang.String> viewModelMobilephone = null;
            // viewModel.mobilephone != null
            boolean viewModelMobilephoneJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMobilephone = viewModel.mobilephone;

                viewModelMobilephoneJavaLangObjectNull = (viewModelMobilephone) != (null);
                if (viewModelMobilephoneJavaLangObjectNull) {

                    viewModelMobilephone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // bit 0: viewModel.code, bit 1: viewModel.mobilephone, bit 2: viewModel.smsText,
    // bit 3: viewModel, bit 4: one-time initial bindings
    private long mDirtyFlags = -1L;

    /**
     * Receives the 10-slot array. The 3 is the count of watched fields (code, mobilephone and
     * smsText at local ids 0 to 2), and those ids must match the ones used in updateRegistration
     * and onFieldChange. Bound views lose their marker tags, then invalidateAll leaves only the
     * one-time bit.
     */
    private ActivitySetnewMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (TextView) bindings[3]
            , (Button) bindings[4]
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (TitleBarView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (View) bindings[9]
            , (View) bindings[7]
            );
        this.btCaptcha.setTag(null);
        this.btnCommit.setTag(null);
        this.etCaptcha.setTag(null);
        this.etMobile.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Public entry point: maps the 10 views of root, finding the id-only ones through
     * sViewsWithIds, then hands them to the private constructor.
     */
    public ActivitySetnewMobileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        // Bit 4 (0x10) alone falls inside every mask in executeBindings, so it rebinds all views
        // and installs the text watchers.
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Stays true from any change until executeBindings zeroes the bits.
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
     * Only BR.viewModel is accepted, and other ids return false. A value of the wrong type fails
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorsanex.children.ui.mine.viewModel.SetNewMobileViewModel) variable);
        }
        else  {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 3 (0x8) is part of every read mask, so all three fields and both commands are re-read
     * from the new model. A null model binds null text and null commands.
     */
    @Override
    public void setViewModel(@Nullable com.lorsanex.children.ui.mine.viewModel.SetNewMobileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes by local id: 0 is code, 1 is mobilephone and 2 is smsText. Unknown ids return false
     * and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((ObservableField<java.lang.String>) observable, fieldId);
            case 1 :
                return onChangeViewModelMobilephone((ObservableField<java.lang.String>) observable, fieldId);
            case 2 :
                return onChangeViewModelSmsText((ObservableField<java.lang.String>) observable, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0 only for BR._all, which a set on the field reports. Other ids return false.
     */
    private boolean onChangeViewModelCode(ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 1 only for BR._all, which a set on mobilephone reports.
     */
    private boolean onChangeViewModelMobilephone(ObservableField<java.lang.String> ViewModelMobilephone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 2 only for BR._all, which a set on smsText reports.
     */
    private boolean onChangeViewModelSmsText(ObservableField<java.lang.String> ViewModelSmsText, int fieldId) {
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
        // Taking and zeroing the bits in one locked step means a field change during the writes
        // below sets new bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSmsTextGet = null;
        java.lang.String viewModelCodeGet = null;
        com.lorsanex.children.ui.mine.viewModel.SetNewMobileViewModel viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelMobilephone = null;
        ObservableField<java.lang.String> viewModelSmsText = null;
        BindingCommand viewModelSenSmsCommand = null;
        java.lang.String viewModelMobilephoneGet = null;
        ObservableField<java.lang.String> viewModelCode = null;
        BindingCommand viewModelCommitCommand = null;

        // 0x1f covers all five bits. Each view's mask below is its own field bit plus 0x8 and
        // 0x10. For example, a mobilephone edit sets 0x2: 0x2 & 0x1a is nonzero, while 0x2 & 0x19,
        // 0x2 & 0x1c and 0x2 & 0x18 are zero, so only etMobile is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {

                // The commands are re-read only for a new model or the first pass (0x18), since
                // field edits do not replace them.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        viewModelSenSmsCommand = viewModel.senSmsCommand;
                        viewModelCommitCommand = viewModel.commitCommand;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.code;
                    }
                    // Makes local id 0 follow the current code object, or drops the listener when
                    // code is null.
                    updateRegistration(0, viewModelCode);

                    if (viewModelCode != null) {
                        // read viewModel.code.get()
                        viewModelCodeGet = viewModelCode.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mobilephone
                        viewModelMobilephone = viewModel.mobilephone;
                    }
                    // Local id 1 follows the current mobilephone object in the same way.
                    updateRegistration(1, viewModelMobilephone);

                    if (viewModelMobilephone != null) {
                        // read viewModel.mobilephone.get()
                        viewModelMobilephoneGet = viewModelMobilephone.get();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.smsText
                        viewModelSmsText = viewModel.smsText;
                    }
                    // Local id 2 follows the current smsText object in the same way.
                    updateRegistration(2, viewModelSmsText);

                    if (viewModelSmsText != null) {
                        // read viewModel.smsText.get()
                        viewModelSmsTextGet = viewModelSmsText.get();
                    }
                }
        }

        // write to bindings

        if ((dirtyFlags & 0x1cL) != 0) {
            // btCaptcha shows smsText, so the model sets the label of the same control that runs
            // senSmsCommand.
            TextViewBindingAdapter.setText(this.btCaptcha, viewModelSmsTextGet);
        }
        // Runs on the first pass only and attaches the three inverse listeners. They read
        // mViewModel when they fire, so a later model swap needs no reinstall.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.btCaptcha, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, btCaptchaandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCaptcha, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCaptchaandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etMobile, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etMobileandroidTextAttrChanged);
        }
        // A null model leaves both controls with a null command.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.btCaptcha, viewModelSenSmsCommand, false);
            ViewAdapter.onClickCommand(this.btnCommit, viewModelCommitCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.etCaptcha, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.etMobile, viewModelMobilephoneGet);
        }
    }
}
