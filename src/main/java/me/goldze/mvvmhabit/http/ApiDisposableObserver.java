package me.goldze.mvvmhabit.http;

import java.util.List;

import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 接口回调。BaseResponse 成功时交出 onSuccess(data, list)；LoginBaseResponse 成功时整体作为第一个参数。
 * 失败时提示服务端信息并转到 onError(ResponseThrowable)。
 * It observes Object rather than T, because a caller's T need not be the stream's element type.
 */
public abstract class ApiDisposableObserver<T> extends DisposableObserver<Object> {

    public abstract void onSuccess(T t, List<T> list);

    @Override
    public abstract void onComplete();

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(Object o) {
        if (o instanceof BaseResponse) {
            BaseResponse<T> response = (BaseResponse<T>) o;
            if (response.isOk()) {
                onSuccess(response.getData(), response.getList());
            } else {
                onError(new ResponseThrowable(response.getMsg()));
            }
        } else if (o instanceof LoginBaseResponse) {
            LoginBaseResponse response = (LoginBaseResponse) o;
            if ("0".equals(response.getResult())) {
                onSuccess((T) o, null);
            } else {
                onError(new ResponseThrowable(response.getErrmsg()));
            }
        }
    }

    /**
     * A ResponseThrowable comes from onNext and the stream still completes after it; any other
     * error ends the stream, so onComplete is called here.
     */
    @Override
    public void onError(Throwable e) {
        KLog.e(e.getMessage());
        if (e instanceof ResponseThrowable) {
            ToastUtils.showShort(e.getMessage());
        } else {
            onComplete();
        }
    }
}
