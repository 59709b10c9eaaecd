/*
 * Lists the user's insurance orders, filtered by a horizontal strip of family members, and lets
 * the user pay for unpaid orders with Alipay or WeChat. Refreshing, tapping a member, or a sticky
 * RefreshAllOrderEvent reloads the member strip and the order list from page 1. Paging state lives
 * in pageNow, familyId and isNeedUp, and each order request reads them when it is built. Payment
 * runs in order: the popup sets payMoneyWay, getOrderId creates an order on the server, jumpPay
 * posts it, and the result goes to the Alipay thread and MyHandler, or to the WeChat SDK.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.squareup.okhttp.Request;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.app.SDKUtils;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.adapter.AllOrderFamilyAdapter;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.adapter.AllSafeOrderNewAdapter;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean.SafeFamilyBean;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean.SafeOrderBean;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.eventbean.RefreshAllOrderEvent;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.eventbean.SafeOrderBuyEvent;
import io.dcloud.H5C4E29E6.ui.home.bean.WechantPayBean;
import io.dcloud.H5C4E29E6.ui.mall.bean.WechatBean;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.ObjBean;
import io.dcloud.H5C4E29E6.utils.HandleUtils;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.PayResult;
import io.dcloud.H5C4E29E6.utils.TimeUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.widget.PayMoneyWayPopWindow;
import io.dcloud.H5C4E29E6.wxapi.WeChantFinishEvent;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class AllSafeOrderActivity extends BaseActivity {

    @BindView(R.id.recycler_all_order_family)
    RecyclerView recyclerAllOrderFamily;
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.toolbar_tv_menu)
    TextView toolbarTvMenu;
    @BindView(R.id.recycler_all_order)
    RecyclerView recycler_all_order;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private Unbinder unbind;
    private AllOrderFamilyAdapter allOrderFamilyAdapter;
    private AllSafeOrderNewAdapter allSafeOrderAdapter;
    /**
     * Message.what used to route the Alipay result from the worker thread to MyHandler.
     */
    private final int SDK_PAY_FLAG = 1;
    private MyHandler myHandler;
    /**
     * Strip model: index 0 is the selected "all" placeholder, then the members from the server,
     * then a trailing unselected placeholder that the click handler treats as "add family".
     * Example: two members give size 4, and position 3 opens AddFamilyActivity.
     */
    private List<SafeFamilyBean.DataBean> tempData;
    /**
     * 1-based page for the next order request; it only advances after a full page arrives.
     */
    private int pageNow = 1;
    /**
     * Also the threshold for "more pages exist": a response with fewer than 30 records ends
     * paging.
     */
    private int pageSize = 30;
    /**
     * "0" is the value sent when the "all" entry (position 0) is chosen; otherwise it holds a
     * member id.
     */
    private String familyId = "0";
    private SafeOrderBean safeorderbean;
    /**
     * Stays -1 until the popup reports a choice; jumpPay acts only on 1 (Alipay) or 2 (WeChat) and
     * sends the value as payType.
     */
    int payMoneyWay = -1;
    private static final String TAG = "AllSafeOrderActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_safe_order);

        unbind = ButterKnife.bind(this);
        initView();
        initRecyclerView();
        // A sticky refresh event delivered during register() below already loads both lists.
        if (EventBus.getDefault().getStickyEvent(RefreshAllOrderEvent.class) == null) {
            initData();
            initSafeOrderData();
        }
        //订阅微信支付结束及刷新事件
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbind != null) unbind.unbind();
        // Clears every sticky event on the default bus, not only this screen's, so a later
        // registration does not replay a stale refresh or finish event.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Keeps the end-of-list hint footer from being added more than once.
     */
    private boolean isAddFooter;

    /**
     * Fetches one page of orders for the current familyId and pageNow, then either replaces the
     * list (page 1) or appends to it, and sets the load-more state from the page size.
     */
    private void initSafeOrderData() {
        OkHttpUtils.get()
                .url("https://api.insure-app.example/orders/insurerOrder/getPageListForWeb")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("pageNow", String.valueOf(pageNow))
                .addParams("pageSize", String.valueOf(pageSize))
                .addParams("familyId", familyId)
                .addParams("type", "0")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // ButterKnife's unbind nulls the bound views, so a response arriving after
                        // onDestroy stops here instead of touching released views.
                        if (swipeRefreshLayout == null) return;
                        swipeRefreshLayout.setRefreshing(false);
                        allSafeOrderAdapter.loadMoreFail();
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                        // Only a failed first page clears the list and shows the error layout; a
                        // failed later page keeps the rows already shown.
                        if (pageNow == 1) {
                            allSafeOrderAdapter.setNewData(null);
                            statusLayoutManager.showErrorLayout();
                        }

                    }

                    @Override
                    public void onResponse(String response) {
                        if (swipeRefreshLayout == null) return;
                        swipeRefreshLayout.setRefreshing(false);
                        //请求成功后，判断是否为空
                        statusLayoutManager.showSuccessLayout();
                        Logger.e("response==获得我的保单列表>" + response);

                        Gson gson = new Gson();
                        safeorderbean = gson.fromJson(response, SafeOrderBean.class);
                        // Code 0 is the only success case; any other code goes to the else branch,
                        // which marks load-more as failed.
                        if (safeorderbean.getCode() == 0) {
                            statusLayoutManager.showSuccessLayout();
                            // An empty first page shows the empty layout but still falls through,
                            // so the adapter is reset to the empty list.
                            if (safeorderbean.getData().getRecords().size() == 0 && pageNow == 1) {
                                statusLayoutManager.showEmptyLayout();
                            }
                            List<SafeOrderBean.DataBean.RecordsBean> records = safeorderbean.getData().getRecords();
                            for (int i = 0; i < records.size(); i++) {
                                SafeOrderBean.DataBean.RecordsBean dataBean = records.get(i);
                                // Status 0 records get a countdown: the seconds
                                // TimeUtils.getDate2sDiff returns between the deadline string
                                // TimeUtils.getLastDay derives from createTime and the current
                                // time, stored on the record for the adapter.
                                if (records.get(i).getStatus() == 0) {
                                    records.get(i).setTimeFlag(true);
                                    String createTime = records.get(i).getCreateTime();
                                    String lastDay = TimeUtils.getLastDay(createTime);
                                    String currentStringTime = TimeUtils.ms2Date(System.currentTimeMillis());
                                    int date2sDiff = TimeUtils.getDate2sDiff(lastDay, currentStringTime);
                                    records.get(i).setTo24HourSecond(date2sDiff);
                                    LogUtils.e(TAG, "createTime=" + createTime + " lastDay=" + lastDay + " currentStringTime=" + currentStringTime + " date2sDiff=" + date2sDiff);
                                }
                            }

                            // Page 1 replaces the data, so a member switch or refresh does not mix
                            // in rows from the previous filter.
                            if (pageNow == 1) {
                                allSafeOrderAdapter.setNewData(records);
                            } else {
                                allSafeOrderAdapter.addData(records);
                            }
                            //满一页 代表还可以加载更多
                            if (safeorderbean.getData().getRecords().size() >= pageSize) {
                                // The listener is attached only on the first full page because
                                // later pages reuse the same adapter; isNeedUp stops it from
                                // requesting once the last page has arrived.
                                if (pageNow == 1) {
                                    allSafeOrderAdapter.setEnableLoadMore(true);
                                    allSafeOrderAdapter.setPreLoadNumber(1);
                                    allSafeOrderAdapter.setOnLoadMoreListener(() -> {
                                        if (isNeedUp)
                                            initSafeOrderData();
                                    }, recycler_all_order);
                                }
                                // Example: page 1 returns 30 records, so pageNow becomes 2 and the
                                // next load-more asks for page 2; if page 2 returns 12 records,
                                // the else branch ends paging.
                                pageNow++;
                                isNeedUp = true;

                                allSafeOrderAdapter.loadMoreComplete();
                            } else {     //已到底，不再加载更多
                                allSafeOrderAdapter.loadMoreEnd(true);

                                if (!isAddFooter) {
                                    //底部加上提示文字
                                    View view = LayoutInflater.from(AllSafeOrderActivity.this).inflate(R.layout.recyler_footer_view, null);
                                    TextView tvMessage = view.findViewById(R.id.tv_message_show);
                                    tvMessage.setText(" 只展示本人已购买或被授权的家庭保障信息");
                                    tvMessage.setTextSize(13);
                                    allSafeOrderAdapter.addFooterView(view);
                                    isAddFooter = true;
                                }

                                isNeedUp = false;
                            }
                        } else {
                            // Unlike the network-error path, a non-zero code keeps the current
                            // rows and only swaps in the empty layout on page 1.
                            allSafeOrderAdapter.loadMoreFail();
                            if (pageNow == 1)
                                statusLayoutManager.showEmptyLayout();
                            ToastUtil.showShort(mContext, "数据请求失败！");
                        }
                    }
                });

    }

    private void initData() {
        getSafefamilyCount();
    }

    /**
     * A finished WeChat payment closes this screen; the sticky event is removed first so it is not
     * delivered again to the next subscriber that registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getWechantEvent(WeChantFinishEvent weChantPaySuccessBean) {
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
        finish();
    }

    //刷新页面
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void RefreshAllOrderEvent(RefreshAllOrderEvent refreshAllOrderEvent) {
        // The order matters: initRecyclerView builds fresh adapters and resets tempData before
        // initData appends members into it, and familyId and pageNow are reset before
        // initSafeOrderData reads them.
        initRecyclerView();
        initData();
        familyId = "0";
        pageNow = 1;
        initSafeOrderData();
    }


    /**
     * Loads the family members into tempData after the "all" entry, then appends the trailing
     * placeholder and pushes the whole list to the strip adapter.
     */
    private void getSafefamilyCount() {
        OkHttpUtils.get()
                .url("https://api.insure-app.example/vip/memberFamily/getList")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtils.e(TAG, "获取家庭在保人员=>" + response);
                        Gson gson = new Gson();
                        SafeFamilyBean safeFamilyBean = gson.fromJson(response, SafeFamilyBean.class);
                        if (safeFamilyBean.getCode() == 0) {
                            List<SafeFamilyBean.DataBean> data = safeFamilyBean.getData();
                            // Appends to whatever tempData holds, so callers reset it through
                            // initRecyclerView first; otherwise members would repeat.
                            tempData.addAll(data);
                            SafeFamilyBean.DataBean dataBean = new SafeFamilyBean.DataBean();
                            dataBean.setClicked(false);
                            tempData.add(dataBean);
                            allOrderFamilyAdapter.setData(tempData);
                        }
                    }
                });
    }


    /**
     * Rebuilds both adapters from scratch. The family adapter starts with only the "all" entry
     * selected, and the order adapter starts empty until initSafeOrderData fills it.
     */
    private void initRecyclerView() {
        tempData = new ArrayList<>();
        SafeFamilyBean.DataBean dataBean = new SafeFamilyBean.DataBean();
        dataBean.setClicked(true);
        tempData.add(dataBean);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerAllOrderFamily.setLayoutManager(linearLayoutManager);
        allOrderFamilyAdapter = new AllOrderFamilyAdapter(this, null, new AllOrderFamilyAdapter.OnItemClickListener() {
            @Override
            public void onClick(int layoutPosition) {
                if (layoutPosition == 0) {     //全部
                    familyId = "0";
                    pageNow = 1;
                    initSafeOrderData();
                } else if (layoutPosition == tempData.size() - 1) {  //添加家人
                    // The extra tells AddFamilyActivity it was opened from this screen.
                    AllSafeOrderActivity.this.startActivity(new Intent(AllSafeOrderActivity.this, AddFamilyActivity.class).putExtra("isAllSafeOrder", true));

                } else {    //其他人
                    // Any middle position maps directly into tempData, which lines up with the
                    // adapter's positions because both were filled from the same list.
                    familyId = tempData.get(layoutPosition).getId();
                    pageNow = 1;
                    initSafeOrderData();
                }
            }
        });
        recyclerAllOrderFamily.setAdapter(allOrderFamilyAdapter);


        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        recycler_all_order.setLayoutManager(linearLayoutManager1);
        allSafeOrderAdapter = new AllSafeOrderNewAdapter(R.layout.recycler_safe_order_item, null, this, recycler_all_order);
        recycler_all_order.setAdapter(allSafeOrderAdapter);
        allSafeOrderAdapter.setOnItemClickListener((adapter, view, position) -> {
            SafeOrderBean.DataBean.RecordsBean temp1 = allSafeOrderAdapter.getData().get(position);
            int isBuy = temp1.getIsBuy();
            // Bought orders open the detail screen and unbought ones open the input screen with
            // type "1"; any other isBuy value does nothing.
            if (isBuy == 1) {   //去查看保单详情
                String id = temp1.getId();
                Intent intent = new Intent(this, SafeOrderDetailActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            } else if (isBuy == 0) {  //去录入保单
                String safeOrderId = temp1.getId();
                Intent intent = new Intent(AllSafeOrderActivity.this, InputOrderActivity.class);
                intent.putExtra("id", safeOrderId);
                intent.putExtra("type", "1");
                startActivity(intent);

            }
        });
        allSafeOrderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_get_order_money:      // 申请理赔
                    ToastUtil.showShort(this, "申请理赔");
                    break;
                case R.id.tv_delay_order_time:     // 延长保期
                    ToastUtil.showShort(this, "延长保期");
                    break;
                case R.id.tv_pay_now:
                    SafeOrderBean.DataBean.RecordsBean temp = allSafeOrderAdapter.getData().get(position);
                    // The popup gets the last chosen way as its preselection. The order is created
                    // only after a way is picked, so payMoneyWay is already set when jumpPay reads
                    // it.
                    PayMoneyWayPopWindow payMoneyWayPopWindow = new PayMoneyWayPopWindow(this, recycler_all_order, payMoneyWay, new PayMoneyWayPopWindow.OnpayWayListener() {
                        @Override
                        public void onCheckPayWay(int payWay) {
                            payMoneyWay = payWay;
                            getOrderId(temp);
                        }
                    });
                    break;
            }
        });
    }

    /**
     * Asks the server to create a payment order for the record's family and product; on code 0 the
     * data field is cast to a String order id and handed to jumpPay. The loading dialog is
     * dismissed on both success and error.
     */
    final void getOrderId(SafeOrderBean.DataBean.RecordsBean ordersBean) {
        showLoadingDialog();
        OkHttpUtils.get()
                .url("https://api.insure-app.example/orders/insurerOrder/createOrder")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("familyId", ordersBean.getFamilyId())
                .addParams("insurerProductId", ordersBean.getInsurerProductId())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        dismissLoadingDialog();
                        LogUtils.e(TAG, "获取生成订单的信息=>" + response);
                        Gson gson = new Gson();
                        ObjBean objBean = gson.fromJson(response, ObjBean.class);
                        if (objBean.getCode() == 0) {
                            String orderId = (String) objBean.getData();
                            jumpPay(orderId);
                        }
                    }

                });
    }

    /**
     * Posts the order id and pay type as JSON to the pay endpoint with its own OkHttp3 client; the
     * callbacks run on an OkHttp background thread, not the main thread.
     */
    private void jumpPay(String orderNo) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderNo);
        map.put("payType", String.valueOf(payMoneyWay));
        map.put("openId", "");
        map.put("source", "2");
        Gson gson = new Gson();
        String requestBody = gson.toJson(map);
        LogUtils.e(TAG, "requestBody==》" + requestBody);
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");

        final okhttp3.Request request = new okhttp3.Request.Builder()
                .url("https://api.insure-app.example/pay/pay")
                .post(RequestBody.create(mediaType, requestBody))
                .build();

        OkHttpClient okHttpClient = new OkHttpClient();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, "onFailure:===>" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so each branch reads it itself, and a
                // payMoneyWay other than 1 or 2 leaves it unread.
                if (payMoneyWay == 1) {

                    jumpZFB(response);

                } else if (payMoneyWay == 2) {

                    String wechatInfo = response.body().string();
                    LogUtils.e(TAG, "微信支付 wechatInfo=" + wechatInfo);
                    WechatBean wechatBean = new Gson().fromJson(wechatInfo, WechatBean.class);
                    JumpWeChatPay(wechatBean);
                }
            }
        });
    }

    /**
     * Runs on the OkHttp callback thread. When WeChat is installed it fills a PayReq from the
     * server's data and sends it through the shared SDKUtils.iwxapi instance; the final result
     * returns later as a WeChantFinishEvent, which getWechantEvent handles.
     */
    private void JumpWeChatPay(WechatBean wechatBean) {

        boolean aPPInstall = HandleUtils.isAppInstall("com.tencent.mm");
        if (aPPInstall) {
            PayReq req = new PayReq();
            req.appId = "YOUR_WECHAT_APP_ID";
            req.partnerId = wechatBean.getData().getPartnerid();
            req.prepayId = wechatBean.getData().getPrepayid();
            req.packageValue = wechatBean.getData().getPackageX();
            req.nonceStr = wechatBean.getData().getNoncestr();
            req.timeStamp = wechatBean.getData().getTimestamp();
            req.sign = wechatBean.getData().getSign();
            SDKUtils.iwxapi.sendReq(req);

            // Sticky, so a subscriber that registers after this post still receives it.
            EventBus.getDefault().postSticky(new WechantPayBean(false, 2));

        } else {
            // The toast must be shown on the UI thread because this method is called from the
            // network thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(AllSafeOrderActivity.this, "您还没有安装微信", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Takes the "data" string from the pay response as the Alipay order info; a JSONException is
     * only printed, and no payment starts.
     */
    private void jumpZFB(Response response) throws IOException {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(response.body().string());
            String data = jsonObject.getString("data");
            Logger.e("data==>" + data);
            final String orderInfo = data;   // 订单信息
            // PayTask.payV2 blocks until the user finishes in Alipay, so it runs on a new thread
            // and hands its result map to myHandler.
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(AllSafeOrderActivity.this);
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    // myHandler was created on the main thread in initView, so handleMessage and
                    // onNext run on the main thread.
                    myHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both success and failure post a sticky SafeOrderBuyEvent, open the result screen with the
     * outcome as paySuccess, and close this screen.
     */
    private void onNext(boolean success) {
        EventBus.getDefault().postSticky(new SafeOrderBuyEvent());
        startActivity(new Intent(this, AddFamilySuccessActivity.class).putExtra("type", "1").putExtra("paySuccess", success));
        finish();
    }

    /**
     * Inner class, so it reaches the activity's members directly to show toasts and call onNext.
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
                case SDK_PAY_FLAG:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    @SuppressWarnings("unused")
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showShort(AllSafeOrderActivity.this, "支付成功！");
                        onNext(true);
                    } else {
                        ToastUtil.showShort(AllSafeOrderActivity.this, "支付失败！");
                        onNext(false);
                    }
                    break;
            }
        }
    }

    private void initView() {
        toolbarTvTitle.setText("全部保单");
        toolbarTvMenu.setText("历史保单");
        toolbarTvMenu.setTextColor(Color.parseColor("#0A5BFE"));

        // Created here on the main thread so Alipay results posted from the pay thread are handled
        // on the UI thread.
        myHandler = new MyHandler(this);
        setViewStatus(recycler_all_order);
        // Stays on the loading layout until the first order response switches it to success, empty
        // or error.
        statusLayoutManager.showLoadingLayout();
        swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // Pull-to-refresh runs the same reload sequence as RefreshAllOrderEvent and returns to the
        // "all" filter at page 1.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initRecyclerView();
                initData();
                familyId = "0";
                pageNow = 1;
                initSafeOrderData();
            }
        });
    }


    /**
     * Toolbar back closes the screen; the menu and input buttons open the history and order-input
     * screens without finishing this one.
     */
    @OnClick({R.id.toolbar_iv_back, R.id.toolbar_tv_menu, R.id.tv_input_safe_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:  //返回
                finish();
                break;
            case R.id.toolbar_tv_menu:   //历史保单
                startActivity(new Intent(this, HistorySafeOrderActivity.class));
                break;
            case R.id.tv_input_safe_order:  //录入保单
                startActivity(new Intent(this, AllInputOrderActivity.class));
                break;
        }
    }
}
