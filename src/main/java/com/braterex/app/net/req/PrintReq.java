/*
 * Builds a print request for one material: a router path and params pairing the materialId with
 * Utils.getSn(), read when the params object is constructed.
 */
package com.braterex.app.net.req;

import com.braterex.app.utils.Utils;

public class PrintReq {
    public PrintReq(String materialId) {
        params = new PrintParams(materialId);
    }

    private final String router = "api/print";
    private final String token = "";
    private final PrintParams params;

    static class PrintParams {
        private final String sn = Utils.getSn();
        private final String materialId;

        public PrintParams(String materialId) {
            this.materialId = materialId;
        }
    }
}
