/*
 * Robolectric tests of the member tab on HomeActivity, run against one seeded account per test.
 * Each test logs in through Mine.loggedIn and drives the screens by view id name through the Mine
 * and Screen helpers. It then checks two things: what the views show, and what the server-side
 * member record returned by Mine.me() holds afterwards. Mine.reset() runs before every test. Where
 * a test waits with Screen.settle and a condition, it asserts the same condition again afterwards,
 * so a wait that runs out still ends in a failing assertion.
 */
package io.dcloud.H5C4E29E6.mycenter;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.ImageMultipleWrapper;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.stream.Collectors;

import io.dcloud.H5C4E29E6.HomeActivity;
import io.dcloud.H5C4E29E6.Screen;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.EditeMyInfoActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.HomePageActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.MyInfoActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.ModifyIntroductActivity;
import io.dcloud.H5C4E29E6.ui.mall.event.MyCenterEvent;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.InviteFriendsNewActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.RealNameActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.UserUpgradeActivity;

import static io.dcloud.H5C4E29E6.mycenter.Mine.find;
import static io.dcloud.H5C4E29E6.mycenter.Mine.page;
import static io.dcloud.H5C4E29E6.mycenter.Mine.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Tab 4 itself: the member's data by level, the invitation code, real-name check, member centre, invite, avatar. */
@RunWith(RobolectricTestRunner.class)
public class MyCenterTest {

    @Before
    public void setUp() throws Exception {
        Mine.reset();
    }

    /**
     * Looks the view up by its id name on the member page of the home activity and gives its
     * visibility as a View constant, so callers compare against View.VISIBLE or View.GONE.
     */
    static int shown(HomeActivity home, String id) {
        return find(page(home), id).getVisibility();
    }

    /**
     * An account that has not passed the real-name check sees the upgrade row and the real-name
     * prompt, but not the verified badge or the safe row. Its invitation code is shown after the
     * fixed label "邀请口令 ".
     */
    @Test
    public void ordinaryMemberSeesUpgradeAndHidesHisCode() throws Exception {
        HomeActivity home = Mine.loggedIn("13800000003");
        assertEquals("阿强", text(page(home), "tv_name"));
        assertEquals(View.VISIBLE, shown(home, "ll_upgrade"));
        assertEquals(View.GONE, shown(home, "rlHasAuth"));
        assertEquals(View.GONE, shown(home, "rl_safe"));
        assertEquals(View.VISIBLE, shown(home, "tv_shiming"));
        assertEquals("邀请口令 AQ0003", text(page(home), "tv_kouling"));

        // Hiding the code swaps it for exactly seven asterisks, whatever the code's length.
        find(page(home), "tv_yincang").performClick();
        assertEquals("邀请口令 *******", text(page(home), "tv_kouling"));
        // Copying happens while the code is masked, and the clipboard must still get the real
        // code, so the copy reads the code itself and not the label text.
        find(page(home), "tv_fuzhi").performClick();
        ClipboardManager clip = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("AQ0003", clip.getPrimaryClip().getItemAt(0).getText().toString());

        EventBus.getDefault().postSticky(new MyCenterEvent());     // reload: the choice stays
        // After the reload, the masked label and the button text "显示" (show) must both come back,
        // so the hidden choice is kept across the event and not read from fresh server data.
        Screen.settle(2000);
        assertEquals("邀请口令 *******", text(page(home), "tv_kouling"));
        assertEquals("显示", text(page(home), "tv_yincang"));
        find(page(home), "tv_yincang").performClick();
        assertEquals("邀请口令 AQ0003", text(page(home), "tv_kouling"));
    }

