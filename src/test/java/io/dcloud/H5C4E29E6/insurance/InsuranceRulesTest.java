/*
 * Checks the rules that the insurance screens rest on: the real-name gate, the family filter on
 * policies, expiry into history, and an ended session. setUp only resets, so each test logs in the
 * member it needs. Member 103 has an empty ID card, giving level 0; member 101 has an ID card. The
 * data a test needs (family members, orders, policies entered by hand) is created through Ins.call
 * on the server's API before the home screen opens, so the screens show it on their first load.
 */
package io.dcloud.H5C4E29E6.insurance;

import android.view.View;
import android.widget.EditText;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import io.dcloud.H5C4E29E6.HomeActivity;
import io.dcloud.H5C4E29E6.Screen;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity.AddFamilyActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity.AllSafeOrderActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity.SafeOrderDetailActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity.FamilyActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity.HistorySafeOrderActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity.SafeDetailActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.RealNameActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the insurance jobs rest on: the real-name gate, the family filter, expiry, an ended session. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceRulesTest {

    /**
     * Filled by Ins.insuranceTab with the HomeActivity it builds.
     */
    final HomeActivity[] home = new HomeActivity[1];

    @Before
    public void setUp() {
        Ins.reset();
    }

    @After
    public void tearDown() throws Exception {
        Screen.freshEventBus();
    }

    /** Without real-name check, the policy list and insuring send the member to it. */
    @Test
    public void realNameIsNeededForPoliciesAndInsuring() {
        // An empty ID card makes Ins.login store level 0.
        Ins.login("13800000003", "103", "");
        View tab = Ins.insuranceTab(home);
        // Both routes, the policy list and insuring, show the same toast and open
        // RealNameActivity.
        Screen.tap(home[0], "tv_safe_show2");
        assertEquals("您还没有进行实名认证", ShadowToast.getTextOfLatestToast());
        Screen.next(RealNameActivity.class);

        Ins.tapText(tab, "境外旅行保障");
        SafeDetailActivity detail = Screen.next(SafeDetailActivity.class);
        Screen.tap(detail, "tv_insure_now");
        assertEquals("您还没有进行实名认证", ShadowToast.getTextOfLatestToast());
        Screen.next(RealNameActivity.class);
    }

    /** The tab counts policies in force; 查看全部保单 opens my policies; the chips above them filter them by the insured member; the last chip adds one. */
    @Test
    public void policiesFilterByFamilyMember() throws Exception {
        Ins.login("13800000001", "101", "330106198001010012");
        // Adds the mother through the API and keeps the id the server returns under data.id.
        String mother = Ins.call("/vip/memberFamily/add", "{\"name\":\"王芳\",\"tag\":\"妈妈\",\"idCard\":\"330106195503030022\"}")
                .getAsJsonObject("data").get("id").getAsString();
        // The member's own order, for family id 101, stays unpaid.
        Ins.call("/orders/insurerOrder/createOrder?familyId=101&insurerProductId=721", null);
        // The mother's order is marked paid using the order id returned in data.
        Backend.markPaid(Ins.call("/orders/insurerOrder/createOrder?familyId=" + mother + "&insurerProductId=722", null)
                .get("data").getAsString());

        Ins.insuranceTab(home);   // the tab counts policies in force: 1 health policy, for 1 family member
        // Only the paid policy counts: the unpaid one for the member adds nothing.
        assertEquals("1", Screen.<android.widget.TextView>view(home[0], "tv_safe_totla_number").getText().toString());
        assertEquals("1份", Screen.<android.widget.TextView>view(home[0], "tv_safe_people").getText().toString());
        assertEquals("1", Screen.<android.widget.TextView>view(home[0], "tv_safe_family_count").getText().toString());
        // Ins.login stored level 1, so reading 2 here shows the value was rewritten once the tab
        // loaded.
        assertEquals(2, App.userInfoSp.getInt("level", 0));          // member 101 is level 2: 查看全部保单 opens the list
        Screen.tap(home[0], "tv_look_all_safe_order");
        Screen.next(AllSafeOrderActivity.class);
        Screen.tap(home[0], "tv_safe_show2");
        AllSafeOrderActivity mine = Screen.next(AllSafeOrderActivity.class);
        assertTrue(Ins.waitText(mine, "百万医疗险"));
        assertTrue(Ins.shown(mine).contains("全年综合意外险"));
        // The 妈妈 chip keeps only the mother's policies, so the member's own policy leaves the
        // list.
        Ins.tapText(mine, "妈妈");
        assertTrue(Screen.settle(5000, () -> !Ins.shown(mine).contains("全年综合意外险")));
        assertTrue(Ins.shown(mine).contains("百万医疗险"));
        Ins.tapText(mine, "百万医疗险");                                 // I hold the policy, my mother is insured
        SafeOrderDetailActivity policy = Screen.next(SafeOrderDetailActivity.class);
        // ID cards show the first 7 and last 4 digits with 8 stars between: 330106195503030022
        // shows as 3301061********0022. The holder field shows the member's own card, ending 0012.
        assertTrue(Ins.waitText(policy, "3301061********0022"));
        assertEquals("3301061********0012", Screen.<android.widget.TextView>view(policy, "tv_order_make_order_cardid").getText().toString());
        // 全部 lifts the filter and brings back every policy.
        Ins.tapText(mine, "全部");
        assertTrue(Ins.waitText(mine, "全年综合意外险"));

        Ins.tapText(mine, "添加");
        // The 添加 chip opens AddFamilyActivity with isAllSafeOrder set to true.
        assertTrue(Screen.next(AddFamilyActivity.class).getIntent().getBooleanExtra("isAllSafeOrder", false));
    }

    /** A policy whose end date has passed leaves my policies for 历史保单. */
    @Test
    public void expiredPolicyMovesToHistory() throws Exception {
        Ins.login("13800000001", "101", "330106198001010012");
        // The first policy's invalidTime has already passed; the second's is still ahead.
        Ins.call("/orders/insurerOrder/inputInsurerOrder", "{\"familyId\":\"101\",\"companyId\":\"711\",\"categoryId\":\"701\","
                + "\"insurerProductName\":\"旧意外险\",\"theInsuredName\":\"畅享官方\",\"activationTime\":\"2018-01-01 00:00:00\","
                + "\"invalidTime\":\"2019-01-01 00:00:00\",\"insuredTime\":\"2018-01-01 00:00:00\"}");
        Ins.call("/orders/insurerOrder/inputInsurerOrder", "{\"familyId\":\"101\",\"companyId\":\"711\",\"categoryId\":\"701\","
                + "\"insurerProductName\":\"新意外险\",\"theInsuredName\":\"畅享官方\",\"activationTime\":\"2020-01-01 00:00:00\","
                + "\"invalidTime\":\"2040-01-01 00:00:00\",\"insuredTime\":\"2020-01-01 00:00:00\"}");

        Ins.insuranceTab(home);
        Screen.tap(home[0], "tv_safe_show2");
        AllSafeOrderActivity mine = Screen.next(AllSafeOrderActivity.class);
        assertTrue(Ins.waitText(mine, "新意外险"));
        assertFalse(Ins.shown(mine).contains("旧意外险"));
        // The menu on my policies opens the history list.
        Screen.tap(mine, "toolbar_tv_menu");
        HistorySafeOrderActivity history = Screen.next(HistorySafeOrderActivity.class);
        assertTrue(Ins.waitText(history, "旧意外险"));
        assertFalse(Ins.shown(history).contains("新意外险"));
    }

    /** Saving a family member after the server ended the session asks to log in again and logs out. */
    @Test
    public void endedSessionOnSaveLogsOut() {
        Ins.login("13800000001", "101", "330106198001010012");
        Ins.insuranceTab(home);
        Screen.tap(home[0], "sdavatarlistlayout");
        FamilyActivity family = Screen.next(FamilyActivity.class);
        Screen.tap(family, "ll_add_family");
        AddFamilyActivity add = Screen.next(AddFamilyActivity.class);
        Screen.<EditText>view(add, "et_family_name").setText("李强");
        Screen.<EditText>view(add, "et_family_card_id").setText("330106198503030011");
        Ins.tapText(add, "配偶");

        Backend.resetState();   // the server forgets every session
        Screen.tap(add, "ll_add_famliy_lay");
        // The failed save shows a pop-up, so the test waits until the latest pop-up window has the
        // message view.
        assertTrue(Screen.settle(5000, () -> Ins.popup("tv_message_content") != null));
        assertEquals("登录已失效，请重新登录", ((android.widget.TextView) Ins.popup("tv_message_content")).getText().toString());
        // Tapping the pop-up's button clears the stored token, that is, the member is logged out.
        Ins.click(Ins.popup("tv_message_click_info"));
        assertTrue(Screen.settle(5000, () -> App.userInfoSp.getString("Authentication", "").isEmpty()));
    }
}
