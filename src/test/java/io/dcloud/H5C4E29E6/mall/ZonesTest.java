/*
 * Robolectric tests that drive the mall zone screens against the Backend started in setUp. Each
 * test opens a zone from a shortcut on the first home page and opens a goods page from its list,
 * then checks buying, favouring, sharing or an ended session. The static helpers chain in that
 * order: zone() waits for the zone's first list to fill, goods() taps a row and waits for the
 * title, and buy() taps the purchase button and runs the clock past the pop-up. After that,
 * browsed() and started() read the intents the app launched. App.userInfoSp is the shared state:
 * favourites() and the direct okhttp calls send its Authentication token, so they act as the same
 * member as the app.
 */
package io.dcloud.H5C4E29E6.mall;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Backend;
import io.dcloud.H5C4E29E6.HomeActivity;
import io.dcloud.H5C4E29E6.Screen;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsJDYouActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsPDDYouActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsTBYouActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.JDMallActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.PDDMallActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.ShareActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.TBMallActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.WebActiviytActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.MyCenterNewSCActivity;

import static io.dcloud.H5C4E29E6.mall.MallHomeTest.find;
import static io.dcloud.H5C4E29E6.mall.MallHomeTest.list;
import static io.dcloud.H5C4E29E6.mall.MallHomeTest.row;
import static io.dcloud.H5C4E29E6.mall.MallHomeTest.size;
import static io.dcloud.H5C4E29E6.mall.MallHomeTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The Taobao, JD and PDD zones from the 精选 shortcuts, their goods pages, buying, favourites and the share page. */
@RunWith(RobolectricTestRunner.class)
public class ZonesTest {

    @Before
    public void setUp() {
        // The backend is started and reset, and stored login data is cleared, so every test sees
        // the same server data and no leftover token or member id. Tests that need a particular
        // member write the token and memberId back themselves.
        Backend.start();
        Backend.resetState();
        App.userInfoSp.edit().clear().commit();
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test, so the event bus state reset by Screen.freshEventBus does not
        // carry into the next test.
        Screen.freshEventBus();
    }

    static View root(Activity activity) {
        // The decor view is the top of the window's view tree, so searches from it also reach the
        // toolbar and not just the content area.
        return activity.getWindow().getDecorView();
    }

    /** Taps a shortcut of the 精选 page and opens the zone, its first tab's goods loaded. */
    static <T extends Activity> T zone(String shortcut, Class<T> type) {
        HomeActivity home = MallHomeTest.mall();
        find(MallHomeTest.page(home, 0), shortcut).performClick();
        T zone = Screen.next(type);
        // Settle returns once the first "rv" list has at least one row, which means the first
        // tab's goods have arrived before the caller counts or taps rows.
        Screen.settle(5000, () -> size(list(root(zone), "rv")) > 0);
        return zone;
    }

    /** Opens goods row i of a list, and waits for its page to show the title. */
    static <T extends Activity> T goods(RecyclerView list, int i, Class<T> type, String title) {
        tapRow(list, i);
        T goods = Screen.next(type);
        // Settle only waits. The assert below is what fails, and it passes the screen description
        // as the message so a failure shows what was actually on screen.
        Screen.settle(5000, () -> Screen.describe(root(goods)).contains(title));
        assertTrue(Screen.describe(root(goods)), Screen.describe(root(goods)).contains(title));
        return goods;
    }

    /** Taps 自买省: the rebate pop-up closes itself after 3.3 s and the purchase goes on. */
    static void buy(Activity goods) {
        Screen.tap(goods, "bt_zimaisheng");
        // The first settle lets the pop-up appear. idleFor then moves the main looper clock 4 s
        // ahead, past the 3.3 s delay, so the delayed close and purchase run. The last settle lets
        // the resulting browser intent or new screen happen.
        Screen.settle(1000);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Screen.settle(1500);
    }

    /** The URL of the next ACTION_VIEW the app started (the browser). */
    static String browsed() {
        Intent intent = started(Intent.ACTION_VIEW);
        // Returns null when no ACTION_VIEW is left in the started-activity queue. Because
        // started() consumes the queue, a second call only sees intents launched after the first.
        return intent == null ? null : intent.getDataString();
    }

    /** Member 101's favourite goods ids, as the server holds them. */
    static String favourites() throws Exception {
        // Asks for page 1, up to 20 records of type 1, with the app's own token, so the answer is
        // the logged-in member's list as the server holds it.
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url("http://api.appserver.example/vip/member/collet/getPageList?type=1&pageNow=1&pageSize=20")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", "")).build();
        JsonArray records = JsonParser.parseString(new okhttp3.OkHttpClient().newCall(request).execute().body().string())
                .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("records");
        StringBuilder ids = new StringBuilder();
        // Joins the keepId values with commas, starting at the second record, e.g. ["602"] gives
        // "602" and ["602","603"] gives "602,603". An empty list gives "".
        for (int i = 0; i < records.size(); i++) ids.append(i == 0 ? "" : ",").append(records.get(i).getAsJsonObject().get("keepId").getAsString());
        return ids.toString();
    }

