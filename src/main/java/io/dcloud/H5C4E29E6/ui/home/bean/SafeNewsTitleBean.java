/*
 * Maps a response whose data is a plain array of categories, each with an id and a name, plus a
 * checked flag used to mark the selected one.
 */
package io.dcloud.H5C4E29E6.ui.home.bean;

import java.util.List;

/**
 * 保险资讯分类; checked 只在本地用于标记选中的分类
 */
public class SafeNewsTitleBean {
    private int code;
    private String message;
    /**
     * data is the list itself, with no records or list wrapper object around it.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String name;
        /**
         * checked reads as false after parsing unless the JSON has that key, and setChecked
         * changes only this object.
         */
        private boolean checked;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
