/*
 * Shows a full-screen popup with a paged list of records for one sourceId, plus text inputs that
 * post either a new top-level entry or a reply. Replies are targeted through the shared parentId
 * and quoteId fields. Row taps, row long presses, PingLunSecondEvent posts from EventBus and the
 * long-press menu in PinglunAlertPop all set these fields. The keyboard listener resets them, and
 * so does a successful send. A second inflated layout, addView, is attached above the soft
 * keyboard while it is shown. Report reasons are fetched once into a JuBaoPop, and a chosen reason
 * starts JuBaoActivity with the target stored by the menu. EventBus registration lasts from
 * showPop until the popup is dismissed.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.devil.library.camera.util.LogUtil;
import com.google.gson.Gson;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.HomePageActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.JuBaoActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.adapter.PingLunQuikAdapter;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.CommunityPingLunBean;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.JuBaoTypeBean;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.PingLunBean;
import io.dcloud.H5C4E29E6.ui.community.fragment.evnet.PingLunSecondEvent;
import io.dcloud.H5C4E29E6.ui.community.fragment.evnet.RefreshVideoDetailEvent;
import io.dcloud.H5C4E29E6.utils.HandleUtils;
import io.dcloud.H5C4E29E6.utils.HttpTools;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.SoftKeyBoardListener;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Acts as the click listener for the close area, the back button, the compose trigger, the shade
 * and the send button in the main layout, and tells them apart by view id.
 */
public class PinglunPopUpWindow implements View.OnClickListener {

    private static final String TAG = "PinglunPopUpWindow";
    Activity activity;
    private View layout_view;
    private View addView;
    private PopupWindow pop;

    PingLunQuikAdapter pingLunQuikAdapter;
    private RecyclerView recycler_pinglun;
    private QMUIAlphaTextView qmui_text_fa_song;
    private RelativeLayout rl_pop_out_lay;
    private EditText et_pinglun;
    private EditText et_add_pinglun;
    private QMUIAlphaTextView qmui_add_text_fa_song;
    private LinearLayout ll_pop_pinglun_empty;
    private LinearLayout ll_pop_pinglun;
    private LinearLayout ll_pop_pinglun_lay;
    private TextView tv_pinglun_total_number;
    private ImageView iv_community_fabu_pinglun;
    private QMUIAlphaImageButton iv_login_back;
    private LinearLayout ll_pinglun_lay;
    private View view_shade;
    private TextView tv_community_pinglun;
    /**
     * The next page to request, starting at 1. It only moves forward after a full page arrives,
     * and it goes back to 1 after a successful post.
     */
    private int pageNow = 1;
    private int pageSize = 10;
    private String sourceId;
    /**
     * "0" in both fields means a top-level post. A reply to a top-level row sets parentId to that
     * row's id and keeps quoteId "0". A reply to a nested row also sets quoteId.
     */
    String parentId = "0";
    String quoteId = "0";
    /**
     * Assigned at the end of the constructor, after initView has already installed listeners that
     * use it. This works only because those listeners fire later, on user input.
     */
    private final PinglunAlertPop pinglunAlertPop;
    /**
     * Guards the load-more callback. It is cleared once a short page shows there is nothing left
     * to fetch.
     */
    private boolean isNeedUp = true;
    /**
     * Seeded by showPop and incremented locally after each successful post, so the header can
     * update without refetching the count.
     */
    private int totalCount = 0; //评论总数

    private String reportType;
    private boolean isOtherReason;
    private String reasonInfo;
    private JuBaoPop juBaoPop;
    private View view;
    /**
     * objectType, reportedId and objectId are written by onJuBaoClick before JuBaoPop is shown.
     * jubaoDongtai reads them later, when a reason is picked.
     */
    private String reportedId;
    private String objectType;
    private String objectId;

