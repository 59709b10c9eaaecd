package io.dcloud.H5C4E29E6.community;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import io.dcloud.H5C4E29E6.HomeActivity;
import io.dcloud.H5C4E29E6.HomeActivityTest;
import io.dcloud.H5C4E29E6.Screen;
import io.dcloud.H5C4E29E6.app.App;

import static org.junit.Assert.assertTrue;

/** Base of the community part's tests (a fresh server stand-in and bus each test); support: a member on tab 3, the shown feed page, rows of a list, the stand-in's data. */
abstract class Community {

    @org.junit.Before
    public void reset() {
        Backend.start();
        Backend.resetState();
        App.userInfoSp.edit().clear().commit();
    }

    /** The screens of one test stay subscribed: a fresh EventBus for the next test. */
    @org.junit.After
    public void freshBus() throws Exception {
        Screen.freshEventBus();
    }

    static String login(String phone, String memberId) {
        String token = Backend.login(phone);
        App.userInfoSp.edit().putString("Authentication", token).putString("memberId", memberId).commit();
        return token;
    }

    /** Logged in as member 102 (小美爱生活), Home -> tab 3 with the feed loaded. */
    static HomeActivity tab3() {
        login("13800000002", "102");
        HomeActivity home = HomeActivityTest.launch();
        assertTrue(HomeActivityTest.openTab(home, 3));
        Screen.settle(5000, () -> page(home) != null && rows(list(page(home))) > 0);
        return home;
    }

    static View community(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentByTag("C").getView();
    }

    static Fragment page(HomeActivity home) {
        ViewPager pager = Screen.view(home, "viewpager_community");
        if (pager.getAdapter() == null) return null;
        Fragment f = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return f.getView() == null ? null : f;
    }

    static RecyclerView list(Fragment page) {
        if (page.getView().findViewById(id("recycler_community")) == null) {    // its loading page stands in for it
            Screen.settle(5000, () -> page.getView().findViewById(id("recycler_community")) != null);
        }
        return page.getView().findViewById(id("recycler_community"));
    }

    static int id(String name) {
        return App.mContext.getResources().getIdentifier(name, "id", App.mContext.getPackageName());
    }

    /** Rows shown with the given view (data rows, not headers/footers). */
    static int rows(RecyclerView list) {
        return texts(list, "tv_community_title").size();
    }

    /** The texts of one view id in every bound row, top to bottom by adapter position. */
    static List<String> texts(RecyclerView list, String idName) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 20000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            if (h == null) continue;
            TextView t = h.itemView.findViewById(id(idName));
            if (t != null && t.getVisibility() == View.VISIBLE) out.add(t.getText().toString());
        }
        return out;
    }

    /** The row whose view {@code textId} shows {@code text}; its view {@code idName}. */
    static <T extends View> T inRow(RecyclerView list, String textId, String text, String idName) {
        texts(list, textId);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            if (h == null) continue;
            TextView t = h.itemView.findViewById(id(textId));
            if (t != null && t.getText().toString().startsWith(text)) return h.itemView.findViewById(id(idName));
        }
        throw new AssertionError("no row " + text + " in " + texts(list, textId));
    }

    static void tap(View view) {
        view.performClick();
        Screen.settle(1500);
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static String text(Activity screen, String id) {
        return Screen.<TextView>view(screen, id).getText().toString();
    }

    /** A GET to the stand-in as the given member; the answer's JSON. */
    static JsonObject get(String token, String url) {
        return call(new okhttp3.Request.Builder().url(url).addHeader("Authorization", token).build());
    }

    static JsonObject post(String token, String url, String... form) {
        okhttp3.FormBody.Builder body = new okhttp3.FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        return call(new okhttp3.Request.Builder().url(url).addHeader("Authorization", token).post(body.build()).build());
    }

    static JsonObject call(okhttp3.Request request) {
        try {
            return JsonParser.parseString(new okhttp3.OkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    static JsonObject detail(String token, String postId) {
        return get(token, "http://api.appserver.example/community/post/detail?id=" + postId).getAsJsonObject("data");
    }

    /**
     * The input bar a screen shows above the soft keyboard (its field {@code addView}): Robolectric has no keyboard
     * to raise, so the bar is taken as the screen built it.
     */
    static View keyboardBar(Activity screen) throws Exception {
        Field bar = screen.getClass().getDeclaredField("addView");
        bar.setAccessible(true);
        return (View) bar.get(screen);
    }

    /** Opens the post shown with this title on the current feed page. */
    static <T extends Activity> T openPost(HomeActivity home, String title, Class<T> screen) {
        tap(inRow(list(page(home)), "tv_community_title", title, "iv_community_main_pic"));
        T post = Screen.next(screen);
        Screen.settle(3000);
        return post;
    }

    /** The first visible TextView under root showing exactly this text. */
    static TextView byText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = byText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row of a list whose view {@code textId} starts with {@code text}. */
    static View row(RecyclerView list, String textId, String text) {
        View inner = inRow(list, textId, text, textId);
        while (inner.getParent() != list) inner = (View) inner.getParent();
        return inner;
    }

    /** The latest pop-up's view. */
    static <T extends View> T popup(String idName) {
        android.widget.PopupWindow pop = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return pop.getContentView().findViewById(id(idName));
    }

    /** The screen that {@code caller} started for a result answers it, as Android hands it back. */
    static void answer(Activity caller, Activity picker) {
        org.robolectric.Shadows.shadowOf(caller).receiveResult(picker.getIntent(),
                org.robolectric.Shadows.shadowOf(picker).getResultCode(), org.robolectric.Shadows.shadowOf(picker).getResultIntent());
        Screen.settle(300);
    }
}
