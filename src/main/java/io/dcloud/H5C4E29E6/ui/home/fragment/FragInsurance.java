/*
 * Builds the insurance home screen. onCreateView inflates the layout once, binds the views,
 * registers with EventBus and sets up a policy ViewPager and five RecyclerViews. It then calls
 * initData, which starts independent HTTP requests; each callback fills its adapter and shows or
 * hides its section. Pull-to-refresh reruns initData, and sticky EventBus events rerun smaller
 * subsets. The paged news list shares pageNow, pageSize, categoryId and isNeedUp between initData,
 * the category click handler, the load-more listener and getSafeNesList's callback, which moves to
 * the next page only after a full page arrives.
 */
package io.dcloud.H5C4E29E6.ui.home.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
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
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseFragment;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity.AllSafeOrderActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity.CXBSafeActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity.FamilyActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity.HealthReportActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity.RecommonSafeActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity.SafeClassActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity.SafeCompanyActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity.SafeDetailActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity.SafeTypeActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.adapter.CXBSafeAdpter;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.adapter.InSuranAdapter;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.adapter.MySafeViewPagerAdapter;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.adapter.RecommonSafeAdapter;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean.InSuranBean;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean.InsureCompanyBean;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean.MySafeBean;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean.RecommondSafeBean;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean.SafeFamilyBean;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.eventbean.RefreshAllOrderEvent;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.eventbean.RefreshFamliyEvent;
import io.dcloud.H5C4E29E6.ui.home.activity.ContentActivity;
import io.dcloud.H5C4E29E6.ui.home.adapter.ConsultingAdapter;
import io.dcloud.H5C4E29E6.ui.home.adapter.SafeNewsItemQuickAdapter;
import io.dcloud.H5C4E29E6.ui.home.bean.ConsuBean;
import io.dcloud.H5C4E29E6.ui.home.bean.SafeNewsTitleBean;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.RealNameActivity;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.ScreenUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.widget.HIndicatorNew;
import io.dcloud.H5C4E29E6.widget.RotationPageTransformer;
import io.dcloud.H5C4E29E6.widget.SDAvatarListLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment whose sections are filled only by asynchronous request callbacks, so every adapter
 * starts empty and is refreshed in place with setNewData or setData.
 */
public class FragInsurance extends BaseFragment {

    private static final String TAG = "FragInsurance";

    @BindView(R.id.recycler_safe_type)
    RecyclerView recycler_safe_type;

    @BindView(R.id.tv_look_news_list_product)
    TextView tv_look_news_list_product;


    @BindView(R.id.recycler_recommend_safe_product)
    RecyclerView recycler_recommend_safe_product;


    @BindView(R.id.recycler_changxiangbao_safe_product)
    RecyclerView recycler_changxiangbao_safe_product;

    @BindView(R.id.recycler_safe_news)
    RecyclerView recycler_safe_news;

    @BindView(R.id.recycler_safe_List)
    RecyclerView recycler_safe_List;

    /**
     * Backs the horizontal category strip; created in initRecyclerView with no data and filled by
     * getAllInsurer.
     */
    private InSuranAdapter inSuranAdapter;
    @BindView(R.id.hIndicator_java)
    HIndicatorNew hindicatornew;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private RecommonSafeAdapter recommonsafeadapter;
    private CXBSafeAdpter cxbsafeadpter;
    private SafeNewsItemQuickAdapter safeNewsItemQuickAdapter;//点击加载的标题

    /**
     * Backs the paged news article list below the category titles; getSafeNesList either replaces
     * or appends its data depending on pageNow.
     */
    private ConsultingAdapter safe_news_data_adapter;



    /**
     * Id of the currently selected news category. It is set to the first category when titles load
     * and to the tapped title on click, and the load-more listener reads it to fetch further
     * pages.
     */
    private String categoryId;
    /**
     * Name of the selected news category, sent as the "name" extra when an article is opened.
     */
    private String titleGroupName;
    @BindView(R.id.tv_safe_famile_person_count)
    TextView tv_safe_famile_person_count;

