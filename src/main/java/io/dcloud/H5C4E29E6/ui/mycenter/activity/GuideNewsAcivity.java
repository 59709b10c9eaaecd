/*
 * Shows one list of tutorial articles. onCreate binds the views and puts the status layout into
 * loading. It then builds the list adapter and sends one GET request for page 1 of up to 20
 * articles, using the same category string as the toolbar title. The callback parses the JSON into
 * ConsuBean and switches the status layout to success, empty or error. Tapping a row opens
 * ContentActivity for that article.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.home.activity.ContentActivity;
import io.dcloud.H5C4E29E6.ui.home.bean.ConsuBean;
import io.dcloud.H5C4E29E6.ui.mycenter.adapter.GuideNewsAdapter;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

public class GuideNewsAcivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;

    private GuideNewsAdapter guideNewsAdapter;
    private ConsuBean consuBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_news);
        // Must run before initView, since the bound view fields stay null until ButterKnife fills
        // them.
        ButterKnife.bind(this);
        initView();
        initAdapter();
        initData();
    }

    private void initView() {
        toolbarIvBack.setOnClickListener(v -> finish());
        // setViewStatus and statusLayoutManager come from BaseActivity; the loading layout stays
        // until a request callback replaces it.
        setViewStatus(rv);
        statusLayoutManager.showLoadingLayout();
        toolbarTvTitle.setText("新手教程");
    }

    private void initAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; rows arrive only through setNewData in the request callback.
        guideNewsAdapter = new GuideNewsAdapter(R.layout.item_guide_news, null);
        rv.setAdapter(guideNewsAdapter);
        guideNewsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads the clicked record's title and id from the adapter's current data by position
            // and sends them with a fixed type of "1".
            startActivity(new Intent(mContext, ContentActivity.class)
                    .putExtra("type", "1")
                    .putExtra("name", guideNewsAdapter.getData().get(position).getTitle())
                    .putExtra("id", guideNewsAdapter.getData().get(position).getId())
            );
        });
        // Load more is off because only page 1 is requested, so at most 20 articles are shown.
        guideNewsAdapter.setEnableLoadMore(false);
        // The request starts after the adapter is attached, because both callbacks write into it.
        getData();
    }


    private void initData() {

    }

    private void getData() {
        OkHttpUtils
                .get()
                .url("http://api.app-backend.example/pushed/article/getListByCategoryName")
                .addParams("categoryName", "新手教程")
                .addParams("pageNow", String.valueOf(1))
                .addParams("pageSize", String.valueOf(20))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                        // Setting null data empties the list before the error layout is shown.
                        guideNewsAdapter.setNewData(null);
                        statusLayoutManager.showErrorLayout();
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.e("response==资讯列表页>" + response);
                        Gson gson = new Gson();
                        consuBean = gson.fromJson(response, ConsuBean.class);
                        // Only a code of 0 counts as success; any other code shows the empty
                        // layout and a toast.
                        if (consuBean.getCode() == 0) {
                            statusLayoutManager.showSuccessLayout();
                            // The success layout is shown first and is replaced by the empty
                            // layout when there are no records. For example, a 0-size list ends on
                            // the empty view. The records are handed to the adapter in both cases.
                            if (consuBean.getData().getRecords().size() == 0) {
                                statusLayoutManager.showEmptyLayout();
                            }
                            guideNewsAdapter.setNewData(consuBean.getData().getRecords());
                        } else {
                            guideNewsAdapter.loadMoreFail();
                            statusLayoutManager.showEmptyLayout();
                            ToastUtil.showShort(mContext, "数据请求失败！");
                        }
                    }
                });
    }

}
