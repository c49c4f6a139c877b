/*
 * Declares the binding for the mine fragment layout: one final field per view of that layout, a
 * bindable MineViewModel slot, and static factories that inflate or bind the layout. The factories
 * go through DataBindingUtil with R.layout.fragment_mine and return the binding it creates for
 * that layout. A subclass fills the view fields through the protected constructor and decides what
 * setViewModel does with the model.
 */
package com.lorsanex.children.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorsanex.children.R;
import com.lorsanex.children.framework.widget.CircleImageView;
import com.lorsanex.children.ui.mine.viewModel.MineViewModel;

/**
 * Binding for {@link R.layout#fragment_mine} and its {@link MineViewModel}.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button btLogout;
    @NonNull
    public final android.widget.ImageView ivAboutUs;
    @NonNull
    public final android.widget.ImageView ivActivity;
    @NonNull
    public final android.widget.ImageView ivActivityMore;
    @NonNull
    public final android.widget.ImageView ivAddressMore;
    /**
     * The avatar is typed as CircleImageView, so the view under this id in the layout has to be
     * that widget.
     */
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivCollect;
    @NonNull
    public final android.widget.ImageView ivCollectMore;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.ImageView ivNicename;
    @NonNull
    public final android.widget.ImageView ivNicenameMore;
    @NonNull
    public final android.widget.ImageView ivPhone;
    @NonNull
    public final android.widget.ImageView ivPhoneMore;
    @NonNull
    public final android.widget.ImageView ivWorks;
    @NonNull
    public final android.widget.ImageView ivWorksMore;
    /**
     * The about-us, activity, collect, nickname, phone and works rows are ConstraintLayouts, while
     * llInfo and llType are LinearLayouts. These declared types have to agree with the views the
     * layout creates for those ids.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout llAboutUs;
    @NonNull
    public final android.support.constraint.ConstraintLayout llActivity;
    @NonNull
    public final android.support.constraint.ConstraintLayout llCollect;
    @NonNull
    public final android.widget.LinearLayout llInfo;
    @NonNull
    public final android.support.constraint.ConstraintLayout llNicename;
    @NonNull
    public final android.support.constraint.ConstraintLayout llPhone;
    @NonNull
    public final android.widget.LinearLayout llType;
    @NonNull
    public final android.support.constraint.ConstraintLayout llWorks;
    @NonNull
    public final android.widget.TextView tvAboutUs;
    @NonNull
    public final android.widget.TextView tvActivityContent;
    @NonNull
    public final android.widget.TextView tvActivityTitle;
    @NonNull
    public final android.widget.TextView tvCollectContent;
    @NonNull
    public final android.widget.TextView tvCollectTitle;
    @NonNull
    public final android.widget.TextView tvNicenameContent;
    @NonNull
    public final android.widget.TextView tvNicenameTitle;
    @NonNull
    public final android.widget.TextView tvPhoneContent;
    @NonNull
    public final android.widget.TextView tvPhoneTitle;
    @NonNull
    public final android.widget.TextView tvWorksContent;
    @NonNull
    public final android.widget.TextView tvWorksTitle;
    // variables
    @Bindable
    protected MineViewModel mViewModel;

    /**
     * Every view field is final, so this is the only place they are set. The views arrive already
     * cast to the declared types, in this parameter order.
     */
    protected FragmentMineBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button btLogout
        , android.widget.ImageView ivAboutUs
        , android.widget.ImageView ivActivity
        , android.widget.ImageView ivActivityMore
        , android.widget.ImageView ivAddressMore
        , CircleImageView ivAvatar
        , android.widget.ImageView ivCollect
        , android.widget.ImageView ivCollectMore
        , android.widget.ImageView ivIcon
        , android.widget.ImageView ivNicename
        , android.widget.ImageView ivNicenameMore
        , android.widget.ImageView ivPhone
        , android.widget.ImageView ivPhoneMore
        , android.widget.ImageView ivWorks
        , android.widget.ImageView ivWorksMore
        , android.support.constraint.ConstraintLayout llAboutUs
        , android.support.constraint.ConstraintLayout llActivity
        , android.support.constraint.ConstraintLayout llCollect
        , android.widget.LinearLayout llInfo
        , android.support.constraint.ConstraintLayout llNicename
        , android.support.constraint.ConstraintLayout llPhone
        , android.widget.LinearLayout llType
        , android.support.constraint.ConstraintLayout llWorks
        , android.widget.TextView tvAboutUs
        , android.widget.TextView tvActivityContent
        , android.widget.TextView tvActivityTitle
        , android.widget.TextView tvCollectContent
        , android.widget.TextView tvCollectTitle
        , android.widget.TextView tvNicenameContent
        , android.widget.TextView tvNicenameTitle
        , android.widget.TextView tvPhoneContent
        , android.widget.TextView tvPhoneTitle
        , android.widget.TextView tvWorksContent
        , android.widget.TextView tvWorksTitle
    ) {
        // localFieldCount tells ViewDataBinding how many observables the subclass will register
        // listeners for.
        super(bindingComponent, root, localFieldCount);
        this.btLogout = btLogout;
        this.ivAboutUs = ivAboutUs;
        this.ivActivity = ivActivity;
        this.ivActivityMore = ivActivityMore;
        this.ivAddressMore = ivAddressMore;
        this.ivAvatar = ivAvatar;
        this.ivCollect = ivCollect;
        this.ivCollectMore = ivCollectMore;
        this.ivIcon = ivIcon;
        this.ivNicename = ivNicename;
        this.ivNicenameMore = ivNicenameMore;
        this.ivPhone = ivPhone;
        this.ivPhoneMore = ivPhoneMore;
        this.ivWorks = ivWorks;
        this.ivWorksMore = ivWorksMore;
        this.llAboutUs = llAboutUs;
        this.llActivity = llActivity;
        this.llCollect = llCollect;
        this.llInfo = llInfo;
        this.llNicename = llNicename;
        this.llPhone = llPhone;
        this.llType = llType;
        this.llWorks = llWorks;
        this.tvAboutUs = tvAboutUs;
        this.tvActivityContent = tvActivityContent;
        this.tvActivityTitle = tvActivityTitle;
        this.tvCollectContent = tvCollectContent;
        this.tvCollectTitle = tvCollectTitle;
        this.tvNicenameContent = tvNicenameContent;
        this.tvNicenameTitle = tvNicenameTitle;
        this.tvPhoneContent = tvPhoneContent;
        this.tvPhoneTitle = tvPhoneTitle;
        this.tvWorksContent = tvWorksContent;
        this.tvWorksTitle = tvWorksTitle;
    }

    /**
     * The subclass decides how the model is stored in mViewModel and when a rebind is requested.
     */
    public abstract void setViewModel(@Nullable com.lorsanex.children.ui.mine.viewModel.MineViewModel viewModel);

    /**
     * Returns whatever mViewModel holds, which is null until something assigns it.
     */
    @Nullable
    public com.lorsanex.children.ui.mine.viewModel.MineViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil. When attachToRoot is true, the
     * inflated view is added to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as above, but with a caller-chosen component, which may be null.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the new root view is not attached anywhere.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the caller must add the returned root view to a hierarchy
     * itself.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from fragment_mine; it binds that view with the default
     * component.
     */
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * ViewDataBinding.bind is asked for the binding of fragment_mine on this view, and the result
     * is cast to FragmentMineBinding.
     */
    public static FragmentMineBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMineBinding)bind(bindingComponent, view, R.layout.fragment_mine);
    }

}
