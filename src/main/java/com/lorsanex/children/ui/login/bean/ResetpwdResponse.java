/*
 * Password-reset reply that adds a single ticket string to LoginBaseResponse.
 */
package com.lorsanex.children.ui.login.bean;

import me.goldze.mvvmhabit.http.LoginBaseResponse;

public class ResetpwdResponse extends LoginBaseResponse {

    private String ticket;

    public String getTicket() {
        return ticket;
    }
}
