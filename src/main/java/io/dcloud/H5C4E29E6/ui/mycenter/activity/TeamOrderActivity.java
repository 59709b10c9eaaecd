/*
 * Shows team orders as swipeable tabs, with seven FrgMyOrder pages in a ViewPager labelled by a
 * TabLayout, above a banner image. initView builds matching title and fragment lists, hands both
 * to MyViewPagerAdapter and links the tabs to the pager. Tapping the banner opens
 * ContentSingleActivity with the order-question title.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.home.activity.ContentSingleActivity;
import io.dcloud.H5C4E29E6.ui.mall.adapter.MyViewPagerAdapter;
import io.dcloud.H5C4E29E6.ui.mycenter.fragment.FrgMyOrder;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.widget.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队订单
 */
public class TeamOrderActivity extends BaseActivity {

    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.toolbar_tv_menu)
    TextView toolbarTvMenu;
    @BindView(R.id.toolbar_iv_menu)
    ImageView toolbarIvMenu;
    @BindView(R.id.viewTop)
    View viewTop;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.imageView)
    ImageView imageView;
    private MyViewPagerAdapter myViewPagerAdapter;
    /**
     * Tab titles, paired by index with mFragments.
     */
    private List<String> list2 = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_order);
        ButterKnife.bind(this);
        initView();
        initAdapter();
        initData();
    }

    private void initView() {
        toolbarTvTitle.setText("团队订单");
        // Order matters: the title at each index labels the fragment at the same index in
        // mFragments.
        list2.add("全部");
        list2.add("淘宝");
        list2.add("京东");
        list2.add("拼多多");
        list2.add("天猫超市");
        list2.add("线下订单");
        list2.add("其他订单");
        // Each page gets a type code. The codes run 0 to 4, then 6 and 8, so the sixth and seventh
        // titles pair with "6" and "8", not "5" and "6".
        mFragments.add(FrgMyOrder.newInstance("0"));
        mFragments.add(FrgMyOrder.newInstance("1"));
        mFragments.add(FrgMyOrder.newInstance("2"));
        mFragments.add(FrgMyOrder.newInstance("3"));
        mFragments.add(FrgMyOrder.newInstance("4"));
        mFragments.add(FrgMyOrder.newInstance("6"));
        mFragments.add(FrgMyOrder.newInstance("8"));

        myViewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), mFragments, list2);
        viewPager.setAdapter(myViewPagerAdapter);
        // Tab labels come from the pager adapter's page titles.
        tablayout.setupWithViewPager(viewPager);
        Glide.with(mContext).load(R.drawable.wddd_top)
                .apply(new RequestOptionsStrategy().transform(new GlideRoundTransform(mContext, 5)))
                .thumbnail(0.2f)
                .into(imageView);
        imageView.setOnClickListener(v -> {
            startActivity(new Intent(mContext, ContentSingleActivity.class)
                    .putExtra("title", getString(R.string.order_question)));
        });

    }

    private void initAdapter() {
    }

    private void initData() {

    }

    /**
     * Only the back icon has a branch, so clicks on the other listed ids do nothing here.
     */
    @OnClick({R.id.toolbar_iv_back, 2131297644, 2131296738, 2131298297})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.toolbar_iv_back) {
            finish();
        }
    }
}