    /**
     * Order matters here. initView must create the adapter and views before initData's response
     * can fill them. getJuBaoTypeData runs asynchronously, so juBaoPop stays null until its
     * response arrives.
     */
    public PinglunPopUpWindow(Activity activity, View view, String sourceId) {
        this.activity = activity;
        this.view = view;
        this.sourceId = sourceId;

        initView();
        initData();
        getJuBaoTypeData();

        pinglunAlertPop = new PinglunAlertPop(activity, view, new PinglunAlertPop.OnMessagePopClickListener() {
            @Override
            public void onPinglunClick(PingLunBean.DataBean.RecordsBean recordsBean) {
                // For a top-level row, the tapped record becomes the parent and nothing is quoted.
                // For a nested row, the bean built in secondePingLunEvent already carries the
                // parent in id and the nested row's own id in quoteId, so both fields are copied
                // from it.
                if (pinglunAlertPop.isFristFloor()) {
                    et_pinglun.setText("");
                    et_pinglun.setHint("回复" + recordsBean.getNickName());

                    et_add_pinglun.setText("");
                    et_add_pinglun.setHint("回复" + recordsBean.getNickName());

                    parentId = recordsBean.getId();
                    quoteId = "0";

                    pinglunAlertPop.dimiss();
                    // Restores the list opacity that was lowered to 0.3 when the menu opened for a
                    // nested row.
                    ll_pop_pinglun_lay.setAlpha(1f);

                    showSoftInputFromWindow(et_pinglun);
                } else {
                    et_pinglun.setText("");
                    et_add_pinglun.setText("");

                    String creatNiceName = recordsBean.getNickName();
                    parentId = recordsBean.getId();
                    quoteId = recordsBean.getQuoteId();
                    et_pinglun.setHint("回复" + creatNiceName);
                    et_add_pinglun.setHint("回复" + creatNiceName);

                    pinglunAlertPop.dimiss();
                    ll_pop_pinglun_lay.setAlpha(1f);

                    showSoftInputFromWindow(et_pinglun);
                }
            }

            @Override
            public void onJuBaoClick(PingLunBean.DataBean.RecordsBean recordsBean) {
                boolean isFristFloor = pinglunAlertPop.isFristFloor();

                Intent intentJuBao = new Intent(activity, JuBaoActivity.class);
                intentJuBao.putExtra("objectType", "2");
                intentJuBao.putExtra("reportedId", recordsBean.getUserId());

                // Picks the reported object id. A top-level row uses its own id. A nested row uses
                // quoteId, which holds that nested row's id in beans built by secondePingLunEvent.
                if (isFristFloor) {
                    objectId = recordsBean.getId();
                } else {
                    objectId = recordsBean.getQuoteId();
                }

                pinglunAlertPop.dimiss();
                ll_pop_pinglun_lay.setAlpha(1f);

                // If the report types failed to load or came back with a non-zero code, juBaoPop
                // is still null and this tap only closes the menu.
                if (juBaoPop != null) {
                    objectType = "2";
                    reportedId = recordsBean.getUserId();
                    juBaoPop.showPop("举报评论");
                }
            }

            @Override
            public void onCopyText(PingLunBean.DataBean.RecordsBean recordsBean) {
                // Copies the record text through HandleUtils.copy, and the menu stays as it is.
                String content = recordsBean.getContent();

                HandleUtils.copy(activity, content);

            }

            @Override
            public void onCancelClick() {
                // Closes the menu and undoes the dimming. The same reset runs whenever the menu is
                // dismissed in any other way, through onDissmiss.
                pinglunAlertPop.dimiss();

                ll_pop_pinglun_lay.setAlpha(1f);
            }

            @Override
            public void onDissmiss() {
                ll_pop_pinglun_lay.setAlpha(1f);
            }
        });
    }

