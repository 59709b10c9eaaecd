/*
 * Maps a response that carries one article or protocol text inside data, next to a status code and
 * a message. All members are plain getters and setters.
 */
package io.dcloud.H5C4E29E6.ui.home.bean;

/**
 * 文章详情 (pushed/article/getDetail: content) 和协议 (pushed/protocol/getByTitle: context)
 */
public class ContentBean {
    /**
     * code reads as 0 if it is missing, while message and data stay null.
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
        private String id;
        private String title;
        private String addTime;
        /**
         * pageViews defaults to 0 when it is absent.
         */
        private int pageViews;
        /**
         * content and context are separate keys. A reader must use the one its response fills,
         * because the other stays null after parsing.
         */
        private String content;
        private String context;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }
    }
}
