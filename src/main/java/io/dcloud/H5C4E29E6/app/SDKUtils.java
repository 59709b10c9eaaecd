/*
 * Keeps one shared instance that starts the app's third-party SDKs in a fixed sequence from a
 * single stored Context. initSDK runs each private init in turn: the album loader, JD Kepler (only
 * when a network is connected), Alibaba trade, WeChat, JPush, the Tencent IM UI kit, then Umeng
 * analytics and share platforms. The key constants feed these calls. Two public statics carry
 * results out: isJDState follows the asynchronous JD callback, and iwxapi holds the WeChat API
 * handle.
 */
package io.dcloud.H5C4E29E6.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.login.KeplerApiManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;

import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.MediaLoader;
import io.dcloud.H5C4E29E6.utils.NetworkHelper;

public class SDKUtils {
    private String TAG = "SDKUtils";
    Context context;

    public static final String WXAPPID = "YOUR_WX_APP_ID";
    public static final String WXSECRETE = "YOUR_WX_APP_SECRET";
    public static final String WEIBOAPPKEY = "YOUR_WEIBO_APP_KEY";
    public static final String WEIBOAPPSECRETE = "YOUR_WEIBO_APP_SECRET";
    //腾讯云appid
    public static final int SDKAppID =0 ;

    public static final String QQAPPKEY = "YOUR_QQ_APP_KEY";
    public static final String QQAPPSECRETE = "YOUR_QQ_APP_SECRET";

    public static final String UmappKey = "YOUR_UMENG_APP_KEY";

    public static final String JDappKey = "YOUR_JD_APP_KEY";
    public static final String JDkeySecret = "YOUR_JD_KEY_SECRET";

    /**
     * Written only by the JD init callbacks. It stays false if there was no network when initJD
     * ran, or until the callback fires.
     */
    public static boolean isJDState = false;

    public static IWXAPI iwxapi;

    /**
     * Created lazily by getInstance. The Context passed on the first call is the one every later
     * initSDK uses.
     */
    public static SDKUtils instance;

    private SDKUtils(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so that two concurrent first calls cannot build two instances. Once the
     * instance exists, the Context argument is ignored.
     */
    public synchronized static SDKUtils getInstance(Context context) {
        if (instance == null) {
            instance = new SDKUtils(context);
        }
        return instance;
    }

    /**
     * Returns before the JD and Alibaba inits finish, because both report through asynchronous
     * callbacks. Those two use App.getInstance() rather than the stored context.
     */
    public void initSDK() {
        initAlbum(context);
        initJD(context);
        initAlbc();
        initWX(context);
        initJPush(context);
        initTencentCloud(context);
        initUmeng(context);
    }

    private void initUmeng(Context context) {
        // The third argument is the channel label reported with analytics data, and the null last
        // argument is the push secret.
        UMConfigure.init(context, UmappKey, "yingyongbao",
                UMConfigure.DEVICE_TYPE_PHONE, null);
        //选用APP页面统计模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setLogEnabled(false);
        //微信 appid appsecret
        PlatformConfig.setWeixin(WXAPPID, WXSECRETE);
        // Authority of the app's FileProvider, used to hand shared files to the target app.
        PlatformConfig.setWXFileProvider("io.dcloud.H5C4E29E6.fileprovider");
        //新浪微博 appkey appsecret
        PlatformConfig.setSinaWeibo(WEIBOAPPKEY, WEIBOAPPSECRETE, "http://sns.whalecloud.com");
        PlatformConfig.setSinaFileProvider("io.dcloud.H5C4E29E6.fileprovider");
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY_2", "YOUR_WEIBO_APP_SECRET_2", "http://sns.whalecloud.com");
        //QQ
        PlatformConfig.setQQZone(QQAPPKEY, QQAPPSECRETE);
        PlatformConfig.setQQFileProvider("io.dcloud.H5C4E29E6.fileprovider");

    }

    private void initTencentCloud(Context context) {
        // The kit's shared config object gets fresh default SDK, face and general sub-configs
        // before it is passed to init.
        TUIKitConfigs configs = TUIKit.getConfigs();
        configs.setSdkConfig(new V2TIMSDKConfig());
        configs.setCustomFaceConfig(new CustomFaceConfig());
        configs.setGeneralConfig(new GeneralConfig());
        TUIKit.init(context, SDKAppID, configs);
    }

    private void initJPush(Context context) {
        JPushInterface.setDebugMode(false);    // 消息推送设置false表示关闭调试模式
        JPushInterface.init(context);          // 初始化 JPush
        String id = ((JPushInterface.getRegistrationID(context)));
        // The registration ID is only logged here and is not stored anywhere.
        LogUtils.e(TAG, "Jpush registrationID=" + id);
    }

    private void initWX(Context context) {
        iwxapi = WXAPIFactory.createWXAPI(context, WXAPPID, true);
        iwxapi.registerApp(WXAPPID);
        // Whenever WeChat broadcasts this refresh action, the receiver registers the app id again
        // on the same iwxapi handle.
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                iwxapi.registerApp(WXAPPID);
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        Log.e(TAG, "微信初始化==》微信初始化成功");
    }

    private void initAlbc() {
        Log.e("initAlbc", "--------------------------initAlbc----------------------------------");
        // The callbacks only log, so a failure here does not stop the other inits.
        AlibcTradeSDK.asyncInit(App.getInstance(), new AlibcTradeInitCallback() {
            @Override
            public void onSuccess() {
                Log.e("initAlbc", "阿里百川初始化成功--初始化成功");
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.e("initAlbc", "阿里百川初始化失败--" + code + "-----" + msg);
            }
        });
    }

    private void initJD(Context context) {
        //是否有网络是否能请求
        boolean networkConnected = NetworkHelper.isNetworkConnected(context);
        if (networkConnected) {
            //1.初始化Sdk并设置AppKey
            KeplerApiManager.asyncInitSdk(App.getInstance(), JDappKey, JDkeySecret, new AsyncInitListener() {
                @Override
                public void onSuccess() {
                    //设置已经初始化京东
                    isJDState = true;
                    Log.e(TAG, "京东初始化成功京东初始化成功！");
                }

                @Override
                public void onFailure() {
                    //设置没有初始化京东
                    isJDState = false;
                    Log.e(TAG, "京东初始化失败京东初始化失败！");
                }
            });
        }

    }

    private void initAlbum(Context context) {
        // MediaLoader supplies image loading to the album picker.
        Album.initialize(AlbumConfig.newBuilder(context)
                .setAlbumLoader(new MediaLoader())
                .build());
    }
}
