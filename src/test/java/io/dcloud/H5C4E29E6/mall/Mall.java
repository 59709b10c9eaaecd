/*
 * Gives the mall tests their shared steps. loggedIn resets Backend and the EventBus, then stores a
 * login token and member id in App.userInfoSp. open builds a screen from the Intent its caller
 * would send. find, row, popup and byText locate a view by resource name, list position, latest
 * pop-up or shown text, and throw an AssertionError when nothing matches. The tap helpers call
 * Screen.settle after each click, so later reads see the screen after it has reacted.
 */
package io.dcloud.H5C4E29E6.mall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import backend.Backend;
import io.dcloud.H5C4E29E6.Screen;
import io.dcloud.H5C4E29E6.app.App;

/** Support for the mall tests: a logged-in member, screens opened by their callers' Intents, list items and pop-ups. */
final class Mall {
    private Mall() {
    }

    /** A fresh stand-in state and EventBus, and member 102 (no addresses, cart or orders) logged in. */
    static void loggedIn() throws Exception {
        // The order matters: Backend.start comes first, and the token is fetched from the running
        // backend. clear() drops any earlier user's keys before the new ones go in, and commit
        // writes them synchronously so the next screen reads them.
        Backend.start();
        Backend.resetState();
        Screen.freshEventBus();
        App.userInfoSp.edit().clear().putString("Authentication", Backend.login("13800000002")).putString("memberId", "102").commit();
    }

    /** A screen as its caller starts it. */
    static <T extends Activity> T open(Class<T> type, Intent extras) {
        // setClass keeps the caller's extras but points the Intent at type. setup takes the
        // activity through create, start and resume before the wait.
        T screen = Robolectric.buildActivity(type, extras.setClass(App.mContext, type)).setup().get();
        Screen.settle(2500);
        return screen;
    }

    static String text(Activity screen, String id) {
        return Screen.<TextView>view(screen, id).getText().toString();
    }

    static String text(View root, String id) {
        return ((TextView) find(root, id)).getText().toString();
    }

    static void type(Activity screen, String id, String text) {
        Screen.<EditText>view(screen, id).setText(text);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static <T extends View> T find(View root, String id) {
        // getIdentifier turns the layout name into an id in the app's package, so a misspelt name
        // yields no view and ends in the AssertionError below.
        T v = root.findViewById(root.getResources().getIdentifier(id, "id", App.mContext.getPackageName()));
        if (v == null) throw new AssertionError("no view #" + id);
        return v;
    }

    /** Row i of a list, laid out as on a phone. */
    static View row(View list, int i) {
        RecyclerView rv = (RecyclerView) list;
        // Off-screen, a RecyclerView has no size, so it is measured exactly 1080 wide and at most
        // 8000 tall, then laid out there. Only positions that fit in that height get views, so a
        // row lower down comes back null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 8000);
        View row = rv.getLayoutManager().findViewByPosition(i);
        // The message reports the adapter's item count, or 0 when no adapter is set.
        if (row == null) throw new AssertionError("no row " + i + " of " + (rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount()));
        return row;
    }

    static View row(Activity screen, String list, int i) {
        return row(Screen.view(screen, list), i);
    }

    /** The rows a list holds (without its load-more footer). */
    static int count(View list) {
        // Counts the adapter's data rather than laid-out views, so rows below the visible height
        // are included. The cast requires a BaseQuickAdapter.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter()).getData().size();
    }

    static void tap(View root, String id) {
        find(root, id).performClick();
        Screen.settle(500);
    }

    /** The latest pop-up window's content. */
    static View popup() {
        // The latest pop-up may already be dismissed, so it must also be showing.
        PopupWindow pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (pop == null || !pop.isShowing()) throw new AssertionError("no pop-up showing");
        return pop.getContentView();
    }

    static boolean popupShowing() {
        PopupWindow pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return pop != null && pop.isShowing();
    }

    /** Taps the view showing this text in the latest dialog (pickers, alerts). */
    static void tapInDialog(String label) {
        // Only the most recent dialog is searched, from its decor view down.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View v = byText(dialog.getWindow().getDecorView(), label);
        if (v == null) throw new AssertionError("no " + label + " in the dialog");
        v.performClick();
        Screen.settle(1500);
    }

    static View byText(View root, String text) {
        // Searches depth first, each parent before its children. The first TextView whose whole
        // text equals the label wins; buttons count, since Button extends TextView. A label shown
        // twice resolves to the one earlier in the tree, and null means no match.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = byText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }
}