    @Test
    public void taobaoZoneGoodsPageAsksForTaobaoAuthorisation() {
        TBMallActivity zone = zone("ll_tb", TBMallActivity.class);
        assertEquals("淘宝专区", Screen.<TextView>view(zone, "toolbar_tv_title").getText().toString());
        // The tab count and the row count below are whatever the reset backend serves for this
        // zone.
        assertEquals(11, Screen.<TabLayout>view(zone, "tablayout").getTabCount());
        RecyclerView list = list(root(zone), "rv");
        assertEquals(2, size(list));
        GoodsDetailsTBYouActivity goods = goods(list, 0, GoodsDetailsTBYouActivity.class, "夏季纯棉短袖T恤 男女同款");
        // member 101 has not authorised Taobao: buying opens the authorisation page
        buy(goods);
        WebActiviytActivity web = Screen.next(WebActiviytActivity.class);
        assertEquals("淘宝授权", Screen.<TextView>view(web, "toolbar_tv_title").getText().toString());
        assertEquals("https://oauth.taobao.com/authorize?response_type=code&view=wap&state=101",
                Shadows.shadowOf(Screen.<WebView>view(web, "webview")).getLastLoadedUrl());
    }

    @Test
    public void jdZoneGoodsPageBuysThroughJdLink() {
        JDMallActivity zone = zone("ll_jd", JDMallActivity.class);
        assertEquals(23, Screen.<TabLayout>view(zone, "tablayout").getTabCount());
        RecyclerView list = list(root(zone), "rv");
        assertEquals(4, size(list));
        GoodsDetailsJDYouActivity goods = goods(list, 0, GoodsDetailsJDYouActivity.class, "京东自营 纯牛奶 250ml*24");
        buy(goods);
        // For this zone the buy flow ends in the browser, so the link is read from the ACTION_VIEW
        // intent.
        assertEquals("https://item.m.jd.com/product/611.html", browsed());
    }

    @Test
    public void jdGoodsWithAnEndedCouponStillOpens() {
        JDMallActivity zone = zone("ll_jd", JDMallActivity.class);
        TabLayout tabs = Screen.view(zone, "tablayout");
        // Tab 14 is checked by its text before it is used, so a change in tab order fails here
        // rather than in the list below.
        assertEquals("秒杀商品", tabs.getTabAt(14).getText().toString());
        tabs.getTabAt(14).select();
        // Selecting a tab loads its own page, so this waits separately for page 14's list to fill.
        RecyclerView list = list(MallHomeTest.page(root(zone), 14), "rv");
        Screen.settle(5000, () -> size(list) > 0);
        GoodsDetailsJDYouActivity goods = goods(list, 0, GoodsDetailsJDYouActivity.class, "秒杀 不锈钢保温杯 500ml");
        // The goods page has not started finishing after loading, which is what the test name
        // means by "still opens".
        assertTrue(!goods.isFinishing());
    }

    @Test
    public void pddZoneGoodsPageBuysThroughPddLinkAndShares() {
        PDDMallActivity zone = zone("ll_pdd", PDDMallActivity.class);
        RecyclerView list = list(root(zone), "rv");
        assertEquals(2, size(list));
        GoodsDetailsPDDYouActivity goods = goods(list, 1, GoodsDetailsPDDYouActivity.class, "不锈钢厨房置物架");
        buy(goods);
        // The buy flow also shows a pop-up window; the latest one is read to check its label.
        View pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("正在跳转拼多多", ((TextView) find(pop, "tv_jump_maill_name")).getText().toString());
        String link = browsed();
        // Only the link's prefix is checked; the full value is kept to match it against the share
        // text.
        assertTrue(link, link.startsWith("https://p.pinduoduo.com/"));

        // The URLs sent so far are taken before sharing and handed to Screen.sentSecurely below,
        // together with the getPromotionUrl path, so that check concerns the requests made after
        // this point.
        java.util.List<String> sent = Screen.sentUrls();
        Screen.tap(goods, "bt_fenxiangzhuan");
        ShareActivity share = Screen.next(ShareActivity.class);
        // Waits until the share text contains the same link the buy flow opened, so buying and
        // sharing must use one promotion link.
        Screen.settle(3000, () -> Screen.<TextView>view(share, "tv_wenan").getText().toString().contains(link));
        assertTrue(Screen.<TextView>view(share, "tv_wenan").getText().toString().contains(link));
        Screen.sentSecurely(sent, "pddrebate/getPromotionUrl");
        // the picture strip: each picture inside its card, no id shown
        RecyclerView strip = Screen.view(share, "rv_h");
        // The strip's adapter is set only after its data loads, so rows are read after it appears.
        Screen.settle(5000, () -> strip.getAdapter() != null);
        View picture = row(strip, 0);
        // The image must be a direct child of the card, and the card's id must not appear in the
        // picture's description.
        assertTrue(find(picture, "iv").getParent() == find(picture, "card_share_pic"));
        assertTrue(Screen.describe(picture), !Screen.describe(picture).contains("card_share_pic"));
    }

