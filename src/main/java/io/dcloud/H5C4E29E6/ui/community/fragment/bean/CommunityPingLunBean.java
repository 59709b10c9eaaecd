/*
 * Wraps a like toggle's result in the code/message envelope. Here data is a bare int rather than a
 * nested object, so a value that was never set reads as a count of 0.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.bean;

/**
 * 喜欢/取消喜欢的结果 (like/like): data is the new like count
 */
public class CommunityPingLunBean {
    private int code;
    private String message;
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
