/*
 * Tests the shop screen as goods pages open it, under Robolectric after Mall.loggedIn. It covers
 * the shop's name and goods count, and sorting by price, sales and reward and back to the default
 * order. It also covers collecting the shop, with the state read back on a second screen, and
 * dialling from the phone pop-up. Row order is read as the rows' price texts from top to bottom,
 * and the collect state as the drawable resource the icon was created from.
 */
package io.dcloud.H5C4E29E6.mall;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.Screen;
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.ShopActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** A shop page as the goods page opens it: the shop, its goods sorted, collecting the shop, and calling it. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    @Before
    public void setUp() throws Exception {
        Mall.loggedIn();
    }

    static int collectIcon(ShopActivity shop) {
        // Reads, through Robolectric's shadow, the drawable resource id the icon was set from, so
        // it can be compared with R.drawable ids.
        return Shadows.shadowOf(Screen.<ImageView>view(shop, "iv_shop_collect").getDrawable()).getCreatedFromResId();
    }

    static String firstPrice(ShopActivity shop) {
        return Mall.text(Mall.row(shop, "rv", 0), "tv_jine");
    }

    @Test
    public void shopShowsItsGoodsSortsByPriceAndIsCollected() {
        GoodsDetailsActivity goods = Mall.open(GoodsDetailsActivity.class, new Intent().putExtra("goodsId", "503"));
        // Goods 503 leads to merchant 401, 畅享优选自营店, which lists three goods.
        Screen.tap(goods, "rl_shop_click");
        ShopActivity shop = Screen.next(ShopActivity.class);
        Screen.settle(2500);
        assertEquals("畅享优选自营店", Mall.text(shop, "tv_shop_name"));
        assertEquals(3, Mall.count(Screen.view(shop, "rv")));

        // The first price tap puts the dearest goods, ¥69, first. A second tap reverses the order,
        // putting the cheapest, ¥12.9, first.
        Screen.tap(shop, "ll_price");
        Screen.settle(2000, () -> firstPrice(shop).equals("¥69"));
        assertEquals("¥69", firstPrice(shop));
        Screen.tap(shop, "ll_price");
        Screen.settle(2000, () -> firstPrice(shop).equals("¥12.9"));
        assertEquals("¥12.9", firstPrice(shop));

        assertEquals(R.drawable.shop_uncollection, collectIcon(shop));
        Screen.tap(shop, "iv_shop_collect");
        Screen.settle(2000, () -> collectIcon(shop) == R.drawable.shop_collection);
        assertEquals(R.drawable.shop_collection, collectIcon(shop));
        // A new shop screen for merchant 401 must show the collected icon, and un-collecting there
        // restores the plain icon.
        ShopActivity again = Mall.open(ShopActivity.class, new Intent().putExtra("merchantid", "401"));
        assertEquals(R.drawable.shop_collection, collectIcon(again));
        Screen.tap(again, "iv_shop_collect");
        Screen.settle(2000, () -> collectIcon(again) == R.drawable.shop_uncollection);
        assertEquals(R.drawable.shop_uncollection, collectIcon(again));
    }

    static String prices(ShopActivity shop) {
        StringBuilder out = new StringBuilder();
        // Joins the row prices with commas, giving for example ¥15.9,¥149,¥19.9 for three rows.
        for (int i = 0; i < Mall.count(Screen.view(shop, "rv")); i++) out.append(i == 0 ? "" : ",").append(Mall.text(Mall.row(shop, "rv", i), "tv_jine"));
        return out.toString();
    }

    static void sortBy(ShopActivity shop, String header, String prices) {
        Screen.tap(shop, header);
        // Sorting is answered asynchronously, so the wait ends once the joined prices match. If
        // they never do, the assert reports the order that was seen.
        Screen.settle(2000, () -> prices(shop).equals(prices));
        assertEquals(prices, prices(shop));
    }

    @Test
    public void shopSortsBySalesAndRewardAndDialsItsNumbers() {
        GoodsDetailsActivity goods = Mall.open(GoodsDetailsActivity.class, new Intent().putExtra("goodsId", "505"));
        Screen.tap(goods, "ll_shop");
        ShopActivity shop = Screen.next(ShopActivity.class);
        Screen.settle(2500);
        assertEquals("¥15.9,¥149,¥19.9", prices(shop));                 // 综合: newest first
        sortBy(shop, "ll_xiaoliang", "¥19.9,¥15.9,¥149");               // 销量: best-selling first
        sortBy(shop, "lin_yanglaojin", "¥149,¥19.9,¥15.9");             // 享老金: highest reward first, then lowest
        sortBy(shop, "lin_yanglaojin", "¥15.9,¥19.9,¥149");
        sortBy(shop, "linZonghe", "¥15.9,¥149,¥19.9");

        // The pop-up offers a mobile and a landline number. Tapping one closes the pop-up and
        // starts ACTION_DIAL with a tel: URI of that number, which is read as the shop screen's
        // next started activity.
        Screen.tap(shop, "iv_shop_phone");
        View pop = Mall.popup();
        assertEquals("13800000013", Mall.text(pop, "tv_mobile"));
        assertEquals("0571-88880003", Mall.text(pop, "tv_phone"));
        Mall.tap(pop, "tv_phone");
        assertFalse(Mall.popupShowing());
        Intent dial = Shadows.shadowOf(shop).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0571-88880003", dial.getDataString());
        Screen.tap(shop, "iv_shop_phone");
        Mall.tap(Mall.popup(), "tv_mobile");
        assertEquals("tel:13800000013", Shadows.shadowOf(shop).getNextStartedActivity().getDataString());
    }
}
