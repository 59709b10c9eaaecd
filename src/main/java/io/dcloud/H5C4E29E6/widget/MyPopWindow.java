/*
 * Shows a bottom sheet with take-photo, pick-from-album and cancel options as soon as it is
 * constructed, dimming the host activity window until it is dismissed. Cancel dismisses and
 * notifies. The other two only notify and leave the popup open, so the caller closes it with
 * dissPop.
 */
package io.dcloud.H5C4E29E6.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import io.dcloud.H5C4E29E6.R;

/**
 * 底部选图弹窗：拍照、从相册选择、取消。创建即显示；拍照和相册由调用方在拿到权限后 dissPop
 */
public class MyPopWindow implements View.OnClickListener {
    private Activity activity;
    private PopupWindow popupWindow;
    private onPopClickListener listener;

    public interface onPopClickListener {
        void onTakePhoto();

        void onPicture();

        void onCancel();
    }

    /**
     * Called after construction, when the popup is already showing; taps before that point are
     * ignored.
     */
    public void setListener(onPopClickListener listener) {
        this.listener = listener;
    }

    public MyPopWindow(Activity activity, View view) {
        this.activity = activity;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.my_pop_window_lay, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // An outside touch dismisses through the dismiss listener alone, which restores alpha but
        // does not call onCancel.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.Popanim);
        contentView.findViewById(R.id.tv_take_photo).setOnClickListener(this);
        contentView.findViewById(R.id.tv_picture).setOnClickListener(this);
        contentView.findViewById(R.id.tv_pop_cancel).setOnClickListener(this);
        // Every dismissal, including dissPop and outside taps, restores full window opacity.
        popupWindow.setOnDismissListener(() -> backgroundAlpha(1f));
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.5f);
    }

    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Needed after onTakePhoto or onPicture, which do not close the popup themselves.
     */
    public void dissPop() {
        popupWindow.dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_take_photo) {
            if (listener != null) listener.onTakePhoto();
        } else if (id == R.id.tv_picture) {
            if (listener != null) listener.onPicture();
        } else {
            // Any other id, meaning the cancel entry, closes the popup first and then notifies.
            popupWindow.dismiss();
            if (listener != null) listener.onCancel();
        }
    }
}
