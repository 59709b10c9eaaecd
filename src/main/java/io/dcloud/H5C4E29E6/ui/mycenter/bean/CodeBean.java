/*
 * Holds a result code, a message and a single string payload, with plain getters and setters and
 * no checks.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.bean;

/**
 * 默认邀请口令
 */
public class CodeBean {
    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
