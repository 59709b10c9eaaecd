/*
 * Shows an invite screen built around a ViewPager whose adapter receives the user's avatar, the
 * invite QR code and a list of background image URLs. The user can copy the invite code or share
 * the current page as an image. onCreate binds the views, reads the invite code and avatar URL
 * from the intent and builds the pager, which starts two Glide loads. Each load sets its own flag
 * when it succeeds or fails, and whichever finishes second calls getData, which fetches the
 * backgrounds into the adapter. Sharing renders the current page into bitmapFromView2 and hands
 * it, or fixed link URLs, to the share helpers.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.squareup.okhttp.Request;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.umeng.socialize.UMShareAPI;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.home.bean.ConsuBean;
import io.dcloud.H5C4E29E6.ui.mycenter.adapter.InviteFriendPagerAdapter;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.InviteImgBean;
import io.dcloud.H5C4E29E6.ui.mycenter.event.UserExitLoginEvent;
import io.dcloud.H5C4E29E6.utils.HandleUtils;
import io.dcloud.H5C4E29E6.utils.ImgFileUtils;
import io.dcloud.H5C4E29E6.utils.ScreenShoot;
import io.dcloud.H5C4E29E6.utils.ShareUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.widget.RotationPageTransformer;
import io.dcloud.H5C4E29E6.widget.SharePopInviteUtil;
import io.dcloud.H5C4E29E6.widget.ViewPagerScroller;
import io.dcloud.H5C4E29E6.wxapi.WXShareUtil;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InviteFriendsNewActivity extends BaseActivity {

    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.toolbar_iv_menu)
    ImageView toolbar_iv_menu;
    @BindView(R.id.viewpager_view)
    ViewPager viewpager_view;

    @BindView(R.id.bt_fenxiang_lianjie)
    QMUIButton btFenxiangLianjie;
    @BindView(R.id.bt_fenxiang_haibao)
    QMUIButton btFenxiangHaibao;

    /**
     * Pager adapter, created in initviewpager with the invite code. It is later given the avatar
     * bitmap, the QR bitmap and the background URL list.
     */
    private InviteFriendPagerAdapter adapter;
    /**
     * Controls the pager's page-change animation duration. Its duration is 0 while the first page
     * is positioned and 800 once backgrounds have loaded.
     */
    private ViewPagerScroller scroller;
    int bannerPosition = 0;
    int createNum = 0;
    int selectPageNumber = 0;
    /**
     * Background image URLs from the last successful getData response. getData replaces the list
     * on every response, even when the result is then rejected.
     */
    private ArrayList<String> list = new ArrayList<>();
    private ArrayList<Bitmap> listBitmaps = new ArrayList<>();
    private ArrayList<InviteImgBean> imgBeans = new ArrayList<>();
    private Bitmap bitmapFromView;
    /**
     * Bitmap of the page that was current when the poster button was tapped. The share callbacks
     * read it later, after the popup choice or a permission answer.
     */
    private Bitmap bitmapFromView2;
    //分享图片
    private String[] stringItem = {"http://api.shareapp.example/vip/member/inviteImage?memberId="
            + App.userInfoSp.getString("memberId", "")};
    /**
     * Read from the intent in initView, so it stays empty only until onCreate calls initView.
     * initviewpager passes it to the adapter, so initView must run first.
     */
    private String inviteCode = "";//邀请码
    private String inviteCodeImg = "";//二维码URL
    private String headIconUrl;//头像
    private Bitmap headIconbitmap;//头像
    private Bitmap erCodeBitmap;//二维码
    private WXShareUtil wxShareUtil;
    private RxPermissions rxPermissions;
    /**
     * The share link array used by the QZone, Weibo and QQ actions: one URL whose memberId is read
     * from App.userInfoSp when the activity object is constructed, with an empty default.
     */
    ScreenShoot screenShoot = new ScreenShoot();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friends_new);
        ButterKnife.bind(this);
        // initView must run before initviewpager because it reads inviteCode and headIconUrl, and
        // both are used when the adapter and the avatar load are set up.
        wxShareUtil = new WXShareUtil(this);
        initView();
        initviewpager();
        initListener();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so that share screens opened through it can deliver their
        // outcome.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void initListener() {
        viewpager_view.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //选择的界面
                viewpager_view.setTag(viewpager_view.getCurrentItem());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Renders the adapter's primary page into a bitmap and replaces imgBeans with a single entry
     * holding it. If there is no primary item, imgBeans is left unchanged.
     */
    private void setShareImageSrc() {

        View primaryItem = adapter.getPrimaryItem();
        if (null != primaryItem) {

            bitmapFromView = ImgFileUtils.createBitmapFromView(primaryItem);
            imgBeans.clear();
            InviteImgBean inviteImgBean = new InviteImgBean();
            inviteImgBean.setBitmap(bitmapFromView);
            imgBeans.add(inviteImgBean);
        }

    }

    /**
     * Set once the QR load and the avatar load have each settled, whether they succeeded or not.
     * getData is started only when both flags are true, so backgrounds are requested after both
     * bitmaps reach the adapter.
     */
    private boolean showErCodePic = false;
    private boolean showHeadPic = false;

    private void initviewpager() {
        scroller = new ViewPagerScroller(this);
        adapter = new InviteFriendPagerAdapter(null, this, null, null, inviteCode);
        //这是viewpager自动的滚动速度，
        scroller.setScrollDuration(0);
        scroller.initViewPagerScroll(viewpager_view);
        viewpager_view.setAdapter(adapter);
        viewpager_view.setPageTransformer(true, new RotationPageTransformer());
        adapter.notifyDataSetChanged();
        // Keeps two pages on each side of the current one attached, so neighbouring pages exist
        // for the rotation transformer and for tag lookups.
        viewpager_view.setOffscreenPageLimit(2);
        if (TextUtils.isEmpty(headIconUrl)) {
            //本地头像
            headIconbitmap = BitmapFactory.decodeResource(getResources(), R.drawable.wd_morentouxiang);
            adapter.setHeadBitmap(headIconbitmap);
            showHeadPic = true;
            if (showHeadPic && showErCodePic) {
                getData();
            }
        } else {
            Glide.with(this).load(headIconUrl).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // Only a bitmap-backed drawable is used; an animated or vector result falls
                    // back to the default avatar.
                    headIconbitmap = resource instanceof BitmapDrawable
                            ? ((BitmapDrawable) resource).getBitmap()
                            : BitmapFactory.decodeResource(getResources(), R.drawable.wd_morentouxiang);
                    adapter.setHeadBitmap(headIconbitmap);
                    showHeadPic = true;
                    if (showHeadPic && showErCodePic) {
                        getData();
                    }
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // A failed avatar load still counts as settled, with the default avatar in its
                    // place, so backgrounds are still fetched.
                    headIconbitmap = BitmapFactory.decodeResource(getResources(), R.drawable.wd_morentouxiang);
                    adapter.setHeadBitmap(headIconbitmap);
                    showHeadPic = true;
                    if (showHeadPic && showErCodePic) {
                        getData();
                    }
                }
            });
        }

        inviteCodeImg = "http://api.shareapp.example/vip/member/inviteQRCode?memberId="
                + App.userInfoSp.getString("memberId", "");
        Glide.with(this).load(inviteCodeImg).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // The QR result is cast straight to BitmapDrawable, and its bitmap is passed to
                // the adapter.
                BitmapDrawable bd = (BitmapDrawable) resource;
                erCodeBitmap = bd.getBitmap();
                adapter.setCodeBitmap(erCodeBitmap);
                showErCodePic = true;
                if (showHeadPic && showErCodePic) {
                    getData();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failed QR load sets the flag without giving the adapter a bitmap, so
                // backgrounds still load even when the QR image is unavailable.
                showErCodePic = true;
                if (showHeadPic && showErCodePic) {
                    getData();
                }
            }
        });
    }

    private void initView() {
        toolbarTvTitle.setText("邀请好友");
        inviteCode = getIntent().getStringExtra("inviteCode");
        headIconUrl = getIntent().getStringExtra("headIconUrl");
        rxPermissions = new RxPermissions(this);
        toolbar_iv_menu.setVisibility(View.GONE);
        toolbar_iv_menu.setImageResource(R.drawable.jump_home);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewpager_view.getLayoutParams();
        // Integer division runs before multiplying, so a 1920 px tall screen gives 1920/5*3 = 1152
        // and a 1080 px wide screen gives 1080/10*7 = 756.
        layoutParams.height = ScreenUtil.getScreenHeight(this) / 5 * 3;
        layoutParams.width = ScreenUtil.getScreenWidth(this) / 10 * 7;
        viewpager_view.setLayoutParams(layoutParams);
    }

    private void getData() {
        // Fetches the background images by category name, sending the stored Authentication value
        // (empty if none) as the Authorization header. The callback fills the adapter only when
        // the response code is 0 and at least one record is present.
        OkHttpUtils.get().url("https://api.shareapp.example/pushed/article/getListByCategoryName")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("categoryName", "邀请码背景图片")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Logger.e("response==失败>" + e.toString());
                        // Network failures leave the pager with whatever the adapter already had
                        // and only show a toast.
                        ToastUtil.showShort(mContext, "请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.e("response==邀请码背景>" + response);
                        // A body that does not parse is treated as a failed request.
                        ConsuBean consuBean;
                        try {
                            consuBean = new Gson().fromJson(response, ConsuBean.class);
                        } catch (JsonParseException e) {
                            consuBean = null;
                        }
                        list = new ArrayList<>();
                        if (consuBean != null && consuBean.getCode() == 0 && consuBean.getData() != null) {
                            List<ConsuBean.DataBean.RecordsBean> records = consuBean.getData().getRecords();
                            // A successful response with no records shows nothing and no toast,
                            // unlike a non-zero code, which reaches the else branch.
                            if (null != records && records.size() > 0) {
                                for (int i = 0; i < records.size(); i++) {
                                    list.add(records.get(i).getPictures());
                                }
                                adapter.setData(list);
                                adapter.notifyDataSetChanged();
                                viewpager_view.setOffscreenPageLimit(2);
                                // Starts far from position 0 rather than at it, for example at
                                // item 300 for three backgrounds, so there are pages to swipe to
                                // on the left as well as the right.
                                int current = list.size() * 100;
                                viewpager_view.setCurrentItem(current);
                                // The jump above ran with duration 0. From here on, swipes and
                                // programmatic moves animate over 800 ms.
                                scroller.setScrollDuration(800);
                                scroller.initViewPagerScroll(viewpager_view);
                            }
                        } else {
                            ToastUtil.showShort(mContext, "数据请求失败！");
                        }
                    }
                });
    }

    @OnClick({R.id.bt_fenxiang_lianjie, R.id.bt_fenxiang_haibao, R.id.toolbar_iv_back, R.id.toolbar_iv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_fenxiang_lianjie:
                // Copies the invite code through HandleUtils. The share popup's two() action does
                // the same.
                HandleUtils.copy(mContext, inviteCode);
                break;
            case R.id.bt_fenxiang_haibao:
                ViewPager viewPager = viewpager_view;
                // Finds the view whose tag equals the current item index. If nothing matches, no
                // bitmap is made and no popup opens.
                View currentView = viewPager.findViewWithTag(viewPager.getCurrentItem());
                try {
                    if (null != currentView) {
                        bitmapFromView2 = ImgFileUtils.createBitmapFromView(currentView);
                        if (null != bitmapFromView2) {
                            new SharePopInviteUtil(mContext, view, new SharePopInviteUtil.onShareClickListener() {
                                @Override
                                public void one() {

                                }

                                @Override
                                public void two() {
                                    HandleUtils.copy(mContext, inviteCode);
                                }

                                @Override
                                public void three() {
                                    // Image sharing asks for both storage permissions first. If
                                    // they are denied, a toast is shown and the whole activity
                                    // closes, not just the popup.
                                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE)
                                            .subscribe(new Consumer<Boolean>() {
                                                @Override
                                                public void accept(Boolean isOk) throws Exception {
                                                    if (isOk) {
                                                        // 用户已经同意该权限
                                                        WXShareUtil.WeXShareImgWithUmeng(InviteFriendsNewActivity.this, true, bitmapFromView2);
                                                    } else {
                                                        // 用户拒绝了该权限
                                                        ToastUtil.showShort(mContext, "存储权限尚未开启，开启后才能使用该功能。");
                                                        // Denial ends the screen, so the user returns to the
                                                        // previous one instead of staying on the invite
                                                        // page.
                                                        finish();
                                                    }
                                                }
                                            });
                                }

                                @Override
                                public void four() {
                                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE)
                                            .subscribe(new Consumer<Boolean>() {
                                                @Override
                                                public void accept(Boolean isOk) throws Exception {
                                                    if (isOk) {
                                                        // 用户已经同意该权限
                                                        WXShareUtil.WeXShareImgWithUmeng(InviteFriendsNewActivity.this, false, bitmapFromView2);
                                                    } else {
                                                        // 用户拒绝了该权限
                                                        ToastUtil.showShort(mContext, "存储权限尚未开启，开启后才能使用该功能。");
                                                        finish();
                                                    }
                                                }
                                            });
                                }

                                @Override
                                public void five() {
                                    //-------------------QZoneShare--------------------------------------------------------
                                    verifyStoragePermissions(InviteFriendsNewActivity.this);
                                    // Shares the stringItem link array rather than the captured
                                    // page bitmap.
                                    ShareUtils.Initialize().setContext(mContext).shareQZone(stringItem);
                                }

                                @Override
                                public void six() {
                                    //-------------------WeiboShare--------------------------------------------------------
                                    verifyStoragePermissions(InviteFriendsNewActivity.this);
                                    ShareUtils.Initialize().setContext(mContext).shareWB(stringItem);
                                }

                                @Override
                                public void seven() {
                                    //-------------------QQShare--------------------------------------------------------
                                    verifyStoragePermissions(InviteFriendsNewActivity.this);
                                    ShareUtils.Initialize().setContext(mContext).shareQQ(stringItem);
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    // Any exception while rendering the page or building the popup is only
                    // printed, and the click then has no visible effect.
                    e.printStackTrace();
                }
                break;
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.toolbar_iv_menu:
                // Posted as sticky, so a subscriber that registers after this activity finishes
                // still receives the event.
                EventBus.getDefault().postSticky(new UserExitLoginEvent(false));
                finish();
                break;
        }
    }

    /**
     * Order matters: index 1 is the write permission, which verifyStoragePermissions checks to
     * decide whether to request the whole array.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Request code for requestPermissions calls from verifyStoragePermissions.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    /*******
     * 存储权限申请
     *
     * @param activity
     */
    public void verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        int permission = ActivityCompat.checkSelfPermission(activity, PERMISSIONS_STORAGE[1]);

        // When write permission is missing, both storage permissions are requested under
        // REQUEST_EXTERNAL_STORAGE. When it is already granted, nothing is requested.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(
                        this,
                        PERMISSIONS_STORAGE,
                        REQUEST_EXTERNAL_STORAGE
                );
            }

            ActivityCompat.requestPermissions(
                    this,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
        }
    }


    /**
     * Passes results to the base class only; they are not read here, callers use RxPermissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
