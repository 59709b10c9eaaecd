/*
 * Pays for one order, whose id arrives as the "dataID" intent extra, by either Alipay or WeChat.
 * Two check boxes act as a mutually exclusive choice that sets payType. The pay button posts a
 * JSON request with the order id and payType, and the response, handled on OkHttp's background
 * thread, branches on payType. For Alipay, the returned order string runs through PayTask on a new
 * thread, and MyHandler then closes this page and opens BuyResultActivity. For WeChat, the
 * response fields fill a PayReq sent through SDKUtils.iwxapi.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.SDKUtils;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.mall.bean.WechatBean;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe 支付中心页面
 */
public class PaymentCenterActivity extends BaseActivity {
    private static final String TAG = "PaymentCenterActivity";
    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.toolbar_tv_menu)
    TextView toolbarTvMenu;
    @BindView(R.id.toolbar_iv_menu)
    ImageView toolbarIvMenu;
    @BindView(R.id.viewTop)
    View viewTop;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.rl_3)
    RelativeLayout rl3;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.view_3)
    View view3;
    @BindView(R.id.tv_zhifu)
    TextView tvZhifu;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;

    @BindView(R.id.check_box1)
    CheckBox checkBoxZhiFuBao;
    @BindView(R.id.check_box2)
    CheckBox checkBoxWeChat;
    @BindView(R.id.check_box3)
    CheckBox checkBox3;

    //支付请求需要的requestBody
    private String requestBody = "";
    /**
     * Request fields, reused across taps; each put overwrites the same four keys.
     */
    private HashMap<String, String> map = new HashMap<>();
    private String dataID = "";
    //支付方式为1 支付宝支付，支付方式为2 微信支付
    private int payType = 0;//支付方式

    //处理支付宝支付结果
    private MyHandler mHandler;
    //支付宝支付结果的消息标识
    private static final int SDK_PAY_FLAG = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_center);
        ButterKnife.bind(this);
        //实例化
        this.mHandler = new MyHandler(this);
        initView();
        initAdapter();
        initData();
        initListener();
    }

    /**
     * Makes the two check boxes exclusive: checking one unchecks the other and records its
     * payType. Unchecking never resets payType, which is why onViewClicked works it out again from
     * the boxes. Example: checking Alipay sets payType to 1. Checking WeChat next unchecks Alipay,
     * whose listener sees isChecked false and does nothing, and payType becomes 2. checkBox3 has
     * no listener.
     */
    private void initListener() {
        checkBoxZhiFuBao.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                checkBoxWeChat.setChecked(false);
                payType = 1;
            }
        });
        checkBoxWeChat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                checkBoxZhiFuBao.setChecked(false);
                payType = 2;
            }
        });
    }

    private void initView() {
        toolbarTvTitle.setText("支付中心");
        // dataID is read once here. It is later sent as orderId and passed on to the result page.
        dataID = getIntent().getStringExtra("dataID");
        Logger.e("dataID==>" + dataID);
    }

    /**
     * Only the back button and the tv_zhifu pay button have cases; any other listed id falls
     * through the switch and does nothing.
     */
    @OnClick({R.id.toolbar_iv_back, 2131297469, 2131297473, 2131296459, 2131297474, 2131298217})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.tv_zhifu:
                //支付宝支付
                if (checkBoxZhiFuBao.isChecked()) {
                    payType = 1;
                }
                //微信支付
                else if (checkBoxWeChat.isChecked()) {
                    payType = 2;
                }
                // With neither box checked, payType may still hold a value from an earlier check.
                // The toast and early return stop a request from being sent in that case.
                if (checkBoxZhiFuBao.isChecked() || checkBoxWeChat.isChecked()) {
                } else {
                    ToastUtil.showShort(this, "请选择支付方式");
                    return;
                }
                // Both pay types send the same request; the response handler in getALiPay tells
                // them apart by payType.
                if (payType == 1) {
                    getALiPay();
                } else if (payType == 2) {
                    ToastUtil.showShort(this, "微信支付");
                    getALiPay();
                }
                break;
        }
    }

    /**
     * Sends the order to the pay endpoint asynchronously. enqueue returns at once, and the
     * callbacks run on an OkHttp worker thread, not the main thread. The body is the map
     * serialized by Gson: orderId, payType ("1" for Alipay, "2" for WeChat), openId and source
     * "1", with keys in HashMap iteration order. A new OkHttpClient is built on each tap.
     */
    private void getALiPay() {
        map.put("orderId", dataID);
        map.put("payType", String.valueOf(payType));
        map.put("openId", "");
        map.put("source", "1");

        Gson gson = new Gson();
        requestBody = gson.toJson(map);
        Logger.e("requestBody==》" + requestBody);
        //MediaType  设置Content-Type 标头中包含的媒体类型值
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        String url = "http://api.paycenter.example/pay/pay";
        final Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(JSON, requestBody))
                .build();
        final OkHttpClient client = new OkHttpClient();
        Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged; the user sees no message and the page stays
                // open.
                Logger.e("onFailure:===>" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // payType is read here, at the time the response arrives.
                if (payType == 1) {
                    jumpZFB(response);
                } else if (payType == 2) {
                    // A response body can be read only once, so each branch reads it itself.
                    String wechatInfo = response.body().string();
                    LogUtils.e(TAG, "微信支付 wechatInfo=" + wechatInfo);
                    // Gson maps the JSON onto WechatBean, whose nested data object JumpWeChatPay
                    // then reads.
                    WechatBean wechatBean = new Gson().fromJson(wechatInfo, WechatBean.class);
                    JumpWeChatPay(wechatBean);
                }
            }
        });
    }

    /**
     * 微信支付
     */
    private void JumpWeChatPay(WechatBean wechatBean) {
        // Copies the prepay fields and the signature from the response into a PayReq and hands it
        // to the WeChat API object kept in SDKUtils. This class does not handle the payment
        // result.
        PayReq request = new PayReq();
        // appId is a fixed constant, not taken from the response.
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = wechatBean.getData().getPartnerid();
        request.prepayId = wechatBean.getData().getPrepayid();
        request.packageValue = wechatBean.getData().getPackageX();
        request.nonceStr = wechatBean.getData().getNoncestr();
        request.timeStamp = wechatBean.getData().getTimestamp();
        request.sign = wechatBean.getData().getSign();
        SDKUtils.iwxapi.sendReq(request);
    }

    /**
     * 跳转支付宝
     *
     * @param response
     * @throws IOException
     */
    private void jumpZFB(Response response) throws IOException {
        // Expects a JSON object whose "data" string is the order info for PayTask. If the key is
        // missing or the body is not JSON, a JSONException is thrown, caught and printed, and no
        // payment starts.
        String data = null;
        try {
            JSONObject jsonObj = new JSONObject(response.body().string());
            data = jsonObj.getString("data");
            Logger.e("data==>" + data + "");
            final String orderInfo = data;   // 订单信息
            Runnable payRunnable = new Runnable() {//支付宝支付的子线程
                @Override
                public void run() {
                    // payV2 blocks until the payment flow ends, hence the separate thread. Its
                    // result map is passed to the main thread through mHandler.
                    PayTask alipay = new PayTask(PaymentCenterActivity.this);
                    Map<String, String> result = alipay.payV2(orderInfo, true);

                    Message msg = new Message();
                    // what is set to SDK_PAY_FLAG so handleMessage picks this case.
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);//通过handler 发送msg
                }
            };
            // 必须异步调用 支付宝支付
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Created in onCreate with the no-argument Handler constructor, so it is tied to the main
     * thread's looper. That lets handleMessage show toasts and start activities.
     */
    private class MyHandler extends Handler {
        private WeakReference weakReference;

        public MyHandler(Activity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult wraps the map from payV2; only resultStatus decides the outcome
                    // here.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // finish() only schedules the close, so the startActivity that follows
                        // still opens BuyResultActivity with paySuccess true, the order id and
                        // payType.
                        ToastUtil.showShort(mContext, "支付成功！");
                        finish();
                        //跳转支付结果界面
                        startActivity(new Intent(PaymentCenterActivity.this, BuyResultActivity.class)
                                .putExtra("paySuccess", true)
                                .putExtra("dataID", dataID)
                                .putExtra("payType", payType));
                    } else {
                        // The failure path mirrors the success path with paySuccess false; any
                        // status other than 9000 counts as a failure.
                        ToastUtil.showShort(mContext, "支付失败！");
                        finish();
                        //跳转支付结果界面
                        startActivity(new Intent(PaymentCenterActivity.this, BuyResultActivity.class)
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


    private void initData() {

    }

    private void initAdapter() {

    }
}
