/*
 * Shows a paged, single-column list of JD goods for one category, fetched over HTTP and wrapped in
 * a status layout that switches between loading, success, empty and error. The category id comes
 * from the fragment arguments in onCreate and is sent with every page request. The view is
 * inflated, and the first page requested, only once per fragment instance. getData is the only
 * loader: the first page replaces the adapter's data, later pages append, and pageNow together
 * with the isNeedUp flag decides whether the adapter's load-more callback fetches again. A
 * floating button follows the scrolled distance, and tapping it jumps to the top and posts a
 * sticky ScrollUpEvent.
 */
package io.dcloud.H5C4E29E6.ui.mall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import io.dcloud.H5C4E29E6.base.BaseFragment;
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsJDYouActivity;
import io.dcloud.H5C4E29E6.ui.mall.adapter.JDNewMallAdapter;
import io.dcloud.H5C4E29E6.ui.mall.event.ScrollUpEvent;
import io.dcloud.H5C4E29E6.ui.mall.newsbean.JDBean;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class JDMallFragment extends BaseFragment {


    Unbinder unbinder;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.iv_to_top)
    ImageView iv_to_top;
    private View view;

    private JDNewMallAdapter jdNewMallAdapter;
    private JDBean jdBean;
    /**
     * Running sum of vertical scroll deltas since the list was last reset to the top; it decides
     * when the to-top button shows.
     */
    private int mDistance = 0;
    private String catId = "";
    /**
     * Next page to request, starting at 1. It only grows after a non-empty page, and the value 1
     * selects first-page handling in the callbacks.
     */
    private int pageNow = 1;
    private int pageSize = 20;

    /**
     * The itemType string becomes catId in onCreate and is sent as the eliteId query parameter.
     */
    public static JDMallFragment newInstance(String itemType) {
        Bundle args = new Bundle();
        args.putString("itemType", itemType);
        JDMallFragment fragment = new JDMallFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If there are no arguments, the exception is swallowed and catId keeps its empty-string
        // default.
        try {
            catId = getArguments().getString("itemType");
            Logger.e("catId==>" + catId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With the cached view, a later onCreateView returns the same tree without rebinding or
        // requesting the first page again.
        if (view == null) {
            view = inflater.inflate(R.layout.frag_special_area, container, false);
            unbinder = ButterKnife.bind(this, view);
            initData();
        }
        return view;
    }


    private void initData() {
        setViewStatus(rv);
        statusLayoutManager.showLoadingLayout();
        initView();
        initAdapter();
    }

    private void initAdapter() {
        // The request starts before the adapter exists, and its callbacks use jdNewMallAdapter, so
        // they must run only after the assignment below.
        getData();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        jdNewMallAdapter = new JDNewMallAdapter(R.layout.item_mall_jd_new, null);
        rv.setAdapter(jdNewMallAdapter);

        jdNewMallAdapter.setEnableLoadMore(true);
        // Load-more fires when the list is one item from its end, but it requests a page only
        // while isNeedUp is true, as set by the last response.
        jdNewMallAdapter.setPreLoadNumber(1);
        jdNewMallAdapter.setOnLoadMoreListener(() -> {
            if (isNeedUp) {
                getData();
            }
        }, rv);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The thresholds give hysteresis: the button hides below 200 px and shows from 960
                // px, and in between it keeps its state. For example, scrolling to 1000 shows it,
                // and coming back to 500 leaves it shown.
                mDistance += dy;
                if (mDistance < 200) {
                    iv_to_top.setVisibility(View.GONE);
                } else if (mDistance >= 960) {
                    iv_to_top.setVisibility(View.VISIBLE);
                }
            }
        });
        jdNewMallAdapter.setOnItemClickListener((adapter, view, position)
                -> mContext.startActivity(new Intent(mContext, GoodsDetailsJDYouActivity.class)
                .putExtra("goodsId", ((JDBean.DataBean.RecordsBean) jdNewMallAdapter.getData().get(position)).getId())));
    }

    private void getData() {
        OkHttpUtils.get()
                .url("http://api.shop-service.example/products/jdrebate/getJingFen")
                .addHeader("Authorization", "")
                .addParams("pageNow", String.valueOf(pageNow))
                .addParams("pageSize", String.valueOf(pageSize))
                .addParams("eliteId", catId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // On the first page the list is cleared and replaced by the error layout;
                        // on later pages only the load-more footer shows the failure.
                        jdNewMallAdapter.loadMoreFail();
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                        if (pageNow == 1) {
                            jdNewMallAdapter.setNewData(null);
                            statusLayoutManager.showErrorLayout();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.e("response==京东商城列表成功>" + response);
                        Gson gson = new Gson();
                        try {
                            jdBean = gson.fromJson(response, JDBean.class);
                            // Reading the records inside the try makes a missing data or records
                            // object throw here, so onError handles it instead of the code below
                            // crashing.
                            if (jdBean.getCode() == 0) {
                                jdBean.getData().getRecords().size();
                            }
                        } catch (Exception e) {
                            onError(null, e);
                            return;
                        }
                        if (jdBean.getCode() == 0) {
                            statusLayoutManager.showSuccessLayout();
                            // An empty first page switches from the success layout to the empty
                            // layout.
                            if (jdBean.getData().getRecords().size() == 0 && pageNow == 1) {
                                statusLayoutManager.showEmptyLayout();
                            }
                            if (pageNow == 1) {
                                jdNewMallAdapter.setNewData(jdBean.getData().getRecords());
                            } else {
                                jdNewMallAdapter.addData(jdBean.getData().getRecords());
                            }
                            // Paging stops only on an empty page. For example, 20 records on page
                            // 1 set pageNow to 2 and allow load-more, while 0 records on page 3
                            // end it.
                            if (jdBean.getData().getRecords().size() > 0) {
                                pageNow++;
                                isNeedUp = true;
                                jdNewMallAdapter.loadMoreComplete();
                            } else {
                                jdNewMallAdapter.loadMoreEnd();
                                isNeedUp = false;
                            }
                        } else {
                            // A non-zero code counts as a failed load; pageNow is not advanced, so
                            // a retry asks for the same page.
                            jdNewMallAdapter.loadMoreFail();
                            if (pageNow == 1) {
                                statusLayoutManager.showEmptyLayout();
                            }
                            ToastUtil.showShort(mContext, "数据请求失败！");
                        }
                    }

                });

    }

    /**
     * R.id.rv is bound too, but it falls to the default branch and does nothing.
     */
    @OnClick({R.id.iv_to_top, R.id.rv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_to_top:
                rv.scrollToPosition(0);
                mDistance = 0;
                iv_to_top.setVisibility(View.GONE);
                // The event is sticky, so a subscriber that registers later still receives the
                // latest ScrollUpEvent.
                EventBus.getDefault().postSticky(new ScrollUpEvent());
                break;
            default:
                break;
        }
    }

    private void initView() {
    }


}
