/*
 * Holds a handle-label request: a fixed router path and a params object carrying the label code
 * and integer status exactly as passed, without checks.
 */
package com.braterex.app.net.req;

public class HandleLabelReq {
    public HandleLabelReq(String code, int status) {
        params = new HandleLabelParams(code,status);
    }

    private final String router = "api/handleLabel";
    private final String token = "";
    private final HandleLabelParams params;

    static class HandleLabelParams {
        private final String code;
        private final int status;

        HandleLabelParams(String code,int status) {
            this.code = code;
            this.status = status;
        }
    }
}
