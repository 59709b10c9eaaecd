// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): a chat screen: title bar, @ banner, messages and input. With no
// IM server, sent messages stay in this process (kept per chat id) and nothing arrives.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatLayout extends LinearLayout {
    private static final Map<String, List<MessageInfo>> HISTORY = new HashMap<>();

    private final TitleBarLayout titleBar;
    private final TextView atInfo;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private ChatInfo chatInfo;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        atInfo = new TextView(context);
        atInfo.setVisibility(GONE);
        addView(atInfo);
        messageLayout = new MessageLayout(context);
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        inputLayout = new InputLayout(context);
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void initDefault() {
        inputLayout.setOnSendTextListener(text -> sendMessage(MessageInfoUtil.buildTextMessage(text), false));
    }

    public void setChatInfo(ChatInfo info) {
        chatInfo = info;
        if (info == null) return;
        titleBar.setTitle(info.getChatName());
        messageLayout.setMessages(history(info.getId()));
    }

    /**
     * Messages live only in this static map and are lost when the process ends; TUIKit loads a
     * chat's history through the IM SDK.
     */
    private static synchronized List<MessageInfo> history(String id) {
        List<MessageInfo> list = HISTORY.get(id);
        if (list == null) HISTORY.put(id, list = new ArrayList<>());
        return list;
    }

    /**
     * The retry flag is ignored here; TUIKit's ChatLayout hands it to its chat manager to resend a
     * failed message.
     */
    public void sendMessage(MessageInfo info, boolean retry) {
        if (chatInfo == null || info == null) return;
        info.setFromUser(TUIKit.getLoginUser());
        history(chatInfo.getId()).add(info);
        messageLayout.messageAdded();
        ConversationManagerKit.touch(chatInfo.getId(), chatInfo.getChatName(), chatInfo.getType() == V2TIMConversation.V2TIM_GROUP);
    }

    public void exitChat() {
        messageLayout.setOnCustomMessageDrawListener(null);
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public TextView getAtInfoLayout() {
        return atInfo;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }
}
