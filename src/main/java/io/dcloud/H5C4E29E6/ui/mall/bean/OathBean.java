/*
 * Holds the response of an authorization check: code, message and a data object with a hasOauth
 * flag and a url string.
 */
package io.dcloud.H5C4E29E6.ui.mall.bean;

/**
 * 淘宝授权 (vip/member/taoBaoOauth)
 */
public class OathBean {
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
         * Gson matches by field name, so the key is hasOauth, while the getter is isHasOauth.
         */
        private boolean hasOauth;
        private String url;

        public boolean isHasOauth() {
            return hasOauth;
        }

        public void setHasOauth(boolean hasOauth) {
            this.hasOauth = hasOauth;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
