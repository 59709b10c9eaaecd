package io.dcloud.H5C4E29E6.mall;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

import backend.Backend;
import io.dcloud.H5C4E29E6.Screen;
import io.dcloud.H5C4E29E6.ui.mall.activity.CXLookPjActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.CXOrderPJActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.CXOrderPjSuccessActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.HarvestAddressActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.NewHarvestAddressActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.PlaceOrderActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.SaleAfterActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.SaleAfterBackActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.ZYOrderActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.OrderActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Buying one product: address, order, payment (unpaid), and the order's life shown on its detail page. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    @Before
    public void setUp() throws Exception {
        Mall.loggedIn();
    }

    /** Buy now on goods 501 with a new address; returns the order page reached by closing the payment pop-up. */
    static ZYOrderActivity buyApples() {
        GoodsDetailsActivity goods = Mall.open(GoodsDetailsActivity.class, new Intent().putExtra("goodsId", "501"));
        Screen.tap(goods, "bt_zimaisheng");
        PlaceOrderActivity order = Screen.next(PlaceOrderActivity.class);
        Screen.settle(1500);
        assertEquals("¥29.9", Mall.text(order, "tv_heji"));
        assertEquals("共1件，", Mall.text(order, "tv_gongjianshu"));
        Screen.tap(order, "tv_tijiaodingdan");
        assertEquals("请选择您要收货的地址", Mall.toast());

        Screen.tap(order, "tv_xinzeng");
        HarvestAddressActivity book = Screen.next(HarvestAddressActivity.class);
        AddressTest.add(book, "王小美", "13800000002", "文三路100号");
        book.getWindow().getDecorView();
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(book);
        Screen.settle(2000);
        Mall.tap(Mall.row(book, "rv", 0), "rl_info");
        assertEquals(2, Shadows.shadowOf(book).getResultCode());
        Shadows.shadowOf(order).receiveResult(new Intent(order, HarvestAddressActivity.class), 2, Shadows.shadowOf(book).getResultIntent());
        assertEquals("王小美", Mall.text(order, "tv_name"));
        assertEquals("文三路100号", Mall.text(order, "tv_jutidizhi"));

        Screen.tap(order, "tv_tijiaodingdan");
        Screen.settle(3000, () -> Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View pay = Mall.popup();
        assertEquals("29.9", Mall.text(pay, "tv_pay_money"));
        Mall.tap(pay, "iv_close_pay_pop");
        return Mall.waitFor(ZYOrderActivity.class);
    }

    @Test
    public void buyNowCreatesAnUnpaidOrderThatCanBeCancelledAndDeleted() {
        ZYOrderActivity detail = buyApples();
        assertEquals("等待买家付款", Mall.text(detail, "tv_zhuangtai"));
        assertEquals("王小美", Mall.text(detail, "tv_name"));
        assertEquals("¥29.9", Mall.text(detail, "tv_shifukuan"));
        assertEquals("立即支付", Mall.text(detail, "tv_querenshouhuo"));

        Screen.tap(detail, "tv_chakanwuliu");
        Mall.tapInDialog("确定");
        Screen.settle(2000, () -> "交易关闭".equals(Mall.text(detail, "tv_zhuangtai")));
        assertEquals("交易关闭", Mall.text(detail, "tv_zhuangtai"));
        assertEquals("删除订单", Mall.text(detail, "tv_chakanwuliu"));

        Screen.tap(detail, "tv_chakanwuliu");
        Mall.tapInDialog("确定");
        Screen.settle(2000, detail::isFinishing);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void payingAsksForAWayAndLeavesTheOrderUnpaid() {
        ZYOrderActivity detail = buyApples();
        Screen.tap(detail, "tv_querenshouhuo");
        View pay = Mall.popup();
        Mall.tap(pay, "ll_pay_click");
        assertEquals("请选择支付方式", Mall.toast());
        Mall.tap(pay, "rl_1");
        Mall.tap(pay, "ll_pay_click");
        Screen.settle(4000, () -> !Mall.popupShowing());
        assertFalse(Mall.popupShowing());
        ZYOrderActivity again = Mall.open(ZYOrderActivity.class, new Intent().putExtra("id", detail.getIntent().getStringExtra("id")));
        assertEquals("等待买家付款", Mall.text(again, "tv_zhuangtai"));
    }

    @Test
    public void paidOrderIsShippedReceivedAndReviewed() {
        ZYOrderActivity detail = buyApples();
        String id = detail.getIntent().getStringExtra("id");
        Backend.markPaid(id);
        ZYOrderActivity paid = Mall.open(ZYOrderActivity.class, new Intent().putExtra("id", id));
        assertEquals("等待商家发货", Mall.text(paid, "tv_zhuangtai"));
        Screen.tap(paid, "tv_querenshouhuo");
        assertEquals("已提醒商家尽快发货！", Mall.toast());

        Backend.ship(id);
        ZYOrderActivity shipped = Mall.open(ZYOrderActivity.class, new Intent().putExtra("id", id));
        assertEquals("卖家已发货", Mall.text(shipped, "tv_zhuangtai"));
        Screen.tap(shipped, "tv_querenshouhuo");
        Mall.tap(Mall.popup(), "tv_message_pop_sure");
        Screen.settle(3000, () -> "等待评价".equals(Mall.text(shipped, "tv_zhuangtai")));
        assertEquals("等待评价", Mall.text(shipped, "tv_zhuangtai"));

        Screen.tap(shipped, "tv_querenshouhuo");
        CXOrderPJActivity review = Screen.next(CXOrderPJActivity.class);
        View line = Mall.row(review, "recyler_product_pj", 0);
        Mall.<android.widget.EditText>find(line, "et_product_pj").setText("很甜很新鲜");
        Screen.tap(review, "toolbar_tv_menu");
        Mall.waitFor(CXOrderPjSuccessActivity.class);

        CXLookPjActivity reviews = Mall.open(CXLookPjActivity.class, new Intent().putExtra("fromDetail", true).putExtra("prodcutId", "501"));
        assertEquals("很甜很新鲜", Mall.text(Mall.row(reviews, "recycler_order_pj", 0), "tv_product_pj_content"));
    }

    @Test
    public void paidOrderItemAsksForARefund() {
        ZYOrderActivity detail = buyApples();
        String id = detail.getIntent().getStringExtra("id");
        Backend.markPaid(id);
        ZYOrderActivity paid = Mall.open(ZYOrderActivity.class, new Intent().putExtra("id", id));
        Mall.tap(Mall.row(paid, "rv", 0), "amuiTextivew_back");
        SaleAfterActivity kind = Screen.next(SaleAfterActivity.class);
        Screen.tap(kind, "qmuill_sale_after_money_back");
        SaleAfterBackActivity refund = Screen.next(SaleAfterBackActivity.class);
        assertEquals("申请退款", Mall.text(refund, "toolbar_tv_title"));
        Screen.tap(refund, "tv_submit");
        assertEquals("请填写原因", Mall.toast());
        Mall.type(refund, "et_reason", "不想要了");
        Screen.tap(refund, "tv_submit");
        Screen.settle(2000, refund::isFinishing);
        assertEquals("提交成功，请等待商家处理", Mall.toast());
    }
}
