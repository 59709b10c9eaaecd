/*
 * Holds one notice-detail response: a status code, a message, and a single data object with the
 * notice's id, title, author, creation time and content.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.bean;

/**
 * 社区公告详情 (notice/detail); content is HTML
 */
public class MessageCommunityBean {
    private int code;
    private String message;
    /**
     * Null until set. getData hands back this same object, so any change made through its setters
     * is seen by every holder of the bean.
     */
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
        private String id;
        private String title;
        private String author;
        /**
         * Kept as a plain String, so any parsing or formatting of the time is left to the caller.
         */
        private String createTime;
        /**
         * getContent returns this text exactly as stored. Nothing in this class touches the
         * markup.
         */
        private String content;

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

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
