// Stand-in for Alibaba Baichuan (com.alibaba.baichuan): the SDK start-up result.
package com.alibaba.baichuan.android.trade.callback;

public interface AlibcTradeInitCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
