/*
 * Shows paged search results for one keyword, fetched over HTTP and listed in a RecyclerView
 * through a JDNewMallAdapter, with a bar of sort controls above the list. Sort choices travel as
 * sticky EventBus events: taps on the bar or its popup post a SearChClickEvent, and clickEvent
 * restyles the bar, sets sortName and sort, and reloads. A SearchKeyWordEvent swaps the keyword
 * and reloads the same way. Every reload goes through initRefreshData, which returns to page 1 and
 * raises requestSeq, so getData callbacks from older requests are dropped. A full page moves
 * pageNow on and keeps load-more open, while a short page closes it.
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
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsJDYouActivity;
import io.dcloud.H5C4E29E6.ui.mall.adapter.JDNewMallAdapter;
import io.dcloud.H5C4E29E6.ui.mall.event.SearChClickEvent;
import io.dcloud.H5C4E29E6.ui.mall.event.SearchKeyWordEvent;
import io.dcloud.H5C4E29E6.ui.mall.newsbean.JDBean;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchJDMallFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.iv_to_top)
    ImageView iv_to_top;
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
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    Unbinder unbinder;
    /**
     * Vertical scroll in pixels summed from onScrolled deltas since the last reset by the to-top
     * button; it decides whether iv_to_top shows.
     */
    private int mDistance = 0;
    /**
     * Root view kept after the first onCreateView, so a later call returns the same tree without
     * inflating, binding or running initData again.
     */
    private View view;//缓存View
    private String keyword = "";

    private JDNewMallAdapter jdNewMallAdapter;
    private JDBean jdBean;
    /**
     * Next page to request; it is set back to 1 on each reload and raised only after a page
     * arrives holding at least pageSize records.
     */
    private int pageNow = 1;
    /**
     * Page size sent to the server, and also the test for more data: a page with at least this
     * many records means another may follow.
     */
    private int pageSize = 20;
    // Raised on every page-1 reload so responses to earlier requests are ignored.
    private int requestSeq = 0;

    /**
     * Stores the keyword under "keyword", the key onCreate reads back.
     */
    public static SearchJDMallFragment newInstance(String keyword) {
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        SearchJDMallFragment fragment = new SearchJDMallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If no arguments were set, getArguments() returns null and the exception is caught,
        // leaving keyword as ""; if the bundle lacks the key, getString gives null instead.
        try {
            keyword = getArguments().getString("keyword");
            Logger.e("catId==>" + keyword);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation and binding must come before initData, since initData and any sticky event it
        // replays touch the bound views.
        if (view == null) {
            view = inflater.inflate(R.layout.frag_search_tb_list, container, false);
            unbinder = ButterKnife.bind(this, view);
            initData();
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
        // Clears every sticky event on the default bus, not just this fragment's, so a later
        // subscriber does not get old sort or keyword events replayed.
        EventBus.getDefault().removeAllStickyEvents();
    }

    private void initData() {
        // Both colours must be set before reset, clickEvent or the popup use them; until then they
        // are 0.
        defaultTextColor = ContextCompat.getColor(mContext, R.color.font_black);
        selectTextColor = ContextCompat.getColor(mContext, R.color.button);
        setViewStatus(rv);
        // The loading layout stays up until the first response or error switches it.
        statusLayoutManager.showLoadingLayout();
        // The guard stops a second registration. Registering on the main thread delivers any
        // stored sticky SearchKeyWordEvent or SearChClickEvent at once, before initView and
        // initAdapter run.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initAdapter();
    }

    //刷新数据
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void positionEvent(SearchKeyWordEvent event) {
        keyword = event.getKeyWord();
        initRefreshData();
    }

    private void initView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            initRefreshData();
        });
    }

    //刷新数据
    private void initRefreshData() {
        // Resetting isNeedUp lets load-more fetch again after an earlier short page had closed it.
        pageNow = 1;
        isNeedUp = true;
        // Raising the counter before getData makes every callback still pending for an older
        // request return early.
        requestSeq++;
        getData();
    }

    private String lastSelectType = "综合排序";
    private String sortName = "commission";   //排序范围 综合 讲佣 (综合：commission) (讲佣：commissionShare)
    private String sort = "1"; //排序类型 desc/asc（点击价格时暂存为 1/0）

    //刷新数据
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void clickEvent(SearChClickEvent event) {
        String clickInfo = event.getClickInfo();
        if (clickInfo.equals("综合")) {
            reset();
            lastSelectType = "综合";
            sort = "desc";
            sortName = "commission";   //排序范围 综合 讲佣 (综合：commission) (讲佣：commissionShare)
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
            sort = "desc";
            sortName = "commissionShare";
            ivSanjiao.setImageResource(R.drawable.sy_lansanjiao);
            linZonghe.setBackgroundResource(R.drawable.shape_corners100_blue_light_stroke1);
            initRefreshData();
        } else if (clickInfo.equals("销量")) {
            reset();
            sort = "desc";
            sortName = "inOrderCount30Days";   //排序范围 销量 (销量：inOrderCount30Days)
            tvSaleNum.setTextColor(selectTextColor);
            linSaleNum.setBackgroundResource(R.drawable.shape_corners100_blue_light_stroke1);
            initRefreshData();
        } else if (clickInfo.equals("价格")) {
            reset();
            sortName = "price";   //排序范围 综合 讲佣  价格 (综合：commission) (讲佣：commissionShare)(价格：price)
            // Here sort holds the code "1" or "0" from onViewClicked; setIvPrice must read it
            // before the lines below turn it into "desc" or "asc".
            sort = event.getSortType();
            setIvPrice();

            // Worked example: after any desc sort, a price tap posts "0", giving the rising-arrow
            // icon and "asc"; the next tap posts "1", giving "desc". Each tap flips the order.
            if (sort.equals("1")) sort = "desc";//1：价格从高到低
            else if (sort.equals("0")) sort = "asc";//0：价格从低到高
            else sort = "desc";

            tvPrice.setTextColor(selectTextColor);
            linPrice.setBackgroundResource(R.drawable.shape_corners100_blue_light_stroke1);
            initRefreshData();
        }
    }

    /**
     * Wires the list, load-more, the to-top button and item clicks once, after the views are
     * bound.
     */
    private void initAdapter() {
        // Sends the first request before the adapter exists. It relies on the callback running
        // after this method returns, or the callback would dereference a null adapter.
        // It supersedes a page-1 request already sent by a sticky event replayed on registration.
        requestSeq++;
        getData();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        jdNewMallAdapter = new JDNewMallAdapter(R.layout.item_mall_jd_new_search, null);
        rv.setAdapter(jdNewMallAdapter);
        jdNewMallAdapter.setEnableLoadMore(true);
        jdNewMallAdapter.setPreLoadNumber(1);
        //加载更多
        jdNewMallAdapter.setOnLoadMoreListener(() -> {
            // isNeedUp is false after a short page, so scrolling to the end sends no request until
            // a reload resets it.
            if (isNeedUp) {
                getData();
            }
        }, rv);

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mDistance += dy;
                // Hysteresis: the button hides below 200 and shows from 960; between the two it
                // keeps its state, so a distance of 500 changes nothing.
                if (mDistance < 200) {
                    iv_to_top.setVisibility(View.GONE);
                } else if (mDistance >= 960) {
                    iv_to_top.setVisibility(View.VISIBLE);
                }
            }
        });
        // Opens the details screen with the id of the tapped record.
        jdNewMallAdapter.setOnItemClickListener((adapter1, itemView, position) -> {
            mContext.startActivity(new Intent(mContext, GoodsDetailsJDYouActivity.class)
                    .putExtra("goodsId", jdNewMallAdapter.getData().get(position).getId()));
        });

    }


    //获取搜索结果
    private void getData() {
        // Captures the counter at send time; the callbacks compare it with the live field to
        // detect a newer reload.
        final int seq = requestSeq;
        OkHttpUtils
                .get()
                .url("http://api.mall.example/products/jdrebate/getGoodsSearch")
                .addParams("pageNow", String.valueOf(pageNow))
                .addParams("pageSize", String.valueOf(pageSize))
                .addParams("keyword", keyword)
                .addParams("sortName", sortName)
                .addParams("sort", sort)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // A superseded request leaves the list, spinner and layouts untouched.
                        if (seq != requestSeq) return;
                        swipeRefreshLayout.setRefreshing(false);
                        jdNewMallAdapter.loadMoreFail();
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                        // Only a page-1 failure clears the list and shows the error layout; a
                        // failed later page keeps the loaded rows and only marks load-more as
                        // failed.
                        if (pageNow == 1) {
                            jdNewMallAdapter.setNewData(null);
                            statusLayoutManager.showErrorLayout();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        if (seq != requestSeq) return;
                        swipeRefreshLayout.setRefreshing(false);
                        Logger.e("response==京东商城列表成功>" + response);
                        Gson gson = new Gson();
                        jdBean = gson.fromJson(response, JDBean.class);
                        // Code 0 means success; any other code leaves the list as it is.
                        if (jdBean.getCode() == 0) {
                            statusLayoutManager.showSuccessLayout();
                            // Overrides the success layout when page 1 has no records.
                            if (jdBean.getData().getRecords().size() == 0 && pageNow == 1) {
                                statusLayoutManager.showEmptyLayout();
                            }
                            if (pageNow == 1) {
                                jdNewMallAdapter.setNewData(jdBean.getData().getRecords());
                            } else {
                                jdNewMallAdapter.addData(jdBean.getData().getRecords());
                            }

                            // With pageSize 20, a page of 20 moves pageNow from 1 to 2 and keeps
                            // loading; a page of 7 ends load-more and sets isNeedUp to false.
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
                            if (pageNow == 1) statusLayoutManager.showEmptyLayout();
                        }
                    }
                });

    }

    /**
     * Set in initData from the font_black and button colour resources.
     */
    int defaultTextColor = 0;
    int selectTextColor = 0;


    /**
     * Shows a popup under tvType with two choices. Each choice posts a sticky SearChClickEvent
     * that clickEvent receives. The highlight follows lastSelectType, whose starting value
     * contains "综合", so that choice is lit at first; after sales or price sorting neither is lit.
     */
    private void shoeTypeDialog() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_tb_search, null);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        TextView tvZongHe = contentView.findViewById(R.id.tvZongHe);
        TextView tvYang = contentView.findViewById(R.id.tvYang);
        tvZongHe.setOnClickListener(v -> {
            popupWindow.dismiss();
            EventBus.getDefault().postSticky(new SearChClickEvent("综合", "00"));
            initRefreshData();
        });

        tvYang.setOnClickListener(v -> {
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

        popupWindow.showAsDropDown(tvType, 6, 10);
    }


    /**
     * Returns every sort control to its idle look and clears lastSelectType; each clickEvent
     * branch then marks its own control.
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
     * Sales posts its event directly. Price first flips sort into the "1"/"0" code that clickEvent
     * expects. The rv id falls to the default case.
     */
    @OnClick({R.id.rv, R.id.linPrice, R.id.linSaleNum, R.id.linZonghe, R.id.iv_to_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linSaleNum:   //销量
                EventBus.getDefault().postSticky(new SearChClickEvent("销量", "00"));

                break;
            case R.id.linPrice:  //价格

                sortName = "price";   //排序范围 综合 讲佣  价格 (综合：commission) (讲佣：commissionShare)(价格：price)
                // Flipping uses the order now in force: "asc" gives "1" (high to low), "desc"
                // gives "0", and any other value gives "1".
                if (sort.equals("asc")) {
                    sort = "1";
                } else if (sort.equals("desc")) {
                    sort = "0";   //asc
                } else {
                    sort = "1";
                }

                EventBus.getDefault().postSticky(new SearChClickEvent("价格", sort));
                break;

            case R.id.linZonghe:  //综合排序

                shoeTypeDialog();
                break;

            case R.id.iv_to_top:
                // Zeroing the sum brings the next scroll back into the hide range.
                mDistance = 0;
                rv.scrollToPosition(0);
                break;
            default:
                break;
        }
    }

    /**
     * Chooses the price arrow from the "0"/"1" code; any other value gets the neutral icon.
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
