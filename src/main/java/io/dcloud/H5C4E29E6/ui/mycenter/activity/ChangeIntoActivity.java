/*
 * Lets the user move money from an old wallet balance into a new wallet. The balance arrives as an
 * intent extra and is shown with a 元 suffix, and that shown text is later parsed back as the upper
 * limit for a transfer. On the confirm button the typed amount is checked (non-empty, numeric, not
 * above the balance, above zero) before changeMyWallet posts it with the stored Authentication
 * header. A success response posts a sticky MyCenterEvent, opens HomeActivity and closes this
 * screen.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.HomeActivity;
import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.mall.event.MyCenterEvent;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.utils.Tools;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ChangeIntoActivity extends BaseActivity {

    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.toolbar_tv_menu)
    TextView toolbarTvMenu;
    @BindView(R.id.et_change_in_money)
    EditText etChangeInMoney;
    @BindView(R.id.tv_change_in_all)
    TextView tvChangeInAll;
    @BindView(R.id.tv_my_balance)
    TextView tv_my_balance;

    /**
     * Raw balance string from the launching intent; it may be null or empty, which initView shows
     * as 0.00元.
     */
    private String myBanlanceCount;
    private static final String TAG = "ChangeIntoActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_in);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        myBanlanceCount = getIntent().getStringExtra("myBanlanceCount");
        // The balance label is the single source of the balance for later clicks; both the
        // fill-all action and the limit check read it back after stripping 元.
        tv_my_balance.setText(TextUtils.isEmpty(myBanlanceCount) ? "0.00元" :
                Tools.getNumberTwoPoint(myBanlanceCount) + "元");
        toolbarTvMenu.setTextColor(getResources().getColor(R.color.dark_blue));
        toolbarTvMenu.setText("交易规则");
        toolbarTvTitle.setText(R.string.change_in_old_money);
        SpannableString msp = new SpannableString("请输入转入金额");
        // AbsoluteSizeSpan with dip=true sets the hint to 15dp. It is attached to the hint only,
        // so text the user types keeps the EditText's own size.
        msp.setSpan(new AbsoluteSizeSpan(15, true), 0, msp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        etChangeInMoney.setHint(new SpannedString(msp));
    }

    @OnClick({R.id.toolbar_iv_back, R.id.toolbar_tv_menu, R.id.tv_change_in_all, R.id.bt_change_in})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.toolbar_tv_menu:
                startActivity(new Intent(this, TradeRuleActivity.class));
                break;
            case R.id.tv_change_in_all:
                // Fills the input with the full balance. For a label of 12.50元 the field becomes
                // 12.50.
                etChangeInMoney.setText(tv_my_balance.getText().toString().trim().replace("元", ""));
                break;
            case R.id.bt_change_in:
                // The limit comes from the label, not from myBanlanceCount. For a label of 12.50元
                // this yields 12.5.
                float oldBanlanceCount = Float.parseFloat(tv_my_balance.getText().toString().trim().replace("元", ""));

                String changMoney = etChangeInMoney.getText().toString().trim();

                if (TextUtils.isEmpty(changMoney)) {
                    ToastUtil.showShort(this, "请输入要转入的金额");
                    return;
                }

                float changeMoneyValue;
                try {
                    changeMoneyValue = Float.parseFloat(changMoney);
                } catch (NumberFormatException e) {
                    ToastUtil.showShort(this, "请输入大于0的数值");
                    return;
                }
                // With a limit of 12.5, an input of 20 stops here and 5 goes on. An amount exactly
                // equal to the balance is allowed.
                if (changeMoneyValue > oldBanlanceCount) {
                    ToastUtil.showShort(this, "您的账户余额不足");
                    return;
                }

                // Zero and negative amounts are rejected here. This runs after the balance check,
                // so -3 passes that check and is stopped here.
                if (changeMoneyValue > 0) {
                    // The trimmed text the user typed is sent, not the parsed float, so the server
                    // gets the digits as entered.
                    changeMyWallet(changMoney);

                } else {
                    ToastUtil.showShort(this, "请输入大于0的数值");
                    return;
                }
                break;
        }
    }

    /**
     * 旧钱包转入新钱包
     */
    private void changeMyWallet(String changMoney) {
        showLoadingDialog();
        OkHttpUtils
                .post()
                .url("https://api.member-service.example/vip/member/wallet/Transfer")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("money", changMoney)
                .build()
                .execute(new StringCallback() {
                    // A network failure only closes the loading dialog, with no message to the
                    // user, and the screen stays open.
                    @Override
                    public void onError(Request request, Exception e) {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, "response=>" + response);
                        dismissLoadingDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Any code other than 0 is a failure, and the server's message field
                            // is shown as is.
                            if (jsonObject.getInt("code") != 0) {
                                ToastUtil.showShort(ChangeIntoActivity.this, jsonObject.getString("message"));
                                return;
                            }
                        } catch (JSONException e) {
                            // A body that is not JSON, or lacks code or message, is reported as a
                            // failed transfer.
                            ToastUtil.showShort(ChangeIntoActivity.this, "转入失败");
                            return;
                        }
                        ToastUtil.showShort(ChangeIntoActivity.this, "转入成功");
                        // Sticky posting keeps the event for subscribers that register after this
                        // screen has finished, so the personal centre can still refresh.
                        EventBus.getDefault().postSticky(new MyCenterEvent());

                        // After a success the user is sent to HomeActivity and this screen is
                        // finished so back navigation does not return to it.
                        startActivity(new Intent(ChangeIntoActivity.this, HomeActivity.class));
                        finish();
                    }
                });
    }
}
