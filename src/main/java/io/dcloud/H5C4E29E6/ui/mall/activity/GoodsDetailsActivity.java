/*
 * Shows one shop product's details, loaded by the "goodsId" intent extra, inside a RecyclerView
 * whose single inflated header holds the banner, prices, shop row, evaluations, recommendations
 * and the detail image list. onCreate binds the views, installs the scroll listener, builds the
 * header and its adapters, registers on EventBus and asks for the cart count. A successful detail
 * response stores the product id and then starts the recommendation and evaluation requests. A
 * running scroll offset, mDistance, is compared against the header arrow's captured screen Y to
 * drive toolbar fading, tab highlighting and the back-to-top button. Bottom-bar actions (collect,
 * add to cart, buy, cart) first check login and a loaded detailsBean.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.widget.Widget;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.HomeActivity;
import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.eventbean.RefreshCollectEvent;
import io.dcloud.H5C4E29E6.ui.home.activity.ShopCarActivity;
import io.dcloud.H5C4E29E6.ui.mall.adapter.GoodsDetailsAdapter;
import io.dcloud.H5C4E29E6.ui.mall.adapter.GoodsTJAdapter;
import io.dcloud.H5C4E29E6.ui.mall.adapter.ItemGoodsIamgesAdapter;
import io.dcloud.H5C4E29E6.ui.mall.adapter.OptimizationBomAdapter;
import io.dcloud.H5C4E29E6.ui.mall.adapter.ProdcutDeatilPjQuikAdatper;
import io.dcloud.H5C4E29E6.ui.mall.bean.CXPjBean;
import io.dcloud.H5C4E29E6.ui.mall.bean.DetailsBean;
import io.dcloud.H5C4E29E6.ui.mall.bean.GoodsTJBean;
import io.dcloud.H5C4E29E6.ui.mall.bean.NewImageBean;
import io.dcloud.H5C4E29E6.ui.mall.bean.OptimizationBomBean;
import io.dcloud.H5C4E29E6.ui.mall.bean.ProductDetailPjBean;
import io.dcloud.H5C4E29E6.ui.mall.bean.SPBean;
import io.dcloud.H5C4E29E6.ui.mall.event.AddCarRefreshEvent;
import io.dcloud.H5C4E29E6.ui.mall.event.MyProductDetailFinishEvent;
import io.dcloud.H5C4E29E6.ui.mall.event.ProductDeleteRefreshEvent;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.MyCenterNewSCActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.ObjBean;
import io.dcloud.H5C4E29E6.ui.mycenter.event.UserExitLoginEvent;
import io.dcloud.H5C4E29E6.utils.HandleUtils;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.ScreenUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.utils.Tools;
import io.dcloud.H5C4E29E6.widget.GlideRoundTransform;
import io.dcloud.H5C4E29E6.widget.HomeBanner;
import io.dcloud.H5C4E29E6.widget.RecyclerViewScrollHelper;
import io.dcloud.H5C4E29E6.widget.SerachPopWindow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity's state is spread over fields declared at both the top and the bottom of the class.
 * After a successful detail load, detailsBean and getData refer to the same parsed object.
 */
public class GoodsDetailsActivity extends BaseActivity {

