/*
 * Envelope for one page of flower records: status and message beside a data object whose own data
 * field holds the rows. Callers therefore reach the rows as getData().getData(), two levels deep.
 */
package com.ixlarex.huayu.my.pojo.flowerInfoChild;

import com.ixlarex.huayu.my.ui.FlowerInfoChildFragment;

import java.util.List;

/**
 * 鲜花记录（收到/送出/购买） /api/user/flower?type=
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
         * Rows as FlowerInfoChildFragment.MyAdapter.Model; stays null if the JSON has no inner
         * data array.
         */
        private List<FlowerInfoChildFragment.MyAdapter.Model> data;

        public List<FlowerInfoChildFragment.MyAdapter.Model> getData() {
            return data;
        }

        public void setData(List<FlowerInfoChildFragment.MyAdapter.Model> data) {
            this.data = data;
        }
    }
}
