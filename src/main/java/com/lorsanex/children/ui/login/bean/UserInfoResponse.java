/*
 * Extends LoginBaseResponse with a serialnum string and a nested UserInfoBean user, both bare
 * getter/setter pairs; user stays null unless something sets it.
 */
package com.lorsanex.children.ui.login.bean;

import me.goldze.mvvmhabit.http.LoginBaseResponse;

public class UserInfoResponse extends LoginBaseResponse {

    private String serialnum;
    private UserInfoBean user;

    public String getSerialnum() {
        return serialnum;
    }

    public void setSerialnum(String serialnum) {
        this.serialnum = serialnum;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }
}