    /**
     * Fetches the report reason list once per popup instance. Only a response with code 0 builds
     * juBaoPop, and it passes the data object's toString() as the reason source. Network errors
     * are ignored, so juBaoPop simply stays null.
     */
    private void getJuBaoTypeData() {
        OkHttpUtils.get().url("http://api.community.example/community/report/getReportType").build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                JuBaoTypeBean juBaoTypeBean = gson.fromJson(response, JuBaoTypeBean.class);
                int code = juBaoTypeBean.getCode();
                if (code == 0) {
                    JuBaoTypeBean.DataBean data = juBaoTypeBean.getData();
                    LogUtils.e(TAG, "data_$0=" + data.get_$0() + " " + data.toString());
                    juBaoPop = new JuBaoPop(activity, view, data.toString(), new JuBaoPop.onItemClickListener() {
                        @Override
                        public void onItemclick(int position, String reason) {
                            // The position of the chosen reason becomes the reportType string, for
                            // example position 3 becomes "3". isOtherReason is true only when the
                            // reason text contains the marker checked here.
                            reportType = String.valueOf(position);
                            isOtherReason = reason.contains("其他");
                            reasonInfo = reason;

                            // The target fields passed along were set by the earlier onJuBaoClick.
                            // They are not derived from this reason callback.
                            jubaoDongtai(reportType, isOtherReason, reasonInfo);
                        }
                    });
                }

            }
        });
    }

    /**
     * Starts JuBaoActivity with the stored target plus the chosen reason. A reason picked before
     * any row was reported would send null target extras.
     */
    private void jubaoDongtai(String reportType, boolean isOtherReason, String reasonInfo) {

        Intent intentJuBao = new Intent(activity, JuBaoActivity.class);
        intentJuBao.putExtra("objectType", objectType);
        intentJuBao.putExtra("reportedId", reportedId);
        intentJuBao.putExtra("objectId", objectId);
        intentJuBao.putExtra("reportType", reportType).putExtra("isOther", isOtherReason).putExtra("info", reasonInfo);
        activity.startActivity(intentJuBao);

    }

    /**
     * Runs on the main thread, and only while this instance is registered, which is between
     * showPop and the popup's dismissal.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void secondePingLunEvent(PingLunSecondEvent event) {
        //二级评论：长按弹出操作框，点击则回复

        PingLunBean.DataBean.RecordsBean recordsBean = new PingLunBean.DataBean.RecordsBean();
        recordsBean.setNickName(event.getCreatNiceName());
        recordsBean.setId(event.getParentId());
        recordsBean.setQuoteId(event.getId());
        recordsBean.setUserId(event.getUserId());
        recordsBean.setContent(event.getContent());
        // A long press opens the shared menu in nested mode and dims the list. A plain tap goes
        // straight to replying, without touching the typed text.
        if (event.isLongClick()) {
            pinglunAlertPop.setRecordsBean(recordsBean);
            pinglunAlertPop.setFristFloor(false);

            pinglunAlertPop.showPop();
            ll_pop_pinglun_lay.setAlpha(0.3f);
        } else {//二级评论的回复
            String creatNiceName = event.getCreatNiceName();
            parentId = event.getParentId();
            quoteId = event.getId();
            et_pinglun.setHint("回复" + creatNiceName);
            et_add_pinglun.setHint("回复" + creatNiceName);

            showSoftInputFromWindow(et_pinglun);
        }
    }

    /**
     * Requests page pageNow of the records for sourceId. The same method serves the first load,
     * load-more and the refresh after a post, and pageNow decides which of these the response is
     * treated as.
     */
    private void initData() {
        HttpTools.httpGetpinglunList(pageNow, pageSize, sourceId, new HttpTools.OnHttpGetListener() {
            @Override
            public void onResponse(String response) {
                LogUtils.e(TAG, "response = " + response);
                Gson gson = new Gson();
                PingLunBean bean = gson.fromJson(response, PingLunBean.class);
                int code = bean.getCode();
                if (code == 0) {
                    List<PingLunBean.DataBean.RecordsBean> records = bean.getData().getRecords();

                    // An empty first page swaps in the empty-state layout. An empty later page
                    // changes no visibility and falls through to the load-end handling below.
                    if (records.size() == 0 && pageNow == 1) {
                        ll_pop_pinglun_empty.setVisibility(View.VISIBLE);
                        ll_pop_pinglun.setVisibility(View.GONE);
                    } else {
                        if (pageNow == 1) {
                            ll_pop_pinglun_empty.setVisibility(View.GONE);
                            ll_pop_pinglun.setVisibility(View.VISIBLE);

                            // Page 1 replaces the adapter data, so a refresh after posting does
                            // not duplicate rows. Later pages are appended instead.
                            pingLunQuikAdapter.setNewData(records);
                            pingLunQuikAdapter.notifyDataSetChanged();
                        } else {
                            pingLunQuikAdapter.addData(records);
                            pingLunQuikAdapter.notifyDataSetChanged();
                        }

                    }
                    // A full page means more may exist. With pageSize 10, a page of 10 moves
                    // pageNow from 1 to 2 and marks load-more complete. A page of 7 ends paging
                    // and clears isNeedUp, so any further trigger is ignored.
                    if (records.size() >= pageSize) {
                        // The load-more listener is attached only when a first-page response is
                        // full. That happens again after each post-triggered refresh.
                        if (pageNow == 1) {
                            pingLunQuikAdapter.setEnableLoadMore(true);
                            // Triggers the next load when the last row comes into view.
                            pingLunQuikAdapter.setPreLoadNumber(1);
                            pingLunQuikAdapter.setOnLoadMoreListener(() -> {
                                if (isNeedUp) {
                                    initData();
                                }
                            }, recycler_pinglun);
                        }
                        pageNow++;
                        isNeedUp = true;
                        pingLunQuikAdapter.loadMoreComplete();
                    } else {
                        pingLunQuikAdapter.loadMoreEnd();
                        isNeedUp = false;
                    }
                }
            }

            @Override
            public void onError(Request request, Exception e) {

            }
        });
    }

    private void initView() {
        // addView is inflated separately and only attached to rl_pop_out_lay while the keyboard is
        // visible.
        layout_view = LayoutInflater.from(activity).inflate(R.layout.activity_community_ping_lun, null);
        addView = LayoutInflater.from(activity).inflate(R.layout.activity_community_picture_ping_lun, null);

        // The popup fills the screen and is focusable, so its EditTexts can take input.
        pop = new PopupWindow(layout_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        //设置进入，退出动画
        pop.setAnimationStyle(R.style.Popanim);
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        pop.setTouchable(true);
        pop.update();
        // Pans the popup content, rather than resizing it, when the keyboard opens.
        pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        layout_view.findViewById(R.id.view_space).setOnClickListener(this);
        et_add_pinglun = addView.findViewById(R.id.et_add_pinglun);
        qmui_add_text_fa_song = addView.findViewById(R.id.qmui_add_text_fa_song);
        qmui_add_text_fa_song.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pingjia = et_add_pinglun.getText().toString().trim();
                sendPingjia(pingjia);
            }
        });
        qmui_text_fa_song = layout_view.findViewById(R.id.qmui_text_fa_song);
        qmui_text_fa_song.setOnClickListener(this);
        rl_pop_out_lay = layout_view.findViewById(R.id.rl_pop_out_lay);
        ll_pop_pinglun_empty = layout_view.findViewById(R.id.ll_pop_pinglun_empty);
        ll_pop_pinglun = layout_view.findViewById(R.id.ll_pop_pinglun);
        ll_pop_pinglun_lay = layout_view.findViewById(R.id.ll_pop_pinglun_lay);
        ll_pinglun_lay = layout_view.findViewById(R.id.ll_pinglun_lay);
        tv_pinglun_total_number = layout_view.findViewById(R.id.tv_pinglun_total_number);
        iv_login_back = layout_view.findViewById(R.id.iv_login_back);
        iv_login_back.setOnClickListener(this);
        et_pinglun = layout_view.findViewById(R.id.et_pinglun);
        iv_community_fabu_pinglun = layout_view.findViewById(R.id.iv_community_fabu_pinglun);
        view_shade = layout_view.findViewById(R.id.view_shade);
        view_shade.setOnClickListener(this);
        tv_community_pinglun = layout_view.findViewById(R.id.tv_community_pinglun);
        tv_community_pinglun.setOnClickListener(this);
        recycler_pinglun = layout_view.findViewById(R.id.recycler_pinglun);
        LinearLayoutManager layoutManager_video = new LinearLayoutManager(activity);
        recycler_pinglun.setLayoutManager(layoutManager_video);
        // Starts with no data. Rows arrive through setNewData or addData in initData.
        pingLunQuikAdapter = new PingLunQuikAdapter(activity, R.layout.recycler_pinglun_frist_lay, null);
        recycler_pinglun.setAdapter(pingLunQuikAdapter);

        // Pairs with the registration in showPop, so nested-row events stop reaching a popup that
        // is closed.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                EventBus.getDefault().unregister(PinglunPopUpWindow.this);
            }
        });

        // Handles taps on three parts of a top-level row: the like icon, the avatar and the row
        // body.
        pingLunQuikAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            switch (view.getId()) {
                case R.id.iv_pinglun_frist_like:
                    PingLunBean.DataBean.RecordsBean recordsLike = pingLunQuikAdapter.getData().get(i);
                    String id = recordsLike.getId();
                    // Sends the row id with type "2". The server's reply carries the new like
                    // count.
                    HttpTools.httpGetLikeAndUnlike(id, "2", new HttpTools.OnHttpGetListener() {
                        @Override
                        public void onResponse(String response) {
                            //返回了数据
                            CommunityPingLunBean pingLunBean = new Gson().fromJson(response, CommunityPingLunBean.class);
                            int code = pingLunBean.getCode();
                            if (code == 0) {
                                // The server supplies the count, and the liked flag is flipped
                                // locally between 0 and 1. Any other liked value is left as it is,
                                // but the count still updates.
                                int likeCount = pingLunBean.getData();

                                PingLunBean.DataBean.RecordsBean recordsBean = pingLunQuikAdapter.getData().get(i);
                                recordsBean.setLikeCount(likeCount);
                                int liked = recordsBean.getLiked();
                                if (liked == 0) {
                                    recordsBean.setLiked(1);
                                } else if (liked == 1) {
                                    recordsBean.setLiked(0);
                                }
                                // The payload allows a partial rebind of just the like views for
                                // this position.
                                pingLunQuikAdapter.notifyItemChanged(i, "changeLikeState");
                            } else {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.showShort(activity, pingLunBean.getMessage());
                                    }
                                });
                            }
                        }

                        @Override
                        public void onError(Request request, Exception e) {

                        }
                    });
                    break;
                case R.id.iv_pinglun_user_head:
                    PingLunBean.DataBean.RecordsBean recordsHomePage = pingLunQuikAdapter.getData().get(i);
                    // Opens the row author's home page as another member's page.
                    activity.startActivity(new Intent(activity, HomePageActivity.class).putExtra("isMySelf", false).putExtra("memberId", recordsHomePage.getUserId()));
                    break;
                case R.id.ll_frist_pinglun_lay:
                    // A tap on the body of a top-level row targets a direct reply: the parent is
                    // this row and quoteId is "0". Any text already typed is cleared.
                    PingLunBean.DataBean.RecordsBean recordsBean = pingLunQuikAdapter.getData().get(i);
                    String creatNiceName = recordsBean.getNickName();
                    et_pinglun.setText("");
                    et_pinglun.setHint("回复" + creatNiceName);

                    et_add_pinglun.setText("");
                    et_add_pinglun.setHint("回复" + creatNiceName);

                    parentId = recordsBean.getId();
                    quoteId = "0";

                    // Closes the menu in case it is still open from an earlier long press. Opening
                    // the keyboard then triggers keyBoardShow.
                    pinglunAlertPop.dimiss();

                    showSoftInputFromWindow(et_pinglun);
                    break;
            }
        });

        // A long press on the body of a top-level row opens the shared menu in top-level mode. The
        // list is not dimmed on this path.
        pingLunQuikAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {

            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.ll_frist_pinglun_lay:
                        PingLunBean.DataBean.RecordsBean recordsBean = pingLunQuikAdapter.getData().get(i);

                        pinglunAlertPop.setRecordsBean(recordsBean);
                        pinglunAlertPop.setFristFloor(true);

                        pinglunAlertPop.showPop();
                        break;
                }
                // A long press on the comment row is consumed; others are left unconsumed.
                return view.getId() == R.id.ll_frist_pinglun_lay;
            }
        });

        //键盘工具类监听
        SoftKeyBoardListener.setListener(activity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                LogUtil.e(TAG, "键盘显示 " + "高度" + height);
                qmui_text_fa_song.setVisibility(View.VISIBLE);
                view_shade.setVisibility(View.VISIBLE);
                iv_community_fabu_pinglun.setVisibility(View.GONE);
                ll_pinglun_lay.setVisibility(View.GONE);

                LogUtil.e(TAG, "rl_pinglun_layHeight = " + height);
                RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Keeps the attached input just above the keyboard. For example, a keyboard height
                // of 800 px gives a bottom margin of 800.
                linearParams.bottomMargin = height;
                // Attached on every show and removed on every hide. The pairing keeps addView from
                // gaining a second parent.
                rl_pop_out_lay.addView(addView, linearParams);
            }

            @Override
            public void keyBoardHide(int height) {
                LogUtil.e(TAG, "键盘隐藏 " + "高度" + height);

                qmui_text_fa_song.setVisibility(View.GONE);
                view_shade.setVisibility(View.GONE);
                iv_community_fabu_pinglun.setVisibility(View.VISIBLE);

                // Hiding the keyboard drops both the unsent text and the reply target, so the next
                // send is a top-level post unless a target is chosen again.
                et_pinglun.setText("");
                et_pinglun.setHint("发表你的神级评论…");

                et_add_pinglun.setText("");
                et_add_pinglun.setHint("发表你的神级评论…");
                //恢复默认状态
                parentId = "0";
                quoteId = "0";
                ll_pinglun_lay.setVisibility(View.VISIBLE);
                rl_pop_out_lay.removeView(addView);

                // Moves focus back to the attached input so it is ready the next time the keyboard
                // opens.
                et_add_pinglun.setFocusable(true);
                et_add_pinglun.setFocusableInTouchMode(true);
                et_add_pinglun.requestFocus();
            }
        });
    }

    /**
     * Focuses the given field, then asks for the keyboard. Forcing the soft input state to always
     * visible also makes the keyboard come back when the window regains focus.
     */
    public void showSoftInputFromWindow(EditText focusText) {
        focusText.setFocusable(true);
        focusText.setFocusableInTouchMode(true);
        focusText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(focusText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Checks registration first, because EventBus rejects a second register call for the same
     * subscriber when the popup is shown again. totalCount must come from the caller, since no
     * count is fetched here.
     */
    public void showPop(int totalCount) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        pop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        et_add_pinglun.setFocusable(true);
        et_add_pinglun.setFocusableInTouchMode(true);
        et_add_pinglun.requestFocus();

        this.totalCount = totalCount;
        tv_pinglun_total_number.setText("共" + this.totalCount + "条评论");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_space:
                pop.dismiss();
                break;
            case R.id.iv_login_back:
                pop.dismiss();
                break;
            // Starts a top-level post and clears any reply target left over from an earlier tap.
            case R.id.tv_community_pinglun:
                //发表评论的时候默认是frist的数据
                parentId = "0";
                quoteId = "0";
                showSoftInputFromWindow(et_pinglun);
                break;
            // Tapping the shade toggles the keyboard closed, which runs keyBoardHide and resets
            // the reply state.
            case R.id.view_shade:
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.qmui_text_fa_song:
                sendPingjia(et_pinglun.getText().toString().trim());
                break;
        }
    }

    /**
     * The text arrives trimmed, so input made only of whitespace is rejected with a toast. The
     * post uses parentId and quoteId as they are at the time of sending.
     */
    private void sendPingjia(String pinglun) {
        if (TextUtils.isEmpty(pinglun)) {
            ToastUtil.showShort(activity, "评论内容不能为空");
        } else {
            HttpTools.httpPostPinglun(pinglun, parentId, quoteId, sourceId, new HttpTools.OnHttpGetListener() {
                @Override
                public void onResponse(String response) {
                    LogUtils.e(TAG, "response = " + response);
                    // This answer comes on OkHttp's thread; the views are touched on the main thread.
                    activity.runOnUiThread(() -> {
                    try {
                        // Only code is checked for the outcome. A non-zero code shows the server's
                        // message field.
                        JSONObject json = new JSONObject(response);
                        boolean success = json.getBoolean("success");
                        int code = json.getInt("code");
                        if (code == 0) {
                            //成功开始改变UI
                            et_pinglun.setText("");
                            et_pinglun.setHint("发表你的神级评论…");

                            et_add_pinglun.setText("");
                            et_add_pinglun.setHint("发表你的神级评论…");

                            // Resets the target so the next send is top-level again.
                            parentId = "0";
                            quoteId = "0";

                            // Rewinding to page 1 makes the following initData replace the list
                            // with fresh first-page data.
                            pageNow = 1;

                            activity.runOnUiThread(() -> {
                                // Increments locally before displaying, so for example a count of
                                // 5 shows as 6.
                                tv_pinglun_total_number.setText("共" + (++totalCount) + "条评论");
                                initData();

                                // Sticky, so a subscriber that registers later still gets the
                                // latest refresh request.
                                EventBus.getDefault().postSticky(new RefreshVideoDetailEvent());

                                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                            });
                        } else {
                            String message = json.getString("message");
                            LogUtils.e(TAG, "message = " + message);
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showShort(activity, message);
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
                    // Network failures are logged only, and the typed text stays in place.
                    LogUtils.e(TAG, "Exception = " + e.getMessage());
                }
            });
        }
    }

    /**
     * Reports whether a touch falls outside the given EditText's on-screen box. It compares the
     * raw touch coordinates with the view's location in its window.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            LogUtils.e(TAG, "leftTop[] zz--left:" + left + "--top:" + top + "--bottom:" + bottom + "--right:" + right);
            LogUtils.e(TAG, "event zz--getX():" + event.getRawX() + "--getY():" + event.getRawY());
            // Uses strict bounds, so a touch exactly on an edge counts as outside. With left 10
            // and width 100, right is 110, and a rawX of 110 returns true.
            if (event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        // A null view, or one that is not an EditText, always returns false.
        return false;
    }


}
