/*
 * Robolectric tests for publishing from the home screen's add button: a picture post, a video
 * post, and the video chooser screen. newPost writes the location preferences and opens
 * AddDongTaiActivity for the chosen popup entry. chooseTypeAndPlace then goes through the type and
 * location pickers and hands their results back with answer. Media comes from the picker's first
 * grid cell, which opens a camera whose result is fed in through the Robolectric shadows. After
 * submitting, myLatestPost reads the server record so the stored title, type, topic, place and
 * media fields can be checked.
 */
package io.dcloud.H5C4E29E6.community;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.devil.library.media.ui.activity.DVMediaSelectActivity;
import com.yanzhenjie.album.app.AlbumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import io.dcloud.H5C4E29E6.HomeActivity;
import io.dcloud.H5C4E29E6.Screen;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.AddDongTaiActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.AddVideoActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.DongTaiTypeActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.MyLocationActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Publishing a picture post: type and topic, place, a photo taken in the picker, upload, save, and the feed reloads. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest extends Community {



    @Test
    public void publishAPicturePost() {
        HomeActivity home = tab3();
        AddDongTaiActivity add = newPost(home, "ll_pop_fa_dongtai");
        Screen.<EditText>view(add, "et_dongtai_title").setText("周末做饭");
        Screen.<EditText>view(add, "et_jubao_content").setText("番茄炒蛋");
        // The counter shows the content length against 500: 番茄炒蛋 is 4 characters, hence 4/500.
        assertEquals("4/500", text(add, "tv_limite"));
        // Submitting before any picture is chosen is refused with a toast and nothing is uploaded.
        Screen.tap(add, "tv_fabu_dongtai");
        assertEquals("请选择需要上传的图片", ShadowToast.getTextOfLatestToast());

        chooseTypeAndPlace(add);

        RecyclerView pictures = Screen.view(add, "rv_jubao_tupian");
        // measure and layout give the RecyclerView a size so it binds its rows; without them
        // findViewHolderForAdapterPosition(0) would return null.
        pictures.measure(0, 0);
        pictures.layout(0, 0, 720, 400);
        tap(pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(id("iv_img")));
        AlbumActivity album = Screen.next(AlbumActivity.class);
        takePhoto(album);
        // The album's 完成 button is found by its text and confirms the taken photo.
        tap(byText(album.getWindow().getDecorView(), "完成"));
        // an upload the server refuses closes the dialog and says so; the photo stays chosen
        String token = App.userInfoSp.getString("Authentication", "");
        // The token is replaced with "expired" so the upload is refused; the dialog must close
        // with a toast, and the photo stays chosen for the retry.
        App.userInfoSp.edit().putString("Authentication", "expired").commit();
        Screen.tap(add, "tv_fabu_dongtai");
        Screen.settle(5000, () -> "图片没有上传成功,请重新上传图片".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("图片没有上传成功,请重新上传图片", ShadowToast.getTextOfLatestToast());
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        // The real token is put back and the same screen resubmits without choosing the photo
        // again.
        App.userInfoSp.edit().putString("Authentication", token).commit();
        Screen.tap(add, "tv_fabu_dongtai");
        Screen.settle(8000, add::isFinishing);
        assertTrue(add.isFinishing());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        JsonObject post = myLatestPost();
        assertEquals("周末做饭", post.get("title").getAsString());
        // The test expects the type 美食 and topic #家常菜 to be stored as typeId 802 and topicId 814.
        assertEquals("802", post.get("typeId").getAsString());
        assertEquals("814", post.get("topicId").getAsString());
        assertEquals("西湖区", post.get("place").getAsString());
        // For a picture post mainPicture is the uploaded path and resource is the same string.
        assertTrue(post.get("mainPicture").getAsString(), post.get("mainPicture").getAsString().contains("/uploads/"));
        assertEquals(post.get("mainPicture").getAsString(), post.get("resource").getAsString());
        assertTrue(FeedTest.titlesOnTab(home, 4).contains("周末做饭"));
    }

    /** Type 美食 with topic #家常菜, and the place tab 3 located, through their pickers. */
    static void chooseTypeAndPlace(AddDongTaiActivity add) {
        // Topics load only after a type is picked, so the settle waits for the two topics of 美食.
        Screen.tap(add, "ll_choice_dongtai_type");
        DongTaiTypeActivity type = Screen.next(DongTaiTypeActivity.class);
        RecyclerView types = Screen.view(type, "recycler_dongtai_type");
        assertEquals(Arrays.asList("生活", "美食", "旅行"), texts(types, "tv_dongtai_name"));
        tap(row(types, "tv_dongtai_name", "美食"));
        RecyclerView topics = Screen.view(type, "recycler_hot_top");
        Screen.settle(3000, () -> texts(topics, "tv_hot_top").size() == 2);
        assertEquals(Arrays.asList("#夏日水果", "#家常菜"), texts(topics, "tv_hot_top"));
        tap(row(topics, "tv_hot_top", "#家常菜"));
        // tv_sure ends the picker and answer passes its result back to add, which shows type and
        // topic joined by a space.
        Screen.tap(type, "tv_sure");
        answer(add, type);
        assertEquals("美食 #家常菜", text(add, "et_dongtai_type"));

        Screen.tap(add, "ll_choice_dongtai_location");
        MyLocationActivity place = Screen.next(MyLocationActivity.class);
        RecyclerView places = Screen.view(place, "recycler_poi");
        // The place list shows 西湖区, the district stored by newPost.
        tap(row(places, "tv_poi_show", "西湖区"));
        answer(add, place);
        assertEquals("西湖区", text(add, "et_dongtai_location"));
    }

    static AddDongTaiActivity newPost(HomeActivity home, String kind) {
        // where tab 3's location left the member
        App.userInfoSp.edit().putString("latitude", "30.25").putString("longitude", "120.14").putString("cityName", "杭州市").putString("district", "西湖区").commit();
        Screen.tap(home, "iv_fa_dongtai");
        tap(popup(kind));
        return Screen.next(AddDongTaiActivity.class);
    }

    static JsonObject myLatestPost() {
        // Takes record 0 of the member's own posts, page 1 of size 10, as the post just published;
        // it throws if the list is empty.
        return get(App.userInfoSp.getString("Authentication", ""),
                "http://api.appserver.example/community/post/selfList?pageNow=1&pageSize=10").getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject();
    }

    @Test
    public void publishAVideoPost() throws Exception {
        AddDongTaiActivity add = newPost(tab3(), "ll_pop_fa_video");
        Screen.<EditText>view(add, "et_dongtai_title").setText("溪水");
        Screen.<EditText>view(add, "et_jubao_content").setText("山里录的");
        chooseTypeAndPlace(add);
        // no video picked yet: refused, nothing sent
        Screen.tap(add, "tv_fabu_dongtai");
        assertEquals("请选择需要上传的视频", ShadowToast.getTextOfLatestToast());
        // Either no dialog was ever shown or the latest one is closed.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        RecyclerView tiles = Screen.view(add, "rv_jubao_tupian");
        tiles.measure(0, 0);
        tiles.layout(0, 0, 720, 400);
        tap(tiles.findViewHolderForAdapterPosition(0).itemView.findViewById(id("iv_img")));
        DVMediaSelectActivity picker = Screen.next(DVMediaSelectActivity.class);
        // the camera records a clip; its first frame is what the device decodes
        java.io.File clip = new java.io.File(add.getCacheDir(), "clip.mp4");
        java.nio.file.Files.write(clip.toPath(), new byte[2048]);
        Bitmap frame = Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888);
        ShadowMediaMetadataRetriever.addFrame(clip.getPath(), 1, frame);
        // Position 0 of the picker's grid is the camera cell; it must start an
        // ACTION_VIDEO_CAPTURE request.
        find(picker.getWindow().getDecorView()).performItemClick(null, 0, 0);
        Intent camera = Shadows.shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, camera.getAction());
        // The camera answers RESULT_OK with the clip's file URI, as a recording would.
        Shadows.shadowOf(picker).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(clip)));
        Screen.settle(300);
        Screen.tap(add, "tv_fabu_dongtai");
        Screen.settle(8000, add::isFinishing);
        assertTrue(add.isFinishing());
        JsonObject post = myLatestPost();
        assertEquals("溪水", post.get("title").getAsString());
        // The test expects resourceType "1" for a video post, a resource ending in .mp4, and a
        // cover whose size matches the 48x64 frame.
        assertEquals("1", post.get("resourceType").getAsString());
        assertTrue(post.get("resource").getAsString().endsWith(".mp4"));
        assertTrue(post.get("mainPicture").getAsString().endsWith(".jpg") || post.get("mainPicture").getAsString().endsWith(".png"));
        assertEquals("48", post.get("pictureWidth").getAsString());
        assertEquals("64", post.get("pictureHigh").getAsString());
    }

    /** The video chooser plays the last of the videos chosen, and its back button closes it. */
    @Test
    public void chosenVideoPlays() {
        AddVideoActivity choose = org.robolectric.Robolectric.buildActivity(AddVideoActivity.class).setup().get();
        // Two paths are appended one per line; the tap is expected to pass the second one as
        // "path".
        Screen.<android.widget.TextView>view(choose, "tv_tvResult_info").append("/sdcard/DCIM/a.mp4\n/sdcard/DCIM/b.mp4\n");  // two chosen
        Screen.tap(choose, "iv_video_picture");
        assertEquals("/sdcard/DCIM/b.mp4", Shadows.shadowOf(choose).getNextStartedActivity().getStringExtra("path"));
        Screen.tap(choose, "toolbar_iv_back");
        assertTrue(choose.isFinishing());
    }

    /** The picker's camera cell, and the camera answering with a photo. */
    static void takePhoto(Activity album) {
        GridView grid = find(album.getWindow().getDecorView());
        // Position 0 of the album grid is the camera cell, which must start an
        // ACTION_IMAGE_CAPTURE request.
        grid.performItemClick(null, 0, 0);
        Intent camera = Shadows.shadowOf(album).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera result carries a 40x30 bitmap in the "data" extra, the thumbnail form of a
        // capture result.
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        Shadows.shadowOf(album).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        Screen.settle(300);
    }

    static GridView find(android.view.View root) {
        // Depth-first search that returns the first GridView in child order, or null when the tree
        // has none; callers use the result directly.
        if (root instanceof GridView) return (GridView) root;
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                GridView g = find(((android.view.ViewGroup) root).getChildAt(i));
                if (g != null) return g;
            }
        return null;
    }
}
