/*
 * Response that adds a serialnum string, exposed read-only through getSerialnum, to the fields of
 * LoginBaseResponse.
 */
package com.lorsanex.children.ui.mine.bean;

import me.goldze.mvvmhabit.http.LoginBaseResponse;

public class VailtatePwdResponse extends LoginBaseResponse {

    private String serialnum;

    public String getSerialnum() {
        return serialnum;
    }
}
