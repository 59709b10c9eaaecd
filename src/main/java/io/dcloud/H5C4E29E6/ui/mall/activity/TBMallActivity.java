/*
 * Shows one tab per Taobao material id, each holding a TBMallFragment for that id, under a toolbar
 * titled 淘宝专区. The tabs use inflated custom views whose text turns bold and whose indicator shows
 * when selected, driven by a tab-selected listener. A sticky ScrollUpEvent re-expands the app bar.
 * Tapping the top search box opens SearchMainActivity on its Taobao page.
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
import io.dcloud.H5C4E29E6.ui.mall.fragment.TBMallFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 淘宝专区：每个标签页是一个淘宝物料（materialId）的商品列表
 */
public class TBMallActivity extends BaseActivity {

    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * 标签标题，第 i 项对应 materialIds 第 i 项
     */
    private String[] titles = {"综合", "女装", "家居家装", "数码家电", "鞋包配饰", "美妆个护", "男装", "内衣", "母婴", "食品", "运动户外"};
    /**
     * Must have at least as many entries as titles, since initView reads materialIds[i] for each
     * title index; both hold 11 now.
     */
    private String[] materialIds = {"3756", "3767", "3758", "3759", "3762", "3763", "3764", "3765", "3760", "3761", "3766"};
    private ArrayList<String> list2 = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jd_mall);
        ButterKnife.bind(this);
        initView();
        // The check avoids registering twice, which EventBus rejects with an exception;
        // registering delivers any pending sticky ScrollUpEvent right away.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initView() {
        toolbarTvTitle.setText("淘宝专区");
        tablayout.setSelectedTabIndicator(getResources().getDrawable(R.drawable.shape_baise_corners10));
        for (int i = 0; i < titles.length; i++) {
            list2.add(titles[i]);
            mFragments.add(TBMallFragment.newInstance(materialIds[i]));
        }
        viewpager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), mFragments, list2));
        // setupWithViewPager creates the tabs from the adapter's titles, so the custom views can
        // only be attached after this call.
        tablayout.setupWithViewPager(viewpager);
        for (int i = 0; i < tablayout.getTabCount(); i++) {
            TabLayout.Tab tab = tablayout.getTabAt(i);
            if (tab != null) {
                // getTabAt may return null, and that case is skipped here.
                tab.setCustomView(getTabView(i));
            }
        }
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabSelected(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabSelected(tab, false);
            }

            // Tapping the selected tab again changes nothing.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private View getTabView(int position) {
        // Each call inflates a new view, so every tab gets its own text and indicator.
        View view = LayoutInflater.from(mContext).inflate(R.layout.cx_table_lay, null);
        TextView textView = view.findViewById(R.id.tab_item_textview);
        view.findViewById(R.id.view_indeicator).setBackgroundResource(R.drawable.cx_table_item_indicator_shape);
        textView.setText(list2.get(position));
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.color10));
        textView.setTextSize(15);
        // Only position 0 starts selected, matching the pager's first page; later changes come
        // from the tab listener.
        setTabSelected(view, position == 0);
        return view;
    }

    private void setTabSelected(TabLayout.Tab tab, boolean selected) {
        // Tabs without a custom view are left unchanged.
        if (tab.getCustomView() != null) {
            setTabSelected(tab.getCustomView(), selected);
        }
    }

    private void setTabSelected(View view, boolean selected) {
        TextView textView = view.findViewById(R.id.tab_item_textview);
        // Fake bold is a paint setting, so invalidate is needed to redraw the text with it.
        textView.getPaint().setFakeBoldText(selected);
        textView.invalidate();
        // INVISIBLE rather than GONE keeps the indicator's space, so the tab's size does not
        // change when the selection moves.
        view.findViewById(R.id.view_indeicator).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Sticky, so an event posted before this activity registered is still handled once on
     * registration; removing it afterwards stops it from being delivered again to this or a later
     * subscriber.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void scrollUpClick(ScrollUpEvent event) {
        appBarLayout.setExpanded(true);
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.toolbar_iv_back, R.id.et_keyword_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.et_keyword_top:
                // currentPoint 0 opens the search screen on its 淘宝 page, so a search from there
                // uses type TYPES[0] = 1.
                startActivity(new Intent(mContext, SearchMainActivity.class).putExtra("currentPoint", 0));
                break;
            default:
                break;
        }
    }
}
