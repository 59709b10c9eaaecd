/*
 * Holds the hot-topic list response as a status code, a message and a list of topic rows, each
 * with an id and a title. A row also has a selected flag, which the response fields do not fill.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.bean;

import java.util.List;

/**
 * 某个动态类型下的热门话题 (topic/getList)
 */
public class HotTopBean {
    private int code;
    private String message;
    /**
     * Stays null if the response omits the list. getData returns this field as it is, so callers
     * check for null before iterating.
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

    /**
     * selected is only set on the phone, for the picked row.
     */
    public static class DataBean {
        private String id;
        private String title;
        /**
         * Starts false for every row, because a primitive boolean defaults to false. Only
         * setSelected changes it.
         */
        private boolean selected;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
