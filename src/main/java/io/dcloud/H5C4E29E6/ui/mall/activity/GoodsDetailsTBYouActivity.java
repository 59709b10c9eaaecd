/*
 * Shows one rebate product's detail page: a RecyclerView whose header holds the image banner,
 * prices, commission figures, coupon block, a collapsible image list and a horizontal
 * recommendation row, under a toolbar that changes look as the list scrolls. onCreate binds views,
 * builds the header and adapters, and starts getData, which fills the header and then requests
 * recommendations; getShortLink fetches a jump link alongside it and caches it in tMshortdata for
 * the buy flow. Buying runs goYouHuiquan, then a BuyProductPopUpWindow, then goTBbuy, which
 * re-checks authorization before opening the link through AlibcTrade or a plain VIEW intent.
 * goodsPddYouBean and getData hold the last successful response, and the click handlers that need
 * it return while getData is null. The collect state is toggled by delete and getSave and mirrored
 * into the bean by setShoucangBg.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.devil.library.camera.util.LogUtil;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;
import com.squareup.okhttp.Request;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.widget.Widget;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.HomeActivity;
import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.eventbean.RefreshCollectEvent;
import io.dcloud.H5C4E29E6.ui.mall.adapter.GoodsDetailsAdapter;
import io.dcloud.H5C4E29E6.ui.mall.adapter.ItemGoodsIamgesAdapter;
import io.dcloud.H5C4E29E6.ui.mall.adapter.OptimizationBomAdapter;
import io.dcloud.H5C4E29E6.ui.mall.adapter.TBDetailRecommondeProdecutQuikcAdapter;
import io.dcloud.H5C4E29E6.ui.mall.bean.AouthBean;
import io.dcloud.H5C4E29E6.ui.mall.bean.GoodsTJBean;
import io.dcloud.H5C4E29E6.ui.mall.bean.NewImageBean;
import io.dcloud.H5C4E29E6.ui.mall.bean.OathBean;
import io.dcloud.H5C4E29E6.ui.mall.bean.OptimizationBomBean;
import io.dcloud.H5C4E29E6.ui.mall.bean.RecommondeProductBean;
import io.dcloud.H5C4E29E6.ui.mall.event.ProductDeleteRefreshEvent;
import io.dcloud.H5C4E29E6.ui.mall.newsbean.GoodsPddYouBean;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.MyCenterNewSCActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.UserUpgradeActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.MyVipBean;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.ObjBean;
import io.dcloud.H5C4E29E6.ui.mycenter.event.UserExitLoginEvent;
import io.dcloud.H5C4E29E6.ui.pop.BuyProductPopUpWindow;
import io.dcloud.H5C4E29E6.utils.HandleUtils;
import io.dcloud.H5C4E29E6.utils.HttpTools;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.ScreenUtils;
import io.dcloud.H5C4E29E6.utils.TimeUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.utils.Tools;
import io.dcloud.H5C4E29E6.widget.HomeBanner;
import io.dcloud.H5C4E29E6.widget.RecyclerViewScrollHelper;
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

public class GoodsDetailsTBYouActivity extends BaseActivity {

    private static final String TAG = "GoodsDetailsTBYouActivity";
    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;
    @BindView(R.id.tv_shoucang)
    TextView tvShoucang;
    @BindView(R.id.ll_shoucang)
    QMUIAlphaLinearLayout llShoucang;
    @BindView(R.id.bt_zimaisheng)
    QMUIAlphaButton btZimaisheng;
    @BindView(R.id.bt_fenxiangzhuan)
    QMUIAlphaButton btFenxiangzhuan;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.viewTop)
    View viewTop;
    @BindView(R.id.toolbar_iv_menu)
    ImageView toolbarIvMenu;
    @BindView(R.id.toolbar_iv_menu_left)
    ImageView toolbarIvMenuLeft;
    @BindView(R.id.ll_product_lay)
    LinearLayout ll_product_lay;
    @BindView(R.id.ll_product_detail_lay)
    LinearLayout ll_product_detail_lay;
    @BindView(R.id.tv_product_show)
    TextView tv_product_show;
    @BindView(R.id.tv_product_detail_show)
    TextView tv_product_detail_show;
    @BindView(R.id.toolbar_ll_bg)
    LinearLayout toolbarLlBg;
    @BindView(R.id.ll_click_lay)
    LinearLayout ll_click_lay;
    @BindView(R.id.view_product_view)
    View view_product_view;
    @BindView(R.id.view_product_detail_view)
    View view_product_detail_view;
    @BindView(R.id.iv_to_top)
    ImageView iv_to_top;
    /**
     * Toolbar icon paddings for the scrolled state (px14) and the top-of-page state (px10);
     * initView sets them from 4 dp and 0 dp, so at a density of 3 they are 12 and 0 pixels and the
     * icons have no padding at the top.
     */
    int px14, px10;
    int pxXQ = 490;
    /**
     * Running sum of every dy the scroll listener has seen since the last reset, used as the
     * list's scroll offset and compared with the toolbar height and iv_detail_show_getY.
     */
    private int mDistance = 0;
    private HomeBanner banner;
    private TextView tv_biaoti;
    private TextView tv_renshu;
    private TextView tv_xianjia;
    private TextView tv_yuanjia;
    private TextView tv_yuguzhuan;
    private TextView tv_huiyuanzhuan;
    private TextView tv_quanjine;
    private TextView tv_shiyongriqi;
    private BuyProductPopUpWindow buyproductpopupwindow;

    private String goodsId = "";
    private GoodsDetailsAdapter goodsDetailsAdapter;
    private String requestBody = "";
    /**
     * Whether rv_xiangqing, the header's image list, is expanded; rl_show_detail toggles it and
     * the detail tab forces it to true.
     */
    private boolean isShowDetails = false;
    private RecyclerView rv_xiangqing;
    private ImageView iv_shangcheng;
    private List<NewImageBean> Newlist = new ArrayList<>();
    private NewImageBean newImageBean;
    private ItemGoodsIamgesAdapter itemGoodsIamgesAdapter;
    private ImageView iv_detail_show;
    /**
     * Screen Y of iv_detail_show, measured once at first layout in initAdapter; the scroll
     * listener treats it as the distance at which the detail tab becomes active, and twice that
     * distance as the point where iv_to_top appears. It is 0 until that layout runs.
     */
    private int iv_detail_show_getY;
    private RecyclerView rv_tuijian, rv_shangpin;
    private TBDetailRecommondeProdecutQuikcAdapter goodsTJAdapter;
    private List<GoodsTJBean> GoodsTJBeanList = new ArrayList<>();
    private GoodsTJBean goodsTJBean;
    /**
     * Banner image URLs from the latest response, also handed to the gallery opened by a banner
     * tap; Newlist wraps the same URLs as NewImageBean items for ItemGoodsIamgesAdapter.
     */
    private ArrayList<String> list = new ArrayList<>();
    private List<OptimizationBomBean> optimizationBomBeans = new ArrayList<>();
    private OptimizationBomAdapter optimizationBomAdapter;
    private OptimizationBomBean optimizationBomBean;
    /**
     * getData and goodsPddYouBean are assigned the same parsed response at the same moment in
     * getData(); the field getData also serves as the loaded flag that the buy, share and collect
     * clicks check.
     */
    private GoodsPddYouBean getData;
    private GoodsPddYouBean goodsPddYouBean;
    private LinearLayout ll_lijilingqu, ll_coupon;
    private TextView tvUpgrade;
    /**
     * TBbuyString is the link goTBbuy opens; tMshortdata caches the jump link from getShortLink so
     * a purchase can reuse it without another request.
     */
    private String TBbuyString = "";
    private String tMshortdata;
    TextView tv_imdePrice;
    private RelativeLayout rl_lijishengji;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_details_pdd_you);
        ButterKnife.bind(this);
        // initView runs before initAdapter so optimizationBomBeans is already filled when
        // initAdapter hands it to OptimizationBomAdapter; initView also starts getData, whose
        // response writes into header views that initAdapter looks up, which works because that
        // request is asynchronous and answers after onCreate returns.
        initView();
        initAdapter();
        initData();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // onWindowFocusChanged runs every time the window gains or loses focus, so hasRequest
        // limits the authorization check to the first call per activity instance, while the
        // clipboard is read on every focus gain.
        if (!hasRequest) {
            LogUtils.e(TAG, "onWindowFocusChanged=============");
            initOauth();
            hasRequest = !hasRequest;
        }
        if (hasFocus)
            initClipboard();
    }

    /**
     * Static, so it reaches the clipboard through App.mContext rather than an activity. It puts
     * the current primary clip back, then replaces it with an empty plain-text clip, so
     * initClipboard finds empty text on the next focus gain and returns without a popup. Any
     * exception from the clipboard service is printed and ignored.
     */
    public static void clearClipboard() {
        ClipboardManager clipboard = (ClipboardManager) App.mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            try {
                ClipData clipData = clipboard.getPrimaryClip();
                clipboard.setPrimaryClip(clipData);
                ClipData mClipData = ClipData.newPlainText(null, "");
                clipboard.setPrimaryClip(mClipData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs on every focus gain and looks only at the first clip item. Non-empty text opens a
     * SerachPopWindow with that text and view_product_view; both popup buttons clear the
     * clipboard, which keeps the same text from reopening the popup each time the window regains
     * focus.
     */
    private void initClipboard() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData primaryClip = clipboard.getPrimaryClip();
        boolean hasPrimaryClip = clipboard.hasPrimaryClip();

        // getPrimaryClip may return null and a clip may have no items, so both are checked before
        // getItemAt(0).
        if (hasPrimaryClip && primaryClip != null && primaryClip.getItemCount() > 0) {
            // A non-text clip has null text and is stopped by the empty check below.
            CharSequence clipText = primaryClip.getItemAt(0).getText();
            String text = clipText == null ? null : clipText.toString();
            LogUtils.e(TAG, "text: " + text);
            if (TextUtils.isEmpty(text)) return;

            new SerachPopWindow(GoodsDetailsTBYouActivity.this, view_product_view, text, false, new SerachPopWindow.onPopClickListener() {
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

    /**
     * Asks the server whether the member has granted shopping-account authorization, sending the
     * stored Authentication value as the header. Only a code 0 with hasOauth false acts: the
     * returned URL opens in WebActiviytActivity, and both branches of the install check start that
     * same intent. Request errors are only logged and other codes are ignored.
     */
    private void initOauth() {
        OkHttpUtils.get().url("https://api.mall-app.example/vip/member/taoBaoOauth")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                LogUtils.e(TAG, "e=>" + e.getMessage());
            }

            @Override
            public void onResponse(String response) {
                LogUtils.e(TAG, "initOauth =response=" + response);
                OathBean oauth = new Gson().fromJson(response, OathBean.class);
                if (oauth.getCode() == 0) {
                    OathBean.DataBean data = oauth.getData();
                    if (!data.isHasOauth()) {
                        String url = data.getUrl();
                        if (HandleUtils.isAppInstall("com.taobao.taobao")) {
                            startActivity(new Intent(GoodsDetailsTBYouActivity.this, WebActiviytActivity.class).putExtra("webUrl", url).putExtra("title", "淘宝授权"));
                        } else {
                            startActivity(new Intent(GoodsDetailsTBYouActivity.this, WebActiviytActivity.class).putExtra("webUrl", url).putExtra("title", "淘宝授权"));
                        }
                    }
                }
            }
        });
    }

    /**
     * Tab permissions maintained by setTextColorAndVisibal: clickProduct true lets the product tab
     * scroll back to the top, and clickProduct_detail true lets the detail tab jump down. At start
     * only the product tap is allowed; the first scroll below the top reverses both.
     */
    boolean clickProduct = true;
    boolean clickProduct_detail = false;

    /**
     * 切换tab颜色、下划线
     */
    public void setTextColorAndVisibal(int type) {
        // Type 0 marks the product tab active (textGrey text, its underline visible) and arms only
        // the detail tab; type 1 is the mirror image and arms only the product tab; 3 shows and 4
        // hides the tab row ll_click_lay; any other value changes nothing.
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
     * 标记判断请求次数
     */
    private boolean hasRequest = false;

    private void initView() {
        // Every request for this product, including getData, getShortLink and the buy flow's link
        // lookup, is keyed by this id from the launching intent.
        goodsId = getIntent().getStringExtra("goodsId");
        Logger.e("goodsId==>" + goodsId);


        toolbarIvMenuLeft.setVisibility(View.INVISIBLE);
        px14 = ScreenUtils.dipTopx(mContext, 4);
        px10 = ScreenUtils.dipTopx(mContext, 0);

        toolbarIvMenu.setImageResource(R.drawable.sc_shoucang2);
        toolbarIvMenuLeft.setImageResource(R.drawable.sc_shoucang2);
        toolbarIvBack.setImageResource(R.drawable.img_back);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The listener only receives per-event deltas, so the offset is kept as a sum; any
                // code that repositions the list directly must reset mDistance as well, as the
                // product-tab click does.
                mDistance += dy;
                int toolbarHeight = toolbarLlBg.getHeight();
                LogUtil.e(TAG, "mDistance = " + mDistance);
                // At or above the top the toolbar shows the sc_shoucang2 and sc_fanhuibai icons
                // with no padding and hides the tab row; any positive offset switches to
                // sc_shoucang1 and img_back with px14 padding, shows the tab row and marks the
                // product tab active. These calls repeat on every scroll event, not only when the
                // top is crossed.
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
                    setTextColorAndVisibal(0);
                }


                //当前的滑动距离小等于toolbar的高度时，设置toolbar透明
                if (mDistance <= toolbarHeight) {
                    toolbarLlBg.setBackgroundResource(R.color.transparent);
                } else {//全白
                    toolbarLlBg.setBackgroundResource(R.color.white);
                }

                // Example with iv_detail_show_getY = 900: below 900 iv_to_top is hidden; from 900
                // on the detail tab is made active, overriding the product-tab state set earlier
                // in this same callback; iv_to_top appears only past 1800, and between 900 and
                // 1800 it keeps whatever visibility it already had. While iv_detail_show_getY is
                // still 0, every non-negative offset counts as having reached the details.
                if (mDistance < iv_detail_show_getY) {
                    iv_to_top.setVisibility(View.GONE);
                } else if (mDistance >= iv_detail_show_getY) {
                    setTextColorAndVisibal(1);
                    if (mDistance > (iv_detail_show_getY * 2)) {
                        iv_to_top.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        getData();

        // Fills fixed, hard-coded entries: five GoodsTJBean items in GoodsTJBeanList and ten
        // OptimizationBomBean items, the latter becoming the content of the two-column grid
        // rv_shangpin in initAdapter.
        for (int i = 0; i < 5; i++) {
            goodsTJBean = new GoodsTJBean();
            goodsTJBean.setMingcheng("KIS羽绒服韩国…");
            goodsTJBean.setJine("¥149");
            goodsTJBean.setQuan("5元券");
            GoodsTJBeanList.add(goodsTJBean);
        }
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

    private void initAdapter() {
        // The outer adapter is given no data here or elsewhere in this class; everything on the
        // page lives in the header view attached below.
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        goodsDetailsAdapter = new GoodsDetailsAdapter(null);
        rv.setAdapter(goodsDetailsAdapter);
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.header_goods_details_tb_you, null);
        banner = headerView.findViewById(R.id.banner);
        rv_tuijian = headerView.findViewById(R.id.rv_tuijian);
        rv_shangpin = headerView.findViewById(R.id.rv_shangpin);
        iv_detail_show = headerView.findViewById(R.id.iv_detail_show);
        // Measured once: after the first layout pass the listener stores the view's Y and removes
        // itself, so later layout changes such as expanding rv_xiangqing do not update
        // iv_detail_show_getY. getLocationOnScreen overwrites the window coordinates in the same
        // array, so only the screen Y is kept; taken while the list is at its top, it is used as
        // the scroll distance that brings the detail area up.
        iv_detail_show.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int[] location = new int[2];
                iv_detail_show.getLocationInWindow(location);
                iv_detail_show.getLocationOnScreen(location);
                iv_detail_show_getY = location[1];
                LogUtils.e(TAG, "获取屏幕中的位置坐标 location [1]=" + iv_detail_show_getY);
                iv_detail_show.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        RelativeLayout rl_show_detail = headerView.findViewById(R.id.rl_show_detail);
        // Expanding shows rv_xiangqing with the otherd icon; collapsing hides it and shows
        // sc_dianpuquanbuyouhui. rv_xiangqing is looked up further down in this method, but the
        // listener only runs on a later click, by which time it is set.
        rl_show_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        tv_biaoti = headerView.findViewById(R.id.tv_biaoti);
        tv_renshu = headerView.findViewById(R.id.tv_renshu);
        tv_xianjia = headerView.findViewById(R.id.tv_xianjia);
        tv_yuanjia = headerView.findViewById(R.id.tv_yuanjia);
        tv_yuguzhuan = headerView.findViewById(R.id.tv_yuguzhuan);
        tv_huiyuanzhuan = headerView.findViewById(R.id.tv_huiyuanzhuan);
        tv_quanjine = headerView.findViewById(R.id.tv_quanjine);
        tv_shiyongriqi = headerView.findViewById(R.id.tv_shiyongriqi);
        rv_xiangqing = headerView.findViewById(R.id.rv_xiangqing);
        ll_lijilingqu = headerView.findViewById(R.id.ll_lijilingqu);
        ll_coupon = headerView.findViewById(R.id.ll_coupon);
        tv_imdePrice = headerView.findViewById(R.id.tv_imdePrice);
        tvUpgrade = headerView.findViewById(R.id.tvUpgrade);
        rl_lijishengji = headerView.findViewById(R.id.rl_lijishengji);
        iv_shangcheng = headerView.findViewById(R.id.iv_shangcheng);

        // The upgrade page opens only when HandleUtils.isLogin returns true, and it is started
        // with the finishNow extra set to true.
        tvUpgrade.setOnClickListener(v -> {
            if (HandleUtils.isLogin(mContext, true))
                startActivity(new Intent(mContext, UserUpgradeActivity.class).putExtra("finishNow", true));
        });

        //添加头部
        goodsDetailsAdapter.setHeaderView(headerView);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_tuijian.setLayoutManager(mLayoutManager);
        goodsTJAdapter = new TBDetailRecommondeProdecutQuikcAdapter(R.layout.item_goods_tuijian, null, 0);
        rv_tuijian.setAdapter(goodsTJAdapter);
        // Tapping a recommendation opens another instance of this activity for that item's id,
        // stacked on the current one; each instance keeps its own fields and countdown.
        goodsTJAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, GoodsDetailsTBYouActivity.class).putExtra("goodsId", goodsTJAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });

        // Two-column grid over the ten entries built in initView.
        rv_shangpin.setLayoutManager(new GridLayoutManager(mContext, 2));
        optimizationBomAdapter = new OptimizationBomAdapter(R.layout.item_home_bottom_goods_grid_self, optimizationBomBeans, w);
        rv_shangpin.setAdapter(optimizationBomAdapter);
    }

    private void initData() {
        // The guard prevents a second register call, which EventBus rejects with an exception.
        // Registration is also when sticky events are delivered, so a ProductDeleteRefreshEvent
        // already posted as sticky reaches positionEvent at once and starts another getData.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void positionEvent(ProductDeleteRefreshEvent event) {
        getData();
    }

    private void getRecommondeProduct(String goodsId, String platformGoodsId) {
        // Recommendations are looked up by both the product's own id and its materialId from the
        // detail response; only code 0 replaces goodsTJAdapter's data, while other codes and
        // errors leave the row unchanged.
        HttpTools.httpGetGetRecommondProduct(this, goodsId, platformGoodsId, new HttpTools.OnHttpGetListener() {
            @Override
            public void onResponse(String response) {
                LogUtil.e(TAG, "response=" + response);

                RecommondeProductBean recommondeProductBean = new Gson().fromJson(response, RecommondeProductBean.class);
                if (recommondeProductBean.getCode() == 0) {
                    List<RecommondeProductBean.DataBean.RecordsBean> records = recommondeProductBean.getData().getRecords();
                    LogUtil.e(TAG, "records.size=" + records.size());
                    goodsTJAdapter.setNewData(records);
                }
            }

            @Override
            public void onError(Request request, Exception e) {

            }
        });

    }

    /**
     * 获取个人中心的数据
     */
    private void getMyCenterData() {
        // Refreshes the member profile and stores headUrl, memberId and level in userInfoSp before
        // reloading the product, since getData reads the stored level to choose between the VIP
        // and the normal commission figures; a failed request shows a toast and reloads nothing.
        OkHttpUtils.get().url("https://api.mall-app.example/vip/member/getById")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Logger.e("response==失败>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");
            }

            @Override
            public void onResponse(String response) {
                Logger.e("response==获取我的页面信息>" + response);

                MyVipBean myVipBean = new Gson().fromJson(response, MyVipBean.class);
                if (myVipBean.getCode() == 0) {
                    MyVipBean.DataBean data = myVipBean.getData();
                    App.userInfoSp.edit().putString("headUrl", data.getHeadUrl()).putString("memberId", data.getId()).putInt("level", data.getLevel()).apply();
                    getData();
                }

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus and removes every sticky event on the default bus, not only
        // those this page handles, so subscribers registering afterwards will not receive them.
        // The coupon countdown is disposed so it stops writing into this page's views.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
        Glide.with(getApplicationContext()).pauseRequests();

        if (subscribe != null) {
            subscribe.dispose();
        }
    }


    /**
     * Current coupon countdown; setTimeThread disposes and replaces it, and onDestroy disposes it.
     */
    private Disposable subscribe;

    private void getData() {
        // On code 0 the response fills every header view; any other code shows a toast and keeps
        // the earlier content. getShortLink is started right after this request is queued,
        // whatever its outcome. Each successful response rebuilds the banner data, the image
        // adapter, the coupon countdown and the coupon click listeners.
        OkHttpUtils.get().url("https://api.mall-app.example/products/tbrebate/getItemInfo")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("goodsId", goodsId).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Logger.e("response==失败>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");
            }

            @Override
            public void onResponse(String response) {
                Logger.e("response==淘宝商品详情页面>" + response);

                Gson gson = new Gson();
                GoodsPddYouBean bean = gson.fromJson(response, GoodsPddYouBean.class);
                // Only here are goodsPddYouBean and getData assigned, so both stay null until the
                // first code-0 response.
                if (bean.getCode() == 0) {
                    goodsPddYouBean = bean;
                    getData = goodsPddYouBean;
                    getRecommondeProduct(goodsPddYouBean.getData().getId(), goodsPddYouBean.getData().getMaterialId());
                    tv_biaoti.setText("      " + goodsPddYouBean.getData().getTitle());
                    //renshu    getSales
                    String sales = goodsPddYouBean.getData().getSales();
                    tv_renshu.setText(Tools.getSaleCount(sales));
                    tv_xianjia.setText("¥" + Tools.getNumber(goodsPddYouBean.getData().getDiscountPrice()));
                   //这里处理价格当价格大于10000之后不显示
                    if (Double.valueOf(Tools.getNumber(goodsPddYouBean.getData().getDiscountPrice())) > 10000.00d){
                        tv_yuanjia.setVisibility(View.INVISIBLE);
                    }else {
                        tv_yuanjia.setText("¥" + Tools.getNumber(goodsPddYouBean.getData().getPrice()));
                    }
                    tv_yuguzhuan.setText("预估赚¥" + Tools.getNumber(goodsPddYouBean.getData().getFlCommission()));
                    tv_huiyuanzhuan.setText("VIP赚¥" + Tools.getNumber(goodsPddYouBean.getData().getFlVipCommission()));
                    // The button texts set here are overwritten just below by the level-dependent
                    // versions with a line break.
                    btFenxiangzhuan.setText("¥" + Tools.getNumber(goodsPddYouBean.getData().getFlCommission()) + " 分享赚");
                    btZimaisheng.setText("¥" + Tools.getNumber(goodsPddYouBean.getData().getFlCommission()) + " 自买省");
                    // tv_imdePrice gets the raw VIP commission string, without the Tools.getNumber
                    // formatting used for the other figures.
                    tv_imdePrice.setText(goodsPddYouBean.getData().getFlVipCommission() + "");

                    // The store badge follows isTamll: "1" gives tm and "0" gives sc_xq_tb; any
                    // other value leaves the badge that was already shown.
                    if (goodsPddYouBean.getData().getIsTamll().equals("1")) {
                        iv_shangcheng.setImageResource(R.drawable.tm);
                    } else if (goodsPddYouBean.getData().getIsTamll().equals("0")) {
                        iv_shangcheng.setImageResource(R.drawable.sc_xq_tb);
                    }

                    // A stored level above 0 puts the VIP commission on both buttons and hides the
                    // upgrade row rl_lijishengji; level 0, which is also the default when no level
                    // is stored, shows the upgrade row and the normal commission.
                    if (App.userInfoSp.getInt("level", 0) > 0) {
                        rl_lijishengji.setVisibility(View.GONE);
                        btFenxiangzhuan.setText("¥" + Tools.getNumber(goodsPddYouBean.getData().getFlVipCommission()) + "\n分享赚");
                        btZimaisheng.setText("¥" + Tools.getNumber(goodsPddYouBean.getData().getFlVipCommission()) + "\n购买返");
                    } else {
                        rl_lijishengji.setVisibility(View.VISIBLE);
                        btFenxiangzhuan.setText("¥" + Tools.getNumber(goodsPddYouBean.getData().getFlCommission()) + "\n分享赚");
                        btZimaisheng.setText("¥" + Tools.getNumber(goodsPddYouBean.getData().getFlCommission()) + "\n购买返");
                    }

                    // A coupon amount of 0 shows ll_coupon in place of the claim block
                    // ll_lijilingqu and starts no countdown; any other amount is shown in
                    // tv_quanjine and starts the countdown to getCouponEndtime. Both blocks lead
                    // to goYouHuiquan.
                    if (goodsPddYouBean.getData().getCouponMoney() == 0) {
                        ll_lijilingqu.setVisibility(View.GONE);
                        ll_coupon.setVisibility(View.VISIBLE);
                    } else {
                        ll_lijilingqu.setVisibility(View.VISIBLE);
                        ll_coupon.setVisibility(View.GONE);
                        tv_quanjine.setText("" + Tools.getNumber(String.valueOf(goodsPddYouBean.getData().getCouponMoney())));
                        CouponTimeDeadLineAlert();
                    }

                    tv_yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                    list.clear();
                    Newlist.clear();
                    // A null image list throws inside the try and is swallowed, leaving the banner
                    // and the image list empty; an exception part-way through keeps the images
                    // added before it.
                    try {
                        for (int i = 0; i < goodsPddYouBean.getData().getImages().size(); i++) {
                            String pic = goodsPddYouBean.getData().getImages().get(i);
                            //部分图片地址的协议头重复了
                            if (pic.contains("https:https:")) {
                                pic = pic.replace("https:https:", "https:");
                            }
                            Logger.e("response==pic>" + pic);
                            list.add(pic);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Both list and Newlist are cleared above, so each successful getData shows
                    // only that response's images.
                    for (int i = 0; i < list.size(); i++) {
                        newImageBean = new NewImageBean();
                        newImageBean.setUrl(list.get(i));
                        Newlist.add(newImageBean);
                    }

                    // The loader and click listener are replaced on each load. Banner images go
                    // through Glide with thumbnail(0.2f), which first shows a copy at a fifth of
                    // the size while the full image loads.
                    banner.setImageLoader(new ImageLoader() {
                        @Override
                        public void displayImage(Context context, Object path, ImageView imageView) {
                            Glide.with(mContext).load(path).apply(new RequestOptionsStrategy()).thumbnail(0.2f).into(imageView);
                        }
                    });
                    banner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            // A banner tap opens the Album gallery over the whole URL list at the
                            // tapped position, view-only because checkable is false.
                            Album.gallery(mContext)
                                    .widget(
                                            Widget.newDarkBuilder(mContext)
                                                    .title("查看图片")
                                                    .build())
                                    .checkedList(list)
                                    .checkable(false)
                                    .currentPosition(position)
                                    .start();
                        }
                    });
                    // The banner restarts with the new list and switches image every 5000 ms.
                    banner.setBannerStyle(2).setIndicatorGravity(7)
                            .setImages(list).setDelayTime(5000).setNumIndicatorBackground(40, 22, R.drawable.yema_bg).start();

                    // A new image adapter is built on each load; Newlist was cleared and refilled
                    // above, so it matches list.
                    rv_xiangqing.setLayoutManager(new LinearLayoutManager(mContext));
                    itemGoodsIamgesAdapter = new ItemGoodsIamgesAdapter(R.layout.item_goods_images, Newlist);
                    rv_xiangqing.setAdapter(itemGoodsIamgesAdapter);


                    ll_lijilingqu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goYouHuiquan();
                        }
                    });
                    ll_coupon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goYouHuiquan();
                        }
                    });

                    // The collected flag from the server drives the collect button; setShoucangBg
                    // writes the same value back into the bean.
                    setShoucangBg(goodsPddYouBean.getData().isCollected());
                } else {
                    ToastUtil.showShort(mContext, "数据请求失败！");
                }
            }
        });

        getShortLink();
    }

    private void CouponTimeDeadLineAlert() {
        // Counts down from the current time to the coupon end time. It reads goodsPddYouBean, so
        // it runs only after that field is set, and only for a non-zero coupon.
        setTimeThread(tv_shiyongriqi, System.currentTimeMillis(), goodsPddYouBean.getData().getCouponEndtime());
    }

    /**
     * 倒计时Rx
     *
     * @param tvTime         显示时间的  textView
     * @param startTimestamp 开始时间
     * @param endStringTime  结束时间
     */
    private void setTimeThread(TextView tvTime, long startTimestamp, String endStringTime) {
        // Disposing first means only one countdown writes to tvTime, even when getData runs
        // several times.
        if (subscribe != null) {
            subscribe.dispose();
        }
        String newDate = TimeUtils.ms2Date(startTimestamp);
        // The difference is used as the number of one-second ticks; a negative value returns
        // before any timer starts, and the text keeps whatever it showed before.
        int date2sDiff = TimeUtils.getDate2sDiff(endStringTime, newDate);
        LogUtils.e(TAG, "date2sDiff==>" + date2sDiff);
        if (date2sDiff < 0) return;

        // intervalRange(0, n, 0, 1, SECONDS) emits n values, the first at once and then one each
        // second, so n = 3 ticks at 0, 1 and 2 seconds and then completes, and n = 0 emits
        // nothing. Each tick recomputes the remaining time from the current clock rather than
        // counting, so a late tick still shows the right value; ticks are observed on the main
        // thread, where setText runs.
        subscribe = Observable.intervalRange(0, date2sDiff, 0L, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        String result = TimeUtils.getDayHourMinSecond(System.currentTimeMillis(), endStringTime);
                        tvTime.setText(result);
                    }
                });

    }

    private void getShortLink() {
        // On code 0 the jump link for this goodsId is cached in tMshortdata; errors are only
        // logged and leave tMshortdata unchanged, and goTBbuy then requests the link itself.
        OkHttpUtils.get().url("https://api.mall-app.example/products/tbrebate/getJumpLink")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("goodsId", goodsId).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                LogUtils.e(TAG, "e=" + e.getMessage());
            }

            @Override
            public void onResponse(String response) {
                ObjBean objBean = new Gson().fromJson(response, ObjBean.class);
                if (objBean.getCode() == 0) {
                    tMshortdata = (String) objBean.getData();
                    LogUtils.e(TAG, "tMshortdata= " + tMshortdata);
                }
            }
        });
    }

    /**
     * Request fields for getSave; the map is kept as a field, but every call writes the same keys,
     * so each save sends only the current product's values.
     */
    private HashMap<String, String> map = new HashMap<>();

    /**
     * 去优惠券页面
     */
    private void goYouHuiquan() {
        // Requires login, then builds BuyProductPopUpWindow with the commission matching the
        // member level and the coupon amount; the popup's close callback continues to goTBbuy. It
        // reads goodsPddYouBean, so it must run only after a successful load: the coupon blocks
        // get this listener in getData, and bt_zimaisheng checks getData first.
        if (!HandleUtils.isLogin(mContext, true))
            return;

        buyproductpopupwindow = new BuyProductPopUpWindow(this, btZimaisheng, 0, App.userInfoSp.getInt("level", 0) > 0 ? Tools.getNumber(goodsPddYouBean.getData().getFlVipCommission()) : Tools.getNumber(goodsPddYouBean.getData().getFlCommission()),
                String.valueOf(goodsPddYouBean.getData().getCouponMoney()), new BuyProductPopUpWindow.onJumpMailListener() {

            @Override
            public void onPopClose() {
                goTBbuy();
            }
        });
    }


    private void goTBbuy() {
        // The authorization check is repeated at purchase time instead of relying on the one made
        // at first focus; an unauthorized member is sent to the authorization page, and only an
        // authorized one goes on to open the product link.
        OkHttpUtils.get().url("https://api.mall-app.example/vip/member/taoBaoOauth")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                LogUtils.e(TAG, "e=>" + e.getMessage());
            }

            @Override
            public void onResponse(String response) {
                LogUtils.e(TAG, "initOauth =response=" + response);
                OathBean oauth = new Gson().fromJson(response, OathBean.class);
                if (oauth.getCode() == 0) {
                    OathBean.DataBean data = oauth.getData();
                    if (!data.isHasOauth()) {
                        String url = data.getUrl();
                        if (HandleUtils.isAppInstall("com.taobao.taobao")) {
                            startActivity(new Intent(GoodsDetailsTBYouActivity.this, WebActiviytActivity.class).putExtra("webUrl", url).putExtra("title", "淘宝授权"));
                        } else {
                            startActivity(new Intent(GoodsDetailsTBYouActivity.this, WebActiviytActivity.class).putExtra("webUrl", url).putExtra("title", "淘宝授权"));
                        }
                    } else {
                        // The cached tMshortdata is used when present; otherwise a fresh
                        // getJumpLink request is queued, and its callback stores the link in both
                        // tMshortdata and TBbuyString.
                        if (!TextUtils.isEmpty(tMshortdata)) {
                            TBbuyString = tMshortdata;
                            Logger.e("进入了 588  TBbuyString = " + TBbuyString);
                        } else {
                            OkHttpUtils.get().url("https://api.mall-app.example/products/tbrebate/getJumpLink")
                                    .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                                    .addParams("goodsId", goodsId).build().execute(new StringCallback() {
                                @Override
                                public void onError(Request request, Exception e) {
                                    LogUtils.e(TAG, "e=" + e.getMessage());
                                }

                                @Override
                                public void onResponse(String response) {
                                    ObjBean objBean = new Gson().fromJson(response, ObjBean.class);
                                    if (objBean.getCode() == 0) {
                                        tMshortdata = (String) objBean.getData();
                                        TBbuyString = tMshortdata;
                                        LogUtils.e(TAG, "tMshortdata= " + tMshortdata);
                                    }
                                }
                            });
                            Logger.e("进入了 592  TBbuyString = " + TBbuyString);
                        }
                        if (HandleUtils.isAppInstall("com.taobao.taobao")) {
                            AlibcShowParams alibcShowParams = new AlibcShowParams();
                            alibcShowParams.setOpenType(OpenType.Native);
                            alibcShowParams.setClientType("taobao");
                            alibcShowParams.setBackUrl("alisdk://");
                            alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD);//如果唤端失败，跳转下载页
                            AlibcTrade.openByUrl(GoodsDetailsTBYouActivity.this, "", TBbuyString,
                                    null,
                                    new WebViewClient() {
                                        @Override
                                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                            // For pages loaded in AlibcTrade's WebView, http and
                                            // https keep the default handling; any other scheme
                                            // goes to the system as ACTION_VIEW, and a failure to
                                            // start it, such as no app handling that scheme, is
                                            // caught and printed. Every path returns the base
                                            // WebViewClient result, which is false.
                                            Logger.e("跳转路径==>" + url);
                                            try {
                                                if (url.startsWith("http:") || url.startsWith("https:")) {
                                                    return super.shouldOverrideUrlLoading(view, url);
                                                } else {
                                                    Logger.e("跳转路径==>" + url);
                                                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                                                    startActivity(intent);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                            return super.shouldOverrideUrlLoading(view, url);
                                        }
                                    },
                                    new WebChromeClient(), alibcShowParams, null, null,
                                    new AlibcTradeCallback() {
                                        // Trade success and failure are only logged; the page
                                        // state does not change.
                                        @Override
                                        public void onTradeSuccess(AlibcTradeResult tradeResult) {
                                            Logger.e("成功------------------>成功");
                                        }

                                        @Override
                                        public void onFailure(int code, String msg) {
                                            Logger.e("失败------------------>失败");
                                        }
                                    });

                        } else {
                            LogUtils.e(TAG, "webUrl = " + TBbuyString);
                            Uri uri = Uri.parse(TBbuyString);
                            Intent intent = new Intent("android.intent.action.VIEW", uri);
                            startActivity(intent);
                        }
                    }
                }
            }
        });

    }


    @OnClick({2131297535, 2131297680, 2131297159, 2131297157, 2131297682, 2131297681, 2131297190, 2131296387,
            2131296407, 2131296954, 2131297101})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.toolbar_iv_menu:
                if (!HandleUtils.isLogin(mContext, true))
                    return;

                startActivity(new Intent(mContext, MyCenterNewSCActivity.class));
                break;
            case R.id.bt_zimaisheng:
                if (!HandleUtils.isLogin(mContext, true) || getData == null)
                    return;

                goYouHuiquan();
                break;
            // Buying and sharing both need login and a loaded product; sharing passes the whole
            // loaded bean with Type "2" to ShareActivity.
            case R.id.bt_fenxiangzhuan:
                if (!HandleUtils.isLogin(mContext, true) || getData == null)
                    return;

                startActivity(new Intent(mContext, ShareActivity.class).putExtra("bean", getData).putExtra("Type", "2"));
                break;
            case R.id.ll_shoucang:
                if (!HandleUtils.isLogin(mContext, true) || getData == null)
                    return;

                // The choice between delete and getSave follows the bean's collected flag, which
                // setShoucangBg updates only after a successful save or delete.
                if (goodsPddYouBean.getData().isCollected()) {
                    delete();
                } else {
                    getSave();
                }
                break;
            case R.id.ll_jump_home:
                // The sticky UserExitLoginEvent(false) is delivered even to subscribers that
                // register after it is posted; then HomeActivity opens and this page closes.
                EventBus.getDefault().postSticky(new UserExitLoginEvent(false));
                startActivity(new Intent(this, HomeActivity.class));
                finish();
                break;
            case R.id.ll_product_lay:
                /**
                 * 商品
                 */
                if (clickProduct) {
                    // Acts only once the detail tab is active (clickProduct true). It jumps
                    // straight to the top, zeroes mDistance to match, and restores the top-of-page
                    // toolbar state that the scroll listener would otherwise set.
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
                    toolbarLlBg.setBackgroundResource(R.color.transparent);
                }
                break;
            case R.id.ll_product_detail_lay:
                /**
                 * 详情
                 */
                if (clickProduct_detail && mDistance < iv_detail_show_getY) {
                    // Acts only while the detail tab is armed and the list is above the detail
                    // area. It expands the image list, then after 100 ms scrolls by the remaining
                    // gap: with iv_detail_show_getY 900 and mDistance 300 it scrolls 600, and the
                    // listener's sum reaches 900 and marks the detail tab. If the content cannot
                    // scroll that far, the scroll stops early and mDistance ends below 900.
                    isShowDetails = true;
                    iv_detail_show.setImageResource(R.drawable.otherd);
                    rv_xiangqing.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(() -> {
                        setTextColorAndVisibal(1);
                        rv.scrollBy(0, iv_detail_show_getY - mDistance);
                    }, 100);

                }
                break;
            case R.id.iv_to_top:
                RecyclerViewScrollHelper.scrollToPosition(rv, 0);
                break;
            default:
                break;
        }
    }


    private void delete() {
        // Removes this product from the collection with keepIds set to its id and type "1". On
        // code 0 the button switches to uncollected and a sticky RefreshCollectEvent is posted for
        // other subscribers; any other code shows the server message. A body without "message" or
        // "code" throws JSONException, which is printed, and the button is left unchanged.
        OkHttpUtils.post().url("https://api.mall-app.example/vip/member/collet/delete")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("keepIds", getData.getData().getId())
                .addParams("type", "1").build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Logger.e("response==失败>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    String message = object.getString("message");
                    Logger.e("message==>" + message);
                    if (object.getInt("code") == 0) {


                        ((GoodsDetailsTBYouActivity) GoodsDetailsTBYouActivity.this).runOnUiThread(() -> {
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
     * Sets the collect label and icon and writes the state into goodsPddYouBean, which the collect
     * click reads to choose between delete and getSave; goodsPddYouBean must already be loaded, as
     * it is on each call after getData, getSave or delete succeeds.
     */
    public void setShoucangBg(boolean isCollected) {
        if (isCollected) {
            tvShoucang.setText("已收藏");
            ivShoucang.setImageResource(R.drawable.shoucang_you);
        } else {
            tvShoucang.setText("收藏");
            ivShoucang.setImageResource(R.drawable.shoucang_wu);
        }

        goodsPddYouBean.getData().setCollected(isCollected);
    }

    private void getSave() {
        // Sends a snapshot of the product as a JSON body: keepId, picture, prices, title, coupon
        // and both commission figures, with type "1" and source "2". Unlike delete, which posts
        // form parameters through OkHttpUtils, this posts JSON through a new OkHttpClient.
        map.put("keepId", getData.getData().getId());
        map.put("type", "1");

        map.put("picture", getData.getData().getCoverImage());
        map.put("priceShow", getData.getData().getPrice());
        map.put("source", "2");
        map.put("title", getData.getData().getTitle());

        map.put("coupon", getData.getData().getCouponMoney() + "");
        map.put("discountPriceShow", getData.getData().getDiscountPrice());
        map.put("earnShow", getData.getData().getFlCommission());
        map.put("vipEarnShow", getData.getData().getFlVipCommission());

        requestBody = new Gson().toJson(map);
        Logger.e("requestBody==》" + requestBody);

        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url("https://api.mall-app.example/vip/member/collet/save")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .post(RequestBody.create(JSON, requestBody))
                .build();
        OkHttpClient okHttpClient = new OkHttpClient();
        // OkHttp runs enqueue callbacks on a background thread, which is why both paths
        // switch to the UI thread.
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged; the collect state stays as it was and no
                // message is shown.
                Logger.e("onFailure:" + "===>" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The body can be read only once, and it is read here; a JSONException from a
                    // malformed body is printed and nothing is shown.
                    JSONObject object = new JSONObject(response.body().string());
                    String message = object.getString("message");
                    Logger.e("message==>" + message);
                    if (object.getInt("code") == 0) {
                        runOnUiThread(() -> {
                            ToastUtil.showShort(mContext, "收藏成功");
                            setShoucangBg(true);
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



    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void setAouthBean(AouthBean aouthBean) {

    }
}
