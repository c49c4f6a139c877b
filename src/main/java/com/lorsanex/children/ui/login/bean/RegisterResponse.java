/*
 * Holds a serialnum and a uid as strings alongside whatever LoginBaseResponse already carries, and
 * exposes each through a plain getter and setter pair.
 */
package com.lorsanex.children.ui.login.bean;

import me.goldze.mvvmhabit.http.LoginBaseResponse;

public class RegisterResponse extends LoginBaseResponse {
    private String serialnum;
    private String uid;

    public String getSerialnum() {
        return serialnum;
    }

    public void setSerialnum(String serialnum) {
        this.serialnum = serialnum;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
