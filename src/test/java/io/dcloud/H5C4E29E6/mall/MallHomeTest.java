/*
 * Tests the mall tab of HomeActivity, tab 2, whose fragment is tagged "S": the featured page with
 * its banner, middle ad and goods feed, the guess-you-like feed, and a category page with its
 * sub-categories. mall() logs member 101 in by writing the token and member id into App.userInfoSp
 * before launch, then waits for the first feed. The static helpers look views up by resource name
 * and wait for lists to fill and for rows to be laid out before tapping them. Backend is restarted
 * and reset before each test, and the EventBus is replaced after it.
 */
package io.dcloud.H5C4E29E6.mall;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import backend.Backend;
import io.dcloud.H5C4E29E6.HomeActivity;
import io.dcloud.H5C4E29E6.HomeActivityTest;
import io.dcloud.H5C4E29E6.Screen;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsJDYouActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsPDDYouActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsTBYouActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.PDDMallActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.SecondTabProductNewActivity;
import io.dcloud.H5C4E29E6.ui.mall.adapter.MyViewPagerAdapter;
import io.dcloud.H5C4E29E6.utils.Tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Tab 2 (商城): the 精选 page (banner, shortcuts, Taobao feed), 猜你喜欢 (JD feed) and a category tab with its sub-categories. */
@RunWith(RobolectricTestRunner.class)
public class MallHomeTest {

    @Before
    public void setUp() {
        // Each test starts from a reset Backend and an empty App.userInfoSp, so a login left by
        // another test does not carry over.
        Backend.start();
        Backend.resetState();
        App.userInfoSp.edit().clear().commit();
    }

    /** The screens of one test stay subscribed: a fresh EventBus for the next test. */
    @After
    public void tearDown() throws Exception {
        Screen.freshEventBus();
    }

    static int id(String name) {
        // Resolves an id from its resource name. An unknown name gives 0, which matches no view,
        // so find reports it as missing.
        return App.mContext.getResources().getIdentifier(name, "id", App.mContext.getPackageName());
    }

    static <T extends View> T find(View root, String name) {
        T view = root.findViewById(id(name));
        if (view == null) throw new AssertionError("no view #" + name);
        return view;
    }

    /** Logged in as member 101, HomeActivity on tab 2 with its first page loaded. */
    static HomeActivity mall() {
        // The session is written the way the app reads it: the Backend login token under
        // Authentication and the member id under memberId, committed before HomeActivity starts.
        App.userInfoSp.edit().putString("Authentication", Backend.login("13800000001")).putString("memberId", "101").commit();
        HomeActivity home = HomeActivityTest.launch();
        assertTrue(HomeActivityTest.openTab(home, 2));
        // The tab counts as ready only once the featured page's feed holds at least one item.
        Screen.settle(5000, () -> size(list(page(home, 0), "rv_shangpin")) > 0);
        return home;
    }

