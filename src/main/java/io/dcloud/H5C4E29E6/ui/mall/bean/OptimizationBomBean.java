/*
 * Mutable holder of seven String fields, each with a plain getter and setter. Values are stored
 * and returned unchanged, with no validation.
 */
package io.dcloud.H5C4E29E6.ui.mall.bean;

public class OptimizationBomBean {
    /**
     * Every field starts null. With no declared constructor, values are filled only through
     * setters.
     */
    private String tubiao;
    private String name;
    private String jine;
    private String yuguzhuan;
    private String huiyuanzhuan;
    private String quan;
    private String pic;

    /**
     * Returns null until setPic has been called.
     */
    public String getPic() {
        return pic;
    }

    /**
     * Accepts any value, including null, and replaces the previous one without checks.
     */
    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getJine() {
        return jine;
    }

    public void setJine(String jine) {
        this.jine = jine;
    }

    public String getQuan() {
        return quan;
    }

    public void setQuan(String quan) {
        this.quan = quan;
    }

    public String getTubiao() {
        return tubiao;
    }

    public void setTubiao(String tubiao) {
        this.tubiao = tubiao;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
