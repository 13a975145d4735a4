/*
 * Envelope with only status and msg, for responses whose data the caller does not need.
 */
package com.ixlarex.huayu.utils.pojo;

/**
 * 通用返回 {status, msg}，只看结果不取数据
 */
public class CommonJsonBean {

    private int status;
    private String msg;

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
}
