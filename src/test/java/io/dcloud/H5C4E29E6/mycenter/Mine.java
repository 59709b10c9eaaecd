package io.dcloud.H5C4E29E6.mycenter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.greenrobot.eventbus.EventBus;
import butterknife.internal.DebouncingOnClickListener;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import backend.Backend;
import io.dcloud.H5C4E29E6.HomeActivity;
import io.dcloud.H5C4E29E6.HomeActivityTest;
import io.dcloud.H5C4E29E6.Screen;
import io.dcloud.H5C4E29E6.app.App;

import static org.junit.Assert.assertTrue;

/** Support for the my-center tests: a logged-in tab 4, its entries, and the stand-in's answers. */
final class Mine {

    private Mine() {
    }

    /** Fresh stand-in, no user, and a fresh EventBus (the screens of the last test stay subscribed). */
    static void reset() throws Exception {
        Backend.start();
        Backend.resetState();
        App.userInfoSp.edit().clear().commit();
        Screen.freshEventBus();
        Field taps = DebouncingOnClickListener.class.getDeclaredField("enabled");   // a test that ended between two
        taps.setAccessible(true);                                                     // taps leaves them off
        taps.set(null, true);
    }

    /** Taps a view and lets the app answer (ButterKnife ignores a second tap in the same turn). */
    static void tap(View root, String id) {
        find(root, id).performClick();
        Screen.settle(300);
    }

    static String token() {
        return App.userInfoSp.getString("Authentication", "");
    }

    /** Logged in as this phone, HomeActivity on tab 4 with the member's data shown. */
    static HomeActivity loggedIn(String phone) throws Exception {
        String token = Backend.login(phone);
        String id = api("vip/member/getById", token).getAsJsonObject("data").get("id").getAsString();
        App.userInfoSp.edit().putString("Authentication", token).putString("memberId", id).commit();
        HomeActivity home = HomeActivityTest.launch();
        assertTrue(HomeActivityTest.openTab(home, 4));
        Screen.settle(4000, () -> text(page(home), "tv_name").length() > 0);
        return home;
    }

    static View page(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentByTag("M").getView();
    }

    static <T extends View> T find(View root, String id) {
        T view = root.findViewById(root.getResources().getIdentifier(id, "id", App.mContext.getPackageName()));
        if (view == null) throw new AssertionError("no view #" + id);
        return view;
    }

    static String text(View root, String id) {
        return ((TextView) find(root, id)).getText().toString();
    }

    static String text(Activity screen, String id) {
        return Screen.<TextView>view(screen, id).getText().toString();
    }

    /** Taps an entry of tab 4 and gives the screen it opens. */
    static <T extends Activity> T open(HomeActivity home, String id, Class<T> type) {
        find(page(home), id).performClick();
        return waitFor(type);
    }

    /** The screen the app starts next, shown (laid out, so its list rows can be tapped). */
    static <T extends Activity> T waitFor(Class<T> type) {
        T screen = Robolectric.buildActivity(type, Screen.started(type)).setup().visible().get();
        Screen.settle(300);
        return screen;
    }

    /** The next started screen's Intent, without showing it. */
    static Intent started() {
        Screen.settle(3000, () -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The rows a list shows once its data has come (waits for at least one). */
    static List<?> rows(View list) {
        RecyclerView rv = (RecyclerView) list;
        Screen.settle(5000, () -> rv.getAdapter() != null && !((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().isEmpty());
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    /** Taps a row of a list, or a view inside it. */
    static void tapRow(View list, int row, String id) {
        RecyclerView rv = (RecyclerView) list;
        int position = row + ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getHeaderLayoutCount();
        if (rv.findViewHolderForAdapterPosition(position) == null) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
        }
        View item = rv.findViewHolderForAdapterPosition(position).itemView;
        (id == null ? item : find(item, id)).performClick();
        Screen.settle(500);
    }

    static void type(Activity screen, String id, String text) {
        Screen.<EditText>view(screen, id).setText(text);
        Screen.settle(300);
    }

    /** A view of the latest pop-up window. */
    static <T extends View> T popup(String id) {
        PopupWindow pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return find(pop.getContentView(), id);
    }

    /** Confirms the picker dialog on screen with the choice it shows (its wheels start at the first item). */
    static void confirmPicker() {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        withText(root, "确定").performClick();
        Screen.settle(500);
    }

    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Calls the stand-in as the app does (POST form, Authorization token) and gives its JSON answer. */
    static JsonObject api(String path, String token, String... params) throws Exception {
        okhttp3.FormBody.Builder form = new okhttp3.FormBody.Builder();
        for (int i = 0; i < params.length; i += 2) form.add(params[i], params[i + 1]);
        okhttp3.Request request = new okhttp3.Request.Builder().url("http://api.appserver.example/" + path)
                .addHeader("Authorization", token).post(form.build()).build();
        return JsonParser.parseString(new okhttp3.OkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
    }

    static JsonObject me() throws Exception {
        return api("vip/member/getById", token()).getAsJsonObject("data");
    }

    /** The rows of one of the stand-in's tables, as it holds them now. */
    @SuppressWarnings("unchecked")
    static List<JsonObject> table(String name) throws Exception {
        Class<?> backend = Class.forName(Backend.class.getName(), true, ClassLoader.getSystemClassLoader());
        Field tables = backend.getDeclaredField("T");
        tables.setAccessible(true);
        Object rows = ((Map<String, Object>) tables.get(null)).get(name);
        List<JsonObject> out = new java.util.ArrayList<>();
        if (rows != null) for (Object row : (List<Object>) rows) out.add(JsonParser.parseString(row.toString()).getAsJsonObject());
        return out;
    }

    /** WeChat as its SDK checks for it: the package, signed with the certificate the SDK expects. */
    static void installWeChat() throws Exception {
        Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        cert.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) cert.get(null))};
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** WeChat's answer, sent back through the SDK's own channel to the app's WXEntryActivity, which is shown. */
    static void answerFromWeChat(BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = App.mContext.getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        waitFor(io.dcloud.H5C4E29E6.wxapi.WXEntryActivity.class);
    }

    static String s(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
