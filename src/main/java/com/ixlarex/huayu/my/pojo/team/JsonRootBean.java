/*
 * Envelope for the team summary response: a status code and message beside one
 * MyTeamFragment.Model as data, filled by a JSON mapper through the setters.
 */
package com.ixlarex.huayu.my.pojo.team;

import com.ixlarex.huayu.my.ui.MyTeamFragment;

/**
 * 我的团队汇总 /api/user/my_team
 */
public class JsonRootBean {

    private int status;
    private String msg;
    private MyTeamFragment.Model data;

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

    public MyTeamFragment.Model getData() {
        return data;
    }

    public void setData(MyTeamFragment.Model data) {
        this.data = data;
    }
}
