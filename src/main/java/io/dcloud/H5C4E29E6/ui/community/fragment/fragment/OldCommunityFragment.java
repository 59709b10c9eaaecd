/*
 * Shows a two-column staggered feed of community posts and loads it page by page. getInstance
 * packs the mode flags into arguments, and onCreate turns them into query filters. initData picks
 * one of three loaders: liked posts, the logged-in member's own posts, or the general post list.
 * Each loader places its result by the page it requested and advances pageNow only after a full
 * page. It also sets isNeedUp, which gates every load-more request. EventBus events reload the
 * list after a deletion or patch one row after a like change, and row clicks toggle likes or open
 * other screens.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseFragment;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.CommunityPictureActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.HomePageActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.VideoViewActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.adapter.CommunityQuickAdapter;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.CommunityBean;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.CommunityPingLunBean;
import io.dcloud.H5C4E29E6.ui.community.fragment.evnet.DeletDongTaiEvent;
import io.dcloud.H5C4E29E6.ui.community.fragment.evnet.RefreshPingLunEvent;
import io.dcloud.H5C4E29E6.ui.mycenter.event.VerifiedEvent;
import io.dcloud.H5C4E29E6.utils.HttpTools;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.ScreenUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.widget.RecyclerViewItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description： 社区
 */
public class OldCommunityFragment extends BaseFragment {
    /**
     * Filled by ButterKnife in onCreateView and cleared again by the generated unbinder.
     */
    @BindView(R.id.recycler_community)
    RecyclerView recycler_community;
    /**
     * Created in initRecyclerView with no data. Its data list is what every loader fills and what
     * click and event handlers index by adapter position.
     */
    CommunityQuickAdapter communityquickadapter;

    /**
     * Cached root view. Once it is non-null, binding, setup and the first load are skipped on
     * later onCreateView calls.
     */
    private View view;
    private Unbinder unbinder;
    private final String TAG = "CommunityFragment";
    /**
     * Set only from arguments. When true, initData chooses between the own-posts and liked-posts
     * loaders.
     */
    private boolean isMyslef;
    /**
     * Keeps the end-of-list footer from being added more than once across pages and reloads.
     */
    private boolean isAddFooter;//是否添加过底部视图
    private boolean isOtherLike;
    /**
     * After onCreate this is either empty (ids 0, 1 and 2 become flags below) or the raw id, which
     * is then sent as a filter.
     */
    private String typeId;//typeId  0 关注 1 推荐 2 视频分享
    private String recommend = "";//是否推荐
    private String follow = "";//是否关注的人的动态
    private String resourceType = "";//1 视频
    /**
     * The next page to request, starting at 1. Only a full page of results moves it forward.
     */
    private int pageNow = 1;
    /**
     * Also the fullness threshold: a page with at least this many records means more may follow.
     */
    private int pageSize = 10;
    private String memberId = "";//会员ID
    private boolean isCommunitFragment = false;//是否社区的fragment
    private int screenHeight;//屏幕的高度
    private String title;
    private String subtitle;//副标题

