/*
 * Holds one message entry. The outer class keeps only a shijian string, while the static nested
 * ListBean holds the strings xinxi, shijian and xinxitwo. ListBean can be created without an outer
 * instance, and its shijian is separate from the outer one.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.bean;

/**
 * 官方交流的一条消息
 */
public class OffCommOneBean {
    private String shijian;

    public String getShijian() {
        return shijian;
    }

    public void setShijian(String shijian) {
        this.shijian = shijian;
    }

    public static class ListBean {
        private String xinxi;
        private String shijian;
        private String xinxitwo;

        public String getXinxi() {
            return xinxi;
        }

        public void setXinxi(String xinxi) {
            this.xinxi = xinxi;
        }

        public String getShijian() {
            return shijian;
        }

        public void setShijian(String shijian) {
            this.shijian = shijian;
        }

        public String getXinxitwo() {
            return xinxitwo;
        }

        public void setXinxitwo(String xinxitwo) {
            this.xinxitwo = xinxitwo;
        }
    }
}
