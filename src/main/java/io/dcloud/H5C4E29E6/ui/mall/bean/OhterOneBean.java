/*
 * Mutable holder of eight String fields, each with a matching getter and setter. No field is
 * checked or converted, so values read back exactly as set.
 */
package io.dcloud.H5C4E29E6.ui.mall.bean;

public class OhterOneBean {
    /**
     * Fields start null. Only the implicit no-argument constructor exists, so values come solely
     * from setters.
     */
    private String tupian;
    private String biaoti;
    private String quan;
    private String xianjia;
    private String yuanjia;
    private String dan;
    private String yuguzhuan;
    private String huiyuanzhuan;

    /**
     * Returns null until setDan is called.
     */
    public String getDan() {
        return dan;
    }

    /**
     * Stores the reference as given, accepting null and empty strings alike.
     */
    public void setDan(String dan) {
        this.dan = dan;
    }

    public String getTupian() {
        return tupian;
    }

    public void setTupian(String tupian) {
        this.tupian = tupian;
    }

    public String getBiaoti() {
        return biaoti;
    }

    public void setBiaoti(String biaoti) {
        this.biaoti = biaoti;
    }

    public String getQuan() {
        return quan;
    }

    public void setQuan(String quan) {
        this.quan = quan;
    }

    /**
     * Returns xianjia as stored. This class keeps xianjia and yuanjia as separate Strings that
     * never affect each other.
     */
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

    public String getHuiyuanzhuan() {
        return huiyuanzhuan;
    }

    public void setHuiyuanzhuan(String huiyuanzhuan) {
        this.huiyuanzhuan = huiyuanzhuan;
    }
}
