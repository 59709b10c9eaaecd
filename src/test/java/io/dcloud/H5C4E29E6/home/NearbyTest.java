/*
 * Covers the nearby-goods screen reached through shortcut 1 of tab 0: its hot-goods header and the
 * sortable list below it, the hot and all-goods lists, search, buying as a guest or a member, and
 * applying for a shop along with the checks on that form. The nearby helper logs in (or stays a
 * guest) and stores a fixed location in the user prefs before the tap, so distances and the
 * nearby-first order come out the same on every run. It then waits until both lists have children.
 * Outcomes are checked on screen and also in the backend's tables through Home.row, which looks up
 * the saved application or order by member id. wheels and click walk a dialog's view tree, because
 * the test reaches the region picker and its confirm button by type and text rather than by id.
 */
package io.dcloud.H5C4E29E6.home;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.ImageMultipleWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import backend.Backend;
import io.dcloud.H5C4E29E6.HomeActivity;
import io.dcloud.H5C4E29E6.Screen;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.ui.home.activity.AddShopActivity;
import io.dcloud.H5C4E29E6.ui.home.activity.HotSealActivity;
import io.dcloud.H5C4E29E6.ui.home.activity.MoreNearGoodsActivity;
import io.dcloud.H5C4E29E6.ui.home.activity.NearByActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.PlaceOrderActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.SearchFromNearByActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.ShopActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.ZYOrderActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** 附近好店 (NearByActivity from tab 0): hot and nearby goods, their lists, a shop's page, applying for a shop. */
@RunWith(RobolectricTestRunner.class)
public class NearbyTest {

    @Before
    public void setUp() {
        Home.reset();
    }

    @After
    public void tearDown() throws Exception {
        Screen.freshEventBus();
    }

    static NearByActivity nearby(String phone) {
        HomeActivity home = Home.home(phone);
        // The location must be stored before the shortcut is tapped, so that the screen's first
        // load already uses it.
        App.userInfoSp.edit().putString("longitude", "120.13").putString("latitude", "30.28").commit();   // where 畅享优选自营店 is
        Home.shortcut(home, 1);
        NearByActivity near = Screen.next(NearByActivity.class);
        // The hot list and the main list load separately, so the wait ends only once both show
        // children.
        Screen.settle(5000, () -> list(near, "rv_2").getChildCount() > 0 && hot(near).getChildCount() > 0);
        return near;
    }

    static RecyclerView list(View root, String id) {
        return Home.find(root, id);
    }

    /**
     * This overload searches the whole window, including the toolbar, not just a given subtree.
     */
    static RecyclerView list(NearByActivity near, String id) {
        return Home.find(near.getWindow().getDecorView(), id);
    }

    /** The hot goods: the list inside the header of the page's list (both are #rv). */
    static RecyclerView hot(NearByActivity near) {
        // The search starts from the main list and climbs its ancestors. It stops just below the
        // first RecyclerView ancestor, or at the top view if there is none, and #rv is then looked
        // up only inside that subtree.
        View header = Home.find(near.getWindow().getDecorView(), "rv_2");
        while (header.getParent() instanceof View && !(header.getParent() instanceof RecyclerView)) header = (View) header.getParent();
        return list(header, "rv");
    }

