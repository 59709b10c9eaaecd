/*
 * Builds a sharing screen for one product passed in the launching Intent: it lists the product
 * images horizontally, requests a promotion link chosen by the "Type" extra, writes the share text
 * and has ScreenShoot compose a bitmap from the first image and that link. Control runs onCreate,
 * initView, one get*PromotionUrl request, lastContent, then getPinView, whose callback stores
 * composedBitmap, may swap pictureList entry 0 for a saved file path, and refreshes the adapter.
 * Clicks in onViewClicked copy text, save checked images to the gallery or share them, and every
 * saving or sharing branch first passes through verifyStoragePermissions. composedBitmap,
 * pictureList, beanList and codeContent are shared across these asynchronous steps, so branches
 * that use composedBitmap depend on the composition having finished.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.squareup.okhttp.Request;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.widget.Widget;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.HomeActivity;
import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.mall.adapter.CreateShareAdapter;
import io.dcloud.H5C4E29E6.ui.mall.bean.CreateBean;
import io.dcloud.H5C4E29E6.ui.mall.bean.URLBean;
import io.dcloud.H5C4E29E6.ui.mall.newsbean.GoodsPddYouBean;
import io.dcloud.H5C4E29E6.utils.HandleUtils;
import io.dcloud.H5C4E29E6.utils.ImgFileUtils;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.ScreenShoot;
import io.dcloud.H5C4E29E6.utils.ShareUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.utils.Tools;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Its fields fill in stages: the product and image lists in initView, codeContent when a promotion
 * request answers, and composedBitmap when ScreenShoot reports back.
 */
public class ShareActivity extends BaseActivity {
    private static final String TAG = "ShareActivity";
    private View shareView = null;
    private int checkNum = 1;
    /**
     * Read from the "Type" extra in initView, where "2", "3" and "4" select which promotion
     * request runs; it is also passed to ScreenShoot when composing.
     */
    private String Type = "";
    /**
     * Set to null in onDestroy together with pictureList.
     */
    ScreenShoot screenShoot = new ScreenShoot();
    /**
     * One CreateBean per product image in image order, with only index 0 checked at first; it is
     * handed to the adapter in getPinView's callbacks and read by the save-to-album branch.
     */
    private List<CreateBean> beanList = new ArrayList<>();
    private CreateBean createBean;
    private List<String> imageList = new ArrayList<>();
    /**
     * Set only by getTBPromotionUrl's response, so it stays empty for other types; the kouling
     * copy button puts it on the clipboard.
     */
    private String tbKouLing = "";
    private GoodsPddYouBean getData;
    /**
     * Commission amount shown as extra savings in the share text; it keeps "0" if reading the
     * product extra fails before it is assigned.
     */
    private String getOldMoney = "0";
    private String invitCode;
    @BindView(R.id.rv_h)
    RecyclerView rvH;
    private CreateShareAdapter createShareAdapter;

    @BindView(R.id.iv_fanhui)
    ImageView ivFanhui;

    @BindView(R.id.tv_wenan)
    TextView tvWenan;
    @BindView(R.id.tv_xianglaojin)
    TextView tvXianglaojin;
    @BindView(R.id.tv_yaoqingma)
    TextView tv_yaoqingma;

