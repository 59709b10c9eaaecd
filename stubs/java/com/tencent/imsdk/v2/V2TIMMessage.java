// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2): a message (text or custom).
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMMessage implements Serializable {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    private int elemType = V2TIM_ELEM_TYPE_TEXT;
    private V2TIMCustomElem customElem;

    public int getElemType() {
        return elemType;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public void setCustomElem(V2TIMCustomElem elem) {
        customElem = elem;
        elemType = V2TIM_ELEM_TYPE_CUSTOM;
    }
}
