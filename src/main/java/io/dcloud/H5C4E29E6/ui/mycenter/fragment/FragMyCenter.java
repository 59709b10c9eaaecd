/*
 * Builds and runs the personal-center screen: a RecyclerView whose header, inflated here, holds
 * the avatar, nickname, invitation code, balances and menu rows, under a toolbar that stays
 * transparent until the list is scrolled. Data comes from getMyCenterData, which fetches the
 * member record over HTTP, parses it with Gson into myCenterBean, fills the header and toolbar,
 * and caches member fields in App.userInfoSp. A reload starts on pull-to-refresh, after adapter
 * setup, and on EventBus events for login, avatar change, verification and a sticky MyCenterEvent.
 * Scroll distance adds up in mDistance and, scaled by the toolbar height, moves the header avatar
 * aside and reveals a toolbar copy. Clicks go to other screens through a switch on view id.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.squareup.okhttp.Request;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseFragment;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity.AllSafeOrderActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.MyInfoActivity;
import io.dcloud.H5C4E29E6.ui.mall.event.MyCenterEvent;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.AboutUsActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.FeedbackActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.GuideNewsAcivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.InviteFriendsNewActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.MessageNewActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.MyCenterNewSCActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.MyRecommenActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.MyTeamActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.OldMoneyNewActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.OrderActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.OrderTwoActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.RealNameActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.SetUpActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.UserUpgradeActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.WithdrawalActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.adapter.MyCenterAdapter;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.MyCenterBean;
import io.dcloud.H5C4E29E6.ui.mycenter.event.UpdateHeadUrlEvent;
import io.dcloud.H5C4E29E6.ui.mycenter.event.UseLoginSucEvent;
import io.dcloud.H5C4E29E6.ui.mycenter.event.VerifiedEvent;
import io.dcloud.H5C4E29E6.utils.HttpTools;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.ScreenUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的中心
 */


public class FragMyCenter extends BaseFragment implements View.OnClickListener {


