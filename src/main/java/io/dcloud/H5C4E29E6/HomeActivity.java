/*
 * Hosts five bottom-tab pages in one container and swaps them by hiding and showing, with
 * changeTable choosing the page and setCurrentFragment running the transaction. The
 * "Authentication" string in App.userInfoSp counts as the login state. It decides whether the
 * not-logged-in banner shows, whether tabs 1 to 4 open, and whether the profile requests run.
 * EventBus events posted elsewhere can switch tabs, refresh the pages after login, or start the QR
 * scanner, whose result returns through onActivityResult. onCreate must bind views before initView
 * and initTab touch them, and it registers EventBus last.
 */
package io.dcloud.H5C4E29E6;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.devil.library.camera.util.LogUtil;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.squareup.okhttp.Request;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.app.SDKUtils;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.FragCommunity;
import io.dcloud.H5C4E29E6.ui.home.fragment.FragInsurance;
import io.dcloud.H5C4E29E6.ui.home.fragment.FragMain;
import io.dcloud.H5C4E29E6.ui.mall.event.GoInsureSafeEvent;
import io.dcloud.H5C4E29E6.ui.mall.event.GoMallEvent;
import io.dcloud.H5C4E29E6.ui.mall.event.GocommunityEvent;
import io.dcloud.H5C4E29E6.ui.mall.event.MyEvent;
import io.dcloud.H5C4E29E6.ui.mall.event.ScanCodeEvent;
import io.dcloud.H5C4E29E6.ui.mall.fragment.FragMall;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.MyCenterBean;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.MyVipBean;
import io.dcloud.H5C4E29E6.ui.mycenter.event.UseLoginSucEvent;
import io.dcloud.H5C4E29E6.ui.mycenter.event.UserExitLoginEvent;
import io.dcloud.H5C4E29E6.ui.mycenter.fragment.FragMyCenter;
import io.dcloud.H5C4E29E6.utils.HandleUtils;
import io.dcloud.H5C4E29E6.utils.HttpTools;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.PackageUtils;
import io.dcloud.H5C4E29E6.utils.ScreenUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.widget.SerachPopWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends BaseActivity {
    private static final String TAG = "HomeActivity";
    @BindView(R.id.frame_main_containt)
    FrameLayout frame_main_containt;
    @BindView(R.id.tabSegment)
    QMUITabSegment tabSegment;

    /**
     * Banner shown while no token is stored; a tap on it goes to onViewClicked.
     */
    @BindView(R.id.rl_not_login_view)
    RelativeLayout rlNotLoginView;//没有登录现在显示的信息
    @BindView(R.id.rl_view_lay)
    RelativeLayout rl_view_lay;

    private Unbinder unbinder;
    /**
     * Time of the last unconsumed back press, starting at 0, so the first press always shows the
     * toast instead of exiting.
     */
    private long exitTime;//退出的时间
    /**
     * Index last passed to changeTable; the tab click handler falls back to it when the login
     * check fails.
     */
    private int lastTab;// 底部栏标识  初始值为0
    /**
     * Keys for reading saved fragments out of the state bundle; they differ from the one-letter
     * tags ("H", "I", "S", "C", "M") used in fragment transactions.
     */
    private static final String frag_main = "frag_main";
    private static final String frag_insure = "frag_insure";
    private static final String frag_mall = "frag_mall";
    private static final String frag_community = "frag_community";
    private static final String frag_mine = "frag_mine";
    private FragMain fragmain;        // 首页
    private FragInsurance fragInsurance; // 保障
    private FragMall fragmall;// 商城
    private FragCommunity fragcommunity;// 社区
    private FragMyCenter fragmycenter;// 我的
    /**
     * Fragments that setCurrentFragment has put in the container; on every switch, each entry
     * whose tag differs from the target is hidden.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Request code for the scanner activity, matched again in onActivityResult.
     */
    private int REQUEST_CODE_SCAN = 0x123;//扫码回传的标记
    /**
     * Set after the first window focus change, so the latest-version check runs once per activity
     * instance.
     */
    private boolean isFristRequest;


    /**
     * 初始化底部tab标签
     */
    private final int drawables[] = {
            R.drawable.icon_shouye2,// 首页
            R.drawable.icon_baoxian2,// 保障
            R.drawable.icon_shangcheng2,// 商城
            R.drawable.icon_shequ2, // 社区
            R.drawable.icon_wode2 // 我的

    };
    /**
     * 初始化底部选中tab标签
     */
    private final int drawables_select[] = {
            R.drawable.icon_shouye1,
            R.drawable.icon_baoxian1,
            R.drawable.icon_shangcheng1,
            R.drawable.icon_shequ1,
            R.drawable.icon_wode1
    };
    /**
     * Tab labels, parallel to drawables and drawables_select by index 0 to 4; initTab loops over
     * drawables.length, so all three arrays need that many entries.
     */
    private final String text[] = {
            "首页",
            "保障",
            "商城",
            "社区",
            "我的"
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Binding has to come before initView and initTab, which read rlNotLoginView and
        // tabSegment.
        unbinder = ButterKnife.bind(this);
        SDKUtils.getInstance(this).initSDK();
        initView();
        initTab();
        // Runs after initTab, so the tab strip already exists when the first page is shown.
        initFragment(savedInstanceState);
        // Registers for events here; sticky events of a subscribed type posted before this point
        // are delivered right at registration.
        initSDK();

        //如果本地没有保存token 就不显示个人信息获取网络请求
        if (!TextUtils.isEmpty(App.userInfoSp.getString("Authentication", ""))) {
            //获取个人信息
            getMyCenterData();
            // Both requests run at once and both callbacks write "headUrl" and "level", so
            // whichever response arrives last sets those values.
            getMyCenterDataDetail();
        }

    }

    /**
     * 清空剪切板内容
     */
    public static void clearClipboard() {
        // 获取系统剪贴板
        ClipboardManager clipboard = (ClipboardManager) App.mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // getSystemService can return null, so the clipboard is touched only when it exists.
        if (clipboard != null) {
            // 设置一个空的ClipData对象
            try {
                ClipData clipData = clipboard.getPrimaryClip();
                clipboard.setPrimaryClip(clipData);
                // Putting an empty plain-text clip in place means the next initClipboard finds
                // empty text and shows no popup.
                ClipData newClip = ClipData.newPlainText(null, "");
                clipboard.setPrimaryClip(newClip);
                LogUtils.e(TAG, "清空剪贴板");
            } catch (Exception e) {
                // Any clipboard failure is logged and swallowed, so callers never see it.
                LogUtils.e(TAG, "Exception=" + e.getMessage());
                e.printStackTrace();
            }
        }


    }


    /**
     * Runs on each window focus gain and reads only the first clip item; non-empty text opens
     * SerachPopWindow over the container, and either button clears the clipboard so the same text
     * is not offered again.
     */
    private void initClipboard() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = cmb.getPrimaryClip();
        // ②通过剪贴板管理器获取剪贴板里的剪贴内容。也就是获取剪贴板的剪贴数据集
        if (cmb.hasPrimaryClip() && clipData != null && clipData.getItemCount() > 0) {
            // ③从数据集中获取（粘贴）第一条内容，并将其数据内容转成文本字符串
            String text = String.valueOf(clipData.getItemAt(0).getText());
            LogUtils.e(TAG, "text: " + text);
            if (!TextUtils.isEmpty(text)) {
                //弹出页面 显示剪切板里面的内容
                new SerachPopWindow(HomeActivity.this, frame_main_containt, text, false, new SerachPopWindow.onPopClickListener() {
                    @Override
                    public void onCancel() {
                        clearClipboard();
                    }

                    @Override
                    public void onSure() {
                        clearClipboard();
                    }
                });
            }
        }
    }

    /**
     * The banner is visible exactly when the stored token is empty.
     */
    private void initView() {
        if (TextUtils.isEmpty(App.userInfoSp.getString("Authentication", ""))) {
            rlNotLoginView.setVisibility(View.VISIBLE);
        } else {
            rlNotLoginView.setVisibility(View.GONE);
        }
    }


    /**
     * 显示登录界面
     *
     * @param isClick
     */
    private void showLoginClickView(boolean isClick) {
        // true shows the banner (after logout); false hides it (still logged in or just logged
        // in).
        if (isClick) {//点击了退出
            rlNotLoginView.setVisibility(View.VISIBLE);
        } else {
            rlNotLoginView.setVisibility(View.GONE);
        }
    }

    private void initSDK() {
        // EventBus refuses to register the same subscriber twice, so the check keeps repeat calls
        // harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            Log.d(TAG, "开始订阅了 EventBus");
            EventBus.getDefault().register(this);
        }
    }

    /**
     * With saved state, fragments are looked up by the frag_* keys and the first tab is reopened;
     * without it, a fresh first page is shown.
     */
    private void initFragment(Bundle savedInstanceState) {
        if (null != savedInstanceState) {
            LogUtil.e(TAG, "savedInstanceState != null进入到这个方法");
            //恢复fragments栈

            fragmain = (FragMain) getSupportFragmentManager().getFragment(savedInstanceState, frag_main);
            fragInsurance = (FragInsurance) getSupportFragmentManager().getFragment(savedInstanceState, frag_insure);
            fragmall = (FragMall) getSupportFragmentManager().getFragment(savedInstanceState, frag_mall);
            fragcommunity = (FragCommunity) getSupportFragmentManager().getFragment(savedInstanceState, frag_community);
            fragmycenter = (FragMyCenter) getSupportFragmentManager().getFragment(savedInstanceState, frag_mine);

            if (fragmain != null) {
                LogUtil.e(TAG, "fragmain 不为空111111");
                fragmentList.add(fragmain);
            } else {
                LogUtil.e(TAG, "fragmain 是空的0000");
            }
            if (fragInsurance != null)
                fragmentList.add(fragInsurance);
            if (fragmall != null)
                fragmentList.add(fragmall);
            if (fragcommunity != null)
                fragmentList.add(fragcommunity);
            if (fragmycenter != null)
                fragmentList.add(fragmycenter);


            // After restoring, the app always reopens tab 0 with isInit true, which takes the
            // replace path in setCurrentFragment.
            int currentTabIndex = 0;
            fragmentList.clear();

            // 恢复fragment页面
            changeTable(currentTabIndex, true);
        } else {
            // On a fresh start, changeTable(0, false) creates FragMain and adds it under tag "H".
            changeTable(0, false);
            if (fragmain == null) {
                fragmain = new FragMain();
            }
        }

    }

    //设置tabSegment的图标的大小
    private void initTab() {
        //适配不同分辨率
        int iconSize = ScreenUtils.dipTopx(mContext, 20);
        // Each of the five tabs gets a normal and a selected icon from the matching index of the
        // two drawable arrays.
        for (int i = 0; i < drawables.length; i++) {
            Drawable normal = ContextCompat.getDrawable(mContext, drawables[i]);
            Drawable selected = ContextCompat.getDrawable(mContext, drawables_select[i]);
            // Both icons get the same 20dp square bounds, so they draw at one size on every screen
            // density.
            normal.setBounds(0, 0, iconSize, iconSize);
            selected.setBounds(0, 0, iconSize, iconSize);
            tabSegment.addTab(new QMUITabSegment.Tab(
                    normal,
                    selected,
                    text[i], false, false));
        }
        // Only moves the highlight; the first page itself is shown by initFragment.
        tabSegment.selectTab(0); // 默认显示第一页
        tabSegment.setHasIndicator(false); // 不显示指示器
        tabSegment.setDefaultNormalColor(Color.parseColor("#9D9D9D"));
        tabSegment.setDefaultSelectedColor(Color.parseColor("#0044FE"));

        // Fixed mode lays the five tabs out across the bar rather than in a scrolling strip.
        tabSegment.setMode(QMUITabSegment.MODE_FIXED);
        tabSegment.setTabTextSize(ScreenUtils.dipTopx(mContext, 10));
        tabSegment.setBackgroundResource(R.color.white);
        tabSegment.setDefaultTabIconPosition(QMUITabSegment.ICON_POSITION_TOP);

        // Applies the tabs and style settings added above.
        tabSegment.notifyDataChanged();
        tabSegment.setOnTabClickListener(index -> {
            LogUtils.e(TAG, "点击了tab==>" + index);

            // Tabs 1 to 4 need login; when HandleUtils.isLogin returns false, the highlight and
            // page go back to lastTab. For example, tapping tab 3 while on tab 0 while logged out
            // leaves tab 0 showing.
            if (index == 1 || index == 3 || index == 2 || index == 4) {
                if (HandleUtils.isLogin(mContext, true)) {
                    changeTable(index, false);
                } else {
                    //如果跳转到登录界面  返回的时候 还停留在点击的首页
                    tabSegment.selectTab(lastTab);
                    changeTable(lastTab, false);
                }
            } else {
                if (index == 2) {
                    rlNotLoginView.setVisibility(View.GONE);
                } else {
                    // For the home tab, the banner's visibility is worked out again from the
                    // stored token.
                    initView();
                }
                changeTable(index, false);
            }


        });

    }


    /**
     * Records lastTab first, creates the page for the index on first use, then shows it under its
     * tag; for example, index 2 builds FragMall if it is null and shows it as "S". An index
     * outside 0 to 4 only updates lastTab.
     */
    private void changeTable(int index, boolean isInit) {
        lastTab = index;
        switch (index) {
            case 0:
                if (null == fragmain) {
                    fragmain = new FragMain();
                    LogUtil.e(TAG, "要创建FragMain");
                }
                setCurrentFragment(fragmain, "H", isInit);
                break;
            case 1:
                if (null == fragInsurance) {
                    fragInsurance = new FragInsurance();
                }
                setCurrentFragment(fragInsurance, "I", isInit);
                break;
            case 2:
                if (null == fragmall) {
                    fragmall = new FragMall();
                }
                setCurrentFragment(fragmall, "S", isInit);
                break;
            case 3:
                if (null == fragcommunity) {
                    fragcommunity = new FragCommunity();
                }
                setCurrentFragment(fragcommunity, "C", isInit);
                break;
            case 4:
                if (null == fragmycenter) {
                    fragmycenter = new FragMyCenter();
                }
                setCurrentFragment(fragmycenter, "M", isInit);
                break;
        }
    }

    /**
     * Goes back to the home tab whenever the login state changes this way; isLoginOut() true shows
     * the banner, false hides it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void positionEvent(UserExitLoginEvent event) {
        tabSegment.selectTab(0);
        changeTable(0, false);
        if (event.isLoginOut()) {

            showLoginClickView(true);
        } else {
            showLoginClickView(false);
        }
    }


    /**
     * Acts only if a token is stored: it refreshes every page already created, hides the banner
     * and fetches the profile again. Pages not yet created load their data when first built.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void loginSucRefresh(UseLoginSucEvent event) {
        if (!TextUtils.isEmpty(App.userInfoSp.getString("Authentication", ""))) {
            if (fragmycenter != null) {
                fragmycenter.initData(true);
                LogUtil.e(TAG, "登录成功了 要刷新 我的 界面的信息");
            }
            if (fragInsurance != null) {
                fragInsurance.initData(true);
                LogUtil.e(TAG, "登录成功了 要刷新 保险 界面的信息");
            }

            if (fragcommunity != null) {
                fragcommunity.initData(true);
                LogUtil.e(TAG, "登录成功了 要刷新 社区 界面的信息");
            }
            if (null != fragmall) {
                fragmall.initData(true);
            }
            if (null != fragmain) {
                fragmain.initData();
            }
            showLoginClickView(false);
            getMyCenterData();//获取我的信息
            getMyCenterDataDetail();//获取我的详细信息
        }
    }

    //去保障
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void positionEvent(GoInsureSafeEvent event) {
        // selectTab moves the highlight and changeTable swaps the page; the same pattern serves
        // the three events below.
        tabSegment.selectTab(1);
        changeTable(1, false);
    }

    //去我的界面
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void positionEvent(MyEvent event) {
        tabSegment.selectTab(4);
        changeTable(4, false);
    }

    //去社区
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void positionEvent(GocommunityEvent event) {
        tabSegment.selectTab(3);
        changeTable(3, false);
    }

    //去商城
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void positionEvent(GoMallEvent event) {
        tabSegment.selectTab(2);
        changeTable(2, false);
    }

    /**
     * 扫一扫
     *
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void scanCodeMethod(ScanCodeEvent event) {
        // Opens the scanner with its settings under the "zxingConfig" extra; the decoded text
        // comes back in onActivityResult under "codedContent".
        Intent intent = new Intent(HomeActivity.this, CaptureActivity.class);
        /*ZxingConfig是配置类
         * 设置提示音、震动、扫描框颜色等
         * */
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(true);
        config.setShake(true);
        config.setDecodeBarCode(true);
        config.setReactColor(R.color.colorAccent);
        config.setFrameLineColor(R.color.colorAccent);
        config.setScanLineColor(R.color.colorAccent);
        // Limits scanning to the frame rather than the whole preview.
        config.setFullScreenScan(false);
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }


    /**
     * 页面之间的切换
     *
     * @param fragment                        要显示的页面
     * @param tag                             标记
     * @param from_sava_intent_landing_change 是从保存的后横竖屏切换而进入
     */
    private void setCurrentFragment(Fragment fragment, String tag, boolean from_sava_intent_landing_change) {
        // Builds one transaction that adds the page if needed, hides every other listed page,
        // shows the target, then commits and runs it at once.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();


        LogUtil.e(TAG,"tag = " + tag + " fragment.isAdded()=" + fragment.isAdded() + " getSupportFragmentManager().findFragmentByTag(tag)=" + getSupportFragmentManager().findFragmentByTag(tag));

        // On the restore path, replace clears whatever the container holds and puts this page in,
        // but only if this instance is not already added.
        if (from_sava_intent_landing_change) {//从横竖屏中切换走的
            if (!fragment.isAdded()) {
                ft.replace(R.id.frame_main_containt, fragment, tag);
                LogUtils.e(TAG, "第二次添加了fragment-->" + tag);
                fragmentList.add(fragment);
            }
        } else {
            // Adds only when neither this instance nor any fragment with the same tag is present,
            // so repeat switches never stack duplicate pages.
            if (!fragment.isAdded() && getSupportFragmentManager().findFragmentByTag(tag) == null) {
                //这说明还未添加需add
                ft.add(R.id.frame_main_containt, fragment, tag);
                LogUtils.e(TAG, "添加了fragment-->" + tag);
                fragmentList.add(fragment);

            }
        }

        //先隐藏，再显示
        for (Fragment f : fragmentList) {
            // Tags are compared by string; every listed fragment was added with a tag, so getTag()
            // is set for each entry.
            if (!f.getTag().equals(tag)) {
                ft.hide(f);
            }
        }

        ft.show(fragment);

        // Commits even after onSaveInstanceState without throwing IllegalStateException; a change
        // made then may not survive a state restore.
        ft.commitAllowingStateLoss();
        // Runs the commit now, so isAdded and findFragmentByTag are already up to date on the next
        // switch.
        getSupportFragmentManager().executePendingTransactions();


    }

    /**
     * keyCode返回的操作
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Two back presses less than 2000 ms apart finish the activity. For example, presses at
        // 10000 and 11500 exit (gap 1500), while a later press at 12500 would only show the toast
        // again (gap 2500 from 10000).
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - exitTime < 2000) { // 两次点击间隔小于2s(自定义)
                finish();
            } else {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = currentTime;
            }
            // Consumes the back key so the default behaviour never runs; other keys fall through
            // to super.
            return true; // 返回true表示处理完成
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        lastTab = 0;
        if (null != unbinder) {
            unbinder.unbind();
        }
        // Clears all sticky events so a later HomeActivity does not replay old tab or login events
        // when it registers.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取我的界面的信息
     */
    private void getMyCenterData() {
        // GET request sending the stored token as the Authorization header; on code 0, the
        // callback stores headUrl, memberId and level.
        OkHttpUtils.get()
                .url("https://api.member-service.example/vip/member/getById")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Any request failure shows only a short toast and changes no stored
                        // values.
                        ToastUtil.showShort(mContext, "请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtils.e(TAG, "response==获取我的页面信息>" + response);
                        Gson gson_title = new Gson();
                        MyVipBean myCenterVipBean = gson_title.fromJson(response, MyVipBean.class);
                        if (myCenterVipBean.getCode() == 0) {
                            MyVipBean.DataBean data = myCenterVipBean.getData();
                            // apply writes asynchronously, so readers in the same process see the
                            // new values at once even before they reach disk.
                            App.userInfoSp.edit()
                                    .putString("headUrl", data.getHeadUrl())
                                    .putString("memberId", data.getId())
                                    .putInt("level", data.getLevel())
                                    .apply();
                        }


                    }
                });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The version check fires on the first focus change, whether focus was gained or lost.
        if (!isFristRequest) {

            PackageUtils.getLatestVersion(this, rl_view_lay, true);
            isFristRequest = true;

        }
        // Reads the clipboard only on focus gain; recent Android versions only let the app that
        // has focus read the clipboard.
        if (hasFocus) {
            initClipboard();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checks on every resume, only while a token is stored, that the token is still accepted.
        if (!TextUtils.isEmpty(App.userInfoSp.getString("Authentication", ""))) {
            HttpTools.checkAuthorIsUserful(this, frame_main_containt);
        }
    }


    /**
     * 获取个人信息
     */
    private void getMyCenterDataDetail() {
        // Stores profile fields under their own keys; each string field is written only when
        // non-empty, while level is always written.
        OkHttpUtils.get()
                .url("https://api.member-service.example/vip/member/getMyWebInfo")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {

                        Gson gson = new Gson();
                        MyCenterBean myCenterBean = gson.fromJson(response, MyCenterBean.class);
                        // Catches failures while reading the nested data and member objects, such
                        // as a missing member, so the callback does not crash.
                        try {
                            if (myCenterBean.getCode() == 0) {

                                // One editor is shared, and each apply saves every change made on
                                // it so far.
                                SharedPreferences.Editor edit = App.userInfoSp.edit();
                                if (myCenterBean.getData().getMember().getHeadUrl() != null && !TextUtils.isEmpty(myCenterBean.getData().getMember().getHeadUrl())) {

                                    edit.putString("headUrl", myCenterBean.getData().getMember().getHeadUrl()).apply();
                                }

                                if (myCenterBean.getData().getMember().getNickName() != null && !TextUtils.isEmpty(myCenterBean.getData().getMember().getNickName())) {

                                    edit.putString("nickName", myCenterBean.getData().getMember().getNickName()).apply();
                                }


                                if (myCenterBean.getData().getMember().getCreateTime() != null && !TextUtils.isEmpty(myCenterBean.getData().getMember().getCreateTime())) {
                                    // The member's createTime is stored under the key "data".
                                    edit.putString("data", myCenterBean.getData().getMember().getCreateTime()).apply();
                                }

                                edit.putInt("level", myCenterBean.getData().getMember().getLevel()).apply();

                                if (myCenterBean.getData().getMember().getIdCard() != null && !TextUtils.isEmpty(myCenterBean.getData().getMember().getIdCard())) {

                                    edit.putString("idCard", myCenterBean.getData().getMember().getIdCard()).apply();
                                }
                                if (myCenterBean.getData().getMember().getInvitationCode() != null && !TextUtils.isEmpty(myCenterBean.getData().getMember().getInvitationCode())) {

                                    edit.putString("invitationcode", myCenterBean.getData().getMember().getInvitationCode()).apply();
                                }

                            } else {
                                LogUtils.d(TAG, "请求个人信息失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Errors are ignored here, so earlier stored values stay in place.
                    @Override
                    public void onError(Request request, Exception e) {

                    }
                });
    }


    @OnClick({R.id.rl_not_login_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.rl_not_login_view:
                // Tapping the banner leads to login through HandleUtils.isLogin; its result is not
                // used.
                HandleUtils.isLogin(mContext, true);//去登录
                break;

        }
    }

    //#==========================接受回传的码==========


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /*处理二维码扫描结果*/
        if (requestCode == REQUEST_CODE_SCAN) {//扫描二维码
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    //返回扫描结果
                    String content = data.getStringExtra("codedContent");
                    ToastUtil.showShort(HomeActivity.this, content);
                }
            }
        }
    }
}
