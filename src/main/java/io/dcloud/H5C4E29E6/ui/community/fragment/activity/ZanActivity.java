/*
 * Shows the current user's like notifications as a paged list and marks them as read on entry.
 * onCreate binds the views, shows the loading layout, builds the adapter, then requests page 1 and
 * sends the read mark. getZanData shares pageNow and the inherited isNeedUp flag with the
 * load-more listener it registers itself, so each full page schedules the next one. Tapping an
 * avatar opens that user's home page. Tapping a row first asks the server for the post's type,
 * then opens the picture or video screen.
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
import io.dcloud.H5C4E29E6.ui.community.fragment.adapter.FensMessageQuickAdapter;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.FensMessageBean;
import io.dcloud.H5C4E29E6.ui.community.fragment.evnet.ReFreshNotRedCommunityMessageEvent;
import io.dcloud.H5C4E29E6.utils.HttpTools;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

//zan的activity
public class ZanActivity extends BaseActivity {

    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.recyler_dianzan)
    RecyclerView recyclerZan;
    private Unbinder unbinder;
    /**
     * 1-based page number sent with the next request; it only moves forward after a full page
     * arrives.
     */
    private int pageNow = 1;
    /**
     * Records requested per page; a response with fewer records than this means the list has
     * ended.
     */
    private int pageSize = 10;
    private FensMessageQuickAdapter fensQuickAdapter;
    String TAG = "ZanActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zan);
        // Binding must come before initView, which writes to toolbarTvTitle and recyclerZan; both
        // stay null until this call.
        unbinder = ButterKnife.bind(this);
        initView();

        // The adapter has to exist before getZanData, because both of its callbacks use
        // fensQuickAdapter.
        initRecyler();
        getZanData();
        //9 表示点赞进入  设置已读接口
        setZanRead("9");
    }

    /**
     * Sends the read mark for the given message type. On success it posts a sticky
     * ReFreshNotRedCommunityMessageEvent, so a subscriber that registers later still receives it.
     * The error callback does nothing.
     */
    private void setZanRead(String type) {
        HttpTools.httpGetSetReadCommunityMessage(type, new HttpTools.OnHttpGetListener() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                EventBus.getDefault().postSticky(new ReFreshNotRedCommunityMessageEvent());

            }
        });
    }

    /**
     * Fetches page pageNow. The first page replaces the list and later pages are appended. Example
     * with pageSize 10: page 1 returns 10 records, so load-more is enabled, pageNow becomes 2 and
     * isNeedUp is true. Page 2 then returns 4 records, which are appended, loading is marked as
     * ended, isNeedUp becomes false and pageNow stays at 2.
     */
    private void getZanData() {
        HttpTools.httpGetgetStationMessageListData(pageNow, pageSize, "1296718564158316545", "9", new HttpTools.OnHttpGetListener() {
            @Override
            public void onError(Request request, Exception e) {
                fensQuickAdapter.loadMoreFail();
                LogUtil.e(TAG, "获取粉丝onError==失败>" + e.toString());
                ToastUtil.showShort(mContext, "获取粉丝请求失败");
                // Only a failure on the first page clears the list and shows the error layout; a
                // failed later page keeps the rows already loaded.
                if (pageNow == 1) {
                    fensQuickAdapter.setNewData(null);
                    statusLayoutManager.showErrorLayout();
                }
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e(TAG, "获取点赞onResponse==成功>" + response);
                FensMessageBean bean = new Gson().fromJson(response, FensMessageBean.class);
                if (bean.getCode() == 0) {
                    // The success layout is shown first, and an empty first page then switches to
                    // the empty layout and returns before the adapter is touched.
                    statusLayoutManager.showSuccessLayout();
                    if (bean.getData().getRecords().size() == 0 && pageNow == 1) {
                        statusLayoutManager.showEmptyLayout();
                        return;
                    }
                    List<FensMessageBean.DataBean.RecordsBean> records = bean.getData().getRecords();
                    if (pageNow == 1) {
                        fensQuickAdapter.setNewData(records);
                    } else {
                        fensQuickAdapter.addData(records);
                    }
                    if (bean.getData().getRecords().size() >= pageSize) {
                        // The load-more listener is registered only once, on the first full page;
                        // it fetches again only while isNeedUp is true.
                        if (pageNow == 1) {
                            fensQuickAdapter.setEnableLoadMore(true);
                            fensQuickAdapter.setPreLoadNumber(1);
                            fensQuickAdapter.setOnLoadMoreListener(() -> {
                                if (isNeedUp) {
                                    getZanData();
                                }
                            }, recyclerZan);
                        }
                        // Advancing only after a full page means a short last page is never
                        // requested again.
                        pageNow += 1;
                        isNeedUp = true;
                        fensQuickAdapter.loadMoreComplete();
                    } else {
                        // A short page (under pageSize) ends loading, and clearing isNeedUp stops
                        // the listener from requesting more.
                        fensQuickAdapter.loadMoreEnd();
                        isNeedUp = false;
                    }
                } else {
                    // A non-zero code is treated like a failed request. On page 1 it shows the
                    // empty layout rather than the error layout.
                    fensQuickAdapter.loadMoreFail();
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
        recyclerZan.setLayoutManager(linearLayoutManager);
        fensQuickAdapter = new FensMessageQuickAdapter(R.layout.recycler_fens_item, null, false);
        recyclerZan.setAdapter(fensQuickAdapter);
        // position indexes the adapter's current data list, and the clicked child's id decides the
        // action.
        fensQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FensMessageBean.DataBean.RecordsBean bean = (FensMessageBean.DataBean.RecordsBean) fensQuickAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.iv_head_icon:
                    //头像的点击事件
                    startActivity(new Intent(mContext, HomePageActivity.class).
                            putExtra("isMySelf", false).
                            putExtra("memberId", bean.getActionUserId()));
                    break;
                case R.id.ll_lay_view:
                    //先查询动态的类型再跳转
                    HttpTools.HttpPostGetDongtaiType(bean.getLinkKey(), new HttpTools.OnHttpGetListener() {
                        @Override
                        public void onError(Request request, Exception e) {
                            LogUtil.e(TAG, "获取动态的类型失败了==>" + e.getMessage());
                        }

                        @Override
                        public void onResponse(String response) {
                            LogUtil.e(TAG, "获取动态的类型成功了==>" + response);

                            try {
                                JSONObject object = new JSONObject(response);
                                // getString throws JSONException when "data" is absent; the catch
                                // below only prints it, so no screen opens.
                                String type = object.getString("data");
                                if (type.equals("0")) {
                                    //表示是图片类型
                                    LogUtil.e(TAG, "type = 0 图片类型");
                                    startActivity(new Intent(ZanActivity.this, CommunityPictureActivity.class).
                                            putExtra("id", bean.getLinkKey()));
                                } else if (type.equals("1")) {
                                    //表示是视频类型
                                    LogUtil.e(TAG, "type = 1 视频类型");
                                    // The video screen gets the liking user's id as "toId" along
                                    // with the post id.
                                    startActivity(new Intent(ZanActivity.this, VideoViewActivity.class).
                                            putExtra("toId", bean.getActionUserId()).
                                            putExtra("id", bean.getLinkKey()));
                                } else {
                                    // For any other type the server's "message" field is shown as
                                    // a toast, posted to the UI thread.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                ToastUtil.showShort(ZanActivity.this, object.getString("message"));
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    });
                    break;
            }

        });
    }

    private void initView() {
        toolbarTvTitle.setText("点赞");
        // The list is passed to setViewStatus before the loading layout is shown. The loading
        // layout stays until the first response switches it to success, empty or error.
        setViewStatus(recyclerZan);
        statusLayoutManager.showLoadingLayout();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind clears the bound view fields and the back-button listener, as shown in
        // ZanActivity_ViewBinding.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * The toolbar back button closes this screen.
     */
    @OnClick(R.id.toolbar_iv_back)
    public void onViewClicked() {
        finish();
    }
}
