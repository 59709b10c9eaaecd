/*
 * Holds a float heji and a String shuliang, which the constructor sets together; each has its own
 * getter and setter to read or replace it.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

public class ShppingEvent {
    private float heji;
    private String shuliang;

    public ShppingEvent(float heji, String shuliang) {
        this.heji = heji;
        this.shuliang = shuliang;
    }

    public float getHeji() {
        return heji;
    }

    public void setHeji(float heji) {
        this.heji = heji;
    }

    public String getShuliang() {
        return shuliang;
    }

    public void setShuliang(String shuliang) {
        this.shuliang = shuliang;
    }
}
