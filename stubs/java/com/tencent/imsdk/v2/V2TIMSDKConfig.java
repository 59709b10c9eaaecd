// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2): the SDK's settings (defaults only).
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
