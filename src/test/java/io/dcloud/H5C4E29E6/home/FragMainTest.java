/*
 * Exercises tab 0 of HomeActivity: the app bar height that the top ad sets, taps on the ads and
 * the carousel, the shortcut grid for a guest and for members of different levels, top-up, scan,
 * and pull to refresh. Home.home logs a seed member in by phone, or no one for a guest, and waits
 * for the headlines. Home.tap or Home.shortcut then acts, and Home.started returns the Intent the
 * app launched last. Home.answer fakes server replies through an OkHttp interceptor; the reset in
 * both setUp and tearDown clears the interceptors, so faked answers do not carry over from one
 * test to the next.
 */
package io.dcloud.H5C4E29E6.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import io.dcloud.H5C4E29E6.HomeActivity;
import io.dcloud.H5C4E29E6.HomeActivityTest;
import io.dcloud.H5C4E29E6.Screen;
import io.dcloud.H5C4E29E6.ui.community.fragment.evnet.DeletDongTaiEvent;
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.WebMallActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Tab 0 (FragMain): its ads and their taps, the shortcut grid, top-up, scan and pull to refresh. */
@RunWith(RobolectricTestRunner.class)
public class FragMainTest {

    @Before
    public void setUp() {
        Home.reset();
    }

    @After
    public void tearDown() throws Exception {
        Home.reset();
        Screen.freshEventBus();
    }

    @Test
    public void adsShowAndEachTapOpensWhatItAdvertises() {
        HomeActivity home = Home.home("13800000003");
        View page = Home.page(home);
        assertEquals(290, Home.find(page, "appbar").getLayoutParams().height);     // the top ad loaded
        // Each pair is a view id and the short class name of the screen its tap must start; the id
        // doubles as the assertion message, so a failure names the view.
        String[][] taps = {{"iv_home_head", "ContentActivity"}, {"iv_frag_main_zhongbu", "SpecialAreaActivity"},
                {"qmui_image_button_frist", "SpecialAreaActivity"}, {"qmui_image_button_thrid", "NearByActivity"},
                {"qmui_image_button_second", "HomeActivity"}};
        for (String[] tap : taps) {
            Home.tap(page, tap[0]);
            Intent opened = Home.started();
            assertEquals(tap[0], tap[1], Home.screen(opened));
            // Of these taps, only the top ad's Intent is checked for an article id.
            if (tap[0].equals("iv_home_head")) assertEquals("751", opened.getStringExtra("id"));
        }
        assertTrue(HomeActivityTest.tab(home, 1).isSelected());                     // 保险优选 goes to tab 1

        // The banner's first child is its inner pager. Its pages are added asynchronously, hence
        // the wait before children 0 and 1 are clicked.
        ViewGroup pager = (ViewGroup) ((ViewGroup) Home.find(page, "banner")).getChildAt(0);
        Screen.settle(2000, () -> pager.getChildCount() > 0);
        pager.getChildAt(0).performClick();                                         // carousel: 夏日水果节 → goods 501
        GoodsDetailsActivity goods = Screen.next(GoodsDetailsActivity.class);
        assertEquals("501", goods.getIntent().getStringExtra("goodsId"));
        pager.getChildAt(1).performClick();                                         // 京东领券中心 (type 22, a vice image) → its web page
        WebMallActivity web = Screen.next(WebMallActivity.class);
        assertEquals("京东领券中心", Home.text(web.getWindow().getDecorView(), "toolbar_tv_title"));
        String url = Shadows.shadowOf(Screen.<WebView>view(web, "webview")).getLastLoadedUrl();
        // Only the start of the URL, up to and including the &, is fixed; whatever the app appends
        // after it is left unchecked.
        assertTrue(url, url.startsWith("https://wap.shop.example/activity.html?aid=783&"));
    }

    @Test
    public void everyFailureOfTheTopAdGivesTheShortBlueHeader() throws Exception {
        HomeActivity home = Home.home(null);
        View page = Home.page(home);
        View appbar = Home.find(page, "appbar");
        // Home.answer URL-decodes each request before matching, so the plain zone name matches the
        // encoded query.
        String zone = "adZoneName=首页顶部广告位";
        // Five failures: a refused connection (null), a non-zero code, an empty data array, an
        // empty body, and an image link at a missing path. Each must still leave the short 160
        // header.
        String[] answers = {null, "{\"code\":1,\"message\":\"x\"}", "{\"code\":0,\"data\":[]}", "",
                "{\"code\":0,\"data\":[{\"type\":1,\"resourcesLink\":\"http://img.company.example/missing/ad.png\"}]}"};
        for (String answer : answers) {
            Home.answer(zone, answer);
            // The height is put back to 290 first, so each round's pull has to shrink it again
            // instead of inheriting the previous round's 160.
            appbar.getLayoutParams().height = 290;
            pull(page);
            assertEquals(String.valueOf(answer), 160, appbar.getLayoutParams().height);
            // The interceptor is dropped before the next answer is added. A matching interceptor
            // answers without proceeding, so an older one left in place would answer first.
            com.zhy.http.okhttp.OkHttpUtils.getOkHttpClient().interceptors().clear();
        }
        // With no interceptor left, the real top ad answers and the tall header returns.
        pull(page);                                                                 // the ad is back
        assertEquals(290, appbar.getLayoutParams().height);
    }

