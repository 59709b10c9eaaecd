/*
 * Shows a two-column product grid in rv_shangpin, filled page by page from a recommendation
 * endpoint for one fixed category. onCreateView inflates the layout once, binds the views and runs
 * initData, which styles the lists, builds the grid adapter and sends the first request. The
 * response callback either replaces or appends the adapter data, advances offset and sets
 * isNeedUp. The adapter's load-more listener checks isNeedUp before asking for the next page. The
 * status layout switches between loading, success, empty and error depending on how the first page
 * turns out.
 */
package io.dcloud.H5C4E29E6.ui.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseFragment;
import io.dcloud.H5C4E29E6.ui.mall.adapter.OptimizationAdapter;
import io.dcloud.H5C4E29E6.ui.mall.adapter.OptimizationBomNewAdapter;
import io.dcloud.H5C4E29E6.ui.mall.adapter.OtherAdapter;
import io.dcloud.H5C4E29E6.ui.mall.bean.OptBean;
import io.dcloud.H5C4E29E6.ui.mall.bean.OtherBean;
import io.dcloud.H5C4E29E6.ui.mall.newsbean.PddBean;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class OtherFragment extends BaseFragment {
    /**
     * These are the Bundle keys that newInstance writes; onCreate reads ACTION_TYPE back into fid.
     */
    public static final String POSITION = "position";
    public static final String ACTION_TYPE = "actionType";
    Unbinder unbinder;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv_shangpin)
    RecyclerView rv_shangpin;
    @BindView(R.id.tv_biaoti)
    TextView tv_biaoti;
    private View view;
    private OptBean optBean;
    private PddBean pddBean;
    private OtherBean otherBean;
    private int fid;
    /**
     * offset is the index of the next page's first item and grows by limit only after a full page
     * arrives. limit is both the page size and the size at which another page is assumed to exist.
     */
    private int offset = 0;
    private int limit = 20;
    private OptimizationAdapter optimizationAdapter;
    private OptimizationBomNewAdapter optimizationBomNewAdapter;
    private List<OptBean> optBeans = new ArrayList<>();
    private List<OtherBean> otherBeans = new ArrayList<>();


    public static OtherFragment newInstance(int position, int action) {

        Bundle arguments = new Bundle();
        arguments.putInt(POSITION, position);
        arguments.putInt(ACTION_TYPE, action);
        OtherFragment fragment = new OtherFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // getArguments() is null when the fragment was built without newInstance; the catch
            // then leaves fid at 0 instead of crashing.
            fid = getArguments().getInt(ACTION_TYPE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached, so a later call returns the same view without rebinding or
        // sending the request again.
        if (view == null) {
            view = inflater.inflate(R.layout.frg_self_support_other, container, false);
            unbinder = ButterKnife.bind(this, view);
            initData();

        }
        return view;
    }


    protected void initData() {
        initView();  //设置样式
        initAdapter();
        initRefreshData();
    }


    //设置样式
    private void initView() {
        setViewStatus(rv);
        // The loading layout stays until the first response or error replaces it.
        statusLayoutManager.showLoadingLayout();
        // Nested scrolling is turned off on both lists, so their scrolling is not handed on to a
        // nested-scrolling parent.
        rv.setNestedScrollingEnabled(false);
        rv_shangpin.setNestedScrollingEnabled(false);
    }

    /**
     * 获取条目的数据
     */
    private void initAdapter() {
        // The request is asynchronous, so the adapter created below is assigned before its
        // callback uses it.
        getItemData();
        tv_biaoti.setText("    Jimmy Choo周仰杰BABETTE系列2020春…");
        rv_shangpin.setLayoutManager(new GridLayoutManager(mContext, 2));
        optimizationBomNewAdapter = new OptimizationBomNewAdapter(R.layout.item_home_bottom_goods_grid_self, null, w);
        rv_shangpin.setAdapter(optimizationBomNewAdapter);
        optimizationBomNewAdapter.setEnableLoadMore(true);
        // With a preload number of 1, load-more fires once the grid is within one item of its end.
        optimizationBomNewAdapter.setPreLoadNumber(1);
        optimizationBomNewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // isNeedUp turns false after a short page, so reaching the end after that sends no
                // more requests.
                if (isNeedUp) {
                    getItemData();
                }
            }
        }, rv_shangpin);

    }


    private void getItemData() {
        OkHttpUtils.get()
                .url("http://api.mall.example/products/pddrebate/getGoodsRecommend")
                .addHeader("Authentication", "")
                .addParams("offset", String.valueOf(offset))
                .addParams("limit", String.valueOf(limit))
                .addParams("channelType", "4")
                .addParams("catId", "20100")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // offset was not advanced on failure, so retrying from the load-more
                        // footer asks for the same page again.
                        optimizationBomNewAdapter.loadMoreFail();
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                        // Only a failed first page clears the grid and shows the error layout;
                        // failures on later pages keep the items already shown.
                        if (offset == 0) {
                            optimizationBomNewAdapter.setNewData(null);
                            statusLayoutManager.showErrorLayout();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.e("response==首页子页面列表>" + response);
                        Gson gson = new Gson();
                        pddBean = gson.fromJson(response, PddBean.class);
                        // A code of 0 means success; any other code is handled like a failed load.
                        if (pddBean.getCode() == 0) {
                            statusLayoutManager.showSuccessLayout();
                            // The success layout is shown first, then replaced by the empty layout
                            // when the first page has no items.
                            if (pddBean.getData().size() == 0 && offset == 0) {
                                statusLayoutManager.showEmptyLayout();
                            }

                            if (offset == 0) {
                                optimizationBomNewAdapter.setNewData(pddBean.getData());
                            } else {
                                optimizationBomNewAdapter.addData(pddBean.getData());
                            }
                            // Example with limit 20: a page of 20 items moves offset from 0 to 20
                            // and keeps load-more on. A page of 13 items ends paging and leaves
                            // offset unchanged.
                            if (pddBean.getData().size() >= limit) {   //判断是否有更多
                                offset = offset + limit;
                                isNeedUp = true;
                                optimizationBomNewAdapter.loadMoreComplete();
                            } else {
                                optimizationBomNewAdapter.loadMoreEnd();
                                isNeedUp = false;
                            }
                        } else {
                            optimizationBomNewAdapter.loadMoreFail();
                            if (offset == 0) {
                                statusLayoutManager.showEmptyLayout();
                            }
                            ToastUtil.showShort(mContext, "数据请求失败！");
                        }


                    }
                });

    }

    private void initRefreshData() {
    }


    @OnClick(R.id.rv)
    public void onViewClicked() {
    }
}
