// Stand-in for Alibaba Baichuan (com.alibaba.baichuan): how a Taobao page should be shown.
package com.alibaba.baichuan.android.trade.model;

import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;

public class AlibcShowParams {
    private OpenType openType = OpenType.Auto;
    private String clientType;
    private String backUrl;
    private AlibcFailModeType failMode;

    public void setOpenType(OpenType openType) {
        this.openType = openType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public void setNativeOpenFailedMode(AlibcFailModeType failMode) {
        this.failMode = failMode;
    }

    public OpenType getOpenType() {
        return openType;
    }

    public String getClientType() {
        return clientType;
    }

    public String getBackUrl() {
        return backUrl;
    }

    public AlibcFailModeType getNativeOpenFailedMode() {
        return failMode;
    }
}
