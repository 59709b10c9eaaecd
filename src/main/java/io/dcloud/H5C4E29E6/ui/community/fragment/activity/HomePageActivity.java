/*
 * Shows a community member's profile page: header counts, nickname, city, invite code and
 * introduction loaded from the server, two content tabs in a pager, and actions to follow,
 * message, block or report the member. onCreate reads the intent in initView, which also builds
 * the pager, then initData fetches the profile into data. The isBlack and isFollow values in data
 * decide which single follow-state button is visible, and each successful follow or blacklist
 * request reloads the page through initData. Report reasons come from a separate request at
 * start-up and feed a report pop that opens the report screen. The activity stays registered on
 * EventBus from onCreate to onDestroy, and a sticky verification event also triggers a reload.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.devil.library.camera.util.LogUtil;
import com.google.gson.Gson;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.squareup.okhttp.Request;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.community.HomePagePop;
import io.dcloud.H5C4E29E6.ui.community.fragment.JuBaoPop;
import io.dcloud.H5C4E29E6.ui.community.fragment.adapter.CommunityPagerAdapter;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.HomePageBean;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.JuBaoTypeBean;
import io.dcloud.H5C4E29E6.ui.community.fragment.evnet.ChangeFlowEvent;
import io.dcloud.H5C4E29E6.ui.community.fragment.evnet.RefreshBalckList;
import io.dcloud.H5C4E29E6.ui.community.fragment.fragment.CommunityFragment;
import io.dcloud.H5C4E29E6.ui.mycenter.event.VerifiedEvent;
import io.dcloud.H5C4E29E6.utils.HttpTools;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.widget.MessagePopUpWindow;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every profile callback writes to the bound views, so this activity owns both the ButterKnife
 * binding and the EventBus registration for its whole life.
 */
public class HomePageActivity extends BaseActivity {

