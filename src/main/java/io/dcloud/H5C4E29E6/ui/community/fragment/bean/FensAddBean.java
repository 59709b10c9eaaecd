/*
 * Holds three unread counters, for new fans, likes and comments, inside the code/message/data
 * envelope; the class only stores the values.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.bean;

/**
 * 社区未读消息数 (getCommuntityUnReadCount)
 */
public class FensAddBean {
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
         * Each counter is 0 when never set. Summing them, for example 2 + 5 + 0 = 7, therefore
         * treats a missing field as no unread items rather than failing.
         */
        private int fansCont;
        private int likeCount;
        private int commenCount;

        public int getFansCont() {
            return fansCont;
        }

        public void setFansCont(int fansCont) {
            this.fansCont = fansCont;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public int getCommenCount() {
            return commenCount;
        }

        public void setCommenCount(int commenCount) {
            this.commenCount = commenCount;
        }
    }
}
