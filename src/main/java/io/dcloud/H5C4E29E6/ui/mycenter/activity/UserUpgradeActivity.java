/*
 * Shows the member center. The cached avatar and nickname appear at once, then a request for the
 * member record refreshes the stored profile values and picks which level artwork to show.
 * initData reads from shared preferences first and only then starts the network call, and the
 * callback writes new values back into the same preferences for later screens. The level returned
 * by the server chooses between two layouts: a verify button for level zero or below, and a card
 * number otherwise.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.MyVipBean;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

public class UserUpgradeActivity extends BaseActivity {

    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAuth)
    ImageView tvAuth;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.ivdengji)
    ImageView ivdengji;
    @BindView(R.id.tvCardNum)
    TextView tvCardNum;
    @BindView(R.id.iv_quuanyi)
    ImageView iv_quuanyi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_upgrade);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * 获取用户信息
     */
    private void getMyCenterData() {
        // The Authorization header takes the token saved under the Authentication key in the
        // shared user preferences.
        OkHttpUtils.get().url("https://api.shop.example/vip/member/getById").addHeader("Authorization", App.userInfoSp.getString("Authentication", "")).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Logger.e("response==失败>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");
            }

            @Override
            public void onResponse(String response) {
                Logger.e("response==获取我的页面信息>" + response);
                Gson gson = new Gson();
                // Gson maps the body onto MyVipBean. Code 0 is the only success value; any other
                // code shows a failure toast and leaves the views as laid out.
                MyVipBean myVipBean = gson.fromJson(response, MyVipBean.class);
                if (myVipBean.getCode() == 0) {
                    MyVipBean.DataBean data = myVipBean.getData();
                    // apply writes asynchronously. This screen loaded the avatar from the old
                    // headUrl before the request, and it does not reload it here.
                    App.userInfoSp.edit()
                            .putString("headUrl", data.getHeadUrl())
                            .putString("memberId", data.getId())
                            .putInt("level", data.getLevel())
                            .apply();
                    // Level 0 or any negative level takes the ordinary branch. For example, level
                    // 0 shows the verify button and hides the card number, while level 2 hides the
                    // button and shows the card number.
                    if (data.getLevel() <= 0) {//普通会员
                        ivdengji.setImageResource(R.drawable.wd_custom_vip);
                        tvAuth.setVisibility(View.VISIBLE);
                        tvCardNum.setVisibility(View.GONE);
                        iv_quuanyi.setImageResource(R.drawable.wd_cus_vip_quanyi);

                    } else {//超级会员
                        ivdengji.setImageResource(R.drawable.wd_super_vip);
                        tvAuth.setVisibility(View.GONE);
                        tvCardNum.setText(myVipBean.getData().getMembershipCard());
                        iv_quuanyi.setImageResource(R.drawable.wd_super_vip_quanyi);
                        tvCardNum.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtil.showShort(mContext, "数据请求失败！");
                }
            }
        });
    }

    private void initView() {
        toolbarTvTitle.setText("会员中心");
    }

    private void initData() {
        // Glide loads the cached avatar URL cropped to a circle, shows a thumbnail at 0.2 of full
        // size first, and falls back to the default avatar on error.
        Glide.with(mContext)
                .load(App.userInfoSp.getString("headUrl", ""))
                .apply(new RequestOptionsStrategy()
                        .error(R.drawable.wd_morentouxiang)
                        .circleCrop())
                .thumbnail(0.2f)
                .into(iv_pic);
        tvName.setText(App.userInfoSp.getString("nickName", ""));
        // Called last, so the cached values are visible before the server's answer arrives.
        getMyCenterData();
    }

    @OnClick({R.id.toolbar_iv_back, R.id.tvAuth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.tvAuth:
                // After a response, tvAuth is visible only for level 0 or below, so only ordinary
                // members see this route to the real-name screen.
                startActivity(new Intent(mContext, RealNameActivity.class));
                break;
        }
    }
}