    private static final String TAG = "HomePageActivity";
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.toolbar_iv_menu)
    QMUIAlphaImageButton toolbar_iv_menu;
    @BindView(R.id.iv_head_icon)
    ImageView iv_head_icon;
    @BindView(R.id.tv_fensi_number)
    TextView tv_fensi_number;
    @BindView(R.id.tv_guanzhu_number)
    TextView tv_guanzhu_number;
    @BindView(R.id.tv_huozan_number)
    TextView tv_huozan_number;
    @BindView(R.id.tv_nick_name)
    TextView tv_nick_name;
    @BindView(R.id.tv_invite_code)
    TextView tv_invite_code;
    @BindView(R.id.tv_address_loacation)
    TextView tv_address_loacation;
    @BindView(R.id.tv_intruduct)
    TextView tv_intruduct;
    @BindView(R.id.tv_dongtai)
    TextView tv_dongtai;
    @BindView(R.id.tv_dongtai_view)
    View tv_dongtai_view;
    @BindView(R.id.tv_like)
    TextView tv_like;
    @BindView(R.id.tv_like_view)
    View tv_like_view;
    @BindView(R.id.viewpager_show)
    ViewPager viewpager_show;
    @BindView(R.id.tv_edite_myself)//编辑
    QMUIAlphaTextView tv_edite_myself;
    @BindView(R.id.iv_fa_dongtai)
    ImageView iv_fa_dongtai;
    @BindView(R.id.ll_guanzhu_lay)//关注的整个布局
            LinearLayout ll_guanzhu_lay;
    @BindView(R.id.tv_guanzhu_statue)
    QMUIAlphaTextView tv_guanzhu_statue;
    @BindView(R.id.ll_each_other_guanzhu_statue)
    QMUIAlphaLinearLayout ll_each_other_guanzhu_statue;
    @BindView(R.id.tv_cancel_guanzhu_statue)
    QMUIAlphaTextView tv_cancel_guanzhu_statue;
    @BindView(R.id.tv_back_guanzhu_statue)
    QMUIAlphaTextView tv_back_guanzhu_statue;
    @BindView(R.id.tv_black_statue)
    QMUIAlphaTextView tv_black_statue;//加入了黑名单
    /**
     * Set from the intent in initView and forced to true when the member id matches the signed-in
     * member; it decides which buttons show and which fragments the pager gets.
     */
    private boolean isMySelf;
    private Unbinder unbinder;
    private ArrayList<CommunityFragment> fragments;
    /**
     * Built on the first menu tap and reused afterwards, so its listener keeps reading the latest
     * data rather than a copy.
     */
    private HomePagePop homePagePop;
    /**
     * The two-entry post menu that opens above the post button; built once in onCreate by
     * initAddDongtaiPop.
     */
    private PopupWindow popupWindow;
    private HomePageBean homePageBean;
    /**
     * Null until the first profile response with code 0; later responses with code 0 replace it.
     */
    private HomePageBean.DataBean data;
    /**
     * Stays null until the report-type request succeeds with code 0, so the report entry in the
     * menu does nothing before then.
     */
    private JuBaoPop juBaoPop;
    /**
     * These three hold the last reason picked in the report pop and are passed straight on to
     * jubaoDongtai.
     */
    private String reportType;
    private boolean isOtherReason;
    private String reasonInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page);
        unbinder = ButterKnife.bind(this);
        // initView must run before initData, because it copies the memberId extra into the field
        // that initData sends.
        initView();
        initData();
        initAddDongtaiPop();
        // Registering delivers any pending sticky VerifiedEvent at once, so the profile can be
        // requested a second time right after the first initData call.
        EventBus.getDefault().register(this);
        getJuBaoTypeData();
    }

    private void getJuBaoTypeData() {
        String jubaoTypeUrl = "http://api.community-app.example/community/report/getReportType";
        OkHttpUtils
                .get()
                .url(jubaoTypeUrl)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        // The report pop is built only when the response code is 0; an error or
                        // another code leaves juBaoPop null and is not reported to the user.
                        Gson gson = new Gson();
                        JuBaoTypeBean juBaoTypeBean = gson.fromJson(response, JuBaoTypeBean.class);
                        if (juBaoTypeBean.getCode() == 0) {
                            JuBaoTypeBean.DataBean juBaoData = juBaoTypeBean.getData();
                            LogUtils.e(TAG, "data_$0=" + juBaoData.get_$0() + " " + juBaoData.toString());
                            // The pop receives the data bean's toString text as its content and is
                            // anchored to the first tab's underline view.
                            juBaoPop = new JuBaoPop(HomePageActivity.this, tv_dongtai_view, juBaoData.toString(),new JuBaoPop.onItemClickListener() {
                                @Override
                                public void onItemclick(int position,String name) {
                                    // The position the pop reports becomes the report type id as
                                    // text, for example position 2 gives "2".
                                    reportType = String.valueOf(position);
                                    // A reason whose name contains the Chinese word for other is
                                    // flagged, so the report screen gets isOther true alongside
                                    // the name.
                                    if(name.contains("其他")){
                                        isOtherReason = true;
                                    }else{
                                        isOtherReason = false;
                                    }
                                    reasonInfo = name;
                                   jubaoDongtai(reportType,isOtherReason,reasonInfo);
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Request request, Exception e) {

                    }
                });
    }

    /**
     * Reports the member as a whole: objectType is "0" and the member id from the loaded profile
     * fills both the reported and object ids.
     */
    private void jubaoDongtai(String reportType,boolean isOtherReason,String info) {
        Intent intent = new Intent(this, JuBaoActivity.class);
        intent.putExtra("objectType","0");
        intent.putExtra("reportedId",data.getMemberId());
        intent.putExtra("objectId",data.getMemberId());//与reportedID的值保持一致
        intent.putExtra("reportType",reportType).putExtra("isOther",isOtherReason).putExtra("info",info);//举报类型id
        startActivity(intent);

    }

    /**
     * Both entries open the same post editor and differ only in resourceType, "0" for the post
     * entry and "1" for the video entry; each closes the popup after starting the editor.
     */
    public void initAddDongtaiPop() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.add_dongtai_pop_view, null, false);
        LinearLayout ll_pop_fa_dongtai = inflate.findViewById(R.id.ll_pop_fa_dongtai);
        LinearLayout ll_pop_fa_video = inflate.findViewById(R.id.ll_pop_fa_video);
        // Wrap-content sizing lets the inflated layout decide the popup's size.
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        //这2个是为了点击popupwindow以外的区域，pw消失
        popupWindow.setFocusable(true);
        // Touchable keeps the two entries clickable while focus and outside-touch make a tap
        // elsewhere close the popup.
        popupWindow.setTouchable(true);
        ll_pop_fa_dongtai.setOnClickListener(v -> {
            startActivity(new Intent(this, AddDongTaiActivity.class).putExtra("resourceType", "0"));
            popupWindow.dismiss();
        });
        ll_pop_fa_video.setOnClickListener(v -> {
            startActivity(new Intent(this, AddDongTaiActivity.class).putExtra("resourceType", "1"));
            popupWindow.dismiss();
        });
    }
    /**
     * 刷新是否实名认证过了
     *
     * @param refreshShiMing
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshShiMing(VerifiedEvent refreshShiMing) {
        // Any verification event just reloads the whole profile; the event's contents are not
        // read.
        initData();
    }

    /**
     * Empty until initView overwrites it with the memberId extra.
     */
    private String memberId = "";

    private void initData() {
        // The same callback serves the first load and every reload after follow or blacklist
        // changes, and it rewrites all header views each time.
        HttpTools.getHomePageData(memberId, new HttpTools.OnHttpGetListener() {
            @Override
            public void onError(Request request, Exception e) {
                LogUtil.e(TAG,"onError="+e.getMessage());
            }

            @Override
            public void onResponse(String response) {
                if (iv_head_icon == null) return;
                LogUtil.e(TAG,"response="+response);
                Gson gson = new Gson();
                // Gson parses the whole body; a body that is not JSON throws inside this callback
                // before any view changes.
                homePageBean = gson.fromJson(response, HomePageBean.class);
                // A nonzero code leaves data as it was. On the very first load, data stays null,
                // and onViewClicked ignores the taps that read it.
                if (homePageBean.getCode() == 0) {
                    data = homePageBean.getData();
                    // The head image is cropped to a circle, falls back to the default avatar
                    // drawable on error, and a 0.2 thumbnail shows a fifth-size copy first.
                    Glide.with(HomePageActivity.this).load(data.getHeadUrl()).apply(new RequestOptionsStrategy().error(R.drawable.wd_morentouxiang).circleCrop()).thumbnail(0.2f).into(iv_head_icon);
                    // The three counts are numbers, so they go through String.valueOf; passing an
                    // int to setText would be read as a resource id.
                    tv_fensi_number.setText(String.valueOf(data.getFansNum()));
                    tv_guanzhu_number.setText(String.valueOf(data.getFollowNum()));
                    tv_huozan_number.setText(String.valueOf(data.getLikeNum()));
                    tv_nick_name.setText(data.getNickName());
                    // TextUtils.isEmpty already covers null; an empty or missing city hides the
                    // row instead of leaving a blank line.
                    if(data.getCity() != null && !TextUtils.isEmpty(data.getCity())){
                        tv_address_loacation.setVisibility(View.VISIBLE);
                        tv_address_loacation.setText(data.getCity());
                    }else{
                        tv_address_loacation.setVisibility(View.GONE);
                    }
                    tv_invite_code.setText("邀请口令:" + data.getInvitationCode());
                    // An empty introduction leaves whatever the view already shows, from the
                    // layout or an earlier load.
                    if (data.getIntroduction() != null && !TextUtils.isEmpty(data.getIntroduction())) {
                        tv_intruduct.setText(data.getIntroduction());
                    }
                    //如果在黑名单的话
                    if(data.isBlack()){
                        tv_guanzhu_statue.setVisibility(View.GONE);
                        ll_each_other_guanzhu_statue.setVisibility(View.GONE);
                        tv_cancel_guanzhu_statue.setVisibility(View.GONE);
                        tv_back_guanzhu_statue.setVisibility(View.GONE);
                        tv_black_statue.setVisibility(View.VISIBLE);
                    }else{
                        //保证不在黑名单才，点击关注事件
                        try{
                          // Exactly one of the four follow views is made visible for values 0 to
                          // 3, for example 2 shows only the follow-back button; any other value
                          // leaves visibility as it was.
                          int isFollow = data.getIsFollow();
                          if(isFollow == 0){
                              // (0没相互关注，未关注，点击关注)
                              tv_guanzhu_statue.setVisibility(View.VISIBLE);
                              ll_each_other_guanzhu_statue.setVisibility(View.GONE);
                              tv_cancel_guanzhu_statue.setVisibility(View.GONE);
                              tv_back_guanzhu_statue.setVisibility(View.GONE);
                              tv_black_statue.setVisibility(View.GONE);
                          }else if(isFollow == 1){
                              // (1已关注，巳关注，点击取消关注)
                              tv_guanzhu_statue.setVisibility(View.GONE);
                              ll_each_other_guanzhu_statue.setVisibility(View.GONE);
                              tv_cancel_guanzhu_statue.setVisibility(View.VISIBLE);
                              tv_back_guanzhu_statue.setVisibility(View.GONE);
                              tv_black_statue.setVisibility(View.GONE);
                          }else if(isFollow == 2){
                              // (2粉丝，未关注，点击回关)
                              tv_guanzhu_statue.setVisibility(View.GONE);
                              ll_each_other_guanzhu_statue.setVisibility(View.GONE);
                              tv_cancel_guanzhu_statue.setVisibility(View.GONE);
                              tv_back_guanzhu_statue.setVisibility(View.VISIBLE);
                              tv_black_statue.setVisibility(View.GONE);
                          }else if(isFollow == 3){
                              // (3相互关注，点击取消关注)
                              tv_guanzhu_statue.setVisibility(View.GONE);
                              ll_each_other_guanzhu_statue.setVisibility(View.VISIBLE);
                              tv_cancel_guanzhu_statue.setVisibility(View.GONE);
                              tv_back_guanzhu_statue.setVisibility(View.GONE);
                              tv_black_statue.setVisibility(View.GONE);
                          }
                      }catch (Exception e){
                            // Any exception while reading the follow state is swallowed and the
                            // views keep their previous visibility.
                            e.getMessage();
                      }
                    }
                }
            }
        });
    }

    /**
     * The selected tab label uses 17 and the other 14; initView and onPageSelected both apply
     * these pairs.
     */
    float maxTextSies = 17f;
    float minTextSies = 14f;

    private void initView() {
        // A missing isMySelf extra counts as the signed-in member's own page.
        isMySelf = getIntent().getBooleanExtra("isMySelf", true);
        if (isMySelf) {
            // Only the own page gets a title; other members' pages keep the title empty.
            toolbarTvTitle.setText("个人主页");
        } else {
            toolbarTvTitle.setText("");
        }
        // The memberId extra must be present, since equals is called on it; a match with the
        // stored member id turns isMySelf on even when the caller passed false.
        memberId = getIntent().getStringExtra("memberId");
        String memberId1 = App.userInfoSp.getString("memberId", "");
        if(memberId.equals(memberId1)){
            isMySelf = true;
        }
        // The initial styling marks the first tab selected, matching the pager's starting page 0.
        tv_dongtai.setTextSize(maxTextSies);
        tv_dongtai.getPaint().setFakeBoldText(true);
        tv_dongtai_view.setVisibility(View.VISIBLE);
        tv_like.setTextSize(minTextSies);
        tv_like.getPaint().setFakeBoldText(false);
        tv_like_view.setVisibility(View.INVISIBLE);
        // The own page shows edit and post buttons; another member's page shows the follow row and
        // the three-dot menu instead.
        if (isMySelf) {
            tv_edite_myself.setVisibility(View.VISIBLE);
            ll_guanzhu_lay.setVisibility(View.GONE);
            iv_fa_dongtai.setVisibility(View.VISIBLE);
        } else {
            ll_guanzhu_lay.setVisibility(View.VISIBLE);
            tv_edite_myself.setVisibility(View.GONE);
            iv_fa_dongtai.setVisibility(View.GONE);
            toolbar_iv_menu.setVisibility(View.VISIBLE);
            toolbar_iv_menu.setImageResource(R.drawable.three_black_point);

        }
        // Runs last, because the fragments it builds depend on the final isMySelf and memberId.
        initViewpager();

    }

    private void initViewpager() {
        fragments = new ArrayList<>();
        ArrayList<String> stringArrayList = new ArrayList<>();
        if(isMySelf){
            // On the own page the first fragment gets "myselft" and the second an empty id; for
            // another member both get memberId and only the second sets the sixth flag.
            fragments.add(CommunityFragment.getInstance("", "", "", true, false, false,"myselft"));
            fragments.add(CommunityFragment.getInstance("", "", "", true, false, false,""));
        }else{
            fragments.add(CommunityFragment.getInstance("", "", "", false, false, false,memberId));
            fragments.add(CommunityFragment.getInstance("", "", "", false, false, true,memberId));
        }

        // The title list passed in is empty; the tab labels are separate views in the layout.
        CommunityPagerAdapter communityPagerAdapter = new CommunityPagerAdapter(getSupportFragmentManager(), fragments, stringArrayList);
        viewpager_show.setAdapter(communityPagerAdapter);
        viewpager_show.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping and tab taps both end here, so the label style and underline always
                // follow the page actually shown.
                if (position == 0) {
                    tv_dongtai.setTextSize(maxTextSies);
                    tv_dongtai.getPaint().setFakeBoldText(true);
                    tv_dongtai_view.setVisibility(View.VISIBLE);
                    tv_like.setTextSize(minTextSies);
                    tv_like.getPaint().setFakeBoldText(false);
                    tv_like_view.setVisibility(View.INVISIBLE);
                } else if (position == 1) {
                    tv_like.setTextSize(maxTextSies);
                    tv_like.getPaint().setFakeBoldText(true);
                    tv_like_view.setVisibility(View.VISIBLE);
                    tv_dongtai.setTextSize(minTextSies);
                    tv_dongtai.getPaint().setFakeBoldText(false);
                    tv_dongtai_view.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.ll_foucs, R.id.ll_dongtai, R.id.ll_like, R.id.ll_fensi, R.id.toolbar_iv_back, R.id.iv_fa_dongtai, R.id.iv_send_message, R.id.tv_edite_myself
    ,R.id.tv_guanzhu_statue,R.id.tv_cancel_guanzhu_statue,R.id.tv_back_guanzhu_statue,R.id.ll_each_other_guanzhu_statue,R.id.toolbar_iv_menu,R.id.tv_black_statue})
    public void onViewClicked(View view) {
        // Until the profile has loaded, only the tabs, back, post and edit buttons work: the rest read data.
        if (data == null && view.getId() != R.id.ll_dongtai && view.getId() != R.id.ll_like && view.getId() != R.id.toolbar_iv_back
                && view.getId() != R.id.iv_fa_dongtai && view.getId() != R.id.tv_edite_myself) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_foucs:
                // Both list screens take the viewed member's id from the loaded profile.
                startActivity(new Intent(this, FocusActivity.class).putExtra("isMySelf", isMySelf).putExtra("userId", data.getMemberId()));
                break;
            case R.id.ll_fensi:
                startActivity(new Intent(this, FensiActivity.class).putExtra("isMySelf", isMySelf).putExtra("userId", data.getMemberId()));
                break;
            case R.id.ll_dongtai:
                // setCurrentItem fires onPageSelected, which restyles the tab labels.
                viewpager_show.setCurrentItem(0);
                break;
            case R.id.ll_like:
                viewpager_show.setCurrentItem(1);
                break;
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.iv_fa_dongtai:
                if (popupWindow != null) {
                    // A tap while the popup is showing does nothing; focus handling closes it on
                    // outside taps.
                    if (!popupWindow.isShowing()) {
                        int height = iv_fa_dongtai.getHeight();
                        // showAsDropDown measures from the button's bottom edge, so an offset of
                        // minus height minus 300 puts the popup's top 300 pixels above the
                        // button's top; for a 120 pixel button the offset is -420.
                        popupWindow.showAsDropDown(iv_fa_dongtai, 0, -(height + 300), Gravity.TOP);
                    }
                }
                break;
            case R.id.iv_send_message:
                //聊天打开聊天界面
                RxPermissions rxPermissions2 = new RxPermissions(this);
                // RxPermissions emits one combined result, true only when all five permissions are
                // granted; a refusal ends the tap silently.
                rxPermissions2.request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    // The chat screen opens only after the outer login succeeds
                                    // and then a second login call succeeds; a failure at either
                                    // step opens nothing.
                                    HttpTools.loginInTencentCloude(new HttpTools.OnTencentLoginListener() {
                                        @Override
                                        public void onSuccess() {
                                            HttpTools.loginInTencentCloude(new HttpTools.OnTencentLoginListener() {
                                                @Override
                                                public void onfailed() {
                                                    LogUtil.e(TAG,"IM登录失败了");
                                                }

                                                @Override
                                                public void onSuccess() {
                                                    LogUtil.e(TAG,"IM登录成功了");
                                                    ChatInfo chatInfo = new ChatInfo();
                                                    // The chat is keyed by the viewed member's id and
                                                    // titled with their nickname from the loaded
                                                    // profile.
                                                    chatInfo.setType(1);
                                                    chatInfo.setId(data.getMemberId());
                                                    chatInfo.setChatName(data.getNickName());
                                                    Intent intent = new Intent(HomePageActivity.this, WeChantActivity.class);
                                                    intent.putExtra("chatInfo",chatInfo);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    startActivity(intent);
                                                }
                                            });
                                        }
                                        @Override
                                        public void onfailed() {
                                        }
                                    });
                                }
                            }
                        });
                break;
            // These four cases fall through on purpose: every follow-state button logs down the
            // chain and sends the same request, which carries only the member id, not the kind of
            // change.
            case R.id.ll_each_other_guanzhu_statue:
                LogUtil.e(TAG,"点击了互相关注");
            case R.id.tv_cancel_guanzhu_statue:
                LogUtil.e(TAG,"点击了取消关注");
            case R.id.tv_guanzhu_statue:
                LogUtil.e(TAG,"点击了关注");
            case R.id.tv_back_guanzhu_statue:
                LogUtil.e(TAG,"点击了回关");
                setFocusRequest();
                break;
            case R.id.tv_edite_myself:
                /**
                 * 编辑我的个人信息
                 */
                if(data != null){
                    startActivity(new Intent(this, EditeMyInfoActivity.class));
                }else{
                    ToastUtil.showShort(this,"获取数据失败,请重新登录");
                }
                break;
            case R.id.toolbar_iv_menu:
                //弹窗黑名单与举报
                if (homePagePop == null) {
                    // This reads data right away and again inside the callbacks.
                    homePagePop = new HomePagePop(this,data.isBlack(),new HomePagePop.onHomePageClickListener() {
                        @Override
                        public void onAddBlack() {
                            /**
                             * 加入或移除黑名单
                             */
                            String titleStr = "";
                            // data still holds the state from before the change, so a blacklisted
                            // member is offered removal and any other member is offered blocking.
                            if(data.isBlack()){
                                 titleStr = "是否将此用户移除黑名单";
                            }else{
                                 titleStr = "确定将此用户加入黑名单吗？";
                            }
                            String subMessage = "";
                            if(data.isBlack()){
                                 subMessage = "移除黑名单你可以看到该用户的动态";
                            }else{
                                 subMessage = "加入黑名单后将不显示该用户的任何动态";
                            }
                           new MessagePopUpWindow(HomePageActivity.this,tv_dongtai, "提示", titleStr, subMessage, "取消", "确定", new MessagePopUpWindow.OnMessagePopClickListener() {
                                @Override
                                public void onSurceClick() {
                                    //加入或移除黑名单
                                    HttpTools.httpPostAddAndMoveBlack(data.getMemberId(), new HttpTools.OnHttpGetListener() {
                                        @Override
                                        public void onError(Request request, Exception e) {
                                            LogUtil.e(TAG,"加入或者移除黑名单失败了==>"+e.getMessage());
                                        }

                                        @Override
                                        public void onResponse(String response) {
                                            LogUtil.e(TAG,"加入或者移除黑名单成功了==>"+response);
                                            /**
                                             * 假如已在黑名单移除黑名单，假如不在黑名单加入黑名单
                                             */
                                            HttpTools.ImAddBlack(!data.isBlack(),data.getMemberId());
                                            try {
                                                JSONObject jsonObject = new JSONObject(response);
                                                int code = jsonObject.getInt("code");
                                                // Code 0 reloads the profile so isBlack, the follow
                                                // buttons and the pop's text catch up; any other
                                                // code shows the server message instead.
                                                if (code == 0) {
                                                    initData();
                                                } else {
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            try {
                                                                ToastUtil.showShort(HomePageActivity.this, jsonObject.getString("message"));
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    });
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onCancelClick() {

                                }
                            });
                        }

                        @Override
                        public void jubao() {
                            if(juBaoPop != null){
                                juBaoPop.showPop("举报会员");
                            }

                        }
                    });
                }
                homePagePop.setText(data.isBlack());//数据源请与初始化的值保持一致
                // Anchored to the second tab's underline view, and shown on every tap, including
                // the first.
                homePagePop.showHomePagePop(tv_like_view);
                break;
            case R.id.tv_black_statue:
                //点击了加入黑名单移除
                removeBlackName();
                /**
                 * 移除黑名单之后，我为假
                 */
                HttpTools.ImAddBlack(false,data.getMemberId());
                break;
        }
    }

    /**
     * Used only from the blacklist label, which is visible only while the member is blacklisted,
     * so the toggle request removes them.
     */
    private void removeBlackName() {
        HttpTools.httpPostAddAndMoveBlack(data.getMemberId(), new HttpTools.OnHttpGetListener() {
            @Override
            public void onError(Request request, Exception e) {
                LogUtil.e(TAG,"加入或者移除黑名单失败了==>"+e.getMessage());
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e(TAG,"加入或者移除黑名单成功了==>"+response);
                try {
                   JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    // On success the page reloads and a sticky RefreshBalckList tells any
                    // blacklist screen to refresh, including one that registers later.
                    if (code == 0) {
                        initData();
                        /**
                         * 通知黑名单刷新页面
                         */
                        EventBus.getDefault().postSticky(new RefreshBalckList());
                    }
                    // The server message is shown on both success and failure; a missing message
                    // key throws and skips the toast.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                ToastUtil.showShort(HomePageActivity.this, jsonObject.getString("message"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * All four follow buttons land here; the server receives the member id and the visible state
     * is not sent.
     */
    private void setFocusRequest() {
        //点击了关注，需要区分是关注，取消关注，回关，互相关注
        HttpTools.httpPostGuanZhu(data.getMemberId(), new HttpTools.OnHttpGetListener() {
            @Override
            public void onError(Request request, Exception e) {
                // Network failures get a generic toast, while server-side refusals show the
                // server's own message below.
                ToastUtil.showShort(HomePageActivity.this,"操作失败");
            }
            @Override
            public void onResponse(String response) {
                LogUtils.e(TAG,"response="+response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    // The message is read before the code, so a reply without a message key throws
                    // and neither branch runs, even when the code is 0.
                    String message = jsonObject.getString("message");
                    if (code == 0) {
                        //关注成功
                        HttpTools.ImAddFriendRequest(data.getMemberId());
                        initData();//重新请求网络接口获取数据
                        EventBus.getDefault().postSticky(new ChangeFlowEvent());
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showShort(HomePageActivity.this,message);
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind clears the ButterKnife view fields; the profile callback that finishes after this
        // finds them null and returns.
        if(unbinder!=null){
            unbinder.unbind();
        }
        /**
         * 移除所有粘滞事件
         */
        EventBus.getDefault().removeAllStickyEvents();
        /**
         * 解除注册
         */
        EventBus.getDefault().unregister(this);
    }
}
