/*
 * Describes one SMS package as two strings, its price in yuan and its message count, both stored
 * and returned without parsing.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.bean;

public class SMSPackageBean {

    /**
     * yuan : 价格（元）
     * tiaoshu : 条数
     */

    private String yuan;
    private String tiaoshu;

    public String getYuan() {
        return yuan;
    }

    public void setYuan(String yuan) {
        this.yuan = yuan;
    }

    public String getTiaoshu() {
        return tiaoshu;
    }

    public void setTiaoshu(String tiaoshu) {
        this.tiaoshu = tiaoshu;
    }
}
