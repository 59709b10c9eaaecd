/*
 * Shows one community post whose media is a video, reading the post id from the launching intent
 * and fetching its detail. That detail fills the header views, and the player is started only on
 * the first successful fetch. Comments come from the bottom box or from a floating panel that sits
 * above the soft keyboard while it is shown; they are sent with the shared parentId, quoteId and
 * sourceId fields, and a successful send resets the ids and refetches the detail. One click
 * handler routes follow, like, share, delete, hide, report and comment-list actions, and most of
 * them return early until detailData exists. Changes are announced to other screens through sticky
 * EventBus events, and a RefreshVideoDetailEvent makes this screen refetch.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.devil.library.camera.util.LogUtil;
import com.google.gson.Gson;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.squareup.okhttp.Request;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.community.CommunitySharePop;
import io.dcloud.H5C4E29E6.ui.community.fragment.JuBaoPop;
import io.dcloud.H5C4E29E6.ui.community.fragment.PinglunPopUpWindow;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.CommunityPicturePLDetailBean;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.CommunityPingLunBean;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.JuBaoTypeBean;
import io.dcloud.H5C4E29E6.ui.community.fragment.evnet.DeletDongTaiEvent;
import io.dcloud.H5C4E29E6.ui.community.fragment.evnet.RefreshPingLunEvent;
import io.dcloud.H5C4E29E6.ui.community.fragment.evnet.RefreshVideoDetailEvent;
import io.dcloud.H5C4E29E6.ui.community.video.videocontroller.StandardVideoController;
import io.dcloud.H5C4E29E6.ui.community.video.videocontroller.videoplayer.controller.BaseVideoController;
import io.dcloud.H5C4E29E6.ui.community.video.videocontroller.videoplayer.player.VideoView;
import io.dcloud.H5C4E29E6.ui.mycenter.event.VerifiedEvent;
import io.dcloud.H5C4E29E6.utils.HttpTools;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.ScreenUtils;
import io.dcloud.H5C4E29E6.utils.ShareUtils;
import io.dcloud.H5C4E29E6.utils.SoftKeyBoardListener;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.utils.Tools;
import io.dcloud.H5C4E29E6.widget.MessagePopUpWindow;
import io.dcloud.H5C4E29E6.wxapi.WXShareUtil;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 视频播放界面
 */

public class VideoViewActivity extends BaseActivity
{
    /**
     * Player view. initMyVideo gives it its URL and controller once; onPause and onResume pause
     * it, and onDestroy releases it.
     */
    @BindView(R.id.my_player)
    VideoView my_player;

