/*
 * Shows a centred full-screen popup with two payment options as soon as it is constructed, checks
 * the option that matches the payWay passed in, and dims the host window to 30% while open.
 * Tapping an option reports 1 or 2 to the listener and closes the popup; tapping the surrounding
 * layout only closes it. The context must be an Activity because the dimming casts it to one.
 */
package io.dcloud.H5C4E29E6.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import io.dcloud.H5C4E29E6.R;

public class PayMoneyWayPopWindow implements View.OnClickListener {
    private PopupWindow popupWindow;
    private Context context;
    private ImageView iv_pay_all,iv_pay_half;
    private RelativeLayout rl_pop_lay;
    private View view;
    private OnpayWayListener listener;
    /**
     * 1 and 2 are the two options; -1 holds only until the constructor stores the caller's value.
     */
    private int payWay=-1;

    //选择支付方式
    public interface OnpayWayListener {
       void onCheckPayWay(int flag);
    }

    public PayMoneyWayPopWindow(Context context, View view, int payWay, OnpayWayListener listener) {
        this.context = context;
        this.view = view;
        this.payWay=payWay;
        this.listener=listener;
        initPop(context, view,payWay);
    }

    private void initPop(Context context, View view, int payWay) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_pay_type_lay,null);
        popupWindow = new PopupWindow(contentView,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
        iv_pay_all=contentView.findViewById(R.id.iv_pay_all);
        iv_pay_half=contentView.findViewById(R.id.iv_pay_half);
        // payWay 1 shows the half check and hides the all check, and 2 does the reverse; any other
        // value leaves both as the layout defines them.
        if (payWay==1){
            iv_pay_half.setVisibility(View.VISIBLE);
            iv_pay_all.setVisibility(View.GONE);
        }else if (payWay==2){
            iv_pay_half.setVisibility(View.GONE);
            iv_pay_all.setVisibility(View.VISIBLE);
        }

        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));// 设置背景
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.Popanim);
        // Dimmed before showing; the dismiss listener below restores full opacity however the
        // popup closes.
        backgroundAlpha(0.3f);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);// 设置PopupWindow显示在中间
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        initListener(contentView);
    }

    private void initListener(View contentView) {
        RelativeLayout rl1=(RelativeLayout)contentView.findViewById(R.id.rl_1);
        RelativeLayout rl2=(RelativeLayout)contentView.findViewById(R.id.rl_2);
        RelativeLayout rlPopLay=(RelativeLayout)contentView.findViewById(R.id.rl_pop_lay);

        // With a null listener no clicks are wired, so the option rows do nothing and the popup
        // closes only through the back key.
        if (listener!=null){
            rl1.setOnClickListener(this);
            rl2.setOnClickListener(this);
            rlPopLay.setOnClickListener(this);
        }
    }


    /**
     * 设置背景透明度
     */
    private void backgroundAlpha(float bgAlpha) {
        // Works only when the context is an Activity; alpha 1 is fully opaque.
        WindowManager.LayoutParams layoutParams = ((Activity) context).getWindow().getAttributes();
        layoutParams.alpha = bgAlpha;
        ((Activity) context).getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onClick(View v) {
        // Reports the choice before dismissing, so the listener runs while the popup is still
        // showing.
        switch (v.getId()){
            case R.id.rl_1:
                listener.onCheckPayWay(1);
                popupWindow.dismiss();
                break;
            case R.id.rl_2:
                listener.onCheckPayWay(2);
                popupWindow.dismiss();
                break;
            case R.id.rl_pop_lay:
                popupWindow.dismiss();
                break;
        }
    }
}
