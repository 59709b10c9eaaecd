/*
 * Mutable holder of eight String fields with plain getters and setters. Values pass through
 * unchanged, so callers see exactly the strings they stored.
 */
package io.dcloud.H5C4E29E6.ui.mall.bean;

public class OtherBean {
    /**
     * Fields start null and the class declares no constructor, so only setters populate them.
     */
    private String tubiao;
    private String pic;
    private String xiaoliang;
    private String fanxian;
    private String jine;
    private String biaoti;
    private String quan;
    private String yuanjia;
    /**
     * Returns the stored jine reference, or null if setJine never ran.
     */
    public String getJine() {
        return jine;
    }

    public void setJine(String jine) {
        this.jine = jine;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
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

    public String getYuanjia() {
        return yuanjia;
    }

    public void setYuanjia(String yuanjia) {
        this.yuanjia = yuanjia;
    }

    public String getXiaoliang() {
        return xiaoliang;
    }

    public void setXiaoliang(String xiaoliang) {
        this.xiaoliang = xiaoliang;
    }

    public String getQuan() {
        return quan;
    }

    public void setQuan(String quan) {
        this.quan = quan;
    }

    public String getFanxian() {
        return fanxian;
    }

    /**
     * Overwrites fanxian unconditionally, keeping null and empty strings as given.
     */
    public void setFanxian(String fanxian) {
        this.fanxian = fanxian;
    }
}
