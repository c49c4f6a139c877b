/*
 * Base for activities that pairs a data binding layout with a view model created by reflection. In
 * onCreate it registers the page with AppManager, inflates the layout, sets up the status bar,
 * builds the view model and gives it this page as lifecycle provider and a UIChangeHandler. It
 * then sets the binding variable and calls initData and initViewObservable, in that order. The
 * page also acts as an RxLifecycle provider: each lifecycle callback pushes its event into a
 * BehaviorSubject that bound streams watch. onDestroy closes dialogs, unregisters the view model
 * from Messenger and removes the page from AppManager.
 */
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.gyf.barlibrary.ImmersionBar;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import java.lang.reflect.ParameterizedType;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import me.goldze.mvvmhabit.bus.Messenger;

/**
 * Activity 基类：绑定布局与 ViewModel，执行 ViewModel 的页面请求。
 * The view model is created from the VM type argument through its (Application) constructor.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity
        implements LifecycleProvider<Lifecycle.Event> {
    protected V binding;
    protected VM viewModel;
    /**
     * 是否由基类设置状态栏(白底深色字)；自行处理状态栏的页面在 initContentView 中设为 false
     */
    protected boolean isSetTranslucent = true;

    /**
     * A BehaviorSubject replays the latest event, so a stream bound at any point knows the current
     * state and its matching end event.
     */
    private final BehaviorSubject<Lifecycle.Event> lifecycleSubject = BehaviorSubject.create();
    private UIChangeHandler uiChangeHandler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Emitted before initData runs, so requests bound there pair with ON_DESTROY.
        lifecycleSubject.onNext(Lifecycle.Event.ON_CREATE);
        AppManager.getAppManager().addActivity(this);
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        // initContentView is called on the line above, so a subclass that sets isSetTranslucent to
        // false there skips this status bar setup.
        if (isSetTranslucent) {
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(true, 0.2f)
                    .barColor(android.R.color.white)
                    .init();
        }
        // The view model gets its lifecycle provider and UIChangeHandler before initData, so
        // navigation or dialog calls made during initData already reach this page.
        viewModel = createViewModel();
        viewModel.injectLifecycleProvider(this);
        uiChangeHandler = new UIChangeHandler(this);
        viewModel.setUIChangeListener(uiChangeHandler);
        // Binding the variable before initData lets layout expressions read the view model's
        // fields as soon as initData changes them.
        binding.setVariable(initVariableId(), viewModel);
        initData();
        initViewObservable();
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        Class<?> cls = getClass();
        // Walks up to the direct subclass of BaseActivity, whose generic superclass carries the
        // concrete type arguments; for NewsSearchActivity the loop stops at once and argument [1]
        // is NewsSearchViewModel.
        while (cls.getSuperclass() != BaseActivity.class) {
            cls = cls.getSuperclass();
        }
        Class<VM> vmClass = (Class<VM>) ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[1];
        try {
            // VM needs a public constructor taking Application; any failure here is rethrown as a
            // RuntimeException, ending onCreate.
            return vmClass.getConstructor(Application.class).newInstance(getApplication());
        } catch (Exception e) {
            throw new RuntimeException("cannot create " + vmClass.getName(), e);
        }
    }

    /**
     * 布局 id
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * ViewModel 在布局中的变量 id
     */
    public abstract int initVariableId();

    public void initData() {
    }

    public void initViewObservable() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        // Pause, stop and destroy are emitted before the super call, so streams bound to end at
        // them stop while the page is still in that state.
        lifecycleSubject.onNext(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(Lifecycle.Event.ON_DESTROY);
        // Dialogs are closed before the window goes; unregister then removes the view model's
        // Messenger registrations.
        if (uiChangeHandler != null) {
            uiChangeHandler.dismissAll();
        }
        if (viewModel != null) {
            Messenger.getDefault().unregister(viewModel);
        }
        // Keeps AppManager's stack limited to pages that have not been destroyed.
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    @NonNull
    @Override
    public Observable<Lifecycle.Event> lifecycle() {
        // hide() hands out a read-only view, so callers cannot push events into the subject.
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull Lifecycle.Event event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends at the event paired with the latest one, e.g. a stream bound after onResume stops
        // at ON_PAUSE, and one bound after onStart stops at ON_STOP.
        return RxLifecycle.bind(lifecycleSubject, LifecycleEvents.CORRESPONDING_EVENTS);
    }
}
