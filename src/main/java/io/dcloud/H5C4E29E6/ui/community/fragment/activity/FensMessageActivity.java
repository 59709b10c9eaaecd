/*
 * Shows the paged list of new-follower messages and marks that message type as read as soon as the
 * screen opens. onCreate shows the loading layout, sets up the adapter, then starts the first page
 * request and the mark-read request, which run independently with their own callbacks.
 * getFensMessageData and the load-more listener share pageNow and isNeedUp: a full page advances
 * pageNow and allows another fetch, and a short page stops further loading. Tapping the avatar or
 * the row opens HomePageActivity for that message's actionUserId.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.adapter.FensMessageQuickAdapter;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.FensMessageBean;
import io.dcloud.H5C4E29E6.ui.community.fragment.evnet.ReFreshNotRedCommunityMessageEvent;
import io.dcloud.H5C4E29E6.utils.HttpTools;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增粉丝的消息列表；点头像或整行进入对方的主页。
 */
public class FensMessageActivity extends BaseActivity {
    /**
     * Tag for the log lines written when a request succeeds or fails.
     */
    private static final String TAG = "FensMessageActivity";
    /**
     * 站内消息的类型：10 新增粉丝（8 评论，9 点赞）
     */
    private static final String LINK_TYPE_FENS = "10";

    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.recycler_fens_message)
    RecyclerView recyclerFensMessage;
    private Unbinder unbinder;
    /**
     * 1-based page to request next. It grows only after a page returns at least pageSize records,
     * and while it is 1 a failure or empty result switches the whole screen's layout.
     */
    private int pageNow = 1;
    /**
     * Also the threshold for "more pages": a response with fewer than 10 records ends loading.
     */
    private int pageSize = 10;
    private FensMessageQuickAdapter fensMessageQuickAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fens_message);
        unbinder = ButterKnife.bind(this);
        toolbarTvTitle.setText("新增粉丝");
        setViewStatus(recyclerFensMessage);
        statusLayoutManager.showLoadingLayout();
        initRecycler();
        // The list request and the mark-read request are independent, and neither waits for the
        // other.
        getFensMessageData();
        setFensRead();
    }

    private void initRecycler() {
        recyclerFensMessage.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; the first successful response fills it through setNewData.
        fensMessageQuickAdapter = new FensMessageQuickAdapter(R.layout.recycler_fens_item, null, true);
        recyclerFensMessage.setAdapter(fensMessageQuickAdapter);
        fensMessageQuickAdapter.setEnableLoadMore(true);
        // Asks for the next page once the list is scrolled to within one item of its end.
        fensMessageQuickAdapter.setPreLoadNumber(1);
        fensMessageQuickAdapter.setOnLoadMoreListener(() -> {
            // isNeedUp is false after a short page, so reaching the end then makes no further
            // request.
            if (isNeedUp) {
                getFensMessageData();
            }
        }, recyclerFensMessage);
        fensMessageQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position indexes the adapter's current data, which holds every page appended so far.
            FensMessageBean.DataBean.RecordsBean bean = fensMessageQuickAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.iv_head_icon:
                case R.id.ll_lay_view:
                    // Passes isMySelf false and the acting user's id as memberId.
                    startActivity(new Intent(mContext, HomePageActivity.class)
                            .putExtra("isMySelf", false)
                            .putExtra("memberId", bean.getActionUserId()));
                    break;
            }
        });
    }

    /**
     * 进来就算已读，消息中心的红点随之刷新
     */
    private void setFensRead() {
        // Failure is ignored. On success a sticky event is posted, so a subscriber that registers
        // later still receives it.
        HttpTools.httpGetSetReadCommunityMessage(LINK_TYPE_FENS, new HttpTools.OnHttpGetListener() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                EventBus.getDefault().postSticky(new ReFreshNotRedCommunityMessageEvent());
            }
        });
    }

    private void getFensMessageData() {
        HttpTools.httpGetgetStationMessageListData(pageNow, pageSize, "1296718564158316545", LINK_TYPE_FENS, new HttpTools.OnHttpGetListener() {
            @Override
            public void onError(Request request, Exception e) {
                // Puts the load-more footer into its failed state.
                fensMessageQuickAdapter.loadMoreFail();
                LogUtils.e(TAG, "获取粉丝消息失败==>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");
                // Only a failed first page replaces the screen with the error layout; a failed
                // later page keeps the rows already shown.
                if (pageNow == 1) {
                    fensMessageQuickAdapter.setNewData(null);
                    statusLayoutManager.showErrorLayout();
                }
            }

            @Override
            public void onResponse(String response) {
                LogUtils.e(TAG, "获取粉丝消息成功==>" + response);
                // Parses the whole body; a code of 0 is the success case.
                FensMessageBean bean = new Gson().fromJson(response, FensMessageBean.class);
                if (bean.getCode() == 0) {
                    statusLayoutManager.showSuccessLayout();
                    List<FensMessageBean.DataBean.RecordsBean> records = bean.getData().getRecords();
                    // An empty first page shows the empty layout and returns before the adapter or
                    // the paging state is touched.
                    if (records.size() == 0 && pageNow == 1) {
                        statusLayoutManager.showEmptyLayout();
                        return;
                    }
                    // Page 1 replaces whatever the adapter held, and later pages append to it.
                    if (pageNow == 1) {
                        fensMessageQuickAdapter.setNewData(records);
                    } else {
                        fensMessageQuickAdapter.addData(records);
                    }
                    // Example: with pageSize 10, a page of 10 records moves pageNow from 1 to 2
                    // and keeps loading enabled, while a page of 7 sets isNeedUp to false and
                    // shows the end footer.
                    if (records.size() >= pageSize) {
                        pageNow += 1;
                        isNeedUp = true;
                        fensMessageQuickAdapter.loadMoreComplete();
                    } else {
                        isNeedUp = false;
                        fensMessageQuickAdapter.loadMoreEnd();
                    }
                } else {
                    // A non-zero code also fails the footer, but on page 1 it shows the empty
                    // layout rather than the error layout.
                    fensMessageQuickAdapter.loadMoreFail();
                    if (pageNow == 1) {
                        statusLayoutManager.showEmptyLayout();
                    }
                    ToastUtil.showShort(mContext, "数据请求失败！");
                }
            }
        });
    }

    @OnClick(R.id.toolbar_iv_back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // unbinder is set in onCreate; the null check covers a destroy that happens before
        // ButterKnife.bind ran.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
