/*
 * Mutable holder of six String fields plus a boolean isCheck flag. Each has a getter and setter
 * that store values unchanged.
 */
package io.dcloud.H5C4E29E6.ui.mall.bean;

public class ShoppingCartBean {

    /**
     * tupian : 图片
     * mingcheng : 名称
     * xiangou : 所需
     * jine : 金额
     * yuguzhuan : 预估赚
     */

    private String tupian;
    private String mingcheng;
    private String xiangou;
    private String jine;
    private String yuguzhuan;
    /**
     * shuliang is kept as a String here, unlike the int in SumBean, so arithmetic on it first
     * needs parsing.
     */
    private String shuliang;
    /**
     * Starts false, so a newly built item is unchecked until setCheck(true) is called.
     */
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * The setter is named setCheck and the getter isCheck, matching a boolean property named
     * check.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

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

    public String getXiangou() {
        return xiangou;
    }

    public void setXiangou(String xiangou) {
        this.xiangou = xiangou;
    }

    public String getJine() {
        return jine;
    }

    public void setJine(String jine) {
        this.jine = jine;
    }

    public String getYuguzhuan() {
        return yuguzhuan;
    }

    public void setYuguzhuan(String yuguzhuan) {
        this.yuguzhuan = yuguzhuan;
    }

    public String getShuliang() {
        return shuliang;
    }

    public void setShuliang(String shuliang) {
        this.shuliang = shuliang;
    }
}
