/*
 * Shows one paged list of the user's orders, filtered by a status string, and turns taps on each
 * row's buttons into navigation, dialogs or order requests. newInstance packs the filter into
 * arguments that onCreate reads back. onCreateView inflates once and calls initView, which starts
 * the first fetch and wires the adapter. getData pages through the server list using pageNow and
 * the inherited isNeedUp flag: it replaces the rows for page 1 and appends later pages. A
 * successful delete, cancel or receipt call posts a sticky OrderEvent, and every subscribed
 * instance then reloads from page 1 in onRefreshOrder.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseFragment;
import io.dcloud.H5C4E29E6.event.OrderEvent;
import io.dcloud.H5C4E29E6.ui.mall.activity.CXOrderPJActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.ShopActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.WebActiviytActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.ZYOrderActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.adapter.FrgMyOrderOneAdapter;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.OrderMallZYBean;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.utils.Tools;
import io.dcloud.H5C4E29E6.widget.MessagePopUpWindow;
import io.dcloud.H5C4E29E6.widget.PayPopUpWindow;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class CXFragmentOrder extends BaseFragment {

    /**
     * Argument keys written by newInstance and read back in onCreate; the status string is sent to
     * the server as orderStatus on every page request.
     */
    public static final String ARGS_PAGE = "args_page";
    public static final String POSITION = "position";

    @BindView(R.id.rv_one)
    RecyclerView rvOne;
    Unbinder unbinder;
    /**
     * Next page to request. Refreshes and initData reset it to 1, and getData moves it forward
     * only after a full page arrives.
     */
    private int pageNow = 1;
    /**
     * Page size sent to the server, and also the threshold for deciding whether another page may
     * exist.
     */
    private int pageSize = 10;
    private String orderStatus = "";
    /**
     * Cached root view, so a repeated onCreateView returns the same inflated layout, binding and
     * list instead of inflating and fetching again.
     */
    private View view;
    private int queryType = 0;
    private FrgMyOrderOneAdapter frgMyOrderOneAdapter;
    /**
     * Last parsed list response, overwritten by each getData response.
     */
    private OrderMallZYBean orderMallBean;

    /**
     * Stores the status filter and position in the arguments bundle, so they survive when the
     * system recreates the fragment.
     */
    public static CXFragmentOrder newInstance(String status, int position) {
        Bundle args = new Bundle();
        args.putString(ARGS_PAGE, status);
        args.putInt(POSITION, position);
        CXFragmentOrder fragment = new CXFragmentOrder();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the arguments bundle is null, the exception is caught here and the defaults stay: an
        // empty orderStatus and a queryType of 0.
        try {
            orderStatus = getArguments().getString(ARGS_PAGE);
            queryType = getArguments().getInt(POSITION);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registered for the whole fragment lifetime, so an OrderEvent already posted as sticky is
        // delivered to onRefreshOrder as soon as registration happens.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if still registered. It also removes every sticky event from the
        // default bus, so a pending OrderEvent is not replayed to later subscribers.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
            EventBus.getDefault().removeAllStickyEvents();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate, bind and initialise only on the first call; later calls reuse the cached view.
        if (view == null) {
            view = inflater.inflate(R.layout.frg_my_order_zy, container, false);
            unbinder = ButterKnife.bind(this, view);
            initView();
        }
        return view;
    }

    /**
     * Shows the loading state and starts the page-1 request. It then attaches an adapter with no
     * rows, whose load-more and child-click listeners drive the rest of the screen.
     */
    private void initView() {
        setViewStatus(rvOne);
        statusLayoutManager.showLoadingLayout();
        getData();
        rvOne.setLayoutManager(new LinearLayoutManager(mContext));
        frgMyOrderOneAdapter = new FrgMyOrderOneAdapter(R.layout.item_my_order_zy, null);
        rvOne.setAdapter(frgMyOrderOneAdapter);
        frgMyOrderOneAdapter.setEnableLoadMore(true);
        frgMyOrderOneAdapter.setPreLoadNumber(1);
        // Load-more fetches only while isNeedUp is true. getData clears it after a short page, so
        // scrolling past the last page sends no request.
        frgMyOrderOneAdapter.setOnLoadMoreListener(() -> {
            if (isNeedUp) {
                getData();
            }
        }, rvOne);
        // Row buttons are told apart by view id. The tv_pay branch also matches the button's
        // current label text, so its actions depend on those exact strings.
        frgMyOrderOneAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            // i indexes the adapter's current data, so the entity is the row as it is shown at tap
            // time.
            OrderMallZYBean.DataBean.RecordsBean entity = frgMyOrderOneAdapter.getData().get(i);
            if (entity != null) {
                switch (view.getId()) {
                    case R.id.tv_name:
                        Intent intent = new Intent(getActivity(), ShopActivity.class);
                        intent.putExtra("merchantid", entity.getMerchantId());
                        startActivity(intent);
                        break;
                    case R.id.tv_cancle:
                        // The same button cancels the order when orderStatus is 1 and opens
                        // logistics tracking when it is 4; for any other status it does nothing.
                        if (entity.getOrderStatus() == 1) {
                            new AlertDialog.Builder(mContext)
                                    .setTitle("提示")
                                    .setMessage("确定取消订单?")
                                    .setPositiveButton("确定", (dialog, which) -> cancleOrder(entity.getId()))
                                    .setNegativeButton("取消", null)
                                    .show();
                        } else if (entity.getOrderStatus() == 4) {
                            // Builds a tracking-page URL from the order's logistics company and
                            // number, then opens it in the in-app web activity.
                            String path = "https://m.kuaidi100.com/app/query/?com=" + entity.getLogisticCom() + "&nu=" + entity.getLogisticNo() + "&coname=sampleshop";
                            startActivity(new Intent(getActivity(), WebActiviytActivity.class)
                                    .putExtra("webUrl", path)
                                    .putExtra("title", "订单查询结果"));
                        }
                        break;
                    case R.id.tv_pay:
                        String strTag = ((TextView) view).getText().toString();
                        // 删除订单 (delete order) asks for confirmation, then deletes the order and
                        // passes the row index so the row can be removed locally.
                        if (strTag.equals("删除订单")) {
                            new AlertDialog.Builder(mContext)
                                    .setTitle("提示")
                                    .setMessage("确定删除订单?")
                                    .setPositiveButton("确定", (dialog, which) -> delete(entity.getId(), i))
                                    .setNegativeButton("取消", null)
                                    .show();
                        } else if (strTag.equals("确认收货")) {
                            // 确认收货 (confirm receipt) asks in a popup; only the confirm button
                            // sends the receipt request, and cancel does nothing.
                            new MessagePopUpWindow(getActivity(), rvOne, "提示", "请确认商品已经收到,您确定要收货吗?", "", "取消", "确定", new MessagePopUpWindow.OnMessagePopClickListener() {
                                @Override
                                public void onSurceClick() {
                                    receiptOrder(entity.getId());
                                }

                                @Override
                                public void onCancelClick() {

                                }
                            });
                        } else if (strTag.equals("立即支付")) {
                            // Opens the payment popup with the order id and its display price
                            // converted by Tools.getNumber.
                            new PayPopUpWindow(getActivity(), rvOne, entity.getId(), Tools.getNumber(String.valueOf(entity.getPaypriceShow())), 1, 1, 1);
                        } else if (strTag.equals("查看详情")) {
                            mContext.startActivity(new Intent(mContext, ZYOrderActivity.class).putExtra("id", entity.getId()));
                        } else if (strTag.equals("立即评价")) {
                            // Passes the whole order entity to the rating screen along with the
                            // isFragment flag.
                            mContext.startActivity(new Intent(mContext, CXOrderPJActivity.class).putExtra("order", entity).putExtra("isFragment", true));
                        }
                        break;
                }
            }
        });
    }

    /**
     * Posts a sticky OrderEvent instead of calling getData directly. Every instance subscribed to
     * OrderEvent reloads, and an instance that registers later still receives the last event.
     */
    private void refreshList() {
        EventBus.getDefault().postSticky(new OrderEvent());
    }

    /**
     * 刷新
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshOrder(OrderEvent event) {
        // Sets pageNow back to 1 and turns isNeedUp back on before fetching, so a list that had
        // reached its end can page again after the reload.
        isNeedUp = true;
        pageNow = 1;
        getData();
    }

    /**
     * On code 0 the row at position is removed at once, then the posted refresh reloads the list
     * from page 1.
     */
    private void delete(String id, int position) {
        OkHttpUtils.post().url("https://api.sample-shop.example/orders/order/delete").addHeader("Authorization", App.userInfoSp.getString("Authentication", "")).addParams("orderId", id).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Logger.e("response==失败>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // message is read before code is checked, so a response without it throws
                    // JSONException; then neither a toast nor a removal happens.
                    String msg = jsonObject.getString("message");
                    if (jsonObject.getInt("code") == 0) {
                        frgMyOrderOneAdapter.remove(position);
                        refreshList();
                        ToastUtil.showShort(mContext, "删除订单成功");
                    } else {
                        ToastUtil.showShort(mContext, msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 取消订单
     */
    private void cancleOrder(String id) {
        // Nothing changes in the list locally; the cancelled state appears only through the
        // refresh on success.
        OkHttpUtils.post().url("https://api.sample-shop.example/orders/order/cancelOrder").addHeader("Authorization", App.userInfoSp.getString("Authentication", "")).addParams("orderId", id).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Logger.e("response==失败>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String msg = jsonObject.getString("message");
                    if (jsonObject.getInt("code") == 0) {
                        refreshList();
                        ToastUtil.showShort(mContext, "订单已取消");
                    } else {
                        ToastUtil.showShort(mContext, msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 确认收货
     */
    final void receiptOrder(String orderId) {
        OkHttpUtils.post().url("https://api.sample-shop.example/orders/order/receiptOrder").addHeader("Authorization", App.userInfoSp.getString("Authentication", "")).addParams("orderId", orderId).build().execute(new StringCallback() {

            @Override
            public void onError(com.squareup.okhttp.Request request, Exception e) {
                Logger.e("response==失败>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String msg = jsonObject.getString("message");
                    // The server message is shown whether or not the call succeeded; only code 0
                    // triggers the refresh.
                    ToastUtil.showShort(mContext, msg);
                    if (jsonObject.getInt("code") == 0) {
                        refreshList();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 设置要加载一次的数据
    public void initData() {
        // Does nothing until onCreateView has bound rvOne and the status layout exists; otherwise
        // it resets to page 1 and reloads.
        if (rvOne != null && statusLayoutManager != null) {
            setViewStatus(rvOne);
            pageNow = 1;
            getData();
        }
    }

    private void getData() {
        // Captures the page this request asks for. The response then decides replace-or-append and
        // the next page from this value, even if a refresh resets pageNow while the request is in
        // flight.
        final int requestPage = pageNow;
        OkHttpUtils.get().url("https://api.sample-shop.example/orders/order/getPageListForWeb").addHeader("Authorization", App.userInfoSp.getString("Authentication", "")).addParams("type", "0").addParams("pageNow", String.valueOf(pageNow)).addParams("pageSize", String.valueOf(pageSize)).addParams("orderStatus", orderStatus).build().execute(new StringCallback() {

            @Override
            public void onError(Request request, Exception e) {
                // Marks load-more as failed. On page 1 the list is also cleared and the error
                // layout is shown; on later pages the loaded rows stay.
                frgMyOrderOneAdapter.loadMoreFail();
                Logger.e("response==失败>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");
                if (pageNow == 1) {
                    frgMyOrderOneAdapter.setNewData(null);
                    statusLayoutManager.showErrorLayout();
                }
            }

            @Override
            public void onResponse(String response) {
                Logger.e("response==畅享专区我的订单列表>" + response);
                Gson gson = new Gson();
                orderMallBean = gson.fromJson(response, OrderMallZYBean.class);
                if (orderMallBean.getCode() == 0) {
                    // The success layout is shown first and then replaced by the empty layout when
                    // page 1 has no records.
                    statusLayoutManager.showSuccessLayout();
                    if (orderMallBean.getData().getRecords().size() == 0 && requestPage == 1) {
                        statusLayoutManager.showEmptyLayout();
                    }
                    if (requestPage == 1) {
                        frgMyOrderOneAdapter.setNewData(orderMallBean.getData().getRecords());
                    } else {
                        frgMyOrderOneAdapter.addData(orderMallBean.getData().getRecords());
                    }
                    // With pageSize 10, a page 1 of 10 records sets pageNow to 2 and keeps
                    // load-more on. A page 2 of 4 records ends load-more and clears isNeedUp, so
                    // page 3 is never requested. A last page of exactly 10 costs one extra request
                    // that returns 0 records.
                    if (orderMallBean.getData().getRecords().size() >= pageSize) {
                        pageNow = requestPage + 1;
                        isNeedUp = true;
                        frgMyOrderOneAdapter.loadMoreComplete();
                    } else {
                        frgMyOrderOneAdapter.loadMoreEnd();
                        isNeedUp = false;
                    }
                } else {
                    // A non-zero code counts as a failed load; on the first page the empty layout
                    // is shown rather than the error layout.
                    frgMyOrderOneAdapter.loadMoreFail();
                    if (pageNow == 1) {
                        statusLayoutManager.showEmptyLayout();
                    }
                    ToastUtil.showShort(mContext, "数据请求失败！");
                }
            }
        });
    }


    @OnClick(R.id.rv_one)
    public void onViewClicked() {

    }
}
