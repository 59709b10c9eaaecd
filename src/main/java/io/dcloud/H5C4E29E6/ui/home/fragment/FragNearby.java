/*
 * Shows the home Nearby tab: a pull-to-refresh list whose header holds a two-column grid of
 * hot-sale nearby products and a sortable list of up to 20 more, with a toolbar that fades from
 * transparent to a solid color as the list scrolls. On first creation it binds views, builds the
 * adapters, asks for location permission and takes a single location fix, which is stored in
 * App.userInfoSp and shown as the district label. Both product requests read longitude and
 * latitude from those preferences at call time, so a refresh after the fix uses the new position.
 * Buy buttons build an order payload and open PlaceOrderActivity directly.
 */
package io.dcloud.H5C4E29E6.ui.home.fragment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import io.dcloud.H5C4E29E6.base.BaseFragment;
import io.dcloud.H5C4E29E6.dialog.RadishDialog;
import io.dcloud.H5C4E29E6.ui.home.activity.MoreNearGoodsActivity;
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
import io.dcloud.H5C4E29E6.utils.ScreenUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-附近
 */
public class FragNearby extends BaseFragment{



    Unbinder unbinder;

    @BindView(R.id.et_keyword_top)
    EditText etKeywordTop;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in the view field and returned again on later calls, so
        // binding, adapter setup, receiver registration and the location request all run only on
        // the first call.
        if (view == null) {
            view = inflater.inflate(R.layout.frag_near, container, false);
            unbinder = ButterKnife.bind(this, view);//绑定初始化控件
            initView();
            initAdapter();

            // Runs after the first layout pass, when the toolbar has a real height, makes it
            // transparent, then removes itself so later layouts do not reset the color that the
            // scroll listener sets.
            toolbarLlBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    toolbarLlBg.setBackgroundColor(getResources().getColor(R.color.transparent));
                    Log.e(TAG, "addOnGlobalLayoutListener Height=" + toolbarLlBg.getHeight());
                    toolbarLlBg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });

            // RxPermissions must exist before getLocation uses it, and the receiver is registered
            // before any location fix can arrive.
            rxPermissions = new RxPermissions(getActivity());
            //第二步:注册广播接收器
            filter = new IntentFilter("getlocation");
            getActivity().registerReceiver(broadcastreceiver, filter); //注册一个当前上下文活动的广播接收器
            //第三步:定位
            getLocation();
        }
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        //刷新 首页选择地区名称
        String disTrict =  App.userInfoSp.getString("district", "");
        tvDiqu.setText(disTrict);
        LogUtils.e(TAG, "onResume 要设置地区了 disTrict = " + disTrict);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销注册的广播
        if (broadcastreceiver != null) {
            getActivity().unregisterReceiver(broadcastreceiver); // 注销上下文活动的广播
        }
        //停止定位
        if (mLocationClient != null) {
            mLocationClient.onDestroy();//销毁定位客户端。
            mLocationClient = null;
        }
    }


    private double lat = 0.0;
    private double log = 0.0;
    private String city = "";
    private List<FJTopBean> list = new ArrayList<>();
    /**
     * Running total of vertical scroll, summed from each onScrolled dy; the toolbar color is
     * derived from it.
     */
    private int mDistance = 0;
    /**
     * Sort value sent by listBomData; "1" matches the tab highlighted at start, tv_zuixin sets "1"
     * and tv_fujin sets "0".
     */
    private String sort = "1";

    @BindView(R.id.toolbar_ll_bg)
    LinearLayout toolbarLlBg;
    @BindView(R.id.rl_1)
    RelativeLayout rl_1;
    @BindView(R.id.tv_diqu)
    TextView tvDiqu;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.viewTop)
    View viewTop;

    private RelativeLayout rl_haowu;
    private RelativeLayout rl_haodian;

    private RecyclerView rv1;
    private TextView tv_chakangengduo;
    private TextView tv_zuixin;
    private TextView tv_fujin;
    private RecyclerView rv_2;



    private List<FJBomBean> listBom = new ArrayList<>();


    int px10;
    int px14;

    @BindView(R.id.swipeRefreshLayout_nearby)
    SwipeRefreshLayout swipeRefreshLayout;
    private View view;
    private final String TAG = "FragNearby";
    private  MyFJAdapter myFJAdapter;

    private void initView() {
        //和首页相同的地址
        String disTrict =  App.userInfoSp.getString("district", "");
        Logger.e("首页开启定位disTrict="+disTrict+"000");
        tvDiqu.setText(disTrict);

        swipeRefreshLayout.setColorSchemeResources(R.color.blue);


        px14 = ScreenUtils.dipTopx(mContext,4);
        px10 = ScreenUtils.dipTopx(mContext,0);

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //判断 RecyclerView 第一个条目是否加载完，如果加载完成，返回top值
                //RecyclerView 第一个条目的top值 为0的时候，表示 顶部
                int top = 0; //当 条目 数为0 的时候
                // With no children the top stays 0, so an empty list counts as being at the top.
                if (recyclerView != null && recyclerView.getChildCount() != 0) {
                    top = recyclerView.getChildAt(0).getTop();
                }

                //刷新
                swipeRefreshLayout.setEnabled(top >= 0 && recyclerView != null && !recyclerView.canScrollVertically(-1));


                // Pull-to-refresh was just enabled only when the first child's top is not negative
                // and the list cannot scroll further up, so dragging down mid-list scrolls instead
                // of refreshing.
                mDistance += dy;

                // At or above the top this sets transparent00, but the next branch also runs for
                // the same value and sets the background again.
                if (mDistance <= 0) {
                    toolbarLlBg.setBackgroundResource(R.color.transparent00);
                }
                // Within the first toolbar height of scroll the alpha grows linearly: with a 200
                // px toolbar and mDistance 100, f is 0.5 and alpha is (int)127.5 = 127, a
                // half-opaque red (220,0,0); at 0 the alpha is 0. When the list cannot scroll
                // further down, or mDistance passes the height, the solid fujin color is used.
                if (mDistance <= toolbarLlBg.getHeight()) {
                    //能否向下滚动
                    if (rv.canScrollVertically(1)) {
                        float f = mDistance / (float) toolbarLlBg.getHeight();
                        float f255 = f * 255f;
                        toolbarLlBg.setBackgroundColor(Color.argb((int)f255,220,0,0));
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

        //第一个RecyclerView
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // The outer list gets no data of its own; it carries only the header built below, which
        // holds both inner lists, so the whole page scrolls as one and this list's scroll drives
        // the toolbar fade.
        myFJAdapter = new MyFJAdapter(null);
        rv.setAdapter(myFJAdapter);


        //第二个RecyclerView
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_near, null);
        rv1 = (RecyclerView) inflate.findViewById(R.id.rv);
        // The requests complete asynchronously, so their callbacks, which use nearAdapter and
        // nearBomAdapter, rely on those being assigned further down in this method.
        initData();
        // Two-column grid for the small hot-sale set that listData loads with page size 2.
        rv1.setLayoutManager(new GridLayoutManager(mContext, 2));
        nearAdapter = new NearAdapter(R.layout.item_fujin_top_new , null , w);
        nearAdapter.setOnItemClickListener((adapter, view, position) -> {
            mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("goodsId",nearAdapter.getData().get(position).getId()));
        });
        // Only the tv_mashangqiang child starts a purchase; each price field is turned into a
        // string and passed through Tools.getNumber before makeOrder packs it.
        nearAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.tv_mashangqiang) {
                NearBean.DataBean.RecordsBean recordsBean = nearAdapter.getData().get(position);
                makeOrder(recordsBean.getId(),
                        recordsBean.getPic(),
                        Tools.getNumber(String.valueOf(recordsBean.getSalePriceShow())),
                        recordsBean.getName(),
                        Tools.getNumber(String.valueOf(recordsBean.getFlVipCommission())),
                        Tools.getNumber(String.valueOf(recordsBean.getFlCommission())),
                        recordsBean.getShopName(),
                        recordsBean.getTitle());
            }
        });
        rv1.setAdapter(nearAdapter);


        tv_chakangengduo = inflate.findViewById(R.id.tv_chakangengduo);
        // This and rl_haowu open the same list screen, told apart only by title_type 1 or 0.
        tv_chakangengduo.setOnClickListener(view -> startActivity(new Intent(mContext,MoreNearGoodsActivity.class).putExtra("title_type", 1)));

        rl_haowu = inflate.findViewById(R.id.rl_haowu);
        rl_haowu.setOnClickListener(view -> startActivity(new Intent(mContext,MoreNearGoodsActivity.class).putExtra("title_type", 0)));

        rl_haodian = inflate.findViewById(R.id.rl_haodian);
        rl_haodian.setOnClickListener(view -> showBusinessJoinDialog());

        tv_zuixin = inflate.findViewById(R.id.tv_zuixin);
        // Selecting a tab moves the highlight to it, clears the other, sets sort and reloads only
        // the bottom list; the grid is not fetched again.
        tv_zuixin.setOnClickListener(view -> {
            tv_zuixin.setBackgroundResource(R.drawable.shape_fense_corners100);
            tv_fujin.setBackground(null);
            sort = "1";
            listBomData();
        });
        tv_fujin = inflate.findViewById(R.id.tv_fujin);
        tv_fujin.setOnClickListener(view -> {
            tv_fujin.setBackgroundResource(R.drawable.shape_fense_corners_right100);
            tv_zuixin.setBackground(null);
            sort = "0";
            listBomData();
        });


        //第3个RecyclerView===================
        rv_2 = (RecyclerView) inflate.findViewById(R.id.rv_2);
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
        // Starts empty; listBomData fills it with setNewData when a response with code 0 arrives.
        nearBomAdapter = new NearBomAdapter(R.layout.item_fujin_bom, null);
        rv_2.setAdapter(nearBomAdapter);
        nearBomAdapter.setOnItemClickListener((adapter, view, position) -> {
            mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("goodsId",nearBomAdapter.getData().get(position).getId()));
        });
        nearBomAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.tv_lijigoumai) {
                // Buying from this list first checks login with HandleUtils.isLogin and stops here
                // when it returns false.
                if (!HandleUtils.isLogin(mContext, true)) return;
                NearBomBean.DataBean.RecordsBean recordsBean = nearBomAdapter.getData().get(position);
                makeOrder(recordsBean.getId(),
                        recordsBean.getPic(),
                        Tools.getNumber(String.valueOf(recordsBean.getSalePriceShow())),
                        recordsBean.getName(),
                        Tools.getNumber(String.valueOf(recordsBean.getFlVipCommission())),
                        Tools.getNumber(String.valueOf(recordsBean.getFlCommission())),
                        recordsBean.getShopName(),
                        recordsBean.getTitle());
            }
        });

        // Attaching the inflated block as the outer adapter's header is what puts the grid, tabs
        // and bottom list on screen.
        myFJAdapter.addHeaderView(inflate);
        // Reruns both requests; each callback stops the spinner on an error or on a code 0
        // response.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            initData();
        });
        //设置透明
        toolbarLlBg.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    /**
     * Wraps the row's fields in a DetailsBean, serialized with Gson into productdetail, and sends
     * id, total, quantity and type as separate extras. Quantity is fixed at "1", so the total heji
     * equals the unit sale price, e.g. a sale price of "98.00" gives heji "98.00".
     */
    private void makeOrder(String id, String pic, String salePrice, String name, String flVipCommission, String flCommission, String shopName, String title) {
        DetailsBean detailsBean = new DetailsBean();
        DetailsBean.DataBean dataBean = new DetailsBean.DataBean();
        dataBean.setSalePriceShow(salePrice);
        dataBean.setId(id);
        dataBean.setPic(pic);
        dataBean.setName(name);
        dataBean.setFlVipCommission(flVipCommission);
        dataBean.setFlCommission(flCommission);
        dataBean.setTitle(title);
        dataBean.setShopName(shopName);
        detailsBean.setData(dataBean);
        Intent intent = new Intent(mContext, PlaceOrderActivity.class);
        String money = detailsBean.getData().getSalePriceShow();
        intent.putExtra("ids", detailsBean.getData().getId()); //商品ID
        intent.putExtra("heji", money); //合计
        intent.putExtra("shuliang", "1"); //商品数量
        intent.putExtra("type", "0");
        intent.putExtra("productdetail", new Gson().toJson(detailsBean));

        startActivity(intent);
    }


    private RxPermissions rxPermissions;
    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;
    //广播接收者，用于接收定位结果的广播
    private BroadcastReceiver broadcastreceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The reference check comes first; the action then read belongs to an intent
            // getMyLocation always creates with "getlocation".
            if (intent == locationIntent && action.equals("getlocation")) {
                String longitude = intent.getStringExtra("longitude");
                String latitude = intent.getStringExtra("latitude");
                String cityName  = intent.getStringExtra("cityName");
                String district  = intent.getStringExtra("district");
                LogUtils.e(TAG, "首页开启定位longitude=" + longitude + " latitude=" + latitude + " cityName=" + cityName+" disTrict="+district);
                // Coordinates are stored as the strings built in getMyLocation; listData and
                // listBomData read them back from these keys on every request.
                App.userInfoSp.edit().putString("longitude", longitude)
                        .putString("latitude", latitude)
                        .putString("cityName",  cityName)
                        .putString("district",  district)
                        .apply();
                LogUtils.e(TAG, "要设置地区了 disTrict = " + district);
                tvDiqu.setText(district);
            }

        }
    };
    private IntentFilter filter;
    /**
     * Set by the location listener just before it calls onReceive; the receiver compares against
     * it by reference.
     */
    private Intent locationIntent;

    //权限请求
    private void getLocation() {


        // Asks for coarse and fine location together; the subscriber gets one combined granted
        // flag, and only when both are granted does it start the location client, otherwise a
        // toast is shown and no fix is taken.
        Logger.e("首页开启定位");
        //这个权限请求一定要在主线程中写
        rxPermissions.request(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        getMyLocation();

                    } else {
                        ToastUtil.showShort(mContext, "缺少重要权限,功能无法使用！");

                    }
                });
    }

    /**
     * 获取定位
     */
    private void getMyLocation() {

        // 初始化定位
        mLocationClient = new AMapLocationClient(mContext);
        //初始化AMapLocationClientOption对象
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(true);
        // One-shot mode means the listener is expected to receive a single fix; the network
        // timeout is 8000 milliseconds.
        mLocationOption.setHttpTimeOut(8000);
        mLocationClient.setLocationOption(mLocationOption);

        //设置定位回调监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A result without a city name is dropped, so neither the preferences nor the
                // label change for it.
                if (TextUtils.isEmpty(aMapLocation.getCity())){
                    return;
                }
                // The intent is stored in locationIntent before onReceive is called directly on
                // the receiver instead of being sent as a system broadcast; the receiver's
                // reference check depends on that order.
                Intent intent = new Intent("getlocation");
                intent.putExtra("longitude", aMapLocation.getLongitude() + "");
                intent.putExtra("latitude", aMapLocation.getLatitude() + "");
                intent.putExtra("cityName", aMapLocation.getCity());
                intent.putExtra("district", aMapLocation.getDistrict());
                locationIntent = intent;
                broadcastreceiver.onReceive(getActivity(), intent); //传递位置信息

            }
        });

        //启动定位
        mLocationClient.startLocation();

    }


    private FJTopBean fjTopBean;
    private FJBomBean fjBomBean;
    private NearAdapter nearAdapter;
    private NearBomAdapter nearBomAdapter;
    private FJTopAdapter fjTopAdapter;
    private FJBomAdapter fjBomAdapter;
    private NearBean nearBean;
    private NearBomBean nearBomBean;

    /**
     * Reloads both the top grid and the bottom list; called during adapter setup and on each
     * pull-to-refresh.
     */
    public void initData() {
        listData();

        listBomData();

    }

    //显示商家入驻联系我们的弹窗
    public void showBusinessJoinDialog() {
        // Touches outside do not close this dialog; the close icon dismisses it, and the phone
        // text opens the dialer with the number filled in, then dismisses it.
        RadishDialog radishDialog = new RadishDialog.Builder(mContext).setView(R.layout.dialog_business_join).show();
        radishDialog.setCanceledOnTouchOutside(false);
        radishDialog.findView(R.id.ivClose)
                .setOnClickListener(view -> radishDialog.dismiss());
        radishDialog.findViewById(R.id.tvTel)
                .setOnClickListener(view -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    radishDialog.dismiss();
                });
    }

    private void listData() {

        Logger.e("首页开启定位longitude=" + App.userInfoSp.getString("longitude", "") + " latitude=" + App.userInfoSp.getString("latitude", ""));
        // Fetches page 1 with page size 2 and hotsale 1 for the grid; empty strings are sent for
        // longitude and latitude while no fix has been stored yet.
        OkHttpUtils.get().
                url("http://api.shop.example/products/product/getPageListForVicinity")
                .addParams("pageNow", "1")
                .addParams("pageSize", "2")
                .addParams("longitude", App.userInfoSp.getString("longitude", ""))
                .addParams("latitude", App.userInfoSp.getString("latitude", ""))
                .addParams("productName", "")
                .addParams("sort", "")
                .addParams("sortType", "")
                .addParams("hotsale", "1")
                .build()
                .execute(new StringCallback() {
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
                        // The body is parsed straight into NearBean; only code 0 replaces the grid
                        // data, while any other code shows the server message and keeps the
                        // current items.
                        nearBean = gson.fromJson(response, NearBean.class);
                        if (nearBean.getCode() == 0) {
                            swipeRefreshLayout.setRefreshing(false);
                            nearAdapter.setNewData(nearBean.getData().getRecords());
                        } else {
                            ToastUtil.showShort(mContext, nearBean.getMessage());
                        }

                    }
                })
        ;
    }

    private void listBomData() {
        // Same endpoint as listData, but page size 20, no hotsale parameter, and the sort value
        // chosen by the tabs.
        OkHttpUtils.get().
                url("http://api.shop.example/products/product/getPageListForVicinity")
                .addParams("pageNow", "1")
                .addParams("pageSize", "20")
                .addParams("longitude", App.userInfoSp.getString("longitude", ""))
                .addParams("latitude", App.userInfoSp.getString("latitude", ""))
                .addParams("productName", "")
                .addParams("sort", sort)
                .addParams("sortType", "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        swipeRefreshLayout.setRefreshing(false);
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.e("response==附近商品列表底部>" + response);

                        Gson gson = new Gson();
                        // Only code 0 replaces the bottom list; any other code shows the server
                        // message and keeps the current items.
                        nearBomBean = gson.fromJson(response, NearBomBean.class);
                        if (nearBomBean.getCode() == 0) {
                            swipeRefreshLayout.setRefreshing(false);
                            nearBomAdapter.setNewData(nearBomBean.getData().getRecords());

                        } else {
                            ToastUtil.showShort(mContext, nearBomBean.getMessage());
                        }

                    }
                })
        ;
    }

    @OnClick({R.id.et_keyword_top, R.id.tv_diqu, R.id.iv_pic})
    public void onViewClicked(View view) {
        // The keyword field acts as a button that opens the search screen instead of taking input
        // here.
        switch (view.getId()) {
            case R.id.et_keyword_top:
                startActivity(new Intent(mContext,SearchFromNearByActivity.class));//搜索页面
                break;
            case R.id.tv_diqu:
                break;
            case R.id.iv_pic:
                break;
        }
    }

    @OnClick(2131297686)
    public void onViewClicked() {
    }
}
