/*
 * Holds eight string values for one row, with a plain getter and setter per field and no
 * conversion or checks, so each value is stored and returned exactly as given.
 */
package io.dcloud.H5C4E29E6.ui.home.bean;

/**
 * Every field is a String that stays null until its setter is called; there is no constructor
 * taking values, so callers fill an instance one setter at a time.
 */
public class FJBomBean {
    private String tupian;
    private String dianming;
    private String juli;
    private String mingcheng;
    private String xianjia;
    private String yuanjia;
    private String renshu;
    private String yuguzhuan;

    public String getTupian() {
        return tupian;
    }

    public void setTupian(String tupian) {
        this.tupian = tupian;
    }

    public String getDianming() {
        return dianming;
    }

    public void setDianming(String dianming) {
        this.dianming = dianming;
    }

    public String getJuli() {
        return juli;
    }

    public void setJuli(String juli) {
        this.juli = juli;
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

    public String getRenshu() {
        return renshu;
    }

    public void setRenshu(String renshu) {
        this.renshu = renshu;
    }

    public String getYuguzhuan() {
        return yuguzhuan;
    }

    public void setYuguzhuan(String yuguzhuan) {
        this.yuguzhuan = yuguzhuan;
    }
}
