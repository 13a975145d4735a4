/*
 * One post in a post list, as parsed from JSON: author avatar, name and sex, text, one image,
 * flower, like and comment counts, the like state and the posting time. JSONField maps the keys
 * head_pic, image, flower and add_time onto camelCase fields. Every other field takes its JSON key
 * from its own name.
 */
package com.ixlarex.huayu.reward.pojo;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 帖子列表的一项
 */
public class ListModel {

    /**
     * Post id, read from the id key.
     */
    private int id;
    @JSONField(name = "head_pic")
    private String headPic;
    private String username;
    /**
     * 1：男，其他：女
     */
    private int sex;
    private String content;
    @JSONField(name = "image")
    private String imageUrl;
    /**
     * 收到的鲜花数
     */
    @JSONField(name = "flower")
    private Long flowerNum;
    /**
     * Fields without JSONField, such as praise_num, is_praise and comment_num, must match their
     * JSON keys exactly.
     */
    private int praise_num;
    /**
     * 1：点赞过，0：未点赞
     */
    private int is_praise;
    private int comment_num;
    /**
     * 发帖时间 yyyy-MM-dd HH:mm
     */
    @JSONField(name = "add_time")
    private String time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Long getFlowerNum() {
        return flowerNum;
    }

    public void setFlowerNum(Long flowerNum) {
        this.flowerNum = flowerNum;
    }

    public int getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(int praise_num) {
        this.praise_num = praise_num;
    }

    public int getIs_praise() {
        return is_praise;
    }

    public void setIs_praise(int is_praise) {
        this.is_praise = is_praise;
    }

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
