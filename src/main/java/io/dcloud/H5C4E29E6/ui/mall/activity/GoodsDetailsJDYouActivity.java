/*
 * Shows one promoted product's detail page, loaded by the goodsId intent extra, inside a
 * RecyclerView whose header holds the banner, prices, coupon panel and a collapsible image list.
 * getData fetches the product and fills those header views, and the bean it stores gates sharing,
 * buying and the collect toggle; setShoucangBg keeps the collect state inside that bean. Scrolling
 * adds up into mDistance, which drives the toolbar fade, the two tab highlights through
 * setTextColorAndVisibal and the back-to-top button, with iv_detail_show_getY as the threshold.
 * Buying shows a commission popup while the purchase link is fetched, and opens the link when the
 * popup closes. A countdown subscription refreshes the coupon expiry text every second until
 * onDestroy disposes it.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;
import com.squareup.okhttp.Request;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.widget.Widget;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.HomeActivity;
import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.eventbean.RefreshCollectEvent;
import io.dcloud.H5C4E29E6.ui.mall.adapter.GoodsDetailsAdapter;
import io.dcloud.H5C4E29E6.ui.mall.adapter.GoodsTJAdapter;
import io.dcloud.H5C4E29E6.ui.mall.adapter.ItemGoodsIamgesAdapter;
import io.dcloud.H5C4E29E6.ui.mall.adapter.OptimizationBomAdapter;
import io.dcloud.H5C4E29E6.ui.mall.bean.GoodsTJBean;
import io.dcloud.H5C4E29E6.ui.mall.bean.NewImageBean;
import io.dcloud.H5C4E29E6.ui.mall.bean.OptimizationBomBean;
import io.dcloud.H5C4E29E6.ui.mall.bean.URLBean;
import io.dcloud.H5C4E29E6.ui.mall.event.ProductDeleteRefreshEvent;
import io.dcloud.H5C4E29E6.ui.mall.newsbean.GoodsPddYouBean;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.MyCenterNewSCActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.UserUpgradeActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.MyVipBean;
import io.dcloud.H5C4E29E6.ui.mycenter.event.UserExitLoginEvent;
import io.dcloud.H5C4E29E6.ui.pop.BuyProductPopUpWindow;
import io.dcloud.H5C4E29E6.utils.HandleUtils;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.ScreenUtils;
import io.dcloud.H5C4E29E6.utils.TimeUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.utils.Tools;
import io.dcloud.H5C4E29E6.widget.HomeBanner;
import io.dcloud.H5C4E29E6.widget.SerachPopWindow;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen views come from ButterKnife in onCreate, while the header views are looked up by hand in
 * initAdapter because they live in a separately inflated header, not in the content layout.
 */
public class GoodsDetailsJDYouActivity extends BaseActivity {

