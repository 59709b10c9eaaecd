/*
 * Robolectric tests for logging in and ending sessions, run against the Backend reset in setUp.
 * Logged-out flows start on HomeActivity tab 4, which opens LoginActivity; askCode walks from
 * there through phone entry to the code screen, and type() fills a field and lets the screen
 * react. loggedIn() skips the UI by storing a token from Backend.login and waits for the my-center
 * page to show a name. Each outcome is checked in App.userInfoSp (token, memberId, unionid), on
 * screen, and in the server's getById answer, which member() fetches with the same token.
 */
package io.dcloud.H5C4E29E6.mycenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import io.dcloud.H5C4E29E6.HomeActivity;
import io.dcloud.H5C4E29E6.HomeActivityTest;
import io.dcloud.H5C4E29E6.Screen;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.MyInfoActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.BindMembersActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.BindMembersTwoActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.InPutCodeActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.InPutPhoneActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.InPutsloganActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.LoginActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.ModifyNicknameActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.SetUpActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Log in by SMS code (old and new member) and by WeChat, rename, log out, and a session the server has ended. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        Backend.start();
        Backend.resetState();
        // Clears the stored token and member id so every test starts logged out.
        App.userInfoSp.edit().clear().commit();
    }

    @After
    public void tearDown() throws Exception {
        Screen.freshEventBus();
    }

    static String token() {
        // An absent token reads as "", so tests compare with "" or isEmpty().
        return App.userInfoSp.getString("Authentication", "");
    }

    static <T extends View> T inMyCenter(HomeActivity home, String id) {
        // The my-center page is the fragment tagged "M", which exists only after tab 4 has been
        // opened, so callers open that tab first.
        View page = home.getSupportFragmentManager().findFragmentByTag("M").getView();
        return page.findViewById(home.getResources().getIdentifier(id, "id", home.getPackageName()));
    }

    static void type(Activity screen, String id, String text) {
        ((EditText) Screen.view(screen, id)).setText(text);
        // The pause lets the screen react to the new text. The code screen submits on its own once
        // a code is typed; the tests check its result without tapping anything.
        Screen.settle(1500);
    }

    /** A view of the pop-up shown last. */
    static TextView popup(String id) {
        PopupWindow pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Ids are resolved by name at run time against the app's package, the same way Screen
        // resolves them.
        return pop.getContentView().findViewById(App.mContext.getResources().getIdentifier(id, "id", App.mContext.getPackageName()));
    }

    /** The stand-in's member for a token, as GET getById answers it. */
    static JsonObject member(String token) throws Exception {
        okhttp3.Request request = new okhttp3.Request.Builder().url("http://api.appserver.example/vip/member/getById")
                .addHeader("Authorization", token).build();
        // Returns the whole answer, not just data, so callers can read its code: 0 for a live
        // token, 4 for a token ended by logout.
        return JsonParser.parseString(new okhttp3.OkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
    }

    /** Tab 4 while logged out, then phone login up to the code screen with an SMS sent. */
    static InPutCodeActivity askCode(HomeActivity home, String phone) {
        HomeActivityTest.openTab(home, 4);
        LoginActivity login = Screen.next(LoginActivity.class);
        Screen.tap(login, "ll_phone");
        // Without agreement, the first tap only shows a toast and starts nothing. peek leaves the
        // queue intact for Screen.next below.
        assertTrue(ShadowToast.showedToast("请先阅读并同意协议"));
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        Screen.tap(login, "check_agree");
        Screen.tap(login, "ll_phone");
        InPutPhoneActivity input = Screen.next(InPutPhoneActivity.class);
        // The phone screen has its own agreement box, which must be ticked as well.
        Screen.tap(input, "check_agree");
        type(input, "et_input_phone", phone);
        Screen.tap(input, "iv_next");
        InPutCodeActivity code = Screen.next(InPutCodeActivity.class);
        assertEquals("短信已发送至+86 " + phone, Screen.<TextView>view(code, "tv_getPhone").getText().toString());
        return code;
    }

    static HomeActivity loggedIn(String phone) {
        App.userInfoSp.edit().putString("Authentication", Backend.login(phone)).commit();
        HomeActivity home = HomeActivityTest.launch();
        assertTrue(HomeActivityTest.openTab(home, 4));
        // Waits until the name arrives from the server, so callers can read or tap my-center views
        // straight away.
        Screen.settle(3000, () -> LoginTest.<TextView>inMyCenter(home, "tv_name").getText().length() > 0);
        return home;
    }

    @Test
    public void memberLogsInWithSmsCode() throws Exception {
        HomeActivity home = HomeActivityTest.launch();
        java.util.List<String> sent = Screen.sentUrls();
        InPutCodeActivity code = askCode(home, "13800000002");
        // The requests made while asking for a code must include the phone check and the SMS send.
        Screen.sentSecurely(sent, "telCheckHave", "sms/sendV2");
        // Picks a code that cannot be the real one: 1111 when the real code is 0000, otherwise
        // 0000.
        type(code, "edit_underline", Backend.lastSmsCode("13800000002").equals("0000") ? "1111" : "0000");
        assertEquals("验证码错误或已失效", popup("tv_message_content").getText().toString());
        // A refused code stores no token.
        assertEquals("", token());

        type(code, "edit_underline", Backend.lastSmsCode("13800000002"));
        Screen.settle(5000, code::isFinishing);
        assertTrue(code.isFinishing());
        // Phone 13800000002 is member 102 on the reset backend.
        assertEquals("102", App.userInfoSp.getString("memberId", ""));
        assertEquals(View.GONE, Screen.view(home, "rl_not_login_view").getVisibility());
        assertTrue(HomeActivityTest.openTab(home, 4));
        Screen.settle(3000, () -> LoginTest.<TextView>inMyCenter(home, "tv_name").getText().length() > 0);
        assertEquals("小美爱生活", LoginTest.<TextView>inMyCenter(home, "tv_name").getText().toString());
        // Code 0 means the server accepts the stored token.
        assertEquals(0, member(token()).get("code").getAsInt());
    }

    @Test
    public void newMemberIsInvitedAndBindsACard() throws Exception {
        HomeActivity home = HomeActivityTest.launch();
        InPutCodeActivity code = askCode(home, "13912345678");
        type(code, "edit_underline", Backend.lastSmsCode("13912345678"));
        InPutsloganActivity slogan = Screen.next(InPutsloganActivity.class);
        // The token is already stored on the invitation screen, before an invitation code or card
        // is given.
        assertFalse(token().isEmpty());
        assertEquals("若当前无邀请口令，请输入CX8888", Screen.<TextView>view(slogan, "tv_kouling").getText().toString());
        type(slogan, "et_logan", "CX8888");
        assertEquals("138****0001", Screen.<TextView>view(slogan, "tv_phone").getText().toString());
        Screen.tap(slogan, "iv_next");
        BindMembersActivity card = Screen.next(BindMembersActivity.class);
        type(card, "et_kahao", "VIP2020");
        Screen.tap(card, "button");
        BindMembersTwoActivity password = Screen.next(BindMembersTwoActivity.class);
        type(password, "et_password", "654321");                                    // a wrong password is refused
        Screen.tap(password, "button");
        Screen.settle(3000, () -> "会员卡密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("会员卡密码错误", ShadowToast.getTextOfLatestToast());
        // A refused card password starts no next screen.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        type(password, "et_password", "123456");
        Screen.tap(password, "button");
        HomeActivity back = Screen.next(HomeActivity.class);
        assertEquals(View.GONE, Screen.view(back, "rl_not_login_view").getVisibility());
        JsonObject me = member(token()).getAsJsonObject("data");
        // After binding, the server has the member under parent 101 with the card number that was
        // typed.
        assertEquals("101", me.get("parentId").getAsString());
        assertEquals("VIP2020", me.get("membershipCard").getAsString());
    }

    @Test
    public void weChatLoginIsRefusedThenANewWeChatUserBindsHisPhone() throws Exception {
        Mine.installWeChat();
        HomeActivityTest.openTab(HomeActivityTest.launch(), 4);
        LoginActivity login = Screen.next(LoginActivity.class);
        Screen.tap(login, "check_agree");
        Screen.tap(login, "ll_weChat");
        Intent toWeChat = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // The request sent to the chat app is rebuilt from the intent extras to check its scope
        // and state.
        SendAuth.Req req = new SendAuth.Req(toWeChat.getExtras());
        assertEquals("snsapi_userinfo", req.scope);
        assertEquals("wechat_sdk_demo_test", req.state);

        SendAuth.Resp refused = new SendAuth.Resp();
        refused.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        Mine.answerFromWeChat(refused);
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        // A denied answer stores no token.
        assertEquals("", token());

        Screen.tap(login, "ll_weChat");
        SendAuth.Resp granted = new SendAuth.Resp();
        granted.errCode = BaseResp.ErrCode.ERR_OK;
        // A code for a user the server does not know leads to binding a phone, which reuses
        // InPutPhoneActivity with a different heading.
        granted.code = "wxnew1";
        Mine.answerFromWeChat(granted);
        InPutPhoneActivity bind = Screen.next(InPutPhoneActivity.class);
        assertEquals("绑定手机号", Screen.<TextView>view(bind, "tv_wenan").getText().toString());
        Screen.tap(bind, "check_agree");
        type(bind, "et_input_phone", "13800000002");
        Screen.tap(bind, "iv_next");
        InPutCodeActivity code = Screen.next(InPutCodeActivity.class);
        type(code, "edit_underline", Backend.lastSmsCode("13800000002"));
        Screen.settle(5000, code::isFinishing);
        // After the code is accepted, the login screen itself finishes, not just the code screen.
        assertTrue(login.isFinishing());
        assertEquals("102", App.userInfoSp.getString("memberId", ""));
        String unionid = App.userInfoSp.getString("unionid", "");
        assertTrue(unionid.startsWith("wxu"));
        // The unionid stored by the app must equal the wxOpenId the server saved for member 102.
        assertEquals(unionid, member(token()).getAsJsonObject("data").get("wxOpenId").getAsString());
    }

    @Test
    public void nicknameChangeShowsOnMyCenterAndServer() throws Exception {
        HomeActivity home = loggedIn("13800000002");
        inMyCenter(home, "iv_pic").performClick();
        Screen.tap(Screen.next(MyInfoActivity.class), "tv_nice_name");
        ModifyNicknameActivity modify = Screen.next(ModifyNicknameActivity.class);
        assertEquals("小美爱生活", Screen.<TextView>view(modify, "et_name").getText().toString());
        // The name is typed with spaces around it; both the page and the server must end up with
        // it trimmed.
        type(modify, "et_name", " 新名字 ");
        Screen.tap(modify, "btn_modify_name");
        Screen.settle(3000, modify::isFinishing);
        Screen.settle(3000, () -> LoginTest.<TextView>inMyCenter(home, "tv_name").getText().toString().equals("新名字"));
        assertEquals("新名字", LoginTest.<TextView>inMyCenter(home, "tv_name").getText().toString());
        assertEquals("新名字", member(token()).getAsJsonObject("data").get("nickName").getAsString());
    }

    @Test
    public void logOutEndsTheSession() throws Exception {
        HomeActivity home = loggedIn("13800000002");
        // The old token is kept so that, after logout, the server can be asked whether it still
        // accepts it.
        String old = token();
        inMyCenter(home, "ll_shezhi").performClick();
        SetUpActivity setUp = Screen.next(SetUpActivity.class);
        Screen.tap(setUp, "tv_tuichu");
        // Logout goes through a confirmation pop-up before the token is cleared.
        popup("tv_message_pop_sure").performClick();
        Screen.settle(5000, () -> token().isEmpty() && setUp.isFinishing());
        assertEquals("", token());
        assertTrue(HomeActivityTest.tab(home, 0).isSelected());
        assertEquals(View.VISIBLE, Screen.view(home, "rl_not_login_view").getVisibility());
        // Code 4 means the server no longer accepts the old token.
        assertEquals(4, member(old).get("code").getAsInt());
    }

    @Test
    public void endedSessionAsksToLogInAgain() {
        // A token the server does not know makes the app show the login-expired pop-up as soon as
        // home launches.
        App.userInfoSp.edit().putString("Authentication", "no-such-token").commit();
        HomeActivity home = HomeActivityTest.launch();
        assertEquals("登录已失效，请重新登录", popup("tv_message_content").getText().toString());
        // Tapping the pop-up's action clears the token.
        popup("tv_message_click_info").performClick();
        Screen.settle(5000, () -> token().isEmpty());
        // After the token is cleared, a short extra pause lets the home screen show its logged-out
        // view before it is checked.
        Screen.settle(500);
        assertEquals("", token());
        assertEquals(View.VISIBLE, Screen.view(home, "rl_not_login_view").getVisibility());
    }
}