    @BindView(R.id.sdavatarlistlayout)
    SDAvatarListLayout SDAvatarListLayout;

    @BindView(R.id.viewpager_safe)
    ViewPager viewpager_safe;

    @BindView(R.id.tv_analysis)
    TextView tv_analysis;

    @BindView(R.id.tv_health_report)
    TextView tv_health_report;


    @BindView(R.id.view_safe_smooth)
    View view_safe_smooth;
    @BindView(R.id.view_health_smooth)
    View view_health_smooth;


    /**
     * Cached root view; onCreateView reuses it so inflation, binding and listener setup run only
     * once per fragment instance.
     */
    private View view;
    private MySafeViewPagerAdapter mysafeviewpageradapter;
    @BindView(R.id.nestedScorllview_list)
    NestedScrollView nestedScorllview_list;

    @BindView(R.id.ll_header_end)
    LinearLayout ll_header_end;

    @BindView(R.id.ll_safe_news)
    LinearLayout ll_safe_news;

    //是否显示RecommonSafeProduct
    @BindView(R.id.rl_recommoned)
    RelativeLayout rl_recommoned;

    //是否显示严选
    @BindView(R.id.rl_yanxuan)
    RelativeLayout rl_yanxuan;
    float endX = 0.0F;
    //存储推荐保险的数据
    private String recommondSafeArrayJson="";
    Unbinder unbinder;

    //家庭成员的信息
    private String familyInfo="";
    /**
     * One-based page index for the news list. initData and a category switch reset it to 1, and
     * getSafeNesList increments it after each full page.
     */
    private int pageNow=1;
    /**
     * Page size for the news list; getSafeNesList also compares the returned count against it to
     * decide whether more pages exist.
     */
    private int pageSize=10;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Skipping setup when the view already exists matters because registering the same
        // subscriber with EventBus a second time throws, and repeated setup would start duplicate
        // requests.
        if (view == null) {
            view = inflater.inflate(R.layout.frg_insurance, container, false);
            unbinder = ButterKnife.bind(this, view);
            EventBus.getDefault().register(this);

            swipeRefreshLayout.setColorSchemeResources(R.color.blue);
            initViewPager();
            initRecyclerView();
            // Passing false leaves the scroll position alone on first load, since the content has
            // just been inflated.
            initData(false);
            initViewPagerListener();
            // Reruns every section request; the spinner is cleared by the request callbacks, not
            // here.
            swipeRefreshLayout.setOnRefreshListener(() -> initData(false));
        }

