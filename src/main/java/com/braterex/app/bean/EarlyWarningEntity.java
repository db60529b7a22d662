/*
 * Serializable record of one warning: ids, code, material name, reminder and expiry values, and a
 * broadcast field, all held as strings.
 */
package com.braterex.app.bean;

import java.io.Serializable;

public class EarlyWarningEntity implements Serializable {

    public String id;
    public String code;
    public String materialName;
    public String materialId;
    public String reminderDate;
    public String expireTime;
    public String reminderTime;
    public String broadcast;
}
