/*
 * 替身（stand-in）：UpdateAppUtils 的界面配置 model.UiConfig，只有应用调用的设置。
 * 替身用到：更新按钮底色、标题旁的 logo；uiType 只被记下。
 */
package model;

public class UiConfig {

    private String uiType;
    private Integer updateBtnBgColor;
    private Integer updateLogoImgRes;

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }

    public Integer getUpdateBtnBgColor() {
        return updateBtnBgColor;
    }

    public void setUpdateBtnBgColor(Integer updateBtnBgColor) {
        this.updateBtnBgColor = updateBtnBgColor;
    }

    public Integer getUpdateLogoImgRes() {
        return updateLogoImgRes;
    }

    public void setUpdateLogoImgRes(Integer updateLogoImgRes) {
        this.updateLogoImgRes = updateLogoImgRes;
    }
}
