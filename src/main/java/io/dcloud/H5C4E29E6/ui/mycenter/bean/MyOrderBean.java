/*
 * Carries the display fields of one order entry as eleven strings: avatar, name, time, tag,
 * picture, icon, title, price, arrival info, income and number. No field is parsed or checked, so
 * any formatting must already be in the strings, and fields that are never set stay null.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.bean;

public class MyOrderBean {

    /**
     * touxiang : 头像
     * mingcheng : 名称
     * shijian : 时间
     * biaoqian : 标签
     * tupian : 图片
     * tubiao : 图标
     * biaoti : 标题
     * jiage : 价格
     * daozhangxinxi : 到账信息
     * shouru : 收入
     * bianhao : 编号
     */

    private String touxiang;
    private String mingcheng;
    private String shijian;
    private String biaoqian;
    private String tupian;
    private String tubiao;
    private String biaoti;
    /**
     * The price is a string, not a number, so any total or comparison needs the caller to parse it
     * first.
     */
    private String jiage;
    private String daozhangxinxi;
    /**
     * Income is kept apart from the price, and both are free text that the bean never converts or
     * validates.
     */
    private String shouru;
    /**
     * The order number is held as text, which keeps leading zeros that a numeric type would drop.
     */
    private String bianhao;

    public String getTouxiang() {
        return touxiang;
    }

    public void setTouxiang(String touxiang) {
        this.touxiang = touxiang;
    }

    public String getMingcheng() {
        return mingcheng;
    }

    public void setMingcheng(String mingcheng) {
        this.mingcheng = mingcheng;
    }

    public String getShijian() {
        return shijian;
    }

    public void setShijian(String shijian) {
        this.shijian = shijian;
    }

    public String getBiaoqian() {
        return biaoqian;
    }

    public void setBiaoqian(String biaoqian) {
        this.biaoqian = biaoqian;
    }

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

    public String getBiaoti() {
        return biaoti;
    }

    public void setBiaoti(String biaoti) {
        this.biaoti = biaoti;
    }

    public String getJiage() {
        return jiage;
    }

    public void setJiage(String jiage) {
        this.jiage = jiage;
    }

    public String getDaozhangxinxi() {
        return daozhangxinxi;
    }

    public void setDaozhangxinxi(String daozhangxinxi) {
        this.daozhangxinxi = daozhangxinxi;
    }

    public String getShouru() {
        return shouru;
    }

    public void setShouru(String shouru) {
        this.shouru = shouru;
    }

    public String getBianhao() {
        return bianhao;
    }

    public void setBianhao(String bianhao) {
        this.bianhao = bianhao;
    }
}
