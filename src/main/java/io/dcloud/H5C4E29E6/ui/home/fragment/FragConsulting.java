/*
 * Shows a paged list of articles from one category, fetched over HTTP, with pull-to-refresh and
 * scroll-triggered loading of further pages. onCreateView inflates and binds the view once, then
 * sets up the status layout, the adapter and its listeners. Refresh and load-more both call
 * getData, which reads the shared pageNow and isNeedUp state. Its callback replaces the adapter
 * data for page 1 or appends to it for later pages, and advances pageNow only when a full page
 * arrived. The status layout moves from loading to success, empty or error depending on how the
 * first page turns out.
 */
package io.dcloud.H5C4E29E6.ui.home.fragment;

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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseFragment;
import io.dcloud.H5C4E29E6.ui.home.activity.ContentActivity;
import io.dcloud.H5C4E29E6.ui.home.adapter.ConsultingAdapter;
import io.dcloud.H5C4E29E6.ui.home.bean.ConsuBean;
import io.dcloud.H5C4E29E6.ui.home.bean.ConsultingBean;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class FragConsulting extends BaseFragment {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    Unbinder unbinder;
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is built and bound only on the first call; later calls return the cached view,
        // so the loaded items and the paging state are kept.
        if (view == null) {
            view = inflater.inflate(R.layout.frg_consulting, container, false);
            unbinder = ButterKnife.bind(this, view);
            initView();
            initAdapter();
            initData();
        }
        return view;
    }

    private void initView() {
        setViewStatus(rv);
        statusLayoutManager.showLoadingLayout();
        swipeRefreshLayout.setColorSchemeResources(R.color.blue);
    }

    private List<ConsultingBean> list = new ArrayList<>();


    private void initAdapter() {

        getData();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        consultingAdapter = new ConsultingAdapter(R.layout.item_consulting, null);
        rv.setAdapter(consultingAdapter);
        // Opens ContentActivity with type "0" and the id of the tapped record, read from the
        // adapter's current data.
        consultingAdapter.setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(mContext, ContentActivity.class).putExtra("type", "0").putExtra("id", consultingAdapter.getData().get(position).getId())));
        consultingAdapter.setEnableLoadMore(true);
        consultingAdapter.setPreLoadNumber(1);
        consultingAdapter.setOnLoadMoreListener(() -> {
            // isNeedUp becomes true only after a full page, so once a short page has arrived
            // load-more sends no request until a refresh brings back a full page.
            if (isNeedUp) {
                getData();
            }
        }, rv);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Resetting to page 1 makes the response replace the adapter data rather than append
            // to it.
            pageNow = 1;
            getData();
        });
    }

    /**
     * pageNow is the next page to request and starts at 1; pageSize is also the threshold that
     * decides whether more pages exist.
     */
    private int pageNow = 1, pageSize = 10;
    private ConsuBean consuBean;
    private ConsultingAdapter consultingAdapter;
    private ConsultingBean consultingBean;

    private void getData() {
        OkHttpUtils
                .get()
                .url("http://api.company.example/pushed/article/getListByCategoryName")
                .addParams("categoryName", "畅享头条")
                .addParams("pageNow", String.valueOf(pageNow))
                .addParams("pageSize", String.valueOf(pageSize))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // A failed later page keeps the items already shown; only a failed first
                        // page clears the list and swaps in the error layout.
                        swipeRefreshLayout.setRefreshing(false);
                        consultingAdapter.loadMoreFail();
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                        if (pageNow == 1) {
                            consultingAdapter.setNewData(null);
                            statusLayoutManager.showErrorLayout();
                        }
                    }

                    @Override
                    public void onResponse(String s) {
                        Logger.e("response==资讯列表页>" + s);
                        Gson gson = new Gson();
                        consuBean = gson.fromJson(s, ConsuBean.class);
                        // Any code other than 0 takes the else branch and is reported as a failed
                        // request.
                        if (consuBean.getCode() == 0) {
                            swipeRefreshLayout.setRefreshing(false);
                            statusLayoutManager.showSuccessLayout();
                            // The success layout is shown first and then replaced by the empty
                            // layout when page 1 has no records.
                            if (consuBean.getData().getRecords().size() == 0 && pageNow == 1) {
                                statusLayoutManager.showEmptyLayout();
                            }
                            if (pageNow == 1) {
                                consultingAdapter.setNewData(consuBean.getData().getRecords());
                            } else {
                                consultingAdapter.addData(consuBean.getData().getRecords());
                            }
                            // Example with pageSize 10: 10 records move pageNow from 1 to 2 and
                            // allow another load; 7 records end loading, and pageNow stays where
                            // it is until a refresh resets it.
                            if (consuBean.getData().getRecords().size() >= pageSize) {
                                pageNow++;
                                isNeedUp = true;
                                consultingAdapter.loadMoreComplete();
                            } else {
                                consultingAdapter.loadMoreEnd();
                                isNeedUp = false;
                            }
                        } else {
                            swipeRefreshLayout.setRefreshing(false);
                            consultingAdapter.loadMoreFail();
                            // A non-zero code on page 1 shows the empty layout, not the error
                            // layout used for network failures.
                            if (pageNow == 1) {
                                statusLayoutManager.showEmptyLayout();
                            }
                            ToastUtil.showShort(mContext, "数据请求失败！");
                        }
                    }
                });
    }

    private void initData() {

    }

    @OnClick(R.id.rv)
    public void onViewClicked() {
    }
}