    @BindView(R.id.iv_user_head)
    ImageView iv_user_head;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_community_pic_detail_type)
    TextView tv_community_pic_detail_type;
    @BindView(R.id.tv_community_pic_detail_location)
    TextView tv_community_pic_detail_location;
    @BindView(R.id.tv_guanzhu)
    TextView tv_guanzhu;
    @BindView(R.id.iv_community_detail_like)
    ImageView iv_community_detail_like;
    @BindView(R.id.tv_community_detail_like_number)
    TextView tv_community_detail_like_number;
    @BindView(R.id.rl_video_lay)
    RelativeLayout rl_video_lay;
    @BindView(R.id.tv_detail_title)
    TextView tv_detail_title;
    @BindView(R.id.tv_community_pic_detail)
    TextView tv_community_pic_detail;
    @BindView(R.id.tv_zhankai)
    TextView tv_zhankai;
    @BindView(R.id.nestedScorllview_list)
    NestedScrollView nestedScorllview_list;
    //评论
    @BindView(R.id.et_video_pinglun)
    EditText et_video_pinglun;
    @BindView(R.id.tv_community_detail_pinglun_number)
    TextView tv_community_detail_pinglun_number;
    @BindView(R.id.ll_imformation)
    LinearLayout ll_imformation;
    @BindView(R.id.ll_pinglun_view)
    LinearLayout ll_pinglun_view;
    @BindView(R.id.ll_conent_lay)
    LinearLayout ll_conent_lay;

    /**
     * Floating comment panel, inflated without a parent. It is attached to rl_video_lay while the
     * keyboard is visible and detached when the keyboard hides.
     */
    private View addView;
    private EditText et_add_pinglun;
    private QMUIAlphaTextView qmui_add_text_fa_song;
    private LinearLayout view_space;
    /**
     * Latest post detail from getData, null until the first successful fetch and replaced on every
     * refetch; most click cases check it before use.
     */
    private CommunityPicturePLDetailBean.DataBean detailData;
    /**
     * 保存文字内容的高度，用来控制文字展开和收起
     */
    private int ll_content_tv_height;
    private WXShareUtil wxShareUtil;
    /**
     * Guard so that the player is configured and started only on the first fetch, even though
     * getData runs again after comments and refresh events.
     */
    private boolean isVideoShow = false;
    /**
     * Poster's member id, set by getData. While it is null, the share button does nothing.
     */
    private String createId;
    /**
     * One-element array holding the main picture URL. QQ and Weibo sharing only proceed when it is
     * non-null and non-empty.
     */
    private String[] shareUrls;
    private String id;
    /**
     * List position passed by the caller, or -1 when the extra is absent. Like results are
     * broadcast back only when it is not -1.
     */
    private int postion;
    private PinglunPopUpWindow pinglunPopUpWindow;
    /**
     * sendPingjia posts with the current value and sets it back to "0" after a successful send.
     */
    String parentId = "0"; //评论主体id，默认 "0"
    String quoteId = "0";//被回复评论的引用id，默认 "0"
    /**
     * Set to the post id from the intent in initView, so comments target the post shown here.
     */
    String sourceId = ""; //评论对象来源id
    private Unbinder unbinder;
    private RxPermissions rxPermissions;
    /**
     * Built only when the report-type request succeeds with code 0; until then the report action
     * does nothing.
     */
    private JuBaoPop juBaoPop; //举报pop
    private boolean isOtherReason;//是否是其他理由
    private String reasonInfo;//举报理由
    private String reportType;//举报类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        unbinder = ButterKnife.bind(this);
        rxPermissions = new RxPermissions(this);
        initView();//初始化控件
        getData();
        EventBus.getDefault().register(this);
        getJuBaoTypeData();
        // Records the scroll view's height from its first layout pass, which the collapse branch
        // of the expand toggle restores. The listener removes itself first, so later height
        // changes from expanding do not overwrite the stored value. A tap before the first draw
        // would restore a height of 0.
        nestedScorllview_list.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                nestedScorllview_list.getViewTreeObserver().removeOnPreDrawListener(this);
                ll_content_tv_height = nestedScorllview_list.getHeight();
                return true;
            }
        });
    }

    /**
     * 获取举报类型数据
     */
    private void getJuBaoTypeData() {
        // Loads the report reasons once. Errors and non-zero codes are ignored, which leaves
        // juBaoPop null.
        OkHttpUtils.get().url("http://api.app.example/community/report/getReportType").build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                JuBaoTypeBean juBaoTypeBean = gson.fromJson(response, JuBaoTypeBean.class);
                if (juBaoTypeBean.getCode() == 0){
                    JuBaoTypeBean.DataBean data = juBaoTypeBean.getData();
                    LogUtils.e("VideoViewActivity","data_$0="+data.get_$0()+" "+data.toString());
                    // The pop receives the reason data as the string from data.toString() and
                    // reports the chosen item's number and text through the listener.
                    juBaoPop = new JuBaoPop(VideoViewActivity.this, my_player, data.toString(), new JuBaoPop.onItemClickListener() {
                        @Override
                        public void onItemclick(int reasonNum, String rason) {

                            // The reason number becomes a string by concatenation, for example 3
                            // becomes "3".
                            reportType = reasonNum+"";
                            // Any reason whose text contains "其他" is flagged as an "other" reason
                            // and forwarded to the report screen.
                            isOtherReason = rason.contains("其他");
                            reasonInfo = rason;

                            // "1" is passed as the object type, together with the poster id and
                            // post id taken from detailData at the moment of the tap.
                            jubaoDongtai(reportType,isOtherReason,reasonInfo,"1",detailData.getCreateId(),detailData.getId());
                        }
                    });

                }
            }
        });

    }

    //刷新视频详情界面
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshvideoDetail(RefreshVideoDetailEvent refre) {
        // Refetches the detail. Because isVideoShow is already true after the first load, this
        // only refreshes text, counts and the comment pop and never restarts the player.
        getData();
    }

    private void initView() {
        // Inflated with a null parent so that keyBoardShow can later add it to rl_video_lay with
        // its own bottom-margin layout params.
        addView = LayoutInflater.from(this).inflate(R.layout.activity_community_picture_ping_lun, null);
        view_space = (LinearLayout) addView.findViewById(R.id.view_space);
        //空白处输入法取消
        view_space.setOnClickListener(v -> {
            // toggleSoftInput flips the keyboard state. A tap on the blank area while the keyboard
            // is up hides it, and keyBoardHide then detaches the panel.
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        });
        et_add_pinglun = (EditText) addView.findViewById(R.id.et_add_pinglun);
        qmui_add_text_fa_song = (QMUIAlphaTextView) addView.findViewById(R.id.qmui_add_text_fa_song);
        qmui_add_text_fa_song.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming means input made only of spaces reaches sendPingjia as an empty string
                // and is rejected there.
                String pinglunInformation = et_add_pinglun.getText().toString().trim();
                sendPingjia(pinglunInformation);
            }
        });
        wxShareUtil = new WXShareUtil(this);
        Intent intent = getIntent();
        // The same id drives the detail fetch, comment posting (through sourceId) and later the
        // like, delete and hide requests through detailData.
        id = intent.getStringExtra("id");
        sourceId = id;
        postion = intent.getIntExtra("postion", -1);

        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                LogUtil.e("VideoViewActivity","键盘显示 高度"+ height);
                int keyBoardHeight = height;
                // The panel is pushed up by the keyboard height. For example, with an 800 px
                // keyboard its bottom edge sits 800 px above the bottom of rl_video_lay.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.bottomMargin = keyBoardHeight;
                // Added on each show and removed on each hide. Without the removal, the next show
                // would try to add a view that already has a parent, which Android rejects with an
                // exception.
                rl_video_lay.addView(addView,params);
                // Moves focus into the panel's field so typing goes there rather than into the
                // bottom box.
                et_add_pinglun.setFocusable(true);
                et_add_pinglun.setFocusableInTouchMode(true);
                et_add_pinglun.requestFocus();

            }

            @Override
            public void keyBoardHide(int height) {
                LogUtil.e("VideoViewActivity","键盘隐藏 高度"+height);
                rl_video_lay.removeView(addView);
            }
        });

    }

    /**
     * Empty text only shows a toast and sends nothing. Otherwise it posts with the current
     * parentId, quoteId and sourceId, and on code 0 resets the reply target, clears both input
     * boxes and refetches so the comment count updates.
     */
    private void sendPingjia(String pinglunTouXiang) {
        if (TextUtils.isEmpty(pinglunTouXiang)) {
            ToastUtil.showShort(this, "评论内容不能为空");
        } else {
            HttpTools.httpPostPinglun(pinglunTouXiang, parentId, quoteId, sourceId, new HttpTools.OnHttpGetListener() {
                @Override
                public void onError(Request request, Exception e) {
                    LogUtils.e("VideoViewActivity","Exception = "+e.getMessage());
                }

                @Override
                public void onResponse(String response) {
                    LogUtils.e("VideoViewActivity","response = "+response);
                    // This answer comes on OkHttp's thread; the views are touched on the main thread.
                    runOnUiThread(() -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // getBoolean throws when "success" is missing. The catch below then
                        // swallows it, so nothing in the UI changes for that response.
                        jsonObject.getBoolean("success");
                        int code = jsonObject.getInt("code");
                        if (code == 0){
                            // Resetting both ids to "0" makes the next comment a top-level one
                            // again.
                            parentId = "0";
                            quoteId = "0";
                            et_video_pinglun.setText("");
                            et_video_pinglun.setHint("发表你的神级评论…");
                            et_add_pinglun.setText("");
                            et_add_pinglun.setHint("发表你的神级评论…");
                            // The refetch updates the comment counter, and the toggle afterwards
                            // closes the keyboard, which also detaches the floating panel.
                            getData();
                            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        }else {
                            // For a non-zero code, the server's message is shown in a toast and
                            // the typed text is kept.
                            String message = jsonObject.getString("message");
                            LogUtils.e("VideoViewActivity","message = "+message);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showShort(VideoViewActivity.this,message);
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    });

                }
            });
        }

    }

    /**
     * Fetches the detail for id; network errors are ignored. On code 0 it replaces detailData,
     * shareUrls and createId, refreshes the views, starts the player on the first load and
     * rebuilds the comment pop.
     */
    private void getData() {
        HttpTools.httpGetdongtaiDetail(id, new HttpTools.OnHttpGetListener() {

            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                LogUtils.e("VideoViewActivity", "response=" + response);
                Gson gson = new Gson();
                CommunityPicturePLDetailBean communityPicturePLDetailBean = gson.fromJson(response, CommunityPicturePLDetailBean.class);

                if (communityPicturePLDetailBean.getCode() == 0) {
                    detailData = communityPicturePLDetailBean.getData();
                    //获取数据
                    shareUrls = new String[]{detailData.getMainPicture()};
                    setUpData(detailData);
                    initMyVideo(detailData);
                    createId = detailData.getCreateId();
                    // The follow button is hidden when the poster is the logged-in member,
                    // compared against the stored memberId with "" as the default.
                    if (createId.equals(App.userInfoSp.getString("memberId", ""))) {
                        tv_guanzhu.setVisibility(View.GONE);
                    } else {
                        tv_guanzhu.setVisibility(View.VISIBLE);
                    }
                    // Recreated on each fetch, so the comment pop always has the current post id.
                    pinglunPopUpWindow = new PinglunPopUpWindow(VideoViewActivity.this, my_player, detailData.getId());
                } else {
                    // For a non-zero code, the server message goes to HttpTools.httpRequestResult
                    // with the like counter as the view argument.
                    HttpTools.httpRequestResult(VideoViewActivity.this, tv_community_detail_like_number, communityPicturePLDetailBean.getMessage(), true);
                }
            }


        });
    }

    private void initMyVideo(CommunityPicturePLDetailBean.DataBean data) {
        // Only the first call sets up the source, controller and playback; later fetches skip the
        // whole block.
        if (isVideoShow != true) {
            isVideoShow = true;
            String url = data.getResource();
            //设置视频的路径
            my_player.setUrl(url);
            //设置不要播放器自动管理焦点
            my_player.setEnableAudioFocus(false);
            //创建播放控制器
            StandardVideoController controller = new StandardVideoController(VideoViewActivity.this, new BaseVideoController.onUiShowAndHideListener() {
                @Override
                public void onShow() {
                    Log.e("显示隐藏视图", "------------>显示视图");
                    if (ll_imformation != null && ll_pinglun_view != null) {
                        ll_imformation.setVisibility(View.GONE);
                        ll_pinglun_view.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onHide() {
                    Log.e("显示隐藏视图", "------------>隐藏视图");
                    if (ll_imformation != null && ll_pinglun_view != null) {
                        ll_imformation.setVisibility(View.VISIBLE);
                        ll_pinglun_view.setVisibility(View.VISIBLE);
                    }

                }
            });
            controller.addDefaultControlComponent("播放", false);
            my_player.setVideoController(controller);
            // Playback starts only after the URL and controller are set.
            my_player.start();


        }
    }

    private void setUpData(CommunityPicturePLDetailBean.DataBean data) {
        // Loads the avatar cropped to a circle, using the default head image as both placeholder
        // and error image, with a 0.2-scale thumbnail shown first.
        Glide.with(mContext).load(data.getCreateHead()).apply(new RequestOptionsStrategy().placeholder(R.drawable.wd_morentouxiang).error(R.drawable.wd_morentouxiang).circleCrop()).thumbnail(0.2f).into(iv_user_head);
        tv_user_name.setText(data.getCreateName());
        tv_detail_title.setText(data.getTitle());
        tv_community_pic_detail.setText(data.getContent());
        // The topic name is preferred, and the type name is used when the topic name is empty.
        tv_community_pic_detail_type.setText(TextUtils.isEmpty(data.getTopicName())?data.getTypeName():data.getTopicName());
        tv_community_pic_detail_location.setText(data.getPlace());
        tv_community_detail_like_number.setText(String.valueOf(data.getLikeNum()));
        //评论数量
        tv_community_detail_pinglun_number.setText(String.valueOf(data.getCommentNum()==0?"评论":data.getCommentNum()));
        isFollow(data.isIsFollow());
        isLike(data.isIsLike());
    }

    /**
     * Sets the follow button label from the flag. It is called after each fetch and after each
     * successful follow toggle.
     */
    public void isFollow(boolean isFollow) {
        if (isFollow) {
            tv_guanzhu.setText("已关注");
        } else {
            tv_guanzhu.setText("关注");
        }
    }

    /**
     * Switches the like icon between the red and white drawables. It is called after each fetch
     * and after each successful like toggle.
     */
    public void isLike(boolean isLike) {
        if (isLike) {
            iv_community_detail_like.setImageResource(R.drawable.detail_red);
        } else {
            iv_community_detail_like.setImageResource(R.drawable.detail_white);
        }
    }

    @OnClick({R.id.iv_user_head, R.id.tv_guanzhu, R.id.iv_video_back, R.id.iv_video_share, R.id.iv_community_detail_like, R.id.tv_zhankai,
            //评论
            R.id.iv_community_fabu_pinglun, R.id.iv_community_pinglun, R.id.et_video_pinglun, R.id.tv_community_detail_pinglun_number})
    public void onViewClick(View v) {
        // Each case for a network action returns early while its needed data (detailData, createId
        // or a pop) has not been loaded yet.
        switch (v.getId()) {
            case R.id.iv_user_head:
                if (detailData == null) return;
                Intent intent = new Intent(mContext, HomePageActivity.class).putExtra("isMySelf", false).putExtra("memberId", detailData.getCreateId());
                startActivity(intent);

                break;
            case R.id.tv_guanzhu:
                if (detailData == null || TextUtils.isEmpty(detailData.getCreateId())) return;
                // Toggles following the poster. On success it flips the local flag instead of
                // reading a new state from the server, relabels the button, and posts a sticky
                // VerifiedEvent for other screens.
                HttpTools.httpPostGuanZhu(detailData.getCreateId(), new HttpTools.OnHttpGetListener() {
                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtil.showShort(VideoViewActivity.this, "操作失败");

                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtils.e("VideoViewActivity", "response=" + response);
                        // Success is detected by looking for the exact text "code":0 in the raw
                        // response rather than by parsing JSON.
                        if (response.contains("\"code\":0")) {
                            detailData.setIsFollow(!detailData.isIsFollow());
                            isFollow(detailData.isIsFollow());
                            EventBus.getDefault().postSticky(new VerifiedEvent());
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showShort(VideoViewActivity.this, "操作失败");
                                }
                            });

                        }

                    }
                });

                break;
            case R.id.iv_video_back:
                finish();
                break;
            case R.id.iv_video_share:
                // createId stays null until the first detail fetch succeeds, so the share menu
                // cannot open before then.
                if (createId == null) return;
                // The third argument tells the pop whether the logged-in member is the poster.
                CommunitySharePop pop = new CommunitySharePop(this, ll_pinglun_view, createId.equals(App.userInfoSp.getString("memberId","")), new CommunitySharePop.onShareClickListener(){
                    @Override
                    public void shareWechatFriend() {
                        // Passing true shares to a chat friend; the circle variant below passes
                        // false. Both use the video URL, cover picture, title and content.
                        WXShareUtil.WeXShareVideoWithUmeng(VideoViewActivity.this, true, detailData.getResource(), detailData.getMainPicture(), detailData.getTitle(), detailData.getContent());

                    }

                    @Override
                    public void shareWechatFriendCricle() {

                        WXShareUtil.WeXShareVideoWithUmeng(VideoViewActivity.this, false, detailData.getResource(), detailData.getMainPicture(), detailData.getTitle(), detailData.getContent());
                    }

                    @Override
                    public void shareQQfriend() {
                        if (shareUrls != null && shareUrls.length > 0) {
                            // QQ and Weibo sharing first ask for storage permission. If it is
                            // denied, only a toast explains the need.
                            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {

                                    if (aBoolean) {
                                        // true selects QQ friends in shareQQ, and false (below)
                                        // selects QZONE.
                                        shareQQ(true);
                                    } else {
                                        ToastUtil.showShort(VideoViewActivity.this, "为了更好地为你服务请在手机的设置中为示例应用申赋予手机的存储权限");
                                    }
                                }
                            });

                        }
                    }

                    @Override
                    public void shareQQfriendCrile() {
                        if (shareUrls != null && shareUrls.length > 0) {
                            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {

                                    if (aBoolean) {
                                        shareQQ(false);
                                    } else {
                                        ToastUtil.showShort(VideoViewActivity.this, "为了更好地为你服务请在手机的设置中为示例应用申赋予手机的存储权限");

                                    }
                                }
                            });

                        }

                    }

                    @Override
                    public void shareCXB() {

                    }

                    @Override
                    public void shareWeibo() {
                        if (shareUrls != null && shareUrls.length > 0) {
                            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {

                                    if (aBoolean) {
                                        ShareUtils.Initialize().setContext(VideoViewActivity.this).shareWB(shareUrls);
                                    } else {
                                        ToastUtil.showShort(VideoViewActivity.this, "为了更好地为你服务请在手机的设置中为示例应用申赋予手机的存储权限");

                                    }
                                }
                            });

                        }
                    }

                    @Override
                    public void deleteDongtai() {

                        // Asks for confirmation before deleting; cancelling does nothing.
                        new MessagePopUpWindow(VideoViewActivity.this, ll_pinglun_view, "温馨提示", "确定要删除您的这条动态吗？", "删除后将不显示该条动态", "取消", "确定", new MessagePopUpWindow.OnMessagePopClickListener() {
                            @Override
                            public void onSurceClick() {
                                HttpTools.httpPostDeleteDongTai(detailData.getId(), new HttpTools.OnHttpGetListener() {
                                    @Override
                                    public void onError(Request request, Exception e) {
                                        LogUtil.e("VideoViewActivity", "删除动态失败了==>" + e.getMessage());
                                    }

                                    @Override
                                    public void onResponse(String response) {
                                        try {
                                            JSONObject jsobj = new JSONObject(response);
                                            String message = jsobj.getString("message");
                                            int code = jsobj.getInt("code");
                                            if (code == 0) {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        ToastUtil.showShort(mContext, "删除成功");
                                                    }
                                                });

                                                // On code 0, a sticky DeletDongTaiEvent tells other
                                                // screens the post is gone before this screen
                                                // finishes. A non-zero code only shows the server
                                                // message.
                                                EventBus.getDefault().postSticky(new DeletDongTaiEvent());
                                                finish();
                                                LogUtil.e("VideoViewActivity", "删除动态成功了==>" + response);
                                            } else {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        ToastUtil.showShort(mContext, message);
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
                        // Does nothing when the report types failed to load, because the pop was
                        // never built.
                        if (juBaoPop != null) {
                            juBaoPop.showPop("举报动态");
                        }

                    }

                    @Override
                    public void notCare() {
                        // Hides the post for this user. The server message is shown whatever the
                        // code is, and on code 0 the same DeletDongTaiEvent as a deletion is
                        // posted before finishing.
                        HttpTools.httpPostPingBiDongTai(detailData.getId(), new HttpTools.OnHttpGetListener() {
                            @Override
                            public void onError(Request request, Exception e) {
                                LogUtil.e("VideoViewActivity", "屏蔽动态失败了==>" + e.getMessage());
                            }

                            @Override
                            public void onResponse(String response) {
                                try {
                                    JSONObject jsobj = new JSONObject(response);
                                    String message = jsobj.getString("message");
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtil.showShort(mContext, message);
                                        }
                                    });
                                    int code = jsobj.getInt("code");
                                    if (code == 0) {
                                        EventBus.getDefault().postSticky(new DeletDongTaiEvent());
                                        finish();
                                        LogUtil.e("VideoViewActivity", "屏蔽动态成功了==>" + response);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                    }
                });

                break;

            case R.id.iv_community_detail_like:
                //点赞或取消点赞，业务类型 "1"
                if (detailData == null) return;
                HttpTools.httpGetLikeAndUnlike(detailData.getId(), "1", new HttpTools.OnHttpGetListener() {
                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtil.showShort(VideoViewActivity.this, "操作失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtils.e("VideoViewActivity", "response=" + response);
                        Gson gson = new Gson();
                        CommunityPingLunBean communityPingLunBean = gson.fromJson(response, CommunityPingLunBean.class);
                        if (communityPingLunBean.getCode() == 0) {
                            // The response's data field holds the new like count. The like flag,
                            // however, is flipped locally rather than read back from the server.
                            int likeNumber = communityPingLunBean.getData();
                            detailData.setIsLike(!detailData.isIsLike());
                            isLike(detailData.isIsLike());
                            tv_community_detail_like_number.setText(String.valueOf(likeNumber));
                            // Only a screen opened with a list position broadcasts the new count
                            // and position, so the caller's list item can update.
                            if (postion != -1) {
                                EventBus.getDefault().postSticky(new RefreshPingLunEvent(likeNumber, postion));
                                EventBus.getDefault().postSticky(new VerifiedEvent());
                            }

                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showShort(VideoViewActivity.this, communityPingLunBean.getMessage());
                                }
                            });

                        }

                    }
                });

                break;

            case R.id.tv_zhankai:
                // The current label decides the direction. "展开" expands to a fixed 100 dp height
                // and multi-line text, and any other label collapses to the recorded height and a
                // single line.
                if (tv_zhankai.getText().toString().trim().equals("展开")) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) nestedScorllview_list.getLayoutParams();
                    // dp is converted to pixels for the layout params; for example, on a density-2
                    // screen this would be 200 px.
                    params.height = ScreenUtils.dipTopx(this,100);
                    nestedScorllview_list.setLayoutParams(params);
                    tv_community_pic_detail.setSingleLine(false);
                    tv_zhankai.setText("收起");
                } else {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) nestedScorllview_list.getLayoutParams();
                    params.height = ll_content_tv_height;
                    nestedScorllview_list.setLayoutParams(params);
                    tv_community_pic_detail.setSingleLine(true);
                    tv_zhankai.setText("展开");
                }
                break;


            /***********************************评论*****************************************************/
            case R.id.et_video_pinglun://输入法

                InputMethodManager im = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                //显示或者隐藏输入法
                if (!im.isActive(v)) {
                    im.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
                break;

            case R.id.iv_community_fabu_pinglun:
                if (pinglunPopUpWindow == null) return;
                // Shows the comment list with the current count, or 0 when the detail is missing.
                // The keyboard toggle is then delayed by 100 ms.
                pinglunPopUpWindow.showPop(detailData != null ? detailData.getCommentNum() : 0);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager im = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                        //显示或者隐藏输入法
                        if (!im.isActive(v)) {
                            im.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    }
                }, 100);

                break;
            case R.id.iv_community_pinglun:
            case R.id.tv_community_detail_pinglun_number:
                // With zero comments there is no list to show, so the keyboard is opened for a
                // first comment instead. Otherwise the comment pop is shown when it exists.
                if (detailData != null && detailData.getCommentNum() == 0) {
                    InputMethodManager im2= (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    //显示或者隐藏输入法
                    if (!im2.isActive(v)) {
                        im2.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    return;
                }else if (pinglunPopUpWindow != null) {
                    pinglunPopUpWindow.showPop(detailData != null ? detailData.getCommentNum() : 0);
                }
                break;

        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result back to the share library so its callbacks can run after returning from
        // the target app.
        UMShareAPI.get(VideoViewActivity.this).onActivityResult(requestCode, resultCode, data);


    }

    public void shareQQ(boolean isQQFriend) {
        // Sharing is aborted with a toast when the QQ app's package is not installed.
        if (!Tools.isAppAvilible(this, "com.tencent.mobileqq")) {
            Toast.makeText(this, "应用未安装，请安装后再分享！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Builds a video share from the post's resource URL, title, cover image and content.
        UMVideo video = new UMVideo(detailData.getResource());
        video.setTitle(detailData.getTitle());
        //缩略图
        video.setThumb(new UMImage(mContext, detailData.getMainPicture()));
        video.setDescription(detailData.getContent());


        // The platform is QQ or QZONE depending on the flag. The listener only logs each stage.
        new ShareAction(VideoViewActivity.this).setPlatform(isQQFriend ? SHARE_MEDIA.QQ : SHARE_MEDIA.QZONE).withText("QQ分享").withMedia(video).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                LogUtils.e("WeXShareImgWithUmeng", "onStart");
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                LogUtils.e("WeXShareImgWithUmeng", "onResult");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                LogUtils.e("WeXShareImgWithUmeng", "onError");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                LogUtils.e("WeXShareImgWithUmeng", "onCancel");
            }
        }).share();
    }


    /**
     * Opens the report screen with the object type, the reported member id, the post id, and the
     * chosen reason number, other-reason flag and reason text.
     */
    private void jubaoDongtai(String reportType,boolean isOtherReason,String reasonInfo,String reportFrom,String reportedId,String objectId) {

        Intent intent = new Intent(this, JuBaoActivity.class);
        intent.putExtra("objectType",reportFrom);
        intent.putExtra("reportedId",reportedId);
        intent.putExtra("objectId",objectId);

        intent.putExtra("reportType",reportType).putExtra("isOther",isOtherReason).putExtra("info",reasonInfo);
        startActivity(intent);

    }


    /**
     * 时间转换
     *
     * @param millis 时长
     * @return mm:ss 格式的时间
     */
    protected String time(long millis) {
        // The millis value is read as an instant in the default time zone and only its minutes and
        // seconds are kept. For example, 125000 ms gives "02:05" in zones with whole-hour offsets,
        // and 3725000 ms also gives "02:05" because hours are dropped.
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return format.format(calendar.getTime());

    }

    @Override
    protected void onDestroy() {
        // The views are unbound and the player is released. removeAllStickyEvents then clears
        // every sticky event on the default bus, not only those posted by this screen, before the
        // screen unregisters.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }

        if (my_player != null) {
            my_player.release();
        }
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        if (my_player != null) {
            // Playback is paused whenever the screen leaves the foreground.
            my_player.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (my_player != null) {
            // This also pauses the player, so coming back to the screen does not resume playback
            // by itself.
            my_player.pause();
        }
    }
    @Override
    public void onBackPressed() {
        // When the player's own back handling returns true, the back press is consumed and the
        // activity stays open.
        if (my_player != null && my_player.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
