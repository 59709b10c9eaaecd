/*
 * Shows a mall home page as a RecyclerView whose single header holds an image carousel, shortcut
 * links, a middle ad image and a two-column grid of recommended goods loaded page by page.
 * onCreateView inflates and binds the layout once. It then starts three HTTP requests, whose
 * callbacks later fill the header views: carousel images, the middle ad, and the first goods page.
 * The goods request advances offset by limit after each full page, and load-more repeats it only
 * while isNeedUp is true. Vertical scrolling is summed to show or hide a back-to-top button and is
 * broadcast as OptimizationEvent. Carousel page changes are posted as sticky positionEvent between
 * onResume and onStop.
 */
package io.dcloud.H5C4E29E6.ui.mall.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.squareup.okhttp.Request;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseFragment;
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsPDDYouActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.JDMallActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.MoreGoodGoodsActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.PDDMallActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.SpecialAreaActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.TBMallActivity;
import io.dcloud.H5C4E29E6.ui.mall.adapter.OptimizationBomNewAdapter;
import io.dcloud.H5C4E29E6.ui.mall.event.OptimizationEvent;
import io.dcloud.H5C4E29E6.ui.mall.event.PathEvent;
import io.dcloud.H5C4E29E6.ui.mall.event.positionEvent;
import io.dcloud.H5C4E29E6.ui.mall.newsbean.BannerBean;
import io.dcloud.H5C4E29E6.ui.mall.newsbean.PddBean;
import io.dcloud.H5C4E29E6.ui.mycenter.adapter.MyCenterAdapter;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.widget.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OptimizationNewFragment extends BaseFragment implements OnBannerListener, View.OnClickListener {


    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * The outer list adapter. It is created with no data and carries homeView as its header.
     */
    private MyCenterAdapter myCenterAdapter;
    Unbinder unbinder;
    /**
     * The cached root view. Inflation, binding and data loading happen only on the first
     * onCreateView; later calls return this same view.
     */
    private View view;
    private LinearLayout ll_cx;
    private LinearLayout ll_tb;
    private LinearLayout ll_jd;
    private LinearLayout ll_pdd;
    private LinearLayout ll_fe;
    private ImageView iv_zhongbu;
    private TextView tv_gengduohaohuo;
    private RecyclerView rv_shangpin;
    private OptimizationBomNewAdapter optimizationBomNewAdapter;
    private Banner banner;
    /**
     * Carousel image URLs, appended to only by getData's response. Until that response arrives,
     * the PathEvent posted in onResume carries an empty list.
     */
    private List<String> imagePath;
    private MyImageLoader mMyImageLoader;
    /**
     * Overwritten by both the getData and getDataImage responses, so it holds whichever arrived
     * last.
     */
    private BannerBean bannerBean;
    private PddBean pddBean;
    /**
     * Sum of rv's vertical scroll deltas since the last back-to-top click; it drives ivToTop
     * visibility.
     */
    private int mDistance = 0;
    /**
     * Index of the first goods item to request. It starts at 0 and advances by limit after each
     * full page.
     */
    private int offset = 0;
    private int pageNow = 1;
    /**
     * Page size. A response shorter than this is treated as the last page.
     */
    private int limit = 20;
    private int Top = 0;
    private int bomFlag = 0;

    /**
     * 首页底部回到顶部
     */
    @BindView(R.id.iv_to_top)
    ImageView ivToTop;


    private void initData() {
        initView();
        initAdapter();


    }

    /**
     * Starts the two ad requests before initAdapter runs. Their callbacks use banner and
     * iv_zhongbu, which initAdapter assigns before any response is handled.
     */
    private void initView() {
        imagePath = new ArrayList<>();
        ivToTop.setVisibility(View.GONE);
        //获取数据追加到轮播图
        getData();
        //获取原图片中部广告
        getDataImage();
    }

    /**
     * 设置首页顶部广告位置
     */
    @Override
    public void onResume() {
        // On each resume, the current carousel list is posted and the page listener is installed
        // again. stopFlag is reset so that page positions are published again.
        super.onResume();
        EventBus.getDefault().post(new PathEvent(imagePath));
        stopFlag = 0;
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions are posted as sticky events, so a subscriber that registers later
                // still receives the latest one. After onStop sets stopFlag to 1, page flips are
                // no longer published.
                if (stopFlag == 0) {
                    Logger.e("onPageSelected===>" + position);
                    EventBus.getDefault().postSticky(new positionEvent(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * 0 from onResume until onStop and 1 after onStop. Its only use is to gate positionEvent
     * posting.
     */
    private int stopFlag = 0;

    @Override
    public void onStop() {
        super.onStop();
        Logger.e("onStop==onStop");
        stopFlag = 1;

    }

    /**
     * Both arguments are ignored, and the fragment is created with no arguments Bundle.
     */
    public static OptimizationNewFragment newInstance(String ss, Map<String, Object> obj) {
        OptimizationNewFragment fragment = new OptimizationNewFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.frag_opt_new, container, false);
            unbinder = ButterKnife.bind(this, view);
            initData();
        }
        return view;
    }


    private void initAdapter() {
        // Requests the first goods page at offset 0 before the grid adapter exists. The response
        // is delivered later, after this method has created optimizationBomNewAdapter.
        getItemData();
        rv.setLayoutManager(new LinearLayoutManager(this.mContext));
        myCenterAdapter = new MyCenterAdapter(null);
        rv.setAdapter(myCenterAdapter);
        // The header views live in item_opt rather than in the fragment layout, so they are looked
        // up by hand here instead of through ButterKnife.
        View homeView = LayoutInflater.from(this.mContext).inflate(R.layout.item_opt, null);
        //这一整块是头布局---------------------------------------------------------------------
        //初始化banner
        banner = (Banner) homeView.findViewById(R.id.banner);

        //初始化好项链接
        ll_cx = (LinearLayout) homeView.findViewById(R.id.ll_cx);
        ll_tb = (LinearLayout) homeView.findViewById(R.id.ll_tb);
        ll_jd = (LinearLayout) homeView.findViewById(R.id.ll_jd);
        ll_pdd = (LinearLayout) homeView.findViewById(R.id.ll_pdd);
        ll_fe = (LinearLayout) homeView.findViewById(R.id.ll_fe);

        //初始化中部广告图
        iv_zhongbu = (ImageView) homeView.findViewById(R.id.iv_zhongbu);

        //初始化更多好货
        tv_gengduohaohuo = (TextView) homeView.findViewById(R.id.tv_gengduohaohuo);

        //初始化好物推荐
        rv_shangpin = (RecyclerView) homeView.findViewById(R.id.rv_shangpin);

        // All header clicks go to onClick. Ids without a case there, such as the banner, the
        // middle ad and the goods grid, do nothing.
        banner.setOnClickListener(this);
        ll_cx.setOnClickListener(this);
        ll_tb.setOnClickListener(this);
        ll_jd.setOnClickListener(this);
        ll_pdd.setOnClickListener(this);
        ll_fe.setOnClickListener(this);
        iv_zhongbu.setOnClickListener(this);
        tv_gengduohaohuo.setOnClickListener(this);
        rv_shangpin.setOnClickListener(this);

        //设置数据
        rv_shangpin.setLayoutManager(new GridLayoutManager(mContext, 2));
        optimizationBomNewAdapter = new OptimizationBomNewAdapter(R.layout.item_home_bottom_goods_grid_self, null, w);
        rv_shangpin.setAdapter(optimizationBomNewAdapter);

        // Attaching homeView as the header makes the whole ad area and goods grid scroll as the
        // first row of rv.
        myCenterAdapter.addHeaderView(homeView);
        // position indexes the grid adapter's data list directly, which gives the id of the tapped
        // goods item for the detail screen.
        optimizationBomNewAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, GoodsDetailsPDDYouActivity.class).putExtra("goodsId", optimizationBomNewAdapter.getData().get(position).getId());
            mContext.startActivity(intent);
        });
//底部--------------------------------------------------------------------
        //进入首页底部
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //滚动的时候累加y轴上面的位移
                mDistance += dy;
                // Example: three scrolls of dy 400 give 1200, so the button is shown; scrolling
                // back by -800 gives 400, which is below 490, so it is hidden. Between 490 and 900
                // the visibility is left as it was.
                if (mDistance < 490) {
                    ivToTop.setVisibility(View.GONE);
                } else {
                    if (mDistance >= 1400) {
                        ivToTop.setVisibility(View.VISIBLE);
                    } else {
                        if (mDistance >= 900) {
                            ivToTop.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // A single step of more than 200 pixels downward posts Bom. A callback with dy 0,
                // as RecyclerView sends after layout, posts Top.
                if (dy > 200) {
                    EventBus.getDefault().post(new OptimizationEvent("Bom"));
                }
                if (dy == 0) {
                    EventBus.getDefault().post(new OptimizationEvent("Top"));
                }
            }
        });

        // Load-more is attached to rv_shangpin and fires when the item one from the end is shown.
        // It repeats the request only while the last page was full.
        optimizationBomNewAdapter.setEnableLoadMore(true);
        optimizationBomNewAdapter.setPreLoadNumber(1);
        optimizationBomNewAdapter.setOnLoadMoreListener(
                new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        if (isNeedUp) {
                            getItemData();
                        }
                    }
                }, rv_shangpin);


    }

    /**
     * 获取轮播图片
     */
    private void getData() {
        // Requests the top carousel ads. On code 0, every resourcesLink is appended to imagePath,
        // and the banner is then configured and started with that list.
        OkHttpUtils.get()
                .url("http://api.mall.example/pushed/advertisement/getAllValidByAdZoneName")
                .addParams("adZoneName", "商城首页顶部轮播")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {

                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.e("response==商城首页顶部轮播>" + response);
                        Gson gson = new Gson();
                        bannerBean = gson.fromJson(response, BannerBean.class);
                        //请求成功
                        if (bannerBean.getCode() == 0) {
                            for (int i = 0; i < bannerBean.getData().size(); i++) {
                                imagePath.add(bannerBean.getData().get(i).getResourcesLink());
                            }
                            Logger.e("imagePath===>" + imagePath.toString());
                            // A new loader is created per response; it only renders each URL with
                            // Glide using rounded corners.
                            mMyImageLoader = new MyImageLoader();
                            //设置banner样式
                            banner.setBannerStyle(1);
                            //设置图片加载器
                            banner.setImageLoader(mMyImageLoader);
                            //设置轮播的动画效果,内含多种特效,可点入方法内逐一体验
                            banner.setBannerAnimation(Transformer.Default);
                            //设置轮播间隔时间
                            banner.setDelayTime(3000);
                            //设置是否为自动轮播
                            banner.isAutoPlay(true);
                            //设置指示器的位置,小点点,左中右."
                            banner.setIndicatorGravity(6);
                            //设置图片集合
                            banner.setImages(imagePath)
                                    //设置点击事件
                                    .setOnBannerListener(OptimizationNewFragment.this)
                                    //启动轮播图.
                                    .start();
                        } else {
                            // Any non-zero code leaves the banner unstarted and imagePath
                            // unchanged.
                            ToastUtil.showShort(mContext, "数据请求失败！");
                        }
                    }
                });
    }

    /**
     * 获取商城首页中部广告
     */
    private void getDataImage() {
        OkHttpUtils.get()
                .url("http://api.mall.example/pushed/advertisement/getAllValidByAdZoneName")
                .addParams("adZoneName", "商城首页中部广告")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {

                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.e("response==首页中部广告位>" + response);
                        Gson gson = new Gson();
                        bannerBean = gson.fromJson(response, BannerBean.class);
                        //请求成功
                        if (bannerBean.getCode() == 0) {
                            // Only the first ad of the middle zone is shown. An empty list leaves
                            // iv_zhongbu as it was.
                            if (!bannerBean.getData().isEmpty()) {
                                Glide.with(mContext)
                                        .load(bannerBean.getData().get(0).getResourcesLink())
                                        .apply(new RequestOptionsStrategy()
                                                .transform(new GlideRoundTransform(mContext, 10)))
                                        .thumbnail(0.2f)
                                        .into(iv_zhongbu);
                            }
                        } else {
                            ToastUtil.showShort(mContext, "数据请求失败！");
                        }
                    }
                });
    }

    @Override
    public void OnBannerClick(int position) {

    }

    //自定义的图片加载器
    private class MyImageLoader extends ImageLoader {

        /**
         * Called by the banner for each entry passed to setImages, so path is one of the URL
         * strings from imagePath.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //用Glide加载图片
            Glide.with(context.getApplicationContext())
                    .load(path)
                    .apply(new RequestOptionsStrategy()
                            .transform(new GlideRoundTransform(mContext, 5)))
                    .thumbnail(0.2f)
                    .into(imageView);
        }
    }

    private void getItemData() {
        // Fetches one page of recommended goods: limit items starting at offset, with the fixed
        // channelType and catId values below.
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
                        // Marks the load-more as failed. When the failed page was the first one,
                        // the list is also cleared.
                        optimizationBomNewAdapter.loadMoreFail();
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                        if (offset == 0) {
                            optimizationBomNewAdapter.setNewData(null);
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.e("response==更多好货列表>" + response);
                        Gson gson = new Gson();
                        pddBean = gson.fromJson(response, PddBean.class);
                        //请求成功
                        if (pddBean.getCode() == 0) {
                            int size = pddBean.getData().size(); //获取本页数据长度
                            if (size == 0) {
                                int offsetSub = offset;
                            }
                            // offset 0 means the first page, so the data is replaced; any later
                            // page is appended.
                            if (offset == 0) {
                                optimizationBomNewAdapter.setNewData(pddBean.getData());
                            } else {
                                optimizationBomNewAdapter.addData(pddBean.getData());
                            }
                            // Example with limit 20: a 20-item page moves offset from 0 to 20 and
                            // allows another load. A 7-item page ends loading and leaves offset at
                            // 20, and isNeedUp then blocks further requests.
                            if (pddBean.getData().size() >= limit) {
                                offset += limit;
                                isNeedUp = true;
                                optimizationBomNewAdapter.loadMoreComplete();
                            } else {
                                optimizationBomNewAdapter.loadMoreEnd();
                                isNeedUp = false;
                            }
                        } else {
                            // offset is left unchanged, so the next load-more asks for the same
                            // page.
                            optimizationBomNewAdapter.loadMoreFail();
                            int offsetSub = offset;
                            ToastUtil.showShort(mContext, "数据请求失败！");
                        }
                    }
                });
    }

    /**
     * ButterKnife binds this to iv_to_top and one more view id. Only iv_to_top has a case; any
     * other id falls to default and does nothing.
     */
    @OnClick({2131297535, R.id.iv_to_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_to_top:
                // Resetting mDistance keeps the tally in step with the jump to the top, so the
                // button stays hidden until at least 900 pixels of downward scroll build up again.
                ivToTop.setVisibility(View.GONE);
                //mDistance设置为0
                mDistance = 0;
                //滚动至顶部
                rv.scrollToPosition(0);
                break;
            default:

        }
    }

    @Override
    public void onClick(View v) {
        // Each shortcut opens its activity with no extras. tv_gengduohaohuo opens
        // MoreGoodGoodsActivity, and any other id is ignored.
        switch (v.getId()) {
            case R.id.ll_cx:
                mContext.startActivity(new Intent(mContext, SpecialAreaActivity.class));
                break;
            case R.id.ll_tb:
                mContext.startActivity(new Intent(mContext, TBMallActivity.class));
                break;
            case R.id.ll_jd:
                mContext.startActivity(new Intent(mContext, JDMallActivity.class));
                break;
            case R.id.ll_pdd:
                mContext.startActivity(new Intent(mContext, PDDMallActivity.class));
                break;
            case R.id.ll_fe:
                mContext.startActivity(new Intent(mContext, JDMallActivity.class));
                break;
            case R.id.tv_gengduohaohuo:
                mContext.startActivity(new Intent(mContext, MoreGoodGoodsActivity.class));
                break;
        }
    }
}
