// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): a call's result.
package com.tencent.qcloud.tim.uikit.base;

public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
