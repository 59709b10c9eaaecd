// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): title bar (id conversation_title) over the conversation list.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

import io.dcloud.H5C4E29E6.R;

public class ConversationLayout extends LinearLayout {
    private final ConversationListLayout list;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TitleBarLayout title = new TitleBarLayout(context);
        title.setId(R.id.conversation_title);
        title.setTitle("会话");
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        list = new ConversationListLayout(context);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    /**
     * Loads a snapshot once, so chats written later show only after another call; TUIKit's list
     * follows the IM SDK's conversation updates.
     */
    public void initDefault() {
        list.loadConversation();
    }

    public ConversationListLayout getConversationList() {
        return list;
    }
}
