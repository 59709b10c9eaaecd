package io.dcloud.H5C4E29E6.ui.mall.bean;

/**
 * A recommended goods line (name, amount, coupon) shown under a goods page.
 */
public class GoodsTJBean {
    /**
     * All three values are Strings held as given; jine and quan need parsing before any
     * arithmetic.
     */
    private String mingcheng;
    private String jine;
    private String quan;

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

    public String getQuan() {
        return quan;
    }

    public void setQuan(String quan) {
        this.quan = quan;
    }
}
