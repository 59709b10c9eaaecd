/*
 * Robolectric tests of the list screens reached from the member tab. Each test prepares server
 * data, either from the seed or through Mine.api calls made with the logged-in member's token,
 * then opens a screen from the home activity. It reads the adapter rows with Mine.rows, taps them
 * with Mine.tapRow, and checks the launched intent, the screen's text or the server tables read
 * through Mine.table. Mine.reset() runs before every test.
 */
package io.dcloud.H5C4E29E6.mycenter;

import android.content.Intent;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.ImageMultipleWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import io.dcloud.H5C4E29E6.HomeActivity;
import io.dcloud.H5C4E29E6.Screen;
import io.dcloud.H5C4E29E6.ui.home.activity.ContentActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.FeedbackActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.GuideNewsAcivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.MessageNewActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.MyCenterNewSCActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.MyRecommenActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.MyTeamActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.SigningMemberActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.SigningMemberNextActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.SigningMemberOneActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.OfficialActivitiesBeanNew;

import static io.dcloud.H5C4E29E6.mycenter.Mine.rows;
import static io.dcloud.H5C4E29E6.mycenter.Mine.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The lists of tab 4: history, favourites, team, tutorials, feedback with pictures, messages. */
@RunWith(RobolectricTestRunner.class)
public class MyListsTest {

    @Before
    public void setUp() throws Exception {
        Mine.reset();
    }

