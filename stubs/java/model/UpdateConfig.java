// Stands in for UpdateAppUtils' UpdateConfig: how the update is offered and where the apk goes.
package model;

public class UpdateConfig {
    /** A forced update has no cancel button and cannot be dismissed. */
    public boolean force;
    public boolean needCheckMd5;
    public boolean checkWifi;
    public boolean showNotification;
    public String apkSavePath;
    public String apkSaveName;

    public void setForce(boolean force) {
        this.force = force;
    }

    public void setNeedCheckMd5(boolean needCheckMd5) {
        this.needCheckMd5 = needCheckMd5;
    }

    public void setCheckWifi(boolean checkWifi) {
        this.checkWifi = checkWifi;
    }

    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }

    public void setApkSavePath(String apkSavePath) {
        this.apkSavePath = apkSavePath;
    }

    public void setApkSaveName(String apkSaveName) {
        this.apkSaveName = apkSaveName;
    }
}
