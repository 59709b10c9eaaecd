/*
 * Shows a paged list of reward orders fetched over HTTP, filtered by an order type fixed from the
 * fragment arguments and by a status picked with five radio buttons. Every fetch goes through
 * getData. It sends pageNow, pageSize, orderType and status, then parses the JSON reply. On page 1
 * the reply replaces the list; on later pages it is appended, and pageNow advances only when a
 * full page arrives. Adapter load-more, filter clicks and a sticky TeamTJPEvent all feed this one
 * path, and requestSeq makes any reply to a superseded request be dropped. EventBus registration
 * is opened in onCreate and closed in onDestroy.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.fragment;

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
import io.dcloud.H5C4E29E6.ui.mycenter.adapter.MyOrderAdapter;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.MyOrderBean;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.OrderMallBean;
import io.dcloud.H5C4E29E6.ui.mycenter.event.TeamTJPEvent;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FrgMyOrderTwo extends BaseFragment {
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

    /**
     * Argument key whose int value becomes the orderType filter; POSITION's value is read into
     * queryType.
     */
    public static final String ARGS_PAGE = "args_page";
    public static final String POSITION = "position";
    private View view;
    Unbinder unbinder;
    private MyOrderAdapter myOrderAdapter;
    private List<MyOrderBean> list = new ArrayList<>();
    private MyOrderBean myOrderBean;
    /**
     * Empty means no type filter; otherwise the decimal text of the ARGS_PAGE argument, sent as
     * the orderType query parameter.
     */
    private String orderType = "";
    /**
     * Empty for all orders, or "0" to "3" as set by the radio buttons in onViewClicked.
     */
    private String status = "";
    private OrderMallBean orderMallBean;
    /**
     * Next page to request. It is reset to 1 by filters and refreshes, and incremented only after
     * a reply with at least pageSize records.
     */
    private int pageNow = 1;
    private int pageSize = 10;

    private int queryType = 0;

    /**
     * Incremented by every getData call; only the callback of the latest request is applied.
     */
    private int requestSeq = 0;

    /**
     * Packs the order type number and position into the arguments that onCreate reads back;
     * pageNum 0 later means no type filter.
     */
    public static FrgMyOrderTwo newInstance(int pageNum, int position) {
        Bundle args = new Bundle();
        args.putInt(ARGS_PAGE, pageNum);
        args.putInt(POSITION, position);
        FrgMyOrderTwo fragment = new FrgMyOrderTwo();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the arguments are null, getInt throws and the catch keeps the defaults: orderType ""
        // and queryType 0.
        try {
            // Turns the int into text, e.g. 3 becomes "3", so it can be compared with "0" and sent
            // as a parameter.
            orderType = getArguments().getInt(ARGS_PAGE) + "";
            // 0 表示不按订单类型筛选
            if (orderType.equals("0")) {
                orderType = "";
            }
            queryType = getArguments().getInt(POSITION);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Registration enables onRefreshOrder; because it subscribes sticky, a TeamTJPEvent posted
        // before registration is delivered as well.
        EventBus.getDefault().register(this);
    }

    /**
     * Reloads from page 1 with the current filters on the main thread; setting isNeedUp lets the
     * adapter's load-more fetch again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshOrder(TeamTJPEvent info) {
        //更新成功刷新页面
        isNeedUp = true;
        pageNow = 1;
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // removeAllStickyEvents clears every sticky event on the default bus, of any type, so none
        // is replayed to a later registration.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
            EventBus.getDefault().removeAllStickyEvents();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached, so a second onCreateView returns it without rebinding or
        // refetching.
        if (view == null) {
            view = inflater.inflate(R.layout.frg_my_order, container, false);

            unbinder = ButterKnife.bind(this, view);
            initView();
            initData();
        }

        return view;
    }

    private void initData() {
    }

    private void initView() {
        //状态view
        setViewStatus(rv);
        // The loading layout stays up until the first reply switches it to success, empty or
        // error.
        statusLayoutManager.showLoadingLayout();
        //获取数据
        getData();
        rbQuanbu.setText("全部");
        rbYifukuan.setText("已付款");
        rbYishouhuo.setText("已收货");
        rbYijiesuan.setText("已结算");
        rbYishixiao.setText("已失效");

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; the first page-1 reply fills it through setNewData.
        myOrderAdapter = new MyOrderAdapter(R.layout.item_frg_my_order, null, false);
        rv.setAdapter(myOrderAdapter);

        myOrderAdapter.setEnableLoadMore(true);
        myOrderAdapter.setPreLoadNumber(1);
        // Fetches the next page only while isNeedUp is true, which a full page sets and a short
        // page clears.
        myOrderAdapter.setOnLoadMoreListener(() -> {
            if (isNeedUp) {
                getData();
            }
        }, rv);

    }

    /**
     * 奖励订单列表
     */
    private void getData() {
        // Each call takes a new number. For example, tapping one filter (seq 4) and then another
        // (seq 5) makes a late reply to 4 fail the seq check and be dropped.
        final int seq = ++requestSeq;
        OkHttpUtils
                .get()
                .url("https://api.shop.example/orders/orderRebate/getOrderRebateList")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("type", "1")
                .addParams("pageNow", String.valueOf(pageNow))
                .addParams("pageSize", String.valueOf(pageSize))
                .addParams("orderType", orderType)
                .addParams("status", status)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        if (seq != requestSeq) {
                            return;
                        }
                        // On failure a later page keeps the loaded rows and only marks load-more
                        // failed. Page 1 instead clears the list and shows the error layout.
                        myOrderAdapter.loadMoreFail();
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                        if (pageNow == 1) {
                            myOrderAdapter.setNewData(null);
                            statusLayoutManager.showErrorLayout();
                        }

                    }

                    @Override
                    public void onResponse(String response) {
                        if (seq != requestSeq) {
                            return;
                        }
                        Logger.e("response==我的订单列表>" + response);
                        Gson gson = new Gson();
                        // A code of 0 means success; any other code is handled by the else branch.
                        orderMallBean = gson.fromJson(response, OrderMallBean.class);
                        if (orderMallBean.getCode() == 0) {
                            statusLayoutManager.showSuccessLayout();
                            // The empty layout is shown right after the success layout, so on page
                            // 1 an empty reply ends in the empty state.
                            if (orderMallBean.getData().getRecords().size() == 0) {
                                if (pageNow == 1) {
                                    statusLayoutManager.showEmptyLayout();
                                }
                            }
                            if (pageNow == 1) {
                                myOrderAdapter.setNewData(orderMallBean.getData().getRecords());
                            } else {
                                myOrderAdapter.addData(orderMallBean.getData().getRecords());
                            }

                            // A full page may mean more remain: 10 records move pageNow to 2 and
                            // keep paging, while 7 records end it. An exact multiple of 10 costs
                            // one more request that returns 0 records.
                            if (orderMallBean.getData().getRecords().size() >= pageSize) {
                                pageNow++;
                                isNeedUp = true;
                                myOrderAdapter.loadMoreComplete();
                            } else {
                                myOrderAdapter.loadMoreEnd();
                                isNeedUp = false;

                            }
                        } else {
                            // A non-zero code marks load-more failed, shows the empty layout on
                            // page 1 and toasts.
                            myOrderAdapter.loadMoreFail();
                            if (pageNow == 1) {
                                statusLayoutManager.showEmptyLayout();
                            }
                            ToastUtil.showShort(mContext, "数据请求失败！");
                        }

                    }
                });

    }


    @OnClick({R.id.rv, R.id.rb_quanbu, R.id.rb_yifukuan, R.id.rb_yishouhuo, R.id.rb_yijiesuan, R.id.rb_yishixiao})
    public void onViewClicked(View view) {
        // Status codes by button: 全部 sends empty, 已付款 "0", 已收货 "1", 已结算 "2", 已失效 "3"; clicks on rv
        // fall through with no action.
        switch (view.getId()) {
            case R.id.rv:
                break;
            case R.id.rb_quanbu:
                // Each filter restarts at page 1 with its status code; a response to an earlier
                // request that arrives later is ignored.
                pageNow = 1;
                status = "";
                getData();
                break;
            case R.id.rb_yifukuan:
                pageNow = 1;
                status = "0";
                getData();
                break;
            case R.id.rb_yishouhuo:
                pageNow = 1;
                status = "1";
                getData();
                break;
            case R.id.rb_yijiesuan:
                pageNow = 1;
                status = "2";
                getData();
                break;
            case R.id.rb_yishixiao:
                pageNow = 1;
                status = "3";
                getData();
                break;
        }
    }

}
