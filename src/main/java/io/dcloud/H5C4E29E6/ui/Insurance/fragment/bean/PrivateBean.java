/*
 * Holds a response whose data is a list of agreements, each an id and a title. Nothing here is
 * Parcelable.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean;

import java.util.List;

/**
 * 保险产品的协议列表(insurerProduct/getProductProtocolList)
 */
public class PrivateBean {

    private int code;
    private String message;
    /**
     * A plain list under data, null until set.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * id : 协议id
         * title : 协议标题
         */

        private String id;
        /**
         * Both fields are strings that may be null; nothing here checks them.
         */
        private String title;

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
    }
}
