/*
 * Shows a paged product search list for one keyword, with sort controls ("综合"/"享老金" popup, sales,
 * price), an add-to-cart icon per item and a back-to-top button. Taps on the sort bar do not query
 * directly. They post sticky SearChClickEvent objects on the default EventBus, and clickEvent, on
 * the main thread, resets the bar, sets sort and sortType and restarts from page 1. A
 * SearchKeyWordEvent replaces keyword the same way. getData reads the shared fields pageNow,
 * keyword, sort and sortType, and refreshSeq lets only callbacks from the latest first-page
 * request touch the list.
 */
package io.dcloud.H5C4E29E6.ui.mall.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseFragment;
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsActivity;
import io.dcloud.H5C4E29E6.ui.mall.adapter.SpecialAreaAdapter;
import io.dcloud.H5C4E29E6.ui.mall.bean.SPBean;
import io.dcloud.H5C4E29E6.ui.mall.event.AddCarRefreshEvent;
import io.dcloud.H5C4E29E6.ui.mall.event.SearChClickEvent;
import io.dcloud.H5C4E29E6.ui.mall.event.SearchKeyWordEvent;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.ObjBean;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchSpecialAreaFragment extends BaseFragment {
    /**
     * Root view kept across onCreateView calls, so the layout is inflated, bound and loaded only
     * once per fragment instance.
     */
    private View view;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.iv_to_top)
    ImageView iv_to_top;
    Unbinder unbinder;
    private SPBean spBean;
    /**
     * Next page to request. 1 means a fresh list, and getData advances it only after a full page
     * arrives.
     */
    private int pageNow = 1;
    /**
     * Generation counter for list requests. Each page-1 request increments it, and each callback
     * compares its captured value so responses from superseded requests are dropped.
     */
    private int refreshSeq = 0;
    /**
     * Sent to the server as the page size, and also the threshold for deciding whether more pages
     * exist.
     */
    private int pageSize = 20;
    private String keyword = "";
    /**
     * Empty strings are sent as-is when no sort is chosen. reset clears sort but leaves sortType,
     * which the price toggle reads next.
     */
    private String sort = "";
    private String sortType = "";

    @BindView(R.id.idType)
    TextView tvType;
    @BindView(R.id.idSaleNum)
    TextView tvSaleNum;
    @BindView(R.id.idPrice)
    TextView tvPrice;
    @BindView(R.id.ivJianTou)
    ImageView ivJianTou;
    @BindView(R.id.ivSanjiao)
    ImageView ivSanjiao;
    @BindView(R.id.linPrice)
    LinearLayout linPrice;
    @BindView(R.id.linZonghe)
    LinearLayout linZonghe;
    @BindView(R.id.linSaleNum)
    LinearLayout linSaleNum;

    private SpecialAreaAdapter specialAreaAdapter;
    private ObjBean objBean;
    /**
     * Running sum of vertical scroll deltas. Only the back-to-top tap sets it back to 0.
     */
    private int mDistance = 0;

    /**
     * Label of the option chosen in the "综合" popup. The popup matches it with contains to pick the
     * highlighted entry, and reset empties it.
     */
    private String lastSelectType="综合排序";

    /**
     * Both colours stay 0 until initView resolves them from resources.
     */
    int defaultTextColor=0;
    int selectTextColor=0;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The keyword travels in the arguments Bundle so it survives fragment recreation; onCreate
     * reads it back.
     */
    public static SearchSpecialAreaFragment newInstance(String keyword) {
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        SearchSpecialAreaFragment fragment = new SearchSpecialAreaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If no arguments were set, getArguments returns null, the exception is caught and keyword
        // stays empty.
        try {
            keyword = getArguments().getString("keyword");
            Logger.e("畅享专区id==>" + keyword);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate and bind only on the first call. Later calls reuse the cached view, so initData
        // and its first request are not repeated.
        if (view == null) {
            view = inflater.inflate(R.layout.frag_search_tb_list, container, false);
            unbinder = ButterKnife.bind(this, view);
            initData();
        }
        return view;

    }

    /**
     * Because the subscription is sticky, an event posted before register is delivered as soon as
     * initView registers this fragment.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void clickEvent(SearChClickEvent event) {
        final String clickInfo = event.getClickInfo();
        // Every branch starts from a cleared bar and sort. A click value matching no branch only
        // clears the bar and sends no request.
        reset();
        if (clickInfo.equals("综合")) {
            reset();
            lastSelectType="综合";
            tvType.setTextColor(selectTextColor);
            tvType.setText(lastSelectType);
            ivSanjiao.setImageResource(R.drawable.sy_lansanjiao);
            linZonghe.setBackgroundResource(R.drawable.shape_corners100_blue_light_stroke1);
            initRefreshData();
        } else if (clickInfo.equals("享老金")) {
            reset();
            lastSelectType="享老金";
            tvType.setText("享老金");
            tvType.setTextColor(selectTextColor);
            // Example: choosing "享老金" requests pageNow=1, sort=2, sortType=1.
            sort= "2";
            sortType = "1";
            ivSanjiao.setImageResource(R.drawable.sy_lansanjiao);
            linZonghe.setBackgroundResource(R.drawable.shape_corners100_blue_light_stroke1);
            initRefreshData();
        } else if (clickInfo.equals("销量")) {
            reset();
            sort = "1";
            sortType = "1";
            tvSaleNum.setTextColor(selectTextColor);
            linSaleNum.setBackgroundResource(R.drawable.shape_corners100_blue_light_stroke1);
            initRefreshData();
        } else if (clickInfo.equals("价格")) {
            //将sort置为0 通过 sortType 来确定 升序还是降序
            sortType = event.getSortType();
            sort = "0";
            // Runs after sortType is assigned from the event, so the arrow matches the direction
            // being requested.
            setIvPrice();
            tvPrice.setTextColor(selectTextColor);
            linPrice.setBackgroundResource(R.drawable.shape_corners100_blue_light_stroke1);
            initRefreshData();
        }
    }

    /**
     * Order matters: the status layout wraps rv and shows loading before initView registers for
     * events and initAdapter starts the first request.
     */
    private void initData() {
        setViewStatus(rv);
        statusLayoutManager.showLoadingLayout();
        initView();
        initAdapter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every sticky event on the default bus, not only this fragment's, so a later
        // instance does not replay an old sort, keyword or cart event.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
    }

    private void initView() {
        //设置刷新时动画的颜色
        swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // Pull-to-refresh restarts from page 1. The spinner is stopped by whichever getData
        // callback is still current.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            initRefreshData();
        });
        defaultTextColor = ContextCompat.getColor(mContext, R.color.font_black);
        selectTextColor = ContextCompat.getColor(mContext, R.color.button);


        // Guarded because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void positionEvent(SearchKeyWordEvent event) {
        // A new keyword keeps the current sort and sortType and restarts paging.
        keyword = event.getKeyWord();
        initRefreshData();
    }

    //赋值刷新的请求参数 进行请求
    private void initRefreshData() {
        // isNeedUp is re-enabled so load-more works again after a previous search reached its last
        // page.
        pageNow = 1;
        isNeedUp = true;
        getData();
    }

    private void initAdapter() {
        getData();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Created with null data. The first page arrives through setNewData in getData's callback.
        specialAreaAdapter = new SpecialAreaAdapter(R.layout.item_special_area_search, null);
        rv.setAdapter(specialAreaAdapter);
        specialAreaAdapter.setEnableLoadMore(true);
        // Triggers load-more one item before the end of the list.
        specialAreaAdapter.setPreLoadNumber(1);
        specialAreaAdapter.setOnLoadMoreListener(() -> {
            // isNeedUp is false after a short page, so reaching the end then sends no request.
            if (isNeedUp) {
                getData();
            }
        }, rv);

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 布局上移手指向上滑动dy 即dy为正值 mDistance会越来越大
                mDistance += dy;
                // mDistance小于200时隐藏回到顶部图标
                if (mDistance < 200) {
                    iv_to_top.setVisibility(View.GONE);
                }
                // mDistance大于等于960时显示回到顶部图标
                else if (mDistance >= 960) {
                    // Between 200 and 959 the icon keeps its current state. Scrolling down to 500
                    // leaves it hidden, and scrolling back up from 1000 to 500 leaves it shown.
                    iv_to_top.setVisibility(View.VISIBLE);
                }

            }
        });

        specialAreaAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Passes the tapped item's id under the goodsId extra.
            mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class)
                    .putExtra("goodsId", specialAreaAdapter.getData().get(position).getId()));
        });

        specialAreaAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_gouwuche:
                    // Only the cart icon inside an item is handled. It adds one unit of that
                    // product.
                    getAddData(specialAreaAdapter.getData().get(position).getId());
                    break;
            }
        });

    }

    /**
     * 专区商品列表
     ***/
    private void getData() {
        // Example: a refresh with refreshSeq 3 uses seq 4, and a following page-2 load reuses 4.
        // If another refresh (seq 5) starts before page 2 returns, that callback sees 4 != 5 and
        // exits.
        final int seq = pageNow == 1 ? ++refreshSeq : refreshSeq;
        // The Authorization header is the stored Authentication value, or empty if absent. The
        // paging, keyword and sort fields go as query parameters.
        OkHttpUtils.get().url("https://api.mall.example/products/product/getPageListForWeb")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("pageNow", String.valueOf(pageNow))
                .addParams("pageSize", String.valueOf(pageSize))
                .addParams("keyword", keyword)
                .addParams("sort", sort)
                .addParams("sortType", sortType)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Drops callbacks from superseded requests, so an old failure cannot clear
                        // a newer list.
                        if (seq != refreshSeq) {
                            return;
                        }
                        swipeRefreshLayout.setRefreshing(false);
                        specialAreaAdapter.loadMoreFail();
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                        // Only a failed first page clears the list and shows the error layout. A
                        // failed later page keeps the loaded items and lets load-more retry.
                        if (pageNow == 1) {
                            specialAreaAdapter.setNewData(null);
                            statusLayoutManager.showErrorLayout();
                        }

                    }

                    @Override
                    public void onResponse(String response) {
                        if (seq != refreshSeq) {
                            return;
                        }
                        swipeRefreshLayout.setRefreshing(false);
                        Logger.e("response==前台分页获取商品列表>" + response);
                        Gson gson = new Gson();
                        spBean = gson.fromJson(response, SPBean.class);
                        // Code 0 is treated as success. Any other code fails the load-more and, on
                        // page 1, shows the empty layout.
                        if (spBean.getCode() == 0) {
                            statusLayoutManager.showSuccessLayout();
                            // The success layout is shown first, then replaced by the empty layout
                            // when page 1 has no records.
                            if (spBean.getData().getRecords().size() == 0 && pageNow == 1) {
                                statusLayoutManager.showEmptyLayout();
                            }
                            // Page 1 replaces the adapter contents, and later pages append.
                            if (pageNow == 1) {
                                specialAreaAdapter.setNewData(spBean.getData().getRecords());
                            } else {
                                specialAreaAdapter.addData(spBean.getData().getRecords());
                            }
                            // A full page implies more data. With pageSize 20, 20 records move
                            // pageNow to 2 and keep load-more on, while 7 records end paging with
                            // isNeedUp false.
                            if (spBean.getData().getRecords().size() >= pageSize) {
                                pageNow++;
                                isNeedUp = true;
                                specialAreaAdapter.loadMoreComplete();
                            } else {
                                specialAreaAdapter.loadMoreEnd();
                                isNeedUp = false;
                            }
                        } else {
                            specialAreaAdapter.loadMoreFail();
                            if (pageNow == 1) {
                                statusLayoutManager.showEmptyLayout();
                            }
                        }

                    }
                });
    }

    /**
     * Adds one unit of productId to the cart. On server code 0 it posts a sticky
     * AddCarRefreshEvent(0); otherwise it toasts the server's message.
     */
    private void getAddData(String productId) {
        OkHttpUtils.post().url("https://api.mall.example/shoppingcarts/shoppingcart/add")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("productId", productId)
                .addParams("count", "1").build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Logger.e("response==失败>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");
            }

            @Override
            public void onResponse(String response) {
                Logger.e("response==添加商品到购物车>" + response);
                Gson gson = new Gson();
                objBean = gson.fromJson(response, ObjBean.class);
                if (objBean.getCode() == 0) {
                    EventBus.getDefault().postSticky(new AddCarRefreshEvent(0));
                    ToastUtil.showShort(mContext, "添加购物车成功！");
                } else {
                    ToastUtil.showShort(mContext, objBean.getMessage());
                }
            }
        });
    }

    /**
     * Choosing an entry dismisses the popup and posts a sticky SearChClickEvent, so the re-query
     * happens in clickEvent. The entry matching lastSelectType is drawn in the selection colour;
     * when another sort is active, neither is.
     */
    private void shoeTypeDialog() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_tb_search, null);
        final PopupWindow popupWindow = new PopupWindow(contentView,  ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(contentView);
        // A background plus outside-touchable lets taps outside the focusable popup dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);

        TextView zongHeView = contentView.findViewById(R.id.tvZongHe);
        TextView yangView = contentView.findViewById(R.id.tvYang);

        zongHeView.setOnClickListener(v -> {
            popupWindow.dismiss();
            EventBus.getDefault().postSticky(new SearChClickEvent("综合", "00"));
        });
        yangView.setOnClickListener(v -> {
            popupWindow.dismiss();
            EventBus.getDefault().postSticky(new SearChClickEvent("享老金", "00"));
        });
        if (lastSelectType.contains("综合")){
            zongHeView.setTextColor(selectTextColor);
            yangView.setTextColor(defaultTextColor);
        }else if (lastSelectType.contains("享老金")){
            zongHeView.setTextColor(defaultTextColor);
            yangView.setTextColor(selectTextColor);
        }else {
            zongHeView.setTextColor(defaultTextColor);
            yangView.setTextColor(defaultTextColor);
        }
        // Anchored below tvType, offset 6 px right and 10 px down.
        popupWindow.showAsDropDown(tvType,6,10);
    }

    /**
     * Clears the highlight on all three sort controls and empties lastSelectType and sort.
     * sortType and keyword are kept.
     */
    private void reset() {
        tvPrice.setTextColor(defaultTextColor);
        tvSaleNum.setTextColor(defaultTextColor);
        lastSelectType = "";
        sort = "";
        tvType.setTextColor(defaultTextColor);
        ivSanjiao.setImageResource(R.drawable.sy_huisanjiao);
        ivJianTou.setImageResource(R.drawable.sy_jiagemoren);
        linSaleNum.setBackgroundResource(R.color.transparent);
        linPrice.setBackgroundResource(R.color.transparent);
        linZonghe.setBackgroundResource(R.color.transparent);
    }

    @OnClick({R.id.iv_to_top, R.id.linPrice, R.id.linSaleNum, R.id.linZonghe, R.id.rv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Resetting mDistance keeps the hide/show thresholds in step with the jump to position
            // 0.
            case R.id.iv_to_top:
                mDistance = 0;
                rv.scrollToPosition(0);
                break;
            case R.id.linPrice:
                // Toggle: sortType "" or "0" becomes "1", and "1" becomes "0". Because reset keeps
                // sortType, a price tap after "销量" (sortType 1) requests 0.
                reset();
                sort = "0";
                switch (sortType) {
                    case "":
                        sortType = "1";
                        break;
                    case "0":
                        sortType = "1";
                        break;
                    case "1":
                        sortType = "0";
                        break;
                }
                // The toggled value rides in the event. clickEvent copies it back into sortType
                // and sends the request.
                EventBus.getDefault().postSticky(new SearChClickEvent("价格", sortType));
                break;
            case R.id.linZonghe:
                shoeTypeDialog();
                break;
            case R.id.linSaleNum:
                // The "销量" branch of clickEvent does not read the "00" argument.
                EventBus.getDefault().postSticky(new SearChClickEvent("销量", "00"));
                break;

        }
    }

    /**
     * Shows one arrow image for "0", another for "1", and the default image for any other value,
     * such as empty.
     */
    private void setIvPrice() {
        if (sortType.equals("0")) {
            ivJianTou.setImageResource(R.drawable.sy_jiagesheng);
        } else if (sortType.equals("1")) {
            ivJianTou.setImageResource(R.drawable.sy_jiagejiang);
        } else {
            ivJianTou.setImageResource(R.drawable.sy_jiagemoren);
        }
    }

}
