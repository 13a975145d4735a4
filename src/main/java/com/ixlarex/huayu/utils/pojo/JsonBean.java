/*
 * Generic envelope of status, msg and data, where T fixes the type of data so one class can serve
 * answers with different payloads.
 */
package com.ixlarex.huayu.utils.pojo;

/**
 * 通用返回 {status, msg, data}
 */
public class JsonBean<T> {

    private int status;
    private String msg;
    private T data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
