/*
 * Shows a full-screen confirm-or-cancel popup over a dimmed activity and reports the choice
 * through a listener. Creating the object inflates, shows and wires the popup in one step, and
 * dismissal restores the window's brightness. In forced mode the cancel button is hidden and the
 * popup takes no focus or outside touches, so only the confirm button can close it.
 */
package io.dcloud.H5C4E29E6.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import io.dcloud.H5C4E29E6.R;

public class SetMessagePopWindow implements View.OnClickListener {

    private TextView tv_update_now;
    private TextView tv_update_cancel;
    private View view;
    private Activity context;
    private PopupWindow popupWindow;
    private LinearLayout ll_pop_lay;
    private String url;
    private boolean forcestUpdate;
    private SetMessagePopWindow.onPopClickListener listener;
    private ProgressBar pb_update_progress;

    public SetMessagePopWindow(Activity context, View view, boolean forcestUpdate, SetMessagePopWindow.onPopClickListener listener) {
        this.context = context;
        this.view = view;
        this.url = url;
        this.forcestUpdate = forcestUpdate;
        this.listener = listener;
        initPop(forcestUpdate);
    }

    private void initPop(boolean forcestUpdate) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.switch_message_pop, null);
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAtLocation(view, Gravity.CENTER,  0,0);
        popupWindow.setClippingEnabled(false);
        // Dims the host window to 0.6; the dismiss listener below puts it back to 1.
        backgroundAlpha(0.6f);
        ll_pop_lay = (LinearLayout) inflate.findViewById(R.id.ll_pop_lay);
        tv_update_now = (TextView) inflate.findViewById(R.id.tv_update_now);
        tv_update_cancel = (TextView) inflate.findViewById(R.id.tv_update_cancel);
        pb_update_progress = (ProgressBar) inflate.findViewById(R.id.pb_update_progress);
        tv_update_now.setOnClickListener(this);
        tv_update_cancel.setOnClickListener(this);
        // Without focus the back key does not reach the popup, so in this mode it cannot be ended
        // that way.
        if (forcestUpdate) {
            popupWindow.setFocusable(false);
            popupWindow.setOutsideTouchable(false);
            tv_update_cancel.setVisibility(View.GONE);
        } else {
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
        }
        ll_pop_lay.setOnClickListener(this);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming outside touches keeps PopupWindow from dismissing on them, even when
                // outside touch is enabled.
                if(event.getAction() == MotionEvent.ACTION_OUTSIDE){
                    return true;
                }
                return false;
            }
        });
    }
    private void backgroundAlpha(float bgAlpha) {
        // The context must be the Activity whose window lies under the popup.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_update_now:
                // In forcestUpdate mode only the confirm button acts, since cancel is hidden.
                if (listener != null) {
                    // Without a listener neither button closes the popup.
                    listener.onSure();
                    dissPop();
                }
                break;
            case R.id.tv_update_cancel:
                // Cancel acts only outside forced mode, and the listener hears onCancel before the
                // popup closes.
                if (listener != null && !forcestUpdate) {
                    listener.onCancel();
                    dissPop();
                }
                break;
        }
    }

    /**
     * Dismissing fires the dismiss listener, which resets the window alpha to 1.
     */
    public void dissPop(){
        popupWindow.dismiss();
    }

    public interface onPopClickListener {
        void onCancel();

        void onSure();
    }
}
