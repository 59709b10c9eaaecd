/*
 * Drives the cart screen end to end under Robolectric. fillCart adds goods 503 and 501 from their
 * goods pages and reaches the cart through the floating cart icon, and each test then works on the
 * shop rows the cart shows. Totals are checked as the sums of the selected lines, each line's
 * price times its count. Settling sends the selection to the order screen, where an address is
 * added and the order submitted, after which the cart is empty.
 */
package io.dcloud.H5C4E29E6.mall;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.dcloud.H5C4E29E6.Screen;
import io.dcloud.H5C4E29E6.ui.home.activity.ShopCarActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.HarvestAddressActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.PlaceOrderActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The cart: lines added from goods pages, selection totals, counts, delete, and settling into one order. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    @Before
    public void setUp() throws Exception {
        Mall.loggedIn();
    }

    /** Adds goods 501 (¥29.9) and 503 (¥12.9) from their pages, then opens the cart from the last goods page. */
    static ShopCarActivity fillCart() {
        for (String id : new String[]{"501", "503"}) {
            GoodsDetailsActivity goods = Mall.open(GoodsDetailsActivity.class, new Intent().putExtra("goodsId", id));
            // bt_fenxiangzhuan adds the goods to the cart, and the success toast is checked for
            // each goods before the next one is opened.
            Screen.tap(goods, "bt_fenxiangzhuan");
            Screen.settle(2000);
            assertEquals("加入购物车成功！", Mall.toast());
        }
        // Goods 504 is not added here: its page is opened only for the floating cart icon,
        // iv_xuanfu, which starts the cart screen.
        GoodsDetailsActivity goods = Mall.open(GoodsDetailsActivity.class, new Intent().putExtra("goodsId", "504"));
        Screen.tap(goods, "iv_xuanfu");
        ShopCarActivity cart = Screen.next(ShopCarActivity.class);
        Screen.settle(2500);
        // The cart must still be open after loading, because the returned screen is what every
        // test taps on.
        assertFalse(cart.isFinishing());
        return cart;
    }

    /**
     * Gives the first goods row of the shop row at index shop, since each shop row holds its goods
     * in a nested list, rv_two. The totals below show that shop 0 holds goods 503 and shop 1 holds
     * goods 501.
     */
    static View line(ShopCarActivity cart, int shop) {
        return Mall.row(Mall.find(Mall.row(cart, "rv", shop), "rv_two"), 0);
    }

    @Test
    public void cartTotalsFollowSelectionAndCounts() {
        ShopCarActivity cart = fillCart();
        assertEquals("全部宝贝(2)", Mall.text(cart, "tv_quanbu"));
        assertEquals(2, Mall.count(Screen.view(cart, "rv")));
        // Nothing is selected when the cart opens, so the total starts at zero.
        assertEquals("¥0", Mall.text(cart, "tv_jine_bom"));

        // Select-all gives 29.9 + 12.9 = 42.8 over two lines.
        Screen.tap(cart, "check_box_bom");
        assertEquals("¥42.8", Mall.text(cart, "tv_jine_bom"));
        assertEquals("结算（2）", Mall.text(cart, "tv_jiesuan"));

        // Minus on a line whose count is already 1 leaves it at 1, so the total stays at 42.8.
        Mall.tap(line(cart, 0), "tv_count_jian");
        Screen.settle(1000);
        assertEquals("1", Mall.text(line(cart, 0), "tv_count"));
        assertEquals("¥42.8", Mall.text(cart, "tv_jine_bom"));

        View apples = line(cart, 1);
        // Plus on goods 501 makes its count 2, so the total is 42.8 + 29.9 = 72.7, and the settle
        // button now counts 3 pieces.
        Mall.tap(apples, "tv_count_jia");
        Screen.settle(2000, () -> Mall.text(cart, "tv_jine_bom").equals("¥72.7"));
        assertEquals("¥72.7", Mall.text(cart, "tv_jine_bom"));
        assertEquals("结算（3）", Mall.text(cart, "tv_jiesuan"));

        // Deselecting goods 503 takes its 12.9 off, giving 72.7 − 12.9 = 59.8.
        Mall.tap(line(cart, 0), "check_box_goods");
        assertEquals("¥59.8", Mall.text(cart, "tv_jine_bom"));
    }

    @Test
    public void deleteSelectedLines() {
        ShopCarActivity cart = fillCart();
        // tv_bianji enters edit mode. Deleting with nothing selected is refused with the same
        // prompt that settling uses.
        Screen.tap(cart, "tv_bianji");
        Screen.tap(cart, "tv_delete");
        assertEquals("请选择您要结算的商品！", Mall.toast());
        Mall.tap(line(cart, 0), "check_box_goods");
        Screen.tap(cart, "tv_delete");
        // Deletion waits for the confirm pop-up. The list then shrinks to the other shop's row,
        // and the header count follows.
        Mall.tap(Mall.popup(), "tv_message_pop_sure");
        Screen.settle(3000, () -> Mall.count(Screen.view(cart, "rv")) == 1);
        assertEquals(1, Mall.count(Screen.view(cart, "rv")));
        assertEquals("全部宝贝(1)", Mall.text(cart, "tv_quanbu"));
    }

    @Test
    public void settleSelectedLinesIntoAnOrder() {
        // Goods 504 goes into the cart first, so after fillCart shop 401 holds 503 and 504 and
        // shop 402 holds 501. The order is then 29.9 + 12.9 + 26 = 68.8 for 3 pieces in 2 shop
        // rows.
        Screen.tap(Mall.open(GoodsDetailsActivity.class, new Intent().putExtra("goodsId", "504")), "bt_fenxiangzhuan");   // ¥26, shop 401 as 503
        Screen.settle(2000);
        ShopCarActivity cart = fillCart();
        Screen.tap(cart, "tv_jiesuan");
        assertEquals("请选择您要结算的商品！", Mall.toast());
        Screen.tap(cart, "check_box_bom");
        Screen.tap(cart, "tv_jiesuan");
        PlaceOrderActivity order = Screen.next(PlaceOrderActivity.class);
        Screen.settle(2000);
        assertEquals("¥68.8", Mall.text(order, "tv_heji"));
        assertEquals("共3件，", Mall.text(order, "tv_gongjianshu"));
        assertEquals(2, Mall.count(Screen.view(order, "rv")));
        // one shop's two goods stack, one under the other
        View first = Mall.row(order, "rv", 0);
        // The shop with two goods may be either row, so it is picked by its 共2件 label.
        ViewGroup two = Mall.find(Mall.text(first, "tv_count_show").equals("共2件") ? first : Mall.row(order, "rv", 1), "ll_goods");
        assertTrue(two.getChildAt(1).getTop() >= two.getChildAt(0).getBottom());

        // No address exists yet, so one is added through the address book, and the order screen
        // then shows it.
        Screen.tap(order, "tv_xinzeng");
        HarvestAddressActivity book = Screen.next(HarvestAddressActivity.class);
        AddressTest.add(book, "王小美", "13800000002", "文三路100号");
        assertEquals("文三路100号", Mall.text(order, "tv_jutidizhi"));
        Screen.tap(order, "tv_tijiaodingdan");
        // Submitting brings up the payment pop-up and finishes the cart screen behind it.
        Screen.settle(3000, Mall::popupShowing);
        assertEquals("立即支付", Mall.text(Mall.popup(), "tv_pay_money"));
        assertTrue(cart.isFinishing());
        // The settled lines have left the cart, so the floating icon now refuses with the
        // empty-cart prompt.
        GoodsDetailsActivity goods = Mall.open(GoodsDetailsActivity.class, new Intent().putExtra("goodsId", "504"));
        Screen.tap(goods, "iv_xuanfu");
        assertEquals("您还没有选购的商品哦", Mall.toast());
    }
}
