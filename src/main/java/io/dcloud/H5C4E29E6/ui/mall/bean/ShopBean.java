/*
 * Holds a shop's profile for display. A status code and message wrap a DataBean with the shop's
 * id, name, logo, rating, two phone fields, address and a collected flag. It only stores values,
 * which callers read through the getters.
 */
package io.dcloud.H5C4E29E6.ui.mall.bean;

/**
 * 店铺信息 (business/getInfo/{merchantid})
 */
public class ShopBean {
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
        private String id;
        private String name;
        private String logo;
        /**
         * overallRating is a String, so it must be parsed before any numeric comparison.
         */
        private String overallRating;
        /**
         * phone and mobile are separate Strings; neither is checked, so either may be null or
         * empty.
         */
        private String phone;
        private String mobile;
        private String address;
        /**
         * The field is isCollected, but the accessors are isCollected() and setCollected(), so by
         * JavaBean rules the property is named collected. Mapping by field name sees isCollected
         * and mapping by accessors sees collected, so renaming either side can break that link. It
         * defaults to false.
         */
        private boolean isCollected;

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

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getOverallRating() {
            return overallRating;
        }

        public void setOverallRating(String overallRating) {
            this.overallRating = overallRating;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public boolean isCollected() {
            return isCollected;
        }

        public void setCollected(boolean isCollected) {
            this.isCollected = isCollected;
        }
    }
}
