/*
 * Shows a full-screen action popup for one comment, with comment, report, copy-text and cancel
 * actions, and hands the chosen action to the caller's OnMessagePopClickListener. The constructor
 * inflates the layout and wires every button to this object's onClick, so the popup is ready
 * before showPop is called. The caller must store the target comment with setRecordsBean before
 * showing the popup, because the comment, report and copy actions read that shared field when
 * tapped.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.PingLunBean;

/**
 * 对象的评论弹框
 */
public class PinglunAlertPop implements View.OnClickListener {
    private Activity activity;
    private View ancView;
    private PopupWindow popupWindow;
    private QMUIAlphaTextView tv_alert_pinglun, tv_alert_pinglun_jubao, tv_alert_cancel, tv_alert_pinglun_fuzhi;
    private LinearLayout ll_alert_dialog_lay;
    private boolean isFristFloor = false;


    private OnMessagePopClickListener onMessagePopClickListener;
    /**
     * The comment the action buttons act on; while it is null, taps on comment, report and copy do
     * nothing and the popup stays open.
     */
    private PingLunBean.DataBean.RecordsBean recordsBean;

    public boolean isFristFloor() {
        return isFristFloor;
    }

    public void setFristFloor(boolean fristFloor) {
        isFristFloor = fristFloor;
    }

    public PingLunBean.DataBean.RecordsBean getRecordsBean() {
        return recordsBean;
    }

    public void setRecordsBean(PingLunBean.DataBean.RecordsBean recordsBean) {
        this.recordsBean = recordsBean;
    }

    public PinglunAlertPop(Activity activity, View ancView, OnMessagePopClickListener onMessagePopClickListener) {
        this.activity = activity;
        this.ancView = ancView;
        this.onMessagePopClickListener = onMessagePopClickListener;
        initPopUp();
    }


    private void initPopUp() {
        View view = LayoutInflater.from(activity).inflate(R.layout.pinglun_pop_up_view, null);
        // Fills the whole window and is focusable, so it takes touch and key input while shown.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        tv_alert_pinglun = view.findViewById(R.id.tv_alert_pinglun);
        tv_alert_pinglun_jubao = view.findViewById(R.id.tv_alert_pinglun_jubao);
        tv_alert_cancel = view.findViewById(R.id.tv_alert_cancel);
        tv_alert_pinglun_fuzhi = view.findViewById(R.id.tv_alert_pinglun_fuzhi);
        ll_alert_dialog_lay = view.findViewById(R.id.ll_alert_dialog_lay);
        // The backing layer is clickable too and closes the popup through onClick.
        ll_alert_dialog_lay.setOnClickListener(this);
        // A background drawable is set, even a transparent one, so that outside touches and the
        // back key can dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        initListener();
    }

    public void showPop() {
        if (popupWindow != null) {
            // ancView only supplies the window to attach to; the popup is centred with no offset.
            popupWindow.showAtLocation(ancView, Gravity.CENTER, 0, 0);
        }
    }

    private void initListener() {
        tv_alert_pinglun.setOnClickListener(this);
        tv_alert_pinglun_jubao.setOnClickListener(this);
        tv_alert_cancel.setOnClickListener(this);
        tv_alert_pinglun_fuzhi.setOnClickListener(this);
    }

    public void dimiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Each action that reaches the listener dismisses the popup afterwards, and actions that
        // need recordsBean are skipped entirely when it is null.
        switch (v.getId()) {
            case R.id.tv_alert_pinglun://评论
                if (onMessagePopClickListener != null) {
                    if (recordsBean != null) {
                        onMessagePopClickListener.onPinglunClick(recordsBean);
                        popupWindow.dismiss();
                    }

                }
                break;
            case R.id.tv_alert_pinglun_jubao://举报
                if (onMessagePopClickListener != null) {
                    if (recordsBean != null) {
                        onMessagePopClickListener.onJuBaoClick(recordsBean);
                        popupWindow.dismiss();
                    }
                }
                break;
            case R.id.tv_alert_cancel://取消
                if (onMessagePopClickListener != null) {
                    onMessagePopClickListener.onCancelClick();
                    popupWindow.dismiss();
                }
                break;
            // Tapping the layer behind the buttons closes the popup without calling the listener,
            // but only when a listener was supplied.
            case R.id.ll_alert_dialog_lay:
                if (onMessagePopClickListener != null) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.tv_alert_pinglun_fuzhi://复制文字
                if (onMessagePopClickListener != null) {
                    if (recordsBean != null) {
                        onMessagePopClickListener.onCopyText(recordsBean);
                        popupWindow.dismiss();
                    }
                }
                break;
        }
    }

    /**
     * Receives the selected comment for the comment, report and copy actions; onCancelClick
     * carries no data.
     */
    public interface OnMessagePopClickListener {
        void onPinglunClick(PingLunBean.DataBean.RecordsBean recordsBean);

        void onJuBaoClick(PingLunBean.DataBean.RecordsBean recordsBean);

        void onCancelClick();

        void onCopyText(PingLunBean.DataBean.RecordsBean recordsBean);

        void onDissmiss();

    }
}
