package io.dcloud.H5C4E29E6.insurance;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import io.dcloud.H5C4E29E6.HomeActivity;
import io.dcloud.H5C4E29E6.Screen;
import io.dcloud.H5C4E29E6.app.App;

/** Support for the insurance tests: logged-in start on tab 1, taps by text, pickers, pop-ups, results. */
final class Ins {

    private Ins() {
    }

    static void reset() {
        Backend.start();
        Backend.resetState();
        App.userInfoSp.edit().clear().commit();
    }

    /** The stand-in called as the app calls it, with the logged-in member's token: the test's own set-up. */
    static com.google.gson.JsonObject call(String path, String json) throws Exception {
        okhttp3.Request.Builder request = new okhttp3.Request.Builder().url("http://api.appserver.example" + path)
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""));
        if (json != null) request.post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), json));
        String body = new okhttp3.OkHttpClient().newCall(request.build()).execute().body().string();
        return com.google.gson.JsonParser.parseString(body).getAsJsonObject();
    }

    /** Logs the seed member with this phone in, as the app keeps it after login. */
    static void login(String phone, String memberId, String idCard) {
        App.userInfoSp.edit().putString("Authentication", Backend.login(phone)).putString("memberId", memberId)
                .putString("idCard", idCard).putInt("level", idCard.isEmpty() ? 0 : 1).commit();
    }

    /** HomeActivity from the launcher, switched to tab 1 (保障); returns the tab's page. */
    static View insuranceTab(HomeActivity[] out) {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().visible().get();
        Screen.settle(1000);
        ((ViewGroup) Screen.view(home, "tabSegment")).getChildAt(1).performClick();
        Fragment page = home.getSupportFragmentManager().findFragmentByTag("I");
        Screen.settle(10000, () -> texts(page.getView()).containsAll(List.of("理赔指南", "如何为家人配置保险")));
        out[0] = home;
        return page.getView();
    }

    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out, null);
        return out;
    }

    /** The visible text views showing exactly this text. */
    static List<TextView> withText(View root, String text) {
        List<String> dummy = new ArrayList<>();
        List<TextView> out = new ArrayList<>();
        collect(root, dummy, v -> { if (v.getText().toString().equals(text)) out.add(v); });
        return out;
    }

    interface Found { void on(TextView v); }

    private static void collect(View view, List<String> out, Found found) {
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
            if (found != null) found.on((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out, found);
        }
    }

    /** Taps what shows this text: the text view itself if it takes taps, else its nearest tappable parent. */
    static void tapText(View root, String text) {
        List<TextView> views = withText(root, text);
        if (views.isEmpty()) throw new AssertionError("no \"" + text + "\" in\n" + Screen.describe(root));
        View v = views.get(0);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        Screen.settle(300);
    }

    static void tapText(Activity screen, String text) {
        tapText(screen.getWindow().getDecorView(), text);
    }

    static String shown(Activity screen) {
        return String.join("|", texts(screen.getWindow().getDecorView()));
    }

    /** Waits until the screen shows this text. */
    static boolean waitText(Activity screen, String text) {
        return Screen.settle(5000, () -> texts(screen.getWindow().getDecorView()).contains(text));
    }

    /** Waits for a screen to close itself, letting the app's own delays (postDelayed) run. */
    static boolean waitFinish(Activity screen) {
        return Screen.settle(5000, () -> {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return screen.isFinishing();
        });
    }

    /** Waits until some text on the screen contains this. */
    static boolean waitShown(Activity screen, String part) {
        return Screen.settle(5000, () -> shown(screen).contains(part));
    }

    /** Hands a finished screen's result back to the screen that started it for a result. */
    static void giveResult(Activity caller, Activity finished) {
        Intent started = Shadows.shadowOf(caller).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(caller).receiveResult(started, Shadows.shadowOf(finished).getResultCode(),
                Shadows.shadowOf(finished).getResultIntent());
        Screen.settle(300);
    }

    /** Turns the latest picker's first wheel to this index and confirms. */
    static void pick(int index) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        find(dialog.getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(index);
        tapText(dialog.getWindow().getDecorView(), "确定");
    }

    private static void find(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), out);
    }

    /** Taps a view and lets the app answer (ButterKnife ignores a second tap until the looper has run). */
    static void click(View v) {
        v.performClick();
        Screen.settle(300);
    }

    /** The latest pop-up window's view with this id. */
    static View popup(String id) {
        PopupWindow pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return pop.getContentView().findViewById(App.mContext.getResources().getIdentifier(id, "id", App.mContext.getPackageName()));
    }
}
