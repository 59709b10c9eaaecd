/*
 * Shows the signed-in user's browsing history as a paged, pull-to-refresh list, and opens a goods
 * detail screen when a row is tapped. onCreate binds the views. initView then shows the loading
 * state, and initAdapter starts the first request and wires up the adapter, load-more and refresh
 * listeners. getData fetches page pageNow of pageSize records. Its callback either replaces the
 * list for page 1 or appends to it, and it advances pageNow only when a full page came back.
 * pageNow and isNeedUp are the state shared between that callback and the load-more and refresh
 * listeners.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsJDYouActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsPDDYouActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsTBYouActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.adapter.MyRecommenAdapter;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.MyRecommenBean;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.RecomBean;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 浏览历史
 */
public class MyRecommenActivity extends BaseActivity {
    @BindView(R.id.viewTop)
    View viewTop;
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
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private MyRecommenAdapter myRecommenAdapter;

    private MyRecommenBean myRecommenBean;
    private RecomBean recomBean;

    /**
     * Page to request next. It starts at 1, pull-to-refresh resets it to 1, and it advances only
     * after a full page arrives.
     */
    private int pageNow = 1;
    /**
     * Sent to the server as the page size and also used as the threshold for deciding whether more
     * pages exist.
     */
    private int pageSize = 10;

    private String type = "";

    private List<MyRecommenBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_recommen);
        ButterKnife.bind(this);
        initView();
        initAdapter();
        initData();
    }

    private void initData() {
    }

    private void initView() {
        toolbarTvTitle.setText("浏览历史");
        setViewStatus(rv);

        // The loading layout stays until the first response switches it to success, empty or
        // error.
        statusLayoutManager.showLoadingLayout();

        swipeRefreshLayout.setColorSchemeResources(R.color.blue);
    }

    private void initAdapter() {
        // Starts the first page load while pageNow is still 1.
        getData();

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no rows; getData fills it through setNewData or addData.
        myRecommenAdapter = new MyRecommenAdapter(R.layout.item_mycenter_tuijian, null);
        rv.setAdapter(myRecommenAdapter);

        //item里点击事件
        myRecommenAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_delete:
                    ToastUtil.showShort(this, "删除");
                    break;
            }
        });

        myRecommenAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows hold the server records parsed into RecomBean, so the tapped item is read back
            // as that record type.
            RecomBean.DataBean.RecordsBean bean = (RecomBean.DataBean.RecordsBean) myRecommenAdapter.getData().get(position);
            if (bean != null) {
                String productId = bean.getProductId();
                //判断商品来源
                switch (bean.getSource()) {
                    // Source 1 opens the in-app goods page, 3 and 4 open their own detail screens,
                    // and 2 and 7 share GoodsDetailsTBYouActivity. Any other source value does
                    // nothing. Every branch passes productId as the goodsId extra.
                    case 1:
                        Intent intent = new Intent(mContext, GoodsDetailsActivity.class)
                                .putExtra("goodsId", productId);
                        mContext.startActivity(intent);
                        break;
                    case 3://跳转到京东页面
                        intent = new Intent(mContext, GoodsDetailsJDYouActivity.class)
                                .putExtra("goodsId", productId);
                        mContext.startActivity(intent);
                        break;
                    case 4://跳转到多多页面
                        intent = new Intent(mContext, GoodsDetailsPDDYouActivity.class)
                                .putExtra("goodsId", productId);
                        mContext.startActivity(intent);
                        break;
                    case 2: //跳转到淘宝页面
                        intent = new Intent(mContext, GoodsDetailsTBYouActivity.class)
                                .putExtra("goodsId", productId);
                        mContext.startActivity(intent);
                        break;
                    case 7: //跳转到淘宝页面
                        intent = new Intent(mContext, GoodsDetailsTBYouActivity.class)
                                .putExtra("goodsId", productId);
                        mContext.startActivity(intent);
                        break;
                }
            }
        });


        myRecommenAdapter.setEnableLoadMore(true);
        // Asks for the next page once the list is scrolled to within one item of its end.
        myRecommenAdapter.setPreLoadNumber(1);
        // 加载更多
        myRecommenAdapter.setOnLoadMoreListener(() -> {
            // isNeedUp is set in getData's callback. After a short page has arrived it is false,
            // so reaching the end fetches nothing more.
            if (isNeedUp) {
                getData();
            }
        }, rv);

        //下拉刷新
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Resetting to page 1 makes the response replace the list instead of appending to it.
            // A full first page then re-enables paging.
            pageNow = 1;
            getData();
        });
    }

    private void getData() {
        // The request carries the stored Authentication value as the Authorization header, or an
        // empty string if none is saved, plus the current page number and size.
        OkHttpUtils.get()
                .url("https://api.shop.example/vip/member/scan/getPageList")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("pageNow", String.valueOf(pageNow))
                .addParams("pageSize", String.valueOf(pageSize))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Both the refresh spinner and the load-more footer are released, so
                        // either gesture can retry.
                        swipeRefreshLayout.setRefreshing(false);
                        myRecommenAdapter.loadMoreFail();
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                        // Only a failed first page clears the list and shows the error layout; a
                        // failed later page keeps the rows already shown.
                        if (pageNow == 1) {
                            myRecommenAdapter.setNewData(null);
                            statusLayoutManager.showErrorLayout();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.e("response==获取当前用户的浏览记录>" + response);
                        Gson gson = new Gson();
                        // The whole body is parsed into RecomBean, and code 0 counts as success.
                        recomBean = gson.fromJson(response, RecomBean.class);
                        if (recomBean.getCode() == 0) {
                            swipeRefreshLayout.setRefreshing(false);
                            statusLayoutManager.showSuccessLayout();

                            //如果集合为空 就没有更多啦
                            if (recomBean.getData().getRecords().size() == 0 && pageNow == 1) {
                                // Called after showSuccessLayout, so an empty first page ends on
                                // the empty state.
                                statusLayoutManager.showEmptyLayout();
                            }
                            // Page 1 replaces whatever is shown, so a refresh discards earlier
                            // pages; later pages are appended.
                            if (pageNow == 1) {
                                myRecommenAdapter.setNewData(recomBean.getData().getRecords());
                            } else {
                                myRecommenAdapter.addData(recomBean.getData().getRecords());
                            }

                            //判断服务器返回的数据是不是小于分页数量，如果小于则表示没有更多不需要再继续请求了
                            if (recomBean.getData().getRecords().size() >= pageSize) {
                                // Example with pageSize 10: page 1 returns 10 records, so pageNow
                                // becomes 2 and loading stays open. Page 2 returns 4, so
                                // loadMoreEnd runs and pageNow stays 2.
                                pageNow++;
                                isNeedUp = true;
                                myRecommenAdapter.loadMoreComplete();
                            } else {
                                myRecommenAdapter.loadMoreEnd();
                                isNeedUp = false;
                            }

                        } else {
                            // On a nonzero code, the refresh spinner stops and load-more is marked
                            // as failed.
                            swipeRefreshLayout.setRefreshing(false);
                            myRecommenAdapter.loadMoreFail();
                            ToastUtil.showShort(mContext, recomBean.getMessage());
                        }
                    }
                });
    }


    /**
     * rv is bound for clicks too, but only the back button has a case here, and it closes the
     * screen.
     */
    @OnClick({R.id.toolbar_iv_back, R.id.rv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
        }
    }
}
