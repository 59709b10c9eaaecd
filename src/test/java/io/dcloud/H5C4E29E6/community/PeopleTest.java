/*
 * Robolectric tests that start from home tab 3 and exercise how members relate to each other:
 * opening another member's page, following, blocking and unblocking, reporting, and the fans,
 * follow and contacts lists. Each test acts only through views, waits with Screen.settle on a
 * condition that shows the server has answered, and then checks the screen. Most tests then also
 * read the member's profile back from the server with the stored Authentication token through
 * member(). qiangsPage is the shared way into member 103's page. Steps inside a test depend on
 * their order, because each one reads the server state the previous step left behind.
 */
package io.dcloud.H5C4E29E6.community;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import io.dcloud.H5C4E29E6.HomeActivity;
import io.dcloud.H5C4E29E6.Screen;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.ContanctActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.FensiActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.FocusActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.HomePageActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.JuBaoActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.MyInfoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** User pages: follow, block and unblock (contacts' blacklist), report a member, my fans and follow lists; following back in contacts. */
@RunWith(RobolectricTestRunner.class)
public class PeopleTest extends Community {



    /** 阿强's page, from the avatar on his post in the 旅行 tab. */
    static HomePageActivity qiangsPage(HomeActivity home) {
        // The feed is switched to tab 5 before the row lookup, so the row titled 西湖边的日落 is
        // searched for in the list that page(home) returns; the avatar in that row opens the
        // author's page.
        FeedTest.titlesOnTab(home, 5);
        tap(inRow(list(page(home)), "tv_community_title", "西湖边的日落", "iv_community_head_icon"));
        HomePageActivity page = Screen.next(HomePageActivity.class);
        // The nickname stays empty until the profile has loaded, so callers can read every profile
        // field as soon as this returns.
        Screen.settle(3000, () -> text(page, "tv_nick_name").length() > 0);
        return page;
    }

    /**
     * Reads the profile as the server holds it for the logged-in member and returns only its
     * "data" object, so callers assert on fields such as isFollow and black without relying on
     * what the screen shows.
     */
    static com.google.gson.JsonObject member(String id) {
        return get(App.userInfoSp.getString("Authentication", ""), "http://api.appserver.example/community/post/getMemberInfo?memberId=" + id).getAsJsonObject("data");
    }

    /**
     * Only VISIBLE counts as shown; INVISIBLE and GONE both return false.
     */
    static boolean shown(android.app.Activity screen, String id) {
        return Screen.view(screen, id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void followOnAUsersPage() {
        HomePageActivity page = qiangsPage(tab3());
        assertEquals("阿强", text(page, "tv_nick_name"));
        assertEquals("摄影爱好者", text(page, "tv_intruduct"));
        assertEquals("宁波市", text(page, "tv_address_loacation"));
        assertEquals("邀请口令:AQ0003", text(page, "tv_invite_code"));
        // The fans count starts at 0 here, so the follow tap further down can be checked as a
        // change to 1.
        assertEquals("0", text(page, "tv_fensi_number"));
        assertEquals("1", text(page, "tv_guanzhu_number"));
        ViewPager pager = Screen.view(page, "viewpager_show");
        // instantiateItem on position 0 returns the first page's fragment without swiping; its
        // list fills asynchronously, which is why the settle waits for rows.
        Fragment posts = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        Screen.settle(3000, () -> rows(list(posts)) > 0);
        assertEquals(Arrays.asList("新买的杯子", "西湖边的日落"), texts(list(posts), "tv_community_title"));

        assertTrue(shown(page, "tv_guanzhu_statue"));
        Screen.tap(page, "tv_guanzhu_statue");
        // The cancel control appearing is the sign that the follow request finished; the counts
        // are read only after that.
        Screen.settle(3000, () -> shown(page, "tv_cancel_guanzhu_statue"));
        assertEquals("1", text(page, "tv_fensi_number"));
        // The server agrees with the screen: member 103's isFollow is 1 after following.
        assertEquals(1, member("103").get("isFollow").getAsInt());

        // a member the server does not have: the taps that need the profile do nothing
        android.content.Intent gone = new android.content.Intent(page, HomePageActivity.class).putExtra("isMySelf", false).putExtra("memberId", "999");
        // A second page is built directly for memberId 999, an id the server has no profile for;
        // setup drives it through create, start and resume.
        HomePageActivity none = org.robolectric.Robolectric.buildActivity(HomePageActivity.class, gone).setup().get();
        Screen.settle(2000);
        // Every control that needs the loaded profile is tapped; the test fails if any tap throws.
        for (String id : new String[]{"ll_foucs", "ll_fensi", "toolbar_iv_menu", "tv_black_statue", "tv_guanzhu_statue"}) Screen.tap(none, id);
        Screen.settle(1000);
        // Drains every started intent until getNextStartedActivity returns null, so no other
        // screen may have been opened.
        for (android.content.Intent next = org.robolectric.Shadows.shadowOf(none).getNextStartedActivity(); next != null;
             next = org.robolectric.Shadows.shadowOf(none).getNextStartedActivity())
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next.getAction());     // permission requests only, no screen
        // a page left before its profile comes
        java.util.concurrent.CountDownLatch left = Screen.hold("getMemberInfo");
        // The same intent is reused with only memberId changed to 103, a member whose profile the
        // server does return.
        gone.putExtra("memberId", "103");
        // The whole lifecycle runs down to destroy before the latch is released.
        org.robolectric.Robolectric.buildActivity(HomePageActivity.class, gone).setup().pause().stop().destroy();
        left.countDown();
        Screen.settle(2000);
    }

    @Test
    public void blockOnAUsersPageThenUnblockInContacts() {
        HomeActivity home = tab3();
        HomePageActivity page = qiangsPage(home);
        // For a member who is not blocked yet, the menu's block entry reads 拉黑.
        Screen.tap(page, "toolbar_iv_menu");
        assertEquals("拉黑", text(popup("tv_black_status")));
        tap(popup("ll_add_move_black"));
        // Nothing is sent until the confirmation popup's sure button is tapped.
        tap(popup("tv_message_pop_sure"));
        Screen.settle(3000, () -> shown(page, "tv_black_statue"));
        assertTrue(member("103").get("black").getAsBoolean());
        // Once blocked, the follow control is hidden and the blocked-state control takes its
        // place.
        assertFalse(shown(page, "tv_guanzhu_statue"));

        tap(community(home).findViewById(id("iv_community_contanct")));
        ContanctActivity contacts = Screen.next(ContanctActivity.class);
        RecyclerView black = Screen.view(contacts, "recycler_black_list");
        // The settle waits for exactly one row in the blacklist, the member who was just blocked.
        Screen.settle(3000, () -> texts(black, "tv_nick_name").size() == 1);
        assertEquals(Collections.singletonList("阿强"), texts(black, "tv_nick_name"));
        // Removing a member from the blacklist empties the list and clears black on the server.
        tap(inRow(black, "tv_nick_name", "阿强", "tv_remove_black"));
        Screen.settle(3000, () -> texts(black, "tv_nick_name").isEmpty());
        assertTrue(texts(black, "tv_nick_name").isEmpty());
        assertFalse(member("103").get("black").getAsBoolean());
    }

    @Test
    public void contactsListFansAndFollowARecommendedMember() {
        HomeActivity home = tab3();
        tap(community(home).findViewById(id("iv_community_contanct")));
        ContanctActivity contacts = Screen.next(ContanctActivity.class);
        RecyclerView fans = Screen.view(contacts, "recycler_my_fens"), recommended = Screen.view(contacts, "recycler_recommend_fens");
        // The settle waits only on the recommended list reaching two rows; the fans list is read
        // once that has happened.
        Screen.settle(3000, () -> texts(recommended, "tv_nick_name").size() == 2);
        assertEquals(Collections.singletonList("畅享官方"), texts(fans, "tv_nick_name"));
        assertEquals(Arrays.asList("阿强", "审核账号"), texts(recommended, "tv_nick_name"));
        // Following a recommended member takes them off the recommended list, so it shrinks from
        // two rows to one, and the server then reports isFollow 1.
        tap(inRow(recommended, "tv_nick_name", "阿强", "tv_follow_status"));
        Screen.settle(3000, () -> texts(recommended, "tv_nick_name").size() == 1);
        assertEquals(Collections.singletonList("审核账号"), texts(recommended, "tv_nick_name"));
        assertEquals(1, member("103").get("isFollow").getAsInt());
    }

    @Test
    public void reportAMember() {
        HomePageActivity page = qiangsPage(tab3());
        Screen.tap(page, "toolbar_iv_menu");
        tap(popup("ll_jubao"));
        // The reasons popup offers five fixed entries in this order.
        RecyclerView reasons = popup("recycler_pinglun");
        assertEquals(Arrays.asList("色情低俗", "政治敏感", "广告营销", "人身攻击", "其他"), texts(reasons, "tv_jubao_content"));
        tap(row(reasons, "tv_jubao_content", "其他"));
        JuBaoActivity report = Screen.next(JuBaoActivity.class);
        // For the 其他 reason the description is marked 必填, so an empty submit is refused with a
        // toast and the screen stays open.
        assertEquals("举报描述(必填)", text(report, "tv_jubao_des"));
        Screen.tap(report, "tv_jubao_tijiao");
        assertEquals("请输入要举报的原因", ShadowToast.getTextOfLatestToast());
        Screen.<EditText>view(report, "et_jubao_content").setText("头像盗用");
        Screen.tap(report, "tv_jubao_tijiao");
        // A successful submit finishes the report screen and shows 举报成功.
        Screen.settle(3000, report::isFinishing);
        assertTrue(report.isFinishing());
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myFansAndFollowListsFromMyPage() {
        MyInfoActivity info = MeTest.myInfo();
        Screen.tap(info, "ll_my_home_page");
        HomePageActivity mine = Screen.next(HomePageActivity.class);
        Screen.settle(3000, () -> text(mine, "tv_nick_name").length() > 0);
        // The same HomePageActivity serves as the member's own page; here its title is 个人主页 and
        // the edit control is visible.
        assertEquals("个人主页", text(mine, "toolbar_tv_title"));
        assertTrue(shown(mine, "tv_edite_myself"));

        Screen.tap(mine, "ll_fensi");
        FensiActivity fans = Screen.next(FensiActivity.class);
        RecyclerView fanList = Screen.view(fans, "recyler_fensi");
        Screen.settle(3000, () -> !texts(fanList, "tv_nick_name").isEmpty());
        assertEquals(Collections.singletonList("畅享官方"), texts(fanList, "tv_nick_name"));

        // The tap goes to mine again, because the fans screen was opened from it; Screen.next then
        // returns the follow screen.
        Screen.tap(mine, "ll_foucs");
        FocusActivity follows = Screen.next(FocusActivity.class);
        // Both list screens use the recyler_fensi id, but the follow list names its rows with
        // tv_flow_nikename.
        RecyclerView followList = Screen.view(follows, "recyler_fensi");
        Screen.settle(3000, () -> !texts(followList, "tv_flow_nikename").isEmpty());
        assertEquals(Collections.singletonList("畅享官方"), texts(followList, "tv_flow_nikename"));
        // Tapping the status of a member who is already followed unfollows them; afterwards the
        // server reports isFollow 2 for member 101.
        tap(inRow(followList, "tv_flow_nikename", "畅享官方", "tv_follow_status"));
        Screen.settle(2000);
        assertEquals(2, member("101").get("isFollow").getAsInt());
    }

    @Test
    public void contactsFollowBackAndBlockedAvatar() {
        // Member 103 logs in through the API and follows member 102, which puts 阿强 into the
        // current member's fans before the screens load.
        post(login("13800000003", "103"), "http://api.appserver.example/community/follow/follow", "toId", "102");
        HomeActivity home = tab3();
        // The current member shields member 104 through the API, so the blacklist has a row when
        // contacts open; that row shows 审核账号.
        post(App.userInfoSp.getString("Authentication", ""), "http://api.appserver.example/community/communityShield/shield", "toId", "104");
        tap(community(home).findViewById(id("iv_community_contanct")));
        ContanctActivity contacts = Screen.next(ContanctActivity.class);
        RecyclerView fans = Screen.view(contacts, "recycler_my_fens"), black = Screen.view(contacts, "recycler_black_list");
        Screen.settle(3000, () -> texts(fans, "tv_nick_name").size() == 2 && !texts(black, "tv_nick_name").isEmpty());
        assertEquals(Arrays.asList("阿强", "畅享官方"), texts(fans, "tv_nick_name"));
        // A fan the member does not follow back shows 回关; a mutual follow shows 互相关注.
        assertEquals(Arrays.asList("回关", "互相关注"), texts(fans, "tv_follow_status"));
        tap(inRow(fans, "tv_nick_name", "阿强", "tv_follow_status"));
        Screen.settle(3000, () -> texts(fans, "tv_follow_status").get(0).equals("互相关注"));
        assertEquals(Arrays.asList("互相关注", "互相关注"), texts(fans, "tv_follow_status"));
        // After following back, the server reports isFollow 3 for member 103.
        assertEquals(3, member("103").get("isFollow").getAsInt());

        // a blocked member's page stays shut
        tap(inRow(black, "tv_nick_name", "审核账号", "iv_head_icon"));
        assertEquals("由于对方设置，你无法查看对方的个人主页", ShadowToast.getTextOfLatestToast());
    }
}