    @Test
    public void nearbyShowsHotGoodsAndSortsTheRest() {
        NearByActivity near = nearby(null);
        assertEquals(Arrays.asList("支持多种机型", "吸水不掉毛"), Home.titles(hot(near)));          // the two best sellers
        RecyclerView rest = list(near, "rv_2");
        // Twenty rows means the first page came back full.
        assertEquals(20, Home.rows(rest));                                                         // a full first page
        assertEquals("车载 桌面两用", Home.titles(rest).get(0));                                   // 最新: newest first
        // tv_fujin switches the sort to distance. The list reloads asynchronously, so the test
        // waits for the expected first title.
        Home.tap(near.getWindow().getDecorView(), "tv_fujin");
        Screen.settle(3000, () -> Home.titles(rest).get(0).equals("吸水不掉毛"));
        assertEquals("吸水不掉毛", Home.titles(rest).get(0));                                      // 附近: page 1 again, the shop next door first
        // A distance of 0.0 m follows from nearby having stored the location of the shop that
        // sells this item.
        assertEquals("文三路 | 0.0米", Home.text(rest.getChildAt(0), "tv_weizhi"));

        // The first item in the distance order is goods 503; its detail list holds the shop entry,
        // whose tap opens the shop page.
        rest.getChildAt(0).performClick();
        GoodsDetailsActivity goods = Screen.next(GoodsDetailsActivity.class);
        assertEquals("503", goods.getIntent().getStringExtra("goodsId"));
        Screen.settle(3000);
        RecyclerView details = Screen.view(goods, "rv");
        Home.find(details, "rl_shop_click").performClick();                                       // 进店
        ShopActivity shop = Screen.next(ShopActivity.class);
        // The shop page loads its name after it starts, so the test waits for a non-empty name.
        Screen.settle(4000, () -> Home.text(shop.getWindow().getDecorView(), "tv_shop_name").length() > 0);
        assertEquals("畅享优选自营店", Home.text(shop.getWindow().getDecorView(), "tv_shop_name"));
    }

    @Test
    public void hotListHoldsOnlyHotGoodsAndTheOtherListAll() {
        NearByActivity near = nearby(null);
        Home.tap(near.getWindow().getDecorView(), "tv_chakangengduo");
        HotSealActivity hot = Screen.next(HotSealActivity.class);
        Screen.settle(3000, () -> Screen.<RecyclerView>view(hot, "rv").getChildCount() > 0);
        // The hot list holds four rows, and its first two match the header's two best sellers in
        // the same order.
        assertEquals(4, Home.rows(Screen.view(hot, "rv")));          // hot goods, best sellers first
        assertEquals(Arrays.asList("支持多种机型", "吸水不掉毛"), Home.titles(Screen.view(hot, "rv")).subList(0, 2));
        assertEquals("附近热销", Home.text(hot.getWindow().getDecorView(), "toolbar_tv_title"));

        Home.tap(near.getWindow().getDecorView(), "rl_haowu");
        MoreNearGoodsActivity all = Screen.next(MoreNearGoodsActivity.class);
        Screen.settle(3000, () -> Screen.<RecyclerView>view(all, "rv").getChildCount() > 0);
        // The all-goods list shows a full first page of 20, against only four in the hot list.
        assertEquals(20, Home.rows(Screen.view(all, "rv")));
        assertEquals("附近好物", Home.text(all.getWindow().getDecorView(), "toolbar_tv_title"));

        Home.tap(near.getWindow().getDecorView(), "rl_haodian");                                   // a guest can't apply
        assertEquals("LoginActivity", Home.screen(Home.started()));
    }

