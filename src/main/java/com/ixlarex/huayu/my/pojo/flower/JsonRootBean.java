/*
 * Envelope for the flower summary response: a status code and message beside one
 * FlowerInfoFragment.Model as data, filled by a JSON mapper through the setters.
 */
package com.ixlarex.huayu.my.pojo.flower;

import com.ixlarex.huayu.my.ui.FlowerInfoFragment;

/**
 * 鲜花汇总 /api/user/flower
 */
public class JsonRootBean {

    private int status;
    private String msg;
    private FlowerInfoFragment.Model data;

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

    public FlowerInfoFragment.Model getData() {
        return data;
    }

    public void setData(FlowerInfoFragment.Model data) {
        this.data = data;
    }
}
