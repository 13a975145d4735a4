/*
 * Envelope for one page of posts, shared by both post list endpoints: status and message beside a
 * data object whose inner data list holds ListModel rows.
 */
package com.ixlarex.huayu.reward.pojo.rewardlist;

import com.ixlarex.huayu.reward.pojo.ListModel;

import java.util.List;

/**
 * 帖子列表 /api/circle/index、/api/user/circle_list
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
         * Posts of this page; stays null if the JSON has no inner data array.
         */
        private List<ListModel> data;

        public List<ListModel> getData() {
            return data;
        }

        public void setData(List<ListModel> data) {
            this.data = data;
        }
    }
}
