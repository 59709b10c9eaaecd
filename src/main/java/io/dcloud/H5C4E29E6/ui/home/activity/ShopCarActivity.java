/*
 * Runs the shopping cart screen. It loads the user's cart, grouped by merchant, from a server.
 * Items whose product status is not 1 go into a separate invalid list, and merchants left with no
 * items are dropped. Selection lives in the checkBox flags of the ShoppingBean objects, which
 * ShoppingAdapter renders directly. The select-all box, EventBus events and count updates change
 * those flags, and getJiesuanPrice then recomputes the totals. Checkout and delete first fill the
 * shared ids field through getSelectIds. PlaceOrderActivity then receives it, or deleteBatch posts
 * it, and a successful delete reloads through getData, which then fetches the item count.
 */
package io.dcloud.H5C4E29E6.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.devil.library.camera.util.LogUtil;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.PlaceOrderActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.ShopActivity;
import io.dcloud.H5C4E29E6.ui.mall.adapter.ShopCarNotBuyQuickAdapter;
import io.dcloud.H5C4E29E6.ui.mall.adapter.ShoppingAdapter;
import io.dcloud.H5C4E29E6.ui.mall.bean.ShoppingBean;
import io.dcloud.H5C4E29E6.ui.mall.bean.SumBean;
import io.dcloud.H5C4E29E6.ui.mall.event.AddCarRefreshEvent;
import io.dcloud.H5C4E29E6.ui.mall.event.CarSelectRefreshEvent;
import io.dcloud.H5C4E29E6.ui.mall.event.UpdateCarNumEvent;
import io.dcloud.H5C4E29E6.ui.mycenter.event.UseLoginSucEvent;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.utils.Tools;
import io.dcloud.H5C4E29E6.widget.MessagePopUpWindow;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购物车
 */

public class ShopCarActivity extends BaseActivity {

