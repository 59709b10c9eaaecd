/*
 * Shows one merchant's storefront: a header with name, logo, rating and address, a two-column
 * paged product grid with sort tabs, and a favorite toggle. onCreate reads the ids from the
 * intent, initView wires the adapter and the scroll and app-bar listeners, and initData starts two
 * independent GET requests: getShopData fills the header and builds the phone popup, and
 * getListProduct loads product pages. The paging fields pageNow, sort and sortType are shared, so
 * a sort tap resets paging through refreshData while each full page moves it forward. Favorite
 * taps read shopBean, so they act only after getShopData has stored a successful response.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.CallPhonePop;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.eventbean.RefreshCollectEvent;
import io.dcloud.H5C4E29E6.ui.mall.adapter.ShopProductTabAdapterTwo;
import io.dcloud.H5C4E29E6.ui.mall.bean.SPBean;
import io.dcloud.H5C4E29E6.ui.mall.bean.ShopBean;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.widget.GlideRoundTransform;
import io.dcloud.H5C4E29E6.widget.RecyclerViewScrollHelper;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopActivity extends BaseActivity {

    private static final String TAG = "ShopActivity";
    @BindView(R.id.view_top)
    View view_top;
    @BindView(R.id.iv_black_arrow)
    ImageView iv_black_arrow;
    @BindView(R.id.iv_shop_back)
    ImageView ivShopBack;
    @BindView(R.id.iv_shop_collect)
    ImageView iv_shop_collect;
    /**
     * Stays null until getShopData succeeds, so the phone button does nothing before then.
     */
    private CallPhonePop callPhonePop;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    @BindView(R.id.rv)
    RecyclerView rv;

    private ShopProductTabAdapterTwo shopproducttabadaptertwo;
    /**
     * Written only by the app-bar offset listener, which compares against it before assigning.
     */
    private CollapsingToolbarLayoutState state;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_ration_show)
    TextView tv_ration_show;
    @BindView(R.id.tv_shop_address)
    TextView tvShopAddress;

    //收藏店铺
    private ShopBean shopBean = null;
    /**
     * Reused by every getSave call; put overwrites both keys, so the body only ever holds keepId
     * and type.
     */
    private HashMap<String, String> map = new HashMap<>();
    private String requestBody = "";
    /**
     * Read from the "id" extra and logged; neither request uses it, since both are keyed by
     * merchantid.
     */
    private String _id;
    /**
     * Sent as merchantId in the product query and appended to the shop info path, so both requests
     * depend on this extra.
     */
    private String merchantid;
    @BindView(R.id.iv_to_top)
    ImageView ivToTop;

    /**
     * 1-based page index: page 1 replaces the grid and drives the empty and error layouts, while
     * any later page appends.
     */
    private int pageNow = 1;
    /**
     * Also the "more pages" threshold: a response with at least this many records moves pageNow
     * forward, and anything shorter ends paging.
     */
    private int pageSize = 20;
    /**
     * An empty string selects the default order; the tabs set "2", "1" or "0", and the value is
     * sent unchanged as a query parameter.
     */
    private String sort = "";
    private String sortType = "";
    /**
     * Running sum of vertical scroll deltas, used as an approximation of how far the grid has
     * scrolled.
     */
    private int mDistance = 0;
    @BindView(R.id.tv_shop_zonghe)
    TextView tvShopZonghe;

    @BindView(R.id.tv_yanglaojin)
    TextView tvYanglaojin;
    @BindView(R.id.iv_yanglaojin)
    ImageView ivYanglaojin;
    @BindView(R.id.lin_yanglaojin)
    LinearLayout linYanglaojin;
    @BindView(R.id.tv_xiaoliang)
    TextView tvXiaoliang;

    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_price)
    ImageView ivPrice;
    @BindView(R.id.linZonghe)
    LinearLayout linZonghe;
    /**
     * Flips on each tap of its tab, so taps alternate sortType "1" then "0"; choosing another tab
     * does not reset it.
     */
    private boolean isClickedXianglaojin = false;
    private boolean isClickedPrice = false;

    private int selectTextColor;
    private int defaultTextColor;
    @BindView(R.id.ll_xiaoliang)
    LinearLayout llXiaoliang;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.iv_to_height_top)
    ImageView ivToHeightTop;
    /**
     * Keeps the end-of-list footer from being added twice, since the last page can be reached
     * again after a re-sort.
     */
    private boolean isAddFooter;
    @BindView(R.id.rb_shop)
    RatingBar rbShop;
    @BindView(R.id.iv_touxiang)
    ImageView ivTouxiang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);
        // Must run after setContentView and before initView, because every @BindView field is null
        // until binding.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        _id = intent.getStringExtra("id");
        merchantid = intent.getStringExtra("merchantid");
        Log.e(TAG, "id=" + _id + " merchantid=" + merchantid);
        // initView has to come first, because the request callbacks started by initData call into
        // the adapter it creates.
        initView();
        initData();
    }



    private void initData() {
        setViewStatus(rv);
        // The two requests run at the same time and each touches the status layout, so whichever
        // finishes last decides what is shown.
        getShopData();
        getListProduct();
    }

    /**
     * 获取店铺商品列表
     */
    private void getListProduct() {
        // Runs for load-more pages as well as the first page.
        statusLayoutManager.showLoadingLayout();
        // Category and keyword are sent empty; the Authorization header is the stored token, or an
        // empty string if none is saved.
        OkHttpUtils.get()
                .url("https://api.mall.example/products/product/getPageListForWeb")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("pageNow", String.valueOf(pageNow))
                .addParams("pageSize", String.valueOf(pageSize))
                .addParams("categoryId", "")
                .addParams("merchantId", merchantid)
                .addParams("keyword", "")
                .addParams("sort", sort)
                .addParams("sortType", sortType)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Marks load-more as failed so the adapter can offer a retry; only a
                        // failed first page clears the grid and shows the error layout, and later
                        // pages keep what is already loaded.
                        shopproducttabadaptertwo.loadMoreFail();
                        Log.e("ShopActivity", "response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                        if (pageNow == 1) {
                            shopproducttabadaptertwo.setNewData(null);
                            statusLayoutManager.showErrorLayout();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.e("ShopActivity", "response=" + response);
                        Gson gson = new Gson();
                        // A code of 0 means success; any other code goes to the else branch with a
                        // toast.
                        SPBean partBeen = gson.fromJson(response, SPBean.class);
                        if (partBeen.getCode() == 0) {
                            statusLayoutManager.showSuccessLayout();
                            // The success layout is shown first and is then replaced by the empty
                            // layout when page 1 has no records.
                            if (partBeen.getData().getRecords().size() == 0 && pageNow == 1) {
                                statusLayoutManager.showEmptyLayout();
                            }
                            if (pageNow == 1) {
                                shopproducttabadaptertwo.setNewData(partBeen.getData().getRecords());
                            } else {
                                shopproducttabadaptertwo.addData(partBeen.getData().getRecords());
                            }
                            // Example with pageSize 20: 20 records on page 1 set pageNow to 2 and
                            // allow more loading; 13 records end paging, add the footer once and
                            // leave pageNow at 1.
                            if (partBeen.getData().getRecords().size() >= (pageSize)) {
                                pageNow = pageNow + 1;
                                isNeedUp = true;
                                shopproducttabadaptertwo.loadMoreComplete();
                            } else {
                                shopproducttabadaptertwo.loadMoreEnd(true);
                                if(!isAddFooter) {
                                    View inflate = LayoutInflater.from(ShopActivity.this).inflate(R.layout.recyler_footer_view, null);
                                    shopproducttabadaptertwo.addFooterView(inflate);
                                    isAddFooter=true;
                                }
                                isNeedUp = false;
                            }
                        } else {
                            // On a server-side error code, only page 1 switches to the empty
                            // layout; later pages keep their items.
                            shopproducttabadaptertwo.loadMoreFail();
                            if (pageNow == 1) {
                                statusLayoutManager.showEmptyLayout();
                            }
                            ToastUtil.showShort(mContext, "数据请求失败！");
                        }
                    }
                });
    }

    /**
     * 获取店铺数据
     */
    private void getShopData() {
        statusLayoutManager.showLoadingLayout();
        OkHttpUtils.get().url("https://api.mall.example/business/getInfo/" + merchantid)
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Log.e(TAG, "onError=>" + e.getMessage());
                        statusLayoutManager.getErrorLayout();

                    }

                    @Override
                    public void onResponse(String response) {
                        statusLayoutManager.showSuccessLayout();
                        Log.e(TAG, "getShopData.response = " + response);
                        Gson gson = new Gson();
                        // Kept in a field because the favorite click handler and setShoucangBg
                        // both read its data later.
                        shopBean = gson.fromJson(response, ShopBean.class);
                        if (shopBean.getCode() == 0) {
                            ShopBean.DataBean shopBeanData = shopBean.getData();
                            // The rating arrives as a string and is parsed with Float.valueOf for
                            // the rating bar, while the raw text is shown beside it; "4.5" gives
                            // four and a half stars.
                            String overallRating = shopBean.getData().getOverallRating();
                            //设置商家评分
                            rbShop.setRating(Float.valueOf(overallRating));
                            tv_ration_show.setText(overallRating);

                            // The popup gets both numbers, and each callback opens the dialer
                            // prefilled with a tel: URI rather than placing the call.
                            callPhonePop = new CallPhonePop(ShopActivity.this, shopBeanData.getPhone(), shopBeanData.getMobile(), new CallPhonePop.onCallPhoneListener() {
                                @Override
                                public void onCallPhone(String phone) {
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }

                                @Override
                                public void onCallMobile(String mobile) {
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            });

                            tvShopName.setText(shopBeanData.getName());
                            // Loads the logo with a rounded-corner transform and falls back to the
                            // default avatar drawable if loading fails.
                            Glide.with(ShopActivity.this).load(shopBeanData.getLogo()).apply(new RequestOptions().transform(new GlideRoundTransform(mContext, 5)).error(R.drawable.sc_xq_touxiang)).into(ivTouxiang);

                            // Sets the icon from the server's collected flag so the first favorite
                            // tap picks the right action.
                            setShoucangBg(shopBeanData.isCollected());
                            tvShopAddress.setText(shopBeanData.getAddress());
                        }
                    }
                });
    }

    private void initView() {

        // Unselected and selected text colors for the four sort tabs.
        defaultTextColor = ContextCompat.getColor(mContext, R.color.font_black);
        selectTextColor = ContextCompat.getColor(mContext, R.color.button);


        rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        shopproducttabadaptertwo = new ShopProductTabAdapterTwo(R.layout.shop_goods_grid_self, null);
        rv.setAdapter(shopproducttabadaptertwo);
        shopproducttabadaptertwo.setEnableLoadMore(true);
        // Asks the adapter to request the next page when the last item comes into view, slightly
        // before the very end.
        shopproducttabadaptertwo.setPreLoadNumber(1);

        // The isNeedUp guard stops requests once a short page has shown there is nothing more.
        shopproducttabadaptertwo.setOnLoadMoreListener(() -> {
            if (isNeedUp) {
                getListProduct();
            }
        }, rv);

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Uses hysteresis: the button hides below 200 and shows at 960 or more, and
                // between the two it keeps its last state. Scrolling down from 0 to 500 leaves it
                // hidden, while scrolling back up from 1000 to 500 leaves it visible.
                mDistance = mDistance + dy;
                if (mDistance < 200) {
                    ivToTop.setVisibility(View.GONE);
                } else if (mDistance >= 960) {
                    ivToTop.setVisibility(View.VISIBLE);
                }
            }

        });
        //自定义ItemView点击时间
        shopproducttabadaptertwo.setOnItemClickListener((adapter, view, position) -> {
            // 跳转商品详情
            mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class)
                    .putExtra("goodsId", shopproducttabadaptertwo.getData().get(position).getId()));
        });


        //AppBarLayout滑动监听
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // An offset of 0 means fully expanded, and a magnitude reaching the total scroll
                // range means fully collapsed. The top bar turns white and the back arrow appears
                // only in the collapsed case.
                if (verticalOffset == 0) {
                    if (state != CollapsingToolbarLayoutState.EXPANDED) {
                        state = CollapsingToolbarLayoutState.EXPANDED;//修改状态标记为展开

                    }
                    view_top.setBackgroundColor(getResources().getColor(R.color.fujin));
                    iv_black_arrow.setVisibility(View.INVISIBLE);

                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                        state = CollapsingToolbarLayoutState.COLLAPSED;//修改状态标记为折叠
                    }
                    view_top.setBackgroundColor(getResources().getColor(R.color.white));
                    iv_black_arrow.setVisibility(View.VISIBLE);
                } else {
                    if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                        if (state == CollapsingToolbarLayoutState.COLLAPSED) {
                        }
                        state = CollapsingToolbarLayoutState.INTERNEDIATE;//修改状态标记为中间
                    }
                    view_top.setBackgroundColor(getResources().getColor(R.color.fujin));
                    iv_black_arrow.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * The parameters shadow the fields of the same name. The method clears every tab's highlight,
     * highlights the chosen one and sets its arrow, then reloads the list.
     */
    private void setClickStataus(String sort, String sortType) {
        resetTextColorAndIVResource();
        // Both values empty is the default tab; none of the sort code checks below match an empty
        // sort.
        if (TextUtils.isEmpty(sort) && TextUtils.isEmpty(sortType)) {
            tvShopZonghe.setTextColor(selectTextColor);
        }
        if (sort.equals("2")) {
            tvYanglaojin.setTextColor(selectTextColor);
            // The code comments here call "0" descending and "1" ascending for this tab, and the
            // price tab below pairs the same drawables with the opposite sortType values.
            if (sortType.equals("0")) {//降序
                ivYanglaojin.setImageResource(R.drawable.sy_jiagejiang);
            } else if (sortType.equals("1")) {//升序
                ivYanglaojin.setImageResource(R.drawable.sy_jiagesheng);
            }
        }
        if (sort.equals("1")) {
            tvXiaoliang.setTextColor(selectTextColor);
            sortType = "1";
        }
        if (sort.equals("0")) {
            tvPrice.setTextColor(selectTextColor);
            if (sortType.equals("1")) {//降序
                ivPrice.setImageResource(R.drawable.sy_jiagejiang);
            } else if (sortType.equals("0")) {
                ivPrice.setImageResource(R.drawable.sy_jiagesheng);
            }
        }
        // Every tab change restarts from page 1 with the new sort sent to the server.
        refreshData();
    }

    /**
     * Resets paging so the next response replaces the grid instead of appending, and re-enables
     * load-more.
     */
    private void refreshData() {
        pageNow = 1;
        isNeedUp = true;
        getListProduct();
    }

    /**
     * 重置先关颜色和升降序图标
     */
    private void resetTextColorAndIVResource() {
        // Returns all four tabs to the default color and both arrow icons to the neutral drawable
        // before one tab is highlighted again.
        tvShopZonghe.setTextColor(defaultTextColor);
        tvYanglaojin.setTextColor(defaultTextColor);
        tvXiaoliang.setTextColor(defaultTextColor);
        tvPrice.setTextColor(defaultTextColor);
        ivYanglaojin.setImageResource(R.drawable.sy_jiagemoren);
        ivPrice.setImageResource(R.drawable.sy_jiagemoren);
    }


    @OnClick({2131296932, 2131296954, 2131296933, 2131296935, 2131296957, 2131298121, 2131297010, 2131297012,
            2131297221, 2131297154, 2131296803})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_black_arrow:
            case R.id.iv_shop_back:
                finish();
                break;
            case R.id.iv_shop_collect://收藏
                // Without a stored token the tap is ignored with no message.
                if (!TextUtils.isEmpty(App.userInfoSp.getString("Authentication", ""))) {
                    if (shopBean != null && shopBean.getData() != null) {
                        // The cached collected flag picks the action: collected shops are removed,
                        // others are saved.
                        boolean isCollected = shopBean.getData().isCollected();
                        if (isCollected) {
                            delete();
                        } else {
                            getSave();
                        }
                    } else {
                        ToastUtil.showShort(ShopActivity.this, "返回参数错误");
                    }
                }
                break;
            case R.id.iv_shop_phone://电话
                if (callPhonePop != null) {
                    // The popup is anchored to the favorite icon.
                    callPhonePop.showCallPhonePop(iv_shop_collect);
                }
                break;
            case R.id.iv_to_top:
                RecyclerViewScrollHelper.scrollToPosition(rv, 0);
                break;

            case R.id.linZonghe:
                sort = "";
                sortType = "";
                setClickStataus(sort, sortType);
                break;
            case R.id.lin_yanglaojin:
                sort = "2";
                // The first tap sends "1" and sets the flag, and the next tap sends "0" and clears
                // it.
                sortType = !isClickedXianglaojin ? "1" : "0";
                isClickedXianglaojin = !isClickedXianglaojin;
                setClickStataus(sort, sortType);
                break;
            case R.id.ll_xiaoliang:
                sort = "1";
                // The sales tab always uses sortType "1" and has no direction toggle.
                sortType = "1";
                setClickStataus(sort, sortType);
                break;
            case R.id.ll_price:
                sort = "0";
                sortType = !isClickedPrice ? "1" : "0";
                isClickedPrice = !isClickedPrice;
                setClickStataus(sort, sortType);
                break;
        }

    }

    private void getSave() {

        // Sends a JSON body holding the shop id as keepId and type "2", using a plain OkHttp
        // client instead of the OkHttpUtils helper used elsewhere.
        map.put("keepId", shopBean.getData().getId());
        map.put("type", "2");
        requestBody = new Gson().toJson(map);
        Log.e(TAG, "requestBody==》" + requestBody);
        MediaType type = MediaType.parse("application/json;charset=utf-8");

        okhttp3.Request request = new okhttp3.Request.Builder()
                .url("https://api.mall.example/vip/member/collet/save")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .post(RequestBody.create(type, requestBody))
                .build();
        OkHttpClient okHttpClient = new OkHttpClient();
        // enqueue runs the call in the background, so the callbacks are not on the main thread,
        // which is why UI updates go through runOnUiThread.
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "onFailure:===>" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                try {
                    // The response body can be read only once, so it is read into a string before
                    // parsing.
                    String strResult = response.body().string();
                    JSONObject jsonObject = new JSONObject(strResult);
                    String msg = jsonObject.getString("message");
                    Log.e(TAG, "message==>" + msg);

                    if (jsonObject.getInt("code") == 0) {
                        runOnUiThread(() -> {
                            ToastUtil.showShort(mContext, "收藏成功");
                            setShoucangBg(true);
                            // Posted as sticky so a subscriber that registers later still receives
                            // the latest refresh event.
                            EventBus.getDefault().postSticky(new RefreshCollectEvent());
                        });
                    } else {
                        ToastUtil.showShort(mContext, msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void delete() {
        // Unlike getSave, this sends form parameters, with the shop id under keepIds and type "2".
        OkHttpUtils.post().url("https://api.mall.example/vip/member/collet/delete")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("keepIds", shopBean.getData().getId())
                .addParams("type", "2")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e(TAG, "response==失败>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");
            }

            @Override
            public void onResponse(String response) {

                try {
                    Log.d(TAG, "response=>" + response);
                    JSONObject jsonObject = new JSONObject(response);
                    String msg = jsonObject.getString("message");
                    Log.e(TAG, msg);
                    // A code of 0 flips the icon and cached flag to not collected and notifies
                    // subscribers, mirroring getSave.
                    if (jsonObject.getInt("code") == 0) {
                        runOnUiThread(() -> {
                            ToastUtil.showShort(mContext, "取消收藏");
                            setShoucangBg(false);
                            EventBus.getDefault().postSticky(new RefreshCollectEvent());
                        });
                    } else {
                        ToastUtil.showShort(mContext, msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 设置收藏背景图标
     */
    public void setShoucangBg(boolean isCollected) {
        // Called from getShopData and from both favorite callbacks, all of which run only when
        // shopBean holds data.
        if (isCollected) {
            iv_shop_collect.setImageResource(R.drawable.shop_collection);
        } else {
            iv_shop_collect.setImageResource(R.drawable.shop_uncollection);
        }
        // Updating the cached flag makes the next favorite tap choose the opposite action without
        // fetching the shop again.
        shopBean.getData().setCollected(isCollected);
    }


    /**
     * The three app-bar positions, updated by the offset listener in initView.
     */
    private enum CollapsingToolbarLayoutState {
        EXPANDED,
        COLLAPSED,
        INTERNEDIATE
    }

}
