/*
 * Shows the user's paginated order list for one order type, filtered by a status chosen with five
 * radio buttons. Every load goes through getData, which sends an authorised GET with the current
 * page, size, type and status. Page 1 replaces the adapter's data and later pages are appended,
 * with the loading, empty and error layouts switched to match. Filter clicks, the sticky refresh
 * event and the load-more callback all reset or advance pageNow before calling getData, and
 * requestSerial discards replies to superseded requests. The fragment is registered on EventBus
 * from onCreate to onDestroy.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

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
import io.dcloud.H5C4E29E6.event.OrderThridPlaceEvent;
import io.dcloud.H5C4E29E6.ui.mycenter.adapter.MyOrderAdapter;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.MyOrderBean;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.OrderMallBean;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FrgMyOrder extends BaseFragment {

    @BindView(R.id.rb_quanbu)
    RadioButton rbQuanbu;
    @BindView(R.id.rb_yifukuan)
    RadioButton rbYifukuan;
    @BindView(R.id.rb_yishouhuo)
    RadioButton rbYishouhuo;
    @BindView(R.id.rb_yijiesuan)
    RadioButton rbYijiesuan;
    @BindView(R.id.rb_yishixiao)
    RadioButton rbYishixiao;
    @BindView(R.id.rv)
    RecyclerView rv;
    Unbinder unbinder;
    private View view;

    private MyOrderBean myOrderBean;
    private MyOrderAdapter myOrderAdapter;
    private List<MyOrderBean> list = new ArrayList<>();
    private String orderType = "";
    private String status = "";

    /**
     * pageNow is the next page to request: it starts at 1, is reset to 1 by every filter change or
     * refresh, and moves forward only after a full page arrives.
     */
    private int pageNow = 1;
    private int pageSize = 10;
    // Only the response to the most recent request is applied.
    private int requestSerial = 0;

    private String TAG = "FrgMyOrder";
    private OrderMallBean orderMallBean;

    public static FrgMyOrder newInstance(String param1) {
        FrgMyOrder fragment = new FrgMyOrder();
        Bundle args = new Bundle();
        args.putString("orderType", param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Because the subscription is sticky, an event posted before this fragment registered is still
     * delivered on registration, on the main thread; it reloads from the first page and re-enables
     * load-more.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshData(OrderThridPlaceEvent event) {
        isNeedUp = true;
        pageNow = 1;
        getData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the argument is absent, String.valueOf turns the null into the text "null", which is
        // then sent as the orderType parameter.
        orderType = String.valueOf(getArguments().getString("orderType"));
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus no longer holds this fragment once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.frg_my_order, container, false);
            unbinder = ButterKnife.bind(this, view);
            initView();
        }
        return view;
    }

    private void initView() {
        setViewStatus(rv);
        // The loading layout stays until the first response switches it to success, empty or
        // error.
        statusLayoutManager.showLoadingLayout();
        getData();
        // These five labels line up with the status codes in onViewClicked: all is empty, and the
        // other four are "0" to "3" in this order.
        rbQuanbu.setText("全部");
        rbYifukuan.setText("已付款");
        rbYishouhuo.setText("已收货");
        rbYijiesuan.setText("已结算");
        rbYishixiao.setText("已失效");
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        myOrderAdapter = new MyOrderAdapter(R.layout.item_frg_my_order, null, true);
        rv.setAdapter(myOrderAdapter);
        myOrderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_fuzhi:
                    // position indexes the adapter's current data, so the number copied is the one
                    // in the tapped row.
                    String orderno = myOrderAdapter.getData().get(position).getOrderno();
                    //将订单号复制到剪切板
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("word_copy", orderno);
                    cm.setPrimaryClip(mClipData);
                    ToastUtil.showShort(mContext, "复制成功！");
                    break;
            }
        });

        myOrderAdapter.setEnableLoadMore(true);
        myOrderAdapter.setPreLoadNumber(1);
        myOrderAdapter.setOnLoadMoreListener(() -> {
            // The isNeedUp check stops further requests once a short page has shown there is
            // nothing more, because onResponse clears the flag in that case.
            if (isNeedUp) {
                getData();
            }
        }, rv);
    }

    private void getData() {
        LogUtils.e(TAG, "orderType = " + orderType);
        // Each call takes a new serial. For example, filter taps that start requests 3 and 4 leave
        // requestSerial at 4, so reply 3 is ignored even if it arrives last.
        final int serial = ++requestSerial;
        // Builds the query from the current fields; the Authorization header is the stored
        // "Authentication" value, empty if none is stored, and type is always "0".
        OkHttpUtils
                .get()
                .url("https://api.shop-backend.example/orders/orderRebate/getOrderRebateList")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("type", "0")
                .addParams("pageNow", String.valueOf(pageNow))
                .addParams("pageSize", String.valueOf(pageSize))
                .addParams("orderType", orderType)
                .addParams("status",status)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        if (serial != requestSerial) {
                            return;
                        }
                        //请求网络失败调用
                        myOrderAdapter.loadMoreFail();
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                        // Only a failed first page clears the list and shows the error layout; a
                        // failed later page keeps the rows already loaded and just marks load-more
                        // as failed.
                        if (pageNow == 1) {
                            myOrderAdapter.setNewData(null);
                            statusLayoutManager.showErrorLayout();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        if (serial != requestSerial) {
                            return;
                        }
                        //请求网络成功调用
                        Logger.e("response==我的订单列表>" + response);
                        Gson gson = new Gson();
                        orderMallBean = gson.fromJson(response, OrderMallBean.class);
                        // Code 0 is treated as success; any other code fails load-more and, on
                        // page 1, shows the empty layout.
                        if (orderMallBean.getCode() == 0) {
                            statusLayoutManager.showSuccessLayout();
                            // An empty first page shows the success layout and then at once the
                            // empty layout, so the empty state is what remains.
                            if (orderMallBean.getData().getRecords().size() == 0 && pageNow == 1) {
                                statusLayoutManager.showEmptyLayout();
                            }
                            if (pageNow == 1) {
                                myOrderAdapter.setNewData(orderMallBean.getData().getRecords());
                            } else {
                                myOrderAdapter.addData(orderMallBean.getData().getRecords());
                            }

                            // A full page means more may follow. With pageSize 10, a reply of 10
                            // records moves pageNow from 1 to 2, while a reply of 7 records ends
                            // load-more and clears isNeedUp.
                            if (orderMallBean.getData().getRecords().size() >= pageSize) {
                                pageNow++;
                                isNeedUp = true;
                                myOrderAdapter.loadMoreComplete();
                            } else {
                                myOrderAdapter.loadMoreEnd();
                                isNeedUp = false;
                            }
                        } else {
                            myOrderAdapter.loadMoreFail();
                            if (pageNow == 1) {
                                statusLayoutManager.showEmptyLayout();
                            }
                            ToastUtil.showShort(mContext, "数据请求失败！");
                        }
                    }
                });
    }

    /**
     * R.id.rv is also bound to this handler, but its case does nothing.
     */
    @OnClick({R.id.rb_quanbu, R.id.rb_yifukuan, R.id.rb_yishouhuo, R.id.rb_yijiesuan, R.id.rb_yishixiao, R.id.rv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_quanbu:
                // Each filter resets to page 1, so the reply replaces the list instead of being
                // appended to rows from the previous status.
                status = "";
                pageNow = 1;
                getData();
                break;
            case R.id.rb_yifukuan:
                status = "0";
                pageNow = 1;
                getData();
                break;
            case R.id.rb_yishouhuo:
                status = "1";
                pageNow = 1;
                getData();
                break;
            case R.id.rb_yijiesuan:
                status = "2";
                pageNow = 1;
                getData();
                break;
            case R.id.rb_yishixiao:
                status = "3";
                pageNow = 1;
                getData();
                break;
            case R.id.rv:
                break;
        }
    }
}
