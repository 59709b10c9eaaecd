/*
 * Robolectric tests of a post's detail screens, opened from the home feed through openPost. The
 * picture post 822 (今天的水果拼盘) is used for comments, replies, likes, deleting and the comment menu.
 * Another member's post (平台社区上线啦) is used for the actions offered on someone else's post: report,
 * not interested, unfollow and share. The video post (山里的小溪) is used for playback, likes and
 * comments. After each UI action the tests wait with Screen.settle and then read the server's side
 * through comments(), detail() or a direct get with the stored Authentication token. Comment
 * threads come back as top-level records whose replies sit in their "list" array.
 */
package io.dcloud.H5C4E29E6.community;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Arrays;

import io.dcloud.H5C4E29E6.HomeActivity;
import io.dcloud.H5C4E29E6.Screen;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.CommunityPictureActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.JuBaoActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.VideoViewActivity;
import io.dcloud.H5C4E29E6.ui.community.video.videocontroller.videoplayer.player.VideoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A picture post (detail, comments, replies, likes, follow, share, the comment menu) and a video post (detail, playing). */
@RunWith(RobolectricTestRunner.class)
public class PostTest extends Community {



    /**
     * Returns the first page of up to ten top-level comment records for a post; callers index into
     * it, and in these tests the newest comment comes first.
     */
    static JsonArray comments(String postId) {
        return get(App.userInfoSp.getString("Authentication", ""),
                "http://api.appserver.example/community/comment/getPageListForWeb?pageNow=1&pageSize=10&sourceId=" + postId)
                .getAsJsonObject("data").getAsJsonArray("records");
    }

    @Test
    public void pictureDetailShowsThePostAndItsComments() {
        CommunityPictureActivity post = openPost(tab3(), "今天的水果拼盘", CommunityPictureActivity.class);
        assertEquals("今天的水果拼盘", text(post, "tv_detail_title"));
        assertEquals("苹果凤梨蓝莓，夏天就要吃水果", text(post, "tv_community_pic_detail"));
        assertEquals("#夏日水果", text(post, "iv_community_pic_detail_type"));
        assertEquals("杭州市西湖区", text(post, "iv_community_pic_detail_location"));
        assertEquals("共2条评论", text(post, "tv_pinglun_total_number"));
        // The follow control is gone on this post, whose menu elsewhere offers only deletion.
        assertEquals(View.GONE, Screen.view(post, "tv_floww_status").getVisibility());
        RecyclerView list = Screen.view(post, "recycler_pinglun");
        // Only one top-level comment row exists although the total reads 2; the other counted
        // comment is the reply nested under it.
        assertEquals(1, texts(list, "tv_pinglun_content_frist").size());
        assertTrue(texts(list, "tv_pinglun_content_frist").get(0).startsWith("看起来好好吃"));
        // Replies live in their own RecyclerView inside the comment's row, so inRow is used to
        // reach that nested list.
        RecyclerView replies = inRow(list, "tv_pinglun_content_frist", "看起来好好吃", "recycler_pinglun_sedond");
        assertTrue(texts(replies, "tv_pinglun_content_second").toString(), texts(replies, "tv_pinglun_content_second").get(0).contains("自营店买的，很甜"));
    }