    @Test
    public void taobaoGoodsIsFavouredUnfavouredAndSharedWithItsTaoCode() throws Exception {
        TBMallActivity zone = zone("ll_tb", TBMallActivity.class);
        GoodsDetailsTBYouActivity goods = goods(list(root(zone), "rv"), 1, GoodsDetailsTBYouActivity.class, "家用电热水壶 1.7L");
        Screen.tap(goods, "ll_shoucang");
        // call() wraps favourites() so it can run inside a settle condition, which cannot throw
        // checked exceptions. This waits until the server lists something.
        Screen.settle(3000, () -> !"".equals(call(ZonesTest::favourites)));
        // Exactly "602" means this goods is the only favourite, with no duplicate.
        assertEquals("602", favourites());
        // it is listed among my favourite goods, and opens its Taobao page again
        Screen.tap(goods, "toolbar_iv_menu");
        MyCenterNewSCActivity mine = Screen.next(MyCenterNewSCActivity.class);
        RecyclerView favoured = list(root(mine), "rv");
        assertTrue(Screen.describe(row(favoured, 0)).contains("家用电热水壶 1.7L"));
        tapRow(favoured, 0);
        // The page opened from the favourites list is a new GoodsDetailsTBYouActivity, and its
        // goodsId extra must be the same 602.
        assertEquals("602", Screen.next(GoodsDetailsTBYouActivity.class).getIntent().getStringExtra("goodsId"));
        // Taps the first goods page again, which is still open, to un-favour it; the server list
        // must then be empty.
        Screen.tap(goods, "ll_shoucang");
        Screen.settle(3000, () -> "".equals(call(ZonesTest::favourites)));
        assertEquals("", favourites());

        Screen.tap(goods, "bt_fenxiangzhuan");
        ShareActivity share = Screen.next(ShareActivity.class);
        Screen.settle(3000, () -> Screen.<TextView>view(share, "tv_wenan").getText().toString().contains("￥"));
        String text = Screen.<TextView>view(share, "tv_wenan").getText().toString();
        assertTrue(text, text.contains("家用电热水壶 1.7L"));
        // Takes the text from the first '￥' to the last one inclusive, e.g. "abc￥XY12￥def" gives
        // "￥XY12￥".
        String code = text.substring(text.indexOf('￥'), text.lastIndexOf('￥') + 1);
        Screen.tap(share, "tv_fuzhikouling");
        ClipboardManager clip = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying must put exactly that code, with both '￥' signs, in the first clip item.
        assertEquals(code, String.valueOf(clip.getPrimaryClip().getItemAt(0).getText()));
    }

