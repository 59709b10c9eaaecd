/*
 * Shows two rule articles in a swipeable pager, with a two-item title bar above it. onCreate binds
 * the views and sets the titles, then builds the fragment list, hands it to the pager adapter and
 * attaches a page listener, in that order, because the adapter needs the list. The indicator under
 * each title is kept in step from both directions: swiping updates it in the page listener, and
 * tapping a title updates it and moves the pager in onViewClicked.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.adapter.TradeRulePagerAdapter;
import io.dcloud.H5C4E29E6.ui.mycenter.fragment.ArticleFragment;

import java.util.ArrayList;

public class TradeRuleActivity extends BaseActivity {


    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.toolbar_iv_menu)
    ImageView toolbarIvMenu;
    @BindView(R.id.viewpager_trade_rule)
    ViewPager viewpagerTradeRule;
    @BindView(R.id.lay_view_title1)
    View layViewTitle1;
    @BindView(R.id.lay_view_title2)
    View layViewTitle2;
    @BindView(R.id.tv_title_frist)
    TextView tvTitleFrist;
    @BindView(R.id.tv_title_two)
    TextView tvTitleTwo;
    @BindView(R.id.view_line)
    View view_line;

    /**
     * Position in this list is the pager page: index 0 pairs with the first title and index 1 with
     * the second.
     */
    private ArrayList<Fragment> fragments;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_rule);
        // Binding must come after setContentView. Before it the annotated fields are null and the
        // calls below would throw.
        ButterKnife.bind(this);
        view_line.setVisibility(View.GONE);
        toolbarTvTitle.setText(R.string.traderule);
        tvTitleFrist.setText("转入规则");
        tvTitleTwo.setText("转出规则");
        // initFragment has to run before initAdapter, which passes the fragments list to the
        // adapter; swapping them would hand the adapter null.
        initFragment();
        initAdapter();
        initListener();
    }

    private void initListener() {
        viewpagerTradeRule.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int arg0) {
            }

            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            // Only pages 0 and 1 are handled, and any other index leaves both indicators
            // unchanged. INVISIBLE rather than GONE keeps the hidden indicator's space, so the
            // title row does not shift.
            public void onPageSelected(int arg0) {
                if (arg0==0) {
                    layViewTitle1.setVisibility(View.VISIBLE);
                    layViewTitle2.setVisibility(View.INVISIBLE);
                }else if (arg0==1){
                    layViewTitle1.setVisibility(View.INVISIBLE);
                    layViewTitle2.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initAdapter() {
        viewpagerTradeRule.setAdapter(new TradeRulePagerAdapter(getSupportFragmentManager(), fragments));
    }

    private void initFragment() {
        fragments = new ArrayList<>();
        ArticleFragment articalFragment1 = ArticleFragment.getArticalFragment("转入规则");
        ArticleFragment articalFragment2 = ArticleFragment.getArticalFragment("转出规则");
        fragments.add(articalFragment1);
        fragments.add(articalFragment2);
    }

    @OnClick({R.id.toolbar_iv_back, R.id.ll_title_frist, R.id.ll_title_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.ll_title_frist:
                layViewTitle1.setVisibility(View.VISIBLE);
                layViewTitle2.setVisibility(View.INVISIBLE);
                // setCurrentItem fires onPageSelected only when the page actually changes; the
                // explicit visibility calls above also cover tapping the title of the page already
                // shown.
                viewpagerTradeRule.setCurrentItem(0);
                break;
            case R.id.ll_title_two:
                layViewTitle1.setVisibility(View.INVISIBLE);
                layViewTitle2.setVisibility(View.VISIBLE);
                viewpagerTradeRule.setCurrentItem(1);
                break;
        }
    }

}
