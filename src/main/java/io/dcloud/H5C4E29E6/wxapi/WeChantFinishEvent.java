/*
 * Event carrying whether a WeChat payment succeeded; WXPayEntryActivity posts it as a sticky
 * event.
 */
package io.dcloud.H5C4E29E6.wxapi;

/**
 * 微信支付结束（不论成败），等待支付结果的页面收到后关闭
 */
public class WeChantFinishEvent {
    private boolean paySuccess;

    public WeChantFinishEvent(boolean paySuccess) {
        this.paySuccess = paySuccess;
    }

    public boolean isPaySuccess() {
        return paySuccess;
    }
}
