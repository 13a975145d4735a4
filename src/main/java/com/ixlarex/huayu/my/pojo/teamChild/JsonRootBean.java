/*
 * Envelope for one page of team members: status and message beside a data object whose own data
 * field holds the rows. Callers reach the members as getData().getData(), two levels deep.
 */
package com.ixlarex.huayu.my.pojo.teamChild;

import com.ixlarex.huayu.my.ui.MyTeamChildFragment;

import java.util.List;

/**
 * 团队成员列表 /api/user/my_team?type=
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
         * Rows as MyTeamChildFragment.MyAdapter.Model; stays null if the JSON has no inner data
         * array.
         */
        private List<MyTeamChildFragment.MyAdapter.Model> data;

        public List<MyTeamChildFragment.MyAdapter.Model> getData() {
            return data;
        }

        public void setData(List<MyTeamChildFragment.MyAdapter.Model> data) {
            this.data = data;
        }
    }
}
