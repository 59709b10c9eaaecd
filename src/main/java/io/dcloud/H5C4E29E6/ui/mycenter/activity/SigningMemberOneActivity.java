/*
 * Shows the signed-member list as a paged, searchable RecyclerView filled from the team-list
 * endpoint, and opens SigningMemberNextActivity for a tapped row. onCreate binds the views and
 * shows the loading layout. initAdapter then sends the first request and wires load-more, item
 * clicks and swipe refresh. Every request goes through getData, which sends the shared pageNow
 * with the keyword it is given and, on success, either replaces or appends the adapter data.
 * pageNow, search and the isNeedUp flag carry paging state between the first load, refresh,
 * load-more and search.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.adapter.SigningMemberAdapter;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.MyTeamListBean;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.SigningMemberBean;
import io.dcloud.H5C4E29E6.utils.SoftKeyboard;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 签约会员
 */
public class SigningMemberOneActivity extends BaseActivity {

    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.toolbar_tv_menu)
    TextView toolbarTvMenu;
    @BindView(R.id.toolbar_iv_menu)
    ImageView toolbarIvMenu;
    @BindView(R.id.viewTop)
    View viewTop;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.et_keyword_top)
    EditText etKeywordTop;
    @BindView(R.id.tv_sousuo)
    TextView tv_sousuo;
    /**
     * Holds the rows on screen; item clicks index into its data list.
     */
    private SigningMemberAdapter signingMemberAdapter;

    /**
     * Last parsed response, overwritten by each callback.
     */
    private MyTeamListBean myTeamListBean;

    private SigningMemberBean signingMemberBean;
    /**
     * Keyword sent with every request. It stays empty until a search is run, so refresh and
     * load-more repeat the last search.
     */
    private String search = "";
    /**
     * Next page to fetch, starting at 1. Refresh and search reset it to 1, and it only grows after
     * a full page arrives.
     */
    private int pageNow = 1;
    /**
     * A page with at least this many records is taken to mean more may follow.
     */
    private int pageSize = 10;
    private List<SigningMemberBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signing_member);
        ButterKnife.bind(this);
        initView();
        initAdapter();
        initData();
    }

    private void initView() {
        toolbarTvTitle.setText("签约会员");
        setViewStatus(rv);
        // The loading layout stays until the first callback swaps it for the success, empty or
        // error layout.
        statusLayoutManager.showLoadingLayout();
        swipeRefreshLayout.setColorSchemeResources(R.color.blue);
    }

    private void initAdapter() {
        getData(search);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        signingMemberAdapter = new SigningMemberAdapter(R.layout.item_sigining_member, null);
        rv.setAdapter(signingMemberAdapter);

        signingMemberAdapter.setEnableLoadMore(true);
        // With a preload number of 1, load-more fires when the list is scrolled to within one item
        // of its end.
        signingMemberAdapter.setPreLoadNumber(1);
        signingMemberAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // isNeedUp is true only after the last page came back full, so no request is sent
                // once the end is reached.
                if (isNeedUp) {
                    getData(search);
                }
            }
        }, rv);
        signingMemberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's own data, so the id comes from the record
                // shown in that row.
                startActivity(new Intent(mContext, SigningMemberNextActivity.class)
                        .putExtra("memberId", signingMemberAdapter.getData().get(position).getId()));
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes the response replace the list instead of being
                // appended to it.
                pageNow = 1;
                getData(search);
            }
        });
    }

    private void getData(String str) {

        // GET with the stored Authentication value as the Authorization header, or an empty header
        // if none is saved; pageNow, pageSize and the keyword go as query parameters.
        OkHttpUtils.get().url("https://api.shop.example/vip/member/team/getMyTeamList")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("pageNow", String.valueOf(pageNow))
                .addParams("pageSize", String.valueOf(pageSize))
                .addParams("search", str)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Both the pull-to-refresh spinner and the load-more footer are ended,
                        // whichever one started the call.
                        swipeRefreshLayout.setRefreshing(false);
                        signingMemberAdapter.loadMoreFail();
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                        // Only a failed first page clears the list and shows the error layout. A
                        // failed later page keeps the loaded rows, so load-more can be tried
                        // again.
                        if (pageNow == 1) {
                            signingMemberAdapter.setNewData(null);
                            statusLayoutManager.showErrorLayout();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.e("response==获取我的团队列表>" + response);
                        Gson gson = new Gson();
                        myTeamListBean = gson.fromJson(response, MyTeamListBean.class);
                        if (myTeamListBean.getCode() == 0) {
                            swipeRefreshLayout.setRefreshing(false);
                            // The success layout is shown first, then replaced by the empty layout
                            // when page 1 has no records.
                            statusLayoutManager.showSuccessLayout();
                            if (myTeamListBean.getData().getRecords().size() == 0 && pageNow == 1) {
                                statusLayoutManager.showEmptyLayout();
                            }
                            // Page 1 (first load, refresh or search) replaces the data; later
                            // pages append to it.
                            if (pageNow == 1) {
                                signingMemberAdapter.setNewData(myTeamListBean.getData().getRecords());
                            } else {
                                signingMemberAdapter.addData(myTeamListBean.getData().getRecords());
                            }
                            // Example with pageSize 10: ten records move pageNow from 1 to 2 and
                            // keep load-more on, while seven records end load-more and leave
                            // pageNow unchanged.
                            if (myTeamListBean.getData().getRecords().size() >= pageSize) {
                                pageNow += 1;
                                isNeedUp = true;
                                signingMemberAdapter.loadMoreComplete();
                            } else {
                                signingMemberAdapter.loadMoreEnd();
                                isNeedUp = false;
                            }
                        } else {
                            // A non-zero code shows the server message and ends the refresh and
                            // load-more states. The list and pageNow stay as they were.
                            swipeRefreshLayout.setRefreshing(false);
                            signingMemberAdapter.loadMoreFail();
                            if (pageNow == 1) {
                                statusLayoutManager.showErrorLayout();
                            }
                            ToastUtil.showShort(mContext, myTeamListBean.getMessage());
                        }
                    }
                });
    }

    private void initData() {

    }

    /**
     * et_keyword_top is bound here but has no case below, so tapping the field runs nothing in
     * this method.
     */
    @OnClick({R.id.toolbar_iv_back, R.id.et_keyword_top, R.id.tv_sousuo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.tv_sousuo:
                // The keyboard is hidden before the list reloads.
                SoftKeyboard.hideSoftKeyboard(mContext, getCurrentFocus());
                // a new search starts from the first page and is kept for paging
                search = etKeywordTop.getText().toString();
                pageNow = 1;
                getData(search);
                break;
        }
    }
}
