/*
 * Shows the user's insurance orders of type "1" as a paged list, fetched from the orders endpoint
 * and fed into a RecyclerView adapter. onCreate binds views, registers with EventBus, sets up the
 * list, then requests page one unless a sticky refresh event already did. Each successful response
 * either replaces the list (page one) or appends to it. pageNow advances and isNeedUp is set only
 * when a full page came back, so the load-more listener fetches again only while more records may
 * exist. Tapping an order opens its detail screen if bought, or the order input screen if unpaid.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity;

import android.content.Intent;
import android.os.Bundle;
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
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.adapter.AllSafeOrderNewAdapter;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean.SafeOrderBean;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.eventbean.RefreshAllOrderEvent;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 历史保单
public class HistorySafeOrderActivity extends BaseActivity {

    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.recycler_histroy_safe_order)
    RecyclerView recyclerHistroySafeOrder;
    private SafeOrderBean safeorderbean;
    private AllSafeOrderNewAdapter allSafeOrderAdapter;
    /**
     * One-based page number sent with the next request; it advances only after a full page arrives
     * and is reset to 1 by a refresh event.
     */
    private int pageNow = 1;
    /**
     * A reply with at least this many records means more may follow: 10 records move pageNow from
     * 1 to 2, while 7 records end loading.
     */
    private int pageSize = 10;
    private Unbinder unbinder;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_safe_order);
        unbinder=ButterKnife.bind(this);
        // Registering delivers any pending sticky RefreshAllOrderEvent at once, starting a
        // page-one request; the adapter is only touched in that request's callbacks.
        EventBus.getDefault().register(this);
        initView();
        initRecycler();
        // A sticky refresh event delivered during register() has already requested page one.
        if (EventBus.getDefault().getStickyEvent(RefreshAllOrderEvent.class) == null) {
            initSafeOrderData();
        }
    }
    /**
     * Being sticky, an event posted before this screen registered still triggers a reload;
     * resetting pageNow makes the reply replace the list instead of appending to it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void RefreshAllOrderEvent(RefreshAllOrderEvent event) {  //状态改变刷新页面
        pageNow=1;
        initSafeOrderData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(unbinder!=null)
        {
            unbinder.unbind();
        }
        // This clears every sticky event on the default bus, not only RefreshAllOrderEvent, so
        // none is replayed when the screen is opened again.
        EventBus.getDefault().removeAllStickyEvents(); //移除所有粘性事件
        EventBus.getDefault().unregister(this);//反注册EventBus
    }

    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerHistroySafeOrder.setLayoutManager(manager);
        // The adapter starts empty; rows arrive only through setNewData or addData in the response
        // handler.
        allSafeOrderAdapter = new AllSafeOrderNewAdapter(R.layout.recycler_safe_order_item, null,this, recyclerHistroySafeOrder);
        recyclerHistroySafeOrder.setAdapter(allSafeOrderAdapter);
        allSafeOrderAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The cast holds because the adapter only ever receives RecordsBean lists from the
            // response.
            SafeOrderBean.DataBean.RecordsBean recordsBean = (SafeOrderBean.DataBean.RecordsBean) allSafeOrderAdapter.getData().get(position);
            // isBuy 1 opens the detail screen by id, 0 passes the whole record with type "1" to
            // InputOrderActivity, and any other value does nothing.
            if (recordsBean.getIsBuy() == 1) { //购买成功
                String id = recordsBean.getId();
                Intent intent = new Intent(this, SafeOrderDetailActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            } else if (recordsBean.getIsBuy() == 0) { //待支付
                Intent intent = new Intent(this, InputOrderActivity.class);
                intent.putExtra("recordsBean", recordsBean);
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
        allSafeOrderAdapter.setEnableLoadMore(true);
        allSafeOrderAdapter.setPreLoadNumber(1);
        allSafeOrderAdapter.setOnLoadMoreListener(() -> {
            // isNeedUp is false after a short page, so reaching the end of the list then sends no
            // request.
            if (isNeedUp) {
                initSafeOrderData();
            }
        }, recyclerHistroySafeOrder);

    }

    private void initSafeOrderData() {
        /* 获取我的保险订单列表 */
        OkHttpUtils.get().url("https://api.insurance-app.example/orders/insurerOrder/getPageListForWeb")//获取我的保险订单列表
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("pageNow", String.valueOf(pageNow))
                .addParams("pageSize", String.valueOf(pageSize))
                .addParams("type", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // A failed later page keeps the rows already shown; only a failed first
                        // page clears the list and shows the error layout.
                        allSafeOrderAdapter.loadMoreFail();
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                        if (pageNow == 1) {
                            allSafeOrderAdapter.setNewData(null);
                            statusLayoutManager.showErrorLayout();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        statusLayoutManager.showSuccessLayout();
                        Logger.e("response==获得我的保单列表>" + response);
                        Gson gson = new Gson();
                        safeorderbean = gson.fromJson(response, SafeOrderBean.class);
                        if (safeorderbean.getCode() == 0) {
                            statusLayoutManager.showSuccessLayout();
                            // An empty first page switches to the empty layout, yet setNewData
                            // below still runs with that empty list.
                            if (safeorderbean.getData().getRecords().size() == 0 && pageNow == 1) {
                                statusLayoutManager.showEmptyLayout();
                            }
                            if (pageNow == 1) {  //当请求的是第一页时，设置新数据
                                allSafeOrderAdapter.setNewData(safeorderbean.getData().getRecords());
                            } else {    //add data
                                allSafeOrderAdapter.addData(safeorderbean.getData().getRecords());
                            }
                            // Only a full page implies more data; a short or empty page calls
                            // loadMoreEnd and stops paging.
                            if (safeorderbean.getData().getRecords().size() >= pageSize) {  //pagesize 是设置的每页加载的个数
                                pageNow++;
                                isNeedUp = true;
                                allSafeOrderAdapter.loadMoreComplete();//加载完成
                            } else {
                                allSafeOrderAdapter.loadMoreEnd();//加载完毕
                                isNeedUp = false;
                            }
                        } else {
                            // pageNow is not advanced on a non-zero code, so a retry asks for the
                            // same page again.
                            allSafeOrderAdapter.loadMoreFail();
                            if (pageNow == 1) {
                                statusLayoutManager.showEmptyLayout();
                            }
                            ToastUtil.showShort(mContext, "数据请求失败！");
                        }

                    }
                });
    }

    private void initView() {
        toolbarTvTitle.setText("历史保单");
        setViewStatus(recyclerHistroySafeOrder);
        statusLayoutManager.showLoadingLayout();
    }

    @OnClick(R.id.toolbar_iv_back)
    public void onViewClicked() {
        finish();
    }
}
