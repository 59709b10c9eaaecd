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
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.HomePageActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.VideoViewActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.WeChantActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.ZanActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The message centre: the new-fans notice (badge, list, read), and a chat with a member that the conversations then list. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends Community {

    @Before
    public void setUp() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
    }


    static CommunityMessageActivity messages(HomeActivity home) {
        tap(community(home).findViewById(id("iv_community_message")));
        CommunityMessageActivity messages = Screen.next(CommunityMessageActivity.class);
        Screen.settle(2000);
        return messages;
    }

    @Test
    public void newFanShowsAsBadgeAndNotice() {
        String qiang = login("13800000003", "103");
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
        Screen.settle(3000, () -> Screen.view(messages, "tv_fens_number").getVisibility() == View.GONE);
        assertEquals(View.GONE, Screen.view(messages, "tv_fens_number").getVisibility());
        assertEquals(0, get(App.userInfoSp.getString("Authentication", ""),
                "http://api.app.example/pushed/message/getCommuntityUnReadCount").getAsJsonObject("data").get("fansCont").getAsInt());

        tap(inRow(list, "tv_nick_name2_name", "阿强", "iv_head_icon"));
        HomePageActivity page = Screen.next(HomePageActivity.class);
        Screen.settle(3000, () -> text(page, "tv_nick_name").length() > 0);
        assertEquals("阿强", text(page, "tv_nick_name"));
    }

    @Test
    public void likeNoticeOpensThePostOrTellsItIsGone() {
        String qiang = login("13800000003", "103");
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
        Screen.next(VideoViewActivity.class);
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;

        post(App.userInfoSp.getString("Authentication", ""), "http://api.appserver.example/community/post/del", "id", "824");
        tap(inRow(list, "tv_nick_name2_name", "阿强", "ll_lay_view"));
        assertEquals("该动态已删除", ShadowToast.getTextOfLatestToast());
        android.content.Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNull(next == null ? null : next.getComponent());
    }

    @Test
    public void chatFromAUsersPage() {
        HomeActivity home = tab3();
        tap(inRow(list(page(home)), "tv_community_title", "平台社区上线啦", "iv_community_head_icon"));
        HomePageActivity page = Screen.next(HomePageActivity.class);
        Screen.settle(3000, () -> text(page, "tv_nick_name").length() > 0);
        Screen.tap(page, "iv_send_message");
        Screen.settle(3000, () -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        WeChantActivity chat = Screen.next(WeChantActivity.class);
        Screen.settle(2000);
        assertEquals("畅享官方", text(chat, "toolbar_tv_title"));
        assertEquals("已关注用户", text(chat, "tv_fouce_status"));
        View chatLayout = Screen.view(chat, "chat_layout");
        EditText input = findEdit(chatLayout);
        input.setText("你好");
        tap(byText(chatLayout, "发送"));
        assertNotNull(byText(chatLayout, "你好"));
        chat.finish();

        CommunityMessageActivity messages = messages(home);
        assertNotNull(byText(Screen.view(messages, "conversation_layout"), "畅享官方"));
    }

    static EditText findEdit(View root) {
        if (root instanceof EditText) return (EditText) root;
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                EditText e = findEdit(((android.view.ViewGroup) root).getChildAt(i));
                if (e != null) return e;
            }
        return null;
    }
}
