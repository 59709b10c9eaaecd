// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): IM events (none arrive without an IM server).
package com.tencent.qcloud.tim.uikit.base;

public abstract class IMEventListener {
}
