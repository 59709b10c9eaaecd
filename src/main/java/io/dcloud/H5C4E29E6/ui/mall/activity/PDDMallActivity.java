/*
 * Shows a tabbed product screen. Eighteen PDDMallFragment pages, each built from a code string,
 * are paired by index with eighteen tab titles and placed in a ViewPager linked to a TabLayout.
 * The tabs use custom views that show the selected tab bold with its indicator. onCreate binds the
 * views, then builds the tabs, then registers on the default EventBus so that a ScrollUpEvent
 * re-expands the app bar; onDestroy unregisters. The toolbar back button closes the screen, the
 * keyword bar opens search, and four image views only show toasts.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.mall.adapter.MyViewPagerAdapter;
import io.dcloud.H5C4E29E6.ui.mall.event.ScrollUpEvent;
import io.dcloud.H5C4E29E6.ui.mall.fragment.PDDMallFragment;
import io.dcloud.H5C4E29E6.ui.mall.newsbean.PddBean;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PDDMallActivity extends BaseActivity {

    @BindView(R.id.viewTop)
    View viewTop;
    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.toolbar_tv_menu)
    TextView toolbarTvMenu;
    @BindView(R.id.toolbar_iv_menu)
    ImageView toolbarIvMenu;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.iv_4)
    ImageView iv4;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Tab titles. The title at index i labels the page at index i in mFragments, so both lists
     * must keep the same length and order.
     */
    private ArrayList<String> list2 = new ArrayList<>();
    /**
     * Pages for the ViewPager, one for each title in list2.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private MyViewPagerAdapter myViewPagerAdapter;
    private String type = "";
    private PddBean pddBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdd_mall);
        // Must run before initView, which uses the bound toolbar, tab and pager fields.
        ButterKnife.bind(this);
        initView();
        initAdapter();
        // Registration comes last, once the app bar exists, because registering can hand a pending
        // sticky ScrollUpEvent straight to scrollUpClick.
        initData();
    }

    private void initView() {
        toolbarTvTitle.setText("拼多多专区");
        // Eighteen titles, in the order the tabs appear.
        list2.add("百货");
        list2.add("母婴");
        list2.add("食品");
        list2.add("女装");
        list2.add("电器");
        list2.add("鞋包");
        list2.add("内衣");
        list2.add("美妆");
        list2.add("男装");
        list2.add("水果");
        list2.add("家纺");
        list2.add("文具");
        list2.add("运动");
        list2.add("虚拟");
        list2.add("汽车");
        list2.add("家装");
        list2.add("家具");
        list2.add("医药");


        // Replaces the TabLayout's default indicator drawable; each custom tab view also carries
        // its own indicator view.
        Drawable drawable = getResources().getDrawable(R.drawable.shape_baise_corners10);
        tablayout.setSelectedTabIndicator(drawable);//下划线指示器样式


        // Each fragment gets its own code string. The order here must match list2 so that each
        // title sits over the right page.
        mFragments.add(PDDMallFragment.newInstance("20100"));
        mFragments.add(PDDMallFragment.newInstance("20200"));
        mFragments.add(PDDMallFragment.newInstance("20300"));
        mFragments.add(PDDMallFragment.newInstance("20400"));
        mFragments.add(PDDMallFragment.newInstance("20500"));
        mFragments.add(PDDMallFragment.newInstance("20600"));
        mFragments.add(PDDMallFragment.newInstance("20700"));
        mFragments.add(PDDMallFragment.newInstance("20800"));
        mFragments.add(PDDMallFragment.newInstance("20900"));
        mFragments.add(PDDMallFragment.newInstance("21000"));
        mFragments.add(PDDMallFragment.newInstance("21100"));
        mFragments.add(PDDMallFragment.newInstance("21200"));
        mFragments.add(PDDMallFragment.newInstance("21300"));
        mFragments.add(PDDMallFragment.newInstance("21400"));
        mFragments.add(PDDMallFragment.newInstance("21500"));
        mFragments.add(PDDMallFragment.newInstance("21600"));
        mFragments.add(PDDMallFragment.newInstance("21700"));
        mFragments.add(PDDMallFragment.newInstance("21800"));


        // The adapter is created only after both lists are filled, so it is given all eighteen
        // pages and titles.
        myViewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), mFragments, list2);
        // The adapter must be set before the pager is linked to the TabLayout. Linking builds the
        // tabs, and initTableLayout then gives those tabs their custom views. If these steps run
        // in a different order, the tabs are left without the custom views.
        viewpager.setAdapter(myViewPagerAdapter);
        //支持TabLayout和ViewPager关联起来
        tablayout.setupWithViewPager(viewpager);
        //设置自定义view
        initTableLayout(viewpager, tablayout, list2);

        // All three callbacks are empty; tab styling follows selection through the TabLayout
        // listener instead.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * A sticky subscriber that runs on the main thread, where the AppBarLayout may be changed. Any
     * ScrollUpEvent posted on the default bus fully expands the app bar, including one already
     * pending when this activity registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void scrollUpClick(ScrollUpEvent scrollUpEvent) {
        appBarLayout.setExpanded(true);
    }

    /**
     * Registers only once, since a second register call on EventBus throws. Register has already
     * delivered any pending sticky ScrollUpEvent. Right after it, every sticky event on the
     * default bus, of every type, is removed so none is replayed to later subscribers.
     */
    private void initData() {
        //注册Eventbus 默认不注册，需要手动注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            EventBus.getDefault().removeAllStickyEvents();
        }
    }

    //关闭Eventbus
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering drops the bus's reference to this destroyed activity. Clearing sticky
        // events again keeps any posted while the screen was open from outliving it.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * @param viewpager 关联的viewpager
     * @param tabLayout tab
     * @param tabTitle  标题列表
     */
    public void initTableLayout(final ViewPager viewpager, TabLayout tabLayout, final ArrayList<String> tabTitle) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // getTabAt returns null for an index out of range, and this guard skips such a tab.
            if (tab != null) {
                tab.setCustomView(getTabView(tabTitle, i));
            }
        }
        //选中Tab
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps the pager on the chosen page, then shows the tab bold with its indicator
                // visible.
                viewpager.setCurrentItem(tab.getPosition());
                View view = tab.getCustomView();
                if (view != null) {
                    TextView titleView = view.findViewById(R.id.tab_item_textview);
                    View indicator = view.findViewById(R.id.view_indeicator);
                    titleView.setTextSize(15);
                    titleView.setTextColor(ContextCompat.getColor(mContext, R.color.color10));
                    titleView.getPaint().setFakeBoldText(true);
                    indicator.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Undoes the selected look: plain text and an INVISIBLE indicator. INVISIBLE still
                // keeps its space, so tab widths do not shift.
                View view = tab.getCustomView();
                if (view != null) {
                    TextView titleView = view.findViewById(R.id.tab_item_textview);
                    View indicator = view.findViewById(R.id.view_indeicator);
                    titleView.setTextSize(15);
                    titleView.setTextColor(ContextCompat.getColor(mContext, R.color.color10));
                    titleView.getPaint().setFakeBoldText(false);
                    indicator.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * 创建单个Tab的自定义View
     */
    private View getTabView(ArrayList<String> tabTitle, int i) {
        // Inflated without a parent; the TabLayout attaches the view when setCustomView is called.
        // Only index 0 starts bold with a visible indicator, matching the pager opening on page 0.
        // The other tabs keep the layout's defaults until the listener restyles them.
        View view = LayoutInflater.from(mContext).inflate(R.layout.cx_table_lay, null);
        TextView tv = view.findViewById(R.id.tab_item_textview);
        View indicatorView = view.findViewById(R.id.view_indeicator);
        indicatorView.setBackgroundResource(R.drawable.cx_table_item_indicator_shape);
        tv.setText(tabTitle.get(i));
        tv.setTextColor(ContextCompat.getColor(mContext, R.color.color10));
        tv.setTextSize(15);
        if (i == 0) {
            tv.getPaint().setFakeBoldText(true);
            indicatorView.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Handles the ids listed in the annotation. The search bar opens SearchMainActivity with
     * currentPoint set to 2, and each of the four image views only shows a toast naming its
     * number.
     */
    @OnClick({R.id.toolbar_iv_back, R.id.et_keyword_top, R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.et_keyword_top:
                startActivity(new Intent(mContext, SearchMainActivity.class).putExtra("currentPoint", 2));
                break;
            case R.id.iv_1:
                ToastUtil.showShort(mContext, "点击占位图1");
                break;
            case R.id.iv_2:
                ToastUtil.showShort(mContext, "点击占位图2");
                break;
            case R.id.iv_3:
                ToastUtil.showShort(mContext, "点击占位图3");
                break;
            case R.id.iv_4:
                ToastUtil.showShort(mContext, "点击占位图4");
                break;
        }
    }

    private void initAdapter() {

    }
}
