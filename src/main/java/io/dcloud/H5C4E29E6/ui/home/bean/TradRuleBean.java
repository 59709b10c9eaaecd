/*
 * Two-level response holder with an outer status code and message. The outer object wraps a single
 * DataBean that carries one rule or agreement entry: its id, title and text body. Neither class
 * holds logic, so values move in and out only through the setters and getters.
 */
package io.dcloud.H5C4E29E6.ui.home.bean;

/**
 * 按标题取的协议/规则 (pushed/protocol/getByTitle)
 */
public class TradRuleBean {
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
     * Static nested class, so Gson-style code can create it without an outer TradRuleBean
     * instance.
     */
    public static class DataBean {
        private String id;
        private String title;
        /**
         * Body text of the entry, kept under the field name context.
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