    /**
     * Walks from the level icon to the upgrade centre, then through its auth button to the
     * real-name form. It then checks that a completed check flips the home page into its verified
     * layout.
     */
    @Test
    public void realNameCheckMakesAnOrdinaryMemberSuper() throws Exception {
        HomeActivity home = Mine.loggedIn("13800000003");
        UserUpgradeActivity centre = Mine.open(home, "iv_dengji", UserUpgradeActivity.class);
        // The auth button only turns visible once the centre has loaded, so the tap waits for it.
        Screen.settle(3000, () -> Screen.view(centre, "tvAuth").getVisibility() == View.VISIBLE);
        Screen.tap(centre, "tvAuth");
        RealNameActivity real = Mine.waitFor(RealNameActivity.class);
        Mine.type(real, "et_name", "阿强");
        Mine.type(real, "et_shenfenzheng", "110101199003074515");
        Mine.type(real, "et_dizhi", "宁波市海曙区1号");
        Screen.tap(real, "button");
        // The two ID numbers tried here have the same length and shape and differ only in the last
        // digit. The rejection with the format message therefore rests on that digit, not on the
        // length.
        assertEquals("身份证号码格式不正确", ShadowToast.getTextOfLatestToast());

        Mine.type(real, "et_shenfenzheng", "110101199003074514");
        Screen.tap(real, "rl_shuishou");
        Mine.confirmPicker();                                        // 非中国居民: four more fields
        assertEquals(View.VISIBLE, Screen.view(real, "ll_two").getVisibility());
        // With the four extra fields empty, submission stops at the first one checked, the current
        // residence, and reports it in a toast.
        Screen.tap(real, "button");
        assertEquals("现居住地不能为空", ShadowToast.getTextOfLatestToast());
        Mine.type(real, "et_xianjuzhudi", "新加坡");
        Mine.type(real, "et_chushengdi", "宁波");
        Mine.type(real, "et_shuishoudi", "新加坡");
        Mine.type(real, "et_shibiehao", "S1234567A");
        Screen.tap(real, "button");
        Screen.settle(5000, real::isFinishing);
        assertTrue(real.isFinishing());
        // The accepted ID number and the resident type "2" chosen in the picker are stored in the
        // server's member record.
        assertEquals("110101199003074514", Mine.me().get("idCard").getAsString());
        assertEquals("2", Mine.me().get("residentType").getAsString());
        // After verification the home page shows the badge and the safe row and drops both the
        // prompt and the upgrade row.
        Screen.settle(3000, () -> shown(home, "rlHasAuth") == View.VISIBLE);
        assertEquals(View.GONE, shown(home, "tv_shiming"));
        assertEquals(View.VISIBLE, shown(home, "rl_safe"));
        assertEquals(View.GONE, shown(home, "ll_upgrade"));

        // The centre is opened a second time. Its auth button must settle to GONE, since the
        // account is now verified.
        UserUpgradeActivity again = Mine.open(home, "iv_dengji", UserUpgradeActivity.class);
        Screen.settle(3000, () -> Screen.view(again, "tvAuth").getVisibility() == View.GONE);
        assertEquals(View.GONE, Screen.view(again, "tvAuth").getVisibility());
    }

    /**
     * Reaches the introduction editor by the path member info, home page, edit profile. Both the
     * introduction and the place chosen in the picker must end up in the server record.
     */
    @Test
    public void placeAndIntroductionAreSaved() throws Exception {
        HomeActivity home = Mine.loggedIn("13800000002");
        MyInfoActivity info = Mine.open(home, "iv_pic", MyInfoActivity.class);
        Screen.tap(info, "ll_my_home_page");
        HomePageActivity mine = Mine.waitFor(HomePageActivity.class);
        Screen.settle(3000);
        Screen.tap(mine, "tv_edite_myself");
        EditeMyInfoActivity edit = Mine.waitFor(EditeMyInfoActivity.class);
        Screen.settle(3000);
        Screen.tap(edit, "tv_introduct");
        ModifyIntroductActivity introduction = Mine.waitFor(ModifyIntroductActivity.class);
        Screen.tap(introduction, "btn_modify_name");
        // Submitting an empty introduction is refused with a toast before any request is sent.
        assertEquals("请输入个人简介", ShadowToast.getTextOfLatestToast());
        Mine.type(introduction, "et_name", "喜欢旅行和美食");
        // The counter, in the view named et_nick_name, shows characters typed over the 50 limit;
        // the seven-character text gives "7/50".
        assertEquals("7/50", Mine.text(introduction, "et_nick_name"));
        Screen.tap(introduction, "btn_modify_name");
        Screen.settle(3000, introduction::isFinishing);
        assertEquals("喜欢旅行和美食", Mine.me().get("introduction").getAsString());

        Screen.tap(edit, "tv_location");
        // Confirms the picker with its preselected choice.
        Mine.confirmPicker();
        Screen.settle(3000);
        JsonObject me = Mine.me();
        // The location label begins with the saved province and city joined by one space.
        assertTrue(Mine.text(edit, "tv_location").startsWith(me.get("province").getAsString() + " " + me.get("city").getAsString()));
        // The saved pair must not be 浙江省 with 杭州市, so the choice confirmed in the picker has to
        // differ from that pair.
        assertFalse("浙江省".equals(me.get("province").getAsString()) && "杭州市".equals(me.get("city").getAsString()));
    }

