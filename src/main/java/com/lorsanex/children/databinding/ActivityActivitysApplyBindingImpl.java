/*
 * Connects a form layout to an ActivityApplyViewModel in both directions. Nine
 * ObservableField<String> values on the view model are pushed into text views, and edits in eight
 * of those views are written back into the same fields. A single long bit mask, mDirtyFlags, is
 * the shared state: setting a new view model, field-change callbacks and invalidateAll set bits in
 * it, and executeBindings takes and clears the mask, then rereads and redraws only the groups
 * whose bits are set. Field changes reach the mask through onFieldChange, which turns the observer
 * slot number given to updateRegistration into the bit of the same number. The constructor must
 * end with invalidateAll, so that the first pass reads every field, attaches the text watchers and
 * wires the five click commands.
 */
package com.lorsanex.children.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.lorsanex.children.BR;
import com.lorsanex.children.R;
import com.lorsanex.children.ui.activitys.viewModel.ActivityApplyViewModel;

/**
 * The view fields used below (etName, llSex, tvCause and the rest) and mViewModel are inherited
 * from the superclass; this subclass adds the root view, the dirty mask and the eight inverse
 * listeners.
 */
public class ActivityActivitysApplyBindingImpl extends ActivityActivitysApplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Stays null because no other binding layouts are included here; mapBindings receives it
        // as is.
        sIncludes = null;
        // Maps resource ids of views that carry no binding expression to fixed slots 15 to 26 of
        // the 27-entry bindings array, above the slots that mapBindings fills from the views that
        // do carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.ll_nicename, 16);
        sViewsWithIds.put(R.id.tv_name, 17);
        sViewsWithIds.put(R.id.tv_sex, 18);
        sViewsWithIds.put(R.id.tv_birthday, 19);
        sViewsWithIds.put(R.id.ll_phone, 20);
        sViewsWithIds.put(R.id.tv_phone, 21);
        sViewsWithIds.put(R.id.ll_email, 22);
        sViewsWithIds.put(R.id.tv_email, 23);
        sViewsWithIds.put(R.id.tv_address, 24);
        sViewsWithIds.put(R.id.ll_detailAddress, 25);
        sViewsWithIds.put(R.id.tv_detailAddress, 26);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Fires when etDetailAddress's text changes, once setTextWatcher has attached it during a full
     * bind. It reads mViewModel at call time, so after a later setViewModel it writes into the new
     * model without being attached again.
     */
    private InverseBindingListener etDetailAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.detailAddress.get()
            //         is viewModel.detailAddress.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etDetailAddress);
            // localize variables for thread safety
            // viewModel
            ActivityApplyViewModel viewModel = mViewModel;
            // viewModel.detailAddress != null
            boolean viewModelDetailAddressJavaLangObjectNull = false;
            // viewModel.detailAddress
            android.databinding.ObservableField<java.lang.String> viewModelDetailAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // With no view model, or with a null detailAddress field, the edit is dropped and
            // nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDetailAddress = viewModel.detailAddress;

                viewModelDetailAddressJavaLangObjectNull = (viewModelDetailAddress) != (null);
                if (viewModelDetailAddressJavaLangObjectNull) {




                    // When the stored value changes, the field notifies its observers, which leads
                    // through onFieldChange slot 7 to bit 0x80 and a pass that sets the text back
                    // on etDetailAddress; the text adapter skips text equal to what is shown, so
                    // the round trip does not loop.
                    viewModelDetailAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path as the detail-address listener, from etEmail into viewModel.email; a
     * resulting change comes back through slot 1 as bit 0x2.
     */
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // viewModel
            ActivityApplyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.email
            android.databinding.ObservableField<java.lang.String> viewModelEmail = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.email;

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path for etName into viewModel.name; a resulting change comes back through slot
     * 5 as bit 0x20.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel.name
            android.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel
            ActivityApplyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.name;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path for etPhone into viewModel.mobilePhone; a resulting change comes back
     * through slot 6 as bit 0x40.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobilePhone.get()
            //         is viewModel.mobilePhone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel.mobilePhone != null
            boolean viewModelMobilePhoneJavaLangObjectNull = false;
            // viewModel
            ActivityApplyViewModel viewModel = mViewModel;
            // viewModel.mobilePhone
            android.databinding.ObservableField<java.lang.String> viewModelMobilePhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobilePhone = viewModel.mobilePhone;

                viewModelMobilePhoneJavaLangObjectNull = (viewModelMobilePhone) != (null);
                if (viewModelMobilePhoneJavaLangObjectNull) {




                    viewModelMobilePhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path for etSex into viewModel.sex; a resulting change comes back through slot 8
     * as bit 0x100.
     */
    private InverseBindingListener etSexandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sex.get()
            //         is viewModel.sex.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSex);
            // localize variables for thread safety
            // viewModel
            ActivityApplyViewModel viewModel = mViewModel;
            // viewModel.sex != null
            boolean viewModelSexJavaLangObjectNull = false;
            // viewModel.sex
            android.databinding.ObservableField<java.lang.String> viewModelSex = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSex = viewModel.sex;

                viewModelSexJavaLangObjectNull = (viewModelSex) != (null);
                if (viewModelSexJavaLangObjectNull) {




                    viewModelSex.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path for tvActivityName into viewModel.theme; a resulting change comes back
     * through slot 4 as bit 0x10.
     */
    private InverseBindingListener tvActivityNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.theme.get()
            //         is viewModel.theme.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvActivityName);
            // localize variables for thread safety
            // viewModel.theme
            android.databinding.ObservableField<java.lang.String> viewModelTheme = null;
            // viewModel.theme != null
            boolean viewModelThemeJavaLangObjectNull = false;
            // viewModel
            ActivityApplyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTheme = viewModel.theme;

                viewModelThemeJavaLangObjectNull = (viewModelTheme) != (null);
                if (viewModelThemeJavaLangObjectNull) {




                    viewModelTheme.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path for tvBirthdayContent into viewModel.birthday; a resulting change comes
     * back through slot 0 as bit 0x1.
     */
    private InverseBindingListener tvBirthdayContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.birthday.get()
            //         is viewModel.birthday.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvBirthdayContent);
            // localize variables for thread safety
            // viewModel.birthday != null
            boolean viewModelBirthdayJavaLangObjectNull = false;
            // viewModel
            ActivityApplyViewModel viewModel = mViewModel;
            // viewModel.birthday
            android.databinding.ObservableField<java.lang.String> viewModelBirthday = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBirthday = viewModel.birthday;

                viewModelBirthdayJavaLangObjectNull = (viewModelBirthday) != (null);
                if (viewModelBirthdayJavaLangObjectNull) {




                    viewModelBirthday.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path for tvCause into viewModel.userAppMessage; a resulting change comes back
     * through slot 2 as bit 0x4.
     */
    private InverseBindingListener tvCauseandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userAppMessage.get()
            //         is viewModel.userAppMessage.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvCause);
            // localize variables for thread safety
            // viewModel
            ActivityApplyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userAppMessage != null
            boolean viewModelUserAppMessageJavaLangObjectNull = false;
            // viewModel.userAppMessage
            android.databinding.ObservableField<java.lang.String> viewModelUserAppMessage = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserAppMessage = viewModel.userAppMessage;

                viewModelUserAppMessageJavaLangObjectNull = (viewModelUserAppMessage) != (null);
                if (viewModelUserAppMessageJavaLangObjectNull) {




                    viewModelUserAppMessage.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces it with 0x400. Every group mask tested in executeBindings joins a
     * field's own bit with 0x600, so either a new view model or a full bind rereads every field.
     */
    private long mDirtyFlags = -1L;

    /**
     * Entry point used when the layout is inflated or bound: mapBindings walks the root view tree
     * once and returns the 27-slot array that the private constructor unpacks.
     */
    public ActivityActivitysApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one slot for the root at index 0 plus indexes 1 to 26; it must cover the highest
        // index in sViewsWithIds and every index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ActivityActivitysApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observer slots this binding manages and must cover ids 0 to 8
        // used by updateRegistration and onFieldChange. Each view is cast from its array slot, so
        // a layout whose view at a slot has another type fails here with ClassCastException.
        super(bindingComponent, root, 9
                , (android.widget.EditText) bindings[10]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[15]
        );
        // Clearing the tags removes the binding markers that mapBindings used to find these views;
        // only the root and the views with binding expressions are cleared, since views found by
        // id alone carry no such marker.
        this.etDetailAddress.setTag(null);
        this.etEmail.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.etSex.setTag(null);
        this.ivCancel.setTag(null);
        this.ivSubmit.setTag(null);
        this.llAddress.setTag(null);
        this.llBirthday.setTag(null);
        this.llSex.setTag(null);
        // The root ConstraintLayout at index 0 is held only in this class.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvActivityName.setTag(null);
        this.tvAddressContent.setTag(null);
        this.tvBirthdayContent.setTag(null);
        this.tvCause.setTag(null);
        // Links the root view back to this binding, so that looking up the binding for the same
        // view later finds this instance instead of building a second one.
        setRootTag(root);
        // Must stay last: it schedules the first pass with bit 0x400 only after every view field
        // above has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: any pending bits are replaced by 0x400 alone, which is
            // enough because every mask tested in executeBindings includes 0x400.
            mDirtyFlags = 0x400L;
        }
        // Runs outside the lock; requestRebind schedules executeBindings rather than running the
        // pass inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock that writers use; any set bit, including the initial
        // -1, means a pass is still owed.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false, so the caller learns that this
     * layout has no such variable. A value of the wrong type fails with ClassCastException, while
     * null is passed on and clears the view model.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorsanex.children.ui.activitys.viewModel.ActivityApplyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The model is stored before bit 0x200 is marked, so the pass that follows reads the new one.
     * That bit makes every field group reread and move its observer slot to the new model's field,
     * and it also reloads the click commands.
     */
    public void setViewModel(@Nullable com.lorsanex.children.ui.activitys.viewModel.ActivityApplyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners on this binding that the viewModel property has changed; requestRebind
        // then schedules the pass that applies it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observable registered under slot localFieldId reports a
     * change. The case numbers must match the slot numbers passed to updateRegistration in
     * executeBindings; for example, slot 3 is viewModel.address and leads to bit 0x8.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBirthday((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelEmail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelUserAppMessage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelTheme((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelMobilePhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelDetailAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeViewModelSex((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so no pass is requested for it.
        return false;
    }

    /**
     * Marks bit 0x1 only for a whole-object change, BR._all, which is how an ObservableField
     * announces a new value; any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelBirthday(android.databinding.ObservableField<java.lang.String> ViewModelBirthday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that the binding is now dirty and needs a pass.
            return true;
        }
        return false;
    }

    /**
     * Slot 1 sets bit 0x2 for email, under the same BR._all rule as the birthday handler.
     */
    private boolean onChangeViewModelEmail(android.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 sets bit 0x4 for userAppMessage, which is shown in tvCause.
     */
    private boolean onChangeViewModelUserAppMessage(android.databinding.ObservableField<java.lang.String> ViewModelUserAppMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 sets bit 0x8 for address; this field has no inverse listener, so only model-side
     * changes arrive here.
     */
    private boolean onChangeViewModelAddress(android.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 sets bit 0x10 for theme, which is shown in tvActivityName.
     */
    private boolean onChangeViewModelTheme(android.databinding.ObservableField<java.lang.String> ViewModelTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 sets bit 0x20 for name.
     */
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 sets bit 0x40 for mobilePhone, which is shown in etPhone.
     */
    private boolean onChangeViewModelMobilePhone(android.databinding.ObservableField<java.lang.String> ViewModelMobilePhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 sets bit 0x80 for detailAddress.
     */
    private boolean onChangeViewModelDetailAddress(android.databinding.ObservableField<java.lang.String> ViewModelDetailAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 sets bit 0x100 for sex; it is the last observer slot, matching the count of 9 given
     * to the superclass.
     */
    private boolean onChangeViewModelSex(android.databinding.ObservableField<java.lang.String> ViewModelSex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask, reads each dirty view-model field once into locals, then writes
     * only the views whose masks overlap the copy. For example, a name change sets 0x20: only the
     * 0x620 group reads viewModel.name and only etName gets setText, while the watchers and click
     * commands are left as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a change that arrives during this pass
        // sets a fresh bit and gets its own pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start null, so when viewModel is null every bound text view receives null and
        // every observer slot is given null.
        java.lang.String viewModelDetailAddressGet = null;
        java.lang.String viewModelSexGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectSexCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmitCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBirthdayCommand = null;
        // mViewModel is read once, so the whole pass works against one model.
        com.lorsanex.children.ui.activitys.viewModel.ActivityApplyViewModel viewModel = mViewModel;
        java.lang.String viewModelMobilePhoneGet = null;
        java.lang.String viewModelAddressGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMobilePhone = null;
        android.databinding.ObservableField<java.lang.String> viewModelTheme = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectAreaCommand = null;
        java.lang.String viewModelBirthdayGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        android.databinding.ObservableField<java.lang.String> viewModelSex = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserAppMessage = null;
        android.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackClick = null;
        java.lang.String viewModelThemeGet = null;
        java.lang.String viewModelUserAppMessageGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelDetailAddress = null;
        android.databinding.ObservableField<java.lang.String> viewModelBirthday = null;

        // 0x7ff covers bits 0 to 10, so this block of reads is skipped only when the copied mask
        // is empty.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is birthday's own bit plus the new-model and full-bind bits; for example, a
            // copied mask of 0x200 passes because 0x200 & 0x601 = 0x200.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthday
                        viewModelBirthday = viewModel.birthday;
                    }
                    // Runs even when viewModelBirthday is null: slot 0 is moved to the current
                    // field, or its old listener is dropped, so a replaced field no longer reaches
                    // onFieldChange.
                    updateRegistration(0, viewModelBirthday);


                    // A null field leaves viewModelBirthdayGet null, which clears
                    // tvBirthdayContent below.
                    if (viewModelBirthday != null) {
                        // read viewModel.birthday.get()
                        viewModelBirthdayGet = viewModelBirthday.get();
                    }
            }
            // Email group: slot 1, bit 0x2, with the same read, register and get steps as the
            // birthday group.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.email;
                    }
                    updateRegistration(1, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            // userAppMessage group: slot 2, bit 0x4, feeding tvCause.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userAppMessage
                        viewModelUserAppMessage = viewModel.userAppMessage;
                    }
                    updateRegistration(2, viewModelUserAppMessage);


                    if (viewModelUserAppMessage != null) {
                        // read viewModel.userAppMessage.get()
                        viewModelUserAppMessageGet = viewModelUserAppMessage.get();
                    }
            }
            // Address group: slot 3, bit 0x8, feeding tvAddressContent.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.address;
                    }
                    updateRegistration(3, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGet = viewModelAddress.get();
                    }
            }
            // The five commands are plain fields, not observables, so they are reread only on a
            // new model or a full bind, never because of a field bit.
            if ((dirtyFlags & 0x600L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.selectSexCommand
                        viewModelSelectSexCommand = viewModel.selectSexCommand;
                        // read viewModel.submitCommand
                        viewModelSubmitCommand = viewModel.submitCommand;
                        // read viewModel.birthdayCommand
                        viewModelBirthdayCommand = viewModel.birthdayCommand;
                        // read viewModel.selectAreaCommand
                        viewModelSelectAreaCommand = viewModel.selectAreaCommand;
                        // read viewModel.backClick
                        viewModelBackClick = viewModel.backClick;
                    }
            }
            // Theme group: slot 4, bit 0x10, feeding tvActivityName.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.theme
                        viewModelTheme = viewModel.theme;
                    }
                    updateRegistration(4, viewModelTheme);


                    if (viewModelTheme != null) {
                        // read viewModel.theme.get()
                        viewModelThemeGet = viewModelTheme.get();
                    }
            }
            // Name group: slot 5, bit 0x20.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(5, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            // mobilePhone group: slot 6, bit 0x40, feeding etPhone.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobilePhone
                        viewModelMobilePhone = viewModel.mobilePhone;
                    }
                    updateRegistration(6, viewModelMobilePhone);


                    if (viewModelMobilePhone != null) {
                        // read viewModel.mobilePhone.get()
                        viewModelMobilePhoneGet = viewModelMobilePhone.get();
                    }
            }
            // detailAddress group: slot 7, bit 0x80.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailAddress
                        viewModelDetailAddress = viewModel.detailAddress;
                    }
                    updateRegistration(7, viewModelDetailAddress);


                    if (viewModelDetailAddress != null) {
                        // read viewModel.detailAddress.get()
                        viewModelDetailAddressGet = viewModelDetailAddress.get();
                    }
            }
            // Sex group: slot 8, bit 0x100; 0x700 is that bit plus 0x600.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sex
                        viewModelSex = viewModel.sex;
                    }
                    updateRegistration(8, viewModelSex);


                    if (viewModelSex != null) {
                        // read viewModel.sex.get()
                        viewModelSexGet = viewModelSex.get();
                    }
            }
        }
        // Writes start only after all reads; each setText is gated by the same mask as its read,
        // so a view is touched only when its local was actually loaded.
        if ((dirtyFlags & 0x680L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDetailAddress, viewModelDetailAddressGet);
        }
        // Watchers are attached only on the 0x400 full bind, not on 0x200, because each inverse
        // listener reads mViewModel at the moment it fires.
        if ((dirtyFlags & 0x400L) != 0) {

            // The three null callbacks leave only the inverse listener to be driven by text
            // changes in each of these eight views.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDetailAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDetailAddressandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSex, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSexandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvActivityName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvActivityNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBirthdayContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBirthdayContentandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCause, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCauseandroidTextAttrChanged);
        }
        // Pushes viewModel.email into etEmail when bit 0x2, 0x200 or 0x400 is set.
        if ((dirtyFlags & 0x602L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGet);
        }
        // Pushes viewModel.name into etName.
        if ((dirtyFlags & 0x620L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNameGet);
        }
        // Pushes viewModel.mobilePhone into etPhone.
        if ((dirtyFlags & 0x640L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelMobilePhoneGet);
        }
        // Pushes viewModel.sex into etSex.
        if ((dirtyFlags & 0x700L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSex, viewModelSexGet);
        }
        // The cancel and submit images and the address, birthday and sex rows get their commands
        // here, refreshed only by the 0x600 bits.
        if ((dirtyFlags & 0x600L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCancel, viewModelBackClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSubmit, viewModelSubmitCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llAddress, viewModelSelectAreaCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llBirthday, viewModelBirthdayCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llSex, viewModelSelectSexCommand, false);
        }
        // Pushes viewModel.theme into tvActivityName.
        if ((dirtyFlags & 0x610L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivityName, viewModelThemeGet);
        }
        // tvAddressContent is the only text view here without an inverse listener, so the address
        // goes from the model to the view and never back.
        if ((dirtyFlags & 0x608L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressContent, viewModelAddressGet);
        }
        // Pushes viewModel.birthday into tvBirthdayContent.
        if ((dirtyFlags & 0x601L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthdayContent, viewModelBirthdayGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Last write of the pass; after it every view whose group bit was set shows the
            // current model value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCause, viewModelUserAppMessageGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.birthday
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel.userAppMessage
        flag 3 (0x8L): viewModel.address
        flag 4 (0x10L): viewModel.theme
        flag 5 (0x20L): viewModel.name
        flag 6 (0x40L): viewModel.mobilePhone
        flag 7 (0x80L): viewModel.detailAddress
        flag 8 (0x100L): viewModel.sex
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
