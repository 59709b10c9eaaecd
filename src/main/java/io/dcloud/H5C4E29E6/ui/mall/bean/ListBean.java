/*
 * Holds the response for the special-area categories: code, message and a list of categories, each
 * holding only an id and a name.
 */
package io.dcloud.H5C4E29E6.ui.mall.bean;

import java.util.List;

/**
 * 畅享专区分类 (products/productCategory/getList)
 */
public class ListBean {
    private int code;
    private String message;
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

    /**
     * One category; the id is kept as a String.
     */
    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
