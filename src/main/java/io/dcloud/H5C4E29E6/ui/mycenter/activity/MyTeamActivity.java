/*
 * Shows the user's team figures and the recommender who invited them, and opens related member and
 * order screens from this page. onCreate binds views, and initView sets the title and starts one
 * authenticated GET request. Its callback fills four counts, then fills the recommender's avatar,
 * name and invitation code. The recommender block is hidden when that part of the response is
 * missing or has no code. onViewClicked maps the bound click ids to finish or to one of three
 * other activities.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.content.Intent;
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
import io.dcloud.H5C4E29E6.ui.mycenter.bean.MyTeamBean;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

/**
 * 我的团队
 */
public class MyTeamActivity extends BaseActivity {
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
    @BindView(R.id.toolbar_ll_bg)
    LinearLayout toolbarLlBg;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.rl_recommend_lay)
    RelativeLayout rl_recommend_lay;
    @BindView(R.id.tv_memberNum)
    TextView tv_memberNum;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_yaoqingma)
    TextView tv_yaoqingma;
    @BindView(R.id.tv_merchantNum)
    TextView tv_merchantNum;
    @BindView(R.id.tv_memberAddTodayNum)
    TextView tv_memberAddTodayNum;
    @BindView(R.id.tv_memberAddYesterdayNum)
    TextView tv_memberAddYesterdayNum;
    @BindView(R.id.ll_qianyueshangjia)
    LinearLayout ll_qianyueshangjia;
    @BindView(R.id.tv_tuandui)
    TextView tv_tuandui;
    @BindView(R.id.ll_qianyuehuiyuan)
    LinearLayout ll_qianyuehuiyuan;

    /**
     * Holds the last parsed response and is overwritten on each request.
     */
    private MyTeamBean myTeamBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_team);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        toolbarTvTitle.setText("我的团队");

        // The only request on this screen; views keep their layout defaults until it succeeds.
        getData();
    }

    private void getData() {
        OkHttpUtils.get().url("https://api.shop.example/vip/member/team/getMyTeam")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .build().execute(new StringCallback() {

                    @Override
                    public void onError(Request request, Exception e) {
                        // Failure only logs and shows a toast; nothing on screen is cleared or
                        // hidden.
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                    }

                    @Override
                    public void onResponse(String s) {
                        Logger.e("response==获取我的团队信息>" + s);
                        Gson gson = new Gson();
                        myTeamBean = gson.fromJson(s, MyTeamBean.class);

                        // Code 0 marks success; for any other code the server's message is shown
                        // as a toast.
                        if (myTeamBean.getCode() == 0) {
                            // Appending an empty string turns each count into the text passed to
                            // setText.
                            tv_memberNum.setText(myTeamBean.getData().getMemberNum() + "");
                            tv_merchantNum.setText(myTeamBean.getData().getMerchantNum() + "");
                            tv_memberAddTodayNum.setText(myTeamBean.getData().getMemberAddTodayNum() + "");
                            tv_memberAddYesterdayNum.setText(myTeamBean.getData().getMemberAddYesterdayNum() + "");

                            // The recommender fields are wrapped so that any exception while
                            // reading them, such as a missing parent object, hides the recommender
                            // block instead of ending the callback.
                            try {
                                if (!TextUtils.isEmpty(myTeamBean.getData().getParent().getHeadUrl())) {
                                    // The avatar is loaded only for a non-empty URL. It is cropped
                                    // to a circle, a 0.2-scale thumbnail shows first, and the
                                    // default avatar drawable appears if loading fails.
                                    Glide.with(mContext)
                                            .load(myTeamBean.getData().getParent().getHeadUrl())
                                            .apply(new RequestOptionsStrategy().circleCrop().error(R.drawable.wd_morentouxiang))
                                            .thumbnail(0.2f)
                                            .into(iv_pic);
                                }
                                tv_name.setText(myTeamBean.getData().getParent().getNickName() + "");
                                tv_yaoqingma.setText("邀请码 " + myTeamBean.getData().getParent().getInvitationCode());

                                //没有邀请码时隐藏推荐人
                                if (myTeamBean.getData().getParent().getInvitationCode() == null || TextUtils.isEmpty(myTeamBean.getData().getParent().getInvitationCode())) {
                                    rl_recommend_lay.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                rl_recommend_lay.setVisibility(View.GONE);
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtil.showShort(mContext, myTeamBean.getMessage());
                        }
                    }
                });
    }

    private void initData() {
    }


    /**
     * Five ids are bound but only four have a case below, so a click on the remaining id does
     * nothing.
     */
    @OnClick({R.id.toolbar_iv_back, 2131297689, R.id.ll_qianyueshangjia, R.id.tv_tuandui, R.id.ll_qianyuehuiyuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            // The two linear layouts open the two signing-member screens, and tv_tuandui opens
            // OrderTwoActivity.
            case R.id.ll_qianyueshangjia:
                startActivity(new Intent(mContext, SigningMemberActivity.class));
                break;
            case R.id.tv_tuandui:
                startActivity(new Intent(mContext, OrderTwoActivity.class));
                break;
            case R.id.ll_qianyuehuiyuan:
                startActivity(new Intent(mContext, SigningMemberOneActivity.class));
                break;
        }
    }
}
