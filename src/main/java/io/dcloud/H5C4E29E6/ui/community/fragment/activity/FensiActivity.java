/*
 * Shows a paged follower list, either for the signed-in user or for another user named in the
 * launching intent, and returns a tapped row to the caller as a result. onCreate binds views,
 * reads the intent extras, builds the adapter and then requests page one. Each successful response
 * either replaces or appends adapter data and decides whether paging continues. pageNow and the
 * inherited isNeedUp flag are shared by both request paths and by the load-more listener, which
 * re-enters getFensData for the next page.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.adapter.FensQuickAdapter;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.FensBean;
import io.dcloud.H5C4E29E6.ui.mycenter.event.VerifiedEvent;
import io.dcloud.H5C4E29E6.utils.HttpTools;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class FensiActivity extends BaseActivity {

    private Unbinder    unbinder;
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    /**
     * Next page to request, starting at 1; it advances only after a full page arrives, so a failed
     * request asks for the same page again.
     */
    private int pageNow = 1;
    /**
     * Page length sent to the server and also the threshold for more pages: a response with fewer
     * records than this ends paging.
     */
    private int pageSize = 5;
    /**
     * Read from the "memberId" extra and used only by getMyFens to filter records.
     */
    private String memberId;
    FensQuickAdapter fensQuickAdapter;
    List<FensBean.DataBean.RecordsBean> records;
    /**
     * Chooses getMyFens when true and getOtherFens(userId) when false; false when the extra is
     * absent.
     */
    private boolean isMySelf;
    private String  userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fensi);
        // Binding must come before initView and initRecyler, which use toolbarTvTitle and
        // recylerFensi.
        unbinder = ButterKnife.bind(this);
        // initView reads isMySelf from the intent before initRecyler passes it to the adapter and
        // before the first request picks its path.
        initView();
        initRecyler();
        getFensData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    @OnClick(R.id.toolbar_iv_back)
    public void onViewClicked() {
        finish();
    }

    @BindView(R.id.recyler_fensi)
    RecyclerView recylerFensi;


    /**
     * The load-more listener calls this again, so later pages follow the same path with the
     * already advanced pageNow.
     */
    private void getFensData() {
        if (isMySelf) {
            getMyFens();
        } else {
            getOtherFens(userId);
        }

    }

    private void getOtherFens(String mMemberId) {
        HttpTools.httpPostGetOtherFensData(pageNow, pageSize, mMemberId, new HttpTools.OnHttpGetListener() {
            @Override
            public void onError(Request request, Exception e) {
                fensQuickAdapter.loadMoreFail();
                LogUtil.e(TAG, "获取自己的动态onError==失败>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");
                // Only a failed first page clears the list and shows the error layout; a failed
                // later page keeps the rows already shown.
                if (pageNow == 1) {
                    fensQuickAdapter.setNewData(null);
                    statusLayoutManager.showErrorLayout();
                }
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e(TAG, "获取自己的粉丝onResponse==成功>" + response);
                FensBean fensBean = new Gson().fromJson(response, FensBean.class);
                if (fensBean.getCode() == 0) {
                    statusLayoutManager.showSuccessLayout();
                    // An empty first page shows the empty layout and returns before load-more is
                    // enabled; an empty later page falls through to loadMoreEnd since 0 is below
                    // pageSize.
                    if (fensBean.getData().getRecords().size() == 0 && pageNow == 1) {
                        statusLayoutManager.showEmptyLayout();
                        return;
                    }
                    if (pageNow == 1) {
                        fensQuickAdapter.setNewData(fensBean.getData().getRecords());
                    } else {
                        fensQuickAdapter.addData(fensBean.getData().getRecords());
                    }
                    // Example with pageSize 5: a page of 5 keeps paging and moves pageNow from 1
                    // to 2; a page of 3 calls loadMoreEnd and clears isNeedUp.
                    if (fensBean.getData().getRecords().size() >= pageSize) {
                        // The load-more listener is registered once, on the first full page, with
                        // a preload count of one item before the end.
                        if (pageNow == 1) {
                            fensQuickAdapter.setEnableLoadMore(true);
                            fensQuickAdapter.setPreLoadNumber(1);
                            fensQuickAdapter.setOnLoadMoreListener(() -> {
                                if (isNeedUp)
                                    getFensData();
                            }, recylerFensi);
                        }
                        pageNow++;
                        isNeedUp = true;
                        fensQuickAdapter.loadMoreComplete();

                    } else {
                        fensQuickAdapter.loadMoreEnd();
                        isNeedUp = false;
                    }
                } else {
                    // A non-zero code is treated as a failure; on page 1 the empty layout is shown
                    // rather than the error layout.
                    fensQuickAdapter.loadMoreFail();
                    if (pageNow == 1) {
                        statusLayoutManager.showEmptyLayout();
                    }
                    ToastUtil.showShort(mContext, "数据请求失败！");
                }


            }
        });
    }

    private void getMyFens() {
        HttpTools.httpPostGetFensData(pageNow, pageSize, new HttpTools.OnHttpGetListener() {
            @Override
            public void onError(Request request, Exception e) {
                fensQuickAdapter.loadMoreFail();
                LogUtil.e(TAG, "获取自己的动态onError==失败>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");
                if (pageNow == 1) {
                    fensQuickAdapter.setNewData(null);
                    statusLayoutManager.showErrorLayout();
                }
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e(TAG, "获取自己的粉丝onResponse==成功>" + response);
                FensBean fensBean = new Gson().fromJson(response, FensBean.class);
                if (fensBean.getCode() == 0) {
                    statusLayoutManager.showSuccessLayout();
                    if (fensBean.getData().getRecords().size() == 0 && pageNow == 1) {
                        statusLayoutManager.showEmptyLayout();
                        return;
                    }
                    // Copies the page so rows can be removed without changing the parsed response
                    // list.
                    records = new ArrayList<>(fensBean.getData().getRecords());
                    // Drop the given member from the list
                    if (!TextUtils.isEmpty(memberId)) {
                        for (int i = 0; i < records.size(); i++) {
                            // A record is removed when its getFromId equals memberId; when the
                            // stored "Authentication" value equals memberId, every record is
                            // removed.
                            if (records.get(i).getFromId().equals(memberId) || App.userInfoSp.getString("Authentication", "").equals(memberId)) {
                                records.remove(i);
                                // Steps back so the element shifted into index i is checked too;
                                // removing index 2 of 5 moves the old index 3 to 2.
                                i--;
                            }
                        }
                    }
                    if (pageNow == 1) {
                        fensQuickAdapter.setNewData(records);
                    } else {
                        fensQuickAdapter.addData(records);
                    }
                    // The test uses the unfiltered page size, so removed rows do not end paging
                    // early: a full page of 5 with one row removed still advances pageNow.
                    if (fensBean.getData().getRecords().size() >= pageSize) {
                        if (pageNow == 1) {
                            fensQuickAdapter.setEnableLoadMore(true);
                            fensQuickAdapter.setPreLoadNumber(1);
                            fensQuickAdapter.setOnLoadMoreListener(() -> {
                                if (isNeedUp)
                                    getFensData();
                            }, recylerFensi);
                        }
                        pageNow++;
                        isNeedUp = true;
                        fensQuickAdapter.loadMoreComplete();

                    } else {
                        fensQuickAdapter.loadMoreEnd();
                        isNeedUp = false;
                    }
                } else {
                    fensQuickAdapter.loadMoreFail();
                    if (pageNow == 1) {
                        statusLayoutManager.showEmptyLayout();
                    }
                    ToastUtil.showShort(mContext, "数据请求失败！");
                }

            }
        });
    }

    String TAG = "FensiActivity";

    private void initRecyler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recylerFensi.setLayoutManager(linearLayoutManager);
        // The adapter starts with no data and receives isMySelf, which initView has already set.
        fensQuickAdapter = new FensQuickAdapter(R.layout.recycler_fens_item, null, isMySelf);
        recylerFensi.setAdapter(fensQuickAdapter);
        // Tapping a row sends its record back as a Parcelable under WeChantActivity.FENS_DATA with
        // FENS_RESULT_CODE and closes the screen.
        fensQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            FensBean.DataBean.RecordsBean recordsBean = fensQuickAdapter.getData().get(position);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putParcelable(WeChantActivity.FENS_DATA, recordsBean);
            intent.putExtras(bundle);
            setResult(WeChantActivity.FENS_RESULT_CODE, intent);
            finish();
        });
        fensQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FensBean.DataBean.RecordsBean recordsBean = fensQuickAdapter.getData().get(position);

            switch (view.getId()) {
                case R.id.iv_head_icon:
                    // The avatar opens HomePageActivity for that record's fromId, marked as not
                    // the signed-in user.
                    startActivity(new Intent(mContext, HomePageActivity.class).putExtra("isMySelf", false).putExtra("memberId", recordsBean.getFromId()));
                    break;
                case R.id.tv_follow_status:
                    // The follow toggle changes the row only after the request succeeds.
                    HttpTools.httpPostGuanZhu(recordsBean.getFromId(), new HttpTools.OnHttpGetListener() {
                        @Override
                        public void onError(Request request, Exception e) {
                            ToastUtil.showShort(FensiActivity.this, "操作失败");
                        }

                        @Override
                        public void onResponse(String response) {
                            LogUtils.e(TAG, "response=" + response);
                            // Success is detected by the raw text containing "code":0 rather than
                            // by parsing; mutual then flips 0 to 1 or 1 to 0, and any other value
                            // stays unchanged.
                            if (response.contains("\"code\":0")) {
                                // Re-reads the row at the position captured when the button was
                                // tapped.
                                FensBean.DataBean.RecordsBean recordsBean = fensQuickAdapter.getData().get(position);
                                if (recordsBean.getMutual() == 0) {
                                    recordsBean.setMutual(1);
                                } else if (recordsBean.getMutual() == 1) {
                                    recordsBean.setMutual(0);
                                }
                                // A partial refresh with payload "guanzhu" redraws only that row.
                                fensQuickAdapter.notifyItemChanged(position, "guanzhu");
                                // Posted sticky, so subscribers that register later still receive
                                // the VerifiedEvent.
                                EventBus.getDefault().postSticky(new VerifiedEvent());
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.showShort(FensiActivity.this, "操作失败");
                                    }
                                });
                            }
                        }
                    });
                    break;

            }
        });
    }

    private void initView() {
        toolbarTvTitle.setText("粉丝列表");
        setViewStatus(recylerFensi);
        statusLayoutManager.showLoadingLayout();
        // isMySelf selects the request path, userId is the other user passed to getOtherFens, and
        // memberId filters getMyFens.
        isMySelf = getIntent().getBooleanExtra("isMySelf", false);
        userId = getIntent().getStringExtra("userId");
        memberId = getIntent().getStringExtra("memberId");
    }
}
