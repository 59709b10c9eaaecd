/*
 * Carries the length limits for a new post's title and content inside the code/message/data
 * envelope; the class only stores the values and applies no limit itself.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.bean;

/**
 * 发布动态的字数限制 (post/getLimit)
 */
public class CommunityLimiteBean {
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
         * Both limits are 0 when missing, the same as a real limit of zero, so the code field is
         * the only sign that the values were filled.
         */
        private int contentLimit;
        private int titleLimit;

        public int getContentLimit() {
            return contentLimit;
        }

        public void setContentLimit(int contentLimit) {
            this.contentLimit = contentLimit;
        }

        public int getTitleLimit() {
            return titleLimit;
        }

        public void setTitleLimit(int titleLimit) {
            this.titleLimit = titleLimit;
        }
    }
}
