/*
 * 替身（stand-in）：UpdateAppUtils 的更新配置 model.UpdateConfig，只有应用调用的设置。
 * 替身用到：apk 的保存目录和文件名、force（强制更新）；其余只被记下。
 */
package model;

public class UpdateConfig {

    private String apkSavePath;
    private String apkSaveName;
    private boolean force;
    private boolean checkWifi;
    private int notifyImgRes;
    private boolean alwaysShow;
    private boolean needCheckMd5;

    public String getApkSavePath() {
        return apkSavePath;
    }

    public void setApkSavePath(String apkSavePath) {
        this.apkSavePath = apkSavePath;
    }

    public String getApkSaveName() {
        return apkSaveName;
    }

    public void setApkSaveName(String apkSaveName) {
        this.apkSaveName = apkSaveName;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public void setCheckWifi(boolean checkWifi) {
        this.checkWifi = checkWifi;
    }

    public void setNotifyImgRes(int notifyImgRes) {
        this.notifyImgRes = notifyImgRes;
    }

    public void setAlwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
    }

    public void setNeedCheckMd5(boolean needCheckMd5) {
        this.needCheckMd5 = needCheckMd5;
    }
}
