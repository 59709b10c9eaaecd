// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): builds messages to send.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMCustomElem;

import java.nio.charset.StandardCharsets;

public class MessageInfoUtil {
    public static MessageInfo buildTextMessage(String text) {
        MessageInfo info = new MessageInfo();
        info.setExtra(text);
        return info;
    }

    public static MessageInfo buildCustomMessage(String data) {
        MessageInfo info = new MessageInfo();
        V2TIMCustomElem elem = new V2TIMCustomElem();
        elem.setData(data.getBytes(StandardCharsets.UTF_8));
        info.getTimMessage().setCustomElem(elem);
        info.setExtra("[自定义消息]");
        return info;
    }
}
