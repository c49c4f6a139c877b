/*
 * Checked exception that carries the server's failure message into ApiDisposableObserver.onError,
 * which shows it as a toast.
 */
package me.goldze.mvvmhabit.http;

/**
 * 接口返回的业务失败，message 为服务端的提示
 */
public class ResponseThrowable extends Exception {

    public ResponseThrowable(String message) {
        super(message);
    }
}