    @Test
    public void commentThenReplyToAComment() throws Exception {
        CommunityPictureActivity post = openPost(tab3(), "今天的水果拼盘", CommunityPictureActivity.class);
        Screen.tap(post, "tv_community_pinglun");
        // Tapping the comment button opens the input bar that keyboardBar returns; its field and
        // send button are looked up inside that bar.
        View bar = keyboardBar(post);
        EditText input = bar.findViewById(id("et_add_pinglun"));
        input.setText("真好看");
        tap(bar.findViewById(id("qmui_add_text_fa_song")));
        RecyclerView list = Screen.view(post, "recycler_pinglun");
        // The new comment is listed first, so the list grows to two rows and the server's record
        // at index 0 holds 真好看.
        Screen.settle(4000, () -> texts(list, "tv_pinglun_content_frist").size() == 2);
        assertTrue(texts(list, "tv_pinglun_content_frist").get(0).startsWith("真好看"));
        assertEquals("真好看", comments("822").get(0).getAsJsonObject().get("content").getAsString());
        // The field is cleared after sending; the same field is reused for the reply below.
        assertEquals("", input.getText().toString());

        // Tapping a comment's layout aims the next send at that comment, so it becomes a reply
        // instead of a new top-level comment.
        tap(inRow(list, "tv_pinglun_content_frist", "看起来好好吃", "ll_frist_pinglun_lay"));
        input.setText("谢谢");
        tap(bar.findViewById(id("qmui_add_text_fa_song")));
        // The original thread is now at index 1 behind the new comment; the settle waits until its
        // reply list holds two entries.
        Screen.settle(4000, () -> comments("822").size() == 2 && comments("822").get(1).getAsJsonObject().getAsJsonArray("list").size() == 2);
        JsonObject first = comments("822").get(1).getAsJsonObject();
        assertEquals("看起来好好吃", first.get("content").getAsString());
        JsonObject reply = first.getAsJsonArray("list").get(1).getAsJsonObject();
        assertEquals("谢谢", reply.get("content").getAsString());
        // A reply's parentId is the id of the thread's top comment, 831.
        assertEquals("831", reply.get("parentId").getAsString());
        // the thread shows its first reply; the rest unfold
        Screen.settle(3000, () -> texts(inRow(list, "tv_pinglun_content_frist", "看起来好好吃", "recycler_pinglun_sedond"), "tv_zhankai_show").contains("展开1条回复"));
        RecyclerView replies = inRow(list, "tv_pinglun_content_frist", "看起来好好吃", "recycler_pinglun_sedond");
        tap(inRow(replies, "tv_zhankai_show", "展开1条回复", "tv_zhankai_show"));
        assertEquals(2, texts(replies, "tv_pinglun_content_second").size());
        assertTrue(texts(replies, "tv_pinglun_content_second").get(1).contains("谢谢"));

        // a reply to a reply quotes it
        tap(inRow(replies, "tv_pinglun_content_second", texts(replies, "tv_pinglun_content_second").get(0), "ll_second_pinglun_lay"));
        input.setText("同意");
        tap(bar.findViewById(id("qmui_add_text_fa_song")));
        Screen.settle(4000, () -> comments("822").get(1).getAsJsonObject().getAsJsonArray("list").size() == 3);
        JsonObject quote = comments("822").get(1).getAsJsonObject().getAsJsonArray("list").get(2).getAsJsonObject();
        assertEquals("同意", quote.get("content").getAsString());
        assertEquals("831", quote.get("parentId").getAsString());
        assertEquals("832", quote.get("quoteId").getAsString());
    }

    @Test
    public void deleteMyPostFromItsMenu() {
        HomeActivity home = tab3();
        CommunityPictureActivity post = openPost(home, "今天的水果拼盘", CommunityPictureActivity.class);
        // The share icon opens a menu; on this post it holds only 删除, and the deletion waits for
        // the popup's confirmation.
        Screen.tap(post, "iv_community_detail_pic_share");
        RecyclerView menu = popup("recycler_alert");
        assertEquals(Arrays.asList("删除"), texts(menu, "tv_share_name"));
        tap(inRow(menu, "tv_share_name", "删除", "ll_share_lay"));
        tap(popup("tv_message_pop_sure"));
        Screen.settle(3000, post::isFinishing);
        assertTrue(post.isFinishing());
        // The test expects code 1 from the detail request for 822 once it has been deleted.
        assertEquals(1, get(App.userInfoSp.getString("Authentication", ""), "http://api.appserver.example/community/post/detail?id=822").get("code").getAsInt());
        // After deletion the feed reloads without the post, leaving the other two titles in this
        // order.
        Screen.settle(3000, () -> !texts(list(page(home)), "tv_community_title").contains("今天的水果拼盘"));
        assertEquals(Arrays.asList("山里的小溪", "平台社区上线啦"), texts(list(page(home)), "tv_community_title"));
    }

    @Test
    public void notInterestedHidesAnothersPost() {
        HomeActivity home = tab3();
        CommunityPictureActivity post = openPost(home, "平台社区上线啦", CommunityPictureActivity.class);
        Screen.tap(post, "iv_community_detail_pic_share");
        RecyclerView menu = popup("recycler_alert");
        // Another member's post offers 举报 and 不感兴趣 instead of deletion; 不感兴趣 closes the detail
        // without any confirmation and drops the post from the feed.
        assertEquals(Arrays.asList("举报", "不感兴趣"), texts(menu, "tv_share_name"));
        tap(inRow(menu, "tv_share_name", "不感兴趣", "ll_share_lay"));
        Screen.settle(3000, post::isFinishing);
        assertTrue(post.isFinishing());
        Screen.settle(3000, () -> !texts(list(page(home)), "tv_community_title").contains("平台社区上线啦"));
        assertEquals(Arrays.asList("山里的小溪", "今天的水果拼盘"), texts(list(page(home)), "tv_community_title"));
    }

