/*
 * Tests the special area screen and the more-goods list, each opened by tapping an entry on the
 * mall tab of a freshly launched HomeActivity. It checks the area's category names and first
 * goods, and adding to the cart with the badge count. It also checks the refusals for an empty
 * cart and for a sold-out goods, and that goods open their detail screens.
 */
package io.dcloud.H5C4E29E6.mall;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.dcloud.H5C4E29E6.HomeActivity;
import io.dcloud.H5C4E29E6.HomeActivityTest;
import io.dcloud.H5C4E29E6.Screen;
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsTBYouActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.MoreGoodGoodsActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.SpecialAreaActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The self-run area (畅享专区) and "更多好货", reached from the mall tab. */
@RunWith(RobolectricTestRunner.class)
public class SpecialAreaTest {

    @Before
    public void setUp() throws Exception {
        Mall.loggedIn();
    }

    static void tapInMall(HomeActivity home, String id) {
        // Switches to tab 2 first and gives its fragment, tagged "S", time to load before the
        // entry is tapped by id.
        assertTrue(HomeActivityTest.openTab(home, 2));
        Screen.settle(2000);
        Mall.tap(home.getSupportFragmentManager().findFragmentByTag("S").getView(), id);
    }

    /** The list of the current category page. */
    static View page(SpecialAreaActivity area) {
        // Reads the page the pager shows now, through the app's adapter, so a test that has
        // changed pages gets the new one.
        ViewPager pager = Screen.view(area, "viewpager");
        return ((io.dcloud.H5C4E29E6.ui.mall.adapter.MyViewPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    static SpecialAreaActivity openArea() {
        tapInMall(HomeActivityTest.launch(), "ll_cx");
        return Screen.next(SpecialAreaActivity.class);
    }

    @Test
    public void areaListsCategoriesAddsToCartAndOpensGoods() {
        SpecialAreaActivity area = openArea();
        Screen.settle(2500);
        String screen = Screen.describe(area.getWindow().getDecorView());
        // Category names are checked as quoted texts in the screen description so that only whole
        // labels match. The description serves as the failure message.
        assertTrue(screen, screen.contains("\"生鲜水果\"") && screen.contains("\"数码配件\""));
        View first = Mall.row(Mall.find(page(area), "rv"), 0);
        assertEquals("¥69", Mall.text(first, "tv_jine"));
        // The cart badge stays hidden while the cart is empty.
        assertEquals(View.GONE, Screen.view(area, "tv_shuliang").getVisibility());

        Mall.tap(first, "iv_gouwuche");
        // Adding the first goods, priced at ¥69, shows the badge with a count of 1.
        Screen.settle(3000, () -> Screen.view(area, "tv_shuliang").getVisibility() == View.VISIBLE);
        assertEquals("添加购物车成功！", Mall.toast());
        assertEquals("1", Mall.text(area, "tv_shuliang"));

        first.performClick();
        GoodsDetailsActivity goods = Screen.next(GoodsDetailsActivity.class);
        // Tapping the row itself, not its cart icon, opens goods 507 on the goods page.
        assertEquals("507", goods.getIntent().getStringExtra("goodsId"));
    }

    @Test
    public void emptyCartAndSoldOutGoodsAreRefused() {
        SpecialAreaActivity area = openArea();
        Screen.settle(2500);
        Screen.tap(area, "iv_xuanfu");
        assertEquals("您还没有选购的商品哦", Mall.toast());

        // Page 2 holds the goods priced at ¥149, found by scanning the rows. Adding it is refused
        // with a sold-out toast, and the badge stays hidden.
        Screen.<ViewPager>view(area, "viewpager").setCurrentItem(2);
        Screen.settle(3000);
        androidx.recyclerview.widget.RecyclerView list = Mall.find(page(area), "rv");
        int soldOut = -1;
        for (int i = 0; i < list.getAdapter().getItemCount() && soldOut < 0; i++)
            if (Mall.text(Mall.row(list, i), "tv_jine").equals("¥149")) soldOut = i;
        Mall.tap(Mall.row(list, soldOut), "iv_gouwuche");
        Screen.settle(2000);
        assertEquals("商品已售罄", Mall.toast());
        assertEquals(View.GONE, Screen.view(area, "tv_shuliang").getVisibility());
    }

    @Test
    public void moreGoodGoodsOpenTheirDetail() {
        tapInMall(HomeActivityTest.launch(), "tv_gengduohaohuo");
        MoreGoodGoodsActivity more = Screen.next(MoreGoodGoodsActivity.class);
        Screen.settle(2500);
        Mall.row(more, "rv", 0).performClick();
        Screen.settle(300);
        GoodsDetailsTBYouActivity detail = Screen.next(GoodsDetailsTBYouActivity.class);
        // Only a non-empty goods id is checked for the first row of the more-goods list.
        assertTrue(detail.getIntent().getStringExtra("goodsId").length() > 0);
    }
}
