/*
 * Opens the screen that matches a tapped banner or splash ad, choosing it by the bean's numeric
 * type and passing linkUrl on as the goods id, content id, web URL or link. Many types first call
 * HandleUtils.isLogin with finish set to true. When no login token is stored, that call opens the
 * login screen and returns false, so the jump is skipped. Types 6, 8 and 10 post a sticky EventBus
 * event before starting HomeActivity, so the home screen can act on it after it starts. Type 27
 * makes two chained HTTP requests to check and then request PDD authorization. A null bean or an
 * unlisted type does nothing.
 */
package io.dcloud.H5C4E29E6.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.squareup.okhttp.Request;

import io.dcloud.H5C4E29E6.HomeActivity;
import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity.CXBSafeActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.CommunityPictureActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.VideoViewActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.PDDAuthorBean;
import io.dcloud.H5C4E29E6.ui.home.activity.ContentActivity;
import io.dcloud.H5C4E29E6.ui.home.activity.NearByActivity;
import io.dcloud.H5C4E29E6.ui.home.activity.NewsActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsJDYouActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsPDDYouActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsTBYouActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.JDMallActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.PDDMallActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.SpecialAreaActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.TBMallActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.WebActiviytActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.WebMallActivity;
import io.dcloud.H5C4E29E6.ui.mall.event.GoInsureSafeEvent;
import io.dcloud.H5C4E29E6.ui.mall.event.GoMallEvent;
import io.dcloud.H5C4E29E6.ui.mall.newsbean.BannerBean;

import org.greenrobot.eventbus.EventBus;

public class ADClickTools {
    /**
     * Log tag for every LogUtils.e call in this class, including those inside the asynchronous
     * callbacks.
     */
    public static String TAG = "ADClickTools";

