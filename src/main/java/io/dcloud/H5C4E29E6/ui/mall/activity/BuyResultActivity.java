/*
 * Shows the result of a payment and, after a failure, lets the user retry it through the Alipay
 * SDK. initView reads paySuccess, dataID and payType from the launching Intent and sets the title,
 * picture and button labels. onViewClicked then chooses its action from the text of the next
 * button, so those labels also serve as state. A retry posts the order id and pay type as JSON and
 * runs PayTask.payV2 on a new thread with the returned data. It then passes the result map to
 * MyHandler, which finishes this screen and reopens it with the new outcome.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import io.dcloud.H5C4E29E6.HomeActivity;
import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.mall.event.GoShopCarEvent;
import io.dcloud.H5C4E29E6.ui.mycenter.event.UserExitLoginEvent;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.PayResult;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class BuyResultActivity extends BaseActivity {
    private final String TAG = BuyResultActivity.class.getSimpleName();
    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.iv_buy_result_picture)
    ImageView ivBuyResultPicture;
    @BindView(R.id.tv_buy_result_info)
    TextView tvBuyResultInfo;
    @BindView(R.id.tv_buy_result_cart)
    TextView tvBuyResultCart;
    @BindView(R.id.tv_buy_result_next)
    TextView tvBuyResultNext;
    boolean paySuccess = false;
    //DATAID由Intent传入，在创建支付订单时需要用到
    private String requestBody = "";
    /**
     * The same map is reused on every retry, but getALiPay always puts the same three keys, so
     * each request body carries only the current values.
     */
    private HashMap<String, String> map = new HashMap<>();
    private String dataID = "";
    /**
     * onViewClicked treats 1 as Alipay and 2 as WeChat. initView replaces this default with the
     * Intent extra, which defaults to 0. For 0 the retry button matches neither branch and does
     * nothing.
     */
    private int payType = 1;
    //************************************支付宝支付开始************************************
    private static final int SDK_PAY_FLAG = 1;
    /**
     * A new handler is created on every initView call, and the pay thread posts its result to
     * whichever handler is current.
     */
    private MyHandler mHandler;
    //************************************支付宝支付结束************************************

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, because bind looks the ids up in the
        // window, and initView must come after, because it writes to the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_result);
        ButterKnife.bind(this);
        initView();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs initView again, which reads getIntent() and resets the labels and the handler.
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        // This is null when the extra is absent, as in the success launch from MyHandler. Only the
        // retry request uses it.
        dataID = intent.getStringExtra("dataID");
        paySuccess = intent.getBooleanExtra("paySuccess", false);
        payType = intent.getIntExtra("payType", 0);
        LogUtils.e(TAG, "dataID = " + dataID + "  paySuccess=" + paySuccess);
        // On success the cart button is hidden. On failure it stays visible, and the next button
        // gets the retry label that onViewClicked looks for.
        if (paySuccess) {
            toolbarTvTitle.setText("支付成功");
            ivBuyResultPicture.setImageResource(R.drawable.sc_zfsuccess);
            tvBuyResultInfo.setText("支付成功！");
            tvBuyResultCart.setVisibility(View.GONE);
            tvBuyResultNext.setText("继续逛逛");
        } else {
            toolbarTvTitle.setText("支付失败");
            ivBuyResultPicture.setImageResource(R.drawable.sc_zfdefeat);
            tvBuyResultInfo.setText("支付遇到了问题…");
            tvBuyResultCart.setText("查看购物车");
            tvBuyResultNext.setText("继续支付");
        }
        //************************************支付宝支付开始************************************
        mHandler = new MyHandler(this);
        //************************************支付宝支付结束************************************
    }

    @OnClick({R.id.toolbar_iv_back, R.id.tv_buy_result_cart, R.id.tv_buy_result_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.tv_buy_result_cart:
                startActivity(new Intent(this, HomeActivity.class));
                // A sticky post keeps the event, so a subscriber that registers after HomeActivity
                // starts still receives it.
                EventBus.getDefault().postSticky(new GoShopCarEvent());
                finish();
                break;
            case R.id.tv_buy_result_next:
                // The branch depends on the button text exactly matching the labels set in
                // initView, so changing a label in one place alone makes the button do nothing.
                String nextStr = tvBuyResultNext.getText().toString().trim();
                if (nextStr.equals("继续逛逛")) {
                    startActivity(new Intent(this, HomeActivity.class));
                    EventBus.getDefault().postSticky(new UserExitLoginEvent(false));
                    finish();
                } else if (nextStr.equals("继续支付")) {
                    //支付逻辑
                    if (payType == 1) {
                        //支付宝支付
                        getALiPay();
                    } else if (payType == 2) {
                        //微信支付
                        ToastUtil.showShort(this, "微信支付");
                    }
                }
                break;
        }
    }

    //************************************支付宝支付开始************************************
    private void getALiPay() {
        // For dataID "A1" and payType 1, this yields orderId "A1" and payType "1", sent as a
        // string. The JSON key order follows the HashMap and is not fixed.
        map.put("orderId", dataID);
        map.put("payType", String.valueOf(payType));
        map.put("openId", "");
        requestBody = new Gson().toJson(map);
        Logger.e("requestBody==》" + requestBody);
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        final Request request = new Request.Builder()
                .url("https://api.shop.example/pay/pay")
                .post(RequestBody.create(JSON, requestBody))
                .build();

        OkHttpClient mOkHttpClient = new OkHttpClient();
        // enqueue runs both callbacks on an OkHttp background thread. A network failure is only
        // logged, and the screen does not change.
        mOkHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.e("onFailure:===>" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // A body that is not JSON or has no "data" key throws a JSONException, which
                    // is caught below and only printed, so no payment starts.
                    final JSONObject jsonObject = new JSONObject(response.body().string());
                    final String orderInfo = jsonObject.getString("data");
                    Logger.e("data==>" + orderInfo);
                    // payV2 blocks while the Alipay flow runs, so it gets its own thread. The true
                    // argument asks the SDK to show its loading indicator.
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(BuyResultActivity.this);
                            Map<String, String> result = alipay.payV2(orderInfo, true);//这里接口返回的data
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            // The result map is handed to the main thread under SDK_PAY_FLAG, so
                            // handleMessage can recognise it.
                            mHandler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 支付宝支付需要用到的Handler
     */
    private class MyHandler extends Handler {
        private WeakReference weakReference;

        public MyHandler(Activity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showShort(mContext, "支付成功！");
                        // The screen is rebuilt by finishing and relaunching this activity with
                        // fresh extras. The success launch carries only paySuccess, while the
                        // failure launch also carries dataID and payType so the retry can rebuild
                        // its request.
                        finish();
                        startActivity(new Intent(BuyResultActivity.this, BuyResultActivity.class)
                                .putExtra("paySuccess", true));
                    } else {
                        ToastUtil.showShort(mContext, "支付失败！");
                        finish();
                        startActivity(new Intent(BuyResultActivity.this, BuyResultActivity.class)
                                .putExtra("paySuccess", false)
                                .putExtra("dataID", dataID)
                                .putExtra("payType", payType));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }
    //************************************支付宝支付结束************************************
}
