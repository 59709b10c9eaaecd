/*
 * Tests the logged-in member's own screens reached from tab 4's avatar: the QR code screen,
 * editing the place through the picker dialog, the place line on the member's home page, and
 * changing the avatar from the album or the camera. myInfo logs in, launches home, opens tab 4,
 * clicks the avatar in the fragment tagged "M" and waits for the nickname, so each test starts on
 * MyInfoActivity with the profile loaded. Server state is read back through PeopleTest.member, and
 * writing "expired" into the stored token makes the server refuse a call while the screens stay
 * open.
 */
package io.dcloud.H5C4E29E6.community;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.Manifest;
import com.yanzhenjie.album.app.AlbumActivity;

import backend.Backend;
import io.dcloud.H5C4E29E6.HomeActivity;
import io.dcloud.H5C4E29E6.HomeActivityTest;
import io.dcloud.H5C4E29E6.Screen;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.EditeMyInfoActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.HomePageActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.MyInfoActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.QRCodeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** My info (tab 4 -> avatar): my QR code, and editing my info (its place through the city picker). */
@RunWith(RobolectricTestRunner.class)
public class MeTest extends Community {



    static MyInfoActivity myInfo() {
        // Member 102 with the phone it logs in by.
        return myInfo("13800000002", "102");
    }

    static MyInfoActivity myInfo(String phone, String memberId) {
        login(phone, memberId);
        HomeActivity home = HomeActivityTest.launch();
        assertTrue(HomeActivityTest.openTab(home, 4));
        // Clicked directly rather than through tap(), so no fixed pause follows; the wait for the
        // nickname below ends the step.
        home.getSupportFragmentManager().findFragmentByTag("M").getView().findViewById(id("iv_pic")).performClick();
        MyInfoActivity info = Screen.next(MyInfoActivity.class);
        Screen.settle(3000, () -> text(info, "tv_nice_name").length() > 0);
        return info;
    }

