/*
 * Base RxJava observer for login-style replies: it casts each item to LoginBaseResponse and routes
 * it by its result code, calling onSuccess on success, sending the logout refresh message on an
 * invalid token, and toasting the server message otherwise. Subclasses supply onSuccess and
 * onComplete, and may override onPostFail for errors that are not ResponseThrowable.
 */
package me.goldze.mvvmhabit.http;

import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.base.MConstants;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

public abstract class LoginDisposableObserver<T> extends DisposableObserver<T> {

    @Override
    public void onStart() {
        // Without a network it toasts and calls onComplete at once, before any reply arrives.
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            ToastUtils.showShort("无网络，读取缓存数据");
            onComplete();
        }
    }

    @Override
    public void onNext(T t) {
        // The cast requires T to be LoginBaseResponse or a subtype; any other item type throws
        // ClassCastException here.
        LoginBaseResponse result =(LoginBaseResponse)t;
        // A switch on a String matches by equals against the CodeRule values, so a null result
        // code throws NullPointerException.
        switch (result.getResult()) {
            case LoginDisposableObserver.CodeRule.CODE_SUCC:
                onSuccess(t);
                break;
            case LoginDisposableObserver.CodeRule.CODE_TOKEN:
                // An invalid token triggers the logout refresh.
                Messenger.getDefault().sendNoMsg(MConstants.LOGOUT_REFRESH);
                ToastUtils.showShort(result.getErrmsg());
                break;
            default:
                ToastUtils.showShort(result.getErrmsg());
                break;
        }
        // onComplete runs after each item whatever its code, so subclasses finish their UI on
        // failure codes too.
        onComplete();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        KLog.e(e.getMessage());
        // A ResponseThrowable only shows its message; other errors go to onPostFail with their
        // toString and then to onComplete.
        if (e instanceof ResponseThrowable) {
            ToastUtils.showShort(e.getMessage());
        } else {
            onPostFail(e.toString());
            onComplete();
        }
    }

    /**
     * String result codes that onNext compares against; any other code falls to the default
     * branch.
     */
    public static final class CodeRule {
        /**
         * 返回成功
         */
        static final String CODE_SUCC = "0";
        /**
         * token失效
         */
        static final String CODE_TOKEN = "getUserInfo_token_invalid";
    }

    public abstract void onComplete();

    public void onPostFail(String msg) {
    }


    public abstract void onSuccess(T t);
}
