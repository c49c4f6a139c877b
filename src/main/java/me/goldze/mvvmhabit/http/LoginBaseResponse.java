/*
 * Holds a login-service reply with its own result and error-message fields; ApiDisposableObserver
 * checks result against "0" itself.
 */
package me.goldze.mvvmhabit.http;

/**
 * 登录服务的返回：result 为 "0" 时成功，errmsg 为提示
 */
public class LoginBaseResponse {
    private String result;
    private String errmsg;

    public String getResult() {
        return result;
    }

    public String getErrmsg() {
        return errmsg;
    }
}