    /**
     * @description: 轮播图和闪屏广告点击后按类型跳转
     * @param: bean
     * @param: activity
     */
    public static void ad_click_next(BannerBean.DataBean bean, Activity activity) {
        // A null bean is ignored rather than treated as an error, so callers may pass an
        // unresolved ad directly.
        if (bean != null) {
            String linkUrl = bean.getLinkUrl();
            int type = bean.getType();
            LogUtils.e(TAG, "type = " + type + "  linkUrl=" + linkUrl);
            // There is no default branch, so any type not listed here, such as 0, 23, 25 or 26,
            // makes the tap do nothing.
            switch (type) {
                case 9:
                    // When not logged in, isLogin has already started LoginActivity with finishNow
                    // set to true and returns false, so the insurance screen is not opened.
                    if (HandleUtils.isLogin(activity, true)) {
                        activity.startActivity(new Intent(activity, CXBSafeActivity.class));
                    }
                    break;
                case 2:
                    //首页轮播--商品详情
                    activity.startActivity(new Intent(activity, GoodsDetailsActivity.class)
                            .putExtra("goodsId", linkUrl));
                    break;
                case 5:
                    //首页轮播--社区视频
                    if (HandleUtils.isLogin(activity, true)) {
                        activity.startActivity(new Intent(activity, VideoViewActivity.class)
                                .putExtra("id", linkUrl));
                    }
                    break;
                case 15:
                    //首页轮播--淘宝商品详情
                    activity.startActivity(new Intent(activity, GoodsDetailsTBYouActivity.class)
                            .putExtra("goodsId", linkUrl));
                    break;
                case 16:
                    //首页轮播--京东商品详情
                    activity.startActivity(new Intent(activity, GoodsDetailsJDYouActivity.class)
                            .putExtra("goodsId", linkUrl));
                    break;
                case 17:
                    //首页轮播--拼多多商品详情
                    activity.startActivity(new Intent(activity, GoodsDetailsPDDYouActivity.class)
                            .putExtra("goodsId", linkUrl));
                    break;
                case 4:
                    //首页轮播--社区图集
                    if (HandleUtils.isLogin(activity, true)) {
                        activity.startActivity(new Intent(activity, CommunityPictureActivity.class)
                                .putExtra("id", linkUrl));
                    }
                    break;
                case 1:
                    //首页轮播--资讯详情
                    activity.startActivity(new Intent(activity, ContentActivity.class).putExtra("type", "0")
                            .putExtra("id", linkUrl));
                    break;
                case 3:
                    //首页轮播--资讯列表
                    activity.startActivity(new Intent(activity, NewsActivity.class));
                    break;
                case 6:
                    if (HandleUtils.isLogin(activity, true)) {
                        // postSticky keeps the event after it is delivered, so a HomeActivity
                        // subscriber that registers only after startActivity still receives it.
                        // This is why the post comes before the start.
                        EventBus.getDefault().postSticky(new GoInsureSafeEvent());
                        activity.startActivity(new Intent(activity, HomeActivity.class));
                    }
                    break;
                case 7:
                    if (HandleUtils.isLogin(activity, true)) {
                        // Type 7 only shows a toast and opens nothing.
                        ToastUtil.showShort(activity, "保险公司首页");
                    }
                    break;
                case 8:
                    if (HandleUtils.isLogin(activity, true)) {
                        // Identical to type 6: both post GoInsureSafeEvent and start HomeActivity.
                        EventBus.getDefault().postSticky(new GoInsureSafeEvent());
                        activity.startActivity(new Intent(activity, HomeActivity.class));
                    }
                    break;
                case 10:
                    //首页轮播--商城
                    EventBus.getDefault().postSticky(new GoMallEvent());
                    activity.startActivity(new Intent(activity, HomeActivity.class));
                    break;
                case 11:
                    //首页轮播--淘宝商城
                    activity.startActivity(new Intent(activity, TBMallActivity.class));
                    break;
                case 12:
                    //首页轮播--京东商城
                    activity.startActivity(new Intent(activity, JDMallActivity.class));
                    break;
                case 13:
                    //首页轮播--拼多多商城
                    activity.startActivity(new Intent(activity, PDDMallActivity.class));
                    break;
                case 14:
                    //首页轮播--专区
                    activity.startActivity(new Intent(activity, SpecialAreaActivity.class));
                    break;
                case 22:
                    //首页轮播--京东优惠券
                    if (HandleUtils.isLogin(activity, true)) {
                        // A non-empty secondary image URL selects the in-app web page, which gets
                        // the ad id, name and linkUrl. Otherwise the coupon link goes to
                        // JumpByProductUtils.jumpJD.
                        if (bean.getViceImageUrl() != null && !TextUtils.isEmpty(bean.getViceImageUrl())) {
                            activity.startActivity(new Intent(activity, WebMallActivity.class)
                                    .putExtra("adId", bean.getId()).putExtra("title", bean.getName()).putExtra("linkUrl", linkUrl));
                        } else {
                            JumpByProductUtils.jumpJD(linkUrl, activity);
                        }
                    }
                    break;
                case 21:
                    //首页轮播--淘宝优惠券
                    if (HandleUtils.isLogin(activity, true)) {
                        // Same rule as type 22, but the fallback is jumpTB with false as its first
                        // argument.
                        if (bean.getViceImageUrl() != null && !TextUtils.isEmpty(bean.getViceImageUrl())) {
                            activity.startActivity(new Intent(activity, WebMallActivity.class)
                                    .putExtra("title", bean.getName()).putExtra("adId", bean.getId()).putExtra("linkUrl", linkUrl));
                        } else {
                            JumpByProductUtils.jumpTB(false, linkUrl, activity);
                        }
                    }
                    break;
                case 27:
                    //首页轮播--拼多多授权
                    if (HandleUtils.isLogin(activity, true)) {
                        // The result arrives later in a callback. The activity and bean captured
                        // here are used when it returns, so the jump happens after this method has
                        // already returned.
                        HttpTools.getUserIsPddAuth(new HttpTools.OnHttpGetListener() {
                            @Override
                            public void onResponse(String response) {
                                if (response.equals("0")) {
                                    //为0时即未授权,弹框提示进行授权
                                    View layout = LayoutInflater.from(activity).inflate(R.layout.alert_pop_up_view, null);
                                    final AlertDialog dialog = new AlertDialog.Builder(activity).setView(layout).create();
                                    // An empty BitmapDrawable draws nothing, so only the inflated
                                    // layout's own background is visible around the dialog
                                    // content.
                                    dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
                                    // Together with the two buttons below, this means the prompt
                                    // closes only through cancel or sure, not by tapping outside
                                    // it.
                                    dialog.setCanceledOnTouchOutside(false);
                                    TextView tv_alert_title = layout.findViewById(R.id.tv_alert_title);
                                    tv_alert_title.setText("申请拼多多授权");
                                    TextView tv_alert_notice = layout.findViewById(R.id.tv_alert_notice);
                                    // The shared alert layout has a notice line that this prompt
                                    // hides.
                                    tv_alert_notice.setVisibility(View.GONE);
                                    TextView tv_alert_content = layout.findViewById(R.id.tv_alert_content);
                                    tv_alert_content.setText("此操作需要先完成拼多多授权，授权成功后方可正常下单或分享产品~");
                                    QMUIAlphaTextView cancelText = layout.findViewById(R.id.tv_alert_cancel);
                                    cancelText.setText("取消");
                                    dialog.show();
                                    cancelText.setOnClickListener(v -> {
                                        dialog.dismiss();
                                    });
                                    QMUIAlphaTextView sureText = layout.findViewById(R.id.tv_alert_sure);
                                    sureText.setText("去授权");
                                    sureText.setOnClickListener(v -> {
                                        dialog.dismiss();
                                        // The dialog is dismissed first. A second request then
                                        // fetches the authorization URL, and this click does
                                        // nothing else.
                                        HttpTools.getPddAuthUrl(new HttpTools.OnHttpGetListener() {

                                            @Override
                                            public void onResponse(String response) {
                                                LogUtils.e(TAG, "response=>" + response);
                                                try {
                                                    // This throws if the response is not the expected
                                                    // JSON or has no data; the catch below takes it.
                                                    String mobileUrl = new Gson().fromJson(response, PDDAuthorBean.class).getData().getMobileUrl();
                                                    if (HandleUtils.isAppInstall("com.xunmeng.pinduoduo")) {
                                                        Intent intent = new Intent("android.intent.action.VIEW",
                                                                Uri.parse(mobileUrl.replace("https://mobile.yangkeduo.com", "pinduoduo://com.xunmeng.pinduoduo")));
                                                        activity.startActivity(intent);
                                                        Logger.e("长链路径==>" + mobileUrl.replace("https://mobile.yangkeduo.com", "pinduoduo://com.xunmeng.pinduoduo"));
                                                    } else {
                                                        // Without the app, the unchanged https URL is handed
                                                        // to ACTION_VIEW, normally opening a browser.
                                                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(mobileUrl));
                                                        activity.startActivity(intent);
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            // A failed authorization-URL request has no visible
                                            // effect; the dialog is already gone.
                                            @Override
                                            public void onError(Request request, Exception e) {
                                            }
                                        });
                                    });
                                } else {
                                    // Any response other than "0" counts as authorized and uses
                                    // the same web-page-or-direct-jump choice as the coupon types,
                                    // with jumpPDD as the fallback.
                                    if (bean.getViceImageUrl() != null && !TextUtils.isEmpty(bean.getViceImageUrl())) {
                                        activity.startActivity(new Intent(activity, WebMallActivity.class)
                                                .putExtra("title", bean.getName()).putExtra("adId", bean.getId()).putExtra("linkUrl", linkUrl));
                                    } else {
                                        JumpByProductUtils.jumpPDD(false, linkUrl, activity);
                                    }
                                }
                            }

                            @Override
                            public void onError(Request request, Exception e) {
                                // A failed authorization check is only logged, and the user sees
                                // no change.
                                LogUtils.e(TAG, "e=>" + e.toString());
                            }
                        });
                    }
                    break;
                case 24:
                    //首页轮播--h5链接
                    if (HandleUtils.isLogin(activity, true)) {
                        // Type 24 loads linkUrl itself as a web page, passed under the "webUrl"
                        // key.
                        activity.startActivity(new Intent(activity, WebActiviytActivity.class)
                                .putExtra("webUrl", linkUrl));
                    }
                    break;
                case 18:
                    //首页轮播--附近好店
                    activity.startActivity(new Intent(activity, NearByActivity.class));
                    break;
                case 19:
                    // Types 19 and 20 only show a toast naming the nearby-shop page; they open
                    // nothing.
                    ToastUtil.showShort(activity, "附近好店列表页");
                    break;
                case 20:
                    ToastUtil.showShort(activity, "附近好店详情页");
                    break;

            }
        }
    }
}
