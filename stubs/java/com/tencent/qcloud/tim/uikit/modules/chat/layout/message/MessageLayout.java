// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the list of a chat's messages: text in a bubble (own messages on
// the right), custom messages drawn by the IOnCustomMessageDrawListener.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageLayout extends RecyclerView {
    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        /**
         * Never called here, as rows show no avatar; TUIKit calls it when a message's avatar is
         * tapped.
         */
        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    private List<MessageInfo> messages = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private IOnCustomMessageDrawListener drawListener;
    private Drawable leftBubble, rightBubble;
    private int leftColor = 0xFF333333, rightColor = 0xFF333333;
    private int fontSize = 14;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                FrameLayout row = new FrameLayout(parent.getContext());
                row.setPadding(24, 12, 24, 12);
                row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                return new ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                bindRow((FrameLayout) holder.itemView, messages.get(position), holder);
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        });
    }

    private void bindRow(final FrameLayout row, final MessageInfo info, final ViewHolder holder) {
        row.removeAllViews();
        int gravity = info.isSelf() ? Gravity.END : Gravity.START;
        if (info.getTimMessage().getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM && drawListener != null) {
            Content content = new Content(getContext());
            row.addView(content, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
            drawListener.onDraw(content, info);
        } else {
            TextView text = new TextView(getContext());
            text.setText(String.valueOf(info.getExtra()));
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
            text.setTextColor(info.isSelf() ? rightColor : leftColor);
            Drawable bubble = info.isSelf() ? rightBubble : leftBubble;
            if (bubble != null) text.setBackground(bubble.getConstantState() == null ? bubble : bubble.getConstantState().newDrawable());
            text.setPadding(24, 16, 24, 16);
            row.addView(text, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        }
        row.setOnLongClickListener(v -> {
            int p = holder.getAdapterPosition();
            if (itemClickListener != null && p != NO_POSITION) itemClickListener.onMessageLongClick(v, p, info);
            return true;
        });
    }

    private static class Content extends FrameLayout implements ICustomMessageViewGroup {
        Content(Context context) {
            super(context);
        }

        @Override
        public void addMessageContentView(View view) {
            addView(view);
        }
    }

    public void setMessages(List<MessageInfo> list) {
        messages = list;
        getAdapter().notifyDataSetChanged();
        scrollToEnd();
    }

    public void messageAdded() {
        getAdapter().notifyItemInserted(messages.size() - 1);
        scrollToEnd();
    }

    private void scrollToEnd() {
        if (!messages.isEmpty()) scrollToPosition(messages.size() - 1);
    }

    /** A menu on a message; "删除" removes it from the chat. */
    public void showItemPopMenu(final int index, final MessageInfo messageInfo, View view) {
        // Offers only 删除, which removes the message from this in-memory list alone; TUIKit's menu
        // also has copy and revoke.
        PopupMenu menu = new PopupMenu(getContext(), view);
        menu.getMenu().add("删除");
        menu.setOnMenuItemClickListener(item -> {
            int i = messages.indexOf(messageInfo);
            if (i >= 0) {
                messages.remove(i);
                getAdapter().notifyItemRemoved(i);
            }
            return true;
        });
        menu.show();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        drawListener = listener;
        getAdapter().notifyDataSetChanged();
    }

    public void setAvatarRadius(int radius) {
        // rows show no avatars here
    }

    public void setLeftBubble(Drawable bubble) {
        leftBubble = bubble;
    }

    public void setRightBubble(Drawable bubble) {
        rightBubble = bubble;
    }

    public void setLeftChatContentFontColor(int color) {
        leftColor = color;
    }

    public void setRightChatContentFontColor(int color) {
        rightColor = color;
    }

    public void setChatContextFontSize(int size) {
        fontSize = size;
    }
}
