/*
 * Robolectric tests that log a seed member in, open the home screen's insurance tab and follow
 * taps from it into the reading screens, checking the texts each screen shows. Each test starts
 * from Ins.reset, which clears the backend state and the stored login, so every test logs in again
 * and shares no data with the others. Screens fill in after a tap, so the tests poll with bounded
 * waits such as Ins.waitText and Ins.waitShown instead of reading a screen straight away.
 * Ins.insuranceTab fills the home field, and later taps by view id on the home screen go through
 * home[0].
 */
package io.dcloud.H5C4E29E6.insurance;

import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import io.dcloud.H5C4E29E6.HomeActivity;
import io.dcloud.H5C4E29E6.Screen;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity.AllSafeOrderActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity.CXBSafeActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity.HealthReportActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity.RecommonSafeActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity.SafeClassActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity.SafeCompanyActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity.SafeDetailActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity.SafeOrderDetailActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity.SafeOrderWebActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity.SafePrivateShowActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity.SafeTypeActivity;
import io.dcloud.H5C4E29E6.ui.home.activity.ContentActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Tab 1 (保障) and the screens it opens to read: categories, recommended products, insurers, class articles, health report, a policy's pages. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceTabTest {

    /**
     * A one-slot array lets Ins.insuranceTab return the tab's page and also hand back its
     * HomeActivity; home[0] stays null until insuranceTab has run in the test.
     */
    final HomeActivity[] home = new HomeActivity[1];

    @Before
    public void setUp() {
        // Restarts the backend, resets its state and clears the saved Authentication, memberId,
        // idCard and level, so nothing stays logged in from an earlier test.
        Ins.reset();
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test, even one that failed, so the next test gets a fresh event bus
        // from Screen.freshEventBus.
        Screen.freshEventBus();
    }

    @Test
    public void categoryShowsItsProductsAndOpensOne() {
        // The id card is not empty, so Ins.login stores level 1 for member 101 along with the
        // token the backend issues for this phone.
        Ins.login("13800000001", "101", "330106198001010012");
        View tab = Ins.insuranceTab(home);
        List<String> shown = Ins.texts(tab);
        // The whole text list is the failure message, so a failed check shows everything the tab
        // displayed.
        assertTrue(shown.toString(), shown.containsAll(List.of("意外险", "养老险", "全年综合意外险", "安心人寿", "保险知识", "如何为家人配置保险")));
        assertFalse(shown.contains("少儿重疾险"));   // not recommended

        // Tapping a category on the tab opens the category screen, titled with that category's
        // name.
        Ins.tapText(tab, "健康险");
        SafeTypeActivity type = Screen.next(SafeTypeActivity.class);
        assertTrue(Ins.waitText(type, "百万医疗险"));
        assertEquals("健康险", Screen.<android.widget.TextView>view(type, "toolbar_tv_title").getText().toString());
        // The accident product from the tab must not appear here, so the screen lists only the
        // products of the tapped category.
        assertFalse(Ins.shown(type).contains("全年综合意外险"));

        Ins.tapText(type, "百万医疗险");
        SafeDetailActivity detail = Screen.next(SafeDetailActivity.class);
        // The price is the signal that the detail has loaded before the underwriter line is read.
        assertTrue(Ins.waitText(detail, "299元"));
        assertTrue(Ins.shown(detail), Ins.shown(detail).contains("由众惠财险承保"));

        Ins.tapText(detail, "保险条款");   // the product's protocols
        SafePrivateShowActivity terms = Screen.next(SafePrivateShowActivity.class);
        assertTrue(Ins.waitShown(terms, "第一条 医疗费用保险金"));
        // Taps by id on the detail screen, which opened the terms screen, so the claim page also
        // opens from the product detail.
        Screen.tap(detail, "tv_claim_process");
        SafeOrderWebActivity claim = Screen.next(SafeOrderWebActivity.class);
        assertEquals("理赔服务流程", Screen.<android.widget.TextView>view(claim, "toolbar_tv_title").getText().toString());
        assertTrue(Ins.shown(claim).contains("提交理赔材料"));
    }

    @Test
    public void moreRecommendedHasAPagePerCategory() {
        Ins.login("13800000001", "101", "330106198001010012");
        View tab = Ins.insuranceTab(home);
        // Tapping the tab's "more" link opens the full recommended list, which also shows the
        // products from the tab.
        Screen.tap(home[0], "tv_look_remond_safe_product");
        RecommonSafeActivity more = Screen.next(RecommonSafeActivity.class);
        assertTrue(Ins.waitText(more, "全年综合意外险"));
        assertTrue(Ins.shown(more).contains("少儿险"));
        // Picking another category tab reloads the list on the same screen, so the wait is on the
        // same activity and no new screen is started.
        Ins.tapText(more, "少儿险");
        assertTrue(Ins.waitText(more, "少儿重疾险"));
    }

    @Test
    public void insurersListAndOpenTheirProducts() {
        Ins.login("13800000001", "101", "330106198001010012");
        Ins.insuranceTab(home);
        Screen.tap(home[0], "tv_look_changxiangbao_safe_product");
        CXBSafeActivity insurers = Screen.next(CXBSafeActivity.class);
        assertTrue(Ins.waitText(insurers, "众惠财险"));
        assertFalse(Ins.shown(insurers).contains("长青养老"));   // not curated

        Ins.tapText(insurers, "众惠财险");
        SafeCompanyActivity company = Screen.next(SafeCompanyActivity.class);
        assertTrue(Ins.waitText(company, "境外旅行保障"));
        String shown = Ins.shown(company);
        // The insurer's page shows that insurer's products and nothing from other insurers.
        assertTrue(shown, shown.contains("百万医疗险") && shown.contains("互联网财产保险"));
        assertFalse(shown.contains("全年综合意外险"));
    }

    @Test
    public void classArticlesByTopicOpenTheArticle() {
        Ins.login("13800000001", "101", "330106198001010012");
        Ins.insuranceTab(home);
        Screen.tap(home[0], "tv_look_news_list_product");
        SafeClassActivity lesson = Screen.next(SafeClassActivity.class);
        assertTrue(Ins.waitText(lesson, "意外险和医疗险有什么区别？"));
        // Switching the topic replaces the article list on the same screen before an article is
        // opened.
        Ins.tapText(lesson, "理赔指南");
        assertTrue(Ins.waitText(lesson, "线上理赔三步走"));
        Ins.tapText(lesson, "线上理赔三步走");
        ContentActivity article = Screen.next(ContentActivity.class);
        assertTrue(Ins.waitText(article, "线上理赔三步走"));      // the title line, and the views under it
        assertTrue(Ins.shown(article), Ins.shown(article).contains("阅读: "));
    }

    @Test
    public void healthReportShowsAdvice() {
        Ins.login("13800000001", "101", "330106198001010012");
        Ins.insuranceTab(home);
        Screen.tap(home[0], "tv_myHealth");
        // Both the tab's health entry and the health card's link open the same report with the
        // same advice.
        assertTrue(Ins.waitShown(Screen.next(HealthReportActivity.class), "每年体检一次"));
        Screen.tap(home[0], "tv_pager_item_look_all");                                  // the 健康报告 card's 查看全部
        assertTrue(Ins.waitShown(Screen.next(HealthReportActivity.class), "每年体检一次"));
    }

    @Test
    public void policyOpensItsProtocolsGuaranteeAndClaims() throws Exception {
        Ins.login("13800000001", "101", "330106198001010012");
        // Creates an order for product 721 and family 101 through the backend as the logged-in
        // member, before the tab opens, so the member's policy list already has it.
        Ins.call("/orders/insurerOrder/createOrder", "{\"insurerProductId\":\"721\",\"familyId\":\"101\"}");
        Ins.insuranceTab(home);
        Screen.tap(home[0], "tv_safe_show2");
        AllSafeOrderActivity mine = Screen.next(AllSafeOrderActivity.class);
        assertTrue(Ins.waitText(mine, "全年综合意外险"));
        Ins.tapText(mine, "全年综合意外险");
        SafeOrderDetailActivity policy = Screen.next(SafeOrderDetailActivity.class);
        assertTrue(Ins.waitText(policy, "投保须知"));
        Ins.tapText(policy, "投保须知");                                                // one of the product's protocols
        SafePrivateShowActivity terms = Screen.next(SafePrivateShowActivity.class);
        assertTrue(Ins.waitShown(terms, "投保前请仔细阅读保险条款"));
        // Each row holds the view id to tap on the policy screen, the web page's expected toolbar
        // title, and a text that page must show.
        String[][] pages = {{"tv_look_detail", "查看详情", "意外身故伤残最高50万"}, {"rl_lipay_liucheng", "理赔服务流程", "提交理赔材料"}};
        for (String[] page : pages) {
            Screen.tap(policy, page[0]);
            SafeOrderWebActivity web = Screen.next(SafeOrderWebActivity.class);
            assertEquals(page[1], Screen.<android.widget.TextView>view(web, "toolbar_tv_title").getText().toString());
            assertTrue(Ins.waitShown(web, page[2]));
        }
    }
}
