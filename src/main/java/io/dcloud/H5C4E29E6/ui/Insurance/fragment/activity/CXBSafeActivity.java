/*
 * Shows a paged list of recommended insurance companies fetched from the server, with
 * pull-to-refresh and load-more. A refresh resets pageNow to 1 and calls getData for that page.
 * Each response either replaces the adapter data (page 1) or appends to it, then sets isNeedUp and
 * pageNow to decide whether another load-more may run. Tapping a row opens SafeCompanyActivity
 * with the chosen record.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.adapter.CXBSafeAdpter;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean.InsureCompanyBean;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import java.util.List;

/**
 * 畅享严选:推荐的保险公司列表
 */
public class CXBSafeActivity extends BaseActivity {
    private static final String TAG = "CXBSafeActivity";
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.recycler_cxb_safe)
    RecyclerView recyclerCxbSafe;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private Unbinder unbinder;
    private CXBSafeAdpter cxbSafeAdpter;
    /**
     * One-based page index sent to the server; it advances only after a full page arrives.
     */
    private int pageNow = 1;
    /**
     * Also the threshold for more pages: a response with fewer records than this ends load-more.
     */
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cxb_safe);
        unbinder = ButterKnife.bind(this);
        initView();
        initRecyclerView();
        getData();
    }

    /**
     * The loading layout stays until the first response switches to the success, empty or error
     * layout.
     */
    private void initView() {
        toolbarTvTitle.setText("畅享严选");
        setViewStatus(recyclerCxbSafe);
        statusLayoutManager.showLoadingLayout();
        swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // Starting over at page 1 makes the next response replace the list instead of appending to
        // it.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pageNow = 1;
            getData();
        });
    }

    private void initRecyclerView() {
        recyclerCxbSafe.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; the first getData response fills it.
        cxbSafeAdpter = new CXBSafeAdpter(R.layout.cxb_recycler_item, null);
        recyclerCxbSafe.setAdapter(cxbSafeAdpter);
        cxbSafeAdpter.setOnItemClickListener((adapter, view, position) -> {
            InsureCompanyBean.DataBean.RecordsBean recordsBean = cxbSafeAdpter.getData().get(position);
            startActivity(new Intent(this, SafeCompanyActivity.class).putExtra("recordsBean", recordsBean));
        });
        cxbSafeAdpter.setEnableLoadMore(true);
        cxbSafeAdpter.setPreLoadNumber(1);
        cxbSafeAdpter.setOnLoadMoreListener(() -> {
            // isNeedUp stops fetches past the last page; onResponse sets it.
            if (isNeedUp) getData();
        }, recyclerCxbSafe);
    }

    private void getData() {
        OkHttpUtils.get()
                .url("https://api.insurance.example/insurer/insurerCompany/getList")
                .addParams("isRecommend", "1")
                .addParams("pageNow", String.valueOf(pageNow))
                .addParams("pageSize", String.valueOf(pageSize))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // unbind in onDestroy nulls the views, so a reply that arrives after the
                        // screen has closed stops here.
                        if (swipeRefreshLayout == null) return;
                        swipeRefreshLayout.setRefreshing(false);
                        cxbSafeAdpter.loadMoreFail();
                        ToastUtil.showShort(mContext, "请求失败");
                        // Only a failed first page clears the list and shows the error layout; a
                        // failed later page keeps the rows already shown.
                        if (pageNow == 1) {
                            cxbSafeAdpter.setNewData(null);
                            statusLayoutManager.showErrorLayout();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        if (swipeRefreshLayout == null) return;
                        swipeRefreshLayout.setRefreshing(false);
                        LogUtils.e(TAG, "获取畅享严选的数据=>" + response);
                        InsureCompanyBean insureCompanyBean = new Gson().fromJson(response, InsureCompanyBean.class);
                        // A code of 0 means success; any other code is handled like a failed
                        // request.
                        if (insureCompanyBean.getCode() == 0) {
                            statusLayoutManager.showSuccessLayout();
                            List<InsureCompanyBean.DataBean.RecordsBean> records = insureCompanyBean.getData().getRecords();
                            if (pageNow == 1) {
                                cxbSafeAdpter.setNewData(records);
                                if (records.size() == 0) {
                                    statusLayoutManager.showEmptyLayout();
                                }
                            } else {
                                cxbSafeAdpter.addData(records);
                            }
                            // Example with pageSize 10: 10 records move pageNow from 1 to 2 and
                            // allow another load, while 7 records end load-more and leave pageNow
                            // unchanged.
                            if (records.size() >= pageSize) {
                                pageNow++;
                                isNeedUp = true;
                                cxbSafeAdpter.loadMoreComplete();
                            } else {
                                cxbSafeAdpter.loadMoreEnd();
                                isNeedUp = false;
                            }
                        } else {
                            cxbSafeAdpter.loadMoreFail();
                            // On page 1 a non-zero code shows the empty layout, not the error
                            // layout.
                            if (pageNow == 1) {
                                statusLayoutManager.showEmptyLayout();
                            }
                            ToastUtil.showShort(mContext, "数据请求失败！");
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) unbinder.unbind();
    }

    /**
     * Bound to the back arrow only; closes the screen.
     */
    @OnClick(R.id.toolbar_iv_back)
    public void onViewClicked() {
        finish();
    }
}
