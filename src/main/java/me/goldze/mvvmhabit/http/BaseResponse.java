/*
 * Holds a content-service reply: a status code, a message, and either one object or a list of the
 * same element type. isOk compares code with "0" exactly, so a null code or any other text counts
 * as failure.
 */
package me.goldze.mvvmhabit.http;

import java.util.List;

/**
 * 内容服务的返回：code 为 "0" 时成功，msg 为提示，对象在 data，数组在 list
 */
public class BaseResponse<T> {
    private String code;
    private String msg;
    private T data;
    private List<T> list;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public List<T> getList() {
        return list;
    }

    public boolean isOk() {
        return "0".equals(code);
    }
}
