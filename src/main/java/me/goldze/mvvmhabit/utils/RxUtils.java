/*
 * Rx helpers that tie a stream's disposal to a lifecycle provider, and that run its work on the io
 * scheduler while delivering results on the Android main thread.
 */
package me.goldze.mvvmhabit.utils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Rx 工具
 */
public final class RxUtils {
    private RxUtils() {
    }

    /**
     * 请求与页面生命周期同步：页面结束时取消
     */
    @SuppressWarnings("unchecked")
    public static <T> LifecycleTransformer<T> bindToLifecycle(LifecycleProvider lifecycle) {
        // The provider is a raw type, so the transformer it returns is cast unchecked to the
        // caller's element type.
        return lifecycle.bindToLifecycle();
    }

    /**
     * io 线程请求，主线程回调
     */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // subscribeOn puts the subscription and the upstream work on io; observeOn then
                // hands every onNext, onError and onComplete to the main thread, so observers may
                // touch views.
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
