/*
 * Holds one page request for the remind list: a fixed page size, the caller's page number, and
 * params with delay reminder time, sn, phone and search text. The field is named param, but it is
 * exposed as getParams.
 */
package com.braterex.app.net.req;

public class RemindListReq {
    public RemindListReq(int current, int delayReminderTime, String sn, String phone, String search) {
        this.current = current;
        param = new RemindListParams( delayReminderTime, sn, phone, search);
    }

    /**
     * Every page asks for 10 rows; only current changes from one request to the next, and it is
     * stored unchecked.
     */
    private final int size = 10;
    private int current;
    private final RemindListParams param;

    public RemindListParams getParams() {
        return param;
    }

    public static class RemindListParams {
        private final int delayReminderTime;
        private final String sn;
        private final String phone;

        public RemindListParams(int delayReminderTime, String sn, String phone, String search) {
            this.delayReminderTime = delayReminderTime;
            this.sn = sn;
            this.phone = phone;
            this.search = search;
        }

        private final String search;
    }
}
