/*
 * Turns a WeChat payment response into app events. It takes the payment type that the paying
 * screen left as a sticky WechantPayBean, posts the outcome to listeners, and for type 2 also
 * opens the result screen. Responses of any other kind only close the activity.
 */
package io.dcloud.H5C4E29E6.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import io.dcloud.H5C4E29E6.app.SDKUtils;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity.AddFamilySuccessActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.eventbean.SafeOrderBuyEvent;
import io.dcloud.H5C4E29E6.ui.home.bean.WechantPayBean;
import io.dcloud.H5C4E29E6.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果页：读出支付页留下的粘性 WechantPayBean（支付类型），发出带结果的 WechantPayBean
 * （关闭商城的支付弹窗）和粘性 WeChantFinishEvent（关闭保险的支付页）；保险支付（类型 2）再打开支付结果页
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "WXPayEntryActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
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
        LogUtils.e(TAG, "微信支付回调 errCode=" + baseResp.errCode);
        // Only payment responses are forwarded; any other response goes straight to finish.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            boolean paySuccess = baseResp.errCode == BaseResp.ErrCode.ERR_OK;
            // Removing the sticky bean both reads the type and keeps a later payment from picking
            // it up. With none left, payType falls back to 0, which matches no branch below.
            WechantPayBean started = EventBus.getDefault().removeStickyEvent(WechantPayBean.class);
            int payType = started == null ? 0 : started.getPayType();
            EventBus.getDefault().post(new WechantPayBean(paySuccess, payType));
            // Sticky, so a screen that subscribes only after this point still learns that the
            // payment ended.
            EventBus.getDefault().postSticky(new WeChantFinishEvent(paySuccess));
            if (payType == 2) {
                EventBus.getDefault().postSticky(new SafeOrderBuyEvent());
                // The success flag travels as an extra, so the screen opened here is shown for a
                // failed payment as well as a successful one.
                startActivity(new Intent(this, AddFamilySuccessActivity.class).putExtra("type", "1").putExtra("paySuccess", paySuccess));
            }
        }
        finish();
    }
}
