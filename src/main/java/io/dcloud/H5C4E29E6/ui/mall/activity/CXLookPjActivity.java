/*
 * Shows a paged list of product reviews. onCreate reads the fromDetail flag, sets up the recycler
 * and its adapter, then fetches page one. getData picks one of two endpoints: reviews for one
 * product id taken from the intent, or the user's own reviews sent with an Authorization header.
 * Each response callback fills or appends to the adapter and decides whether another page may
 * load. The load-more listener re-enters getData only while isNeedUp is true, and pageNow advances
 * only after a full page arrives.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.mall.adapter.LookProductPjQuickAdapter;
import io.dcloud.H5C4E29E6.ui.mall.bean.CXPjBean;
import io.dcloud.H5C4E29E6.ui.mall.bean.ProductDetailPjBean;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

public class CXLookPjActivity extends BaseActivity {
    private static final String TAG = "CXLookPjActivity";
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.toolbar_tv_menu)
    TextView toolbarTvMenu;
    @BindView(R.id.recycler_order_pj)
    RecyclerView recycler_order_pj;
    /**
     * The next page to request. It starts at 1 and moves up by one only after a full page, so a
     * failed request leaves it unchanged and the retry asks for the same page again.
     */
    private int pageNow = 1;
    /**
     * Sent as the page size and also used as the threshold for whether more pages exist: a reply
     * with at least this many records counts as full.
     */
    private int pageSize = 20;
    private LookProductPjQuickAdapter lookProductPjQuickAdapter;
    /**
     * Set once in initView from the intent extra, defaulting to false; every request branches on
     * it to choose the per-product or the user's own review endpoint.
     */
    private boolean fromDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_x_look_pj);
        ButterKnife.bind(this);
        // initView must run before getData because it reads fromDetail, which getData branches on,
        // and it shows the loading layout that the first response replaces.
        initView();
        initRecycler();
        // initRecycler has to create the adapter before this call, since both response callbacks
        // dereference it.
        getData();
    }

    /**
     * Requests page pageNow of reviews; it is called once from onCreate and afterwards only by the
     * load-more listener. Both branches share the same paging logic and differ only in URL,
     * parameters and response bean.
     */
    public void getData() {
        if (fromDetail){
            // The extra key "prodcutId" must match the name the caller used to put the id into the
            // intent.
            String productId = getIntent().getStringExtra("prodcutId");
            OkHttpUtils
                    .get()
                    .url("http://api.mallservice.example/products/product/score/pageListByProduct")
                    .addParams("productId",productId)
                    .addParams("pageNow", String.valueOf(pageNow))
                    .addParams("pageSize", String.valueOf(pageSize))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Request request, Exception e) {
                            // On a network failure the footer reports the failure. Only on the
                            // first page is the list cleared and the error layout shown, so a
                            // failure on a later page keeps the pages already loaded.
                            lookProductPjQuickAdapter.loadMoreFail();
                            LogUtils.e(TAG, "response==失败>" + e.toString());
                            ToastUtil.showShort(mContext, "请求失败");
                            if (pageNow == 1) {
                                lookProductPjQuickAdapter.setNewData(null);
                                statusLayoutManager.showErrorLayout();
                            }
                        }

                        @Override
                        public void onResponse(String response) {
                            LogUtils.e(TAG, "商品详情评价response>" + response);
                            ProductDetailPjBean productDetailPjBean = new Gson().fromJson(response, ProductDetailPjBean.class);
                            if (productDetailPjBean.getCode() == 0) {
                                statusLayoutManager.showSuccessLayout();
                                // The success layout is shown first and then replaced by the empty
                                // layout when page one has no records; an empty later page leaves
                                // the existing list in place.
                                if (productDetailPjBean.getData().getRecords().size() == 0 && pageNow == 1) {
                                    statusLayoutManager.showEmptyLayout();
                                }
                                // Page one replaces the adapter's data, while later pages append
                                // to it.
                                if (pageNow == 1) {
                                    lookProductPjQuickAdapter.setNewData(productDetailPjBean.getData().getRecords());
                                } else {
                                    lookProductPjQuickAdapter.addData(productDetailPjBean.getData().getRecords());
                                }
                                // Example: with pageSize 20, a reply of 20 records moves pageNow
                                // from 1 to 2 and sets isNeedUp, so the next scroll loads page 2.
                                // A reply of 7 records ends loading and clears isNeedUp, so the
                                // listener stops calling getData.
                                if (productDetailPjBean.getData().getRecords().size() >= pageSize) {
                                    pageNow++;
                                    isNeedUp = true;
                                    lookProductPjQuickAdapter.loadMoreComplete();
                                } else {
                                    lookProductPjQuickAdapter.loadMoreEnd();
                                    isNeedUp = false;
                                }

                            } else {
                                // A non-zero code is treated as a failed request: the page counter
                                // is kept, and on page one the empty layout stands in for the
                                // list.
                                lookProductPjQuickAdapter.loadMoreFail();
                                if (pageNow == 1) {
                                    statusLayoutManager.showEmptyLayout();
                                }
                                ToastUtil.showShort(mContext, "数据请求失败！");
                            }
                        }
                    });
        }else {
            // The user's own reviews are fetched with the stored Authentication value sent as the
            // Authorization header, and no product id is passed.
            OkHttpUtils
                    .get()
                    .url("http://api.mallservice.example/products/product/score/pageListBySelf")
                    .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                    .addParams("pageNow", String.valueOf(pageNow))
                    .addParams("pageSize", String.valueOf(pageSize))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Request request, Exception e) {
                            lookProductPjQuickAdapter.loadMoreFail();
                            LogUtils.e(TAG, "response==失败>" + e.toString());
                            ToastUtil.showShort(mContext, "请求失败");
                            if (pageNow == 1) {
                                lookProductPjQuickAdapter.setNewData(null);
                                statusLayoutManager.showErrorLayout();
                            }
                        }

                        @Override
                        public void onResponse(String response) {
                            LogUtils.e(TAG, "全部商品评价>" + response);
                            CXPjBean cxPjBean = new Gson().fromJson(response, CXPjBean.class);
                            // Handled the same way as the per-product branch, except that the
                            // reply is parsed as CXPjBean.
                            if (cxPjBean.getCode() == 0) {
                                statusLayoutManager.showSuccessLayout();
                                if (cxPjBean.getData().getRecords().size() == 0 && pageNow == 1) {
                                    statusLayoutManager.showEmptyLayout();
                                }
                                if (pageNow == 1) {
                                    lookProductPjQuickAdapter.setNewData(cxPjBean.getData().getRecords());
                                } else {
                                    lookProductPjQuickAdapter.addData(cxPjBean.getData().getRecords());
                                }
                                if (cxPjBean.getData().getRecords().size() >= pageSize) {
                                    pageNow++;
                                    isNeedUp = true;
                                    lookProductPjQuickAdapter.loadMoreComplete();
                                } else {
                                    lookProductPjQuickAdapter.loadMoreEnd();
                                    isNeedUp = false;
                                }

                            } else {
                                lookProductPjQuickAdapter.loadMoreFail();
                                if (pageNow == 1) {
                                    statusLayoutManager.showEmptyLayout();
                                }
                                ToastUtil.showShort(mContext, "数据请求失败！");
                            }
                        }
                    });

        }

    }

    private void initRecycler() {
        recycler_order_pj.setLayoutManager(new LinearLayoutManager(CXLookPjActivity.this));
        // The adapter starts with no data; page one fills it through setNewData.
        lookProductPjQuickAdapter = new LookProductPjQuickAdapter(R.layout.recycler_cxproduct_pj_item, null);
        recycler_order_pj.setAdapter(lookProductPjQuickAdapter);
        //开启加载
        lookProductPjQuickAdapter.setEnableLoadMore(true);
        // Requests the next page when the list comes within one item of its end, instead of
        // waiting until the very end is reached.
        lookProductPjQuickAdapter.setPreLoadNumber(1);
        lookProductPjQuickAdapter.setOnLoadMoreListener(() -> {
            // The isNeedUp guard keeps scrolling from firing requests after the last page or while
            // no full page has arrived.
            if (isNeedUp) {
                getData();
            }
        }, recycler_order_pj);
    }

    private void initView() {
        toolbarTvTitle.setText("查看评价");
        toolbarTvMenu.setTextColor(getResources().getColor(R.color.dark_blue));
        toolbarTvMenu.setText("完成");
        fromDetail = getIntent().getBooleanExtra("fromDetail",false);
        setViewStatus(recycler_order_pj);
        // The loading layout stays visible until the first getData callback swaps it for the
        // success, empty or error layout.
        statusLayoutManager.showLoadingLayout();
    }

    @OnClick({R.id.toolbar_iv_back, R.id.toolbar_tv_menu})
    public void onViewClicked(View view) {
        // The back icon and the menu text both close the screen.
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
            case R.id.toolbar_tv_menu:
                finish();
                break;

        }
    }
}
