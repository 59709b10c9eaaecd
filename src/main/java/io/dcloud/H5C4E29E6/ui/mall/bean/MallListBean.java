/*
 * Holds one level of mall categories: code, message and a list of entries, each with an id, name,
 * icon and pddId. The entry has no list of children, so each level of categories arrives as a
 * separate response of this same shape.
 */
package io.dcloud.H5C4E29E6.ui.mall.bean;

import java.util.List;

/**
 * 商城分类 (products/category/getListByParentId): first-level tabs and their sub-categories.
 */
public class MallListBean {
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

    public static class DataBean {
        /**
         * This category's own id, kept apart from pddId.
         */
        private String id;
        private String name;
        private String icon;
        /**
         * the Pinduoduo category id the goods search takes as catId
         */
        private String pddId;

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

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getPddId() {
            return pddId;
        }

        public void setPddId(String pddId) {
            this.pddId = pddId;
        }
    }
}