    @Test
    public void favouringAfterTheSessionEndedTellsWhy() throws Exception {
        JDMallActivity zone = zone("ll_jd", JDMallActivity.class);
        GoodsDetailsJDYouActivity goods = goods(list(root(zone), "rv"), 0, GoodsDetailsJDYouActivity.class, "京东自营 纯牛奶 250ml*24");
        // the member logs out elsewhere: the server forgets this token
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url("http://api.appserver.example/vip/member/dropOut")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .post(okhttp3.RequestBody.create(null, new byte[0])).build()).execute().close();
        // Dropping out through the server leaves the app's stored token unchanged, so this tap
        // reaches the server with a token it no longer accepts, and the app must show why by
        // toast.
        Screen.tap(goods, "ll_shoucang");
        Screen.settle(3000, () -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void goodsTheServerNoLongerHasCanBeNeitherSharedNorBought() {
        // Logs member 103 in without the UI by storing a fresh token and memberId. goodsId 999 is
        // a goods that, per the test name, the server no longer has.
        App.userInfoSp.edit().putString("Authentication", Backend.login("13800000003")).putString("memberId", "103").commit();
        GoodsDetailsJDYouActivity goods = Mall.open(GoodsDetailsJDYouActivity.class, new Intent().putExtra("goodsId", "999"));
        Screen.tap(goods, "bt_fenxiangzhuan");
        Screen.tap(goods, "bt_zimaisheng");
        // peek does not consume the queue. Null means neither the share tap nor the buy tap
        // started any activity, including a browser.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    /**
     * Lets a lambda throw checked exceptions.
     */
    interface Call { String run() throws Exception; }

    static String call(Call c) {
        // Any exception is rethrown unchecked, so an error while polling the server reaches the
        // test instead of being swallowed by the lambda.
        try { return c.run(); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /** The next Intent the app started with this action (null if none). */
    static Intent started(String action) {
        Intent intent;
        // Each loop step pops one started intent and drops those with another action, so skipped
        // intents are gone for later calls. When the queue empties, null is returned.
        do intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (intent != null && !action.equals(intent.getAction()));
        return intent;
    }

    @Test
    public void goodsPosterIsSavedAndSharedToWeChat() {
        // A fresh file provider and the storage permission are set up before the share page opens,
        // so saving and sharing the poster can go ahead.
        Screen.freshFileProvider();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TBMallActivity zone = zone("ll_tb", TBMallActivity.class);
        GoodsDetailsTBYouActivity goods = goods(list(root(zone), "rv"), 0, GoodsDetailsTBYouActivity.class, "夏季纯棉短袖T恤 男女同款");
        Screen.tap(goods, "bt_fenxiangzhuan");
        ShareActivity share = Screen.next(ShareActivity.class);
        RecyclerView pictures = Screen.view(share, "rv_h");
        // Waits for all 3 pictures, not just the adapter, since the poster row comes with them.
        Screen.settle(8000, () -> pictures.getAdapter() != null && size(pictures) == 3);
        assertEquals(View.VISIBLE, find(row(pictures, 0), "tv_select").getVisibility());     // the poster, checked

        Screen.tap(share, "ll_one");
        Screen.settle(3000, () -> "图片已保存到图库中".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("图片已保存到图库中", ShadowToast.getTextOfLatestToast());
        Intent scan = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())).reduce((a, b) -> b).get();
        Bitmap poster = BitmapFactory.decodeFile(scan.getData().getPath());
        // The saved file is decoded to check the poster was written at 750 x 1150 pixels.
        assertEquals(750, poster.getWidth());
        assertEquals(1150, poster.getHeight());

        Screen.tap(share, "ll_three");
        // Without the com.tencent.mm package installed, sharing stops at a toast.
        assertEquals("应用未安装，请安装后再分享！", ShadowToast.getTextOfLatestToast());
        Screen.install("com.tencent.mm");
        Screen.tap(share, "ll_three");
        // Sharing to a chat sends the image through ACTION_SEND to that app's ShareImgUI. The
        // stream is a content Uri from the app's file provider authority rather than a file path.
        Intent wx = started(Intent.ACTION_SEND);
        assertEquals("com.tencent.mm.ui.tools.ShareImgUI", wx.getComponent().getClassName());
        assertEquals("image/*", wx.getType());
        assertEquals("io.dcloud.H5C4E29E6.fileprovider", wx.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).getAuthority());
        Screen.tap(share, "ll_four");
        // ll_four goes through the same route but targets the timeline screen.
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", started(Intent.ACTION_SEND).getComponent().getClassName());
    }

    @Test
    public void authorisedMemberBuysTaobaoGoodsInTheTaobaoAppOrTheBrowser() {
        // Member 103 is logged in directly. Per the test name, this member has already authorised,
        // so buying skips the authorisation page.
        App.userInfoSp.edit().putString("Authentication", Backend.login("13800000003")).putString("memberId", "103").commit();
        GoodsDetailsTBYouActivity goods = Mall.open(GoodsDetailsTBYouActivity.class, new Intent().putExtra("goodsId", "601"));
        String link = "https://uland.taobao.com/coupon/edetail?itemId=601";
        buy(goods);
        // Without the com.taobao.taobao package, the coupon link opens in the browser.
        assertEquals(link, browsed());
        Screen.install("com.taobao.taobao");
        // lastUrl is cleared so the assertion below only sees the second purchase.
        AlibcTrade.lastUrl = null;
        buy(goods);
        // Once the package is installed, no browser intent is started; the same link goes to
        // AlibcTrade instead.
        assertNull(browsed());
        assertEquals(link, AlibcTrade.lastUrl);
        AlibcShowParams shown = AlibcTrade.lastShowParams;
        // The show parameters ask for a native open in the client, with a back URL and download as
        // the fallback when the native open fails.
        assertEquals(OpenType.Native, shown.getOpenType());
        assertEquals("taobao", shown.getClientType());
        assertEquals("alisdk://", shown.getBackUrl());
        assertEquals(AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD, shown.getNativeOpenFailedMode());
    }
}
