/*
 * Response envelope holding status, code and msg alongside a list of EarlyWarningEntity items.
 */
package com.braterex.app.bean;

import java.io.Serializable;
import java.util.List;

public class BroadcastListResponse implements Serializable {

    public int status;
    public int code;
    public String msg;
    public List<EarlyWarningEntity> data;


}
