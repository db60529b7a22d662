package com.braterex.app.bean;

import com.google.gson.annotations.SerializedName;

/**
 * App (or TV) update info from the server's init data; forceUpgrade 1 means the update is forced.
 */
public class Update {

    @SerializedName("verName")
    private String verName;

    /**
     * A String: compare it as a number after parsing, since as text "10" sorts before "9".
     */
    @SerializedName("verCode")
    private String verCode;

    /**
     * A missing key leaves 0, which is treated as not forced.
     */
    @SerializedName("forceUpgrade")
    private int forceUpgrade;

    @SerializedName("fileUrl")
    private String fileUrl;

    @SerializedName("description")
    private String description;

    public String getVerName() {
        return verName;
    }

    public String getVerCode() {
        return verCode;
    }

    public int getForceUpgrade() {
        return forceUpgrade;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getDescription() {
        return description;
    }
}
