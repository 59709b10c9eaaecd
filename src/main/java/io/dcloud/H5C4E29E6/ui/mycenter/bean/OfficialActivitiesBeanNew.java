/*
 * Holds one page of message records: a code and a message wrap a DataBean with a list of
 * RecordsBean plus the paging ints total, size, current and pages. Each record carries display
 * text, a picture, an update time, and a linkKey with an int linkType. Values pass through the
 * setters and getters unchanged, and the list is kept by reference.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.bean;

import java.util.List;

/**
 * 消息列表
 */
public class OfficialActivitiesBeanNew {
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
         * records stays null until set, so consumers should treat null and an empty list as two
         * separate possible results.
         */
        private List<RecordsBean> records;
        /**
         * Paging values default to 0, and nothing here derives one from another. For example, with
         * size 20 and current 2, the class does not work out which records the page covers.
         */
        private int total;
        private int size;
        private int current;
        private int pages;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        /**
         * One message record. All text fields, including updateTime, are strings with no parsing
         * or formatting applied.
         */
        public static class RecordsBean {
            private String id;
            private String pic;
            private String title;
            private String content;
            private String updateTime;
            /**
             * linkKey and linkType are set separately, so nothing ensures that linkKey is present
             * for a given linkType. linkType reads 0 when it was never set.
             */
            private String linkKey;
            private int linkType;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getLinkKey() {
                return linkKey;
            }

            public void setLinkKey(String linkKey) {
                this.linkKey = linkKey;
            }

            public int getLinkType() {
                return linkType;
            }

            public void setLinkType(int linkType) {
                this.linkType = linkType;
            }
        }
    }
}
