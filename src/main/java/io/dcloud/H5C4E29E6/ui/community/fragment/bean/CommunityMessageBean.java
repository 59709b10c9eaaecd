/*
 * Holds one page of notices. The code and message fields report the outcome, and data holds the
 * records list. Each record is one notice with a title, summary, cover image and time. Every
 * member is a plain accessor with no checks, so fields that are never set stay null.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.bean;

import java.util.List;

/**
 * 社区公告列表 (notice/pageList)
 */
public class CommunityMessageBean {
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
         * Null when the response carried no list; the getter returns this very list, not a copy.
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
            private String introduction;
            /**
             * The cover image reference as given; no URL form is checked, and it may be null.
             */
            private String coverPicture;
            /**
             * Kept as the raw text sent. Any date parsing or formatting is up to the caller, which
             * must cope with null or an unexpected format.
             */
            private String createTime;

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

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public String getCoverPicture() {
                return coverPicture;
            }

            public void setCoverPicture(String coverPicture) {
                this.coverPicture = coverPicture;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
