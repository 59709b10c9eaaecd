/*
 * Builds a tab bar over a ViewPager with one child fragment per tab, plus a pull-to-refresh that
 * tells the child lists to reload. onCreate reads the title argument, and onCreateView inflates
 * once and calls initView. initView asks getTitles and getPage for the tabs and pages, and isCX
 * picks between the two table pairs by title. Subclasses override getTitles, getPage and refresh,
 * so they share the base layout and refresh wiring. Refresh works only through sticky EventBus
 * posts, never by calling the pages directly.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseFragment;
import io.dcloud.H5C4E29E6.event.OrderEvent;
import io.dcloud.H5C4E29E6.event.OrderThridPlaceEvent;
import io.dcloud.H5C4E29E6.ui.mycenter.adapter.MyPagerAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的订单页（OrderActivity）的一个页签：上面是分类页签，下面是各分类的订单列表，下拉刷新当前列表。
 * 标题为"畅享专区"时按订单状态分页签（CXFragmentOrder），否则按平台分页签（淘宝、京东、拼多多等返利订单，FrgMyOrder）。
 * 团队订单的两个页签 Orderfragment2Two、OrderfragmentTwo 继承本类，只换页面。
 */
public class Orderfragment extends BaseFragment {
    /**
     * Argument key written by args and read back in onCreate.
     */
    public static final String TITLE = "title";
    /**
     * 畅享专区的订单状态：全部、1待付款、2待发货、3待收货、4待评价
     */
    static final String[] CX_TITLES = {"全部", "待付款", "待发货", "待收货", "待评价"};
    /**
     * Parallel to CX_TITLES by index. getPage reads CX_STATUS[i] for each title index, so both
     * arrays must keep the same length or the last pages throw ArrayIndexOutOfBoundsException.
     */
    static final String[] CX_STATUS = {"", "1", "2", "3", "4"};
    /**
     * 返利订单的平台
     */
    static final String[] TJP_TITLES = {"全部", "淘宝", "京东", "拼多多", "天猫超市", "线下订单", "其他订单"};
    /**
     * Parallel to TJP_TITLES, with seven entries each. For example, tab 5 gives TJP_TYPES[5] = 6,
     * which is passed to the page as "6".
     */
    static final int[] TJP_TYPES = {0, 1, 2, 3, 4, 6, 8};

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    Unbinder unbinder;
    /**
     * Cached so that a recreated view reuses the first layout and initView runs once per instance.
     */
    private View view;
    /**
     * Empty default keeps isCX false when no arguments were set.
     */
    protected String title = "";

    public static Fragment getInstance(String title) {
        Orderfragment fragment = new Orderfragment();
        fragment.setArguments(args(title));
        return fragment;
    }

    static Bundle args(String title) {
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString(TITLE, "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.frg_order, container, false);
            unbinder = ButterKnife.bind(this, view);
            initView();
        }
        return view;
    }

    private void initView() {
        String[] titles = getTitles();
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            fragments.add(getPage(i));
        }
        viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager(), fragments, titles));
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
        tablayout.setupWithViewPager(viewPager);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh();
            // Stops the spinner at once; it does not wait for the lists to reload.
            swipeRefreshLayout.setRefreshing(false);
        });
    }

    protected boolean isCX() {
        return "畅享专区".equals(title);
    }

    protected String[] getTitles() {
        return isCX() ? CX_TITLES : TJP_TITLES;
    }

    protected Fragment getPage(int i) {
        return isCX() ? CXFragmentOrder.newInstance(CX_STATUS[i], i) : FrgMyOrder.newInstance(String.valueOf(TJP_TYPES[i]));
    }

    /**
     * 通知各列表从第一页重新加载
     */
    protected void refresh() {
        if (isCX()) {
            // Sticky, so a page that subscribes later still receives the latest event.
            EventBus.getDefault().postSticky(new OrderEvent());
        } else {
            EventBus.getDefault().postSticky(new OrderThridPlaceEvent());
        }
    }

    public void onViewClicked(View view) {
    }
}
