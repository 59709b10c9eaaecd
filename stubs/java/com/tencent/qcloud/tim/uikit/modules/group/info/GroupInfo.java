// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): a group chat.
package com.tencent.qcloud.tim.uikit.modules.group.info;

import java.io.Serializable;

public class GroupInfo implements Serializable {
    private String id;
    private String chatName;

    public void setId(String id) {
        this.id = id;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }
}
