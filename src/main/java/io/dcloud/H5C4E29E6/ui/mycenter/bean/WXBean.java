/*
 * Holds an authorization reply of code, message and data as flat fields with getters and setters.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.bean;

/**
 * 微信授权：data 是含 access_token、openid 的 JSON 文本
 */
public class WXBean {
    private int code;
    private String message;
    /**
     * Raw string, so the caller must parse it separately to read its keys.
     */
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
