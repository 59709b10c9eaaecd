/*
 * Drives the insurance screens end to end against Backend, through the taps a member would make.
 * Each test resets the backend and storage, logs in member 101 with an ID card, and opens
 * HomeActivity on tab 1 through Ins.insuranceTab, which puts the activity in home[0]. Screens
 * opened by a tap are picked up with Screen.next. A picker's result is handed back to its caller
 * with Ins.giveResult. Some state is set on the server directly, such as Backend.markPaid or a
 * collection saved through Ins.call, so that the screens can be checked against it.
 */
package io.dcloud.H5C4E29E6.insurance;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import io.dcloud.H5C4E29E6.HomeActivity;
import io.dcloud.H5C4E29E6.Screen;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity.AddFamilyActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity.AddFamilySuccessActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity.AllInputOrderActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity.AllSafeOrderActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity.FamilyActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity.InputOrderActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity.SafeDetailActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity.SafeOrderDetailActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.fragment.CollectFragment;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.MyCenterNewSCActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The insurance jobs that change things: buy and pay, family members, policies entered by hand, collections. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceJobsTest {

    /**
     * A one-element array lets Ins.insuranceTab hand back the HomeActivity while it returns the
     * tab's page. JUnit builds a new test instance for each test, so it starts empty every time.
     */
    final HomeActivity[] home = new HomeActivity[1];

    @Before
    public void setUp() {
        Ins.reset();
        // The ID card is non-empty, so Ins.login stores level 1 instead of 0.
        Ins.login("13800000001", "101", "330106198001010012");
    }

    @After
    public void tearDown() throws Exception {
        Screen.freshEventBus();
    }

    static void type(android.app.Activity screen, String id, String text) {
        // The EditText is found by its resource id name through Screen.view; setText replaces any
        // text already there.
        Screen.<EditText>view(screen, id).setText(text);
    }

    static String title(android.app.Activity screen) {
        // Reads the screen's toolbar title.
        return Screen.<TextView>view(screen, "toolbar_tv_title").getText().toString();
    }

    /** Buying a product for oneself makes a policy to pay; without Alipay or WeChat here paying fails and it stays unpaid. */
    @Test
    public void buyMakesAPendingPolicyToPay() {
        View tab = Ins.insuranceTab(home);
        Ins.tapText(tab, "全年综合意外险");
        SafeDetailActivity detail = Screen.next(SafeDetailActivity.class);
        assertTrue(Ins.waitText(detail, "99元"));
        // Insuring opens FamilyActivity as a picker of the insured person.
        Screen.tap(detail, "tv_insure_now");
        FamilyActivity who = Screen.next(FamilyActivity.class);
        assertEquals("选择被保人", title(who));
        assertTrue(Ins.waitText(who, "我自己"));
        Ins.tapText(who, "我自己");
        // Choosing a person closes the picker at once.
        assertTrue(who.isFinishing());
        // The detail screen goes on to the order only once it receives the picker's result, which
        // Ins.giveResult delivers.
        Ins.giveResult(detail, who);

        SafeOrderDetailActivity order = Screen.next(SafeOrderDetailActivity.class);
        assertTrue(Ins.waitText(order, "全年综合意外险"));
        // The pay bar shows only while the policy is unpaid; the paid copy below shows it GONE.
        assertEquals(View.VISIBLE, Screen.view(order, "ll_sure_pay_lay").getVisibility());
        Screen.tap(order, "ll_sure_pay_lay");
        Ins.click(Ins.popup("rl_1"));   // Alipay, which is not on this device: the payment fails, the policy stays unpaid
        AddFamilySuccessActivity result = Screen.next(AddFamilySuccessActivity.class);
        assertEquals("支付失败！", ShadowToast.getTextOfLatestToast());
        assertTrue(Ins.waitShown(result, "支付失败了~~~"));
        assertTrue(order.isFinishing());

        // tv_safe_show2 on the home tab opens the member's policy list, where the unpaid policy
        // still offers 立即支付.
        Screen.tap(home[0], "tv_safe_show2");
        AllSafeOrderActivity mine = Screen.next(AllSafeOrderActivity.class);
        assertTrue(Ins.waitText(mine, "全年综合意外险"));
        // Clears the old failure toast, so that the wait below can only pass on the toast from the
        // second payment option.
        ShadowToast.reset();
        Ins.tapText(mine, "立即支付");
        Ins.click(Ins.popup("rl_2"));
        assertTrue(Screen.settle(5000, () -> "您还没有安装微信".equals(ShadowToast.getTextOfLatestToast())));

        // The policy id comes from the "id" extra the order screen was opened with. It is marked
        // paid on the server, so reopening the policy shows it as paid.
        Backend.markPaid(order.getIntent().getStringExtra("id"));
        Ins.tapText(mine, "全年综合意外险");
        SafeOrderDetailActivity paid = Screen.next(SafeOrderDetailActivity.class);
        assertTrue(Ins.waitText(paid, "全年综合意外险"));
        assertEquals(View.GONE, Screen.view(paid, "ll_sure_pay_lay").getVisibility());
        Screen.tap(paid, "tv_call_phone");
        // The call button starts an ACTION_DIAL intent with the number checked below.
        android.content.Intent call = org.robolectric.Shadows.shadowOf(paid).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:4008000711", call.getDataString());

        // a policy the server does not have: its buttons do nothing
        SafeOrderDetailActivity gone = org.robolectric.Robolectric.buildActivity(SafeOrderDetailActivity.class,
                new android.content.Intent(paid, SafeOrderDetailActivity.class).putExtra("id", "999")).setup().get();
        // Gives the load for the unknown id 999 time to finish before the button is tapped.
        Screen.settle(2000);
        Screen.tap(gone, "tv_call_phone");
        assertNull(org.robolectric.Shadows.shadowOf(gone).getNextStartedActivity());
    }

    /** Add a family member (a bad phone number is refused first), their details with the birthday from the ID card, edit them, then delete them. */
    @Test
    public void familyMemberAddEditDelete() {
        Ins.insuranceTab(home);
        // Opens the family list, which starts with one person: the member themself.
        Screen.tap(home[0], "sdavatarlistlayout");
        FamilyActivity family = Screen.next(FamilyActivity.class);
        assertTrue(Ins.waitText(family, "共1位家人"));

        Screen.tap(family, "ll_add_family");
        AddFamilyActivity add = Screen.next(AddFamilyActivity.class);
        type(add, "et_family_name", "王芳");
        type(add, "et_family_card_id", "330106195503030022");
        Ins.tapText(add, "妈妈");
        // A 7-digit number is refused with a toast, and no result screen opens until the 11-digit
        // number below is entered.
        type(add, "et_family_phone_number", "1390000");
        Screen.tap(add, "ll_add_famliy_lay");
        assertEquals("手机号输入不正确", ShadowToast.getTextOfLatestToast());
        type(add, "et_family_phone_number", "13900000009");
        Screen.tap(add, "ll_add_famliy_lay");
        AddFamilySuccessActivity done = Screen.next(AddFamilySuccessActivity.class);
        assertTrue(Ins.shown(done), Ins.shown(done).contains("添加成功"));
        assertTrue(Ins.waitText(family, "共2位家人"));
        assertTrue(Ins.shown(family).contains("王芳"));
        // The home tab's family count follows the new member.
        assertEquals("2", Screen.<TextView>view(home[0], "tv_safe_famile_person_count").getText().toString());

        RecyclerView rows = Screen.view(family, "recycler_family");
        // Row 1 is the new member; the edit screen confirms this by showing her ID card.
        Ins.click(rows.getChildAt(1).findViewById(id(family, "tv_family_edit")));
        AddFamilyActivity edit = Screen.next(AddFamilyActivity.class);
        assertEquals("330106195503030022", Screen.<EditText>view(edit, "et_family_card_id").getText().toString());
        // The birthday comes from the ID card's 7th to 14th digits: 330106 19550303 0022 gives
        // 1955年03月03日.
        assertEquals("1955年03月03日", Screen.<EditText>view(edit, "et_family_brithday").getText().toString());
        type(edit, "et_family_name", "王芳芳");
        // The new card carries 19560405, so after saving the birthday reads 1956年04月05日.
        type(edit, "et_family_card_id", "330106195604050024");
        Screen.tap(edit, "ll_add_famliy_lay");
        assertTrue(Ins.shown(Screen.next(AddFamilySuccessActivity.class)).contains("修改成功"));
        assertTrue(Ins.waitText(family, "王芳芳"));
        Ins.click(rows.getChildAt(1).findViewById(id(family, "tv_family_edit")));   // the details again, as edited
        AddFamilyActivity again = Screen.next(AddFamilyActivity.class);
        assertEquals("王芳芳", Screen.<EditText>view(again, "et_family_name").getText().toString());
        assertEquals("1956年04月05日", Screen.<EditText>view(again, "et_family_brithday").getText().toString());

        // Deleting asks for confirmation in a pop-up; confirming brings the count back to 1.
        Ins.click(rows.getChildAt(1).findViewById(id(family, "tv_family_delete")));
        Ins.click(Ins.popup("tv_message_pop_sure"));
        assertTrue(Ins.waitText(family, "共1位家人"));
    }

    static int id(android.app.Activity a, String name) {
        // Looks up a view id by its resource name at run time.
        return a.getResources().getIdentifier(name, "id", a.getPackageName());
    }

    /** A policy entered by hand: every field is asked for, then it is listed, and can be deleted. */
    @Test
    public void enterPolicyByHandThenDeleteIt() {
        Ins.insuranceTab(home);
        Screen.tap(home[0], "tv_safe_show2");
        AllSafeOrderActivity mine = Screen.next(AllSafeOrderActivity.class);
        Screen.tap(mine, "tv_input_safe_order");
        AllInputOrderActivity entered = Screen.next(AllInputOrderActivity.class);
        // The menu on the entered-policies list opens a blank entry form.
        Screen.tap(entered, "toolbar_tv_menu");
        InputOrderActivity form = Screen.next(InputOrderActivity.class);
        Screen.settle(1500);

        // Saving an empty form names the first missing field: the policy date is checked before
        // the insured person.
        Screen.tap(form, "toolbar_tv_menu");
        assertEquals("请选择投保日期", ShadowToast.getTextOfLatestToast());
        Screen.tap(form, "et_select_make_order_time");
        // Ins.pick turns the latest picker's first wheel to index 10 and confirms it.
        Ins.pick(10);
        Screen.tap(form, "toolbar_tv_menu");
        assertEquals("请选择被保人", ShadowToast.getTextOfLatestToast());

        Screen.tap(form, "et_family_member_info_get");
        FamilyActivity who = Screen.next(FamilyActivity.class);
        assertTrue(Ins.waitText(who, "我自己"));
        Ins.tapText(who, "我自己");
        // The insured person reaches the form only through the picker's result.
        Ins.giveResult(form, who);
        Screen.tap(form, "et_select_safe_company");
        // The company chosen at index 1 is the one that shows again when the saved policy is
        // reopened.
        Ins.pick(1);
        type(form, "et_select_safe_company_product", "家庭财产险");
        Screen.tap(form, "et_select_safe_company_product_type");
        Ins.pick(0);
        Screen.tap(form, "et_select_safe_start_time");
        Ins.pick(10);
        Screen.tap(form, "et_select_safe_end_time");
        Ins.pick(30);
        Screen.tap(form, "toolbar_tv_menu");
        // The form closes itself after a delay, so Ins.waitFinish lets the main looper run until
        // it is finishing.
        assertTrue(Ins.waitFinish(form));

        assertTrue(Ins.waitText(entered, "家庭财产险"));
        assertTrue(Ins.shown(entered).contains("被投保人：畅某某（我自己）"));   // the member's own policy
        Ins.tapText(entered, "家庭财产险");
        InputOrderActivity saved = Screen.next(InputOrderActivity.class);
        assertTrue(Ins.shown(saved), Ins.waitShown(saved, "众惠财险"));
        type(saved, "et_select_safe_company_product", "家庭财产综合险");
        // Saves the edited product name; the form closes and the list shows the new name.
        Screen.tap(saved, "tv_edite_input_order");
        assertTrue(Ins.waitFinish(saved));
        assertTrue(Ins.waitText(entered, "家庭财产综合险"));
        Ins.tapText(entered, "家庭财产综合险");
        saved = Screen.next(InputOrderActivity.class);
        assertTrue(Ins.waitShown(saved, "众惠财险"));
        // Deleting asks for confirmation in a pop-up; afterwards the form closes and the policy
        // leaves the list.
        Screen.tap(saved, "tv_delete_input_order");
        Ins.click(Ins.popup("tv_message_pop_sure"));
        assertTrue(Ins.waitFinish(saved));
        assertTrue(Screen.settle(5000, () -> !Ins.shown(entered).contains("家庭财产综合险")));
    }

    /** A collected product shows in 我的收藏 (tab 4), page 保险, and opens from there. */
    @Test
    public void collectedProductShowsInMyCollections() {
        View tab = Ins.insuranceTab(home);
        Ins.tapText(tab, "百万医疗险");
        SafeDetailActivity detail = Screen.next(SafeDetailActivity.class);
        assertTrue(Ins.waitText(detail, "收藏"));
        // The menu toggles the collection: its text goes from 收藏 to 已收藏, and a second tap turns it
        // back.
        Screen.tap(detail, "toolbar_tv_menu");
        assertTrue(Ins.waitText(detail, "已收藏"));

        ((ViewGroup) Screen.view(home[0], "tabSegment")).getChildAt(4).performClick();
        // Gives tab 4's page time to appear before its view is looked up by fragment tag "M".
        Screen.settle(1500);
        Ins.click(home[0].getSupportFragmentManager().findFragmentByTag("M").getView()
                .findViewById(id(home[0], "ll_wodeshoucang")));
        MyCenterNewSCActivity collections = Screen.next(MyCenterNewSCActivity.class);
        // Switches the collections screen to its insurance page.
        Screen.tap(collections, "ll_safe_collect_show");
        assertTrue(Ins.waitText(collections, "百万医疗险"));
        Ins.tapText(collections, "百万医疗险");
        SafeDetailActivity again = Screen.next(SafeDetailActivity.class);
        assertTrue(Ins.waitText(again, "已收藏"));
        Screen.tap(again, "toolbar_tv_menu");
        assertTrue(Ins.waitText(again, "收藏"));
    }

    /** In 我的收藏, 管理 then 全选 and 删除 removes the collected products. */
    @Test
    public void collectionsDeleteSelected() throws Exception {
        // Product 723 is collected with type "3" before the screens open; the page found below is
        // the CollectFragment whose type is "3".
        Ins.call("/vip/member/collet/save", "{\"keepId\":\"723\",\"type\":\"3\"}");
        Ins.insuranceTab(home);
        ((ViewGroup) Screen.view(home[0], "tabSegment")).getChildAt(4).performClick();
        Screen.settle(1500);
        Ins.click(home[0].getSupportFragmentManager().findFragmentByTag("M").getView()
                .findViewById(id(home[0], "ll_wodeshoucang")));
        MyCenterNewSCActivity collections = Screen.next(MyCenterNewSCActivity.class);
        Screen.tap(collections, "ll_safe_collect_show");
        assertTrue(Ins.waitText(collections, "境外旅行保障"));
        // The menu switches the list into manage mode, and its text turns to 完成.
        Screen.tap(collections, "toolbar_tv_menu");
        assertEquals("完成", Screen.<TextView>view(collections, "toolbar_tv_menu").getText().toString());
        View page = null;
        for (androidx.fragment.app.Fragment f : collections.getSupportFragmentManager().getFragments())
            if (f instanceof CollectFragment && "3".equals(((CollectFragment) f).getFragmentType())) page = f.getView();
        // Deleting with nothing selected is refused with a toast.
        Ins.click(page.findViewById(id(collections, "tv_shanchu")));
        assertEquals("请先选择要删除的商品！", ShadowToast.getTextOfLatestToast());
        // Select all, delete and confirm; the product then leaves the page.
        Ins.click(page.findViewById(id(collections, "linAllCheck")));
        Ins.click(page.findViewById(id(collections, "tv_shanchu")));
        Ins.click(Ins.popup("tv_message_pop_sure"));
        assertTrue(Screen.settle(5000, () -> !Ins.shown(collections).contains("境外旅行保障")));
    }
}
