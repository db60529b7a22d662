/*
 * Builds the print-ok request: a router path and params holding code, material id, Utils.getSn()
 * and a status fixed to "1". getParams hands that params object to the caller.
 */
package com.braterex.app.net.req;

import com.braterex.app.utils.Utils;

public class PrintSuccessReq {
    public PrintSuccessReq(String code, String materialId) {
        // Arguments follow the PrintSuccessParams order (code, materialId, sn, status), not the
        // failed-request order.
        params = new PrintSuccessParams(code,materialId,Utils.getSn(),"1");
    }

    private final String router = "api/printOk";
    private final String token = "";
    private final PrintSuccessParams params;

    public PrintSuccessParams getParams() {
        return params;
    }

    public static class PrintSuccessParams {
        private final String code;
        private final String materialId;
        private final String sn;
        private final String status;

        public PrintSuccessParams(String code, String materialId, String sn, String status) {
            this.code = code;
            this.materialId = materialId;
            this.sn = sn;
            this.status = status;
        }
    }
}
