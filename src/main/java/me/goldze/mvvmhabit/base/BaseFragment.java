/*
 * Fragment counterpart of BaseActivity. It pairs a data binding layout with a reflectively created
 * view model and acts as an RxLifecycle provider. The layout is inflated in onCreateView. The view
 * model is created on the first onViewCreated and kept for later ones; after that, initData and
 * initViewObservable run on every onViewCreated. Lifecycle events go into a BehaviorSubject that
 * bound streams watch. onDestroy closes dialogs and unregisters the view model from Messenger.
 * Unlike the activity, the fragment is not added to AppManager.
 */
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import java.lang.reflect.ParameterizedType;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import me.goldze.mvvmhabit.bus.Messenger;

/**
 * Fragment 基类：绑定布局与 ViewModel，执行 ViewModel 的页面请求。
 * initData and initViewObservable run once the view exists (onViewCreated).
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment
        implements LifecycleProvider<Lifecycle.Event> {
    protected V binding;
    protected VM viewModel;

    /**
     * Fragment view teardown emits nothing here, so streams bound to ON_DESTROY run until the
     * fragment itself is destroyed, not just its view.
     */
    private final BehaviorSubject<Lifecycle.Event> lifecycleSubject = BehaviorSubject.create();
    private UIChangeHandler uiChangeHandler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(Lifecycle.Event.ON_CREATE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The null check keeps one view model, and its data, across view recreation, e.g. when the
        // fragment returns from the back stack.
        if (viewModel == null) {
            viewModel = createViewModel();
            viewModel.injectLifecycleProvider(this);
            uiChangeHandler = new UIChangeHandler(this);
            viewModel.setUIChangeListener(uiChangeHandler);
        }
        // Runs every time the view is created, because each new binding needs the kept view model
        // set on it again.
        binding.setVariable(initVariableId(), viewModel);
        initData();
        initViewObservable();
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        Class<?> cls = getClass();
        // Finds the direct subclass of BaseFragment, whose generic superclass names the VM type;
        // for NewsFragment that is argument [1], NewsViewModel.
        while (cls.getSuperclass() != BaseFragment.class) {
            cls = cls.getSuperclass();
        }
        Class<VM> vmClass = (Class<VM>) ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[1];
        try {
            // Called from onViewCreated, when the fragment is attached and getActivity() returns
            // its host; VM must have a public Application constructor.
            return vmClass.getConstructor(Application.class).newInstance(getActivity().getApplication());
        } catch (Exception e) {
            throw new RuntimeException("cannot create " + vmClass.getName(), e);
        }
    }

    /**
     * 布局 id
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * ViewModel 在布局中的变量 id
     */
    public abstract int initVariableId();

    public void initData() {
    }

    public void initViewObservable() {
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(Lifecycle.Event.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onPause() {
        // Emitted before the super call so streams ending at ON_PAUSE stop while the fragment is
        // still resumed.
        lifecycleSubject.onNext(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(Lifecycle.Event.ON_DESTROY);
        // Closes any loading or notice dialog still showing before the fragment goes.
        if (uiChangeHandler != null) {
            uiChangeHandler.dismissAll();
        }
        if (viewModel != null) {
            Messenger.getDefault().unregister(viewModel);
        }
        super.onDestroy();
    }

    @NonNull
    @Override
    public Observable<Lifecycle.Event> lifecycle() {
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull Lifecycle.Event event) {
        // Ends the stream at the given event, whatever state the fragment is in when it
        // subscribes.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bind(lifecycleSubject, LifecycleEvents.CORRESPONDING_EVENTS);
    }
}