    /**
     * The argument keys written here must match those read in onCreate, including the spelling
     * "isMyslef". The returned instance is a CommunityFragment.
     */
    public static CommunityFragment getInstance(String id, String typeName, String subtitle, boolean isMyself, boolean isCommunitFragment, boolean isOtherLike, String memberId) {
        CommunityFragment communityFragment = new CommunityFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMyslef", isMyself);
        bundle.putBoolean("isCommunitFragment", isCommunitFragment);
        bundle.putBoolean("isOtherLike", isOtherLike);
        bundle.putString("id", id);
        bundle.putString("name", typeName);
        bundle.putString("subtitle", subtitle);
        bundle.putString("memberId", memberId);
        communityFragment.setArguments(bundle);
        return communityFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments to have been set, as getInstance does; without them the reads below
        // fail.
        Bundle arg = getArguments();
        isMyslef = arg.getBoolean("isMyslef", false);
        isCommunitFragment = arg.getBoolean("isCommunitFragment", false);
        isOtherLike = arg.getBoolean("isOtherLike", false);
        // May be null if the caller passed null. initData calls equals on it when isMyslef is
        // true.
        memberId = arg.getString("memberId");

        if (!isMyslef) {
            typeId = arg.getString("id");
            title = arg.getString("name");
            subtitle = arg.getString("subtitle");

            // For example, id "1" sets recommend to "true" and empties typeId, follow and
            // resourceType. An id such as "7" keeps typeId as "7" and leaves all three flags
            // empty. A null id fails here.
            if (typeId.equals("0")) {//typeId  0 关注 1 推荐 2 视频分享
                follow = "true";
                typeId = "";
                recommend = "";
                resourceType = "";
            } else if (typeId.equals("1")) {
                recommend = "true";
                typeId = "";
                follow = "";
                resourceType = "";
            } else if (typeId.equals("2")) {
                resourceType = "1";
                typeId = "";
                follow = "";
                recommend = "";
            } else {
                title = "";
            }
            // This runs in every branch, so title is always empty afterwards and the post-list
            // request always sends an empty title.
            title = "";
            LogUtils.e(TAG, "id=" + typeId + " name=" + title + " subtitle=" + subtitle);

        }
        screenHeight = ScreenUtils.getScreenHeight(mContext);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built once and cached. On later onCreateView calls, binding and the first
        // load are not repeated; registration is redone because onDestroy unregisters.
        if (view == null) {
            view = inflater.inflate(R.layout.community_fragment, container, false);
            unbinder = ButterKnife.bind(this, view);
            initView();
            initRecyclerView();
            initData();
        }
        // EventBus rejects a second registration of the same subscriber. The check matters because
        // the cached view lets onCreateView run again without onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        // Unregistering in onDestroy rather than when the view is torn down keeps this fragment
        // receiving events while its view is detached.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /** The post this list last opened; its detail screen reports like changes back. */
    private String openedId;

    /**
     * Sticky, so a deletion posted before registration is delivered on register. Resetting to page
     * 1 makes the loader replace the list instead of appending.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void deletDongtaiEveng(DeletDongTaiEvent deletDongTaiEveng) {
        /**删除动态后刷新社区界面的数据*/
        pageNow = 1;
        initData();
    }


