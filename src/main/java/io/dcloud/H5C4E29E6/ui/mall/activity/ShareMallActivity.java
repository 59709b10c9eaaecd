/*
 * Shows a share poster built from a background image passed in the intent plus a QR code, and lets
 * the user save that poster to the gallery or hand it to a WeChat share helper. onCreate reads the
 * intent extras, sizes the picture and the text strip from the screen size, then fills the QR view
 * and loads the background with Glide. Each action button first requests both storage permissions,
 * then renders the whole share_rv layout into one bitmap, so what is saved or shared is exactly
 * what is on screen at that moment. Denying permission shows a toast and closes the screen.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.yzq.zxinglibrary.encode.CodeCreator;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.utils.ImgFileUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.wxapi.WXShareUtil;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ShareMallActivity extends Activity {


    @BindView(R.id.share_pic)
    ImageView sharePic;
    @BindView(R.id.share_text)
    LinearLayout shareText;
    @BindView(R.id.share_rv)
    RelativeLayout share_rv;
    /**
     * Image address or path read from the "imgBg" extra; Glide loads it into sharePic.
     */
    private String shareImgBg;

    private RxPermissions rxPermissions;
    /**
     * Text from the "ercode" extra; when present it is encoded locally into a QR code, otherwise
     * it is replaced by a server QR image URL.
     */
    private String ercode;

    @BindView(R.id.iv_code_show)
    ImageView iv_code_show;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_mall);
        // Must follow setContentView because the binding looks the views up in the layout just set
        // and throws if one is missing.
        ButterKnife.bind(this);
        // Created here so it exists before any button can be clicked; onViewClicked uses it for
        // every save or share action.
        rxPermissions = new RxPermissions(this);
        Intent intent = getIntent();
        shareImgBg = intent.getStringExtra("imgBg");
        ercode = intent.getStringExtra("ercode");



        int screenWidth = ScreenUtil.getScreenWidth(this);
        int screenHeight = ScreenUtil.getScreenHeight(this);

        ViewGroup.LayoutParams layoutParams = sharePic.getLayoutParams();
        // Picture width and height are both 60% of the matching screen dimension, so the aspect
        // follows the screen; for a 1080x1920 screen the picture is 648x1152.
        int width = (int) (screenWidth * 0.6);
        layoutParams.width = width;
        layoutParams.height = (int) (screenHeight * 0.6);

        ViewGroup.LayoutParams layoutParams1 = shareText.getLayoutParams();
        // Gives the text strip the same width as the picture so the two line up in the captured
        // poster.
        layoutParams1.width = width;

        // TextUtils.isEmpty already returns true for null, so both a missing extra and an empty
        // string take the first branch.
        if (ercode == null || TextUtils.isEmpty(ercode)) {
            // The member id comes from App.userInfoSp with an empty default, so with no saved
            // member id the URL ends in an empty value.
            ercode = "http://api.mall-service.example/vip/member/inviteQRCode?memberId=" + App.userInfoSp.getString("memberId","");
            Glide.with(this).load(ercode).into(iv_code_show);
        }else {

            // Encodes the extra directly as a 400x400 QR bitmap with no logo; this path needs no
            // network.
            Bitmap qrcode = CodeCreator.createQRCode(ercode, 400, 400, null);

            iv_code_show.setImageBitmap(qrcode);

        }
        // thumbnail(0.2f) shows a 20% size version first while the full image loads.
        Glide.with(this).load(shareImgBg).apply(new RequestOptions().centerCrop().fitCenter()).thumbnail(0.2f).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                // Both callbacks return false, so Glide still applies its own default handling,
                // setting the image on success and the error state on failure.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(sharePic);

    }


    /**
     * Encodes text as a QR code with low error correction, UTF-8 content and a 2-module quiet
     * zone, drawn black on white at a requested size of 250x250.
     */
    public Bitmap qrcode(String QrCodeString){
        //内容所使用字符集编码
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 2); //default is 4
        //生成二维码
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        BitMatrix matrix = null;
        try {
            matrix = multiFormatWriter.encode(QrCodeString,
                    BarcodeFormat.QR_CODE, 250, 250, hints);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // The matrix size comes from the writer and may differ from the requested 250x250.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        //二维矩阵转为一维像素数组,也就是一直横着排了
        int[] pixels = new int[width * height];
        // Flattens the matrix into one row-major pixel array, with 0xff000000 for a set module and
        // 0xffffffff for an empty one.
        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                if (matrix.get(i, j)) {
                    pixels[i * width + j] = 0xff000000;
                } else {
                    pixels[i * width + j] = 0xffffffff;
                }
            }
        }
        // RGB_565 has no alpha channel, which is enough because every pixel is fully opaque black
        // or white.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return  bitmap;
    }


    /**
     * Writes the bitmap to the gallery on an io thread and shows the confirmation toast on the
     * main thread; an error goes to the empty handler, so no message is shown for it.
     */
    private void saveBitmap(final Bitmap bitmap) {
        Observable.create(e -> {
            String path = ImgFileUtils.saveImageToGallery(getApplicationContext(), bitmap);
            e.onNext(path);
            e.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> ToastUtil.showShort(getApplicationContext(), "图片已保存到图库中"),
                        throwable -> {
                        });
    }

    /**
     * The clicks for these four ids arrive here from the binding class, one at a time after
     * debouncing.
     */
    @OnClick({R.id.iv_close, R.id.ll_save_pic, R.id.ll_share_wechat, R.id.ll_share_friend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.ll_save_pic:
                // RxPermissions emits true only when both storage permissions are granted, and the
                // result arrives on the main thread, where the view can be drawn to a bitmap.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    //权限获取成功
                                    Bitmap bitmap = ImgFileUtils.createBitmapFromView(share_rv);
                                    saveBitmap(bitmap);
                                } else {
                                    // Any refusal shows the toast and closes the screen instead of
                                    // retrying.
                                    ToastUtil.showShort(ShareMallActivity.this, "存储权限尚未开启，开启后才能使用该功能。");
                                    finish();
                                }
                            }
                        });

                break;
            case R.id.ll_share_wechat:
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {

                                    //权限获取成功
                                    Bitmap bitmap = ImgFileUtils.createBitmapFromView(share_rv);
                                    // The two share buttons differ only in the boolean passed to
                                    // the share helper: true here and false for ll_share_friend.
                                    WXShareUtil.WeXShareImgWithUmeng(ShareMallActivity.this, true, bitmap);
                                } else {
                                    ToastUtil.showShort(ShareMallActivity.this, "存储权限尚未开启，开启后才能使用该功能。");
                                    finish();
                                }
                            }
                        });

                break;
            case R.id.ll_share_friend:
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    //权限获取成功

                                    Bitmap bitmap = ImgFileUtils.createBitmapFromView(share_rv);
                                    WXShareUtil.WeXShareImgWithUmeng(ShareMallActivity.this, false, bitmap);

                                } else {
                                    ToastUtil.showShort(ShareMallActivity.this, "存储权限尚未开启，开启后才能使用该功能。");
                                    finish();
                                }
                            }
                        });

                break;

        }
    }

}