    /**
     * Views bound by ButterKnife in onCreateView come from the fragment layout. The avatar and
     * name here are the toolbar copies, shown only once the scroll passes half its range.
     */
    @BindView(R.id.iv_pic_center)
    ImageView iv_pic_center;
    @BindView(R.id.toolbar_ll_bg)
    LinearLayout toolbarLlBg;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.viewTop)
    View viewTop;
    @BindView(R.id.tv_shezhi_center)
    TextView tvShezhi;
    /**
     * Root view cached across onCreateView calls, so inflating, binding and adapter setup happen
     * once per fragment instance, and later calls only register with EventBus again.
     */
    private View view;
    /**
     * Header views looked up in initAdapter. They are null until then, so any method that touches
     * them, such as setShiMing, must run after initAdapter.
     */
    private TextView tv_item_name, tv_kouling, tv_xlj2, tv_top1, tv_top2, tv_top3, tv_top4, tv_shezhi_header,
            tv_shiming, tv_jiantou, tv_yincang, tv_fuzhi;
    private ImageView iv_shiming_arrow, iv_dengji;
    private LinearLayout ll_guanyu, ll_shezhi, ll_liulanlishi, ll_wodetuijian, ll_yijianfankui, ll_xiaoxitongzhi,
            ll_yaoqinghaoyou, ll_wodeshoucang,
            ll_wodedingdan, ll_tuanduidingdan, ll_3, ll_vipapply, ll_guidenews, ll_go_renzhen, ll_name_level,
            ll_kou_ling;

    private RelativeLayout rl_head_view, rlHasAuth;
    private QMUIRelativeLayout rl_safe;
    /**
     * Header avatar. The scroll listener scales and moves it, and a click on it opens the profile.
     */
    ImageView iv_pic;
    private TextView tvMoney;
    private QMUILinearLayout ll_upgrade;
    Unbinder unbinder;
    /**
     * Last parsed server reply, null until the first reply arrives. It is assigned for every
     * parsed reply, even one with a nonzero code, and the click handlers read the invitation code
     * and head URL from it.
     */
    private MyCenterBean myCenterBean;

    /**
     * Toolbar size, taken once by the layout listener in onCreateView. The height is 0 until then,
     * and twice its value sets the scroll range used for percent.
     */
    private int toolbarLlBgHeight, toolbarLlBgWidth;
    private MyCenterAdapter myCenterAdapter;
    private QMUIAlphaTextView tv_tixian;
    /**
     * Measured once from the header by layout listeners in initAdapter. iv_pic_screen_width holds
     * the avatar's left x on screen and, with iv_picgetWidth, sets how far the header slides in
     * onScrolled.
     */
    private int iv_pic_screen_width, iv_picgetWidth, ll_name_level_width;
    int px14, px10;

    private int mDistance = 0;//RecyclerView 累计滚动过的垂直距离

    private final String TAG = "FragMyCenter";


    public FragMyCenter() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // First creation only: inflate, bind, measure the toolbar, then build the header.
        // setShiMing must follow initData because the verification views are found in initAdapter.
        if (view == null) {
            view = inflater.inflate(R.layout.frg_my_center, container, false);
            unbinder = ButterKnife.bind(this, view);
            // The toolbar size is known only after the first layout pass, so it is read in a
            // one-shot listener. The same listener starts the toolbar transparent with the
            // centered avatar and name hidden.
            toolbarLlBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    //防止多次获取，获取完之后移除
                    toolbarLlBgHeight = toolbarLlBg.getHeight();
                    toolbarLlBgWidth = toolbarLlBg.getWidth();
                    toolbarLlBg.setBackgroundColor(getResources().getColor(R.color.transparent));
                    Log.e(TAG, "addOnGlobalLayoutListener Height=" + toolbarLlBgHeight);
                    iv_pic_center.setVisibility(View.GONE);
                    tvName.setVisibility(View.GONE);
                    toolbarLlBg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            initData(false);
            // A stored non-empty idCard means the member is verified, so the verification prompt
            // is hidden.
            if (!TextUtils.isEmpty(App.userInfoSp.getString("idCard", ""))) {
                setShiMing();
            }
            return view;
        }
        // On re-creation the cached view is returned as it is. Registration is repeated because
        // onDestroyView unregisters the fragment.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }


    /**
     * Sticky, so a MyCenterEvent posted before this fragment registered is still delivered when it
     * registers, and each delivery starts a reload.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void positionEvent(MyCenterEvent event) {
        getMyCenterData();
    }

    /**
     * Registers for events, optionally resets the toolbar, then rebuilds the scroll listener and
     * the adapter with a new header. With isFromLoginoutSuc true it scrolls nestedScorllview_list,
     * which only an earlier initAdapter sets, so that path needs the view to have been created
     * first.
     */
    public void initData(boolean isFromLoginoutSuc) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (isFromLoginoutSuc) {
            iv_pic_center.setVisibility(View.GONE);
            tvName.setVisibility(View.GONE);
            toolbarLlBg.setBackgroundColor(getResources().getColor(R.color.transparent));
            // Zeroing mDistance makes the next onScrolled compute percent from the top again,
            // matching the toolbar reset above.
            mDistance = 0;
            nestedScorllview_list.scrollTo(0, 0);
        }
        // initView touches only views bound in onCreateView, while initAdapter creates the header
        // views, so each call here builds a fresh header and adapter.
        initView();
        initAdapter();
    }

    /**
     * 登陆成功之后刷新获取数据
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSucRefresh(UseLoginSucEvent event) {
        getMyCenterData();
    }


    /**
     * Reloads after the avatar changes, so both avatar images pick up the new head URL.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void headUrlRefresh(UpdateHeadUrlEvent event) {
        getMyCenterData();
    }

    /**
     * The idCard check reads whatever App.userInfoSp holds at this moment. getMyCenterData writes
     * the new value only inside its response callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshShiMint(VerifiedEvent event) {
        getMyCenterData();
        if (!TextUtils.isEmpty(App.userInfoSp.getString("idCard", ""))) {
            setShiMing();
        }
    }

    private void initView() {
        px14 = ScreenUtils.dipTopx(mContext, 4);
        px10 = ScreenUtils.dipTopx(mContext, 0);


        swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // Clearing first keeps a single listener when initData runs again, so dy is not added to
        // mDistance twice per scroll.
        rv.clearOnScrollListeners();

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //第一个子控件的 top，用于判断列表是否在顶部
                int slideOffest;
                // The first child's top goes negative once it has scrolled partly out of view. An
                // empty list counts as being at the top.
                if (recyclerView != null && recyclerView.getChildCount() != 0) {
                    slideOffest = recyclerView.getChildAt(0).getTop();
                } else {
                    slideOffest = 0;
                }
                // 作用：解决SwipeRefreshLayout与RecyclerView滑动事件冲突的问题
                //进行滑动时获取列表当前的top
                swipeRefreshLayout.setEnabled(slideOffest >= 0 && recyclerView != null && !recyclerView.canScrollVertically(-1));
                // mDistance sums dy over every scroll event instead of reading the list offset.
                // Only initData(true) sets it back to 0.
                mDistance += dy;
                // 滚动进度：累计距离相对于两倍标题栏高度的比例
                float percent = mDistance * 1f / (toolbarLlBgHeight * 2);
                Log.e(TAG, "mDistance=" + mDistance + " percent=" + percent + " toolbarLlBgHeight=" + toolbarLlBgHeight);
                // Example: with a 100px toolbar the range is 200px, so 50px scrolled gives 0.25,
                // 120px gives 0.6 and 200px gives 1.0. While the toolbar height is still 0, any
                // distance divides to infinity or NaN and falls into the last branch. At exactly 0
                // the header avatar returns to full size with no offset.
                if (percent == 0) {
                    iv_pic.setScaleX(1.0f);
                    iv_pic.setScaleY(1.0f);

                    iv_pic.setTranslationX(0);
                    iv_pic.setTranslationY(0);


                } else if (percent < 1) {
                    // Up to halfway the toolbar stays transparent and the header avatar shrinks
                    // and slides left. At 0.25 the avatar scales to 0.75 and rl_head_view moves
                    // left by a quarter of the avatar's screen x plus 10dp.
                    if (percent <= 0.5) {
                        iv_pic_center.setVisibility(View.GONE);
                        tvName.setVisibility(View.GONE);
                        toolbarLlBg.setBackgroundColor(getResources().getColor(R.color.transparent));

                        iv_pic.setScaleX(1 - percent);
                        iv_pic.setScaleY(1 - percent);
                        // New wrap-content params with a 15dp left margin are applied on every
                        // scroll event in this range, replacing the avatar's params from the
                        // layout.
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(ScreenUtil.dip2px(15), 0, 0, 0);
                        iv_pic.setLayoutParams(layoutParams);

                        rl_head_view.setTranslationX(-(iv_pic_screen_width + ScreenUtil.dip2px(10)) * percent);

                        // iv_dengji is hidden here and made visible again a few lines below, so it
                        // ends up visible in this branch.
                        iv_dengji.setVisibility(View.GONE);
                        // The name row moves left by half the avatar width times percent.
                        // iv_picgetWidth / 2 is integer division, so an odd width loses the half
                        // pixel.
                        ll_name_level.setTranslationX(-(iv_picgetWidth / 2) * percent);

                        rl_head_view.setVisibility(View.VISIBLE);
                        ll_kou_ling.setVisibility(View.VISIBLE);
                        iv_dengji.setVisibility(View.VISIBLE);
                        // The verification entry shows only while no idCard is stored.
                        if (!TextUtils.isEmpty(App.userInfoSp.getString("idCard", ""))) {
                            ll_go_renzhen.setVisibility(View.GONE);
                        } else {
                            ll_go_renzhen.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Past halfway the toolbar turns opaque white and shows its own avatar and
                        // name. The header avatar block is set INVISIBLE rather than GONE, so it
                        // keeps its space in the layout.
                        iv_pic_center.setVisibility(View.VISIBLE);
                        tvName.setVisibility(View.VISIBLE);
                        toolbarLlBg.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        rl_head_view.setVisibility(View.INVISIBLE);
                        ll_kou_ling.setVisibility(View.GONE);
                        iv_dengji.setVisibility(View.GONE);
                        ll_go_renzhen.setVisibility(View.GONE);
                    }

                } else {
                    // At or past the full range, twice the toolbar height, the toolbar stays
                    // white. Header visibility stays as the previous branch left it.
                    toolbarLlBg.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    iv_pic_center.setVisibility(View.VISIBLE);
                    tvName.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Unregistering here is why onCreateView registers again. removeAllStickyEvents clears
        // every sticky event on the default bus, so a later registration receives no pending
        // MyCenterEvent.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
    }

    private void initAdapter() {
        // The adapter starts with no data. The header inflated below carries the screen's content.
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        myCenterAdapter = new MyCenterAdapter(null);
        rv.setAdapter(myCenterAdapter);
        // Inflated with a null parent, so the header root's own layout attributes get no parent to
        // apply to.
        View heardView = LayoutInflater.from(mContext).inflate(R.layout.item_my_center_top, null);
        rl_safe = heardView.findViewById(R.id.rl_safe);
        iv_pic = heardView.findViewById(R.id.iv_pic);
        rl_head_view = heardView.findViewById(R.id.rl_head_view);
        nestedScorllview_list = heardView.findViewById(R.id.nestedScorllview_list);
        // After the first layout, stores the avatar's screen x and width for the scroll slide. The
        // listener removes itself, so the values are taken once per header.
        iv_pic.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int[] loc = new int[2];
                iv_pic.getLocationInWindow(loc);//获取在当前窗口内的绝对坐标
                // This call overwrites the window coordinates from the line above, so loc[0] ends
                // as the screen x.
                iv_pic.getLocationOnScreen(loc);//获取在在整个屏幕内的绝对坐标,注意这里两个方法的区别
                iv_pic_screen_width = loc[0];
                iv_pic.getHeight();
                iv_picgetWidth = iv_pic.getWidth();
                Log.e(TAG, "获取屏幕中的位置坐标 location [0]=" + loc[0]);
                iv_pic.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        ll_name_level = heardView.findViewById(R.id.ll_name_level);
        ll_go_renzhen = heardView.findViewById(R.id.ll_go_renzhen);
        ll_kou_ling = heardView.findViewById(R.id.ll_kou_ling);
        // Measures the name row once, after layout, then removes the listener.
        ll_name_level.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                //防止多次获取，获取宽度之后移除
                ll_name_level_width = ll_name_level.getWidth();
                ll_name_level.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        tv_shezhi_header = heardView.findViewById(R.id.tv_shezhi_header);
        tv_shezhi_header.setOnClickListener(this);

        ll_3 = heardView.findViewById(R.id.ll_3);
        tv_shiming = heardView.findViewById(R.id.tv_shiming);
        tv_jiantou = heardView.findViewById(R.id.tv_jiantou);
        iv_shiming_arrow = heardView.findViewById(R.id.iv_shiming_arrow);
        ll_guanyu = heardView.findViewById(R.id.ll_guanyu);
        ll_liulanlishi = heardView.findViewById(R.id.ll_liulanlishi);  //浏览记录
        ll_wodetuijian = heardView.findViewById(R.id.ll_wodetuijian); //我的推荐
        ll_yijianfankui = heardView.findViewById(R.id.ll_yijianfankui);
        ll_xiaoxitongzhi = heardView.findViewById(R.id.ll_xiaoxitongzhi);
        ll_yaoqinghaoyou = heardView.findViewById(R.id.ll_yaoqinghaoyou);
        ll_shezhi = heardView.findViewById(R.id.ll_shezhi);
        ll_wodedingdan = heardView.findViewById(R.id.ll_wodedingdan);
        ll_tuanduidingdan = heardView.findViewById(R.id.ll_tuanduidingdan);
        ll_wodeshoucang = heardView.findViewById(R.id.ll_wodeshoucang);
        iv_pic = heardView.findViewById(R.id.iv_pic);
        tv_tixian = heardView.findViewById(R.id.tv_tixian);
        tv_item_name = heardView.findViewById(R.id.tv_name);
        tv_kouling = heardView.findViewById(R.id.tv_kouling);
        tv_xlj2 = heardView.findViewById(R.id.tv_xlj2);
        tv_top1 = heardView.findViewById(R.id.tv_top1);
        tv_top2 = heardView.findViewById(R.id.tv_top2);
        tv_top3 = heardView.findViewById(R.id.tv_top3);
        tv_top4 = heardView.findViewById(R.id.tv_top4);
        iv_dengji = heardView.findViewById(R.id.iv_dengji);
        tv_yincang = heardView.findViewById(R.id.tv_yincang);
        tv_fuzhi = heardView.findViewById(R.id.tv_fuzhi);

        // setFlags replaces every paint flag with just the underline flag, which clears
        // anti-aliasing, so the next line turns it back on.
        tv_yincang.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_yincang.getPaint().setAntiAlias(true);//抗锯齿
        tv_fuzhi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_fuzhi.getPaint().setAntiAlias(true);//抗锯齿

        ll_vipapply = heardView.findViewById(R.id.ll_vipapply);
        ll_guidenews = heardView.findViewById(R.id.ll_guidenews);
        ll_upgrade = heardView.findViewById(R.id.ll_upgrade);
        rlHasAuth = heardView.findViewById(R.id.rlHasAuth);
        tvMoney = heardView.findViewById(R.id.tvMoney);
        rlHasAuth.setOnClickListener(this);


        // Each of these header clicks is handled by onClick below, by view id.
        ll_3.setOnClickListener(this);
        tv_shiming.setOnClickListener(this);
        ll_guanyu.setOnClickListener(this);
        ll_liulanlishi.setOnClickListener(this);
        ll_wodetuijian.setOnClickListener(this);
        ll_yijianfankui.setOnClickListener(this);
        ll_xiaoxitongzhi.setOnClickListener(this);
        ll_yaoqinghaoyou.setOnClickListener(this);
        ll_shezhi.setOnClickListener(this);
        ll_wodedingdan.setOnClickListener(this);
        ll_tuanduidingdan.setOnClickListener(this);
        ll_wodeshoucang.setOnClickListener(this);
        tv_tixian.setOnClickListener(this);
        tv_yincang.setOnClickListener(this);
        tv_fuzhi.setOnClickListener(this);
        ll_vipapply.setOnClickListener(this);
        ll_guidenews.setOnClickListener(this);
        iv_pic.setOnClickListener(this);
        ll_upgrade.setOnClickListener(this);
        iv_dengji.setOnClickListener(this);
        rl_safe.setOnClickListener(this);
        // The header is attached before the first load, and getMyCenterData fills the views found
        // above, so these lookups must come before it.
        myCenterAdapter.addHeaderView(heardView);
        getMyCenterData();

        // Pull-to-refresh reuses the same load. Both callbacks stop the spinner.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            getMyCenterData();
        });
    }


    /**
     * Scroll container inside the header, assigned in initAdapter and scrolled back to the top by
     * initData(true).
     */
    private NestedScrollView nestedScorllview_list;

    /**
     * Fetches the member page and fills the header and toolbar. On error it only stops the spinner
     * and shows a toast. On a reply it keeps the parsed bean and, when the code is 0, fills each
     * section whose object is present; a missing section is skipped, so its old values stay on
     * screen.
     */
    public void getMyCenterData() {
        HttpTools.httpGetMyCenterData(new HttpTools.OnHttpGetListener() {
            @Override
            public void onError(Request request, Exception e) {
                swipeRefreshLayout.setRefreshing(false);
                Logger.e("response==失败>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");
            }

            @Override
            public void onResponse(String response) {
                swipeRefreshLayout.setRefreshing(false);
                Logger.e("response==获取我的页面信息>" + response);
                Gson gson = new Gson();
                myCenterBean = gson.fromJson(response, MyCenterBean.class);
                // Only code 0 updates the screen. Any other code shows a toast while myCenterBean
                // still holds that reply.
                if (myCenterBean.getCode() == 0) {
                    swipeRefreshLayout.setRefreshing(false);
                    if (myCenterBean.getData().getMember() != null) {
                        // Level 0 shows the ordinary badge and the upgrade entry. Any other level
                        // shows the other badge and the rlHasAuth entry instead.
                        if (myCenterBean.getData().getMember().getLevel() == 0) {
                            iv_dengji.setImageResource(R.drawable.putonghuiyuanbiao);
                            ll_upgrade.setVisibility(View.VISIBLE);
                            rlHasAuth.setVisibility(View.GONE);
                        } else {
                            iv_dengji.setImageResource(R.drawable.chaojihuiyuanbiao);
                            ll_upgrade.setVisibility(View.GONE);
                            rlHasAuth.setVisibility(View.VISIBLE);
                        }
                        // Member fields are cached in App.userInfoSp, with the create time under
                        // the key data. This class reads idCard back from here in the scroll
                        // listener, in refreshShiMint and in the next line.
                        App.userInfoSp.edit().putString("headUrl", myCenterBean.getData().getMember().getHeadUrl()).putString("nickName", myCenterBean.getData().getMember().getNickName()).putString("data", myCenterBean.getData().getMember().getCreateTime()).putInt("level", myCenterBean.getData().getMember().getLevel()).putString("idCard", myCenterBean.getData().getMember().getIdCard()).apply();

                        // Reads back the value just written, so a member with an idCard sees
                        // rl_safe.
                        if (!TextUtils.isEmpty(App.userInfoSp.getString("idCard", ""))) {
                            rl_safe.setVisibility(View.VISIBLE);
                        } else {
                            rl_safe.setVisibility(View.GONE);
                        }
                        // Both avatars load the same URL with a placeholder, an error image and a
                        // circle crop. An empty URL sets the default drawable directly.
                        if (!TextUtils.isEmpty(myCenterBean.getData().getMember().getHeadUrl())) {
                            Glide.with(mContext).load(myCenterBean.getData().getMember().getHeadUrl()).apply(new RequestOptionsStrategy().placeholder(R.drawable.wd_morentouxiang).error(R.drawable.wd_morentouxiang)
                                    .circleCrop())
                                    .thumbnail(0.2f).into(iv_pic);

                            Glide.with(mContext).load(myCenterBean.getData().getMember().getHeadUrl()).apply(new RequestOptionsStrategy().placeholder(R.drawable.wd_morentouxiang).error(R.drawable.wd_morentouxiang)
                                    .circleCrop())
                                    .thumbnail(0.2f).into(iv_pic_center);
                        } else {
                            iv_pic.setImageResource(R.drawable.wd_morentouxiang);
                            iv_pic_center.setImageResource(R.drawable.wd_morentouxiang);
                        }
                        tv_item_name.setText(myCenterBean.getData().getMember().getNickName());
                        tvName.setText(myCenterBean.getData().getMember().getNickName());
                        // The hide flag saved by the tv_yincang toggle decides whether the code is
                        // masked and which label the toggle shows, so the label stays in step with
                        // the mask.
                        if (App.userInfoSp.getBoolean("hide_invitationcode", false)) {
                            tv_kouling.setText("邀请口令 *******");
                            tv_yincang.setText("显示");
                        } else {
                            tv_kouling.setText("邀请口令 " + myCenterBean.getData().getMember().getInvitationCode());
                            tv_yincang.setText("隐藏");
                        }
                        App.userInfoSp.edit().putString("invitationcode", myCenterBean.getData().getMember().getInvitationCode()).apply();
                    }
                    // Balance, enjoy-old money and the order figures are each filled only when
                    // present in the reply.
                    if (myCenterBean.getData().getBalance() != null) {
                        tv_xlj2.setText("" + myCenterBean.getData().getBalance().getMoneyShow());
                    }
                    if (myCenterBean.getData().getEnjoyOld() != null) {
                        tvMoney.setText("¥ " + myCenterBean.getData().getEnjoyOld().getMoneyShow());
                    }
                    if (myCenterBean.getData().getOrderInfo() != null) {
                        tv_top1.setText(myCenterBean.getData().getOrderInfo().getTodayRate());
                        tv_top2.setText(myCenterBean.getData().getOrderInfo().getYesterdayRebate());
                        tv_top3.setText(myCenterBean.getData().getOrderInfo().getCurrentMonthRebate());
                        tv_top4.setText(myCenterBean.getData().getOrderInfo().getLastMonthRebate());
                    }
                } else {
                    ToastUtil.showShort(mContext, "数据请求失败！");
                }
            }
        });

    }

    /**
     * Hides the verification prompt, its arrow text and its arrow icon. initAdapter must have run
     * first, since these views come from the header.
     */
    private void setShiMing() {
        tv_shiming.setVisibility(View.GONE);
        tv_jiantou.setVisibility(View.GONE);
        iv_shiming_arrow.setVisibility(View.GONE);
    }

    /**
     * Handles clicks on views bound from the fragment layout. Only the toolbar avatar and the
     * toolbar settings text have cases; other ids reach the empty default.
     */
    @OnClick({2131297535, 2131296900, 2131297966, 2131298114, 2131297686})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pic_center:
                // A non-null bean only shows that some reply was parsed, not that it carried a
                // member.
                if (myCenterBean != null) {
                    mContext.startActivity(new Intent(mContext, MyInfoActivity.class));
                } else {
                    ToastUtil.showShort(getActivity(), "获取个人信息失败了,请重新登录");
                }
                break;
            case R.id.tv_shezhi_center:
                mContext.startActivity(new Intent(mContext, SetUpActivity.class));
                break;
            default:
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The upgrade row and the level badge open the same screen.
            case R.id.ll_upgrade:
            case R.id.iv_dengji://等级
                mContext.startActivity(new Intent(mContext, UserUpgradeActivity.class));
                break;
            case R.id.iv_pic://头像
                // Each level is checked, so a missing data or member object shows the re-login
                // toast instead of opening the profile.
                if (myCenterBean != null) {
                    MyCenterBean.DataBean dataBean = myCenterBean.getData();
                    if (dataBean != null) {
                        MyCenterBean.DataBean.MemberBean memberBean = dataBean.getMember();
                        if (memberBean != null) {
                            // 到个人资料页
                            mContext.startActivity(new Intent(mContext, MyInfoActivity.class));
                        } else {
                            ToastUtil.showShort(getActivity(), "获取个人信息失败了,请重新登录");
                        }
                    } else {
                        ToastUtil.showShort(getActivity(), "获取个人信息失败了,请重新登录");
                    }
                } else {
                    ToastUtil.showShort(getActivity(), "获取个人信息失败了,请重新登录");
                }
                break;
            case R.id.ll_guanyu://关于我们
                mContext.startActivity(new Intent(mContext, AboutUsActivity.class));
                break;
            case R.id.ll_liulanlishi://浏览记录
                mContext.startActivity(new Intent(mContext, MyRecommenActivity.class).putExtra("type", "lishi"));
                break;
            case R.id.ll_yijianfankui://意见反馈
                mContext.startActivity(new Intent(mContext, FeedbackActivity.class));
                break;
            case R.id.ll_xiaoxitongzhi://消息通知
                mContext.startActivity(new Intent(mContext, MessageNewActivity.class));
                break;
            case R.id.ll_3://我的团队
                mContext.startActivity(new Intent(mContext, MyTeamActivity.class));
                break;
            case R.id.ll_yaoqinghaoyou://邀请好友
                // Passes the invitation code and head URL from the last reply. The VIP application
                // row below opens the same screen with the same extras.
                if (myCenterBean != null) {
                    Intent intent = new Intent(mContext, InviteFriendsNewActivity.class);
                    intent.putExtra("inviteCode", myCenterBean.getData().getMember().getInvitationCode());
                    intent.putExtra("headIconUrl", myCenterBean.getData().getMember().getHeadUrl());
                    mContext.startActivity(intent);
                }
                break;
            case R.id.ll_wodeshoucang://我的收藏
                mContext.startActivity(new Intent(mContext, MyCenterNewSCActivity.class));
                break;
            case R.id.ll_shezhi://设置
            case R.id.tv_shezhi_header:
                mContext.startActivity(new Intent(mContext, SetUpActivity.class));
                break;
            case R.id.tv_shiming://实名认证
                mContext.startActivity(new Intent(mContext, RealNameActivity.class));
                break;
            case R.id.ll_tuanduidingdan://团队订单
                mContext.startActivity(new Intent(mContext, OrderTwoActivity.class));
                break;
            case R.id.ll_wodedingdan://我的订单
                mContext.startActivity(new Intent(mContext, OrderActivity.class));
                break;
            case R.id.tv_tixian://提现
                mContext.startActivity(new Intent(mContext, WithdrawalActivity.class));
                break;
            case R.id.ll_vipapply://VIP会员申请
                if (myCenterBean != null) {
                    Intent intent = new Intent(mContext, InviteFriendsNewActivity.class);
                    intent.putExtra("inviteCode", myCenterBean.getData().getMember().getInvitationCode());
                    intent.putExtra("headIconUrl", myCenterBean.getData().getMember().getHeadUrl());
                    mContext.startActivity(intent);
                }
                break;
            case R.id.ll_guidenews://导购资讯
                mContext.startActivity(new Intent(mContext, GuideNewsAcivity.class));
                break;
            case R.id.tv_yincang://用户隐藏显示邀请口令
                // The current label decides the direction. A label reading "显示" reveals the code
                // and stores false; any other label masks it and stores true, which
                // getMyCenterData reads on the next load.
                if (myCenterBean != null) {
                    if (tv_yincang.getText().toString().equals("显示")) {
                        tv_yincang.setText("隐藏");
                        tv_kouling.setText("邀请口令 " + myCenterBean.getData().getMember().getInvitationCode());
                        App.userInfoSp.edit().putBoolean("hide_invitationcode", false).apply();
                    } else {
                        tv_yincang.setText("显示");
                        tv_kouling.setText("邀请口令 *******");
                        App.userInfoSp.edit().putBoolean("hide_invitationcode", true).apply();
                    }
                }
                break;
            case R.id.tv_fuzhi://复制邀请口令
                if (myCenterBean != null) {
                    // Copies the code from the last reply rather than the label text, so it also
                    // works while the code is masked.
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText("word_copy", myCenterBean.getData().getMember().getInvitationCode()));
                    ToastUtil.showShort(mContext, "复制成功！");
                }
                break;
            // These two start their screens through the fragment's own startActivity instead of
            // mContext.
            case R.id.rl_safe:
                startActivity(new Intent(getActivity(), AllSafeOrderActivity.class));
                break;
            case R.id.rlHasAuth:
                startActivity(new Intent(getActivity(), OldMoneyNewActivity.class));
                break;
            default:
                break;
        }
    }

}