    /**
     * Holds the ButterKnife binding created in onCreate.
     */
    Unbinder unbinder;
    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.tv_jine_bom)
    TextView tvJineBom;
    @BindView(R.id.tvXianglao)
    TextView tvXianglao;
    @BindView(R.id.check_box_bom)
    CheckBox checkBomAll;
    @BindView(R.id.tv_jiesuan)
    TextView tvJiesuan;
    @BindView(R.id.rl_jiesuan)
    RelativeLayout rl_jiesuan;
    @BindView(R.id.recycler_not_buy)
    RecyclerView recycler_not_buy;
    @BindView(R.id.tv_quanbu)
    TextView tvQuanbu;
    @BindView(R.id.tv_jianshu)
    TextView tvJianshu;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_bianji)
    TextView tvBianji;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.tv_not_buy_number)
    TextView tv_not_buy_number;
    @BindView(R.id.ll_not_buy_lay)
    LinearLayout ll_not_buy_lay;
    @BindView(R.id.rl_lanse)
    RelativeLayout rlLanse;
    /**
     * Shows the merchant groups; its data list is the same list held by shoppingBean, so flag
     * changes made here appear after notifyDataSetChanged.
     */
    private ShoppingAdapter shoppingAdapter;
    private ShopCarNotBuyQuickAdapter shopCarNotBuyQuickAdapter;
    /**
     * The last cart response parsed in getData; it stays null until the first successful response,
     * which is why the selection and total methods check it first.
     */
    private ShoppingBean shoppingBean;
    private View view;
    /**
     * A comma-separated list of product ids shared by getSelectIds, the clear-invalid branch and
     * deleteBatch; deleteBatch posts whatever value it holds at call time.
     */
    private String ids = "";
    /**
     * The formatted estimated-return amount, set by getJiesuanPrice or clearJieusnText and shown
     * again when edit mode is toggled.
     */
    private String xiangTotalPrice;
    /**
     * Passed to getSelectIds at checkout; while it is true, items from several merchants can be
     * ordered together.
     */
    boolean suportMuchShops = true;
    private String TAG = "ShopCarActivity";
    /**
     * Items filtered out of the cart in getData; it is cleared at the start of each load so the
     * invalid list is rebuilt from the response alone.
     */
    private ArrayList<ShoppingBean.DataBean.ListBean> notBuyArrays = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoppin_car);
        // Binding has to come before initView and initAdapter because both use the bound views.
        unbinder = ButterKnife.bind(this);
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        // Adapters are created before initData so that the network callback can hand data to them.
        initAdapter();
        initData();
    }


    private void initView() {
        toolbarTvTitle.setText("购物车");
    }

    private void initAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; getData supplies the list later through setNewData.
        shoppingAdapter = new ShoppingAdapter(R.layout.item_shopping, null);
        //设置点击事件
        shoppingAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // On a child-view click, the merchant id of that row's shop entry is passed to
            // ShopActivity.
            ShoppingBean.DataBean dataBean = shoppingAdapter.getData().get(position);
            startActivity(new Intent(this, ShopActivity.class)
                    .putExtra("merchantid", dataBean.getMerchant().getId()));
        });
        rv.setAdapter(shoppingAdapter);
        selectProducts = new ArrayList<>();
        //全选
        checkBomAll.setOnClickListener(v -> {
            // By the time the listener runs, the click has already toggled the box, so isChecked
            // is the new state; setSelectAll pushes that state to every shop and item.
            if (!checkBomAll.isChecked()) {
                checkBomAll.setChecked(false);
                setSelectAll(false);
            } else {
                checkBomAll.setChecked(true);
                setSelectAll(true);
            }
        });
        recycler_not_buy.setLayoutManager(new LinearLayoutManager(this));
        shopCarNotBuyQuickAdapter = new ShopCarNotBuyQuickAdapter(R.layout.item_shopping_not_buycart, null);
        recycler_not_buy.setAdapter(shopCarNotBuyQuickAdapter);
    }

    public void initData() {
        getData();
    }

    /**
     * Rebuilt from the checked items by getJiesuanPrice and getSelectIds; checkout reads it right
     * after getSelectIds has refilled it.
     */
    private List<ShoppingBean.DataBean.ListBean> selectProducts;
    /**
     * The raw total price string from the last getJiesuanPrice run with a selection; checkout
     * passes it to PlaceOrderActivity.
     */
    private String heji;
    private String shuliang;

    //查询选中的
    private void getJiesuanPrice() {
        // Scans every item of every shop for a set checkBox flag, then builds three figures from
        // the selected lines: the price total, the estimated return and the unit count.
        tvXianglao.setVisibility(View.VISIBLE);
        selectProducts = new ArrayList<>();
        if (shoppingBean != null) {
            for (int i = 0; i < shoppingBean.getData().size(); i++) {
                for (int j = 0; j < shoppingBean.getData().get(i).getList().size(); j++) {
                    ShoppingBean.DataBean.ListBean listBean = shoppingBean.getData().get(i).getList().get(j);
                    if (listBean.isCheckBox()) {
                        selectProducts.add(listBean);
                    }
                }
            }
        }
        // When nothing is selected, the bottom texts are reset to zero and no totals are computed.
        if (selectProducts.size() == 0) {
            clearJieusnText();
            return;
        }
        double bomTotalPrice = 0, xiangTotal = 0;
        for (int i = 0; i < selectProducts.size(); i++) {
            //相乘
            ShoppingBean.DataBean.ListBean listBean = selectProducts.get(i);
            String flVipCommissionPrice;
            // Each line's amount is Tools.BigDecimalSque applied to the shown sale price and the
            // count, parsed into a double and added to the total.
            flVipCommissionPrice = Tools.BigDecimalSque(listBean.getProduct().getSalePriceShow(), String.valueOf(listBean.getCount()));
            LogUtil.e(TAG, "flVipCommissionPrice=" + flVipCommissionPrice);
            //总计
            bomTotalPrice += Double.parseDouble(flVipCommissionPrice);
            float b = 0;
            // A stored user level above 0 uses the VIP commission; a missing level reads as 0 and
            // uses the standard commission.
            if (App.userInfoSp.getInt("level", 0) > 0) {
                String flVipCommission = Tools.BigDecimalSque(listBean.getProduct().getFlVipCommission(), String.valueOf(listBean.getCount()));
                b = Float.parseFloat(flVipCommission);
            } else {
                String flCommission = Tools.BigDecimalSque(listBean.getProduct().getFlCommission(), String.valueOf(listBean.getCount()));
                b = Float.parseFloat(flCommission);
            }
            xiangTotal += b;
        }
        // This pattern groups thousands with commas and always keeps two decimals, so 1234.5
        // formats as "1,234.50".
        DecimalFormat myformat = new DecimalFormat("#,###,###,##0.00");
        int shuliangInt = 0;
        for (int i = 0; i < selectProducts.size(); i++) {
            // This sums units, not lines. Selected lines with counts 2 and 3 give the label 结算（5）,
            // while shuliang becomes "2".
            shuliangInt += selectProducts.get(i).getCount();
        }

        tvJiesuan.setText("结算（" + shuliangInt + "）");
        tvJineBom.setText("¥" + Tools.getNumber(String.valueOf(bomTotalPrice)));
        xiangTotalPrice = myformat.format(xiangTotal);
        tvXianglao.setText("结算后预估返¥ " + Tools.getNumber(xiangTotalPrice));
        // Stored as the unformatted double string, for example "28.0", rather than the text shown
        // on screen.
        heji = String.valueOf(bomTotalPrice);
        shuliang = String.valueOf(selectProducts.size());
    }


    /**
     * Zeroes the checkout label, the price and the estimated return. It runs when nothing is
     * selected and at the start of each successful load.
     */
    private void clearJieusnText() {
        tvJiesuan.setText("结算(0)");
        tvJineBom.setText("¥0");
        tvXianglao.setText("结算后预估返¥ 0");
        xiangTotalPrice = "0";
    }

    /**
     * Returns true as soon as one item of the shop is checked, whatever the shop's own flag says.
     */
    private boolean shopProductSelecked(ShoppingBean.DataBean dataBean) {
        for (ShoppingBean.DataBean.ListBean listBean : dataBean.getList()) {
            if (listBean.isCheckBox())
                return true;
        }
        return false;
    }


    /**
     * @param suportMultiShop 所选商品是否允许多个店铺
     */
    private String getSelectIds(boolean suportMultiShop) {
        // Resetting ids here means every path that returns early leaves ids empty, so a following
        // deleteBatch cannot reuse an older selection.
        ids = "";
        selectProducts = new ArrayList<>();
        int hasSelectShopCount = 0;
        if (shoppingBean != null) {
            for (int i = 0; i < shoppingBean.getData().size(); i++) {
                ShoppingBean.DataBean shop = shoppingBean.getData().get(i);

                // A shop counts once if its own flag or any of its items is checked. One checked
                // item in each of two shops gives 2, which trips the single-shop rule.
                if (shop.isCheckBox() || shopProductSelecked(shop)) {
                    hasSelectShopCount++;
                }
                for (int j = 0; j < shoppingBean.getData().get(i).getList().size(); j++) {
                    ShoppingBean.DataBean.ListBean listBean = shoppingBean.getData().get(i).getList().get(j);
                    if (listBean.isCheckBox()) {
                        selectProducts.add(listBean);
                    }
                }

            }
        }
        //没有选中商品
        if (selectProducts.size() == 0) {
            ToastUtil.showShort(this, "请选择您要结算的商品！");
        } else {
            //不允许多店铺时只能在同一个店铺下单
            if (!suportMultiShop && hasSelectShopCount > 1) {
                // Returning "" tells the caller not to go on; ids is still empty from the reset
                // above.
                ToastUtil.showShort(this, "只能选中一家店铺去下单");
                return "";
            }
            //保存id
            for (int i = 0; i < selectProducts.size(); i++) {
                ShoppingBean.DataBean.ListBean listBean = selectProducts.get(i);
                if (listBean.isCheckBox()) {
                    // Each id is added with a leading comma, so ids A and B first give ",A,B", and
                    // substring(1) below turns this into "A,B".
                    ids = ids + "," + listBean.getProductId();
                }
            }
            if (!TextUtils.isEmpty(ids)) {
                ids = ids.substring(1);
            }
            Logger.e("response==ids>" + ids);
        }

        return ids;
    }

    /**
     * 获取用户可用购物车商品
     */
    private void getData() {
        // The request sends the stored "Authentication" preference as the Authorization header,
        // and an empty string when it is missing.
        notBuyArrays.clear();
        OkHttpUtils
                .get()
                .url("http://api.cart-service.example/shoppingcarts/shoppingcart/getUserAll")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(ShopCarActivity.this, "请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.e("response==获取用户购物车商品>" + response);
                        Gson gson = new Gson();
                        // The freshly parsed objects replace the earlier ones, so any earlier
                        // checkbox state no longer applies and the totals are reset below.
                        shoppingBean = gson.fromJson(response, ShoppingBean.class);
                        if (shoppingBean.getCode() == 0) {
                            clearJieusnText();
                            List<ShoppingBean.DataBean> datas = shoppingBean.getData();
                            for (int i = 0; i < datas.size(); i++) {
                                // An Iterator is used so that items can be removed while the list
                                // is walked; removing through the list inside a for-each loop
                                // would throw ConcurrentModificationException.
                                Iterator<ShoppingBean.DataBean.ListBean> iterator = datas.get(i).getList().iterator();
                                while (iterator.hasNext()) {
                                    ShoppingBean.DataBean.ListBean listBean = iterator.next();
                                    if (listBean.getProductStatus() != 1) {
                                        notBuyArrays.add(listBean);
                                        iterator.remove();
                                    }
                                }
                            }
                            //过滤把下面没有商品的商铺去除
                            Iterator<ShoppingBean.DataBean> iterator = datas.iterator();
                            while (iterator.hasNext()) {
                                ShoppingBean.DataBean next = iterator.next();
                                if (next.getList().size() == 0)
                                    iterator.remove();
                            }
                            shoppingAdapter.setNewData(shoppingBean.getData());
                            // The invalid section is shown only when at least one item was
                            // filtered out, and its header carries that count.
                            if (notBuyArrays.size() != 0) {
                                ll_not_buy_lay.setVisibility(View.VISIBLE);
                                tv_not_buy_number.setText("失效宝贝(" + notBuyArrays.size() + ")");
                                shopCarNotBuyQuickAdapter.setNewData(notBuyArrays);
                            } else
                                ll_not_buy_lay.setVisibility(View.GONE);
                            // The toolbar back icon is shown only while at least one shop remains.
                            if (shoppingBean.getData().size() > 0) {
                                toolbarIvBack.setVisibility(View.VISIBLE);
                            } else {
                                toolbarIvBack.setVisibility(View.GONE);
                            }
                            //获取购物车商品总数
                            getDataNum();
                        } else {
                            ToastUtil.showShort(ShopCarActivity.this, shoppingBean.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取购物车商品总数
     */
    private void getDataNum() {
        // A plain okhttp3 client posts an empty form. Its callback runs off the main thread, which
        // is why the labels are set through runOnUiThread.
        OkHttpClient client = new OkHttpClient();
        FormBody body = new FormBody.Builder()
                .build();
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url("http://api.cart-service.example/shoppingcarts/shoppingcart/getShoppingcartCout")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .post(body)
                .build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.e("onFailure==>" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // getString turns a numeric data value into text; data 7 gives 全部宝贝(7) and
                    // 共7件宝贝. A body that is not JSON ends in the catch, and the labels stay
                    // unchanged.
                    String num = new JSONObject(response.body().string()).getString("data");
                    runOnUiThread(() -> {
                        tvQuanbu.setText("全部宝贝(" + num + ")");
                        tvJianshu.setText("共" + num + "件宝贝");
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Asks the server to set the product's count to i. The local count changes only on success; on
     * a server error the local count goes back to oldNum.
     */
    private void updateCount(final ShoppingBean.DataBean.ListBean product, int i, final int oldNum, final int postion) {
        OkHttpUtils
                .post()
                .url("http://api.cart-service.example/shoppingcarts/shoppingcart/updateCount")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("productId", product.getProductId())
                .addParams("count", String.valueOf(i))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(ShopCarActivity.this, "请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String message = jsonObject.getString("message");
                            if (jsonObject.getInt("code") == 0) {
                                // The count is set before getJiesuanPrice runs so that the totals
                                // already use the new quantity.
                                product.setCount(i);
                                getJiesuanPrice();
                                shoppingAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.showShort(ShopCarActivity.this, message);
                                product.setCount(oldNum);
                                shoppingAdapter.notifyDataSetChanged();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 移除购物车商品
     */
    private void deleteBatch() {
        // Posts the current ids field. Callers must fill it first, either through getSelectIds or
        // the clear-invalid loop, and a success reloads both lists through getData.
        OkHttpUtils
                .post()
                .url("http://api.cart-service.example/shoppingcarts/shoppingcart/deleteBatch")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("ids", ids)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(ShopCarActivity.this, "请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String message = jsonObject.getString("message");
                            if (jsonObject.getInt("code") == 0) {
                                //刷新列表
                                getData();
                            } else {
                                ToastUtil.showShort(ShopCarActivity.this, message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // removeAllStickyEvents clears sticky events on the whole default bus, not only the ones
        // this screen used.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Works out each shop flag as the AND of its items' flags, and the select-all state as the AND
     * over all items. Shop A with two checked items and shop B with one checked and one unchecked
     * item gives A true, B false and select-all false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void carSelectEvent(CarSelectRefreshEvent carSelectRefreshEvent) {
        //接收到分发的事件
        //判断是否全选
        boolean isSelectAll = true;
        if (shoppingBean != null) {
            for (int i = 0; i < shoppingBean.getData().size(); i++) {
                boolean b = true;
                for (int j = 0; j < shoppingBean.getData().get(i).getList().size(); j++) {
                    if (!shoppingBean.getData().get(i).getList().get(j).isCheckBox()) {
                        isSelectAll = false;
                        b = false;
                    }
                }
                shoppingBean.getData().get(i).setCheckBox(b);
            }
            shoppingAdapter.notifyDataSetChanged();
        }
        checkBomAll.setChecked(isSelectAll);
        getJiesuanPrice();
    }

    //添加购物车成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void positionEvent(AddCarRefreshEvent addCarRefreshEvent) {
        // Closes the cart when an AddCarRefreshEvent is posted.
        finish();
    }

    //登录成功，刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSucRefresh(UseLoginSucEvent useLoginSucEvent) {
        //刷新数据
        getData();
    }

    //计算结算价格
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ShoppingEvent(SumBean sumBean) {
        //价格
        tvJineBom.setText("¥" + Tools.getNumber(String.valueOf(sumBean.getHeji())));
        //数量
        tvJiesuan.setText("结算(" + sumBean.getShuliang() + ")");
    }

    /**
     * Passes the event's product, new count, old count and position straight on to updateCount.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateNumEvent(UpdateCarNumEvent event) {
        //接收到分发的事件
        updateCount(event.getProduct(), event.getNum(), event.getOldNum(), event.getPostion());
    }

    @OnClick({R.id.toolbar_iv_back, R.id.tv_jiesuan, R.id.tv_bianji, R.id.tv_delete, R.id.tv_clear_not_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.tv_jiesuan:
                // Checkout goes ahead only when getSelectIds returns ids. Since suportMuchShops is
                // true, the one-shop limit does not apply here.
                if (!TextUtils.isEmpty(getSelectIds(suportMuchShops))) {
                    //统计相加的商品数
                    int selectCount = 0;
                    for (int i = 0; i < selectProducts.size(); i++) {
                        // The quantity sent on is the sum of units across the selected lines, not
                        // the number of lines stored in shuliang.
                        selectCount += selectProducts.get(i).getCount();
                    }
                    startActivity(new Intent(this, PlaceOrderActivity.class)
                            .putExtra("ids", ids)
                            .putExtra("heji", heji)
                            .putExtra("shuliang", String.valueOf(selectCount))
                            .putExtra("type", "1")
                    );
                }
                break;
            case R.id.tv_bianji:
                // Edit mode is tracked only by the label text. "编辑" switches to delete mode by
                // hiding the checkout bar, and any other text switches back.
                if (tvBianji.getText().toString().equals("编辑")) {
                    rl_jiesuan.setVisibility(View.GONE);
                    tv_delete.setVisibility(View.VISIBLE);
                    tvBianji.setText("完成");
                } else {
                    rl_jiesuan.setVisibility(View.VISIBLE);
                    tv_delete.setVisibility(View.GONE);
                    tvBianji.setText("编辑");
                }
                tvXianglao.setText("结算后预估返¥ " + xiangTotalPrice);
                break;
            case R.id.tv_delete:
                // Deleting always allows items from several shops. The request is sent only after
                // the user confirms in the popup, using the ids that getSelectIds has just set.
                if (!TextUtils.isEmpty(getSelectIds(true))) {
                    new MessagePopUpWindow(this, tv_delete, "提示", "确定删除这些商品吗?",
                            "", "取消", "确定", new MessagePopUpWindow.OnMessagePopClickListener() {
                        @Override
                        public void onSurceClick() {
                            //移除购物车商品，删除购物车
                            deleteBatch();
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                }
                break;
            case R.id.tv_clear_not_buy:
                // Builds a list with a trailing comma and cuts it at the last comma, so invalid
                // items A and B give "A,B," and then "A,B".
                ids = "";
                for (ShoppingBean.DataBean.ListBean bean : notBuyArrays)
                    ids += bean.getProductId() + ",";
                ids = ids.substring(0, ids.lastIndexOf(","));
                deleteBatch();
                break;
            default:
        }
    }


    //选中所有
    private void setSelectAll(boolean isSelectAll) {
        // Sets the flag on every shop and every item, so the group and item checkboxes agree after
        // select-all. The totals are recomputed even when no data has loaded yet, and in that case
        // they read zero.
        if (shoppingBean != null) {
            //商家
            for (int i = 0; i < shoppingBean.getData().size(); i++) {
                //选中所有
                shoppingBean.getData().get(i).setCheckBox(isSelectAll);
                //商品
                for (int j = 0; j < shoppingBean.getData().get(i).getList().size(); j++) {
                    shoppingBean.getData().get(i).getList().get(j).setCheckBox(isSelectAll);
                }
            }
            shoppingAdapter.notifyDataSetChanged();
        }
        getJiesuanPrice();
    }
}
