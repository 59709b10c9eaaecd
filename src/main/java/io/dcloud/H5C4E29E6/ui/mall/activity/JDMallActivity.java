/*
 * Shows a mall screen whose pager holds 23 JDMallFragment pages, each created from its own id
 * string, under a tab strip of matching text labels. onCreate binds the views. initView then fills
 * the label list and the page list in the same order, hands both to MyViewPagerAdapter, links the
 * TabLayout to the ViewPager and swaps in custom tab views. Those views bold the selected label
 * and show its indicator. initData registers the activity with EventBus so that a ScrollUpEvent
 * re-expands the app bar, and onDestroy removes that registration. Clicks on the toolbar, the
 * search box and the images go through onViewClicked.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.content.Intent;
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
import io.dcloud.H5C4E29E6.ui.mall.fragment.JDMallFragment;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JDMallActivity extends BaseActivity {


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
    @BindView(R.id.viewTop)
    View viewTop;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Tab labels: entry i names page i in mFragments, so both lists must keep the same order and
     * length, which is 23 each.
     */
    private ArrayList<String> list2 = new ArrayList<>();

    private MyViewPagerAdapter myViewPagerAdapter;

    /**
     * Pages for the pager, filled in initView before the adapter is built from them.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jd_mall);
        // Views must be bound before initView touches toolbarTvTitle or tablayout, or those fields
        // would still be null.
        ButterKnife.bind(this);
        initView();
        initAdapter();
        initData();
    }


    private void initView() {
        toolbarTvTitle.setText("京东专区");
        list2.add("好券商品");
        list2.add("超级大卖场");
        list2.add("9.9专区");
        list2.add("热销爆品");
        list2.add("为你推荐");
        list2.add("数码家电");
        list2.add("超市");
        list2.add("母婴玩具");
        list2.add("家具日用");
        list2.add("美妆穿搭");
        list2.add("医药保健");
        list2.add("图书文具");
        list2.add("今日必推");
        list2.add("品牌好货");
        list2.add("秒杀商品");
        list2.add("拼购商品");
        list2.add("高收益");
        list2.add("自营热卖榜");
        list2.add("新品首发");
        list2.add("自营");
        list2.add("首购商品");
        list2.add("高佣榜单");
        list2.add("视频商品");

        // Replaces the strip's default selection underline with a drawable; each custom tab view
        // also draws its own indicator.
        tablayout.setSelectedTabIndicator(getResources().getDrawable(R.drawable.shape_baise_corners10));
        // The k-th id string here pairs with the k-th label in list2; for example, "10" goes with
        // the third label.
        mFragments.add(JDMallFragment.newInstance("1"));
        mFragments.add(JDMallFragment.newInstance("2"));
        mFragments.add(JDMallFragment.newInstance("10"));
        mFragments.add(JDMallFragment.newInstance("22"));
        mFragments.add(JDMallFragment.newInstance("23"));
        mFragments.add(JDMallFragment.newInstance("24"));
        mFragments.add(JDMallFragment.newInstance("25"));
        mFragments.add(JDMallFragment.newInstance("26"));
        mFragments.add(JDMallFragment.newInstance("27"));
        mFragments.add(JDMallFragment.newInstance("28"));
        mFragments.add(JDMallFragment.newInstance("29"));
        mFragments.add(JDMallFragment.newInstance("30"));
        mFragments.add(JDMallFragment.newInstance("31"));
        mFragments.add(JDMallFragment.newInstance("32"));
        mFragments.add(JDMallFragment.newInstance("33"));
        mFragments.add(JDMallFragment.newInstance("34"));
        mFragments.add(JDMallFragment.newInstance("40"));
        mFragments.add(JDMallFragment.newInstance("41"));
        mFragments.add(JDMallFragment.newInstance("109"));
        mFragments.add(JDMallFragment.newInstance("110"));
        mFragments.add(JDMallFragment.newInstance("125"));
        mFragments.add(JDMallFragment.newInstance("129"));
        mFragments.add(JDMallFragment.newInstance("130"));
        // The adapter receives the fragment manager plus both lists, and its page count decides
        // how many tabs setupWithViewPager creates.
        myViewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), mFragments, list2);
        viewpager.setAdapter(myViewPagerAdapter);
        //设置viewpager 到 TabLayout
        tablayout.setupWithViewPager(viewpager);
        // Must run after setupWithViewPager, which creates the tabs from the adapter; run earlier,
        // the loop would find no tabs to give custom views.
        initTableLayout(viewpager, tablayout, list2);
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
     * Gives every existing tab a custom view and restyles the tabs as the selection moves. Size
     * and colour are set to the same values in both callbacks, so only the bold weight and the
     * indicator's visibility mark the selected tab.
     */
    public void initTableLayout(final ViewPager viewPager, TabLayout TabLayout, final ArrayList<String> tabNames) {
        for (int i = 0; i < TabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = TabLayout.getTabAt(i);
            // getTabAt returns null for an index without a tab, so such slots are skipped.
            if (tab != null) {
                // Reads tabNames.get(i), so the label list needs at least as many entries as there
                // are tabs, or this throws IndexOutOfBoundsException.
                tab.setCustomView(getTabView(tabNames, i));
            }
        }

        TabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps the pager on the tapped tab's page, since selection can also come from a
                // tap rather than a swipe.
                viewPager.setCurrentItem(tab.getPosition());
                // A tab without a custom view is left unstyled.
                View view = tab.getCustomView();
                if (view != null) {
                    TextView textView = view.findViewById(R.id.tab_item_textview);
                    View view_indeicator = view.findViewById(R.id.view_indeicator);
                    textView.setTextSize(15);
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.color10));
                    textView.getPaint().setFakeBoldText(true);
                    view_indeicator.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView textView = view.findViewById(R.id.tab_item_textview);
                    View view_indeicator = view.findViewById(R.id.view_indeicator);
                    textView.setTextSize(15);
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.color10));
                    textView.getPaint().setFakeBoldText(false);
                    view_indeicator.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Inflates one tab view without a parent and fills in its label. Only position 0 starts bold
     * with a visible indicator, because the pager opens on its first page; the other tabs keep the
     * indicator visibility the layout gives them.
     */
    private View getTabView(ArrayList<String> tabNames, int position) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.cx_table_lay, null);
        TextView textView = view.findViewById(R.id.tab_item_textview);
        View view_indeicator = view.findViewById(R.id.view_indeicator);
        view_indeicator.setBackgroundResource(R.drawable.cx_table_item_indicator_shape);
        textView.setText(tabNames.get(position));
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.color10));
        textView.setTextSize(15);
        //默认选中第一项
        if (position == 0) {
            textView.getPaint().setFakeBoldText(true);
            view_indeicator.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Sticky and main-thread: a ScrollUpEvent posted before registration is still delivered when
     * initData registers, and the app bar is expanded on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void scrollUpClick(ScrollUpEvent mainEvent) {
        appBarLayout.setExpanded(true);
    }

    private void initData() {
        // Without this guard, EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(JDMallActivity.this)) {
            EventBus.getDefault().register(JDMallActivity.this);
            // Any pending sticky ScrollUpEvent has just been delivered during register, so
            // clearing it stops the same event from reaching this or another subscriber again
            // later.
            EventBus.getDefault().removeAllStickyEvents();
        }
    }

    private void initAdapter() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解除注册
        EventBus.getDefault().unregister(this);
        // Clears sticky events again so none posted while this screen was open carry over to the
        // next one.
        EventBus.getDefault().removeAllStickyEvents();
    }


    @OnClick({R.id.toolbar_iv_back, R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4, R.id.et_keyword_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.et_keyword_top:
                // Opens the search screen with currentPoint set to 1.
                startActivity(new Intent(mContext, SearchMainActivity.class).putExtra("currentPoint", 1));
                break;
            case R.id.iv_1:
                // Each of the four images only shows a short toast naming its index.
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
            default:
                break;
        }
    }
    
}
