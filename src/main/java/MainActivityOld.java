/*
 * Hosts a bottom tab bar of five icon-and-label tabs that swaps five lazily created fragments
 * inside one frame. Every added fragment is kept in fragmentList so that each switch can hide all
 * the others and show the chosen one. On creation it binds views, registers a receiver that copies
 * location extras into App.userInfoSp, restores or builds the first fragment, shows or hides the
 * not-logged-in view depending on whether a stored "Authentication" token exists, builds the tabs
 * and subscribes to EventBus. When a token is present it fetches two member records and writes
 * their fields into the same preferences. Tab clicks and sticky EventBus events drive
 * ConcealmentOrDisplayFragment, which records lastTab and calls setCurrentFragment; onDestroy
 * undoes both registrations.
 */
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.home.fragment.FragConsulting;
import io.dcloud.H5C4E29E6.ui.home.fragment.FragHome;
import io.dcloud.H5C4E29E6.ui.home.fragment.FragNearby;
import io.dcloud.H5C4E29E6.ui.home.fragment.FragShopping;
import io.dcloud.H5C4E29E6.ui.mall.event.GoShopCarEvent;
import io.dcloud.H5C4E29E6.ui.mall.event.MyCenterEvent;
import io.dcloud.H5C4E29E6.ui.mall.fragment.FragMall;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.MyCenterBean;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.MyVipBean;
import io.dcloud.H5C4E29E6.ui.mycenter.event.UseLoginSucEvent;
import io.dcloud.H5C4E29E6.ui.mycenter.event.UserExitLoginEvent;
import io.dcloud.H5C4E29E6.ui.mycenter.fragment.FragMyCenter;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.PackageUtils;
import io.dcloud.H5C4E29E6.utils.ScreenUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivityOld extends BaseActivity {

    @BindView(R.id.main_module_area_fl)
    FrameLayout mainModuleAreaFl;
    @BindView(R.id.tabSegment)
    QMUITabSegment tabSegment;
    @BindView(R.id.rl_view_bg)
    RelativeLayout rlViewBg;
    @BindView(R.id.rl_not_login_view)
    RelativeLayout rl_not_login_view;
    private FragHome fragHome ;
    /**
     * Each fragment reference is either restored by tag in onCreate or created on first request in
     * ConcealmentOrDisplayFragment; null means that tab's fragment has not been added in this
     * instance.
     */
    private FragNearby fragNearby;
    private FragConsulting fragConsulting;
    private FragMall fragMall;
    private FragShopping fragShopping;
    private FragMyCenter fragMyCenter;
    /**
     * Starting at 0 makes the first back press always take the toast branch, because the current
     * epoch time minus 0 is far above 2000.
     */
    private long exitTime = 0;
    private final static String TAG = "MainActivity";
    private final static String nearby = "fragNearby";
    private final static String Mall = "fragMall";
    private final static String safe = "safe";
    private final static String consulting = "fragConsulting";
    private final static String Shopping = "fragShopping";
    private final static String MyCenter = "fragMyCenter";
    private  IntentFilter filter;
    int tag = 1;
    public static int sequence = 1;
    /**
     * Holds every fragment added to or restored into the container; setCurrentFragment hides each
     * entry whose tag differs from the target, so a fragment missing from this list would never be
     * hidden.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    boolean openApp = true;
    //图标数组
    private final int[] drawables = {R.drawable.icon_shouye2, R.drawable.icon_zixun2, R.drawable.icon_fujin2
            , R.drawable.icon_gouwuche2, R.drawable.icon_wode2};
    //选中图标数组
    private final int[] drawablesSelect = {R.drawable.icon_shouye1, R.drawable.icon_zixun1, R.drawable.icon_fujin1
            , R.drawable.icon_gouwuche1, R.drawable.icon_wode1};
    /**
     * Index last passed to ConcealmentOrDisplayFragment; it is written only there and reset to 0
     * in onDestroy.
     */
    private int lastTab = 0;
    /**
     * Labels indexed in step with drawables and drawablesSelect; initTab loops to drawables.length
     * and reads text[i] and drawablesSelect[i], so all three arrays must keep the same length and
     * order.
     */
    private final String[] text = {"首页", "资讯", "附近", "购物车", "我的"};




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        openApp = true;
        ButterKnife.bind(this);
        filter = new IntentFilter("getlocation");
        // Registered for the "getlocation" action only and unregistered in onDestroy, so the
        // receiver lives for the whole life of the activity.
        registerReceiver(broadcastreceiver, filter);
        // On recreation the fragment manager has already reattached the fragments, so the fields
        // are only refilled by tag from the fragment manager and no transaction is run; a tag that
        // was never added yields null and is skipped.
        if(savedInstanceState!=null){
            Log.d("MainActivity","oncreate savedInstanceState != null");
             fragNearby =(FragNearby) getSupportFragmentManager().findFragmentByTag("F");
             fragConsulting=(FragConsulting) getSupportFragmentManager().findFragmentByTag("I");
             fragMall=(FragMall) getSupportFragmentManager().findFragmentByTag("S");
             fragShopping=(FragShopping) getSupportFragmentManager().findFragmentByTag("G");
             fragMyCenter=(FragMyCenter) getSupportFragmentManager().findFragmentByTag("M");
             if(fragNearby!=null){
                 fragmentList.add(fragNearby);
             }
            if(fragConsulting!=null){
                fragmentList.add(fragConsulting);
            }
            if(fragMall!=null){
                fragmentList.add(fragMall);
            }
            if(fragShopping!=null){
                fragmentList.add(fragShopping);
            }
            if(fragMyCenter!=null){
                fragmentList.add(fragMyCenter);
            }
        }else{
            Log.d("MainActivity","oncreate savedInstanceState ===== null");
            // On a fresh start this shows tab 0, which adds fragMall under tag "S" and makes it
            // the only entry of fragmentList.
            ConcealmentOrDisplayFragment(0);
        }
        // An empty or absent "Authentication" value in App.userInfoSp counts as logged out and
        // makes rl_not_login_view visible.
        if(!TextUtils.isEmpty(App.userInfoSp.getString("Authentication", ""))){//token不为空显示，
            showLoginClickView(false);
        }else{
            showLoginClickView(true);
        }
        initTab();
        // Subscribing after initTab matters: EventBus delivers already-posted sticky events during
        // register, and those handlers call tabSegment.selectTab on tabs that must already exist.
        initData();
        if(!TextUtils.isEmpty(App.userInfoSp.getString("Authentication", ""))){//token不为空显示，
            // Both requests run asynchronously and independently, and each writes "headUrl" and
            // "level", so whichever response arrives last decides those two keys.
            getMyCenterData();
            getMyCenterDataDetail();
        }
        PackageUtils.getLatestVersion(this,rlViewBg,true);
    }
    /**
     * Fetches the member record with the stored token as the Authorization header; on code 0 it
     * saves headUrl, memberId and level into App.userInfoSp, and any other code is ignored without
     * a message.
     */
    private void getMyCenterData() {
        OkHttpUtils.get()
                .url("https://api.mall.example/vip/member/getById")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Logger.e("response==失败>"+e.toString());
                        // Of the two member requests, only this one shows a toast on failure;
                        // getMyCenterDataDetail only logs.
                        ToastUtil.showShort(mContext, "请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.e("response==获取我的页面信息>" + response);
                        MyVipBean myVipBean = new Gson().fromJson(response, MyVipBean.class);
                        if (myVipBean.getCode()==0){
                            MyVipBean.DataBean data = myVipBean.getData();
                            // apply updates the in-memory preferences at once and writes to disk
                            // in the background, so later reads on the main thread already see
                            // these values.
                            App.userInfoSp.edit().putString("headUrl",data.getHeadUrl()).putString("memberId",data.getId())
                                    .putInt("level", data.getLevel()).apply();
                        }
                    }
                });
    }
    /**
     * Fetches the fuller profile; on code 0 it stores headUrl, nickName, the member's createTime
     * under the key "data", level and idCard, then the invitation code in a second edit; other
     * codes are only logged.
     */
    private void getMyCenterDataDetail() {
        OkHttpUtils.get()
                .url("https://api.mall.example/vip/member/getMyWebInfo")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Logger.e("response==失败>" + e.toString());
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.e("response==获取我的页面信息>" + response);
                        MyCenterBean myCenterBean = new Gson().fromJson(response, MyCenterBean.class);
                        if (myCenterBean.getCode() == 0) {
                            App.userInfoSp.edit().putString("headUrl", myCenterBean.getData().getMember().getHeadUrl())
                                    .putString("nickName", myCenterBean.getData().getMember().getNickName())
                                    .putString("data", myCenterBean.getData().getMember().getCreateTime())
                                    .putInt("level", myCenterBean.getData().getMember().getLevel())
                                    .putString("idCard", myCenterBean.getData().getMember().getIdCard())
                                    .apply();
                            // This is a second apply on the same preferences, committed after the
                            // first batch above.
                            App.userInfoSp.edit().putString("invitationcode",
                                    myCenterBean.getData().getMember().getInvitationCode()).apply();
                        } else {
                            LogUtils.d(TAG,"请求个人信息失败");
                        }
                    }
                });
    }

    private void initData() {
        // The isRegistered guard prevents a second register call, which EventBus rejects with an
        // exception for a subscriber that is already registered.
        if(!EventBus.getDefault().isRegistered(this)){
            Log.d(TAG,"开始订阅了 EventBus");
            EventBus.getDefault().register(this);
        }
    }


    /**
     * Sticky and run on the main thread, so a logout posted before this activity subscribes is
     * still delivered on register; it always returns to tab 0 and shows the not-logged-in view
     * only when isLoginOut is true.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void positionEvent(UserExitLoginEvent messageEvent) {
        tabSegment.selectTab(0);
        ConcealmentOrDisplayFragment(0);
        if(messageEvent.isLoginOut()){//退出登录刷新状态
            showLoginClickView(true);
        }
    }
    /**
     * Both the bar selection and the fragment switch are done here, because the tab click listener
     * ignores positions 3 and 4; this event is one of only two paths that reach the cart fragment.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void positionEvent(GoShopCarEvent messageEvent) {
        tabSegment.selectTab(3);
        ConcealmentOrDisplayFragment(3);
    }

    /**
     * Not sticky, so only logins posted while this activity is subscribed arrive; with a non-empty
     * token it hides the overlay and refetches both member records.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSucRefresh(UseLoginSucEvent useLoginSucEvent){
        if(!TextUtils.isEmpty(App.userInfoSp.getString("Authentication", ""))){//token不为空显示，
            showLoginClickView(false);
            getMyCenterData();
            getMyCenterDataDetail();
        }
    }

    /**
     * Same pattern as the cart event, for tab 4 and fragMyCenter.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void positionEvent(MyCenterEvent messageEvent) {
        tabSegment.selectTab(4);
        ConcealmentOrDisplayFragment(4);
    }




    private void showLoginClickView(boolean showLoginClick) {
        if(showLoginClick){
            rl_not_login_view.setVisibility(View.VISIBLE);
        }else{
            rl_not_login_view.setVisibility(View.GONE);
        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG,"进入了onDestroy()");
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
            // removeAllStickyEvents clears every sticky event on the default bus, not just the
            // ones this class subscribes to, so a later subscriber does not receive a tab switch
            // posted before this destroy.
            EventBus.getDefault().removeAllStickyEvents();
        }
        lastTab = 0;
        if(broadcastreceiver!=null){
            unregisterReceiver(broadcastreceiver);
        }
        finish();
    }


    /**
     * 隐藏/显示Fragment
     *
     * @param index
     */
    private void ConcealmentOrDisplayFragment(int index) {
        // Maps an index to a fragment and tag: 0 to fragMall as "S", 1 to fragConsulting as "I", 2
        // to fragNearby as "F", 3 to fragShopping as "G", and 4 to fragMyCenter as "M". Each
        // fragment is created on first request and reused after that. These tags must match the
        // lookups in onCreate, and an index outside 0 to 4 only updates lastTab.
        lastTab = index;
        Log.e(TAG,"ConcealmentOrDisplayFragment lastTab = index==>"+index);
        switch (index) {
            case 0:
                if (fragMall == null) {
                    fragMall = new FragMall();
                }
                setCurrentFragment(fragMall, "S");//首页
                break;
            case 1:
                if (fragConsulting == null) {
                    fragConsulting = new FragConsulting();
                }
                setCurrentFragment(fragConsulting, "I");//资讯
                break;
            case 2:
                if (fragNearby == null) {
                    fragNearby = new FragNearby();
                }
                setCurrentFragment(fragNearby, "F");//附近
                break;
            case 3:
                if (fragShopping == null) {
                    fragShopping = new FragShopping();
                }
                setCurrentFragment(fragShopping, "G");//购物车
                break;
            case 4:
                if (fragMyCenter == null) {
                    fragMyCenter = new FragMyCenter();
                }
                setCurrentFragment(fragMyCenter, "M");//我的
                break;
        }

    }


    /**
     * Adds the fragment under tag on first use, then, in one transaction, hides every listed
     * fragment with another tag and shows this one. Example: going from tab 0 to tab 1 adds
     * fragConsulting as "I", fragmentList becomes [fragMall, fragConsulting], "S" is hidden and
     * "I" is shown.
     */
    private void setCurrentFragment(Fragment fragment, String tag) {
        //开启Fragment事务
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        // The findFragmentByTag check blocks a second add when the manager already holds a
        // fragment under that tag, such as one restored after recreation.
        if (!fragment.isAdded() && getSupportFragmentManager().findFragmentByTag(tag) == null) {
            //如果Fragment没有加载添加显示过了,才进行事务添加
            beginTransaction.add(R.id.main_module_area_fl, fragment, tag);
            // Appended only in the branch that adds, so a fragment enters the list once and later
            // switches reuse it.
            fragmentList.add(fragment);
        }
        //每次切换tab时候,隐藏所有fragment,防止重叠
        for (Fragment f : fragmentList) {
            // getTag is non-null here because every list entry was either added with a tag or
            // found by one.
            if (!(f.getTag().equals(tag))) {
                beginTransaction.hide(f);
            }
        }
        //只显示当前的fragment
        beginTransaction.show(fragment);
        // commitAllowingStateLoss lets a switch triggered by an event or callback after
        // onSaveInstanceState go through instead of throwing, but that change may be missing from
        // the saved state.
        beginTransaction.commitAllowingStateLoss();
        //立即执行已提交的事务
        getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * Builds one tab for each drawables entry, with its normal and selected icons and its label,
     * then selects tab 0, styles the bar and installs the click listener.
     */
    private void initTab() {
        Log.d(TAG,"===>initTab");
        int index = 0;
        if(TextUtils.isEmpty(App.userInfoSp.getString("Authentication", ""))){
            rl_not_login_view.setVisibility(View.VISIBLE);

        }
        // Both icon states use the same square of 20 dp converted to pixels, set as each
        // Drawable's bounds.
        int normalSize = ScreenUtils.dipTopx(mContext, 20);
        for (int i = 0; i < drawables.length; i++) {
            Drawable drawNormal = ContextCompat.getDrawable(mContext, drawables[i]);
            Drawable drawableSelect = ContextCompat.getDrawable(mContext, drawablesSelect[i]);
            drawNormal.setBounds(0, 0, normalSize, normalSize);
            drawableSelect.setBounds(0, 0, normalSize, normalSize);
            QMUITabSegment.Tab tab = new QMUITabSegment.Tab(drawNormal, drawableSelect, text[i], false, false);
            tabSegment.addTab(tab);
        }
        // This only marks the bar; the matching fragment is shown by onCreate or by
        // ConcealmentOrDisplayFragment.
        tabSegment.selectTab(index);
        tabSegment.setHasIndicator(false);
        tabSegment.setDefaultNormalColor(Color.parseColor("#9D9D9D"));
        tabSegment.setDefaultSelectedColor(Color.parseColor("#0044FE"));
        tabSegment.setMode(QMUITabSegment.MODE_FIXED);
        tabSegment.setTabTextSize(ScreenUtils.dipTopx(mContext, 10));
        tabSegment.setBackgroundResource(R.color.white);
        tabSegment.setDefaultTabIconPosition(QMUITabSegment.ICON_POSITION_TOP);
        // Called after all tabs are added and styled so the bar rebuilds its views with them.
        tabSegment.notifyDataChanged();
        // Positions 0 to 2 switch fragments here; 3 and 4 are switched only by the GoShopCarEvent
        // and MyCenterEvent handlers in this class.
        tabSegment.setOnTabClickListener(position -> {
            //购物车和我的页不在此切换
            if(position!=3&&position!=4){
                ConcealmentOrDisplayFragment(position);
            }
        });
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only logs the "index" extra, with 0 when it is absent; the visible tab does not change.
        Log.e(TAG,"onNewIntent===> index = "+intent.getIntExtra("index",0));
    }


    @OnClick({R.id.main_module_area_fl, R.id.tabSegment, R.id.rl_view_bg,R.id.rl_not_login_view})
    public void onViewClicked(View view) {
        view.getId();
    }

    /**
     * Copies the four location extras into App.userInfoSp; a missing extra reads as null, and
     * putString with null removes that key rather than storing a value.
     */
    private BroadcastReceiver broadcastreceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("getlocation")) {
                String longitude = intent.getStringExtra("longitude");
                String latitude = intent.getStringExtra("latitude");
                String cityName = intent.getStringExtra("cityName");
                String disTrict = intent.getStringExtra("district");
                Log.e(TAG,"首页开启定位longitude="+longitude+" latitude="+latitude+" cityName="+cityName+" disTrict="+disTrict);
                App.userInfoSp.edit().putString("longitude",longitude)
                        .putString("latitude",latitude).putString("cityName",cityName)
                        .putString("district",disTrict)
                        .apply();
            }
        }
    };
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back needs two presses within 2000 ms: the first shows a toast and stores its time, and
        // the second finishes. Example: presses at 10,000 and 11,500 ms differ by 1,500, so the
        // activity finishes; at 10,000 and 12,500 the second press only restarts the wait.
        // Returning true consumes the key either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            if ((currentTime - exitTime) < 2000) {
                finish();
            } else {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = currentTime;
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
