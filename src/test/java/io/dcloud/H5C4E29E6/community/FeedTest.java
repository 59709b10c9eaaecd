/*
 * Drives tab 3 of the home screen against the Backend server and checks its feed: the type tabs
 * and the titles each lists, a list the server refuses, paging on a type tab, a like from the
 * grid, the notice card with its list and detail screens, and the ad. Each test starts from the
 * Community base, which resets the server and the stored login before and swaps the EventBus
 * after, so no test sees another's posts, likes or subscribers. titlesOnTab selects a tab and
 * reads its page's titles, and notice opens a notice and checks the detail screen shared by the
 * card and the list.
 */
package io.dcloud.H5C4E29E6.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import io.dcloud.H5C4E29E6.HomeActivity;
import io.dcloud.H5C4E29E6.HomeActivityTest;
import io.dcloud.H5C4E29E6.Screen;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.MessageCommunityActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.MessageCommunityDetailActivity;
import io.dcloud.H5C4E29E6.ui.home.activity.ContentActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Tab 3's feed: the follow/recommend/video/type tabs, paging by 10, a like from the grid; the notices and the ad above it. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest extends Community {



    /**
     * Selecting a tab changes the ViewPager's current item, so the page and its list are looked up
     * again after the wait rather than kept from before; the condition asks for at least one
     * titled row on the new page.
     */
    static List<String> titlesOnTab(HomeActivity home, int tab) {
        TabLayout tabs = Screen.view(home, "tablayout_name");
        tabs.getTabAt(tab).select();
        Screen.settle(4000, () -> page(home) != null && rows(list(page(home))) > 0);
        return texts(list(page(home)), "tv_community_title");
    }

    @Test
    public void tabsFilterTheFeed() {
        HomeActivity home = tab3();
        TabLayout tabs = Screen.view(home, "tablayout_name");
        String[] names = {"关注", "推荐", "视频", "生活", "美食", "旅行"};
        assertEquals(names.length, tabs.getTabCount());
        for (int i = 0; i < names.length; i++)
            assertEquals(names[i], ((TextView) tabs.getTabAt(i).getCustomView().findViewById(id("tab_item_name"))).getText().toString());
        // Position 1 is the tab selected when tab 3 first opens, and its three titles are the ones
        // checked on the next line.
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals(Arrays.asList("山里的小溪", "今天的水果拼盘", "平台社区上线啦"), texts(list(page(home)), "tv_community_title"));
        // Each later tab lists a subset of the posts, for example the tab at position 3 shows two
        // titles where the default tab shows three.
        assertEquals(Arrays.asList("平台社区上线啦"), titlesOnTab(home, 0));
        assertEquals(Arrays.asList("山里的小溪"), titlesOnTab(home, 2));
        assertEquals(Arrays.asList("新买的杯子", "平台社区上线啦"), titlesOnTab(home, 3));
        assertEquals(Arrays.asList("今天的水果拼盘"), titlesOnTab(home, 4));
    }

    /** A list the server refuses (the session has ended) shows 暂无数据 in place of its loading page. */
    @Test
    public void refusedListShowsNoDataInsteadOfLoading() {
        login("13800000002", "102");
        HomeActivity home = HomeActivityTest.launch();
        // The token is spoiled only after launch, so the home screen loads as member 102 and only
        // the requests made by tab 3 carry the refused token.
        App.userInfoSp.edit().putString("Authentication", "expired").commit();
        assertTrue(HomeActivityTest.openTab(home, 3));
        // list(page) itself waits for recycler_community to replace the loading page; isShown then
        // requires the list to be on screen.
        assertTrue(Screen.settle(5000, () -> page(home) != null && list(page(home)) != null && list(page(home)).isShown()));
        assertTrue(Screen.describe(list(page(home))).contains("暂无数据"));
    }

    @Test
    public void typeTabLoadsTenAtATimeToTheEnd() throws Exception {
        // Member 103 publishes nine posts of type 801, the type behind the tab at position 3,
        // which already holds two posts, giving 11 there: a first page of 10 and one more.
        String other = login("13800000003", "103");
        for (int i = 1; i <= 9; i++)
            post(other, "http://api.appserver.example/community/post/save", "title", "生活" + i, "content", "第" + i + "条", "typeId", "801", "resourceType", "0");
        HomeActivity home = tab3();
        List<String> first = titlesOnTab(home, 3);
        RecyclerView list = list(page(home));
        // texts() lays the list out 20000 px tall so every row gets bound; the wait ends once the
        // row the second page adds joins the first ten.
        Screen.settle(4000, () -> rows(list) == 11);
        List<String> all = texts(list, "tv_community_title");
        // A set of 11 means no title came back twice across the two pages.
        assertEquals(11, new java.util.HashSet<>(all).size());
        assertTrue(all.containsAll(Arrays.asList("生活1", "生活9", "新买的杯子")));
        // Index 10 is the eleventh row, the only one outside the first page of 10.
        assertEquals("平台社区上线啦", all.get(10));
        // first may already include the second page if it loaded before the titles were read, so
        // the check is at least 10 rather than exactly 10.
        assertTrue(first.size() >= 10);
        assertTrue(Screen.describe(list).contains("没有更多了"));
    }

    @Test
    public void likeFromTheGridCountsOnTheServer() throws Exception {
        HomeActivity home = tab3();
        RecyclerView list = list(page(home));
        // inRow matches the row by title prefix and returns that row's like icon.
        ImageView like = inRow(list, "tv_community_title", "平台社区上线啦", "iv_community_like");
        tap(like);
        assertEquals("1", text(inRow(list, "tv_community_title", "平台社区上线啦", "tv_like_number")));
        String token = App.userInfoSp.getString("Authentication", "");
        // Post 821 is the one with this title; its server detail, read with the same token,
        // reports the like made from the grid.
        assertTrue(detail(token, "821").get("isLike").getAsBoolean());
    }

    /**
     * Taps a notice row, waits until the detail screen has a title, then checks title and
     * publisher; the screen is returned so callers can check more of its fields.
     */
    static MessageCommunityDetailActivity notice(View row, String title) {
        tap(row);
        MessageCommunityDetailActivity detail = Screen.next(MessageCommunityDetailActivity.class);
        Screen.settle(3000, () -> text(detail, "tv_title").length() > 0);
        assertEquals(title, text(detail, "tv_title"));
        assertEquals("发布人:社区运营", text(detail, "tv_create_name"));
        return detail;
    }

    @Test
    public void noticeCardListAndDetail() {
        // The card is the view of the fragment tagged "C", which holds the notices and the ad
        // above the feed pager.
        View card = community(tab3());
        Screen.settle(3000, () -> text(card.findViewById(id("tv_notice_title"))).length() > 0);
        assertEquals("夏日摄影大赛开始报名", text(card.findViewById(id("tv_notice_title"))));
        assertEquals("晒照赢好礼", text(card.findViewById(id("tv_notice_content"))));
        MessageCommunityDetailActivity detail = notice(card.findViewById(id("ll_frsit_community_notice")), "夏日摄影大赛开始报名");
        assertEquals("发布时间:2020-06-10 09:00:00", text(detail, "tv_create_time"));
        assertTrue(text(detail, "tv_xiangqing").contains("带话题 #周末去哪儿 发布作品即可参赛。"));

        // The notice link opens the full list; its two notices fit one page, so the no-more-data
        // line is shown.
        tap(card.findViewById(id("tv_commnity_notice")));
        MessageCommunityActivity all = Screen.next(MessageCommunityActivity.class);
        RecyclerView list = Screen.view(all, "recycler_community_message");
        Screen.settle(3000, () -> texts(list, "tv_notice_title").size() == 2);
        assertEquals(Arrays.asList("夏日摄影大赛开始报名", "社区文明公约"), texts(list, "tv_notice_title"));
        assertEquals(Arrays.asList("晒照赢好礼", "共建友好社区"), texts(list, "tv_notice_content"));
        assertEquals(View.VISIBLE, Screen.view(all, "tv_no_more_data_show").getVisibility());
        // Opening the second notice from the list shows each row links to its own detail.
        notice(inRow(list, "tv_notice_title", "社区文明公约", "ll_frsit_community_notice"), "社区文明公约");
    }

    @Test
    public void communityAdOpensItsArticle() {
        HomeActivity home = tab3();
        tap(community(home).findViewById(id("iv_community_center")));
        ContentActivity article = Screen.next(ContentActivity.class);
        // The ad passes the article id 753 as the "id" extra; the article's title is loaded after
        // the screen opens.
        assertEquals("753", article.getIntent().getStringExtra("id"));
        Screen.settle(3000, () -> text(article, "tv_title").length() > 0);
        assertEquals("实名认证即可领取专属保障", text(article, "tv_title"));
    }
}
