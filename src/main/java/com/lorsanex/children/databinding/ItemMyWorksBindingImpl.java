/*
 * Turns a MyWorksItemViewModel into row views through a dirty-bit mask. setViewModel,
 * invalidateAll and the four observable-field handlers only OR bits into mDirtyFlags under the
 * instance lock and ask for a rebind. executeBindings later takes and clears the mask, reads only
 * the values whose bits are set, re-registers a listener on each observable it read, and writes
 * those values to the views. Listener slots 0 to 3 tie each observable to its handler in
 * onFieldChange, so the slot numbers there and in the updateRegistration calls must stay the same.
 */
package com.lorsanex.children.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorsanex.children.BR;
import com.lorsanex.children.R;
import com.lorsanex.children.ui.mine.bean.MyWorksBean;
import com.lorsanex.children.ui.mine.viewModel.MyWorksItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

/**
 * Binds a MyWorksItemViewModel to one row of my works: avatar, name, time and status badge from
 * the model's observable fields, activity name and description from the entity, and the click
 * command on the root. The thumbnails, count and video views are set by MyWorksAdapter. Dirty
 * bits: 0x1 name, 0x2 avatar, 0x4 time, 0x8 statusBg, 0x10 view model, 0x20 full rebind.
 */
public class ItemMyWorksBindingImpl extends ItemMyWorksBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions, placed after the bound slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon1, 7);
        sViewsWithIds.put(R.id.iv_icon2, 8);
        sViewsWithIds.put(R.id.iv_icon3, 9);
        sViewsWithIds.put(R.id.tv_num, 10);
        sViewsWithIds.put(R.id.iv_video, 11);
        sViewsWithIds.put(R.id.iv_play, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and returns an array indexed by slot, which the
     * private constructor casts into fields.
     */
    public ItemMyWorksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: 0 root, 1 ivAvatar, 2 tvName, 3 tvTime, 4 ivToState, 5 tvTitle, 6 tvDesc,
        // 7 to 12 the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The array is read in the base constructor's argument order, not slot order: ivAvatar from
     * slot 1 comes first, then slots 7, 8, 9 and 12, then slot 4. Each cast must match the view at
     * that slot in the layout, or construction throws ClassCastException.
     */
    private ItemMyWorksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: name 0, avatar 1, time 2, statusBg 3.
        super(bindingComponent, root, 4
            , (com.lorsanex.children.framework.widget.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Bound views are located by their tags during mapBindings; now that the references are
        // held, those tags are cleared.
        this.ivAvatar.setTag(null);
        this.ivToState.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding on that root can find
        // this object.
        setRootTag(root);
        // Starts from the full-rebind bit alone: every mask tested in executeBindings contains
        // 0x20, so the first pass reads and writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing loses nothing, since 0x20 already selects every
                // branch that any other bit would.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask, whether from a field change, a new model or invalidateAll, means
            // the views still show old values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false, so a generic caller learns
        // this layout has no such variable, and a value of the wrong class throws
        // ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MyWorksItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyWorksItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every mask in executeBindings, so a new model, or null,
            // refreshes all views and moves all four listener registrations to the new model's
            // observables.
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding's viewModel property hear of the change before the views are
        // rebound.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the base class to schedule a rebind; an unknown slot returns false
        // and nothing changes.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelAvatar((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTime((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelStatusBg((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        // ObservableField.set reports BR._all, so any new value of name sets bit 0x1; a
        // notification for another property id is ignored and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(ObservableField<String> ViewModelAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(ObservableField<String> ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusBg(ObservableField<Drawable> ViewModelStatusBg, int fieldId) {
        // Same rule as the name handler: a new drawable sets 0x8, which refreshes only ivToState.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared in one locked step, so a change that arrives while views
        // are written sets fresh bits and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelAvatarGet = null;
        java.lang.String viewModelTimeGet = null;
        Drawable viewModelStatusBgGet = null;
        java.lang.String viewModelEntityActivityName = null;
        java.lang.String viewModelEntityDescription = null;
        ObservableField<java.lang.String> viewModelName = null;
        ObservableField<java.lang.String> viewModelAvatar = null;
        ObservableField<java.lang.String> viewModelTime = null;
        ObservableField<Drawable> viewModelStatusBg = null;
        MyWorksBean viewModelEntity = null;
        BindingCommand viewModelItemClick = null;
        // Read once so that every branch of this pass uses the same model, even if setViewModel is
        // called meanwhile.
        MyWorksItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a new name alone gives mask 0x1. 0x1 & 0x31 is nonzero, while 0x1 & 0x32,
            // 0x34, 0x38 and 0x30 are zero, so only the name is read and only tvName is rewritten.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    // Points listener slot 0 at the field just read, or drops it when the model is
                    // null, so the next set on that field reaches onChangeViewModelName.
                    updateRegistration(0, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.avatar;
                    }
                    updateRegistration(1, viewModelAvatar);


                    if (viewModelAvatar != null) {
                        // read viewModel.avatar.get()
                        viewModelAvatarGet = viewModelAvatar.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.time;
                    }
                    updateRegistration(2, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusBg
                        viewModelStatusBg = viewModel.statusBg;
                    }
                    updateRegistration(3, viewModelStatusBg);


                    if (viewModelStatusBg != null) {
                        // read viewModel.statusBg.get()
                        viewModelStatusBgGet = viewModelStatusBg.get();
                    }
            }
            // Entity fields are plain reads, refreshed only with a new view model or a full rebind.
            if ((dirtyFlags & 0x30L) != 0) {

                    // itemClick is read in this same branch, so like the entity it takes effect
                    // only through setViewModel or invalidateAll.
                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }


                    // A null entity leaves title and description null, and those nulls are still
                    // written to tvTitle and tvDesc below.
                    if (viewModelEntity != null) {
                        // read viewModel.entity.activityName
                        viewModelEntityActivityName = viewModelEntity.getActivityName();
                        // read viewModel.entity.description
                        viewModelEntityDescription = viewModelEntity.getDescription();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // The avatar string and a default avatar drawable resource go together to the
            // library's image adapter.
            ViewAdapter.setImageUri(this.ivAvatar, viewModelAvatarGet, R.mipmap.ic_default_avatar_cricle);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivToState, viewModelStatusBgGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The row's root view receives itemClick, refreshed together with title and
            // description whenever bit 0x10 or 0x20 is set.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            TextViewBindingAdapter.setText(this.tvDesc, viewModelEntityDescription);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityActivityName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.tvTime, viewModelTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.avatar
        flag 2 (0x4L): viewModel.time
        flag 3 (0x8L): viewModel.statusBg
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