    @Test
    public void historyListsViewedGoodsAndOpensThem() throws Exception {
        HomeActivity home = Mine.loggedIn("13800000002");
        // Fetching a product's details with the member's token is what puts it into the viewing
        // history, so the list then has exactly one row.
        Mine.api("products/product/getById", Mine.token(), "id", "501");     // the member looked at it
        MyRecommenActivity history = Mine.open(home, "ll_liulanlishi", MyRecommenActivity.class);
        assertEquals(1, rows(Screen.view(history, "rv")).size());
        // The third argument of tapRow is null here; the feedback test passes a child view id
        // instead.
        Mine.tapRow(Screen.view(history, "rv"), 0, null);
        // Opening a history row starts the goods detail activity with the product id in the
        // "goodsId" extra.
        Intent detail = Mine.started();
        assertEquals(GoodsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("501", detail.getStringExtra("goodsId"));
    }

    @Test
    public void favouritesAreListedAndDeletedInManageMode() throws Exception {
        HomeActivity home = Mine.loggedIn("13800000002");
        // Two goods favourites (type "1") are saved through the API, so the goods list starts with
        // two rows.
        Mine.api("vip/member/collet/save", Mine.token(), "keepId", "501", "type", "1", "title", "苹果", "source", "1", "picture", "http://img.company.example/img/g501_1.png");
        Mine.api("vip/member/collet/save", Mine.token(), "keepId", "502", "type", "1", "title", "梨", "source", "1", "picture", "http://img.company.example/img/g502_1.png");
        MyCenterNewSCActivity favourites = Mine.open(home, "ll_wodeshoucang", MyCenterNewSCActivity.class);
        // The goods list lives in the first fragment, and its own rv is searched, not the
        // activity's.
        View goods = favourites.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals(2, rows(Mine.find(goods, "rv")).size());

        // On the shop tab, with no shop favourites, the manage menu only answers with a toast.
        Screen.tap(favourites, "ll_shop_collect_show");
        Screen.tap(favourites, "toolbar_tv_menu");
        assertEquals("您还没有收藏的商家！", ShadowToast.getTextOfLatestToast());
        Screen.tap(favourites, "ll_product_collect_show");
        Screen.tap(favourites, "toolbar_tv_menu");
        // Back on the goods tab, the manage menu switches into edit mode and its label changes to
        // "完成".
        assertEquals("完成", text(favourites, "toolbar_tv_menu"));
        // Deleting with nothing selected is refused with a toast, before select-all is tried.
        Mine.tap(goods, "tv_shanchu");
        assertEquals("请先选择要删除的商品！", ShadowToast.getTextOfLatestToast());
        Mine.tap(goods, "linAllCheck");
        Mine.tap(goods, "tv_shanchu");
        // The delete runs only after the confirm button in the popup is pressed.
        Mine.popup("tv_message_pop_sure").performClick();
        // Reading the table can fail while the request is still in flight, so a failure counts as
        // "not yet empty".
        Screen.settle(4000, () -> {
            try {
                return Mine.table("collects").isEmpty();
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals(0, Mine.table("collects").size());
    }

    /**
     * The account used here has three team members and no inviter. The test follows the merchant
     * list and the member list down to one member's detail page.
     */
    @Test
    public void teamShowsMembersAndOneMembersDetail() throws Exception {
        HomeActivity home = Mine.loggedIn("13800000001");
        MyTeamActivity team = Mine.open(home, "ll_3", MyTeamActivity.class);
        Screen.settle(3000, () -> text(team, "tv_memberNum").equals("3"));
        assertEquals("3", text(team, "tv_memberNum"));
        assertEquals(View.GONE, Screen.view(team, "rl_recommend_lay").getVisibility());   // no inviter

        Screen.tap(team, "ll_qianyueshangjia");
        SigningMemberActivity merchants = Mine.waitFor(SigningMemberActivity.class);
        assertEquals(3, rows(Screen.view(merchants, "rv")).size());
        // The merchant and member lists are both opened from the team activity, each replacing the
        // previous detail screen.
        Mine.tapRow(Screen.view(merchants, "rv"), 0, null);          // the newest: the review account
        SigningMemberNextActivity merchant = Mine.waitFor(SigningMemberNextActivity.class);
        Screen.settle(3000, () -> text(merchant, "tv_name").equals("审核账号"));
        // Phone numbers are masked to the first three and last three digits, with five asterisks
        // between them: 3 + 5 + 3 characters for an 11-digit number.
        assertEquals("130*****000", text(merchant, "tv_phone"));
        Screen.tap(team, "ll_qianyuehuiyuan");
        SigningMemberOneActivity members = Mine.waitFor(SigningMemberOneActivity.class);
        assertEquals(3, rows(Screen.view(members, "rv")).size());
        Mine.type(members, "et_keyword_top", "阿强");
        Screen.tap(members, "tv_sousuo");
        // The keyword search narrows the three members to one row once the server answers.
        Screen.settle(3000, () -> rows(Screen.view(members, "rv")).size() == 1);
        assertEquals(1, rows(Screen.view(members, "rv")).size());
        Mine.tapRow(Screen.view(members, "rv"), 0, null);
        SigningMemberNextActivity one = Mine.waitFor(SigningMemberNextActivity.class);
        Screen.settle(3000, () -> text(one, "tv_name").equals("阿强"));
        assertEquals("阿强", text(one, "tv_name"));
        assertEquals("138*****003", text(one, "tv_phone"));
    }

    @Test
    public void invitedMemberSeesHisInviter() throws Exception {
        HomeActivity home = Mine.loggedIn("13800000002");
        MyTeamActivity team = Mine.open(home, "ll_3", MyTeamActivity.class);
        // For an account that was invited, the recommend block appears and shows the inviter's
        // name and code, the code after the label "邀请码 ".
        Screen.settle(3000, () -> text(team, "tv_yaoqingma").contains("CX8888"));
        assertEquals(View.VISIBLE, Screen.view(team, "rl_recommend_lay").getVisibility());
        assertEquals("畅享官方", text(team, "tv_name"));
        assertEquals("邀请码 CX8888", text(team, "tv_yaoqingma"));
    }

    @Test
    public void tutorialOpensItsArticle() throws Exception {
        HomeActivity home = Mine.loggedIn("13800000002");
        GuideNewsAcivity guide = Mine.open(home, "ll_guidenews", GuideNewsAcivity.class);
        // At least two tutorial rows are expected. The first opens the article screen, which gets
        // the title in the "name" extra and also shows it in its text.
        List<?> list = rows(Screen.view(guide, "rv"));
        assertTrue(list.size() >= 2);
        Mine.tapRow(Screen.view(guide, "rv"), 0, null);
        ContentActivity article = Mine.waitFor(ContentActivity.class);
        assertEquals("如何邀请好友加入", article.getIntent().getStringExtra("name"));
        assertTrue(Screen.describe(article.getWindow().getDecorView()).contains("如何邀请好友加入"));
    }

    /**
     * A feedback with text and two album pictures must be stored on the server with both pictures
     * uploaded.
     */
    @Test
    public void feedbackWithPicturesReachesTheServer() throws Exception {
        HomeActivity home = Mine.loggedIn("13800000002");
        FeedbackActivity feedback = Mine.open(home, "ll_yijianfankui", FeedbackActivity.class);
        // Submitting with no text is refused with a toast.
        Screen.tap(feedback, "tv_tijiao");
        assertEquals("反馈内容不能为空，请留下您的宝贵意见！", ShadowToast.getTextOfLatestToast());

        Mine.type(feedback, "et_yijian", "希望增加夜间模式");
        // The counter counts characters against 500; eight characters give "8/500".
        assertEquals("8/500", text(feedback, "tv_feedback_cout"));
        // Tapping the image of the first tile opens the album picker.
        Mine.tapRow(Screen.view(feedback, "rv_tupian"), 0, "iv_img");
        ArrayList<AlbumFile> chosen = new ArrayList<>();
        for (String name : new String[]{"a.png", "b.png"}) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Each file holds only the four PNG signature bytes and three more. The submission
                // still succeeds, so the upload does not decode the image.
                out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
            }
            AlbumFile picture = new AlbumFile();
            picture.setPath(file.getPath());
            chosen.add(picture);
        }
        ImageMultipleWrapper.current.result.onAction(chosen);        // picked in the album
        Screen.settle(300);
        assertEquals(3, rows(Screen.view(feedback, "rv_tupian")).size());    // two pictures and the add tile
        Screen.tap(feedback, "tv_tijiao");
        Screen.settle(8000, feedback::isFinishing);
        assertTrue(feedback.isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The stored opinion holds the text and the two uploaded paths joined by a comma.
        JsonObject opinion = Mine.table("opinions").get(0);
        assertEquals("希望增加夜间模式", Mine.s(opinion, "content"));
        assertEquals(2, Mine.s(opinion, "image").split(",").length);
        assertTrue(Mine.s(opinion, "image").contains("/uploads/"));
    }

    /**
     * Walks the message tabs: official events first, then order and team notices, tapping the
     * first row of each.
     */
    @Test
    public void messagesShowEachKindOfNotice() throws Exception {
        HomeActivity home = Mine.loggedIn("13800000002");
        MessageNewActivity messages = Mine.open(home, "ll_xiaoxitongzhi", MessageNewActivity.class);
        List<?> official = rows(Screen.view(messages, "rv"));
        assertEquals("夏日水果节开幕", ((OfficialActivitiesBeanNew.DataBean.RecordsBean) official.get(0)).getTitle());
        TabLayout tabs = Screen.view(messages, "tablayout");
        tabs.getTabAt(2).select();                                  // 订单通知
        // The wait compares list references, not contents. It relies on the tab switch handing the
        // adapter a new list object, not refilling the old one.
        Screen.settle(3000, () -> rows(Screen.view(messages, "rv")) != official);
        Mine.tapRow(Screen.view(messages, "rv"), 0, null);
        String shown = Screen.describe(Screen.view(messages, "rv"));
        // The order number and the order type appear in the list's text only after the first row
        // is tapped.
        assertTrue(shown, shown.contains("订单编号：20200601001"));
        assertTrue(shown, shown.contains("订单类型：畅享宝"));
        tabs.getTabAt(3).select();                                  // 团队通知
        Screen.settle(3000);
        Mine.tapRow(Screen.view(messages, "rv"), 0, null);
        assertTrue(Screen.describe(Screen.view(messages, "rv")).contains("新人福利"));
    }
}
