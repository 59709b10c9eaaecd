/*
 * Builds the community home screen. The root view is inflated once and cached, and that first pass
 * loads the tab categories, the centre ad image, the post length limits and the newest community
 * notice, builds the posting popup and starts a location request. Server categories are placed
 * after three fixed local tabs and become CommunityFragment pages in a ViewPager, with TabLayout
 * custom views restyled as the selection changes. Each location fix is broadcast inside the app's
 * own package, saved in App.userInfoSp and shown in the district label, which onResume reads back.
 * Swipe refresh works only while the app bar is fully expanded.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.devil.library.camera.util.LogUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.squareup.okhttp.Request;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseFragment;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.AddDongTaiActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.CommunityMessageActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.ContanctActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.MessageCommunityActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.MessageCommunityDetailActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.adapter.CommunityPagerAdapter;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.CommunityLimiteBean;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.CommunityMessageBean;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.CommunityTabBean;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.PhoneChargeBean;
import io.dcloud.H5C4E29E6.ui.community.fragment.evnet.DeletDongTaiEvent;
import io.dcloud.H5C4E29E6.ui.community.fragment.fragment.CommunityFragment;
import io.dcloud.H5C4E29E6.ui.home.activity.NearByActivity;
import io.dcloud.H5C4E29E6.ui.mall.newsbean.BannerBean;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.FeedbackActivity;
import io.dcloud.H5C4E29E6.utils.ADClickTools;
import io.dcloud.H5C4E29E6.utils.HandleUtils;
import io.dcloud.H5C4E29E6.utils.HttpTools;
import io.dcloud.H5C4E29E6.utils.ImageHttpGetUtils;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.PackageUtils;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.TimeUtils;
import io.dcloud.H5C4E29E6.widget.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FragCommunity extends BaseFragment implements View.OnClickListener {


    private static final String TAG = "FragCommunity";
    /**
     * Merged tab list with the three local tabs first and the server categories after them,
     * rebuilt from scratch on each successful category response.
     */
    private List<CommunityTabBean.DataBean> tempDatas;

    @BindView(R.id.tablayout_name)
    TabLayout tablayout_name;
    @BindView(R.id.viewpager_community)
    ViewPager viewpager_community;

    /**
     * Parallel to subtitles and to the pager's fragments: index i of each list describes tab i,
     * and getTabView reads both lists at the same index.
     */
    private ArrayList<String> names;
    private ArrayList<String> subtitles;

    /**
     * Cached root view, so the setup block in onCreateView runs once per fragment instance, even
     * if the view is requested again.
     */
    private View view;
    /**
     * First banner entry from the ad request; stays null until that request returns code 0, and is
     * handed to the ad click tool when the centre image is tapped.
     */
    private BannerBean.DataBean communityADdataBean;
    private Unbinder unbinder;
    /**
     * Built by initAddDongtaiPop during the first onCreateView; the click handler still checks for
     * null before showing it.
     */
    private PopupWindow popupWindow;
    /**
     * Newest notice record; null until a notice list with at least one record has loaded, and
     * until then taps on the notice row do nothing.
     */
    private CommunityMessageBean.DataBean.RecordsBean messageRecordsBean;


    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(2131297631)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_notice_title)
    TextView tv_notice_title;
    @BindView(R.id.tv_notice_time)
    TextView tv_notice_time;
    @BindView(R.id.tv_notice_content)
    TextView tv_notice_content;
    @BindView(R.id.iv_news_icon)
    ImageView iv_news_icon;

    @BindView(R.id.tv_location_diqu)
    TextView tv_location_diqu;
    @BindView(R.id.tv_no_location_permission)
    RelativeLayout tv_no_location_permission;
    @BindView(R.id.iv_community_center)
    ImageView iv_community_center;
    @BindView(R.id.iv_fa_dongtai)
    ImageView iv_fa_dongtai;
    /**
     * Starts as null, so the first callback at offset 0 always counts as a change and enables
     * refresh.
     */
    private CollapsingToolbarLayoutState state;
    private RxPermissions rxPermissions;
    /**
     * At most one live client: getMyLocation destroys the previous one before making a new one,
     * and onDestroy releases the last.
     */
    private AMapLocationClient mLocationClient;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Later calls return the same cached view without reloading data or binding again.
        if (view == null) {
            view = inflater.inflate(R.layout.frg_community, container, false);
            // Kept so the ButterKnife bindings can be released in onDestroy.
            unbinder = ButterKnife.bind(this, view);
            // Must exist before getLocation, which uses it to ask for the location permissions.
            rxPermissions = new RxPermissions(getActivity());
            // The offset listener is registered before any data loads, so the refresh enable state
            // follows the app bar from the start.
            intiview();
            initData(false);
            initCommnityMessageData();
            initAddDongtaiPop();
            swipeRefreshLayout.setColorSchemeResources(R.color.blue);
            // A pull posts a sticky DeletDongTaiEvent and reloads only the notice; the tabs are
            // not rebuilt, and the spinner is cleared after a fixed 1000 ms whatever the request's
            // outcome.
            swipeRefreshLayout.setOnRefreshListener(() -> {
                EventBus.getDefault().postSticky(new DeletDongTaiEvent());
                initCommnityMessageData();
                // A Handler created with no arguments uses the current thread's looper, which is
                // the main thread here, so the spinner can be cleared safely from the runnable.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 1000);
            });
            // Asks for the permissions on first creation; onResume fetches location again whenever
            // both permissions are already granted.
            getLocation();
        }
        return view;
    }


    /**
     * Ties the swipe refresh to the collapsing app bar, because a pull gesture would otherwise
     * clash with scrolling the bar open.
     */
    private void intiview() {
        // Pull-to-refresh is only enabled while the app bar is fully expanded
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // An offset of 0 means fully expanded; collapsing gives negative offsets down to
                // minus the total scroll range. Example: with a range of 300, an offset of -300
                // gives 300 >= 300, which is collapsed; -120 is intermediate.
                if (verticalOffset == 0) {
                    // The state check makes the expanded and collapsed branches act only on a
                    // transition, while the intermediate branch runs on every callback.
                    if (state != CollapsingToolbarLayoutState.EXPANDED) {
                        state = CollapsingToolbarLayoutState.EXPANDED; // 修改状态标记为展开
                        swipeRefreshLayout.setEnabled(true);
                    }
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                        state = CollapsingToolbarLayoutState.COLLAPSED; // 修改状态标记为折叠
                        swipeRefreshLayout.setEnabled(false);
                    }
                } else {
                    state = CollapsingToolbarLayoutState.INTERNEDIATE; // 修改状态标记为中间
                    swipeRefreshLayout.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // District saved by the last successful fix, or an empty label if there has been no fix
        // yet.
        String disTrict = App.userInfoSp.getString("district", "");

        tv_location_diqu.setText(disTrict);
        LogUtils.e(TAG, "onResume 要设置地区了 disTrict = " + disTrict);

        // Both coarse and fine permission must be granted; otherwise the label keeps the stored
        // value and the hint's visibility is left as it was.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            tv_no_location_permission.setVisibility(View.GONE);
            getLocation();
        }
    }


    private void getLocation() {
        Logger.e("首页开启定位");
        // RxPermissions emits true only when every requested permission is granted; one denial
        // shows the hint that links to the settings screen.
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        getMyLocation();
                        tv_no_location_permission.setVisibility(View.GONE);
                    } else {
                        tv_no_location_permission.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void getMyLocation() {
        // Destroys the previous client so repeated calls from onCreateView and onResume do not
        // leave several clients running.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(mContext);
        // Single fix per call with an 8000 ms HTTP timeout; the listener below fires for that one
        // result.
        AMapLocationClientOption option = new AMapLocationClientOption()
                .setOnceLocation(true)
                .setHttpTimeOut(8000);
        mLocationClient.setLocationOption(option);

        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A result with an empty city counts as unusable: nothing is broadcast, stored or
                // shown.
                if (!TextUtils.isEmpty(aMapLocation.getCity())) {
                    // setPackage limits the "getlocation" broadcast to receivers in this app;
                    // coordinates are sent as strings built by appending "".
                    Intent intent = new Intent("getlocation");
                    intent.setPackage(getActivity().getPackageName());
                    intent.putExtra("longitude", aMapLocation.getLongitude() + "");
                    intent.putExtra("latitude", aMapLocation.getLatitude() + "");
                    intent.putExtra("cityName", aMapLocation.getCity());
                    intent.putExtra("district", aMapLocation.getDistrict());
                    getActivity().sendBroadcast(intent);
                    //高德地图  纬度 latitude        经度 longitude
                    App.userInfoSp.edit().putString("longitude", aMapLocation.getLongitude() + "")
                            .putString("latitude", aMapLocation.getLatitude() + "")
                            .putString("cityName", aMapLocation.getCity())
                            .putString("district", aMapLocation.getDistrict()).apply();

                    LogUtils.e(TAG, "要设置地区了 disTrict = " + aMapLocation.getDistrict());

                    tv_location_diqu.setText(aMapLocation.getDistrict());
                }
            }
        });
        mLocationClient.startLocation();
    }

    private void initCommnityMessageData() {
        // Requests page 1 with a page size of 10, but only the first record is shown.
        HttpTools.httpGetCommunityMessageData(1, 10, "", new HttpTools.OnHttpGetListener() {
            @Override
            public void onError(Request request, Exception e) {
                LogUtil.e(TAG, "获取社区信息列表失败==>" + e.getMessage());
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e(TAG, "获取社区信息列表成功==>" + response);
                CommunityMessageBean bean = new Gson().fromJson(response, CommunityMessageBean.class);
                // Only code 0 counts as success; an empty record list leaves the previously shown
                // notice in place.
                if (bean.getCode() == 0) {
                    if (bean.getData().getRecords().size() > 0) {
                        messageRecordsBean = bean.getData().getRecords().get(0);
                        tv_notice_title.setText(messageRecordsBean.getTitle());
                        tv_notice_time.setText(TimeUtils.format(messageRecordsBean.getCreateTime(), true));
                        tv_notice_content.setText(messageRecordsBean.getIntroduction());
                        // Cover image gets a corner radius of 5 through GlideRoundTransform, and a
                        // fixed drawable is shown if loading fails.
                        Glide.with(getActivity()).load(messageRecordsBean.getCoverPicture())
                                .apply(new RequestOptionsStrategy().transform(new GlideRoundTransform(mContext, 5)).error(R.drawable.shoujichongzhi))
                                .into(iv_news_icon);
                    }
                }
            }
        });
    }

    /**
     * fromQiandao true expands the app bar, resets the pager's scroll and selects page 1, the
     * second fixed tab with id "1", before reloading; onCreateView passes false, so no UI is
     * reset.
     */
    public void initData(boolean fromQiandao) {

        if (fromQiandao) {
            appBarLayout.setExpanded(true);
            viewpager_community.scrollTo(0, 0);
            viewpager_community.setCurrentItem(1);
        }
        getCommunityListData();
        getCenterAdImageData();
        getCommunityLimit();
    }

    /**
     * Fetches the title and content length limits and stores them as "contentLimit" and
     * "titleLimit"; on error the previously stored values remain.
     */
    private void getCommunityLimit() {
        OkHttpUtils.get().url("http://api.community.example/community/post/getLimit").build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                CommunityLimiteBean.DataBean bannerBean = new Gson().fromJson(response, CommunityLimiteBean.class).getData();
                int contentLimit = bannerBean.getContentLimit();
                int titleLimit = bannerBean.getTitleLimit();
                App.userInfoSp.edit()
                        .putInt("contentLimit", contentLimit)
                        .putInt("titleLimit", titleLimit).apply();
            }
        });
    }

    private void getCenterAdImageData() {
        // Requests the images for the community home ad slot named by the label; only the first
        // entry is used when the code is 0.
        new ImageHttpGetUtils("社区首页广告位", new ImageHttpGetUtils.OnGetPicUrlListener() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(BannerBean bannerBean) {
                if (bannerBean.getCode() == 0) {
                    communityADdataBean = bannerBean.getData().get(0);
                    // thumbnail(0.2f) loads a preview at 20% of full size first, then replaces it
                    // with the full image.
                    Glide.with(mContext).load(bannerBean.getData().get(0).getResourcesLink()).apply(new RequestOptionsStrategy().transform(new GlideRoundTransform(mContext, 5))).thumbnail(0.2f)
                            .into(iv_community_center);
                }
            }

            @Override
            public void onEmptyData(String tip) {
            }
        });
    }


    private void getCommunityListData() {
        // Sticky posting keeps this event for EventBus subscribers that register later, such as
        // newly created pages.
        EventBus.getDefault().postSticky(new DeletDongTaiEvent());
        OkHttpUtils
                .get()
                .url("http://api.community.example/community/post/type/getAll")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // The refresh spinner is cleared whether the request fails or succeeds.
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(String response) {
                        swipeRefreshLayout.setRefreshing(false);
                        CommunityTabBean bean = new Gson().fromJson(response, CommunityTabBean.class);
                        if (bean.getCode() == 0) {
                            // Order of tabs: ids "0", "1", "2" first, then server categories in
                            // server order. Example: 4 categories give 7 tabs, indexes 0 to 6, and
                            // index 1 is selected at start.
                            tempDatas = new ArrayList<>();
                            CommunityTabBean.DataBean attantionBean = new CommunityTabBean.DataBean();
                            attantionBean.setName("关注");
                            attantionBean.setSubtitle("已关注的");
                            attantionBean.setId("0");
                            CommunityTabBean.DataBean reCommandBean = new CommunityTabBean.DataBean();
                            reCommandBean.setName("推荐");
                            reCommandBean.setSubtitle("猜你喜欢");
                            reCommandBean.setId("1");
                            CommunityTabBean.DataBean videoBean = new CommunityTabBean.DataBean();
                            videoBean.setName("视频");
                            videoBean.setSubtitle("发现精彩");
                            videoBean.setId("2");
                            tempDatas.add(attantionBean);
                            tempDatas.add(reCommandBean);
                            tempDatas.add(videoBean);
                            List<CommunityTabBean.DataBean> data = bean.getData();
                            tempDatas.addAll(data);
                            initViewPager(tempDatas);
                        }
                    }
                });
    }


    /**
     * Each call builds a new set of fragments and a new adapter, replacing whatever the pager
     * showed before.
     */
    private void initViewPager(List<CommunityTabBean.DataBean> tempDatas) {
        names = new ArrayList<>();
        subtitles = new ArrayList<>();
        ArrayList<CommunityFragment> fragments = new ArrayList<>();
        for (CommunityTabBean.DataBean dataBean : tempDatas) {
            // Each page gets the tab's id, name and subtitle plus fixed flags and an empty final
            // argument.
            CommunityFragment communityFragment = CommunityFragment.getInstance(dataBean.getId(), dataBean.getName(), dataBean.getSubtitle(), false, true, false, "");
            fragments.add(communityFragment);
            names.add(dataBean.getName());
            subtitles.add(dataBean.getSubtitle());
        }
        CommunityPagerAdapter adapter = new CommunityPagerAdapter(getChildFragmentManager(), fragments, names);
        viewpager_community.setAdapter(adapter);
        // Item 1 is selected before the tabs are linked so that the tab highlight and getTabView's
        // pre-styled index 1 agree.
        viewpager_community.setCurrentItem(1);
        // setupWithViewPager rebuilds the tabs from the adapter, so custom views can only be
        // attached after this call.
        tablayout_name.setupWithViewPager(viewpager_community);
        initTabName(tablayout_name, names, subtitles, viewpager_community);

    }

    private void initTabName(TabLayout tablayout, ArrayList<String> names,
                             ArrayList<String> subtitles, ViewPager viewpaerSafeShow) {
        // The tab count comes from the adapter, which was built in the same loop as names and
        // subtitles, so every index is valid in both lists.
        for (int i = 0; i < tablayout.getTabCount(); i++) {
            TabLayout.Tab Tab = tablayout.getTabAt(i);
            if (Tab != null) {
                Tab.setCustomView(getTabView(names, subtitles, i));
            }
        }
        // Keeps the pager in step with the tab and swaps the styling between the tab that was
        // selected and the new one.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewpaerSafeShow.setCurrentItem(tab.getPosition());
                View customView = tab.getCustomView();
                // A null custom view or a missing child id throws inside the block; the exception
                // is discarded and only the restyle is skipped.
                try {
                    TextView tabItemName = customView.findViewById(R.id.tab_item_name);
                    TextPaint paint = tabItemName.getPaint();
                    // Selected look: orange bold name, white subtitle on the indicator drawable,
                    // the same as the i == 1 branch of getTabView.
                    tabItemName.setTextColor(Color.parseColor("#FF7448"));
                    paint.setFakeBoldText(true);

                    TextView tab_item_subtitle = customView.findViewById(R.id.tab_item_subtitle);
                    tab_item_subtitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    tab_item_subtitle.setBackgroundResource(R.drawable.indicate_shape);

                } catch (Exception e) {
                    e.getMessage();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Unselected look matches the else branch of getTabView: black regular name, grey
                // subtitle on a transparent background.
                View customView = tab.getCustomView();
                try {
                    TextView tabItemName = customView.findViewById(R.id.tab_item_name);
                    tabItemName.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                    TextPaint paint1 = tabItemName.getPaint();
                    paint1.setFakeBoldText(false);
                    TextView tab_item_subtitle = customView.findViewById(R.id.tab_item_subtitle);
                    tab_item_subtitle.setTextColor(Color.parseColor("#ACACAC"));
                    tab_item_subtitle.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
                } catch (Exception e) {
                    e.getMessage();
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Builds one tab's custom view; i must be a valid index into both lists.
     */
    private View getTabView(ArrayList<String> name, ArrayList<String> subTitle, int i) {
        View tabView = LayoutInflater.from(mContext).inflate(R.layout.layout_communitytab_item, null);
        TextView tab_item_name = tabView.findViewById(R.id.tab_item_name);
        tab_item_name.setText(name.get(i));

        TextView tab_item_subtitle = tabView.findViewById(R.id.tab_item_subtitle);
        tab_item_subtitle.setText(subTitle.get(i));
        // Index 1 is pre-styled as selected because the pager starts on item 1, and every other
        // tab starts unselected.
        if (i == 1) {
            tab_item_name.setTextColor(Color.parseColor("#FF7448"));
            TextPaint paint = tab_item_name.getPaint();
            paint.setFakeBoldText(true);

            tab_item_subtitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tab_item_subtitle.setBackgroundResource(R.drawable.indicate_shape);
        } else {
            tab_item_name.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            TextPaint paint = tab_item_name.getPaint();
            paint.setFakeBoldText(false);
            tab_item_subtitle.setTextColor(Color.parseColor("#ACACAC"));
            tab_item_subtitle.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        }


        return tabView;
    }


    /**
     * ButterKnife routes taps on all listed ids here, and the switch chooses the action by view
     * id.
     */
    @OnClick({R.id.ll_near_discount, R.id.iv_community_center, R.id.ll_advise, R.id.tv_commnity_notice, R.id.ll_frsit_community_notice, R.id.ll_charge_phone, R.id.ll_life_service, R.id.iv_community_contanct, R.id.iv_community_message, R.id.tv_no_location_permission, R.id.iv_fa_dongtai})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_near_discount:
                startActivity(new Intent(getActivity(), NearByActivity.class));
                break;
            case R.id.iv_community_center:
                ADClickTools.ad_click_next(communityADdataBean, getActivity());
                break;
            case R.id.ll_advise:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.tv_commnity_notice:
                startActivity(new Intent(getActivity(), MessageCommunityActivity.class));
                break;
            case R.id.ll_frsit_community_notice:
                // Opens the detail screen only after a notice has loaded, passing that record's
                // id.
                if (messageRecordsBean != null) {
                    startActivity(new Intent(getActivity(), MessageCommunityDetailActivity.class)
                            .putExtra("id", messageRecordsBean.getId()));
                }
                break;
            case R.id.ll_charge_phone:

                // Fetches the phone top-up link on every tap; on code 0 it opens the link in an
                // installed shopping app or falls back to the short web URL.
                HttpTools.httpGetPhoneChange(new HttpTools.OnHttpGetListener() {
                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        PhoneChargeBean bean = new Gson().fromJson(response, PhoneChargeBean.class);
                        if (bean.getCode() == 0) {
                            try {
                                // If the app's package is installed, the web host prefix is
                                // replaced with the app's URI scheme so the same path and query
                                // open in the app; a URL without that prefix passes unchanged.
                                if (HandleUtils.isAppInstall("com.xunmeng.pinduoduo")) {
                                    Intent intent = new Intent("android.intent.action.VIEW",
                                            Uri.parse(bean.getData().getUrl().replace("https://mobile.yangkeduo.com", "pinduoduo://com.xunmeng.pinduoduo")));
                                    startActivity(intent);
                                    Logger.e("长链路径==>" + bean.getData().getUrl().replace("https://mobile.yangkeduo.com", "pinduoduo://com.xunmeng.pinduoduo"));
                                } else {
                                    Intent intent = new Intent("android.intent.action.VIEW",
                                            Uri.parse(bean.getData().getShortUrl()));
                                    startActivity(intent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                break;

            case R.id.ll_life_service:
                getActivity().startActivity(new Intent(getActivity(), CommunityMessageActivity.class));
                break;
            case R.id.iv_community_contanct:
                getActivity().startActivity(new Intent(getActivity(), ContanctActivity.class));
                break;
            case R.id.iv_community_message:
                getActivity().startActivity(new Intent(getActivity(), CommunityMessageActivity.class));
                break;
            case R.id.tv_no_location_permission:
                // Sends the user to the app's permission settings so location can be granted,
                // after which onResume hides the hint.
                PackageUtils.gotoSettingPermmistion(getActivity());
                break;
            case R.id.iv_fa_dongtai:
                // Shown only when the popup exists and is not already visible. The y offset moves
                // it above the button: a height of 120 px gives -(120 + 300) = -420.
                if (popupWindow != null && !popupWindow.isShowing()) {
                    int height = iv_fa_dongtai.getHeight();
                    popupWindow.showAsDropDown(iv_fa_dongtai, 0, -(height + 300), Gravity.TOP);
                }
                break;
        }
    }


    /**
     * The popup wraps its content and is focusable and touchable outside its bounds, so a tap
     * outside or Back dismisses it. Both entries open AddDongTaiActivity, with resourceType "0" or
     * "1", and close the popup.
     */
    public void initAddDongtaiPop() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.add_dongtai_pop_view, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);

        LinearLayout ll_pop_fa_dongtai = contentView.findViewById(R.id.ll_pop_fa_dongtai);
        ll_pop_fa_dongtai.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), AddDongTaiActivity.class).putExtra("resourceType", "0"));
            popupWindow.dismiss();
        });

        LinearLayout ll_pop_fa_video = contentView.findViewById(R.id.ll_pop_fa_video);
        ll_pop_fa_video.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), AddDongTaiActivity.class).putExtra("resourceType", "1"));
            popupWindow.dismiss();
        });
    }

    /**
     * Bindings and the location client are released here instead of in onDestroyView, because the
     * root view is cached for the life of the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    /**
     * Required by View.OnClickListener; clicks on the bound ids are handled in onViewClick.
     */
    @Override
    public void onClick(View v) {
        view.getId();
    }

    /**
     * Last known app bar state, compared in the offset listener so the refresh toggle only changes
     * on entering expanded or collapsed.
     */
    private enum CollapsingToolbarLayoutState {
        EXPANDED, // 展开状态
        COLLAPSED, // 折叠状态
        INTERNEDIATE // 中间状态
    }


}
