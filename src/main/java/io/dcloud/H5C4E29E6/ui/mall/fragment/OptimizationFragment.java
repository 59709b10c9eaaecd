/*
 * Shows the mall's featured page: a top carousel of ads, a middle ad image, shortcut entries to
 * other mall screens and a two-column goods grid, all inside one nested scroll view with
 * pull-to-refresh. Three GET requests fill it. The carousel and middle ad come from the
 * advertisement zone endpoint, and the grid is paged through pageNow and pageSize, with
 * loadingItems marking a page request in flight. Scrolling the outer view, not the grid, decides
 * when the next page is fetched, when the back-to-top button shows, and whether a Top or Bom
 * OptimizationEvent is posted. The fragment registers on the default EventBus when its view is
 * first built, unregisters in onDestroy, and posts the carousel image links as a PathEvent on
 * every resume.
 */
package io.dcloud.H5C4E29E6.ui.mall.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseFragment;
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsTBYouActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.JDMallActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.MoreGoodGoodsActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.NewsMoreGoodGoodsActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.PDDMallActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.SpecialAreaActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.TBMallActivity;
import io.dcloud.H5C4E29E6.ui.mall.adapter.OptimizationBomNewAdapterTwo1;
import io.dcloud.H5C4E29E6.ui.mall.event.OptimizationEvent;
import io.dcloud.H5C4E29E6.ui.mall.event.PathEvent;
import io.dcloud.H5C4E29E6.ui.mall.event.ScrollTopEvent;
import io.dcloud.H5C4E29E6.ui.mall.event.positionEvent;
import io.dcloud.H5C4E29E6.ui.mall.newsbean.BannerBean;
import io.dcloud.H5C4E29E6.ui.mall.newsbean.JDBean;
import io.dcloud.H5C4E29E6.ui.mycenter.adapter.MyCenterAdapter;
import io.dcloud.H5C4E29E6.utils.ADClickTools;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.ScreenUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.widget.RoundedCornersTransform;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商城优选
 */
public class OptimizationFragment extends BaseFragment implements OnBannerListener {

