/*
 * Shows a paged, two-column staggered grid of community posts (videos and pictures) from one of
 * several sources picked by the fragment arguments: the user's own posts, the user's own likes,
 * another member's likes, or the filtered public post list. getInstance stores the arguments, and
 * onCreate turns them into query filters. onCreateView builds the list once and calls initData,
 * which hands off to one of three loaders. The loaders share pageNow, isNeedUp and isAddFooter:
 * page 1 replaces the data, later pages append, a full page moves pageNow on, and a short page
 * ends paging. EventBus events reload the list after a deletion and update one item's like state.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class CommunityFragment extends BaseFragment {

    /**
     * Created in initRecyclerView with no data. EventBus registration in onCreateView comes after
     * that call, so both event handlers find it non-null. Every click and event handler indexes
     * its getData() by adapter position.
     */
    CommunityQuickAdapter communityquickadapter;
    private Unbinder unbinder;
    private View view;
    /**
     * Becomes true once the end-of-list footer or the first-page error header has been added, so
     * neither is added twice. Because one flag covers both, once either exists the other is never
     * added.
     */
    private boolean isAddFooter;

    private final String TAG = "CommunityFragment";
    @BindView(R.id.recycler_community)
    RecyclerView recycler_community;
    /**
     * title, recommend, follow and resourceType are sent only by getOtherDongta, as query
     * parameters. Empty values are still sent, as empty parameters.
     */
    private String subtitle;//推荐小标题
    private String title;//广场里面搜索关键字
    private String recommend = "";
    private String follow = "";//头部导航栏  true代表是关注
    private String resourceType = "";//1表示视频2图片 空代表全部
    /**
     * Holds the id argument. The special ids "0", "1" and "2" are turned into flags and cleared in
     * onCreate; any other id stays and is sent as the category condition.
     */
    private String typeId;//区分当前页
    /**
     * The next page to request, starting at 1. Loaders advance it only after a full page. The
     * delete event and a like toggle in the own-likes list reset it to 1.
     */
    int pageNow = 1;//当前页数
    /**
     * A response with fewer records than this is read as the last page.
     */
    private int pageSize = 10;//每页显示数量

    /**
     * In own mode, memberId "myselft" selects the user's own posts, and any other value selects
     * the user's own likes. In other modes it is sent as the member condition or the likes owner.
     */
    boolean isMyslef;
    String memberId = "";

    private int screenHeight; //屏幕的高
    /**
     * Passed to the adapter. Outside own mode, it also makes initData load the public list even
     * when isOtherLike is set.
     */
    private boolean isCommunitFragment = false;//判断你当前列表怎么显示喜欢的数量

    /**
     * Packs all seven values into the arguments bundle. id, name and subtitle are read only when
     * isMyslef is false.
     */
    public static CommunityFragment getInstance(String id, String name, String subtitle, boolean isMyslef, boolean isCommunitFragment, boolean isother, String memberId) {
        CommunityFragment communityFragment = new CommunityFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMyslef", isMyslef);
        bundle.putBoolean("isCommunitFragment", isCommunitFragment);
        bundle.putBoolean("isOtherLike", isother);
        bundle.putString("id", id);
        bundle.putString("name", name);
        bundle.putString("subtitle", subtitle);
        bundle.putString("memberId", memberId);
        communityFragment.setArguments(bundle);
        return communityFragment;
    }

    boolean isOtherLike;//判断是否是查看其他用户的喜欢列表

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back what getInstance stored; the defaults apply only to keys missing from the
        // bundle.
        Bundle bundle = getArguments();
        isMyslef = bundle.getBoolean("isMyslef", false);
        isCommunitFragment = bundle.getBoolean("isCommunitFragment", false);
        isOtherLike = bundle.getBoolean("isOtherLike", false);
        memberId = bundle.getString("memberId");

        // Maps the tab id to filters. For example, id "1" leaves only recommend="true", so the
        // list request asks for recommended posts. Id "5" keeps typeId="5" with every flag empty.
        if (!isMyslef) {
            typeId = bundle.getString("id");
            title = bundle.getString("name");
            subtitle = bundle.getString("subtitle");
            if (typeId.equals("0")) {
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
            // This runs after every branch, so title always ends up empty outside own mode, and
            // the title condition is sent empty.
            title = "";
            LogUtils.e(TAG, "id=" + typeId + " name=" + title + " subtitle=" + subtitle);
        }
        // Stored here; the loaders work out the empty-view height from ScreenUtils themselves.
        screenHeight = ScreenUtils.getScreenHeight(mContext);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated and bound only once; when the fragment's view is recreated the
        // cached view is returned and the loaded data survives. onDestroy unregisters, and the
        // pager adds this same instance again later, so registration is redone here.
        if (view == null) {
            view = inflater.inflate(R.layout.community_fragment, container, false);
            unbinder = ButterKnife.bind(this, view);
            // The order matters: initView shows the loading page, initRecyclerView creates the
            // adapter, and only then can initData start a request whose callbacks use the adapter.
            initView();
            initRecyclerView();
            initData();
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        return view;
    }

    @Override
    public void onDestroy() {
        // Unregistering here rather than in onDestroyView means a detached fragment whose view is
        // cached keeps receiving events until it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** The post this list last opened; its detail screen reports like changes back. */
    private String openedId;

    /**
     * Sticky delivery means an event posted before this fragment registers is still delivered on
     * registration. Nothing here removes it, so every later registration reloads page 1 as well.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void deletDongtaiEveng(DeletDongTaiEvent deletDongTaiEvent) {
        // Resetting to page 1 makes the loader replace the list instead of appending to it.
        pageNow = 1;
        initData();
    }

    /**
     * The event carries the new like count and the position of the changed item; -1 means no
     * position, and then nothing is updated. Every open list gets the event, so only the list
     * that opened the post at that position applies it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDataEvent(RefreshPingLunEvent event) {
        int likeNumber = event.getLikeNumber();
        int postion = event.getPostion();
        // The bounds check covers a list reloaded to fewer items since the post was opened. The id
        // check skips the update when a different post now sits at that index.
        if (postion >= 0 && postion < communityquickadapter.getData().size()
                && communityquickadapter.getData().get(postion).getId().equals(openedId)) {
            CommunityBean.DataBean.RecordsBean recordsBean = communityquickadapter.getData().get(postion);
            recordsBean.setLikeNum(likeNumber);
            // The event carries only the count, so the like flag is flipped locally. Example: an
            // item with isLike false and 3 likes, liked on the detail screen, arrives with 4 and
            // becomes true.
            boolean like = recordsBean.isIsLike();
            recordsBean.setIsLike(!like);
            LogUtils.e(TAG, "isLike_old=" + like + "  isLike_new" + recordsBean.isIsLike());
            // With a payload, RecyclerView passes "changeLikeState" to the adapter's partial bind
            // for just this item.
            communityquickadapter.notifyItemChanged(postion, "changeLikeState");
        }
    }

    private void initView() {

        setViewStatus(recycler_community);
        // The loading page stays up until a loader calls showSuccessLayout or showErrorLayout.
        statusLayoutManager.showLoadingLayout();//加载中
    }

    private void initRecyclerView() {
        communityquickadapter = new CommunityQuickAdapter(R.layout.community_item, null, isCommunitFragment);
        // GAP_HANDLING_NONE stops the layout manager from moving items between the two columns to
        // close gaps. With a null item animator, the payload updates redraw in place without a
        // change animation.
        StaggeredGridLayoutManager layoutmanager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recycler_community.setLayoutManager(layoutmanager);
        layoutmanager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recycler_community.setItemAnimator(null);

        // Gaps of 15 dp, converted to pixels for the decoration.
        RecyclerViewItemDecoration itemDecoration = new RecyclerViewItemDecoration(ScreenUtils.dipTopx(mContext, 15));
        recycler_community.addItemDecoration(itemDecoration);
        recycler_community.setAdapter(communityquickadapter);
        // No loader has run yet when this executes, so pageNow is still 1 and the load-more
        // listener is always installed.
        if (pageNow == 1) {
            communityquickadapter.setEnableLoadMore(true);
            // With a preload number of 1, the next page is requested when the list is one item
            // from its end.
            communityquickadapter.setPreLoadNumber(1);
            communityquickadapter.setOnLoadMoreListener(() -> {
                // isNeedUp is false after a short page, so reaching the end again sends no more
                // requests. It is true after a full page.
                if (isNeedUp) {
                    initData();
                }
            }, recycler_community);
        }

        communityquickadapter.setOnItemChildClickListener((adapter1, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_community_head_icon:
                    //前往用户个人中心
                    CommunityBean.DataBean.RecordsBean recordsBean = communityquickadapter.getData().get(position);
                    // Opens the post creator's home page as someone else's page.
                    startActivity(new Intent(mContext, HomePageActivity.class).putExtra("isMySelf", false).putExtra("memberId", recordsBean.getCreateId()));
                    break;

                case R.id.iv_community_like:
                    //喜欢视频图片
                    //发起喜欢或者取消喜欢
                    HttpTools.httpGetLikeAndUnlike(communityquickadapter.getData().get(position).getId(), "1", new HttpTools.OnHttpGetListener() {
                        @Override
                        public void onError(Request request, Exception e) {
                            ToastUtil.showShort(App.mContext, "操作失败");
                        }

                        @Override
                        public void onResponse(String response) {
                            // The item is looked up again by its click-time position when the
                            // reply arrives.
                            CommunityBean.DataBean.RecordsBean beand = communityquickadapter.getData().get(position);
                            LogUtils.e(TAG, "response=" + response);
                            CommunityPingLunBean pingLunBean = new Gson().fromJson(response, CommunityPingLunBean.class);
                            // Code 0 means success. The count is taken from the server, the flag
                            // is flipped locally, and a sticky VerifiedEvent is posted for other
                            // screens listening for like changes.
                            if (pingLunBean.getCode() == 0) {
                                beand.setLikeNum(pingLunBean.getData());
                                beand.setIsLike(!beand.isIsLike());
                                EventBus.getDefault().postSticky(new VerifiedEvent());//通知喜欢有变化
                                communityquickadapter.notifyItemChanged(position, "changeLikeState");
                                // True only for the user's own likes list (own mode, empty
                                // memberId). That list reloads page 1 and re-enables paging so it
                                // reflects the toggle.
                                if (!isOtherLike && TextUtils.isEmpty(memberId) && isMyslef) {
                                    pageNow = 1;
                                    isNeedUp = true;
                                    getLikeData("");
                                }
                            } else {
                                // Any code other than 0 shows the server's message as a toast on
                                // the UI thread.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.showShort(App.mContext, pingLunBean.getMessage());
                                    }
                                });
                            }
                        }
                    });

                    break;
                case R.id.iv_community_main_pic:
                    //选中视频图片查看方式，前往全屏视频
                    //1-视频 2-图片
                    CommunityBean.DataBean.RecordsBean recordsBean1 = communityquickadapter.getData().get(position);
                    // Stored so that a later RefreshPingLunEvent is applied only if the item at
                    // its position is still this post.
                    openedId = recordsBean1.getId();
                    // Resource type 1 opens the video player; every other value opens the picture
                    // viewer. Both receive the post id and its list position.
                    if (recordsBean1.getResourceType() == 1) {
                        startActivity(new Intent(App.mContext, VideoViewActivity.class).putExtra("id", recordsBean1.getId()).putExtra("postion", position));
                    } else {
                        startActivity(new Intent(App.mContext, CommunityPictureActivity.class).putExtra("id", recordsBean1.getId()).putExtra("postion", position));
                    }
                    break;
            }
        });
    }

    /**
     * Chooses the source for the next page. In own mode, "myselft" loads own posts and anything
     * else loads own likes with an empty member id. Outside own mode, only isOtherLike without
     * isCommunitFragment loads that member's likes; both other cases load the public list.
     */
    private void initData() {
        if (isMyslef) {
            if (memberId.equals("myselft")) {
                getMyDongTai();//个人中心动态
            } else {
                getLikeData("");//个人中心喜欢
            }
        } else {
            if (isCommunitFragment) {
                getOtherDongta();
            } else if (isOtherLike) {
                getLikeData(memberId);//查看其他人的喜欢列表
            } else {
                getOtherDongta();//查看其他人动态
            }
        }
    }

    /**
     * 获取喜欢列表
     */
    final void getLikeData(String memberId) {
        // Two requests for the same page can be in flight (the sticky reload): each answer is placed by its own page.
        final int page = pageNow;
        // memberId is empty for the user's own likes and holds the viewed member's id for theirs.
        HttpTools.httpgetLikeData(pageNow, pageSize, memberId, new HttpTools.OnHttpGetListener() {
            @Override
            public void onError(Request request, Exception e) {
                // Puts the load-more footer into its failed state. The checks below decide whether
                // the whole list is cleared.
                communityquickadapter.loadMoreFail();
                Logger.e("获取自己的动态onError==失败>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");
                // Only a failed first page clears the list and shows the error page; a failed
                // later page keeps the items already loaded.
                if (pageNow == 1) {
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
                    // An empty first page shows an empty view two thirds of the screen tall, so a
                    // 1920-pixel screen gives 1280 pixels. The early return leaves pageNow and
                    // isNeedUp unchanged.
                    if (communityBean.getData().getRecords().size() == 0 && pageNow == 1) {

                        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_no_error, null, false);
                        int emptyht = ScreenUtils.getScreenHeight(App.mContext) * 2 / 3;
                        emptyView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, emptyht));
                        communityquickadapter.setNewData(null);
                        communityquickadapter.setEmptyView(emptyView);
                        return;
                    }

                    // Decides by the captured page, not the shared pageNow, so a reply for page 1
                    // always replaces the list.
                    if (page == 1) {
                        communityquickadapter.setNewData(communityBean.getData().getRecords());
                    } else {
                        communityquickadapter.addData(communityBean.getData().getRecords());
                    }
                    // Example with pageSize 10: ten records on page 2 set pageNow to 3 and
                    // re-enable loading. Seven records end paging, with the library's end view
                    // hidden and the custom footer added once.
                    if (communityBean.getData().getRecords().size() >= pageSize) {
                        pageNow = page + 1;
                        isNeedUp = true;
                        communityquickadapter.loadMoreComplete();
                    } else {
                        communityquickadapter.loadMoreEnd(true);
                        if (!isAddFooter) {
                            View footer_community = LayoutInflater.from(App.mContext).inflate(R.layout.recyler_community_footer_view, null);
                            communityquickadapter.addFooterView(footer_community);
                            isAddFooter = true;
                        }
                        isNeedUp = false;
                    }
                } else {
                    communityquickadapter.loadMoreFail();
                    // A non-zero code on the first page adds a full-size error header once.
                    // Flipping the flag from false to true also stops the end footer from being
                    // added later.
                    if (pageNow == 1 && !isAddFooter) {
                        statusLayoutManager.showSuccessLayout();   // the list, with the error header, in place of the loading page
                        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_no_error, null, false);
                        view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        communityquickadapter.addHeaderView(view);
                        isAddFooter = !isAddFooter;
                    }
                    ToastUtil.showShort(mContext, "数据请求失败！");
                }
            }
        });

    }

    private void getMyDongTai() {
        //获取个人社区首页动态
        // Two requests for the same page can be in flight (the sticky reload): each answer is placed by its own page.
        final int page = pageNow;
        // Always loads the member id stored in user info; the empty third argument is passed as
        // is.
        HttpTools.httpgetMyselfdongtai(pageNow, pageSize, "", App.userInfoSp.getString("memberId", ""), new HttpTools.OnHttpGetListener() {
            @Override
            public void onError(Request request, Exception e) {
                communityquickadapter.loadMoreFail();
                Logger.e("获取自己的动态onError==失败>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");
                if (pageNow == 1) {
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
                    if (communityBean.getData().getRecords().size() == 0 && pageNow == 1) {
                        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_no_error, null, false);

                        int emptyht = ScreenUtils.getScreenHeight(App.mContext) * 2 / 3;
                        emptyView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, emptyht));
                        communityquickadapter.setNewData(null);
                        communityquickadapter.setEmptyView(emptyView);
                        return;
                    }
                    if (page == 1) {
                        communityquickadapter.setNewData(communityBean.getData().getRecords());
                    } else {
                        communityquickadapter.addData(communityBean.getData().getRecords());
                    }
                    if (communityBean.getData().getRecords().size() >= pageSize) {
                        pageNow = page + 1;
                        isNeedUp = true;
                        communityquickadapter.loadMoreComplete();
                    } else {
                        communityquickadapter.loadMoreEnd(true);
                        // Unlike getLikeData, adding the footer here is wrapped so that an
                        // inflation failure is only logged.
                        try {
                            if (!isAddFooter) {
                                View footer_community = LayoutInflater.from(App.mContext).inflate(R.layout.recyler_community_footer_view, null);
                                communityquickadapter.addFooterView(footer_community);
                                isAddFooter = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        isNeedUp = false;
                    }
                } else {
                    // Here the load-more footer is marked failed only while neither the footer nor
                    // the error header has been added.
                    if (!isAddFooter) {
                        communityquickadapter.loadMoreFail();
                    }

                    if (pageNow == 1 && !isAddFooter) {
                        statusLayoutManager.showSuccessLayout();   // the list, with the error header, in place of the loading page
                        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_no_error, null, false);
                        view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        communityquickadapter.addHeaderView(view);
                        isAddFooter = !isAddFooter;
                    }
                    ToastUtil.showShort(mContext, "数据请求失败！");
                }
            }
        });
    }

    /**
     * 获取其他用户动态列表
     */
    private void getOtherDongta() {
        // Captures the page for the same reason the other loaders do: the reply is placed by its
        // own page number.
        final int page = pageNow;
        // Sends the stored "Authentication" value as the Authorization header. Every filter is
        // sent, including empty ones.
        OkHttpUtils.get()
                .url("https://api.community.example/community/post/pageList")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("pageNow", String.valueOf(pageNow))
                .addParams("pageSize", String.valueOf(pageSize))
                .addParams("typeId", typeId)//条件：分类
                .addParams("recommend", recommend)//条件：推荐
                .addParams("follow", follow)//条件：关注
                .addParams("resourceType", resourceType)//条件：资源类型
                .addParams("memberId", memberId)//条件：用户id
                .addParams("title", title)//条件：标题搜索
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                communityquickadapter.loadMoreFail();
                Logger.e("response==失败>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");
                if (pageNow == 1) {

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
                    if (communityBean.getData().getRecords().size() == 0 && pageNow == 1) {
                        //数据为0
                        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_no_error, null, false);
                        int emptyht = ScreenUtils.getScreenHeight(App.mContext) * 2 / 3;
                        emptyView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, emptyht));
                        communityquickadapter.setNewData(null);
                        communityquickadapter.setEmptyView(emptyView);
                        return;
                    }
                    if (page == 1) {
                        communityquickadapter.setNewData(communityBean.getData().getRecords());
                    } else {
                        communityquickadapter.addData(communityBean.getData().getRecords());
                    }
                    if (communityBean.getData().getRecords().size() >= pageSize) {
                        // Sets up the same load-more listener as initRecyclerView again after each
                        // full page, replacing the earlier one.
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
                            try {
                                View footer_community = LayoutInflater.from(App.mContext).inflate(R.layout.recyler_community_footer_view, null);
                                communityquickadapter.addFooterView(footer_community);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Set even if inflating the footer threw, so adding it is not retried.
                            isAddFooter = true;
                        }
                        isNeedUp = false;
                    }
                } else {
                    communityquickadapter.loadMoreFail();
                    // A non-zero code on the first page adds the error header once, as in the
                    // other loaders. Later pages get only the failed footer and the toast.
                    if (pageNow == 1 && !isAddFooter) {
                        statusLayoutManager.showSuccessLayout();   // the list, with the error header, in place of the loading page
                        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_no_error, null, false);
                        view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        communityquickadapter.addHeaderView(view);
                        isAddFooter = !isAddFooter;
                    }
                    ToastUtil.showShort(mContext, "数据请求失败！");
                }
            }
        });
    }

}
