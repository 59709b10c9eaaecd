/*
 * Drives the purchase of goods 501 through the app's screens against Backend. buyApples adds an
 * address and submits the order up to the payment pop-up, and buyApplesLater closes that pop-up to
 * land on the order page. Each test then moves the order on with Backend.markPaid and
 * Backend.ship, and opens the detail or list screen again to check what it shows and offers. Some
 * tests also inspect the requests sent, alter one reply through an OkHttp interceptor, or drive a
 * rating screen with real touch events.
 */
package io.dcloud.H5C4E29E6.mall;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import io.dcloud.H5C4E29E6.Screen;
import io.dcloud.H5C4E29E6.ui.mall.activity.CXLookPjActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.CXOrderPJActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.CXOrderPjSuccessActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.HarvestAddressActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.PlaceOrderActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.SaleAfterActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.SaleAfterBackActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.ShopActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.WebActiviytActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.ZYOrderActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.OrderActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.fragment.CXFragmentOrder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Buying one product: address, order, payment (unpaid), and the order's life shown on its detail page. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    @Before
    public void setUp() throws Exception {
        // Every test starts from the stored token, because the order screens send it with their
        // requests.
        Mall.loggedIn();
    }

    /** Buy now on goods 501 with a new address, up to the payment pop-up. */
    static void buyApples() {
        GoodsDetailsActivity goods = Mall.open(GoodsDetailsActivity.class, new Intent().putExtra("goodsId", "501"));
        Screen.tap(goods, "bt_zimaisheng");
        PlaceOrderActivity order = Screen.next(PlaceOrderActivity.class);
        Screen.settle(1500);
        // One item at 29.9 gives the total ¥29.9 and the count 共1件.
        assertEquals("¥29.9", Mall.text(order, "tv_heji"));
        assertEquals("共1件，", Mall.text(order, "tv_gongjianshu"));
        // Submitting before an address is chosen must be refused with a toast, which also shows
        // that the page starts with no address.
        Screen.tap(order, "tv_tijiaodingdan");
        assertEquals("请选择您要收货的地址", Mall.toast());

        Screen.tap(order, "tv_xinzeng");
        HarvestAddressActivity book = Screen.next(HarvestAddressActivity.class);
        AddressTest.add(book, "王小美", "13800000002", "文三路100号");
        // Tapping the new address row sets result code 2 on the address book. The result is then
        // passed to the order page with receiveResult, using the Intent that opened the book and
        // the same code.
        Mall.tap(Mall.row(book, "rv", 0), "rl_info");
        assertEquals(2, Shadows.shadowOf(book).getResultCode());
        Shadows.shadowOf(order).receiveResult(new Intent(order, HarvestAddressActivity.class), 2, Shadows.shadowOf(book).getResultIntent());
        assertEquals("王小美", Mall.text(order, "tv_name"));
        assertEquals("文三路100号", Mall.text(order, "tv_jutidizhi"));

        Screen.tap(order, "tv_tijiaodingdan");
        Screen.settle(3000, Mall::popupShowing);
        // The pop-up shows the amount without the ¥ sign that the order page uses.
        assertEquals("29.9", Mall.text(Mall.popup(), "tv_pay_money"));
    }

    /** The order page reached by closing the payment pop-up unpaid. */
    static ZYOrderActivity buyApplesLater() {
        buyApples();
        // Closing the pop-up without paying leads to the order's detail page.
        Mall.tap(Mall.popup(), "iv_close_pay_pop");
        return Screen.next(ZYOrderActivity.class);
    }

    /** The "全部" list of the 畅享专区 orders. */
    static RecyclerView allOrders(OrderActivity orders) {
        // OrderActivity nests fragments: each of its own fragments holds child fragments. The
        // first CXFragmentOrder found among them supplies the list.
        for (Fragment tab : orders.getSupportFragmentManager().getFragments())
            for (Fragment page : tab.getChildFragmentManager().getFragments())
                if (page instanceof CXFragmentOrder) return Mall.find(page.getView(), "rv_one");
        throw new AssertionError("no order list");
    }

    @Test
    public void buyNowCreatesAnUnpaidOrderThatCanBeCancelledAndDeleted() {
        // The collected URLs are checked at the end against the cancel and delete paths.
        java.util.List<String> sent = Screen.sentUrls();
        ZYOrderActivity detail = buyApplesLater();
        assertEquals("等待买家付款", Mall.text(detail, "tv_zhuangtai"));
        assertEquals("王小美", Mall.text(detail, "tv_name"));
        assertEquals("¥29.9", Mall.text(detail, "tv_shifukuan"));
        assertEquals("立即支付", Mall.text(detail, "tv_querenshouhuo"));

        // the same order seen two days after it was placed: closed by time, no countdown
        String placed = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() - 2 * 24 * 3600 * 1000L));
        com.squareup.okhttp.Interceptor older = chain -> {
            com.squareup.okhttp.Response reply = chain.proceed(chain.request());
            // Only getByDetail replies are altered; every other request passes through untouched.
            if (!chain.request().urlString().contains("getByDetail")) return reply;
            // A body can be read only once, so the string is edited and a new ResponseBody is
            // built with the original content type. Only the first addtime value is replaced.
            String body = reply.body().string().replaceFirst("\"addtime\":\"[^\"]*\"", "\"addtime\":\"" + placed + "\"");
            return reply.newBuilder().body(com.squareup.okhttp.ResponseBody.create(reply.body().contentType(), body)).build();
        };
        // The interceptor sits on the shared client, so it only affects requests made while it is
        // installed.
        OkHttpUtils.getOkHttpClient().interceptors().add(older);
        // A second ZYOrderActivity for the same id reads the altered reply, while detail keeps its
        // earlier state for the cancel steps below.
        org.robolectric.android.controller.ActivityController<ZYOrderActivity> later = org.robolectric.Robolectric.buildActivity(ZYOrderActivity.class,
                new Intent(detail, ZYOrderActivity.class).putExtra("id", detail.getIntent().getStringExtra("id"))).setup();
        Screen.settle(2500);
        assertEquals("超时关闭", Mall.text(later.get(), "tv_shijian"));
        // The second screen goes through pause, stop and destroy before the interceptor is
        // removed.
        later.pause().stop().destroy();
        OkHttpUtils.getOkHttpClient().interceptors().remove(older);

        // On an unpaid order, tv_chakanwuliu cancels. Once confirmed, the status becomes 交易关闭 and
        // the same control turns into delete.
        Screen.tap(detail, "tv_chakanwuliu");
        Mall.tapInDialog("确定");
        Screen.settle(2000, () -> "交易关闭".equals(Mall.text(detail, "tv_zhuangtai")));
        assertEquals("交易关闭", Mall.text(detail, "tv_zhuangtai"));
        assertEquals("删除订单", Mall.text(detail, "tv_chakanwuliu"));

        Screen.tap(detail, "tv_chakanwuliu");
        Mall.tapInDialog("确定");
        // Deleting finishes the page. The toast is read only after a further wait.
        Screen.settle(2000, detail::isFinishing);
        assertTrue(detail.isFinishing());
        Screen.settle(1000);
        assertEquals("删除订单成功", ShadowToast.getTextOfLatestToast());
        Screen.sentSecurely(sent, "order/cancelOrder", "order/delete");
    }

    @Test
    public void payingLeavesTheOrderUnpaidAndTheListCancelsAndDeletesIt() {
        buyApples();
        View pay = Mall.popup();
        // With no payment method picked, the pay control only shows a toast. After rl_1 is picked,
        // paying moves on to the order list, where the order is still unpaid.
        Mall.tap(pay, "ll_pay_click");
        assertEquals("请选择支付方式", Mall.toast());
        Mall.tap(pay, "rl_1");
        Mall.tap(pay, "ll_pay_click");
        OrderActivity orders = Screen.next(OrderActivity.class);
        Screen.settle(2000);
        RecyclerView list = allOrders(orders);
        assertEquals(1, Mall.count(list));
        assertEquals("立即支付", Mall.text(Mall.row(list, 0), "tv_pay"));

        Mall.tap(Mall.row(list, 0), "tv_cancle");
        Mall.tapInDialog("确定");
        // Mall.row is called again inside the condition, because the list is rebound after the
        // cancel reply arrives.
        Screen.settle(3000, () -> Mall.text(Mall.row(list, 0), "tv_pay").equals("删除订单"));
        assertEquals("删除订单", Mall.text(Mall.row(list, 0), "tv_pay"));
        Mall.tap(Mall.row(list, 0), "tv_pay");
        Mall.tapInDialog("确定");
        // Deleting removes the row from the adapter data, so the count falls to 0.
        Screen.settle(3000, () -> Mall.count(list) == 0);
        assertEquals(0, Mall.count(list));
    }

    @Test
    public void paidOrderIsShippedReceivedAndReviewed() {
        ZYOrderActivity detail = buyApplesLater();
        String id = detail.getIntent().getStringExtra("id");
        // After each Backend change, a new ZYOrderActivity is opened so the state is read from the
        // backend again.
        Backend.markPaid(id);
        ZYOrderActivity paid = Mall.open(ZYOrderActivity.class, new Intent().putExtra("id", id));
        assertEquals("等待商家发货", Mall.text(paid, "tv_zhuangtai"));
        // While the order waits for shipment, tv_querenshouhuo only sends a reminder.
        Screen.tap(paid, "tv_querenshouhuo");
        assertEquals("已提醒商家尽快发货！", Mall.toast());

        Backend.ship(id);
        ZYOrderActivity shipped = Mall.open(ZYOrderActivity.class, new Intent().putExtra("id", id));
        assertEquals("卖家已发货", Mall.text(shipped, "tv_zhuangtai"));
        Screen.tap(shipped, "tv_querenshouhuo");
        // Receipt is confirmed through the pop-up's sure control. The status then moves to 等待评价.
        Mall.tap(Mall.popup(), "tv_message_pop_sure");
        Screen.settle(3000, () -> "等待评价".equals(Mall.text(shipped, "tv_zhuangtai")));
        assertEquals("等待评价", Mall.text(shipped, "tv_zhuangtai"));

        // Once awaiting a review, the same control opens the review screen. Only the first
        // product's text is filled in, and the stars are left as they are.
        Screen.tap(shipped, "tv_querenshouhuo");
        CXOrderPJActivity review = Screen.next(CXOrderPJActivity.class);
        View line = Mall.row(review, "recyler_product_pj", 0);
        Mall.<android.widget.EditText>find(line, "et_product_pj").setText("很甜很新鲜");
        Screen.tap(review, "toolbar_tv_menu");
        Screen.next(CXOrderPjSuccessActivity.class);

        GoodsDetailsActivity goods = Mall.open(GoodsDetailsActivity.class, new Intent().putExtra("goodsId", "501"));
        // The review now counts on the goods page, and it appears as the first row.
        assertEquals("商品评价(共1条)", Mall.text(goods, "tv_pj_count_show"));
        assertEquals("匿名用户", Mall.text(Mall.row(goods, "recycler_product_pj", 0), "tv_user_name"));   // 匿名 is ticked by default
        Screen.tap(goods, "Qmll_look_all");
        CXLookPjActivity reviews = Screen.next(CXLookPjActivity.class);
        Screen.settle(2000);
        assertEquals("很甜很新鲜", Mall.text(Mall.row(reviews, "recycler_order_pj", 0), "tv_product_pj_content"));

        // After the review, the order reads 交易成功, and its control opens the shop with merchantid
        // 402.
        ZYOrderActivity done = Mall.open(ZYOrderActivity.class, new Intent().putExtra("id", id));
        assertEquals("交易成功", Mall.text(done, "tv_zhuangtai"));
        Screen.tap(done, "tv_querenshouhuo");
        assertEquals("402", Screen.next(ShopActivity.class).getIntent().getStringExtra("merchantid"));
    }

    @Test
    public void orderListConfirmsReceiptAndReviews() throws Exception {
        String id = buyApplesLater().getIntent().getStringExtra("id");
        Backend.markPaid(id);
        Backend.ship(id);
        // This test opens the list directly with the postion extra set to 1, not through the
        // payment pop-up.
        OrderActivity orders = Mall.open(OrderActivity.class, new Intent().putExtra("postion", 1));
        RecyclerView list = allOrders(orders);
        assertEquals("确认收货", Mall.text(Mall.row(list, 0), "tv_pay"));
        Mall.tap(Mall.row(list, 0), "tv_pay");
        Mall.tap(Mall.popup(), "tv_message_pop_sure");
        Screen.settle(3000, () -> Mall.text(Mall.row(list, 0), "tv_pay").equals("立即评价"));
        assertEquals("立即评价", Mall.text(Mall.row(list, 0), "tv_pay"));

        Mall.tap(Mall.row(list, 0), "tv_pay");
        ShadowBitmapFactory.setAllowInvalidImageData(false);         // what isn't an image decodes to null, as on a phone
        CXOrderPJActivity review = Screen.next(CXOrderPJActivity.class);
        View root = review.getWindow().getDecorView();               // laid out as on a phone
        // A fixed 1080 by 1920 layout gives each RatingBar a real width and a window position,
        // which the touch coordinates below depend on.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        android.widget.TextView publish = Screen.view(review, "toolbar_tv_menu"), good = Screen.view(review, "tv_service_good");
        assertTrue(publish.isShown());
        assertEquals("发布", publish.getText().toString());
        assertFalse(good.isShown());                                 // no label before 5 stars
        // Bar order matches the scores checked at the end: descScore, logisticsScore,
        // serviceScore.
        String[] bars = {"ratinbar_xiangfu", "ratinbar_wuliu", "ratinbar_fuwu"};
        for (int i = 0; i < 3; i++) {                                // taps the middle of star 3, 4 and 5
            RatingBar stars = Screen.view(review, bars[i]);
            assertTrue(bars[i], stars.getHeight() > 0);
            int[] at = new int[2];
            stars.getLocationInWindow(at);
            // x is the bar's left edge in the window, plus its left padding, plus (2i+5)/10 of its
            // inner width: 0.5 for i=0, 0.7 for i=1 and 0.9 for i=2. Each of five stars spans 0.2
            // of the width, so those points are the middles of stars 3, 4 and 5.
            float x = at[0] + stars.getPaddingLeft() + (stars.getWidth() - stars.getPaddingLeft() - stars.getPaddingRight()) * (2 * i + 5) / 10f;
            // A DOWN and then an UP 50 ms later at the bar's vertical middle, sent through the
            // root, form one tap that sets the rating.
            root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, at[1] + stars.getHeight() / 2f, 0));
            root.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, at[1] + stars.getHeight() / 2f, 0));
        }
        assertTrue(good.isShown());                                  // the row given 5 stars
        assertEquals("非常好", good.getText().toString());
        Mall.<android.widget.EditText>find(Mall.row(review, "recyler_product_pj", 0), "et_product_pj").setText("还不错");
        Screen.tap(review, "toolbar_tv_menu");
        Screen.next(CXOrderPjSuccessActivity.class);
        // Asks the backend for goods 501's score list with a plain okhttp3 client and takes the
        // first record as the review just sent.
        JsonObject sent = JsonParser.parseString(new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url("http://api.shop.example/products/product/score/pageListByProduct?productId=501").build()).execute().body().string())
                .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject();
        // The JSON numbers print as 3.0, 4.0 and 5.0, one for each bar in the order tapped.
        assertEquals("3.0 4.0 5.0", sent.get("descScore") + " " + sent.get("logisticsScore") + " " + sent.get("serviceScore"));
        assertEquals("交易成功", Mall.text(Mall.open(ZYOrderActivity.class, new Intent().putExtra("id", id)), "tv_zhuangtai"));
    }

    /**
     * Opens the order's page and taps the after-sale control on its first item row.
     */
    static SaleAfterActivity afterSale(String orderId) {
        ZYOrderActivity detail = Mall.open(ZYOrderActivity.class, new Intent().putExtra("id", orderId));
        Mall.tap(Mall.row(detail, "rv", 0), "amuiTextivew_back");
        return Screen.next(SaleAfterActivity.class);
    }

    @Test
    public void afterSaleOffersWhatTheOrderStateAllows() {
        String id = buyApplesLater().getIntent().getStringExtra("id");
        Backend.markPaid(id);
        SaleAfterActivity kind = afterSale(id);
        // When the order is paid but not shipped, only the money-back choice is visible;
        // return-with-refund and exchange are gone.
        assertEquals(View.GONE, Screen.view(kind, "qmuill_sale_after_product_money_back").getVisibility());
        assertEquals(View.GONE, Screen.view(kind, "qmuill_sale_after_change_product").getVisibility());
        Screen.tap(kind, "qmuill_sale_after_money_back");
        SaleAfterBackActivity refund = Screen.next(SaleAfterBackActivity.class);
        assertEquals("申请退款", Mall.text(refund, "toolbar_tv_title"));
        // Submitting with an empty reason is refused with a toast, and the page stays open.
        Screen.tap(refund, "tv_submit");
        assertEquals("请填写原因", Mall.toast());
        Mall.type(refund, "et_reason", "不想要了");
        Screen.tap(refund, "tv_submit");
        Screen.settle(2000, refund::isFinishing);
        assertEquals("提交成功，请等待商家处理", Mall.toast());

        Backend.ship(id);
        kind = afterSale(id);
        // Once shipped, return-with-refund appears, while exchange stays hidden.
        assertEquals(View.VISIBLE, Screen.view(kind, "qmuill_sale_after_product_money_back").getVisibility());
        assertEquals(View.GONE, Screen.view(kind, "qmuill_sale_after_change_product").getVisibility());
        Screen.tap(kind, "qmuill_sale_after_product_money_back");
        assertEquals("退货退款", Mall.text(Screen.next(SaleAfterBackActivity.class), "toolbar_tv_title"));
    }

    @Test
    public void shippedOrderShowsItsLogistics() {
        String id = buyApplesLater().getIntent().getStringExtra("id");
        Backend.markPaid(id);
        Backend.ship(id);
        ZYOrderActivity shipped = Mall.open(ZYOrderActivity.class, new Intent().putExtra("id", id));
        // The expected query URL carries the order id between SF and 0001; an id of 7, for
        // example, gives nu=SF70001.
        String url = "https://m.kuaidi100.com/app/query/?com=shunfeng&nu=SF" + id + "0001&coname=demoshop";
        Screen.tap(shipped, "tv_chakanwuliu");
        WebActiviytActivity web = Screen.next(WebActiviytActivity.class);
        assertEquals("订单查询结果", Mall.text(web, "toolbar_tv_title"));
        assertEquals(url, Shadows.shadowOf(Screen.<WebView>view(web, "webview")).getLastLoadedUrl());
        // The second entry point passes the same URL as the webUrl extra.
        Screen.tap(shipped, "ll_xianshiyincang");
        assertEquals(url, Screen.next(WebActiviytActivity.class).getIntent().getStringExtra("webUrl"));
    }

    @Test
    public void afterSaleIsTakenOnceAnItem() {
        String id = buyApplesLater().getIntent().getStringExtra("id");
        Backend.markPaid(id);
        Backend.ship(id);
        Screen.tap(afterSale(id), "qmuill_sale_after_product_money_back");
        SaleAfterBackActivity first = Screen.next(SaleAfterBackActivity.class);
        Mall.type(first, "et_reason", "尺寸不合适");
        Screen.tap(first, "tv_submit");
        Screen.settle(2000, first::isFinishing);
        assertEquals("提交成功，请等待商家处理", Mall.toast());

        // A second request on the same item is refused with a toast, and the page does not finish.
        Screen.tap(afterSale(id), "qmuill_sale_after_product_money_back");
        SaleAfterBackActivity second = Screen.next(SaleAfterBackActivity.class);
        Mall.type(second, "et_reason", "再申请一次");
        Screen.tap(second, "tv_submit");
        Screen.settle(2000, () -> "已申请售后，请等待处理".equals(Mall.toast()));
        assertEquals("已申请售后，请等待处理", Mall.toast());
        assertFalse(second.isFinishing());
    }
}
