// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the chat input: a text box, "发送", and a "+" panel holding the
// added actions.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;

public class InputLayout extends LinearLayout {
    public interface onStartActivityListener {
        void onStartGroupMemberSelectActivity();

        boolean handleStartGroupLiveActivity();
    }

    /** Where a typed text goes (the ChatLayout sends it). */
    public interface OnSendTextListener {
        void onSendText(String text);
    }

    private final EditText input;
    private final LinearLayout more;
    private OnSendTextListener sendListener;
    private onStartActivityListener startActivityListener;
    private boolean sendFileDisabled, videoRecordDisabled;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        more = new LinearLayout(context);
        more.setVisibility(GONE);
        LinearLayout row = new LinearLayout(context);
        input = new EditText(context);
        row.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        Button plus = new Button(context);
        plus.setText("+");
        plus.setOnClickListener(v -> more.setVisibility(more.getVisibility() == VISIBLE ? GONE : VISIBLE));
        row.addView(plus);
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (text.trim().isEmpty() || sendListener == null) return;
            sendListener.onSendText(text);
            input.setText("");
        });
        row.addView(send);
        addView(row);
        addView(more);
    }

    public void setOnSendTextListener(OnSendTextListener listener) {
        sendListener = listener;
    }

    /**
     * Only stores the flag, which nothing here reads; TUIKit's InputLayout leaves the file action
     * out of its more panel when set.
     */
    public void disableSendFileAction(boolean disable) {
        sendFileDisabled = disable;
    }

    public void disableVideoRecordAction(boolean disable) {
        videoRecordDisabled = disable;
    }

    public void addAction(InputMoreActionUnit action) {
        TextView item = new TextView(getContext());
        if (action.getTitleId() != 0) item.setText(action.getTitleId());
        if (action.getIconResId() != 0) item.setCompoundDrawablesWithIntrinsicBounds(0, action.getIconResId(), 0, 0);
        item.setPadding(24, 24, 24, 24);
        item.setOnClickListener(v -> {
            more.setVisibility(GONE);
            if (action.getOnClickListener() != null) action.getOnClickListener().onClick(v);
        });
        more.addView(item);
    }

    /**
     * Stored only, since typing @ calls nothing here; TUIKit's InputLayout calls
     * onStartGroupMemberSelectActivity when @ is typed in a group chat.
     */
    public void setStartActivityListener(onStartActivityListener listener) {
        startActivityListener = listener;
    }

    /** Puts an @ mention of the chosen member into the text box. */
    public void updateInputText(String name, String id) {
        input.append("@" + (name == null || name.isEmpty() ? id : name) + " ");
    }

    /** Pictures travel through the IM server, which isn't here. */
    public void startSendPhoto() {
        Toast.makeText(getContext(), "暂不支持发送图片", Toast.LENGTH_SHORT).show();
    }
}
