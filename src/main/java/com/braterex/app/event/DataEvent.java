/*
 * Pairs an integer code with a string payload in one public, mutable object.
 */
package com.braterex.app.event;

public class DataEvent {
    public int code;
    public String data;

    public DataEvent(int code, String data) {
        this.code = code;
        this.data = data;
    }
}
