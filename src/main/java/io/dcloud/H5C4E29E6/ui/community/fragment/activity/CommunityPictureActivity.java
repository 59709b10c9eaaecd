/*
 * Shows one community post and its comments: the post id from the intent drives a detail request
 * that fills the header, picture banner and like and follow state, then loads the comment list one
 * page at a time. Replies are written either in the inline field or in an input view that is
 * attached above the soft keyboard while it is shown; parentId and quoteId hold the reply target
 * and go back to "0" when the keyboard hides or a comment posts. Reporting uses a pop built from
 * report types fetched at start, and its item click reads objectType, reportedId and objectId,
 * which each entry point sets just before showing it. EventBus is registered in onCreate and
 * unregistered in onDestroy; it receives reply events from nested comment rows and carries sticky
 * events out after like, follow, delete or mute. Share actions go to share helpers, and some first
 * request storage permission.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.devil.library.camera.util.LogUtil;
import com.google.gson.Gson;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.squareup.okhttp.Request;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.widget.Widget;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.community.CommunitySharePop;
import io.dcloud.H5C4E29E6.ui.community.fragment.JuBaoPop;
import io.dcloud.H5C4E29E6.ui.community.fragment.PinglunAlertPop;
import io.dcloud.H5C4E29E6.ui.community.fragment.adapter.PingLunQuikAdapter;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.CommunityPicturePLDetailBean;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.CommunityPingLunBean;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.JuBaoTypeBean;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.PingLunBean;
import io.dcloud.H5C4E29E6.ui.community.fragment.evnet.DeletDongTaiEvent;
import io.dcloud.H5C4E29E6.ui.community.fragment.evnet.PingLunSecondEvent;
import io.dcloud.H5C4E29E6.ui.community.fragment.evnet.RefreshPingLunEvent;
import io.dcloud.H5C4E29E6.ui.mycenter.event.VerifiedEvent;
import io.dcloud.H5C4E29E6.utils.HandleUtils;
import io.dcloud.H5C4E29E6.utils.HttpTools;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.ShareUtils;
import io.dcloud.H5C4E29E6.utils.SoftKeyBoardListener;
import io.dcloud.H5C4E29E6.utils.SoftKeyboard;
import io.dcloud.H5C4E29E6.utils.TimeUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.utils.Tools;
import io.dcloud.H5C4E29E6.widget.HomeBanner;
import io.dcloud.H5C4E29E6.widget.MessagePopUpWindow;
import io.dcloud.H5C4E29E6.wxapi.WXShareUtil;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Detail screen for a picture post; it also receives the banner click callback so a tapped picture
 * opens a full-screen gallery.
 */
public class CommunityPictureActivity extends BaseActivity implements OnBannerListener {

    @BindView(R.id.community_iv_back)
    ImageView communityIvBack;
    @BindView(R.id.iv_community_detail_pic_share)
    ImageView ivCommunityDetailPicShare;
    @BindView(R.id.toolbar_ll_bg)
    LinearLayout toolbarLlBg;
    @BindView(R.id.banner_community)
    HomeBanner bannerCommunity;
    @BindView(R.id.iv_community_fabu_pinglun)
    ImageView ivCommunityFabuPinglun;
    @BindView(R.id.iv_community_detail_like)
    QMUIAlphaImageButton ivCommunityDetailLike;
    @BindView(R.id.tv_community_detail_like_number)
    TextView tvCommunityDetailLikeNumber;
    @BindView(R.id.iv_community_pinglun)
    ImageView ivCommunityPinglun;
    @BindView(R.id.tv_community_pinglun)
    TextView tvCommunityPinglun;
    @BindView(R.id.tv_community_detail_pinglun_number)
    TextView tv_community_detail_pinglun_number;

