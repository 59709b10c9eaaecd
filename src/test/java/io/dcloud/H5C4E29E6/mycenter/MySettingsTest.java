package io.dcloud.H5C4E29E6.mycenter;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Switch;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import backend.Backend;
import io.dcloud.H5C4E29E6.HomeActivity;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.Screen;
import io.dcloud.H5C4E29E6.ui.home.activity.RichEditTextActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.AboutUsActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.AccountActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.AppSetUpActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.ChangePhoneActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.ContactUsActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.LoginDeviceActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.SetMessageSwitchActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.SetUpActivity;

import static io.dcloud.H5C4E29E6.mycenter.Mine.rows;
import static io.dcloud.H5C4E29E6.mycenter.Mine.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings and its screens: privacy, contact, about, update check, notifications, account (phone, WeChat, deletion), devices. */
@RunWith(RobolectricTestRunner.class)
public class MySettingsTest {

    @Before
    public void setUp() throws Exception {
        Mine.reset();
    }

    static String shown(android.app.Activity screen) {
        // Returns the described text of the whole window, which the tests search with contains and
        // indexOf.
        return Screen.describe(screen.getWindow().getDecorView());
    }

    @Test
    public void settingsOpenPrivacyContactAboutAndCheckUpdates() throws Exception {
        HomeActivity home = Mine.loggedIn("13800000002");
        AboutUsActivity about = Mine.open(home, "ll_guanyu", AboutUsActivity.class);
        Screen.settle(3000, () -> shown(about).contains("畅享"));
        assertEquals("关于我们", text(about, "toolbar_tv_title"));

        SetUpActivity setUp = Mine.open(home, "ll_shezhi", SetUpActivity.class);
        // Screens opened from setUp stay on top in Robolectric, but setUp's own views can still be
        // tapped later, as the steps below do.
        Screen.tap(setUp, "rl_6");
        AppSetUpActivity privacy = Mine.waitFor(AppSetUpActivity.class);
        Screen.tap(privacy, "rl_yinsi");
        RichEditTextActivity policy = Mine.waitFor(RichEditTextActivity.class);
        Screen.settle(3000);
        assertEquals("隐私政策", text(policy, "toolbar_tv_title"));

        Screen.tap(setUp, "rl_9");
        ContactUsActivity contact = Mine.waitFor(ContactUsActivity.class);
        Screen.settle(3000);
        assertEquals("联系我们", text(contact, "toolbar_tv_title"));

        Screen.tap(setUp, "rl_10");
        Screen.settle(3000, () -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        Screen.tap(setUp, "tv_qchuancun");
        // Clearing the cache updates tv_huancun at once, without a wait.
        assertEquals("0M", text(setUp, "tv_huancun"));
    }

    @Test
    public void aNewerVersionIsDownloadedAndItsApkInstalled() throws Exception {
        Screen.freshFileProvider();
        HomeActivity home = Mine.loggedIn("13800000002");
        SetUpActivity setUp = Mine.open(home, "ll_shezhi", SetUpActivity.class);
        // The newer release is published after the settings screen opens, so only the tap on rl_10
        // sees it.
        Backend.release(2, "1.1");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screen.tap(setUp, "rl_10");
        Screen.settle(3000, () -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        assertEquals("V1.1", ((TextView) Mine.popup("tv_update_version")).getText().toString());
        Mine.popup("tv_update_now").performClick();                  // 立即更新
        Intent install = Mine.started();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        try (InputStream apk = setUp.getContentResolver().openInputStream(install.getData())) {
            assertEquals("apk 1.1", new String(apk.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void notificationSwitchesFollowTheServer() throws Exception {
        HomeActivity home = Mine.loggedIn("13800000002");
        // The request list is captured after login, before the settings screens open.
        List<String> sent = Screen.sentUrls();
        SetUpActivity setUp = Mine.open(home, "ll_shezhi", SetUpActivity.class);
        Screen.tap(setUp, "rl_11");
        SetMessageSwitchActivity switches = Mine.waitFor(SetMessageSwitchActivity.class);
        assertTrue(Screen.<Switch>view(switches, "switch_message_all").isChecked());
        View list = Screen.view(switches, "recycler_notifications");
        List<?> forums = rows(list);
        assertEquals(3, forums.size());
        Mine.tapRow(list, 0, null);
        Switch first = Mine.find(list, "switch_notification");
        assertTrue(first.isChecked());
        first.setChecked(false);                                     // the member turns the first one off
        // The list reloads with a new data list, so the wait compares references rather than
        // contents.
        Screen.settle(3000, () -> rows(list) != forums);
        String forum = Mine.table("forums").get(0).get("id").getAsString();
        assertTrue(Mine.me().get("forumOff" + forum).getAsBoolean());
        Mine.tapRow(list, 0, null);
        // The row is tapped again to lay out the reloaded list before its switch is read.
        assertFalse(((Switch) Mine.find(list, "switch_notification")).isChecked());
        Screen.sentSecurely(sent, "forum/getListWithEnable", "forum/close");
    }

    @Test
    public void phoneIsChangedWithTheNewNumbersCode() throws Exception {
        HomeActivity home = Mine.loggedIn("13800000002");
        List<String> sent = Screen.sentUrls();
        SetUpActivity setUp = Mine.open(home, "ll_shezhi", SetUpActivity.class);
        Screen.tap(setUp, "rl_5");
        AccountActivity account = Mine.waitFor(AccountActivity.class);
        Screen.settle(3000, () -> text(account, "tvTel").equals("138****0002"));
        assertEquals("138****0002", text(account, "tvTel"));
        Screen.tap(account, "rl_1");
        ChangePhoneActivity change = Mine.waitFor(ChangePhoneActivity.class);
        assertEquals("当前手机号 138****0002", text(change, "tv_old_phone"));
        // Seven digits fail the screen's own number check, so no code is sent.
        Mine.type(change, "et_phone", "1391234");
        Screen.tap(change, "tv_get_code");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        Mine.type(change, "et_phone", "13912345678");
        Screen.tap(change, "tv_get_code");
        Screen.settle(3000, () -> Backend.lastSmsCode("13912345678") != null);
        String code = Backend.lastSmsCode("13912345678");
        // The typed code is always different from the one sent ("1111" if the sent code is "0000",
        // otherwise "0000"), so the first submission must fail and the number stays unchanged.
        Mine.type(change, "et_code", code.equals("0000") ? "1111" : "0000");
        Screen.tap(change, "button");
        Screen.settle(3000);
        assertEquals("13800000002", Mine.me().get("telephone").getAsString());
        Mine.type(change, "et_code", code);
        Screen.tap(change, "button");
        Screen.settle(3000, change::isFinishing);
        assertEquals("更换成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13912345678", Mine.me().get("telephone").getAsString());
        Screen.sentSecurely(sent, "vipmember.example/vip/member/getById", "sms/sendV2");
    }

    @Test
    public void weChatIsBoundAndUnbound() throws Exception {
        HomeActivity home = Mine.loggedIn("13800000002");
        SetUpActivity setUp = Mine.open(home, "ll_shezhi", SetUpActivity.class);
        Screen.tap(setUp, "rl_5");
        AccountActivity account = Mine.waitFor(AccountActivity.class);
        // Before binding, the account screen shows 未设置, which is loaded asynchronously.
        Screen.settle(3000, () -> text(account, "tvWeixinBind").equals("未设置"));
        Screen.tap(account, "rl_2");
        // Mine.installWeChat is not called, so the SDK finds no WeChat and the tap stops at a
        // toast.
        assertEquals("您未安装微信，请先安装再重试!", ShadowToast.getTextOfLatestToast());

        SendAuth.Resp resp = new SendAuth.Resp();                    // WeChat's answer, as WXEntryActivity posts it
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wxcode1";
        EventBus.getDefault().post(resp);
        Screen.settle(5000, () -> text(account, "tvWeixinBind").equals("已绑定"));
        assertEquals("已绑定", text(account, "tvWeixinBind"));
        assertFalse(Mine.me().get("wxOpenId").getAsString().isEmpty());

        Screen.tap(account, "rl_2");
        // Once WeChat is bound, the same row asks for confirmation, and the positive button
        // unbinds it.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.settle(5000, () -> text(account, "tvWeixinBind").equals("未设置"));
        assertEquals("", Mine.me().get("wxOpenId").getAsString());
    }

    @Test
    public void accountIsDeletedOnlyWhenConfirmed() throws Exception {
        HomeActivity home = Mine.loggedIn("13800000002");
        SetUpActivity setUp = Mine.open(home, "ll_shezhi", SetUpActivity.class);
        Screen.tap(setUp, "rl_5");
        AccountActivity account = Mine.waitFor(AccountActivity.class);
        Screen.tap(account, "rl_4");
        // Cancelling sends nothing: the screen stays open and the member still exists.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screen.settle(2000);
        assertFalse(account.isFinishing());
        assertEquals("13800000002", Mine.me().get("telephone").getAsString());

        String token = Mine.token();
        // The valid token is saved first and restored after the refusal, so the last step can
        // still delete the member.
        App.userInfoSp.edit().putString("Authentication", "expired").commit();   // the server refuses: nothing is deleted
        Screen.tap(account, "rl_4");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.settle(3000, () -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(account.isFinishing());
        App.userInfoSp.edit().putString("Authentication", token).commit();
        assertEquals("13800000002", Mine.me().get("telephone").getAsString());

        Screen.tap(account, "rl_4");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("注销账号后，该账号下所有数据都会被清空且无法恢复，请谨慎操作!!!", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.settle(5000, account::isFinishing);
        assertTrue(account.isFinishing());
        assertEquals("", Mine.token());
        assertTrue(Mine.table("members").stream().noneMatch(m -> Mine.s(m, "telephone").equals("13800000002")));
        Screen.settle(1000);
        assertEquals(View.VISIBLE, Screen.view(home, "rl_not_login_view").getVisibility());
    }

    @Test
    public void loginDevicesAreListedNewestFirst() throws Exception {
        HomeActivity home = Mine.loggedIn("13800000002");
        Mine.api("vip/memberLoginLog/addOrUpdateLog", Mine.token(), "loginType", "android", "phoneId", "p1", "phoneModel", "M1", "phoneName", "旧手机");
        // The pause makes the two log entries' times differ, so newest-first has one definite
        // order.
        Thread.sleep(1100);
        Mine.api("vip/memberLoginLog/addOrUpdateLog", Mine.token(), "loginType", "android", "phoneId", "p2", "phoneModel", "M2", "phoneName", "新手机");
        SetUpActivity setUp = Mine.open(home, "ll_shezhi", SetUpActivity.class);
        Screen.tap(setUp, "rl_5");
        AccountActivity account = Mine.waitFor(AccountActivity.class);
        Screen.tap(account, "rl_5");
        LoginDeviceActivity devices = Mine.waitFor(LoginDeviceActivity.class);
        Screen.settle(3000, () -> text(devices, "tv_devices_count").equals("最近登录设备（2）"));
        assertEquals("最近登录设备（2）", text(devices, "tv_devices_count"));
        // On failure the message is the whole shown text, so the order the screen used can be
        // seen.
        assertTrue(shown(devices), shown(devices).indexOf("新手机") < shown(devices).indexOf("旧手机"));

        App.userInfoSp.edit().putString("Authentication", "expired").commit();   // the server refuses the list: the error page shows
        Screen.tap(account, "rl_5");
        LoginDeviceActivity refused = Mine.waitFor(LoginDeviceActivity.class);
        // With the expired token, a second device screen is opened, and its status layout shows
        // the error page. The boolean that Screen.settle returns is asserted directly.
        assertTrue(Screen.settle(3000, () -> refused.statusLayoutManager.getErrorLayout().isShown()));
    }
}
