/*
 * Shows the signed-in user's cart, grouped by shop, in a RecyclerView. It keeps the check states
 * and the checkout totals in step and sends count updates, batch deletes and checkout to the
 * server. getData loads the cart into shoppingBean, which the selection, total and id methods all
 * read and change in place, and then chains getDataNum for the item count. EventBus events from
 * the adapter and from other screens trigger recomputation or a reload. getSelectIds must run
 * before deleteBatch or checkout, because it fills the ids and selectProducts fields they read.
 */
package io.dcloud.H5C4E29E6.ui.home.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import io.dcloud.H5C4E29E6.ui.mall.activity.PlaceOrderActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.ShopActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.SpecialAreaActivity;
import io.dcloud.H5C4E29E6.ui.mall.adapter.ShoppingAdapter;
import io.dcloud.H5C4E29E6.ui.mall.bean.ShoppingBean;
import io.dcloud.H5C4E29E6.ui.mall.bean.SumBean;
import io.dcloud.H5C4E29E6.ui.mall.event.AddCarRefreshEvent;
import io.dcloud.H5C4E29E6.ui.mall.event.CarSelectRefreshEvent;
import io.dcloud.H5C4E29E6.ui.mall.event.UpdateCarNumEvent;
import io.dcloud.H5C4E29E6.ui.mycenter.event.UseLoginSucEvent;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.utils.Tools;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class FragShopping extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.rl_lanse)
    RelativeLayout rlLanse;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.check_box_bom)
    CheckBox checkBomAll;
    @BindView(R.id.tv_quanbu)
    TextView tvQuanbu;
    @BindView(R.id.tv_jianshu)
    TextView tvJianshu;
    @BindView(R.id.tv_jiesuan)
    TextView tvJiesuan;
    @BindView(R.id.tv_jine_bom)
    TextView tvJineBom;
    @BindView(R.id.tv_bianji)
    TextView tvBianji;
    @BindView(R.id.tvXianglao)
    TextView tvXianglao;
    @BindView(R.id.rl_jiesuan)
    RelativeLayout rl_jiesuan;
    @BindView(R.id.tv_delete)
    TextView tv_delete;

    private ShoppingAdapter shoppingAdapter;
    /**
     * Last parsed cart response, replaced on every getData response; the loops below check for
     * null because it stays null until the first response arrives.
     */
    private ShoppingBean shoppingBean;
    private View view;
    private String xiangTotalPrice;
    /**
     * Rebuilt from scratch by getJiesuanPrice and getSelectIds, so it only reflects the most
     * recent of those calls.
     */
    private List<ShoppingBean.DataBean.ListBean> selectProducts;
    /**
     * Comma-joined product ids written by getSelectIds and read later by deleteBatch and the
     * checkout intent.
     */
    private String ids = "";
    /**
     * Written only when getJiesuanPrice finds a non-empty selection; heji is passed on to
     * PlaceOrderActivity at checkout.
     */
    private String heji, shuliang;
    /**
     * While false, checkout refuses a selection that spans more than one shop; delete always
     * passes true instead.
     */
    boolean suportMuchShops = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached in a field and reused, so binding and the first load run only
        // when the view is first created. On later calls the same view is returned as is, and
        // EventBus registration runs on every call.
        if (view == null) {
            view = inflater.inflate(R.layout.frg_shaopping, container, false);
            unbinder = ButterKnife.bind(this, view);
        }

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The adapter doubles as an init-once flag, so the toolbar, the list and the first network
        // load run once per fragment instance even when the view is handed back again.
        if (shoppingAdapter == null) {
            initView();
            initAdapter();
            initData();
        }
        return view;
    }



    private void initView() {
        toolbarTvTitle.setText("购物车");
    }

    private void initAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; getData fills it through setNewData on each successful load.
        shoppingAdapter = new ShoppingAdapter(R.layout.item_shopping, null);
        // The cast assumes each adapter item is a shop group, so any child click in a row opens
        // the shop screen for that row's merchant.
        shoppingAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ShoppingBean.DataBean dataBean = (ShoppingBean.DataBean) shoppingAdapter.getData().get(position);
            Intent intent = new Intent(getActivity(), ShopActivity.class);
            intent.putExtra("merchantid", dataBean.getMerchant().getId());
            startActivity(intent);
        });
        rv.setAdapter(shoppingAdapter);
        selectProducts = new ArrayList<>();

        // By the time the click listener runs, the box has already toggled, so the setChecked
        // calls only reapply that state; setSelectAll then copies it to every shop and item.
        checkBomAll.setOnClickListener(view -> {
            if (!checkBomAll.isChecked()) {
                checkBomAll.setChecked(false);
                setSelectAll(false);
            } else {
                checkBomAll.setChecked(true);
                setSelectAll(true);
            }
        });
    }

    public void initData() {
        getData();
    }

    /**
     * Recomputes the bottom bar from the item check flags. For example, selected items priced
     * "12.50" ×2 and "3.00" ×1 give a price of 28.0 and a label count of 3. The estimated return
     * uses the VIP commission when the stored level is above 0. A price or commission string that
     * is not numeric makes parseFloat throw.
     */
    private void getJiesuanPrice() {
        //结算后需要返还的部分
        tvXianglao.setVisibility(View.VISIBLE);
        selectProducts = new ArrayList<>();

        if (shoppingBean != null){
            for (int j = 0; j < shoppingBean.getData().size(); j++) {
                for (int i = 0; i < shoppingBean.getData().get(j).getList().size(); i++) {
                    ShoppingBean.DataBean.ListBean listBean = shoppingBean.getData().get(j).getList().get(i);
                    if (listBean.isCheckBox()) {
                        selectProducts.add(listBean);
                    }
                }
            }
        }


        // With nothing selected, only the labels and xiangTotalPrice are reset; heji and shuliang
        // keep their previous values.
        if (selectProducts.size() == 0) {
            clearJieusnText();

        } else {
            double price = 0;
            double returnTotalPrice = 0;
            for (int i = 0; i < selectProducts.size(); i++) {
                ShoppingBean.DataBean.ListBean listBean = selectProducts.get(i);
                // Each factor is parsed as a float and the product is then added to a double, so
                // the sum carries float rounding.
                price += Float.parseFloat(listBean.getProduct().getSalePriceShow()) * Float.parseFloat(listBean.getCount() + "");
                if (App.userInfoSp.getInt("level", 0) > 0) {
                    returnTotalPrice += Float.parseFloat(listBean.getProduct().getFlVipCommission()) * Float.parseFloat(listBean.getCount() + "");
                } else {
                    returnTotalPrice += Float.parseFloat(listBean.getProduct().getFlCommission()) * Float.parseFloat(listBean.getCount() + "");
                }
            }

            // Groups thousands and always shows two decimals, e.g. 1234.5 becomes "1,234.50".
            DecimalFormat df = new DecimalFormat("#,###,###,##0.00");
            int num = 0;
            for (int i = 0; i < selectProducts.size(); i++) {
                num += selectProducts.get(i).getCount();
            }
            // The label shows the sum of the item counts, while shuliang below stores the number
            // of distinct selected lines.
            tvJiesuan.setText("结算（" + num + "）");
            tvJineBom.setText("¥" + Tools.getNumber(String.valueOf(price)));
            xiangTotalPrice = df.format(returnTotalPrice);
            tvXianglao.setText("结算后预估返¥ " + xiangTotalPrice);
            heji = String.valueOf(price);
            shuliang = String.valueOf(selectProducts.size());

        }
    }

    private void clearJieusnText(){
        tvJiesuan.setText("结算(0)");
        tvJineBom.setText("¥0");
        tvXianglao.setText("结算后预估返¥ 0");
        xiangTotalPrice = "0";
    }

    /**
     * Returns true as soon as any item in the shop is checked; an empty shop gives false.
     */
    private boolean shopProductSelecked(ShoppingBean.DataBean dataBean){
        for(ShoppingBean.DataBean.ListBean listBean : dataBean.getList()){
            if(listBean.isCheckBox()){
                return true;
            }
        }
        return false;
    }

    /**
     * 获取已经选择商品id
     * @param isMuchShop 是否支持多家店铺
     */
    private String getSelectIds(boolean isMuchShop) {
        // Both fields are cleared first, so an empty selection or a rejected one leaves ids as "".
        ids = "";
        selectProducts = new ArrayList<>();
        int shopCount = 0;
        if (shoppingBean != null){
            for (int j = 0; j < shoppingBean.getData().size(); j++) {
                ShoppingBean.DataBean shopData = shoppingBean.getData().get(j);
                // A shop counts once if its own box or any of its items is checked. With items
                // checked in two shops, shopCount is 2, and checkout under suportMuchShops false
                // is rejected.
                if(shopData.isCheckBox() || shopProductSelecked(shopData)) shopCount++;
                for (int i = 0; i < shoppingBean.getData().get(j).getList().size(); i++) {
                    ShoppingBean.DataBean.ListBean listBean = shoppingBean.getData().get(j).getList().get(i);
                    if (listBean.isCheckBox()) {
                        selectProducts.add(listBean);
                    }
                }
            }
        }

        // Callers treat the "" result as "do nothing", so the toast here is the only feedback.
        if (selectProducts.size() == 0) {
            ToastUtil.showShort(mContext, "没有勾选商品!");
        } else {
            if (!isMuchShop && (shopCount > 1) ){
                ToastUtil.showShort(mContext, "只能选中一家店铺去下单");
                return "";
            }
            for (int i = 0; i < selectProducts.size(); i++) {
                ShoppingBean.DataBean.ListBean listBean = selectProducts.get(i);
                if(listBean.isCheckBox())
                    ids += "," + listBean.getProductId();
            }

            if (!TextUtils.isEmpty(ids)) {
                // Drops the leading separator: ",5,9" becomes "5,9".
                ids = ids.substring(1);
            }
            Logger.e("response==ids>" + ids);
        }
        return ids;
    }

    //获取用户购物车商品
    private void getData() {
        // Sends the stored auth token. A response with code 0 resets the checkout labels, replaces
        // the adapter data, shows the back icon only when at least one shop is returned, and then
        // requests the item count.
        OkHttpUtils.get()
                .url("https://api.cart-host.example/shoppingcarts/shoppingcart/getUserAll")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication",""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.e("response==获取用户购物车商品>" + response);
                        Gson gson = new Gson();
                        // Assigned before the code check, so even a response with an error code
                        // replaces the cart model, and selection flags held on the old model are
                        // dropped.
                        shoppingBean = gson.fromJson(response, ShoppingBean.class);
                        if (shoppingBean.getCode() == 0) {
                            //设置默认结算状态
                            clearJieusnText();
                            shoppingAdapter.setNewData(shoppingBean.getData());
                            if (shoppingBean.getData().size() > 0) {
                                toolbarIvBack.setVisibility(View.VISIBLE);
                            } else {
                                toolbarIvBack.setVisibility(View.GONE);
                            }
                            getDataNum();
                        } else {
                            ToastUtil.showShort(mContext, shoppingBean.getMessage());
                        }
                    }
                });
    }

    // 获取购物车商品数量
    private void getDataNum() {
        // Uses a plain OkHttp client with an empty form POST. Its callback runs off the main
        // thread, which is why the labels are updated through runOnUiThread.
        OkHttpClient client = new OkHttpClient();
        //表单数据包装
        FormBody requestBody = new FormBody.Builder()
                .build();
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url("https://api.cart-host.example/shoppingcarts/shoppingcart/getShoppingcartCout")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication",""))
                .post(requestBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.e("onFailure==>" + e.getMessage());

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The body can be read only once; a reply without a "data" key lands in the
                    // JSONException handler and leaves the labels unchanged.
                    String num = new JSONObject(response.body().string()).getString("data");

                    //主线程更新UI
                    android.app.Activity activity = getActivity();
                    // A response that arrives after the fragment is detached is dropped, because
                    // there is no activity to post the update to.
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(() -> {
                        tvQuanbu.setText("全部宝贝(" + num + ")");
                        tvJianshu.setText("共" + num + "件宝贝");
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //更新数量，失败时恢复为原数量
    private void updateCount(ShoppingBean.DataBean.ListBean listBean, int count, int oldCount, final int position) {
        // The local count changes only after the server accepts it: code 0 stores the new count
        // and recomputes totals, while any other code restores oldCount so the row shows the prior
        // value. A network error only shows a toast.
        OkHttpUtils.post()
                .url("https://api.cart-host.example/shoppingcarts/shoppingcart/updateCount")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication",""))
                .addParams("productId", listBean.getProductId())
                .addParams("count", count + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject json = new JSONObject(response);
                            String message = json.getString("message");
                            if (json.getInt("code") == 0) {
                                listBean.setCount(count);
                                getJiesuanPrice();
                                shoppingAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.showShort(mContext, message);
                                listBean.setCount(oldCount);
                                shoppingAdapter.notifyDataSetChanged();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //删除购物车商品
    private void deleteBatch() {
        // Sends whatever ids the last getSelectIds call left, and on success reloads the whole
        // cart instead of removing rows locally.
        OkHttpUtils.post()
                .url("https://api.cart-host.example/shoppingcarts/shoppingcart/deleteBatch")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication",""))
                .addParams("ids", ids)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject json = new JSONObject(response);
                            String message = json.getString("message");
                            if (json.getInt("code") == 0) {
                                getData();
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
     * Derives the shop flags from the items: a shop is checked only when every item in it is
     * checked, and the bottom box only when every item in every shop is checked. A shop with no
     * items counts as fully selected, and if no cart is loaded the bottom box ends up checked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void carSelectEvent(CarSelectRefreshEvent event) {
        boolean isAllSelect = true;
        if(shoppingBean != null){
            for(int i = 0;i < shoppingBean.getData().size();i ++){
                boolean isShopAllSelect = true;
                for(int j = 0;j < shoppingBean.getData().get(i).getList().size();j ++){
                    if(!shoppingBean.getData().get(i).getList().get(j).isCheckBox()) {
                        isShopAllSelect = false;
                        isAllSelect = false;
                    }
                }
                shoppingBean.getData().get(i).setCheckBox(isShopAllSelect);
            }
            shoppingAdapter.notifyDataSetChanged();
        }
        checkBomAll.setChecked(isAllSelect);
        getJiesuanPrice();
    }

    /**
     * Sticky, so an add-to-cart event posted while this fragment was not registered is still
     * delivered at registration and triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void positionEvent(AddCarRefreshEvent event) {
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSucRefresh(UseLoginSucEvent event) {
        getData();
    }

    /**
     * Overwrites the total and count labels directly from the event, without touching heji, ids or
     * the selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ShoppingEvent(SumBean bean) {
        tvJineBom.setText("¥" + Tools.getNumber(String.valueOf(bean.getHeji())));
        tvJiesuan.setText("结算(" + bean.getShuliang() + ")");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateNumEvent(UpdateCarNumEvent event) {
        // Count changes made in the adapter come through here so the server call and its rollback
        // run in one place.
        updateCount(event.getProduct(), event.getNum(), event.getOldNum(), event.getPostion());
    }

    @OnClick({R.id.toolbar_iv_back, R.id.tv_delete, R.id.tv_jiesuan, R.id.tv_bianji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                mContext.startActivity(new Intent(mContext, SpecialAreaActivity.class));
                break;
            case R.id.tv_delete:
                //删除
                if (!TextUtils.isEmpty(getSelectIds(true))) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("提示")//提示框标题
                            .setMessage("确定删除这些商品吗?")//提示内容
                            .setPositiveButton("确定", (dialog, which) -> {
                                deleteBatch();
                            }).setNegativeButton("取消", null).show();
                }
                break;
            case R.id.tv_bianji:
                //编辑
                if (tvBianji.getText().toString().equals("编辑")) {
                    rl_jiesuan.setVisibility(View.GONE);
                    tv_delete.setVisibility(View.VISIBLE);
                    tvBianji.setText("完成");
                } else {
                    rl_jiesuan.setVisibility(View.VISIBLE);
                    tv_delete.setVisibility(View.GONE);
                    tvBianji.setText("编辑");
                }
                // Re-shows the last computed estimate; nothing is recalculated here.
                tvXianglao.setText("结算后预估返¥ " + xiangTotalPrice);
                break;
            case R.id.tv_jiesuan:
                //去下单
                if (!TextUtils.isEmpty(getSelectIds(suportMuchShops))) {
                    // The quantity sent is the sum of the item counts, while heji comes from the
                    // last getJiesuanPrice run; type "1" is passed through unchanged.
                    int num = 0;
                    for (int i = 0; i < selectProducts.size(); i++) {
                        num += selectProducts.get(i).getCount();
                    }
                    startActivity(new Intent(mContext, PlaceOrderActivity.class)
                            .putExtra("ids", ids)
                            .putExtra("heji", heji)
                            .putExtra("shuliang", String.valueOf(num))
                            .putExtra("type","1"));
                }
                break;
        }
    }

    //全选
    private void setSelectAll(boolean isAllSelect) {
        // Sets every shop and item flag to the same value, then recomputes totals; with no cart
        // loaded, only the totals run, and they clear to zero.
        if (shoppingBean != null){
            for (int j = 0; j < shoppingBean.getData().size(); j++) {
                shoppingBean.getData().get(j).setCheckBox(isAllSelect);
                for (int i = 0; i < shoppingBean.getData().get(j).getList().size(); i++) {
                    shoppingBean.getData().get(j).getList().get(i).setCheckBox(isAllSelect);
                }
            }
            shoppingAdapter.notifyDataSetChanged();
        }
        getJiesuanPrice();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onCreateView, which registers again when the view is
        // requested later. removeAllStickyEvents clears every sticky event on the default bus, not
        // just add-to-cart events.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
    }
}
