/*
 * Hands MainViewModel's four tab commands to the tab views. setViewModel and invalidateAll only
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under
 * the lock and, when either is set, reads the commands from the current model and passes them to
 * ViewAdapter.onClickCommand. Nothing is observed, so a command field replaced on the same model
 * is not picked up until the model is set again or everything is invalidated.
 */
package com.lorsanex.children.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorsanex.children.BR;
import com.lorsanex.children.R;
import com.lorsanex.children.ui.main.viewModel.MainViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds the four bottom tabs to MainViewModel's click commands. Dirty bits are 0x1 viewModel and
 * 0x2 full invalidation.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The container has an id but no expression, so it takes the slot after the four tabs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills six slots from the root: the tagged tabs by index and the container by id.
     */
    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 root, 1 btNews, 2 btActivitys, 3 btHarvest, 4 btMine, 5 fragment_container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from parameter order: bindings[2] becomes btActivitys and bindings[1]
     * becomes btNews, as the slot list above requires.
     */
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields: the commands are read once per view model.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            );
        // The tab tags were there only for mapBindings; fragment_container was found by id and
        // needs no clearing.
        this.btActivitys.setTag(null);
        this.btHarvest.setTag(null);
        this.btMine.setTag(null);
        this.btNews.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every view is assigned, so the first pass finds them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask used by executeBindings, so it alone rebinds all
                // four tabs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a new binding reports pending work until its first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false; an object that is not a MainViewModel makes
        // the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x1 also falls in 0x3, so setting the model, even to null, rebinds every tab.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step keeps a concurrent setViewModel from
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelNewsClickCommand = null;
        BindingCommand viewModelActivityClickCommand = null;
        BindingCommand viewModelHarvestClickCommand = null;
        BindingCommand viewModelMineClickCommand = null;
        MainViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the four commands stay null and are passed on as null.
                if (viewModel != null) {
                    // read viewModel.newsClickCommand
                    viewModelNewsClickCommand = viewModel.newsClickCommand;
                    // read viewModel.activityClickCommand
                    viewModelActivityClickCommand = viewModel.activityClickCommand;
                    // read viewModel.harvestClickCommand
                    viewModelHarvestClickCommand = viewModel.harvestClickCommand;
                    // read viewModel.mineClickCommand
                    viewModelMineClickCommand = viewModel.mineClickCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Same mask as the read step, so commands are applied only in a pass that read them.
            ViewAdapter.onClickCommand(this.btActivitys, viewModelActivityClickCommand, false);
            ViewAdapter.onClickCommand(this.btHarvest, viewModelHarvestClickCommand, false);
            ViewAdapter.onClickCommand(this.btMine, viewModelMineClickCommand, false);
            ViewAdapter.onClickCommand(this.btNews, viewModelNewsClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
