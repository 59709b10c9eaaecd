/*
 * Shows a paged two-column product grid loaded from a rebate listing endpoint, with
 * pull-to-refresh, load-more paging and a button that jumps back to the top. onCreateView inflates
 * the layout once, binds the views, registers with EventBus and runs initData, which sets up the
 * scroll listener and the adapter and starts the first request. getListData asks for page pageNow;
 * its callback replaces the list on page 1 and appends on later pages, then advances pageNow and
 * sets isNeedUp, which the load-more listener checks before fetching again. mDistance is shared by
 * the scroll listener, the to-top click and the ScrollTopEvent handler.
 */
package io.dcloud.H5C4E29E6.ui.mall.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseFragment;
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsJDYouActivity;
import io.dcloud.H5C4E29E6.ui.mall.adapter.MultipleItemQuickAdapterTwo;
import io.dcloud.H5C4E29E6.ui.mall.event.ScrollTopEvent;
import io.dcloud.H5C4E29E6.ui.mall.newsbean.JDBeanTwo;
import io.dcloud.H5C4E29E6.ui.mall.newsbean.NewsPddBean;
import io.dcloud.H5C4E29E6.ui.mall.newsbean.PddBean;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.ScreenUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsOtherFragmentTwo extends BaseFragment {


    /**
     * Bundle keys written by newInstance; onCreate reads only ACTION_TYPE, into fid.
     */
    public static final String POSITION = "position";
    public static final String ACTION_TYPE = "actionType";

    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Cached root view, so a later onCreateView returns the same tree instead of inflating and
     * binding again.
     */
    private View view;
    private MultipleItemQuickAdapterTwo adapterGrid;
    private JDBeanTwo jdBean;
    Unbinder unbinder;
    private PddBean pddBean;
    @BindView(R.id.iv_to_top)
    ImageView iv_to_top;
    /**
     * Running total of vertical scroll in pixels, built from each onScrolled dy; it decides
     * whether the to-top button shows.
     */
    private int mDistance = 0;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * 1-based page that the next request asks for; page 1 means the response replaces the list
     * rather than appending to it.
     */
    private int pageNow = 1;
    private int pageSize = 20;
    private int fid;
    private List<NewsPddBean> newsPddBeanArrayList = new ArrayList<>();
    private NewsPddBean newsPddBean;
    private int offset = 0;
    private int limit = 20;

    public static NewsOtherFragmentTwo newInstance(int position, int actionType) {
        Bundle bundle = new Bundle();
        bundle.putInt(POSITION, position);
        bundle.putInt(ACTION_TYPE, actionType);
        NewsOtherFragmentTwo fragment = new NewsOtherFragmentTwo();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Sticky, so an event posted before this fragment registered is still delivered when it
     * registers. It resets mDistance, hides the button and jumps to the first item; the null
     * checks skip the work while the views are unbound.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onScrollTop(ScrollTopEvent event) {
        // 主线程
        if (rv != null && iv_to_top != null) {
            //滚到顶部
            LogUtils.e("ScrollTop", "猜你喜欢要滑动到顶部了");
            getActivity().runOnUiThread(() -> {
                //滚到顶部
                mDistance = 0;
                iv_to_top.setVisibility(View.GONE);
                rv.scrollToPosition(0);
            });

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Any exception here, such as one from missing arguments, is caught and logged, and
            // fid keeps its default of 0.
            fid = getArguments().getInt(ACTION_TYPE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates, binds and loads data. Later calls reuse the cached view
        // and register again only if not already registered, since EventBus rejects registering
        // the same subscriber twice.
        if (view == null) {
            view = inflater.inflate(R.layout.news_other_frg, container, false);
            unbinder = ButterKnife.bind(this, view);
            EventBus.getDefault().register(this);
            initData();
        } else {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Clears every sticky event on the default bus, not only those for this fragment, so no
        // stale ScrollTopEvent is delivered to the next subscriber that registers.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    protected void initData() {
        initView();
        initAdapter();
    }

    private void initView() {
        setViewStatus(rv);
        // The loading layout stays up until the first response switches it to success or empty.
        statusLayoutManager.showLoadingLayout();
        swipeRefreshLayout.setColorSchemeResources(R.color.blue);

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The button hides below 200 px and shows from 960 px (2400 * 0.4); in between its
                // visibility is left as it was. For example, scrolling back from 1000 to 500 keeps
                // it visible, and going on down to 150 hides it.
                mDistance += dy;
                if (mDistance < 200) {
                    iv_to_top.setVisibility(View.GONE);
                } else if (mDistance >= 2400 * 0.4) {
                    iv_to_top.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initAdapter() {
        //初始化列表数据
        getListData();
        //1.创建adapter
        rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapterGrid = new MultipleItemQuickAdapterTwo(null, w);
        rv.setAdapter(adapterGrid);
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                // Position 0 holds the full-width first item, so it gets no side inset. After it,
                // odd positions fall in the left column and even ones in the right, so the outer
                // edge gets 15 dp and the inner edge 5 dp. For example, position 3 gets left 15 dp
                // and right 5 dp.
                if (layoutParams.getViewAdapterPosition() == 0) {
                    outRect.left = 0;
                    outRect.right = 0;
                } else {
                    if (layoutParams.getViewAdapterPosition() % 2 == 1) {
                        outRect.left = ScreenUtils.dipTopx(getActivity(), 15);
                        outRect.right = ScreenUtils.dipTopx(getActivity(), 5);
                    } else {
                        outRect.left = ScreenUtils.dipTopx(getActivity(), 5);
                        outRect.right = ScreenUtils.dipTopx(getActivity(), 15);
                    }
                }
                outRect.top = ScreenUtils.dipTopx(getActivity(), 5);
                outRect.bottom = ScreenUtils.dipTopx(getActivity(), 5);
            }
        });
        adapterGrid.setEnableLoadMore(true);
        adapterGrid.setOnLoadMoreListener(() -> {
            // Fetches only after the last response was a non-empty page; an empty page clears
            // isNeedUp and ends paging.
            if (isNeedUp) {
                getListData();
            }
        }, rv);
        adapterGrid.setSpanSizeLookup((gridLayoutManager, i) -> {
            // Item type 1, given only to the first record of page 1, spans both columns; every
            // other item takes one column.
            if (adapterGrid.getData().get(i).getItemType() == 1) {
                return 2;
            } else {
                return 1;
            }
        });
        // rv点击事件
        adapterGrid.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            mContext.startActivity(new Intent(mContext, GoodsDetailsJDYouActivity.class)
                    .putExtra("goodsId", adapterGrid.getData().get(i).getId()));
        });

        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Resetting to page 1 makes the response replace the list and restart paging from the
            // top.
            pageNow = 1;
            getListData();
        });
    }

    private void getListData() {

        OkHttpUtils.get().url("http://api.shop.example/products/jdrebate/getJingFen")
                .addHeader("Authorization", "")
                .addParams("pageNow", String.valueOf(pageNow))
                .addParams("pageSize", String.valueOf(pageSize))
                .addParams("eliteId", "23")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // unbind sets swipeRefreshLayout to null, so a null here means the views are gone
                // and the result is dropped.
                if (swipeRefreshLayout == null) {
                    return;
                }
                adapterGrid.loadMoreFail();
                swipeRefreshLayout.setRefreshing(false);
                ToastUtil.showShort(mContext, "请求失败");
                // An error on the first page leaves nothing to show, so the empty layout replaces
                // the list; on later pages the items already loaded stay.
                if (pageNow == 1) {
                    statusLayoutManager.showEmptyLayout();
                }
            }

            @Override
            public void onResponse(String s) {
                if (swipeRefreshLayout == null) {
                    return;
                }
                Gson gson = new Gson();
                jdBean = gson.fromJson(s, JDBeanTwo.class);
                // Code 0 means success; any other code goes to the failure branch below.
                if (jdBean.getCode() == 0) {
                    swipeRefreshLayout.setRefreshing(false);
                    statusLayoutManager.showSuccessLayout();
                    // An empty first page shows the empty layout right after the success layout,
                    // so the empty layout is what stays.
                    if (jdBean.getData().getRecords().size() == 0 && pageNow == 1) {
                        statusLayoutManager.showEmptyLayout();
                    }
                    //第一页的第一条用单独的itemType（占满一行），其余条目用另一种
                    List<JDBeanTwo.DataBean.RecordsBean> newData = new ArrayList<JDBeanTwo.DataBean.RecordsBean>();
                    for (int i = 0; i < jdBean.getData().getRecords().size(); i++) {
                        if (i == 0 && pageNow == 1) {
                            jdBean.getData().getRecords().get(i).setItemType(1);
                        } else {
                            jdBean.getData().getRecords().get(i).setItemType(2);
                        }
                        newData.add(jdBean.getData().getRecords().get(i));
                    }
                    // Page 1 replaces the adapter data, which also drops the rows of an earlier
                    // refresh; later pages are appended.
                    if (pageNow == 1) {
                        adapterGrid.setNewData(newData);
                    } else {
                        adapterGrid.addData(newData);
                    }
                    if (jdBean.getData().getRecords().size() > 0) {
                        // On page 1 the load-more listener is set up again, as it was in
                        // initAdapter.
                        if (pageNow == 1) {
                            adapterGrid.setEnableLoadMore(true);
                            adapterGrid.setOnLoadMoreListener(() -> {
                                // loadMore代码
                                if (isNeedUp) {
                                    getListData();
                                }
                            }, rv);
                        }
                        // pageNow moves on only after a non-empty page. For example, if page 1
                        // returns 20 records, pageNow becomes 2 and the next load-more asks for
                        // page 2; an empty page leaves it unchanged.
                        pageNow += 1;
                        isNeedUp = true;
                        adapterGrid.loadMoreComplete();
                    } else {
                        adapterGrid.loadMoreEnd();
                        isNeedUp = false;
                    }
                } else {
                    adapterGrid.loadMoreFail();
                    swipeRefreshLayout.setRefreshing(false);
                    if (pageNow == 1) {
                        statusLayoutManager.showEmptyLayout();
                    }
                    ToastUtil.showShort(mContext, "数据请求失败！");

                }
            }
        });
    }

    @OnClick(R.id.iv_to_top)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_to_top:
                // A scrollToPosition jump is not reported as scroll distance in onScrolled, so the
                // running total is reset by hand to match the top.
                mDistance = 0;
                rv.scrollToPosition(0);
                break;
            default:
                break;
        }
    }

}
