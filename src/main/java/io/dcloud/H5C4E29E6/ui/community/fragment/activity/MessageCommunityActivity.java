/*
 * Shows a paged list of community notices. onCreate binds the views, shows the loading layout,
 * builds the adapter and requests page one. Each response replaces the adapter's data on the first
 * page and appends it on later pages. The adapter's load-more callback asks for the next page
 * while isNeedUp is true. pageNow and isNeedUp are shared by the response handler and that
 * callback, and only the handler advances them. Tapping an item's notice row opens the detail
 * screen with that record's id.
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

import com.devil.library.camera.util.LogUtil;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.adapter.MessageCommunityQuickAdapter;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.CommunityMessageBean;
import io.dcloud.H5C4E29E6.utils.HttpTools;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import java.util.List;

/**
 * 描述:社区通知列表
 */
public class MessageCommunityActivity extends BaseActivity {
    private static final String TAG = "MessageCommunityActivity";

    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.recycler_community_message)
    RecyclerView recyclerCommunityMessage;
    private Unbinder unbinder;
    /**
     * Next page to request, starting at 1. It advances only after a full page arrives, so a failed
     * or short page leaves it unchanged and a retry asks for the same page.
     */
    private int pageNow = 1;
    /**
     * Sent to the server as the page size and also used as the full-page threshold: 20 or more
     * records means more may follow.
     */
    private int pageSize = 20;
    private MessageCommunityQuickAdapter messageCommunityQuickAdapter;
    /**
     * Holds only the latest response's records; the adapter keeps the accumulated list.
     */
    private List<CommunityMessageBean.DataBean.RecordsBean> records;
    @BindView(R.id.tv_no_more_data_show)
    TextView tv_no_more_data_show;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_community);
        unbinder = ButterKnife.bind(this);
        initView();
        initRecycler();
        // Runs after initRecycler so the adapter exists when the callbacks use it.
        getMessageCommunityData();
    }

    private void initRecycler() {
        recyclerCommunityMessage.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; the first successful page fills it through setNewData.
        messageCommunityQuickAdapter = new MessageCommunityQuickAdapter(R.layout.recycler_community_message_item, null);
        recyclerCommunityMessage.setAdapter(messageCommunityQuickAdapter);
        messageCommunityQuickAdapter.setEnableLoadMore(true);
        messageCommunityQuickAdapter.setPreLoadNumber(1);
        messageCommunityQuickAdapter.setOnLoadMoreListener(() -> {
            // isNeedUp turns false once a short page arrives, so no request is sent past the last
            // page.
            if (isNeedUp) {
                getMessageCommunityData();
            }
        }, recyclerCommunityMessage);
        messageCommunityQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The position indexes the adapter's data, which spans every page loaded so far.
            CommunityMessageBean.DataBean.RecordsBean recordsBean = messageCommunityQuickAdapter.getData().get(position);
            if (view.getId() == R.id.ll_frsit_community_notice) {
                // The detail screen reads this value from the extra named id.
                startActivity(new Intent(this, MessageCommunityDetailActivity.class).putExtra("id", recordsBean.getId()));
            }
        });
    }

    private void getMessageCommunityData() {
        HttpTools.httpGetCommunityMessageData(pageNow, pageSize, "", new HttpTools.OnHttpGetListener() {
            @Override
            public void onError(Request request, Exception e) {
                // Ends the adapter's loading state so loading can be tried again; pageNow is not
                // changed.
                messageCommunityQuickAdapter.loadMoreFail();
                LogUtil.e(TAG, "获取社区消息onError==失败>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");
                // A failed first page has nothing to keep, so the list is cleared and the error
                // layout is shown.
                if (pageNow == 1) {
                    messageCommunityQuickAdapter.setNewData(null);
                    statusLayoutManager.showErrorLayout();
                }
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e(TAG, "获取社区消息onResponse==成功>" + response);
                CommunityMessageBean communityMessageBean = new Gson().fromJson(response, CommunityMessageBean.class);
                if (communityMessageBean.getCode() == 0) {
                    statusLayoutManager.showSuccessLayout();
                    // An empty first page shows the empty layout and returns before the paging
                    // state changes. An empty later page falls through and is treated as the last
                    // page.
                    if (communityMessageBean.getData().getRecords().size() == 0 && pageNow == 1) {
                        statusLayoutManager.showEmptyLayout();
                        return;
                    }
                    records = communityMessageBean.getData().getRecords();
                    if (pageNow == 1) {
                        messageCommunityQuickAdapter.setNewData(records);
                    } else {
                        messageCommunityQuickAdapter.addData(records);
                    }
                    // With pageSize 20, a page of 20 moves pageNow from 1 to 2 and keeps loading
                    // enabled. A page of 7 ends loading and shows the no-more-data text.
                    if (communityMessageBean.getData().getRecords().size() >= pageSize) {
                        pageNow += 1;
                        isNeedUp = true;
                        messageCommunityQuickAdapter.loadMoreComplete();
                    } else {
                        isNeedUp = false;
                        messageCommunityQuickAdapter.loadMoreEnd(true);
                        // This field is null after onDestroy unbinds, so a response that arrives
                        // late skips it.
                        if (tv_no_more_data_show != null) {
                            tv_no_more_data_show.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // A non-zero code ends loading like a failure. On the first page it shows the
                    // empty layout rather than the error layout.
                    messageCommunityQuickAdapter.loadMoreFail();
                    if (pageNow == 1) {
                        statusLayoutManager.showEmptyLayout();
                    }
                    ToastUtil.showShort(mContext, "数据请求失败！");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void initView() {
        toolbarTvTitle.setText("社区通知");
        setViewStatus(recyclerCommunityMessage);
        // The loading layout stays up until the first response replaces it.
        statusLayoutManager.showLoadingLayout();
    }

    @OnClick({R.id.toolbar_iv_back})
    public void onViewClicked() {
        finish();
    }
}
