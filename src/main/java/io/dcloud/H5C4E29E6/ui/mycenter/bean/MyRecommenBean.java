/*
 * Holds the strings shown for one recommended item: picture, icon, name, info, current amount,
 * original price, coupon, estimated earnings and member earnings. Nothing is computed here: each
 * setter stores what it is given and each getter returns it, or null if it was never set.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.bean;

public class MyRecommenBean {

    /**
     * tupian : 图片
     * tubiao : 图标
     * mingcheng : 名称
     * xinxi : 信息
     * jine : 金额
     * yuanjia : 原价
     * quan : 券
     * yuguzhuan : 预估赚
     * huiyuanzhuan : 会员赚
     */

    private String tupian;
    private String tubiao;
    private String mingcheng;
    private String xinxi;
    private String jine;
    /**
     * The original price sits beside jine, so a row can show both the current amount and the
     * earlier figure. Neither value is parsed.
     */
    private String yuanjia;
    /**
     * The coupon text is stored unparsed, like every other field.
     */
    private String quan;
    private String yuguzhuan;
    private String huiyuanzhuan;

    public String getTupian() {
        return tupian;
    }

    public void setTupian(String tupian) {
        this.tupian = tupian;
    }

    public String getTubiao() {
        return tubiao;
    }

    public void setTubiao(String tubiao) {
        this.tubiao = tubiao;
    }

    public String getMingcheng() {
        return mingcheng;
    }

    public void setMingcheng(String mingcheng) {
        this.mingcheng = mingcheng;
    }

    public String getXinxi() {
        return xinxi;
    }

    public void setXinxi(String xinxi) {
        this.xinxi = xinxi;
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