    @BindView(R.id.ll_tb)
    LinearLayout ll_tb;
    @BindView(R.id.ll_jd)
    LinearLayout ll_jd;
    @BindView(R.id.ll_pdd)
    LinearLayout ll_pdd;
    @BindView(R.id.ll_cx)
    LinearLayout ll_cx;
    @BindView(R.id.ll_fe)
    LinearLayout ll_fe;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.xbanner)
    XBanner xbanner;
    private MyCenterAdapter myCenterAdapter;

    /**
     * 全局控件
     */
    private View view;
    Unbinder unbinder;
    /**
     * Page number sent as pageNo. Page 1 replaces the grid instead of appending to it, and the
     * scroll listener increments this before each further request.
     */
    private int pageNow = 1;
    private int pageSize = 30;
    /**
     * True from the start of getItemData until either callback runs, so reaching the bottom again
     * while a page is loading does not start a second request.
     */
    private boolean loadingItems = false;
    private MyImageLoader mMyImageLoader;
    public static OptimizationFragment newInstance(String agreement, Map<String, Object> body) {
        return new OptimizationFragment();
    }

    @BindView(R.id.tv_gengduohaohuo)
    TextView tv_gengduohaohuo;
    @BindView(R.id.iv_zhongbu)
    ImageView iv_zhongbu;
    @BindView(R.id.rv_shangpin)
    RecyclerView rv_shangpin;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ns)
    NestedScrollView ns;
    @BindView(R.id.iv_to_top)
    ImageView iv_to_top;
    private BannerBean bannerBeanTop;
    @BindView(2131297631)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_show_count)
    TextView tv_show_count;
    private OptimizationBomNewAdapterTwo1 optimizationBomNewAdapter;
    private JDBean jdBean;
    private BannerBean bannerBean_center;
    /**
     * Reset to 0 whenever the view returns to the top. The scroll listener adds each new scrollY
     * to it, so it grows as a running sum rather than holding the current offset.
     */
    private int mDistance=0;
    private int Top=0;
    private int Bom=0;
    /**
     * Set to 0 in onResume and 1 in onStop, tracking whether the fragment is between those two
     * calls.
     */
    private int p=0;
    /**
     * Resource links of the top carousel, refilled by getData and handed to PathEvent in onResume;
     * it holds only what has arrived so far, which is nothing while the first response is still
     * pending.
     */
    private List<String> imagePath;
    /**
     * Sticky subscription: on registration the most recently posted sticky ScrollTopEvent is
     * delivered at once, so a scroll-to-top request posted earlier still takes effect; the null
     * checks skip it before the views are bound.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onScrollTop(ScrollTopEvent event) {
        if(ns!=null&&iv_to_top!=null) {
            LogUtils.e("ScrollTop", "优选要滑动到顶部了");
            getActivity().runOnUiThread(() -> {
                mDistance = 0;
                ns.scrollTo(0, 0);
                iv_to_top.setVisibility(View.GONE);
            });
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view recreation, so binding, data loading and the first
        // registration run once; later calls only re-register if the fragment is no longer
        // registered.
        if (view == null) {
            view = inflater.inflate(R.layout.frag_opt, container, false);
            unbinder = ButterKnife.bind(this, view);
            ns.scrollTo(0, 0);
            initData();
            EventBus.getDefault().register(this);
        }else {
            if(!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) unbinder.unbind();
        // Clears every sticky event on the default bus, not only ones this fragment posted, so a
        // later registration does not replay old ScrollTopEvent or positionEvent values.
        EventBus.getDefault().removeAllStickyEvents();
        // 反注册EventBus
        EventBus.getDefault().unregister(this);
    }
    private void initData() {
        // With isNeedUp false the adapter's own load-more listener does nothing, and paging is
        // driven by the scroll listener set in initAdapter.
        isNeedUp=false;
        initView();
        initAdapter();
    }
    private void initView() {
        /**
         * 轮播图
         */
        imagePath=new ArrayList<>();
        swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // A pull resets to page 1 so the grid response replaces rather than appends, and it
        // reloads both ad areas as well.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pageNow = 1;
            getItemData();
            getData();
            getDataImage();
        });
        getData();
        getDataImage();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reposts the current link list on each resume, so subscribers get the carousel images
        // again after the user returns to this page.
        EventBus.getDefault().post(new PathEvent(imagePath));
        p=0;
        // Carousel auto-play runs only between onResume and onStop.
        xbanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        p=1;
        xbanner.stopAutoPlay();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    private void initAdapter() {
        setViewStatus(rv_shangpin);
        // The first page request starts before the adapter exists; its result arrives by callback
        // after this method has returned and the adapter is set.
        getItemData();
        rv_shangpin.setNestedScrollingEnabled(false);
        // Vertical scrolling of the grid is turned off, together with nested scrolling, so the
        // enclosing NestedScrollView scrolls the whole page.
        rv_shangpin.setLayoutManager(new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        optimizationBomNewAdapter = new OptimizationBomNewAdapterTwo1(R.layout.item_home_bottom_goods_grid_self1, null, w);
        rv_shangpin.setAdapter(optimizationBomNewAdapter);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        myCenterAdapter=new MyCenterAdapter(null);
        rv.setAdapter(myCenterAdapter);
        optimizationBomNewAdapter.setEnableLoadMore(true);

        optimizationBomNewAdapter.setOnLoadMoreListener(() -> {
            if (isNeedUp) {
                getItemData();
            }
        }, rv_shangpin);
        // Opens the details screen with the id of the tapped item taken from the adapter's current
        // data.
        optimizationBomNewAdapter.setOnItemClickListener((adapter, view, position) -> {
            mContext.startActivity(new Intent(mContext, GoodsDetailsTBYouActivity.class)
                    .putExtra("goodsId", optimizationBomNewAdapter.getData().get(position).getId())
            );
        });
         ns.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
        // Posted on every scroll event whose previous offset was over 200 pixels, so listeners
        // receive many Bom events during one long scroll.
        if(oldScrollY>200){
            EventBus.getDefault().post(new OptimizationEvent("Bom"));
         }
                // Back at the very top: resets the running distance, tells listeners with a Top
                // event and hides the button.
                if(scrollY==0){
                    //滑动到顶部
                    mDistance=0;
                    EventBus.getDefault().post(new OptimizationEvent("Top"));
                    iv_to_top.setVisibility(View.GONE);
                }
                mDistance += scrollY;
                // The button shows once the offset reaches the screen height from ScreenUtils
                // minus 400; with a height of 2340 it appears from scrollY 1940 on and hides again
                // below that.
                if(scrollY>=ScreenUtils.getScreenHeight(mContext)-400){
                    iv_to_top.setVisibility(View.VISIBLE);
                }else {
                    iv_to_top.setVisibility(View.GONE);
                }
                    int scrollYY = ns.getScrollY();
                    View contentView = ns.getChildAt(0);
                    int viewHeight = contentView.getHeight();
                    // 滑到内容底部时加载下一页
                    if(viewHeight <= scrollYY + ns.getHeight() && !loadingItems){
                        pageNow++;
                        getItemData();
                    }
                });
    }
    /**
     * 第一张轮播图，首页顶部
     */
    private void getData() {
        // Cleared before the request so a refresh does not append the same links a second time.
        imagePath.clear();
        OkHttpUtils.get().url("http://api.shop.example/pushed/advertisement/getAllValidByAdZoneName")
                .addParams("adZoneName", "商城首页顶部轮播").build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(mContext, "请求失败");
            }

            @Override
            public void onResponse(String response) {
                // Drops the response without touching the views if they were unbound before it
                // arrived.
                if (xbanner == null) return;
                Gson gson = new Gson();
                 bannerBeanTop = gson.fromJson(response, BannerBean.class);
                if (bannerBeanTop.getCode() == 0) {
                    // The carousel is rebuilt only when the list is non-empty; an empty list
                    // leaves the previous images in place.
                    if (bannerBeanTop.getData().size() > 0) {
                        setBannerData(bannerBeanTop.getData());
                    }
                    for (int i=0;i<bannerBeanTop.getData().size();i++){
                        imagePath.add(bannerBeanTop.getData().get(i).getResourcesLink());
                    }
                } else {
                    ToastUtil.showShort(mContext, "数据请求失败！");
                }
            }
        });
    }

    /**
     * Sets up the top carousel; clicks and image loading both index list2 by the page position
     * XBanner passes in.
     */
    private void setBannerData(List<BannerBean.DataBean> list2) {
        xbanner.setPageTransformer(Transformer.Default); //设置轮播动画
        xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                ADClickTools.ad_click_next(list2.get(position),getActivity());
            }
        });
        xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                Glide.with(getActivity()).load(list2.get(position).getXBannerUrl()).apply(new RequestOptions().transform(new RoundedCornersTransform(mContext, ScreenUtils.dipTopx(mContext,5), true, true, true, true))
                        .placeholder(R.mipmap.default_image)
                        .error(R.mipmap.default_image)
                        .error(R.drawable.start_image))
                        .thumbnail(0.2f).into((ImageView) view);
                // Posted sticky, so a subscriber that registers later still gets the last value;
                // it carries the position minus one.
                EventBus.getDefault().postSticky(new positionEvent(position-1));
                if(list2 !=null && list2.size() > 0){
                    try {
                        tv_show_count.setVisibility(View.VISIBLE);
                        // Position 0 shows the last number, so with four images the counter reads
                        // 4/4 for position 0 and 1/4 for position 1.
                        if(position == 0){
                            tv_show_count.setText(list2.size()+"/"+list2.size());
                        }else {
                            tv_show_count.setText(position+"/"+list2.size());
                        }
                    }catch (Exception e){

                    }
                }
            }
        });
        // Auto-play only when there are at least two images, since a single image has nothing to
        // cycle to.
        xbanner.setAutoPlayAble(list2.size() > 1);
        xbanner.setBannerData(list2);
    }

    /**
     * 中部广告
      */
    private void getDataImage() {
        OkHttpUtils.get().url("http://api.shop.example/pushed/advertisement/getAllValidByAdZoneName")
                .addParams("adZoneName", "商城首页中部广告").build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(mContext, "请求失败");
            }
            @Override
            public void onResponse(String response) {
                // Same guard as the carousel: a response after the views are unbound is dropped.
                if (iv_zhongbu == null) return;
                Gson gson = new Gson();
                bannerBean_center = gson.fromJson(response, BannerBean.class);
                if (bannerBean_center.getCode() == 0) {
                    if (bannerBean_center.getData() != null && bannerBean_center.getData().size() > 0) {
                        // Only the first ad of the zone is shown, with every corner rounded by 5
                        // dp converted to pixels through dipTopx.
                        Glide.with(mContext).load(bannerBean_center.getData().get(0).getResourcesLink()).apply(new RequestOptions().transform(new RoundedCornersTransform(mContext, ScreenUtils.dipTopx(mContext,5), true, true, true, true))).into(iv_zhongbu);
                    }
                } else {
                    ToastUtil.showShort(mContext, "数据请求失败！");
                }
            }
        });
    }

    /**
     * 商品列表
     */
    private void getItemData() {
        // Set before the request and cleared first in both callbacks, ahead of the null checks, so
        // the flag does not stay set after the view is gone.
        loadingItems = true;
        OkHttpUtils
                .get()
                .url("http://api.shop.example/products/tbrebate/dgOptimusMaterial")
                .addHeader("Authentication", "")
                .addParams("pageNo", String.valueOf(pageNow))
                .addParams("pageSize", String.valueOf(pageSize))
                .addParams("materialId", "3786")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        loadingItems = false;
                        if (swipeRefreshLayout == null) return;
                        swipeRefreshLayout.setRefreshing(false);
                        optimizationBomNewAdapter.loadMoreFail();
                        ToastUtil.showShort(mContext, "请求失败");
                        // A failed first page empties the grid; a failed later page keeps the
                        // items already shown.
                        if (pageNow == 1) optimizationBomNewAdapter.setNewData(null);
                    }

                    @Override
                    public void onResponse(String response) {
                        loadingItems = false;
                        dismissLoadingDialog();
                        if (swipeRefreshLayout == null) return;
                        Log.e("更多好货列表", "getItemData response==更多好货列表>" + response);
                        Gson gson = new Gson();
                        jdBean = gson.fromJson(response, JDBean.class);
                        if (jdBean.getCode() == 0) {
                            swipeRefreshLayout.setRefreshing(false);
                            // The success layout is shown first and replaced by the empty layout
                            // only for a first page with no records.
                            statusLayoutManager.showSuccessLayout();
                            if (jdBean.getData().getRecords().size() == 0 && pageNow == 1) {
                                statusLayoutManager.showEmptyLayout();
                            }
                            if (pageNow == 1) {
                                optimizationBomNewAdapter.setNewData(jdBean.getData().getRecords());
                            } else {
                                optimizationBomNewAdapter.addData(jdBean.getData().getRecords());
                            }
                            // An empty page tells the adapter there is no more data to load.
                            if (jdBean.getData().getRecords().size() <= 0) {
                                optimizationBomNewAdapter.loadMoreEnd();
                            }
                        } else {
                            optimizationBomNewAdapter.loadMoreFail();
                            // Empty layout only for a failed first page; for later pages the
                            // loaded items stay visible.
                            if (pageNow == 1) {
                                statusLayoutManager.showEmptyLayout();
                            }
                            ToastUtil.showShort(mContext, "数据请求失败！");
                        }
                    }
                });
    }

    /**
     * 自定义ImageLoader
     */
    private class MyImageLoader extends ImageLoader {
        /**
         * Loads each path with Glide bound to the application context, so the request does not
         * follow this fragment's lifecycle.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //Glide 加载图片简单用法
            Glide.with(context.getApplicationContext()).load(path).into(imageView);
        }

    }
    @Override
    public void OnBannerClick(int position) {
        // Guards against clicks before the top ads have loaded; the position indexes straight into
        // that list.
        if (bannerBeanTop != null && bannerBeanTop.getData() != null && bannerBeanTop.getData().size() > 0) {
            ADClickTools.ad_click_next(bannerBeanTop.getData().get(position), getActivity());
        }
    }

    @OnClick({2131296347, R.id.iv_to_top, R.id.ll_cx, R.id.ll_tb, R.id.ll_jd, R.id.ll_pdd, R.id.ll_fe, R.id.tv_gengduohaohuo, R.id.iv_zhongbu})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_to_top:
                // Same reset as onScrollTop: the running distance, the scroll position and the
                // button.
                mDistance = 0;
                ns.scrollTo(0, 0);
                iv_to_top.setVisibility(View.GONE);
                break;
            case R.id.iv_zhongbu:
                // Follows the first center ad, matching the image loaded in getDataImage; before
                // it loads the tap does nothing.
                if (bannerBean_center != null && bannerBean_center.getData() != null && bannerBean_center.getData().size() > 0) {
                    ADClickTools.ad_click_next(bannerBean_center.getData().get(0), getActivity());
                }
                break;
            case R.id.ll_tb:
                // Each shortcut starts its own mall screen from the fragment's context with no
                // extras.
                intent = new Intent(mContext, TBMallActivity.class);
                mContext.startActivity(intent);
                break;
            case R.id.ll_jd:
                intent = new Intent(mContext, JDMallActivity.class);
                mContext.startActivity(intent);
                break;
            case R.id.ll_pdd:
                intent = new Intent(mContext, PDDMallActivity.class);
                mContext.startActivity(intent);
                break;
            case R.id.ll_cx:
                intent = new Intent(mContext, SpecialAreaActivity.class);
                mContext.startActivity(intent);
                break;
            case R.id.ll_fe:
                intent = new Intent(mContext, NewsMoreGoodGoodsActivity.class);
                mContext.startActivity(intent);
                break;

            case R.id.tv_gengduohaohuo:
                intent = new Intent(mContext, MoreGoodGoodsActivity.class);
                mContext.startActivity(intent);
                break;
            default:
                break;
        }
    }


}
