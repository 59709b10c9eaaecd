/*
 * Lists the user's entered order records page by page, ten per request, and opens an entry screen
 * either for a tapped record or for a new one. initData sends an authorized GET for the current
 * page. A first-page response replaces the adapter's rows and later pages are appended, while a
 * full page advances pageNow and arms the adapter's load-more callback. An InputEvent on the bus
 * resets to page one and reloads, and requestSeq ignores any response that arrives after a newer
 * request has started. The status layout switches between loading, success, empty and error views
 * depending on the outcome.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity;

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
import com.orhanobut.logger.Logger;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.adapter.RecyclerInputOrderAdapter;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean.SafeOrderBean;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.eventbean.InputEvent;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllInputOrderActivity extends BaseActivity {
    private static final String TAG = "AllInputOrderActivity";
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.recycler_all_my_input)
    RecyclerView recyclerAllMyInput;
    @BindView(R.id.toolbar_tv_menu)
    TextView toolbarTvMenu;
    private Unbinder unbinder;
    /**
     * One-based index of the page to request next; reset to 1 on refresh and advanced only after a
     * full page.
     */
    private int pageNow = 1;
    private int pageSize = 10;
    /** Counts list requests; only the response to the latest one is applied. */
    private int requestSeq = 0;
    private RecyclerInputOrderAdapter allSafeOrderAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_input_order);
        // Kept so onDestroy can release the bound views.
        unbinder = ButterKnife.bind(this);
        initView();
        initRecyclerview();
        initData();
        // Registered after the first initData. A sticky InputEvent already on the bus is delivered
        // at once and starts a second first-page load, and its newer seq makes the earlier
        // response be discarded.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null)
            unbinder.unbind();
        // Clears all sticky events from the default bus, so an InputEvent is not redelivered when
        // the screen opens again; sticky events of other types are cleared as well.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onInputEvent(InputEvent event) {
        // A refresh always restarts at page 1, so its response replaces the list instead of
        // appending to it.
        pageNow = 1;
        initData();
    }


    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerAllMyInput.setLayoutManager(linearLayoutManager);
        allSafeOrderAdapter = new RecyclerInputOrderAdapter(R.layout.recycler_input_order_item_lay, null);
        recyclerAllMyInput.setAdapter(allSafeOrderAdapter);
        allSafeOrderAdapter.setOnItemClickListener((adapter, view, position) -> {
            SafeOrderBean.DataBean.RecordsBean recordsBean = allSafeOrderAdapter.getData().get(position);
            Intent intent = new Intent(AllInputOrderActivity.this,InputOrderActivity.class);
            // Passing the whole record as an extra requires RecordsBean to be Serializable or
            // Parcelable; type "2" is the same value the menu button sends.
            intent.putExtra("recordsBean",recordsBean);
            intent.putExtra("type","2");
            startActivity(intent);
        });
    }

    private void initData() {
        // Each call takes a new number. For example, page 1 gets 1 and the load-more for page 2
        // gets 2; a refresh before page 2 returns gets 3, so the page 2 response sees 2 != 3 and
        // is dropped.
        final int seq = ++requestSeq;
        OkHttpUtils
                .get()
                .url("https://api.insurance-app.example/orders/insurerOrder/getPageListForWeb")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("pageNow", String.valueOf(pageNow))
                .addParams("pageSize", String.valueOf(pageSize))
                .addParams("isBuy", "0")
                .addParams("type", "0")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // A stale failure is ignored too, so it cannot show the error view over a
                        // newer result.
                        if (seq != requestSeq) {
                            return;
                        }
                        allSafeOrderAdapter.loadMoreFail();
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                        // Only a failed first page clears the list and shows the error view; a
                        // failed later page keeps the rows already shown.
                        if (pageNow == 1) {
                            allSafeOrderAdapter.setNewData(null);
                            statusLayoutManager.showErrorLayout();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        if (seq != requestSeq) {
                            return;
                        }
                        // Runs before the code is checked, so the content layout is shown even for
                        // a non-zero code until the else branch switches to the empty view on page
                        // 1.
                        statusLayoutManager.showSuccessLayout();
                        Logger.e("response==获得我的保单列表>" + response);
                        SafeOrderBean safeOrderBean = new Gson().fromJson(response, SafeOrderBean.class);
                        if (safeOrderBean.getCode() == 0) {
                            statusLayoutManager.showSuccessLayout();
                            // An empty first page shows the empty view, and the code below still
                            // sets that empty list on the adapter.
                            if (safeOrderBean.getData().getRecords().size() == 0 && pageNow == 1) {
                                statusLayoutManager.showEmptyLayout();
                            }
                            List<SafeOrderBean.DataBean.RecordsBean> allSafeBuyArrayList = safeOrderBean.getData().getRecords();
                            if (pageNow == 1) {
                                allSafeOrderAdapter.setNewData(allSafeBuyArrayList);
                            } else {
                                allSafeOrderAdapter.addData(allSafeBuyArrayList);
                            }
                            // A full page means more may follow; the load-more listener is set up once on the first page
                            if (safeOrderBean.getData().getRecords().size() >= pageSize) {
                                if (pageNow == 1) {
                                    allSafeOrderAdapter.setEnableLoadMore(true);
                                    allSafeOrderAdapter.setPreLoadNumber(1);
                                    allSafeOrderAdapter.setOnLoadMoreListener(() -> {
                                        // isNeedUp is false once a short page has arrived, so a
                                        // load-more trigger after the end sends no request.
                                        if (isNeedUp) {
                                            initData();
                                        }
                                    }, recyclerAllMyInput);
                                }
                                // Example: 10 records on page 1 make pageNow 2, and the next
                                // load-more fetches page 2; 7 records would end loading with
                                // pageNow still 1.
                                pageNow++;
                                isNeedUp = true;
                                allSafeOrderAdapter.loadMoreComplete();
                            } else {
                                allSafeOrderAdapter.loadMoreEnd();
                                isNeedUp = false;
                            }

                        } else {
                            // For a non-zero code the load-more footer reports failure, and on
                            // page 1 the empty view is shown rather than the error view.
                            allSafeOrderAdapter.loadMoreFail();
                            if (pageNow == 1) {
                                statusLayoutManager.showEmptyLayout();
                            }
                            ToastUtil.showShort(mContext, "数据请求失败！");
                        }
                    }
                });
    }


    private void initView() {
        toolbarTvTitle.setText("我录入的保单");
        toolbarTvMenu.setText("录入保单");
        toolbarTvMenu.setTextColor(getResources().getColor(R.color.dark_blue));
        // The loading view stays until the first response or failure switches it.
        setViewStatus(recyclerAllMyInput);
        statusLayoutManager.showLoadingLayout();

    }

    @OnClick({R.id.toolbar_iv_back, R.id.toolbar_tv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.toolbar_tv_menu:
                // Opens the entry screen with type "2" but no record, unlike the item click.
                startActivity(new Intent(this, InputOrderActivity.class).putExtra("type","2"));
                break;
            default:
                break;
        }
    }
}
