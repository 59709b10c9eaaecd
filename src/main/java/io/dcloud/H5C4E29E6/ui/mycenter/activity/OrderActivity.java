/*
 * Shows two order pages in a ViewPager with a sliding tab strip, plus two custom header buttons
 * whose text color and underline mirror the selected page. onCreate binds the views, then initView
 * reads the starting page from the "postion" intent extra. It builds one Orderfragment per title,
 * wires the adapter and tab strip, and registers a page listener. Page changes from swiping, the
 * tab strip or the header buttons all pass through onPageSelected into selectIndex, so the header
 * state follows the pager.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.adapter.MyPagerAdapter;
import io.dcloud.H5C4E29E6.ui.mycenter.fragment.Orderfragment;

import java.util.ArrayList;

/**
 * 我的订单页面：返利订单（淘宝、京东、拼多多等）和畅享专区订单两个页签；extra postion 为初始页签
 */
public class OrderActivity extends BaseActivity {
    @BindView(R.id.viewTop)
    View viewTop;
    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.tv_shouhou_order)
    TextView tvShouhouOrder;
    @BindView(R.id.vp_page)
    ViewPager vpBasePage;
    @BindView(R.id.ll_my)
    LinearLayout ll_my;
    @BindView(R.id.tv_my_order)
    TextView tv_my_order;
    @BindView(R.id.view_my_oder)
    View view_my_oder;
    @BindView(R.id.ll_cx)
    LinearLayout ll_cx;
    @BindView(R.id.tv_cx_order)
    TextView tv_cx_order;
    @BindView(R.id.view_cx)
    View view_cx;
    /**
     * The titles drive both fragment creation and tab labels, and their order fixes page indexes 0
     * and 1 used by selectIndex and the click handler.
     */
    private final String[] mTitles = {"我的订单", "畅享专区"};

    private MyPagerAdapter mAdapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private int postion;//初始显示的页签下标

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        // Binding must happen before initView, which uses the bound pager, tab layout and header
        // views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        postion = getIntent().getIntExtra("postion", 0);
        mFragments.add(Orderfragment.getInstance(mTitles[0]));
        mFragments.add(Orderfragment.getInstance(mTitles[1]));
        mAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        vpBasePage.setAdapter(mAdapter);
        // The tab strip gets the pager only after the pager has its adapter, whose page titles the
        // strip shows.
        tabLayout.setViewPager(vpBasePage);
        vpBasePage.setCurrentItem(postion);
        // Called directly because setCurrentItem runs before the page listener is registered, so
        // this first selection never reaches onPageSelected; with extra 1 the second header button
        // starts highlighted.
        selectIndex(postion);
        // setOnPageChangeListener replaces any earlier listener rather than adding another one.
        vpBasePage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                selectIndex(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

    }

    /**
     * Index 0 turns the first header text dark blue and shows its underline, while the other turns
     * black with its underline hidden; index 1 does the reverse, and any other index leaves both
     * unchanged.
     */
    public void selectIndex(int i) {
        if (i == 0) {
            tv_my_order.setTextColor(getResources().getColor(R.color.dark_blue));
            view_my_oder.setVisibility(View.VISIBLE);
            tv_cx_order.setTextColor(getResources().getColor(R.color.black));
            view_cx.setVisibility(View.INVISIBLE);
        } else if (i == 1) {
            tv_my_order.setTextColor(getResources().getColor(R.color.black));
            view_my_oder.setVisibility(View.INVISIBLE);
            tv_cx_order.setTextColor(getResources().getColor(R.color.dark_blue));
            view_cx.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Several listed ids have no case below, so they fall to default and do nothing; only back,
     * ll_my and ll_cx act.
     */
    @OnClick({R.id.toolbar_iv_back, R.id.tv_shouhou_order, R.id.vp_page,
            R.id.viewTop, R.id.tab_layout, R.id.ll_my,
            R.id.ll_cx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.ll_my:
                // When the page actually changes, onPageSelected then updates the header through
                // selectIndex.
                vpBasePage.setCurrentItem(0);
                break;
            case R.id.ll_cx:
                vpBasePage.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

}
