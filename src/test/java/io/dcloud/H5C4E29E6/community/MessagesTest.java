/*
 * Tests the community message centre and its chats against the Backend server: the new-fan and
 * like notices with their counts, a chat begun from a member's page that the conversation list
 * then shows, person and shop cards sent in a chat, and a chat with a member who blocked the
 * logged-in one. Data is set up by posting to the server as member 103 before tab3() logs in as
 * member 102, so the counts and lists have entries to show. messages opens the centre from the
 * community fragment's message icon, chatWithQiang opens a chat from a member's page, and started
 * reads the next started activity.
 */
package io.dcloud.H5C4E29E6.community;

import android.Manifest;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import io.dcloud.H5C4E29E6.HomeActivity;
import io.dcloud.H5C4E29E6.Screen;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.CommunityMessageActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.FensMessageActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.FensiActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.HomePageActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.VideoViewActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.WeChantActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.ZanActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.ShopActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.CollectShopActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The message centre: the new-fans notice (badge, list, read), a chat with a member that the conversations then list, cards in a chat, a partner who blocked me. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends Community {

    @Before
    public void setUp() {
        // Granted before every test here, ahead of any screen, so the chat and media screens can
        // run without a permission prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
    }


    static CommunityMessageActivity messages(HomeActivity home) {
        // The message icon sits on the community fragment tagged "C", not on the feed page.
        tap(community(home).findViewById(id("iv_community_message")));
        CommunityMessageActivity messages = Screen.next(CommunityMessageActivity.class);
        Screen.settle(2000);
        return messages;
    }

    @Test
    public void newFanShowsAsBadgeAndNotice() {
        String qiang = login("13800000003", "103");
        // Member 103 follows member 102 before 102 logs in, so the centre counts exactly one new
        // fan.
        post(qiang, "http://api.appserver.example/community/follow/follow", "toId", "102");
        HomeActivity home = tab3();
        CommunityMessageActivity messages = messages(home);
        assertEquals(View.VISIBLE, Screen.view(messages, "tv_fens_number").getVisibility());
        assertEquals("1", text(messages, "tv_fens_number"));

        Screen.tap(messages, "rl_fens");
        FensMessageActivity fans = Screen.next(FensMessageActivity.class);
        RecyclerView list = Screen.view(fans, "recycler_fens_message");
        Screen.settle(3000, () -> !texts(list, "tv_nick_name").isEmpty());
        assertEquals(Collections.singletonList("阿强"), texts(list, "tv_nick_name2_name"));
        assertEquals(Collections.singletonList("开始关注你了"), texts(list, "tv_nick_name"));
        // Opening the fan list marks the notice read: the badge on the centre goes GONE and the
        // server's fansCont for the same token drops to 0.
        Screen.settle(3000, () -> Screen.view(messages, "tv_fens_number").getVisibility() == View.GONE);
        assertEquals(View.GONE, Screen.view(messages, "tv_fens_number").getVisibility());
        assertEquals(0, get(App.userInfoSp.getString("Authentication", ""),
                "http://api.app.example/pushed/message/getCommuntityUnReadCount").getAsJsonObject("data").get("fansCont").getAsInt());

        // Tapping the fan's head icon opens that fan's home page, checked by nickname.
        tap(inRow(list, "tv_nick_name2_name", "阿强", "iv_head_icon"));
        HomePageActivity page = Screen.next(HomePageActivity.class);
        Screen.settle(3000, () -> text(page, "tv_nick_name").length() > 0);
        assertEquals("阿强", text(page, "tv_nick_name"));
    }

    @Test
    public void likeNoticeOpensThePostOrTellsItIsGone() {
        String qiang = login("13800000003", "103");
        // Member 103 likes post 824 (type 1), which gives member 102 one like notice.
        post(qiang, "http://api.appserver.example/community/like/like", "sourceId", "824", "type", "1");
        HomeActivity home = tab3();
        CommunityMessageActivity messages = messages(home);
        assertEquals("1", text(messages, "tv_zan_number"));
        Screen.tap(messages, "ll_zan");
        ZanActivity likes = Screen.next(ZanActivity.class);
        RecyclerView list = Screen.view(likes, "recyler_dianzan");
        Screen.settle(3000, () -> !texts(list, "tv_nick_name").isEmpty());
        assertEquals(Collections.singletonList("赞了你的动态"), texts(list, "tv_nick_name"));
        tap(inRow(list, "tv_nick_name2_name", "阿强", "ll_lay_view"));
        // Post 824 opens in VideoViewActivity; the loop then drains every other started activity
        // so the check after the delete sees only new starts.
        Screen.next(VideoViewActivity.class);
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;

        // Member 102 deletes the post; tapping the same notice again must toast and open nothing.
        post(App.userInfoSp.getString("Authentication", ""), "http://api.appserver.example/community/post/del", "id", "824");
        tap(inRow(list, "tv_nick_name2_name", "阿强", "ll_lay_view"));
        assertEquals("该动态已删除", ShadowToast.getTextOfLatestToast());
        android.content.Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The check passes whether nothing was started or the started intent has no component.
        assertNull(next == null ? null : next.getComponent());
    }

    @Test
    public void chatFromAUsersPage() {
        HomeActivity home = tab3();
        // Tapping the head icon on this post opens its author's home page, the one the chat is
        // started from.
        tap(inRow(list(page(home)), "tv_community_title", "平台社区上线啦", "iv_community_head_icon"));
        HomePageActivity page = Screen.next(HomePageActivity.class);
        Screen.settle(3000, () -> text(page, "tv_nick_name").length() > 0);
        Screen.tap(page, "iv_send_message");
        WeChantActivity chat = Screen.next(WeChantActivity.class);
        Screen.settle(2000);
        assertEquals("畅享官方", text(chat, "toolbar_tv_title"));
        // The chat header shows the partner is already followed.
        assertEquals("已关注用户", text(chat, "tv_fouce_status"));
        View chatLayout = Screen.view(chat, "chat_layout");
        EditText input = findEdit(chatLayout);
        input.setText("你好");
        tap(byText(chatLayout, "发送"));
        // After "发送" the sent text is found in the chat layout's view tree.
        assertNotNull(byText(chatLayout, "你好"));
        // The chat is finished before the centre opens, which must then list the conversation by
        // the partner's name.
        chat.finish();

        CommunityMessageActivity messages = messages(home);
        assertNotNull(byText(Screen.view(messages, "conversation_layout"), "畅享官方"));
    }

    /**
     * Depth-first search in child order for the first EditText under root; null if there is none.
     */
    static EditText findEdit(View root) {
        if (root instanceof EditText) return (EditText) root;
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                EditText e = findEdit(((android.view.ViewGroup) root).getChildAt(i));
                if (e != null) return e;
            }
        return null;
    }

    static WeChantActivity chatWithQiang(HomeActivity home) {
        Screen.tap(PeopleTest.qiangsPage(home), "iv_send_message");
        WeChantActivity chat = Screen.next(WeChantActivity.class);
        Screen.settle(2000);
        return chat;
    }

    /**
     * Each call takes the app's next started intent, so calls return starts in order and none
     * twice.
     */
    static android.content.Intent started() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void personAndShopCardsInAChat() {
        HomeActivity home = tab3();
        // Member 102 saves shop 402 (type 2) as a favourite, so the shop-card picker has it to
        // offer.
        post(App.userInfoSp.getString("Authentication", ""), "http://api.appserver.example/vip/member/collet/save", "keepId", "402", "type", "2");
        WeChantActivity chat = chatWithQiang(home);
        com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout layout = Screen.view(chat, "chat_layout");
        RecyclerView messages = layout.getMessageLayout();
        tap(byText(layout, "个人名片"));
        FensiActivity fans = Screen.next(FensiActivity.class);
        RecyclerView fanList = Screen.view(fans, "recyler_fensi");
        Screen.settle(3000, () -> !texts(fanList, "tv_nick_name").isEmpty());
        tap(row(fanList, "tv_nick_name", "畅享官方"));
        // answer hands the fan picker's result to the chat as Android would, which sends the
        // person card.
        answer(chat, fans);
        // The person card shows the member's city.
        assertEquals("杭州市", text(inRow(messages, "im_tv_person_name", "畅享官方", "im_tv_person_address")));
        tap(inRow(messages, "im_tv_person_name", "畅享官方", "ll_im_shop_lay"));
        // Tapping the card starts HomePageActivity for member 101 through its memberId extra.
        android.content.Intent person = started();
        assertEquals(HomePageActivity.class.getName(), person.getComponent().getClassName());
        assertEquals("101", person.getStringExtra("memberId"));

        tap(byText(layout, "商家名片"));
        CollectShopActivity shops = Screen.next(CollectShopActivity.class);
        RecyclerView shopList = Screen.view(shops, "rv");
        Screen.settle(3000, () -> !texts(shopList, "tv_shop_name").isEmpty());
        tap(row(shopList, "tv_shop_name", "鲜果坊"));
        answer(chat, shops);
        // The shop card shows the shop's district; tapping it starts ShopActivity with merchantid
        // 402.
        assertEquals("拱墅区", text(inRow(messages, "im_tv_shop_name", "鲜果坊", "im_tv_shop_address")));
        tap(inRow(messages, "im_tv_shop_name", "鲜果坊", "ll_im_shop_lay"));
        android.content.Intent shop = started();
        assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("402", shop.getStringExtra("merchantid"));
    }

    @Test
    public void chatWithAPartnerWhoBlockedMe() {
        // Member 103 blocks member 102 before 102 logs in, so opening the chat raises a pop-up
        // whose button closes the chat screen.
        post(login("13800000003", "103"), "http://api.appserver.example/community/communityShield/shield", "toId", "102");
        WeChantActivity chat = chatWithQiang(tab3());
        assertEquals("由于对方设置,您无法给该用户发送聊天信息!", text(popup("tv_message_content")));
        tap(popup("tv_message_click_info"));
        assertTrue(chat.isFinishing());
    }
}
