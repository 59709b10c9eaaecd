/*
 * Shows a "nearby" shopping screen: a one-shot device location fix feeds stored coordinates into
 * two product requests, a small hot-sale grid and a paged, sortable list, both placed inside a
 * single header of the main RecyclerView. onCreate binds views, builds the adapters and loads with
 * whatever coordinates are already stored, then asks for location permission. Each new fix is
 * passed straight to the receiver, which saves it to shared preferences and reloads only when the
 * coordinates differ from those last loaded. Page state (pageNow, isNeedUp, sort, sortType) is
 * shared by the refresh, tab, load-more and location paths.
 */
package io.dcloud.H5C4E29E6.ui.home.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.squareup.okhttp.Request;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.dialog.RadishDialog;
import io.dcloud.H5C4E29E6.ui.home.adapter.FJBomAdapter;
import io.dcloud.H5C4E29E6.ui.home.adapter.FJTopAdapter;
import io.dcloud.H5C4E29E6.ui.home.adapter.NearAdapter;
import io.dcloud.H5C4E29E6.ui.home.adapter.NearBomAdapter;
import io.dcloud.H5C4E29E6.ui.home.bean.FJBomBean;
import io.dcloud.H5C4E29E6.ui.home.bean.FJTopBean;
import io.dcloud.H5C4E29E6.ui.home.bean.NearBean;
import io.dcloud.H5C4E29E6.ui.home.bean.NearBomBean;
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.PlaceOrderActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.SearchFromNearByActivity;
import io.dcloud.H5C4E29E6.ui.mall.bean.DetailsBean;
import io.dcloud.H5C4E29E6.ui.mycenter.adapter.MyFJAdapter;
import io.dcloud.H5C4E29E6.utils.HandleUtils;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.PackageUtils;
import io.dcloud.H5C4E29E6.utils.ScreenUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * Scroll position, paging state and the location client all live on this activity, so every
 * callback below reads and writes these same fields on the main thread.
 */
