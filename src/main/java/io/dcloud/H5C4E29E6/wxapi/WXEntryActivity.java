/*
 * Receives WeChat SDK callbacks by handing each incoming intent to the shared SDKUtils.iwxapi,
 * which calls back onReq or onResp. The activity closes after passing on a response, on any
 * request, or when the intent is not handled.
 */
package io.dcloud.H5C4E29E6.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import io.dcloud.H5C4E29E6.app.SDKUtils;
import io.dcloud.H5C4E29E6.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信登录/分享的回调页：把 SDK 返回的 BaseResp 通过 EventBus 交给等待它的页面（LoginActivity、AccountActivity），随即关闭
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "WXEntryActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest callback when the existing activity is
        // reused.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // With no API object, or an intent the SDK does not accept, there is nothing to wait for,
        // so the page closes at once.
        if (SDKUtils.iwxapi == null || !SDKUtils.iwxapi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.e(TAG, "微信回调 errCode=" + baseResp.errCode);
        // The response is posted as a plain, non-sticky event, so only subscribers registered at
        // this moment receive it.
        EventBus.getDefault().post(baseResp);
        finish();
    }
}
