/*
 * Binds a layout rooted in a ScrollView to a MineViewModel in both directions. Three
 * ObservableField<String> values (phone, nicename, loginText) are shown as text, and edits to the
 * same three views are copied back into them. Eight BindingCommand fields become click handlers.
 * Every change is recorded as a bit in mDirtyFlags, set under the object lock by setViewModel or
 * by the observable callbacks reached through onFieldChange. requestRebind then schedules
 * executeBindings, which takes and clears the mask and updates only the views whose bits are set.
 * The constructor must call invalidateAll last, after every view field is assigned, so the first
 * pass binds all of them.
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
import android.widget.ScrollView;

import com.lorsanex.children.BR;
import com.lorsanex.children.R;
import com.lorsanex.children.ui.mine.viewModel.MineViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have an id but no binding expression to their slots in the
        // bindings array, here slots 13 to 34. Slots 0 to 12 hold the views with expressions,
        // which mapBindings finds through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 13);
        sViewsWithIds.put(R.id.iv_nicename, 14);
        sViewsWithIds.put(R.id.tv_nicenameTitle, 15);
        sViewsWithIds.put(R.id.iv_nicenameMore, 16);
        sViewsWithIds.put(R.id.iv_phone, 17);
        sViewsWithIds.put(R.id.tv_phoneTitle, 18);
        sViewsWithIds.put(R.id.iv_phoneMore, 19);
        sViewsWithIds.put(R.id.iv_collect, 20);
        sViewsWithIds.put(R.id.tv_collectTitle, 21);
        sViewsWithIds.put(R.id.tv_collectContent, 22);
        sViewsWithIds.put(R.id.iv_collectMore, 23);
        sViewsWithIds.put(R.id.iv_activity, 24);
        sViewsWithIds.put(R.id.tv_activityTitle, 25);
        sViewsWithIds.put(R.id.tv_activityContent, 26);
        sViewsWithIds.put(R.id.iv_activityMore, 27);
        sViewsWithIds.put(R.id.iv_works, 28);
        sViewsWithIds.put(R.id.tv_worksTitle, 29);
        sViewsWithIds.put(R.id.tv_worksContent, 30);
        sViewsWithIds.put(R.id.iv_worksMore, 31);
        sViewsWithIds.put(R.id.iv_aboutUs, 32);
        sViewsWithIds.put(R.id.tv_aboutUs, 33);
        sViewsWithIds.put(R.id.iv_addressMore, 34);
    }
    /**
     * The root ScrollView, held in slot 0 so its tag can be cleared in the constructor.
     */
    @NonNull
    private final ScrollView mboundView0;
    // 0x1 phone, 0x2 nicename, 0x4 loginText, 0x8 viewModel, 0x10 initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Copies btLogout's current text into viewModel.loginText whenever that text changes, once
     * setTextWatcher has attached this listener on the first pass. It does nothing if the view
     * model or its loginText field is null. Because it reads mViewModel each time it fires, it
     * keeps working after setViewModel swaps the model, without being attached again.
     */
    private InverseBindingListener btLogoutandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loginText
            //         is viewModel.loginText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(btLogout);
            // viewModel
            MineViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.loginText
            ObservableField<String> viewModelLoginText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLoginText = viewModel.loginText;

                boolean viewModelLoginTextJavaLangObjectNull = false;
                viewModelLoginTextJavaLangObjectNull = (viewModelLoginText) != (null);
                if (viewModelLoginTextJavaLangObjectNull) {




                    // ObservableField.set notifies only when the new value is a different object;
                    // that notification arrives through registration slot 2 and sets bit 0x4.
                    viewModelLoginText.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same inverse path as the listener above, from tvNicenameContent into viewModel.nicename,
     * observed in slot 1.
     */
    private InverseBindingListener tvNicenameContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nicename
            //         is viewModel.nicename.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvNicenameContent);
            // viewModel
            MineViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nicename
            ObservableField<String> viewModelNicename = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNicename = viewModel.nicename;

                boolean viewModelNicenameJavaLangObjectNull = false;
                viewModelNicenameJavaLangObjectNull = (viewModelNicename) != (null);
                if (viewModelNicenameJavaLangObjectNull) {




                    viewModelNicename.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same inverse path, from tvPhoneContent into viewModel.phone, observed in slot 0.
     */
    private InverseBindingListener tvPhoneContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvPhoneContent);
            // viewModel
            MineViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            ObservableField<String> viewModelPhone = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                boolean viewModelPhoneJavaLangObjectNull = false;
                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 35-slot array, indexes 0 to 34, which the private
     * constructor unpacks into typed view fields.
     */
    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per registration slot: 0 phone, 1
        // nicename, 2 loginText, the same ids onFieldChange switches on.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[34]
            , (com.lorsanex.children.framework.widget.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (android.support.constraint.ConstraintLayout) bindings[11]
            , (android.support.constraint.ConstraintLayout) bindings[9]
            , (android.support.constraint.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.support.constraint.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            );
        // Clears the tags that mapBindings used to find slots 0 to 12; the views stay reachable
        // through the fields.
        this.btLogout.setTag(null);
        this.ivAvatar.setTag(null);
        this.llAboutUs.setTag(null);
        this.llActivity.setTag(null);
        this.llCollect.setTag(null);
        this.llInfo.setTag(null);
        this.llNicename.setTag(null);
        this.llPhone.setTag(null);
        this.llType.setTag(null);
        this.llWorks.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNicenameContent.setTag(null);
        this.tvPhoneContent.setTag(null);
        // setRootTag records this binding on root, so later lookups of the binding from that view
        // return this instance.
        setRootTag(root);
        // mDirtyFlags starts with every bit set, but invalidateAll overwrites it with exactly
        // 0x10. Every mask in executeBindings includes 0x10, so the first pass still sets all
        // texts, watchers and click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: pending bits are replaced by 0x10, which is enough
                // because 0x10 belongs to every mask.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit from 0x1 to 0x10 is set; executeBindings clears them all at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // that is not a MineViewModel fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorsanex.children.ui.mine.viewModel.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorsanex.children.ui.mine.viewModel.MineViewModel ViewModel) {
        // The field is written before bit 0x8 is set, so the pass scheduled by requestRebind reads
        // the new model. notifyPropertyChanged informs observers of this binding's own viewModel
        // property.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. Returning true means the
        // change needs a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelNicename((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoginText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        // A whole-field notification, such as the one from ObservableField.set, carries BR._all.
        // Only that id sets bit 0x1; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNicename(ObservableField<String> ViewModelNicename, int fieldId) {
        // Same rule as above, for nicename and bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginText(ObservableField<String> ViewModelLoginText, int fieldId) {
        // Same rule as above, for loginText and bit 0x4.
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
        // Copying and zeroing the mask in one locked step means a change that arrives while the
        // views are being updated sets new bits and schedules another pass, instead of being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsanex.children.ui.mine.viewModel.MineViewModel viewModel = mViewModel;
        BindingCommand viewModelPhoneCommand = null;
        BindingCommand viewModelNicenameCommand = null;
        BindingCommand viewModelAvatarCommand = null;
        BindingCommand viewModelStartMyCollect = null;
        BindingCommand viewModelLogoutCommand = null;
        BindingCommand viewModelStartMyWorks = null;
        BindingCommand viewModelStartMyActivitys = null;
        BindingCommand viewModelAboutUsCommand = null;
        String viewModelLoginTextGet = null;
        String viewModelPhoneGet = null;
        String viewModelNicenameGet = null;
        // 0x1f is the union of all five bits, so any dirty state enters the read phase. With a
        // null viewModel every value stays null, and null texts and null commands are applied
        // below.
        if ((dirtyFlags & 0x1fL) != 0) {

                    // 0x18 is the model bit plus the first-pass bit. Commands are plain fields
                    // rather than observables, so they are reread only when the model changes or
                    // on the first pass.
                    if ((dirtyFlags & 0x18L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.phoneCommand
                                viewModelPhoneCommand = viewModel.phoneCommand;
                                // read viewModel.nicenameCommand
                                viewModelNicenameCommand = viewModel.nicenameCommand;
                                // read viewModel.avatarCommand
                                viewModelAvatarCommand = viewModel.avatarCommand;
                                // read viewModel.startMyCollect
                                viewModelStartMyCollect = viewModel.startMyCollect;
                                // read viewModel.logoutCommand
                                viewModelLogoutCommand = viewModel.logoutCommand;
                                // read viewModel.startMyWorks
                                viewModelStartMyWorks = viewModel.startMyWorks;
                                // read viewModel.startMyActivitys
                                viewModelStartMyActivitys = viewModel.startMyActivitys;
                                // read viewModel.aboutUsCommand
                                viewModelAboutUsCommand = viewModel.aboutUsCommand;
                            }
                    }
                    if ((dirtyFlags & 0x1cL) != 0) {

                            // read viewModel.loginText
                            ObservableField<String> viewModelLoginText = null;
                            if (viewModel != null) {
                                viewModelLoginText = viewModel.loginText;
                            }

                            // Registration is refreshed whenever the model may have changed, so
                            // slot 2 follows the loginText of the current model. For example,
                            // after setViewModel sets 0x8, 0x8 & 0x1c is nonzero and the new
                            // model's field becomes the one observed.
                            updateRegistration(2, viewModelLoginText);


                            if (viewModelLoginText != null) {
                                // read viewModel.loginText.get()
                                viewModelLoginTextGet = viewModelLoginText.get();
                            }
                    }
                    // 0x19 is the phone bit plus the model and first-pass bits. A phone-only
                    // change (0x1) enters here, but 0x1 & 0x18 is 0, so the click commands are not
                    // touched.
                    if ((dirtyFlags & 0x19L) != 0) {

                            // read viewModel.phone
                            ObservableField<String> viewModelPhone = null;
                            if (viewModel != null) {
                                viewModelPhone = viewModel.phone;
                            }

                            updateRegistration(0, viewModelPhone);


                            if (viewModelPhone != null) {
                                // read viewModel.phone.get()
                                viewModelPhoneGet = viewModelPhone.get();
                            }
                    }
                    // 0x1a is the nicename bit plus the model and first-pass bits, so a nicename
                    // change leaves the phone and login texts alone.
                    if ((dirtyFlags & 0x1aL) != 0) {

                            // read viewModel.nicename
                            ObservableField<String> viewModelNicename = null;
                            if (viewModel != null) {
                                viewModelNicename = viewModel.nicename;
                            }

                            updateRegistration(1, viewModelNicename);


                            if (viewModelNicename != null) {
                                // read viewModel.nicename.get()
                                viewModelNicenameGet = viewModelNicename.get();
                            }
                    }
            }
        // The button text is applied under the same mask that governed reading loginText, so the
        // value passed is fresh whenever this runs.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.btLogout, viewModelLoginTextGet);
        }
        // Watchers are attached only on the first pass, because the listener fields look up
        // mViewModel each time they fire.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btLogout, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btLogoutandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvNicenameContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNicenameContentandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhoneContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPhoneContentandroidTextAttrChanged);
        }
        // Click handlers are rebound only when the model or first-pass bit is set; a null model
        // passes null commands.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAdapter.onClickCommand(this.btLogout, viewModelLogoutCommand, false);
            ViewAdapter.onClickCommand(this.ivAvatar, viewModelAvatarCommand, false);
            ViewAdapter.onClickCommand(this.llAboutUs, viewModelAboutUsCommand, false);
            ViewAdapter.onClickCommand(this.llActivity, viewModelStartMyActivitys, false);
            ViewAdapter.onClickCommand(this.llCollect, viewModelStartMyCollect, false);
            ViewAdapter.onClickCommand(this.llNicename, viewModelNicenameCommand, false);
            ViewAdapter.onClickCommand(this.llPhone, viewModelPhoneCommand, false);
            ViewAdapter.onClickCommand(this.llWorks, viewModelStartMyWorks, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.tvNicenameContent, viewModelNicenameGet);
        }
        // Applies the phone text under the same 0x19 mask used to read it.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.tvPhoneContent, viewModelPhoneGet);
        }
    }
}
