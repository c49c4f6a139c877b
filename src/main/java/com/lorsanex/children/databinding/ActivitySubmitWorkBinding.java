/*
 * Holds the view handles and model slot for the activity_submit_work layout. It offers static
 * factories that inflate that layout or bind an existing view through DataBindingUtil, using the
 * default component when none is passed. A subclass implements setViewModel and fills the final
 * view fields through the constructor, and lvPic is held as a RecyclerView.
 */
package com.lorsanex.children.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorsanex.children.R;

public abstract class ActivitySubmitWorkBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etContent;

    @NonNull
    public final android.widget.ImageView ivCancel;

    @NonNull
    public final android.widget.ImageView ivSubmit;

    @NonNull
    public final RecyclerView lvPic;

    @NonNull
    public final android.widget.TextView tvActivityName;

    @NonNull
    public final android.widget.TextView tvTitle;

    @Bindable
    protected com.lorsanex.children.ui.harvest.viewModel.SubmitWorkViewModel mViewModel;

    /**
     * Keeps the views the subclass found in final fields. _localFieldCount is how many observable
     * fields the subclass watches.
     */
    protected ActivitySubmitWorkBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etContent
        , android.widget.ImageView ivCancel
        , android.widget.ImageView ivSubmit
        , RecyclerView lvPic
        , android.widget.TextView tvActivityName
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.ivCancel = ivCancel;
        this.ivSubmit = ivSubmit;
        this.lvPic = lvPic;
        this.tvActivityName = tvActivityName;
        this.tvTitle = tvTitle;
    }
    public abstract void setViewModel(@Nullable com.lorsanex.children.ui.harvest.viewModel.SubmitWorkViewModel ViewModel);
    @Nullable
    public com.lorsanex.children.ui.harvest.viewModel.SubmitWorkViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters; with true, the new view is
     * added to root.
     */
    @NonNull
    public static ActivitySubmitWorkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Both parent-taking overloads end here, always inflating activity_submit_work.
     */
    @NonNull
    public static ActivitySubmitWorkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySubmitWorkBinding)android.databinding.DataBindingUtil.<ActivitySubmitWorkBinding>inflate(inflater, R.layout.activity_submit_work, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the returned root is not attached anywhere.
     */
    @NonNull
    public static ActivitySubmitWorkBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySubmitWorkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySubmitWorkBinding)android.databinding.DataBindingUtil.<ActivitySubmitWorkBinding>inflate(inflater, R.layout.activity_submit_work, null, false, bindingComponent);
    }
    /**
     * Binds an existing view of this layout using the default component rather than inflating a
     * new one.
     */
    public static ActivitySubmitWorkBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id so the base class can match the view to this layout, then casts the
     * result.
     */
    public static ActivitySubmitWorkBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySubmitWorkBinding)bind(bindingComponent, view, R.layout.activity_submit_work);
    }
}
