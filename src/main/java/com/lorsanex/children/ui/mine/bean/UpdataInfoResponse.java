/*
 * Extends the login base response with isaudit; MineViewModel applies a change only when it is 0.
 */
package com.lorsanex.children.ui.mine.bean;

import me.goldze.mvvmhabit.http.LoginBaseResponse;

public class UpdataInfoResponse extends LoginBaseResponse {

    private int isaudit;

    public int getIsaudit() {
        return isaudit;
    }

    public void setIsaudit(int isaudit) {
        this.isaudit = isaudit;
    }
}
