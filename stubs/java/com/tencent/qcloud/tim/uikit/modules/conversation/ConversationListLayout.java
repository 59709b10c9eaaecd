// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the list of conversations, one text row each.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationListLayout extends RecyclerView {
    public interface OnItemClickListener {
        void onItemClick(android.view.View view, int position, ConversationInfo messageInfo);
    }

    public interface OnItemLongClickListener {
        void OnItemLongClick(android.view.View view, int position, ConversationInfo messageInfo);
    }

    private List<ConversationInfo> items = new ArrayList<>();
    private OnItemClickListener clickListener;
    private OnItemLongClickListener longClickListener;
    private int topTextSize = 16;

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setPadding(36, 30, 36, 30);
                row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                return new ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                TextView row = (TextView) holder.itemView;
                ConversationInfo info = items.get(position);
                row.setText(info.getTitle() == null ? info.getId() : info.getTitle());
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, topTextSize);
                row.setOnClickListener(v -> {
                    int p = holder.getAdapterPosition();
                    if (clickListener != null && p != NO_POSITION) clickListener.onItemClick(v, p, items.get(p));
                });
                row.setOnLongClickListener(v -> {
                    int p = holder.getAdapterPosition();
                    if (longClickListener != null && p != NO_POSITION) longClickListener.OnItemLongClick(v, p, items.get(p));
                    return true;
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }

    public void loadConversation() {
        items = ConversationManagerKit.conversations();
        getAdapter().notifyDataSetChanged();
    }

    public void setItemTopTextSize(int size) {
        topTextSize = size;
        getAdapter().notifyDataSetChanged();
    }

    /** Rows show only the title here. */
    public void setItemBottomTextSize(int size) {
    }

    /**
     * Ignored here, like the next two setters: rows show no date, avatar or unread dot, all of
     * which TUIKit's rows have.
     */
    public void setItemDateTextSize(int size) {
    }

    public void setItemAvatarRadius(int radius) {
    }

    public void disableItemUnreadDot(boolean flag) {
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        longClickListener = listener;
    }
}
