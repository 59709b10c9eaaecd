/*
 * Collects identity and tax-residency details for real-name verification, checks them locally and
 * posts them as JSON to the member service. onCreate binds the views, fills the residency choices
 * and makes two ranges of the notice text clickable. The toolbar back icon, the residency row and
 * the submit button all reach onViewClicked. The picker result sets residentType, which decides
 * whether the extra residency fields are shown and required, and which is also sent in the
 * request. After the server accepts the data, the member profile is fetched again, cached in
 * App.userInfoSp and announced with a VerifiedEvent.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.home.activity.RichEditTextActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.MyCenterBean;
import io.dcloud.H5C4E29E6.ui.mycenter.event.VerifiedEvent;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.utils.Tools;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class RealNameActivity extends BaseActivity {

    @BindView(R.id.viewTop)
    View viewTop;
    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.toolbar_tv_menu)
    TextView toolbarTvMenu;
    @BindView(R.id.toolbar_iv_menu)
    ImageView toolbarIvMenu;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.toolbar_ll_bg)
    LinearLayout toolbarLlBg;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_shenfenzheng)
    EditText etShenfenzheng;
    @BindView(R.id.et_dizhi)
    EditText etDizhi;
    @BindView(R.id.et_youxiang)
    EditText etYouxiang;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.rl_shuishou)
    RelativeLayout rlShuishou;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.ll_two)
    LinearLayout ll_two;
    @BindView(R.id.tv_juminxinxi)
    TextView tv_juminxinxi;
    @BindView(R.id.et_chushengdi)
    EditText et_chushengdi;
    @BindView(R.id.et_xianjuzhudi)
    EditText et_xianjuzhudi;
    @BindView(R.id.et_shuishoudi)
    EditText et_shuishoudi;
    @BindView(R.id.et_shibiehao)
    EditText et_shibiehao;
    @BindView(R.id.tv_real_notice)
    TextView tv_real_notice;

    /**
     * Holds the JSON body built by the last getSave call and is rebuilt on every submit.
     */
    private String requestBody = "";
    /**
     * Request fields, reused across submits; getSave always puts the same nine keys, so each value
     * is overwritten with the current input rather than accumulated.
     */
    private HashMap<String, String> map = new HashMap<>();
    private final String TAG = "RealNameActivity";
    /**
     * Rebuilt on every tap of the residency row, so each showing starts from a fresh picker.
     */
    private OptionsPickerView pvOptions;
    /**
     * The order of these options matters because onOptionsSelect indexes this list with the
     * selected position, and the option texts are compared literally to choose residentType.
     */
    private ArrayList<String> ListName = new ArrayList<>();
    private ArrayList<String> ListId = new ArrayList<>();
    // 居民信息类型: 1:中国税收居民(默认), 2:非中国居民, 3:中国税收居民又是其他国家税收居民
    private int residentType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name);
        // Must run before initView, which dereferences the bound views; binding fills the
        // @BindView fields through RealNameActivity_ViewBinding.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        toolbarTvTitle.setText("实名认证");
        // Index 0 maps to residentType 2, index 1 to 1 and index 2 to 3, as decided in
        // showPickerView.
        ListName.add("非中国居民");
        ListName.add("中国税收居民");
        ListName.add("中国税收居民又是其他国家税收居民");
        // Hidden to match the default residentType 1; showPickerView shows it again for types 2
        // and 3.
        ll_two.setVisibility(View.GONE);

        initNotice();
    }

    /**
     * 文字内容点击
     */
    private void initNotice() {
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        tv_real_notice.setMovementMethod(LinkMovementMethod.getInstance());

        // Copies the layout text so spans can be attached; the ranges below are fixed character
        // offsets into that text.
        SpannableStringBuilder spannable = new SpannableStringBuilder(tv_real_notice.getText().toString());

        // The offsets 12 to 21 and 22 to 33 are end-exclusive. The notice text must be at least 33
        // characters long or setSpan throws IndexOutOfBoundsException, so changing that text means
        // moving these offsets.
        spannable.setSpan(new XYTextClick(), 12, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new TKTextClick(), 22, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_real_notice.setText(spannable);
    }

    /**
     * 点击提示文字中的第一个链接, 打开 type 3 的文本页
     */
    class XYTextClick extends ClickableSpan {
        @Override
        public void onClick(View view) {
            // RichEditTextActivity receives the page type as the string extra "3", not as an int.
            startActivity(new Intent(mContext, RichEditTextActivity.class)
                    .putExtra("type", "3"));
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Keeps the default link styling from the superclass and replaces only the colour and
            // the underline.
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#0044FE"));
            ds.setUnderlineText(false);
        }
    }

    /**
     * 点击提示文字中的第二个链接, 打开 type 4 的文本页
     */
    class TKTextClick extends ClickableSpan {
        @Override
        public void onClick(View view) {
            startActivity(new Intent(mContext, RichEditTextActivity.class)
                    .putExtra("type", "4"));
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#0044FE"));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Sends all nine fields even when the extra residency fields are hidden; for residentType 1
     * those fields go out with whatever text they hold, possibly empty.
     */
    private void getSave() {
        map.put("address", etDizhi.getText().toString());
        map.put("birthPlace", et_chushengdi.getText().toString());
        map.put("cardId", etShenfenzheng.getText().toString());
        map.put("curAddress", et_xianjuzhudi.getText().toString());
        map.put("email", etYouxiang.getText().toString());
        map.put("realName", etName.getText().toString());
        map.put("residentArea", et_shuishoudi.getText().toString());
        map.put("residentType", String.valueOf(residentType));
        map.put("taxPayerNo", et_shibiehao.getText().toString());

        Log.e(TAG, "request residentType = " + residentType);

        // Gson writes the map as a flat JSON object of strings, so residentType goes out as "2",
        // not 2.
        requestBody = new Gson().toJson(map);
        Logger.e("requestBody==》" + requestBody);
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        // The stored "Authentication" value, or an empty string when it is absent, is sent as the
        // Authorization header.
        Request request = new Request.Builder().url("https://api.member-service.example/vip/member/verified").addHeader("Authorization", App.userInfoSp.getString("Authentication", "")).post(RequestBody.create(mediaType, requestBody)).build();
        OkHttpClient client = new OkHttpClient();
        // enqueue runs both callbacks on an OkHttp worker thread, which is why every toast and
        // finish below goes through runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.e("onFailure:===>" + e.getMessage());
                Log.e(TAG, "onFailure:===>" + e.getMessage());
                runOnUiThread(() -> ToastUtil.showShort(RealNameActivity.this, "实名认证失败"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is kept in a string for both the substring
                // check and the JSON parsing.
                String string = response.body().string();
                Logger.e("onResponse:===>" + string);
                Log.e(TAG, "onResponse:===>" + string);
                // This is a raw substring check made before any JSON parsing, so such a reply
                // finishes the screen whatever its code field holds.
                if (string.contains("您已实名认证")) {
                    runOnUiThread(() -> {
                        ToastUtil.showShort(RealNameActivity.this, "您已实名认证");
                        finish();
                    });
                } else {
                    try {
                        // A body that is not JSON, or that lacks "message" or "code", lands in the
                        // catch with only a stack trace and no toast, and the screen stays open.
                        JSONObject jsonObject = new JSONObject(string);
                        String msg = jsonObject.getString("message");
                        Logger.e("message==>" + msg);
                        int code = jsonObject.getInt("code");
                        // On code 0 the server message is shown and getMyCenterData refreshes the
                        // cached profile; that method's own callback also finishes this activity
                        // once member data arrives.
                        if (code == 0) {
                            runOnUiThread(() -> {
                                ToastUtil.showShort(mContext, msg);
                                getMyCenterData();
                                finish();
                            });
                        } else {
                            runOnUiThread(() -> ToastUtil.showShort(RealNameActivity.this, "实名认证失败"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void showPickerView() {// 弹出选择器
        // The listener receives positions for three levels, but only the first is used because
        // setPicker gets a single list.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                Logger.e("选择的name==" + ListName.get(options1));
                Log.e(TAG, "选择的name==" + ListName.get(options1));
                // The label shows the chosen text, and the branches below read it back to set the
                // type: "非中国居民" gives 2, the dual-residency text gives 3 and anything else gives
                // 1. For example, choosing position 2 puts the third entry in the label, shows
                // ll_two and sets residentType to 3.
                tv_juminxinxi.setText(ListName.get(options1));

                if (tv_juminxinxi.getText().equals("非中国居民")) {
                    ll_two.setVisibility(View.VISIBLE);
                    residentType = 2;
                } else if (tv_juminxinxi.getText().equals("中国税收居民又是其他国家税收居民")) {
                    ll_two.setVisibility(View.VISIBLE);
                    residentType = 3;
                } else {
                    ll_two.setVisibility(View.GONE);
                    residentType = 1;
                }
                Log.e(TAG, "residentType = " + residentType);
            }

        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
                // Fires while the wheel scrolls, before the choice is confirmed; it only logs and
                // changes no state.
                Logger.e("滑动的name==" + ListName.get(options1));
                Log.e(TAG, "滑动的name==" + ListName.get(options1));
            }
        }).setTitleText("请选择")//标题
                .setDividerColor(Color.parseColor("#F7F7F7"))//设置分割线的颜色
                .setTextColorCenter(Color.parseColor("#000000"))//设置选中项的颜色
                .setContentTextSize(24)
                .build();
        // A single-level list, so the picker shows one wheel.
        pvOptions.setPicker(ListName);//添加数据源

        pvOptions.show();
    }

    @OnClick({R.id.toolbar_iv_back, R.id.rl_shuishou, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.rl_shuishou:
                showPickerView();
                break;
            case R.id.button:
                // Checks stop at the first failure with one toast, in this order: name, ID number,
                // ID format, address, then the residency fields.
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    ToastUtil.showShort(this, "姓名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etShenfenzheng.getText().toString().trim())) {
                    ToastUtil.showShort(this, "身份证号码不能为空");
                    return;
                }
                // The trimmed text is validated, but getSave sends the untrimmed field contents.
                if (!checkCardId(etShenfenzheng.getText().toString().trim())) {
                    ToastUtil.showShort(this, "身份证号码格式不正确");
                    return;
                }
                if (TextUtils.isEmpty(etDizhi.getText().toString().trim())) {
                    ToastUtil.showShort(this, "地址不能为空");
                    return;
                }
                // The four residency fields are required only for types 2 and 3, which is exactly
                // when ll_two is visible. They are checked untrimmed, so a field holding only
                // spaces passes.
                if (residentType != 1) {
                    if (TextUtils.isEmpty(et_xianjuzhudi.getText().toString())) {
                        ToastUtil.showShort(this, "现居住地不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(et_chushengdi.getText().toString())) {
                        ToastUtil.showShort(this, "出生地不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(et_shuishoudi.getText().toString())) {
                        ToastUtil.showShort(this, "税收居民国(地区)不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(et_shibiehao.getText().toString())) {
                        ToastUtil.showShort(this, "纳税人识别号不能为空");
                        return;
                    }
                }
                // Email is never checked and is sent as typed, possibly empty.
                getSave();
                break;
        }
    }

    /**
     * Returns true only if Tools.isIdCard accepts the text and, for an 18-character value, the
     * last character matches the weighted checksum of the first seventeen. Values of other lengths
     * that isIdCard accepts skip the checksum.
     */
    private boolean checkCardId(String id) {
        boolean matches = Tools.isIdCard(id);
        if (matches && id.length() == 18) {
            try {
                char[] charArray = id.toCharArray();
                int[] idCardWi = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2}; //将前17位加权因子保存在数组里
                String[] idCardY = {"1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2"}; //这是除以11后，可能产生的11位余数、验证码，也保存成数组
                int idCardWiSum = 0; //用来保存前17位各自乘以加权因子后的总和
                for (int i = 0; i < 17; i++) {
                    // Each of the first seventeen characters must be a decimal digit; any other
                    // character makes parseInt throw, and the catch turns that into false.
                    idCardWiSum += Integer.parseInt(String.valueOf(charArray[i])) * idCardWi[i];
                }
                // For example, if the weighted sum is 189, then 189 % 11 = 2 and idCardY[2] is
                // "X", so the last character must be X. The remainder always lies in 0 to 10,
                // within the bounds of idCardY.
                int idCardMod = idCardWiSum % 11;//计算出校验码所在数组的位置
                // Both sides are upper-cased, so a trailing lowercase x is accepted.
                return idCardY[idCardMod].toUpperCase().equals(String.valueOf(charArray[17]).toUpperCase());
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return matches;
    }

    /**
     * 获取会员中心信息
     */
    private void getMyCenterData() {
        // Called only after a successful verification, to refresh the cached member profile.
        OkHttpUtils.get()
                .url("https://api.member-service.example/vip/member/getMyWebInfo")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(com.squareup.okhttp.Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.e("response==获取我的页面信息>" + response);
                        // The whole response is parsed with Gson before the code is checked.
                        MyCenterBean myCenterBean = new Gson().fromJson(response, MyCenterBean.class);
                        if (myCenterBean.getCode() == 0) {
                            if (myCenterBean.getData().getMember() != null) {
                                // Member fields are stored under fixed keys; createTime goes under
                                // the key "data", and idCard is stored as the server returns it.
                                App.userInfoSp.edit()
                                        .putString("headUrl", myCenterBean.getData().getMember().getHeadUrl())
                                        .putString("nickName", myCenterBean.getData().getMember().getNickName())
                                        .putString("data", myCenterBean.getData().getMember().getCreateTime())
                                        .putInt("level", myCenterBean.getData().getMember().getLevel())
                                        .putString("idCard", myCenterBean.getData().getMember().getIdCard())
                                        .apply();
                                // Posted once the stored idCard is fresh: the receivers read it from there.
                                EventBus.getDefault().post(new VerifiedEvent());
                                // finish is posted to the UI thread. When member is null, no cache
                                // write, event or finish happens here.
                                RealNameActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                });
                            }
                        } else {
                            ToastUtil.showShort(mContext, "获取我的信息失败！请重新登录");
                        }

                    }
                });
    }

    private void initData() {

    }
}
