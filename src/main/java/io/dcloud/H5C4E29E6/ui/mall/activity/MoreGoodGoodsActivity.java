/*
 * Shows a two-column grid of goods fetched page by page over HTTP and opens a detail screen when
 * an item is tapped. initAdapter sends the first request, then builds the adapter, whose load-more
 * callback asks for the next page while isNeedUp allows it. getData's callback parses the JSON
 * into JDBean, replaces the list on page 1 and appends to it on later pages. It also advances
 * pageNow after each non-empty page and picks the loading, empty, error or success layout. A
 * scroll listener sums the scrolled distance to show or hide a back-to-top button.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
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
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.mall.adapter.OptimizationBomNewAdapterTwo;
import io.dcloud.H5C4E29E6.ui.mall.newsbean.JDBean;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.widget.RecyclerViewScrollHelper;

public class MoreGoodGoodsActivity extends BaseActivity {
    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.toolbar_tv_menu)
    TextView toolbarTvMenu;
    @BindView(R.id.toolbar_iv_menu)
    ImageView toolbarIvMenu;
    @BindView(R.id.view_line)
    View viewLine;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.iv_to_top)
    ImageView iv_to_top;
    @BindView(R.id.viewTop)
    View viewTop;
    /**
     * Next page to request, counted from 1; it advances only after a non-empty page arrives.
     */
    private int pageNow = 1;
    /**
     * Sent as pageSize with every request.
     */
    private int pageSize = 20;
    private OptimizationBomNewAdapterTwo optimizationBomNewAdapter;
    /**
     * The most recent parsed response; each callback that parses JSON overwrites it.
     */
    private JDBean jdBean;
    /**
     * Running total of vertical scroll, in pixels, since the list opened or since the last
     * back-to-top tap.
     */
    private int mDistance = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_goods);
        ButterKnife.bind(this);
        initView();
        initAdapter();
        initData();
    }

    private void initData() {

    }

    private void initView() {
        toolbarTvTitle.setText("更多好货");
        setViewStatus(rv);
        // The loading layout stays until the first response or error selects another state.
        statusLayoutManager.showLoadingLayout();
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when scrolling down and negative when scrolling up, so the total
                // follows the list position.
                mDistance += dy;
                // The two thresholds leave a band where the button keeps its current state. It
                // appears once the total reaches 960 and disappears below 200, so at 500 it stays
                // hidden on the way down and stays visible on the way back up.
                if (mDistance < 200) {
                    iv_to_top.setVisibility(View.GONE);
                } else if (mDistance >= 960) {
                    iv_to_top.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @SuppressLint("CheckResult")
    private void initAdapter() {
        // The request is asynchronous, and its callbacks use optimizationBomNewAdapter, which is
        // assigned below. This works because OkHttpUtils delivers results on the main thread,
        // after this method has returned.
        getData();
        rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        // The adapter starts with no data; the first response fills it through setNewData.
        optimizationBomNewAdapter = new OptimizationBomNewAdapterTwo(R.layout.item_home_bottom_goods_grid_self, null, w);
        rv.setAdapter(optimizationBomNewAdapter);

        optimizationBomNewAdapter.setEnableLoadMore(true);
        // Load-more fires one item before the end, so the next page is requested before the user
        // reaches the bottom.
        optimizationBomNewAdapter.setPreLoadNumber(1);
        optimizationBomNewAdapter.setOnLoadMoreListener(() -> {
            // isNeedUp turns true after a non-empty page and false after an empty one, so no more
            // requests are sent once the server returns nothing.
            if (isNeedUp) {
                getData();
            }
        }, rv);

        optimizationBomNewAdapter.setOnItemClickListener((adapter, view, p) -> {
            // Passes the tapped record's id as goodsId; the cast assumes the adapter holds
            // RecordsBean items.
            mContext.startActivity(new Intent(mContext, GoodsDetailsTBYouActivity.class)
                    .putExtra("goodsId", ((JDBean.DataBean.RecordsBean) optimizationBomNewAdapter.getData().get(p)).getId())
            );
        });
    }

    private void getData() {
        // Query parameters are pageNo from pageNow, pageSize of 20 and a fixed materialId.
        OkHttpUtils.get()
                .url("http://api.mall.example/products/tbrebate/dgOptimusMaterial")
                .addHeader("Authentication", "")
                .addParams("pageNo", String.valueOf(pageNow))
                .addParams("pageSize", String.valueOf(pageSize))
                .addParams("materialId", "3786")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Marks the load-more footer as failed. On the first page the list is also
                        // cleared and the error layout replaces it.
                        optimizationBomNewAdapter.loadMoreFail();
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                        if (pageNow == 1) {
                            optimizationBomNewAdapter.setNewData(null);
                            statusLayoutManager.showErrorLayout();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.e("response==更多好货列表>" + response);
                        Gson gson = new Gson();
                        jdBean = gson.fromJson(response, JDBean.class);
                        // Only code 0 counts as success; any other code goes to the branch that
                        // shows a failure toast.
                        if (jdBean.getCode() == 0) {
                            // The success layout is shown first, and an empty first page then
                            // swaps it for the empty layout.
                            statusLayoutManager.showSuccessLayout();
                            if (jdBean.getData().getRecords().size() == 0 && pageNow == 1) {
                                statusLayoutManager.showEmptyLayout();
                            }
                            // Page 1 replaces the list so that a fresh load starts clean; later
                            // pages are appended.
                            if (pageNow == 1) {
                                optimizationBomNewAdapter.setNewData(jdBean.getData().getRecords());
                            } else {
                                optimizationBomNewAdapter.addData(jdBean.getData().getRecords());
                            }
                            // Worked case: a first page of 20 records moves pageNow to 2, so the
                            // next load-more requests pageNo 2. An empty page ends loading and
                            // blocks further requests.
                            if (jdBean.getData().getRecords().size() > 0) {
                                pageNow++;
                                isNeedUp = true;
                                optimizationBomNewAdapter.loadMoreComplete();
                            } else {
                                optimizationBomNewAdapter.loadMoreEnd();
                                isNeedUp = false;
                            }
                        } else {
                            // A non-zero code leaves pageNow unchanged, so a later attempt asks
                            // for the same page again.
                            optimizationBomNewAdapter.loadMoreFail();
                            if (pageNow == 1) {
                                statusLayoutManager.showEmptyLayout();
                            }
                            ToastUtil.showShort(mContext, "数据请求失败！");
                        }
                    }
                });
    }

    @OnClick({R.id.toolbar_iv_back, R.id.toolbar_tv_menu, R.id.iv_to_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.iv_to_top:
                // Resets the total so later scrolling is measured from the top. The button is
                // shown here, and the scroll listener hides it again once the total drops below
                // 200.
                mDistance = 0;
                iv_to_top.setVisibility(View.VISIBLE);
                RecyclerViewScrollHelper.scrollToPosition(rv, 0);
                break;
            default:
                break;
        }
    }
}
