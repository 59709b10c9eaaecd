/*
 * Shows a pull-to-refresh, load-more list of nearby products, fetched page by page from a
 * location-based endpoint. getTitleType chooses the mode: all goods or hot sale. pageNow and
 * isNeedUp hold the paging state: a refresh resets pageNow to 1, each full page advances it, and a
 * short page stops further loads. Tapping a row opens its detail page, and the buy button builds a
 * one-item order from the row after a login check. Request errors and non-zero codes show a toast,
 * and on the first page they also switch to the error or empty layout.
 */
package io.dcloud.H5C4E29E6.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.home.adapter.NearBomAdapter;
import io.dcloud.H5C4E29E6.ui.home.bean.NearBomBean;
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.PlaceOrderActivity;
import io.dcloud.H5C4E29E6.ui.mall.bean.DetailsBean;
import io.dcloud.H5C4E29E6.utils.HandleUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.utils.Tools;

/**
 * 附近的商品列表. "title_type": 0 附近好物(全部), 1 附近热销(hotsale=1)
 */
public class MoreNearGoodsActivity extends BaseActivity {
    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;

    private NearBomAdapter nearBomAdapter;
    /**
     * Read once in onCreate from getTitleType. The value 1 turns on the hot-sale filter and title,
     * and any other value means all goods.
     */
    private int titleType;
    /**
     * Next page to request, counted from 1. It advances only after a full page arrives.
     */
    private int pageNow = 1;
    /**
     * Sent as the request's pageSize and also used as the full-page threshold, so the two always
     * agree.
     */
    private int pageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_near_goods);
        ButterKnife.bind(this);
        titleType = getTitleType();
        toolbarTvTitle.setText(titleType == 1 ? "附近热销" : "附近好物");
        toolbarIvBack.setOnClickListener(v -> finish());
        swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // Refresh restarts from page 1, so the response replaces the list through setNewData
        // instead of appending.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pageNow = 1;
            getData();
        });
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data, and the first response fills it through setNewData.
        nearBomAdapter = new NearBomAdapter(R.layout.item_fujin_bom, null);
        rv.setAdapter(nearBomAdapter);
        nearBomAdapter.setEnableLoadMore(true);
        nearBomAdapter.setOnLoadMoreListener(() -> {
            // isNeedUp becomes false after a short page, so the load-more callback requests
            // nothing once the last page is in.
            if (isNeedUp) {
                getData();
            }
        }, rv);
        nearBomAdapter.setOnItemClickListener((adapter, view, position) ->
                startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("goodsId", nearBomAdapter.getData().get(position).getId())));
        nearBomAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the buy button reacts, and only when HandleUtils.isLogin returns true. Other
            // child clicks are ignored.
            if (view.getId() == R.id.tv_lijigoumai && HandleUtils.isLogin(mContext, true)) {
                makeOrder(nearBomAdapter.getData().get(position));
            }
        });
        setViewStatus(rv);
        // The loading layout covers the list until the first response or error replaces it.
        statusLayoutManager.showLoadingLayout();
        getData();
    }

    /**
     * Subclasses override this to fix the mode. The default reads the title_type extra and falls
     * back to 0.
     */
    protected int getTitleType() {
        return getIntent().getIntExtra("title_type", 0);
    }

    private void getData() {
        // Location comes from the stored longitude and latitude, sent as empty strings when none
        // is saved. hotsale is "1" only in mode 1 and empty otherwise.
        OkHttpUtils.get().url("http://api.shop.example/products/product/getPageListForVicinity")
                .addParams("pageNow", String.valueOf(pageNow))
                .addParams("pageSize", String.valueOf(pageSize))
                .addParams("longitude", App.userInfoSp.getString("longitude", ""))
                .addParams("latitude", App.userInfoSp.getString("latitude", ""))
                .addParams("productName", "")
                .addParams("sort", "")
                .addParams("sortType", "")
                .addParams("hotsale", titleType == 1 ? "1" : "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // Stops the refresh spinner and marks the load-more as failed so it can be
                // retried.
                swipeRefreshLayout.setRefreshing(false);
                nearBomAdapter.loadMoreFail();
                Logger.e("response==失败>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");
                // An error on page 1 replaces the list with the error layout. On later pages the
                // rows already loaded stay.
                if (pageNow == 1) {
                    statusLayoutManager.showErrorLayout();
                }
            }

            @Override
            public void onResponse(String response) {
                Logger.e("response==附近商品列表>" + response);
                swipeRefreshLayout.setRefreshing(false);
                // The success branch reads data.records directly, so a code 0 response needs both
                // of them present.
                NearBomBean nearBomBean = new Gson().fromJson(response, NearBomBean.class);
                if (nearBomBean.getCode() == 0) {
                    // Shows the success layout first, which the empty layout then replaces when
                    // page 1 has no rows.
                    statusLayoutManager.showSuccessLayout();
                    if (pageNow == 1) {
                        if (nearBomBean.getData().getRecords().size() == 0) {
                            statusLayoutManager.showEmptyLayout();
                        }
                        nearBomAdapter.setNewData(nearBomBean.getData().getRecords());
                    } else {
                        nearBomAdapter.addData(nearBomBean.getData().getRecords());
                    }
                    // Example with pageSize 20: a page of 20 rows moves pageNow from 1 to 2 and
                    // keeps loading on, while a page of 7 rows ends paging. A last page of exactly
                    // 20 leads to one more request, which returns fewer rows and ends.
                    if (nearBomBean.getData().getRecords().size() >= pageSize) {
                        pageNow++;
                        isNeedUp = true;
                        nearBomAdapter.loadMoreComplete();
                    } else {
                        isNeedUp = false;
                        nearBomAdapter.loadMoreEnd();
                    }
                } else {
                    // A non-zero code fails the load-more. On page 1 it shows the empty layout,
                    // not the error layout.
                    nearBomAdapter.loadMoreFail();
                    if (pageNow == 1) {
                        statusLayoutManager.showEmptyLayout();
                    }
                    ToastUtil.showShort(mContext, nearBomBean.getMessage());
                }
            }
        });
    }

    /**
     * 立即购买: 同 NearByActivity, 一件商品直接下单
     */
    private void makeOrder(NearBomBean.DataBean.RecordsBean recordsBean) {
        // Builds a DetailsBean by hand from the row's own fields, so buying from the list needs no
        // detail request first.
        DetailsBean detailsbean = new DetailsBean();
        DetailsBean.DataBean dataBean = new DetailsBean.DataBean();
        // Prices and commissions go through String.valueOf and Tools.getNumber before they are
        // stored.
        dataBean.setSalePriceShow(Tools.getNumber(String.valueOf(recordsBean.getSalePriceShow())));
        dataBean.setId(recordsBean.getId());
        dataBean.setPic(recordsBean.getPic());
        dataBean.setName(recordsBean.getName());
        dataBean.setFlVipCommission(Tools.getNumber(String.valueOf(recordsBean.getFlVipCommission())));
        dataBean.setFlCommission(Tools.getNumber(String.valueOf(recordsBean.getFlCommission())));
        dataBean.setTitle(recordsBean.getTitle());
        dataBean.setShopName(recordsBean.getShopName());
        detailsbean.setData(dataBean);
        Intent intent = new Intent(mContext, PlaceOrderActivity.class);
        intent.putExtra("ids", dataBean.getId());
        intent.putExtra("heji", dataBean.getSalePriceShow());
        // Quantity is fixed at 1, so heji is simply the single unit price.
        intent.putExtra("shuliang", "1");
        intent.putExtra("type", "0");
        // The whole DetailsBean travels as a JSON string in this extra.
        intent.putExtra("productdetail", new Gson().toJson(detailsbean));
        startActivity(intent);
    }
}
