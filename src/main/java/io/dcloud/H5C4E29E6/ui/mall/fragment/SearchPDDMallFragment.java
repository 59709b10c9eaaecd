/*
 * Shows a paged, sortable list of search results fetched over HTTP, in one of two layouts chosen
 * by the isSecondTab argument: a two-column grid whose requests carry no keyword, or a
 * single-column list whose requests include it. Sort and keyword changes travel as sticky EventBus
 * events. The filter-bar clicks post SearChClickEvent, and the fragment receives it itself in
 * clickEvent, repaints the bar and restarts from page 1 through initRefreshData and getData.
 * getData's callback fills or extends whichever adapter initAdapter created, while pageNum and
 * isNeedUp decide whether the adapter's load-more may request another page. Because the events are
 * sticky, the latest one of each type is replayed to this fragment when initData registers it.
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
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseFragment;
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsPDDYouActivity;
import io.dcloud.H5C4E29E6.ui.mall.adapter.JDMallSearchAdapter;
import io.dcloud.H5C4E29E6.ui.mall.adapter.SecondProductTabAdapterTwo;
import io.dcloud.H5C4E29E6.ui.mall.event.SearChClickEvent;
import io.dcloud.H5C4E29E6.ui.mall.event.SearchKeyWordEvent;
import io.dcloud.H5C4E29E6.ui.mall.newsbean.PddSearchBean;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchPDDMallFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_to_top)
    ImageView iv_to_top;

    @BindView(R.id.idType)
    TextView tvType;
    @BindView(R.id.idPrice)
    TextView tvPrice;
    @BindView(R.id.idSaleNum)
    TextView tvSaleNum;

    @BindView(R.id.ivJianTou)
    ImageView ivJianTou;

    @BindView(R.id.iv_to_height_top)
    ImageView iv_to_height_top;
    /**
     * Selects the grid or list layout, which scroll-to-top button is used, and whether getData
     * sends the keyword.
     */
    private boolean isSecondTab = false;

    /**
     * Cached root, so a repeated onCreateView returns the same view without binding, initialising
     * or fetching again.
     */
    private View view;//根view
    private String keyword = "";
    /**
     * 1-based page sent as pageNow; initRefreshData resets it to 1 and onResponse advances it only
     * after a full page.
     */
    private int pageNum = 1;
    /**
     * Serves both as the requested page size and as the threshold in onResponse: a reply with at
     * least this many records means another page may exist.
     */
    private int pageSize = 20;

    private JDMallSearchAdapter jdMallAdapter;
    private PddSearchBean pddBean;

    private SecondProductTabAdapterTwo secondproducttabadaptertwo;

    /**
     * Running sum of vertical scroll deltas, reset to 0 when a to-top button jumps to the first
     * item.
     */
    private int mDistance = 0;
    /**
     * Sent to the server as-is: "0" for 综合, "2" for 享老金, "6" for 销量, and "3" or "4" for the two
     * price directions.
     */
    String sortType = "0";
    int defaultTextColor = 0;
    int selectTextColor = 0;

    /**
     * Read only by shoeTypeDialog to pick the highlighted option; the initial value contains "综合",
     * so the first popup highlights that option.
     */
    private String lastSelectType = "综合排序";
    @BindView(R.id.linZonghe)
    LinearLayout linZonghe;
    @BindView(R.id.linSaleNum)
    LinearLayout linSaleNum;
    @BindView(R.id.linPrice)
    LinearLayout linPrice;

    private String catId;
    @BindView(R.id.ivSanjiao)
    ImageView ivSanjiao;

    Unbinder unbinder;

    /**
     * Arguments go into the Bundle rather than fields so that onCreate can read them back.
     */
    public static SearchPDDMallFragment newInstance(String keyword, String catId, boolean isSecondTab) {

        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        args.putString("catId", catId);
        args.putBoolean("isSecondTab", isSecondTab);

        SearchPDDMallFragment fragment = new SearchPDDMallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the fragment was created without arguments, getArguments() is null and the exception
        // is caught, leaving keyword "", isSecondTab false and catId null.
        try {
            keyword = getArguments().getString("keyword");
            isSecondTab = getArguments().getBoolean("isSecondTab", false);
            catId = getArguments().getString("catId");
            Logger.e("catId==>" + catId + " keyword=" + keyword);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.frag_search_tb_list, container, false);

            // Binding must come before initView and initData, because both touch the bound views.
            unbinder = ButterKnife.bind(this, view);
            initView();
            initData();
        }

        return view;
    }
    /**
     * Runs on the main thread, both when posted and when replayed at registration. Each branch
     * starts with reset(), highlights only its own control, sets sortType and reloads page 1; any
     * other clickInfo does nothing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void clickEvent(SearChClickEvent event) {
        String clickInfo = event.getClickInfo();
        if (clickInfo.equals("综合")) {
            reset();
            sortType = "0";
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
            sortType = "2";

            ivSanjiao.setImageResource(R.drawable.sy_lansanjiao);
            linZonghe.setBackgroundResource(R.drawable.shape_corners100_blue_light_stroke1);
            initRefreshData();
        } else if (clickInfo.equals("销量")) {
            reset();
            sortType = "6";
            tvSaleNum.setTextColor(selectTextColor);
            linSaleNum.setBackgroundResource(R.drawable.shape_corners100_blue_light_stroke1);
            initRefreshData();
        } else if (clickInfo.equals("价格")) {
            reset();

            // The event's second value encodes direction: "0" maps to sortType "3" and anything
            // else to "4", matching how onViewClicked encodes it.
            if (event.getSortType().equals("0")) {
                sortType = "3";
            } else {
                sortType = "4";
            }

            setIvPrice();
            tvPrice.setTextColor(selectTextColor);
            linPrice.setBackgroundResource(R.drawable.shape_corners100_blue_light_stroke1);

            initRefreshData();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears sticky events of every type on the default bus, so a later instance does not
        // replay this one's last sort or keyword when it registers.
        EventBus.getDefault().removeAllStickyEvents();

    }


    private void initData() {

        // The guard keeps register from throwing if this instance is already subscribed.
        // Registering first means replayed sticky events are handled before initAdapter checks for
        // them.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        setViewStatus(rv);
        // The loading layout stays until a getData callback switches to the success, empty or
        // error layout.
        statusLayoutManager.showLoadingLayout();
        initAdapter();
    }

    private void initView() {
        // Resolved once here; reset() and shoeTypeDialog reuse both colours.
        defaultTextColor = ContextCompat.getColor(mContext, R.color.font_black);
        selectTextColor = ContextCompat.getColor(mContext, R.color.button);

        // Both branches differ only in which to-top button they show and toggle.
        if (isSecondTab) {
            iv_to_top.setVisibility(View.GONE);
            iv_to_height_top.setVisibility(View.VISIBLE);
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                    super.onScrolled(recyclerView, dx, dy);

                    mDistance += dy;

                    // Hysteresis between 200 and 960 leaves visibility unchanged. For example,
                    // scrolling down 1000 shows the button, scrolling back to 600 keeps it, and
                    // dropping to 150 hides it.
                    if (mDistance < 200) {
                        iv_to_height_top.setVisibility(View.GONE);
                    } else if (mDistance >= 960) {
                        iv_to_height_top.setVisibility(View.VISIBLE);
                    }
                }
            });

        } else {
            iv_to_top.setVisibility(View.VISIBLE);
            iv_to_height_top.setVisibility(View.GONE);
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                    super.onScrolled(recyclerView, dx, dy);

                    mDistance += dy;

                    if (mDistance < 200) {
                        iv_to_top.setVisibility(View.GONE);
                    } else if (mDistance >= 960) {
                        iv_to_top.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // Pull-to-refresh keeps the current keyword and sortType and reloads from page 1.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            initRefreshData();
        });


    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void positionEvent(SearchKeyWordEvent event) {

        // The keyword only affects the list layout, because getData omits it in the second-tab
        // branch.
        keyword = event.getKeyWord();
        initRefreshData();
    }


    // 搜索
    private void initAdapter() {
        // Unless a replayed sticky event has already requested page 1, the request is started
        // before the adapter exists, and the result is delivered later through the callback.
        if (EventBus.getDefault().getStickyEvent(SearChClickEvent.class) == null
                && EventBus.getDefault().getStickyEvent(SearchKeyWordEvent.class) == null) {
            getData();
        }

        // Only one adapter is ever created per instance, so the null check below and the
        // isSecondTab checks in getData pick the same one. Both adapters start with null data
        // until a response arrives.
        if (isSecondTab) {
            rv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            secondproducttabadaptertwo = new SecondProductTabAdapterTwo(R.layout.item_home_bottom_goods_grid_self, null, w);
        } else {
            rv.setLayoutManager(new LinearLayoutManager(mContext));
            jdMallAdapter = new JDMallSearchAdapter(R.layout.item_mall_jd_search, null);
        }

        if (secondproducttabadaptertwo != null) {

            rv.setAdapter(secondproducttabadaptertwo);
            secondproducttabadaptertwo.setEnableLoadMore(true);
            secondproducttabadaptertwo.setPreLoadNumber(1);
            // With a preload number of 1, load-more fires as the last item approaches; isNeedUp
            // stops further requests once the final page has arrived.
            secondproducttabadaptertwo.setOnLoadMoreListener(() -> {
                if (isNeedUp)
                    getData();
            }, rv);
            // Opens the details screen with the id of the record at the clicked position in the
            // adapter's current data.
            secondproducttabadaptertwo.setOnItemClickListener((adapter, view, position) ->
                    mContext.startActivity(new Intent(mContext, GoodsDetailsPDDYouActivity.class)
                            .putExtra("goodsId", secondproducttabadaptertwo.getData().get(position).getId()))
            );

        } else {
            rv.setAdapter(jdMallAdapter);
            // 拼多多搜索
            jdMallAdapter.setEnableLoadMore(true);
            jdMallAdapter.setPreLoadNumber(1);
            jdMallAdapter.setOnLoadMoreListener(() -> {
                if (isNeedUp)
                    getData();
            }, rv);

            jdMallAdapter.setOnItemClickListener((adapter, view, position) -> mContext.startActivity(
                    new Intent(mContext, GoodsDetailsPDDYouActivity.class)
                            .putExtra("goodsId", jdMallAdapter.getData().get(position).getId()))
            );
        }
    }

    private void initRefreshData() {
        // Re-arms paging: page 1 replaces the list in onResponse instead of appending, and
        // isNeedUp lets load-more run again after a previous end.
        pageNum = 1;
        isNeedUp = true;
        getData();

    }

    private void getData() {
        GetBuilder builder;

        // The two requests differ only in the keyword parameter.
        if (isSecondTab) {

            builder = OkHttpUtils
                    .get()
                    .url("http://api.shop.example/products/pddrebate/getGoodsSearch")
                    .addHeader("Authentication", "")
                    .addParams("pageNow", String.valueOf(pageNum))
                    .addParams("pageSize", String.valueOf(pageSize))
                    .addParams("sortType", sortType)
                    .addParams("catId", catId);

        } else {

            builder = OkHttpUtils
                    .get()
                    .url("http://api.shop.example/products/pddrebate/getGoodsSearch")
                    .addHeader("Authentication", "")
                    .addParams("pageNow", String.valueOf(pageNum))
                    .addParams("pageSize", String.valueOf(pageSize))
                    .addParams("keyword", keyword)
                    .addParams("sortType", sortType)
                    .addParams("catId", catId);
        }

        builder.build().execute(new StringCallback() {

            @Override
            public void onError(Request request, Exception e) {
                // Failures stop the refresh spinner and mark the adapter's load-more as failed,
                // whichever page was requested.
                swipeRefreshLayout.setRefreshing(false);
                if (isSecondTab) {
                    secondproducttabadaptertwo.loadMoreFail();
                } else {
                    jdMallAdapter.loadMoreFail();
                }
                Logger.e("response==失败>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");

                // A failed first page clears any earlier results and shows the error layout; later
                // pages keep what is already shown.
                if (pageNum == 1) {
                    if (isSecondTab) {
                        secondproducttabadaptertwo.setNewData(null);
                    } else {
                        jdMallAdapter.setNewData(null);
                    }

                    statusLayoutManager.showErrorLayout();
                }
            }

            @Override
            public void onResponse(String response) {
                swipeRefreshLayout.setRefreshing(false);
                Logger.e("response==拼多多列表>" + response);
                Gson gson = new Gson();
                pddBean = gson.fromJson(response, PddSearchBean.class);
                // A code of 0 is treated as success. Any other code falls to the else branch
                // without reading the records.
                if (pddBean.getCode() == 0) {
                    statusLayoutManager.showSuccessLayout();
                    // The success layout is shown first, so an empty first page ends on the empty
                    // layout.
                    if (pddBean.getData().getRecords().size() == 0 && pageNum == 1) {
                        statusLayoutManager.showEmptyLayout();
                    }
                    // Page 1 replaces the adapter data; later pages append to it.
                    if (pageNum == 1) {
                        if (isSecondTab) {
                            secondproducttabadaptertwo.setNewData(pddBean.getData().getRecords());
                        } else {
                            jdMallAdapter.setNewData(pddBean.getData().getRecords());
                        }
                    } else {
                        if (isSecondTab) {
                            secondproducttabadaptertwo.addData(pddBean.getData().getRecords());
                        } else {
                            jdMallAdapter.addData(pddBean.getData().getRecords());
                        }
                    }
                    // For example, 20 records on page 1 move pageNum to 2 and keep load-more
                    // active, while 7 records end paging and set isNeedUp to false.
                    if (pddBean.getData().getRecords().size() >= pageSize) {
                        pageNum++;
                        isNeedUp = true;
                        if (isSecondTab) {
                            secondproducttabadaptertwo.loadMoreComplete();
                        } else {
                            jdMallAdapter.loadMoreComplete();
                        }
                    } else {
                        if (isSecondTab) {
                            secondproducttabadaptertwo.loadMoreEnd();
                        } else {
                            jdMallAdapter.loadMoreEnd();
                        }
                        isNeedUp = false;
                    }
                } else {
                    if (isSecondTab) {
                        secondproducttabadaptertwo.loadMoreFail();
                    } else {
                        jdMallAdapter.loadMoreFail();
                    }
                    // A failed code on the first page shows the empty layout rather than the error
                    // layout.
                    if (pageNum == 1) {

                        statusLayoutManager.showEmptyLayout();
                    }
                }
            }
        });

    }

    private void shoeTypeDialog() {
        // Builds a new popup on each open. Its two options post the same sticky events that
        // clickEvent handles.
        View popView = LayoutInflater.from(mContext).inflate(R.layout.pop_tb_search, null);
        final PopupWindow mPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(popView);
        // The background drawable together with outside touch lets a tap outside the popup dismiss
        // it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        final TextView tvZongHe = (TextView) popView.findViewById(R.id.tvZongHe);
        final TextView tvYang = (TextView) popView.findViewById(R.id.tvYang);
        tvZongHe.setOnClickListener(view -> {
            mPopupWindow.dismiss();

            // The second value "00" is not read by clickEvent for the 综合 and 享老金 labels.
            EventBus.getDefault().postSticky(new SearChClickEvent("综合", "00"));
        });
        tvYang.setOnClickListener(view -> {
            mPopupWindow.dismiss();
            EventBus.getDefault().postSticky(new SearChClickEvent("享老金", "00"));
        });

        // After a 销量 or 价格 choice, reset() has emptied lastSelectType, so neither option is
        // highlighted.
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

        // Anchored below the sort label, offset 6 pixels right and 10 down.
        mPopupWindow.showAsDropDown(tvType, 6, 10);
    }

    /**
     * 还原条件
     */
    private void reset() {
        // Returns every filter control to its unselected look and clears lastSelectType; the
        // caller then highlights the one control it chose.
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

    @OnClick({2131297535, R.id.iv_to_top, R.id.linZonghe, R.id.linSaleNum, R.id.linPrice, R.id.iv_to_height_top})
    public void onViewClicked(View view) {
        // Ids without a case here fall through to default and do nothing.
        switch (view.getId()) {
            case R.id.linZonghe:
                //综合排序弹框
                shoeTypeDialog();
                break;
            // Sorting goes through a sticky event so that clickEvent does the repaint and reload
            // in one place.
            case R.id.linSaleNum:// 销量
                //根据销量排序
                EventBus.getDefault().postSticky(new SearChClickEvent("销量", "00"));

                break;
            case R.id.linPrice://价格
                // Toggles the price direction: from "0", "2" or "6" the first click gives "4",
                // then clicks alternate between "3" and "4".
                if (sortType.equals("4")) {
                    sortType = "3";
                } else if (sortType.equals("3")) {
                    sortType = "4";
                } else {
                    sortType = "4";
                }

                // Encodes "3" as "0" and "4" as "1"; clickEvent decodes it back to the same
                // sortType.
                EventBus.getDefault().postSticky(new SearChClickEvent("价格", sortType.equals("3") ? "0" : "1"));
                break;
            case R.id.iv_to_top:
            case R.id.iv_to_height_top:
                // Resetting the sum makes the next scroll measure distance from the top again.
                mDistance = 0;
                rv.scrollToPosition(0);
                break;
            default:
                break;
        }
    }


    /**
     * Picks the arrow drawable for the two price directions, and the default drawable for any
     * other sortType.
     */
    private void setIvPrice() {
        if (sortType.equals("3")) {
            ivJianTou.setImageResource(R.drawable.sy_jiagesheng);
        } else if (sortType.equals("4")) {
            ivJianTou.setImageResource(R.drawable.sy_jiagejiang);
        } else {
            ivJianTou.setImageResource(R.drawable.sy_jiagemoren);
        }
    }
}
