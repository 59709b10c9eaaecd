// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the conversations of this process (chats the user wrote in;
// there is no IM server to bring others) and their unread counts.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConversationManagerKit {
    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }

    private static final Map<String, ConversationInfo> CONVERSATIONS = new LinkedHashMap<>();

    public static synchronized void touch(String id, String title, boolean group) {
        CONVERSATIONS.remove(id);
        CONVERSATIONS.put(id, new ConversationInfo(id, title, group));
    }

    public static synchronized List<ConversationInfo> conversations() {
        List<ConversationInfo> list = new ArrayList<>(CONVERSATIONS.values());
        java.util.Collections.reverse(list);
        return list;
    }
}
