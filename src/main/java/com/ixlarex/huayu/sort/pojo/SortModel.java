/*
 * One ranking row parsed from JSON, with head_pic mapped to headPic by JSONField. num is kept as
 * text and is not parsed into a number here.
 */
package com.ixlarex.huayu.sort.pojo;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 排行榜的一项：头像、用户名、性别、数量（打赏/收花为朵，分红为元）
 */
public class SortModel {

    @JSONField(name = "head_pic")
    private String headPic;
    private String username;
    /**
     * 1：男，其他：女
     */
    private int sex;
    private String num;

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
