/*
 * Mutable holder of nine String fields, each with a plain getter and setter. Nothing is validated,
 * converted or defaulted, so a field reads back exactly what was last set.
 */
package io.dcloud.H5C4E29E6.ui.mall.bean;

public class JDMallBean {
    /**
     * All fields start null. Only the implicit no-argument constructor exists, so every value must
     * arrive through a setter.
     */
    private String tupian;
    private String tubiao;
    private String biaoti;
    private String mingcheng;
    private String jine;
    private String yuanjia;
    private String quan;
    private String yuguzhuan;
    private String huiyuanzhuan;

    /**
     * Getters return the stored reference unchanged, or null if the matching setter never ran.
     */
    public String getTupian() {
        return tupian;
    }

    /**
     * Setters overwrite without checks, so null or an empty string is accepted and kept.
     */
    public void setTupian(String tupian) {
        this.tupian = tupian;
    }

    public String getTubiao() {
        return tubiao;
    }

    public void setTubiao(String tubiao) {
        this.tubiao = tubiao;
    }

    public String getBiaoti() {
        return biaoti;
    }

    public void setBiaoti(String biaoti) {
        this.biaoti = biaoti;
    }

    public String getMingcheng() {
        return mingcheng;
    }

    public void setMingcheng(String mingcheng) {
        this.mingcheng = mingcheng;
    }

    public String getJine() {
        return jine;
    }

    public void setJine(String jine) {
        this.jine = jine;
    }

    public String getYuanjia() {
        return yuanjia;
    }

    public void setYuanjia(String yuanjia) {
        this.yuanjia = yuanjia;
    }

    public String getQuan() {
        return quan;
    }

    public void setQuan(String quan) {
        this.quan = quan;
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
