/*
 * Holds one page of in-app notices about fans, likes and comments. Here data holds a records list.
 * Each record names the acting user, what they did, an optional picture, a link key and a time.
 * The same record shape serves all three kinds, and no field in it names the kind of notice.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.bean;

import java.util.List;

/**
 * 站内消息：粉丝、点赞、评论 (pushed/message/getPageListForWeb)
 */
public class FensMessageBean {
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
         * Null when never set; returned as stored, not copied.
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
            /**
             * The id, name and avatar of the user who acted; each may be null if the response
             * leaves it out.
             */
            private String actionUserId;
            private String actionUserName;
            private String actionUserHeadUrl;
            private String content;
            /**
             * May be null, so load it only after a null check.
             */
            private String pic;
            /**
             * An opaque key kept as text. Nothing here parses it, so its format is decided
             * entirely by whatever reads it.
             */
            private String linkKey;
            /**
             * Raw time text; it is not parsed here.
             */
            private String createTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getActionUserId() {
                return actionUserId;
            }

            public void setActionUserId(String actionUserId) {
                this.actionUserId = actionUserId;
            }

            public String getActionUserName() {
                return actionUserName;
            }

            public void setActionUserName(String actionUserName) {
                this.actionUserName = actionUserName;
            }

            public String getActionUserHeadUrl() {
                return actionUserHeadUrl;
            }

            public void setActionUserHeadUrl(String actionUserHeadUrl) {
                this.actionUserHeadUrl = actionUserHeadUrl;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getLinkKey() {
                return linkKey;
            }

            public void setLinkKey(String linkKey) {
                this.linkKey = linkKey;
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
