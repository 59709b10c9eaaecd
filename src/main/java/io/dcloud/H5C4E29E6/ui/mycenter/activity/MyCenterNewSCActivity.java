/*
 * Shows the user's collected items on three swipeable pages: goods, shops and insurance. Each page
 * is a CollectFragment created with type "1", "2" or "3". onCreate binds the views and builds the
 * fragment and title lists. It then hands both lists to the pager adapter and tab layout, hooks
 * page changes and highlights the first header. The toolbar menu text doubles as the edit-mode
 * state: "管理" means no page is editing, and "完成" means the adapter cached in a field has isEdit
 * on. fragmentType records which of the three cached adapters that is, so the next menu tap can
 * switch it off.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.os.Bundle;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.adapter.CollectPagerAdapter;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.fragment.CollectFragment;
import io.dcloud.H5C4E29E6.ui.mycenter.adapter.CollectSafeProductAdapter;
import io.dcloud.H5C4E29E6.ui.mycenter.adapter.CollectShopAdapter;
import io.dcloud.H5C4E29E6.ui.mycenter.adapter.CommodityAdapter;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import java.util.ArrayList;

//收藏
public class MyCenterNewSCActivity extends BaseActivity {
    /**
     * Held so onDestroy can release the bindings; stays null until onCreate reaches
     * ButterKnife.bind.
     */
    private Unbinder unbinder;
    /**
     * Type string of the page whose edit mode the last "管理" tap handled. It is read by the "完成"
     * branch, which can only run after a "管理" tap has set it, because only that branch writes "完成"
     * to the menu.
     */
    private String fragmentType;
    @BindView(R.id.tablayout_collect)
    TabLayout tablayoutCollect;
    @BindView(R.id.viewpaer_my_collect)
    ViewPager viewpaerMyCollect;
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.toolbar_tv_menu)
    TextView toolbarTvMenu;
    @BindView(R.id.tv_safe_collect_view)
    View tv_safe_collect_view;
    @BindView(R.id.tv_shop_collect_view)
    View tv_shop_collect_view;
    @BindView(R.id.tv_product_collect_view)
    View tv_product_collect_view;
    @BindView(R.id.tv_product_collect_show)
    TextView tv_product_collect_show;
    @BindView(R.id.tv_shop_collect_show)
    TextView tv_shop_collect_show;
    @BindView(R.id.tv_safe_collect_show)
    TextView tv_safe_collect_show;
    /**
     * arrayNames.get(i) is the tab title for fragments.get(i). Both lists must keep the order that
     * selecText, onPageSelected and onViewClicked rely on: index 0 goods, 1 shops, 2 insurance.
     */
    private ArrayList<String> arrayNames;
    private ArrayList<Fragment> fragments;
    private CollectPagerAdapter collectPagerAdapter;
    /**
     * The "管理" branch of onViewClicked fills one of these three fields. The "完成" branch then
     * clears isEdit on that same cached adapter.
     */
    private CommodityAdapter collectProductFragmentAdapter;
    private CollectShopAdapter collectshopadapter;
    private CollectSafeProductAdapter collectsafeproductadapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);

        // Binding must come before initView, which writes into the bound toolbar views.
        unbinder = ButterKnife.bind(this);
        initView();
        // initFragment must run before initViewapger, because the pager adapter is built from
        // fragments and arrayNames; in the other order both would still be null.
        initFragment();
        initViewapger();
        viewPagerListener();
        // Setting the first adapter does not call onPageSelected here, so the header for page 0 is
        // highlighted by hand.
        selecText(0);
    }

    /**
     * Highlights one header. The label at index gets dark blue text and a VISIBLE underline view,
     * and the other two get black text and INVISIBLE underlines, which still take up space. For
     * example, index 1 colours tv_shop_collect_show and shows tv_shop_collect_view. An index
     * outside 0..2 matches no case and changes nothing.
     */
    public void selecText(int index) {
        switch (index) {
            case 0:
                tv_product_collect_show.setTextColor(getResources().getColor(R.color.dark_blue));
                tv_product_collect_view.setVisibility(View.VISIBLE);
                tv_shop_collect_show.setTextColor(getResources().getColor(R.color.black));
                tv_shop_collect_view.setVisibility(View.INVISIBLE);
                tv_safe_collect_show.setTextColor(getResources().getColor(R.color.black));
                tv_safe_collect_view.setVisibility(View.INVISIBLE);
                break;

            case 1:
                tv_product_collect_show.setTextColor(getResources().getColor(R.color.black));
                tv_product_collect_view.setVisibility(View.INVISIBLE);
                tv_shop_collect_show.setTextColor(getResources().getColor(R.color.dark_blue));
                tv_shop_collect_view.setVisibility(View.VISIBLE);
                tv_safe_collect_show.setTextColor(getResources().getColor(R.color.black));
                tv_safe_collect_view.setVisibility(View.INVISIBLE);
                break;
            case 2:
                tv_product_collect_show.setTextColor(getResources().getColor(R.color.black));
                tv_product_collect_view.setVisibility(View.INVISIBLE);
                tv_shop_collect_show.setTextColor(getResources().getColor(R.color.black));
                tv_shop_collect_view.setVisibility(View.INVISIBLE);
                tv_safe_collect_show.setTextColor(getResources().getColor(R.color.dark_blue));
                tv_safe_collect_view.setVisibility(View.VISIBLE);
                break;
        }


    }

    private void viewPagerListener() {
        viewpaerMyCollect.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // On every page change, syncs the headers and then turns edit mode off for each page
            // except the new one. Each page's adapter is cast by index: 0 to CommodityAdapter, 1
            // to CollectShopAdapter and 2 to CollectSafeProductAdapter, so this must match the
            // order built in initFragment. Finally the menu shows "管理" again.
            @Override
            public void onPageSelected(int position) {
                selecText(position);
                for (int i = 0; i < fragments.size(); i++) {
                    if (i != position) {
                        CollectFragment fragment = (CollectFragment) fragments.get(i);
                        fragment.isShowEdite(false);
                        if (i == 0) {
                            CommodityAdapter adapter = (CommodityAdapter) fragment.getAdapter();
                            adapter.isEdit = false;
                            // Redraws the list so the cleared isEdit flag takes effect on rows
                            // already shown.
                            adapter.notifyDataSetChanged();
                        } else if (i == 1) {
                            CollectShopAdapter adapter = (CollectShopAdapter) fragment.getAdapter();
                            adapter.isEdit = false;
                            adapter.notifyDataSetChanged();
                        } else if (i == 2) {
                            CollectSafeProductAdapter adapter = (CollectSafeProductAdapter) fragment.getAdapter();
                            adapter.isEdit = false;
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                toolbarTvMenu.setText("管理");

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void initView() {

        toolbarTvTitle.setText("我的收藏");
        toolbarTvMenu.setText("管理");
    }

    /**
     * Changes only the label; the adapters' isEdit flags, the fragments' edit state and
     * fragmentType stay as they are.
     */
    public void setMenuText() {
        toolbarTvMenu.setText("管理");
    }

    /**
     * viewpager
     */
    private void initViewapger() {
        // The adapter gets the same fragments list that onPageSelected indexes into.
        collectPagerAdapter = new CollectPagerAdapter(getSupportFragmentManager(), fragments, arrayNames);
        viewpaerMyCollect.setAdapter(collectPagerAdapter);
        // With three pages and a limit of 3, the pager keeps every page it has created instead of
        // destroying the ones off screen.
        viewpaerMyCollect.setOffscreenPageLimit(3);
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the custom views
        // are attached only after it, one per tab.
        tablayoutCollect.setupWithViewPager(viewpaerMyCollect);
        for (int i = 0; i < tablayoutCollect.getTabCount(); i++) {
            TabLayout.Tab tab = tablayoutCollect.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(arrayNames, i));
            }
        }
        // Keeps tab styling in step with selection. The selected tab is dark blue and fake-bold,
        // and an unselected one is black and regular, both at 15 sp. Selecting a tab also moves
        // the pager, which in turn triggers onPageSelected.
        tablayoutCollect.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewpaerMyCollect.setCurrentItem(tab.getPosition());

                View cView = tab.getCustomView();
                if (cView != null && cView instanceof TextView) {
                    TextView textView = (TextView) cView;
                    textView.setTextSize(15);
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.dark_blue));
                    TextPaint paint = textView.getPaint();
                    paint.setFakeBoldText(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View cView = tab.getCustomView();
                if (cView != null && cView instanceof TextView) {
                    TextView textView = (TextView) cView;
                    textView.setTextSize(15);
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                    TextPaint paint = textView.getPaint();
                    paint.setFakeBoldText(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Inflates one tab item and styles it the way the tab listener would. Position 0 is pre-styled
     * as selected because the pager starts on page 0. Inflating with a null parent means the
     * root's layout params from XML are not applied.
     */
    private View getTabView(ArrayList<String> arrayNames, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_tab_item, null);
        TextView textView = view.findViewById(R.id.tab_item_textview);
        textView.setText(arrayNames.get(position));
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        textView.setTextSize(15);
        if (position == 0) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.dark_blue));
            TextPaint paint = textView.getPaint();
            paint.setFakeBoldText(true);
        } else {
            TextPaint paint = textView.getPaint();
            paint.setFakeBoldText(false);
        }
        return view;
    }

    /**
     * The string passed to getInstance is the value that getFragmentType later returns and that
     * onViewClicked compares: "1" for the goods page, "2" for shops and "3" for insurance.
     */
    private void initFragment() {
        fragments = new ArrayList<>();
        arrayNames = new ArrayList<>();
        arrayNames.add("商品");
        arrayNames.add("商家");
        arrayNames.add("保险");
        fragments.add(CollectFragment.getInstance("1"));
        fragments.add(CollectFragment.getInstance("2"));
        fragments.add(CollectFragment.getInstance("3"));

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is null if onCreate never reached the bind call, so unbind is skipped in that
        // case.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Back closes the screen. The three header rows scroll the pager smoothly, which reaches
     * onPageSelected. The toolbar menu toggles edit mode on the page in view.
     */
    @OnClick({R.id.toolbar_iv_back, R.id.toolbar_tv_menu, R.id.ll_product_collect_show, R.id.ll_safe_collect_show, R.id.ll_shop_collect_show})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.ll_product_collect_show:
                viewpaerMyCollect.setCurrentItem(0, true);
                break;
            case R.id.ll_shop_collect_show:
                viewpaerMyCollect.setCurrentItem(1, true);
                break;
            case R.id.ll_safe_collect_show:
                viewpaerMyCollect.setCurrentItem(2, true);
                break;
            case R.id.toolbar_tv_menu:
                // Uses the fragment of the page in view. In the "完成" branch, this fragment has its
                // edit view hidden while the adapter comes from the cached field.
                CollectFragment item = (CollectFragment) collectPagerAdapter.getItem(viewpaerMyCollect.getCurrentItem());
                if (toolbarTvMenu.getText().equals("管理")) {
                    fragmentType = item.getFragmentType();
                    if (fragmentType.equals("1")) {
                        collectProductFragmentAdapter = (CommodityAdapter) item.getAdapter();
                        // On an empty list, a toast appears and the label stays "管理", so nothing
                        // enters edit mode. fragmentType and the cached adapter field have still
                        // been updated.
                        if (collectProductFragmentAdapter.getData().size() == 0) {
                            ToastUtil.showShort(mContext, "您还没有收藏的商品！");
                            return;
                        }
                        toolbarTvMenu.setText("完成");
                        item.isShowEdite(true);
                        collectProductFragmentAdapter.isEdit = true;
                        collectProductFragmentAdapter.notifyDataSetChanged();
                    } else if (fragmentType.equals("2")) {
                        collectshopadapter = (CollectShopAdapter) item.getAdapter();
                        if (collectshopadapter.getData().size() == 0) {
                            ToastUtil.showShort(mContext, "您还没有收藏的商家！");
                            return;
                        }

                        toolbarTvMenu.setText("完成");
                        item.isShowEdite(true);
                        collectshopadapter.isEdit = true;
                        collectshopadapter.notifyDataSetChanged();
                    } else if (fragmentType.equals("3")) {
                        collectsafeproductadapter = (CollectSafeProductAdapter) item.getAdapter();
                        if (collectsafeproductadapter.getData().size() == 0) {
                            ToastUtil.showShort(mContext, "您还没有收藏的保险！");
                            return;
                        }
                        toolbarTvMenu.setText("完成");
                        item.isShowEdite(true);
                        collectsafeproductadapter.isEdit = true;
                        collectsafeproductadapter.notifyDataSetChanged();

                    }
                } else if (toolbarTvMenu.getText().equals("完成")) {
                    // The label is reset first. fragmentType then picks which cached adapter to
                    // clear, for example "2" clears collectshopadapter.
                    toolbarTvMenu.setText("管理");
                    if (fragmentType.equals("1")) {
                        collectProductFragmentAdapter.isEdit = false;
                        item.isShowEdite(false);
                        collectProductFragmentAdapter.notifyDataSetChanged();
                    } else if (fragmentType.equals("2")) {
                        collectshopadapter.isEdit = false;
                        item.isShowEdite(false);
                        collectshopadapter.notifyDataSetChanged();
                    } else if (fragmentType.equals("3")) {
                        collectsafeproductadapter.isEdit = false;
                        item.isShowEdite(false);
                        collectsafeproductadapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }


}
