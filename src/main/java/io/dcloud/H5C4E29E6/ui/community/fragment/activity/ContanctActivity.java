/*
 * Shows a contacts screen with three vertical lists: the user's fans, recommended users and the
 * block list. Each list is filled from its own HTTP request whose response is parsed with Gson.
 * onCreate binds the views, builds the three adapters and then starts the three loads, so every
 * response callback finds its adapter already in place. Taps inside a row call the follow or block
 * endpoints, and on success the code reloads a list, flips a row's mutual flag in place, or
 * notifies the IM side through HttpTools. A sticky RefreshBalckList event from EventBus makes the
 * screen reload the block list.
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

import com.devil.library.camera.util.LogUtil;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.adapter.FensQuickAdapter;
import io.dcloud.H5C4E29E6.ui.community.fragment.adapter.RecommendFensQuickAdapter;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.FensBean;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.RecommendFensBean;
import io.dcloud.H5C4E29E6.ui.community.fragment.evnet.RefreshBalckList;
import io.dcloud.H5C4E29E6.ui.mycenter.event.VerifiedEvent;
import io.dcloud.H5C4E29E6.utils.HttpTools;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ContanctActivity extends BaseActivity  {
    private static final String TAG="ContanctActivity";

    @BindView(R.id.recycler_my_fens)
    RecyclerView recyclerMyFens;
    @BindView(R.id.recycler_recommend_fens)
    RecyclerView recyclerRecommendFens;
    @BindView(R.id.recycler_black_list)
    RecyclerView recycler_black_list;
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    /**
     * Paging values for the fans request. The shown code only reads them, so every load asks for
     * page 1 with 20 rows.
     */
    private int mypageNow = 1;
    private int mypageSize = 20;
    /**
     * Paging values for the recommended list: page 1 with up to 200 rows, requested again after
     * each successful follow.
     */
    private int recommendpageNow = 1;
    private int recommendpageSize = 200;
    FensQuickAdapter fensQuickAdapter;
    private RecommendFensQuickAdapter recommendFensQuickAdapter;
    /**
     * Reuses the recommended-user adapter class and row layout for the block list. It is built
     * with false as the third constructor argument, where recommendFensQuickAdapter gets true.
     */
    private RecommendFensQuickAdapter blackFensQuickAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contanct);
        // Must run before initView and initRecycler, which touch the bound fields; until it runs
        // those fields are null.
        ButterKnife.bind(this);
        initView();
        // Creates the three adapters before any request starts, since each response callback
        // writes straight into one of them.
        initRecycler();
        getMyFens();
        getCommendFens();

        getBlackListData();
        // Registering a sticky subscriber delivers the latest posted RefreshBalckList at once, so
        // a pending refresh triggers a second block-list load right after the one above.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes only the sticky RefreshBalckList this screen consumes, so the VerifiedEvent
        // posted from the fans list still reaches subscribers that register later.
        EventBus.getDefault().removeStickyEvent(RefreshBalckList.class);
        EventBus.getDefault().unregister(this);
    }
    /**
     * Sticky, so an event posted before this screen registers still reaches it. It is delivered on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshBalckData(RefreshBalckList refreshBalckList){
        getBlackListData();
    }


    final void getBlackListData(){
        // Always asks for page 1 with 100 rows, so each call replaces the visible block list
        // rather than appending to it.
        HttpTools.httpGetBlackListData(1, 100, new HttpTools.OnHttpGetListener() {
            @Override
            public void onError(Request request, Exception e) {
                LogUtil.e(TAG,"请求获取黑名单失败了==>"+e.getMessage());
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e(TAG,"请求获取黑名单成功了==>"+response);
                RecommendFensBean recommendFensBean = new Gson().fromJson (response, RecommendFensBean.class);
                // Any code other than 0 keeps the current rows and tells the user nothing; a
                // failed request is only logged.
                if(recommendFensBean.getCode()==0){
                    List<RecommendFensBean.DataBean.RecordsBean> records = recommendFensBean.getData().getRecords();
                    blackFensQuickAdapter.setNewData(records);
                }
            }
        });
    }
    final void getCommendFens() {
        HttpTools.HttpGetRecommendList(recommendpageNow, recommendpageSize, new HttpTools.OnHttpGetListener() {
            @Override
            public void onError(Request request, Exception e) {
                LogUtil.e(TAG, "获取推荐粉丝onError==失败>" + e.toString());
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e(TAG, "获取推荐粉丝onResponse==成功>" + response);
                RecommendFensBean recommendFensBean = new Gson().fromJson(response,RecommendFensBean.class);
                // As with the block list, a non-zero code is dropped without any message to the
                // user.
                if(recommendFensBean.getCode()==0){
                    List<RecommendFensBean.DataBean.RecordsBean> records = recommendFensBean.getData().getRecords();
                    recommendFensQuickAdapter.setNewData(records);
                }
            }
        });

    }

    private void getMyFens() {
        HttpTools.httpPostGetFensData(mypageNow, mypageSize, new HttpTools.OnHttpGetListener() {
            @Override
            public void onError(Request request, Exception e) {
                // Marks the fans adapter's load as failed and shows a generic toast; the rows
                // already shown stay.
                fensQuickAdapter.loadMoreFail();
                LogUtil.e(TAG, "获取自己的动态onError==失败>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e(TAG, "获取自己的粉丝onResponse==成功>" + response);
                FensBean fensBean = new Gson().fromJson(response, FensBean.class);
                // Only code 0 replaces the rows; any other code keeps them and shows a toast
                // instead.
                if (fensBean.getCode() == 0) {
                    List<FensBean.DataBean.RecordsBean> records = fensBean.getData().getRecords();
                    fensQuickAdapter.setNewData(records);
                } else {
                    ToastUtil.showShort(mContext, "数据请求失败！");
                }

            }
        });
    }

    private void initRecycler() {
        initMyFensRecycler();
        initRecommendFensRecycler();
        initBlackRecycler();

    }

    private void initBlackRecycler() {
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler_black_list.setLayoutManager(manager);
        // Rows start empty (null data) and are filled by getBlackListData.
        blackFensQuickAdapter = new RecommendFensQuickAdapter(R.layout.recycler_recommend_fens_item, null,false);
        recycler_black_list.setAdapter(blackFensQuickAdapter);
        blackFensQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The row is read from the adapter's current data at the clicked position before the
            // request is sent, and the callback uses this captured object. Its toId therefore
            // stays fixed even if the list is reloaded in the meantime.
            RecommendFensBean.DataBean.RecordsBean recordsBean = blackFensQuickAdapter.getData().get(position);
            switch (view.getId()){
                case R.id.tv_remove_black:
                    HttpTools.httpPostAddAndMoveBlack(recordsBean.getToId(), new HttpTools.OnHttpGetListener() {
                        @Override
                        public void onError(Request request, Exception e) {
                            LogUtil.e(TAG,"加入或者移除黑名单失败了==>"+e.getMessage());
                        }

                        @Override
                        public void onResponse(String response) {
                            LogUtil.e(TAG,"加入或者移除黑名单成功了==>"+response);
                            try {
                                JSONObject object = new JSONObject(response);
                                // On code 0 the list is reloaded from the server instead of the
                                // row being removed locally, and the IM side is told with false
                                // for this toId.
                                if(object.getInt("code")==0){
                                    getBlackListData();
                                    //通知IM移除黑名单
                                    HttpTools.ImAddBlack(false,recordsBean.getToId());
                                }
                                // The server's message is shown whatever the code was; a response
                                // without a message key only prints the JSONException.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            ToastUtil.showShort(ContanctActivity.this, object.getString("message"));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    break;
                case R.id.iv_head_icon:
                    // Tapping a blocked user's avatar shows a toast instead of opening their home
                    // page.
                    ToastUtil.showShort(this,"由于对方设置，你无法查看对方的个人主页");
                    break;
            }
        });

    }

    private void initRecommendFensRecycler() {
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerRecommendFens.setLayoutManager(manager);
        recommendFensQuickAdapter = new RecommendFensQuickAdapter(R.layout.recycler_recommend_fens_item, null,true);
        recyclerRecommendFens.setAdapter(recommendFensQuickAdapter);
        recommendFensQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RecommendFensBean.DataBean.RecordsBean item = recommendFensQuickAdapter.getData().get(position);
            switch (view.getId()){
                case R.id.tv_follow_status:
                    // Recommended rows identify the other user through toId, while fan rows below
                    // use fromId for the same endpoint.
                    HttpTools.httpPostGuanZhu(item.getToId(), new HttpTools.OnHttpGetListener() {
                        @Override
                        public void onError(Request request, Exception e) {
                            ToastUtil.showShort(ContanctActivity.this, "操作失败");
                        }

                        @Override
                        public void onResponse(String response) {
                            LogUtils.e(TAG, "response=" + response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                int code = jsonObject.getInt("code");
                                String message = jsonObject.getString("message");
                                if (code == 0) {
                                    //关注成功后重新请求推荐列表
                                    getCommendFens();
                                    //关注和取消关注需要通知IM服务器
                                    HttpTools.ImAddFriendRequest(item.getToId());

                                }else{
                                    // Failure codes show the server's message on the UI thread. A
                                    // missing code or message key lands in the catch below and
                                    // shows nothing.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtil.showShort(ContanctActivity.this, message);
                                        }
                                    });
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    break;
                case R.id.iv_head_icon:
                    //查看个人主页
                    startActivity(new Intent(mContext, HomePageActivity.class).putExtra("isMySelf", false).putExtra("memberId",item.getToId()));

                    break;
            }

        });
    }


    private void initMyFensRecycler() {
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerMyFens.setLayoutManager(manager);
        // Starts empty; getMyFens fills it.
        fensQuickAdapter = new FensQuickAdapter(R.layout.recycler_community_fens_item, null,true);
        recyclerMyFens.setAdapter(fensQuickAdapter);
        fensQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FensBean.DataBean.RecordsBean item = fensQuickAdapter.getData().get(position);
            switch (view.getId()){
                case R.id.tv_follow_status:
                    //关注和取消关注是同一个接口
                    HttpTools.httpPostGuanZhu(item.getFromId(), new HttpTools.OnHttpGetListener() {
                        @Override
                        public void onError(Request request, Exception e) {
                            ToastUtil.showShort(ContanctActivity.this, "操作失败");
                        }

                        @Override
                        public void onResponse(String response) {
                            LogUtils.e(TAG, "response=" + response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                int code = jsonObject.getInt("code");
                                String message = jsonObject.getString("message");
                                if (code == 0) {
                                    //关注和取消关注需要通知IM服务器
                                    HttpTools.ImAddFriendRequest(item.getFromId());
                                    //我的粉丝跟新mutual 然后跟新UI，原来关注，现在取关 ，原来取关现在关注
                                    FensBean.DataBean.RecordsBean recordsBean = fensQuickAdapter.getData().get(position);
                                    // Toggles the follow state locally instead of reloading: a fan
                                    // with mutual 0 becomes 1 after one successful tap and goes
                                    // back to 0 after another. Any other value is left as is, but
                                    // the row is still redrawn.
                                    if(recordsBean.getMutual()==0){
                                        recordsBean.setMutual(1);
                                    }else if(recordsBean.getMutual()==1){
                                        recordsBean.setMutual(0);
                                    }
                                    // The "guanzhu" payload lets the adapter update only part of
                                    // the row instead of rebinding all of it.
                                    fensQuickAdapter.notifyItemChanged(position,"guanzhu");
                                    EventBus.getDefault().postSticky(new VerifiedEvent());
                                }else{
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtil.showShort(ContanctActivity.this, message);
                                        }
                                    });
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    break;
                case R.id.iv_head_icon:
                    //查看个人主页
                    startActivity(new Intent(mContext, HomePageActivity.class).putExtra("isMySelf", false).putExtra("memberId",item.getFromId()));

                    break;
            }

        });
    }

    private void initView() {

        toolbarTvTitle.setText("通讯录");

    }

    /**
     * Bound to the toolbar back icon by the generated view binding; it only closes the screen.
     */
    @OnClick(R.id.toolbar_iv_back)
    public void onViewClicked() {
        finish();
    }

}
