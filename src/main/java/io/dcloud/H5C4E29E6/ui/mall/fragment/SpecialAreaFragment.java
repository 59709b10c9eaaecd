/*
 * Shows a paged product list for one category, whose id arrives in the "itemType" argument and is
 * sent to the server as categoryId. onCreateView inflates the layout only once, binds the views
 * and calls initData. initData shows the loading state and builds the adapter, and building the
 * adapter sends the first getData request. The getData callback replaces the list on page 1 and
 * appends on later pages. It advances pageNow and sets isNeedUp only when a full page came back,
 * so the load-more listener asks for another page only in that case. Tapping an item opens goods
 * details, the cart icon sends an add-to-cart request through getAddData, and the address text
 * opens the merchant's shop.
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
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseFragment;
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.ShopActivity;
import io.dcloud.H5C4E29E6.ui.mall.adapter.SpecialAreaAdapter;
import io.dcloud.H5C4E29E6.ui.mall.bean.SPBean;
import io.dcloud.H5C4E29E6.ui.mall.bean.SpecialAreaBean;
import io.dcloud.H5C4E29E6.ui.mall.event.AddCarRefreshEvent;
import io.dcloud.H5C4E29E6.ui.mall.event.ScrollUpEvent;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.ObjBean;
import io.dcloud.H5C4E29E6.utils.HandleUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SpecialAreaFragment extends BaseFragment {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.iv_to_top)
    ImageView iv_to_top;
    Unbinder unbinder;
    private View view;
    /**
     * One-based page index sent as pageNow. It is advanced only after a full page arrives, so a
     * short or failed page leaves it unchanged for a retry.
     */
    private int pageNow = 1;
    /**
     * Sent as the page size, and also used as the test for more data: a reply with at least this
     * many records means another page may exist.
     */
    private int pageSize = 20;
    private SpecialAreaAdapter specialAreaAdapter;
    /**
     * Filled from the arguments in onCreate. It keeps this initial value when reading the
     * arguments throws, for example when no arguments were set.
     */
    private String id="";
    private List<SpecialAreaBean> list=new ArrayList<>();
    private SPBean spBean;
    private SpecialAreaBean specialAreaBean;
    private ObjBean objBean;

    /**
     * Stores the id under "itemType", the key that onCreate reads back. Because it is passed
     * through setArguments, the id survives when the framework re-creates the fragment.
     */
    public static SpecialAreaFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("itemType", id);
        SpecialAreaFragment fragment = new SpecialAreaFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was created without newInstance. The catch then
        // logs the exception and leaves id as it was instead of crashing.
        try {
            id = getArguments().getString("itemType");
            Logger.e("畅享专区id==>"+id);
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached in a field. A later onCreateView, such as when the fragment
        // returns from the back stack, gets the same view back without binding again or reloading
        // data.
        if (null == view) {
            view = inflater.inflate(R.layout.frag_special_area, container, false);
            unbinder = ButterKnife.bind(this, view);
            initData();
        }
        return view;
    }


    private void initData() {
        setViewStatus(rv);
        // The loading state stays until the first getData callback switches it to success, empty
        // or error.
        statusLayoutManager.showLoadingLayout();
        initView();
        initAdapter();

    }

    private void initView() {
    }

    private void initAdapter() {
        // The first page is requested before specialAreaAdapter is assigned, and the callback then
        // uses that adapter, so this relies on the callback being delivered after this method has
        // finished.
        getData();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; the first successful getData fills it through setNewData.
        specialAreaAdapter = new SpecialAreaAdapter(R.layout.item_special_area, null);
        rv.setAdapter(specialAreaAdapter);
        specialAreaAdapter.setEnableLoadMore(true);
        specialAreaAdapter.setPreLoadNumber(1);
        // isNeedUp is true only after a full page arrived. Once a short last page has loaded,
        // reaching the end of the list sends no further request.
        specialAreaAdapter.setOnLoadMoreListener(() -> {
            if (isNeedUp) {
                getData();
            }
        }, rv);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // mDistance adds up the signed dy, so scrolling back up lowers it. Between 200 and
                // 860 the button keeps whatever state it had. For example, scrolling down to 900
                // shows it, scrolling back to 500 keeps it shown, and going below 200 hides it.
                mDistance += dy;
                if (mDistance < 200) {
                    iv_to_top.setVisibility(View.GONE);
                } else if (mDistance >= 860) {
                    iv_to_top.setVisibility(View.VISIBLE);
                }
            }
        });
        specialAreaAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's current data, so the goods id comes from the row that
            // was tapped.
            mContext.startActivity(new Intent(mContext,GoodsDetailsActivity.class)
            .putExtra("goodsId",specialAreaAdapter.getData().get(position).getId()));
        });
        specialAreaAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.iv_gouwuche:
                    // The add request is sent only when HandleUtils.isLogin(mContext, true)
                    // returns true; otherwise the tap sends nothing.
                    if (HandleUtils.isLogin(mContext, true)) {
                        getAddData(specialAreaAdapter.getData().get(position).getId());
                    }
                    break;
                case R.id.tv_dizhi:
                    Intent intent = new Intent(getActivity(), ShopActivity.class);
                    intent.putExtra("merchantid", specialAreaAdapter.getData().get(position).getMerchantId());
                    startActivity(intent);
                    break;
            }
        });
    }

    /**
     * Requests page pageNow of the category with the stored Authorization token and sends
     * merchantId, keyword, sort and sortType empty. The parsed SPBean then drives both the adapter
     * and the status layout.
     */
    private void getData() {
        OkHttpUtils.get().url("https://api.shop-backend.example/products/product/getPageListForWeb")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("pageNow", String.valueOf(pageNow))
                .addParams("pageSize", String.valueOf(pageSize))
                .addParams("categoryId", id)
                .addParams("merchantId", "")
                .addParams("keyword", "")
                .addParams("sort", "")
                .addParams("sortType", "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // pageNow was not advanced, so loadMoreFail lets the same page be
                        // requested again. On the first page the list is also cleared, the error
                        // layout is shown and the back-to-top button is hidden.
                        specialAreaAdapter.loadMoreFail();
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                        if (pageNow == 1) {
                            specialAreaAdapter.setNewData(null);
                            statusLayoutManager.showErrorLayout();
                            iv_to_top.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.e("response==前台分页获取商品列表>" + response);
                        Gson gson = new Gson();
                        spBean = gson.fromJson(response, SPBean.class);
                        // A code of 0 is treated as success; any other code goes to the failure
                        // branch below.
                        if (spBean.getCode() == 0) {
                            statusLayoutManager.showSuccessLayout();
                            // showSuccessLayout has just run, and an empty first page overrides it
                            // with the empty layout.
                            if (spBean.getData().getRecords().size() == 0 && pageNow == 1) {
                                statusLayoutManager.showEmptyLayout();
                                iv_to_top.setVisibility(View.GONE);
                            }
                            if (pageNow == 1) {
                                List<SPBean.DataBean.RecordsBean> records = spBean.getData().getRecords();
                                for (int i =0 ;i<records.size();i++){
                                    SPBean.DataBean.RecordsBean recordsBean = records.get(i);
                                }

                                // Page 1 replaces the whole list, so loading page 1 again does not
                                // duplicate rows; later pages append to it.
                                specialAreaAdapter.setNewData(spBean.getData().getRecords());
                            } else {
                                specialAreaAdapter.addData(spBean.getData().getRecords());
                            }
                            // For example, with pageSize 20, a reply of 20 records moves pageNow
                            // from 2 to 3 and keeps load-more on. A reply of 7 records ends paging
                            // and leaves pageNow at 2.
                            if (spBean.getData().getRecords().size() >= pageSize) {
                                pageNow++;
                                isNeedUp = true;
                                specialAreaAdapter.loadMoreComplete();
                            } else {
                                specialAreaAdapter.loadMoreEnd();
                                isNeedUp = false;
                            }
                        } else {
                            // A non-zero code fails the load-more like a network error. On the
                            // first page it shows the empty layout rather than the error layout.
                            specialAreaAdapter.loadMoreFail();
                            if (pageNow == 1){
                                statusLayoutManager.showEmptyLayout();
                                iv_to_top.setVisibility(View.GONE);
                            }
                            ToastUtil.showShort(mContext,"数据请求失败！");
                        }
                    }
                });
    }

    /**
     * Adds one unit of the given product to the cart. On code 0 it posts AddCarRefreshEvent(0) as
     * a sticky event, so subscribers that register later still receive it. Any other code shows
     * the server's message.
     */
    private void getAddData(String id) {
        OkHttpUtils.post().url("https://api.shop-backend.example/shoppingcarts/shoppingcart/add")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("productId", id)
                .addParams("count", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.e("response==添加商品到购物车>" + response);
                        Gson gson = new Gson();
                        objBean = gson.fromJson(response, ObjBean.class);
                        if (objBean.getCode() == 0) {
                            EventBus.getDefault().postSticky(new AddCarRefreshEvent(0));
                            ToastUtil.showShort(mContext, "添加购物车成功！");
                        }else {
                            ToastUtil.showShort(mContext,objBean.getMessage());
                        }
                    }
                });
    }

    /**
     * Running vertical scroll offset in pixels, built from onScrolled deltas. Only the back-to-top
     * click resets it.
     */
    private int mDistance = 0;

    @OnClick({R.id.iv_to_top, R.id.rv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_to_top:
                // The counter is reset by hand because the jump to position 0 does not report its
                // distance back through onScrolled as a dy.
                mDistance = 0;
                rv.scrollToPosition(0);
                // Posted as a sticky event, so a subscriber that registers after the click still
                // receives it.
                EventBus.getDefault().postSticky(new ScrollUpEvent());
                break;
            // Clicks on the list itself are bound but do nothing.
            case R.id.rv:
                break;
        }
    }
}
