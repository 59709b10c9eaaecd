/*
 * Detail screen for one rebate product named by the goodsId extra. onCreate binds views and builds
 * a list whose header holds the banner, price, coupon and image-detail views. It then fetches the
 * product, and setData fills that header. A running scroll total, mDistance, drives the toolbar
 * fade, icon swaps, tab bar and back-to-top button, measured against the detail toggle's screen Y.
 * Buying, sharing and collecting need a login and a loaded goodsPddYouBean. Collect and uncollect
 * share one callback that updates the bookmark.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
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
import io.dcloud.H5C4E29E6.ui.mall.adapter.ItemGoodsIamgesAdapter;
import io.dcloud.H5C4E29E6.ui.mall.bean.NewImageBean;
import io.dcloud.H5C4E29E6.ui.mall.newsbean.GoodsPddYouBean;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.MyCenterNewSCActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.UserUpgradeActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.event.UserExitLoginEvent;
import io.dcloud.H5C4E29E6.ui.pop.BuyProductPopUpWindow;
import io.dcloud.H5C4E29E6.utils.HandleUtils;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.TimeUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.utils.Tools;
import io.dcloud.H5C4E29E6.widget.HomeBanner;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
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
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拼多多商品详情（与京东、淘宝商品详情同一布局）
 */
public class GoodsDetailsPDDYouActivity extends BaseActivity {