    /** Pulls tab 0 down as a user does; the spinner stops by itself after 1 s. */
    private static void pull(View page) throws Exception {
        SwipeRefreshLayout swipe = Home.find(page, "swipeRefreshLayout");
        // The refresh listener is read from the widget's private field and called after
        // setRefreshing(true), which together stand for a user's pull gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The sticky event is removed first, so the later check proves that this refresh posted
        // it.
        EventBus.getDefault().removeStickyEvent(DeletDongTaiEvent.class);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        Screen.settle(3000);
        // The spinner is still on after the load settles, so the stop depends on a timer and not
        // on the answer.
        assertTrue(swipe.isRefreshing());
        // One more second of the app's clock lets the delayed stop run.
        Home.later(1000);
        assertTrue(!swipe.isRefreshing());
        assertNotNull(EventBus.getDefault().getStickyEvent(DeletDongTaiEvent.class));
    }

    @Test
    public void shortcutsAskAGuestToLogIn() {
        HomeActivity home = Home.home(null);
        // For a guest, grid positions 0, 2 and 3 must lead to login, while position 1 opens
        // without one.
        for (int i : new int[]{0, 2, 3}) {
            Home.shortcut(home, i);
            assertEquals("shortcut " + i, "LoginActivity", Home.screen(Home.started()));
        }
        // The other member-only entries on the page also send a guest to login.
        for (String id : new String[]{"ll_xianglaojin", "ll_changxiang", "ll_insure_plaus", "iv_sy_xiaoxi"}) {
            Home.tap(Home.page(home), id);
            assertEquals(id, "LoginActivity", Home.screen(Home.started()));
        }
        Home.shortcut(home, 1);
        assertEquals("NearByActivity", Home.screen(Home.started()));
        Home.shortcut(home, 4);
        assertTrue(ShadowToast.showedToast("功能开发中,敬请期待"));
        // Position 4 shows a toast only; started waits 3 s and finds no launched screen.
        assertNull(Home.started());
    }

    @Test
    public void policyAndPensionNeedARealNameMember() {
        // At level 0, the policy and pension entries send the member to real-name verification
        // first.
        HomeActivity home = Home.home("13800000003");                               // level 0
        Home.shortcut(home, 2);
        assertEquals("RealNameActivity", Home.screen(Home.started()));
        Home.tap(Home.page(home), "ll_xianglaojin");
        assertEquals("RealNameActivity", Home.screen(Home.started()));
        Home.shortcut(home, 3);
        assertEquals("HealthReportActivity", Home.screen(Home.started()));
        Home.shortcut(home, 0);
        // Shortcut 0 switches tabs instead of starting a screen.
        assertTrue(HomeActivityTest.tab(home, 2).isSelected());                     // 在线购物 → the mall tab
    }

    @Test
    public void realNameMemberGetsPoliciesAndPension() {
        // At level 2, the same two entries open the policy list and the pension screen.
        HomeActivity home = Home.home("13800000001");                               // level 2
        Home.shortcut(home, 2);
        assertEquals("AllSafeOrderActivity", Home.screen(Home.started()));
        Home.tap(Home.page(home), "ll_xianglaojin");
        assertEquals("OldMoneyNewActivity", Home.screen(Home.started()));
    }

    @Test
    public void topUpOpensThePddPageInTheAppOrTheBrowser() {
        HomeActivity home = Home.home(null);
        // Position 5 is top-up. With no shopping app installed, it is a plain ACTION_VIEW of the
        // web page.
        Home.shortcut(home, 5);
        Intent web = Home.started();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://p.pinduoduo.com/cxRecharge", web.getDataString());

        // After the package is registered as installed, the same shortcut switches to the app's
        // own URI scheme.
        Screen.install("com.xunmeng.pinduoduo");
        Home.shortcut(home, 5);
        assertEquals("pinduoduo://com.xunmeng.pinduoduo/transac_virtual_card_list.html?pid=cx_recharge", Home.started().getDataString());
    }

    @Test
    public void scannedCodeIsShown() {
        HomeActivity home = Home.home(null);
        // Both permissions are granted first, so the tap leads straight to the scanner and not to
        // a permission request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        Home.tap(Home.page(home), "iv_sy_saoyisao");
        // The scanner is started for a result. The test answers with RESULT_OK and a codedContent
        // extra, and the home screen shows that code as a toast.
        ShadowActivity.IntentForResult scan = Shadows.shadowOf(home).getNextStartedActivityForResult();
        assertEquals("CaptureActivity", Home.screen(scan.intent));
        assertNotNull(scan.intent.getSerializableExtra("zxingConfig"));
        Shadows.shadowOf(home).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", "CX8888"));
        Screen.settle(300);
        assertEquals("CX8888", ShadowToast.getTextOfLatestToast());
    }
}
