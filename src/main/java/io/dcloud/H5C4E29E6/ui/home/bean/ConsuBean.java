/*
 * Maps an article-list response: a status code, a message, and a data object that wraps the list
 * of article records. Callers reach the items through getData().getRecords(), and either step can
 * be null when the JSON lacks that key.
 */
package io.dcloud.H5C4E29E6.ui.home.bean;

import java.util.List;

/**
 * 文章列表 (pushed/article/getListByCategoryName, getPageList)
 */
public class ConsuBean {
    /**
     * code is a primitive int, so a response without it reads as 0. message and data stay null in
     * that case.
     */
    private int code;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * records is null when the key is absent and empty when the server sends an empty array.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {
            private String id;
            private String title;
            /**
             * pictures is a single string, not a list.
             */
            private String pictures;
            /**
             * addTime is kept as the raw string from the response, and no date parsing happens
             * here.
             */
            private String addTime;
            /**
             * pageViews is an int, so a missing value reads as 0.
             */
            private int pageViews;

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

            public String getPictures() {
                return pictures;
            }

            public void setPictures(String pictures) {
                this.pictures = pictures;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public int getPageViews() {
                return pageViews;
            }

            public void setPageViews(int pageViews) {
                this.pageViews = pageViews;
            }
        }
    }
}