    /**
     * Not sticky, so a like change posted before this list registers is not replayed to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDataEvent(RefreshPingLunEvent likeDataEvent) {

        // The event carries the new like count and the adapter position it applies to.
        int likeNumber = likeDataEvent.getLikeNumber();
        int position = likeDataEvent.getPostion();
        // -1 marks an event that does not refer to a list row. Every open list gets the event, so
        // only the list that opened the post at that position applies it.
        if (position >= 0 && position < communityquickadapter.getData().size()
                && ((CommunityBean.DataBean.RecordsBean) communityquickadapter.getData().get(position)).getId().equals(openedId)) {
            CommunityBean.DataBean.RecordsBean recordsBean = (CommunityBean.DataBean.RecordsBean) communityquickadapter.getData().get(position);
            // The count comes from the event, but the liked state is flipped locally. Each applied
            // event therefore toggles the heart exactly once.
            recordsBean.setLikeNum(likeNumber);
            boolean isLike = recordsBean.isIsLike();
            recordsBean.setIsLike(!isLike);
            LogUtils.e(TAG, "isLike_old=" + isLike + "  isLike_new" + recordsBean.isIsLike());
            // The payload asks the adapter for a partial rebind of this row instead of a full
            // bind.
            communityquickadapter.notifyItemChanged(position, "changeLikeState");
        }
    }

    private void initView() {
        // setViewStatus and statusLayoutManager come from BaseFragment. The loading layout stays
        // until a loader shows the success or error layout.
        setViewStatus(recycler_community);
        statusLayoutManager.showLoadingLayout();
    }

    private void initRecyclerView() {

        // The third argument passes the community-tab flag through to the adapter's item binding.
        communityquickadapter = new CommunityQuickAdapter(R.layout.community_item, null, isCommunitFragment);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recycler_community.setLayoutManager(staggeredGridLayoutManager);
        // GAP_HANDLING_NONE stops the staggered layout from moving items between columns after
        // scrolling, so row positions stay put.
        staggeredGridLayoutManager.
                setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // With no item animator, notifyItemChanged redraws a row in place without a change
        // animation.
        recycler_community.setItemAnimator(null);
        // Converts 15dp to pixels for the spacing between cards.
        RecyclerViewItemDecoration rvid = new RecyclerViewItemDecoration(ScreenUtils.dipTopx(getActivity(), 15));
        recycler_community.addItemDecoration(rvid);
        recycler_community.setAdapter(communityquickadapter);
        // This always holds here because setup runs before any load. The listener fetches the next
        // page only while isNeedUp is true, and only a full page sets it.
        if (pageNow == 1) {
            communityquickadapter.setEnableLoadMore(true);
            // Load-more fires when the last item comes into view, one item before the end.
            communityquickadapter.setPreLoadNumber(1);
            communityquickadapter.setOnLoadMoreListener(() -> {
                if (isNeedUp) {
                    initData();
                }
            }, recycler_community);
        }

        communityquickadapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_community_like:
                    CommunityBean.DataBean.RecordsBean recordsBean = (CommunityBean.DataBean.RecordsBean)
                            communityquickadapter.getData().get(position);
                    // The second argument is always "1" here. On success the server's returned
                    // count becomes the row's like count and the liked flag is flipped.
                    HttpTools.httpGetLikeAndUnlike(recordsBean.getId(), "1", new HttpTools.OnHttpGetListener() {
                        @Override
                        public void onError(Request request, Exception e) {
                            ToastUtil.showShort(getActivity(), "操作失败");
                        }

                        @Override
                        public void onResponse(String response) {
                            // The row is read again when the response arrives, at the same adapter
                            // position as the click.
                            CommunityBean.DataBean.RecordsBean recordsBean = (CommunityBean.DataBean.RecordsBean)
                                    communityquickadapter.getData().get(position);
                            LogUtils.e(TAG, "response=" + response);
                            CommunityPingLunBean communityPingLunBean = new Gson().fromJson(response, CommunityPingLunBean.class);
                            ToastUtil.showShort(getActivity(), communityPingLunBean.getMessage());
                            recordsBean.setLikeNum(communityPingLunBean.getData());
                            recordsBean.setIsLike(!recordsBean.isIsLike());
                            // A sticky VerifiedEvent is posted after every successful like toggle.
                            EventBus.getDefault().postSticky(new VerifiedEvent());
                            communityquickadapter.notifyItemChanged(position, "changeLikeState");
                        }
                    });
                    break;

                case R.id.iv_community_head_icon:
                    CommunityBean.DataBean.RecordsBean recordsBean1 = (CommunityBean.DataBean.RecordsBean)
                            communityquickadapter.getData().get(position);
                    // Opens the post creator's page, always with isMySelf set to false.
                    startActivity(new Intent(mContext, HomePageActivity.class).
                            putExtra("isMySelf", false).
                            putExtra("memberId", recordsBean1.getCreateId()));
                    break;
                case R.id.iv_community_main_pic:

                    CommunityBean.DataBean.RecordsBean recordsBean2 = (CommunityBean.DataBean.RecordsBean)
                            communityquickadapter.getData().get(position);
                    // Remembered so that a later like event for this position is applied only if
                    // it still refers to this post.
                    openedId = recordsBean2.getId();

                    // Resource type 1 opens the video screen, which also receives the creator id.
                    // Every other type opens the picture detail. Both receive the post id and
                    // adapter position under the key "postion".
                    if (recordsBean2.getResourceType() == 1) {
                        startActivity(new Intent(getActivity(), VideoViewActivity.class).
                                putExtra("toId", recordsBean2.getCreateId()).
                                putExtra("id", recordsBean2.getId()).
                                putExtra("postion", position));
                    } else {
                        startActivity(new Intent(getActivity(), CommunityPictureActivity.class).
                                putExtra("id", recordsBean2.getId()).putExtra("postion", position));
                    }
                    break;
            }
        });


    }

    private void initData() {

        // With isMyslef, the value "myselft" selects own posts and anything else selects the
        // current user's likes (empty member id). Otherwise, the community tab uses the post list,
        // and another user's page uses their likes when isOtherLike is true, else the post list.
        if (isMyslef) {
            //自己
            if (memberId.equals("myselft")) {
                getMyDongTai();
            } else {
                getLikeData("");
            }
        } else {
            if (isCommunitFragment) {
                //社区
                getOtherDongta();
            } else { //其他用户
                if (isOtherLike) {
                    getLikeData(memberId);
                } else {
                    getOtherDongta();
                }
            }
        }
    }

    /**
     * 获取喜欢的内容
     */
    private void getLikeData(String memberId) {

        // Two requests for the same page can be in flight (the sticky reload): each answer is placed by its own page.
        final int page = pageNow;
        HttpTools.httpgetLikeData(pageNow, pageSize, memberId, new HttpTools.OnHttpGetListener() {


            @Override
            public void onError(Request request, Exception e) {
                // loadMoreFail lets the adapter offer a retry for a later page. A failed first
                // page clears the list and shows the error layout instead.
                communityquickadapter.loadMoreFail();
                Logger.e("获取自己的动态onError==失败>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");
                if (page == 1) {
                    communityquickadapter.setNewData(null);
                    statusLayoutManager.showErrorLayout();
                }
            }

            @Override
            public void onResponse(String response) {
                Logger.e("获取自己的动态onResponse==成功>" + response);
                // A code of 0 means success. Any other code goes to the else branch below.
                CommunityBean communityBean = new Gson().fromJson(response, CommunityBean.class);
                if (communityBean.getCode() == 0) {
                    LogUtils.e(TAG, "title=" + title + " size=" + communityBean.getData().getRecords().size() + " response=" + response);
                    statusLayoutManager.showSuccessLayout();
                    // An empty first page clears the list, replaces the placeholder header and
                    // returns. An empty
                    // later page falls through and ends load-more through the size check below.
                    if (communityBean.getData().getRecords().size() == 0 && page == 1) { //集合数据为空
                        communityquickadapter.setNewData(null);
                        communityquickadapter.removeAllHeaderView();
                        View inflate1 = LayoutInflater.from(mContext).inflate(R.layout.layout_no_error, null, false);
                        communityquickadapter.addHeaderView(inflate1);
                        return;
                    }
                    if (page == 1) {
                        communityquickadapter.removeAllHeaderView();
                        communityquickadapter.setNewData(communityBean.getData().getRecords());
                    } else {
                        communityquickadapter.addData(communityBean.getData().getRecords());
                    }
                    // Example with pageSize 10: page 2 returning 10 records sets pageNow to 3 and
                    // isNeedUp to true. Returning 7 instead calls loadMoreEnd(true), which hides
                    // the end view, adds the footer once and clears isNeedUp so later load-more
                    // triggers request nothing.
                    if (communityBean.getData().getRecords().size() >= pageSize) {
                        pageNow = page + 1;
                        isNeedUp = true;
                        communityquickadapter.loadMoreComplete();
                    } else {
                        communityquickadapter.loadMoreEnd(true);
                        if (!isAddFooter) {
                            View inflate2 = LayoutInflater.from(getActivity()).inflate
                                    (R.layout.recyler_community_footer_view, null);
                            communityquickadapter.addFooterView(inflate2);
                            isAddFooter = true;
                        }
                        isNeedUp = false;
                    }
                } else {
                    communityquickadapter.loadMoreFail();
                    // On a failed first page an error header is added without first removing
                    // existing headers.
                    if (page == 1) {
                        View noError = LayoutInflater.from(mContext).inflate(R.layout.layout_no_error, null, false);
                        communityquickadapter.addHeaderView(noError);
                    }
                    ToastUtil.showShort(mContext, "数据请求失败！");
                }
            }

        });
    }

