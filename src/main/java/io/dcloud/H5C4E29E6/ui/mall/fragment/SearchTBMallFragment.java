/*
 * Shows a paged list of search results for a keyword, fetched as JSON and rendered by
 * JDNewMallAdapter inside a pull-to-refresh RecyclerView. Sort controls do not reload the list
 * themselves: each tap posts a sticky SearChClickEvent, and the clickEvent subscriber restyles the
 * bar, turns the tap into a server sort key and restarts paging. A SearchKeyWordEvent likewise
 * replaces the keyword and restarts. Both subscribers are registered in initView before
 * initAdapter decides whether to make its own first request, and getData shares pageNow, sort,
 * keyWord and the isNeedUp load-more gate with every handler.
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
import io.dcloud.H5C4E29E6.base.BaseFragment;
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsTBYouActivity;
import io.dcloud.H5C4E29E6.ui.mall.adapter.JDNewMallAdapter;
import io.dcloud.H5C4E29E6.ui.mall.event.SearChClickEvent;
import io.dcloud.H5C4E29E6.ui.mall.event.SearchKeyWordEvent;
import io.dcloud.H5C4E29E6.ui.mall.newsbean.JDBean;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchTBMallFragment extends BaseFragment {
    private static final String TAG = "SearchTBMallFragment";
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.iv_to_top)
    ImageView iv_to_top;
    Unbinder unbinder;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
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

    private View view;

    /**
     * Running sum of vertical scroll deltas since the last jump to top, used only to show or hide
     * the back-to-top button.
     */
    private int mDistance = 0;

    private JDBean jdBean;

    private JDNewMallAdapter jdNewMallAdapter;

    /**
     * Set from the fragment arguments in onCreate and replaced by each SearchKeyWordEvent; sent as
     * the q parameter.
     */
    private String keyWord = "";//搜索关键词

    /**
     * 1-based page number sent to the server; advanced only after a full page arrives and reset to
     * 1 by initRefreshData.
     */
    private int pageNow = 1;
    /**
     * A response with at least this many records is taken to mean more pages may follow.
     */
    private int pageSize = 10;

    /**
     * Stores the keyword in the arguments Bundle so onCreate can read it back, also when the
     * system recreates the fragment from its saved arguments.
     */
    public static SearchTBMallFragment newInstance(String keyWord) {
        Bundle args = new Bundle();
        args.putString("keyWord", keyWord);
        SearchTBMallFragment fragment = new SearchTBMallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both are filled in initView just before EventBus registration, so sticky events replayed on
     * registration already see the real colours.
     */
    int defaultTextColor = 0;
    int selectTextColor = 0;

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments returns null for a fragment built without newInstance; the resulting
        // exception is caught and keyWord keeps its empty default.
        try {
            keyWord = getArguments().getString("keyWord");
            Logger.e("keyWord==>" + keyWord);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Tells shoeTypeDialog which of its two options to colour; reset clears it and only the "综合"
     * and "享老金" branches set it again, so after a sales or price sort neither option is
     * highlighted.
     */
    private String lastSelectType = "综合排序";
    /**
     * Holds the server sort key between requests, except during a price tap when it briefly
     * carries "0" or "1"; empty means default ordering.
     */
    private String sort = "";

    /**
     * Because the subscription is sticky, an event posted before registration is delivered as soon
     * as register runs in initView. Each branch clears all highlighting via reset, marks the
     * tapped control, sets sort and reloads from page 1. A label outside the four cases only
     * resets the styling and loads nothing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void clickEvent(SearChClickEvent event) {
        String clickInfo = event.getClickInfo();
        reset();
        if (clickInfo.equals("综合")) {
            reset();
            sort = "";
            lastSelectType = "综合";
            tvType.setTextColor(selectTextColor);
            tvType.setText(lastSelectType);
            ivSanjiao.setImageResource(R.drawable.sy_lansanjiao);
            linZonghe.setBackgroundResource(R.drawable.shape_corners100_blue_light_stroke1);
            initRefreshData();
        } else if (clickInfo.equals("享老金")) {
            reset();
            lastSelectType = "享老金";
            tvType.setText("享老金");
            tvType.setTextColor(selectTextColor);
            sort = "tk_rate_des";
            ivSanjiao.setImageResource(R.drawable.sy_lansanjiao);
            linZonghe.setBackgroundResource(R.drawable.shape_corners100_blue_light_stroke1);
            initRefreshData();
        } else if (clickInfo.equals("销量")) {
            reset();
            sort = "total_sales_des";
            tvSaleNum.setTextColor(selectTextColor);
            linSaleNum.setBackgroundResource(R.drawable.shape_corners100_blue_light_stroke1);
            initRefreshData();
        } else if (clickInfo.equals("价格")) {
            // 1,表示降序  0，表示升序
            sort = event.getSortType();
            // reset must come before setIvPrice, because reset puts the arrow back to its neutral
            // icon; sort still holds the "0"/"1" code here, which setIvPrice needs.
            reset();
            setIvPrice();
            tvPrice.setTextColor(selectTextColor);
            linPrice.setBackgroundResource(R.drawable.shape_corners100_blue_light_stroke1);
            // Example: a first price tap sends "1", which shows the descending arrow and becomes
            // "price_des"; the next tap sends "0" and becomes "price_asc". Any other code falls
            // back to "price_des".
            if (sort.equals("1")) {
                sort = "price_des";
            } else if (sort.equals("0")) {
                sort = "price_asc";
            } else {
                sort = "price_des";
            }
            initRefreshData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout is cached, so a later call returns it unchanged without binding
        // views again or reloading data.
        if (view == null) {
            view = inflater.inflate(R.layout.frag_search_tb_list, container, false);
            unbinder = ButterKnife.bind(this, view);

            initData();
        }

        return view;
    }

    private void initData() {

        setViewStatus(rv);
        // The loading layout stays until the first response switches it to success, empty or
        // error.
        statusLayoutManager.showLoadingLayout();

        initView();

        initAdapter();

    }


    /**
     * removeAllStickyEvents clears every sticky event on the default bus, not only those this
     * fragment posted, so a new instance does not replay the old keyword or sort.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
    }

    private void initView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.blue);//设置刷新的颜色
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initRefreshData();
            }
        });

        defaultTextColor = ContextCompat.getColor(mContext, R.color.font_black);
        selectTextColor = ContextCompat.getColor(mContext, R.color.button);

        // The guard keeps a second register call from throwing; registration immediately replays
        // any stored sticky events, which may already start a request here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


    }

    /**
     * Replaces the keyword with the event's and restarts from page 1, keeping the current sort.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void positionEvent(SearchKeyWordEvent event) {
        keyWord = event.getKeyWord();
        initRefreshData();

    }

    /**
     * Setting isNeedUp back to true re-enables the load-more listener that a short last page had
     * switched off.
     */
    private void initRefreshData() {
        pageNow = 1;
        isNeedUp = true;
        getData();
    }

    private void initAdapter() {
        // The adapter starts with no data; records arrive only through setNewData or addData in
        // getData.
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        jdNewMallAdapter = new JDNewMallAdapter(R.layout.item_mall_tb_search, null);
        rv.setAdapter(jdNewMallAdapter);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled( RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Hysteresis example: hidden below 200, shown from 960 up, and left as it was in
                // between, so scrolling back from 1000 to 500 keeps the button visible.
                mDistance += dy;
                if (mDistance < 200) {
                    iv_to_top.setVisibility(View.GONE);
                } else if (mDistance >= 960) {
                    iv_to_top.setVisibility(View.VISIBLE);
                }
            }

        });

        jdNewMallAdapter.setEnableLoadMore(true);
        // Load-more fires as the end of the list comes into view; isNeedUp stops it from calling
        // getData once the last page has been reached.
        jdNewMallAdapter.setPreLoadNumber(1);
        jdNewMallAdapter.setOnLoadMoreListener(() -> {
                    if (isNeedUp)
                        getData();
                },
                rv);
        // First request, made with whatever keyWord and sort are set at this moment. It is skipped
        // when a sticky event delivered earlier during registration has already sent one.
        if (EventBus.getDefault().getStickyEvent(SearchKeyWordEvent.class) == null
                && EventBus.getDefault().getStickyEvent(SearChClickEvent.class) == null)
            getData();

        // Opens the detail screen with the id of the record at the tapped position in the
        // adapter's current data.
        jdNewMallAdapter.setOnItemClickListener((adapter, view1, position) -> {
            mContext.startActivity(new Intent(mContext, GoodsDetailsTBYouActivity.class)
                    .putExtra("goodsId", jdNewMallAdapter.getData().get(position).getId()));
        });

    }

    /**
     * 获取数据
     */
    private void getData() {
        // Sends pageNo, pageSize, keyword, sort and two fixed filters as query parameters; the
        // callback chooses between replacing and appending by pageNow and advances pageNow itself.
        OkHttpUtils.get()
                .url("http://api.shop.example/products/tbrebate/dgMaterialOptional")
                .addHeader("Authentication", "")
                .addParams("pageNo", String.valueOf(pageNow))
                .addParams("pageSize", String.valueOf(pageSize))
                .addParams("q", keyWord)//搜索关键词
                .addParams("isTmall", "0")//0 不限   1 天猫
                .addParams("hasCoupon", "0")//0 不限   1 有券
                .addParams("sort", sort)//排序
                .build()
                .execute(new StringCallback() {
                             @Override
                             public void onError( Request request,  Exception e) {
                                 // On failure pageNow is not advanced, so the next load-more
                                 // retries the same page; only a failed first page clears the list
                                 // and shows the error layout.
                                 jdNewMallAdapter.loadMoreFail();
                                 swipeRefreshLayout.setRefreshing(false);
                                 LogUtils.e("SearchTBMallFragment", "response==失败>" + e.toString());
                                 ToastUtil.showShort(mContext, "请求失败");
                                 if (pageNow == 1) {
                                     jdNewMallAdapter.setNewData(null);
                                     statusLayoutManager.showErrorLayout();
                                 }
                             }

                             @Override
                             public void onResponse( String response) {
                                 swipeRefreshLayout.setRefreshing(false);
                                 LogUtils.e("SearchTBMallFragment", "response==淘宝专区列表成功>" + response);
                                 Gson gson = new Gson();
                                 jdBean = gson.fromJson(response, JDBean.class);
                                 // Only code 0 counts as success; any other code fails load-more
                                 // and shows the empty layout if it was the first page.
                                 if (jdBean.getCode() == 0) {
                                     statusLayoutManager.showSuccessLayout();
                                     // showSuccessLayout runs first so that an empty first page
                                     // can override it with the empty layout.
                                     if ((jdBean.getData().getRecords().size() == 0) && (pageNow == 1))
                                         statusLayoutManager.showEmptyLayout();
                                     if (pageNow == 1) {
                                         jdNewMallAdapter.setNewData(jdBean.getData().getRecords());
                                     } else {
                                         jdNewMallAdapter.addData(jdBean.getData().getRecords());
                                     }


                                     // Example with pageSize 10: ten records move pageNow from 1
                                     // to 2 and keep load-more on; seven records end paging and
                                     // turn isNeedUp off until the next refresh.
                                     if (jdBean.getData().getRecords().size() >= pageSize) {
                                         pageNow++;
                                         isNeedUp = true;
                                         jdNewMallAdapter.loadMoreComplete();
                                     } else {
                                         jdNewMallAdapter.loadMoreEnd();
                                         isNeedUp = false;
                                     }
                                 } else {
                                     jdNewMallAdapter.loadMoreFail();
                                     if (pageNow == 1)
                                         statusLayoutManager.showEmptyLayout();
                                 }

                             }
                         }
                );
    }


    /**
     * Drops down under the sort label with the options "综合" and "享老金"; choosing one dismisses it
     * and posts the same sticky event that clickEvent handles.
     */
    private void shoeTypeDialog() {
        View viewPop = LayoutInflater.from(mContext).inflate(R.layout.pop_tb_search, null);
        PopupWindow popupWindow = new PopupWindow(viewPop, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(viewPop);
        // Together with setOutsideTouchable, giving the window a background lets a touch outside
        // it dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        TextView tvZongHe = viewPop.findViewById(R.id.tvZongHe);
        TextView tvYang = viewPop.findViewById(R.id.tvYang);

        tvZongHe.setOnClickListener(view -> {
            popupWindow.dismiss();
            EventBus.getDefault().postSticky(new SearChClickEvent("综合", "00"));
        });
        tvYang.setOnClickListener(view -> {
            popupWindow.dismiss();
            EventBus.getDefault().postSticky(new SearChClickEvent("享老金", "00"));
        });

        if (lastSelectType.contains("综合")) {
            tvZongHe.setTextColor(selectTextColor);
            tvYang.setTextColor(defaultTextColor);
        } else if (lastSelectType.contains("享老金")) {
            tvZongHe.setTextColor(defaultTextColor);
            tvYang.setTextColor(selectTextColor);
        } else {
            tvZongHe.setTextColor(defaultTextColor);
            tvYang.setTextColor(defaultTextColor);
        }


        // Anchored below tvType, shifted 6 px right and 10 px down.
        popupWindow.showAsDropDown(tvType, 6, 10);


    }

    /**
     * Returns every sort control to its unselected look and clears lastSelectType; callers then
     * highlight the chosen control.
     */
    private void reset() {
        tvPrice.setTextColor(defaultTextColor);
        tvSaleNum.setTextColor(defaultTextColor);

        lastSelectType = "";
        tvType.setTextColor(defaultTextColor);
        ivSanjiao.setImageResource(R.drawable.sy_huisanjiao);

        ivJianTou.setImageResource(R.drawable.sy_jiagemoren);

        linSaleNum.setBackgroundResource(R.color.transparent);
        linPrice.setBackgroundResource(R.color.transparent);
        linZonghe.setBackgroundResource(R.color.transparent);

    }

    /**
     * rv is bound to this handler too, but no case matches its id, so taps on the list area fall
     * through here.
     */
    @OnClick({R.id.iv_to_top, R.id.linZonghe, R.id.linSaleNum, R.id.linPrice, R.id.rv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_to_top:
                rv.scrollToPosition(0);
                // The scroll listener only sums deltas, so the counter is zeroed by hand after the
                // jump.
                mDistance = 0;
                break;
            case R.id.linZonghe:
                shoeTypeDialog();
                break;
            case R.id.linSaleNum:
                EventBus.getDefault().postSticky(new SearChClickEvent("销量", "00"));
                break;
            case R.id.linPrice:

                // Flips the price direction by turning the stored server key into the opposite
                // "0"/"1" code, which clickEvent reads and maps back; anything other than a
                // current price sort starts with descending ("1").
                if (sort.equals("price_asc")) {//递增
                    sort = "1";// 从大到小
                } else if (sort.equals("price_des")) {//递减
                    sort = "0";// 从小到大
                } else {
                    sort = "1";// 从大到小
                }
                EventBus.getDefault().postSticky(new SearChClickEvent("价格", sort));
                break;
        }
    }

    /**
     * Reads the "0"/"1" code, so it shows a direction only before clickEvent maps sort to a server
     * key; any other value gives the neutral arrow.
     */
    private void setIvPrice() {
        if (sort.equals("0")) {
            ivJianTou.setImageResource(R.drawable.sy_jiagesheng);
        } else if (sort.equals("1")) {
            ivJianTou.setImageResource(R.drawable.sy_jiagejiang);
        } else {
            ivJianTou.setImageResource(R.drawable.sy_jiagemoren);
        }
    }

}