    /** The view of page i of the ViewPager found in root. */
    static View page(View root, int i) {
        ViewPager pager = find(root, "viewpager");
        // Reads the page through the app's own pager adapter, so pages are indexed in the order
        // the adapter gives them.
        return ((MyViewPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    static View page(HomeActivity home, int i) {
        return page(home.getSupportFragmentManager().findFragmentByTag("S").getView(), i);
    }

    /** A list, once the status layout has put it back in place of the loading view. */
    static RecyclerView list(View root, String name) {
        // Waits up to 5 seconds for a view with this id to appear under root. If it never does,
        // find throws.
        Screen.settle(5000, () -> root.findViewById(id(name)) != null);
        return find(root, name);
    }

    static int size(RecyclerView list) {
        // Counts the adapter's data items, so header views are not included.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Waits for a list's row at position, scrolled into sight, and gives its view. */
    static View row(RecyclerView list, int position) {
        Screen.settle(5000, () -> size(list) > position);
        // A row has a view holder only after the list has data for it and has laid it out.
        // Scrolling brings an off-screen position in, and the second wait covers that layout pass.
        list.scrollToPosition(position);
        Screen.settle(5000, () -> list.findViewHolderForAdapterPosition(position) != null);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // The message gives the position and the adapter's item count, so a failure shows how far
        // the list got.
        if (holder == null) throw new AssertionError("no row " + position + " of " + list.getAdapter().getItemCount());
        return holder.itemView;
    }

    static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
        // A short settle lets the screen the click starts come up before the caller asks for it.
        Screen.settle(300);
    }

    static String tabs(TabLayout tabs) {
        StringBuilder out = new StringBuilder();
        // Joins tab titles with commas; for the first two tabs this gives 精选,猜你喜欢.
        for (int i = 0; i < tabs.getTabCount(); i++) out.append(i == 0 ? "" : ",").append(tabs.getTabAt(i).getText());
        return out.toString();
    }

    @Test
    public void featuredPageShowsBannerAndTaobaoFeed() {
        HomeActivity home = mall();
        View mall = home.getSupportFragmentManager().findFragmentByTag("S").getView();
        assertEquals("精选,猜你喜欢,百货,食品,女装,美妆", tabs(find(mall, "tablayout")));
        View featured = page(home, 0);
        // The banner counter reads position over count, here the first of two banners.
        assertEquals("1/2", MallHomeTest.<TextView>find(featured, "tv_show_count").getText().toString());
        // banner 1 (自营好货) opens its goods; the middle ad (拼多多专区) its zone
        ((ViewGroup) ((ViewGroup) find(featured, "xbanner")).getChildAt(0)).getChildAt(0).performClick();
        Screen.settle(300);
        assertEquals("503", Screen.next(GoodsDetailsActivity.class).getIntent().getStringExtra("goodsId"));
        find(featured, "iv_zhongbu").performClick();
        Screen.settle(300);
        // Only the type is checked here: the middle ad must start the zone screen.
        Screen.next(PDDMallActivity.class);
        RecyclerView feed = list(featured, "rv_shangpin");
        // The feed holds four items. The first one opens the detail screen with goods 601, whose
        // title is awaited before it is checked.
        assertEquals(4, size(feed));
        assertTrue(Screen.describe(row(feed, 0)).contains("夏季纯棉短袖T恤 男女同款"));
        tapRow(feed, 0);
        GoodsDetailsTBYouActivity goods = Screen.next(GoodsDetailsTBYouActivity.class);
        assertEquals("601", goods.getIntent().getStringExtra("goodsId"));
        Screen.settle(5000, () -> Screen.describe(goods.getWindow().getDecorView()).contains("夏季纯棉短袖T恤"));
        assertTrue(Screen.describe(goods.getWindow().getDecorView()).contains("夏季纯棉短袖T恤 男女同款"));
    }

    @Test
    public void guessYouLikeListsJdGoods() {
        HomeActivity home = mall();
        TabLayout tabs = find(home.getSupportFragmentManager().findFragmentByTag("S").getView(), "tablayout");
        // Selecting tab 1 shows the second page, whose list is named rv rather than rv_shangpin.
        tabs.getTabAt(1).select();
        RecyclerView feed = list(page(home, 1), "rv");
        tapRow(feed, 0);
        GoodsDetailsJDYouActivity goods = Screen.next(GoodsDetailsJDYouActivity.class);
        assertEquals("611", goods.getIntent().getStringExtra("goodsId"));
        Screen.settle(5000, () -> Screen.describe(goods.getWindow().getDecorView()).contains("纯牛奶"));
        assertTrue(Screen.describe(goods.getWindow().getDecorView()).contains("京东自营 纯牛奶 250ml*24"));
    }

    @Test
    public void categoryTabShowsSubCategoriesThenPddGoods() {
        HomeActivity home = mall();
        TabLayout tabs = find(home.getSupportFragmentManager().findFragmentByTag("S").getView(), "tablayout");
        tabs.getTabAt(2).select();
        RecyclerView list = list(page(home, 2), "rv");
        // first row: the sub-categories of 百货; then its PDD goods, the first one wide
        assertEquals(1 + 2, size(list));
        RecyclerView subs = find(row(list, 0), "recyclerview_header");
        assertTrue(Screen.describe(row(subs, 0)).contains("收纳整理"));
        assertTrue(Screen.describe(row(subs, 1)).contains("厨房用具"));
        assertTrue(Screen.describe(row(list, 1)).contains("抽纸 24包整箱"));

        tapRow(subs, 0);
        SecondTabProductNewActivity sub = Screen.next(SecondTabProductNewActivity.class);
        // The first sub-category is passed on by its id, 20101, under Tools.SECOND_PRODUCT_PPID.
        // Its screen lists one goods, which opens goods 621.
        assertEquals("20101", sub.getIntent().getStringExtra(Tools.SECOND_PRODUCT_PPID));
        RecyclerView goods = list(sub.getWindow().getDecorView(), "rv");
        Screen.settle(5000, () -> size(goods) > 0);
        assertEquals(1, size(goods));
        assertTrue(Screen.describe(row(goods, 0)).contains("抽纸 24包整箱"));
        tapRow(goods, 0);
        assertEquals("621", Screen.next(GoodsDetailsPDDYouActivity.class).getIntent().getStringExtra("goodsId"));
    }
}
