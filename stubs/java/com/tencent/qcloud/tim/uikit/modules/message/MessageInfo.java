// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): a chat message as the kit shows it.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

public class MessageInfo implements Serializable {
    private String fromUser;
    private Object extra;
    /**
     * Always true; TUIKit derives it from the sender.
     */
    private boolean self = true;
    private final V2TIMMessage timMessage = new V2TIMMessage();

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    /** The text shown for the message. */
    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public boolean isSelf() {
        return self;
    }

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }
}