    private static final String TAG = "GoodsDetailsActivity";

    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;
    @BindView(R.id.tv_shoucang)
    TextView tvShoucang;
    @BindView(R.id.ll_shoucang)
    QMUIAlphaLinearLayout llShoucang;
    @BindView(R.id.bt_fenxiangzhuan)
    QMUIAlphaButton btFenxiangzhuan;
    @BindView(R.id.bt_zimaisheng)
    QMUIAlphaButton btZimaisheng;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.toolbar_iv_menu)
    ImageView toolbarIvMenu;
    @BindView(R.id.toolbar_iv_menu_left)
    ImageView toolbarIvMenuLeft;
    @BindView(R.id.toolbar_ll_bg)
    LinearLayout toolbarLlBg;
    @BindView(R.id.tv_shuliang)
    TextView tv_shuliang;
    @BindView(R.id.viewTop)
    View viewTop;
    @BindView(R.id.iv_to_top)
    ImageView iv_to_top;
    /**
     * Set on the UI thread from the cart-count response: true when the count is anything but "0".
     * It decides whether the floating cart button opens the cart or shows a toast.
     */
    private boolean buyOrder;
    /**
     * JSON text that getSave builds from map just before posting it.
     */
    private String requestBody = "";
    /**
     * Reused by every getSave call, which puts the same keys each time, so a later call overwrites
     * the earlier values.
     */
    private HashMap<String, String> map = new HashMap<>();
    /**
     * Product id copied from a successful detail response. It stays empty until then, and is later
     * sent to cart-add and passed to the evaluation list page.
     */
    private String id = "";
    /**
     * Read from the intent in initView and sent as the "id" parameter of the detail request.
     */
    private String goodsId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must come before initView, because initView already touches bound
        // toolbar views. initAdapter must come before any response handling, because getData's
        // callback writes into header views that initAdapter looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_details);

        ButterKnife.bind(this);
        initView();
        initAdapter();
        initData();
        getDataNum();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on every focus change in either direction. While the clipboard still holds text,
        // each regain of focus can open the popup again until one of its buttons clears the
        // clipboard.
        super.onWindowFocusChanged(hasFocus);
        initClipboard();
    }


    // 清除剪贴板（删除剪贴板文字）
    public static void clearClipboard() {
        ClipboardManager cm = (ClipboardManager) App.mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            try {
                cm.setPrimaryClip(cm.getPrimaryClip());
                cm.setPrimaryClip(ClipData.newPlainText(null, ""));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private void initClipboard() {
        // Only the first clip item is read. String.valueOf turns a null text into the four-letter
        // string "null", which is not empty, so an item without text still opens the popup.
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData data = cmb.getPrimaryClip();

        boolean flag = cmb.hasPrimaryClip();//true 剪切板有内容，false 剪切板没内容
        if (flag && data != null && data.getItemCount() > 0) {
            String str = String.valueOf(data.getItemAt(0).getText());
            LogUtils.e(TAG, "text: " + str);
            if (!TextUtils.isEmpty(str)) {
                // 出现弹框
                new SerachPopWindow(GoodsDetailsActivity.this, rv_xiangqing, str, false, new SerachPopWindow.onPopClickListener() {
                    @Override
                    public void onCancel() {
                        clearClipboard();
                    }

                    @Override
                    public void onSure() {
                        clearClipboard();
                    }
                });
            }
        }
    }


    /**
     * Codes 0 and 1 choose which tab (product or detail) is highlighted and has its indicator
     * visible. They also flip clickProduct and clickProduct_detail so that only the other tab
     * responds to taps. Code 3 shows the tab bar and code 4 hides it; any other value does
     * nothing. Example: 0 sets clickProduct false and clickProduct_detail true, so tapping the
     * product tab again is ignored while the detail tab stays active.
     */
    public void setTextColorAndVisibal(int i) {
        if (i == 0) {
            tv_product_show.setTextColor(getResources().getColor(R.color.textGrey));
            view_product_view.setVisibility(View.VISIBLE);
            tv_product_detail_show.setTextColor(getResources().getColor(R.color.color9));
            view_product_detail_view.setVisibility(View.INVISIBLE);
            clickProduct = false;
            clickProduct_detail = true;
        } else if (i == 1) {
            tv_product_show.setTextColor(getResources().getColor(R.color.color9));
            view_product_view.setVisibility(View.INVISIBLE);
            tv_product_detail_show.setTextColor(getResources().getColor(R.color.textGrey));
            view_product_detail_view.setVisibility(View.VISIBLE);
            clickProduct = true;
            clickProduct_detail = false;
        } else if (i == 3) {
            ll_click_lay.setVisibility(View.VISIBLE);
        } else if (i == 4) {
            ll_click_lay.setVisibility(View.GONE);
        }

    }


    private void getDataNum() {
        // Only runs when a stored Authentication token exists; otherwise the badge and buyOrder
        // keep their initial state. The count is requested with a POST that carries an empty form
        // body.
        if (!TextUtils.isEmpty(App.userInfoSp.getString("Authentication", ""))) {

            OkHttpClient client = new OkHttpClient();
            FormBody build = new FormBody
                    .Builder()
                    .build();
            Request get = new Request
                    .Builder()
                    .url("https://api.mall-service.example/shoppingcarts/shoppingcart/getShoppingcartCout")
                    .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                    .post(build)
                    .build();
            Call call = client.newCall(get);
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Logger.e("onFailure==>" + e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        // The body can be read only once. If "data" is missing, getString throws a
                        // JSONException, which is printed, and the badge is left unchanged.
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        String data = jsonObject.getString("data");
                        Logger.e("data==>" + data);
                        // enqueue callbacks run on an OkHttp worker thread, so the badge and
                        // buyOrder are updated through runOnUiThread.
                        runOnUiThread(() -> {
                            if (data.equals("0")) {
                                tv_shuliang.setVisibility(View.GONE);
                                buyOrder = false;
                            } else {
                                tv_shuliang.setVisibility(View.VISIBLE);
                                tv_shuliang.setText(data);
                                buyOrder = true;
                            }

                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    }

    private void initView() {
        toolbarIvMenuLeft.setVisibility(View.INVISIBLE);
        // goodsId must be set here, before initAdapter calls getData, which sends it as the
        // request id.
        goodsId = getIntent().getStringExtra("goodsId");
        Logger.e("goodsId==>" + goodsId);
        // px14 is 4 dp and px10 is 0 dp, converted once. They are the icon paddings used for the
        // scrolled and the top state.
        px14 = ScreenUtils.dipTopx(mContext, 4);
        px10 = ScreenUtils.dipTopx(mContext, 0);
        toolbarIvMenu.setImageResource(R.drawable.sc_shoucang2);
        toolbarIvMenuLeft.setImageResource(R.drawable.sc_shoucang2);
        toolbarIvBack.setImageResource(R.drawable.img_back);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // mDistance is the running sum of every dy reported. It is only reset by hand in
                // the product-tab click, not recomputed from the list.
                mDistance += dy;
                // At or above the top: light icons with zero padding, and the tab bar is hidden
                // with code 4.
                if (mDistance <= 0) {
                    toolbarIvMenu.setImageResource(R.drawable.sc_shoucang2);
                    toolbarIvMenuLeft.setImageResource(R.drawable.sc_shoucang2);
                    toolbarIvBack.setImageResource(R.drawable.sc_fanhuibai);
                    toolbarIvMenu.setPadding(px10, px10, px10, px10);
                    toolbarIvMenuLeft.setPadding(px10, px10, px10, px10);
                    toolbarIvBack.setPadding(px10, px10, px10, px10);
                    setTextColorAndVisibal(4);
                } else {
                    toolbarIvMenu.setImageResource(R.drawable.sc_shoucang1);
                    toolbarIvMenuLeft.setImageResource(R.drawable.sc_shoucang1);
                    toolbarIvBack.setImageResource(R.drawable.img_back);
                    toolbarIvMenu.setPadding(px14, px14, px14, px14);
                    toolbarIvMenuLeft.setPadding(px14, px14, px14, px14);
                    toolbarIvBack.setPadding(px14, px14, px14, px14);
                    setTextColorAndVisibal(3);
                    setTextColorAndVisibal(0);
                }
                // Fades the toolbar in over its own height. Example: height 150 px and mDistance
                // 75 give scale 0.5 and alpha 127 (the int cast drops the .5). Past the height,
                // the background becomes solid white.
                if (mDistance <= toolbarLlBg.getHeight()) {
                    float scale = (float) mDistance / toolbarLlBg.getHeight();
                    float alpha = (255 * scale);
                    toolbarLlBg.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));

                } else {
                    toolbarLlBg.setBackgroundResource(R.color.white);
                }

                // iv_detail_show_getY is the threshold. Below it, the to-top button is hidden. At
                // or past it, the detail tab is highlighted. Past twice the value, the to-top
                // button is shown. Example: Y = 1200 highlights the detail tab from 1200 and shows
                // the button beyond 2400. Between 1200 and 2400 the button keeps whatever
                // visibility it already had.
                if (mDistance < iv_detail_show_getY) {
                    iv_to_top.setVisibility(View.GONE);
                } else if (mDistance >= iv_detail_show_getY) {
                    setTextColorAndVisibal(1);
                    if (mDistance > iv_detail_show_getY * 2) {
                        iv_to_top.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
    }


    private void initAdapter() {
        // The detail request starts before the header exists. Its response is handled
        // asynchronously, after the header fields below have been assigned.
        getData();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        goodsDetailsAdapter = new GoodsDetailsAdapter(null);
        rv.setAdapter(goodsDetailsAdapter);
        // Inflated with no parent and attached as the adapter's header. Every section that getData
        // fills lives in this one view.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.header_goods_details, null);

        setProductPj(headerView);
        viewClick = headerView.findViewById(R.id.rl_shop_click);
        viewClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpShop();
            }
        });
        iv_detail_show = headerView.findViewById(R.id.iv_detail_show);
        ll_look_detail = headerView.findViewById(R.id.ll_look_detail);
        tv_zhankai_show = headerView.findViewById(R.id.tv_zhankai_show);
        // Runs on the first layout pass, stores the arrow image's Y coordinate, then removes
        // itself so the value is captured once. The in-window result is overwritten by the
        // on-screen one, so only the screen Y is kept. Until this runs, the threshold is 0 and any
        // positive scroll counts as past it.
        iv_detail_show.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int location[] = new int[2];


                iv_detail_show.getLocationInWindow(location);       //获取在当前窗口内的绝对坐标


                iv_detail_show.getLocationOnScreen(location);
                iv_detail_show_getY = location[1];
                LogUtils.e(TAG, "获取屏幕中的位置坐标 location [1]=" + iv_detail_show_getY);

                iv_detail_show.getViewTreeObserver().removeOnGlobalLayoutListener(this);


            }
        });

        banner = headerView.findViewById(R.id.banner);
        rv_tuijian = headerView.findViewById(R.id.rv_tuijian);
        rv_shangpin = headerView.findViewById(R.id.rv_shangpin);
        // Same view as iv_detail_show, since both come from the same id in the same header.
        ImageView iv_detail_show1 = headerView.findViewById(R.id.iv_detail_show);
        RelativeLayout rl_show_detail = headerView.findViewById(R.id.rl_show_detail);
        ll_look_detail.setOnClickListener(v -> {
            // Toggles isShowDetails and shows or hides the detail image list, swapping the arrow
            // icon and the label to match. The detail-tab click also forces this flag to true.
            boolean detail = isShowDetails = !isShowDetails;
            if (detail) {
                iv_detail_show1.setImageResource(R.drawable.otherd);
                tv_zhankai_show.setText("");
                rv_xiangqing.setVisibility(View.VISIBLE);
            } else {
                iv_detail_show1.setImageResource(R.drawable.sc_dianpuquanbuyouhui);
                tv_zhankai_show.setText("展开全部");
                rv_xiangqing.setVisibility(View.GONE);
            }
        });
        tv_biaoti = headerView.findViewById(R.id.tv_biaoti);
        tv_renshu = headerView.findViewById(R.id.tv_renshu);
        tv_xianjia = headerView.findViewById(R.id.tv_xianjia);
        tv_yuanjia = headerView.findViewById(R.id.tv_yuanjia);
        tv_yuguzhuan = headerView.findViewById(R.id.tv_yuguzhuan);
        tv_huiyuanzhuan = headerView.findViewById(R.id.tv_huiyuanzhuan);
        iv_touxiang = headerView.findViewById(R.id.iv_touxiang);
        tv_name = headerView.findViewById(R.id.tv_name);
        rv_xiangqing = headerView.findViewById(R.id.rv_xiangqing);
        goodsDetailsAdapter.setHeaderView(headerView);


        // Horizontal recommendation strip. Tapping an item starts another instance of this
        // activity with that record's id as goodsId, stacking a new screen.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_tuijian.setLayoutManager(linearLayoutManager);
        goodsTJAdapter = new GoodsTJAdapter(R.layout.item_goods_tuijian, null);
        rv_tuijian.setAdapter(goodsTJAdapter);
        goodsTJAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                SPBean.DataBean.RecordsBean recordsBean = goodsTJAdapter.getData().get(position);
                startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("goodsId", recordsBean.getId()));
            }
        });

        // Two-column grid backed by the optimizationBomBeans list, which is passed to the adapter
        // when it is built.
        rv_shangpin.setLayoutManager(new GridLayoutManager(mContext, 2));
        optimizationBomAdapter = new OptimizationBomAdapter(R.layout.item_home_bottom_goods_grid_self, optimizationBomBeans, w);
        rv_shangpin.setAdapter(optimizationBomAdapter);
    }

    private void setProductPj(View headerView) {
        // Looks up the evaluation section views. The section is shown or hidden later by
        // getProdcutPj.
        rl_show_procut_pj = headerView.findViewById(R.id.rl_show_procut_pj);
        tv_pj_count_show = headerView.findViewById(R.id.tv_pj_count_show);
        qmll_look_all = headerView.findViewById(R.id.Qmll_look_all);
        // Does nothing until a detail has loaded. It then passes the id field, which getData
        // copied from the same detail, as "prodcutId" along with fromDetail = true.
        qmll_look_all.setOnClickListener((v) -> {
            if (detailsBean == null || detailsBean.getData() == null) {
                return;
            }
            if (detailsBean.getData().getId() != null) {
                startActivity(new Intent(GoodsDetailsActivity.this, CXLookPjActivity.class).putExtra("fromDetail", true).putExtra("prodcutId", id));
            }
        });
        //评价
        recycler_product_pj = headerView.findViewById(R.id.recycler_product_pj);
        recycler_product_pj.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; getProdcutPj replaces its list with up to three records.
        prodcutDeatilPjQuikAdatper = new ProdcutDeatilPjQuikAdatper(R.layout.recycler_product_detail_pj_recycler_item, null);
        recycler_product_pj.setAdapter(prodcutDeatilPjQuikAdatper);

    }

    private void jumpShop() {
        // Needs both the product id and the merchant id from the loaded detail, otherwise a toast
        // is shown. Both the header shop row and the bottom shop button call this.
        if (detailsBean == null || detailsBean.getData() == null || TextUtils.isEmpty(detailsBean.getData().getId()) || TextUtils.isEmpty(detailsBean.getData().getMerchantId())) {
            ToastUtil.showShort(GoodsDetailsActivity.this, "缺少参数");
        } else {
            Intent intent = new Intent(GoodsDetailsActivity.this, ShopActivity.class);
            intent.putExtra("id", detailsBean.getData().getId());
            intent.putExtra("merchantid", detailsBean.getData().getMerchantId());
            startActivity(intent);
        }
    }

    private void initData() {
        //注册EventBus（订阅事件）
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


    }


    /**
     * Sticky, so a ProductDeleteRefreshEvent posted before this activity registered is delivered
     * right at registration. The detail request can then run a second time at startup. Each call
     * reloads recommendations, evaluations and images as well.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void positionEvent(ProductDeleteRefreshEvent productDeleteRefreshEve) {
        getData();
    }

    /**
     * Not sticky, so it only finishes this screen if the event is posted while the screen is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(MyProductDetailFinishEvent myProductDetailFinishEvent) {

        finish();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//解除注册
        // Clears every sticky event on the default bus, of every type. This includes the
        // AddCarRefreshEvent and RefreshCollectEvent this screen posts, so subscribers that
        // register later will not receive them.
        EventBus.getDefault().removeAllStickyEvents();//移除事件的粘性
    }

    private void getTJData(String id) {
        // Asks for the first page of 30 products with empty category, merchant, keyword and sort
        // filters. The records in the response replace the recommendation strip's data.
        OkHttpUtils
                .get()
                .url("https://api.mall-service.example/products/product/getPageListForWeb")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("pageNow", "1")
                .addParams("pageSize", "30")
                .addParams("categoryId", "")
                .addParams("merchantId", "")
                .addParams("keyword", "")
                .addParams("sort", "")
                .addParams("sortType", "")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(com.squareup.okhttp.Request request, Exception e) {
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.e("response==前台分页获取商品列表>" + response);
                        Gson gson = new Gson();
                        spBean = gson.fromJson(response, SPBean.class);
                        goodsTJAdapter.setNewData(spBean.getData().getRecords());
                    }
                });
    }


    private void getData() {
        // Loads the product by goodsId. A null parse, a non-zero code or missing data shows a
        // toast and stops, leaving the screen as it was. On success, the id is stored, the same
        // bean is shared through getData, the recommendation and evaluation requests are started,
        // and the images and text are rebuilt.
        OkHttpUtils
                .get()
                .url("https://api.mall-service.example/products/product/getById")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("id", goodsId)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(com.squareup.okhttp.Request request, Exception e) {
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.e("response==获取商品详情>" + response);
                        Gson gson = new Gson();
                        detailsBean = gson.fromJson(response, DetailsBean.class);
                        if (detailsBean == null || detailsBean.getCode() != 0 || detailsBean.getData() == null) {
                            ToastUtil.showShort(mContext, "数据请求失败！");
                            return;
                        }
                        id = detailsBean.getData().getId();
                        getData = detailsBean;
                        getTJData(id);
                        getProdcutPj(id);
                        String pic = detailsBean.getData().getPic();
                        // pic is a comma-separated list of image URLs. For example, "a.jpg,b.jpg"
                        // gives two NewImageBean entries and two entries in list, in the same
                        // order as the banner, which uses the same split array. An empty pic
                        // yields one empty entry.
                        String[] split = pic.split(",");
                        Newlist.clear();
                        list.clear();
                        if (split != null) {
                            for (int i = 0; i < split.length; i++) {
                                newImageBean = new NewImageBean();
                                newImageBean.setUrl(split[i]);

                                // Newlist and list are fields that are cleared above and then
                                // refilled each time this response is handled.
                                Newlist.add(newImageBean);
                                list.add(newImageBean.getUrl());
                            }
                        }
                        // A fresh layout manager and adapter are set on each successful response.
                        // The adapter is built over Newlist itself.
                        rv_xiangqing.setLayoutManager(new LinearLayoutManager(mContext));

                        itemGoodsIamgesAdapter = new ItemGoodsIamgesAdapter(R.layout.item_goods_images, Newlist);
                        rv_xiangqing.setAdapter(itemGoodsIamgesAdapter);


                        // Banner pages load through Glide with a 0.2 thumbnail.
                        banner.setImageLoader(new ImageLoader() {
                            @Override
                            public void displayImage(Context context, Object path, ImageView imageView) {
                                Glide.with(context).load(path)
                                        .apply(new RequestOptionsStrategy())
                                        .thumbnail(0.2f)
                                        .into(imageView);
                            }
                        });
                        // Opens the album gallery in view-only mode at the tapped index. This
                        // works because list holds the URLs in the same order as the banner pages.
                        banner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                Album.gallery(mContext)
                                        .widget(
                                                Widget.newDarkBuilder(mContext)
                                                        .title("查看图片")     //标题
                                                        .build()
                                        )
                                        .checkedList(list)//当前已经选中的图片数据
                                        .checkable(false)//是否是选择模式，false代表查看模式
                                        .currentPosition(position)//打开图片的位置
                                        .start();

                            }
                        });
                        // Pages come from the same split URLs and change every 5000 ms.
                        banner.setBannerStyle(2)
                                .setIndicatorGravity(7)
                                .setImages(Arrays.asList(split))
                                .setDelayTime(5000)
                                .setNumIndicatorBackground(40, 22, R.drawable.yema_bg)
                                .start();


                        tv_biaoti.setText("       " + detailsBean.getData().getName());
                        tv_renshu.setText(Tools.getSaleCount(detailsBean.getData().getSaleNum() + ""));
                        tv_xianjia.setText("¥" + Tools.getNumber(detailsBean.getData().getSalePriceShow()));

                        // When the sale price is above 10000, the original price is hidden with
                        // INVISIBLE, which keeps its space, and its text is not set. Example:
                        // 12000 hides it, while 99.9 shows the original price.
                        boolean aDouble2 = Double.valueOf(Tools.getNumber(detailsBean.getData().getSalePriceShow())) > 10000;
                        if (aDouble2) {
                            tv_yuanjia.setVisibility(View.INVISIBLE);
                        } else {
                            tv_yuanjia.setText("¥" + Tools.getNumber(detailsBean.getData().getPriceShow()));
                        }

                        tv_yuguzhuan.setText("预估赚" + "¥" + Tools.getNumber(detailsBean.getData().getFlCommission()));
                        tv_huiyuanzhuan.setText("VIP赚" + "¥" + Tools.getNumber(detailsBean.getData().getFlVipCommission()));
                        tv_name.setText(detailsBean.getData().getShopName());
                        // setShoucangBg also writes the flag back into detailsBean, so the collect
                        // button's next tap picks the matching request.
                        setShoucangBg(detailsBean.getData().isCollected());
                        Glide.with(mContext)
                                .load(detailsBean.getData().getShopPicUrl())
                                .apply(new RequestOptionsStrategy()
                                        .transform(new GlideRoundTransform(mContext, 5))
                                        .error(R.drawable.shop_default_icon)
                                )
                                .thumbnail(0.2f)
                                .into(iv_touxiang);
                        // setFlags replaces all of the paint's flags with the strike-through flag
                        // alone.
                        tv_yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                    }
                });
    }


    private void getProdcutPj(String productId) {
        // Asks for the first 3 evaluations of the product, without an Authorization header. Errors
        // are only logged.
        OkHttpUtils.get().url("https://api.mall-service.example/products/product/score/pageListByProduct").addParams("productId", productId).addParams("pageNow", "1").addParams("pageSize", "3").build().execute(new StringCallback() {
            @Override
            public void onError(com.squareup.okhttp.Request request, Exception e) {
                LogUtils.e(TAG, "获取商品的评价-->onError" + e.getMessage());
            }

            @Override
            public void onResponse(String response) {
                LogUtils.e(TAG, "获取商品的评价-->onResponse" +
                        "" + response);
                Gson gson = new Gson();
                ProductDetailPjBean productDetailPjBean = gson.fromJson(response, ProductDetailPjBean.class);
                if (productDetailPjBean != null) {
                    ProductDetailPjBean.DataBean data = productDetailPjBean.getData();
                    if (data != null) {
                        // An empty total changes nothing. Integer.valueOf throws on a non-numeric
                        // total.
                        if (!TextUtils.isEmpty(data.getTotal())) {
                            String total = data.getTotal();
                            LogUtils.e(TAG, "获取商品的评价总数量-->total=" + total);

                            Integer integer = Integer.valueOf(total);
                            // A positive total shows the section with its count and, if records
                            // exist, the list. Zero or less hides both the section and the list.
                            if (integer > 0) {
                                rl_show_procut_pj.setVisibility(View.VISIBLE);
                                tv_pj_count_show.setText("商品评价(共" + integer + "条)");

                                if (data.getRecords() != null) {
                                    List<CXPjBean.DataBean.RecordsBean> records = data.getRecords();
                                    recycler_product_pj.setVisibility(View.VISIBLE);

                                    prodcutDeatilPjQuikAdatper.setNewData(records);
                                }

                            } else {
                                rl_show_procut_pj.setVisibility(View.GONE);
                                recycler_product_pj.setVisibility(View.GONE);

                            }
                        }
                    }
                }


            }
        });
    }


    @OnClick({R.id.ll_home, R.id.ll_shop, R.id.ll_shoucang, R.id.iv_xuanfu, R.id.bt_fenxiangzhuan, R.id.bt_zimaisheng, R.id.ll_product_lay, R.id.ll_product_detail_lay, R.id.tv_product_show, R.id.tv_product_detail_show, R.id.toolbar_iv_menu, R.id.toolbar_iv_back, R.id.iv_to_top})
    public void onViewClicked(View view) {
        // Dispatches the bound clicks by view id. Every purchase and collect path returns early
        // when not logged in; HandleUtils.isLogin is called with true and returns false to abort.
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;

            // Opens the collection list page, after the login check.
            case R.id.toolbar_iv_menu:
                if (!HandleUtils.isLogin(mContext, true)) {
                    return;
                }
                startActivity(new Intent(mContext, MyCenterNewSCActivity.class));
                break;
            case R.id.ll_shoucang:
                if (!HandleUtils.isLogin(mContext, true)) {
                    return;
                }
                if (detailsBean == null || detailsBean.getData() == null || TextUtils.isEmpty(detailsBean.getData().getId())) {
                    return;
                }
                // Chooses the request from the current collected flag. The flag only changes in
                // setShoucangBg, after the server reports success, so a quick second tap before
                // that sends the same request again.
                if (detailsBean.getData().isCollected()) {
                    delete();
                } else {
                    getSave();
                }
                break;
            case R.id.ll_home:
                // Posts a sticky UserExitLoginEvent(false) before opening HomeActivity and closing
                // this screen.
                EventBus.getDefault().postSticky(new UserExitLoginEvent(false));
                startActivity(new Intent(this, HomeActivity.class));
                finish();
                break;
            case R.id.ll_shop:
                jumpShop();
                break;
            case R.id.ll_product_lay:
                // Only acts while the detail tab is active. mDistance is reset to 0 by hand
                // because the jump back to the first position is not tracked as a normal scroll.
                // The product tab is then highlighted, the tab bar hidden and the toolbar made
                // transparent.
                if (clickProduct) {
                    mDistance = 0;
                    rv.scrollToPosition(0);
                    setTextColorAndVisibal(0);
                    setTextColorAndVisibal(4);
                    toolbarLlBg.setBackgroundResource(R.color.transparent);
                }
                break;
            case R.id.iv_to_top:
                RecyclerViewScrollHelper.scrollToPosition(rv, 0);
                break;
            case R.id.ll_product_detail_lay:
                // Only acts while the product tab is active and the list is still above the
                // threshold. It expands the detail images, then, 100 ms after the visibility
                // change, scrolls by the remaining gap. Example: threshold 1200 and mDistance 300
                // give scrollBy(0, 900), which brings mDistance to 1200.
                if (!clickProduct_detail) {
                    return;
                }
                if (mDistance < iv_detail_show_getY) {
                    isShowDetails = true;
                    iv_detail_show.setImageResource(R.drawable.otherd);
                    rv_xiangqing.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(() -> {
                        setTextColorAndVisibal(1);
                        rv.scrollBy(0, iv_detail_show_getY - mDistance);
                    }, 100);

                }
                break;
            // Adds one unit of this product to the cart using the id field.
            case R.id.bt_fenxiangzhuan:
                if (!HandleUtils.isLogin(mContext, true)) {
                    return;
                }
                if (detailsBean == null || detailsBean.getData() == null || TextUtils.isEmpty(detailsBean.getData().getId())) {
                    return;
                }
                getAddData(id);
                break;
            // Buy now requires a login, a loaded detail and inventory above zero. It passes the
            // product id, the sale price as the total, a quantity of "1", type "0" and the whole
            // detail serialized as JSON.
            case R.id.bt_zimaisheng:
                if (!HandleUtils.isLogin(mContext, true)) {
                    return;
                }
                if (detailsBean == null || detailsBean.getData() == null || TextUtils.isEmpty(detailsBean.getData().getId())) {
                    return;
                }

                if (detailsBean.getData().getInventory() <= 0) {
                    ToastUtil.showShort(this, "库存不足");
                    return;
                }
                Intent intent = new Intent(mContext, PlaceOrderActivity.class);
                String sum = detailsBean.getData().getSalePriceShow();
                intent.putExtra("ids", detailsBean.getData().getId());
                intent.putExtra("heji", sum);
                intent.putExtra("shuliang", "1");
                intent.putExtra("type", "0");
                intent.putExtra("productdetail", new Gson().toJson(detailsBean));
                startActivity(intent);
                break;
            // Uses buyOrder from the last cart-count response. If the user is not logged in,
            // isLogin returns false and nothing more happens here.
            case R.id.iv_xuanfu:
                if (HandleUtils.isLogin(mContext, true)) {
                    if (buyOrder) {
                        startActivity(new Intent(this, ShopCarActivity.class));
                    } else {
                        ToastUtil.showShort(this, "您还没有选购的商品哦");
                    }
                }

                break;
        }
    }


    private void getAddData(String id) {
        // Posts productId with count 1. A response code of 0 shows a success toast and posts a
        // sticky AddCarRefreshEvent(0); any other code shows the server's message.
        OkHttpUtils
                .post()
                .url("https://api.mall-service.example/shoppingcarts/shoppingcart/add")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("productId", id)
                .addParams("count", "1")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(com.squareup.okhttp.Request request, Exception e) {
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.e("response==添加商品到购物车>" + response);
                        Gson gson = new Gson();
                        objBean = gson.fromJson(response, ObjBean.class);
                        if (objBean.getCode() == 0) {
                            ToastUtil.showShort(mContext, "加入购物车成功！");
                            EventBus.getDefault().postSticky(new AddCarRefreshEvent(0));
                        } else {
                            ToastUtil.showShort(mContext, objBean.getMessage());
                        }
                    }
                });
    }

    private void getSave() {
        // Needs a loaded detail. The picture is the first comma-separated URL of pic. The
        // remaining values come from getData, the same bean as detailsBean.
        String pic = detailsBean.getData().getPic();
        String[] split = pic.split(",");
        map.put("keepId", getData.getData().getId());
        map.put("type", "1");
        map.put("picture", split[0]);
        map.put("priceShow", getData.getData().getPriceShow());
        map.put("source", "1");
        map.put("title", getData.getData().getTitle());
        map.put("coupon", "");
        map.put("discountPriceShow", getData.getData().getSalePriceShow());
        map.put("earnShow", getData.getData().getFlCommission());
        map.put("vipEarnShow", getData.getData().getFlVipCommission());
        Gson gson = new Gson();
        requestBody = gson.toJson(map);
        Logger.e("requestBody==》" + requestBody);

        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");//JSON
        // Sent as a JSON body through a new OkHttpClient, so the callback runs on a worker thread.
        // Only the success branch hops to the UI thread, where it marks the product collected and
        // posts a sticky RefreshCollectEvent.
        Request request = new Request.Builder()
                .url("https://api.mall-service.example/vip/member/collet/save")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .post(RequestBody.create(mediaType, requestBody))
                .build();
        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.e("onFailure:===>" + e.getMessage());

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // Both "message" and "code" must be present; a missing key throws a
                    // JSONException, which is printed and ignored.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    String message = jsonObject.getString("message");
                    Logger.e("message==>" + message);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        runOnUiThread(() -> {
                            ToastUtil.showShort(mContext, "收藏成功");
                            setShoucangBg(true);
                            EventBus.getDefault().postSticky(new RefreshCollectEvent());
                        });
                    } else {
                        ToastUtil.showShort(mContext, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }


    private void delete() {
        // Removes this product from the collection with a form POST of keepIds and type 1, using
        // the id from getData.
        OkHttpUtils
                .post()
                .url("https://api.mall-service.example/vip/member/collet/delete")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("keepIds", getData.getData().getId())
                .addParams("type", "1")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(com.squareup.okhttp.Request request, Exception e) {
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            // On code 0, the product is marked not collected and a sticky
                            // RefreshCollectEvent is posted; any other code shows the server's
                            // message. Malformed JSON is printed and ignored.
                            JSONObject jsonObject = new JSONObject(response);
                            String message = jsonObject.getString("message");
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                runOnUiThread(() -> {
                                    ToastUtil.showShort(mContext, "取消收藏");
                                    setShoucangBg(false);
                                    EventBus.getDefault().postSticky(new RefreshCollectEvent());
                                });
                            } else {
                                ToastUtil.showShort(mContext, message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Updates the label and icon, then mirrors the flag into detailsBean. That mirrored flag is
     * what the collect click reads. Requires a loaded detailsBean.
     */
    public void setShoucangBg(boolean checked) {
        if (checked) {
            tvShoucang.setText("已收藏");
            ivShoucang.setImageResource(R.drawable.shoucang_you);
        } else {
            tvShoucang.setText("收藏");
            ivShoucang.setImageResource(R.drawable.shoucang_wu);
        }
        detailsBean.getData().setCollected(checked);
    }

    private ItemGoodsIamgesAdapter itemGoodsIamgesAdapter;
    private GoodsDetailsAdapter goodsDetailsAdapter;
    /**
     * Latest parsed detail. It is null until the first successful response, and the click handlers
     * check it before use.
     */
    private DetailsBean detailsBean;
    /**
     * Set to the same object as detailsBean on each successful response. getSave and delete read
     * from it.
     */
    private DetailsBean getData;
    /**
     * Parsed result of the last add-to-cart response.
     */
    private ObjBean objBean;
    private HomeBanner banner;

    @BindView(R.id.ll_product_lay)
    LinearLayout ll_product_lay;
    @BindView(R.id.view_product_view)
    View view_product_view;
    @BindView(R.id.tv_product_show)
    TextView tv_product_show;

    @BindView(R.id.ll_product_detail_lay)
    LinearLayout ll_product_detail_lay;

    //商品详情显示
    @BindView(R.id.view_product_detail_view)
    View view_product_detail_view;

    //来回切换点击按钮
    @BindView(R.id.ll_click_lay)
    LinearLayout ll_click_lay;
    @BindView(R.id.tv_product_detail_show)
    TextView tv_product_detail_show;
    /**
     * iv_detail_show is both the expand arrow and the anchor whose screen Y becomes the scroll
     * threshold.
     */
    private ImageView iv_touxiang, iv_detail_show;
    private RecyclerView rv_tuijian, rv_shangpin, rv_xiangqing;
    private TextView tv_renshu, tv_xianjia, tv_yuanjia, tv_yuguzhuan, tv_huiyuanzhuan, tv_biaoti, tv_name, tv_zhankai_show;
    private SPBean spBean;
    private GoodsTJBean goodsTJBean;
    private View viewClick;
    int px14;
    int px10;
    /**
     * Screen Y of the arrow, captured once on the first layout. It stays 0 until then.
     */
    private int iv_detail_show_getY;
    int pxXQ = 490;

    private QMUILinearLayout qmll_look_all, ll_look_detail;
    private OptimizationBomBean optimizationBomBean;
    private NewImageBean newImageBean;
    private GoodsTJAdapter goodsTJAdapter;
    private OptimizationBomAdapter optimizationBomAdapter;
    /**
     * Running sum of scroll dy. It is compared against the toolbar height and iv_detail_show_getY.
     */
    private int mDistance = 0;
    /**
     * True while the detail image list is expanded. It is set by the header toggle and forced true
     * by the detail-tab click.
     */
    private boolean isShowDetails = false;
    /**
     * Newlist and list (below) are refilled together from the same split URLs, so their indices
     * match the banner pages.
     */
    private List<NewImageBean> Newlist = new ArrayList<>();
    private List<GoodsTJBean> GoodsTJBeanList = new ArrayList<>();
    private ArrayList<String> list = new ArrayList<>();
    private List<OptimizationBomBean> optimizationBomBeans = new ArrayList<>();
    /**
     * Opposite flags: the tab that is currently highlighted has its flag false, so tapping it
     * again is ignored. Initially only the product tab responds.
     */
    private boolean clickProduct = true;
    private boolean clickProduct_detail = false;


    //商品评价
    private RecyclerView recycler_product_pj;
    private TextView tv_pj_count_show;
    private ProdcutDeatilPjQuikAdatper prodcutDeatilPjQuikAdatper;
    /**
     * Container of the evaluation section, shown only when the total is positive.
     */
    private RelativeLayout rl_show_procut_pj;

}
