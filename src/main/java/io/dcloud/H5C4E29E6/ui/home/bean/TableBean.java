/*
 * Plain response holder with a numeric status code, a message string and a list of tag strings. It
 * has no logic, so values move in and out only through its getters and setters.
 */
package io.dcloud.H5C4E29E6.ui.home.bean;

import java.util.List;

/**
 * 需要绑定的极光推送标签 (pushed/notice/forum/getNeedBindTags)
 */
public class TableBean {
    private int code;
    private String message;
    /**
     * Stays null until set, because no empty list is created by default.
     */
    private List<String> data;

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

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
