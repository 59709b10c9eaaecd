/*
 * Shows a two-column grid of goods found for a search keyword taken from the launching intent,
 * fetched page by page over HTTP, with a sort bar whose choices change the sortType parameter and
 * refetch from page 1. onCreate binds the views and reads the extras, then initData shows the
 * loading state, sets the title and colours, and builds the adapter, which sends the first
 * request. Each reply either replaces the list (page 1) or appends to it, and uses pageNow and
 * isNeedUp to decide whether load-more may fire again. requestSeq ties every reply to the sort
 * choice that was current when it was sent, so replies from before a sort change are dropped.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.orhanobut.logger.Logger;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.mall.adapter.SecondProductTabAdapterTwo;
import io.dcloud.H5C4E29E6.ui.mall.newsbean.PddSearchBean;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.utils.Tools;
import io.dcloud.H5C4E29E6.widget.RecyclerViewScrollHelper;

public class SecondTabProductActivity extends BaseActivity {

    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.idTypeTab)
    TextView idTypeTab;
    @BindView(R.id.ivSanjiao)
    ImageView ivSanjiao;
    @BindView(R.id.linZongheTab)
    LinearLayout linZongheTab;
    @BindView(R.id.idSaleNumTab)
    TextView idSaleNumTab;
    @BindView(R.id.linSaleNumTab)
    LinearLayout linSaleNumTab;
    @BindView(R.id.idPriceTab)
    TextView idPriceTab;
    @BindView(R.id.ivJianTou)
    ImageView ivJianTou;
    @BindView(R.id.linPriceTab)
    LinearLayout linPriceTab;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.iv_to_top)
    ImageView ivToTop;
    private Unbinder butterBind;
    /**
     * Search keyword from the intent, sent as the keyword parameter and shown as the toolbar
     * title.
     */
    private String secondProduct_tab;
    /**
     * Read from the intent but only written into a log line; it is never sent as a request
     * parameter.
     */
    private String secondProcuct_ppid;
    private PddSearchBean pddBean;
    private SecondProductTabAdapterTwo secondproducttabadaptertwo;

    /**
     * pageNow is the next page to request and starts at 1; pageSize is both the requested page
     * length and the threshold that decides whether another page is assumed to exist.
     */
    private int pageNow = 1, pageSize = 20;

    /**
     * Counts sort changes; a reply whose request was sent under an earlier count is ignored.
     */
    private int requestSeq = 0;

    /**
     * Running sum of vertical scroll deltas since the last back-to-top tap, used to show or hide
     * ivToTop.
     */
    private int mDistance = 0; //滑动距离

    /**
     * Label of the current choice in the type popup; shoeTypeDialog highlights the entry whose
     * text it contains, and reset() empties it so neither entry is highlighted after a price or
     * sales sort.
     */
    private String lastSelectType = "综合排序";

    String sortType = "0"; //排序方式

    //颜色
    int defaultTextColor = 0;
    int selectTextColor = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_tab);
        butterBind = ButterKnife.bind(this);
        Intent intent = getIntent();
        secondProduct_tab = intent.getStringExtra(Tools.SECOND_PRODUCT_TAB);
        secondProcuct_ppid = intent.getStringExtra(Tools.SECOND_PRODUCT_PPID);
        initData();
    }

    /**
     * Opens a drop-down under idTypeTab with two sort entries; picking one dismisses the popup,
     * clears the other tabs, sets sortType and the label, and reloads from page 1.
     */
    private void shoeTypeDialog() {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.pop_tb_search, null);
        final PopupWindow mpop = new PopupWindow(convertView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mpop.setContentView(convertView);
        mpop.setBackgroundDrawable(new BitmapDrawable());//响应返回键必须的语句。
        mpop.setOutsideTouchable(true);
        TextView zongHe = convertView.findViewById(R.id.tvZongHe);
        TextView yang = convertView.findViewById(R.id.tvYang);
        zongHe.setOnClickListener(v -> {
            mpop.dismiss();
            // reset() empties lastSelectType and greys idTypeTab, so the label, colour and icon
            // have to be set after it, not before.
            reset();
            sortType = "0";
            lastSelectType = "综合";
            idTypeTab.setTextColor(selectTextColor);
            idTypeTab.setText(lastSelectType);
            ivSanjiao.setImageResource(R.drawable.sy_lansanjiao);
            linZongheTab.setBackgroundResource(R.drawable.shape_corners100_blue_light_stroke1);
            initRefreshData();
        });
        yang.setOnClickListener(v -> {
            mpop.dismiss();
            reset();
            lastSelectType = "享老金";
            idTypeTab.setText("享老金");
            idTypeTab.setTextColor(selectTextColor);
            sortType = "2";
            ivSanjiao.setImageResource(R.drawable.sy_lansanjiao);
            linZongheTab.setBackgroundResource(R.drawable.shape_corners100_blue_light_stroke1);
            initRefreshData();
        });

        // The initial label "综合排序" contains "综合", so the first entry is highlighted on first open;
        // after the price or sales tab has run reset() the label is empty, and both entries stay
        // in the default colour.
        if (lastSelectType.contains("综合")) {
            zongHe.setTextColor(selectTextColor);
            yang.setTextColor(defaultTextColor);
        } else if (lastSelectType.contains("享老金")) {
            zongHe.setTextColor(defaultTextColor);
            yang.setTextColor(selectTextColor);
        } else {
            zongHe.setTextColor(defaultTextColor);
            yang.setTextColor(defaultTextColor);
        }

        // The offsets 6 and 10 are pixels to the right and below idTypeTab's bottom-left corner.
        mpop.showAsDropDown(idTypeTab, 6, 10);
    }

    /**
     * Returns all three tabs to their unselected look and empties lastSelectType; it leaves
     * sortType alone, and the price toggle relies on that to read the previous order.
     */
    private void reset() {
        idPriceTab.setTextColor(defaultTextColor);
        idSaleNumTab.setTextColor(defaultTextColor);
        lastSelectType = "";
        idTypeTab.setTextColor(defaultTextColor);
        ivSanjiao.setImageResource(R.drawable.sy_huisanjiao);
        ivJianTou.setImageResource(R.drawable.sy_jiagemoren);

        linSaleNumTab.setBackgroundResource(R.color.transparent);
        linPriceTab.setBackgroundResource(R.color.transparent);
        linZongheTab.setBackgroundResource(R.color.transparent);

    }


    /**
     * The loading layout is shown before the adapter is built because initAdapter sends the first
     * request.
     */
    private void initData() {
        setViewStatus(rv);
        statusLayoutManager.showLoadingLayout();
        initView();
        initAdapter();
    }

    private void initAdapter() {
        rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        // The adapter starts with no data; getData fills it.
        secondproducttabadaptertwo = new SecondProductTabAdapterTwo(R.layout.item_home_bottom_goods_grid_self, null, w);
        rv.setAdapter(secondproducttabadaptertwo);
        // Requests page 1 with the default sortType "0" and requestSeq still 0.
        getData();
        secondproducttabadaptertwo.setEnableLoadMore(true);
        secondproducttabadaptertwo.setPreLoadNumber(1);
        // Load-more only fetches while isNeedUp is true; a short page sets it false, so once the
        // results run out no more requests are sent.
        secondproducttabadaptertwo.setOnLoadMoreListener(() -> {
            if (isNeedUp)
                getData();
        }, rv);
        // Opens the detail screen for the tapped record and passes its id as goodsId.
        secondproducttabadaptertwo.setOnItemClickListener((adapter, view, position) -> {
            mContext.startActivity(new Intent(mContext, GoodsDetailsPDDYouActivity.class)
                    .putExtra("goodsId", secondproducttabadaptertwo.getData().get(position).getId())
            );
        });


        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Between 200 and 959 the visibility is left as it was. For example, scrolling
                // down 1000 shows the button, scrolling back up 500 (total 500) keeps it shown,
                // and a further 350 up (total 150) hides it.
                mDistance = mDistance + dy;
                if (mDistance < 200) { //向下滑动200不显示
                    ivToTop.setVisibility(View.GONE);
                } else if (mDistance >= 960) { //显示回到顶部
                    ivToTop.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Fetches page pageNow with the current sortType and keyword. seq records requestSeq at send
     * time, and both callbacks return early when the two no longer match. For example, page 2 is
     * in flight with seq 0 when the user taps the sales tab; requestSeq becomes 1 and page 1 is
     * requested, and the late page-2 reply sees 0 != 1 and is dropped instead of appending or
     * moving pageNow.
     */
    private void getData() {
        Logger.e("response==淘宝专区列表成功>sortType=>" + sortType);
        final int seq = requestSeq;
        OkHttpUtils.get()
                .url("http://api.mall-demo.example/products/pddrebate/getGoodsSearch")
                .addHeader("Authentication", "")
                .addParams("pageNow", String.valueOf(pageNow))
                .addParams("pageSize", String.valueOf(pageSize))
                .addParams("keyword", secondProduct_tab)
                .addParams("sortType", sortType)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        if (seq != requestSeq)
                            return;
                        // On a failed first page the list is cleared and the error layout shown;
                        // on later pages only the load-more footer reports failure, so loaded
                        // items and pageNow stay and the next load-more retries the same page.
                        secondproducttabadaptertwo.loadMoreFail();
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                        if (pageNow == 1) {
                            secondproducttabadaptertwo.setNewData(null);
                            statusLayoutManager.showErrorLayout();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        if (seq != requestSeq)
                            return;
                        Logger.e("response==拼多多列表>http://api.mall-demo.example/products/pddrebate/getGoodsSearch?pageNow=" + pageNow + "&pageSize=" + pageSize
                                + "&keyword=" + secondProduct_tab + "&catId=" + secondProcuct_ppid
                                + "&sortType=" + sortType);

                        Logger.e("response==拼多多列表>" + response + "/n sortType=>" + sortType);
                        Gson gson = new Gson();
                        // If the body is not the expected JSON, the reply is handled as a failed
                        // request.
                        try {
                            pddBean = gson.fromJson(response, PddSearchBean.class);
                        } catch (JsonParseException ex) {
                            pddBean = null;
                        }
                        // pddBean is null either from the catch above or because Gson returns null
                        // for an empty body.
                        if (pddBean == null) {
                            secondproducttabadaptertwo.loadMoreFail();
                            ToastUtil.showShort(mContext, "数据请求失败！");
                            if (pageNow == 1)
                                statusLayoutManager.showErrorLayout();
                            return;
                        }
                        //请求成功
                        if (pddBean.getCode() == 0) {
                            // The success layout is shown first and is then replaced by the empty
                            // layout when page 1 has no records.
                            statusLayoutManager.showSuccessLayout();

                            if (pddBean.getData().getRecords().size() == 0 && pageNow == 1) {
                                statusLayoutManager.showEmptyLayout();
                            }
                            if (pageNow == 1)
                                secondproducttabadaptertwo.setNewData(pddBean.getData().getRecords());
                            else
                                secondproducttabadaptertwo.addData(pddBean.getData().getRecords());
                            // A full page, such as 20 records at pageSize 20, means more may
                            // exist, so pageNow advances and load-more stays on; 13 records, or
                            // any count below pageSize, ends paging. pageNow advances only here,
                            // on a successful reply.
                            if (pddBean.getData().getRecords().size() >= pageSize) {
                                pageNow++;
                                isNeedUp = true;
                                secondproducttabadaptertwo.loadMoreComplete();
                            } else {
                                secondproducttabadaptertwo.loadMoreEnd();
                                isNeedUp = false;
                            }
                        } else {
                            // A non-zero code counts as a failure; on page 1 it shows the empty
                            // layout rather than the error layout.
                            secondproducttabadaptertwo.loadMoreFail();
                            if (pageNow == 1)
                                statusLayoutManager.showEmptyLayout();
                            ToastUtil.showShort(mContext, "数据请求失败！");
                        }
                    }
                });
    }

    /**
     * Needs the bound toolbarTvTitle and mContext, so it runs after ButterKnife.bind in onCreate.
     */
    private void initView() {
        defaultTextColor = ContextCompat.getColor(mContext, R.color.font_black);
        selectTextColor = ContextCompat.getColor(mContext, R.color.button);
        toolbarTvTitle.setText(secondProduct_tab);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields and click listeners set up in onCreate.
        if (butterBind != null)
            butterBind.unbind();
    }

    /**
     * Dispatches clicks from the bound views; ivSanjiao, ivJianTou and rv are bound to it as well,
     * but they fall through to default and do nothing.
     */
    @OnClick({R.id.toolbar_iv_back, R.id.linSaleNumTab, R.id.linPriceTab, R.id.linZongheTab, R.id.ivSanjiao, R.id.ivJianTou, R.id.rv, R.id.iv_to_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.linZongheTab:
                shoeTypeDialog();
                break;
            case R.id.iv_to_top:
                RecyclerViewScrollHelper.scrollToPosition(rv, 0);
                // The scroll listener only sums deltas, so the total is zeroed here to match the
                // jump to the top.
                mDistance = 0;
                break;
            case R.id.linPriceTab:
                // reset() keeps sortType, so the toggle can read the previous order: from any
                // non-price sort the first tap gives "4", and later taps alternate "3", "4", "3".
                reset();
                //在 3 和 4 之间切换价格排序
                if (sortType.equals("4")) {
                    sortType = "3";
                } else if (sortType.equals("3")) {
                    sortType = "4";
                } else {
                    sortType = "4";
                }
                // Replaces the neutral arrow that reset() just set with the one for the new order.
                setIvPrice();
                idPriceTab.setTextColor(selectTextColor);
                linPriceTab.setBackgroundResource(R.drawable.shape_corners100_blue_light_stroke1);
                initRefreshData();
                break;
            case R.id.linSaleNumTab:
                reset();
                // The sales sort is fixed at "6"; tapping it again simply requests page 1 once
                // more.
                sortType = "6";
                idSaleNumTab.setTextColor(selectTextColor);
                linSaleNumTab.setBackgroundResource(R.drawable.shape_corners100_blue_light_stroke1);
                initRefreshData();
                break;


            default:
        }
    }

    /**
     * Starts a fresh listing for the current sortType. Bumping requestSeq invalidates replies
     * still in flight, pageNow returns to 1 so the reply replaces the list, and isNeedUp is turned
     * back on so load-more works again after an earlier short page.
     */
    private void initRefreshData() {
        requestSeq++;
        pageNow = 1;
        isNeedUp = true;
        getData();
    }

    /**
     * Any sortType other than "3" or "4" gets the neutral arrow.
     */
    private void setIvPrice() {
        if (sortType.equals("3")) {
            ivJianTou.setImageResource(R.drawable.sy_jiagesheng);
        } else if (sortType.equals("4")) {
            ivJianTou.setImageResource(R.drawable.sy_jiagejiang);
        } else
            ivJianTou.setImageResource(R.drawable.sy_jiagemoren);
    }
}
