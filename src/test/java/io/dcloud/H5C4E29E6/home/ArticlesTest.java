/*
 * Drives the article paths of the home part under Robolectric: the two alternating lines of tab
 * 0's headline ticker, the news list, the agreement links of the real-name screen, and the
 * settings and team-order screens, each ending on an article screen. Each test starts from
 * Home.reset, which starts and resets the backend, clears the stored login and drops injected
 * interceptors. The helper article waits for the body text and returns five strings in a fixed
 * order that the tests index by position: 0 title, 1 views, 2 body, 3 toolbar title, 4 date.
 */
package io.dcloud.H5C4E29E6.home;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.dcloud.H5C4E29E6.HomeActivity;
import io.dcloud.H5C4E29E6.Screen;
import io.dcloud.H5C4E29E6.ui.home.activity.ContentActivity;
import io.dcloud.H5C4E29E6.ui.home.activity.ContentSingleActivity;
import io.dcloud.H5C4E29E6.ui.home.activity.NewsActivity;
import io.dcloud.H5C4E29E6.ui.home.activity.RichEditTextActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.AppSetUpActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.RealNameActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.TeamOrderActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Articles: the headline ticker of tab 0, the news list, an article with its page views, and the agreement texts. */
@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {

    @Before
    public void setUp() {
        // The seeded view counts asserted below hold only because the backend state is reset
        // before every test.
        Home.reset();
    }

    @After
    public void tearDown() throws Exception {
        // Screens from this test stay subscribed, so a new bus keeps them from receiving the next
        // test's events.
        Screen.freshEventBus();
    }

    /** The article screen once its text has come: title, views, body, screen title, date (title, views and date only if shown). */
    static String[] article(Activity screen) {
        // The decor view is used so that toolbar views outside the content area can be found too.
        View root = screen.getWindow().getDecorView();
        // The body arrives from the server after the screen starts, so this waits up to 4 s for
        // it; the title, views and date are then read through shown, so a hidden view yields an
        // empty string.
        Screen.settle(4000, () -> Home.text(root, "tv_xiangqing").length() > 0);
        return new String[]{shown(root, "tv_title"), shown(root, "tv_yue_du"), Home.text(root, "tv_xiangqing"), Home.text(root, "toolbar_tv_title"), shown(root, "tv_shijian")};
    }

    static String shown(View root, String id) {
        // isShown also checks the view's ancestors, so a view inside a hidden container counts as
        // not shown.
        return Home.find(root, id).isShown() ? Home.text(root, id) : "";
    }

    /**
     * A VerticalTextview is a ViewAnimator, and the click goes to the child it is currently
     * displaying, so the article that opens follows the ticker's current position.
     */
    static void tapHeadline(View page, String id) {
        ((ViewAnimator) Home.find(page, id)).getCurrentView().performClick();
    }

    @Test
    public void headlinesTakeTurnsAndOpenTheirArticle() {
        HomeActivity home = Home.home(null);
        View page = Home.page(home);
        assertEquals("实名认证即可领取专属保障", Home.text(page, "verticalTextview_news1"));          // records 0, 2, ...
        assertEquals("夏日水果节：自营鲜果低至5折", Home.text(page, "verticalTextview_news2"));       // records 1, 3, ...
        tapHeadline(page, "verticalTextview_news1");
        ContentActivity first = Screen.next(ContentActivity.class);
        // The id extra names the record that the first line showed.
        assertEquals("753", first.getIntent().getStringExtra("id"));
        String[] shown = article(first);
        assertEquals("实名认证即可领取专属保障", shown[0]);
        assertEquals("阅读: 153", shown[1]);                                                      // this view counted
        // Only the leading digits of the year are checked, so the test does not depend on a
        // particular date.
        assertTrue(shown[4], shown[4].startsWith("20"));

        // Advancing the main looper's clock by 3 s lets the ticker's delayed flip run, so the
        // first line moves on to its next record.
        Home.later(3000);
        assertEquals("畅享平台全新升级，社区功能上线", Home.text(page, "verticalTextview_news1"));
        tapHeadline(page, "verticalTextview_news1");                                              // the ticker moved on
        assertEquals("751", Screen.next(ContentActivity.class).getIntent().getStringExtra("id"));
        String second = Home.text(page, "verticalTextview_news2");
        tapHeadline(page, "verticalTextview_news2");
        shown = article(Screen.next(ContentActivity.class));
        assertEquals(second, shown[0]);
        assertTrue(shown[1] + shown[4], shown[1].startsWith("阅读: ") && shown[4].startsWith("20"));
    }

    @Test
    public void newsListOpensTheArticle() {
        HomeActivity home = Home.home(null);
        Home.tap(Home.page(home), "iv_mews");
        NewsActivity news = Screen.next(NewsActivity.class);
        RecyclerView list = Screen.view(news, "rv");
        // Waits until three children are laid out, then checks that the adapter itself also holds
        // exactly three rows.
        Screen.settle(4000, () -> list.getChildCount() == 3);
        assertEquals(3, Home.rows(list));
        // Child 1 is the second row; its view count and the toolbar title 资讯 identify the article
        // opened from the news list.
        list.getChildAt(1).performClick();
        String[] shown = article(Screen.next(ContentActivity.class));
        assertTrue(shown[0].length() > 0 && shown[4].startsWith("20"));
        assertEquals("阅读: 140", shown[1]);
        assertEquals("资讯", shown[3]);
    }

    @Test
    public void agreementsShowTheirOwnText() {
        HomeActivity home = Home.home("13800000003");
        Home.shortcut(home, 2);                                                                   // level 0 → 实名认证
        RealNameActivity realName = Screen.next(RealNameActivity.class);
        TextView notice = Screen.view(realName, "tv_real_notice");
        // The notice's links are ClickableSpans; the first two are taken in span order and clicked
        // directly, as a tap on their text would do.
        ClickableSpan[] links = ((Spanned) notice.getText()).getSpans(0, notice.length(), ClickableSpan.class);
        String[][] expected = {{"实名认证服务协议", "实名信息仅用于身份核验与保单服务。"}, {"个人信息授权书", "您授权平台"}};
        for (int i = 0; i < 2; i++) {
            links[i].onClick(notice);
            String[] shown = article(Screen.next(RichEditTextActivity.class));
            assertEquals(expected[i][0], shown[3]);
            assertTrue(shown[2], shown[2].startsWith(expected[i][1]));
        }
        // The settings screen is built straight from an Intent instead of being reached through
        // the UI.
        AppSetUpActivity setUp = Robolectric.buildActivity(AppSetUpActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AppSetUpActivity.class)).setup().get();
        String[][] settings = {{"rl_xieyi", "用户协议", "欢迎使用畅享"}, {"rl_yinsi", "隐私政策", "我们重视您的个人信息"}};
        for (String[] row : settings) {
            Screen.tap(setUp, row[0]);
            String[] shown = article(Screen.next(RichEditTextActivity.class));
            assertEquals(row[1], shown[3]);
            assertTrue(shown[2], shown[2].startsWith(row[2]));
        }
        // The team-order screen is also built directly; its help image opens a single-content
        // screen whose toolbar names the topic.
        TeamOrderActivity team = Robolectric.buildActivity(TeamOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TeamOrderActivity.class)).setup().get();
        Screen.tap(team, "imageView");
        String[] shown = article(Screen.next(ContentSingleActivity.class));
        assertEquals("订单常见问题", shown[3]);
    }
}
