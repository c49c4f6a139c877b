/*
 * Backs a four-tab main screen. Each click command stores its tab index, 0 to 3, in currIndex and
 * then flips switchObservable so that an observer can change the page.
 */
package com.lorsanex.children.ui.main.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MainViewModel extends BaseViewModel {
    public MainViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * Index of the tab last tapped, set to 0, 1, 2 or 3 by the four commands below in their order.
     */
    public ObservableInt currIndex = new ObservableInt();
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        //切换页面的事件
        public ObservableBoolean switchObservable = new ObservableBoolean(false);
    }

    public BindingCommand newsClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            currIndex.set(0);
            // ObservableBoolean notifies only when its value changes, so inverting it gives a
            // callback on every tap, even on the current tab. currIndex is set first so that the
            // callback reads the new index.
            uc.switchObservable.set(!uc.switchObservable.get());
        }
    });

    public BindingCommand activityClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            currIndex.set(1);
            uc.switchObservable.set(!uc.switchObservable.get());
        }
    });
    public BindingCommand harvestClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            currIndex.set(2);
            uc.switchObservable.set(!uc.switchObservable.get());
        }
    });
    public BindingCommand mineClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            currIndex.set(3);
            uc.switchObservable.set(!uc.switchObservable.get());
        }
    });


}
