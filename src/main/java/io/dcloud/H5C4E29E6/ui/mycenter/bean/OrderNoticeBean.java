/*
 * Holds the four strings of one order notice: a picture, a reminder line, a time and a message.
 * Each field is null until it is set and is stored without parsing.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.bean;

public class OrderNoticeBean {

    /**
     * tupian : 图片
     * tixing : 提醒
     * shijian : 时间
     * xinxi : 信息
     */

    private String tupian;
    private String tixing;
    private String shijian;
    private String xinxi;

    public String getTupian() {
        return tupian;
    }

    public void setTupian(String tupian) {
        this.tupian = tupian;
    }

    public String getTixing() {
        return tixing;
    }

    public void setTixing(String tixing) {
        this.tixing = tixing;
    }

    public String getShijian() {
        return shijian;
    }

    public void setShijian(String shijian) {
        this.shijian = shijian;
    }

    public String getXinxi() {
        return xinxi;
    }

    public void setXinxi(String xinxi) {
        this.xinxi = xinxi;
    }
}
