/*
 * Shows a full-screen popup saying the app is jumping to one of three shopping apps, chosen by
 * buyType, with two price amounts and their sum, then closes itself after a short countdown. The
 * constructor stores its inputs and calls initPop, which displays the popup, dims the host window,
 * finds the views, fills them in setData and starts the timer. Any dismissal restores the window's
 * alpha and cancels the timer; a timed close also calls the listener's onPopClose. The context
 * must be an Activity because backgroundAlpha casts it.
 */
package io.dcloud.H5C4E29E6.ui.pop;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.devil.library.camera.util.LogUtil;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.utils.Tools;

/**
 * @describe   购买选项
 */
public class BuyProductPopUpWindow {
    private PopupWindow pop;
    private View view;
    private Context mContext;
    private int buyType=0;//0 淘宝    1 京东    2 拼多多
    private TextView tv_jump_maill_name;//名字
    private ImageView iv_maill_icon;//图片
    private TextView tv_shouye;
    private TextView tv_ling_quan;
    private TextView tv_total_save_money;
    private String titleString ="";
    private int imagePictureId=0;
    private String shouyiPrice;
    private String coupPrice;
    private CountDownTimer timer;
    private String TAG="BuyProductPopUpWindow";

    private ImageView iv_gif;
    private onJumpMailListener onJumpMailListener;
    /**
     * dyqje is shown as shouyiPrice and dyq as coupPrice; both must parse as floats or setData
     * throws.
     */
    public BuyProductPopUpWindow(Context context, View v, int buyType, String dyqje, String dyq, onJumpMailListener onJumpMailListener) {
        this.mContext=context;
        this.view=v;
        this.buyType=buyType;
        this.shouyiPrice=dyqje;
        this.coupPrice=dyq;
        this.onJumpMailListener=onJumpMailListener;
        initPop();
    }

    private void initPop(){
        View contentView=LayoutInflater.from(mContext).inflate(R.layout.pop_buy_price_view,null);
        pop=new PopupWindow(contentView, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT,true);
        pop.setBackgroundDrawable(ContextCompat.getDrawable(mContext,R.color.transparent00));
        pop.setOutsideTouchable(false);
        // This overrides the true passed to the constructor above, leaving the popup not
        // focusable.
        pop.setFocusable(false);
        pop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.3f);
        initView(contentView);
        setData();


        // 300*11 = 3300 ms in total, with a tick each second; onTick only logs.
        timer = new CountDownTimer(300*11, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                LogUtil.e(TAG,"millisUntilFinished ==" + millisUntilFinished);

            }
            @Override
            public void onFinish() {
                // Both must be set: with a null listener the popup stays open when the countdown
                // ends.
                if(pop != null && onJumpMailListener != null){
                    pop.dismiss();
                    onJumpMailListener.onPopClose();
                }
            }
        }.start();


        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                // Nulling the field makes any later dismissal skip the cancel.
                if(timer != null){
                    timer.cancel();
                    timer = null;
                }
            }
        });
    }



    private void setData() {
        // Any other buyType leaves the title empty and the image id at 0.
        if(buyType == 0){
            titleString ="正在跳转手机淘宝";//    0 淘宝
            imagePictureId =  R.drawable.jump_taobao;
        }else if(buyType == 1){
            titleString ="正在跳转京东";//     1 京东
            imagePictureId =  R.drawable.jump_jd;
        }else if(buyType == 2){
            titleString ="正在跳转拼多多";//     2 拼多多
            imagePictureId =  R.drawable.jump_pdd;
        }
        tv_jump_maill_name.setText(titleString);
        iv_maill_icon.setImageResource(imagePictureId);

        tv_shouye.setText("¥" + shouyiPrice);
        tv_ling_quan.setText("¥" +  coupPrice );

        // Parsing normalises the strings before the sum, e.g. "5" and "2.5" reach BigDecimalAdd as
        // "5.0" and "2.5"; a null or non-numeric price throws here.
        Float shouyiPrices = Float.valueOf (shouyiPrice);
        Float copnPricees = Float.valueOf (coupPrice);

        tv_total_save_money.setText("¥" + Tools.BigDecimalAdd(shouyiPrices.toString (),copnPricees.toString ()));
    }

    private void initView(View contentView) {
        tv_jump_maill_name=contentView.findViewById(R.id.tv_jump_maill_name);
        iv_maill_icon=contentView.findViewById(R.id.iv_maill_icon);
        tv_shouye =contentView.findViewById(R.id.tv_shouye);
        tv_ling_quan=contentView.findViewById(R.id.tv_ling_quan);
        tv_total_save_money=contentView.findViewById(R.id.tv_total_save_money);
        iv_gif=contentView.findViewById(R. id.iv_gif);
    }

    private void backgroundAlpha(float bgAlpha) {
        // Setting the attributes' alpha dims or restores the whole activity window; initPop uses
        // 0.3 and dismissal uses 1.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }




    /**
     * Callback fired only when the countdown closes the popup.
     */
    public interface onJumpMailListener {
        /**
         * 弹窗关闭时回调
         */
        void onPopClose();
    }
}
