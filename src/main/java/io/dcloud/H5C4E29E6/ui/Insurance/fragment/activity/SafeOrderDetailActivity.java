/*
 * Shows one insurance policy order and lets the user pay for it when it is still pending. onCreate
 * reads the "id" extra and requests the order detail. The response is stored in
 * safeOrderDetailBean and rendered by setData according to its status, and it also drives
 * initData, which loads the product's protocol list into a horizontal list. Tapping pay opens a
 * pay-type popup; its choice is kept in payMoneyWay and getOrderId creates a server order. jumpPay
 * then requests payment parameters and hands them to Alipay (via a background thread and
 * MyHandler) or WeChat (via the SDK plus a sticky event). The screen registers with EventBus in
 * onCreate so that a sticky WeChantFinishEvent closes it.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;
import com.scrat.app.richtext.RichEditText;
import com.squareup.okhttp.Request;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.app.SDKUtils;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.adapter.PrivateAdapter;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean.PrivateBean;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean.SafeOrderDetailBean;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.eventbean.SafeOrderBuyEvent;
import io.dcloud.H5C4E29E6.ui.home.bean.WechantPayBean;
import io.dcloud.H5C4E29E6.ui.mall.bean.WechatBean;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.ObjBean;
import io.dcloud.H5C4E29E6.utils.HandleUtils;
import io.dcloud.H5C4E29E6.utils.HttpTools;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.PayResult;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.utils.Tools;
import io.dcloud.H5C4E29E6.widget.PayMoneyWayPopWindow;
import io.dcloud.H5C4E29E6.wxapi.WeChantFinishEvent;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 保单详情
 */
public class SafeOrderDetailActivity extends BaseActivity {

    /**
     * Created in onCreate on the main thread; carries the Alipay result from the pay thread back
     * to the UI thread.
     */
    private MyHandler myHandler;
    /**
     * Message code that marks a message as an Alipay result; handleMessage acts only on this code.
     */
    private final int SDK_PAY_FLAG = 1;
    /**
     * Kept from ButterKnife.bind so onDestroy can release the view bindings.
     */
    private Unbinder unbinder;
    private String TAG=SafeOrderDetailActivity.class.getSimpleName();

