/*
 * Builds the print-fail request: a router path and params holding code, material id, Utils.getSn()
 * and a status fixed to "0". getParams hands that params object to the caller.
 */
package com.braterex.app.net.req;

import com.braterex.app.utils.Utils;

public class PrintFailedReq {
    public PrintFailedReq(String code, String materialId) {
        // Status is always "0" here. The constructor order is code, sn, status, materialId, which
        // differs from PrintSuccessParams.
        params = new PrintFailedParams(code,Utils.getSn(),"0",materialId);
    }

    private final String router = "api/printFail";
    private final String token = "";
    private final PrintFailedParams params;

    public PrintFailedParams getParams() {
        return params;
    }

    public static class PrintFailedParams {
        private final String code;
        private final String sn;
        private final String status;
        private final String materialId;

        public PrintFailedParams(String code, String sn, String status, String materialId) {
            this.code = code;
            this.sn = sn;
            this.status = status;
            this.materialId = materialId;
        }
    }
}
