/*
 * Shows a paged list of the accounts a user follows, 20 records per page, fetched through
 * HttpTools. The isMySelf and userId intent extras choose between the current user's list and
 * another user's. onCreate binds the views, reads the extras, builds the adapter and sends the
 * first request. Each successful response replaces the list on page 1 or appends to it on later
 * pages, and pull-up loading continues only while a full page arrives. pageNow and isNeedUp are
 * paging state shared by both request methods and the load-more listener. A ChangeFlowEvent or a
 * successful follow-button request reloads the list, and tapping an avatar opens that member's
 * home page.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.activity;

import android.content.Intent;
import android.os.Bundle;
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
import io.dcloud.H5C4E29E6.ui.community.fragment.adapter.FlowQuickAdapter;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.FlowBean;
import io.dcloud.H5C4E29E6.ui.community.fragment.evnet.ChangeFlowEvent;
import io.dcloud.H5C4E29E6.ui.mycenter.event.VerifiedEvent;
import io.dcloud.H5C4E29E6.utils.HttpTools;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FocusActivity extends BaseActivity {

    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.recyler_fensi)
    RecyclerView recylerFensi;

    /**
     * Read from the intent in initView and false when the extra is absent. It picks the endpoint
     * in getFlowData and is passed to the adapter, so it must be set before initRecyler runs.
     */
    private boolean isMySelf;
    /**
     * Whose follow list is fetched when isMySelf is false; null if the intent carries no userId.
     */
    private String userId;
    private Unbinder unbinder;
    private FlowQuickAdapter flowquickadapter;
    /**
     * 1-based page of the next request. It advances only after a full page arrives, so after a
     * failed or short page the next request asks for the same page again.
     */
    private int pageNow = 1;
    /**
     * A response with fewer records than this is treated as the last page.
     */
    private int pageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_focus);
        unbinder = ButterKnife.bind(this);
        // Must run before initRecyler, because the adapter is built with isMySelf, which initView
        // reads from the intent.
        initView();
        initRecyler();
        getFlowData();
        // Registration comes after the first request, so a sticky ChangeFlowEvent that was already
        // posted is delivered at once on the main thread and starts another load.
        EventBus.getDefault().register(this);
    }

    /**
     * Being sticky, it also receives an event posted before this screen registered. It reloads
     * whatever page pageNow points at and does not reset pageNow.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void reFreshFlowData(ChangeFlowEvent changeFlowEvent){
        getFlowData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null){
            unbinder.unbind();
        }
        // Removes only the sticky ChangeFlowEvent, so other screens waiting on sticky events
        // still receive them.
        EventBus.getDefault().removeStickyEvent(ChangeFlowEvent.class);
        EventBus.getDefault().unregister(this);
    }

    String TAG = FocusActivity.class.getSimpleName();
    /**
     * Both the first load and each load-more call come through here. The two request methods it
     * picks between share the same response handling and the same paging state.
     */
    final void getFlowData() {
        if (isMySelf) {
            getMyFlowData();
        } else {
            getOtherFlowData(userId);
        }
    }

    private void getOtherFlowData(String otherId) {
        HttpTools.httpPostGetOtherFllowData(pageNow, pageSize,otherId, new HttpTools.OnHttpGetListener() {
            @Override
            public void onError(Request request, Exception e) {
                // On a later page the rows already shown stay, only the load-more footer shows
                // failure, and pageNow is unchanged. On page 1 the list is cleared and the error
                // layout is shown.
                flowquickadapter.loadMoreFail();
                LogUtil.e(TAG, "获取其他人关注的数据列表onError==失败>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");
                if (pageNow == 1){
                    flowquickadapter.setNewData(null);
                    statusLayoutManager.showErrorLayout();
                }
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e(TAG, "获取其他人关注的数据列表onResponse==成功>" + response);
                FlowBean flowBean = new Gson().fromJson(response, FlowBean.class);
                if (flowBean.getCode() == 0) {
                    statusLayoutManager.showSuccessLayout();
                    // An empty first page shows the empty layout and returns before any load-more
                    // call. An empty later page falls through, adds nothing and ends loading,
                    // because 0 is below pageSize.
                    if (flowBean.getData().getRecords().size() == 0){
                        if (pageNow == 1) {
                            statusLayoutManager.showEmptyLayout();
                            return;
                        }
                    }
                    if (pageNow == 1) {
                        flowquickadapter.setNewData(flowBean.getData().getRecords());
                    } else {
                        flowquickadapter.addData(flowBean.getData().getRecords());
                    }
                    //根据当前条数判断上拉加载
                    if (flowBean.getData().getRecords().size() >= pageSize){
                        //可以继续上拉加载
                        if (pageNow == 1){
                            // The load-more listener is installed only while handling page 1, with
                            // a preload threshold of one item, and later pages reuse it. It calls
                            // getFlowData only while isNeedUp is true.
                            flowquickadapter.setEnableLoadMore(true);
                            flowquickadapter.setPreLoadNumber(1);
                            flowquickadapter.setOnLoadMoreListener(() -> {
                                if (isNeedUp){
                                    getFlowData();
                                }},recylerFensi);
                        }
                        // Example with pageSize 20: page 1 returns 20 records, so pageNow becomes
                        // 2 and isNeedUp true. Page 2 then returns 7, which are appended, loading
                        // ends, isNeedUp becomes false and pageNow stays 2.
                        pageNow++;
                        isNeedUp = true;
                        flowquickadapter.loadMoreComplete();
                    }else {
                        //无法上拉加载
                        flowquickadapter.loadMoreEnd();
                        isNeedUp = false;
                    }

                } else {
                    //服务器端提示错误
                    flowquickadapter.loadMoreFail();
                    // A non-zero code on page 1 shows the empty layout, not the error layout used
                    // when the request itself fails.
                    if (pageNow == 1) {
                        statusLayoutManager.showEmptyLayout();
                    }
                    ToastUtil.showShort(mContext, "数据请求失败！");
                }
            }
        });
    }

    /** 获取我的关注列表*/
    private void getMyFlowData() {
        // Handles responses exactly as getOtherFlowData does, but sends no user id because it asks
        // for the current user's list.
        HttpTools.httpPostGetFllowData(pageNow, pageSize,new HttpTools.OnHttpGetListener() {
            @Override
            public void onError(Request request, Exception e) {
                flowquickadapter.loadMoreFail();
                LogUtil.e(TAG, "获取自己的动态onError==失败>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");
                if (pageNow == 1){
                    flowquickadapter.setNewData(null);
                    statusLayoutManager.showErrorLayout();
                }
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e(TAG, "获取自己的关注onResponse==成功>" + response);
                FlowBean flowBean = new Gson().fromJson(response, FlowBean.class);
                if (flowBean.getCode() == 0) {
                    statusLayoutManager.showSuccessLayout();
                    if (flowBean.getData().getRecords().size() == 0){
                        if (pageNow == 1) {
                            statusLayoutManager.showEmptyLayout();
                            return;
                        }
                    }
                    if (pageNow == 1) {
                        flowquickadapter.setNewData(flowBean.getData().getRecords());
                    } else {
                        flowquickadapter.addData(flowBean.getData().getRecords());
                    }
                    //根据当前条数判断上拉加载
                    if (flowBean.getData().getRecords().size() >= pageSize){
                        //可以继续上拉加载
                        if (pageNow == 1){
                            flowquickadapter.setEnableLoadMore(true);
                            flowquickadapter.setPreLoadNumber(1);
                            flowquickadapter.setOnLoadMoreListener(() -> {
                                if (isNeedUp){
                                    getFlowData();
                                }},recylerFensi);
                        }
                        pageNow++;
                        isNeedUp = true;
                        flowquickadapter.loadMoreComplete();
                    }else {
                        //无法上拉加载
                        flowquickadapter.loadMoreEnd();
                        isNeedUp = false;
                    }

                } else {
                    //服务器端提示错误
                    flowquickadapter.loadMoreFail();
                    if (pageNow == 1) {
                        statusLayoutManager.showEmptyLayout();
                    }
                    ToastUtil.showShort(mContext, "数据请求失败！");
                }
            }
        });
    }


    private void initRecyler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recylerFensi.setLayoutManager(linearLayoutManager);
        // The adapter starts with no data, and rows arrive with the first response. isMySelf must
        // already be set here.
        flowquickadapter = new FlowQuickAdapter(R.layout.recycler_flow_item,null,isMySelf);
        recylerFensi.setAdapter(flowquickadapter);
        flowquickadapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position indexes the adapter's current data. getToId gives the id that both the
            // follow request and the home-page link use for this row.
            FlowBean.DataBean.RecordsBean recordsBean = flowquickadapter.getData().get(position);
            switch (view.getId()){
                case R.id.tv_follow_status:
                    // A transport error here is ignored and no message is shown.
                    HttpTools.httpPostGuanZhu(recordsBean.getToId(), new HttpTools.OnHttpGetListener() {
                        @Override
                        public void onError(Request request, Exception e) {

                        }
                        @Override
                        public void onResponse(String response) {
                            LogUtils.e(TAG, "response=" + response);
                            // Success means the raw body contains the exact text "code":0; the
                            // JSON is not parsed.
                            if (response.contains("\"code\":0")) {
                                // Reloads from the first page, so the list is replaced rather
                                // than appended to.
                                pageNow = 1;
                                getFlowData();
                                // Because the event is posted sticky, subscribers that register
                                // later still receive it.
                                EventBus.getDefault().postSticky(new VerifiedEvent());
                            }else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.showShort(FocusActivity.this, "操作失败");
                                    }
                                });
                            }
                        }
                    });
                    break;
                case R.id.iv_head_icon:
                    // Opens the tapped member's page as someone else's profile, passing the row's
                    // toId as memberId.
                    startActivity(new Intent(mContext, HomePageActivity.class)
                            .putExtra("isMySelf",false)
                            .putExtra("memberId",recordsBean.getToId())
                    );
                    break;
            }
        });
    }

    private void initView() {
        toolbarTvTitle.setText("关注列表");
        setViewStatus(recylerFensi);
        // The loading layout stays until a response switches to the success, empty or error
        // layout.
        statusLayoutManager.showLoadingLayout();
        isMySelf = getIntent().getBooleanExtra("isMySelf", false);
        userId = getIntent().getStringExtra("userId");
    }


    /**
     * The generated view binding wires this handler to the toolbar back button.
     */
    @OnClick(R.id.toolbar_iv_back)
    public void onViewClicked() {
        finish();
    }
}
