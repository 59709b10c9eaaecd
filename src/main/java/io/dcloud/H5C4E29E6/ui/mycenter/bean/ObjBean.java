/*
 * Generic response holder whose data is typed as Object. Callers must test the runtime type with
 * instanceof before casting, because a wrong cast throws ClassCastException.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.bean;

/**
 * 通用返回：data 可能是 Boolean、String 或对象
 */
public class ObjBean {
    private int code;
    private String message;
    private Object data;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
