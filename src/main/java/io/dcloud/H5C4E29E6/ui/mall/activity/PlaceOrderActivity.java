/*
 * Drives an order checkout screen in two flows chosen by the "type" extra: "1" loads several cart
 * lines by the "ids" extra into a list, and "0" shows one product parsed from the "productdetail"
 * JSON extra. In both flows the screen fetches the user's default delivery address, and the user
 * can replace it through an address picker. That address id is the state that links the steps:
 * getDefault and onActivityResult write it, and the submit click reads it. Submitting creates the
 * order through the cart or single-product request, opens a payment popup with the returned order
 * id, and on dismissal moves to an order screen and finishes. EventBus events can re-fetch the
 * default address or close the screen.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.mall.adapter.ShoppingNewsAdapter;
import io.dcloud.H5C4E29E6.ui.mall.bean.DefaultBean;
import io.dcloud.H5C4E29E6.ui.mall.bean.DetailsBean;
import io.dcloud.H5C4E29E6.ui.mall.bean.GetAddressBean;
import io.dcloud.H5C4E29E6.ui.mall.bean.ShoppingBean;
import io.dcloud.H5C4E29E6.ui.mall.bean.SubOrderBean;
import io.dcloud.H5C4E29E6.ui.mall.event.AddCarRefreshEvent;
import io.dcloud.H5C4E29E6.ui.mall.event.DefaultAddressEvent;
import io.dcloud.H5C4E29E6.ui.mall.event.MyProductDetailFinishEvent;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.OrderActivity;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.utils.Tools;
import io.dcloud.H5C4E29E6.widget.GlideRoundTransform;
import io.dcloud.H5C4E29E6.widget.PayPopUpWindow;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlaceOrderActivity extends BaseActivity {

    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.toolbar_iv_menu)
    ImageView toolbarIvMenu;
    @BindView(R.id.toolbar_tv_menu)
    TextView toolbarTvMenu;
    @BindView(R.id.viewTop)
    View viewTop;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_gongsi)
    TextView tvGongsi;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_dizhi)
    TextView tvDizhi;
    @BindView(R.id.tv_jiantou)
    TextView tvJiantou;
    @BindView(R.id.tv_jutidizhi)
    TextView tvJutidizhi;
    @BindView(R.id.tv_dianmingcheng)
    TextView tvDianmingcheng;
    @BindView(R.id.iv_diantupian)
    ImageView ivDiantupian;
    @BindView(R.id.tv_dianmingcheng2)
    TextView tvDianmingcheng2;
    @BindView(R.id.tv_xiaoji)
    TextView tvXiaoji;
    @BindView(R.id.tv_jine)
    TextView tvJine;
    @BindView(R.id.tv_shuliang)
    TextView tvShuliang;
    @BindView(R.id.tv_yuguzhuan)
    TextView tvYuguzhuan;
    @BindView(R.id.tv_heji)
    TextView tvHeji;
    @BindView(R.id.tv_gongjianshu)
    TextView tvGongjianshu;
    @BindView(R.id.tv_tijiaodingdan)
    TextView tvTijiaodingdan;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.heji)
    TextView heji;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.rl_3)
    RelativeLayout rl3;
    @BindView(R.id.view_line)
    View viewLine;
    /**
     * Last parsed cart-detail response, written only by getSub.
     */
    private ShoppingBean shoppingBean;
    private DefaultBean defaultBean;
    private ShoppingNewsAdapter shoppingAdapter;
    /**
     * Raw "heji" and "shuliang" extras, shown as the order total and item count and only passed
     * through Tools.getNumber for display.
     */
    private String zongheji;
    private String gongjianshu;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    /**
     * Picks the flow: "1" is cart checkout and "0" is single-product checkout; initView overwrites
     * this default with the "type" extra.
     */
    private String type = "1";
    @BindView(R.id.ll_detail_lay)
    LinearLayout ll_detail_lay;
    @BindView(R.id.iv_detail_pic)
    ImageView iv_detail_pic;
    @BindView(R.id.tv_detail_name)
    TextView tv_detail_name;
    @BindView(R.id.tv_detail_shop_name)
    TextView tv_detail_shop_name;
    @BindView(R.id.tv_detail_jine)
    TextView tv_detail_jine;
    @BindView(R.id.tv_count_show)
    TextView tv_count_show;
    @BindView(R.id.tv_detail_yuguzhuan)
    TextView tv_detail_yuguzhuan;
    @BindView(R.id.nestedScorllview_list)
    NestedScrollView nestedScorllview_list;
    @BindView(R.id.tv_count_show2)
    TextView tv_count_show2;
    @BindView(R.id.tv_xiaoji1)
    TextView tv_xiaoji1;
    @BindView(R.id.tv_xiaoji2)
    TextView tv_xiaoji2;
    @BindView(R.id.tv_xinzeng)
    QMUIAlphaTextView tv_xinzeng;
    /**
     * Set only in the "0" flow and read again by getCreateOrder for the price passed to the
     * payment popup.
     */
    private DetailsBean detailsBean;
    /**
     * Order id from the create-order response, passed to the payment popup and to the screen
     * opened after it closes.
     */
    private String dataID = "";
    /**
     * An empty value means no delivery address is selected, and submit refuses to proceed;
     * getDefault and onActivityResult set it, and getDefault resets it to "" when it cannot read
     * an address.
     */
    private String addressId = "";
    /**
     * Product or cart ids from the "ids" extra, sent as "productId", "prouctIds" or "ids"
     * depending on the request.
     */
    private String ids = "";
    private static final String TAG = "PlaceOrderActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_order);
        ButterKnife.bind(this);
        // Registering delivers any pending sticky DefaultAddressEvent at once, so getDefault may
        // start here as well as at the end of initAdapter.
        EventBus.getDefault().register(this);

        // initView must run first because initAdapter branches on the type it reads from the
        // intent.
        initView();
        initAdapter();
    }


    private void initView() {
        toolbarTvTitle.setText("提交订单");
        // Any exception while reading extras is only printed; summary fields not yet written keep
        // their layout text.
        try {
            ids = getIntent().getStringExtra("ids");
            Logger.e("取到的ids==>" + ids);
            zongheji = getIntent().getStringExtra("heji");
            gongjianshu = getIntent().getStringExtra("shuliang");
            type = getIntent().getStringExtra("type");
            // The same total and count go to the bottom bar and to both flow layouts, so whichever
            // layout is visible shows them.
            tvHeji.setText("¥" + Tools.getNumber(zongheji));
            tvGongjianshu.setText("共" + gongjianshu + "件，");
            tv_count_show.setText("共" + gongjianshu + "件");
            tv_xiaoji1.setText("¥" + Tools.getNumber(zongheji));
            tv_count_show2.setText("共" + gongjianshu + "件");
            tv_xiaoji2.setText("¥" + Tools.getNumber(zongheji));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; getSub's response fills it in the cart flow.
        shoppingAdapter = new ShoppingNewsAdapter(R.layout.item_shopping_news, null);
        rv.setAdapter(shoppingAdapter);

        // Cart flow: hides the single-product block, shows the scrolling list, and loads the cart
        // lines from the server.
        if (type.equals("1")) {
            ll_detail_lay.setVisibility(View.GONE);
            nestedScorllview_list.setVisibility(View.VISIBLE);
            getSub();
        } else if (type.equals("0")) {
            ll_detail_lay.setVisibility(View.VISIBLE);
            nestedScorllview_list.setVisibility(View.GONE);
            // The product JSON comes from the previous screen; only the first entry of the
            // comma-separated pic field is loaded, so "a.jpg,b.jpg" loads "a.jpg", with corner
            // radius 5 and a 0.2-scale thumbnail first.
            String str = getIntent().getStringExtra("productdetail");
            detailsBean = new Gson().fromJson(str, DetailsBean.class);
            Glide.with(mContext).load(detailsBean.getData().getPic().split(",")[0]).apply(new RequestOptionsStrategy().transform(new GlideRoundTransform(mContext, 5))).thumbnail(0.2f).into(iv_detail_pic);

            tv_detail_name.setText(detailsBean.getData().getTitle());
            tv_detail_shop_name.setText(detailsBean.getData().getShopName());
            tv_detail_jine.setText("¥" + Tools.getNumber(detailsBean.getData().getSalePriceShow()));
            // A stored user level above 0 shows the VIP commission; level 0 or missing shows the
            // ordinary commission.
            if (App.userInfoSp.getInt("level", 0) > 0) {
                tv_detail_yuguzhuan.setText("预估赚¥" + Tools.getNumber(detailsBean.getData().getFlVipCommission()));
            } else {
                tv_detail_yuguzhuan.setText("预估赚¥" + Tools.getNumber(detailsBean.getData().getFlCommission()));
            }

        }
        // Both flows need a delivery address, so the default is requested whatever the type.
        getDefault();

    }


    /**
     * Sticky, so an address-change event posted before this screen registered is still received
     * and triggers a fresh default-address request.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshAddress(DefaultAddressEvent event) {
        getDefault();
    }

    /**
     * rl_1 is the filled address card and tv_xinzeng the add-address prompt; both open the picker
     * with request code 2, which onActivityResult matches.
     */
    @OnClick({R.id.toolbar_iv_back, R.id.tv_xinzeng, R.id.rl_1, R.id.tv_tijiaodingdan, R.id.rl_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_1:
            case R.id.tv_xinzeng:
                startActivityForResult(new Intent(mContext, HarvestAddressActivity.class).putExtra("select", true), 2);
                break;
            case R.id.toolbar_iv_back:
                this.finish();
                break;
            case R.id.rl_2:
                ToastUtil.showShort(mContext, "选择支付方式！");
                break;
            case R.id.tv_tijiaodingdan:
                LogUtils.e(TAG, "选取的地址addressId = " + addressId);
                // Empty while the default request is pending, after it failed, or when the user
                // has no usable default and has not picked one.
                if (TextUtils.isEmpty(addressId)) {
                    ToastUtil.showShort(this, "请选择您要收货的地址");
                    return;
                }
                // Cart checkout uses the batch order request and single-product checkout the
                // direct one; any other type does nothing here.
                if (type.equals("1")) {
                    getSubOrder();
                } else if (type.equals("0")) {
                    getCreateOrder();
                }


                break;
            default:
                break;
        }
    }

    private SubOrderBean subOrderBean;

    /**
     * Creates an order for one unit of one product: sends the stored Authentication value as the
     * Authorization header, with productId = ids, the chosen addressId and a fixed count of 1.
     */
    private void getCreateOrder() {
        OkHttpUtils.get().url("https://api.mall-backend.example/orders/order/createOrder")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("productId", ids)
                .addParams("addressId", addressId)
                .addParams("count", "1")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Logger.e("response==失败>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");
            }

            @Override
            public void onResponse(String response) {
                Logger.e("response==直接生成订单>" + response);
                Gson gson = new Gson();
                subOrderBean = gson.fromJson(response, SubOrderBean.class);
                // Code 0 means success and data is the new order id; any other code shows the
                // server message and stays on this screen.
                if (subOrderBean.getCode() == 0) {
                    dataID = subOrderBean.getData();
                    // The popup is anchored to the title view and receives the formatted product
                    // price; closing it by any means opens the order detail for dataID and
                    // finishes this screen.
                    new PayPopUpWindow(PlaceOrderActivity.this, toolbarTvTitle, dataID, Tools.getNumber(detailsBean.getData().getSalePriceShow()), 2, 1, 1).setOnPopDismissListener(new PayPopUpWindow.OnPopDismissListener() {
                        @Override
                        public void onDismiss() {
                            startActivity(new Intent(PlaceOrderActivity.this, ZYOrderActivity.class).putExtra("id", dataID));
                            PlaceOrderActivity.this.finish();
                        }
                    });
                } else {
                    ToastUtil.showShort(mContext, subOrderBean.getMessage());
                }
            }
        });
    }

    /**
     * Lets another screen close this one by posting MyProductDetailFinishEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(MyProductDetailFinishEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every sticky event on the default bus, not only those this screen consumed, then
        // unregisters so no callbacks reach the destroyed activity.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Turns the cart lines in ids into orders for the chosen address, using the same Authorization
     * header as the other requests.
     */
    private void getSubOrder() {
        OkHttpUtils.get().url("https://api.mall-backend.example/orders/order/shoppingcartCreatOrders")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("prouctIds", ids)
                .addParams("addressId", addressId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Logger.e("response==失败>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");
            }

            @Override
            public void onResponse(String response) {
                Logger.e("response==购物车生成订单>" + response);
                Gson gson = new Gson();
                subOrderBean = gson.fromJson(response, SubOrderBean.class);
                if (subOrderBean.getCode() == 0) {
                    dataID = subOrderBean.getData();
                    // No price is passed here, unlike the single-product popup; on dismissal the
                    // order list opens with "postion" 1 and this screen finishes.
                    new PayPopUpWindow(PlaceOrderActivity.this, toolbarTvTitle, dataID, "", 0, 1, 1).setOnPopDismissListener(new PayPopUpWindow.OnPopDismissListener() {
                        @Override
                        public void onDismiss() {
                            startActivity(new Intent(PlaceOrderActivity.this, OrderActivity.class).putExtra("postion", 1));
                            PlaceOrderActivity.this.finish();
                        }
                    });
                } else {
                    ToastUtil.showShort(mContext, subOrderBean.getMessage());
                }

                // Posted after both success and failure codes so the cart screen refreshes; being
                // sticky, a subscriber that registers later still gets it unless a later
                // removeAllStickyEvents clears it first.
                EventBus.getDefault().postSticky(new AddCarRefreshEvent(0));
            }
        });
    }

    /**
     * Shows dialog_tijiao as a focusable bottom popup whose confirm button opens
     * PaymentCenterActivity. The window dims to 0.3 alpha while it is open and returns to 1 when
     * it is dismissed.
     */
    private void showDialog() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_tijiao, null);
        TextView tv_queding = contentView.findViewById(R.id.tv_queding);
        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, PaymentCenterActivity.class));

            }
        });

        final PopupWindow popupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.color.transparent00));
        popupWindow.setAnimationStyle(R.style.Popanim);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        popupWindow.showAtLocation(tvTijiaodingdan, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.3f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

    }

    /**
     * 透明度更改
     *
     * @param f
     */
    private void backgroundAlpha(float f) {


        // The attributes must be written back with setAttributes for the new alpha to reach the
        // window.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's result code 2 carries an address; other results, such as backing out,
        // keep the current one.
        if (requestCode == 2 && resultCode == 2) {
            try {
                // The card is shown before parsing, so it stays visible even if reading the bean
                // fails partway.
                tv_xinzeng.setVisibility(View.GONE);
                rl1.setVisibility(View.VISIBLE);
                GetAddressBean.DataBean bean = (GetAddressBean.DataBean) data.getSerializableExtra("bean");
                // addressId is taken first, so submit can proceed even if a later field throws.
                addressId = bean.getId();
                LogUtils.e(TAG, addressId + "");
                // Tag 0, 1 and 2 set the home, company and school labels; any other tag leaves the
                // previous label.
                int tag = bean.getTag();
                if (tag == 0) {
                    tvGongsi.setText("家");
                } else if (tag == 1) {
                    tvGongsi.setText("公司");
                } else if (tag == 2) {
                    tvGongsi.setText("学校");
                }
                tvDizhi.setText(bean.getProvince() + " " + bean.getCity() + " " + bean.getArea());
                tvJutidizhi.setText(bean.getAddress());
                tvName.setText(bean.getRealName());
                String phone = bean.getTelephone();
                // A phone shorter than 3 characters makes substring throw; the catch prints it, so
                // tvPhone keeps its previous text.
                String preStr = phone.substring(0, 3);
                String endStr = phone.substring(phone.length() - 3, phone.length());
                tvPhone.setText(phone);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches details for the cart ids; code 0 replaces the adapter's list with the returned
     * lines, and any other code only shows a toast.
     */
    private void getSub() {
        OkHttpUtils.get().url("https://api.mall-backend.example/shoppingcarts/shoppingcart/getDetailBatch")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("ids", ids)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Logger.e("response==失败>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");
            }

            @Override
            public void onResponse(String response) {
                Logger.e("response==商品提交接口>" + response);
                Gson gson = new Gson();
                shoppingBean = gson.fromJson(response, ShoppingBean.class);
                if (shoppingBean.getCode() == 0) {
                    shoppingAdapter.setNewData(shoppingBean.getData());
                } else {
                    ToastUtil.showShort(mContext, "数据请求失败！");
                }

            }
        });
    }

    /**
     * Requests the user's default address with no parameters beyond the Authorization header; a
     * network error only shows a toast and leaves addressId unchanged.
     */
    private void getDefault() {
        LogUtils.e(TAG, "获取默认地址");
        OkHttpUtils.get().url("https://api.mall-backend.example/vip/member/address/getDefaultAddress")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Logger.e("response==失败>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");
            }

            @Override
            public void onResponse(String response) {
                Logger.e("response==获取默认收货地址>" + response);
                Gson gson = new Gson();
                defaultBean = gson.fromJson(response, DefaultBean.class);
                if (defaultBean.getCode() == 0) {
                    try {
                        // addressId is set before the rest of the card is filled, and the catch
                        // below clears it again if any step throws, for example when data is null.
                        addressId = defaultBean.getData().getId();
                        int tag = defaultBean.getData().getTag();
                        if (tag == 0) {
                            tvGongsi.setText("家");
                        } else if (tag == 1) {
                            tvGongsi.setText("公司");
                        } else if (tag == 2) {
                            tvGongsi.setText("学校");
                        }
                        tvDizhi.setText(defaultBean.getData().getProvince() + " " + defaultBean.getData().getCity() + " " + defaultBean.getData().getArea());
                        tvJutidizhi.setText(defaultBean.getData().getAddress());
                        tvName.setText(defaultBean.getData().getRealName());
                        // As in onActivityResult, a phone shorter than 3 characters throws here,
                        // which takes the catch path and clears the address.
                        String phone = defaultBean.getData().getTelephone();
                        String preStr = phone.substring(0, 3);
                        String endStr = phone.substring(phone.length() - 3, phone.length());
                        tvPhone.setText(phone);

                        // The card replaces the add-address prompt only after every field has been
                        // filled without error.
                        tv_xinzeng.setVisibility(View.GONE);
                        rl1.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        addressId = "";
                        // On any failure while reading the address, the add-address prompt
                        // replaces the card, so the user can pick one instead.
                        tv_xinzeng.setVisibility(View.VISIBLE);
                        rl1.setVisibility(View.GONE);
                    }
                } else {
                    // A non-zero code clears addressId so submit is blocked, but leaves the card
                    // and prompt visibility as they were.
                    addressId = "";
                    ToastUtil.showShort(mContext, defaultBean.getMessage());
                }
            }
        });
    }


}
