// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): shared constants.
package com.tencent.qcloud.tim.uikit.utils;

public class TUIKitConstants {
    public static final int version = 4;
}
