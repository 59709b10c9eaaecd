/*
 * Searches products near the user's stored location by name and lists them in pages. search reads
 * the keyword and restarts at page 1. getData fetches the current page, then either replaces or
 * appends the list; when the page comes back full it advances pageNow and sets isNeedUp. The
 * load-more listener calls getData again only while isNeedUp is true, and tapping a row opens
 * GoodsDetailsActivity for that product.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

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
import io.dcloud.H5C4E29E6.ui.home.adapter.NearBomAdapter;
import io.dcloud.H5C4E29E6.ui.home.bean.NearBomBean;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

/**
 * 搜索附近的商品（按商品名，按当前定位）
 */
public class SearchFromNearByActivity extends BaseActivity {
    @BindView(R.id.et_keyword)
    EditText etKeyword;
    @BindView(R.id.rv)
    RecyclerView rv;
    private NearBomAdapter nearBomAdapter;
    /**
     * Holds the keyword of the last search, so later pages use it even if the text box has changed
     * since.
     */
    private String keyWord = "";
    /**
     * The next page to request; search resets it to 1, and each full page raises it by one.
     */
    private int pageNow = 1;
    /**
     * A page shorter than this is taken as the last one.
     */
    private int pageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_from_nearby);
        ButterKnife.bind(this);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; the first response fills it.
        nearBomAdapter = new NearBomAdapter(R.layout.item_fujin_bom, null);
        rv.setAdapter(nearBomAdapter);
        nearBomAdapter.setEnableLoadMore(true);
        // The isNeedUp check stops requests past the last page.
        nearBomAdapter.setOnLoadMoreListener(() -> {
            if (isNeedUp) {
                getData();
            }
        }, rv);
        nearBomAdapter.setOnItemClickListener((adapter, view, position) ->
                startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("goodsId", nearBomAdapter.getData().get(position).getId())));
        // Both the keyboard's search action and an Enter key event start a search, and returning
        // true consumes them; any other action falls through.
        etKeyword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                search();
                return true;
            }
            return false;
        });
    }

    private void search() {
        keyWord = etKeyword.getText().toString().trim();
        if (TextUtils.isEmpty(keyWord)) {
            ToastUtil.showShort(mContext, "请输入搜索内容");
            return;
        }
        // A new search starts over from the first page, so its response replaces the list instead
        // of appending to it.
        pageNow = 1;
        getData();
    }

    private void getData() {
        // Longitude and latitude come from stored preferences and are empty if none are saved;
        // sort and sortType are sent empty.
        OkHttpUtils.get().url("http://api.shop.example/products/product/getPageListForVicinity")
                .addParams("pageNow", String.valueOf(pageNow))
                .addParams("pageSize", String.valueOf(pageSize))
                .addParams("longitude", App.userInfoSp.getString("longitude", ""))
                .addParams("latitude", App.userInfoSp.getString("latitude", ""))
                .addParams("productName", keyWord)
                .addParams("sort", "")
                .addParams("sortType", "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Logger.e("response==失败>" + e.toString());
                // A network failure puts load-more into its failed state and leaves pageNow
                // unchanged, so a retry asks for the same page.
                nearBomAdapter.loadMoreFail();
                ToastUtil.showShort(mContext, "请求失败");
            }

            @Override
            public void onResponse(String response) {
                Logger.e("response==附近商品搜索>" + response);
                NearBomBean nearBomBean = new Gson().fromJson(response, NearBomBean.class);
                if (nearBomBean.getCode() == 0) {
                    // Page 1 replaces the list and later pages append to it; an empty first page
                    // also shows a not-found toast.
                    if (pageNow == 1) {
                        nearBomAdapter.setNewData(nearBomBean.getData().getRecords());
                        if (nearBomBean.getData().getRecords().size() == 0) {
                            ToastUtil.showShort(mContext, "附近没有找到该商品");
                        }
                    } else {
                        nearBomAdapter.addData(nearBomBean.getData().getRecords());
                    }
                    // With pageSize 20, a page of 20 records moves pageNow from 1 to 2 and allows
                    // another load. A page of 7 records ends loading and hides the end footer
                    // through loadMoreEnd(true).
                    if (nearBomBean.getData().getRecords().size() >= pageSize) {
                        pageNow++;
                        isNeedUp = true;
                        nearBomAdapter.loadMoreComplete();
                    } else {
                        isNeedUp = false;
                        nearBomAdapter.loadMoreEnd(true);
                    }
                } else {
                    // A non-zero code marks the load as failed and shows the server's message;
                    // pageNow stays the same.
                    nearBomAdapter.loadMoreFail();
                    ToastUtil.showShort(mContext, nearBomBean.getMessage());
                }
            }
        });
    }

    @OnClick({R.id.toolbar_iv_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.tv_search:
                search();
                break;
            default:
                break;
        }
    }
}
