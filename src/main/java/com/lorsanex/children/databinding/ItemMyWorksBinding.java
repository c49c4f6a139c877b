/*
 * Declares the binding type for the item_my_works layout. It holds final references to its twelve
 * views (seven image views including the circular avatar, and five text views) plus the current
 * MyWorksItemViewModel. Static inflate and bind factories go through DataBindingUtil with
 * R.layout.item_my_works. setViewModel is left abstract, so a concrete subclass supplies the
 * change tracking that refreshes these views.
 */
package com.lorsanex.children.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorsanex.children.R;
import com.lorsanex.children.framework.widget.CircleImageView;
import com.lorsanex.children.ui.mine.viewModel.MyWorksItemViewModel;

public abstract class ItemMyWorksBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final ImageView ivIcon1;
    @NonNull
    public final ImageView ivIcon2;
    @NonNull
    public final ImageView ivIcon3;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivToState;
    @NonNull
    public final ImageView ivVideo;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected MyWorksItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register, handed
     * straight to ViewDataBinding.
     */
    protected ItemMyWorksBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , CircleImageView ivAvatar
            , ImageView ivIcon1
            , ImageView ivIcon2
            , ImageView ivIcon3
            , ImageView ivPlay
            , ImageView ivToState
            , ImageView ivVideo
            , TextView tvDesc
            , TextView tvName
            , TextView tvNum
            , TextView tvTime
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIcon3 = ivIcon3;
        this.ivPlay = ivPlay;
        this.ivToState = ivToState;
        this.ivVideo = ivVideo;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemMyWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root supplies layout params for the row even when attachToRoot is false. When it is true
        // the row is also added to root.
        return (ItemMyWorksBinding)DataBindingUtil.<ItemMyWorksBinding>inflate(inflater, R.layout.item_my_works, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMyWorksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the inflated root gets no layout params from a container.
        return (ItemMyWorksBinding)DataBindingUtil.<ItemMyWorksBinding>inflate(inflater, R.layout.item_my_works, null, false, bindingComponent);
    }

    public static ItemMyWorksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyWorksBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that is already inflated. The cast assumes the view came from
        // item_my_works.
        return (ItemMyWorksBinding)bind(bindingComponent, view, R.layout.item_my_works);
    }

    @Nullable
    public MyWorksItemViewModel getViewModel() {
        // Null until setViewModel has been called.
        return mViewModel;
    }

    /**
     * Implementations store the model and schedule a rebind of the views.
     */
    public abstract void setViewModel(@Nullable MyWorksItemViewModel viewModel);
}