    /**
     * One handler for every bound click; branches that save or share check the target app package
     * where relevant, then request storage permission and do their real work inside the listener.
     */
    @OnClick({R.id.check_box1, R.id.ll_five, R.id.iv_fanhui, R.id.ll_one, R.id.ll_two,
            R.id.ll_three, R.id.ll_four, R.id.ll_six, R.id.ll_seven, R.id
            .tv_fuzhiwenan, R.id.iv_share_jump_home, R.id.tv_fuzhikouling
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.check_box1:
                // The checked state selects the text template that adds the invitation-code line;
                // codeContent is whatever link the last promotion response stored, and before that
                // it is still null.
                if (checkBox1.isChecked()) {
                    showInfomation(tvWenan, codeContent, true);
                } else {
                    showInfomation(tvWenan, codeContent, false);
                }
                break;
            case R.id.iv_share_jump_home:
                //跳转首页
                Intent intent = new Intent(ShareActivity.this, HomeActivity.class);
                // The activity is finished after starting the home screen, so Back does not return
                // to this share page.
                startActivity(intent);
                finish();
                break;
            case R.id.tv_fuzhiwenan:
                HandleUtils.copy(mContext, tvWenan.getText().toString());
                break;
            case R.id.tv_fuzhikouling:
                //复制口令,再去合并图片
                HandleUtils.copy(mContext, tbKouLing);
                // After copying the kouling the share bitmap is composed again, which refreshes
                // the image list and its first slot.
                getPinView(tvFuzhikouling);
                break;
            case R.id.iv_fanhui:
                finish();
                break;

            // Saves each checked image to the gallery after the storage permission is granted.
            case R.id.ll_one:
                // 保存到相册
                verifyStoragePermissions(this, new onPermissionListener() {
                    @Override
                    public void getPermission() {
                        //获取完权限后
                        int checkCount = 0;
                        // Counts the checked items only to decide between saving and showing the
                        // empty-selection toast.
                        if (beanList.size() > 0) {
                            for (int i = 0; i < beanList.size(); i++) {
                                if (beanList.get(i).isChecked()) {
                                    checkCount++;
                                }
                            }
                        }
                        if (checkCount > 0) {
                            for (int i = 0; i < beanList.size(); i++) {
                                if (beanList.get(i).isChecked()) {
                                    //判断是不是第一张图片,是的话,加入合成的二维码图片
                                    if (i == 0) {
                                        // Index 0 is saved from composedBitmap when composition
                                        // produced one; otherwise its original image address is
                                        // loaded through Glide and saved.
                                        if (composedBitmap != null) {
                                            saveBitmap(composedBitmap);
                                        } else {
                                            saveBitmap(beanList.get(0).getPic());
                                        }
                                    } else {
                                        //直接保存图片
                                        String picPath = beanList.get(i).getPic();
                                        // Other items are always saved from their image address in
                                        // beanList, never from pictureList.
                                        LogUtils.e(TAG, "要保存图片的路径=>" + picPath);
                                        saveBitmap(picPath);
                                    }
                                }
                            }
                        } else {
                            ToastUtil.showShort(ShareActivity.this, "请选择要保存的图片");
                        }

                    }
                });
                break;

            case R.id.ll_seven:
                // ll_seven and ll_five differ only in the flag passed to umengShareQQ: true shares
                // to SHARE_MEDIA.QQ, false to SHARE_MEDIA.QZONE.
                if (HandleUtils.isAppInstall("com.tencent.mobileqq")) {
                    verifyStoragePermissions(this, new onPermissionListener() {
                        @Override
                        public void getPermission() {
                            //获取完权限后
                            List<String> picPathList = new ArrayList<>();
                            // The checked paths serve only the empty-selection check; umengShareQQ
                            // sends composedBitmap alone, whatever other images are checked.
                            for (int i = 0; i < createShareAdapter.getData().size(); i++) {
                                if (createShareAdapter.getData().get(i).isChecked()) {
                                    picPathList.add(createShareAdapter.getData().get(i).getPic());
                                }
                            }
                            if (picPathList.size() == 0) {
                                ToastUtil.showShort(mContext, "请勾选需要分享的图片！");
                            } else {
                                umengShareQQ(true);
                            }
                        }
                    });

                } else {
                    ToastUtil.showShort(this, "应用未安装，请安装后再分享！");
                }
                break;
            case R.id.ll_two:
                HandleUtils.copy(mContext, tvWenan.getText().toString());
                break;

            case R.id.ll_three:
                if (HandleUtils.isAppInstall("com.tencent.mm")) {
                    verifyStoragePermissions(this, new onPermissionListener() {
                        @Override
                        public void getPermission() {
                            //获取完权限后
                            List<String> PicPathList = new ArrayList<>();
                            // Records whether the first item, the slot that shows the composed
                            // bitmap, is among the checked ones.
                            boolean isCheckFirst = false;
                            for (int i = 0; i < createShareAdapter.getData().size(); i++) {
                                if (createShareAdapter.getData().get(i).isChecked()) {
                                    if (i == 0) {
                                        isCheckFirst = true;
                                    }
                                    PicPathList.add(createShareAdapter.getData().get(i).getPic());
                                }
                            }

                            if (PicPathList.size() == 0) {
                                ToastUtil.showShort(mContext, "请勾选需要分享的图片！");
                            } else {
                                // Only composedBitmap is placed in the Bitmap list handed to
                                // ShareUtils; PicPathList is used for the emptiness check and the
                                // removal below.
                                ArrayList<Bitmap> list = new ArrayList<Bitmap>();
                                //说明第一张图片被选中
                                if (isCheckFirst) {
                                    LogUtils.e(TAG, "width=" + composedBitmap.getWidth() + " height=" + composedBitmap.getHeight());
                                    int remove = 0;
                                    // Finds where the first adapter image's path sits among the
                                    // checked paths; a later equal path overrides an earlier
                                    // match. Example: items 0 and 2 checked gives PicPathList [p0,
                                    // p2], remove = 0, leaving [p2].
                                    for (int i = 0; i < PicPathList.size(); i++) {
                                        if (PicPathList.get(i).equals(createShareAdapter.getData().get(0).getPic())) {
                                            remove = i;
                                        }
                                    }
                                    PicPathList.remove(remove);
                                    list.add(composedBitmap);
                                }
                                // Same selection logic as ll_four; this branch calls shareWeiXin
                                // while ll_four calls sharePYQ.
                                ShareUtils.Initialize().setContext(mContext).shareWeiXin(list, null);
                            }
                        }
                    });
                } else {
                    ToastUtil.showShort(this, "应用未安装，请安装后再分享！");
                }

                break;

            case R.id.ll_four:
                // Mirrors the ll_three branch step for step and differs only in the ShareUtils
                // method it calls.
                if (HandleUtils.isAppInstall("com.tencent.mm")) {
                    verifyStoragePermissions(this, new onPermissionListener() {
                        @Override
                        public void getPermission() {
                            //获取完权限后
                            List<String> PicPathList = new ArrayList<>();
                            boolean isCheckFirst = false;
                            for (int i = 0; i < createShareAdapter.getData().size(); i++) {
                                if (createShareAdapter.getData().get(i).isChecked()) {
                                    if (i == 0) {
                                        isCheckFirst = true;
                                    }
                                    PicPathList.add(createShareAdapter.getData().get(i).getPic());
                                }
                            }
                            if (PicPathList.size() == 0) {
                                ToastUtil.showShort(mContext, "请勾选需要分享的图片！");
                            } else {
                                ArrayList<Bitmap> list = new ArrayList<Bitmap>();
                                //说明第一张图片被选中
                                if (isCheckFirst) {
                                    LogUtils.e(TAG, "width=" + composedBitmap.getWidth() + " height=" + composedBitmap.getHeight());
                                    int remove = 0;
                                    for (int i = 0; i < PicPathList.size(); i++) {
                                        if (PicPathList.get(i).equals(createShareAdapter.getData().get(0).getPic())) {
                                            remove = i;
                                        }
                                    }
                                    PicPathList.remove(remove);
                                    list.add(composedBitmap);
                                }
                                ShareUtils.Initialize().setContext(mContext).sharePYQ(list, null);
                            }

                        }
                    });
                } else {
                    ToastUtil.showShort(this, "应用未安装，请安装后再分享！");
                }


                break;
            case R.id.ll_five:
                if (HandleUtils.isAppInstall("com.tencent.mobileqq")) {
                    // 再判断权限
                    verifyStoragePermissions(this, new onPermissionListener() {
                        @Override
                        public void getPermission() {
                            //获取完权限后
                            List<String> picPathList = new ArrayList<>();
                            for (int i = 0; i < createShareAdapter.getData().size(); i++) {
                                if (createShareAdapter.getData().get(i).isChecked()) {
                                    picPathList.add(createShareAdapter.getData().get(i).getPic());
                                }
                            }
                            if (picPathList.size() == 0) {
                                ToastUtil.showShort(mContext, "请勾选需要分享的图片！");
                            } else {
                                umengShareQQ(false);
                            }
                        }
                    });
                } else {
                    ToastUtil.showShort(this, "应用未安装，请安装后再分享！");
                }
                break;

            case R.id.ll_six:
                // Unlike the other share branches, paths are taken from pictureList by adapter
                // position rather than from the adapter items.
                if (HandleUtils.isAppInstall("com.sina.weibo")) {
                    verifyStoragePermissions(this, new onPermissionListener() {
                        @Override
                        public void getPermission() {
                            //获取完权限后
                            List<String> picPathList = new ArrayList<>();
                            for (int i = 0; i < createShareAdapter.getData().size(); i++) {
                                if (createShareAdapter.getData().get(i).isChecked()) {
                                    // For a checked first item this is the saved composed-file
                                    // path once entry 0 was swapped, otherwise the original image
                                    // address.
                                    picPathList.add(pictureList.get(i));
                                }
                            }
                            if (picPathList.size() <= 0) {
                                ToastUtil.showShort(mContext, "请勾选需要分享的图片！");
                            } else {
                                // The array is sized to the number of checked items before toArray
                                // fills it.
                                String[] string = new String[picPathList.size()];
                                picPathList.toArray(string);
                                Logger.e("选中的数组个数:" + string.length);
                                ShareUtils.Initialize().setContext(ShareActivity.this).shareWB(string);
                            }
                        }
                    });
                } else {
                    ToastUtil.showShort(this, "应用未安装，请安装后再分享！");
                }
                break;
            default:
                break;
        }
    }