    private static final String TAG = "GoodsDetailsPDDYouActivity";
    /**
     * Base address prepended to every request path in this screen: detail, promotion link, collect
     * save and collect delete.
     */
    private static final String HOST = "https://api.mall-service.example";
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
    /**
     * Overwritten by the goodsId intent extra in initView. It is sent with the detail,
     * promotion-link and collect requests.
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
    private RelativeLayout rl_lijishengji;
    /**
     * Null until the detail request returns code 0. The share, buy and collect handlers check it
     * before touching product data.
     */
    private GoodsPddYouBean goodsPddYouBean;
    /**
     * 拼多多推广短链接，去购买时打开
     */
    private String buyUrl;
    /**
     * Countdown subscription from setTimeThread, disposed in onDestroy so ticks stop updating a
     * finished screen.
     */
    private Disposable subscribe;
    /**
     * Running sum of vertical scroll deltas, standing for how far the list is from its top. It is
     * set back to 0 when jumping to the top.
     */
    private int mDistance = 0;
    /**
     * Screen Y of the detail toggle image, captured once after first layout; it stays 0 until the
     * layout listener runs.
     */
    private int iv_detail_show_getY;
    /**
     * Whether the detail image list is expanded. It starts true and is flipped by the header's
     * show-detail row.
     */
    private boolean isShowDetails = true;
    /**
     * Image URLs from the detail response, shared by the banner and the full-screen gallery.
     */
    private ArrayList<String> list = new ArrayList<>();
    /**
     * The same URLs wrapped in NewImageBean for the detail image adapter. It is rebuilt together
     * with list in setData.
     */
    private List<NewImageBean> Newlist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_details_pdd_you);
        ButterKnife.bind(this);
        // initAdapter must run before getData, because setData writes into header views that
        // initAdapter looks up.
        initView();
        initAdapter();
        getData();
    }

    private void initView() {
        goodsId = getIntent().getStringExtra("goodsId");
        Logger.e("goodsId==>" + goodsId);
        toolbarIvMenuLeft.setVisibility(View.INVISIBLE);
        toolbarIvMenu.setImageResource(R.drawable.sc_shoucang2);
        toolbarIvBack.setImageResource(R.drawable.sc_fanhuibai);
        //透明到有色渐变
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is the change since the last callback, negative when scrolling up, so the sum
                // tracks the current offset.
                mDistance += dy;
                // At or above the top, the toolbar returns to its light icons and hides the tab
                // bar.
                if (mDistance <= 0) {
                    toolbarIvMenu.setImageResource(R.drawable.sc_shoucang2);
                    toolbarIvBack.setImageResource(R.drawable.sc_fanhuibai);
                    ll_click_lay.setVisibility(View.GONE);
                } else {
                    toolbarIvMenu.setImageResource(R.drawable.sc_shoucang1);
                    toolbarIvBack.setImageResource(R.drawable.img_back);
                    ll_click_lay.setVisibility(View.VISIBLE);
                    // Selects the detail tab once the scroll total reaches the detail toggle's
                    // screen Y; below it the product tab is selected.
                    setTabShow(mDistance >= iv_detail_show_getY);
                }
                // Fades the toolbar in over its own height. For example, with a 150px toolbar and
                // mDistance 75, scale is 0.5 and alpha is (int)(255*0.5)=127. Past the height the
                // background is solid white.
                if (mDistance <= toolbarLlBg.getHeight()) {
                    float scale = (float) mDistance / toolbarLlBg.getHeight();
                    toolbarLlBg.setBackgroundColor(Color.argb((int) (255 * scale), 255, 255, 255));
                } else {
                    toolbarLlBg.setBackgroundResource(R.color.white);
                }
                // Back-to-top appears only after scrolling more than twice the detail toggle's Y;
                // for example, a Y of 800 needs more than 1600.
                iv_to_top.setVisibility(mDistance > iv_detail_show_getY * 2 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * 标题栏"商品"/"详情"哪个被选中
     */
    private void setTabShow(boolean detail) {
        // When detail is true, the two labels swap colors between color9 and textGrey, the product
        // underline is hidden and the detail underline is shown; false reverses both.
        tv_product_show.setTextColor(getResources().getColor(detail ? R.color.color9 : R.color.textGrey));
        view_product_view.setVisibility(detail ? View.INVISIBLE : View.VISIBLE);
        tv_product_detail_show.setTextColor(getResources().getColor(detail ? R.color.textGrey : R.color.color9));
        view_product_detail_view.setVisibility(detail ? View.VISIBLE : View.INVISIBLE);
    }

    private void initAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Created with null data. The visible content lives in the header view attached at the end
        // of this method.
        goodsDetailsAdapter = new GoodsDetailsAdapter(null);
        rv.setAdapter(goodsDetailsAdapter);
        // Inflated with a null parent, so layout parameters on the header's root element in XML
        // are not applied.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.header_goods_details_jd_you, null);
        banner = headerView.findViewById(R.id.banner);
        tv_biaoti = headerView.findViewById(R.id.tv_biaoti);
        iv_detail_show = headerView.findViewById(R.id.iv_detail_show);
        // Waits for layout so getLocationOnScreen returns a real position. The listener then
        // removes itself so the Y is captured only once.
        iv_detail_show.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int[] location = new int[2];
                iv_detail_show.getLocationOnScreen(location);
                iv_detail_show_getY = location[1];
                iv_detail_show.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        RelativeLayout rl_show_detail = headerView.findViewById(R.id.rl_show_detail);
        // Each tap flips isShowDetails, and both the arrow image and the detail list's visibility
        // follow it. rv_xiangqing is assigned further down, which works because the lambda reads
        // it only when tapped.
        rl_show_detail.setOnClickListener(view -> {
            isShowDetails = !isShowDetails;
            iv_detail_show.setImageResource(isShowDetails ? R.drawable.otherd : R.drawable.sc_dianpuquanbuyouhui);
            rv_xiangqing.setVisibility(isShowDetails ? View.VISIBLE : View.GONE);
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
        rl_lijishengji = headerView.findViewById(R.id.rl_lijishengji);
        // The upgrade screen opens only for a logged-in user and is passed finishNow as true.
        headerView.findViewById(R.id.tvUpgrade).setOnClickListener(view -> {
            if (HandleUtils.isLogin(mContext, true)) {
                startActivity(new Intent(mContext, UserUpgradeActivity.class).putExtra("finishNow", true));
            }
        });
        // The claim-coupon row and the no-coupon row both lead to the same buy flow; setData shows
        // only one of them.
        ll_lijilingqu.setOnClickListener(v -> gotoBuy());
        ll_coupon.setOnClickListener(v -> gotoBuy());
        // Attached last, once the header's fields and listeners are in place; setData later fills
        // these header views directly.
        goodsDetailsAdapter.setHeaderView(headerView);
    }

    private void getData() {
        // Sends the stored Authentication value as the Authorization header, or an empty string
        // when none is saved.
        OkHttpUtils
                .get()
                .url(HOST + "/products/pddrebate/getGoodsDetail")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("goodsId", goodsId)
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
                        // Only code 0 stores the bean. Otherwise goodsPddYouBean stays null and
                        // the login-gated product actions do nothing.
                        GoodsPddYouBean bean = new Gson().fromJson(response, GoodsPddYouBean.class);
                        if (bean.getCode() == 0) {
                            goodsPddYouBean = bean;
                            setData(goodsPddYouBean.getData());
                        } else {
                            ToastUtil.showShort(mContext, "数据请求失败！");
                        }
                    }
                });
    }

    private void setData(GoodsPddYouBean.DataBean data) {
        tv_biaoti.setText("      " + data.getTitle());
        tv_renshu.setText(Tools.getSaleCount(data.getSales()));
        //领劵后价格
        tv_xianjia.setText("¥" + Tools.getNumber(data.getDiscountPrice()));
        tv_yuanjia.setText("¥" + Tools.getNumber(data.getPrice()));
        // setFlags replaces all paint flags with strike-through alone, so the original price shows
        // crossed out.
        tv_yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_yuguzhuan.setText("预估赚¥" + Tools.getNumber(data.getFlCommission()));
        tv_huiyuanzhuan.setText("VIP赚¥" + Tools.getNumber(data.getFlVipCommission()));
        tv_imdePrice.setText("" + Tools.getNumber(data.getFlVipCommission()));
        // Users with a stored level above 0 see the VIP commission, and others the normal one. For
        // example, level 0 shows the formatted flCommission on both action buttons.
        String earn = Tools.getNumber(App.userInfoSp.getInt("level", 0) > 0 ? data.getFlVipCommission() : data.getFlCommission());
        // A missing level reads as 0, so the upgrade prompt shows for those users too.
        rl_lijishengji.setVisibility(App.userInfoSp.getInt("level", 0) > 0 ? View.GONE : View.VISIBLE);
        btFenxiangzhuan.setText("¥" + earn + "\n分享赚");
        btZimaisheng.setText("¥" + earn + "\n购买返");
        //有券显示立即领取，没券显示立即购买
        if (data.getCouponMoney() == 0) {
            ll_lijilingqu.setVisibility(View.GONE);
            ll_coupon.setVisibility(View.VISIBLE);
        } else {
            ll_lijilingqu.setVisibility(View.VISIBLE);
            ll_coupon.setVisibility(View.GONE);
            tv_quanjine.setText("" + Tools.getNumber(String.valueOf(data.getCouponMoney())));
            // The countdown starts only when a coupon exists; with no coupon, subscribe stays
            // unset.
            setTimeThread(data.getCouponEndtime());
        }
        // Both lists are cleared first so that a repeated setData does not duplicate images.
        list.clear();
        Newlist.clear();
        // A null image list leaves both lists empty, giving an empty banner and no detail images.
        if (data.getImages() != null) {
            list.addAll(data.getImages());
        }
        for (String url : list) {
            NewImageBean newImageBean = new NewImageBean();
            newImageBean.setUrl(url);
            Newlist.add(newImageBean);
        }
        // The loader is replaced on each setData call. thumbnail(0.2f) shows a fifth-size preview
        // while the full image loads.
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(mContext).load(path).apply(new RequestOptionsStrategy()).thumbnail(0.2f).into(imageView);
            }
        });
        // Tapping a banner page opens a non-selectable gallery of the same list, starting at the
        // tapped index.
        banner.setOnBannerListener(position -> Album.gallery(mContext)
                .widget(Widget.newDarkBuilder(mContext).title("查看图片").build())
                .checkedList(list)
                .checkable(false)
                .currentPosition(position)
                .start());
        // Pages advance every 5000 ms and show a numeric page indicator at the right.
        banner.setBannerStyle(BannerConfig.NUM_INDICATOR)
                .setIndicatorGravity(BannerConfig.RIGHT)
                .setImages(list)
                .setDelayTime(5000)
                .setNumIndicatorBackground(40, 22, R.drawable.yema_bg)
                .start();
        //界面详情
        rv_xiangqing.setLayoutManager(new LinearLayoutManager(mContext));
        rv_xiangqing.setAdapter(new ItemGoodsIamgesAdapter(R.layout.item_goods_images, Newlist));
        // Syncs the bookmark icon and label with the server's collected flag, which also writes it
        // back to the bean.
        setShoucangBg(data.isCollected());
    }

    /**
     * 每秒刷新一次优惠券剩余时间
     */
    private void setTimeThread(String endTime) {
        // The difference from TimeUtils sets the tick count. intervalRange emits that many values,
        // the first at once and then one per second, so a difference of 90 gives 90 updates over
        // about 89 seconds.
        int date2sDiff = TimeUtils.getDate2sDiff(endTime, TimeUtils.ms2Date(System.currentTimeMillis()));
        // A difference of 0 or less starts no countdown; intervalRange also rejects a negative
        // count.
        if (date2sDiff <= 0) {
            return;
        }
        subscribe = Observable.intervalRange(0, date2sDiff, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> tv_shiyongriqi.setText(TimeUtils.getDayHourMinSecond(System.currentTimeMillis(), endTime)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when no coupon countdown was started.
        if (subscribe != null) {
            subscribe.dispose();
        }
    }

    /**
     * toolbar_iv_menu_left and rv are listed here but have no case, so their clicks fall to the
     * default branch and do nothing.
     */
    @OnClick({R.id.ll_jump_home, R.id.iv_to_top,
            R.id.ll_shoucang, R.id.bt_fenxiangzhuan, R.id.bt_zimaisheng,
            R.id.toolbar_iv_menu, R.id.toolbar_iv_back,
            R.id.ll_product_lay,
            R.id.ll_product_detail_lay,
            R.id.toolbar_iv_menu_left, R.id.rv
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_fenxiangzhuan:
                if (HandleUtils.isLogin(mContext, true) && goodsPddYouBean != null) {
                    // The product id is copied into the bean before it is passed, so the share
                    // screen receives goodsId with the data, along with Type "4".
                    goodsPddYouBean.getData().setId(goodsId);
                    startActivity(new Intent(mContext, ShareActivity.class).putExtra("bean", goodsPddYouBean).putExtra("Type", "4"));
                }
                break;
            case R.id.bt_zimaisheng:
                gotoBuy();
                break;
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.toolbar_iv_menu:
                if (HandleUtils.isLogin(mContext, true)) {
                    startActivity(new Intent(mContext, MyCenterNewSCActivity.class));
                }
                break;
            case R.id.ll_shoucang:
                if (HandleUtils.isLogin(mContext, true) && goodsPddYouBean != null) {
                    // Chooses by the locally kept collected flag. setShoucangBg updates that flag
                    // after each successful request, so taps alternate between save and delete.
                    if (goodsPddYouBean.getData().isCollected()) {
                        delete();
                    } else {
                        getSave();
                    }
                }
                break;
            case R.id.iv_to_top:
            case R.id.ll_product_lay:
                // scrollToPosition jumps without reporting the distance through onScrolled, so
                // mDistance and the toolbar state are reset here by hand.
                mDistance = 0;
                rv.scrollToPosition(0);
                ll_click_lay.setVisibility(View.GONE);
                toolbarLlBg.setBackgroundColor(Color.TRANSPARENT);
                iv_to_top.setVisibility(View.GONE);
                break;
            case R.id.ll_jump_home://跳转首页
                EventBus.getDefault().postSticky(new UserExitLoginEvent(false));
                startActivity(new Intent(this, HomeActivity.class));
                finish();
                break;
            case R.id.ll_product_detail_lay:
                // Scrolls only forward, by the gap to the detail toggle. For example, mDistance
                // 300 and Y 1000 scroll by 700; once past Y, nothing happens.
                if (mDistance < iv_detail_show_getY) {
                    rv.scrollBy(0, iv_detail_show_getY - mDistance);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 去购买：先取推广链接，关掉返利提示后打开
     */
    private void gotoBuy() {
        if (!HandleUtils.isLogin(mContext, true) || goodsPddYouBean == null) {
            return;
        }
        // Cleared so that, if the popup closes before the link response arrives, jumpBuy finds
        // null and asks the user to retry.
        buyUrl = null;
        // The popup is built with the commission for the user's stored level and the coupon
        // amount. Its close callback calls jumpBuy, and the link request below runs while the
        // popup is open.
        new BuyProductPopUpWindow(this, btZimaisheng, 2, Tools.getNumber(App.userInfoSp.getInt("level", 0) > 0 ? goodsPddYouBean.getData().getFlVipCommission() : goodsPddYouBean.getData().getFlCommission()), String.valueOf(goodsPddYouBean.getData().getCouponMoney()), new BuyProductPopUpWindow.onJumpMailListener() {
            @Override
            public void onPopClose() {
                jumpBuy();
            }
        });
        OkHttpUtils
                .get()
                .url(HOST + "/products/pddrebate/getPromotionUrl")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("goodsId", goodsId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.e("response==拼多多获取跳转链接接口>" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.getInt("code") == 0) {
                                // A link is stored only when code is 0. A missing data or shortUrl
                                // key throws JSONException, which is only printed, and buyUrl
                                // stays null.
                                buyUrl = jsonObject.getJSONObject("data").getString("shortUrl");
                            } else {
                                ToastUtil.showShort(mContext, jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void jumpBuy() {
        // Null means the link request failed or has not returned yet.
        if (buyUrl == null) {
            ToastUtil.showShort(mContext, "请重试");
            return;
        }
        // Opens the short link with ACTION_VIEW, letting the system pick an app that handles it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(buyUrl)));
    }

    /**
     * 收藏商品（source 4 拼多多）
     */
    private void getSave() {
        // Posts a JSON body built from the loaded product, unlike delete, which sends form fields.
        // It carries type 1, source 4, title, cover image, prices, coupon amount and both
        // commission figures.
        GoodsPddYouBean.DataBean data = goodsPddYouBean.getData();
        HashMap<String, String> map = new HashMap<>();
        map.put("keepId", goodsId);
        map.put("type", "1");
        map.put("picture", data.getCoverImage());
        map.put("priceShow", data.getPrice());
        map.put("source", "4");
        map.put("title", data.getTitle());
        map.put("coupon", data.getCouponMoney() + "");
        map.put("discountPriceShow", data.getDiscountPrice());
        map.put("earnShow", data.getFlCommission());
        map.put("vipEarnShow", data.getFlVipCommission());
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(HOST + "/vip/member/collet/save")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(map)))
                .build();
        // Uses a new okhttp3 client for this call instead of OkHttpUtils, so the response arrives
        // on a background thread.
        new OkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.e("onFailure:===>" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reading the body as a string on the callback thread also closes it, before the
                // result moves to the main thread.
                String body = response.body().string();
                // okhttp3 回调在子线程，回主线程处理
                runOnUiThread(() -> new CollectCallback(true).onResponse(body));
            }
        });
    }

    /**
     * Form-encoded post with keepIds set to this one goodsId and type 1. CollectCallback(false)
     * handles the result.
     */
    private void delete() {
        OkHttpUtils.post().url(HOST + "/vip/member/collet/delete")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("keepIds", goodsId)
                .addParams("type", "1")
                .build().execute(new CollectCallback(false));
    }

    /**
     * collect is the state applied on success: true after save, false after delete. On code 0 it
     * shows a toast, updates the bookmark and posts a sticky RefreshCollectEvent that subscribers
     * registering later still receive.
     */
    private class CollectCallback extends StringCallback {
        private boolean collect;

        CollectCallback(boolean collect) {
            this.collect = collect;
        }

        @Override
        public void onError(Request request, Exception e) {
            Logger.e("response==失败>" + e.toString());
            ToastUtil.showShort(mContext, "请求失败");
        }

        @Override
        public void onResponse(String response) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.getInt("code") == 0) {
                    ToastUtil.showShort(mContext, collect ? "收藏成功" : "取消收藏");
                    setShoucangBg(collect);
                    EventBus.getDefault().postSticky(new RefreshCollectEvent());
                } else {
                    // On any other code, the server's message is shown and the bookmark is left
                    // unchanged.
                    ToastUtil.showShort(mContext, jsonObject.getString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Updates the label, the icon and the bean's collected flag together, keeping the flag that
     * ll_shoucang reads in step with what is shown. goodsPddYouBean must already be loaded.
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
}
