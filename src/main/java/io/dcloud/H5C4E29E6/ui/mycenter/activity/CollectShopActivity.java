/*
 * Lists the user's collected shops page by page and hands the tapped one back to the caller as a
 * result. onCreate sets up the list, shows the loading layout and fetches page 1; a successful
 * page either replaces the adapter's data (page 1) or is appended, and a full page advances
 * pageNow and keeps load-more on through isNeedUp. Tapping a row sets result code 101 with the
 * shop under shop_data and finishes, so callers must start this for a result and match on both
 * constants.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.adapter.CollectShopAdapter;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.CollcectShop;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

/**
 * 选择收藏的商家，作为商家名片发给聊天对象：选中的商家以 "shop_data" 返回（结果码 101）
 */
public class CollectShopActivity extends BaseActivity {
    /**
     * Extra key for the chosen shop; the caller reads the same key from the result intent.
     */
    public static final String SHOP_DATA = "shop_data";
    public static final int SHOP_RESULT_CODE = 101;

    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    private CollectShopAdapter adapter;
    /**
     * Next page to request, starting at 1; it grows only after a page returns at least pageSize
     * records, and the empty-layout retry resets it to 1.
     */
    private int pageNow = 1;
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_shop);
        ButterKnife.bind(this);
        toolbarTvTitle.setText("选择商家");
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        setViewStatus(rv);
        adapter = new CollectShopAdapter(R.layout.item_recycler_collect_shop, null);
        rv.setAdapter(adapter);
        // Puts the RecordsBean itself in the extra, which requires it to be Serializable or
        // Parcelable for putExtra to accept it.
        adapter.setOnItemClickListener((a, view, position) -> {
            CollcectShop.DataBean.RecordsBean shop = adapter.getData().get(position);
            setResult(SHOP_RESULT_CODE, new Intent().putExtra(SHOP_DATA, shop));
            finish();
        });
        adapter.setEnableLoadMore(true);
        // Requests the next page once the list is one item from its end.
        adapter.setPreLoadNumber(1);
        // isNeedUp turns false after a short page, so the listener stops fetching once the last
        // page has arrived.
        adapter.setOnLoadMoreListener(() -> {
            if (isNeedUp) {
                getData();
            }
        }, rv);
        // The loading layout stays until the first response swaps in the success, empty or error
        // layout.
        statusLayoutManager.showLoadingLayout();
        getData();
    }

    @Override
    protected void setOnEmptyChildClick(View view) {
        // Retrying from the empty layout restarts at page 1, so the result replaces the list
        // instead of being appended.
        pageNow = 1;
        getData();
    }

    /**
     * 收藏的商家（type 2）
     */
    private void getData() {
        OkHttpUtils.get().url("https://api.example/vip/member/collet/getPageList")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("type", "2")
                .addParams("pageNow", String.valueOf(pageNow))
                .addParams("pageSize", String.valueOf(pageSize))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Logger.e("response==失败>" + e.toString());
                adapter.loadMoreFail();
                if (pageNow == 1) {
                    statusLayoutManager.showErrorLayout();
                }
            }

            @Override
            public void onResponse(String response) {
                CollcectShop collcectShop = new Gson().fromJson(response, CollcectShop.class);
                // Code 0 means success; a success reply is expected to carry data.records, which
                // is read directly.
                if (collcectShop.getCode() == 0) {
                    statusLayoutManager.showSuccessLayout();
                    if (pageNow == 1) {
                        adapter.setNewData(collcectShop.getData().getRecords());
                        if (collcectShop.getData().getRecords().size() == 0) {
                            statusLayoutManager.showEmptyLayout();
                        }
                    } else {
                        adapter.addData(collcectShop.getData().getRecords());
                    }
                    // Example with pageSize 10: 10 records mean more may follow, so pageNow
                    // becomes 2 and load-more stays on; 7 records mean this was the last page and
                    // load-more ends.
                    if (collcectShop.getData().getRecords().size() >= pageSize) {
                        pageNow++;
                        isNeedUp = true;
                        adapter.loadMoreComplete();
                    } else {
                        isNeedUp = false;
                        adapter.loadMoreEnd();
                    }
                } else {
                    // On a non-zero code the server message is shown, and page 1 shows the empty
                    // layout rather than the error one.
                    adapter.loadMoreFail();
                    if (pageNow == 1) {
                        statusLayoutManager.showEmptyLayout();
                    }
                    ToastUtil.showShort(mContext, collcectShop.getMessage());
                }
            }
        });
    }

    @OnClick({R.id.toolbar_iv_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.toolbar_iv_back) {
            finish();
        }
    }
}
