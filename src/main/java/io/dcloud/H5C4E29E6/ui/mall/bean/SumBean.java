/*
 * Value holder for a float heji, an int shuliang and a String ids, all set together by its only
 * constructor.
 */
package io.dcloud.H5C4E29E6.ui.mall.bean;

public class SumBean {
    private float heji;
    private int shuliang;
    private String ids;

    /**
     * No no-argument constructor exists, so every instance needs all three values; setters may
     * change them afterwards.
     */
    public SumBean(float heji, int shuliang, String ids) {
        this.heji = heji;
        this.shuliang = shuliang;
        this.ids = ids;
    }

    public float getHeji() {
        return heji;
    }

    public void setHeji(float heji) {
        this.heji = heji;
    }

    public int getShuliang() {
        return shuliang;
    }

    public void setShuliang(int shuliang) {
        this.shuliang = shuliang;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }
}
