/*
 * Checks how ADClickTools.ad_click_next routes a tapped banner ad by its type. A type can start a
 * given screen with the ad's link in a named extra, switch a HomeActivity tab, show a toast, or do
 * nothing. Each ad is built by ad() and tapped through tap(), which reads back the screen started.
 * A logged-in home (a phone given) and a guest home (null) show which types need a member. The
 * coupon types and type 27 cover the choice between page and link, and the authorisation dialog.
 */
package io.dcloud.H5C4E29E6.home;

import android.app.AlertDialog;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import io.dcloud.H5C4E29E6.HomeActivity;
import io.dcloud.H5C4E29E6.HomeActivityTest;
import io.dcloud.H5C4E29E6.Screen;
import io.dcloud.H5C4E29E6.ui.mall.newsbean.BannerBean;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.utils.ADClickTools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** utils.ADClickTools: an ad's type decides the screen its tap opens, and which ones need a member. */
@RunWith(RobolectricTestRunner.class)
public class ADClickToolsTest {

    @Before
    public void setUp() {
        Home.reset();
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test, including one whose assertions failed, because JUnit always runs
        // @After methods.
        Screen.freshEventBus();
    }

    /**
     * Id "790" and name "活动" are fixed; couponsOpenTheActivityPageOrTheShopLink expects them back
     * as the extras adId and title.
     */
    static BannerBean.DataBean ad(int type, String link, String vice) {
        BannerBean.DataBean ad = new BannerBean.DataBean();
        ad.setId("790");
        ad.setName("活动");
        ad.setType(type);
        ad.setLinkUrl(link);
        ad.setViceImageUrl(vice);
        return ad;
    }

    /**
     * Returns what Home.started() gives after the tap; the null-ad and type-27 cases assert that
     * this is null when nothing was started.
     */
    static Intent tap(HomeActivity home, int type, String link, String vice) {
        ADClickTools.ad_click_next(ad(type, link, vice), home);
        return Home.started();
    }

    @Test
    public void eachTypeOpensItsScreenWithItsLink() {
        HomeActivity home = Home.home("13800000002");
        // Each row is {type, expected screen name, extra that must carry the link, or null}.
        // "none" is what Home.screen gives when nothing started. For example, {2,
        // "GoodsDetailsActivity", "goodsId"} means that a type-2 tap with link "751" starts
        // GoodsDetailsActivity with goodsId "751". Types 7, 19 and 20 are checked with their
        // toasts below, and 21, 22 and 27 in the coupon test.
        Object[][] routes = {{1, "ContentActivity", "id"}, {2, "GoodsDetailsActivity", "goodsId"}, {3, "NewsActivity", null},
                {4, "CommunityPictureActivity", "id"}, {5, "VideoViewActivity", "id"}, {6, "HomeActivity", null},
                {8, "HomeActivity", null}, {9, "CXBSafeActivity", null}, {10, "HomeActivity", null}, {11, "TBMallActivity", null},
                {12, "JDMallActivity", null}, {13, "PDDMallActivity", null}, {14, "SpecialAreaActivity", null},
                {15, "GoodsDetailsTBYouActivity", "goodsId"}, {16, "GoodsDetailsJDYouActivity", "goodsId"},
                {17, "GoodsDetailsPDDYouActivity", "goodsId"}, {18, "NearByActivity", null}, {24, "WebActiviytActivity", "webUrl"},
                {23, "none", null}, {25, "none", null}, {26, "none", null}};
        for (Object[] route : routes) {
            // Every row gets link "751" and an empty vice image.
            Intent opened = tap(home, (Integer) route[0], "751", "");
            assertEquals("type " + route[0], route[1], Home.screen(opened));
            if (route[2] != null) assertEquals("751", opened.getStringExtra((String) route[2]));
            // Type 1 must also carry the extra type "0".
            if (route[0].equals(1)) assertEquals("0", opened.getStringExtra("type"));             // an article: with its title line
            // Types 6 and 10 also select a tab on the same home: 6 selects tab 1 and 10 selects
            // tab 2.
            if (route[0].equals(6) || route[0].equals(10)) assertTrue("tab after " + route[0], HomeActivityTest.tab(home, route[0].equals(6) ? 1 : 2).isSelected());
        }
        String[] toasts = {"保险公司首页", "附近好店列表页", "附近好店详情页"};
        int[] toastTypes = {7, 19, 20};
        // Types 7, 19 and 20 start nothing; each shows the toast at the same index in toasts.
        for (int i = 0; i < 3; i++) {
            assertEquals("none", Home.screen(tap(home, toastTypes[i], "", "")));
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        // A null ad starts no screen and does not throw.
        ADClickTools.ad_click_next(null, home);
        assertNull(Home.started());
    }

    @Test
    public void memberOnlyTypesSendAGuestToLogin() {
        // Home.home(null) gives a home with no logged-in phone, that is, a guest.
        HomeActivity home = Home.home(null);
        // Each of these types sends the guest to LoginActivity, even with a link and a non-empty
        // vice image.
        for (int type : new int[]{4, 5, 6, 7, 8, 9, 21, 22, 24, 27}) {
            assertEquals("type " + type, "LoginActivity", Home.screen(tap(home, type, "751", "x")));
        }
        // Goods detail (type 2) stays open to guests.
        assertEquals("GoodsDetailsActivity", Home.screen(tap(home, 2, "501", "")));
    }

    @Test
    public void couponsOpenTheActivityPageOrTheShopLink() {
        HomeActivity home = Home.home("13800000002");
        // For 21 and 22 the vice image decides: when it is non-empty, WebMallActivity opens with
        // the ad's id, name and link; when it is empty, the link itself opens in an ACTION_VIEW
        // intent.
        for (int type : new int[]{21, 22}) {
            Intent page = tap(home, type, "https://s.click.example/c", "http://img.company.example/img/v.png");
            assertEquals("WebMallActivity", Home.screen(page));
            assertEquals("790", page.getStringExtra("adId"));
            assertEquals("活动", page.getStringExtra("title"));
            assertEquals("https://s.click.example/c", page.getStringExtra("linkUrl"));
            Intent link = tap(home, type, "https://s.click.example/c", "");
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertEquals("https://s.click.example/c", link.getDataString());
        }
        // 27: a member without PDD authorisation is asked for it first, then sent to PDD's authorisation page
        assertNull(tap(home, 27, "https://mobile.yangkeduo.com/goods.html", ""));
        // Type 27 starts nothing at once; it shows this dialog and waits for confirmation.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        // The real token is kept so it can be restored for the second attempt.
        String token = App.userInfoSp.getString("Authentication", "");
        App.userInfoSp.edit().putString("Authentication", "expired").commit();   // the server refuses: no link, no crash
        // Confirming while the server refuses the token starts nothing.
        Home.tap(ask.getWindow().getDecorView(), "tv_alert_sure");
        assertNull(Home.started());
        App.userInfoSp.edit().putString("Authentication", token).commit();
        assertNull(tap(home, 27, "https://mobile.yangkeduo.com/goods.html", ""));
        ask = ShadowAlertDialog.getLatestAlertDialog();
        Home.tap(ask.getWindow().getDecorView(), "tv_alert_sure");
        // With the token restored, confirming starts an ACTION_VIEW intent to the authorisation
        // page checked below.
        Intent auth = Home.started();
        assertEquals(Intent.ACTION_VIEW, auth.getAction());
        assertTrue(auth.getDataString(), auth.getDataString().startsWith("https://mobile.yangkeduo.com/app.html?launch_url=duo_auth&pid=102"));
    }
}
