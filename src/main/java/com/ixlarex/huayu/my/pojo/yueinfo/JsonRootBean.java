/*
 * Envelope for one page of balance records: status and message beside a data object whose own data
 * field holds the rows, so callers read them as getData().getData().
 */
package com.ixlarex.huayu.my.pojo.yueinfo;

import com.ixlarex.huayu.my.ui.YueInfoFragment;

import java.util.List;

/**
 * 余额明细 /api/user/money_detail
 */
public class JsonRootBean {

    private int status;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * 分页数据，列表在 data 中
     */
    public static class DataBean {

        /**
         * Rows as YueInfoFragment.MyAdapter.Model; stays null if the JSON has no inner data array.
         */
        private List<YueInfoFragment.MyAdapter.Model> data;

        public List<YueInfoFragment.MyAdapter.Model> getData() {
            return data;
        }

        public void setData(List<YueInfoFragment.MyAdapter.Model> data) {
            this.data = data;
        }
    }
}
