// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2): a call's result value.
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