    /**
     * True only when write permission was already granted at onCreate; grants obtained later
     * through verifyStoragePermissions do not set it, so getPinView's file save and onDestroy's
     * cleanup follow the startup state.
     */
    private boolean isGetPermission = false;
    /**
     * Created in onCreate, before any click can reach verifyStoragePermissions.
     */
    private RxPermissions rxPermissions;

    //友盟分享(QQ->QZone)
    public void umengShareQQ(boolean isQQ) {
        // Shares only composedBitmap, compressed with the SCALE style; all four listener callbacks
        // just log, so the user gets no result message here.
        UMImage image = new UMImage(this, composedBitmap);
        image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
        new ShareAction(ShareActivity.this).withMedia(image).setPlatform(isQQ ? SHARE_MEDIA.QQ : SHARE_MEDIA.QZONE).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                LogUtils.e("WeXShareImgWithUmeng", "onStart");
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                LogUtils.e("WeXShareImgWithUmeng", "onResult");
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                LogUtils.e("WeXShareImgWithUmeng", "onError");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                LogUtils.e("WeXShareImgWithUmeng", "onCancel");
            }
        }).share();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI, which the ShareAction flow relies on to report
        // back to its UMShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Callback run by verifyStoragePermissions once write permission is granted.
     */
    public interface onPermissionListener {
        void getPermission();
    }

    private static String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    /**
     * Requests only WRITE_EXTERNAL_STORAGE through RxPermissions and reports the grant result to
     * the Consumer.
     */
    public void verifyStoragePermissions(Activity activity, onPermissionListener listener) {
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // On grant the listener runs first, then composedBitmap, if present, is
                        // written to storage and its path replaces pictureList entry 0, so work
                        // inside the listener still sees the earlier entry 0.
                        if (aBoolean) {
                            if (listener != null) {
                                listener.getPermission();
                            }
                            // 到这里说明获取权限了,把合成的二维码图片设置到之前存放的位置
                            if (composedBitmap != null) {
                                String path = ImgFileUtils.saveBitmap2Sccard(ShareActivity.this, composedBitmap);
                                pictureList.set(0, path);
                            }
                        } else {
                            // On denial only a toast is shown and the listener is never called.
                            ToastUtil.showShort(ShareActivity.this, "为了更好地为你服务请在手机的设置中为畅享宝申赋予手机的存储权限");
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        rxPermissions = new RxPermissions(this);
        // Binding happens after setContentView, since the bound views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        // 先去判断权限的情况
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // Captures the startup permission state that getPinView and onDestroy consult.
            isGetPermission = true;
        }
        initView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only delegates; the RxPermissions requests are handled by that library.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @BindView(R.id.tv_fuzhikouling)
    TextView tvFuzhikouling;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_four)
    LinearLayout llFour;
    @BindView(R.id.ll_five)
    LinearLayout llFive;
    @BindView(R.id.ll_six)
    LinearLayout llSix;
    @BindView(R.id.ll_seven)
    LinearLayout llSeven;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.tv_fuzhiwenan)
    TextView tvFuzhiwenan;
    @BindView(R.id.check_box1)
    CheckBox checkBox1;

    /**
     * Reads the invitation code and product, picks the commission by level, starts the promotion
     * request chosen by Type, and builds beanList and pictureList. Exceptions inside the try are
     * printed and swallowed, so a missing extra still leads to the RecyclerView setup, and a
     * failure before pictureList is created leaves it null.
     */
    private void initView() {
        // The default is used when the invitation code key is not stored.
        invitCode = App.userInfoSp.getString("invitationcode", "邀请码：----");
        tv_yaoqingma.setText("邀请码：" + invitCode);
        try {
            getData = (GoodsPddYouBean) getIntent().getSerializableExtra("bean");
            Logger.e("分享页面拿到传过来的实体==》" + getData.getData().getTitle());
            //判断有没有升级,升级后就用vip的金额
            if (App.userInfoSp.getInt("level", 0) > 0) {
                // A level above 0 selects getFlVipCommission for both the stored amount and the
                // displayed reward; 0 or a missing level uses getFlCommission.
                getOldMoney = getData.getData().getFlVipCommission();
            } else {
                getOldMoney = getData.getData().getFlCommission();
            }
            if (App.userInfoSp.getInt("level", 0) > 0) {
                tvXianglaojin.setText("预估奖励享老金 ¥" + Tools.getNumber(getData.getData().getFlVipCommission()));
            } else {
                tvXianglaojin.setText("预估奖励享老金 ¥" + Tools.getNumber(getData.getData().getFlCommission()));
            }
            // The request is started before beanList and pictureList are filled, and its response
            // path reads both through getPinView. A Type that matches none of the three values
            // starts no request, so codeContent stays null and no composed bitmap is made.
            Type = getIntent().getStringExtra("Type");
            if (Type.equals("2")) {
                getTBPromotionUrl();
                tvFuzhikouling.setVisibility(View.VISIBLE);
            } else if (Type.equals("3")) {
                getJDPromotionUrl();
                tvFuzhikouling.setVisibility(View.GONE);
            } else if (Type.equals("4")) {
                getPDDPromotionUrl();
                tvFuzhikouling.setVisibility(View.GONE);
            }
            pictureList = new ArrayList<String>();
            for (int i = 0; i < (getData.getData().getImages().size()); i++) {
                //商品的图片
                LogUtils.e(TAG, "Images==>" + getData.getData().getImages().get(i));
                createBean = new CreateBean();
                // The first image starts checked, matching the slot that later shows the composed
                // bitmap.
                if (i == 0) {
                    createBean.setChecked(true);//默认第一张图片是选中的
                } else {
                    createBean.setChecked(false);
                }
                createBean.setPic(getData.getData().getImages().get(i));
                beanList.add(createBean);
                // pictureList stays parallel to beanList by index, which the gallery preview and
                // the ll_six branch rely on.
                pictureList.add(getData.getData().getImages().get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The decoration only calls super, so items get no extra offsets.
        rvH.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                       RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }
        });
        // The adapter starts with no data; the images appear only once getPinView's callback calls
        // setNewData.
        setTopImgs();
    }

    /**
     * Each call builds a new horizontal LinearLayoutManager and a new CreateShareAdapter with null
     * data, replacing any earlier adapter; checked states survive because they live in the
     * CreateBean objects of beanList.
     */
    private void setTopImgs() {
        LinearLayoutManager ms = new LinearLayoutManager(mContext);
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvH.setLayoutManager(ms);
        // Turns off nested scrolling for this RecyclerView.
        rvH.setNestedScrollingEnabled(false);//设置不滑动
        createShareAdapter = new CreateShareAdapter(R.layout.item_share_img_selector,
                null);
        rvH.setAdapter(createShareAdapter);
        createShareAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtils.e(TAG, "要点击了 pictureList.size=" + pictureList.size());
                // Opens a read-only dark gallery over pictureList at the tapped position; entry 0
                // shows the saved composed file once the path swap has happened.
                Album.gallery(mContext).widget(
                        Widget.newDarkBuilder(mContext).title("查看图片").build())
                        .checkedList(pictureList)
                        .checkable(false)
                        .currentPosition(position)
                        .start();
            }
        });
    }

    /**
     * Null until ScreenShoot reports success; the QQ, QZone and ll_three and ll_four branches read
     * it.
     */
    private Bitmap composedBitmap;
    private String imagePth;
    /**
     * Image sources parallel to beanList; entry 0 may be replaced by a file path of the composed
     * bitmap, and onDestroy sets it to null.
     */
    private ArrayList<String> pictureList;

    // 生成一个合成二维码图片,放到第一个位置
    public void getPinView(View v) {
        // Asks ScreenShoot to compose from the first image address, Type, the product and
        // codeContent, then registers the done or failed listener.
        LogUtils.e(TAG, "response==codeContent>" + codeContent + "beanList.get(0).getPic()=>" + beanList.get(0).getPic());
        screenShoot.creatShareBitmap(this, Type, beanList.get(0).getPic(), getData, codeContent);
        screenShoot.setBitmapDone(new ScreenShoot.BitmapDoneListener() {
            @Override
            public void bitmapDone(Bitmap bitmap) {
                // Stored even when null, so later actions see the latest result.
                composedBitmap = bitmap;
                // Null after onDestroy or after a failed initView, in which case the list is not
                // refreshed.
                if (pictureList == null) {
                    return;
                }
                LogUtils.e(TAG, "合成的二维码图片成功了  pictureList.size=" + pictureList.size());
                if (composedBitmap != null) {
                    if (isGetPermission) {
                        //把合成的二维码图片存到内存卡,换成文件的路径
                        String s = ImgFileUtils.saveBitmap2Sccard(ShareActivity.this, composedBitmap);
                        // Only with permission held at startup is entry 0 swapped here; otherwise
                        // it stays the image address until verifyStoragePermissions swaps it after
                        // a grant.
                        pictureList.set(0, s);
                    }
                }
                // The UI refresh is posted with runOnUiThread because the listener's calling
                // thread is not fixed by this code.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setTopImgs();
                        createShareAdapter.setNewData(beanList);
                        // The adapter receives the bitmap for its first slot, which may be null.
                        createShareAdapter.setFirstBitmap(composedBitmap);
                    }
                });
            }

            @Override
            public void bitmapFailed() {
                // On failure the list is still shown with the original images, and composedBitmap
                // keeps any earlier value, or null on the first attempt.
                LogUtils.e(TAG, "合成的二维码图片失败了");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setTopImgs();
                        createShareAdapter.setNewData(beanList);
                        createShareAdapter.setFirstBitmap(composedBitmap);
                    }
                });
            }
        });
    }

    /**
     * The temp share directory is removed only if permission was held at startup; nulling
     * pictureList makes a late bitmapDone return early.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //获取到权限的时候,删除文件
        if (isGetPermission) {
            ImgFileUtils.deleteShareTempDir();
        }
        pictureList = null;
        screenShoot = null;
    }

    // 从媒体库删除路径以 filePath 开头的图片记录
    public static void updateFileFromDatabase(Context context, String filePath) {
        // Deletes MediaStore image rows whose _data path starts with filePath through a LIKE
        // prefix match; "/sdcard/share" matches both "/sdcard/share/a.jpg" and
        // "/sdcard/share2.jpg".
        String where = "_data like ?";
        if (context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, where,
                new String[]{filePath + "%"}) > 0) {
            LogUtils.e(TAG, "媒体库更新成功！");
        }
    }

    /**
     * Link or kouling text from whichever promotion request answered; it is used in the share text
     * and in composition.
     */
    private String codeContent;

    /**
     * Sends goodsId with the stored Authentication value as the Authorization header and reads
     * data.shortUrl; a parse error is only printed, so no text is written and nothing is composed.
     */
    private void getPDDPromotionUrl() {
        OkHttpUtils.get()
                .url("https://api.mall-service.example/products/pddrebate/getPromotionUrl")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("goodsId", getData.getData().getId())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // A network error only shows a toast, leaving codeContent null and the
                        // image list empty.
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.e("response==淘宝商品详情页面>" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response).getJSONObject("data");
                            codeContent = jsonObject.getString("shortUrl");
                            LogUtils.e(TAG, "拼多多获取二维码图片");
                            lastContent(codeContent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Unlike the other requests, the whole data value is taken as a string and used as both the
     * clipboard kouling and the code content.
     */
    private void getTBPromotionUrl() {
        OkHttpUtils.get()
                .url("https://api.mall-service.example/products/tbrebate/getPromotionUrl")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("goodsId", getData.getData().getId())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.e("response==getPromotionUrl>" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String data = jsonObject.getString("data");
                            tbKouLing = data;
                            codeContent = tbKouLing;
                            LogUtils.d(TAG, "淘口令==>去获取合成的二维码图片");
                            lastContent(codeContent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Sends the product id as skuId and parses the reply with Gson into URLBean, taking data's
     * short URL.
     */
    private void getJDPromotionUrl() {
        OkHttpUtils.get()
                .url("https://api.mall-service.example/products/jdrebate/getPromotionUrl")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("skuId", getData.getData().getId())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.e("response==京东商品详情页面>" + response);
                        try {
                            URLBean urlBean = new Gson().fromJson(response, URLBean.class);
                            codeContent = urlBean.getData().getShortURL();
                            LogUtils.e(TAG, "京东获取二维码图片");
                            lastContent(urlBean.getData().getShortURL());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Single join point of the three responses: it stores the link, writes the text without the
     * invitation-code line even if check_box1 is checked, then starts composition.
     */
    private void lastContent(String codeContent) {
        this.codeContent = codeContent;
        showInfomation(tvWenan, codeContent, false);
        //把大图片和下方的组合起来
        getPinView(tvFuzhikouling);
    }

    // 保存图片到图库
    private void saveBitmap(final String urlPath) {
        // A null or empty address is skipped without any message.
        if (!TextUtils.isEmpty(urlPath)) { //判断地址不能空
            Observable.create((ObservableOnSubscribe<String>) e -> {
                // Glide's submit().get() blocks until the image loads, which is why this runs on
                // the IO scheduler.
                Bitmap bitmap = Glide.with(getApplicationContext())
                        .asBitmap()
                        .load(urlPath)
                        .submit()
                        .get();
                // The returned result is not inspected; the toast appears on any emission, and
                // errors reach an empty handler, so failures show nothing.
                String result = ImgFileUtils.saveImageToGallery(getApplicationContext(), bitmap);
                e.onNext(result);
                e.onComplete();
            }).subscribeOn(Schedulers.io()) //在IO线程运行
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> ToastUtil.showShort(getApplicationContext(), "图片已保存到图库中"),
                            throwable -> {

                            });
        }
    }

    /**
     * Same pipeline without the Glide load; the bitmap is passed straight to saveImageToGallery
     * and errors are again dropped silently.
     */
    private void saveBitmap(final Bitmap bitmap) {
        Observable.create((ObservableOnSubscribe<String>) e -> {
            String result = ImgFileUtils.saveImageToGallery(getApplicationContext(), bitmap);
            e.onNext(result);
            e.onComplete();
        }).subscribeOn(Schedulers.io()) //在IO线程运行
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> ToastUtil.showShort(getApplicationContext(), "图片已保存到图库中"),
                        throwable -> {

                        });
    }

    /**
     * The two templates differ only in the invitation-code line; each amount passes through
     * Tools.getNumber and info2 is inserted as the order address.
     */
    private void showInfomation(TextView v, String info2, boolean isDownLoad) {
        if (isDownLoad) {
            v.setText(getData.getData().getTitle() + "\n【价格】" +
                    Tools.getNumber(getData.getData().getPrice()) + "元\n" +
                    "【券后价】" + Tools.getNumber(getData.getData().getDiscountPrice()) + "元" +
                    "\n【下载畅享宝再省】" + Tools.getNumber(getOldMoney) + "元" + "\n【下单地址】" + info2 +
                    "\n" + "【邀请码】" + invitCode + "\n\n" +
                    "一一一一一一一一一一一一一一\n请识别图片二维码下单");
        } else {
            v.setText(getData.getData().getTitle() + "\n【价格】" +
                    Tools.getNumber(getData.getData().getPrice()) + "元\n" +
                    "【券后价】" + Tools.getNumber(getData.getData().getDiscountPrice()) + "元" +
                    "\n【下载畅享宝再省】" + Tools.getNumber(getOldMoney) + "元" + "\n【下单地址】" + info2 +
                    "\n\n一一一一一一一一一一一一一一\n请识别图片二维码下单");
        }
    }

}
