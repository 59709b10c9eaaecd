/*
 * Holds the signature response: a status code, a message, and the signature itself as a plain
 * String in data.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.bean;

/**
 * 腾讯云IM的签名 (vip/im/genUserSig): data is the userSig
 */
public class UserSigBean {
    private int code;
    private String message;
    /**
     * Unlike the other response wrappers here, data is a bare String rather than a nested object.
     * It is null when unset.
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
