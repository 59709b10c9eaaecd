/*
 * Shows one order's details, fetched by the order id passed in the "id" extra, and offers the
 * actions allowed in its current state. getData stores the parsed order in zyOrderDetailsBean,
 * fills the address, prices and item list, then sets the texts of the two bottom buttons from the
 * order status. onViewClicked later dispatches on those same button texts, so the labels link
 * rendering to actions. Confirming receipt, cancelling and deleting each post to the server and,
 * on success, post a sticky OrderEvent, which this screen also receives and answers with another
 * fetch. An unpaid order gets a per-second countdown that is replaced on each refresh and disposed
 * in onDestroy.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.event.OrderEvent;
import io.dcloud.H5C4E29E6.ui.mall.adapter.ZYOrderAdapter;
import io.dcloud.H5C4E29E6.ui.mall.bean.ZYOrderDetailsBean;
import io.dcloud.H5C4E29E6.utils.HandleUtils;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.TimeUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.utils.Tools;
import io.dcloud.H5C4E29E6.widget.MessagePopUpWindow;
import io.dcloud.H5C4E29E6.widget.PayPopUpWindow;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Order detail screen; every view below is bound by ButterKnife in onCreate, so none may be
 * touched before ButterKnife.bind runs.
 */
public class ZYOrderActivity extends BaseActivity {
    private static final String TAG = "ZYOrderActivity";
    @BindView(R.id.iv_fanhui)
    ImageView ivFanhui;
    @BindView(R.id.tv_dizhi)
    TextView tvDizhi;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_order_message)
    LinearLayout ll_order_message;
    @BindView(R.id.tv_querenshouhuo)
    TextView tvQuerenshouhuo;
    @BindView(R.id.rv)
    RecyclerView rv;
    private ZYOrderAdapter zyOrderAdapter;
    /**
     * Overwritten in initView by the "id" extra, which is null when the extra is absent; only
     * getData sends this value, while the action requests use the id of the loaded order instead.
     */
    private String id = "";
    /**
     * Null until the first response arrives; click handlers read it without a load check, so they
     * assume a response has already been parsed.
     */
    private ZYOrderDetailsBean zyOrderDetailsBean;
    @BindView(R.id.tv_zhuangtai)
    TextView tvZhuangtai;
    @BindView(R.id.tv_shijian)
    TextView tvShijian;
    @BindView(R.id.iv_zhuangtai)
    ImageView ivZhuangtai;
    @BindView(R.id.ll_xianshiyincang)
    LinearLayout llXianshiyincang;
    @BindView(R.id.tv_chuangjianshijian)
    TextView tvChuangjianshijian;
    @BindView(R.id.tv_shifukuan)
    TextView tvShifukuan;
    @BindView(R.id.tv_shouru)
    TextView tvShouru;
    @BindView(R.id.tv_dingdanbianhao)
    TextView tvDingdanbianhao;
    @BindView(R.id.tv_chakanwuliu)
    TextView tvChakanwuliu;
    @BindView(R.id.tv_shangpinzongjia)
    TextView tvShangpinzongjia;
    @BindView(R.id.tv_dingdanzongjia)
    TextView tvDingdanzongjia;
    @BindView(R.id.dibu)
    LinearLayout dibu;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.rv_cainixihuan)
    RecyclerView rvCainixihuan;
    @BindView(R.id.tv_zhifufangshi)
    TextView tvZhifufangshi;
    @BindView(R.id.tv_zhifujiaoyidan)
    TextView tvZhifujiaoyidan;
    @BindView(R.id.tv_dingdanbianhao_fuzhi)
    TextView tvDingdanbianhaoFuzhi;
    @BindView(R.id.tv_zhifujiaoyidan_fuzhi)
    TextView tvZhifujiaoyidanFuzhi;
    @BindView(R.id.tv_dianpuming)
    TextView tv_dianpuming;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;

    /**
     * The order matters: binding must precede initView and initAdapter, and initAdapter already
     * starts the first fetch before EventBus registration.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zy_order);
        ButterKnife.bind(this);
        initView();
        initAdapter();
        initData();
        // A sticky OrderEvent still held by EventBus is delivered right at registration, so in
        // that case the order is fetched a second time at once.
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on the main thread because getData's callback writes to views; sticky so an event
     * posted before this screen registered still triggers a refresh.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshDataEvent(OrderEvent event) {
        getData();
    }

    private void initView() {
        Intent intent = getIntent();
        id = intent.getStringExtra("id");

    }

    private void initAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; getData replaces the list through setNewData after each successful
        // load.
        zyOrderAdapter = new ZYOrderAdapter(R.layout.item_zy_order, null);
        rv.setAdapter(zyOrderAdapter);
        // Tapping an item row opens the product page for that item's productId.
        zyOrderAdapter.setOnItemClickListener((adapter, view, position) -> {
            ZYOrderDetailsBean.DataBean.OrderitemListBean item = (ZYOrderDetailsBean.DataBean.OrderitemListBean) adapter.getData().get(position);
            startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("goodsId", item.getProductId()));
        });
        zyOrderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.amuiTextivew_back://退款
                    // Item rows only exist after a successful load, so zyOrderDetailsBean is set
                    // whenever this child click can happen; the current order status travels with
                    // the item to the after-sale screen.
                    ZYOrderDetailsBean.DataBean.OrderitemListBean bean = (ZYOrderDetailsBean.DataBean.OrderitemListBean) adapter.getData().get(position);
                    int orderstate = zyOrderDetailsBean.getData().getOrderStatus();
                    mContext.startActivity(new Intent(mContext, SaleAfterActivity.class).putExtra("bean", bean).putExtra("state", orderstate));
                    break;
            }
        });
        // First fetch of the order; later ones come from OrderEvent and from successful cancel or
        // receipt requests.
        getData();

    }

    /**
     * Fetches the order by id and redraws the whole screen; called repeatedly, so every branch
     * sets the views it relies on rather than assuming a fresh layout.
     */
    private void getData() {

        OkHttpUtils
                .get()
                .url("https://api.shop.example/orders/order/getByDetail")
                .addParams("orderId", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.e("response==获取订单详情>" + response);
                        Gson gson = new Gson();
                        // The field is replaced before the code check, so a response with a
                        // non-zero code still overwrites the previously loaded order.
                        zyOrderDetailsBean = gson.fromJson(response, ZYOrderDetailsBean.class);
                        if (zyOrderDetailsBean.getCode() == 0) {
                            // Falls back to the buyer's nickname when the receiver name is null or
                            // empty.
                            tvName.setText(!TextUtils.isEmpty(zyOrderDetailsBean.getData().getReceivername()) ? zyOrderDetailsBean.getData().getReceivername() : zyOrderDetailsBean.getData().getNickName());
                            tvPhone.setText(zyOrderDetailsBean.getData().getReceiverphone());
                            tvDizhi.setText(zyOrderDetailsBean.getData().getReceiveraddress());
                            // Reads the shop name from the first order item, so a successful
                            // response is expected to carry at least one item.
                            tv_dianpuming.setText(zyOrderDetailsBean.getData().getOrderitemList().get(0).getProduct().getShopName());
                            // The goods total and the order total both show the same
                            // orderpriceShow value.
                            tvShangpinzongjia.setText("¥" + Tools.getNumber(String.valueOf(zyOrderDetailsBean.getData().getOrderpriceShow())));//商品总价
                            tvDingdanzongjia.setText("¥" + Tools.getNumber(String.valueOf(zyOrderDetailsBean.getData().getOrderpriceShow())));//订单总价
                            tvShifukuan.setText("¥" + Tools.getNumber(String.valueOf(zyOrderDetailsBean.getData().getPaypriceShow())));//实付款
                            tvShouru.setText("¥" + Tools.getNumber(String.valueOf(zyOrderDetailsBean.getData().getPromotionAmountShow())));//分润奖励
                            tvDingdanbianhao.setText("订单编号：" + zyOrderDetailsBean.getData().getId());
                            tvZhifufangshi.setText(zyOrderDetailsBean.getData().getPaymentMethod());
                            tvChuangjianshijian.setText(zyOrderDetailsBean.getData().getAddtime());//创建时间
                            zyOrderAdapter.setNewData(zyOrderDetailsBean.getData().getOrderitemList());
                            // Stops the countdown from an earlier load, so after a refresh, for
                            // example after cancelling, an old ticker cannot keep overwriting
                            // tvShijian.
                            if (subscribe != null && !subscribe.isDisposed()) {
                                subscribe.dispose();
                            }
                            int orderstate = zyOrderDetailsBean.getData().getOrderStatus();
                            if (orderstate == 1) {//等待买家付款
                                tvChakanwuliu.setVisibility(View.VISIBLE);
                                tvChakanwuliu.setText("取消订单");
                                tvQuerenshouhuo.setText("立即支付");
                                tvZhuangtai.setText("等待买家付款");
                                long nowTime = System.currentTimeMillis();
                                String currentStringTime = TimeUtils.ms2Date(nowTime);
                                String createStringTiem = zyOrderDetailsBean.getData().getAddtime();
                                // Integer division by 3600 turns the difference into whole hours,
                                // as the log line labels it; for example, 90000 gives 25 and 86399
                                // gives 23.
                                int hint = TimeUtils.getDate2sDiff(currentStringTime, createStringTiem) / 3600;
                                LogUtils.e(TAG, "currentStringTime=" + currentStringTime + " createStringTiem=" + createStringTiem + " 之间差了" + hint + "  小时");
                                // From 24 hours on, an unpaid order is shown as closed and gets no
                                // countdown; the second setText wins, so "超时关闭" is what appears.
                                if (hint >= 24) {
                                    //订单已经超时
                                    tvShijian.setText("交易关闭");
                                    tvShijian.setText("超时关闭");
                                    ivZhuangtai.setImageResource(R.drawable.wd_guanbi);
                                } else {
                                    // Under 24 hours, the status icon shows waiting for payment
                                    // and a countdown ticker is started from the current time and
                                    // the creation time.
                                    ivZhuangtai.setImageResource(R.drawable.wd_dengdaifukuan);
                                    //开启一个倒计时
                                    setTimeThread(nowTime, createStringTiem);

                                }

                            } else if (orderstate == 2) {//等待商家发货
                                // Awaiting shipment: only the single "提醒发货" button is shown, and
                                // the bottom bar dibu is made visible.
                                tvZhuangtai.setVisibility(View.VISIBLE);
                                tvZhuangtai.setText("等待商家发货");
                                tvShijian.setVisibility(View.GONE);
                                ivZhuangtai.setImageResource(R.drawable.wd_daifahuo);
                                tvQuerenshouhuo.setVisibility(View.VISIBLE);
                                tvQuerenshouhuo.setText("提醒发货");
                                tvChakanwuliu.setVisibility(View.GONE);
                                dibu.setVisibility(View.VISIBLE);
                                // States 2 to 5 enable the refund entry on items; states 1 and 6
                                // never call this, and since the adapter lives for the whole
                                // screen, a value set here persists across later refreshes.
                                zyOrderAdapter.setCanGiveBack(true);

                            } else if (orderstate == 3) {//已发货
                                // Shipped: the texts "确认收货" and "查看物流" are the keys onViewClicked
                                // matches to confirm receipt and open tracking.
                                tvQuerenshouhuo.setText("确认收货");
                                tvChakanwuliu.setVisibility(View.VISIBLE);
                                tvChakanwuliu.setText("查看物流");
                                llXianshiyincang.setVisibility(View.VISIBLE);
                                tvZhuangtai.setText("卖家已发货");
                                tvShijian.setVisibility(View.GONE);
                                tvShijian.setText("剩1天19时自动确认");
                                ivZhuangtai.setImageResource(R.drawable.wd_yifahuo);
                                zyOrderAdapter.setCanGiveBack(true);
                            } else if (orderstate == 4) {//等待评价
                                llXianshiyincang.setVisibility(View.VISIBLE);
                                tvZhuangtai.setText("等待评价");
                                tvShijian.setVisibility(View.VISIBLE);
                                tvShijian.setText("买家已收货");
                                tvQuerenshouhuo.setText("立即评价");
                                tvChakanwuliu.setVisibility(View.GONE);
                                ivZhuangtai.setImageResource(R.drawable.wd_chenggong);
                                tvShijian.setText("已完成");
                                zyOrderAdapter.setCanGiveBack(true);
                            } else if (orderstate == 5) {//交易成功
                                tvChakanwuliu.setVisibility(View.GONE);
                                tvQuerenshouhuo.setVisibility(View.VISIBLE);
                                tvZhuangtai.setText("交易成功");
                                tvShijian.setVisibility(View.GONE);
                                ivZhuangtai.setImageResource(R.drawable.wd_chenggong);
                                tvQuerenshouhuo.setText("再来一单");
                                zyOrderAdapter.setCanGiveBack(true);


                            } else if (orderstate == 6) {//交易关闭
                                tvChakanwuliu.setVisibility(View.VISIBLE);
                                tvQuerenshouhuo.setVisibility(View.GONE);
                                tvChakanwuliu.setText("删除订单");
                                tvZhuangtai.setText("交易关闭");
                                long nowTime = System.currentTimeMillis();
                                String currentStringTime = TimeUtils.ms2Date(nowTime);
                                String createStringTiem = zyOrderDetailsBean.getData().getAddtime();
                                // For closed orders the age is measured in days; one day or more
                                // reads as a timeout close, anything less as a cancellation.
                                int hint = TimeUtils.getTimeDiffDay(currentStringTime, createStringTiem);
                                LogUtils.e(TAG, "currentStringTime=" + currentStringTime + " createStringTiem=" + createStringTiem + " 之间差了" + hint + "  天");
                                if (hint >= 1) {
                                    //订单已经超时
                                    tvShijian.setText("超时关闭");
                                } else {
                                    tvShijian.setText("订单已取消");
                                }
                                ivZhuangtai.setImageResource(R.drawable.wd_guanbi);
                            }
                        } else {
                            // Non-zero code: the views keep whatever the previous load showed.
                            ToastUtil.showShort(mContext, "数据请求失败！");
                        }

                    }
                });

    }

    /**
     * Handle of the running countdown; disposed at the start of each successful render and in
     * onDestroy.
     */
    private Disposable subscribe;
    private Observable<Long> longObservable;

    private int date2sDiff;

    /**
     * Starts the countdown shown in tvShijian for an unpaid order; it must run only while the
     * order is in state 1, which getData's disposal before each render ensures.
     */
    private void setTimeThread(long currentMills, String creatStringTime) {

        String currentStringTime = TimeUtils.ms2Date(currentMills);
        date2sDiff = TimeUtils.getDate2sDiff(currentStringTime, creatStringTime);
        LogUtils.e(TAG, "date2sDiff==>" + date2sDiff + " currentStringTime=" + currentStringTime + " creatStringTime=" + creatStringTime);
        // Emits immediately and then once per second, for up to 1,000,000 ticks, unless disposed
        // first.
        longObservable = Observable.intervalRange(0, 1000000, 0, 1, TimeUnit.SECONDS);
        // Ticks are generated off the main thread but delivered on it, because the consumer sets
        // text on a view.
        subscribe = longObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        long currentTimeTwo = System.currentTimeMillis();
                        // Each tick reformats the current time plus 2 seconds and lets TimeUtils
                        // compute the hours and minutes between that and the creation time.
                        String currentStringTimeTwo = TimeUtils.ms2Date(currentTimeTwo + 2 * 1000);
                        String hintToSeconds = TimeUtils.getTimeDiffHourMin(currentStringTimeTwo, creatStringTime);
                        tvShijian.setText("等待" + hintToSeconds + "自动关闭");

                    }
                });

    }

    private volatile boolean stopRxjava = false;

    private void initData() {
    }

    /**
     * Disposes the countdown so no tick writes to a destroyed view, then clears sticky events and
     * unregisters from EventBus.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscribe != null) {
            stopRxjava = true;
            subscribe.dispose();
            LogUtils.e(TAG, "进入了onDestroy 停止RXJava");
        }
        // All sticky events are dropped, including OrderEvent posted by this screen, so a later
        // instance does not refresh from a stale event on registration.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({2131296839, 2131298222, 2131298117, 2131297220, 2131296774, 2131297966, 2131298024, 2131297841,
            2131297535, 2131298111, 2131298212, 2131297838, 2131298116, 2131298130, 2131297834, 2131297835, 2131298218,
            2131298219, 2131298220, 2131297791, 2131297537, 2131298066, 2131297785})
    public void onViewClicked(View view) {
        // Buttons whose action depends on the order state are told apart by their current text,
        // which getData sets per status.
        switch (view.getId()) {
            case R.id.iv_fanhui:
                finish();
                break;
            case R.id.tv_chakanwuliu:
                // "删除订单" appears only for closed orders and "取消订单" only for unpaid ones; each asks
                // for confirmation before calling the server.
                String txt = tvChakanwuliu.getText().toString().trim();
                if (txt.equals("删除订单")) {
                    new android.app.AlertDialog.Builder(mContext)
                            .setTitle("提示")
                            .setMessage("确定删除订单?")
                            .setPositiveButton("确定", (dialog, which) -> delete(zyOrderDetailsBean.getData().getId()))
                            .setNegativeButton("取消", null)

                            .show();
                } else if (txt.equals("取消订单")) {
                    new android.app.AlertDialog.Builder(mContext)
                            .setTitle("提示")
                            .setMessage("确定取消订单?")
                            .setPositiveButton("确定", (dialog, which) -> {
                                cancleOrder(zyOrderDetailsBean.getData().getId());
                            })
                            .setNegativeButton("取消", null)
                            .show();
                } else if (txt.equals("查看物流")) {
                    lookProductRount();
                }
                break;
            // This row is made visible only in states 3 and 4, where tracking data is expected.
            case R.id.ll_xianshiyincang:
                lookProductRount();

                break;
            case R.id.tv_querenshouhuo:
                // The text came from the status branch in getData; "立即支付" opens the payment popup
                // with the order id and the formatted paid amount.
                String click = tvQuerenshouhuo.getText().toString().trim();
                if (click.equals("确认收货")) {
                    new MessagePopUpWindow(this, tvName, "提示", "请确认商品已经收到,您确定要收货吗?", "", "取消", "确定", new MessagePopUpWindow.OnMessagePopClickListener() {
                        @Override
                        public void onCancelClick() {

                        }

                        @Override
                        public void onSurceClick() {
                            receiptOrder(zyOrderDetailsBean.getData().getId());
                        }
                    });
                } else if (click.equals("立即支付")) {
                    new PayPopUpWindow(this, ivFanhui, zyOrderDetailsBean.getData().getId(), Tools.getNumber(String.valueOf(zyOrderDetailsBean.getData().getPaypriceShow())), 0, 1, 0);
                } else if (click.equals("再来一单")) {
                    // Reorders from the merchant of the first order item.
                    startActivity(new Intent(mContext, ShopActivity.class).putExtra("merchantid", zyOrderDetailsBean.getData().getOrderitemList().get(0).getProduct().getMerchantId()));
                } else if (click.equals("立即评价")) {
                    if (zyOrderDetailsBean != null) {

                        ZYOrderDetailsBean.DataBean orderDetail = zyOrderDetailsBean.getData();
                        mContext.startActivity(new Intent(mContext, CXOrderPJActivity.class).putExtra("order", orderDetail).putExtra("isFragment", false));
                    }

                } else if (click.equals("提醒发货")) {
                    ToastUtil.showShort(this, "已提醒商家尽快发货！");
                }

                break;
            // Both copy buttons put the order id on the clipboard.
            case R.id.tv_dingdanbianhao_fuzhi:
                HandleUtils.copy(mContext, zyOrderDetailsBean.getData().getId());
                break;
            case R.id.tv_zhifujiaoyidan_fuzhi:
                HandleUtils.copy(mContext, zyOrderDetailsBean.getData().getId());
                break;
        }
    }

    private void lookProductRount() {
        // Builds the tracking page address from the carrier code and tracking number; a null value
        // would be concatenated as the text "null".
        String rountwebUrl = "https://m.kuaidi100.com/app/query/?com=" + zyOrderDetailsBean.getData().getLogisticCom() + "&nu=" + zyOrderDetailsBean.getData().getLogisticNo() + "&coname=demoshop";
        startActivity(new Intent(this, WebActiviytActivity.class).putExtra("webUrl", rountwebUrl).putExtra("title", "订单查询结果"));

    }

    /**
     * 确认收货
     *
     * @param id
     */
    private void receiptOrder(String id) {
        // The stored token is sent as the Authorization header; an empty string is sent when none
        // is saved.
        String str = App.userInfoSp.getString("Authentication", "");

        OkHttpUtils.post().url("https://api.shop.example/orders/order/receiptOrder")
                .addHeader("Authorization", str)
                .addParams("orderId", id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Logger.e("response==失败>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The server message is read before the code check and shown either way; a
                    // missing key throws JSONException, caught below, and then nothing is shown.
                    String message = jsonObject.getString("message");
                    ToastUtil.showShort(mContext, message);
                    if (jsonObject.getInt("code") == 0) {
                        // On success the order is reloaded, and the sticky post also reaches this
                        // registered screen's onRefreshDataEvent, so getData runs once more.
                        getData();
                        EventBus.getDefault().postSticky(new OrderEvent());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * Deletes the order by the loaded order's id and closes the screen on success.
     */
    private void delete(String id) {
        String str = App.userInfoSp.getString("Authentication", "");
        OkHttpUtils.post().url("https://api.shop.example/orders/order/delete")
                .addHeader("Authorization", str)
                .addParams("orderId", id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {

                Logger.e("response==失败>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String message = jsonObject.getString("message");
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        // This screen stops listening first, or the event would reload the order it just deleted.
                        EventBus.getDefault().unregister(ZYOrderActivity.this);
                        EventBus.getDefault().postSticky(new OrderEvent());
                        // The sticky event stays held by EventBus after this screen finishes, so a
                        // screen that registers later still receives it.
                        finish();
                        ToastUtil.showShort(mContext, "删除订单成功");
                    } else {
                        ToastUtil.showShort(mContext, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * 取消订单
     *
     * @param id 订单的id
     */
    private void cancleOrder(String id) {
        // Cancels the order by the loaded order's id; on success the reload shows it in its new
        // state and disposes the running countdown.
        String str = App.userInfoSp.getString("Authentication", "");
        OkHttpUtils.post().url("https://api.shop.example/orders/order/cancelOrder")
                .addHeader("Authorization", str)
                .addParams("orderId", id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Logger.e("response==失败>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");

            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String message = jsonObject.getString("message");
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        // The reload happens here, and the sticky post also triggers
                        // onRefreshDataEvent on this screen, fetching the order again.
                        getData();
                        EventBus.getDefault().postSticky(new OrderEvent());
                        ToastUtil.showShort(mContext, "订单已取消");
                    } else {
                        // On failure the server's message is shown and the screen is left as it
                        // was.
                        ToastUtil.showShort(mContext, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
