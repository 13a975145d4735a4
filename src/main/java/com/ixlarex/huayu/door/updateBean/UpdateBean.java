/*
 * Holds the version check response: the newest version's code and name, a download url, release
 * notes, and the force and low_code pair that decides whether updating is mandatory. A JSON mapper
 * fills it through the setters.
 */
package com.ixlarex.huayu.door.updateBean;

/**
 * 版本信息 /api/index/version
 */
public class UpdateBean {

    private int version_code;
    private String version_name;
    private String url;
    private String content;
    /**
     * 1：低于 low_code 的版本必须更新
     */
    private int force;
    /**
     * Worked case: with force 1 and low_code 20, an installed version code of 19 must update,
     * while 20 need not.
     */
    private int low_code;

    public int getVersion_code() {
        return version_code;
    }

    public void setVersion_code(int version_code) {
        this.version_code = version_code;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getForce() {
        return force;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public int getLow_code() {
        return low_code;
    }

    public void setLow_code(int low_code) {
        this.low_code = low_code;
    }
}
