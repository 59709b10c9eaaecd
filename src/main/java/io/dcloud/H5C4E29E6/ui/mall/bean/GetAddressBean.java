/*
 * Holds the response listing the user's shipping addresses: code, message and a list of addresses.
 * Each entry has name, telephone, region parts, street detail, a tag code and an isDefault marker.
 * Only the entry class is Serializable, so a single address can be passed through Java
 * serialization while the outer response cannot.
 */
package io.dcloud.H5C4E29E6.ui.mall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 收货地址列表 (vip/member/address/getForUser)
 */
public class GetAddressBean {
    private int code;
    private String message;
    /**
     * All addresses of the response in response order; null until set.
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

    /**
     * No serialVersionUID is declared, so Java derives one from the class structure, and adding or
     * renaming a field makes copies written by an older build unreadable.
     */
    public static class DataBean implements Serializable {
        /**
         * Address id kept as a String.
         */
        private String id;
        private String realName;
        private String telephone;
        private String province;
        private String city;
        private String area;
        private String address;
        /**
         * 0 家, 1 公司, 2 学校
         */
        private int tag;
        /**
         * 1 = default address
         */
        private int isDefault;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getTag() {
            return tag;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        /**
         * An int rather than a boolean; an absent key leaves 0, the same value as a non-default
         * address.
         */
        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }
    }
}
