/*
 * Holds the recharge-link response: a status code, a message, and a data object with a full url
 * and a shortUrl.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.bean;

/**
 * 话费充值的拼多多链接 (pddrebate/getRechargeResourceUrl)
 */
public class PhoneChargeBean {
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
         * Stored apart from url. Neither getter falls back to the other, so either one can be null
         * on its own.
         */
        private String shortUrl;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getShortUrl() {
            return shortUrl;
        }

        public void setShortUrl(String shortUrl) {
            this.shortUrl = shortUrl;
        }
    }
}
