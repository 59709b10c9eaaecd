// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2): an @ mention in a group (1 = me, 2 = all).
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMGroupAtInfo implements Serializable {
    private int atType;

    public int getAtType() {
        return atType;
    }
}
