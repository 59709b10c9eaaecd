/*
 * A simpler collection screen: three titled pages in a ViewPager linked to a TabLayout. The first
 * page is a CommodityFragment and the other two are separate BusinessFragment instances. onCreate
 * binds the views and builds the title and fragment lists in initView. initAdapter then attaches
 * an inline FragmentPagerAdapter that reads those lists by position. The back button closes the
 * screen.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.fragment.BusinessFragment;
import io.dcloud.H5C4E29E6.ui.mycenter.fragment.CommodityFragment;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BaseActivity {
    /**
     * mTitle.get(i) titles mFragment.get(i). getCount uses only mFragment's size, so mTitle needs
     * at least as many entries, or getPageTitle throws.
     */
    private List<Fragment> mFragment;
    private List<String> mTitle;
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
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        ButterKnife.bind(this);
        // initView must run before initAdapter, because the adapter's methods read mFragment and
        // mTitle.
        initView();
        initAdapter();
        initData();
    }

    private void initView() {
        toolbarTvTitle.setText("我的收藏");
        toolbarTvMenu.setText("管理");
        mTitle = new ArrayList<>();
        mTitle.add("商品");
        mTitle.add("商家");
        mTitle.add("保险");
        mFragment = new ArrayList<>();
        // Each page gets its own fragment object built with an empty argument; pages 1 and 2 are
        // two separate BusinessFragment instances.
        CommodityFragment com = CommodityFragment.newInstance("");
        mFragment.add(com);
        BusinessFragment commod = BusinessFragment.newInstance("");
        mFragment.add(commod);
        BusinessFragment commo = BusinessFragment.newInstance("");
        mFragment.add(commo);
    }

    private void initAdapter() {

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // FragmentPagerAdapter keeps the fragments it creates in the FragmentManager and only
        // detaches those off screen. getItem is therefore consulted only when a page has no
        // fragment yet.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return mFragment.get(i);
            }

            @Override
            public int getCount() {
                return mFragment.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitle.get(position);
            }
        });

        // Creates one tab per page from getPageTitle and keeps tab and page selection in step both
        // ways.
        tablayout.setupWithViewPager(viewpager);

    }

    private void initData() {

    }

    /**
     * Only the back button acts here; finish closes the activity.
     */
    @OnClick({R.id.toolbar_iv_back, R.id.toolbar_tv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                MyCollectionActivity.this.finish();
                break;
            case R.id.toolbar_tv_menu:
                break;
        }
    }
}
