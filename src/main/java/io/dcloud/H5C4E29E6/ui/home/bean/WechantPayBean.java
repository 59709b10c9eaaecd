/*
 * Carries a payment outcome as a success flag and an integer type code; both are given at
 * construction and can be changed afterwards through the setters.
 */
package io.dcloud.H5C4E29E6.ui.home.bean;

public class WechantPayBean {
    private boolean paySuccess;
    private int payType;

    public WechantPayBean(boolean paySuccess, int payType) {
        this.paySuccess = paySuccess;
        this.payType = payType;
    }

    public boolean isPaySuccess() {
        return paySuccess;
    }

    public void setPaySuccess(boolean paySuccess) {
        this.paySuccess = paySuccess;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
