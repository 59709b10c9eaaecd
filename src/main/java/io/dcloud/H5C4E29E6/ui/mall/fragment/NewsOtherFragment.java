/*
 * Shows a two-column grid of PDD goods for one category, with an optional full-width row of
 * subcategories on top, pull-to-refresh and load-more paging. The arguments supply the category,
 * kept as fid and sent as catId, and a parent id. Unless that parent id is "0", the subcategories
 * are fetched first, and both outcomes of that request end in initAdapter. getListData loads the
 * pages: the first page replaces the data, prepends the subcategory item and makes its first
 * record full width, while later pages append. The scroll listener, the sticky ScrollTopEvent
 * subscriber and the button click share mDistance and the to-top button.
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
import com.orhanobut.logger.Logger;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseFragment;
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsPDDYouActivity;
import io.dcloud.H5C4E29E6.ui.mall.adapter.MultipleItemQuickAdapter;
import io.dcloud.H5C4E29E6.ui.mall.bean.MallListBean;
import io.dcloud.H5C4E29E6.ui.mall.event.ScrollTopEvent;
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

public class NewsOtherFragment extends BaseFragment {

    /**
     * Argument keys shared by newInstance and onCreate.
     */
    public static final String ACTION_TYPE = "actionType";
    public static final String ACTION_ID = "id";
    public static final String POSITION = "position";


    Unbinder unbinder;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_to_top)
    ImageView iv_to_top;
    private View view;
    private MultipleItemQuickAdapter adapterGrid;
    private NewsPddBean newsPddBean;
    private int mDistance = 0;
    private List<NewsPddBean> newsPddBeanArrayList = new ArrayList<>();
    /**
     * offset and page move together, so offset is always (page - 1) * limit. offset == 0 selects
     * first-page handling, and page is the value sent to the server.
     */
    private int offset = 0;
    private int limit = 20;
    private int page = 1;
    /**
     * Full-width item of type 3 that carries the subcategory list. It stays null when no
     * subcategories were loaded, which also changes the header count in the item decoration.
     */
    private NewsPddBean.DataBean.RecordsBean secondTabBeanItemType3;
    private PddBean pddBean;
    private String fid;
    private String id;

    /**
     * actionType becomes fid, which is sent as catId with each goods request, and id becomes the
     * parentId for the subcategory request.
     */
    public static NewsOtherFragment newInstance(int position, String actionType, String id) {
        Bundle args = new Bundle();
        args.putInt(POSITION, position);
        args.putString(ACTION_TYPE, actionType);
        args.putString(ACTION_ID, id);
        NewsOtherFragment fragment = new NewsOtherFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            fid = getArguments().getString(ACTION_TYPE);
            id = getArguments().getString(ACTION_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On first creation the view is built, loaded and registered. When the cached view is
        // reused, the fragment registers again only if it is no longer registered, because
        // EventBus rejects registering the same subscriber twice.
        if (view == null) {
            view = inflater.inflate(R.layout.news_other_frg, container, false);
            unbinder = ButterKnife.bind(this, view);
            initData();
            EventBus.getDefault().register(this);
        } else {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        return view;
    }

    /**
     * Because the subscription is sticky, a ScrollTopEvent posted before this fragment registered
     * is delivered when it registers. The null checks skip the event while the views are unbound.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onScrollTop(ScrollTopEvent event) {
        if (rv != null && iv_to_top != null) {
            LogUtils.e("ScrollTop", "男装要滑动到顶部了");
            getActivity().runOnUiThread(() -> {
                mDistance = 0;
                iv_to_top.setVisibility(View.GONE);
                rv.scrollToPosition(0);
            });
        }
    }

    /**
     * An id of "0" means no subcategory request. Any other id fetches subcategories first; for
     * example, id "12" queries with parentId 12, and either callback then builds the adapter.
     */
    protected void initData() {
        initView();
        if (!id.equals("0")) {
            initSecondSortData();
        } else {
            initAdapter();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // This removes every sticky event on the default bus, not only ScrollTopEvent, so
        // subscribers that register later no longer receive any of them.
        EventBus.getDefault().removeAllStickyEvents();//清除所有的粘性事件
        EventBus.getDefault().unregister(this);
    }

    //二级分类的数据
    private void initSecondSortData() {
        OkHttpUtils.get()
                .url("http://api.shop-service.example/products/category/getListByParentId")
                .addParams("parentId", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // rv is null after unbind, so a response that arrives once the views are
                        // gone is dropped.
                        if (rv == null) {
                            return;
                        }
                        Logger.e("response==失败>155" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                        // A failed subcategory request still builds the grid, only without the
                        // subcategory row.
                        initAdapter();
                    }

                    @Override
                    public void onResponse(String response) {
                        if (rv == null) {
                            return;
                        }
                        Logger.e("fid==>" + id);
                        Logger.e("onResponse==成功>162" + response);
                        MallListBean pddBean = new Gson().fromJson(response, MallListBean.class);
                        List<MallListBean.DataBean> dataList = pddBean.getData();
                        // The whole subcategory list is wrapped in one record of type 3, which the
                        // span lookup makes full width and getListData puts at the front of the
                        // first page.
                        secondTabBeanItemType3 = new NewsPddBean.DataBean.RecordsBean();
                        secondTabBeanItemType3.setItemType(3);
                        secondTabBeanItemType3.setMallListBeans(dataList);
                        initAdapter();
                    }
                });
    }

    private void initView() {
        setViewStatus(rv);
        statusLayoutManager.showLoadingLayout();
        swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mDistance += dy;
                // The button hides below 490 px of accumulated scroll and shows from 900 px;
                // between 490 and 900 it keeps its state. The 1400 branch has the same effect as
                // the 900 one.
                if (mDistance < 490) {
                    iv_to_top.setVisibility(View.GONE);
                } else if (mDistance >= 1400) {
                    iv_to_top.setVisibility(View.VISIBLE);
                } else if (mDistance >= 900) {
                    iv_to_top.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    private void initAdapter() {
        // The first page is requested before adapterGrid is assigned, and its callbacks use
        // adapterGrid, so they must run after the assignment below.
        getListData();
        rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapterGrid = new MultipleItemQuickAdapter(null, w);
        rv.setAdapter(adapterGrid);
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The leading positions are the full-width header rows, which get no side inset.
                // After that, even offsets from the first grid cell are left cells (15dp outer
                // edge, 5dp inner) and odd offsets are right cells. One header row precedes the
                // grid without subcategories, two with them.
                int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
                // For example, with subcategories, positions 0 and 1 are full width, position 2 is
                // a left cell (15dp left, 5dp right) and position 3 is a right cell (5dp left,
                // 15dp right).
                int headerCount = secondTabBeanItemType3 != null ? 2 : 1;
                if (position >= headerCount) {//表头项不设置左右偏移
                    if ((position - headerCount) % 2 == 0) {
                        outRect.left = ScreenUtils.dipTopx(getActivity(), 15);
                        outRect.right = ScreenUtils.dipTopx(getActivity(), 5);
                    } else {
                        outRect.left = ScreenUtils.dipTopx(getActivity(), 5);
                        outRect.right = ScreenUtils.dipTopx(getActivity(), 15);
                    }
                } else {
                    outRect.left = 0;
                    outRect.right = 0;
                }
                // Every item, header rows included, gets 5dp above and below.
                outRect.top = ScreenUtils.dipTopx(getActivity(), 5);
                outRect.bottom = ScreenUtils.dipTopx(getActivity(), 5);
            }
        });
        adapterGrid.setEnableLoadMore(true);
        // Load-more fetches only while isNeedUp is true, which the last response sets after a full
        // page.
        adapterGrid.setOnLoadMoreListener(() -> {
            if (isNeedUp) {
                getListData();
            }
        }, rv);
        // Type 1 (the first goods record of the first page) and type 3 (the subcategories) span
        // both columns; type 2 goods take one column.
        adapterGrid.setSpanSizeLookup((gridLayoutManager, position) -> {
            if (adapterGrid.getData().get(position).getItemType() == 1) {
                return 2;//这里表示这个item占了两列的宽度
            } else if (adapterGrid.getData().get(position).getItemType() == 3) {
                return 2;//这里表示这个item占了两列的宽度
            } else {
                return 1;//这里表示这个item占了1列的宽度
            }
        });
        adapterGrid.setOnItemClickListener((adapter, view, position)
                -> mContext.startActivity(new Intent(mContext, GoodsDetailsPDDYouActivity.class)
                .putExtra("goodsId", adapterGrid.getData().get(position).getId())));
        // Resetting offset and page sends the next response down the first-page path: the data is
        // replaced, the subcategory row is added again and the first record becomes full width.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            offset = 0;
            page = 1;
            getListData();
        });
    }

    private void getListData() {
        OkHttpUtils.get()
                .url("http://api.shop-service.example/products/pddrebate/getGoodsSearch")
                .addParams("pageNow", String.valueOf(page))
                .addParams("pageSize", String.valueOf(limit))
                .addParams("catId", String.valueOf(fid))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // swipeRefreshLayout is null after unbind, so callbacks that arrive late
                        // return here.
                        if (swipeRefreshLayout == null) {
                            return;
                        }
                        swipeRefreshLayout.setRefreshing(false);
                        adapterGrid.loadMoreFail();
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                        // Only a first-page failure replaces the list with the empty layout; on
                        // later pages the load-more footer alone shows the failure.
                        if (offset == 0) {
                            statusLayoutManager.showEmptyLayout();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        if (swipeRefreshLayout == null) {
                            return;
                        }
                        Logger.e("response==首页子页面列表>" + response);
                        Gson gson = new Gson();
                        newsPddBean = gson.fromJson(response, NewsPddBean.class);
                        if (newsPddBean.getCode() == 0) {
                            List<NewsPddBean.DataBean.RecordsBean> results = new ArrayList<>();
                            // The subcategory item goes in front only on page 1, and only if it
                            // was loaded.
                            if (page == 1 && secondTabBeanItemType3 != null) {
                                results.add(secondTabBeanItemType3);
                            }
                            swipeRefreshLayout.setRefreshing(false);
                            statusLayoutManager.showSuccessLayout();
                            // An empty first page switches from the success layout to the empty
                            // layout.
                            if (newsPddBean.getData().getRecords().size() == 0 && offset == 0) {
                                statusLayoutManager.showEmptyLayout();
                            }
                            for (int i = 0; i < newsPddBean.getData().getRecords().size(); i++) {
                                // Only the first record of the first page becomes type 1 (full
                                // width); all others become type 2 grid cells.
                                if (i == 0 && offset == 0) {
                                    newsPddBean.getData().getRecords().get(i).setItemType(1);
                                } else {
                                    newsPddBean.getData().getRecords().get(i).setItemType(2);
                                }
                                results.add(newsPddBean.getData().getRecords().get(i));
                            }
                            if (offset == 0) {
                                adapterGrid.setNewData(results);
                            } else {
                                adapterGrid.addData(results);
                            }
                            Logger.e("page==>" + page + " newsPddBean.size()=" + newsPddBean.getData().getRecords().size());
                            // A full page means more may follow. For example, with limit 20, 20
                            // records move offset to 20 and page to 2, while 7 records end paging.
                            if (newsPddBean.getData().getRecords().size() >= limit) {
                                offset = offset + limit;
                                page++;
                                isNeedUp = true;
                                adapterGrid.loadMoreComplete();
                            } else {
                                adapterGrid.loadMoreEnd();
                                isNeedUp = false;
                            }
                        } else {
                            // A non-zero code leaves offset and page unchanged, so a retry
                            // requests the same page.
                            adapterGrid.loadMoreFail();
                            if (offset == 0) {
                                statusLayoutManager.showEmptyLayout();
                            }
                            ToastUtil.showShort(mContext, "数据请求失败！");
                        }
                    }

                });
    }


    /**
     * Does the same reset as onScrollTop: clears mDistance, jumps to the top and hides the button.
     */
    @OnClick(R.id.iv_to_top)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_to_top:
                mDistance = 0;
                rv.scrollToPosition(0);
                iv_to_top.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
