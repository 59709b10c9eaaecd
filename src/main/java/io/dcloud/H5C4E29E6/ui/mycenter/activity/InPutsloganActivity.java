/*
 * Screen where the user types an invitation phrase before going on to member binding. On creation
 * it fetches a default code from the server and shows it in a prompt, so a user with no phrase
 * knows what to enter. After that, every change to the text re-checks the whole phrase with the
 * server. A successful check enables the next arrow and, when the reply carries a telephone and an
 * avatar, shows the inviting member's card. A failed check hides the card and disables the arrow
 * again. Tapping next passes the typed phrase and the incoming finishNow flag on to
 * BindMembersActivity.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.CodeBean;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.InvitedMessageBean;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

public class InPutsloganActivity extends BaseActivity {


    /**
     * These views are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.et_logan)
    EditText etLogan;
    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.tv_kouling)
    TextView tv_kouling;

    /**
     * Holds the most recently parsed check result and is replaced by each checkInviteCode
     * response.
     */
    private InvitedMessageBean objBean;
    /**
     * Parsed default-code response, used only to build the prompt text.
     */
    private CodeBean codeBean;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.rl_show_member)
    RelativeLayout rl_show_member;


    private static final String TAG = "InPutsloganActivity";
    /**
     * Read from the launching intent, defaulting to false, and forwarded unchanged to
     * BindMembersActivity; this screen does not act on it itself.
     */
    boolean finishNow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_put_logan);
        // Binding must follow setContentView because the views are looked up in the layout just
        // inflated.
        ButterKnife.bind(this);

        finishNow = getIntent().getBooleanExtra("finishNow", false);

        // initView disables the arrow and starts the default-code request before the text listener
        // exists, so no check can enable the arrow early.
        initView();

        initData();
        initListener();
    }

    private void initListener() {
        etLogan.addTextChangedListener(new TextWatcher() {
            /**
             * 编辑框的内容发生改变之前的回调方法
             */
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            /**
             * 编辑框的内容正在发生改变时的回调方法，每次改变都重新验证邀请码
             */
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                Log.e(TAG, "改变后的文字是:" + charSequence);
                // Each keystroke, deletion or paste sends a new check carrying the field's full
                // current text, not only the changed part.
                getSeData();
            }

            /**
             * 编辑框的内容改变以后的回调方法
             */
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void initView() {
        // The arrow starts disabled with the dl_next1 image; only a check response with code 0
        // enables it.
        ivNext.setEnabled(false);
        ivNext.setImageResource(R.drawable.dl_next1);
        getData();

    }

    /**
     * 获取默认邀请码
     */
    private void getData() {
        OkHttpUtils
                .get()
                .url("http://api.memberapp.example/vip/member/getDefaultInvitationCode")//默认邀请码
                .addHeader("Authorization", "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Log.e(TAG, "response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.e(TAG, "response==获取默认邀请码>" + response);
                        Gson gson = new Gson();
                        codeBean = gson.fromJson(response, CodeBean.class);
                        // Code 0 means success, and the default code in data is appended to the
                        // prompt; any other code shows the server's message as a toast instead.
                        if (codeBean.getCode() == 0) {
                            tv_kouling.setText("若当前无邀请口令，请输入" + codeBean.getData());

                        } else {
                            ToastUtil.showShort(mContext, codeBean.getMessage());
                        }
                    }
                });

    }

    /**
     * 验证邀请码
     */
    private void getSeData() {
        OkHttpUtils
                .get()
                .url("http://api.memberapp.example/vip/member/checkInviteCode")//验证邀请码
                .addHeader("Authorization", "")
                .addParams("inviteCode", etLogan.getText().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Log.e(TAG, "response==失败>" + e.toString());
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.e(TAG, "response==验证邀请码>" + response);
                        Gson gson = new Gson();
                        objBean = gson.fromJson(response, InvitedMessageBean.class);
                        // On success the arrow is enabled whether or not member details came back.
                        if (objBean.getCode() == 0) {
                            ivNext.setEnabled(true);
                            ivNext.setImageResource(R.drawable.dl_next2);
                            InvitedMessageBean.DataBean data = objBean.getData();
                            if (data != null) {
                                try {
                                    // The card is shown only when the telephone and the avatar URL
                                    // are both non-null and non-empty; otherwise its visibility
                                    // stays as it was.
                                    if (data.getTelephone() != null && data.getHeadUrl() != null && !TextUtils.isEmpty(data.getTelephone()) && !TextUtils.isEmpty(data.getHeadUrl())) {
                                        String telephone = data.getTelephone();
                                        String headUrl = data.getHeadUrl();
                                        rl_show_member.setVisibility(View.VISIBLE);
                                        tv_phone.setText(telephone);
                                        // Loads the avatar cropped to a circle, showing the
                                        // default head image while loading or on error, with a
                                        // 0.2-size thumbnail drawn first.
                                        Glide.with(InPutsloganActivity.this)
                                                .load(headUrl)
                                                .apply(new RequestOptionsStrategy()
                                                .placeholder(R.drawable.wd_morentouxiang)
                                                .error(R.drawable.wd_morentouxiang)
                                                .circleCrop())
                                                .thumbnail(0.2f)
                                                .into(iv_pic);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // Any non-zero code hides the card and puts the arrow back in its
                            // disabled look, undoing an earlier success.
                            rl_show_member.setVisibility(View.GONE);
                            ivNext.setEnabled(false);
                            ivNext.setImageResource(R.drawable.dl_next1);
                        }
                    }
                });

    }


    @OnClick({R.id.toolbar_iv_back, R.id.et_logan, R.id.iv_next})
    public void onViewClicked(View view) {
        // et_logan is registered in the annotation but has no case here, so tapping the field does
        // nothing in this handler.
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.iv_next:
                // Sends the text as it stands at the moment of the tap under invitationCode, along
                // with finishNow. This activity is not finished here, so it stays beneath the next
                // screen.
                startActivity(new Intent(mContext, BindMembersActivity.class).putExtra("invitationCode", etLogan.getText().toString()).putExtra("finishNow", finishNow));
                break;
        }
    }

    /**
     * Empty; onCreate calls it after initView and before the text listener is attached.
     */
    private void initData() {

    }
}
