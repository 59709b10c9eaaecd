/*
 * Builds shareable invite posters and shows them in a swipeable banner. Creation reads the invite
 * code and avatar URL from the intent, then loads the avatar in the background. It also fetches
 * background image URLs and, once the QR image is loaded, composes one poster per background, one
 * after another, through a shared ScreenShoot. Posters are collected in imgBeans in the same order
 * as list, and the banner is set up only when the counts match. Page selection records the current
 * index, which the share button uses to pick the poster bitmap; the link button copies the invite
 * code.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.home.bean.ConsuBean;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.InviteImgBean;
import io.dcloud.H5C4E29E6.utils.HandleUtils;
import io.dcloud.H5C4E29E6.utils.ImgInviteBannerLoader;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.ScreenShoot;
import io.dcloud.H5C4E29E6.utils.ShareUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.widget.GlideRoundTransform;
import io.dcloud.H5C4E29E6.widget.HomeBanner;
import io.dcloud.H5C4E29E6.widget.ScaleInTransformer;
import io.dcloud.H5C4E29E6.widget.SharePopInviteUtil;

import java.util.ArrayList;
import java.util.List;

public class InviteFriendsActivity extends BaseActivity {

    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.toolbar_tv_menu)
    TextView toolbarTvMenu;
    @BindView(R.id.toolbar_iv_menu)
    ImageView toolbarIvMenu;
    @BindView(R.id.bt_fenxiang_haibao)
    QMUIButton btFenxiangHaibao;
    @BindView(R.id.bt_fenxiang_lianjie)
    QMUIButton btFenxiangLianjie;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.viewTop)
    View viewTop;
    @BindView(R.id.banner_h)
    HomeBanner bannerH;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.tv_yaoqingma)
    TextView tvYaoqingma;
    @BindView(R.id.iv_qr)
    ImageView ivQr;
    @BindView(R.id.rl_erweima)
    RelativeLayout rlErweima;
    @BindView(R.id.tv_xuanze_shu)
    TextView tvXuanzeShu;
    @BindView(R.id.ll)
    LinearLayout ll;
    private String headIconUrl;
    /**
     * Filled by the avatar load callback, so it stays null until that load finishes.
     */
    private Bitmap headIconbitmap;

    /**
     * bannerPosition and selectPageNumber both get the same value in onPageSelected; only
     * selectPageNumber is read when sharing.
     */
    int bannerPosition = 0;
    /**
     * Index of the next background to compose; it also counts the posters composed so far.
     */
    int createNum = 0;
    int selectPageNumber = 0;
    private Bitmap erCodeBitmap;//二维码的bitmap
    /**
     * Background URLs from the server, replaced on every response; each entry's index matches the
     * poster at the same index in imgBeans.
     */
    private ArrayList<String> list = new ArrayList<>();
    private ArrayList<Bitmap> listBitmaps = new ArrayList<>();
    private ArrayList<InviteImgBean> imgBeans = new ArrayList<>();
    /**
     * Built when the field is initialized, so memberId is read once per activity instance; this
     * single link is what share options five to seven send.
     */
    private String[] stringItem = {"http://api.app.example/vip/member/inviteImage?memberId=" + App.userInfoSp.getString("memberId", "")};
    private String inviteCode = "";
    private String inviteCodeImg = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friends);
        // Binding must come before initView, which writes to the bound toolbar title and later to
        // the banner views.
        ButterKnife.bind(this);
        initView();
        initAdapter();
        initData();
    }

    private void initView() {
        toolbarTvTitle.setText("邀请好友");
        // getStringExtra returns null when the extra is absent, and that value is passed on to
        // poster composition and copying.
        inviteCode = getIntent().getStringExtra("inviteCode");
        headIconUrl = getIntent().getStringExtra("headIconUrl");
        Glide.with(this)
                .load(headIconUrl)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // Assumes Glide delivers a BitmapDrawable; any other Drawable type would
                        // throw ClassCastException here.
                        BitmapDrawable bd = (BitmapDrawable) resource;
                        headIconbitmap = bd.getBitmap();
                    }
                });
        // The same QR URL is loaded as a bitmap in getData and also passed to creatInviteBitmap.
        inviteCodeImg = "http://api.app.example/vip/member/inviteQRCode?memberId="+App.userInfoSp.getString("memberId", "");
        getData();

    }

    private void initBanners() {
        // Sizes scale from w with integer division, left to right. For w = 1080: banner width
        // 1080*260/375 = 748, banner height 748*352/200 = 1316, rl height 748*352/260 = 1012, QR
        // side 172, line height 1012*240/352 = 690.
        bannerH.getLayoutParams().width = w * 260 / 375;
        bannerH.getLayoutParams().height = w * 260 / 375 * 352 / 200;
        rl.getLayoutParams().width = w * 260 / 375;
        rl.getLayoutParams().height = w * 260 / 375 * 352 / 260;
        ivQr.getLayoutParams().width = w * 60 / 375;
        ivQr.getLayoutParams().height = w * 60 / 375;
        vLine.getLayoutParams().height = (w * 260 / 375 * 352 / 260) * 240 / 352;
        bannerH.setBannerStyle(0);
        bannerH.setImageLoader(new ImgInviteBannerLoader() {
            @Override
            public void displayImage(Context context, Object path, View itemView) {
                ImageView iv = itemView.findViewById(R.id.imageView);
                CheckBox iv_select = itemView.findViewById(R.id.iv_select);
                // The selection checkbox is hidden, so its toggle below does not affect which
                // poster gets shared.
                iv_select.setVisibility(View.GONE);
                // Maps the URL back to its poster by position; indexOf returns the first match, so
                // duplicate URLs all show the first such poster.
                int zong_size = list.indexOf(path);

                iv_select.setOnClickListener(view -> {
                    imgBeans.get(zong_size).setSelect(!imgBeans.get(zong_size).isSelect());
                });

                // Loads the composed in-memory Bitmap rather than the URL, with disk caching off,
                // and rounds its corners with radius 5.
                Glide.with(context).load(imgBeans.get(zong_size).getBitmap())
                        .apply(new RequestOptionsStrategy().diskCacheStrategy(DiskCacheStrategy.NONE).transform(new GlideRoundTransform(context, 5)))
                        .into(iv);
            }

        });
        bannerH.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                // Shows a 1-based counter; for example, i = 0 with three posters reads (1/3).
                tvXuanzeShu.setText("选择海报 (" + (i + 1) + "/" + list.size() + ")");
                bannerPosition = i;

                selectPageNumber = i;

                Log.e("bannerH", "onPageSelected i=" + i + "selectPageNumber=" + selectPageNumber);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

                Log.e("bannerH", "onPageScrollStateChanged i=" + i);
            }
        });
        bannerH.isAutoPlay(false);
        bannerH.setPageTransformer(true, new ScaleInTransformer(0.9f, 2));
        bannerH.setViewPagerMargin(30, 3);
        // The banner's items are the URLs; the loader above turns each one into its composed
        // poster.
        bannerH.setImages(list);
        bannerH.start();

    }

    private void getData() {
        // GET with the stored Authentication value as the Authorization header, filtered by a
        // fixed category name.
        OkHttpUtils.get()
                .url("https://api.app.example/pushed/article/getListByCategoryName")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("categoryName", "邀请码背景图片")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.e("response==邀请码背景>" + response);
                        // Gson throws on a body that is not valid JSON, and onResponse does not
                        // catch it.
                        ConsuBean zixunBean = new Gson().fromJson(response, ConsuBean.class);
                        // list is cleared before the code check, so an error code or empty records
                        // leaves it empty and no poster is composed.
                        list = new ArrayList<>();
                        if (zixunBean.getCode() == 0) {
                            List<ConsuBean.DataBean.RecordsBean> records = zixunBean.getData().getRecords();
                            if (records != null && records.size() > 0) {
                                for (int i = 0; i < records.size(); i++) {
                                    list.add(records.get(i).getPictures());
                                }
                                //设置二位码图片
                                Glide.with(mContext)
                                        .load(inviteCodeImg)
                                        .into(new SimpleTarget<Drawable>() {
                                            @Override
                                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                                BitmapDrawable bd = (BitmapDrawable) resource;
                                                erCodeBitmap = bd.getBitmap();
                                                getPinView(list.get(0));
                                            }
                                        });

                            }
                        } else {
                            ToastUtil.showShort(mContext, "数据请求失败！");
                        }
                    }
                });
    }


    /**
     * One instance serves every composition, and each getPinView call re-registers its done
     * listener.
     */
    ScreenShoot screenShoot = new ScreenShoot();

    //合成工具
    public void getPinView(String s) {
        //创建
        screenShoot.creatInviteBitmap(InviteFriendsActivity.this, inviteCode, inviteCodeImg, s,
                erCodeBitmap, headIconbitmap);
        screenShoot.setBitmapDone(new ScreenShoot.BitmapDoneListener() {
            @Override
            public void bitmapDone(Bitmap bitmap) {
                // Each non-null result is appended and the next background is requested. With
                // three backgrounds, the third success sets createNum to 3, no further call is
                // made, imgBeans reaches 3, and initBanners runs.
                if (bitmap != null) {
                    InviteImgBean dto = new InviteImgBean();
                    dto.setBitmap(bitmap);
                    imgBeans.add(dto);
                    createNum++;
                    if (createNum < list.size()) {
                        getPinView(list.get(createNum));
                    }
                    if (imgBeans.size() == list.size()) {
                        initBanners();
                    }
                } else {
                    //失败 继续生成
                    getPinView(list.get(createNum));
                }
            }

            @Override
            public void bitmapFailed() {
            }
        });
    }


    private void initAdapter() {

    }

    private void initData() {

    }

    /**
     * Both permission requests use this request code, and onRequestPermissionsResult ignores the
     * result.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    }


    @OnClick({R.id.toolbar_iv_back, 2131296356, 2131296386, 2131296385})
    public void onViewClicked(View view) {
        // Views are matched by their R constants; an id that matches no case does nothing.
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.bt_fenxiang_haibao:
                // Rebuilt on every click, so it holds at most the one poster currently selected.
                listBitmaps = new ArrayList<>();
                // selectPageNumber starts at 0, so before any swipe the first poster is shared;
                // while imgBeans is still empty the toast below appears instead.
                if (imgBeans != null && selectPageNumber < imgBeans.size()) {
                    listBitmaps.add(imgBeans.get(selectPageNumber).getBitmap());
                    Log.e("bannerH", "selectPageNumber=" + selectPageNumber);
                }
                if (listBitmaps.size() == 0) {
                    ToastUtil.showShort(mContext, "请选择要分享的海报");
                    return;
                }
                // Options three and four send the poster bitmaps, while options five to seven send
                // the stringItem link.
                SharePopInviteUtil share = new SharePopInviteUtil(mContext, view, new SharePopInviteUtil.onShareClickListener() {
                    @Override
                    public void one() {


                    }

                    @Override
                    public void two() {
                        ToastUtil.showShort(mContext, "复制成功！");
                    }

                    @Override
                    public void three() {
                        // requestPermissions is asynchronous, so the share call on the next line
                        // runs without waiting for the user's answer.
                        verifyStoragePermissions(InviteFriendsActivity.this);
                        ShareUtils.Initialize().setContext(mContext).shareWeiXin(listBitmaps, null);
                    }

                    @Override
                    public void four() {
                        verifyStoragePermissions(InviteFriendsActivity.this);
                        ShareUtils.Initialize().setContext(mContext).sharePYQ(listBitmaps, null);
                    }

                    @Override
                    public void five() {
                        verifyStoragePermissions(InviteFriendsActivity.this);
                        ShareUtils.Initialize().setContext(mContext).shareQZone(stringItem);
                    }

                    @Override
                    public void six() {
                        verifyStoragePermissions(InviteFriendsActivity.this);
                        ShareUtils.Initialize().setContext(mContext).shareWB(stringItem);

                    }

                    @Override
                    public void seven() {
                        verifyStoragePermissions(InviteFriendsActivity.this);
                        ShareUtils.Initialize().setContext(mContext).shareQQ(stringItem);

                    }
                });
                break;
            case R.id.bt_fenxiang_lianjie:
                // Copies the raw invite code from the intent, whatever the poster state.
                HandleUtils.copy(mContext, inviteCode);
                break;
        }
    }

    public void verifyStoragePermissions(Activity activity) {
        // Only WRITE_EXTERNAL_STORAGE is checked, but any request asks for both entries in
        // PERMISSIONS_STORAGE.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            //很多系统默认第一次就会弹出授权页面
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            }
            // 尝试申请一次 ---> 显示授权页面
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            //不阻塞线程，授权结果异步返回
        }
    }
}