public class NearByActivity extends BaseActivity {
    int px14;
    int px10;
    @BindView(R.id.toolbar_ll_bg)
    LinearLayout toolbarLlBg;
    @BindView(R.id.swipeRefreshLayout_nearby)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rl_1)
    RelativeLayout rl_1;
    @BindView(R.id.et_keyword_top)
    EditText etKeywordTop;
    @BindView(R.id.tv_diqu)
    TextView tvDiqu;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_no_location_permission)
    RelativeLayout tv_no_location_permission;
    Unbinder unbinder;

    private RecyclerView rv1;
    private RxPermissions rxPermissions;
    private NearBean nearBean;
    private NearAdapter nearAdapter;
    private FJTopAdapter fjTopAdapter;
    private MyFJAdapter myFJAdapter;
    private FJTopBean fjTopBean;
    private List<FJTopBean> list = new ArrayList<>();
    private RelativeLayout rl_haowu, rl_haodian;
    /**
     * Running sum of vertical scroll deltas since creation; it stands in for the list's scroll
     * offset when tinting the toolbar.
     */
    private int mDistance = 0;
    private NearBomAdapter nearBomAdapter;
    private NearBomBean nearBomBean;
    private TextView tv_zuixin, tv_fujin;
    /**
     * Sort values sent with the paged list; both tabs set the pair together, "1" for one tab and
     * "0" for the other.
     */
    private String sort = "1";
    private String sortType = "1";
    private FJBomBean fjBomBean;
    private List<FJBomBean> listBom = new ArrayList<>();
    private FJBomAdapter fjBomAdapter;
    private RecyclerView rv_2;
    private TextView tv_no_more_data_show;
    private View view;
    private TextView tv_chakangengduo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_by);
        unbinder = ButterKnife.bind(this);
        initView();
        initAdapter();
        // Runs once after the first layout pass, when the toolbar has a real height, and then
        // removes itself so later layouts do not reset the background.
        toolbarLlBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                toolbarLlBg.setBackgroundColor(getResources().getColor(R.color.transparent));
                Log.e(TAG, "addOnGlobalLayoutListener Height=" + toolbarLlBg.getHeight());

                toolbarLlBg.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            }
        });
        rxPermissions = new RxPermissions(this);


        //接到广播后展示
        filter = new IntentFilter("getlocation");
        // The receiver is registered here and unregistered in onDestroy, which keeps registration
        // and removal paired one-to-one.
        registerReceiver(broadcastreceiver, filter);

        // The first fix is requested only after the adapters exist, because the receiver it
        // triggers calls initData and writes to tvDiqu.
        getLocation();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (broadcastreceiver != null) {
            unregisterReceiver(broadcastreceiver);
        }
        if (null != mLocationClient) {
            // Destroying and nulling the client ends any pending one-shot fix, so no listener
            // callback reaches a finished activity.
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    private IntentFilter filter;
    /**
     * Holds the last Intent built from a fix; the receiver compares identity against it to decide
     * whether to act.
     */
    private Intent locationIntent;

    private void initView() {
        String disTrict = App.userInfoSp.getString("district", "");
        Logger.e("首页开启定位disTrict=" + disTrict + "000");
        tvDiqu.setText(App.userInfoSp.getString(disTrict, ""));
        swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        px14 = ScreenUtils.dipTopx(mContext, 4);
        px10 = ScreenUtils.dipTopx(mContext, 0);
        //2.设置滑动（滚动）监听器
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The top of the first visible child is 0 or more only when the list is scrolled
                // fully to the top, for example 0 before any scroll and -40 after scrolling 40 px.
                int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                // Pull-to-refresh is allowed only at the very top, so an upward drag in mid-list
                // scrolls the list instead of starting a refresh.
                swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0 && recyclerView != null && !recyclerView.canScrollVertically(-1));
                // dy is positive when scrolling down, so the sum grows down the list and falls
                // back toward 0 on the way up.
                mDistance += dy;

                if (mDistance <= 0) {
                    toolbarLlBg.setBackgroundResource(R.color.transparent00);
                }
                // Transparent only at the top (sum 0 or less) while the list can still scroll
                // down; any other position gets the solid color. With a 150 px toolbar, a sum of 0
                // gives transparent and a sum of 80 or 400 gives solid.
                if (mDistance <= toolbarLlBg.getHeight()) {
                    // When the list cannot scroll further down (short content), the toolbar is
                    // made solid even within the first toolbar height.
                    if (rv.canScrollVertically(1)) {
                        if (mDistance <= 0) {
                            toolbarLlBg.setBackgroundResource(R.color.transparent00);
                        } else {
                            toolbarLlBg.setBackgroundResource(R.color.fujin);
                        }
                    } else {
                        toolbarLlBg.setBackgroundResource(R.color.fujin);
                    }
                } else {
                    toolbarLlBg.setBackgroundResource(R.color.fujin);
                }
            }
        });
    }


    private void initAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Created with no data: the main list shows only the header added at the end of this
        // method, so all visible content comes from that header's nested lists.
        myFJAdapter = new MyFJAdapter(null);
        rv.setAdapter(myFJAdapter);
        // Inflated with no parent, so the header's nested views are reached through inflate and
        // not through the activity.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_near, null);
        rv1 = inflate.findViewById(R.id.rv);

        // Starts both requests with the coordinates already stored, before any fix arrives; the
        // refresh and location paths call initData again.
        initData();


        rv1.setLayoutManager(new GridLayoutManager(mContext, 2));

        nearAdapter = new NearAdapter(R.layout.item_fujin_top_new, null, w);
        nearAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Opens product details by the id of the tapped item in the adapter's current data.
            mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("goodsId", nearAdapter.getData().get(position).getId()));

        });
        nearAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_mashangqiang:
                    // isLogin is called with true; when it reports no login the purchase tap stops
                    // here and no order screen opens.
                    if (!HandleUtils.isLogin(mContext, true)) {
                        return;
                    }

                    NearBean.DataBean.RecordsBean recordsBean = nearAdapter.getData().get(position);
                    // Price and commission values pass through Tools.getNumber after being turned
                    // into strings, so makeOrder receives only strings.
                    makeOrder(recordsBean.getId(), recordsBean.getPic(), Tools.getNumber(String.valueOf(recordsBean.getSalePriceShow())),
                            recordsBean.getName(), Tools.getNumber(String.valueOf(recordsBean.getFlVipCommission())),
                            Tools.getNumber(String.valueOf(recordsBean.getFlCommission())), recordsBean.getShopName(), recordsBean.getTitle());

                    break;
            }


        });
        rv1.setAdapter(nearAdapter);
        rv1.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                int position = lp.getViewAdapterPosition();
                // With two grid columns, even positions sit on the left and odd on the right, so
                // the outer edge gets 15 dp and the inner edge 4 dp; position 0 gets left 15 and
                // right 4, position 1 gets left 4 and right 15.
                if (position % 2 == 0) {
                    outRect.left = ScreenUtils.dipTopx(NearByActivity.this, 15);
                    outRect.right = ScreenUtils.dipTopx(NearByActivity.this, 4);
                } else {
                    outRect.left = ScreenUtils.dipTopx(NearByActivity.this, 4);
                    outRect.right = ScreenUtils.dipTopx(NearByActivity.this, 15);
                }
            }
        });

        tv_chakangengduo = inflate.findViewById(R.id.tv_chakangengduo);


        tv_chakangengduo.setOnClickListener(v -> startActivity(new Intent(mContext, HotSealActivity.class)));
        tv_no_more_data_show = inflate.findViewById(R.id.tv_no_more_data_show);


        rl_haowu = inflate.findViewById(R.id.rl_haowu);
        rl_haowu.setOnClickListener(v -> startActivity(new Intent(mContext, MoreNearGoodsActivity.class).putExtra("title_type", 0)));

        rl_haodian = inflate.findViewById(R.id.rl_haodian);
        rl_haodian.setOnClickListener(v -> {
            // The shop-adding screen opens only when the login check passes.
            if (HandleUtils.isLogin(mContext, true)) {
                startActivity(new Intent(NearByActivity.this, AddShopActivity.class));
            }

        });

        tv_zuixin = inflate.findViewById(R.id.tv_zuixin);
        // Selecting a tab swaps the highlight, sets both sort fields, and resets to page 1 so
        // listBomData replaces the list instead of appending to it.
        tv_zuixin.setOnClickListener(v -> {
            tv_zuixin.setBackgroundResource(R.drawable.shape_fense_corners100);
            tv_fujin.setBackground(null);
            sort = "1";
            sortType = "1";
            pageNow = 1;
            listBomData();
        });

        tv_fujin = inflate.findViewById(R.id.tv_fujin);
        tv_fujin.setOnClickListener(v -> {
            tv_fujin.setBackgroundResource(R.drawable.shape_fense_corners_right100);
            tv_zuixin.setBackground(null);
            sort = "0";
            sortType = "0";
            pageNow = 1;
            listBomData();
        });


        rv_2 = inflate.findViewById(R.id.rv_2);

        // Fills listBom with two fixed sample entries; nearBomAdapter below starts empty and gets
        // its rows only from listBomData.
        for (int i = 0; i < 2; i++) {
            fjBomBean = new FJBomBean();
            fjBomBean.setDianming("呷哺呷哺  北方人最爱吃的大众火锅");
            fjBomBean.setJuli("怀特聚星城 | 2.0公里");
            fjBomBean.setMingcheng("【Tom’s Pizza餐厅】爆款套餐98元抢原价239元双人榴莲芝心披萨套餐 牛肉火锅 爆款雪花鱼");
            fjBomBean.setXianjia("\u00a598.00");
            fjBomBean.setYuanjia("原价 \u00a5239");
            fjBomBean.setRenshu("1344人查看");
            fjBomBean.setYuguzhuan("预估赚\u00a54.54");
            listBom.add(fjBomBean);
        }

        rv_2.setLayoutManager(new LinearLayoutManager(mContext));

        nearBomAdapter = new NearBomAdapter(R.layout.item_fujin_bom, null);
        rv_2.setAdapter(nearBomAdapter);
        nearBomAdapter.setEnableLoadMore(true);
        // With a preload count of 1, load-more fires when the last item comes into view.
        nearBomAdapter.setPreLoadNumber(1);
        // isNeedUp is set only by listBomData: true after a full page, false after a short one, so
        // load-more after the final page does nothing.
        nearBomAdapter.setOnLoadMoreListener(() -> {
            if (isNeedUp) {
                listBomData();
            }
        }, rv_2);
        nearBomAdapter.setOnItemClickListener((adapter, view, position) -> {
            mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("goodsId", nearBomAdapter.getData().get(position).getId()));
        });
        nearBomAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_lijigoumai:
                    if (!HandleUtils.isLogin(mContext, true)) {
                        return;
                    }
                    // The row is read from the adapter's data at tap time, so it matches whatever
                    // list the last response put there.
                    NearBomBean.DataBean.RecordsBean recordsBean = nearBomAdapter.getData().get(position);
                    makeOrder(recordsBean.getId(), recordsBean.getPic(), Tools.getNumber(String.valueOf(recordsBean.getSalePriceShow())),
                            recordsBean.getName(), Tools.getNumber(String.valueOf(recordsBean.getFlVipCommission())),
                            Tools.getNumber(String.valueOf(recordsBean.getFlCommission())), recordsBean.getShopName(), recordsBean.getTitle());
                    break;
            }


        });

        // Adding the inflated layout as header is what puts the grid, tabs and paged list on
        // screen.
        myFJAdapter.addHeaderView(inflate);

        // A pull restarts paging at page 1 and reloads both lists; the spinner stops in either
        // request's success or error callback.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pageNow = 1;
            initData();
        });

        toolbarLlBg.setBackgroundColor(getResources().getColor(R.color.transparent));


    }

    @Override
    public void onResume() {
        super.onResume();
        String disTrict = App.userInfoSp.getString("district", "");
        // Shows the district saved by the last fix, so returning to the screen reflects a location
        // received earlier.
        tvDiqu.setText(disTrict);
        LogUtils.e(TAG, "onResume 要设置地区了 disTrict = " + disTrict);

        // When both location permissions are already granted, the permission notice is hidden and
        // a new one-shot fix is requested; the receiver reloads only if the coordinates changed.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") ==
                PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") ==
                PackageManager.PERMISSION_GRANTED) {
            tv_no_location_permission.setVisibility(View.GONE);
            getLocation();
        }
    }

    private void getLocation() {
        Logger.e("首页开启定位");
        // Asks for both location permissions together; granted is true only when both are granted,
        // which starts a fix, otherwise the notice that links to settings is shown.
        rxPermissions
                .request("android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION")
                .subscribe(granted -> {
                    if (granted) {
                        tv_no_location_permission.setVisibility(View.GONE);
                        getMyLocation();
                    } else {
                        tv_no_location_permission.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * 声明AMapLocationClient类对象
     */
    private AMapLocationClient mLocationClient = null;


    /**
     * Each call makes a new client with a once-only fix and an 8000 ms HTTP timeout, then starts
     * it; the previous client is not reused.
     */
    private void getMyLocation() {
        //初始化client
        mLocationClient = new AMapLocationClient(mContext);
        //设置定位参数
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(true);
        option.setHttpTimeOut(8000);
        mLocationClient.setLocationOption(option);
        // 设置定位监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Fixes without a city name are dropped, so nothing is stored and nothing reloads
                // for them.
                if (!TextUtils.isEmpty(aMapLocation.getCity())) {
                    //接到广播后展示
                    Intent intent = new Intent("getlocation");
                    // Coordinates are sent as strings so they match the string values the receiver
                    // stores and the requests read back.
                    intent.putExtra("longitude", aMapLocation.getLongitude() + "");
                    intent.putExtra("latitude", aMapLocation.getLatitude() + "");
                    intent.putExtra("cityName", aMapLocation.getCity());
                    intent.putExtra("district", aMapLocation.getDistrict());
                    // The intent is stored before onReceive is called directly, so the identity
                    // check there passes for this exact object.
                    locationIntent = intent;
                    broadcastreceiver.onReceive(NearByActivity.this, intent);
                }
            }
        });
        mLocationClient.startLocation();
    }

    private BroadcastReceiver broadcastreceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the exact Intent instance stored in locationIntent with the matching action is
            // handled; any other intent reaching this receiver is ignored.
            if (intent == locationIntent && intent.getAction().equals("getlocation")) {
                String longi = intent.getStringExtra("longitude");
                String lati = intent.getStringExtra("latitude");
                String cityName = intent.getStringExtra("cityName");
                String disTrict = intent.getStringExtra("district");
                LogUtils.e(TAG, "首页开启定位longitude=" + longi + " latitude=" + lati + " cityName=" + cityName + " disTrict=" + disTrict);
                // Saving all four values first lets both requests, started below through initData,
                // read the new coordinates from shared preferences.
                App.userInfoSp.edit().putString("longitude", longi)
                        .putString("latitude", lati)
                        .putString("cityName", cityName)
                        .putString("district", disTrict).apply();
                LogUtils.e(TAG, "要设置地区了 disTrict = " + disTrict);
                tvDiqu.setText(disTrict);
                // Only coordinates other than those the lists were loaded with reload them, so a
                // resume at the same place keeps the list.
                if (!TextUtils.equals(longi, loadedLongitude) || !TextUtils.equals(lati, loadedLatitude)) {
                    pageNow = 1;
                    initData();
                }


            }
        }
    };
