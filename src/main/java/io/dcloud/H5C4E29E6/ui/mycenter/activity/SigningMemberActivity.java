/*
 * Shows a paged, searchable list from the team list endpoint, with pull-to-refresh, load-more and
 * a search box. Every request goes through getData, which sends pageNow, pageSize and the current
 * term with the stored auth value. Page 1 replaces the adapter's data and later pages are
 * appended. pageNow is shared state: refresh and search reset it to 1, a full page advances it and
 * sets isNeedUp so the next load-more fires, and a short page ends paging. Tapping a row opens
 * SigningMemberNextActivity with that row's id.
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

//签约商家
public class SigningMemberActivity extends BaseActivity {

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
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_keyword_top)
    EditText etKeywordTop;
    @BindView(R.id.tv_sousuo)
    TextView tv_sousuo;
    /**
     * Current search term; empty means no filter. Searching via the button updates this
     * field, so paging and refresh keep using the same term.
     */
    private String search = "";
    private SigningMemberAdapter signingMemberAdapter;
    private MyTeamListBean myTeamListBean;
    private SigningMemberBean signingMemberBean;
    /**
     * This is the next page to request, starting at 1; getData advances it only after a full page
     * arrives.
     */
    private int pageNow = 1;
    /**
     * Sent as the page size and also used as the more-pages threshold. For example, 10 records
     * keeps paging on, while 9 or fewer ends it.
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
        toolbarTvTitle.setText("签约商家");
        // The status layout wraps rv and starts on loading; the first response switches it to
        // success, empty or error.
        setViewStatus(rv);
        statusLayoutManager.showLoadingLayout();
        swipeRefreshLayout.setColorSchemeResources(R.color.blue);
    }


    private void initAdapter() {
        // Requests page 1 with the empty search term; the response arrives through the callback
        // and fills the adapter created below.
        getData(search);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        signingMemberAdapter = new SigningMemberAdapter(R.layout.item_sigining_member, null);
        rv.setAdapter(signingMemberAdapter);

        signingMemberAdapter.setEnableLoadMore(true);
        signingMemberAdapter.setPreLoadNumber(1);
        signingMemberAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // A load-more request goes out only while isNeedUp is true, that is, after the
                // previous page came back full.
                if (isNeedUp) {
                    getData(search);

                }
            }
        }, rv);

        statusLayoutManager.showEmptyLayout();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh goes back to page 1 so the response replaces the list, and the current
                // search term is kept.
                pageNow = 1;
                getData(search);
            }
        });

        signingMemberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id comes from the adapter's own data, so the position matches what is
                // displayed, including appended pages.
                startActivity(new Intent(mContext, SigningMemberNextActivity.class)
                        .putExtra("memberId", signingMemberAdapter.getData().get(position).getId()));
            }
        });

    }

    private void getData(String s) {
        // The Authorization header is taken from the stored Authentication value, or is blank if
        // that value is absent. Page and term are sent as query parameters, and an empty term is
        // sent as an empty search value.
        OkHttpUtils
                .get()
                .url("https://api.member-portal.example/vip/member/team/getMyTeamList")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("pageNow", String.valueOf(pageNow))
                .addParams("pageSize", String.valueOf(pageSize))
                .addParams("search", s)
                .build()
                .execute(new StringCallback() {


                    @Override
                    public void onError(Request request, Exception e) {
                        swipeRefreshLayout.setRefreshing(false);
                        signingMemberAdapter.loadMoreFail();
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                        // Only a failed first page clears the list and shows the error layout. A
                        // failed later page keeps the rows already shown and marks load-more as
                        // failed.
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
                        // Code 0 means success; any other code toasts the server message and
                        // stops the refresh and load-more states.
                        if (myTeamListBean.getCode() == 0) {
                            swipeRefreshLayout.setRefreshing(false);
                            statusLayoutManager.showSuccessLayout();

                            // An empty first page replaces the success layout just set with the
                            // empty layout; an empty later page only ends paging below.
                            if (myTeamListBean.getData().getRecords().size() == 0 && pageNow == 1) {
                                statusLayoutManager.showEmptyLayout();
                            }

                            if (pageNow == 1) {
                                signingMemberAdapter.setNewData(myTeamListBean.getData().getRecords());
                            } else {
                                signingMemberAdapter.addData(myTeamListBean.getData().getRecords());
                            }

                            // For example, with pageSize 10, page 2 returning 10 records makes
                            // pageNow 3 and keeps load-more on; 4 records would call loadMoreEnd
                            // and clear isNeedUp.
                            if (myTeamListBean.getData().getRecords().size() >= pageSize) {
                                pageNow++;
                                isNeedUp = true;
                                signingMemberAdapter.loadMoreComplete();
                            } else {
                                signingMemberAdapter.loadMoreEnd();
                                isNeedUp = false;
                            }
                        } else {
                            swipeRefreshLayout.setRefreshing(false);
                            signingMemberAdapter.loadMoreFail();
                            ToastUtil.showShort(mContext, myTeamListBean.getMessage());
                        }

                    }
                });
    }

    @OnClick({R.id.toolbar_iv_back, R.id.et_keyword_top, R.id.tv_sousuo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.tv_sousuo:
                // et_keyword_top is registered for clicks but has no case, so only back and search
                // act.
                SoftKeyboard.hideSoftKeyboard(mContext,getCurrentFocus());
                // Search restarts from page 1 so the result replaces the list.
                pageNow = 1;
                search = etKeywordTop.getText().toString();
                getData(search);

                break;
        }
    }

    private void initData() {
    }
}
