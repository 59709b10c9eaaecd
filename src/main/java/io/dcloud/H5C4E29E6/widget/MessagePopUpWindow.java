/*
 * Shows a full-screen focusable popup centred over the given view as soon as it is constructed. It
 * fills in the title, body, optional sub-text and both button labels, and dims the host activity
 * window to half opacity. Either button dismisses the popup and then reports which one was
 * pressed, and every dismissal restores the window alpha through the dismiss listener.
 */
package io.dcloud.H5C4E29E6.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import io.dcloud.H5C4E29E6.R;

/**
 * 居中的确认弹窗：标题、内容、可选的补充说明，和取消/确定两个按钮（文字由调用方给出）。
 * 创建即显示，显示时背景变暗
 */
public class MessagePopUpWindow implements View.OnClickListener {
    private Activity activity;
    private PopupWindow popupWindow;
    private OnMessagePopClickListener listener;

    public interface OnMessagePopClickListener {
        void onSurceClick();

        void onCancelClick();
    }

    public MessagePopUpWindow(Activity activity, View view, String title, String content, String subText,
                              String cancel, String sure, OnMessagePopClickListener listener) {
        this.activity = activity;
        this.listener = listener;
        View popup = LayoutInflater.from(activity).inflate(R.layout.message_pop_lay, null);
        // MATCH_PARENT in both directions with focus set, so the popup covers the screen and takes
        // input focus while open.
        popupWindow = new PopupWindow(popup, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tvTitle = popup.findViewById(R.id.tv_message_pop_title);
        TextView tvContent = popup.findViewById(R.id.tv_message_pop_content);
        TextView tvSub = popup.findViewById(R.id.tv_message_pop_sub);
        TextView tvCancel = popup.findViewById(R.id.tv_message_pop_cancel);
        TextView tvSure = popup.findViewById(R.id.tv_message_pop_sure);
        tvTitle.setText(title);
        tvContent.setText(content);
        // Empty or null sub-text hides that line entirely instead of leaving a blank gap.
        if (TextUtils.isEmpty(subText)) {
            tvSub.setVisibility(View.GONE);
        } else {
            tvSub.setText(subText);
        }
        tvCancel.setText(cancel);
        tvSure.setText(sure);
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        // Registered before showing, so a back-key dismissal and a button dismissal both restore
        // full opacity.
        popupWindow.setOnDismissListener(() -> backgroundAlpha(1f));
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        // Alpha applies to the activity window only; the popup is its own window and stays opaque.
        backgroundAlpha(0.5f);
    }

    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        // Dismissed before the callback, so the popup closes even with no listener, and a callback
        // that opens another dialog finds this one gone.
        popupWindow.dismiss();
        if (listener == null) return;
        // Any view other than the sure button, which here means the cancel button, is reported as
        // cancel.
        if (v.getId() == R.id.tv_message_pop_sure) {
            listener.onSurceClick();
        } else {
            listener.onCancelClick();
        }
    }
}
