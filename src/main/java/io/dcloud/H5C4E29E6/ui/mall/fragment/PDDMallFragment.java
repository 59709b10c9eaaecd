/*
 * Lists products for the category passed in as itemType, loading them page by page into rv and
 * opening a detail screen when an item is tapped. onCreateView inflates and binds once, then
 * initData shows the loading state, installs the scroll listener and builds the adapter, which
 * also sends the first request. The request callback replaces or appends the adapter data,
 * advances offset and sets isNeedUp, which gates later load-more calls. Scrolling drives the
 * back-to-top button's visibility through mDistance. Tapping the button resets the list position
 * and mDistance and posts a sticky ScrollUpEvent.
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
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsPDDYouActivity;
import io.dcloud.H5C4E29E6.ui.mall.adapter.JDMallAdapter;
import io.dcloud.H5C4E29E6.ui.mall.bean.JDMallBean;
import io.dcloud.H5C4E29E6.ui.mall.event.ScrollUpEvent;
import io.dcloud.H5C4E29E6.ui.mall.newsbean.PddBean;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PDDMallFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.iv_to_top)
    ImageView iv_to_top;
    Unbinder unbinder;
    private View view;
    private JDMallAdapter jdMallAdapter;
    private List<JDMallBean> list = new ArrayList<>();
    private JDMallBean jdMallBean;
    private PddBean pddBean;

    /**
     * Sent as catId with every request; it keeps its initial value when no arguments were
     * supplied.
     */
    private String catId = "";

    /**
     * offset points at the first item of the next page and moves by limit only after a full page
     * arrives.
     */
    private int offset = 0;
    private int limit = 20;

    /**
     * Running total of vertical scroll in pixels, built from onScrolled deltas. It is reset to 0
     * when rv jumps back to position 0.
     */
    private int mDistance = 0;//新来监听滚动的距离，回到首部to_top按钮消影
    public PDDMallFragment() {
    }

    public static PDDMallFragment newInstance(String itemType) {

        Bundle arguments = new Bundle();
        arguments.putString("itemType", itemType);
        PDDMallFragment fragment = new PDDMallFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing Bundle makes getArguments() null; the exception is caught and catId keeps its
        // initial value.
        try {
            catId = getArguments().getString("itemType");
            Logger.e("catId==>" + catId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached, so a later call returns it without rebinding or reloading.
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


    private void initView() {
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when scrolling down and negative when scrolling up, so the sum
                // tracks how far the list is from where counting started.
                mDistance = mDistance + dy;
                // The two thresholds leave a gap: below 200 the button hides, from 960 up it
                // shows, and in between it keeps its current state. Example: scrolling down to 500
                // leaves it hidden, reaching 1000 shows it, and scrolling back to 150 hides it
                // again.
                if (mDistance < 200) {
                    iv_to_top.setVisibility(View.GONE);
                } else if (mDistance >= 960) {
                    iv_to_top.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    private void initAdapter() {
        // The request is asynchronous, so jdMallAdapter is assigned below before its callback
        // runs.
        getData();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        jdMallAdapter = new JDMallAdapter(R.layout.item_mall_jd, null);
        rv.setAdapter(jdMallAdapter);
        jdMallAdapter.setEnableLoadMore(true);
        // Load-more fires once the list is within one item of its end, and only requests more
        // while isNeedUp holds.
        jdMallAdapter.setPreLoadNumber(1);
        jdMallAdapter.setOnLoadMoreListener(() -> {
            if (isNeedUp) {
                getData();
            }
        }, rv);
        //条目点击
        jdMallAdapter.setOnItemClickListener((adapter, view, i) -> {
            // i is the adapter position, used to read the tapped item's id from the adapter's
            // current data as the goodsId extra.
            mContext.startActivity(new Intent(mContext, GoodsDetailsPDDYouActivity.class)
                    .putExtra("goodsId", jdMallAdapter.getData().get(i).getId()));
        });

    }


    /**
     * Restarts paging: offset 0 makes the next response replace the list instead of appending to
     * it, and isNeedUp turns load-more back on.
     */
    private void initRefreshData() {
        offset = 0;
        isNeedUp = true;
        getData();
    }


    private void getData() {
        OkHttpUtils.get()
                .url("http://api.mall.example/products/pddrebate/getGoodsRecommend")
                .addHeader("Authentication", "")
                .addParams("offset", String.valueOf(offset))
                .addParams("limit", String.valueOf(limit))
                .addParams("channelType", "4")
                .addParams("catId", catId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // offset is unchanged on failure, so a retry asks for the same page. Only
                        // a failed first page clears the list and shows the error layout.
                        jdMallAdapter.loadMoreFail();
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                        if (offset == 0) {
                            jdMallAdapter.setNewData(null);
                            statusLayoutManager.showErrorLayout();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.e("response==拼多多列表>" + response);
                        Gson gson = new Gson();
                        pddBean = gson.fromJson(response, PddBean.class);
                        // A code of 0 means success; any other code shows the empty layout on the
                        // first page and keeps earlier items on later pages.
                        if (pddBean.getCode() == 0) {
                            statusLayoutManager.showSuccessLayout();
                            if (pddBean.getData().size() == 0 && offset == 0) {
                                statusLayoutManager.showEmptyLayout();
                            }

                            if (offset == 0) {
                                jdMallAdapter.setNewData(pddBean.getData());
                            } else {
                                jdMallAdapter.addData(pddBean.getData());
                            }
                            // Example with limit 20: 20 items move offset from 0 to 20 and keep
                            // load-more on, while 13 items end paging.
                            if (pddBean.getData().size() >= limit) {   //判断是否有更多
                                offset = offset + limit;
                                isNeedUp = true;
                                jdMallAdapter.loadMoreComplete();
                            } else {
                                jdMallAdapter.loadMoreEnd();
                                isNeedUp = false;
                            }
                        } else {
                            jdMallAdapter.loadMoreFail();
                            if (offset == 0) {
                                statusLayoutManager.showEmptyLayout();
                            }
                            ToastUtil.showShort(mContext, "数据请求失败！");
                        }


                    }
                });

    }


    @OnClick({R.id.rv, R.id.iv_to_top})
    public void onViewClicked(View view) {
        // Clicks on rv also reach this method but fall through, since only the button's id is
        // handled.
        if (view.getId() == R.id.iv_to_top) {
            // The jump to the top resets mDistance and hides the button.
            rv.scrollToPosition(0);//to_top按钮置顶
            mDistance = 0;
            iv_to_top.setVisibility(View.GONE);

            // Because the event is sticky, EventBus keeps the latest ScrollUpEvent and also
            // delivers it to subscribers that register later.
            EventBus.getDefault().postSticky(new ScrollUpEvent());
        }
    }

}
