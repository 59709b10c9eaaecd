/*
 * Shows a paged, pull-to-refresh list of insurance products from a remote endpoint, filtered by
 * categoryId and companyId taken from the fragment arguments. getInstance packs both filters into
 * a Bundle. onCreateView inflates and binds once, then runs initView, initAdapter and the first
 * getData. getData requests page pageNow: page 1 replaces the adapter's data, and later pages are
 * appended. A full page advances pageNow and sets isNeedUp, so the adapter's load-more callback
 * can fetch the next page. Tapping a row opens SafeDetailActivity with that product's id.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseFragment;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity.SafeDetailActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.adapter.RecommonSafeAdapter;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean.RecommondSafeBean;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import java.util.List;

/**
 * 保险产品列表,按保险类型(categoryId)或保险公司(companyId)筛选,空串表示不筛选
 */
public class RecommondSafeFragment extends BaseFragment {
    private static final String TAG = "RecommondSafeFragment";
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private Unbinder unbinder;
    private View view;
    /**
     * These filter defaults are replaced in onCreateView. Both values are always sent as query
     * parameters, even when empty.
     */
    private String categoryId = "";
    private String companyId = "";
    private RecommonSafeAdapter recommonSafeAdapter;
    /**
     * One-based number of the page to request next. Pull-to-refresh resets it to 1, and a full
     * page moves it forward.
     */
    private int pageNow = 1;
    /**
     * Page size sent to the server. It is also the threshold that decides whether another page may
     * exist.
     */
    private int pageSize = 10;

    /**
     * Only the filter values go into the arguments. onCreateView reads them from there, so they
     * are restored when the system recreates the fragment.
     */
    public static RecommondSafeFragment getInstance(String categoryId, String companyId) {
        Bundle bundle = new Bundle();
        bundle.putString("categoryId", categoryId);
        bundle.putString("companyId", companyId);
        RecommondSafeFragment fragment = new RecommondSafeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached. A later onCreateView returns the same view without
        // re-binding or fetching again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_recommond_safe, container, false);
            unbinder = ButterKnife.bind(this, view);
            // Expects the arguments set by getInstance, because getArguments() is used without a
            // null check.
            categoryId = getArguments().getString("categoryId", "");
            companyId = getArguments().getString("companyId", "");
            initView();
            initAdapter();
            getData();
        }
        return view;
    }

    private void initView() {
        setViewStatus(rv);
        // The loading layout stays until the first reply switches it to success, empty or error.
        statusLayoutManager.showLoadingLayout();
        swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Going back to page 1 makes the reply replace the list instead of appending to it.
            pageNow = 1;
            getData();
        });
    }

    private void initAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        recommonSafeAdapter = new RecommonSafeAdapter(R.layout.recommond_safe_item, null);
        rv.setAdapter(recommonSafeAdapter);
        // The position indexes the adapter's current data, so the clicked row and the id sent
        // always come from the same list.
        recommonSafeAdapter.setOnItemClickListener((adapter, view, position) -> {
            RecommondSafeBean.DataBean.RecordsBean recordsBean = recommonSafeAdapter.getData().get(position);
            startActivity(new Intent(mContext, SafeDetailActivity.class).putExtra("id", recordsBean.getId()));
        });
        recommonSafeAdapter.setEnableLoadMore(true);
        // Asks for the next page when the list is one item away from its end.
        recommonSafeAdapter.setPreLoadNumber(1);
        recommonSafeAdapter.setOnLoadMoreListener(() -> {
            // isNeedUp becomes true only after a full page, so scrolling past the last page sends
            // no request.
            if (isNeedUp) getData();
        }, rv);
    }

    private void getData() {
        OkHttpUtils.get()
                .url("https://api.insurance.example/insurer/insurerProduct/getList")
                .addParams("categoryId", categoryId)
                .addParams("companyId", companyId)
                .addParams("pageNow", String.valueOf(pageNow))
                .addParams("pageSize", String.valueOf(pageSize))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // A null binding means the fragment was destroyed and unbound before the
                        // reply came back, so the UI is left alone.
                        if (swipeRefreshLayout == null) return;
                        swipeRefreshLayout.setRefreshing(false);
                        // Lets the adapter offer a retry of the load-more footer.
                        recommonSafeAdapter.loadMoreFail();
                        ToastUtil.showShort(mContext, "请求失败");
                        // Only a failed first page clears the list and shows the error layout. If
                        // a later page fails, the rows already loaded stay.
                        if (pageNow == 1) {
                            recommonSafeAdapter.setNewData(null);
                            statusLayoutManager.showErrorLayout();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        if (swipeRefreshLayout == null) return;
                        swipeRefreshLayout.setRefreshing(false);
                        LogUtils.e(TAG, "获取保险产品列表=>" + response);
                        RecommondSafeBean recommondSafeBean = new Gson().fromJson(response, RecommondSafeBean.class);
                        // Code 0 is treated as success. Any other code keeps the current rows and
                        // shows a toast.
                        if (recommondSafeBean.getCode() == 0) {
                            statusLayoutManager.showSuccessLayout();
                            List<RecommondSafeBean.DataBean.RecordsBean> records = recommondSafeBean.getData().getRecords();
                            if (pageNow == 1) {
                                recommonSafeAdapter.setNewData(records);
                                // An empty first page shows the empty layout, which replaces the
                                // success layout set just above.
                                if (records.size() == 0) {
                                    statusLayoutManager.showEmptyLayout();
                                }
                            } else {
                                recommonSafeAdapter.addData(records);
                            }
                            // With pageSize 10, a reply of 10 rows moves pageNow from 1 to 2 and
                            // keeps loading enabled, while 7 rows ends it. If the last page is
                            // exactly full, one more request returns 0 rows and then loading
                            // stops.
                            if (records.size() >= pageSize) {
                                pageNow++;
                                isNeedUp = true;
                                recommonSafeAdapter.loadMoreComplete();
                            } else {
                                recommonSafeAdapter.loadMoreEnd();
                                isNeedUp = false;
                            }
                        } else {
                            recommonSafeAdapter.loadMoreFail();
                            // On a failed first page the empty layout is shown in place of the
                            // loading layout.
                            if (pageNow == 1) {
                                statusLayoutManager.showEmptyLayout();
                            }
                            ToastUtil.showShort(mContext, "数据请求失败！");
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding nulls rv and swipeRefreshLayout. That is the null the request callbacks check
        // before touching the UI.
        if (unbinder != null) unbinder.unbind();
    }
}