    private static final String TAG = "GoodsDetailsJDYouActivity";
    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.toolbar_iv_menu_left)
    ImageView toolbarIvMenuLeft;
    @BindView(R.id.ll_product_lay)
    LinearLayout ll_product_lay;
    @BindView(R.id.view_product_view)
    View view_product_view;
    @BindView(R.id.tv_product_show)
    TextView tv_product_show;
    @BindView(R.id.ll_product_detail_lay)
    LinearLayout ll_product_detail_lay;
    @BindView(R.id.ll_click_lay)
    LinearLayout ll_click_lay;
    @BindView(R.id.view_product_detail_view)
    View view_product_detail_view;
    @BindView(R.id.tv_product_detail_show)
    TextView tv_product_detail_show;
    @BindView(R.id.toolbar_ll_bg)
    LinearLayout toolbarLlBg;
    @BindView(R.id.toolbar_iv_menu)
    ImageView toolbarIvMenu;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.bt_zimaisheng)
    QMUIAlphaButton btZimaisheng;
    @BindView(R.id.bt_fenxiangzhuan)
    QMUIAlphaButton btFenxiangzhuan;
    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;
    @BindView(R.id.tv_shoucang)
    TextView tvShoucang;
    @BindView(R.id.ll_shoucang)
    QMUIAlphaLinearLayout llShoucang;
    @BindView(R.id.iv_to_top)
    ImageView iv_to_top;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.viewTop)
    View viewTop;
    private GoodsDetailsAdapter goodsDetailsAdapter;
    private GoodsTJAdapter goodsTJAdapter;
    private RecyclerView rv_tuijian;
    private RecyclerView rv_shangpin;
    private OptimizationBomAdapter optimizationBomAdapter;
    /**
     * Last JSON body built by getSave, kept only for logging.
     */
    private String requestBody = "";
    /**
     * Parameter map reused by every getSave call; the same keys are overwritten each time.
     */
    private HashMap<String, String> map = new HashMap<>();
    /**
     * Product id read from the intent in initView, sent as the skuIds and skuId request
     * parameters; getStringExtra gives null when the caller omits the extra.
     */
    private String goodsId = "";
    private HomeBanner banner;
    private TextView tv_renshu;
    private TextView tv_xianjia;
    private TextView tv_yuanjia;
    private TextView tv_yuguzhuan;
    private TextView tv_huiyuanzhuan;
    private RecyclerView rv_xiangqing;
    private TextView tv_quanjine;
    private TextView tv_imdePrice;
    private TextView tv_shiyongriqi;
    private TextView tv_biaoti;
    private ImageView iv_detail_show;
    private LinearLayout ll_lijilingqu;
    private LinearLayout ll_coupon;
    private TextView tvUpgrade;
    private RelativeLayout rl_lijishengji;

    /**
     * Order matters: initView fills optimizationBomBeans before initAdapter hands that list to
     * OptimizationBomAdapter, and initView starts getData, whose callback writes header views that
     * initAdapter creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_details_pdd_you);
        ButterKnife.bind(this);
        initView();
        initAdapter();
        initData();
    }

    /**
     * Type 0 marks the product tab active (textGrey text, underline shown) and arms the detail-tab
     * tap; type 1 does the reverse and arms moveToTop; 3 and 4 show or hide the whole tab strip;
     * any other value changes nothing. After 0 or 1 the two flags are always opposite, so only the
     * inactive tab reacts to a tap.
     */
    public void setTextColorAndVisibal(int type) {
        if (type == 0) {
            tv_product_show.setTextColor(getResources().getColor(R.color.textGrey));
            view_product_view.setVisibility(View.VISIBLE);
            tv_product_detail_show.setTextColor(getResources().getColor(R.color.color9));
            view_product_detail_view.setVisibility(View.INVISIBLE);
            clickProduct = false;
            clickProduct_detail = true;
        } else if (type == 1) {
            tv_product_show.setTextColor(getResources().getColor(R.color.color9));
            view_product_view.setVisibility(View.INVISIBLE);
            tv_product_detail_show.setTextColor(getResources().getColor(R.color.textGrey));
            view_product_detail_view.setVisibility(View.VISIBLE);
            clickProduct = true;
            clickProduct_detail = false;
        } else if (type == 3) {
            ll_click_lay.setVisibility(View.VISIBLE);
        } else if (type == 4) {
            ll_click_lay.setVisibility(View.GONE);
        }
    }

    /**
     * Toolbar icon padding in pixels once the page has scrolled, converted from 4 dp.
     */
    int px14;
    /**
     * Padding for the unscrolled state, converted from 0 dp, so it is 0 pixels on any screen.
     */
    int px10;

    private void initView() {
        goodsId = getIntent().getStringExtra("goodsId");
        Logger.e("goodsId==>" + goodsId);
        toolbarIvMenuLeft.setVisibility(View.INVISIBLE);
        px14 = ScreenUtils.dipTopx(mContext, 4);
        px10 = ScreenUtils.dipTopx(mContext, 0);
        toolbarIvMenu.setImageResource(R.drawable.sc_shoucang2);
        toolbarIvMenuLeft.setImageResource(R.drawable.sc_shoucang2);
        toolbarIvBack.setImageResource(R.drawable.img_back);

        //透明到有色渐变
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // mDistance is a running sum of every dy since the last reset, not a layout
                // offset; moveToTop sets it back to 0 when it jumps, which keeps it in step with
                // scrollToPosition(0).
                mDistance += dy;
                // At or above the top the toolbar shows the unscrolled icon set with zero padding
                // and hides the tab strip; any downward offset swaps the icons, adds the 4 dp
                // padding, shows the strip and marks the product tab active.
                if (mDistance <= 0) {
                    toolbarIvMenu.setImageResource(R.drawable.sc_shoucang2);
                    toolbarIvMenuLeft.setImageResource(R.drawable.sc_shoucang2);
                    toolbarIvBack.setImageResource(R.drawable.sc_fanhuibai);
                    toolbarIvMenu.setPadding(px10, px10, px10, px10);
                    toolbarIvMenuLeft.setPadding(px10, px10, px10, px10);
                    toolbarIvBack.setPadding(px10, px10, px10, px10);
                    setTextColorAndVisibal(4);
                } else {
                    toolbarIvMenu.setImageResource(R.drawable.sc_shoucang1);
                    toolbarIvMenuLeft.setImageResource(R.drawable.sc_shoucang1);
                    toolbarIvBack.setImageResource(R.drawable.img_back);
                    toolbarIvMenu.setPadding(px14, px14, px14, px14);
                    toolbarIvMenuLeft.setPadding(px14, px14, px14, px14);
                    toolbarIvBack.setPadding(px14, px14, px14, px14);
                    setTextColorAndVisibal(3);
                    // This runs on every scrolled frame, so the threshold check further down can
                    // overturn it with type 1 in the same call.
                    setTextColorAndVisibal(0);
                }
                // Toolbar的高度
                if (mDistance <= toolbarLlBg.getHeight()) {
                    //当前移动的距离，最大移动距离
                    float scale = (float) mDistance / toolbarLlBg.getHeight();
                    // Alpha grows linearly across one toolbar height: with a 200 px toolbar and
                    // mDistance 50, scale is 0.25, alpha 63.75 and the cast gives 63; once the
                    // distance passes the height the background is plain white.
                    float alpha = 255 * scale;
                    //当前透明度
                    toolbarLlBg.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));

                } else {
                    toolbarLlBg.setBackgroundResource(R.color.white);
                }
                // Scroll distance is compared with the screen Y measured once at first layout.
                // With a threshold of 1200, scrolling to 1300 switches to the detail tab, and the
                // back-to-top button appears only beyond 2400; once shown it hides again only when
                // the distance drops below 1200.
                if (mDistance < iv_detail_show_getY) {
                    iv_to_top.setVisibility(View.GONE);
                } else if (mDistance >= iv_detail_show_getY) {
                    setTextColorAndVisibal(1);
                    if (mDistance > iv_detail_show_getY * 2) {
                        iv_to_top.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Starts the product request now; its callback fills header views that initAdapter sets up
        // later in onCreate.
        getData();
        // Fills GoodsTJBeanList with five identical fixed sample entries.
        for (int i = 0; i < 5; i++) {
            goodsTJBean = new GoodsTJBean();
            goodsTJBean.setMingcheng("KIS羽绒服韩国…");
            goodsTJBean.setJine("¥149");
            goodsTJBean.setQuan("5元券");
            GoodsTJBeanList.add(goodsTJBean);
        }
        // Ten fixed sample entries go into optimizationBomBeans, the list initAdapter passes to
        // OptimizationBomAdapter for the two-column grid.
        for (int i = 0; i < 10; i++) {
            optimizationBomBean = new OptimizationBomBean();
            optimizationBomBean.setJine("¥4362");
            optimizationBomBean.setQuan("5元券");
            optimizationBomBean.setName("    Jimmy Choo周仰杰BABETTE系列2020春…");
            optimizationBomBean.setYuguzhuan("预估赚¥2.54");
            optimizationBomBean.setHuiyuanzhuan("VIP赚¥4.54");
            optimizationBomBeans.add(optimizationBomBean);

        }
    }

    /**
     * Holders reused by the sample loops in initView; each iteration replaces them with a new
     * instance before adding it to its list.
     */
    private GoodsTJBean goodsTJBean;
    private OptimizationBomBean optimizationBomBean;

    /**
     * Builds the page as one vertical RecyclerView whose adapter starts with null data and carries
     * an inflated header. Every header child is found here and kept in a field, and the getData
     * callback writes into those fields.
     */
    private void initAdapter() {
        //界面详情   优选bom
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        goodsDetailsAdapter = new GoodsDetailsAdapter(null);
        rv.setAdapter(goodsDetailsAdapter);

        View headerView = LayoutInflater.from(mContext).inflate(R.layout.header_goods_details_jd_you, null);
        //轮播图
        banner = headerView.findViewById(R.id.banner);

        //推荐界面
        rv_tuijian = headerView.findViewById(R.id.rv_tuijian);
        //to Bom 界面
        rv_shangpin = headerView.findViewById(R.id.rv_shangpin);
        //界面详情
        tv_biaoti = headerView.findViewById(R.id.tv_biaoti);
        iv_detail_show = headerView.findViewById(R.id.iv_detail_show);
        // Measures the detail toggle's position once, after the first layout pass has placed it,
        // then removes itself so later layouts, such as collapsing the image list, do not move the
        // threshold.
        iv_detail_show.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int[] location = new int[2];
                //获取在整个窗口内的绝对坐标
                iv_detail_show.getLocationInWindow(location);

                //获取在整个屏幕内的绝对坐标，这个值才是要的
                iv_detail_show.getLocationOnScreen(location);

                iv_detail_show_getY = location[1];
                LogUtils.e(TAG, "获取屏幕中的位置坐标 location [1]=" + iv_detail_show_getY);
                iv_detail_show.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        RelativeLayout rl_show_detail = headerView.findViewById(R.id.rl_show_detail);
        rl_show_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isShowDetails starts true, so the first tap hides the detail image list; each
                // tap flips the flag and swaps the icon and the list's visibility together.
                isShowDetails = !isShowDetails;
                if (isShowDetails) {
                    iv_detail_show.setImageResource(R.drawable.otherd);
                    rv_xiangqing.setVisibility(View.VISIBLE);
                } else {
                    iv_detail_show.setImageResource(R.drawable.sc_dianpuquanbuyouhui);
                    rv_xiangqing.setVisibility(View.GONE);
                }
            }
        });
        tv_renshu = headerView.findViewById(R.id.tv_renshu);
        tv_xianjia = headerView.findViewById(R.id.tv_xianjia);
        tv_yuanjia = headerView.findViewById(R.id.tv_yuanjia);
        tv_yuguzhuan = headerView.findViewById(R.id.tv_yuguzhuan);
        tv_huiyuanzhuan = headerView.findViewById(R.id.tv_huiyuanzhuan);
        tv_quanjine = headerView.findViewById(R.id.tv_quanjine);
        tv_imdePrice = headerView.findViewById(R.id.tv_imdePrice);
        tv_shiyongriqi = headerView.findViewById(R.id.tv_shiyongriqi);
        rv_xiangqing = headerView.findViewById(R.id.rv_xiangqing);
        ll_lijilingqu = headerView.findViewById(R.id.ll_lijilingqu);
        ll_coupon = headerView.findViewById(R.id.ll_coupon);
        tvUpgrade = headerView.findViewById(R.id.tvUpgrade);
        rl_lijishengji = headerView.findViewById(R.id.rl_lijishengji);
        // Upgrading needs a login; when HandleUtils.isLogin reports none, the tap stops here.
        tvUpgrade.setOnClickListener(view -> {
            if (!HandleUtils.isLogin(mContext, true)) {
                return;
            }
            startActivity(new Intent(mContext, UserUpgradeActivity.class));
        });
        // Both coupon rows lead to buyProduct; getData shows only one of them, depending on
        // whether the coupon amount is zero.
        ll_lijilingqu.setOnClickListener(v -> {
            //去购买
            buyProduct();
        });
        ll_coupon.setOnClickListener(v -> {
            //去购买
            buyProduct();
        });
        // Puts the header ahead of the adapter's rows, so moveToTop's scrollToPosition(0) brings
        // the banner back into view.
        goodsDetailsAdapter.setHeaderView(headerView);
        LinearLayoutManager tuijianManager = new LinearLayoutManager(mContext);
        tuijianManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_tuijian.setLayoutManager(tuijianManager);
        // The recommendation strip starts with null data.
        goodsTJAdapter = new GoodsTJAdapter(R.layout.item_goods_tuijian, null);
        rv_tuijian.setAdapter(goodsTJAdapter);
        rv_shangpin.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Uses optimizationBomBeans as already filled in initView; w is passed through as is.
        optimizationBomAdapter = new OptimizationBomAdapter(R.layout.item_home_bottom_goods_grid_self, optimizationBomBeans, w);
        rv_shangpin.setAdapter(optimizationBomAdapter);

    }

    private ItemGoodsIamgesAdapter itemGoodsIamgesAdapter;

    /**
     * Entry point for the coupon rows: it requires a login and then runs gotoBuy, whose popup
     * reads commission and coupon values from goodsPddYouBean.
     */
    private void buyProduct() {
        if (!HandleUtils.isLogin(mContext, true)) {
            return;
        }
        gotoBuy();
    }

    /**
     * Holds the coupon countdown started by setTimeThread; onDestroy disposes it so ticks stop
     * writing tv_shiyongriqi after the screen is gone.
     */
    private Disposable subscribe;

    /**
     * The isRegistered guard matters because EventBus throws if the same subscriber registers
     * twice.
     */
    private void initData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    /**
     * Sticky subscription: a ProductDeleteRefreshEvent posted before this screen registered is
     * still delivered at registration, and each delivery reloads the product through getData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void positionEvent(ProductDeleteRefreshEvent loginEvent) {
        getData();
    }

    /**
     * removeAllStickyEvents clears every sticky event on the default bus, not only ones this
     * screen consumes, including the RefreshCollectEvent and UserExitLoginEvent posted elsewhere
     * in this class.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
        if (subscribe != null) {
            subscribe.dispose();
        }
    }

    /**
     * Loads the member profile with the stored Authorization token, saves headUrl, memberId and
     * level into userInfoSp, then calls getData so both buttons and the upgrade panel are rebuilt
     * for the new level.
     */
    private void getMyCenterData() {
        //获取我的页面信息
        OkHttpUtils
                .get()
                .url("http://api.backend.example/vip/member/getById")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.e("response==获取我的页面信息>" + response);
                        Gson gson = new Gson();
                        MyVipBean vipBean = gson.fromJson(response, MyVipBean.class);
                        // Any non-zero code is dropped without a message; only code 0 updates the
                        // preferences and triggers the reload.
                        if (vipBean.getCode() == 0) {
                            MyVipBean.DataBean dataBean = vipBean.getData();
                            String headUrl = dataBean.getHeadUrl();
                            String id = dataBean.getId();
                            int level = dataBean.getLevel();
                            //保存用户信息
                            App.userInfoSp.edit().putString("headUrl", headUrl).putString("memberId", id).putInt("level", level).apply();
                            //重新获取一次数据，去重新布置自购省和分享赚
                            getData();
                        }
                    }
                });
    }

    private int mDistance = 0;
    int pxXQ = 490;
    /**
     * Screen Y of iv_detail_show, 0 until the first layout measures it; while it is 0, every
     * scroll position counts as past the detail section.
     */
    private int iv_detail_show_getY;

    /**
     * Runs on every focus change, gaining and losing alike, since hasFocus is not checked, so the
     * clipboard prompt can come back whenever the window regains focus with text still on the
     * clipboard.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        initClipboard();
    }


    /*
     * 清除剪切板内容
     */
    public static void clearClipboard(){
        // Uses the application context from App so it can be called statically; replacing the
        // primary clip with an empty plain-text clip is what drops the earlier text, and any
        // exception from the clipboard service is only printed.
        ClipboardManager clipboardManager = (ClipboardManager) App.mContext.getSystemService(
                Context.CLIPBOARD_SERVICE);
        try {
            if (clipboardManager != null) {
                ClipData clipData = clipboardManager.getPrimaryClip();
                clipboardManager.setPrimaryClip(clipData);
                //新建一个空内容，来覆盖之前的内容，以达到清除剪切板内容的效果
                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows SerachPopWindow, anchored to rl_lijishengji, with the first clipboard item's text when
     * that text is not empty; both buttons clear the clipboard, so the same text is not offered
     * again on the next focus change.
     */
    private void initClipboard() {
        //获取剪贴板管理器
        ClipboardManager cm = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = cm.getPrimaryClip();
        if (cm.hasPrimaryClip() && clipData != null && clipData.getItemCount() > 0) {
            //获取剪切板的文本
            CharSequence text = clipData.getItemAt(0).getText();
            LogUtils.e(TAG, "text: " + text);
            if (!TextUtils.isEmpty(String.valueOf(text))) {
                new SerachPopWindow(this, rl_lijishengji, String.valueOf(text), false, new SerachPopWindow.onPopClickListener() {
                    @Override
                    public void onCancel() {
                        clearClipboard();
                    }

                    @Override
                    public void onSure() {
                        clearClipboard();
                    }
                });
            }
        }
    }

    /**
     * Both fields refer to the same bean after a successful load. getData stays null until then
     * and is the guard used by the share, buy and collect taps, while goodsPddYouBean is read by
     * setShoucangBg, showPopBuy and the coupon countdown.
     */
    private GoodsPddYouBean goodsPddYouBean;
    private GoodsPddYouBean getData;

    /**
     * Fetches the product by goodsId and, on code 0, rebuilds every header view from it; other
     * codes only toast and leave the earlier data in place. Because it can run more than once
     * (sticky event, profile reload), the lists are cleared and the banner and detail adapter are
     * set up again each time.
     */
    private void getData() {
        OkHttpUtils
                .get()
                .url("http://api.backend.example/products/jdrebate/getPromotionGoods")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("skuIds", goodsId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.e("response==拼多多商品详情页面>" + response);
                        Gson gson = new Gson();
                        GoodsPddYouBean bean = gson.fromJson(response, GoodsPddYouBean.class);
                        if (bean.getCode() == 0) {
                            goodsPddYouBean = bean;
                            getData = goodsPddYouBean;
                            tv_biaoti.setText("      " + goodsPddYouBean.getData().getTitle());
                            //销量
                            tv_renshu.setText(Tools.getSaleCount(goodsPddYouBean.getData().getSales()));
                            //领劵后价格
                            tv_xianjia.setText("¥" + Tools.getNumber(goodsPddYouBean.getData().getDiscountPrice()));
                            // Double.valueOf parses the formatted discount price and throws
                            // NumberFormatException if Tools.getNumber returns non-numeric text.
                            // Above 10000, e.g. 12000.5, the original price is hidden with
                            // INVISIBLE, which keeps its space; otherwise it shows the original
                            // price.
                            if (Double.valueOf(Tools.getNumber(goodsPddYouBean.getData().getDiscountPrice())) > 10000) {
                                tv_yuanjia.setVisibility(View.INVISIBLE);
                            } else {
                                tv_yuanjia.setText("¥" + Tools.getNumber(goodsPddYouBean.getData().getPrice()));
                            }
                            tv_yuguzhuan.setText("预估赚¥" + Tools.getNumber(goodsPddYouBean.getData().getFlCommission()));
                            tv_huiyuanzhuan.setText("VIP赚¥" + Tools.getNumber(goodsPddYouBean.getData().getFlVipCommission()));
                            tv_imdePrice.setText("" + Tools.getNumber(goodsPddYouBean.getData().getFlVipCommission()));
                            // level comes from userInfoSp with default 0. Above 0, both buttons
                            // show the formatted VIP commission and the upgrade panel is hidden;
                            // at 0 they show the normal commission and the panel is shown.
                            // Example: level 2 with a VIP commission of 4.54 puts ¥4.54 on both
                            // buttons.
                            if (App.userInfoSp.getInt("level", 0) > 0) {
                                rl_lijishengji.setVisibility(View.GONE);
                                btFenxiangzhuan.setText("¥" + Tools.getNumber(goodsPddYouBean.getData().getFlVipCommission()) + "\n分享赚");
                                btZimaisheng.setText("¥" + Tools.getNumber(goodsPddYouBean.getData().getFlVipCommission()) + "\n购买返");
                            } else {
                                rl_lijishengji.setVisibility(View.VISIBLE);
                                btFenxiangzhuan.setText("¥" + Tools.getNumber(goodsPddYouBean.getData().getFlCommission()) + "\n分享赚");
                                btZimaisheng.setText("¥" + Tools.getNumber(goodsPddYouBean.getData().getFlCommission()) + "\n购买返");
                            }
                            //判断是否显示立即领取和立即购买
                            if (goodsPddYouBean.getData().getCouponMoney() == 0) {
                                ll_lijilingqu.setVisibility(View.GONE);
                                ll_coupon.setVisibility(View.VISIBLE);
                            } else {
                                ll_lijilingqu.setVisibility(View.VISIBLE);
                                ll_coupon.setVisibility(View.GONE);
                                tv_quanjine.setText("" + Tools.getNumber(String.valueOf(goodsPddYouBean.getData().getCouponMoney())));
                                CouponTimeDeadLineAlert();
                            }
                            // Applied on every successful load, whether or not the original price
                            // is visible.
                            tv_yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线
                            // Both image lists are cleared before refilling, so repeated loads do
                            // not append duplicate images.
                            list.clear();
                            Newlist.clear();
                            for (int i = 0; i < goodsPddYouBean.getData().getImages().size(); i++) {
                                list.add(goodsPddYouBean.getData().getImages().get(i));
                            }

                            // Newlist wraps the same URLs, in the same order as the banner, as
                            // NewImageBean entries for the detail image adapter.
                            for (int i = 0; i < list.size(); i++) {
                                newImageBean = new NewImageBean();
                                newImageBean.setUrl(list.get(i));
                                Newlist.add(newImageBean);
                            }
                            // Each banner page is loaded with Glide, showing a thumbnail at 20%
                            // size while the full image loads.
                            banner.setImageLoader(new ImageLoader() {
                                @Override
                                public void displayImage(Context context, Object path, ImageView imageView) {
                                    Glide
                                            .with(mContext)
                                            .load(path)
                                            .apply(new RequestOptionsStrategy()).
                                            thumbnail(0.2f)
                                            .into(imageView);
                                }
                            });
                            // Tapping a banner page opens a read-only gallery over the same URL
                            // list, starting at the tapped position.
                            banner.setOnBannerListener(position -> Album.gallery(mContext)
                                    .widget(
                                            Widget.newDarkBuilder(mContext)
                                                    .title("查看图片")
                                                    .build()
                                    )
                                    .checkedList(list)
                                    .checkable(false)
                                    .currentPosition(position)
                                    .start());
                            // Numbered indicator on the right, pages change every 5000 ms; start()
                            // applies the new image list.
                            banner.setBannerStyle(BannerConfig.NUM_INDICATOR)//样式内置
                                    .setIndicatorGravity(BannerConfig.RIGHT)//right
                                    .setImages(list)
                                    .setDelayTime(5000)//设置时间
                                    .setNumIndicatorBackground(40, 22, R.drawable.yema_bg)
                                    .start();
                            //界面详情
                            rv_xiangqing.setLayoutManager(new LinearLayoutManager(mContext));
                            // A new adapter replaces the previous one on every load.
                            itemGoodsIamgesAdapter = new ItemGoodsIamgesAdapter(R.layout.item_goods_images, Newlist);
                            rv_xiangqing.setAdapter(itemGoodsIamgesAdapter);
                            // The collect state from the server overwrites any local toggle made
                            // before this reload.
                            setShoucangBg(goodsPddYouBean.getData().isCollected());
                        } else {
                            ToastUtil.showShort(mContext, "数据请求失败！");
                        }
                    }
                });

    }

    /**
     * Starts the countdown from the current time to the coupon end time held in the bean; getData
     * calls it only when the coupon amount is non-zero.
     */
    private void CouponTimeDeadLineAlert() {
        long currentTimeMillis = System.currentTimeMillis();
        setTimeThread(tv_shiyongriqi, currentTimeMillis, goodsPddYouBean.getData().getCouponEndtime());
    }

    /**
     * date2sDiff is read as the seconds left until queding; a negative value means already
     * expired, and no timer starts. intervalRange then emits that many ticks, the first at once
     * and one per second after, so 3600 gives 3600 updates over about an hour, and 0 emits none.
     * Each tick recomputes the text from the current clock, so a late tick does not make the
     * display drift.
     */
    private void setTimeThread(TextView textView, long currentTimeMillis, String queding) {
        int date2sDiff = TimeUtils.getDate2sDiff(queding, TimeUtils.ms2Date(currentTimeMillis));
        LogUtils.e(TAG, "date2sDiff==>" + date2sDiff);
        if (date2sDiff < 0) return;
        // 每秒刷新一次优惠券剩余时间
        subscribe = Observable.intervalRange(0, date2sDiff, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        String dayHourMinSecond = TimeUtils.getDayHourMinSecond(System.currentTimeMillis(), queding);
                        textView.setText(dayHourMinSecond);
                    }
                });
    }

    /**
     * Detail images start expanded; see the rl_show_detail click handler.
     */
    private boolean isShowDetails = true;
    /**
     * clickProduct enables moveToTop and clickProduct_detail enables the jump to the detail
     * section; setTextColorAndVisibal keeps them opposite once a tab state is set.
     */
    private boolean clickProduct = true;
    private boolean clickProduct_detail = false;

    /**
     * One handler for the toolbar buttons, the bottom bar and both tabs; ButterKnife binds each
     * listed id during onCreate.
     */
    @OnClick({R.id.ll_jump_home, R.id.iv_to_top,
            R.id.ll_shoucang, R.id.bt_fenxiangzhuan, R.id.bt_zimaisheng,
            R.id.toolbar_iv_menu, R.id.toolbar_iv_back,
            R.id.ll_product_lay,
            R.id.ll_product_detail_lay,
            R.id.toolbar_iv_menu_left, 2131297535
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_fenxiangzhuan:
                if (!HandleUtils.isLogin(mContext, true)) {
                    return;
                }
                if (getData == null) {
                    return;
                }
                // Writes the intent's goodsId into the bean's id, then passes the whole bean as
                // the bean extra, which requires it to be Serializable or Parcelable.
                getData.getData().setId(goodsId);
                startActivity(new Intent(mContext, ShareActivity.class).putExtra("bean", getData).putExtra("Type", "3"));
                break;
            case R.id.bt_zimaisheng:
                if (!HandleUtils.isLogin(mContext, true)) {
                    return;
                }
                if (getData == null) {
                    return;
                }
                gotoBuy();
                break;
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.toolbar_iv_menu:
                if (!HandleUtils.isLogin(mContext, true)) {
                    return;
                }
                startActivity(new Intent(mContext, MyCenterNewSCActivity.class));
                break;
            case R.id.ll_shoucang:
                // Needs loaded data and a login; the collected flag that setShoucangBg keeps in
                // the bean decides whether this tap deletes or saves.
                if (getData != null && HandleUtils.isLogin(mContext, true)) {
                    if (goodsPddYouBean.getData().isCollected()) {
                        delete();
                    } else {
                        getSave();
                    }
                }
                break;
            case R.id.iv_to_top:
                moveToTop();
                break;
            case R.id.ll_jump_home://跳转首页
                // Posted as sticky before HomeActivity opens, so the home screen still receives it
                // if it registers after this post; this screen then closes.
                EventBus.getDefault().postSticky(new UserExitLoginEvent(false));
                startActivity(new Intent(this, HomeActivity.class));
                finish();
                break;
            case R.id.ll_product_lay:
                moveToTop();
                break;
            case R.id.ll_product_detail_lay:
                // Only reacts while the product tab is active and the detail section is still
                // below. The tab is set at once and again 100 ms later alongside the scroll;
                // scrollBy covers the remaining gap, e.g. threshold 1200 and mDistance 300 scroll
                // by 900, which the scroll listener then adds back into mDistance.
                if (clickProduct_detail) {
                    if (mDistance < iv_detail_show_getY) {
                        setTextColorAndVisibal(1);
                        new Handler().postDelayed(() -> {
                            setTextColorAndVisibal(1);
                            rv.scrollBy(0, iv_detail_show_getY - mDistance);
                        }, 100);
                    }
                }
                break;
        }
    }

    /**
     * Shows the commission popup first, then requests the purchase link at the same time. The
     * popup's close handler reads jdurlBean, so closing before the response arrives gives the
     * retry toast, or the link from an earlier request if one was stored.
     */
    private void gotoBuy() {
        showPopBuy();
        OkHttpUtils
                .get()
                .url("http://api.backend.example/products/jdrebate/getPromotionUrl")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("skuId", goodsId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.e("response==京东获取跳转链接接口>" + response);
                        Gson gson = new Gson();
                        // Stores whatever was parsed, whatever its code; jumpBuy checks the code.
                        jdurlBean = gson.fromJson(response, URLBean.class);
                    }
                });
    }

    private URLBean jdurlBean;

    /**
     * The amount follows the same level rule as the buttons in getData: VIP commission above level
     * 0, otherwise the normal commission. goodsPddYouBean is read directly, so the product must
     * already be loaded.
     */
    private void showPopBuy() {
        BuyProductPopUpWindow buyPop = new BuyProductPopUpWindow(this, btZimaisheng, 1, Tools.getNumber(App.userInfoSp.getInt("level", 0) > 0 ? goodsPddYouBean.getData().getFlVipCommission() : goodsPddYouBean.getData().getFlCommission()), String.valueOf(goodsPddYouBean.getData().getCouponMoney()), new BuyProductPopUpWindow.onJumpMailListener() {
            @Override
            public void onPopClose() {
                jumpBuy();
            }
        });
    }

    /**
     * Opens the link only when the response code is 0: through the Kepler web view service when
     * HandleUtils reports the checked app package as installed, otherwise with an ACTION_VIEW
     * intent for whatever handles the URL.
     */
    private void jumpBuy() {
        if (jdurlBean != null && jdurlBean.getCode() == 0) {
            //检测手机是否安装京东
            if (HandleUtils.isAppInstall("com.jingdong.app.mall")) {
                KeplerAttachParameter keplerAttachParameter = new KeplerAttachParameter();
                KeplerApiManager.getWebViewService().openAppWebViewPage(this, jdurlBean.getData().getUrl(), keplerAttachParameter, null);
            } else {
                startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse(jdurlBean.getData().getUrl())));
            }
            Logger.e("京东长链路径==>" + jdurlBean.getData());
        } else if (jdurlBean == null) {
            ToastUtil.showShort(mContext, "请重试");
        } else {
            ToastUtil.showShort(mContext, jdurlBean.getMessage());
        }
    }

    /**
     * Acts only while clickProduct is true, meaning the detail tab is active. It resets mDistance
     * to 0 together with scrollToPosition(0), so the scroll listener's running sum restarts from
     * the top, and it restores the unscrolled icons with zero padding. With mDistance at 0 the
     * fade below always gives alpha 0, a fully transparent toolbar.
     */
    private void moveToTop() {
        if (clickProduct) {
            mDistance = 0;
            rv.scrollToPosition(0);
            setTextColorAndVisibal(0);
            setTextColorAndVisibal(4);
            toolbarIvMenu.setImageResource(R.drawable.sc_shoucang2);
            toolbarIvMenuLeft.setImageResource(R.drawable.sc_shoucang2);
            toolbarIvBack.setImageResource(R.drawable.sc_fanhuibai);
            toolbarIvMenu.setPadding(px10, px10, px10, px10);
            toolbarIvMenuLeft.setPadding(px10, px10, px10, px10);
            toolbarIvBack.setPadding(px10, px10, px10, px10);
            // Toolbar的高度
            if (mDistance <= toolbarLlBg.getHeight()) {
                //当前移动的距离，最大移动距离
                float scale = (float) mDistance / toolbarLlBg.getHeight();
                float alpha = 255 * scale;
                //当前透明度
                toolbarLlBg.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            } else {
                toolbarLlBg.setBackgroundResource(R.color.white);
            }
        }
    }

    /**
     * 保存收藏商品
     */
    private void getSave() {
        // Builds the collect request from the loaded bean; type 1 and source 3 are sent as fixed
        // strings, and the numeric coupon amount becomes text through concatenation.
        map.put("keepId", getData.getData().getId());
        map.put("type", "1");
        map.put("picture", getData.getData().getCoverImage());
        map.put("priceShow", getData.getData().getPrice());
        map.put("source", "3");
        map.put("title", getData.getData().getTitle());
        map.put("coupon", getData.getData().getCouponMoney() + "");
        map.put("discountPriceShow", getData.getData().getDiscountPrice());
        map.put("earnShow", getData.getData().getFlCommission());
        map.put("vipEarnShow", getData.getData().getFlVipCommission());
        // Gson writes the map as a flat JSON object of strings, which becomes the JSON POST body.
        requestBody = new Gson().toJson(map);
        Logger.e("requestBody==》" + requestBody);
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url("http://api.backend.example/vip/member/collet/save")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .post(RequestBody.create(JSON, requestBody))
                .build();
        // A new OkHttpClient is made for each call. Its callbacks run on a background thread,
        // which is why every UI change below goes through runOnUiThread.
        OkHttpClient client = new OkHttpClient();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.e("onFailure:===>" + e.getMessage());

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The response body can be read only once; a JSONException from a missing
                    // message or code field is printed and nothing is shown to the user.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    String message = jsonObject.getString("message");
                    Logger.e("message==>" + message);
                    if (jsonObject.getInt("code") == 0) {
                        runOnUiThread(() -> {
                            ToastUtil.showShort(mContext, "收藏成功");
                            setShoucangBg(true);
                            // The sticky RefreshCollectEvent lets a collect list that registers
                            // later still refresh.
                            EventBus.getDefault().postSticky(new RefreshCollectEvent());
                        });
                    } else {
                        runOnUiThread(() -> ToastUtil.showShort(mContext, message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Removes the collect entry by the bean's id, with type 1, as form parameters; on code 0 the
     * icon and label switch to not collected and the same sticky refresh event is posted.
     */
    private void delete() {
        OkHttpUtils.post().url("http://api.backend.example/vip/member/collet/delete")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("keepIds", getData.getData().getId())
                .addParams("type", "1")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Logger.e("response==失败>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String message = jsonObject.getString("message");
                    if (jsonObject.getInt("code") == 0) {
                        runOnUiThread(() -> {
                            ToastUtil.showShort(mContext, "取消收藏");
                            setShoucangBg(false);
                            EventBus.getDefault().postSticky(new RefreshCollectEvent());
                        });
                    } else {
                        ToastUtil.showShort(mContext, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Detail image entries built from list in getData, cleared and refilled on every load.
     */
    private List<NewImageBean> Newlist = new ArrayList<>();
    private NewImageBean newImageBean;

    /**
     * Updates the bottom bar label and icon and stores the state in goodsPddYouBean, which the
     * ll_shoucang tap reads next time; every call here follows a loaded product, since the last
     * line writes into that bean.
     */
    public void setShoucangBg(boolean isShou) {
        if (isShou) {
            tvShoucang.setText("已收藏");
            ivShoucang.setImageResource(R.drawable.shoucang_you);
        } else {
            tvShoucang.setText("收藏");
            ivShoucang.setImageResource(R.drawable.shoucang_wu);
        }
        goodsPddYouBean.getData().setCollected(isShou);

    }

    /**
     * Fixed sample recommendation items added in initView.
     */
    private List<GoodsTJBean> GoodsTJBeanList = new ArrayList<>();
    /**
     * Image URLs of the current product, shared by the banner and its tap-to-view gallery.
     */
    private ArrayList<String> list = new ArrayList<>();
    /**
     * Fixed sample items for the grid, passed to OptimizationBomAdapter in initAdapter.
     */
    private List<OptimizationBomBean> optimizationBomBeans = new ArrayList<>();
}