    /**
     * 获取自己的动态
     */
    private void getMyDongTai() {

        // This request always uses the logged-in member id from preferences, not the memberId
        // argument.
        // Two requests for the same page can be in flight (the sticky reload): each answer is placed by its own page.
        final int page = pageNow;
        // The memberId field is not used here. Apart from that, results are handled exactly as in
        // getLikeData.
        HttpTools.httpgetMyselfdongtai(pageNow, pageSize, "", App.userInfoSp.getString("memberId", ""), new HttpTools.OnHttpGetListener() {


            @Override
            public void onError(Request request, Exception e) {
                communityquickadapter.loadMoreFail();
                Logger.e("获取自己的动态onError==失败>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");
                // As in the other loaders, only a failed first page replaces the list with the
                // error layout.
                if (page == 1) {
                    communityquickadapter.setNewData(null);
                    statusLayoutManager.showErrorLayout();
                }
            }

            @Override
            public void onResponse(String response) {
                Logger.e("获取自己的动态onResponse==成功>" + response);
                CommunityBean communityBean = new Gson().fromJson(response, CommunityBean.class);
                if (communityBean.getCode() == 0) {
                    LogUtils.e(TAG, "title=" + title + " size=" + communityBean.getData().getRecords().size() + " response=" + response);
                    statusLayoutManager.showSuccessLayout();
                    if (communityBean.getData().getRecords().size() == 0 && page == 1) { //集合数据为空
                        communityquickadapter.setNewData(null);
                        communityquickadapter.removeAllHeaderView();
                        View inflate1 = LayoutInflater.from(mContext).inflate(R.layout.layout_no_error, null, false);
                        communityquickadapter.addHeaderView(inflate1);
                        return;
                    }
                    if (page == 1) {
                        communityquickadapter.removeAllHeaderView();
                        communityquickadapter.setNewData(communityBean.getData().getRecords());
                    } else {
                        communityquickadapter.addData(communityBean.getData().getRecords());
                    }
                    // The same fullness rule as getLikeData decides whether pageNow advances or
                    // load-more ends.
                    if (communityBean.getData().getRecords().size() >= pageSize) {
                        pageNow = page + 1;
                        isNeedUp = true;
                        communityquickadapter.loadMoreComplete();
                    } else {
                        communityquickadapter.loadMoreEnd(true);
                        if (!isAddFooter) {
                            View inflate2 = LayoutInflater.from(getActivity()).inflate
                                    (R.layout.recyler_community_footer_view, null);
                            communityquickadapter.addFooterView(inflate2);
                            isAddFooter = true;
                        }
                        isNeedUp = false;
                    }
                } else {
                    communityquickadapter.loadMoreFail();
                    if (page == 1) {
                        View noError = LayoutInflater.from(mContext).inflate(R.layout.layout_no_error, null, false);
                        communityquickadapter.addHeaderView(noError);
                    }
                    ToastUtil.showShort(mContext, "数据请求失败！");
                }
            }

        });
    }


