/*
 * Shows a full-screen sheet where the user picks Alipay or WeChat for an order. It posts the order
 * to the payment endpoint with OkHttp and hands the server's reply to the matching payment SDK.
 * Alipay's blocking payV2 runs on a worker thread, and its result reaches onNext on the main
 * thread through MyHandler; onNext then acts according to doNext. The WeChat path only sends a
 * PayReq and leaves the sheet open until a WechantPayBean event closes it. payType is shared
 * between the checkbox listeners and the network callback.
 */
package io.dcloud.H5C4E29E6.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.SDKUtils;
import io.dcloud.H5C4E29E6.ui.home.bean.WechantPayBean;
import io.dcloud.H5C4E29E6.ui.mall.bean.WechatBean;
import io.dcloud.H5C4E29E6.ui.mall.event.MyProductDetailFinishEvent;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.OrderActivity;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.PayResult;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Full-screen payment popup that shows itself on construction and registers with EventBus; it is
 * unregistered when the popup is dismissed.
 */
public class PayPopUpWindow implements View.OnClickListener {
    private Activity activity;
    private View ancView;
    private RelativeLayout rl_pay_way, rl_1, rl_2, rl_pop_lay;
    private LinearLayout ll_pay_click;
    private TextView tv_pay_text;
    private String orderId;
    //支付完成后的操作：0-关闭弹窗；1-弹窗显示时关闭并打开订单页；2-打开订单页并关闭弹窗
    private int doNext = 0;
    //支付方式：1-支付宝；2-微信
    private int payType = 1;
    private int source = 1;
    private String totalMoney;

    /**
     * Created in initPop from the constructor; every dismiss path below assumes it is non-null.
     */
    private PopupWindow popupWindow;
    private ImageView iv_close_pay_pop;
    private CheckBox check_pay_zfb, check_pay_wechat;


    /**
     * Message.what tag for the Alipay result, matched in MyHandler.handleMessage.
     */
    private final int SDK_PAY_FLAG = 1;
    /**
     * Built with the no-argument Handler constructor, so it binds to the constructing thread's
     * Looper; the constructor must run on the main thread for the result handling to touch views.
     */
    private MyHandler mHandler;

    /**
     * mHandler must exist before initPop, and the sheet is already showing before EventBus
     * registration, so a WechantPayBean posted earlier is not received.
     */
    public PayPopUpWindow(Activity activity, View view, String orderId, String totalMoney, int doNext, int payType, int source) {

        this.activity = activity;
        this.ancView = view;
        this.orderId = orderId;
        this.totalMoney = totalMoney;
        this.doNext = doNext;
        this.payType = payType;
        this.source = source;
        mHandler = new MyHandler(activity);
        initPop();

        //注册EventBus
        EventBus.getDefault().register(this);
        // Tying unregister to dismissal means every close path (buttons, backdrop, onNext, error
        // toasts, the WechantPayBean event) also drops the subscription.
        popupWindow.setOnDismissListener(() -> EventBus.getDefault().unregister(this));
    }

    /**
     * Invoked only from the close icon and backdrop clicks, not when payment finishes.
     */
    public interface OnPopDismissListener {
        void onDismiss();
    }

    private OnPopDismissListener onPopDismissListener;

    public void setOnPopDismissListener(OnPopDismissListener onPopDismissListener) {
        this.onPopDismissListener = onPopDismissListener;
    }