    @Test
    public void reportAPost() {
        CommunityPictureActivity post = openPost(tab3(), "平台社区上线啦", CommunityPictureActivity.class);
        Screen.tap(post, "tv_feedback");
        tap(row(popup("recycler_pinglun"), "tv_jubao_content", "广告营销"));
        JuBaoActivity report = Screen.next(JuBaoActivity.class);
        // For a post report the description is marked 选填, so an empty submit succeeds, unlike the
        // member report in PeopleTest.
        assertEquals("举报描述(选填)", text(report, "tv_jubao_des"));
        Screen.tap(report, "tv_jubao_tijiao");
        Screen.settle(3000, report::isFinishing);
        assertTrue(report.isFinishing());
        assertEquals("举报成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void likePostAndCommentOnDetail() throws Exception {
        HomeActivity home = tab3();
        // The URL list is captured before any like is sent, so sentSecurely can check the
        // community/like/like request among them at the end.
        java.util.List<String> sent = Screen.sentUrls();
        FeedTest.titlesOnTab(home, 3);                                   // 生活 is loaded too, its second row another post
        // Back on tab 1 so that openPost finds the post there; tab 3's list keeps its own rows for
        // the check at the end.
        FeedTest.titlesOnTab(home, 1);
        CommunityPictureActivity post = openPost(home, "今天的水果拼盘", CommunityPictureActivity.class);
        assertEquals("1", text(post, "tv_community_detail_like_number"));
        Screen.tap(post, "iv_community_detail_like");
        // The like count goes from 1 to 2 once the request returns, and the server then reports
        // isLike true.
        Screen.settle(2000, () -> text(post, "tv_community_detail_like_number").equals("2"));
        assertEquals("2", text(post, "tv_community_detail_like_number"));
        assertTrue(detail(App.userInfoSp.getString("Authentication", ""), "822").get("isLike").getAsBoolean());

        RecyclerView list = Screen.view(post, "recycler_pinglun");
        // A comment like updates its count with no settle, and the server records liked as 1 on
        // that comment.
        tap(inRow(list, "tv_pinglun_content_frist", "看起来好好吃", "iv_pinglun_frist_like"));
        assertEquals("1", text(inRow(list, "tv_pinglun_content_frist", "看起来好好吃", "tv_pinglun_frist_like_number")));
        assertEquals(1, comments("822").get(0).getAsJsonObject().get("liked").getAsInt());

        // a like on its reply shows too
        RecyclerView replies = inRow(list, "tv_pinglun_content_frist", "看起来好好吃", "recycler_pinglun_sedond");
        // The reply's displayed text is read first and then used as the key for finding its row.
        String reply = texts(replies, "tv_pinglun_content_second").get(0);
        tap(inRow(replies, "tv_pinglun_content_second", reply, "iv_pinglun_second_like"));
        assertEquals("1", text(inRow(replies, "tv_pinglun_content_second", reply, "tv_pinglun_second_like_number")));

        // the list that opened the post shows the new count; the other list's row in that place keeps its own
        post.finish();
        FeedTest.titlesOnTab(home, 1);
        // Only the row that opened the post shows the new count, 2, while tab 3's row keeps 0.
        assertEquals("2", text(inRow(list(page(home)), "tv_community_title", "今天的水果拼盘", "tv_like_number")));
        FeedTest.titlesOnTab(home, 3);
        assertEquals("0", text(inRow(list(page(home)), "tv_community_title", "平台社区上线啦", "tv_like_number")));
        Screen.sentSecurely(sent, "community/like/like");
    }

    @Test
    public void unfollowAuthorFromDetail() throws Exception {
        CommunityPictureActivity post = openPost(tab3(), "平台社区上线啦", CommunityPictureActivity.class);
        assertEquals("已关注", text(post, "tv_floww_status"));
        Screen.tap(post, "tv_floww_status");
        // Unfollowing turns 已关注 into 关注, and the author's profile then reports isFollow 2.
        Screen.settle(2000, () -> text(post, "tv_floww_status").equals("关注"));
        assertEquals("关注", text(post, "tv_floww_status"));
        JsonObject author = get(App.userInfoSp.getString("Authentication", ""), "http://api.appserver.example/community/post/getMemberInfo?memberId=101").getAsJsonObject("data");
        assertEquals(2, author.get("isFollow").getAsInt());
    }

    @Test
    public void videoPostPlaysAndTakesLikesAndComments() throws Exception {
        // The media info registered for the video's URL gives ShadowMediaPlayer a 10000 ms clip
        // with no preparation delay, so the player can start without a real stream.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://img.company.example/img/v824.mp4"), new ShadowMediaPlayer.MediaInfo(10000, 0));
        HomeActivity home = tab3();
        // The video post is found in tab 2's list.
        FeedTest.titlesOnTab(home, 2);
        VideoViewActivity video = openPost(home, "山里的小溪", VideoViewActivity.class);
        assertEquals("山里的小溪", text(video, "tv_detail_title"));
        VideoView player = Screen.view(video, "my_player");
        Screen.settle(3000, player::isPlaying);
        assertTrue(player.isPlaying());
        Screen.tap(video, "iv_community_detail_like");
        Screen.settle(2000, () -> text(video, "tv_community_detail_like_number").equals("1"));
        assertEquals("1", text(video, "tv_community_detail_like_number"));

        // On the video screen the input bar is reached without tapping a comment button first.
        View bar = keyboardBar(video);
        ((EditText) bar.findViewById(id("et_add_pinglun"))).setText("好美");
        tap(bar.findViewById(id("qmui_add_text_fa_song")));
        // The comment count becomes 1 once the send returns; the comments then open in a popup
        // list instead of on the page.
        Screen.settle(4000, () -> text(video, "tv_community_detail_pinglun_number").equals("1"));
        assertEquals("1", text(video, "tv_community_detail_pinglun_number"));
        Screen.tap(video, "iv_community_pinglun");
        RecyclerView list = popup("recycler_pinglun");
        Screen.settle(3000, () -> texts(list, "tv_pinglun_content_frist").size() == 1);
        assertTrue(texts(list, "tv_pinglun_content_frist").get(0).startsWith("好美"));
    }

    @Test
    public void shareSheetHandsThePostOver() {
        // A fresh file provider is set up before the post opens, and storage permission is
        // granted, so the share can write the image it hands over.
        Screen.freshFileProvider();
        CommunityPictureActivity post = openPost(tab3(), "平台社区上线啦", CommunityPictureActivity.class);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Two target packages are installed before the sheet opens; the sheet lists six targets in
        // a fixed order.
        for (String app : new String[]{"com.tencent.mm", "com.sina.weibo"}) Screen.install(app);
        Screen.tap(post, "iv_community_detail_pic_share");
        RecyclerView targets = popup("recycler_share");
        assertEquals(Arrays.asList("畅享好友", "微信好友", "微信朋友圈", "QQ好友", "QQ空间", "微博"), texts(targets, "tv_share_name"));
        tap(inRow(targets, "tv_share_name", "微信好友", "ll_share_lay"));
        // The first target is not checked through an intent; the test waits for the onStart log
        // entry under that tag.
        Screen.settle(3000, () -> !ShadowLog.getLogsForTag("WeXShareImgWithUmeng").isEmpty());
        assertEquals("onStart", ShadowLog.getLogsForTag("WeXShareImgWithUmeng").get(0).msg);

        Screen.tap(post, "iv_community_detail_pic_share");
        tap(inRow(popup("recycler_share"), "tv_share_name", "微博", "ll_share_lay"));
        Screen.settle(10000, () -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent weibo = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, weibo.getAction());
        assertEquals("com.sina.weibo", weibo.getPackage());
        assertEquals("image/*", weibo.getType());
        assertTrue(weibo.getParcelableExtra(Intent.EXTRA_STREAM).toString().startsWith("content://io.dcloud.H5C4E29E6.fileprovider/"));
    }

    @Test
    public void commentMenuCopiesAndReports() {
        CommunityPictureActivity post = openPost(tab3(), "今天的水果拼盘", CommunityPictureActivity.class);
        RecyclerView list = Screen.view(post, "recycler_pinglun");
        // A long press on a comment opens its menu; copy puts the comment's text on the clipboard
        // and shows 复制成功.
        inRow(list, "tv_pinglun_content_frist", "看起来好好吃", "ll_frist_pinglun_lay").performLongClick();
        tap(popup("tv_alert_pinglun_fuzhi"));
        ClipboardManager clipboard = (ClipboardManager) post.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("看起来好好吃", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        inRow(list, "tv_pinglun_content_frist", "看起来好好吃", "ll_frist_pinglun_lay").performLongClick();
        tap(popup("tv_alert_pinglun_jubao"));
        tap(row(popup("recycler_pinglun"), "tv_jubao_content", "人身攻击"));
        JuBaoActivity report = Screen.next(JuBaoActivity.class);
        // Reporting a comment passes objectType "2", the comment's id 831 as objectId and its
        // author 103 as reportedId; an empty description is accepted.
        assertEquals("2", report.getIntent().getStringExtra("objectType"));
        assertEquals("831", report.getIntent().getStringExtra("objectId"));
        assertEquals("103", report.getIntent().getStringExtra("reportedId"));
        Screen.tap(report, "tv_jubao_tijiao");
        Screen.settle(3000, report::isFinishing);
        assertTrue(report.isFinishing());
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
    }
}
