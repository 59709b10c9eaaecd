package io.dcloud.H5C4E29E6.mycenter;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import backend.Backend;
import io.dcloud.H5C4E29E6.HomeActivity;
import io.dcloud.H5C4E29E6.Screen;
import io.dcloud.H5C4E29E6.ui.mall.activity.WebActiviytActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.ChangeIntoActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.OldMoneyDeatalActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.OldMoneyNewActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.OrderActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.OrderTwoActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.SetZFBActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.TradeRuleActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.WithDrawBindPhoneActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.WithdrawalActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.OrderMallZYBean;

import static io.dcloud.H5C4E29E6.mycenter.Mine.rows;
import static io.dcloud.H5C4E29E6.mycenter.Mine.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My orders and their actions, the team's orders, and the old-money screens. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {

    @Before
    public void setUp() throws Exception {
        Mine.reset();
    }

    /** An unpaid order of goods 501, placed by this member as the mall does. */
    static String order(String token) throws Exception {
        // createOrder takes an address id, so an address is added first and its id is read from
        // the answer's "data".
        String address = Mine.api("vip/member/address/add", token, "realName", "王小美", "telephone", "13800000002",
                "province", "浙江省", "city", "杭州市", "area", "西湖区", "address", "文三路1号").get("data").getAsJsonObject().get("id").getAsString();
        // Every order is one unit of goods 501, so the rebate figures the team test checks depend
        // on that product. The "data" of the answer is the new order's id, which the tests compare
        // with list rows and look up in the table.
        return Mine.api("orders/order/createOrder", token, "productId", "501", "count", "1", "addressId", address).get("data").getAsString();
    }

    /** The "畅享专区" order list of an order screen, tab 全部. */
    static View allOrders(FragmentActivity screen) {
        // Tapping ll_cx switches to that page, and the code then relies on fragment order: the
        // activity's fragment 1 is the page, and its child fragment 0 is the 全部 tab. Reordering
        // either would make these indexes pick another list.
        Screen.tap(screen, "ll_cx");
        Fragment cx = screen.getSupportFragmentManager().getFragments().get(1);
        Fragment all = cx.getChildFragmentManager().getFragments().get(0);
        return Mine.find(all.getView(), "rv_one");
    }

    /**
     * rows waits up to 5 s for at least one row, so on an empty list the wait runs out and get(0)
     * throws.
     */
    static OrderMallZYBean.DataBean.RecordsBean first(View list) {
        return (OrderMallZYBean.DataBean.RecordsBean) rows(list).get(0);
    }

    static int status(String id) throws Exception {
        // A missing order yields 0, so after a deletion the tests can assert 0 without treating it
        // as a real status.
        for (JsonObject o : Mine.table("orders")) if (Mine.s(o, "id").equals(id)) return o.get("orderStatus").getAsInt();
        return 0;
    }

    static void confirm() {
        // Confirms whichever AlertDialog was created last, then waits 3 s for the request the
        // confirmation sends.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.settle(3000);
    }

    @Test
    public void unpaidOrderIsCancelledThenDeleted() throws Exception {
        HomeActivity home = Mine.loggedIn("13800000002");
        String id = order(Mine.token());
        OrderActivity orders = Mine.open(home, "ll_wodedingdan", OrderActivity.class);
        View list = allOrders(orders);
        assertEquals(id, first(list).getId());
        // Tapping the row lays out the list when its holder is missing, so the lookup that follows
        // finds row 0's tv_pay.
        Mine.tapRow(list, 0, null);
        assertEquals("立即支付", text(list, "tv_pay"));
        Mine.tapRow(list, 0, "tv_cancle");
        confirm();
        assertEquals(6, status(id));
        // first(list) reads the adapter again on each poll, so the wait ends once the reloaded
        // data shows status 6.
        Screen.settle(3000, () -> first(list).getOrderStatus() == 6);
        Mine.tapRow(list, 0, null);
        assertEquals("已取消", text(list, "tv_zhuangtai"));
        // On a cancelled order the same tv_pay view carries the delete action instead of payment.
        Mine.tapRow(list, 0, "tv_pay");                              // 删除订单
        confirm();
        assertEquals(0, status(id));
    }

    @Test
    public void shippedOrderIsReceivedAndTracked() throws Exception {
        HomeActivity home = Mine.loggedIn("13800000002");
        String id = order(Mine.token());
        Backend.markPaid(id);
        Backend.ship(id);
        OrderActivity orders = Mine.open(home, "ll_wodedingdan", OrderActivity.class);
        View list = allOrders(orders);
        Mine.tapRow(list, 0, null);
        assertEquals("确认收货", text(list, "tv_pay"));
        Mine.tapRow(list, 0, "tv_pay");
        // Receipt is confirmed in a PopupWindow, not an AlertDialog, so the latest pop-up's
        // content view is searched.
        Mine.popup("tv_message_pop_sure").performClick();
        Screen.settle(3000, () -> first(list).getOrderStatus() == 4);
        assertEquals(4, status(id));
        Mine.tapRow(list, 0, "tv_cancle");                           // 查看物流
        // Only the Intent is taken, without launching the web screen, so the URL can be checked
        // exactly as it was built.
        Intent web = Mine.started();
        assertEquals(WebActiviytActivity.class.getName(), web.getComponent().getClassName());
        OrderMallZYBean.DataBean.RecordsBean order = first(list);
        // The expected URL is put together from the row's own logistics fields, so the assertion
        // checks how the URL is assembled rather than any particular values.
        assertEquals("https://m.kuaidi100.com/app/query/?com=" + order.getLogisticCom() + "&nu=" + order.getLogisticNo()
                + "&coname=sampleshop", web.getStringExtra("webUrl"));
    }

    @Test
    public void rebateOrdersAreFilteredByShopAndStatus() throws Exception {
        HomeActivity home = Mine.loggedIn("13800000002");
        OrderActivity orders = Mine.open(home, "ll_wodedingdan", OrderActivity.class);
        // The activity's first fragment holds one child fragment per shop: index 0 lists all shops
        // and index 1 lists a single shop.
        List<Fragment> shops = orders.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments();
        View all = shops.get(0).getView();
        assertEquals(2, rows(Mine.find(all, "rv")).size());
        Mine.tapRow(Mine.find(all, "rv"), 0, "tv_fuzhi");
        ClipboardManager clip = (ClipboardManager) orders.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clip.getPrimaryClip().getItemAt(0).getText().toString();
        // The test does not fix which of the two seeded rows comes first, so either order number
        // is accepted as the copied text.
        assertTrue(copied, copied.equals("TB20200601001") || copied.equals("JD20200602001"));
        Mine.tap(all, "rb_yishixiao");                                 // status 3
        // rows returns as soon as any row is present, so the outer wait repeats until the filtered
        // reload leaves exactly one row.
        Screen.settle(3000, () -> rows(Mine.find(all, "rv")).size() == 1);
        assertEquals(1, rows(Mine.find(all, "rv")).size());
        View taobao = shops.get(1).getView();
        Screen.settle(3000, () -> rows(Mine.find(taobao, "rv")).size() == 1);
        assertEquals(1, rows(Mine.find(taobao, "rv")).size());
    }

    @Test
    public void teamOrdersShowTheInvitedMembersOrders() throws Exception {
        // The orders are placed before logging in, so tab 4 already reflects them. The invited
        // member's order stays unpaid, yet it still appears in the team list.
        String id = order(Backend.login("13800000002"));
        Backend.markPaid(order(Backend.login("13800000001")));
        HomeActivity home = Mine.loggedIn("13800000001");
        assertEquals("3.00", text(Mine.page(home), "tv_top1"));                // level 2: today's rebate is goods 501's VIP rebate
        OrderTwoActivity team = Mine.open(home, "ll_tuanduidingdan", OrderTwoActivity.class);
        assertEquals("团队订单", text(team, "tv_my_order"));
        // The same nesting as the rebate orders: the first page of the activity, then its first
        // child tab.
        View rebates = team.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0).getView();
        assertEquals(2, rows(Mine.find(rebates, "rv")).size());                // tab 团队订单: member 102's rebate orders
        // allOrders also works on OrderTwoActivity because that screen has the same ll_cx view and
        // fragment order.
        assertEquals(id, first(allOrders(team)).getId());
    }

    @Test
    public void oldMoneyMovesIntoEnjoyOld() throws Exception {
        HomeActivity home = Mine.loggedIn("13800000001");
        // The old-money screen loads the balance asynchronously, so the test waits for the seeded
        // 128.50 before going on.
        OldMoneyNewActivity money = Mine.open(home, "rlHasAuth", OldMoneyNewActivity.class);
        Screen.settle(3000, () -> text(money, "tv_balance").contains("128.50"));
        Screen.tap(money, "tv_change_in");
        ChangeIntoActivity in = Mine.waitFor(ChangeIntoActivity.class);
        assertEquals("128.50元", text(in, "tv_my_balance"));
        // 200 exceeds the shown 128.50, so the screen rejects the amount itself with a toast.
        Mine.type(in, "et_change_in_money", "200");
        Screen.tap(in, "bt_change_in");
        assertEquals("您的账户余额不足", ShadowToast.getTextOfLatestToast());
        Mine.type(in, "et_change_in_money", ".");                      // a lone point is no amount
        Screen.tap(in, "bt_change_in");
        assertEquals("请输入大于0的数值", ShadowToast.getTextOfLatestToast());
        Mine.type(in, "et_change_in_money", "0");
        Screen.tap(in, "bt_change_in");
        assertEquals("请输入大于0的数值", ShadowToast.getTextOfLatestToast());
        Screen.tap(in, "toolbar_tv_menu");                             // 交易规则
        TradeRuleActivity rules = Mine.waitFor(TradeRuleActivity.class);
        Screen.settle(3000, () -> Screen.describe(rules.getWindow().getDecorView()).contains("余额可转入享老金"));
        assertTrue(Screen.describe(rules.getWindow().getDecorView()).contains("余额可转入享老金，转入后按日计算收益。"));
        // The amount is typed into the transfer screen, which is still open beneath the rules
        // screen. 128.50 − 28.50 leaves the 100.00 that is checked next.
        Mine.type(in, "et_change_in_money", "28.5");
        Screen.tap(in, "bt_change_in");
        Screen.settle(5000, in::isFinishing);
        assertEquals("转入成功", ShadowToast.getTextOfLatestToast());
        assertEquals("100.00", Mine.me().get("balance").getAsString());
        Screen.settle(3000, () -> text(Mine.page(home), "tvMoney").equals("¥ 64.50"));
        assertEquals("¥ 64.50", text(Mine.page(home), "tvMoney"));

        Screen.tap(money, "tv_detail");
        OldMoneyDeatalActivity detail = Mine.waitFor(OldMoneyDeatalActivity.class);
        // The log holds exactly one entry, the 28.50 just moved.
        List<?> log = rows(Screen.view(detail, "rl_old_money_detail"));
        assertEquals(1, log.size());
        Mine.tapRow(Screen.view(detail, "rl_old_money_detail"), 0, null);
        assertTrue(Screen.describe(Screen.view(detail, "rl_old_money_detail")).contains("28.50"));

        Screen.tap(money, "tv_change_in");
        ChangeIntoActivity again = Mine.waitFor(ChangeIntoActivity.class);
        // The screen opened while the balance was 100.00, and this call lowers the server balance
        // behind its back. The 50 therefore passes the screen's own check, the server refuses it,
        // and the screen stays open.
        Mine.api("vip/member/wallet/Transfer", Mine.token(), "money", "100");   // spent elsewhere meanwhile
        Mine.type(again, "et_change_in_money", "50");
        Screen.tap(again, "bt_change_in");
        Screen.settle(5000, () -> "转入金额超出可用余额".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("转入金额超出可用余额", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
    }

    @Test
    public void withdrawalWantsAnAlipayAccountThatNeverBinds() throws Exception {
        HomeActivity home = Mine.loggedIn("13800000002");
        WithdrawalActivity withdraw = Mine.open(home, "tv_tixian", WithdrawalActivity.class);
        // Tapping row 0 lays out the list and selects the first option, whose tv_tiaoshu text is
        // then read.
        Mine.tapRow(Screen.view(withdraw, "rv"), 0, null);
        assertEquals("送100条短信", text(Screen.view(withdraw, "rv"), "tv_tiaoshu"));
        // The withdrawal screen has its own tv_tixian, which asks for an Alipay account through a
        // dialog before anything is sent.
        Screen.tap(withdraw, "tv_tixian");
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SetZFBActivity alipay = Mine.waitFor(SetZFBActivity.class);
        Screen.tap(alipay, "tv_xiayibu");
        // With both fields empty, the screen stops on a toast and does not move on.
        assertEquals("信息填写不完整！", ShadowToast.getTextOfLatestToast());
        Mine.type(alipay, "et_name", "王小美");
        Mine.type(alipay, "et_zhanghao", "xm@example.com");
        Screen.tap(alipay, "tv_xiayibu");
        WithDrawBindPhoneActivity phone = Mine.waitFor(WithDrawBindPhoneActivity.class);
        Mine.type(phone, "et_phone", "13800000002");
        Mine.type(phone, "et_code", "1234");
        Screen.tap(phone, "tv_sure");
        // Screen.settle is not used here; the main looper is advanced by a fixed 1300 ms so that
        // the delayed step has run.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));   // the screen waits 1.2 s
        assertTrue(phone.isFinishing());
        assertEquals("绑定失败，请稍后再试！", ShadowToast.getTextOfLatestToast());
    }
}