    /**
     * The event's contents are ignored; any WechantPayBean posted while registered closes the
     * sheet on the main thread, which is how the WeChat flow ends.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dismissPop(WechantPayBean zfbPayBean) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private void initPop() {
        // Inflated with a null root, so the sheet's size comes only from the MATCH_PARENT values
        // given to the PopupWindow.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_pay_lay, null);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        rl_pay_way = contentView.findViewById(R.id.rl_pay_way);
        rl_1 = contentView.findViewById(R.id.rl_1);
        rl_2 = contentView.findViewById(R.id.rl_2);
        tv_pay_text = contentView.findViewById(R.id.tv_pay_text);
        rl_pop_lay = contentView.findViewById(R.id.rl_pop_lay);
        iv_close_pay_pop = contentView.findViewById(R.id.iv_close_pay_pop);

        check_pay_zfb = (CheckBox) contentView.findViewById(R.id.check_pay_zfb);
        check_pay_wechat = (CheckBox) contentView.findViewById(R.id.check_pay_wechat);

        TextView tv_pay_money = contentView.findViewById(R.id.tv_pay_money);

        // With no amount, a fixed label takes the amount's place and the companion text view is
        // hidden.
        if (!TextUtils.isEmpty(totalMoney)) {
            tv_pay_money.setText(totalMoney);
        } else {
            tv_pay_money.setText("\u7acb\u5373\u652f\u4ed8");
            tv_pay_text.setVisibility(View.GONE);
        }

        ll_pay_click = contentView.findViewById(R.id.ll_pay_click);

        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));// 设置背景
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        // ancView must already be attached to a window, or showing the popup fails.
        popupWindow.showAtLocation(ancView, Gravity.CENTER, 0, 0);// 设置PopupWindow显示在中间
        popupWindow.setClippingEnabled(false);// 设置PopupWindow全屏显示，覆盖导航栏

        initListener();
    }

    private void initListener() {
        rl_pay_way.setOnClickListener(this);
        rl_1.setOnClickListener(this);
        rl_2.setOnClickListener(this);
        iv_close_pay_pop.setOnClickListener(this);
        ll_pay_click.setOnClickListener(this);
        rl_pop_lay.setOnClickListener(this);

        //支付宝
        check_pay_zfb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                check_pay_zfb.setChecked(true);
                check_pay_wechat.setChecked(false);
                payType = 1;
            }
        });
        //微信
        check_pay_wechat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                check_pay_zfb.setChecked(false);
                check_pay_wechat.setChecked(true);
                payType = 2;
            }
        });
    }

    /**
     * Row clicks only check a box, so payType changes through the checkbox listeners. Clicks on
     * rl_pay_way match no case and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_1:
                check_pay_zfb.setChecked(true);
                break;
            case R.id.rl_2:
                check_pay_wechat.setChecked(true);
                break;
            case R.id.iv_close_pay_pop:
            case R.id.rl_pop_lay:
                popupWindow.dismiss();
                if (onPopDismissListener != null) {
                    onPopDismissListener.onDismiss();
                }
                break;
            case R.id.ll_pay_click:
                if (!check_pay_zfb.isChecked() && !check_pay_wechat.isChecked()) {
                    ToastUtil.showShort(activity, "\u8bf7\u9009\u62e9\u652f\u4ed8\u65b9\u5f0f");
                    return;
                }

                jumpPay();
                break;
        }
    }


    /**
     * Sends orderIds, payType, an empty openId and source "1" as JSON. The callback runs on an
     * OkHttp worker thread, so all view work below goes through runOnUiThread or mHandler.
     */
    private void jumpPay() {
        HashMap map = new HashMap();
        map.put("orderIds", orderId);
        map.put("payType", String.valueOf(payType));
        map.put("openId", "");
        map.put("source", "1");

        String requestBody = new Gson().toJson(map);
        Logger.e("requestBody==\u300b" + requestBody);

        MediaType jsonType = MediaType.parse("application/json;charset=utf-8");

        Request requests = new Request.Builder()
                .url("https://api.shop.example/pay/pay")
                .post(RequestBody.create(jsonType, requestBody))
                .build();

        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.newCall(requests).enqueue(new Callback() {
            // A network failure is only logged; the sheet stays open and the user can press pay
            // again.
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.e("onFailure:===>" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // payType is read when the response arrives.
                if (payType == 1) {
                    //支付宝
                    jumpZFB(response);
                } else if (payType == 2) {
                    // The body can be read once, so it is captured as a string before parsing.
                    String wechatInfo = response.body().string();
                    LogUtils.e(TAG, "\u5fae\u4fe1\u652f\u4ed8 wechatInfo=" + wechatInfo);

                    // Any failure here, including a reply whose data is null and makes
                    // JumpWeChatPay throw, shows the error toast and closes the sheet on the main
                    // thread.
                    try {
                        WechatBean bean = new Gson().fromJson(wechatInfo, WechatBean.class);
                        JumpWeChatPay(bean);
                    } catch (Exception e) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showShort(activity, "\u8981\u652f\u4ed8\u7684\u8ba2\u5355\u4e2d\u5b58\u5728\u5931\u6548\u7684\u5546\u54c1");
                                popupWindow.dismiss();
                            }
                        });
                    }
                }
            }
        });
    }


    /**
     * org.json returns the text "null" from getString when data is JSON null, so that case takes
     * the toast-and-dismiss branch. A missing data key throws JSONException instead; it is only
     * printed and the sheet stays open.
     */
    private void jumpZFB(Response response) throws IOException {
        try {
            String orderInfo = new JSONObject(response.body().string()).getString("data");

            Logger.e("data==>" + orderInfo);

            if (!orderInfo.equals("null")) {
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // payV2 blocks until the Alipay flow returns, which is why it runs on its
                        // own thread; its result map goes to mHandler.
                        PayTask alipay = new PayTask(activity);
                        Map<String, String> result = alipay.payV2(orderInfo, true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();

            } else {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showShort(activity, "\u8981\u652f\u4ed8\u7684\u8ba2\u5355\u4e2d\u5b58\u5728\u5931\u6548\u7684\u5546\u54c1");
                        popupWindow.dismiss();
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the Alipay result on the Looper it was created on and turns it into onNext.
     */
    private class MyHandler extends Handler {
        private WeakReference weakReference;

        public MyHandler(Activity activity) {
            weakReference = new WeakReference(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showShort(activity, "\u652f\u4ed8\u6210\u529f\uff01");
                        onNext();
                    } else {
                        onNext();
                    }
                    break;
                }

            }
        }
    }

    /**
     * Copies the prepay fields from the server reply into a PayReq and hands it to the WeChat API
     * held in SDKUtils. It runs on the OkHttp thread and does not dismiss the sheet.
     */
    private void JumpWeChatPay(WechatBean bean) {
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = bean.getData().getPartnerid();
        request.prepayId = bean.getData().getPrepayid();
        request.packageValue = bean.getData().getPackageX();
        request.nonceStr = bean.getData().getNoncestr();
        request.timeStamp = bean.getData().getTimestamp();
        request.sign = bean.getData().getSign();

        SDKUtils.iwxapi.sendReq(request);
    }


    /**
     * Posts MyProductDetailFinishEvent first, then branches on doNext. With doNext 1 and the sheet
     * already closed, nothing opens. With doNext 2, OrderActivity opens with "postion" 1 before
     * the dismiss. Any other value only posts the event.
     */
    private void onNext() {

        //关闭商品详情页
        EventBus.getDefault().post(new MyProductDetailFinishEvent());

        LogUtils.e(TAG, "\u652f\u4ed8\u7ed3\u679c doNext=" + doNext);

        if (doNext == 0) {
            popupWindow.dismiss();
        } else if (doNext == 1) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
                activity.startActivity(new Intent(activity, OrderActivity.class).putExtra("postion", 1));
            }
        } else if (doNext == 2) {
            activity.startActivity(new Intent(activity, OrderActivity.class).putExtra("postion", 1));
            popupWindow.dismiss();
        }
    }

    private final String TAG = "PayPopUpWindow";
}