    @Test
    public void myQrCodeCarriesMyInvitationCode() {
        MyInfoActivity info = myInfo();
        Screen.tap(info, "iv_qr");
        QRCodeActivity qr = Screen.next(QRCodeActivity.class);
        assertEquals("小美爱生活", text(qr, "tv_qr_nick_name"));
        assertEquals("邀请口令:XM0002", text(qr, "tv_qr_invite_code"));
        // The code counts as drawn once the ImageView holds a BitmapDrawable.
        assertTrue(Screen.<ImageView>view(qr, "iv_qr_code").getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void editMyPlace() {
        MyInfoActivity info = myInfo();
        Screen.tap(info, "ll_my_home_page");
        HomePageActivity mine = Screen.next(HomePageActivity.class);
        Screen.settle(3000, () -> text(mine, "tv_nick_name").length() > 0);
        Screen.tap(mine, "tv_edite_myself");
        EditeMyInfoActivity edit = Screen.next(EditeMyInfoActivity.class);
        Screen.settle(3000, () -> text(edit, "tv_nice_name").length() > 0);
        assertEquals("小美爱生活", text(edit, "tv_nice_name"));
        // Member 102 starts with this place: province, city and area separated by single spaces.
        assertEquals("浙江省 杭州市 西湖区", text(edit, "tv_location"));
        // The real token is kept so it can be put back after the refused attempt.
        String token = App.userInfoSp.getString("Authentication", "");
        App.userInfoSp.edit().putString("Authentication", "expired").commit();   // the server refuses: the place stays
        Screen.tap(edit, "tv_location");
        // The picker dialog is confirmed with its own selection by finding its exact "确定" text in
        // the dialog's view tree.
        tap(byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        Screen.settle(3000, () -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("浙江省 杭州市 西湖区", text(edit, "tv_location"));
        App.userInfoSp.edit().putString("Authentication", token).commit();
        Screen.tap(edit, "tv_location");
        Dialog picker = ShadowDialog.getLatestDialog();
        assertNotNull(picker);
        tap(byText(picker.getWindow().getDecorView(), "确定"));
        // With the real token back, the same confirm saves a new place; the wait ends once the
        // shown text differs from the old one.
        Screen.settle(3000, () -> !text(edit, "tv_location").equals("浙江省 杭州市 西湖区"));
        JsonObject me = PeopleTest.member("102");
        // The screen must agree with the server's record for member 102: its province, city and
        // area joined by single spaces.
        assertEquals(me.get("province").getAsString() + " " + me.get("city").getAsString() + " " + me.get("area").getAsString(), text(edit, "tv_location"));

        // the editor left before its profile comes
        java.util.concurrent.CountDownLatch left = Screen.hold("getMemberInfo");
        // The latch from Screen.hold is counted down only after a second editor has been set up,
        // paused, stopped and destroyed, so its getMemberInfo answer can only arrive once it is
        // gone; the test passes if settling that late answer throws nothing.
        org.robolectric.Robolectric.buildActivity(EditeMyInfoActivity.class).setup().pause().stop().destroy();
        left.countDown();
        Screen.settle(2000);
    }

    /** The latest screen this one started for a result with this action (null: none). */
    static Intent startedForResult(Activity screen, String action) {
        // Drains every start-for-result this screen has made and keeps the last one whose action
        // matches, so a later call sees none of the drained intents.
        Intent found = null;
        for (org.robolectric.shadows.ShadowActivity.IntentForResult next = Shadows.shadowOf(screen).getNextStartedActivityForResult(); next != null;
             next = Shadows.shadowOf(screen).getNextStartedActivityForResult())
            if (action.equals(next.intent.getAction())) found = next.intent;
        return found;
    }

    /** A new member has no place: the page hides the line until one is picked, then shows it. */
    @Test
    public void newMembersPlaceShowsOnceSet() {
        // A phone with no existing member logs in on the server, and the new member id is read
        // from getMemberInfo so the screens can log in as that member.
        String id = get(Backend.login("13912345678"), "http://api.appserver.example/community/post/getMemberInfo").getAsJsonObject("data").get("memberId").getAsString();
        MyInfoActivity info = myInfo("13912345678", id);
        Screen.tap(info, "ll_my_home_page");
        HomePageActivity mine = Screen.next(HomePageActivity.class);
        Screen.settle(3000, () -> text(mine, "tv_nick_name").length() > 0);
        // With no place saved, the home page hides the place line entirely.
        assertEquals(View.GONE, Screen.view(mine, "tv_address_loacation").getVisibility());
        Screen.tap(mine, "tv_edite_myself");
        EditeMyInfoActivity edit = Screen.next(EditeMyInfoActivity.class);
        Screen.tap(edit, "tv_location");
        tap(byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // The wait is on the home page still open under the editor, which updates its place line
        // once the picked place is saved.
        Screen.settle(3000, () -> Screen.view(mine, "tv_address_loacation").getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, Screen.view(mine, "tv_address_loacation").getVisibility());
        // The home page shows only the city, as stored on the server for the new member.
        assertEquals(PeopleTest.member(id).get("city").getAsString(), text(mine, "tv_address_loacation"));
    }

    @Test
    public void changeMyAvatarWithAPhoto() throws Exception {
        // Granted before any screen opens so the album and the camera can be used without a
        // permission prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MyInfoActivity info = myInfo();
        Screen.tap(info, "ll_my_home_page");
        HomePageActivity mine = Screen.next(HomePageActivity.class);
        Screen.settle(3000, () -> text(mine, "tv_nick_name").length() > 0);
        Screen.tap(mine, "tv_edite_myself");
        EditeMyInfoActivity edit = Screen.next(EditeMyInfoActivity.class);
        Screen.tap(edit, "iv_head_picture");
        // The pop-up's picture option leads to the album screen, where PublishTest.takePhoto
        // supplies a photo that "完成" sends back.
        tap(popup("tv_picture"));
        AlbumActivity album = Screen.next(AlbumActivity.class);
        PublishTest.takePhoto(album);
        tap(byText(album.getWindow().getDecorView(), "完成"));
        // An uploaded avatar shows on the server as a headUrl under /uploads/.
        Screen.settle(6000, () -> PeopleTest.member("102").get("headUrl").getAsString().contains("/uploads/"));
        assertTrue(PeopleTest.member("102").get("headUrl").getAsString().contains("/uploads/"));

        // the camera's photo, its crop cancelled: nothing is uploaded
        String head = PeopleTest.member("102").get("headUrl").getAsString();
        Screen.freshFileProvider();
        Screen.tap(edit, "iv_head_picture");
        tap(popup("tv_take_photo"));
        Screen.settle(3000);
        // Taking a photo starts the camera for a result; that intent is caught here so it can be
        // answered.
        Intent camera = startedForResult(edit, android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        // A 40×30 JPEG is written at Android/xx.jpg under external storage before the camera
        // answers OK with no data.
        File shot = new File(Environment.getExternalStorageDirectory(), "Android/xx.jpg");
        shot.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Shadows.shadowOf(edit).receiveResult(camera, Activity.RESULT_OK, null);
        // The OK answer makes the editor start a crop for a result; cancelling it must leave
        // headUrl as it was.
        Intent crop = startedForResult(edit, "com.android.camera.action.CROP");
        Shadows.shadowOf(edit).receiveResult(crop, Activity.RESULT_CANCELED, null);
        Screen.settle(3000);
        assertEquals(head, PeopleTest.member("102").get("headUrl").getAsString());
    }
}
