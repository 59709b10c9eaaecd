/*
 * Shows a full-screen, centred message popup with a title, content text and one button label,
 * dimming the host activity to 0.3 alpha until it is dismissed. The constructor stores the texts
 * and shows the popup at once through initPopUp. The class is its own click listener: a tap on the
 * button dismisses the popup and then calls the supplied onClickListener.
 */
package io.dcloud.H5C4E29E6.ui.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import io.dcloud.H5C4E29E6.R;

public class ShowMessageOneButtonPopWindow implements View.OnClickListener{
    private Activity activity;
    private View ancView;
    private  PopupWindow popupWindow;
    private String  tv_message_title_text;
    private String tv_message_content_text;
    private String tv_message_click_info_text;
    private onClickListener onclicklistener;
    private LinearLayout ll_alert_dialog_lay;

    private QMUIAlphaTextView tv_message_click_info;

    public ShowMessageOneButtonPopWindow(Activity ctx, View v,String  tv_message_title_text,String tv_message_content_text,String tv_message_click_info_text,onClickListener onclicklistener){
        activity=ctx;
        this.tv_message_title_text=tv_message_title_text;
        this.tv_message_content_text=tv_message_content_text;
        this.tv_message_click_info_text=tv_message_click_info_text;
        this.onclicklistener=onclicklistener;
        ancView=v;
        initPopUp();
    }
    private void initPopUp(){
        View popup = LayoutInflater.from(activity).inflate(R.layout.show_message_pop, null);//加载popup布局
        // The true focusable flag given here is turned off again by setFocusable(false) below.
        popupWindow = new PopupWindow(popup, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,true);
        TextView tv_message_title=popup.findViewById(R.id.tv_message_title);
        TextView tv_message_content=popup.findViewById(R.id.tv_message_content);
         tv_message_click_info=popup.findViewById(R.id.tv_message_click_info);
        tv_message_title.setText(tv_message_title_text);
        tv_message_content.setText(tv_message_content_text);
        tv_message_click_info.setText(tv_message_click_info_text);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        ll_alert_dialog_lay=popup.findViewById(R.id.ll_alert_dialog_lay);
        // The dialog layout gets this listener too, but onClick only acts on the button id, so
        // taps on the layout do nothing beyond being consumed.
        ll_alert_dialog_lay.setOnClickListener(this);

        // Centred over the window that holds ancView; the offsets are zero.
        popupWindow.showAtLocation(ancView, Gravity.CENTER, 0, 0);//设置layout在PopupWindow中显示的位置
        backgroundAlpha(0.3f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        initListener();
    }

    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    private void initListener() {
        tv_message_click_info.setOnClickListener(this);
    }


    /**
     * Callback for the button, called after the popup is dismissed.
     */
    public interface onClickListener{
        void onClick();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_message_click_info:
                // Guards a click arriving with no popup; otherwise dismiss runs first, restoring
                // the alpha through the dismiss listener before the callback runs.
                if(popupWindow==null) return;
                popupWindow.dismiss();
                // The callback is optional; a null listener just closes the popup.
                if(onclicklistener!=null) onclicklistener.onClick();
                break;
        }
    }
}
