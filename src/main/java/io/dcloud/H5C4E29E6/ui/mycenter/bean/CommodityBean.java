/*
 * Keeps four display strings for one item with plain getters and setters. The amounts are strings,
 * so no arithmetic or formatting happens here; callers get back exactly what was set.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.bean;

/**
 * 收藏的商品（本地示例行）
 */
public class CommodityBean {
    private String mingcheng;
    private String jine;
    private String yuguzhuan;
    private String huiyuanzhuan;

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
