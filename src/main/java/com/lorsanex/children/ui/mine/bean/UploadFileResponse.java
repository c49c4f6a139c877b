/*
 * Response that adds an integer id, read through getId, to the fields of LoginBaseResponse.
 */
package com.lorsanex.children.ui.mine.bean;

import me.goldze.mvvmhabit.http.LoginBaseResponse;

public class UploadFileResponse extends LoginBaseResponse {

    private int id;

    public int getId() {
        return id;
    }
}