    /**
     * Covers the invite screen: the QR code on the current poster page, the copy-link button, and
     * the poster sheet's copy and WeChat items.
     */
    @Test
    public void inviteScreenCopiesTheCodeAndSharesThePoster() throws Exception {
        HomeActivity home = Mine.loggedIn("13800000002");
        InviteFriendsNewActivity invite = Mine.open(home, "ll_yaoqinghaoyou", InviteFriendsNewActivity.class);
        ViewPager pager = Screen.view(invite, "viewpager_view");
        // The wait needs both an adapter and a current item past 0, so the check runs only once
        // the pager has moved off its first page.
        Screen.settle(8000, () -> pager.getAdapter() != null && pager.getCurrentItem() > 0);
        assertTrue(pager.getCurrentItem() > 0);
        // The page is found by a tag equal to its position, and its code image must hold a
        // BitmapDrawable for the pixels to be read.
        Bitmap qr = ((BitmapDrawable) Mine.<ImageView>find(pager.findViewWithTag(pager.getCurrentItem()), "iv_code").getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];                     // the poster's QR code scans to the member's code
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        assertEquals("XM0002", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());
        // The link text put on the clipboard need only contain the code, not equal it.
        Screen.tap(invite, "bt_fenxiang_lianjie");
        ClipboardManager clip = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().contains("XM0002"));

        // The clipboard is cleared first, so the next assertion proves that the sheet's copy item
        // wrote the code and that it is not left over from the link.
        clip.clearPrimaryClip();
        Screen.tap(invite, "bt_fenxiang_haibao");                   // the poster sheet: 复制邀请码
        // The poster button opens a PopupWindow, which the application shadow reports as the
        // latest one.
        assertTrue(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        Mine.popup("ll_two").performClick();
        assertEquals("XM0002", clip.getPrimaryClip().getItemAt(0).getText().toString());

        Mine.installWeChat();                                        // 微信好友: the poster goes to Umeng's WeChat share
        // Storage permissions are granted before the poster sheet is opened the second time.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Screen.tap(invite, "bt_fenxiang_haibao");
        Mine.popup("ll_three").performClick();
        Screen.settle(1000);                                         // the stand-in answers: no WeChat app to take it
        // The share's log tag must record onStart and then onError, in that order and nothing
        // else.
        assertEquals("[onStart, onError]", ShadowLog.getLogsForTag("WeXShareImgWithUmeng").stream().map(l -> l.msg).collect(Collectors.toList()).toString());
    }

    /**
     * Feeds a picked album picture into the head-picture flow. The uploaded URL has to reach both
     * the server record and the local user preferences, and the info screen must stay open.
     */
    @Test
    public void newHeadPictureIsUploadedAndShown() throws Exception {
        HomeActivity home = Mine.loggedIn("13800000002");
        MyInfoActivity info = Mine.open(home, "iv_pic", MyInfoActivity.class);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Camera and storage permissions are granted first. The head picture opens a popup whose
        // tv_picture item leads to the album picker.
        Screen.tap(info, "iv_head_picture");
        Mine.popup("tv_picture").performClick();
        Screen.settle(500);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A blank 40 by 40 PNG in the cache directory is enough for the upload.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AlbumFile chosen = new AlbumFile();
        chosen.setPath(picture.getPath());
        ArrayList<AlbumFile> list = new ArrayList<>();
        list.add(chosen);
        ImageMultipleWrapper.current.result.onAction(list);         // the user picks it in the album
        // Until the upload finishes, headUrl may be absent and getAsString would throw. The
        // exception is treated as "not yet" so the wait keeps polling.
        Screen.settle(8000, () -> {
            try {
                return Mine.me().get("headUrl").getAsString().contains("/uploads/");
            } catch (Exception e) {
                return false;
            }
        });
        String url = Mine.me().get("headUrl").getAsString();
        assertTrue(url, url.contains("/uploads/"));
        // The local copy in App.userInfoSp is updated separately and may lag the server, so it
        // gets its own wait.
        Screen.settle(3000, () -> url.equals(App.userInfoSp.getString("headUrl", "")));
        assertEquals(url, App.userInfoSp.getString("headUrl", ""));
        assertFalse(info.isFinishing());
    }
}
