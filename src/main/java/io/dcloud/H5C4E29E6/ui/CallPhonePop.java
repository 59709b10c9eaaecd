/*
 * Bottom popup that offers up to two numbers to call, plus a cancel row. The constructor builds
 * the whole window at once, so showCallPhonePop can be called any time afterward. While the popup
 * is visible, the host activity is dimmed to 0.3 alpha; the dismiss listener restores 1.0 however
 * the popup closes. Tapping a number hands that same string to the listener and then closes the
 * popup. The context must be an Activity, because dimming casts it.
 */
package io.dcloud.H5C4E29E6.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import io.dcloud.H5C4E29E6.R;

public class CallPhonePop implements View.OnClickListener {
    private PopupWindow pop;
    private View layout_view;
    private Context mContext;
    private TextView tv_black_status;
    private QMUIAlphaTextView tvMobile;
    private QMUIAlphaTextView tvPhone;
    private QMUIAlphaTextView tvCancle;

    onCallPhoneListener onCallPhoneListener;

    private String mobile;
    private String phone;

    /**
     * The listener must be non-null, since onClick calls it without a check. A null or empty phone
     * or mobile hides that row.
     */
    public CallPhonePop(Context context, String phone, String mobile,onCallPhoneListener listener) {
        mContext = context;
        onCallPhoneListener = listener;
        this.phone = phone;
        this.mobile = mobile;
        initView();
    }

    /**
     * true sets the label to 解除拉黑 and false to 拉黑; the call does nothing while pop or
     * tv_black_status is null.
     */
    public void setText(boolean type) {
        if (pop != null && tv_black_status != null) {
            if (type) {
                tv_black_status.setText("解除拉黑");
            } else {
                tv_black_status.setText("拉黑");
            }
        }
    }

    private void initView() {
        // Inflating with a null parent ignores the root's XML layout params; the window sets the
        // size to full width and content height.
        layout_view = LayoutInflater.from(mContext).inflate(R.layout.call_phone_pop_lay, null);

        /** 创建一个PopuWidow对象 */
        pop = new PopupWindow(layout_view,
                WindowManager.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // 设置背景颜色
        pop.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.color.transparent00));
        // 设置popWindow的显示和消失动画
        pop.setAnimationStyle(R.style.Popanim);
        // Together with the background drawable, these settings let an outside tap or the back key
        // dismiss the popup, which triggers the alpha restore.
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);


        tvMobile = layout_view.findViewById(R.id.tv_mobile);
        tvPhone = layout_view.findViewById(R.id.tv_phone);
        tvCancle = layout_view.findViewById(R.id.tv_cancle);

        // When mobile is missing, the phone row takes the fully rounded background so it can stand
        // alone. If both numbers are missing, only cancel remains.
        if (mobile!=null&&!TextUtils.isEmpty(mobile)){
            tvMobile.setText(mobile);
        }else {
            tvMobile.setVisibility(View.GONE);
            tvPhone.setBackgroundDrawable(mContext.getDrawable(R.drawable.shape_whith_corners10));
        }
        if (phone!=null&&!TextUtils.isEmpty(phone)){
            tvPhone.setText(phone);
        }else {
            tvPhone.setVisibility(View.GONE);
            tvMobile.setBackgroundDrawable(mContext.getDrawable(R.drawable.shape_whith_corners10));
        }

        tvMobile.setOnClickListener(this);
        tvPhone.setOnClickListener(this);
        tvCancle.setOnClickListener(this);

        // This is the single place the dimming is undone, covering row taps, outside taps and the
        // back key.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
    }


    /**
     * 显示popupWindow
     */
    public void showCallPhonePop(View view) {

        // Skipping while the popup is visible avoids showing it twice and dimming again.
        if (pop != null && !pop.isShowing()) {
            // The anchor view only supplies the window token; the popup sits flush at the bottom
            // of that window.
            pop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            backgroundAlpha(0.3f);
        }

    }


    /**
     * 屏幕背景变化
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    private void backgroundAlpha(float bgAlpha) {
        // The alpha applies to the activity's window, not the popup's own window, so only the
        // content behind the popup dims.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }


    @Override
    public void onClick(View v) {
        // Number rows notify the listener before dismissing; cancel only dismisses.
        switch (v.getId()) {
            case R.id.tv_mobile:
                onCallPhoneListener.onCallMobile(mobile);
                pop.dismiss();
                break;
            case R.id.tv_phone:
                onCallPhoneListener.onCallPhone(phone);
                pop.dismiss();
                break;
            case R.id.tv_cancle:
                pop.dismiss();
                break;
        }
    }

    /**
     * Each callback receives the exact string passed to the constructor.
     */
    public interface onCallPhoneListener {
        void onCallMobile(String mobile);

        void onCallPhone(String phone);
    }
}