    /**
     * 获取其他的动态
     */
    private void getOtherDongta() {

        // Two requests for the same page can be in flight (the sticky reload): each answer is placed by its own page.
        final int page = pageNow;
        // A GET to the post-list endpoint. Every filter is sent even when empty, and the
        // Authorization header comes from the stored "Authentication" preference, which is empty
        // if that preference was never saved.
        OkHttpUtils.get()
                .url("https://api.community.example/community/post/pageList")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("pageNow", String.valueOf(pageNow))
                .addParams("pageSize", String.valueOf(pageSize))
                .addParams("typeId", typeId)
                .addParams("recommend", recommend)
                .addParams("follow", follow)
                .addParams("resourceType", resourceType)
                .addParams("memberId", memberId)
                .addParams("title", title)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        communityquickadapter.loadMoreFail();
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                        if (page == 1) {
                            communityquickadapter.setNewData(null);
                            statusLayoutManager.showErrorLayout();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        CommunityBean communityBean = new Gson().fromJson(response, CommunityBean.class);
                        if (communityBean.getCode() == 0) {
                            LogUtils.e(TAG, "title=" + title + " size=" + communityBean.getData().getRecords().size() + " response=" + response);
                            statusLayoutManager.showSuccessLayout();
                            if (communityBean.getData().getRecords().size() == 0 && page == 1) { //集合数据为空
                                communityquickadapter.setNewData(null);
                                communityquickadapter.removeAllHeaderView();
                                View inflate1 = LayoutInflater.from(mContext).inflate(R.layout.layout_no_error, null, false);
                                communityquickadapter.addHeaderView(inflate1);
                                return;
                            }

                            if (page == 1) {
                                communityquickadapter.removeAllHeaderView();
                                communityquickadapter.setNewData(communityBean.getData().getRecords());
                            } else {
                                communityquickadapter.addData(communityBean.getData().getRecords());
                            }

                            // Unlike the other loaders, this one re-installs the load-more
                            // listener on each full page. The listener is gated by isNeedUp in the
                            // same way.
                            if (communityBean.getData().getRecords().size() >= pageSize) {
                                communityquickadapter.setEnableLoadMore(true);
                                communityquickadapter.setPreLoadNumber(1);
                                communityquickadapter.setOnLoadMoreListener(() -> {
                                    if (isNeedUp) {
                                        initData();
                                    }
                                }, recycler_community);
                                pageNow = page + 1;
                                isNeedUp = true;
                                communityquickadapter.loadMoreComplete();
                            } else {
                                communityquickadapter.loadMoreEnd(true);
                                if (!isAddFooter) {
                                    View inflate2 = LayoutInflater.from(getActivity()).
                                            inflate(R.layout.recyler_community_footer_view, null);
                                    communityquickadapter.addFooterView(inflate2);
                                    isAddFooter = true;
                                }
                                isNeedUp = false;
                            }

                        } else {
                            // A non-zero code keeps the current list. Only on the first page is an
                            // error header added.
                            communityquickadapter.loadMoreFail();
                            if (page == 1) {
                                View noError = LayoutInflater.from(mContext).
                                        inflate(R.layout.layout_no_error, null, false);
                                communityquickadapter.addHeaderView(noError);
                            }
                            ToastUtil.showShort(mContext, "数据请求失败！");
                        }

                    }
                });
    }

}
