/*
 * Shows a paged list of team orders filtered by a status string and an accounts string, and sends
 * both with every request. newInstance stores the two filters as arguments; onCreate reads them
 * back and registers for OrderTemEvent. onCreateView inflates once and calls initView, which
 * starts the first fetch and wires load-more. getData requests pageNow, replaces the rows for page
 * 1, appends later pages and moves pageNow forward only after a full page. A sticky OrderTemEvent
 * resets paging and reloads.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import io.dcloud.H5C4E29E6.event.OrderTemEvent;
import io.dcloud.H5C4E29E6.ui.mycenter.adapter.FrgMyOrderOneTeamAdapter;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.OrderMallZYBean;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CXFragmentOrderTwo extends BaseFragment {

    /**
     * Argument keys shared by newInstance and onCreate; both values are sent as query parameters
     * of the same names.
     */
    public static final String ORDERSTATUS = "orderStatus";
    public static final String ACCOUNTS = "accounts";

    @BindView(R.id.rv_one)
    RecyclerView rvOne;
    Unbinder unbinder;
    private int pageNow = 1;
    private int pageSize = 10;
    private String orderStatus = "";
    private String accounts = "";
    /**
     * Cached root view; it also serves in onRefreshOrder as the sign that initView has already
     * run.
     */
    private View view;
    private FrgMyOrderOneTeamAdapter frgMyOrderOneTeamAdapter;
    private OrderMallZYBean orderMallBean;

    public static CXFragmentOrderTwo newInstance(String status, String accounts) {
        Bundle args = new Bundle();
        args.putString(ORDERSTATUS, status);
        args.putString(ACCOUNTS, accounts);
        CXFragmentOrderTwo fragment = new CXFragmentOrderTwo();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the arguments bundle is null, the exception is caught and both filters stay empty
        // strings.
        try {
            orderStatus = getArguments().getString(ORDERSTATUS);
            accounts = getArguments().getString(ACCOUNTS);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Because the subscriber is sticky, an OrderTemEvent posted earlier is delivered during
        // this call, before any view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.frg_my_order_zy, container, false);
            unbinder = ButterKnife.bind(this, view);
            initView();
        }
        return view;
    }

    private void initView() {
        setViewStatus(rvOne);
        statusLayoutManager.showLoadingLayout();
        getData();
        rvOne.setLayoutManager(new LinearLayoutManager(mContext));
        frgMyOrderOneTeamAdapter = new FrgMyOrderOneTeamAdapter(R.layout.item_my_order_zy_new, null);
        rvOne.setAdapter(frgMyOrderOneTeamAdapter);
        frgMyOrderOneTeamAdapter.setEnableLoadMore(true);
        frgMyOrderOneTeamAdapter.setPreLoadNumber(1);
        // Load-more fetches only while isNeedUp is true, and getData clears it once a page comes
        // back shorter than pageSize.
        frgMyOrderOneTeamAdapter.setOnLoadMoreListener(() -> {
            if (isNeedUp) {
                getData();
            }
        }, rvOne);
    }

    /**
     * 刷新
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshOrder(OrderTemEvent event) {
        isNeedUp = true;
        pageNow = 1;
        // Fetches only once the view exists. A sticky event delivered from onCreate arrives before
        // initView has created the adapter that getData's callbacks use, and initView loads page 1
        // anyway.
        if (view != null) {
            getData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
            EventBus.getDefault().removeAllStickyEvents();// 清除所有的黏性事件
        }
    }

    private void getData() {
        // pageNow is read again inside the callbacks, so its value when the response arrives
        // decides replace-or-append and the next page.
        OkHttpUtils.get().url("https://api.sample-shop.example/orders/order/getPageListForTeam").addHeader("Authorization", App.userInfoSp.getString("Authentication", "")).addParams("pageNow", String.valueOf(pageNow)).addParams("pageSize", String.valueOf(pageSize)).addParams("orderStatus", orderStatus).addParams("accounts", accounts).build().execute(new StringCallback() {

            @Override
            public void onError(Request request, Exception e) {
                frgMyOrderOneTeamAdapter.loadMoreFail();
                Logger.e("response==失败>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");
                if (pageNow == 1) {
                    frgMyOrderOneTeamAdapter.setNewData(null);
                    statusLayoutManager.showErrorLayout();
                }
            }

            @Override
            public void onResponse(String response) {
                Logger.e("response==畅享专区我的订单列表>" + response);
                Gson gson = new Gson();
                orderMallBean = gson.fromJson(response, OrderMallZYBean.class);
                if (orderMallBean.getCode() == 0) {
                    statusLayoutManager.showSuccessLayout();
                    if (orderMallBean.getData().getRecords().size() == 0 && pageNow == 1) {
                        statusLayoutManager.showEmptyLayout();
                    }
                    if (pageNow == 1) {
                        frgMyOrderOneTeamAdapter.setNewData(orderMallBean.getData().getRecords());
                    } else {
                        frgMyOrderOneTeamAdapter.addData(orderMallBean.getData().getRecords());
                    }
                    // With pageSize 10, a full page of 10 moves pageNow from 1 to 2 and keeps
                    // load-more on; a page of 3 ends load-more and clears isNeedUp.
                    if (orderMallBean.getData().getRecords().size() >= pageSize) {
                        pageNow++;
                        isNeedUp = true;
                        frgMyOrderOneTeamAdapter.loadMoreComplete();
                    } else {
                        frgMyOrderOneTeamAdapter.loadMoreEnd();
                        isNeedUp = false;
                    }
                } else {
                    // A non-zero code fails load-more; on the first page the empty layout is shown
                    // instead of the error layout.
                    frgMyOrderOneTeamAdapter.loadMoreFail();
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
