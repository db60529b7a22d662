/*
 * Holds a bind-store request: a fixed router path and a params object that pairs the caller's
 * storeId with Utils.getSn(), read when the params are built.
 */
package com.braterex.app.net.req;

import com.braterex.app.utils.Utils;

public class BindStoreReq {
    public BindStoreReq(String storeId) {
        params = new BindStoreParams(storeId);
    }

    private final String router = "api/bindStore";
    private final String token = "";
    private final BindStoreParams params;

    static class BindStoreParams {
        private final String sn = Utils.getSn();
        private final String storeId;

        public BindStoreParams(String storeId) {
            this.storeId = storeId;
        }
    }
}
