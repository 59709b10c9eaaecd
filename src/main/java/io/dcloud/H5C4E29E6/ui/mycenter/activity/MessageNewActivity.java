/*
 * Shows four notification tabs, each a paged list loaded from the notice endpoint with the tab
 * index sent as the type parameter. Selecting a tab in selectType builds a fresh adapter with that
 * tab's item layout and restarts at page one. getData then either replaces the list on page one or
 * appends to it, and moves pageNow forward. Pull-to-refresh, the empty-view tap and the adapter's
 * load-more callback all lead into getData, which reads the shared type and pageNow fields;
 * replies for a tab that is no longer selected are dropped.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.adapter.OfficialActivitiesAdapter;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.OfficialActivitiesBeanNew;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

/**
 * 消息通知：官方动态、官方通知、订单通知、团队通知四个页签，每个页签一个分页列表
 */
public class MessageNewActivity extends BaseActivity {

    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Tab order fixes the type value: a title's position 0 to 3 here is the index sent to the
     * server and used to pick from mLayouts.
     */
    private final String[] mTitles = {"官方动态", "官方通知", "订单通知", "团队通知"};
    /**
     * 与 OfficialActivitiesAdapter 的 layoutType 一一对应
     */
    private final int[] mLayouts = {R.layout.item_official_activities, R.layout.item_official_notification,
            R.layout.item_order_notification, R.layout.item_team_notification};
    private OfficialActivitiesAdapter adapter;
    /**
     * Index of the selected tab; read by getData for the request and compared in its callbacks to
     * discard stale replies.
     */
    private int type = 0;
    /**
     * Next page to request, starting at 1; advanced only after a full page arrives and reset to 1
     * on tab change, refresh or empty-view tap.
     */
    private int pageNow = 1;
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_new);
        ButterKnife.bind(this);
        toolbarTvTitle.setText("消息通知");
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        setViewStatus(rv);
        for (String title : mTitles) {
            tablayout.addTab(tablayout.newTab().setText(title));
        }
        // Only onTabSelected acts, so tapping the tab that is already selected does not reload.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectType(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Refresh goes back to page one so the reply replaces the list rather than appending to
        // it.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pageNow = 1;
            getData();
        });
        // The listener was registered after the tabs were added, so the first tab's load is
        // started here.
        selectType(0);
    }

    /**
     * 切换页签：换成该类型的布局并从第一页加载
     */
    private void selectType(int type) {
        this.type = type;
        // A new adapter per tab rather than new data, because the item layout differs by type; the
        // previous tab's items leave with the previous adapter.
        adapter = new OfficialActivitiesAdapter(mLayouts[type], null, type);
        rv.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        adapter.setPreLoadNumber(1);
        // isNeedUp is set by getData, true after a full page and false after a short one, so
        // scrolling past a short last page sends no request.
        adapter.setOnLoadMoreListener(() -> {
            if (isNeedUp) {
                getData();
            }
        }, rv);
        // The loading layout covers the list until the first page succeeds, fails or comes back
        // empty.
        statusLayoutManager.showLoadingLayout();
        pageNow = 1;
        getData();
    }

    @Override
    protected void setOnEmptyChildClick(View view) {
        pageNow = 1;
        getData();
    }

    private void getData() {
        // Snapshot of the tab at request time. Example: a request goes out for tab 1, the user
        // taps tab 3, and the tab 1 reply then arrives; requestType 1 no longer equals type 3, so
        // the reply is ignored.
        final int requestType = type;
        OkHttpUtils.get().url("http://api.server.example/pushed/notice/getPageList")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("type", String.valueOf(type))
                .addParams("pageNow", String.valueOf(pageNow))
                .addParams("pageSize", String.valueOf(pageSize))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // The spinner stops even for stale replies, since the refresh layout is shared by
                // all tabs.
                swipeRefreshLayout.setRefreshing(false);
                if (requestType != type) {
                    return;
                }
                Logger.e("response==失败>" + e.toString());
                adapter.loadMoreFail();
                // Only a failure on the first page swaps in the error layout; a failed later page
                // keeps the loaded items and leaves the adapter in its load-more failure state.
                if (pageNow == 1) {
                    statusLayoutManager.showErrorLayout();
                }
            }

            @Override
            public void onResponse(String response) {
                swipeRefreshLayout.setRefreshing(false);
                //切换页签后，旧页签的返回不再显示
                if (requestType != type) {
                    return;
                }
                OfficialActivitiesBeanNew bean = new Gson().fromJson(response, OfficialActivitiesBeanNew.class);
                if (bean.getCode() == 0) {
                    statusLayoutManager.showSuccessLayout();
                    if (pageNow == 1) {
                        adapter.setNewData(bean.getData().getRecords());
                        // An empty first page shows the empty layout right after the success
                        // layout, so the empty layout is what remains.
                        if (bean.getData().getRecords().size() == 0) {
                            statusLayoutManager.showEmptyLayout();
                        }
                    } else {
                        adapter.addData(bean.getData().getRecords());
                    }
                    // A full page means more may exist. With pageSize 10, ten records move pageNow
                    // from 1 to 2 and keep load-more on, while seven records leave pageNow at 1
                    // and end loading.
                    if (bean.getData().getRecords().size() >= pageSize) {
                        pageNow++;
                        isNeedUp = true;
                        adapter.loadMoreComplete();
                    } else {
                        isNeedUp = false;
                        adapter.loadMoreEnd();
                    }
                } else {
                    // A non-zero code is handled like an error, but on the first page it shows the
                    // empty layout instead of the error layout, along with the server's message.
                    adapter.loadMoreFail();
                    if (pageNow == 1) {
                        statusLayoutManager.showEmptyLayout();
                    }
                    ToastUtil.showShort(mContext, bean.getMessage());
                }
            }
        });
    }

    @OnClick({R.id.toolbar_iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
        }
    }
}
