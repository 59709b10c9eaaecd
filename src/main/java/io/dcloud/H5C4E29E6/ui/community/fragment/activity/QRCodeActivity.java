/*
 * Shows the user's avatar, nickname and invitation code, with a QR code generated from that code.
 * initView reads all values from App.userInfoSp once, right after binding in onCreate, and nothing
 * is fetched from the network.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.yzq.zxinglibrary.encode.CodeCreator;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.ScreenUtils;

/**
 * 我的二维码：头像、昵称和用邀请码生成的二维码（中间是应用图标）。
 */
public class QRCodeActivity extends BaseActivity {

    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.iv_qr_head)
    ImageView ivQrHead;
    @BindView(R.id.tv_qr_nick_name)
    TextView tvQrNickName;
    @BindView(R.id.tv_qr_invite_code)
    TextView tvQrInviteCode;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);
        unbinder = ButterKnife.bind(this);
        toolbarTvTitle.setText("我的二维码");
        initView();
    }

    /**
     * 个人信息页加载时存下的头像、昵称和邀请码
     */
    private void initView() {
        // Loads a circle-cropped avatar, showing the default avatar drawable while loading and on
        // error.
        Glide.with(this).load(App.userInfoSp.getString("headUrl", ""))
                .apply(new RequestOptionsStrategy().placeholder(R.drawable.wd_morentouxiang).error(R.drawable.wd_morentouxiang).circleCrop())
                .into(ivQrHead);
        tvQrNickName.setText(App.userInfoSp.getString("nickName", ""));
        String invitationCode = App.userInfoSp.getString("invitationcode", "");
        // Without an invitation code no QR code is generated, and the QR image view is left unset.
        if (TextUtils.isEmpty(invitationCode)) {
            tvQrInviteCode.setText("暂无邀请码");
            return;
        }
        tvQrInviteCode.setText("邀请口令:" + invitationCode);
        // The QR code is a square two thirds of the screen width, so a 1080 px wide screen gives
        // 720 x 720.
        int size = ScreenUtils.getScreenWidth(this) * 2 / 3;
        // The app icon bitmap is passed to CodeCreator as the logo drawn in the middle of the
        // code.
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        Bitmap qrCode = CodeCreator.createQRCode(invitationCode, size, size, logo);
        ivQrCode.setImageBitmap(qrCode);
    }

    @OnClick(R.id.toolbar_iv_back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
