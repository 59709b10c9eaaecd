/*
 * Shows a paged list of comment messages and marks them as read when the screen opens. onCreate
 * binds the views, builds the RecyclerView and adapter, shows a loading state, asks for the first
 * page and sends the read request. Each successful page replaces the adapter data on page 1 and is
 * appended after that. pageNow and the isNeedUp flag are shared by the response handler and the
 * load-more listener, and together they decide whether another page is fetched. Tapping an avatar
 * opens that user's home page; tapping the item body first asks the server for the post's type,
 * then opens a picture or video screen.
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
import io.dcloud.H5C4E29E6.ui.community.fragment.adapter.ArugmentMessageQuickAdapter;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.FensMessageBean;
import io.dcloud.H5C4E29E6.ui.community.fragment.evnet.ReFreshNotRedCommunityMessageEvent;
import io.dcloud.H5C4E29E6.utils.HttpTools;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ArgumentActivity extends BaseActivity {

    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.recyler_argument)
    RecyclerView recylerArgument;
    /**
     * pageNow starts at 1 and moves forward only after a full page arrives. pageSize is both the
     * requested page size and the threshold for deciding that more pages may exist.
     */
    private int pageNow = 1;
    private int pageSize = 10;
    /**
     * Created in initRecyler; every network callback below dereferences it, so it must exist
     * before getArgumentData runs.
     */
    private ArugmentMessageQuickAdapter fensQuickAdapter;
    String TAG = "ArgumentActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_argument);
        // Binding must come before initView and initRecyler, which use the bound views.
        // initRecyler must come before getArgumentData so the callbacks find a non-null adapter.
        ButterKnife.bind(this);
        initView();
        initRecyler();
        getArgumentData();
        setArgumentRead("8");
    }

    /**
     * Any successful response posts a sticky event, so subscribers that register later still
     * receive it. Errors are ignored and nothing is refreshed.
     */
    private void setArgumentRead(String id) {
        HttpTools.httpGetSetReadCommunityMessage(id, new HttpTools.OnHttpGetListener() {

            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                EventBus.getDefault().postSticky(new ReFreshNotRedCommunityMessageEvent());
            }
        });
    }

    private void getArgumentData() {
        // Requests page pageNow with pageSize items, passing the same "8" value that onCreate
        // gives to setArgumentRead.
        HttpTools.httpGetgetStationMessageListData(pageNow, pageSize, "1296718564158316545", "8", new HttpTools.OnHttpGetListener() {
            @Override
            public void onError(Request request, Exception e) {
                // On a failed request the footer shows a load failure. Only on the first page is
                // the list cleared and the error layout shown; pages already loaded stay visible.
                fensQuickAdapter.loadMoreFail();
                LogUtil.e(TAG, "获取评论onError==失败>" + e.toString());
                ToastUtil.showShort(mContext, "获取粉丝请求失败");
                if (pageNow == 1) {
                    fensQuickAdapter.setNewData(null);
                    statusLayoutManager.showErrorLayout();
                }
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e(TAG, "获取评论onResponse==成功>" + response);
                // Only code 0 counts as success. Any other code goes to the failure branch below.
                FensMessageBean fensmessageBean = new Gson().fromJson(response, FensMessageBean.class);
                int code = fensmessageBean.getCode();
                if (0 == code) {
                    // The success layout is shown first, then replaced by the empty layout when
                    // page 1 has no records.
                    statusLayoutManager.showSuccessLayout();
                    if (fensmessageBean.getData().getRecords().size() == 0 && pageNow == 1) {
                        statusLayoutManager.showEmptyLayout();
                        return;
                    }
                    List<FensMessageBean.DataBean.RecordsBean> records = fensmessageBean.getData().getRecords();
                    if (pageNow == 1) {
                        fensQuickAdapter.setNewData(records);
                    } else {
                        fensQuickAdapter.addData(records);
                    }
                    // A full page means more may exist. With pageSize 10, a page of 10 records
                    // moves pageNow from 1 to 2 and sets isNeedUp, so the listener fetches again.
                    // A page of 7 records calls loadMoreEnd and clears isNeedUp, so further
                    // load-more triggers do nothing.
                    if (fensmessageBean.getData().getRecords().size() >= pageSize) {
                        // The load-more listener is attached only once, on the first full page;
                        // later pages reuse it.
                        if (pageNow == 1) {
                            fensQuickAdapter.setEnableLoadMore(true);
                            fensQuickAdapter.setPreLoadNumber(1);
                            fensQuickAdapter.setOnLoadMoreListener(() -> {
                                {
                                    if (isNeedUp) {
                                        getArgumentData();
                                    }
                                }
                            }, recylerArgument);
                        }

                        // pageNow advances only after the records are added, so a failed request
                        // leaves it unchanged and the next attempt asks for the same page again.
                        pageNow = pageNow + 1;
                        isNeedUp = true;
                        fensQuickAdapter.loadMoreComplete();
                    } else {
                        fensQuickAdapter.loadMoreEnd();//显示没有更多数据了
                        isNeedUp = false;
                    }


                } else {
                    // For a non-zero code, page 1 shows the empty layout rather than the error
                    // layout used by onError.
                    fensQuickAdapter.loadMoreFail();
                    if (pageNow == 1) {
                        statusLayoutManager.showEmptyLayout();
                    }
                    ToastUtil.showShort(mContext, "数据请求失败！");
                }
            }
        });
    }
    private void initView() {
        toolbarTvTitle.setText("评论");
        // The list is handed to the status manager so it can swap the loading, empty, error and
        // success layouts around it.
        setViewStatus(recylerArgument);
        statusLayoutManager.showLoadingLayout();
    }
    private void initRecyler() {
        //设置布局管理器
        LinearLayoutManager homePageLayoutManager = new LinearLayoutManager(this);
        recylerArgument.setLayoutManager(homePageLayoutManager);
        // The adapter starts with no data; the first successful response fills it.
        fensQuickAdapter = new ArugmentMessageQuickAdapter(R.layout.recycler_argument_item, null, false);
        recylerArgument.setAdapter(fensQuickAdapter);

        fensQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position indexes the adapter's current data, so the record matches the tapped row.
            FensMessageBean.DataBean.RecordsBean recordsBean = fensQuickAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.iv_head_icon:
                    startActivity(new Intent(mContext, HomePageActivity.class).putExtra("isMySelf", false).putExtra("memberId", recordsBean.getActionUserId()));
                    break;
                case R.id.ll_argument:
                    // The body tap needs a network round trip to learn the linked post's type
                    // before any screen can open.
                    HttpTools.HttpPostGetDongtaiType(recordsBean.getLinkKey(), new HttpTools.OnHttpGetListener() {
                        @Override
                        public void onError(Request request, Exception e) {
                            LogUtil.e(TAG, "获取动态的类型失败了==>" + e.getMessage());
                        }

                        @Override
                        public void onResponse(String response) {
                            LogUtil.e(TAG, "获取动态的类型成功了==>" + response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String data = jsonObject.getString("data");
                                // A "data" value of "0" opens the picture screen and "1" opens the
                                // video screen, both passing the link key as "id". Any other value
                                // shows the server's "message" text as a toast on the UI thread.
                                if (data.equals("0")) {
                                    LogUtil.e(TAG, "type = 0 图片类型");
                                    startActivity(new Intent(ArgumentActivity.this, CommunityPictureActivity.class).putExtra("id",recordsBean.getLinkKey()));
                                } else if (data.equals("1")) {
                                    LogUtil.e(TAG, "type = 1 视频类型");
                                    startActivity(new Intent(ArgumentActivity.this, VideoViewActivity.class).putExtra("id",recordsBean.getLinkKey()));
                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                ToastUtil.showShort(ArgumentActivity.this, jsonObject.getString("message"));
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });

                                }
                            } catch (JSONException e) {
                                // Malformed JSON is only printed, and no screen opens.
                                e.printStackTrace();
                            }
                        }
                    });
                    break;
            }
        });

    }

    @OnClick(R.id.toolbar_iv_back)
    public void onViewClicked() {
        finish();
    }
}