        return view;
    }
    @SuppressLint("UseCompatLoadingForDrawables")
    private void initRecyclerView() {
        // Horizontal strip of insurance categories with a scroll indicator bound to it.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        recycler_safe_type.setLayoutManager(manager);
        int dipTopx = ScreenUtils.dipTopx(getActivity(), 30);
        int screenwidth = getScreenwidth();

        // Each category item gets one fifth of the screen width minus the 30-unit margin, so about
        // five items fit across. For example, if the screen is 1080 px and dipTopx returns 90,
        // each item is (1080 - 90) / 5 = 198 px wide.
        int spaceWidth = (screenwidth - dipTopx) / 5;
        inSuranAdapter = new InSuranAdapter(R.layout.insuran_recyclerview_item, null,spaceWidth);
        inSuranAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // The whole category bean is passed as an extra, so SafeTypeActivity receives it
            // without another request.
            InSuranBean.DataBean recordsBean = inSuranAdapter.getData().get(i);
            Intent safeTypeIntent = new Intent(getActivity(), SafeTypeActivity.class);
            safeTypeIntent.putExtra("recordsBean",recordsBean);
            startActivity(safeTypeIntent);

        });
        recycler_safe_type.setAdapter(inSuranAdapter);
        // Binds the indicator to the category strip so it follows the strip's scrolling.
        hindicatornew.bindRecyclerView(recycler_safe_type);

        /*
            推荐爆款
         */
        recycler_recommend_safe_product.setLayoutManager(new LinearLayoutManager(getActivity()));
        recommonsafeadapter = new RecommonSafeAdapter(R.layout.recommond_safe_item, null);
        recycler_recommend_safe_product.setAdapter(recommonsafeadapter);
        recommonsafeadapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {

            RecommondSafeBean.DataBean.RecordsBean recordsBean= recommonsafeadapter.getData().get(position);
            Intent safeDetailIntent = new Intent(getActivity(), SafeDetailActivity.class);
            // Only the product id is passed; the detail screen is given nothing else about the
            // product.
            safeDetailIntent.putExtra("id",recordsBean.getId());
            startActivity(safeDetailIntent);
        });
        /*
            严选
         */
        recycler_changxiangbao_safe_product.setLayoutManager(new LinearLayoutManager(getActivity()));
        cxbsafeadpter = new CXBSafeAdpter(R.layout.cxb_recycler_item, null);

        cxbsafeadpter.setOnItemClickListener((baseQuickAdapter, view, position) -> {

            InsureCompanyBean.DataBean.RecordsBean  recordsBean= cxbsafeadpter.getData().get(position);
            Intent intent = new Intent(getActivity(), SafeCompanyActivity.class);
            // Unlike the product list, the full company record is handed over as the extra.
            intent.putExtra("recordsBean",recordsBean);
            startActivity(intent);
        });
        recycler_changxiangbao_safe_product.setAdapter(cxbsafeadpter);


        /*
          资讯部分展示出来的内容item
         */
        recycler_safe_news.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        // Category titles for the news section. Their click listener is set later in
        // getSafeNesData's success handler, because it needs the loaded titles.
        safeNewsItemQuickAdapter = new SafeNewsItemQuickAdapter(R.layout.safe_news_item, null);
        recycler_safe_news.setAdapter(safeNewsItemQuickAdapter);

        /*
          资讯部分某个资讯列表
         */
        recycler_safe_List.setLayoutManager(new LinearLayoutManager(getActivity()));
        safe_news_data_adapter = new ConsultingAdapter(R.layout.item_consulting, null);
        recycler_safe_List.setAdapter(safe_news_data_adapter);

        safe_news_data_adapter.setOnItemClickListener((adapter, view, position) -> {
            //跳转到咨询活动
            startActivity(new Intent(mContext, ContentActivity.class)
                    .putExtra("id", safe_news_data_adapter.getData().get(position).getId())
                    .putExtra("type", "6")
                    .putExtra("name", titleGroupName));
            //本地资讯添加浏览器次数
            ConsuBean.DataBean.RecordsBean recordsBean = safe_news_data_adapter.getData().get(position);
            // Increments the view count on the local record only, so the list shows the new count
            // without refetching. The count is not sent anywhere here.
            recordsBean.setPageViews(recordsBean.getPageViews() + 1);
            safe_news_data_adapter.notifyItemChanged(position);

        });
        safe_news_data_adapter.setEnableLoadMore(true);
        //提前一项触发加载更多
        safe_news_data_adapter.setPreLoadNumber(1);
        // Fires when the list nears its end (one item early, per the preload setting). The
        // isNeedUp flag lets it fetch only when the last response was a full page, and the request
        // uses the current categoryId and pageNow.
        safe_news_data_adapter.setOnLoadMoreListener(() -> {
            if(isNeedUp)
                //加载更多发送网络请求
                getSafeNesList(categoryId);

        }, recycler_safe_List);

    }

    /**
     * Returns the display width in pixels. If no WindowManager is available, the metrics stay at
     * their defaults and 0 is returned.
     */
    public int getScreenwidth() {
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();//创建了一张白纸
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);//将相对应的手机参数填到白纸上。
        }
        int screenwidth = dm.widthPixels;
        return screenwidth;
    }

    private void initViewPagerListener() {

        viewpager_safe.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab underline and text colours in step when the user swipes the pager.
                // Positions other than 0 and 1 change nothing.
                if (position == 0) {
                    view_safe_smooth.setVisibility(View.VISIBLE);
                    view_health_smooth.setVisibility(View.INVISIBLE);
                    tv_analysis.setTextColor(getResources().getColor(R.color.white));
                    tv_health_report.setTextColor(getResources().getColor(R.color.safe_order_white));
                } else if (position == 1) {
                    view_safe_smooth.setVisibility(View.INVISIBLE);
                    view_health_smooth.setVisibility(View.VISIBLE);
                    tv_analysis.setTextColor(getResources().getColor(R.color.safe_order_white));
                    tv_health_report.setTextColor(getResources().getColor(R.color.white));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initViewPager() {
        // Starts without data; getSelfSafeData supplies the policy statistics later through
        // setData.
        mysafeviewpageradapter = new MySafeViewPagerAdapter(getActivity(), null);
        viewpager_safe.setAdapter(mysafeviewpageradapter);

        RotationPageTransformer rotationPageTransformer = new RotationPageTransformer();
        rotationPageTransformer.setMIN_SCALE(0.95f);
        // The first argument reverses the pages' drawing order, and the transformer scales side
        // pages down to a minimum of 0.95.
        viewpager_safe.setPageTransformer(true, rotationPageTransformer);
    }


    /**
     * Resets paging before any request goes out, so the news callback replaces the list instead of
     * appending to it. The requests run concurrently in no fixed order, and each callback clears
     * the refresh spinner on its own, so the spinner stops when the first one finishes.
     */
    public void initData(boolean isUp) {
        pageNow=1;
        pageSize=10;
        if(isUp){
            //将nestedscrollview滑动到顶部
            nestedScorllview_list.scrollTo(0, 0);
        }
        // Loads the category strip and the policy statistics; refreshSafeData reruns the same
        // pair.
        getAllInsurer();
        getSelfSafeData();
        //家庭数据统计接口
        getSafefamilyCount();
        //推荐爆款
        getRecommendSafeProductList();
        //严选
        getCXBSafeProudctList();
        //资讯部分
        getSafeNesData();
        //将我的保单重置回第一项
        viewpager_safe.setCurrentItem(0);


    }


    /**
     * Because the subscription is sticky, an event posted before this fragment registered is
     * delivered as soon as onCreateView registers it. The handler refreshes only the category
     * strip and the policy statistics.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshSafeData(RefreshAllOrderEvent updateAllOrderInfo) {
        //获取所有保险大类型
        getAllInsurer();
        //获取个人保险
        getSelfSafeData();
    }

    /*
        严选的保险公司列表
     */
    private void getCXBSafeProudctList() {
        // Fetches recommended insurers as one page of up to 100. A non-zero code leaves the
        // previous list and section visibility unchanged.
        OkHttpUtils.get()
                .url("https://api.insurance.example/insurer/insurerCompany/getList")
                .addParams("isRecommend", "1")
                .addParams("pageNow", "1")
                .addParams("pageSize", "100")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        swipeRefreshLayout.setRefreshing(false);

                    }

                    @Override
                    public void onResponse(String response) {
                        swipeRefreshLayout.setRefreshing(false);

                        LogUtils.e(TAG, "获取畅享严选的数据=>" + response);
                        Gson gson = new Gson();
                        InsureCompanyBean insureCompanyBean = gson.fromJson(response, InsureCompanyBean.class);

                        if (insureCompanyBean.getCode() == 0) {
                            List<InsureCompanyBean.DataBean.RecordsBean> records = insureCompanyBean.getData().getRecords();
                            cxbsafeadpter.setNewData(records);
                            // Hides the whole section when the result is empty, so no empty header
                            // is left on screen.
                            if (records.size() <= 0) {
                                rl_yanxuan.setVisibility(View.GONE);
                            } else {
                                rl_yanxuan.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });

    }

    /*
   推荐的保险产品列表，列表为空时隐藏该区域
 */
    private void getRecommendSafeProductList() {
        // Fetches recommended products without paging parameters. The section is hidden when the
        // returned list is empty, and a non-zero code leaves it as it was.
        OkHttpUtils.get()
                .url("https://api.insurance.example/insurer/insurerProduct/getList")
                .addParams("isRecommend","true")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        swipeRefreshLayout.setRefreshing(false);

                    }

                    @Override
                    public void onResponse(String response) {
                        swipeRefreshLayout.setRefreshing(false);

                        LogUtils.e(TAG, "获取为你推荐的列表=>" + response);
                        Gson gson = new Gson();
                        RecommondSafeBean recommondSafeBean = gson.fromJson(response, RecommondSafeBean.class);

                        if (recommondSafeBean.getCode() == 0) {
                            RecommondSafeBean.DataBean data = recommondSafeBean.getData();
                            recommonsafeadapter.setNewData(data.getRecords());

                            if (data.getRecords().size() <= 0) {
                                rl_recommoned.setVisibility(View.GONE);
                            } else {
                                rl_recommoned.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }


    /**
     * Sticky family-change event; it reloads only the insured family members and their avatar row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void RefreshFamliyEvent(RefreshFamliyEvent updateAllOrderInfo) {
        //获取家庭在保人员
        getSafefamilyCount();
    }


    @SuppressLint("SetTextI18n")
    private void getSafefamilyCount() {
        // Sends the token stored under "Authentication" as the Authorization header, or an empty
        // string if none is stored.
        OkHttpUtils.get()
                .url("https://api.insurance.example/vip/memberFamily/getList")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        swipeRefreshLayout.setRefreshing(false);

                    }

                    @Override
                    public void onResponse(String response) {
                        swipeRefreshLayout.setRefreshing(false);

                        LogUtils.e(TAG, "获取家庭在保人员=>" + response);
                        familyInfo = response;
                        Gson gson = new Gson();
                        SafeFamilyBean safeFamilyBean = gson.fromJson(response, SafeFamilyBean.class);

                        if (safeFamilyBean.getCode() == 0) {

                            List<SafeFamilyBean.DataBean> dataBeanList = safeFamilyBean.getData();
                            // Hands the member list to the avatar layout, then registers a
                            // callback that receives the layout's ImageViews so this fragment
                            // decides each avatar's picture.
                            SDAvatarListLayout.setAvatarListListener(dataBeanList);
                            SDAvatarListLayout.setAvatarListListener(new SDAvatarListLayout.ShowAvatarListener() {
                                @Override
                                public void showImageView(List<ImageView> imageViewList) {
                                    //获取imageviewlist的长度
                                    int imageViewListSize = imageViewList.size();

                                    // Views before startIndex are hidden, and the remaining views
                                    // show the members in reverse order. With 5 views and 3
                                    // members, startIndex is 2: views 0 and 1 are hidden, and
                                    // views 2, 3 and 4 show members 2, 1 and 0. With 3 views and 5
                                    // members, startIndex is -2, so views 0 to 2 show members 2, 1
                                    // and 0, and members 3 and 4 get no view.
                                    int startIndex = imageViewListSize - dataBeanList.size();

                                    for (int i = 0; i < imageViewListSize; i++) {
                                        if (i >= startIndex) {

                                            String tag1 = dataBeanList.get(dataBeanList.size() - (i - startIndex) - 1).getTag();
                                            //根据成员标签设置对应头像
                                            if (tag1.contains("妈妈")) {
                                                imageViewList.get(i).setImageResource(R.drawable.mother_head_icon);
                                            } else if (tag1.contains("爸爸")) {
                                                imageViewList.get(i).setImageResource(R.drawable.father_head_icon);
                                            } else if (tag1.contains("儿子")) {
                                                imageViewList.get(i).setImageResource(R.drawable.son_head_icon);
                                            } else if (tag1.contains("其他")) {
                                                imageViewList.get(i).setImageResource(R.drawable.other_head_icon);
                                            } else if (tag1.contains("女儿")) {
                                                imageViewList.get(i).setImageResource(R.drawable.daughter_head_icon);
                                            } else if (tag1.contains("配偶")) {
                                                imageViewList.get(i).setImageResource(R.drawable.wife_head_icon);
                                            } else if (tag1.contains("我自己")) {
                                                Glide.with(getActivity())
                                                        .load(dataBeanList.get(dataBeanList.size() - (i - startIndex) - 1).getHeadUrl())
                                                        .apply(new RequestOptionsStrategy().error(R.drawable.wd_morentouxiang).circleCrop())
                                                        .thumbnail(0.2f).into(imageViewList.get(i));
                                            }

                                            imageViewList.get(i).setVisibility(View.VISIBLE);
                                            // Each shown avatar opens the family screen with type
                                            // "1".
                                            imageViewList.get(i).setOnClickListener((v) -> {
                                                /*
                                                   跳转到家庭在保人员详情界面.
                                                 */
                                                startActivity(new Intent(getActivity(), FamilyActivity.class).putExtra("type", "1"));
                                            });


                                        } else {
                                            //其余都隐藏
                                            imageViewList.get(i).setVisibility(View.GONE);
                                        }
                                    }
                                }

                            });
                            // Shows the full member count, including members that had no avatar
                            // view to appear in.
                            tv_safe_famile_person_count.setText(dataBeanList.size() + "");
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null)
            unbinder.unbind();
        // Clears every sticky event on the default bus, not only the two this fragment subscribes
        // to, so a later instance is not sent stale events on registration. Unregistering releases
        // this fragment from the bus.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Loads the news category titles for a fixed parent category name. On success it preselects
     * the first title and loads its first article page; an empty or missing list hides the
     * section.
     */
    private void getSafeNesData() {
        OkHttpUtils.get()
                .url("https://api.insurance.example/pushed/article/category/getChildrenByName")
                .addParams("name","保险课堂")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        swipeRefreshLayout.setRefreshing(false);

                        // A failed category request hides the news block and its header until a
                        // later successful load shows them again.
                        ll_safe_news.setVisibility(View.GONE);
                        ll_header_end.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtils.e("SafeNewsData", "获取我的保单 信息=>" + response);
                        swipeRefreshLayout.setRefreshing(false);
                        Gson gson = new Gson();
                        SafeNewsTitleBean safeNewsTitleBean = gson.fromJson(response, SafeNewsTitleBean.class);

                        if (safeNewsTitleBean.getData() != null
                                &&safeNewsTitleBean.getData().size() > 0) {

                            ll_safe_news.setVisibility(View.VISIBLE);
                            ll_header_end.setVisibility(View.VISIBLE);
                            SafeNewsTitleBean.DataBean dataBean = safeNewsTitleBean.getData().get(0);
                            // Marks the first title as checked before handing the list to the
                            // adapter, so the first render already shows it selected.
                            dataBean.setChecked(true);
                            safeNewsItemQuickAdapter.setNewData(safeNewsTitleBean.getData());
                            //设置资讯的一些标签数据
                            categoryId = dataBean.getId();
                            // pageNow is whatever initData last set (1), so this call replaces the
                            // article list rather than appending to it.
                            getSafeNesList(categoryId);

                            titleGroupName = dataBean.getName();
                            // The listener is replaced on every successful load, so it always
                            // reads the adapter's current titles.
                            safeNewsItemQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    List<SafeNewsTitleBean.DataBean> dataList = safeNewsItemQuickAdapter.getData();
                                    // Single selection: every other title is unchecked and the
                                    // tapped one checked. Paging restarts at 1 and the list is
                                    // refetched for the new category, then one
                                    // notifyDataSetChanged redraws the highlights.
                                    for (int i = 0; i < dataList.size(); i++) {
                                        if (i != position) {

                                            dataList.get(i).setChecked(false);
                                        } else {
                                            dataList.get(i).setChecked(true);
                                            //设置点击某资讯的标题下列出来的每个资讯某条item的来源
                                            titleGroupName = dataList.get(i).getName();

                                            categoryId = dataList.get(i).getId();
                                            //切换分类时从第一页重新加载
                                            pageNow = 1;
                                            //分组的资讯id找到资讯
                                            getSafeNesList(categoryId);
                                        }
                                    }
                                    safeNewsItemQuickAdapter.notifyDataSetChanged();

                                }
                            });

                        } else {
                            ll_safe_news.setVisibility(View.GONE);
                            ll_header_end.setVisibility(View.GONE);
                        }

                    }
                });
    }

    /**
     * The categoryId parameter shadows the field, but every caller passes the field. The request
     * reads the shared pageNow at call time, and the response decides whether to replace or
     * append.
     */
    private void getSafeNesList(String categoryId) {
        OkHttpUtils.get()
                .url("https://api.insurance.example/pushed/article/getPageList")
                .addParams("categoryId", categoryId)
                .addParams("pageNow", String.valueOf(pageNow))
                .addParams("pageSize", String.valueOf(pageSize))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        safe_news_data_adapter.loadMoreFail();
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                        // On a failed first page the list is cleared. On a later page the loaded
                        // items stay and loadMoreFail lets the user retry.
                        if (pageNow == 1) {
                            safe_news_data_adapter.setNewData(null);
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.e("response==资讯列表页>" + response);
                        Gson parse = new Gson();
                        ConsuBean consuBean = parse.fromJson(response, ConsuBean.class);
                        if (consuBean.getCode() == 0) {

                            if (pageNow == 1) {
                                safe_news_data_adapter.setNewData(consuBean.getData().getRecords());
                            } else {
                                safe_news_data_adapter.addData(consuBean.getData().getRecords());
                            }
                            //返回条数不少于pageSize时还有下一页
                            if (consuBean.getData().getRecords().size() >= pageSize) {
                                pageNow++;
                             isNeedUp = true;
                                safe_news_data_adapter.loadMoreComplete();
                            } else {
                                //资讯列表少于pageSize就不让再次上拉
                                safe_news_data_adapter.loadMoreEnd(true);
                              isNeedUp = false;
                            }

                        } else {
                            safe_news_data_adapter.loadMoreFail();
                            ToastUtil.showShort(mContext, "数据请求失败！");
                        }
                    }
                });
    }

    /**
     * Fetches the user's policy statistics with the stored Authorization token and passes the data
     * to the pager adapter when the code is 0.
     */
    private void getSelfSafeData() {

        OkHttpUtils.get()
                .url("https://api.insurance.example/orders/insurerOrder/getStatistics")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        swipeRefreshLayout.setRefreshing(false);

                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtils.e(TAG, "获取我的保单 信息=>" + response);
                        swipeRefreshLayout.setRefreshing(false);
                        Gson gson = new Gson();
                        MySafeBean mySafeBean = gson.fromJson(response, MySafeBean.class);

                        if (mySafeBean.getCode() == 0) {
                            mysafeviewpageradapter.setData(mySafeBean.getData());
                        }

                    }
                });
    }


    /*
        获取所有保险大类型
     */
    private void getAllInsurer() {

        // Fetches every insurance category; refreshSafeData and initData both call this.
        OkHttpUtils.get()
                .url("https://api.insurance.example/insurer/insurerCategory/getAll")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        swipeRefreshLayout.setRefreshing(false);

                    }

                    @Override
                    public void onResponse(String response) {
                        swipeRefreshLayout.setRefreshing(false);

                        LogUtils.e(TAG, "获取全部保险的的列表=>" + response);
                        Gson gson = new Gson();
                        InSuranBean insuranBean = gson.fromJson(response, InSuranBean.class);

                        if (insuranBean.getCode() == 0) {
                            List<InSuranBean.DataBean> records = insuranBean.getData();
                            Gson gson1 = new Gson();
                            // Keeps the category list as JSON so the "recommended" link can pass
                            // it to RecommonSafeActivity. It stays an empty string until the first
                            // successful load.
                            recommondSafeArrayJson= gson1.toJson(records);
                            inSuranAdapter.setNewData(records);
                        }
                    }
                });
    }


    /**
     * The tab branches repeat the styling from onPageSelected because setCurrentItem on the page
     * already shown does not fire that callback.
     */
    @OnClick({R.id.tv_look_changxiangbao_safe_product, R.id.tv_look_news_list_product, R.id.ll_safe_analysis, R.id.ll_health_report, R.id.tv_safe_show2, R.id.sdavatarlistlayout, R.id.tv_myHealth, R.id.tv_look_remond_safe_product})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_safe_analysis:
                viewpager_safe.setCurrentItem(0);
                view_safe_smooth.setVisibility(View.VISIBLE);
                view_health_smooth.setVisibility(View.INVISIBLE);
                tv_analysis.setTextColor(getResources().getColor(R.color.white));
                tv_health_report.setTextColor(getResources().getColor(R.color.safe_order_white));
                break;
            case R.id.ll_health_report:
                viewpager_safe.setCurrentItem(1);
                view_safe_smooth.setVisibility(View.INVISIBLE);
                view_health_smooth.setVisibility(View.VISIBLE);
                tv_analysis.setTextColor(getResources().getColor(R.color.safe_order_white));
                tv_health_report.setTextColor(getResources().getColor(R.color.white));
                break;
            //跳转到我的保单信息
            case R.id.tv_safe_show2:
                // A non-empty stored idCard value lets the user open the order list; otherwise a
                // toast is shown and the real-name screen opens instead.
                if (!TextUtils.isEmpty(App.userInfoSp.getString("idCard", ""))) {

                    getActivity().startActivity(new Intent(getActivity(), AllSafeOrderActivity.class));

                } else {
                    ToastUtil.showShort(getActivity(), "您还没有进行实名认证");
                    Intent realNameIntent = new Intent(getActivity(), RealNameActivity.class);
                    getActivity().startActivity(realNameIntent);
                }
                break;
            //家庭在保人员
            case R.id.sdavatarlistlayout:

                // Same idCard check as above, but with no toast before opening the real-name
                // screen.
                if (!TextUtils.isEmpty(App.userInfoSp.getString("idCard", ""))) {
                    /*
                   跳转到家庭在保人员详情界面.
                 */
                    startActivity(new Intent(getActivity(), FamilyActivity.class).putExtra("type", "1"));
                } else {

                    Intent realNameIntent = new Intent(getActivity(), RealNameActivity.class);
                    getActivity().startActivity(realNameIntent);
                }
                break;

            //跳转到严选列表界面
            case R.id.tv_look_changxiangbao_safe_product:

                getActivity().startActivity(new Intent(getActivity(), CXBSafeActivity.class));
                break;
            //跳转到保险课堂界面
            case R.id.tv_look_news_list_product:
                getActivity().startActivity(new Intent(getActivity(), SafeClassActivity.class));

                break;
            //跳转到推荐保险界面
            case R.id.tv_look_remond_safe_product:
                // Passes the JSON saved by getAllInsurer.
                getActivity().startActivity(new Intent(getActivity(), RecommonSafeActivity.class)
                        .putExtra("recommondSafeArrayJson", recommondSafeArrayJson))
                ;

                break;

            //跳转到我的健康界面
            case R.id.tv_myHealth:
                getActivity().startActivity(new Intent(getActivity(), HealthReportActivity.class));
                break;
        }
    }
}
