/*
 * Captures the app version name and Utils.getSn() once, when an instance is created.
 */
package com.braterex.app.net.req;

import com.blankj.utilcode.util.AppUtils;
import com.braterex.app.utils.Utils;

public class InitReq {
    private final String versionName = AppUtils.getAppVersionName();
    private final String sn = Utils.getSn();

}
