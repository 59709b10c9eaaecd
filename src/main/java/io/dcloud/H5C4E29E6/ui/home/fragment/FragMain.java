/*
 * Builds the home screen fragment. On the first view creation it binds views, wires the collapsing
 * app bar and the shortcut grid, then fires independent network requests for the header ad, five
 * ad slots and a headline list. Each callback fills its own views and keeps the record that later
 * click handlers read. The inflated view is cached in a field, so later onCreateView calls reuse
 * it without reloading, while pull-to-refresh reruns the same three loaders. Taps lead to
 * activities, to sticky EventBus events or to ad click handling, many behind a login check, and
 * lifecycle callbacks start and stop the automatic scrolling.
 */
package io.dcloud.H5C4E29E6.ui.home.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.devil.library.camera.util.LogUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.squareup.okhttp.Request;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseFragment;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity.AllSafeOrderActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity.HealthReportActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.PhoneChargeBean;
import io.dcloud.H5C4E29E6.ui.community.fragment.evnet.DeletDongTaiEvent;
import io.dcloud.H5C4E29E6.ui.home.activity.ContentActivity;
import io.dcloud.H5C4E29E6.ui.home.activity.NearByActivity;
import io.dcloud.H5C4E29E6.ui.home.activity.NewsActivity;
import io.dcloud.H5C4E29E6.ui.home.adapter.FragMainAdapter;
import io.dcloud.H5C4E29E6.ui.home.bean.ConsuBean;
import io.dcloud.H5C4E29E6.ui.home.bean.MainFastIconBean;
import io.dcloud.H5C4E29E6.ui.mall.activity.JDMallActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.PDDMallActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.SearchMainActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.TBMallActivity;
import io.dcloud.H5C4E29E6.ui.mall.event.GoInsureSafeEvent;
import io.dcloud.H5C4E29E6.ui.mall.event.GoMallEvent;
import io.dcloud.H5C4E29E6.ui.mall.event.GocommunityEvent;
import io.dcloud.H5C4E29E6.ui.mall.event.ScanCodeEvent;
import io.dcloud.H5C4E29E6.ui.mall.newsbean.BannerBean;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.MessageNewActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.OldMoneyNewActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.RealNameActivity;
import io.dcloud.H5C4E29E6.utils.ADClickTools;
import io.dcloud.H5C4E29E6.utils.HandleUtils;
import io.dcloud.H5C4E29E6.utils.HttpTools;
import io.dcloud.H5C4E29E6.utils.ImageHttpGetUtils;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.ScreenUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.widget.GlideRoundTransform;
import io.dcloud.H5C4E29E6.widget.VerticalTextview;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements OnBannerListener so the fragment itself can be passed as the click listener of the
 * youth Banner in initBanner, receiving taps in OnBannerClick.
 */
public class FragMain extends BaseFragment implements OnBannerListener {

