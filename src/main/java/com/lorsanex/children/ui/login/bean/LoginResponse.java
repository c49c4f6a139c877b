/*
 * Login reply that adds a token and a uid to the fields of LoginBaseResponse.
 */
package com.lorsanex.children.ui.login.bean;

import me.goldze.mvvmhabit.http.LoginBaseResponse;

public class LoginResponse extends LoginBaseResponse {

    private String token;
    private String uid;

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }
}
