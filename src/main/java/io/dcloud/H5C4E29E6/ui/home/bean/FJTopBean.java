/*
 * Holds five string values, each with a plain getter and setter and no checks; its field names are
 * a subset of those in FJBomBean, which has three more.
 */
package io.dcloud.H5C4E29E6.ui.home.bean;

/**
 * Fields are null until set, and instances start empty and are filled through the setters.
 */
public class FJTopBean {
    private String tupian;
    private String mingcheng;
    private String xianjia;
    private String yuanjia;
    private String yuguzhuan;

    public String getTupian() {
        return tupian;
    }

    public void setTupian(String tupian) {
        this.tupian = tupian;
    }

    public String getMingcheng() {
        return mingcheng;
    }

    public void setMingcheng(String mingcheng) {
        this.mingcheng = mingcheng;
    }

    public String getXianjia() {
        return xianjia;
    }

    public void setXianjia(String xianjia) {
        this.xianjia = xianjia;
    }

    public String getYuanjia() {
        return yuanjia;
    }

    public void setYuanjia(String yuanjia) {
        this.yuanjia = yuanjia;
    }

    public String getYuguzhuan() {
        return yuguzhuan;
    }

    public void setYuguzhuan(String yuguzhuan) {
        this.yuguzhuan = yuguzhuan;
    }
}
