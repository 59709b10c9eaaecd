package io.dcloud.H5C4E29E6.home;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.Protocol;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;
import com.zhy.http.okhttp.OkHttpUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import io.dcloud.H5C4E29E6.HomeActivity;
import io.dcloud.H5C4E29E6.HomeActivityTest;
import io.dcloud.H5C4E29E6.Screen;
import io.dcloud.H5C4E29E6.app.App;

/** Support for the home-tab tests: tab 0 as a member or a guest sees it, taps, and the server's answers. */
final class Home {

    private Home() {
    }

    /**
     * The order matters. The backend is started before its state is reset, the stored login is
     * cleared, and the interceptors added by answer are dropped.
     */
    static void reset() {
        Backend.start();
        Backend.resetState();
        App.userInfoSp.edit().clear().commit();
        OkHttpUtils.getOkHttpClient().interceptors().clear();
    }

    /** HomeActivity on tab 0 with its ads and headlines loaded; logged in as this seed member (null: a guest). */
    static HomeActivity home(String phone) {
        // The token is stored under the key the app reads after a login.
        if (phone != null) App.userInfoSp.edit().putString("Authentication", Backend.login(phone)).commit();
        HomeActivity home = HomeActivityTest.launch();
        // A guest is ready once the first headline shows. A member is ready only after headUrl is
        // stored, meaning the member's details have arrived too.
        Screen.settle(6000, () -> text(page(home), "verticalTextview_news1").length() > 0
                && (phone == null || !App.userInfoSp.getString("headUrl", "").isEmpty()));
        // Screens started during launch are drained here, so a test's first call to started() sees
        // only what its own taps started.
        started();
        return home;
    }

    static View page(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentByTag("H").getView();
    }

    static <T extends View> T find(View root, String id) {
        // Views are looked up by id name. A missing one fails with the name instead of a
        // NullPointerException later.
        T view = root.findViewById(root.getResources().getIdentifier(id, "id", App.mContext.getPackageName()));
        if (view == null) throw new AssertionError("no view #" + id);
        return view;
    }

    /** The text shown by a TextView, or by the current line of a VerticalTextview. */
    static String text(View root, String id) {
        View view = find(root, id);
        // A ViewAnimator shows one child at a time. The current child holds the visible line.
        if (view instanceof ViewAnimator) view = ((ViewAnimator) view).getCurrentView();
        return view instanceof TextView ? ((TextView) view).getText().toString() : "";
    }

    static void tap(View root, String id) {
        find(root, id).performClick();
        // Settling after the click lets the app's reaction, such as a started screen or a toast,
        // take place before the test looks.
        Screen.settle(300);
    }

    /** Lets this much of the app's clock pass (its delayed work runs), then settles. */
    static void later(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Screen.settle(300);
    }

    /** How many rows the list's adapter holds. */
    static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Taps the shortcut at this place of tab 0's grid. */
    static void shortcut(HomeActivity home, int position) {
        RecyclerView grid = find(page(home), "recycler_icon_fast");
        // The position has to be laid out already. Otherwise no holder is found for it.
        tap(grid.findViewHolderForAdapterPosition(position).itemView, "ll_frag_main_lay");
    }

    /** The Intent of the screen the app started last (waiting for it), and forgets the others; null if none. */
    static Intent started() {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        // Waits up to 3 s for a started screen, so null is returned only after that wait.
        Screen.settle(3000, () -> app.peekNextStartedActivity() != null);
        Intent last = null;
        for (Intent next = app.getNextStartedActivity(); next != null; next = app.getNextStartedActivity())
            if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) last = next;    // asked by the location
        return last;
    }

    static String screen(Intent intent) {
        // Gives the simple class name, such as ".ui.home.activity.NearByActivity" becoming
        // "NearByActivity". An intent with no component gives its action, and null gives "none".
        return intent == null ? "none" : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    /** The texts of the rows' #tv_mingcheng, in order. */
    static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Only rows currently laid out as children are read, not the adapter's whole data.
        for (int i = 0; i < list.getChildCount(); i++) {
            View title = list.getChildAt(i).findViewById(list.getResources().getIdentifier("tv_mingcheng", "id", App.mContext.getPackageName()));
            if (title != null) out.add(((TextView) title).getText().toString());
        }
        return out;
    }

    /** The stand-in's row of this table whose field holds this value, as it is now (null: none). */
    static JsonObject row(String table, String field, String value) throws Exception {
        // The method is looked up through the system class loader, so find runs on that loader's
        // copy of Backend and its state.
        Method find = Class.forName(Backend.class.getName(), true, ClassLoader.getSystemClassLoader())
                .getDeclaredMethod("find", String.class, String.class, String.class);
        find.setAccessible(true);
        Object row = find.invoke(null, table, field, value);
        return row == null ? null : JsonParser.parseString(row.toString()).getAsJsonObject();
    }

    /** From now on the server answers requests whose URL contains `part` with this body (null: the connection fails). */
    static void answer(String part, String body) {
        // Interceptors accumulate, and among the matching ones the first added wins.
        OkHttpUtils.getOkHttpClient().interceptors().add(chain -> {
            // The URL is decoded first so that a part containing Chinese text can match.
            if (!URLDecoder.decode(chain.request().urlString(), "UTF-8").contains(part)) return chain.proceed(chain.request());
            // Throwing IOException makes the client see a failed connection.
            if (body == null) throw new IOException("unreachable");
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        });
    }
}
