/*
 * Checks search against Backend with nobody logged in, except in the clipboard test.
 * SearchMainActivity shows hot words and history on each ViewPager page. A word sent from a page
 * opens SearchResultActivity on the same page index, and results are read from that page's
 * adapter. Views and pages are reached through the MallHomeTest and ZonesTest helpers. setUp
 * clears App.userInfoSp, so each test starts with empty history, and tearDown hands the next test
 * a fresh EventBus.
 */
package io.dcloud.H5C4E29E6.mall;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;


import backend.Backend;
import io.dcloud.H5C4E29E6.HomeActivity;
import io.dcloud.H5C4E29E6.HomeActivityTest;
import io.dcloud.H5C4E29E6.Screen;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsTBYouActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.JDMallActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.SearchMainActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.SearchResultActivity;

import static io.dcloud.H5C4E29E6.mall.MallHomeTest.find;
import static io.dcloud.H5C4E29E6.mall.MallHomeTest.list;
import static io.dcloud.H5C4E29E6.mall.MallHomeTest.page;
import static io.dcloud.H5C4E29E6.mall.MallHomeTest.size;
import static io.dcloud.H5C4E29E6.mall.MallHomeTest.tapRow;
import static io.dcloud.H5C4E29E6.mall.ZonesTest.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Search: hot words and history per platform, results on the four platform pages with sorting, and the clipboard offer on HomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void setUp() {
        Backend.start();
        Backend.resetState();
        // No token is stored here; the clipboard test adds its own.
        App.userInfoSp.edit().clear().commit();
    }

    @After
    public void tearDown() throws Exception {
        Screen.freshEventBus();
    }

    /** The labels of a LabelsView, trimmed, comma-separated. */
    static String labels(View page, String name) {
        // Each child is cast to TextView, so a non-text child would fail. No children gives an
        // empty string.
        ViewGroup labels = find(page, name);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < labels.getChildCount(); i++)
            out.append(i == 0 ? "" : ",").append(((TextView) labels.getChildAt(i)).getText().toString().trim());
        return out.toString();
    }

    /** The goods ids a result list holds, in order. */
    static String ids(RecyclerView list) throws Exception {
        StringBuilder out = new StringBuilder();
        // getId is called by reflection, so any goods type that has it works. Ids are joined in
        // adapter order, and an empty list gives an empty string.
        for (Object goods : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData())
            out.append(out.length() == 0 ? "" : ",").append(goods.getClass().getMethod("getId").invoke(goods));
        return out.toString();
    }

    static SearchMainActivity searchPage(HomeActivity home) {
        // The fragment tagged S holds the search bar. The wait ends once page 0 shows hot words.
        find(home.getSupportFragmentManager().findFragmentByTag("S").getView(), "ll_search").performClick();
        SearchMainActivity search = Screen.next(SearchMainActivity.class);
        Screen.settle(5000, () -> !labels(page(root(search), 0), "labelsView_hot").isEmpty());
        return search;
    }

    @Test
    public void searchFromMallRemembersTheWordAndShowsTaobaoGoods() throws Exception {
        HomeActivity home = MallHomeTest.mall();
        SearchMainActivity search = searchPage(home);
        assertEquals("连衣裙,零食,手机壳", labels(page(root(search), 0), "labelsView_hot"));
        assertEquals("", labels(page(root(search), 0), "labelsView_his"));
        Screen.tap(search, "tv_search");
        // An empty keyword gives a toast and starts no screen.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // The word is padded with spaces; the history later shows plain 零食, so it is stored
        // trimmed.
        Screen.<EditText>view(search, "et_keyword").setText(" 零食 ");
        Screen.tap(search, "tv_search");
        SearchResultActivity result = Screen.next(SearchResultActivity.class);
        assertEquals(0, Screen.<ViewPager>view(result, "viewpager").getCurrentItem());
        RecyclerView list = list(page(root(result), 0), "rv");
        Screen.settle(5000, () -> size(list) > 0);
        assertEquals("603", ids(list));
        tapRow(list, 0);
        assertEquals("603", Screen.next(GoodsDetailsTBYouActivity.class).getIntent().getStringExtra("goodsId"));

        // the word is in the history of the next search page; tapping it searches again
        SearchMainActivity again = searchPage(home);
        // Opening the search page again shows the earlier word as the only history entry.
        assertEquals("零食", labels(page(root(again), 0), "labelsView_his"));
        ((ViewGroup) find(page(root(again), 0), "labelsView_his")).getChildAt(0).performClick();
        assertEquals("零食", Screen.next(SearchResultActivity.class).getIntent().getStringExtra("name"));

        // a search page left before its hot words come
        java.util.concurrent.CountDownLatch left = Screen.hold("popularSearch");
        org.robolectric.Robolectric.buildActivity(SearchMainActivity.class).setup().pause().stop().destroy();
        left.countDown();
        Screen.settle(2000);
    }

    @Test
    public void hotWordOfTheJdZoneSearchOpensJdResults() throws Exception {
        JDMallActivity zone = ZonesTest.zone("ll_jd", JDMallActivity.class);
        Screen.tap(zone, "et_keyword_top");
        SearchMainActivity search = Screen.next(SearchMainActivity.class);
        // Coming from the zone screen, the search page opens on page 1, and its result page does
        // too.
        assertEquals(1, Screen.<ViewPager>view(search, "viewpager").getCurrentItem());
        View jd = page(root(search), 1);
        Screen.settle(5000, () -> !labels(jd, "labelsView_hot").isEmpty());
        assertEquals("牛奶,扫地机器人,纸巾", labels(jd, "labelsView_hot"));
        ((ViewGroup) find(jd, "labelsView_hot")).getChildAt(0).performClick();
        SearchResultActivity result = Screen.next(SearchResultActivity.class);
        assertEquals("牛奶", result.getIntent().getStringExtra("name"));
        assertEquals(1, Screen.<ViewPager>view(result, "viewpager").getCurrentItem());
        RecyclerView list = list(page(root(result), 1), "rv");
        Screen.settle(5000, () -> size(list) > 0);
        assertEquals("611", ids(list));
        // Tapping a hot word also stores it in history, as a JSON array under histroyhot.
        assertEquals("[\"牛奶\"]", App.userInfoSp.getString("histroyhot", ""));
    }

    @Test
    public void selfRunHotWordFindsSelfRunGoods() throws Exception {
        SearchMainActivity search = searchPage(MallHomeTest.mall());
        // Page 3 is chosen by hand before reading its hot words.
        Screen.<ViewPager>view(search, "viewpager").setCurrentItem(3);
        View own = page(root(search), 3);
        Screen.settle(5000, () -> !labels(own, "labelsView_hot").isEmpty());
        assertEquals("苹果,蓝牙耳机,马克杯", labels(own, "labelsView_hot"));
        ((ViewGroup) find(own, "labelsView_hot")).getChildAt(2).performClick();
        SearchResultActivity result = Screen.next(SearchResultActivity.class);
        assertEquals(3, Screen.<ViewPager>view(result, "viewpager").getCurrentItem());
        RecyclerView list = list(page(root(result), 3), "rv");
        Screen.settle(5000, () -> size(list) > 0);
        assertEquals("504", ids(list));
        tapRow(list, 0);
        assertEquals("504", Screen.next(GoodsDetailsActivity.class).getIntent().getStringExtra("goodsId"));
    }

    @Test
    public void taobaoResultsSortByPriceBothWaysAndTakeANewWord() throws Exception {
        SearchMainActivity search = searchPage(MallHomeTest.mall());
        Screen.<EditText>view(search, "et_keyword").setText("店");
        Screen.tap(search, "tv_search");
        SearchResultActivity result = Screen.next(SearchResultActivity.class);
        View tb = page(root(result), 0);
        RecyclerView list = list(tb, "rv");
        Screen.settle(5000, () -> size(list) > 0);
        // Each tap on linPrice flips the order. The first tap gives 602,601,604 and the second
        // gives 604,601,602, which is exactly the reverse, so one price order and then its
        // opposite.
        assertEquals("601,602,604", ids(list));
        find(tb, "linPrice").performClick();
        // call wraps ids, because ids throws a checked Exception that the condition lambda cannot.
        Screen.settle(3000, () -> call(() -> ids(list)).startsWith("602"));
        assertEquals("602,601,604", ids(list));
        find(tb, "linPrice").performClick();
        Screen.settle(3000, () -> call(() -> ids(list)).startsWith("604"));
        assertEquals("604,601,602", ids(list));

        // A new word typed on the result page replaces the list's contents, leaving only 605.
        Screen.<EditText>view(result, "et_keyword").setText("旅行");
        Screen.tap(result, "tv_search");
        Screen.settle(3000, () -> call(() -> ids(list)).equals("605"));
        assertEquals("605", ids(list));
    }

    @Test
    public void copiedTextOnHomeOffersASearchOnPdd() throws Exception {
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard is filled before HomeActivity starts.
        clip.setPrimaryClip(ClipData.newPlainText("", "面膜"));
        App.userInfoSp.edit().putString("Authentication", Backend.login("13800000001")).commit();
        HomeActivity home = HomeActivityTest.launch();
        // Focus is given by hand so the clipboard offer pop-up appears.
        home.onWindowFocusChanged(true);
        PopupWindow pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("面膜", ((TextView) find(pop.getContentView(), "tv_copey_content")).getText().toString());
        find(pop.getContentView(), "qll_pdd").performClick();
        Screen.settle(300);
        assertTrue(!pop.isShowing());
        // Choosing a platform closes the pop-up and empties the clipboard; a missing clip counts
        // as empty.
        assertTrue(String.valueOf(clip.getPrimaryClip() == null ? "" : clip.getPrimaryClip().getItemAt(0).getText()).isEmpty());

        SearchResultActivity result = Screen.next(SearchResultActivity.class);
        // The offer opens the result screen on page 2.
        assertEquals(2, Screen.<ViewPager>view(result, "viewpager").getCurrentItem());
        RecyclerView list = list(page(root(result), 2), "rv");
        Screen.settle(5000, () -> size(list) > 0);
        assertEquals("627", ids(list));
    }

    /**
     * Lets the lambdas passed to call throw checked exceptions.
     */
    interface Call { String run() throws Exception; }

    /**
     * Rethrows any exception wrapped in a RuntimeException, so it can run inside wait conditions.
     */
    static String call(Call c) {
        try { return c.run(); } catch (Exception e) { throw new RuntimeException(e); }
    }

    @Test
    public void searchHistoryIsClearedOnlyWhenConfirmed() {
        HomeActivity home = MallHomeTest.mall();
        View tb = page(root(searchPage(home)), 0);
        ((ViewGroup) find(tb, "labelsView_hot")).getChildAt(0).performClick();
        ((ViewGroup) find(tb, "labelsView_hot")).getChildAt(1).performClick();
        View again = page(root(searchPage(home)), 0);
        assertEquals("零食,连衣裙", labels(again, "labelsView_his"));
        find(again, "tvClear").performClick();
        // Cancelling the dialog keeps the history.
        Mall.tapInDialog("取消");
        assertEquals("零食,连衣裙", labels(again, "labelsView_his"));
        find(again, "tvClear").performClick();
        Mall.tapInDialog("确定");
        assertEquals("", labels(again, "labelsView_his"));
        // A newly opened search page also shows no history, so the clearing was stored.
        assertEquals("", labels(page(root(searchPage(home)), 0), "labelsView_his"));
    }
}
