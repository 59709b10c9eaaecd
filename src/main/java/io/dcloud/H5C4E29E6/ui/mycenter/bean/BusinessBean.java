/*
 * Holds the display text for one business listing row as plain strings: picture, name, amount,
 * region, distance and two earnings labels. Every field starts null and is read and written only
 * through its getter and setter. BusinessFragment fills every field except the picture with
 * ready-formatted text such as "¥6.6/人", so values are kept as shown rather than as numbers.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.bean;

public class BusinessBean {

    /**
     * shangpintu : 商品图
     * mingcheng : 名称
     * jine : 金额
     * diqu : 地区
     * juli : 距离
     * yuguzhuan : 预估赚
     * huiyuanzhuan : 会员赚
     */

    private String shangpintu;
    private String mingcheng;
    private String jine;
    private String diqu;
    private String juli;
    /**
     * Stored with its label already in the text, for example "预估赚¥2.54", so a caller can display
     * it as is.
     */
    private String yuguzhuan;
    private String huiyuanzhuan;

    public String getShangpintu() {
        return shangpintu;
    }

    public void setShangpintu(String shangpintu) {
        this.shangpintu = shangpintu;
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

    public String getDiqu() {
        return diqu;
    }

    public void setDiqu(String diqu) {
        this.diqu = diqu;
    }

    public String getJuli() {
        return juli;
    }

    public void setJuli(String juli) {
        this.juli = juli;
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
