/*
 * Envelope for the config response: status and message beside a ConfigBean as data, filled by a
 * JSON mapper through its setters.
 */
package com.ixlarex.huayu.utils.pojo.config;

/**
 * 配置 /api/publish/config
 */
public class JsonRootBean {

    private int status;
    private String msg;
    private ConfigBean data;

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

    public ConfigBean getData() {
        return data;
    }

    public void setData(ConfigBean data) {
        this.data = data;
    }
}
