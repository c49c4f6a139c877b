/*
 * Password-reset lookup reply that adds a serialnum string to LoginBaseResponse.
 */
package com.lorsanex.children.ui.login.bean;

import me.goldze.mvvmhabit.http.LoginBaseResponse;

public class ResetpwdFinduserResponse extends LoginBaseResponse {

    private String serialnum;

    public String getSerialnum() {
        return serialnum;
    }
}