    @BindView(R.id.tv_pinglun_total_number)
    TextView tv_pinglun_total_number;
    @BindView(R.id.viewTop)
    View viewTop;
    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.tv_community_pic_detail)
    TextView tvCommunityPicDetail;
    @BindView(R.id.iv_community_pic_detail_type)
    TextView ivCommunityPicDetailType;
    @BindView(R.id.iv_community_pic_detail_location)
    TextView ivCommunityPicDetailLocation;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.iv_community_pic_detail_empty_pinglun)
    ImageView ivCommunityPicDetailEmptyPinglun;
    @BindView(R.id.et_pinglun)
    EditText et_pinglun;
    @BindView(R.id.tv_floww_status)
    QMUIAlphaTextView tv_floww_status;
    @BindView(R.id.ll_like_pingjia_view)
    LinearLayout ll_like_pingjia_view;
    @BindView(R.id.rl_out_lay)
    RelativeLayout rl_out_lay;
    @BindView(R.id.qmui_text_fa_song)
    QMUIAlphaTextView qmui_text_fa_song;
    @BindView(R.id.view_shade)
    View view_shade;
    @BindView(R.id.tv_detail_title)
    TextView tvDetailTitle;
    @BindView(R.id.rl_empty_pinglun)
    RelativeLayout rl_empty_pinglun;
    @BindView(R.id.recycler_pinglun)
    RecyclerView recycler_pinglun;
    @BindView(R.id.ll_show_pinglun)
    LinearLayout ll_show_pinglun;
    @BindView(R.id.rl_pinglun_lay)
    RelativeLayout rl_pinglun_lay;
    @BindView(R.id.nestedScorllview_list)
    NestedScrollView nestedScorllview_list;
    /**
     * Post detail from the server; null until getData succeeds, so click handlers that need it
     * check for null first.
     */
    private CommunityPicturePLDetailBean.DataBean detailData;
    private String TAG = "CommunityPictureActivity";
    /**
     * Post id read from the "id" extra; it is used for the detail request and copied into sourceId
     * for posting comments.
     */
    private String id;
    private Unbinder unbinder;
    /**
     * Holds only the post's main picture, set when the detail loads; the QQ and Weibo share paths
     * check it is non-null and non-empty.
     */
    private String[] shareUrls;
    private EditText et_add_pinglun;
    private View addView;
    private QMUIAlphaTextView qmui_add_text_fa_song;
    private RxPermissions rxPermissions;
    /**
     * Author id from the detail; compared with the stored memberId to tell whether the viewer owns
     * the post.
     */
    private String createId;
    /**
     * Picture URLs for the banner, also handed to the gallery on banner click.
     */
    private ArrayList<String> imagePaths;
    private String reportType;
    private String reasonInfo;
    private boolean isOtherReason;
    private JuBaoPop juBaoPop;



    /**
     * One-based page of comments to request next; it advances only after a full page and is reset
     * to 1 after a comment posts.
     */
    private int pageNow = 1;
    /**
     * A page with this many records or more counts as full and enables loading the next one.
     */
    private int pageSize = 10;
    PingLunQuikAdapter pingLunQuikAdapter;
    /**
     * Records of the most recently fetched page only, not the whole list.
     */
    private List<PingLunBean.DataBean.RecordsBean> records;
    private PinglunAlertPop pinglunAlertPop;
    /**
     * "0" posts a top-level comment; a comment id makes the next post a reply under that comment.
     */
    String parentId = "0" ;
    /**
     * "0" for a reply to a top-level comment; for a reply to a nested reply it holds that reply's
     * id.
     */
    String quoteId="0";
    /**
     * Post id sent as the source of every new comment.
     */
    String sourceId="";
    /**
     * Height of the bottom comment bar, taken once after first layout.
     */
    private int rl_pinglun_layHeight;
    /**
     * True when the viewer wrote the post; passed to the share pop.
     */
    private boolean isMyDongtai = false ;
    /**
     * Report target fields; every report entry point fills these before showing juBaoPop, and
     * jubaoDongtai reads them when a reason is picked.
     */
    private String reportedId;
    private String objectType;
    /**
     * List position from the "postion" extra, -1 when absent; like changes are broadcast only when
     * it is not -1.
     */
    private int postion ;
    private String objectId;

    WXShareUtil wxShareUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views must be bound before initView uses them, and initView creates the
        // adapter and reads id before getData requests the detail and later fills that adapter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_picture);
        unbinder = ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy so nested comment rows can reach
        // secondePingLunEvent.
        EventBus.getDefault().register(this);
        initView();
        getData();
        initPingLun();
        rxPermissions = new RxPermissions(this);
        wxShareUtil = new WXShareUtil(this);
        getJuBaoTypeData();

        // Reads the comment bar height once it has been laid out; the listener removes itself
        // first so it does not run on every frame.
        rl_pinglun_lay.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                rl_pinglun_lay.getViewTreeObserver().removeOnPreDrawListener(this);
                rl_pinglun_layHeight = rl_pinglun_lay.getHeight();
                return true;
            }
        });

    }

    /***举报数据**/
    private void getJuBaoTypeData() {
        // Fetches report types; juBaoPop stays null until this succeeds, so every report entry
        // point that checks it does nothing before then or after a failure.
        OkHttpUtils.get()
                .url("http://api.sample-app.example/community/report/getReportType")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {


                    }

                    @Override
                    public void onResponse(String response) {

                        // A non-zero code leaves juBaoPop null.
                        JuBaoTypeBean juBaoTypeBean = new Gson().fromJson(response, JuBaoTypeBean.class);
                        if (juBaoTypeBean.getCode() == 0) {
                            JuBaoTypeBean.DataBean data = juBaoTypeBean.getData();
                            String data_$0 = data.get_$0();
                            LogUtils.e(TAG, "data_$0=" + data_$0 + " " + data.toString());
                            // The report type data is handed to the pop as its toString text.
                            juBaoPop = new JuBaoPop(CommunityPictureActivity.this, recycler_pinglun, data.toString(), new JuBaoPop.onItemClickListener() {
                                @Override
                                public void onItemclick(int id, String juBaoInfo) {
                                    // The picked type id becomes the report type string, and a
                                    // reason text containing "其他" marks the report as a free-text
                                    // reason.
                                    reportType = String.valueOf(id);
                                    isOtherReason = juBaoInfo.contains("其他");
                                    reasonInfo = juBaoInfo;
                                    jubaoDongtai(reportType, isOtherReason, reasonInfo);

                                }
                            });
                        }

                    }
                });

    }

    private void initPingLun() {
        // Pop shown on a long press of a comment; it acts on the record and floor flag set just
        // before showPop.
        pinglunAlertPop = new PinglunAlertPop(this, tv_pinglun_total_number, new PinglunAlertPop.OnMessagePopClickListener() {
            @Override
            public void onPinglunClick(PingLunBean.DataBean.RecordsBean recordsBean) {
                // On a top-level comment the reply goes directly under it; on a nested reply
                // parentId comes from the record's id and quoteId from its quoteId, which
                // secondePingLunEvent filled with the parent id and the reply's own id, e.g.
                // parent "12" and reply "34" give parentId "12", quoteId "34".
                if(pinglunAlertPop.isFristFloor()){
                    // The old text is cleared so a new reply does not carry over earlier input.
                    et_pinglun.setText("");
                    et_pinglun.setHint("回复"+recordsBean.getNickName());
                    parentId = recordsBean.getId();
                    quoteId="0";
                    pinglunAlertPop.dimiss();
                    showSoftInputFromWindow(et_pinglun);
                }else{
                    String creatNiceName = recordsBean.getNickName();
                    parentId = recordsBean.getId();
                    quoteId = recordsBean.getQuoteId();
                    et_pinglun.setHint("回复"+creatNiceName);
                    pinglunAlertPop.dimiss();
                    showSoftInputFromWindow(et_pinglun);
                }

            }

            @Override
            public void onJuBaoClick(PingLunBean.DataBean.RecordsBean recordsBean) {
                // The reported object is the comment id on a top-level row and the nested reply's
                // own id otherwise; the report then goes through juBaoPop, whose item click builds
                // the report screen from the fields set here.
                boolean frist_floor = pinglunAlertPop.isFristFloor();
                Intent intent = new Intent(CommunityPictureActivity.this, JuBaoActivity.class);
                intent.putExtra("objectType", "2");
                intent.putExtra("reportedId", recordsBean.getUserId());
                if (frist_floor) {
                    objectId = recordsBean.getId();
                } else {
                    objectId = recordsBean.getQuoteId();
                }
                if(juBaoPop!=null){
                    // Type "2" marks a comment report, against "1" for the post itself.
                    objectType = "2";
                    reportedId = recordsBean.getUserId();
                    juBaoPop.showPop("举报评论");
               }
            }

            @Override
            public void onCopyText(PingLunBean.DataBean.RecordsBean bean) {
                // Copies the comment text to the clipboard through the helper.
                String content = bean.getContent();
                HandleUtils.copy(mContext,content);
            }

            @Override
            public void onCancelClick() {
                pinglunAlertPop.dimiss();
            }

            @Override
            public void onDissmiss() {

            }
        });
    }
    /**
     * Requests one page of comments for the loaded post; it reads detailData, so it is only called
     * after the detail has loaded, either from getData or after a comment posts.
     */
    private void getPingLunData() {
        HttpTools.httpGetpinglunList(pageNow,pageSize,detailData.getId(),new HttpTools.OnHttpGetListener() {
            @Override
            public void onResponse(String response) {
               LogUtils.e(TAG,"response = "+response);
               // A non-zero code leaves the list as it was.
               PingLunBean pingLunBean = new Gson().fromJson(response,PingLunBean.class);
               if(pingLunBean.getCode()==0){
                   records = pingLunBean.getData().getRecords();
                   // An empty first page shows the empty view and returns before any load-more
                   // setup; an empty later page falls to the append branch and then to
                   // loadMoreEnd.
                   if(records.size()==0&&pageNow==1){
                       rl_empty_pinglun.setVisibility(View.VISIBLE);
                       ll_show_pinglun.setVisibility(View.GONE);
                       return;
                   }else {
                        // Page 1 replaces the adapter data, which also covers the reload after
                        // posting a comment; later pages append.
                        if(pageNow==1){
                            rl_empty_pinglun.setVisibility(View.GONE);
                           ll_show_pinglun.setVisibility(View.VISIBLE);
                           pingLunQuikAdapter.setNewData(records);
                            pingLunQuikAdapter.notifyDataSetChanged();
                        }else{
                            pingLunQuikAdapter.addData(records);
                            pingLunQuikAdapter.notifyDataSetChanged();
                        }
                   }
                   // Example: 10 records on page 1 register load more and move pageNow to 2; 4
                   // records on page 2 call loadMoreEnd and leave pageNow at 2.
                   if(records.size()>=pageSize){
                       // The load-more listener is set only on page 1 so later pages do not add it
                       // again.
                       if(pageNow==1){
                           pingLunQuikAdapter.setEnableLoadMore(true);
                           // Load more fires when the list is within one item of its end.
                           pingLunQuikAdapter.setPreLoadNumber(1);
                           pingLunQuikAdapter.setOnLoadMoreListener(() -> {
                               // isNeedUp is cleared once a short page arrives, so the listener
                               // stops requesting further pages.
                               if(isNeedUp){
                                   getPingLunData();
                               }
                           }, recycler_pinglun);
                       }
                       // pageNow moves on only after a full page, so the next request asks for the
                       // following page.
                       pageNow++;
                       isNeedUp =true;
                       pingLunQuikAdapter.loadMoreComplete();
                   }else{
                       isNeedUp =false;
                       pingLunQuikAdapter.loadMoreEnd();
                   }
               }
            }

            @Override
            public void onError(Request request, Exception e) {

            }
        });
    }
    private void initView() {
        // Missing "postion" gives -1, which turns off the like-change broadcast.
        id = getIntent().getStringExtra("id");
        sourceId= id;
        postion = getIntent().getIntExtra("postion",-1);
        // Inflated without a parent; it is attached to rl_out_lay only while the keyboard is shown
        // and removed when it hides.
        addView = LayoutInflater.from(this).inflate(R.layout.activity_community_picture_ping_lun, null);
        et_add_pinglun = addView.findViewById(R.id.et_add_pinglun);
        qmui_add_text_fa_song = addView.findViewById(R.id.qmui_add_text_fa_song);
        qmui_add_text_fa_song.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The overlay's send button posts its own field's trimmed text, not the inline
                // field's.
                sendPingjia(et_add_pinglun.getText().toString().trim());
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_pinglun.setLayoutManager(linearLayoutManager);
        // Starts with no data; getPingLunData fills it.
        pingLunQuikAdapter = new PingLunQuikAdapter(this,R.layout.recycler_pinglun_frist_lay,null);
        recycler_pinglun.setAdapter(pingLunQuikAdapter);
        pingLunQuikAdapter.setOnItemChildClickListener((adapter, view ,position) -> {
            switch (view.getId()){
                case R.id.iv_pinglun_frist_like:
                    // Likes or unlikes a comment; type "2" is for comments, while the post itself
                    // uses "1".
                    HttpTools.httpGetLikeAndUnlike(pingLunQuikAdapter.getData().get(position).getId(), "2", new HttpTools.OnHttpGetListener() {
                        @Override
                        public void onResponse(String response) {
                            CommunityPingLunBean pingLunBean = new Gson().fromJson(response,CommunityPingLunBean.class);
                            if(pingLunBean.getCode()==0){
                                // The server returns the new like count, which replaces the local
                                // one.
                                int likeNum = pingLunBean.getData();
                                PingLunBean.DataBean.RecordsBean DataBean = pingLunQuikAdapter.getData().get(position);
                               DataBean.setLikeCount(likeNum);
                               int liked = DataBean.getLiked();
                               // The liked flag flips locally between 0 and 1; any other value is
                               // left as is.
                               if(liked==0){
                                   DataBean.setLiked(1);
                               }else if(liked==1){
                                   DataBean.setLiked(0);
                               }
                               // The "changeLikeState" payload lets the adapter rebind only the
                               // like part of the row.
                               pingLunQuikAdapter.notifyItemChanged(position,"changeLikeState");
                            }else{
                                ToastUtil.showShort(CommunityPictureActivity.this,pingLunBean.getMessage());
                            }

                        }

                        @Override
                        public void onError(Request request, Exception e) {

                        }
                    });
                break;
                case R.id.ll_frist_pinglun_lay:
                    // Tapping a top-level comment makes the next post a direct reply to it.
                    PingLunBean.DataBean.RecordsBean recordsBean = pingLunQuikAdapter.getData().get(position);
                    et_pinglun.setText("");
                    et_pinglun.setHint("回复"+recordsBean.getNickName());
                    parentId = recordsBean.getId();
                    quoteId="0";
                    pinglunAlertPop.dimiss();
                    showSoftInputFromWindow(et_pinglun);
                    break;
                default:
                    break;
            }
        });
        pingLunQuikAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.ll_frist_pinglun_lay:
                        // A long press opens the comment pop as a top-level record.
                        PingLunBean.DataBean.RecordsBean recordsBean = pingLunQuikAdapter.getData().get(position);
                        pinglunAlertPop.setRecordsBean(recordsBean);
                        pinglunAlertPop.setFristFloor(true);
                        pinglunAlertPop.showPop();
                    break;
                }
                // A long press on the comment row is consumed; others are left unconsumed.
                return view.getId() == R.id.ll_frist_pinglun_lay;
            }
        });
        // Swaps the bottom bar for the overlay input while the keyboard is up and restores it when
        // the keyboard goes down.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                LogUtil.e(TAG, "键盘显示 高度" + height);
                qmui_text_fa_song.setVisibility(View.VISIBLE);
                view_shade.setVisibility(View.VISIBLE);
                // The like and comment bar and the comment-post button are hidden while typing.
                ll_like_pingjia_view.setVisibility(View.GONE);
                ivCommunityFabuPinglun.setVisibility(View.GONE);
                rl_pinglun_lay.setVisibility(View.GONE);
                LogUtil.e(TAG,"rl_pinglun_layHeight = "+rl_pinglun_layHeight);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // The bottom margin equals the keyboard height, so the overlay sits right above
                // it.
                layoutParams.bottomMargin = height;
                // Added on each show and removed on each hide, so the view has one parent at a
                // time.
                rl_out_lay.addView(addView,layoutParams);
                et_add_pinglun.setFocusable(true);
                et_add_pinglun.setFocusableInTouchMode(true);
                // Focus moves to the overlay field so typing goes there.
                et_add_pinglun.requestFocus();
            }

            @Override
            public void keyBoardHide(int height) {
                LogUtil.e(TAG, "键盘隐藏 高度" + height);
                rl_pinglun_lay.setVisibility(View.VISIBLE);
                rl_out_lay.removeView(addView);
                qmui_text_fa_song.setVisibility(View.GONE);
                view_shade.setVisibility(View.GONE);
                ll_like_pingjia_view.setVisibility(View.VISIBLE);
                ivCommunityFabuPinglun.setVisibility(View.VISIBLE);
                // Hiding the keyboard drops any draft in both fields and resets the target to a
                // new top-level comment.
                et_pinglun.setText("");
                et_pinglun.setHint("发表你的神级评论…");
                et_add_pinglun.setText("");
                et_add_pinglun.setHint("发表你的神级评论…");
                parentId="0";
                quoteId="0";
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void secondePingLunEvent(PingLunSecondEvent event){
        // Builds a record whose id is the parent comment id and whose quoteId is the nested
        // reply's own id, the shape the comment pop reads on a non-top-level row.
        PingLunBean.DataBean.RecordsBean recordsBean =new PingLunBean.DataBean.RecordsBean();
        recordsBean.setNickName(event.getCreatNiceName());
        recordsBean.setId(event.getParentId());
        recordsBean.setQuoteId(event.getId());
        recordsBean.setUserId(event.getUserId());
        recordsBean.setContent(event.getContent());
        // A long press opens the pop for the nested reply; a tap sets the reply target directly.
        if(event.isLongClick()){
            pinglunAlertPop.setRecordsBean(recordsBean);
            pinglunAlertPop.setFristFloor(false);
            pinglunAlertPop.showPop();
        }else{
            String creatNiceName = event.getCreatNiceName();
            parentId = event.getParentId();
            quoteId = event.getId();
            et_pinglun.setHint("回复"+creatNiceName);
            // Both hints are set because whichever field is shown may take the reply.
            et_add_pinglun.setHint("回复"+creatNiceName);
            showSoftInputFromWindow(et_pinglun);
        }
    }

    private void getData() {
        // Loads the post; on success it fills the screen and then starts the first comment page.
        HttpTools.httpGetdongtaiDetail(id, new HttpTools.OnHttpGetListener() {
            @Override
            public void onError(Request request, Exception e) {


            }

            @Override
            public void onResponse(String response) {
                LogUtils.e(TAG, "response=" + response);
                CommunityPicturePLDetailBean detailBean = new Gson().fromJson(response, CommunityPicturePLDetailBean.class);
                if (detailBean.getCode() == 0) {
                    detailData = detailBean.getData();
                    setUpData(detailData);
                    // Only the main picture is kept for the QQ and Weibo shares.
                    shareUrls = new String[]{detailData.getMainPicture()};
                    createId = detailData.getCreateId();
                    tv_pinglun_total_number.setText("共"+detailData.getCommentNum()+"条评论");
                    // With zero comments the label text is shown instead of a count.
                    tv_community_detail_pinglun_number.setText(String.valueOf(detailData.getCommentNum()==0?"评论":detailData.getCommentNum()));
                    // Compares the author with the stored memberId, defaulting to ""; the owner
                    // gets no follow or report buttons and is flagged for the share pop.
                    if (createId.equals(App.userInfoSp.getString("memberId", ""))) {
                        tv_floww_status.setVisibility(View.GONE);
                        tvFeedback.setVisibility(View.GONE);
                        isMyDongtai = true;
                    } else {
                        tv_floww_status.setVisibility(View.VISIBLE);
                        if (detailData.isIsFollow()) {
                            tv_floww_status.setText("已关注");
                        } else {
                            tv_floww_status.setText("关注");
                        }
                    }
                    // Comments are requested only after detailData is set, because getPingLunData
                    // reads its id.
                    getPingLunData();
                } else {
                    // A non-zero code hands the server message to the shared result helper instead
                    // of filling the screen.
                    HttpTools.httpRequestResult(CommunityPictureActivity.this, toolbarLlBg, detailBean.getMessage(), true);
                }

            }
        });
    }

    private void setUpData(CommunityPicturePLDetailBean.DataBean detailData) {
        // The author head loads as a circle, with the default avatar while loading and on error.
        Glide.with(mContext).load(detailData.getCreateHead()).apply(new RequestOptionsStrategy().placeholder(R.drawable.wd_morentouxiang).error(R.drawable.wd_morentouxiang).circleCrop()).thumbnail(.2f).into(ivUserHead);
        tvUserName.setText(detailData.getCreateName());
        tvDetailTitle.setText(detailData.getTitle());
        tvCommunityPicDetail.setText(detailData.getContent());
        // The topic name is shown when present; an empty one falls back to the type name.
        ivCommunityPicDetailType.setText(TextUtils.isEmpty(detailData.getTopicName())?detailData.getTypeName():detailData.getTopicName());
        ivCommunityPicDetailLocation.setText(detailData.getPlace());
        tvCreateTime.setText(TimeUtils.format(detailData.getCreateTime(), true));
        tvCommunityDetailLikeNumber.setText(String.valueOf(detailData.getLikeNum()));
        tv_community_detail_pinglun_number.setText(String.valueOf(detailData.getCommentNum()==0?"评论":detailData.getCommentNum()));
        setIsLike(detailData.isIsLike());
        // The banner is built from the detail's comma-separated resource list.
        initBanner(detailData);
    }

    private void setIsLike(boolean isLike) {
        if (isLike) {
            ivCommunityDetailLike.setImageResource(R.drawable.detail_red);
        } else {
            ivCommunityDetailLike.setImageResource(R.drawable.detail_black);
        }
    }


    private void initBanner(CommunityPicturePLDetailBean.DataBean detailData) {
        // Splits the resource string on commas, e.g. "a.jpg,b.jpg" gives two banner pages.
        String s = detailData.getResource();
        String[] split = s.split(",");
        imagePaths = new ArrayList<>();
        for (String singImageSrc : split) {
            imagePaths.add(singImageSrc);
        }
        bannerCommunity.setBannerStyle(1);
        bannerCommunity.setImageLoader(new MyImageLoader());
        bannerCommunity.setBannerAnimation(Transformer.Default);
        // Auto-play turns pages every 3000 ms.
        bannerCommunity.setDelayTime(3000);
        bannerCommunity.isAutoPlay(true);
        bannerCommunity.setIndicatorGravity(6);
        // setImages must come before start so the banner has pages to show.
        bannerCommunity.setImages(imagePaths)
                .setOnBannerListener(this)
                .start();
    }


    @Override
    public void OnBannerClick(int position) {
        // Opens a read-only dark gallery of all pictures at the tapped index; with no pictures it
        // does nothing.
        if (imagePaths != null && imagePaths.size() > 0) {
            Album.gallery(this)
                    .widget(
                            Widget.newDarkBuilder(mContext)
                                    .title("查看图片")
                                    .build()
                    )
                    .checkedList(imagePaths)
                    .checkable(false)
                    .currentPosition(position)
                    .start();
        }
    }

    /**
     * Loads each banner picture with Glide, showing a 20% thumbnail first.
     */
    private class MyImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(CommunityPictureActivity.this)
                    .load(path)
                    .apply(new RequestOptionsStrategy().centerCrop().fitCenter().dontAnimate())
                    .thumbnail(.2f)
                    .into(imageView);
        }


    }


    /**
     * Single ButterKnife click handler for the header, bottom bar and send buttons.
     */
    @OnClick({R.id.community_iv_back, R.id.iv_community_detail_pic_share, R.id.view_shade
            , R.id.tv_floww_status, R.id.tv_feedback, R.id.iv_user_head, R.id.tv_community_pinglun
            , R.id.iv_community_fabu_pinglun, R.id.tv_community_detail_pinglun_number
            , R.id.iv_community_pinglun,R.id.iv_community_detail_like, R.id.qmui_text_fa_song})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.community_iv_back:
                finish();
                break;
            case R.id.iv_community_detail_like:
                // The like, follow and profile actions need the post detail, so they wait for it
                // to load.
                if (detailData == null) {
                    break;
                }
                // Toggles the post's like; type "1" is for posts, and the server returns the new
                // count.
                HttpTools.httpGetLikeAndUnlike(detailData.getId(), "1", new HttpTools.OnHttpGetListener() {
                    @Override
                    public void onResponse(String response) {
                        LogUtils.e(TAG, "response=" + response);
                        CommunityPingLunBean objBean = new Gson().fromJson(response, CommunityPingLunBean.class);
                        if (objBean.getCode() == 0) {
                            int likeNum = objBean.getData();
                            // The like flag flips locally rather than being read back from the
                            // server.
                            detailData.setIsLike(!detailData.isIsLike());
                            setIsLike(detailData.isIsLike());
                            tvCommunityDetailLikeNumber.setText(String.valueOf(likeNum));
                            // Only when opened from a list position are sticky events posted,
                            // carrying the new count and that position.
                            if(postion!=-1){
                                EventBus.getDefault().postSticky(new RefreshPingLunEvent(likeNum,postion));
                                EventBus.getDefault().postSticky(new VerifiedEvent());
                            }
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showShort(CommunityPictureActivity.this, objBean.getMessage());
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtil.showShort(CommunityPictureActivity.this, "操作失败");
                    }
                });

                break;
            case R.id.view_shade:
                //点击阴影区域关闭键盘
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Toggling with HIDE_NOT_ALWAYS closes the keyboard that is up while the shade
                // shows, and the keyboard listener then restores the bottom bar.
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.iv_community_detail_pic_share:
                // isMyDongtai is handed to the pop along with callbacks for each share and post
                // action.
                CommunitySharePop sharePop = new CommunitySharePop(CommunityPictureActivity.this, rl_empty_pinglun, isMyDongtai, new CommunitySharePop.onShareClickListener() {
                    @Override
                    public void shareWechatFriend() {
                        LogUtil.e(TAG, "分享到微信朋友");
                        // The share helper runs on a new thread; it reads the detail there and
                        // skips if it has not loaded.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                if (detailData != null) {
                                    WXShareUtil.WeXShareImgWithUmeng(CommunityPictureActivity.this,true,detailData.getMainPicture(),detailData.getTitle());
                                }
                            }
                        }).start();

                    }

                    @Override
                    public void shareWechatFriendCricle() {
                        LogUtil.e(TAG, "分享到微信朋友圈");
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                if (detailData != null) {
                                    WXShareUtil.WeXShareImgWithUmeng(CommunityPictureActivity.this,false,detailData.getMainPicture(),detailData.getTitle());
                                }
                            }
                        }).start();
                    }

                    @Override
                    public void shareQQfriend() {
                        LogUtil.e(TAG, "分享到QQ");
                        if (shareUrls != null && shareUrls.length > 0) {
                            // Storage permission is requested before sharing; a denial shows a
                            // hint toast and no share starts.
                            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        shareQQ(true,shareUrls[0],detailData.getTitle());
                                    } else {
                                        ToastUtil.showShort(CommunityPictureActivity.this, "为了更好地为你服务请在手机的设置中为示例应用申赋予手机的存储权限");
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void shareQQfriendCrile() {
                        LogUtil.e(TAG, "分享到QQ空间");
                        if (shareUrls != null && shareUrls.length > 0) {
                            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        shareQQ(false,shareUrls[0],detailData.getTitle());
                                    } else {
                                        ToastUtil.showShort(CommunityPictureActivity.this, "为了更好地为你服务请在手机的设置中为示例应用申赋予手机的存储权限");
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void shareWeibo() {
                        LogUtil.e(TAG, "分享到微博");
                        if (shareUrls != null && shareUrls.length > 0) {
                            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        // Weibo receives the array holding the main picture.
                                        ShareUtils.Initialize().setContext(CommunityPictureActivity.this).shareWB(shareUrls);
                                    } else {
                                        ToastUtil.showShort(CommunityPictureActivity.this, "为了更好地为你服务请在手机的设置中为示例应用申赋予手机的存储权限");
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void shareCXB() {

                    }

                    @Override
                    public void deleteDongtai() {
                        LogUtil.e(TAG, "删除动态");
                        // Asks for confirmation before deleting the post.
                        new MessagePopUpWindow(CommunityPictureActivity.this, recycler_pinglun, "温馨提示", "确定要删除您的这条动态吗？", "删除后将不显示该条动态", "取消", "确定", new MessagePopUpWindow.OnMessagePopClickListener() {
                            @Override
                            public void onSurceClick() {
                                // On code 0 it toasts on the UI thread, posts a sticky delete
                                // event for other screens and closes this one; other codes toast
                                // the server message.
                                HttpTools.httpPostDeleteDongTai(detailData.getId(), new HttpTools.OnHttpGetListener() {
                                    @Override
                                    public void onResponse(String response) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            String message = jsonObject.getString("message");
                                            int code = jsonObject.getInt("code");
                                            if (code == 0) {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        ToastUtil.showShort(mContext,"删除成功");

                                                    }
                                                });
                                                EventBus.getDefault().postSticky(new DeletDongTaiEvent());
                                                finish();
                                                LogUtil.e(TAG, "删除动态成功了==>" + response);
                                            } else {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        ToastUtil.showShort(mContext,message);
                                                    }
                                                });
                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onError(Request request, Exception e) {
                                        LogUtil.e(TAG, "删除动态失败了==>" + e.getMessage());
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
                        // Does nothing until the detail load has set createId.
                        if (createId == null) {
                            return;
                        }
                        if (createId.equals(App.userInfoSp.getString("memberId", ""))) {
                            ToastUtil.showShort(mContext,"你不可以举报自己的动态");
                        } else {
                            if(juBaoPop!=null){
                                objectType = "1";
                                reportedId = detailData.getCreateId() ;
                                objectId = detailData.getId();
                                juBaoPop.showPop("举报动态");
                            }
                        }
                    }

                    @Override
                    public void notCare() {
                        // Mutes the post; the server message is toasted whatever the code, and
                        // only code 0 posts the delete event and closes the screen.
                        HttpTools.httpPostPingBiDongTai(detailData.getId(), new HttpTools.OnHttpGetListener() {
                            @Override
                            public void onError(Request request, Exception e) {
                               LogUtil.e(TAG,"屏蔽动态失败了==>"+e.getMessage());
                            }

                            @Override
                            public void onResponse(String response) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String message = jsonObject.getString("message");
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtil.showShort(mContext,message);

                                        }
                                    });
                                    int code = jsonObject.getInt("code");
                                    if(code==0){
                                        EventBus.getDefault().postSticky(new DeletDongTaiEvent());
                                        finish();
                                        LogUtil.e(TAG,"屏蔽动态成功了==>"+response);
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });
                break;
            case R.id.iv_user_head:
                if (detailData == null) {
                    break;
                }
                // Opens the author's profile page, marked as not the viewer's own.
                startActivity(new Intent(mContext, HomePageActivity.class).putExtra("isMySelf",false).putExtra("memberId",detailData.getCreateId()));
                break;
            case R.id.iv_community_pinglun:
            case R.id.tv_community_detail_pinglun_number:
                // With no comments it opens the keyboard to write one; otherwise it scrolls the
                // page toward the comment area.
                if(detailData!=null&&detailData.getCommentNum()==0){
                    //直接跳起键盘
                    SoftKeyboard.showSoftKeyboard(this);
                }else{
                    //跳到指定位置   地址位置
                    int[] location = new int[2];
                    // Uses the location label's on-screen y as the scroll target, minus 80; e.g. y
                    // 900 scrolls to 820.
                    ivCommunityPicDetailLocation.getLocationOnScreen(location);
                    int x = location[0];
                    int y = location[1];
                    nestedScorllview_list.scrollTo(0,y-80);

                }
                break;
            case R.id.qmui_text_fa_song:
                // Posts the inline field's trimmed text with the current reply target.
                sendPingjia(et_pinglun.getText().toString().trim());
                break;
            case R.id.tv_community_pinglun:
                // This button always starts a new top-level comment.
                parentId="0";
                quoteId="0";
                showSoftInputFromWindow(et_pinglun);
                break;
            case R.id.tv_feedback:
                // Reports the post itself, once both the report types and the detail have loaded.
                if(juBaoPop!=null && detailData!=null){
                    objectType = "1";
                    reportedId = detailData.getCreateId() ;
                    objectId = detailData.getId();
                    juBaoPop.showPop("举报动态");
                }

                break;
            case R.id.tv_floww_status:
                if (detailData == null) {
                    break;
                }

                // Toggles following the author; success is detected by the raw body containing
                // "code":0.
                HttpTools.httpPostGuanZhu(detailData.getCreateId(), new HttpTools.OnHttpGetListener() {
                    @Override
                    public void onResponse(String response) {
                        LogUtils.e(TAG, "response=" + response);
                        if (response.contains("\"code\":0")) {
                            // The follow flag flips locally and the label follows it; the sticky
                            // event lets other screens refresh.
                            detailData.setIsFollow(!detailData.isIsFollow());
                            if (detailData.isIsFollow()) {
                                tv_floww_status.setText("已关注");
                            } else {
                                tv_floww_status.setText("关注");
                            }
                            EventBus.getDefault().postSticky(new VerifiedEvent());
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showShort(CommunityPictureActivity.this, "操作失败");
                                }
                            });
                        }

                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtil.showShort(CommunityPictureActivity.this, "操作失败");
                    }
                });


                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**这个回调必须调用 不然登陆和分享回调不了**/
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    public void shareQQ(boolean isPlay, String shareImagUrl, String title) {
        // Stops with a toast when the target messaging app is not installed.
        if (!Tools.isAppAvilible(this, "com.tencent.mobileqq")) {
            Toast.makeText(this, "应用未安装，请安装后再分享！", Toast.LENGTH_SHORT).show();
            return;
        }
        UMImage image = new UMImage(mContext, shareImagUrl);
        // true shares to QQ chat, false to Qzone; the callback only logs each stage.
        new ShareAction(this)
                .setPlatform(isPlay ? SHARE_MEDIA.QQ : SHARE_MEDIA.QZONE)
                .withText(title)
                .withMedia(image)
                .setCallback(new UMShareListener() {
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
     * Posts a comment with the current parentId, quoteId and sourceId; trimmed empty text only
     * shows a toast and sends nothing.
     */
    private void sendPingjia(String content) {
        if(TextUtils.isEmpty(content)){
            ToastUtil.showShort(this,"评论内容不能为空");
        }else{
                    HttpTools.httpPostPinglun(content,parentId, quoteId, sourceId, new HttpTools.OnHttpGetListener() {
                        @Override
                        public void onResponse(String response) {
                            LogUtils.e(TAG,"response = "+response);
                            // This answer comes on OkHttp's thread; the views are touched on the main thread.
                            runOnUiThread(() -> {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // Both "success" and "code" must be present; a missing key throws
                                // and is caught below, leaving the screen unchanged.
                                boolean success = jsonObject.getBoolean("success");
                                int code = jsonObject.getInt("code");
                                // On success both fields clear, the target resets to top-level,
                                // and pageNow goes back to 1 so the reload replaces the list with
                                // the new comment in it.
                                if(code==0){
                                    et_pinglun.setText("");
                                    et_pinglun.setHint("发表你的神级评论…");
                                    et_add_pinglun.setText("");
                                    et_add_pinglun.setHint("发表你的神级评论…");
                                    parentId="0";
                                    quoteId="0";
                                    pageNow = 1;
                                    getPingLunData();
                                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                    // Toggling closes the keyboard, which fires the listener's
                                    // hide branch.
                                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                                }else{
                                    String message =jsonObject.getString("message");
                                    LogUtils.e(TAG,"message = "+message);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtil.showShort(CommunityPictureActivity.this,message);
                                        }
                                    });
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            });
                        }

                        @Override
                        public void onError(Request request, Exception e) {
                            LogUtils.e(TAG,"Exception = "+e.getMessage());
                        }
                    });
            }
        }
    /**
     * Builds the report screen from the target fields the caller set before showing juBaoPop, plus
     * the picked reason type, the other-reason flag and the reason text.
     */
    private void jubaoDongtai(String reportType, boolean isOtherReason, String reasonInfo) {
        Intent intent = new Intent(this, JuBaoActivity.class);
        intent.putExtra("objectType", objectType);
        intent.putExtra("reportedId", reportedId);
        intent.putExtra("objectId", objectId);
        intent.putExtra("reportType", reportType).putExtra("isOther", isOtherReason).putExtra("info", reasonInfo);
        startActivity(intent);

    }


    /**
     * 显示输入法
     *
     * @param editText
     */
    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // ALWAYS_VISIBLE together with showSoftInput makes the keyboard appear, which then
        // triggers the keyboard listener's show branch.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases ButterKnife view bindings; unregistering from EventBus matches the registration
        // in onCreate.
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
    }


}
