/*
 * Robolectric tests that launch the home screen from the app's launcher intent against the Backend
 * server and check the bottom tab bar. Each test starts logged out because setUp clears
 * userInfoSp; the logged-in test writes a token and a member id before launching. launch and
 * openTab are public static helpers that wait on the main looper through Screen.settle. tearDown
 * replaces the default EventBus so that one test's screens do not receive the next test's events.
 */
package io.dcloud.H5C4E29E6;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import backend.Backend;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The host screen as the launcher opens it: the five tabs, the login gate, and every tab once logged in. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Fragment tags in tab order, index 0 to 4; openTab looks pages up by these.
     */
    static final String[] TAGS = {"H", "I", "S", "C", "M"};

    @Before
    public void setUp() {
        Backend.start();
        Backend.resetState();
        // Clearing userInfoSp removes any stored login so that each test begins logged out.
        App.userInfoSp.edit().clear().commit();
    }

    @After
    public void tearDown() throws Exception {
        Screen.freshEventBus();
    }

    /** HomeActivity built from the launcher Intent, as the app starts. */
    public static HomeActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup runs create, start and resume, and visible attaches the window so that views can
        // be measured and clicked.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().visible().get();
        // One second lets the first server replies arrive and be handled on the main looper.
        Screen.settle(1000);
        return home;
    }

    public static TextView tab(HomeActivity home, int index) {
        return (TextView) ((ViewGroup) Screen.view(home, "tabSegment")).getChildAt(index);
    }

    /** Taps a tab of the bottom bar; true if its page is the one shown. */
    public static boolean openTab(HomeActivity home, int index) {
        tab(home, index).performClick();
        Screen.settle(1500);
        Fragment page = home.getSupportFragmentManager().findFragmentByTag(TAGS[index]);
        // A tap counts only if the tab is selected and its fragment was added and is visible, so a
        // login gate that keeps the old tab gives false.
        return tab(home, index).isSelected() && page != null && page.isVisible();
    }

    @Test
    public void firstScreenShowsHomeAndSendsOtherTabsToLogin() {
        HomeActivity home = launch();
        assertEquals(0, ShadowToast.shownToastCount());     // Umeng's set-up finds its asms and share SDK
        String[] labels = {"首页", "保障", "商城", "社区", "我的"};
        for (int i = 0; i < 5; i++) assertEquals(labels[i], tab(home, i).getText().toString());
        assertTrue(tab(home, 0).isSelected());
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("H").isVisible());
        assertEquals(View.VISIBLE, Screen.view(home, "rl_not_login_view").getVisibility());

        for (int i = 1; i < 5; i++) {
            // Each gated tab starts LoginActivity with finishNow true, keeps the home tab selected
            // and never adds its own fragment.
            assertFalse(openTab(home, i));
            Intent login = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
            assertTrue(login.getBooleanExtra("finishNow", false));
            assertTrue(tab(home, 0).isSelected());
            assertNull(home.getSupportFragmentManager().findFragmentByTag(TAGS[i]));
        }
        Screen.tap(home, "rl_not_login_view");
        Screen.next(LoginActivity.class);
    }

    @Test
    public void everyTabOpensOnceLoggedIn() {
        // A token from Backend.login and a member id are stored before launch, as a signed-in user
        // would have them.
        App.userInfoSp.edit().putString("Authentication", Backend.login("13800000001")).putString("memberId", "101").commit();
        HomeActivity home = launch();
        assertEquals(View.GONE, Screen.view(home, "rl_not_login_view").getVisibility());
        // Tabs open in the order 1 to 4 and then back to 0, so returning to the already created
        // home page is checked too.
        for (int i : new int[]{1, 2, 3, 4, 0}) assertTrue(TAGS[i], openTab(home, i));
        assertFalse(ShadowToast.showedToast("请求失败"));
        assertFalse(home.isFinishing());
    }
}
