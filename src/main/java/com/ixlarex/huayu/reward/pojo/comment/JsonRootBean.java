/*
 * Envelope for one page of post comments: status and message beside a data object whose own data
 * field holds the rows, so callers read them as getData().getData().
 */
package com.ixlarex.huayu.reward.pojo.comment;

import com.ixlarex.huayu.reward.ui.CommentInfoFragment;

import java.util.List;

/**
 * 帖子评论列表 /api/circle/comment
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
         * Rows as CommentInfoFragment.MyAdapter.CommentModel; stays null if the JSON has no inner
         * data array.
         */
        private List<CommentInfoFragment.MyAdapter.CommentModel> data;

        public List<CommentInfoFragment.MyAdapter.CommentModel> getData() {
            return data;
        }

        public void setData(List<CommentInfoFragment.MyAdapter.CommentModel> data) {
            this.data = data;
        }
    }
}
