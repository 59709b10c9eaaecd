// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2): a conversation.
package com.tencent.imsdk.v2;

/**
 * No field is ever set in this stub, so each getter returns null, unlike the SDK, which fills them
 * from the server.
 */
public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private String showName;
    private String faceUrl;
    private V2TIMMessage lastMessage;

    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
