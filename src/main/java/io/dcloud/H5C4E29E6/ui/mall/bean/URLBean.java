/*
 * Holds a promotion link reply: a status code and message wrap a DataBean with two Strings, the
 * full url and a shortURL.
 */
package io.dcloud.H5C4E29E6.ui.mall.bean;

/**
 * 京东推广链接 (products/jdrebate/getPromotionUrl)
 */
public class URLBean {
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
        private String url;
        /**
         * Both links are stored as given; either may be null when absent, so a caller choosing one
         * should check it first.
         */
        private String shortURL;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getShortURL() {
            return shortURL;
        }

        public void setShortURL(String shortURL) {
            this.shortURL = shortURL;
        }
    }
}
