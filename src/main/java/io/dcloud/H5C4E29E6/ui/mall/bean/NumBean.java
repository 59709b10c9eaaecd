/*
 * Holds the response for the cart item count: code, message and the count itself as an int.
 */
package io.dcloud.H5C4E29E6.ui.mall.bean;

/**
 * 购物车数量
 */
public class NumBean {
    private int code;
    private String message;
    /**
     * An int, so a response without a count reads as 0 rather than null.
     */
    private int data;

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

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
