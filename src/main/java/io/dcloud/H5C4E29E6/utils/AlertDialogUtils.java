/*
 * Shows a confirm dialog built from the exit_alert_dialog layout with the given title, content and
 * button labels. An empty label falls back to the cancel or sure string resource. Both buttons
 * only forward the click, with the dialog, to the listener, so the listener decides whether and
 * when to dismiss it.
 */
package io.dcloud.H5C4E29E6.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import io.dcloud.H5C4E29E6.R;

public class AlertDialogUtils {

    public static void showAlert(Context mContext, String title, String sureText, String cancleText, String content, onSureClickListener listener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View layout = LayoutInflater.from(mContext).inflate(R.layout.exit_alert_dialog, null);
        final AlertDialog dialog = builder.setView(layout).create();
        // An empty BitmapDrawable draws nothing, leaving only the layout's own background visible.
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        TextView tv_altert_title = layout.findViewById(R.id.tv_altert_title);
        tv_altert_title.setText(title);
        TextView cancelText = layout.findViewById(R.id.tv_cancel_exit);
        TextView sureTextView = layout.findViewById(R.id.tv_exit_app);
        TextView tv_content = layout.findViewById(R.id.tv_content);
        tv_content.setText(content);
        // TextUtils.isEmpty treats null and "" alike, so either one gives the default label. For
        // example, passing null for cancleText shows R.string.cancel.
        cancelText.setText(TextUtils.isEmpty(cancleText)?mContext.getResources().getString(R.string.cancel):cancleText);
        sureTextView.setText(TextUtils.isEmpty(sureText)?mContext.getResources().getString(R.string.sure):sureText);
        // The listener must be non-null, because both click handlers call it directly. The dialog
        // stays open unless the listener dismisses it.
        cancelText.setOnClickListener(v -> {
            listener.onCancleClick(dialog);
        });
        sureTextView.setOnClickListener(v -> {
            listener.onSureClick(dialog);
        });
    }

    /**
     * Receives the dialog so the caller can dismiss it or keep it open after either button.
     */
    public interface onSureClickListener {
        void onSureClick(AlertDialog dialog);
        void onCancleClick(AlertDialog dialog);
    }
}
