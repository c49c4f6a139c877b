/*
 * Binds the activity detail screen to an ActivityDetailViewModel. Nine observable fields feed the
 * title, times, address, type, number, picture and two drawables, and three commands handle clicks
 * on the back, collect and state images. Each observable field owns one local slot and one dirty
 * bit (0x1 through 0x100); the view model owns 0x200 and a full invalidation owns 0x400.
 * setViewModel, invalidateAll and the change handlers only add bits and request a rebind.
 * executeBindings then takes and clears the bits, rereads and re-registers the fields whose masks
 * match, and writes the views in a second series of mask checks.
 */
package com.lorsanex.children.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorsanex.children.BR;
import com.lorsanex.children.R;
import com.lorsanex.children.ui.activitys.viewModel.ActivityDetailViewModel;

public class ActivityActivitysDetailBindingImpl extends ActivityActivitysDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slot in the 23-element
        // bindings array. Slots 11 to 22 are taken here; slots 0 to 10 hold the root and the ten
        // views driven by expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.tv_startTime, 12);
        sViewsWithIds.put(R.id.ll_enrTime, 13);
        sViewsWithIds.put(R.id.ll_addres, 14);
        sViewsWithIds.put(R.id.ll_type, 15);
        sViewsWithIds.put(R.id.ll_number, 16);
        sViewsWithIds.put(R.id.tv_number, 17);
        sViewsWithIds.put(R.id.tv_content, 18);
        sViewsWithIds.put(R.id.line, 19);
        sViewsWithIds.put(R.id.tv_contentText, 20);
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.ll_title, 22);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public ActivityActivitysDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the total slot count: the root, ten expression views and the twelve ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityActivitysDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable slots, one per ObservableField read in
        // executeBindings; each view argument is cast from a fixed slot, so any change to the
        // slots in sViewsWithIds must be matched here.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (com.qmuiteam.qmui.widget.QMUIObservableScrollView) bindings[11]
            , (android.support.v7.widget.Toolbar) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.webkit.WebView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags on the root and the ten expression-driven views; the id-only views are
        // found by id and are left as they are.
        this.ivBack.setTag(null);
        this.ivCollect.setTag(null);
        this.ivIcon.setTag(null);
        this.ivState.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAddressContent.setTag(null);
        this.tvEnrTimeContent.setTag(null);
        this.tvNumberContent.setTag(null);
        this.tvStartTimeContent.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTypeContent.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is set, so the first pass can write to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 10 alone is enough because every mask tested in executeBindings contains
                // 0x400; for example, 0x601 = 0x400 | 0x200 | 0x1, so every field is reread and
                // every view is written.
                mDirtyFlags = 0x400L;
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
        // Only BR.viewModel is accepted and any other id returns false; a non-null value of
        // another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ActivityDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ActivityDetailViewModel ViewModel) {
        // Stored before the flag is set, so the pass started by requestRebind reads the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 9 is also in every mask, so a new view model rereads all nine fields, moves
            // each listener to the new view model's fields and rebinds the three click commands.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration: 0 address, 1
        // applyStatusRes, 2 startTime, 3 theme, 4 endTime, 5 number, 6 collectSrc, 7 pic, 8 type.
        // Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelApplyStatusRes((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelStartTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTheme((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEndTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCollectSrc((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeViewModelPic((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddress(android.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        // Like the eight handlers below it, this marks its bit only for the _all notification,
        // which ObservableField.set reports for a whole-value change; other field ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: flag 0 matches only 0x7ff and 0x601 in executeBindings, so only the
                    // address is reread and only tvAddressContent is written.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApplyStatusRes(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelApplyStatusRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartTime(android.databinding.ObservableField<java.lang.String> ViewModelStartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTheme(android.databinding.ObservableField<java.lang.String> ViewModelTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(android.databinding.ObservableField<java.lang.String> ViewModelEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumber(android.databinding.ObservableField<java.lang.String> ViewModelNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCollectSrc(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelCollectSrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x40 matches 0x640 but not 0x600, so ivCollect's drawable is refreshed while
                    // its click command keeps its current binding.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPic(android.databinding.ObservableField<java.lang.String> ViewModelPic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(android.databinding.ObservableField<java.lang.String> ViewModelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelApplyStatusRes = null;
        android.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelTheme = null;
        java.lang.String viewModelAddressGet = null;
        java.lang.String viewModelEndTimeGet = null;
        java.lang.String viewModelPicGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelApplyCommand = null;
        java.lang.String viewModelTypeGet = null;
        // Read once into a local, so every read in this pass uses the same view model.
        com.lorsanex.children.ui.activitys.viewModel.ActivityDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelNumberGet = null;
        android.graphics.drawable.Drawable viewModelCollectSrcGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelNumber = null;
        android.graphics.drawable.Drawable viewModelApplyStatusResGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCollectCommand = null;
        java.lang.String viewModelStartTimeGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelPic = null;
        android.databinding.ObservableField<java.lang.String> viewModelEndTime = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelCollectSrc = null;
        java.lang.String viewModelThemeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelType = null;

        // 0x7ff is the union of all eleven flags; when no flag is set, every read and every write
        // below is skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {


                if ((dirtyFlags & 0x601L) != 0) {
                        // read viewModel.address
                        viewModelAddress = viewModel != null ? viewModel.address : null;
                        // Registering ties slot 0 to this ObservableField and drops any listener
                        // on a field that a previous view model held, so later set calls on it
                        // reach onChangeViewModelAddress.
                        updateRegistration(0, viewModelAddress);


                        if (viewModelAddress != null) {
                            // read viewModel.address.get()
                            viewModelAddressGet = viewModelAddress.get();
                        }
                }
                if ((dirtyFlags & 0x602L) != 0) {
                        // read viewModel.applyStatusRes
                        viewModelApplyStatusRes = viewModel != null ? viewModel.applyStatusRes : null;
                        updateRegistration(1, viewModelApplyStatusRes);


                        if (viewModelApplyStatusRes != null) {
                            // read viewModel.applyStatusRes.get()
                            viewModelApplyStatusResGet = viewModelApplyStatusRes.get();
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {
                        // read viewModel.startTime
                        viewModelStartTime = viewModel != null ? viewModel.startTime : null;
                        updateRegistration(2, viewModelStartTime);


                        if (viewModelStartTime != null) {
                            // read viewModel.startTime.get()
                            viewModelStartTimeGet = viewModelStartTime.get();
                        }
                }
                if ((dirtyFlags & 0x608L) != 0) {
                        // read viewModel.theme
                        viewModelTheme = viewModel != null ? viewModel.theme : null;
                        updateRegistration(3, viewModelTheme);


                        if (viewModelTheme != null) {
                            // read viewModel.theme.get()
                            viewModelThemeGet = viewModelTheme.get();
                        }
                }
                if ((dirtyFlags & 0x610L) != 0) {
                        // read viewModel.endTime
                        viewModelEndTime = viewModel != null ? viewModel.endTime : null;
                        updateRegistration(4, viewModelEndTime);


                        if (viewModelEndTime != null) {
                            // read viewModel.endTime.get()
                            viewModelEndTimeGet = viewModelEndTime.get();
                        }
                }
                // Commands are plain fields, not observables, so no slot is registered for them
                // and they are reread only on a view model change or a full invalidation (mask
                // 0x600).
                if ((dirtyFlags & 0x600L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.applyCommand
                            viewModelApplyCommand = viewModel.applyCommand;
                            // read viewModel.backClick
                            viewModelBackClick = viewModel.backClick;
                            // read viewModel.collectCommand
                            viewModelCollectCommand = viewModel.collectCommand;
                        }
                }
                if ((dirtyFlags & 0x620L) != 0) {
                        // read viewModel.number
                        viewModelNumber = viewModel != null ? viewModel.number : null;
                        updateRegistration(5, viewModelNumber);


                        if (viewModelNumber != null) {
                            // read viewModel.number.get()
                            viewModelNumberGet = viewModelNumber.get();
                        }
                }
                if ((dirtyFlags & 0x640L) != 0) {
                        // read viewModel.collectSrc
                        viewModelCollectSrc = viewModel != null ? viewModel.collectSrc : null;
                        updateRegistration(6, viewModelCollectSrc);


                        if (viewModelCollectSrc != null) {
                            // read viewModel.collectSrc.get()
                            viewModelCollectSrcGet = viewModelCollectSrc.get();
                        }
                }
                if ((dirtyFlags & 0x680L) != 0) {
                        // read viewModel.pic
                        viewModelPic = viewModel != null ? viewModel.pic : null;
                        updateRegistration(7, viewModelPic);


                        if (viewModelPic != null) {
                            // read viewModel.pic.get()
                            viewModelPicGet = viewModelPic.get();
                        }
                }
                // 0x700 combines flag 8 for type with the view model and full-invalidation bits;
                // the other field masks are built the same way.
                if ((dirtyFlags & 0x700L) != 0) {
                        // read viewModel.type
                        viewModelType = viewModel != null ? viewModel.type : null;
                        updateRegistration(8, viewModelType);


                        if (viewModelType != null) {
                            // read viewModel.type.get()
                            viewModelTypeGet = viewModelType.get();
                        }
                }
        }
        // All three click commands are rebound together; with a null view model each view receives
        // a null command.
        if ((dirtyFlags & 0x600L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelBackClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCollect, viewModelCollectCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivState, viewModelApplyCommand, false);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // ivCollect takes its drawable from collectSrc here and its click from collectCommand
            // above, under separate masks, so either can change without the other.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCollect, viewModelCollectSrcGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Passes the pic string and R.mipmap.ic_default_rectangle to the mvvmhabit image
            // adapter; this runs only for flag 7, a new view model or a full invalidation.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivIcon, viewModelPicGet, R.mipmap.ic_default_rectangle);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // ivState is also driven from two sources: applyStatusRes gives its drawable and
            // applyCommand its click.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivState, viewModelApplyStatusResGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressContent, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // tvEnrTimeContent shows the endTime field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnrTimeContent, viewModelEndTimeGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberContent, viewModelNumberGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTimeContent, viewModelStartTimeGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // tvTitle shows the theme field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelThemeGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeContent, viewModelTypeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.address
        flag 1 (0x2L): viewModel.applyStatusRes
        flag 2 (0x4L): viewModel.startTime
        flag 3 (0x8L): viewModel.theme
        flag 4 (0x10L): viewModel.endTime
        flag 5 (0x20L): viewModel.number
        flag 6 (0x40L): viewModel.collectSrc
        flag 7 (0x80L): viewModel.pic
        flag 8 (0x100L): viewModel.type
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
