/*
 * Envelope shared by the three ranking endpoints: status and message beside a plain data array of
 * SortModel rows, with no paging object.
 */
package com.ixlarex.huayu.sort.pojo.sort;

import com.ixlarex.huayu.sort.pojo.SortModel;

import java.util.List;

/**
 * 排行榜 /api/publish/send_rank、receive_rank、money_rank
 */
public class JsonRootBean {

    private int status;
    private String msg;
    private List<SortModel> data;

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

    public List<SortModel> getData() {
        return data;
    }

    public void setData(List<SortModel> data) {
        this.data = data;
    }
}
