/*
 * Holds the parsed protocol-detail reply: a status code, a message, and a data object with the
 * protocol's id, title and HTML body.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean;

/**
 * 协议详情(pushed/protocol/detail),context 是 html
 */
public class SafeProductPrivateBean {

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

    /**
     * Gson maps JSON keys to these field names directly, so the body must arrive under the key
     * "context". Any absent key leaves its field null.
     */
    public static class DataBean {
        /**
         * id : 协议id
         * title : 标题
         * context : 内容(html)
         */

        private String id;
        private String title;
        /**
         * Raw HTML, stored unchanged. Displaying it is left to whoever reads it.
         */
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

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }
    }
}
