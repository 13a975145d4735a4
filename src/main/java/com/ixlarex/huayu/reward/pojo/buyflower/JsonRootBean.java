/*
 * Envelope for the flower package list: status and message beside a data array read straight into
 * RechargeFragment.Model items, with no paging object in between.
 */
package com.ixlarex.huayu.reward.pojo.buyflower;

import com.ixlarex.huayu.my.ui.RechargeFragment;

import java.util.List;

/**
 * 鲜花套餐 /api/publish/goods
 */
public class JsonRootBean {

    private int status;
    private String msg;
    private List<RechargeFragment.Model> data;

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

    public List<RechargeFragment.Model> getData() {
        return data;
    }

    public void setData(List<RechargeFragment.Model> data) {
        this.data = data;
    }
}