private final String TAG = "FragNearby";

    /**
     * Packs a single product into a DetailsBean and opens the order screen with quantity "1" and
     * type "0"; the total passed as "heji" is the same price string, since the quantity is one.
     */
    private void makeOrder(String id, String pic, String price, String Name,
                           String FlVipCommission, String FlCommission, String shopName, String title) {

        DetailsBean detailsbean = new DetailsBean();
        DetailsBean.DataBean dataBean = new DetailsBean.DataBean();
        dataBean.setSalePriceShow(price);
        dataBean.setId(id);
        dataBean.setPic(pic);
        dataBean.setName(Name);
        dataBean.setFlVipCommission(FlVipCommission);
        dataBean.setFlCommission(FlCommission);
        dataBean.setTitle(title);
        dataBean.setShopName(shopName);
        detailsbean.setData(dataBean);
        Intent intent = new Intent(mContext, PlaceOrderActivity.class);
        String heji = detailsbean.getData().getSalePriceShow();
        intent.putExtra("ids", detailsbean.getData().getId());
        intent.putExtra("heji", heji);
        intent.putExtra("shuliang", "1");
        intent.putExtra("type", "0");
        // The whole bean is sent as a Gson JSON string, so the receiving screen must parse it back
        // in this DetailsBean shape.
        intent.putExtra("productdetail", new Gson().toJson(detailsbean));
        startActivity(intent);
    }

    /**
     * Shows the business-join dialog; touching outside does not close it, only the close view or
     * the call button does.
     */
    public void showBusinessJoinDialog() {
        final RadishDialog dialog = new RadishDialog.Builder(mContext)
                .setView(R.layout.dialog_business_join)
                .show();
        dialog.setCanceledOnTouchOutside(false);

        dialog.findView(R.id.ivClose).setOnClickListener(v -> dialog.dismiss());

        dialog.findViewById(R.id.tvTel).setOnClickListener(v -> {
            // FLAG_ACTIVITY_NEW_TASK starts the dialer as its own task; the dialog closes right
            // after the dialer is opened.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            dialog.dismiss();
        });
    }


    private void listBomData() {
        // Several page-1 requests can be in flight (start, location, refresh): each answer is placed by its own page.
        final int page = pageNow;
        // Requests one page of pageSize items sorted by the current sort pair, at the coordinates
        // stored in shared preferences.
        OkHttpUtils.get().url("http://api.shop.example/products/product/getPageListForVicinity")
                .addParams("pageNow", String.valueOf(pageNow))
                .addParams("pageSize", String.valueOf(pageSize))
                .addParams("longitude", App.userInfoSp.getString("longitude", ""))
                .addParams("latitude", App.userInfoSp.getString("latitude", ""))
                .addParams("productName", "")
                .addParams("sort", sort)
                .addParams("sortType", sortType)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // On a transport error the spinner stops and a toast is shown; the list and page
                // state stay as they were.
                swipeRefreshLayout.setRefreshing(false);
                Logger.e("response==失败>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");
            }

            @Override
            public void onResponse(String response) {
                Logger.e("response==附近商品列表底部>" + response);
                Gson gson = new Gson();
                nearBomBean = gson.fromJson(response, NearBomBean.class);
                if (nearBomBean.getCode() == 0) {
                    swipeRefreshLayout.setRefreshing(false);

                    // Page 1 replaces the list and later pages append to it, so a refresh or a tab
                    // switch never mixes old rows in.
                    if (page == 1) {
                        nearBomAdapter.setNewData(nearBomBean.getData().getRecords());
                    } else {
                        nearBomAdapter.addData(nearBomBean.getData().getRecords());
                    }
                    // A full page means more may follow: with pageSize 20, a page 1 answer of 20
                    // rows sets pageNow to 2, while 7 rows ends paging and shows the no-more-data
                    // text.
                    if (nearBomBean.getData().getRecords().size() >= pageSize) {
                        pageNow = page + 1;
                        isNeedUp = true;
                        nearBomAdapter.loadMoreComplete();
                    } else {
                        isNeedUp = false;
                        nearBomAdapter.loadMoreEnd(true);
                        tv_no_more_data_show.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A non-zero code marks load-more as failed, adds an error layout as a header
                    // when pageNow is 1, and shows the server message.
                    nearBomAdapter.loadMoreFail();
                    if (pageNow == 1) {
                        View viewError;
                        viewError = LayoutInflater.from(mContext).inflate(R.layout.layout_no_error, null, false);
                        nearBomAdapter.addHeaderView(viewError);
                    }
                    ToastUtil.showShort(mContext, nearBomBean.getMessage());

                }
            }
        });
    }

    private int pageNow = 1;
    /**
     * Rows per request for the paged list; the completeness check in listBomData compares against
     * it.
     */
    private int pageSize = 20;
    private double lat = 0.0;
    private double log = 0.0;
    private String city = "";

    /**
     * Coordinates the lists were last loaded with; the receiver compares new ones against these to
     * skip needless reloads.
     */
    private String loadedLongitude, loadedLatitude;

    /**
     * Records the coordinates before both requests start, so a fix at the same spot that arrives
     * while they run does not reload again.
     */
    public void initData() {
        loadedLongitude = App.userInfoSp.getString("longitude", "");
        loadedLatitude = App.userInfoSp.getString("latitude", "");
        listData();
        listBomData();

    }


    /**
     * Fetches the first hot-sale page of two items with empty sort values for the top grid,
     * replacing its data on each success.
     */
    private void listData() {
        Logger.e("首页开启定位longitude=" + App.userInfoSp.getString("longitude", "") + " latitude=" + App.userInfoSp.getString("latitude", ""));
        //前台分页获取附近商品列表
        OkHttpUtils.get().url("http://api.shop.example/products/product/getPageListForVicinity")
                .addParams("pageNow", "1")
                .addParams("pageSize", "2")
                .addParams("longitude", App.userInfoSp.getString("longitude", ""))
                .addParams("latitude", App.userInfoSp.getString("latitude", ""))
                .addParams("productName", "")
                .addParams("sort", "")
                .addParams("sortType", "")
                .addParams("hotsale", "1")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                swipeRefreshLayout.setRefreshing(false);
                Logger.e("response==失败>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");
            }

            @Override
            public void onResponse(String response) {
                Logger.e("response==前台分页获取附近商品列表>" + response);
                Gson gson = new Gson();
                nearBean = gson.fromJson(response, NearBean.class);
                // A non-zero code leaves the grid as it was and shows the server message as a
                // toast.
                if (nearBean.getCode() == 0) {
                    swipeRefreshLayout.setRefreshing(false);

                    nearAdapter.setNewData(nearBean.getData().getRecords());

                } else {
                    ToastUtil.showShort(mContext, nearBean.getMessage());
                }
            }
        });
    }

    /**
     * Routes clicks by view id; ids with no case below do nothing.
     */
    @OnClick({2131297535, 2131297840, 2131296585, 2131296839, 2131297974})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_keyword_top:
                startActivity(new Intent(mContext, SearchFromNearByActivity.class));
                break;
            case R.id.iv_fanhui:
                finish();
                break;

            case R.id.tv_no_location_permission:
                // The permission notice opens the app's settings, since the runtime request in
                // getLocation only shows the notice when it is denied.
                PackageUtils.gotoSettingPermmistion(this);
                break;
        }
    }
}
