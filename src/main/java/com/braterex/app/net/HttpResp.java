package com.braterex.app.net;

/**
 * The server's reply {"code":..,"msg":..,"data":..}; code 0 means success.
 */
public class HttpResp<T> {
    /**
     * 0 means success; any other value is a failure the caller must check.
     */
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
