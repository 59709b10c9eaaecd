/*
 * Shows a paged list of rebate products for one material id, read from the "itemType" argument.
 * Like the category list, page 1 replaces the rows and later pages append to them. The view is
 * inflated only once and reused. initAdapter sends the first request, wires the scroll counter
 * that toggles the back-to-top button, and enables load-more, which calls getData only while
 * isNeedUp is true. getData parses the reply into JDBean inside a try, so a malformed or
 * incomplete reply is handled by the same onError path as a network failure.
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
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsTBYouActivity;
import io.dcloud.H5C4E29E6.ui.mall.adapter.JDNewMallAdapter;
import io.dcloud.H5C4E29E6.ui.mall.event.ScrollUpEvent;
import io.dcloud.H5C4E29E6.ui.mall.newsbean.JDBean;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class TBMallFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    Unbinder unbinder;
    @BindView(R.id.iv_to_top)
    ImageView iv_to_top;

    /**
     * Sent as materialId. It keeps this initial value when reading the arguments in onCreate
     * throws.
     */
    private String catId = "";

    /**
     * One-based page index sent as pageNo. It advances only after a full page, so a failed or
     * short page is not skipped.
     */
    private int pageNow = 1;

    /**
     * Also used as the test for more data: a reply with at least this many records keeps load-more
     * enabled.
     */
    private int pageSize = 20;
    private View view;
    private JDBean jdBean;
    private JDNewMallAdapter jdNewMallAdapter;

    public static TBMallFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("itemType", id);
        TBMallFragment fragment = new TBMallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            catId = getArguments().getString("itemType");
            Logger.e("catId==>" + catId);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reusing the cached view means the data is loaded only on the first onCreateView.
        if (null == view) {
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

    }
    private void initAdapter() {
        // The request starts before jdNewMallAdapter is assigned, and its callback uses that
        // adapter.
        getData();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        jdNewMallAdapter = new JDNewMallAdapter(R.layout.item_mall_tb, null);
        rv.setAdapter(jdNewMallAdapter);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Between 200 and 960 the visibility stays as it was. For example, scrolling down
                // to 1000 shows the button, going back up to 500 keeps it shown, and going below
                // 200 hides it.
                mDistance += dy;
                if (mDistance < 200) {
                    iv_to_top.setVisibility(View.GONE);
                } else if (mDistance >= 960) {
                    iv_to_top.setVisibility(View.VISIBLE);
                }
            }
        });



        jdNewMallAdapter.setEnableLoadMore(true);
        jdNewMallAdapter.setPreLoadNumber(1);
        jdNewMallAdapter.setOnLoadMoreListener(() -> {
            // isNeedUp is set only by the getData callback, so no request is sent after a short
            // last page.
            if (isNeedUp) {
                getData();
            }
        }, rv);

        jdNewMallAdapter.setOnItemClickListener((adapter, view, position) -> {
            mContext.startActivity(new Intent(mContext, GoodsDetailsTBYouActivity.class)
                    .putExtra("goodsId", jdNewMallAdapter.getData().get(position).getId()));
        });
    }
    private void getData() {
        OkHttpUtils.get().url("http://api.shop-backend.example/products/tbrebate/dgOptimusMaterial")
                .addHeader("Authentication", "")
                .addParams("pageNo", String.valueOf(pageNow))
                .addParams("pageSize", String.valueOf(pageSize))
                .addParams("materialId", catId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // loadMoreFail allows the same page to be retried. On the first page the
                        // rows are cleared and the error layout replaces the loading or list
                        // state.
                        jdNewMallAdapter.loadMoreFail();
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                        if (pageNow == 1){
                            jdNewMallAdapter.setNewData(null);
                            statusLayoutManager.showErrorLayout();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.e("response==淘宝专区列表成功>" + response);
                        Gson gson = new Gson();
                        // Calling getRecords().size() here makes a reply whose data or records
                        // object is missing throw inside the try. A JSON parse error does the
                        // same, so both go to onError instead of failing in the code below.
                        try {
                            jdBean = gson.fromJson(response, JDBean.class);
                            if (jdBean.getCode() == 0) {
                                jdBean.getData().getRecords().size();
                            }
                        } catch (Exception e) {
                            // onError does not use its request argument, so null is enough. The
                            // return keeps the success handling from running on a bean that
                            // failed.
                            onError(null, e);
                            return;
                        }
                        if (jdBean.getCode() == 0) {
                            statusLayoutManager.showSuccessLayout();
                            // The success layout shown just above is replaced by the empty layout
                            // when the first page has no records.
                            if (jdBean.getData().getRecords().size() == 0 && pageNow == 1) {
                                statusLayoutManager.showEmptyLayout();
                            }
                            if (pageNow == 1) {
                                jdNewMallAdapter.setNewData(jdBean.getData().getRecords());
                            } else {
                                jdNewMallAdapter.addData(jdBean.getData().getRecords());
                            }
                            // For example, 20 records with pageSize 20 move pageNow from 1 to 2
                            // and keep load-more on. Fewer than 20 records end paging with
                            // loadMoreEnd.
                            if (jdBean.getData().getRecords().size() >= pageSize) {
                                pageNow++;
                                isNeedUp = true;
                                jdNewMallAdapter.loadMoreComplete();
                            } else {
                                jdNewMallAdapter.loadMoreEnd();
                                isNeedUp = false;
                            }
                        } else {
                            // A non-zero code counts as a failed load. On the first page it shows
                            // the empty layout rather than the error layout.
                            jdNewMallAdapter.loadMoreFail();
                            if (pageNow == 1){
                                statusLayoutManager.showEmptyLayout();
                            }
                            ToastUtil.showShort(mContext,"数据请求失败！");
                        }
                    }
                });
    }

    /**
     * Scroll offset in pixels, built from onScrolled deltas. Only the back-to-top click resets it.
     */
    private int mDistance = 0;

    @OnClick({R.id.iv_to_top, R.id.rv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_to_top:
                // The counter is reset because the jump does not report its distance through
                // onScrolled. The button is also hidden here directly, rather than waiting for the
                // next scroll.
                rv.scrollToPosition(0);
                mDistance = 0;
                iv_to_top.setVisibility(View.GONE);
                EventBus.getDefault().postSticky(new ScrollUpEvent());
                break;
            // Clicks on the list itself are bound but do nothing.
            case R.id.rv:
                break;
        }
    }
}