    // 广告
    @BindView(R.id.banner_farg_main)
    Banner banner_farg_main;
    /**
     * Shows titles of the news records at even indices; verticalTextview_news2 shows the odd ones.
     */
    @BindView(R.id.verticalTextview_news1)
    VerticalTextview verticalTextview_news1;
    @BindView(R.id.verticalTextview_news2)
    VerticalTextview verticalTextview_news2;
    @BindView(R.id.nestedScorllview_list)
    NestedScrollView nestedScorllview_list;
    @BindView(R.id.recycler_icon_fast)
    RecyclerView recycler_icon_fast;
    @BindView(R.id.coordinatorlayout)
    CoordinatorLayout coordinatorlayout;
    @BindView(R.id.iv_home_head)
    ImageView iv_home_head;
    @BindView(R.id.iv_sy_changxiangjinxiao)
    QMUIAlphaImageButton iv_sy_changxiangjinxiao;
    @BindView(R.id.iv_sy_changxiangjiaxiao)
    QMUIAlphaImageButton iv_sy_changxiangjiaxiao;
    @BindView(R.id.iv_sy_bapxianjiaxiao)
    QMUIAlphaImageButton iv_sy_bapxianjiaxiao;
    @BindView(R.id.iv_sy_sy_sousuo)
    QMUIAlphaImageButton iv_sy_sy_sousuo;
    @BindView(R.id.ll_fast_icon)
    LinearLayout ll_fast_icon;
    @BindView(R.id.ll_start)
    LinearLayout ll_start;
    @BindView(R.id.ll_end)
    LinearLayout ll_end;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsingtoolbarlayout)
    CollapsingToolbarLayout collapsingtoolbarlayout;
    @BindView(R.id.iv_frag_main_zhongbu)
    ImageView iv_frag_main_zhongbu;
    @BindView(R.id.qmui_image_button_frist)
    QMUIAlphaImageButton qmui_image_button_frist;
    @BindView(R.id.qmui_image_button_second)
    QMUIAlphaImageButton qmui_image_button_second;
    @BindView(R.id.qmui_image_button_thrid)
    QMUIAlphaImageButton qmui_image_button_thrid;
    /**
     * Carousel for ad slot type 1, configured in setBannerData each time that slot returns items.
     */
    @BindView(R.id.banner)
    XBanner mXBanner;
    private String TAG = "FragMain";

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroy.
     */
    private Unbinder unbinder;
    /**
     * Cached root view: once it is non-null, onCreateView skips binding and loading and returns it
     * as is.
     */
    private View view;
    /**
     * Latest news records; onResume checks it to decide whether the tickers have anything to
     * restart.
     */
    private List<ConsuBean.DataBean.RecordsBean> records;
    // 广告数据
    private List<BannerBean.DataBean> bannerBeanDatas;
    private ArrayList<String> imagePaths;
    private BannerBean bannerBean;
    /**
     * Last app bar state seen by the offset listener; it starts null, so the first callback always
     * applies the visibility changes of whichever state it lands in.
     */
    private CollapsingToolbarLayoutState state;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private ArrayList<String> news1;
    private ArrayList<String> news2;
    /**
     * Parallel to news1: item i here is the record whose title is item i of news1, so a click
     * position maps back to a record id.
     */
    private ArrayList<ConsuBean.DataBean.RecordsBean> news1Data;
    private ArrayList<ConsuBean.DataBean.RecordsBean> news2Data;
    /**
     * Set true by pull-to-refresh and not reset in this class; from then on initVerticalText skips
     * setting the animation time.
     */
    private boolean isFreshing = false;
    /**
     * Ad records kept from their slot responses for click handling; each stays null until its slot
     * returns at least one item and is overwritten by later responses.
     */
    private BannerBean.DataBean main_topADBean;
    private BannerBean.DataBean big_brand_bean;
    private BannerBean.DataBean safe_product_bean;
    private BannerBean.DataBean goodProductBean;
    private BannerBean.DataBean homeCenterAd;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Setup runs only on the first inflation; ButterKnife must bind before initListener and
     * initView, since both touch bound views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            // attachToRoot is false because the fragment system attaches the returned view itself.
            view = inflater.inflate(R.layout.fragment_main, container, false);
            unbinder = ButterKnife.bind(this, view);
            initListener();
            initView();
            // The three loaders are asynchronous and independent, so their callbacks can arrive in
            // any order.
            getBannerData();
            getNewsData();
            getMainTopAD();
        }
        return view;
    }

    /**
     * Requests the header ad slot by name and sizes the app bar by the outcome: 290dp with a white
     * background when the first item's image loads into iv_home_head, otherwise 160dp with the
     * drawable background from mainTopADFaild. A request error, a non-zero code, an empty list,
     * empty data and an image load failure all end in mainTopADFaild.
     */
    private void getMainTopAD() {
        new ImageHttpGetUtils("首页顶部广告位", new ImageHttpGetUtils.OnGetPicUrlListener() {
            @Override
            public void onError(Request request, Exception e) {
                mainTopADFaild();
            }

            @Override
            public void onResponse(BannerBean response) {
                // The response may arrive after the views are unbound; a null bound view means the
                // UI is gone and the response is dropped.
                if (appbar == null) return;
                // A code of 0 marks success, and only the first item of the list is used.
                if (response.getCode() == 0) {
                    if (response.getData() != null && response.getData().size() > 0) {
                        main_topADBean = response.getData().get(0);
                        Glide.with(mContext).load(main_topADBean.getResourcesLink()).listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                mainTopADFaild();
                                // Returning false lets Glide go on with its usual failure handling
                                // for the target.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Checked again because the image can finish loading after the
                                // views are unbound.
                                if (appbar == null) return false;
                                appbar.setBackgroundColor(getResources().getColor(R.color.white));
                                ViewGroup.LayoutParams params = appbar.getLayoutParams();
                                // The taller 290dp layout is only applied once the header image is
                                // ready; the fallback height is 160dp.
                                params.height = ScreenUtil.dip2px(290);
                                appbar.setLayoutParams(params);
                                // Returning false lets Glide still set the drawable on
                                // iv_home_head.
                                return false;
                            }
                        }).apply(new RequestOptions().centerCrop().fitCenter()).thumbnail(0.2f).into(iv_home_head);
                    } else {
                        mainTopADFaild();
                    }
                } else {
                    mainTopADFaild();
                }
            }

            @Override
            public void onEmptyData(String s) {
                mainTopADFaild();
            }
        });
    }

    /**
     * Fallback layout for a missing header ad; it is also reached from Glide's failure callback,
     * so it checks for unbound views itself.
     */
    private void mainTopADFaild() {
        if (appbar == null) return;
        ViewGroup.LayoutParams params = appbar.getLayoutParams();
        params.height = ScreenUtil.dip2px(160);
        appbar.setLayoutParams(params);
        appbar.setBackgroundResource(R.drawable.home_gride_bule_shape);
    }

    /**
     * Public reset hook that expands the app bar and scrolls the list back to the top; it does
     * nothing before the views are bound.
     */
    public void initData() {
        if (appbar != null) {
            appbar.setExpanded(true);
            nestedScorllview_list.scrollTo(0, 0);
        }
    }

    /**
     * Fetches page 1, up to 30 articles, of a fixed category and hands the records to
     * initVerticalText; request errors are ignored, so the tickers keep their old content.
     */
    private void getNewsData() {
        OkHttpUtils.get().url("http://api.news-portal.example/pushed/article/getListByCategoryName").addParams("categoryName", "畅享头条").addParams("pageNow", String.valueOf(1)).addParams("pageSize",
                String.valueOf(30)).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                Logger.e("response==资讯列表页>" + response);
                // A null ticker means the views are unbound; the check comes before parsing, so
                // nothing is touched afterwards.
                if (verticalTextview_news1 == null) return;
                ConsuBean consuBean = new Gson().fromJson(response, ConsuBean.class);
                if (consuBean.getCode() == 0) {
                    // Stored in the field so onResume can tell whether headlines exist to scroll.
                    records = consuBean.getData().getRecords();
                    // With no records the tickers keep whatever lists they had before.
                    if (records.size() > 0) {
                        initVerticalText(consuBean.getData().getRecords());
                    }
                } else {
                    LogUtils.e(TAG, "数据请求失败！");
                }
            }
        });
    }

    /**
     * Splits the records between the two tickers by index parity, so each shows every other
     * headline; with five records, indices 0, 2 and 4 go to news1 and 1 and 3 to news2. Fresh
     * lists are built on every call, and each title list is paired with a record list in the same
     * order, so a click position finds the matching record id.
     */
    private void initVerticalText(List<ConsuBean.DataBean.RecordsBean> records) {
        news1 = new ArrayList<>();
        news2 = new ArrayList<>();
        news1Data = new ArrayList<>();
        news2Data = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            if (i % 2 == 0) {
                news1.add(records.get(i).getTitle());
                news1Data.add(records.get(i));
            } else {
                news2.add(records.get(i).getTitle());
                news2Data.add(records.get(i));
            }
        }
        verticalTextview_news1.setTextList(news1);
        verticalTextview_news1.setText(13, 0, Color.parseColor("#666666"));
        // Each headline stays for 3000 ms before the ticker moves on.
        verticalTextview_news1.setTextStillTime(3000);
        // The 300 ms animation time is set only while no refresh has happened yet.
        if (!isFreshing)
            verticalTextview_news1.setAnimTime(300);
        verticalTextview_news1.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens the tapped article in ContentActivity with type "0" and the record id,
                // taken from the list parallel to the shown titles.
                startActivity(new Intent(mContext, ContentActivity.class).putExtra("type", "0").putExtra("id", news1Data.get(position).getId()));
            }
        });
        // Scrolling starts only after the text list and click listener are in place.
        verticalTextview_news1.startAutoScroll();
        verticalTextview_news2.setTextList(news2);
        verticalTextview_news2.setText(13, 0, Color.parseColor("#666666"));
        verticalTextview_news2.setTextStillTime(3000);
        if (!isFreshing) verticalTextview_news2.setAnimTime(300);
        verticalTextview_news2.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                startActivity(new Intent(mContext, ContentActivity.class).putExtra("type", "0").putExtra("id", news2Data.get(position).getId()));
            }
        });
        verticalTextview_news2.startAutoScroll();
    }

    /**
     * Fires five independent slot requests; each response fills its own view, in whatever order
     * they arrive.
     */
    private void getBannerData() {
        getData(1);//首页中部轮播
        getData(2);//首页中部广告位
        getData(3);//首页畅享严选-好物精选
        getData(4);//首页畅享严选-保险优选
        getData(5);//首页畅享严选-大牌商户
    }

    /**
     * @param type 1:首页中部轮播：
     *             2：首页中部广告位：
     *             3.首页畅享严选-好物精选
     *             4.首页畅享严选-保险优选
     *             5.首页畅享严选-大牌商户
     */
    private void getData(final int type) {
        // Each type from 1 to 5 selects the slot name passed to ImageHttpGetUtils.
        String adName = "";
        if (type == 1) {
            adName = "首页中部轮播";
        } else if (type == 2) {
            adName = "首页中部广告位";
        } else if (type == 3) {
            adName = "首页畅享严选-好物精选";
        } else if (type == 4) {
            adName = "首页畅享严选-保险优选";
        } else if (type == 5) {
            adName = "首页畅享严选-大牌商户";
        }
        // Errors and empty data are ignored, so a failed slot keeps its previous image and stored
        // record.
        new ImageHttpGetUtils(adName, new ImageHttpGetUtils.OnGetPicUrlListener() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(BannerBean response) {
                // A null carousel means the views are unbound, and the response is dropped for
                // every slot type, not only type 1.
                if (mXBanner == null) return;
                if (type == 1) {
                    // The carousel list is replaced as a whole; a null or empty list leaves the
                    // carousel as it was, though bannerBeanDatas still takes the new value.
                    imagePaths = new ArrayList<>();
                    bannerBeanDatas = response.getData();
                    if (bannerBeanDatas != null && bannerBeanDatas.size() > 0) {
                        setBannerData(bannerBeanDatas);
                    }
                } else if (type == 2) {//首页中部广告位
                    if (response.getData() != null && response.getData().size() > 0) {
                        // Types 2 to 5 follow one pattern: show the first item's image in the
                        // slot's view and store the item for that view's click handler.
                        homeCenterAd = response.getData().get(0);
                        Glide.with(mContext).load(homeCenterAd.getResourcesLink()).apply(new RequestOptionsStrategy().transform(new GlideRoundTransform(mContext, 5))).thumbnail(0.2f).into(iv_frag_main_zhongbu);
                    }
                } else if (type == 3) {//首页畅享严选-好物精选
                    if (response.getData() != null && response.getData().size() > 0) {
                        goodProductBean = response.getData().get(0);
                        Glide.with(mContext).load(goodProductBean.getResourcesLink()).apply(new RequestOptionsStrategy().transform(new GlideRoundTransform(mContext, 5))).thumbnail(0.2f).into(qmui_image_button_frist);
                    }
                } else if (type == 4) {//首页畅享严选-保险优选
                    if (response.getData() != null && response.getData().size() > 0) {
                        safe_product_bean = response.getData().get(0);
                        Glide.with(mContext).load(safe_product_bean.getResourcesLink()).apply(new RequestOptionsStrategy().transform(new GlideRoundTransform(mContext, 5))).thumbnail(0.2f).into(qmui_image_button_second);
                    }
                } else if (type == 5) {//首页畅享严选-大牌商户
                    if (response.getData() != null && response.getData().size() > 0) {
                        big_brand_bean = response.getData().get(0);
                        // Type 5 builds plain RequestOptions where types 2 to 4 use
                        // RequestOptionsStrategy.
                        Glide.with(mContext).load(big_brand_bean.getResourcesLink()).apply(new RequestOptions().transform(new GlideRoundTransform(mContext, 5))).thumbnail(0.2f).into(qmui_image_button_thrid);
                    }
                }
            }

            @Override
            public void onEmptyData(String s) {

            }
        });
    }

    /**
     * Configures XBanner for the given ads. The anonymous click and load callbacks capture the
     * parameter list, which shadows the field, so each setup keeps indexing the list it was built
     * with, matching the list handed to setBannerData.
     */
    private void setBannerData(List<BannerBean.DataBean> bannerBeanDatas) {
        mXBanner.setPageTransformer(Transformer.Default);
        mXBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                ADClickTools.ad_click_next(bannerBeanDatas.get(position), getActivity());//广告点击处理
            }
        });
        mXBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Each page loads its item's getXBannerUrl image into the page's ImageView, with a
                // placeholder while loading.
                Glide.with(getActivity()).load(bannerBeanDatas.get(position).getXBannerUrl()).apply
                        (new RequestOptions().transform(new GlideRoundTransform(mContext, 5)).placeholder
                                (R.mipmap.default_image).error(R.mipmap.default_image).error(R.drawable.start_image).centerCrop().fitCenter()).thumbnail(0.2f).into((ImageView) view);
            }
        });
        // Autoplay only with more than one ad; a single ad stays still.
        mXBanner.setAutoPlayAble(bannerBeanDatas.size() > 1);
        mXBanner.setBannerData(bannerBeanDatas);
    }

    /**
     * Drives the toolbar from the app bar offset, which is 0 when fully expanded and falls to
     * minus getTotalScrollRange when fully collapsed. Expanded shows ll_start and hides the
     * toolbar icons, collapsed shows ll_end and the icons, and in between the icons fade in while
     * the shortcut row shrinks, fades and slides left. Pull-to-refresh is enabled only in the
     * expanded case.
     */
    private void initListener() {
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset == 0) {
                    // Visibility changes run only on entering the state, while the alpha, scale
                    // and translation resets below run on every expanded callback.
                    if (state != CollapsingToolbarLayoutState.EXPANDED) {
                        state = CollapsingToolbarLayoutState.EXPANDED;// 修改状态标记为展开
                        ll_end.setVisibility(View.GONE);
                        ll_start.setVisibility(View.VISIBLE);
                    }
                    // Toolbar icons become fully transparent when expanded, but they stay in the
                    // layout.
                    iv_sy_changxiangjinxiao.setAlpha(0f);
                    iv_sy_changxiangjiaxiao.setAlpha(0f);
                    iv_sy_bapxianjiaxiao.setAlpha(0f);
                    iv_sy_sy_sousuo.setAlpha(0f);
                    ll_fast_icon.setAlpha(1);
                    ll_fast_icon.setScaleX(1f);
                    ll_fast_icon.setScaleY(1f);
                    ll_fast_icon.setTranslationX(0);
                    LogUtil.e(TAG, "展开状态");
                    swipeRefreshLayout.setEnabled(true);
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    // 折叠状态
                    if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                        ll_end.setVisibility(View.VISIBLE);
                        ll_start.setVisibility(View.GONE);
                        state = CollapsingToolbarLayoutState.COLLAPSED;// 修改状态标记为折叠
                    }
                    iv_sy_changxiangjinxiao.setAlpha(1f);
                    iv_sy_changxiangjiaxiao.setAlpha(1f);
                    iv_sy_bapxianjiaxiao.setAlpha(1f);
                    iv_sy_sy_sousuo.setAlpha(1f);
                    // The shortcut row is hidden at full collapse; the intermediate branch makes
                    // it visible again.
                    ll_fast_icon.setVisibility(View.GONE);
                    LogUtil.e(TAG, "折叠转态");
                    swipeRefreshLayout.setEnabled(false);
                } else {
                    // 中间状态
                    if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                        state = CollapsingToolbarLayoutState.INTERNEDIATE;// 修改状态标记为中间
                    }
                    swipeRefreshLayout.setEnabled(false);
                    // Fraction collapsed, from 0 up to just under 1: with a scroll range of 400 px
                    // and an offset of -100, alpha is 0.25, so the toolbar icons show at 25
                    // percent opacity and the shortcut row sits at 75 percent scale and opacity,
                    // shifted left by 18dp.
                    float alpha = Math.abs(verticalOffset) * 1f / appBarLayout.getTotalScrollRange();
                    iv_sy_changxiangjinxiao.setAlpha(alpha);
                    iv_sy_changxiangjiaxiao.setAlpha(alpha);
                    iv_sy_bapxianjiaxiao.setAlpha(alpha);
                    iv_sy_sy_sousuo.setAlpha(alpha);
                    collapsingtoolbarlayout.setContentScrim(null);
                    LogUtils.e(TAG, "alpha=" + alpha);
                    ll_fast_icon.setVisibility(View.VISIBLE);
                    ll_fast_icon.setScaleX(1 - alpha);
                    ll_fast_icon.setScaleY(1 - alpha);
                    // The shift grows linearly with alpha toward a full 72dp, converted to pixels
                    // for the current screen.
                    ll_fast_icon.setTranslationX(-alpha * ScreenUtils.dipTopx(getActivity(), 72));
                    ll_fast_icon.setAlpha(1 - alpha);
                    LogUtil.e(TAG, "中间状态");
                }
            }
        });
    }


    /**
     * States tracked by the offset listener; INTERNEDIATE marks a partly collapsed app bar.
     */
    private enum CollapsingToolbarLayoutState {
        EXPANDED, COLLAPSED, INTERNEDIATE;
    }

    /**
     * Sets up pull-to-refresh and the shortcut grid.
     */
    private void initView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Marks that a refresh happened, which makes later initVerticalText calls skip the
            // animation time.
            isFreshing = true;
            // Sticky, so a DeletDongTaiEvent subscriber that registers later still receives it.
            EventBus.getDefault().postSticky(new DeletDongTaiEvent());
            getBannerData();
            getNewsData();
            getMainTopAD();
            // The spinner stops after a fixed 1000 ms, not when the requests finish; the null
            // check covers views unbound by then.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (swipeRefreshLayout != null)
                        swipeRefreshLayout.setRefreshing(false);
                }
            }, 1000l);
        });
        initIconFast();
    }

    /**
     * Configures the youth Banner with circle indicators centred, 5000 ms autoplay and the given
     * image paths; MyImageLoader loads each path and OnBannerClick handles taps.
     */
    private void initBanner(ArrayList<String> imagePaths) {
        MyImageLoader myImageLoader = new MyImageLoader();
        //设置banner样式
        banner_farg_main.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner_farg_main.setImageLoader(myImageLoader);
        // 自定义banner动画切换方式
        banner_farg_main.setBannerAnimation(com.youth.banner.Transformer.Default);
        // 设置轮播时间
        banner_farg_main.setDelayTime(5000);
        // 设置自动轮播
        banner_farg_main.isAutoPlay(true);
        // 设置指示器位置
        banner_farg_main.setIndicatorGravity(BannerConfig.CENTER);
        // 设置图片网址或地址的集合
        banner_farg_main.setImages(imagePaths)
                .setOnBannerListener(this)//点击轮播
                .start();
    }

    /**
     * Builds a fixed 4-column grid of eight shortcut icons; the click switch below keys on list
     * index, so reordering mData means reordering the cases to match.
     */
    private void initIconFast() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        recycler_icon_fast.setLayoutManager(layoutManager);
        ArrayList<MainFastIconBean> mData = new ArrayList<>();
        mData.add(new MainFastIconBean(R.drawable.sy_zaixiangouwu, "在线购物"));
        mData.add(new MainFastIconBean(R.drawable.sy_xianxiashanghu, "附近好店"));
        mData.add(new MainFastIconBean(R.drawable.sy_baodanfuwu, "保单服务"));
        mData.add(new MainFastIconBean(R.drawable.sy_jiankangpinggu, "健康评估"));
        mData.add(new MainFastIconBean(R.drawable.sy_shenghuofuwu, "生活服务"));
        mData.add(new MainFastIconBean(R.drawable.sy_chongzhizhongxin, "充值中心"));
        mData.add(new MainFastIconBean(R.drawable.sy_shenghuojiaofei, "生活缴费"));
        mData.add(new MainFastIconBean(R.drawable.sy_gengduo, "更多"));
        FragMainAdapter fragMainAdapter = new FragMainAdapter(R.layout.frag_main_recycler_item, mData);
        recycler_icon_fast.setAdapter(fragMainAdapter);
        // Only taps on the item's ll_frag_main_lay child are handled; other child clicks fall
        // through.
        fragMainAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ll_frag_main_lay) {
                switch (position) {
                    case 0:
                        // Login-only items run their action only when HandleUtils.isLogin returns
                        // true.
                        if (HandleUtils.isLogin(mContext, true)) {
                            // Navigation to the mall goes through a sticky event rather than
                            // starting an activity here.
                            EventBus.getDefault().postSticky(new GoMallEvent());
                        }
                        break;
                    case 1:
                        getActivity().startActivity(new Intent(getActivity(), NearByActivity.class));
                        break;
                    case 2:
                        if (HandleUtils.isLogin(mContext, true)) {
                            // A level above 0 in the user prefs opens the policy list; 0 or a
                            // missing key sends the user to RealNameActivity.
                            if (App.userInfoSp.getInt("level", 0) > 0)
                                getActivity().startActivity(new Intent(getActivity(), AllSafeOrderActivity.class));
                            else
                                getActivity().startActivity(new Intent(getActivity(), RealNameActivity.class));
                        }
                        break;
                    case 3:
                        if (HandleUtils.isLogin(mContext, true)) {
                            getActivity().startActivity(new Intent(getActivity(), HealthReportActivity.class));
                        }
                        break;
                    case 4:
                        ToastUtil.showShort(getActivity(), "功能开发中,敬请期待");
                        break;
                    case 5:
                        // 拼多多话费充值
                        HttpTools.httpGetPhoneChange(new HttpTools.OnHttpGetListener() {
                            @Override
                            public void onResponse(String response) {
                                PhoneChargeBean bean = new Gson().fromJson(response, PhoneChargeBean.class);
                                if (bean.getCode() == 0) {
                                    try {
                                        if (HandleUtils.isAppInstall("com.xunmeng.pinduoduo")) {
                                            Intent intent = new Intent("android.intent.action.VIEW",
                                                    Uri.parse(bean.getData().getUrl().replace("https://mobile.yangkeduo.com", "pinduoduo://com.xunmeng.pinduoduo")));
                                            startActivity(intent);
                                            Logger.e("长链路径==>" + bean.getData().getUrl().replace("https://mobile.yangkeduo.com",
                                                    "pinduoduo://com.xunmeng.pinduoduo"));
                                        } else {
                                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(bean.getData().getShortUrl()));
                                            startActivity(intent);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void onError(Request request, Exception e) {

                            }
                        });
                        break;
                    case 6:
                        ToastUtil.showShort(getActivity(), "功能开发中,敬请期待");
                        break;
                    case 7:
                        ToastUtil.showShort(getActivity(), "功能开发中,敬请期待");
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * ButterKnife routes taps on every listed id here, and several ids share a branch; for example
     * the search field and the toolbar search icon both open SearchMainActivity.
     */
    @OnClick({R.id.iv_sy_xiaoxi, R.id.et_keyword_top_scroll, R.id.ll_big_shop, R.id.iv_mews, R.id.ll_nearby_goods, R.id.ll_goods, R.id.ll_insure, R.id.ll_shenghuo_service,
            R.id.ll_shenghuo_jiaofei, R.id.ll_charge_center, R.id.ll_jiankang, R.id.ll_baodan, R.id.ll_more_icon, R.id.ll_zaixiangouwu, R.id
            .iv_sy_saoyisao, R.id.iv_sy_changxiangjinxiao, R.id.iv_sy_bapxianjiaxiao, R.id.iv_sy_changxiangjiaxiao, R.id.iv_sy_sy_sousuo, R.id.iv_frag_main_zhongbu, R
            .id.iv_home_head, R.id.ll_insure_plaus, R.id.ll_changxiang,R.id.ll_xianglaojin,
            R.id.qmui_image_button_second, R.id.qmui_image_button_frist, R.id.qmui_image_button_thrid})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.et_keyword_top_scroll:
            case R.id.iv_sy_sy_sousuo:
                mContext.startActivity(new Intent(mContext, SearchMainActivity.class));
                break;
            case R.id.ll_zaixiangouwu:
                if (HandleUtils.isLogin(mContext, true)) {
                    EventBus.getDefault().postSticky(new GoMallEvent());
                }
                break;
            case R.id.ll_goods:
            case R.id.qmui_image_button_frist:
                // The stored slot 3 record is passed as is, and it is still null if that slot has
                // not returned data.
                ADClickTools.ad_click_next(goodProductBean, getActivity());
                break;
            case R.id.iv_frag_main_zhongbu:
                ADClickTools.ad_click_next(homeCenterAd, getActivity());
                break;
            case R.id.iv_home_head:
                ADClickTools.ad_click_next(main_topADBean, getActivity());
                break;
            case R.id.ll_nearby_goods:
                getActivity().startActivity(new Intent(getActivity(), NearByActivity.class));
                break;
            case R.id.iv_mews://资讯列表
                getActivity().startActivity(new Intent(getActivity(), NewsActivity.class));
                break;
            case R.id.ll_insure://保险
                if (HandleUtils.isLogin(mContext, true)) {
                    EventBus.getDefault().postSticky(new GoInsureSafeEvent());
                }
                break;
            case R.id.ll_shenghuo_service://生活服务
                if (HandleUtils.isLogin(mContext, true))
                    mContext.startActivity(new Intent(mContext, TBMallActivity.class));
                break;
            case R.id.ll_insure_plaus:
            case R.id.iv_sy_bapxianjiaxiao:
                if (HandleUtils.isLogin(mContext, true)) {
                    EventBus.getDefault().postSticky(new GoInsureSafeEvent());
                }
                break;
            case R.id.ll_changxiang:
            case R.id.iv_sy_changxiangjiaxiao:
                if (HandleUtils.isLogin(mContext, true))
                    EventBus.getDefault().postSticky(new GocommunityEvent());
                break;
            case R.id.ll_xianglaojin:
            case R.id.iv_sy_changxiangjinxiao:
                if (HandleUtils.isLogin(mContext, true)) {
                    // Same level gate as the policy and health entries: level 0 or no stored level
                    // goes to RealNameActivity.
                    if (App.userInfoSp.getInt("level", 0) > 0)
                        getActivity().startActivity(new Intent(getActivity(), OldMoneyNewActivity.class));
                    else
                        startActivity(new Intent(getActivity(), RealNameActivity.class));
                }
                break;
            case R.id.iv_sy_xiaoxi:     //消息中心
                if (HandleUtils.isLogin(mContext, true)) {
                    mContext.startActivity(new Intent(mContext, MessageNewActivity.class));
                }
                break;
            case R.id.ll_shenghuo_jiaofei://生活缴费==京东商城
                if (HandleUtils.isLogin(mContext, true))
                    mContext.startActivity(new Intent(mContext, JDMallActivity.class));
                break;
            case R.id.ll_charge_center://充值中心
                // Same charge-link flow as grid position 5.
                HttpTools.httpGetPhoneChange(new HttpTools.OnHttpGetListener() {
                    @Override
                    public void onResponse(String response) {
                        PhoneChargeBean bean = new Gson().fromJson(response, PhoneChargeBean.class);
                        if (bean.getCode() == 0) {
                            try {
                                if (HandleUtils.isAppInstall("com.xunmeng.pinduoduo")) {
                                    Intent intent = new Intent("android.intent.action.VIEW",
                                            Uri.parse(bean.getData().getUrl().replace("https://mobile.yangkeduo.com", "pinduoduo://com.xunmeng.pinduoduo")));
                                    startActivity(intent);
                                    Logger.e("长链路径==>" + bean.getData().getUrl().replace("https://mobile.yangkeduo.com",
                                            "pinduoduo://com.xunmeng.pinduoduo"));
                                } else {
                                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(bean.getData().getShortUrl()));
                                    startActivity(intent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Request request, Exception e) {

                    }
                });
                break;
            case R.id.ll_jiankang://健康检测==结果显示
                if (HandleUtils.isLogin(mContext, true)) {
                    if (App.userInfoSp.getInt("level", 0) > 0)
                        getActivity().startActivity(new Intent(getActivity(), HealthReportActivity.class));
                    else
                        getActivity().startActivity(new Intent(getActivity(), RealNameActivity.class));
                }
                break;
            case R.id.ll_baodan://保单服务
                if (HandleUtils.isLogin(mContext, true)) {
                    if (App.userInfoSp.getInt("level", 0) > 0)
                        getActivity().startActivity(new Intent(getActivity(), AllSafeOrderActivity.class));
                    else
                        getActivity().startActivity(new Intent(getActivity(), RealNameActivity.class));
                }
                break;
            case R.id.ll_more_icon://更多服务
                if (HandleUtils.isLogin(mContext, true))
                    mContext.startActivity(new Intent(mContext, PDDMallActivity.class));
                break;
            case R.id.iv_sy_saoyisao:
                RxPermissions rxPermissions=new RxPermissions(getActivity());
                // Camera and storage read are requested together; RxPermissions emits true only
                // when both are granted, and only then is a sticky ScanCodeEvent posted.
                rxPermissions.request(Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if(aBoolean) {
                            EventBus.getDefault().postSticky(new ScanCodeEvent());
                        }
                        else{
                            ToastUtil.showShort(getActivity(),"畅享宝需要申请相机权限才能完成扫一扫功能哦!");
                        }
                    }
                });
                break;
            case R.id.ll_big_shop:
            case R.id.qmui_image_button_thrid:
                ADClickTools.ad_click_next(big_brand_bean, getActivity());
                break;
            case R.id.qmui_image_button_second:
                // Unlike the other two selection images, this slot asks for login before the ad
                // handling runs.
                if (HandleUtils.isLogin(mContext, true))
                    ADClickTools.ad_click_next(safe_product_bean, getActivity());
                break;
            default:
                break;
        }
    }


    /**
     * Releases the ButterKnife bindings, which is why the asynchronous callbacks check bound views
     * for null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }

    }

    /**
     * Click callback for the youth Banner; the position indexes the same bannerBeanDatas list that
     * slot type 1 fills.
     */
    @Override
    public void OnBannerClick(int position) {
        if (bannerBeanDatas != null) {
            bannerBeanDatas.get(position).getName();
            ADClickTools.ad_click_next(bannerBeanDatas.get(position), getActivity());
        }
    }

    /**
     * Loads banner images through Glide with the application context, so the requests follow the
     * application's lifecycle rather than the fragment's.
     */
    private class MyImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //用Glide加载图片
            Glide.with(context.getApplicationContext()).load(path).into(imageView);
        }
    }

    /**
     * Restarts youth Banner autoplay whenever the fragment becomes visible again.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (banner_farg_main != null)
            banner_farg_main.startAutoPlay();
    }

    /**
     * Stops every automatic scroll while the fragment is not visible; onStart and onResume start
     * them again.
     */
    @Override
    public void onStop() {
        super.onStop();
        //设置广告停止轮播
        if (banner_farg_main != null)
            banner_farg_main.stopAutoPlay();
        if (verticalTextview_news2 != null)
            verticalTextview_news2.stopAutoScroll();
        if (verticalTextview_news1 != null)
            verticalTextview_news1.stopAutoScroll();
        mXBanner.stopAutoPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tickers restart only once headlines have loaded, since records is non-empty only after
        // initVerticalText has run.
        if (verticalTextview_news2 != null && records != null && records.size() > 0)
            verticalTextview_news2.startAutoScroll();
        if (verticalTextview_news1 != null && records != null && records.size() > 0)
            verticalTextview_news1.startAutoScroll();
        mXBanner.startAutoPlay();
    }
}
