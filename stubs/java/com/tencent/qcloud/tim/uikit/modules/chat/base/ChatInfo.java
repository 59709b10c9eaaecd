// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): who a chat is with.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.v2.V2TIMGroupAtInfo;

import java.io.Serializable;
import java.util.List;

public class ChatInfo implements Serializable {
    private String id;
    private String chatName;
    private int type;
    private List<V2TIMGroupAtInfo> atInfoList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Always null here, with no setter; TUIKit's ChatInfo has setAtInfoList.
     */
    public List<V2TIMGroupAtInfo> getAtInfoList() {
        return atInfoList;
    }
}
