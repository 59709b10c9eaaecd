/*
 * Shows the profile of one subordinate member, fetched by the member id passed in the launching
 * intent, and lets the user switch the statistics captions between this month and last month.
 * onCreate lays out and binds the views, reads the id, then starts a single GET request. Its
 * callback fills the avatar, name, masked phone, registration and last-login times and the level
 * badge. A loading dialog opens before the request and is dismissed on every callback path. The
 * tab handler only swaps underline visibility, text colors and three caption texts, and it sends
 * no new request.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import io.dcloud.H5C4E29E6.ui.mycenter.bean.SubMemberBean;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

/**
 * Description：签约会员-下级明细页
 */
public class SigningMemberNextActivity extends BaseActivity {

    /**
     * Each annotated field is filled by ButterKnife.bind in onCreate and stays null before that
     * call.
     */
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
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.iv_huiyuanbiao)
    ImageView ivHuiyuanbiao;
    @BindView(R.id.tv_shijian)
    TextView tvShijian;
    @BindView(R.id.tv_dingdanliang_top)
    TextView tvDingdanliangTop;
    @BindView(R.id.tv_tuijianren)
    TextView tvTuijianren;
    @BindView(R.id.tv_zuihoushijian)
    TextView tvZuihoushijian;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.tv_benyue)
    TextView tvBenyue;
    @BindView(R.id.view_benyue_xian)
    View viewBenyueXian;
    @BindView(R.id.tv_shangyue)
    TextView tvShangyue;
    @BindView(R.id.view_shangyue_xian)
    View viewShangyueXian;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.tv_wenanyi)
    TextView tvWenanyi;
    @BindView(R.id.tv_dingdanliang)
    TextView tvDingdanliang;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.tv_wenaner)
    TextView tvWenaner;
    @BindView(R.id.tv_shouru)
    TextView tvShouru;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.tv_wenansan)
    TextView tvWenansan;
    @BindView(R.id.tv_gongxianshouru)
    TextView tvGongxianshouru;
    @BindView(R.id.rl_3)
    RelativeLayout rl3;
    @BindView(R.id.ll_benyue)
    LinearLayout ll_benyue;
    @BindView(R.id.ll_shangyue)
    LinearLayout ll_shangyue;
    /**
     * Starts empty and is replaced in initView by the intent extra, which is null when the
     * launcher put none; getData sends whatever value it then holds.
     */
    private String memberId = "";
    private SubMemberBean subMemberBean; // 获取下级会员信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before bind, which looks the views up in it, and initView
        // must run before initAdapter so memberId is read before getData sends it.
        setContentView(R.layout.activity_signing_member_next);
        ButterKnife.bind(this);
        initView();
        initAdapter();
        initData();
    }

    private void initView() {
        //设置标题
        toolbarTvTitle.setText("签约会员");
        memberId = getIntent().getStringExtra("memberId");
        Logger.e("memberId==>" + memberId);
    }

    private void initAdapter() {
        // getData is called only from here in this class, so the screen loads its data once per
        // creation.
        getData();
    }

    private void initData() {
    }

    private void getData() {
        // The dialog opened here is closed by each of the three callback outcomes: network error,
        // non-zero code and success.
        showLoadingDialog(false, "");
        // The Authorization header takes the token stored under the key Authentication in
        // App.userInfoSp, or an empty string when none is stored.
        OkHttpUtils.get()
                .url("https://api.member-service.example/vip/member/team/getSubMember")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("memberId", memberId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        dismissLoadingDialog();
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.e("response==获取下级会员信息>" + response);
                        Gson gson = new Gson();
                        subMemberBean = gson.fromJson(response, SubMemberBean.class);
                        // A code of 0 means success; any other code shows the server's message
                        // instead of filling the views.
                        if (subMemberBean.getCode() == 0) {
                            // The avatar is loaded only when a head URL is present; otherwise the
                            // image view keeps what it already showed. Glide first shows a
                            // thumbnail at 0.2 of the target size, crops the image to a circle and
                            // falls back to wd_morentouxiang if loading fails.
                            if (!TextUtils.isEmpty(subMemberBean.getData().getMember().getHeadUrl()))
                                Glide.with(mContext).load((subMemberBean.getData().getMember().getHeadUrl()))
                                        .apply(new RequestOptionsStrategy().error(R.drawable.wd_morentouxiang).circleCrop()).thumbnail(0.2f).into(ivPic);
                            tvName.setText(subMemberBean.getData().getMember().getNickName());
                            // The phone is masked to its first and last three characters. For
                            // example, 13812345678 becomes 138*****678. The masked part is always
                            // five stars, whatever the length. A missing phone or one with fewer
                            // than three characters leaves the field empty.
                            String telephone = subMemberBean.getData().getMember().getTelephone();
                            if (telephone != null && telephone.length() >= 3) {
                                String phoneStart = telephone.substring(0, 3);
                                String phoneEnd = telephone.substring(telephone.length() - 3, telephone.length());
                                tv_phone.setText(phoneStart + "*****" + phoneEnd);
                            } else {
                                tv_phone.setText("");
                            }
                            tvShijian.setText("注册时间：" + subMemberBean.getData().getMember().getCreateTime());
                            tvZuihoushijian.setText(subMemberBean.getData().getMember().getLastLoginTime());
                            // Any level above zero picks the first badge: level 1 shows
                            // chaojihuiyuanbiao, while level 0 or below shows putonghuiyuanbiao.
                            if (subMemberBean.getData().getMember().getLevel() > 0) {
                                ivHuiyuanbiao.setImageResource(R.drawable.chaojihuiyuanbiao);//超级会员标
                            } else {
                                ivHuiyuanbiao.setImageResource(R.drawable.putonghuiyuanbiao);//普通会员标
                            }
                            dismissLoadingDialog();
                        } else {
                            dismissLoadingDialog();
                            ToastUtil.showShort(mContext, subMemberBean.getMessage());
                        }
                    }
                });
    }

    /**
     * Each month row and its caption text are both registered, and each pair runs the same branch,
     * so a tap on either selects the same month.
     */
    @OnClick({R.id.ll_benyue, R.id.ll_shangyue, R.id.tv_benyue, R.id.tv_shangyue, R.id.toolbar_iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_benyue:
                // Selecting this month hides the last-month underline and shows its own. It colors
                // its caption in the eight-digit ARGB color #ff0044fe and resets the other caption
                // to #333333. The three statistic captions then switch to their this-month
                // wording. Only captions change; the value fields keep their text.
                viewShangyueXian.setVisibility(View.INVISIBLE);
                viewBenyueXian.setVisibility(View.VISIBLE);
                tvBenyue.setTextColor(Color.parseColor("#ff0044fe"));
                tvShangyue.setTextColor(Color.parseColor("#333333"));
                tvWenanyi.setText("本月订单量");
                tvWenaner.setText("当月收入");
                tvWenansan.setText("当月贡献收入");
                break;
            case R.id.ll_shangyue:
                // Mirrors the this-month branch with the two tabs swapped; for example, tapping
                // last month after this month leaves only viewShangyueXian visible.
                viewBenyueXian.setVisibility(View.INVISIBLE);
                viewShangyueXian.setVisibility(View.VISIBLE);
                tvShangyue.setTextColor(Color.parseColor("#ff0044fe"));
                tvBenyue.setTextColor(Color.parseColor("#333333"));
                tvWenanyi.setText("上月订单量");
                tvWenaner.setText("上月收入");
                tvWenansan.setText("上月贡献收入");
                break;
            case R.id.tv_benyue:
                viewShangyueXian.setVisibility(View.INVISIBLE);
                viewBenyueXian.setVisibility(View.VISIBLE);
                tvBenyue.setTextColor(Color.parseColor("#ff0044fe"));
                tvShangyue.setTextColor(Color.parseColor("#333333"));
                tvWenanyi.setText("本月订单量");
                tvWenaner.setText("当月收入");
                tvWenansan.setText("当月贡献收入");
                break;
            case R.id.tv_shangyue:
                viewBenyueXian.setVisibility(View.INVISIBLE);
                viewShangyueXian.setVisibility(View.VISIBLE);
                tvShangyue.setTextColor(Color.parseColor("#ff0044fe"));
                tvBenyue.setTextColor(Color.parseColor("#333333"));
                tvWenanyi.setText("上月订单量");
                tvWenaner.setText("上月收入");
                tvWenansan.setText("上月贡献收入");
                break;
            case R.id.toolbar_iv_back:
                // Back ends this activity and returns to the screen that launched it.
                finish();
                break;
        }
    }
}
