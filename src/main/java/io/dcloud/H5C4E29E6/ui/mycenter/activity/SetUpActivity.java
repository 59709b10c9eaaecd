/*
 * Drives a settings screen that opens the account, app-setting, contact and message-switch
 * screens, checks for updates, clears Glide's disk cache and logs the user out. onCreate sets the
 * layout, binds the views and fills in the cache size and the version label. onViewClicked sends
 * each bound click to its action. Logging out asks for confirmation in a popup, then posts to the
 * server with the stored token. Whatever the server answers, it clears the saved login data, opens
 * HomeActivity, broadcasts a UserExitLoginEvent and closes this screen.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.dcloud.H5C4E29E6.HomeActivity;
import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.event.UserExitLoginEvent;
import io.dcloud.H5C4E29E6.utils.GlideCacheUtil;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.PackageUtils;
import io.dcloud.H5C4E29E6.widget.MessagePopUpWindow;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class SetUpActivity extends BaseActivity {
    private static final String TAG = "SetUpActivity";
    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.rl_10)
    RelativeLayout rl10;
    @BindView(R.id.tv_qchuancun)
    TextView tv_qchuancun;
    @BindView(R.id.tv_huancun)
    TextView tv_huancun;
    @BindView(R.id.tv_tuichu)
    QMUIAlphaButton tv_tuichu;
    @BindView(R.id.rl_6)
    RelativeLayout rl6;
    @BindView(R.id.rl_5)
    RelativeLayout rl5;
    @BindView(R.id.tv_setup_version)
    TextView tv_setup_version;
    @BindView(R.id.rl_9)
    RelativeLayout rl9;
    private File imageFile;
    private RxPermissions rxPermissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_up);
        ButterKnife.bind(this);
        rxPermissions = new RxPermissions(this);
        initView();
    }

    private void initView() {
        toolbarTvTitle.setText("设置");
        // The cache size is joined with an empty string only to turn it into text for the label.
        tv_huancun.setText(GlideCacheUtil.getInstance().getCacheSize(mContext) + "");
        // The version name gets a V in front, so a version name of 1.2.0 shows as V1.2.0.
        tv_setup_version.setText("V" + PackageUtils.getVersionName(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The listener is attached only to views whose ids are in this list. A case in the switch
     * below runs only if its view's id is listed here.
     */
    @OnClick({2131297680, 2131297476, 2131297477, 2131297480, 2131297470, 2131298167, 2131297893, 2131298057,
            2131297471, 2131297472})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.rl_5:
                startActivity(new Intent(mContext, AccountActivity.class));
                break;
            case R.id.rl_6:
                startActivity(new Intent(mContext, AppSetUpActivity.class));
                break;

            case R.id.rl_9: //联系我们
                startActivity(new Intent(mContext, ContactUsActivity.class));
                break;
            case R.id.rl_10://版本号 检查更新
                PackageUtils.getLatestVersion(this, rl6, false);
                break;
            case R.id.tv_qchuancun:
                // just(1) emits a single item, and observeOn moves the accept call onto an IO
                // thread, because Glide's clearDiskCache has to run off the main thread.
                Observable.just(1)
                        .observeOn(Schedulers.io())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                Glide.get(mContext).clearDiskCache();
                            }
                        });
                // The label is set to 0M at once, without waiting for the background clear to
                // finish.
                tv_huancun.setText("0M");
                break;
            case R.id.tv_tuichu:
                // The popup is anchored on the title view. Only the confirm choice calls loginout;
                // cancel does nothing.
                new MessagePopUpWindow(SetUpActivity.this, toolbarTvTitle, "提示", "确定退出登录?", "", "取消", "确定", new MessagePopUpWindow.OnMessagePopClickListener() {
                    @Override
                    public void onSurceClick() {
                        loginout();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });

                break;
            case R.id.rl_11:
                startActivity(new Intent(this, SetMessageSwitchActivity.class));
                break;
        }
    }

    private void loginout() {
        OkHttpClient client = new OkHttpClient();
        // The form body is empty, so the request carries only the stored Authorization header; if
        // no token is saved, an empty header value is sent.
        FormBody body = new FormBody.Builder().build();
        final Request request = new Request.Builder()
                .url("http://api.server.example/vip/member/dropOut")//请求的url
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .post(body)
                .build();
        final Call call = client.newCall(request);
        // enqueue runs the call asynchronously, and OkHttp delivers these callbacks on its own
        // worker thread, not the main thread.
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, "退出登录失败了--------------->");
                // Both the token and the level are removed, and commit writes the change
                // synchronously before the home screen is started.
                App.userInfoSp.edit().remove("Authentication").remove("level").commit();
                startActivity(new Intent(mContext, HomeActivity.class));
                // The event lets subscribers elsewhere react to the logout, with true as its flag.
                EventBus.getDefault().post(new UserExitLoginEvent(true));
                finish();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtils.e(TAG, "退出登录成功了--------------->");
                App.userInfoSp.edit().remove("Authentication").remove("level").commit();
                startActivity(new Intent(mContext, HomeActivity.class));
                EventBus.getDefault().post(new UserExitLoginEvent(true));
                finish();
            }

        });
    }
}