    @Test
    public void memberAppliesForAShopOnce() throws Exception {
        // Phone 13800000003 is member 103, and the application is later read back under that id.
        NearByActivity near = nearby("13800000003");
        Home.tap(near.getWindow().getDecorView(), "rl_haodian");
        AddShopActivity apply = Screen.next(AddShopActivity.class);
        // Robolectric does not report window focus on its own, so the test hands it to the screen
        // the way a shown window would receive it.
        apply.onWindowFocusChanged(true);
        Screen.settle(1000);
        String[][] form = {{"et_add_shop_name", "阿强烘焙"}, {"et_shop_detial_address", "文三路8号"}, {"et_shop_owner_name", "张强"},
                {"et_contanct_name", "阿强"}, {"et_contanct_phone", "13800000003"}};
        for (String[] field : form) Screen.<EditText>view(apply, field[0]).setText(field[1]);
        Screen.tap(apply, "ll_select_shop_address");                                              // region from province.json
        Dialog picker = ShadowDialog.getLatestDialog();
        // The region dialog's NumberPickers come back in tree order, with index 2 being the third
        // wheel. Setting it to 2 picks the district that the address text must then show.
        NumberPicker district = wheels(picker.getWindow().getDecorView(), new ArrayList<>()).get(2);
        district.setValue(2);
        // The confirm button is found by its label and clicked.
        click(picker.getWindow().getDecorView(), "确定");
        assertEquals("北京市  北京市  朝阳区", Home.text(apply.getWindow().getDecorView(), "et_add_shop_address"));

        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A real 40×40 PNG in the cache dir gives each upload a file that can be read.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shop.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Each photo slot opens the album. The test answers through the album wrapper's current
        // result callback with the one file, then waits for the upload to finish.
        for (String id : new String[]{"iv_id_up", "iv_id_down", "iv_worker_pic", "iv_shop_head_pic"}) {
            Screen.tap(apply, id);
            AlbumFile chosen = new AlbumFile();
            chosen.setPath(photo.getPath());
            ImageMultipleWrapper.current.result.onAction(new ArrayList<>(Arrays.asList(chosen)));   // picked in the album
            Screen.settle(3000);
        }
        Screen.tap(apply, "ll_add_famliy_lay");
        // The screen finishing is the sign that the application was accepted.
        Screen.settle(5000, apply::isFinishing);
        assertTrue(apply.isFinishing());
        // The saved application's eight fields, joined with spaces, must equal the picked region
        // followed by the typed form values, in that order.
        JsonObject sent = Home.row("applications", "memberId", "103");
        StringBuilder got = new StringBuilder();
        for (String key : new String[]{"province", "city", "district", "merchantName", "address", "legalPerson", "contacts", "telephone"})
            got.append(sent.get(key).getAsString()).append(' ');
        assertEquals("北京市 北京市 朝阳区 阿强烘焙 文三路8号 张强 阿强 13800000003 ", got.toString());
        // Each picture field holding an uploads path shows that all four photos reached the
        // server.
        for (String picture : new String[]{"idcardFrontPhoto", "idcardBackPhoto", "businessLicense", "shopPhoto"})
            assertTrue(picture, sent.get(picture).getAsString().contains("/uploads/"));

        Home.tap(near.getWindow().getDecorView(), "rl_haodian");                                   // a second time
        AddShopActivity again = Screen.next(AddShopActivity.class);
        again.onWindowFocusChanged(true);
        // The test waits for a dialog other than the region picker to be showing. Its tv_konw
        // button closes the screen, so a member who already applied does not get the form again.
        Screen.settle(3000, () -> ShadowDialog.getLatestDialog() != picker && ShadowDialog.getLatestDialog().isShowing());
        Home.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "tv_konw");
        assertTrue(again.isFinishing());
    }

    @Test
    public void buyButtonsAskAGuestToLogInAndLeadAMemberToAnUnpaidOrder() throws Exception {
        NearByActivity near = nearby(null);
        Home.tap(hot(near).getChildAt(0), "tv_mashangqiang");                                    // 马上抢 as a guest
        assertEquals("LoginActivity", Home.screen(Home.started()));
        // The test logs in through the backend while the nearby screen stays open, so the next tap
        // finds a member.
        String token = Backend.login("13800000002");
        App.userInfoSp.edit().putString("Authentication", token).commit();
        // The address is added by a direct HTTP call, so the order page has a default address to
        // show.
        okhttp3.FormBody address = new okhttp3.FormBody.Builder().add("realName", "王小美").add("telephone", "13800000002")
                .add("province", "浙江省").add("city", "杭州市").add("area", "西湖区").add("address", "文三路1号").build();
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url("http://api.appserver.example/vip/member/address/add")
                .addHeader("Authorization", token).post(address).build()).execute().close();              // the member's default address

        // For a member, the hot item's quick-buy button opens the order page with the item's name
        // and total.
        Home.tap(hot(near).getChildAt(0), "tv_mashangqiang");
        View quick = Screen.next(PlaceOrderActivity.class).getWindow().getDecorView();
        assertEquals("支持多种机型 ¥19.9", Home.text(quick, "tv_detail_name") + " " + Home.text(quick, "tv_heji"));
        Home.tap(list(near, "rv_2").getChildAt(0), "tv_lijigoumai");                               // 立即购买: 车载 桌面两用
        PlaceOrderActivity order = Screen.next(PlaceOrderActivity.class);
        // The address loads after the order page starts; waiting for the name makes sure it is
        // filled before submitting.
        Screen.settle(3000, () -> Home.text(order.getWindow().getDecorView(), "tv_name").equals("王小美"));
        Screen.tap(order, "tv_tijiaodingdan");
        // Submitting opens a payment pop-up, which is found as the application's latest
        // PopupWindow.
        Screen.settle(3000, () -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View pay = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("15.9", Home.text(pay, "tv_pay_money"));
        // Closing the pop-up without paying leads to the order screen, which shows the unpaid
        // state.
        Home.tap(pay, "iv_close_pay_pop");                                                        // not paid
        ZYOrderActivity placed = Screen.next(ZYOrderActivity.class);
        Screen.settle(3000, () -> Home.text(placed.getWindow().getDecorView(), "tv_zhuangtai").length() > 0);
        assertEquals("等待买家付款", Home.text(placed.getWindow().getDecorView(), "tv_zhuangtai"));
        // orderStatus 1 and product 508 in member 102's stored order confirm that an unpaid order
        // for the chosen item was saved.
        JsonObject sent = Home.row("orders", "memberId", "102");
        assertEquals(1, sent.get("orderStatus").getAsInt());
        assertEquals("508", sent.getAsJsonArray("orderitemList").get(0).getAsJsonObject().get("productId").getAsString());
    }

    @Test
    public void searchNeedsAWordAndShowsWhatIsNearby() {
        NearByActivity near = nearby(null);
        Home.tap(near.getWindow().getDecorView(), "et_keyword_top");
        SearchFromNearByActivity search = Screen.next(SearchFromNearByActivity.class);
        RecyclerView found = Screen.view(search, "rv");
        Screen.tap(search, "tv_search");                                                           // an empty field
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // An empty search shows a toast and sends no request, so the list stays empty.
        assertEquals(0, Home.rows(found));

        EditText word = Screen.view(search, "et_keyword");
        // The word is padded with spaces, and the search still finds the one matching item.
        word.setText(" 蓝莓 ");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);                                         // the keyboard's search key
        Screen.settle(3000, () -> found.getChildCount() > 0);
        assertEquals(Arrays.asList("新鲜采摘"), Home.titles(found));
        word.setText("榴莲");
        Screen.tap(search, "tv_search");
        // A word with no match empties the list and shows the not-found toast.
        Screen.settle(3000, () -> Home.rows(found) == 0);
        assertEquals(0, Home.rows(found));
        assertEquals("附近没有找到该商品", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void applicationWithAFieldEmptiedSendsNothing() throws Exception {
        NearByActivity near = nearby("13800000003");
        Home.tap(near.getWindow().getDecorView(), "rl_haodian");
        AddShopActivity apply = Screen.next(AddShopActivity.class);
        apply.onWindowFocusChanged(true);
        // All five text fields get the same short value; only the owner's name is cleared later.
        for (String id : new String[]{"et_add_shop_name", "et_shop_detial_address", "et_shop_owner_name", "et_contanct_name", "et_contanct_phone"})
            Screen.<EditText>view(apply, id).setText("阿强");
        Screen.tap(apply, "ll_select_shop_address");
        // Confirming without turning any wheel keeps the picker's default region.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shop.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AlbumFile chosen = new AlbumFile();
        chosen.setPath(photo.getPath());
        for (String id : new String[]{"iv_id_up", "iv_id_down", "iv_worker_pic", "iv_shop_head_pic"}) {
            Screen.tap(apply, id);
            ImageMultipleWrapper.current.result.onAction(new ArrayList<>(Arrays.asList(chosen)));
            Screen.settle(3000);
        }
        Screen.<EditText>view(apply, "et_shop_owner_name").setText("");                            // the owner's name emptied again
        Screen.tap(apply, "ll_add_famliy_lay");
        Screen.settle(2000);
        // No application is stored for member 103 and the screen stays open, so the emptied field
        // stopped the request.
        assertNull(Home.row("applications", "memberId", "103"));
        assertFalse(apply.isFinishing());
    }

    /**
     * A depth-first walk that appends every NumberPicker in child order into the one list it
     * returns, so callers index the wheels by their order in the tree.
     */
    static ArrayList<NumberPicker> wheels(View view, ArrayList<NumberPicker> out) {
        if (view instanceof NumberPicker) out.add((NumberPicker) view);
        else if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) wheels(((ViewGroup) view).getChildAt(i), out);
        return out;
    }

    /**
     * Returns performClick's result for a TextView whose text is exactly this text. A parent stops
     * only when a child returns true, so a match whose click returns false lets the search go on
     * to later siblings.
     */
    static boolean click(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view.performClick();
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (click(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }
}