    /**
     * Order matters: views must be bound before initView writes the title, and initView must set
     * id before getData sends it. getData only starts a request, so privateAdapter is built right
     * after; initData, reached from that response, writes into it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_order_detail);
        myHandler=new MyHandler(this);
        unbinder = ButterKnife.bind(this);
        // The subscriber method is sticky, so a WeChantFinishEvent already posted before this call
        // is delivered during registration.
        EventBus.getDefault().register(this);
        initView();
        getData();
        initrecyclerview();
    }
    /**
     * Besides unbinding views, this clears every sticky event on the default bus, not only ones
     * posted by this screen, then unregisters.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder!=null){
            unbinder.unbind();
        }
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }
    private PrivateAdapter privateAdapter;
    /**
     * Sets up a horizontal list with no initial data; initData fills it later from the
     * protocol-list response.
     */
    private void initrecyclerview() {
        //设置LayoutManager
        recyler_request_read.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        //设置适配器
        privateAdapter = new PrivateAdapter(R.layout.recycler_private_item_lay, null);
        recyler_request_read.setAdapter(privateAdapter);
        privateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, i.e. the list last set by initData.
                PrivateBean.DataBean knowBean =  privateAdapter.getData().get(position);
                // Opens the protocol viewer with the item's title and id, and type "1".
                startActivity(new Intent(mContext,SafePrivateShowActivity.class).
                        putExtra("name",knowBean.getTitle())
                        .putExtra("type","1")
                        .putExtra("id",knowBean.getId()));
            }
        });
    }
    /**
     * Requests the protocol list for the order's product id. On code 0 it replaces the adapter
     * data, and an empty list hides the "look" label. Network errors are ignored, leaving the list
     * empty.
     */
    private void initData(SafeOrderDetailBean safeOrderDetailBean) {
        OkHttpUtils.get()
                .url("http://api.insure-service.example/insurer/insurerProduct/getProductProtocolList")
                .addParams("productId", safeOrderDetailBean.getData().getInsurerProductId())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        // ButterKnife's unbind sets bound fields to null, so a response arriving
                        // after onDestroy is dropped here before touching views or the adapter.
                        if (tv_look_private == null) return;
                        LogUtils.e(TAG, "获得建议列表=>"+response);
                        PrivateBean privateBean = new Gson().fromJson(response, PrivateBean.class);
                        if (privateBean.getCode() == 0) {
                            List<PrivateBean.DataBean> records = privateBean.getData();
                            privateAdapter.setNewData(records);
                            if (records.size() == 0) {
                                tv_look_private.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }


    @BindView(R.id.rl_lipay_liucheng)
    RelativeLayout rl_lipay_liucheng;
    @BindView(R.id.tv_order_make_order_name)
    TextView tv_order_make_order_name;//真实姓名
    @BindView(R.id.tv_order_make_order_phonenumber)
    TextView tv_order_make_order_phonenumber;//手机号码
    @BindView(R.id.tv_order_make_order_cardid)
    TextView tv_order_make_order_cardid;//身份证号码
    @BindView(R.id.tv_order_make_order_for_name)
    TextView tv_order_make_order_for_name;

    @BindView(R.id.tv_order_make_order_for_phonenumber)
    TextView tv_order_make_order_for_phonenumber;//被保人手机号码

    @BindView(R.id.tv_order_make_order_for_cardid)
    TextView tv_order_make_order_for_cardid;//被保人身份证
    @BindView(R.id.iv_dafe_company_ic)
    ImageView iv_dafe_company_ic;//保险公司logo
    @BindView(R.id.tv_order_make_sure)
    RichEditText tv_order_make_sure;//保险服务保证
    @BindView(R.id.tv_pay_phone)
    TextView tv_pay_phone;//支付服务电话
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.tv_order_detail_order_id)
    TextView tv_order_detail_order_id;
    @BindView(R.id.tv_order_detail_name)
    TextView tv_order_detail_name;
    @BindView(R.id.tv_order_detail_safe_company_name)
    TextView tv_order_detail_safe_company_name;

    @BindView(R.id.iv_order_detail_statue_ic)
    ImageView iv_order_detail_statue_ic;//订单状态的Logo

    @BindView(R.id.tv_order_time_to_time)
    TextView tv_order_time_to_time;//保障期限
    @BindView(R.id.tv_order_moeny)
    TextView tv_order_moeny;//共需支付的钱
    @BindView(R.id.tv_call_phone)
    TextView tv_call_phone;//拨打电话

    @BindView(R.id.ll_order_detail_base_info)
    LinearLayout ll_order_detail_base_info;

    @BindView(R.id.ll_order_detail_make_order_info)
    LinearLayout ll_order_detail_make_order_info;

    @BindView(R.id.ll_sure_pay_lay)
    QMUIAlphaLinearLayout ll_sure_pay_lay;//确认并支付
    @BindView(R.id.tv_look_private)
    TextView tv_look_private;
    @BindView(R.id.recyler_request_read)
    RecyclerView recyler_request_read;
    /**
     * Null until getData's response arrives. Every click except back depends on it.
     */
    private SafeOrderDetailBean safeOrderDetailBean;

    /**
     * One handler for all clickable views. The guard below makes everything except back a no-op
     * until the order detail has loaded.
     */
    @OnClick({R.id.tv_call_phone,
            R.id.ll_sure_pay_lay,
            R.id.tv_pay_phone,
            R.id.tv_look_detail,
            R.id.rl_lipay_liucheng, R.id.toolbar_iv_back})
    public void onViewClicked(View view) {
        // Back must work even if loading failed; every other action reads fields from the loaded
        // order data.
        if (view.getId() != R.id.toolbar_iv_back
                && (safeOrderDetailBean == null || safeOrderDetailBean.getData() == null)) {
            return;
        }
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.tv_call_phone:
            case R.id.tv_pay_phone:
                // Both phone views dial the insurer's company telephone; without one a toast is
                // shown instead.
                String kefuPhonee = "";
                if (!TextUtils.isEmpty(safeOrderDetailBean.getData().getCompanyTelephone())) {
                    kefuPhonee = safeOrderDetailBean.getData().getCompanyTelephone();
                }
                if (!TextUtils.isEmpty(kefuPhonee)) {
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + kefuPhonee);
                    intent.setData(data);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    ToastUtil.showShort(this, "客服电话正在接入中");
                }
                break;
            case R.id.ll_sure_pay_lay:
                // The popup receives the current payMoneyWay. Its listener stores the chosen type
                // before calling getOrderId, because jumpPay reads the field later rather than
                // taking it as an argument.
                new PayMoneyWayPopWindow(this, ll_sure_pay_lay, payMoneyWay, new PayMoneyWayPopWindow.OnpayWayListener() {
                    @Override
                    public void onCheckPayWay(int PAYTYPE) {
                        payMoneyWay=PAYTYPE;
                        getOrderId(safeOrderDetailBean);
                    }
                });


                break;
            case R.id.tv_look_detail:
                //查看详情

                if (safeOrderDetailBean.getData().getInsurerProduct()!=null&& !TextUtils.isEmpty(safeOrderDetailBean.getData().getInsurerProduct().getGuarantee())){
                    startActivity(new Intent(this,SafeOrderWebActivity.class)
                            .putExtra("title","查看详情")
                            .putExtra("webShow",safeOrderDetailBean.getData().getInsurerProduct().getGuarantee()));
                }else {
                    ToastUtil.showShort(this,"暂时查看详情");
                }
                break;
            case R.id.rl_lipay_liucheng:
                //理赔流程
                if (safeOrderDetailBean.getData().getInsurerProduct()!=null&& !TextUtils.isEmpty(safeOrderDetailBean.getData().getInsurerProduct().getClaimProcess())){
                    startActivity(new Intent(this,SafeOrderWebActivity.class)
                            .putExtra("title","理赔服务流程")
                            .putExtra("webShow",safeOrderDetailBean.getData().getInsurerProduct().getClaimProcess()));
                }else {
                    ToastUtil.showShort(this,"暂时还没理赔服务流程");
                }
                break;
        }
    }
    /**
     * Payment type chosen in the popup: -1 until a choice is made; jumpPay treats 1 as Alipay and
     * 2 as WeChat.
     */
    private int payMoneyWay=-1;
    /**
     * Creates the server order for this family and product, authorised by the stored
     * "Authentication" value. On code 0 the data field is taken as the order id and passed to
     * jumpPay. Any other code, and any error, only closes the loading dialog.
     */
    private void getOrderId(SafeOrderDetailBean SafeOrderDetailBean) {
        showLoadingDialog();
        OkHttpUtils.get()
                .url("http://api.insure-service.example/orders/insurerOrder/createOrder")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("familyId", SafeOrderDetailBean.getData().getFamilyId())
                .addParams("insurerProductId", SafeOrderDetailBean.getData().getInsurerProductId())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        dismissLoadingDialog();
                        LogUtils.e(TAG, "获取生成订单的信息=>"+response);
                        ObjBean objBean = new Gson().fromJson(response, ObjBean.class);
                        if (objBean.getCode() == 0) {
                            // The cast assumes the server returns the order id as a JSON string in
                            // data.
                            String orderId = (String) objBean.getData();
                            jumpPay(orderId);
                        }
                    }
                });
    }

    /**
     * 去付款
     *
     * @param orderId 订单号
     */
    private void jumpPay(String orderId) {
        // Builds the pay request as a JSON object whose values are all strings: orderId, payType,
        // an empty openId and source "2". For example, payMoneyWay 2 is sent as payType "2".
        Map<String, String> params = new HashMap<String, String>();
        params.put("orderId", orderId);
        params.put("payType", String.valueOf(payMoneyWay));
        params.put("openId","");
        params.put("source","2");
        String jsonString = new Gson().toJson(params);
        LogUtils.e(TAG,"requestBody==》"+jsonString);
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, jsonString);
        final okhttp3.Request request = new okhttp3.Request.Builder()
                .url("http://api.insure-service.example/pay/pay")
                .post(requestBody)
                .build();
        // A fresh OkHttpClient is used for this call. enqueue runs the callbacks on an OkHttp
        // worker thread, which is why the payment paths below avoid touching views directly.
        Call call = new OkHttpClient().newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failure is only logged; the user gets no message and no retry.
                LogUtils.e(TAG,"onFailure:===>" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The response body can be read only once, so each branch reads it itself. A
                // payMoneyWay other than 1 or 2 leaves the response unread and does nothing.
                if (payMoneyWay==1){
                    jumpZFB(response);
                }else if (payMoneyWay==2){
                    // Parsed into WechatBean, whose data holds the fields copied into the WeChat
                    // PayReq.
                    String wechatInfo = response.body().string();
                    LogUtils.e(TAG, "微信支付 wechatInfo=" + wechatInfo);
                    WechatBean wechatBean = new Gson().fromJson(wechatInfo, WechatBean.class);
                    JumpWeChatPay(wechatBean);//跳转微信支付
                }
            }
        });
    }

    /**
     * 微信支付
     *
     * @param wechatBean 微信支付参数
     */
    private void JumpWeChatPay(WechatBean wechatBean) {
        // Runs on the OkHttp worker thread. If WeChat is installed, it copies the prepay fields
        // into a PayReq and sends it through the shared SDK instance. Otherwise it shows a toast
        // on the UI thread.
        boolean isInstallWechat = HandleUtils.isAppInstall("com.tencent.mm");
        if (isInstallWechat) {
            PayReq req = new PayReq();
            // The WeChat app id is fixed here, while every other PayReq field comes from the
            // server response.
            req.appId = "YOUR_WECHAT_APP_ID";
            req.partnerId = wechatBean.getData().getPartnerid();   //商户号
            req.prepayId = wechatBean.getData().getPrepayid(); //预支付交易会话ID
            req.packageValue = wechatBean.getData().getPackageX();
            req.nonceStr = wechatBean.getData().getNoncestr(); //随机字符串
            req.timeStamp = wechatBean.getData().getTimestamp();//时间戳
            req.sign = wechatBean.getData().getSign(); //签名
            SDKUtils.iwxapi.sendReq(req);
            // Posted sticky so that a subscriber registering later still receives it.
            EventBus.getDefault().postSticky(new WechantPayBean(false,2));

        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(SafeOrderDetailActivity.this, "您还没有安装微信", Toast.LENGTH_SHORT).show();
                }
            });

        }
    }

    /**
     * 支付宝支付
     *
     * @param response 支付接口的响应
     * @throws IOException
     */
    private void jumpZFB(Response response) throws IOException {
        // Reads the Alipay order string from the response's "data" field. payV2 blocks until the
        // Alipay flow ends, so it runs on a new thread, and its result map is forwarded to
        // myHandler. A malformed body only prints the JSONException, and nothing is shown to the
        // user.
        try {
            JSONObject responseObj = new JSONObject(response.body().string());
            final String orderInfo = responseObj.getString("data");
            Logger.e("data==>" + orderInfo);
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    // 构造PayTask 对象
                    PayTask alipay = new PayTask(SafeOrderDetailActivity.this);
                    // 调用支付接口，获取支付结果
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    // Tags the result map with SDK_PAY_FLAG so handleMessage can recognise it.
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    myHandler.sendMessage(msg);
                }
            };
            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Built with the no-argument Handler constructor on the main thread in onCreate, so
     * handleMessage runs on the UI thread and may show toasts and start activities.
     */
    private class MyHandler extends Handler{
        private WeakReference weakReference;
        public MyHandler(Activity activity) {
            weakReference = new WeakReference(activity);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // Only resultStatus "9000" counts as success. Every other status, including a user
            // cancel, goes down the failure path, and both paths end in onNext.
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtil.showShort(SafeOrderDetailActivity.this, "支付成功！");
                        onNext(true);

                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtil.showShort(SafeOrderDetailActivity.this, "支付失败！");
                        onNext(false);
                    }
                    break;
                }
            }
        }
    }
    /**
     * Ends the payment flow. It posts a sticky SafeOrderBuyEvent, opens the result screen with
     * type "1" and the success flag, then finishes this screen.
     */
    private void onNext(boolean isSuccess) {
        //支付完成，跳转到结果界面
        EventBus.getDefault().postSticky(new SafeOrderBuyEvent());
        startActivity(new Intent(SafeOrderDetailActivity.this, AddFamilySuccessActivity.class)
                .putExtra("type", "1")//1是保险支付
                .putExtra("paySuccess", isSuccess));
        finish();
    }

    /**
     * Delivered on the main thread for any WeChantFinishEvent, including one already on the bus
     * when this screen registers. It clears all sticky events, unregisters and closes the screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getWechantEvent(WeChantFinishEvent weChantFinishEvent) {
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
        this.finish();
    }


    /**
     * Fills the header from the order data, using "----" or "---" when text is empty, then
     * switches on status: 0 pending shows only the pay button; 1 active shows dates, price and
     * masked personal data; 2 expired hides all sections and buttons. Any other status leaves the
     * layout's default visibility.
     */
    private void setData(SafeOrderDetailBean.DataBean data) {
        //保险产品名字
        tv_order_detail_name.setText(TextUtils.isEmpty(data.getInsurerProductName()) ? "----" : data.getInsurerProductName());
        tv_order_detail_order_id.setText("保单号：" + (!TextUtils.isEmpty(data.getPolicyNo()) ? data.getPolicyNo() : "----"));
        if (!TextUtils.isEmpty(data.getCompanyLogo())) {
            Glide.with(this)
                    .load(data.getCompanyLogo())
                    .into(iv_dafe_company_ic);
        }

        SafeOrderDetailBean.DataBean.InsurerProductBean insurerProduct = data.getInsurerProduct();
        if (insurerProduct != null) {
            // Null and empty are handled separately: null skips the call, while empty renders an
            // empty HTML string.
            if (data.getInsurerProduct().getSimpleGuarantee() != null) {
                tv_order_make_sure.fromHtml(TextUtils.isEmpty(data.getInsurerProduct().getSimpleGuarantee()) ? "" : data.getInsurerProduct().getSimpleGuarantee());
            }

        }
        //支付电话
        tv_pay_phone.setText(!TextUtils.isEmpty(data.getCompanyTelephone()) ? data.getCompanyTelephone() : "");
        // A company name X is shown as "由X承保"; an empty name shows "---".
        tv_order_detail_safe_company_name.setText(TextUtils.isEmpty(data.getCompanyName()) ? "---" : "由" + data.getCompanyName() + "承保");
        int status = data.getStatus();//支付状态  0.待支付 1.保障中 2.已失效
        if (status == 0) {
            //代支付
            //按钮的情空
            tv_call_phone.setVisibility(View.GONE);
            ll_order_detail_base_info.setVisibility(View.GONE);
            ll_order_detail_make_order_info.setVisibility(View.GONE);
            //头部信息的从新设置
            Glide.with(this)
                    .load(R.drawable.bx_daifukuan)
                    .into(iv_order_detail_statue_ic);
            //底部按钮的设置
            ll_sure_pay_lay.setVisibility(View.VISIBLE);
        } else if (status == 1) {
            //保障中,
            ll_sure_pay_lay.setVisibility(View.GONE);
            ll_order_detail_base_info.setVisibility(View.VISIBLE);
            ll_order_detail_make_order_info.setVisibility(View.VISIBLE);
            //头部信息的从新设置
            Glide.with(this)
                    .load(R.drawable.bx_order_bzz)
                    .into(iv_order_detail_statue_ic);
            tv_call_phone.setVisibility(View.VISIBLE);
            // Both times must be non-empty; otherwise the period shows placeholders.
            String activationTime = data.getActivationTime();
            String invalidTime = data.getInvalidTime();
            if (activationTime != null && !TextUtils.isEmpty(activationTime) && invalidTime != null && !TextUtils.isEmpty(invalidTime)) {
                // Keeps everything up to two characters past the last '-'. A value shaped
                // yyyy-MM-dd HH:mm:ss has its last '-' at index 7, so the end index is 10 and only
                // yyyy-MM-dd remains.
                activationTime = activationTime.substring(0, activationTime.lastIndexOf("-") + 3);
                invalidTime = invalidTime.substring(0, invalidTime.lastIndexOf("-") + 3);
                tv_order_time_to_time.setText(activationTime + " 至 " + invalidTime);
            } else {
                tv_order_time_to_time.setText("---- 至 ----");
            }
            if (data.getInsurerProduct() != null) {
                // The price is shown only when product info exists, formatted by Tools.getNumber
                // with the yuan suffix.
                tv_order_moeny.setText(Tools.getNumber(String.valueOf(data.getPriceShow())) + "元");
            }


            if (!TextUtils.isEmpty(data.getPolicyholderName())) {
                // Masks the policyholder name to "**" plus its last character, whatever its
                // length; a one-character name shows "**" plus that character.
                String policyholderName = data.getPolicyholderName();
                //投保人
                String substring = policyholderName.substring(policyholderName.length() - 1, policyholderName.length());
                tv_order_make_order_name.setText("**" + substring);
            } else {
                tv_order_make_order_name.setText("---");
            }

            if (!TextUtils.isEmpty(data.getPolicyholderTelephone())) {
                // Keeps the first and last three characters. For example, "12345678901" becomes
                // "123**901", so the value needs at least three characters.
                String policyholderTelephone = data.getPolicyholderTelephone();
                String substring = policyholderTelephone.substring(0, 3);
                String substring2 = policyholderTelephone.substring(policyholderTelephone.length() - 3, policyholderTelephone.length());
                tv_order_make_order_phonenumber.setText(substring + "**" + substring2);
            } else {
                tv_order_make_order_phonenumber.setText("---");
            }

            if (!TextUtils.isEmpty(data.getPolicyholderIdcard())) {
                // Keeps the first 7 and last 4 characters around eight stars. For example,
                // "123456789012345678" becomes "1234567********5678", so the value needs at least
                // 7 characters.
                String policyholderIdcard = data.getPolicyholderIdcard();
                String substring = policyholderIdcard.substring(0, 7);
                String substring2 = policyholderIdcard.substring(policyholderIdcard.length() - 4, policyholderIdcard.length());
                tv_order_make_order_cardid.setText(substring + "********" + substring2);
            } else {
                tv_order_make_order_cardid.setText("---");
            }

            //被保险人
            if (!TextUtils.isEmpty(data.getTheInsuredName())) {
                String theInsuredName = data.getTheInsuredName();
                String substring = theInsuredName.substring(theInsuredName.length() - 1, theInsuredName.length());
                tv_order_make_order_for_name.setText("**" + substring);
            } else {
                tv_order_make_order_for_name.setText("---");
            }
            if (!TextUtils.isEmpty(data.getTheInsuredTelephone())) {
                String theInsuredTelephone = data.getTheInsuredTelephone();
                String substring = theInsuredTelephone.substring(0, 3);
                String substring2 = theInsuredTelephone.substring(theInsuredTelephone.length() - 3, theInsuredTelephone.length());
                tv_order_make_order_for_phonenumber.setText(substring + "**" + substring2);
            } else {
                tv_order_make_order_for_phonenumber.setText("---");
            }
            if (!TextUtils.isEmpty(data.getTheInsuredIdcard())) {
                String theInsuredIdcard = data.getTheInsuredIdcard();
                String substring = theInsuredIdcard.substring(0, 7);
                String substring2 = theInsuredIdcard.substring(theInsuredIdcard.length() - 4, theInsuredIdcard.length());
                tv_order_make_order_for_cardid.setText(substring + "********" + substring2);
            } else {
                tv_order_make_order_for_cardid.setText("---");
            }


        } else if (status == 2) {
            //已失效
            //头部信息的从新设置
            Glide.with(this)
                    .load(R.drawable.bx_yishixiao)
                    .into(iv_order_detail_statue_ic);
            //按钮的情空
            ll_sure_pay_lay.setVisibility(View.GONE);
            tv_call_phone.setVisibility(View.GONE);
            ll_order_detail_base_info.setVisibility(View.GONE);
            ll_order_detail_make_order_info.setVisibility(View.GONE);

        }

    }


    /**
     * Loads the order by the id from the intent. The parsed bean is stored even when the code is
     * non-zero; only code 0 renders it and starts the protocol-list request, which needs the
     * product id from this data.
     */
    private void getData() {
        showLoadingDialog();
        HttpTools.getInsureDetail(id, new HttpTools.OnHttpGetListener() {
            @Override
            public void onError(Request request, Exception ex) {
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(String text) {
                dismissLoadingDialog();
                // A response after onDestroy finds the bound views nulled by unbind and is
                // ignored.
                if (tv_order_detail_name == null) return;
                Gson gson = new Gson();
                safeOrderDetailBean = gson.fromJson(text, SafeOrderDetailBean.class);
                if (safeOrderDetailBean.getCode() == 0) {
                    SafeOrderDetailBean.DataBean data = safeOrderDetailBean.getData();
                    setData(data);
                    initData(safeOrderDetailBean);
                }

            }
        });
    }

    /**
     * Order id passed in the "id" extra. It is read in initView, which must run before getData.
     */
    private String id;

    /**
     * Sets the fixed title and reads the order id that getData sends.
     */
    private void initView() {
        toolbarTvTitle.setText("保单详情");
        id = getIntent().getStringExtra("id");
    }
}
