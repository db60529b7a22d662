// Stands in for UpdateAppUtils' UiConfig: the look of the update dialog.
package model;

public class UiConfig {
    /** The dialog style name; the stand-in has one style. */
    public String uiType;
    public String cancelBtnText = "取消";
    public Integer titleTextColor;
    public Float titleTextSize;
    public Float contentTextSize;
    public Integer contentTextColor;

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }

    public void setCancelBtnText(String cancelBtnText) {
        this.cancelBtnText = cancelBtnText;
    }

    public void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
    }

    public void setTitleTextSize(float titleTextSize) {
        this.titleTextSize = titleTextSize;
    }

    public void setContentTextSize(float contentTextSize) {
        this.contentTextSize = contentTextSize;
    }

    public void setContentTextColor(int contentTextColor) {
        this.contentTextColor = contentTextColor;
    }
}
