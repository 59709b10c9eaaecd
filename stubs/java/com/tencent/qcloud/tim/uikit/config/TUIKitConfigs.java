// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the kit's settings.
package com.tencent.qcloud.tim.uikit.config;

import com.tencent.imsdk.v2.V2TIMSDKConfig;

public class TUIKitConfigs {
    private V2TIMSDKConfig sdkConfig;
    private CustomFaceConfig customFaceConfig;
    private GeneralConfig generalConfig;

    /**
     * Kept but never read; TUIKit passes its settings to the IM SDK at init.
     */
    public TUIKitConfigs setSdkConfig(V2TIMSDKConfig config) {
        sdkConfig = config;
        return this;
    }

    public TUIKitConfigs setCustomFaceConfig(CustomFaceConfig config) {
        customFaceConfig = config;
        return this;
    }

    public TUIKitConfigs setGeneralConfig(GeneralConfig config) {
        generalConfig = config;
        return this;
    }
}
