/*
 * Checks the goods page for goods 501 and 506 under Robolectric, after Mall.loggedIn in setUp. It
 * covers the shown prices, sales count and shop name, and the collect toggle, whose state must
 * hold when the page is opened again. It also covers the link to the goods' shop, and that buying
 * a sold-out goods starts no screen.
 */
package io.dcloud.H5C4E29E6.mall;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import io.dcloud.H5C4E29E6.Screen;
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.ShopActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The self-run goods page: what it shows, collecting, the shop link, and the stock rule of "立即购买". */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailsTest {

    @Before
    public void setUp() throws Exception {
        Mall.loggedIn();
    }

    @Test
    public void detailShowsGoodsCollectsAndOpensItsShop() {
        GoodsDetailsActivity goods = Mall.open(GoodsDetailsActivity.class, new Intent().putExtra("goodsId", "501"));
        assertEquals("¥29.9", Mall.text(goods, "tv_xianjia"));
        assertEquals("¥39.9", Mall.text(goods, "tv_yuanjia"));
        assertEquals("已售320", Mall.text(goods, "tv_renshu"));
        assertEquals("鲜果坊", Mall.text(goods, "tv_name"));
        assertEquals("收藏", Mall.text(goods, "tv_shoucang"));

        // Collecting is answered asynchronously, so the test waits for the label to change. A
        // second page for the same goods must read the collected state back, and tapping there
        // undoes it.
        Screen.tap(goods, "ll_shoucang");
        Screen.settle(3000, () -> Mall.text(goods, "tv_shoucang").equals("已收藏"));
        assertEquals("已收藏", Mall.text(goods, "tv_shoucang"));
        GoodsDetailsActivity again = Mall.open(GoodsDetailsActivity.class, new Intent().putExtra("goodsId", "501"));
        assertEquals("已收藏", Mall.text(again, "tv_shoucang"));
        Screen.tap(again, "ll_shoucang");
        Screen.settle(3000, () -> Mall.text(again, "tv_shoucang").equals("收藏"));
        assertEquals("收藏", Mall.text(again, "tv_shoucang"));

        Screen.tap(again, "ll_shop");
        ShopActivity shop = Screen.next(ShopActivity.class);
        // Goods 501 belongs to merchant 402, which reaches the shop page as the merchantid extra.
        assertEquals("402", shop.getIntent().getStringExtra("merchantid"));
    }

    @Test
    public void soldOutGoodsCannotBeBought() {
        GoodsDetailsActivity goods = Mall.open(GoodsDetailsActivity.class, new Intent().putExtra("goodsId", "506"));
        Screen.tap(goods, "bt_zimaisheng");
        assertEquals("库存不足", Mall.toast());
        // The stock check refuses before any screen is started, so the application has no started
        // activity queued.
        assertNull(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
