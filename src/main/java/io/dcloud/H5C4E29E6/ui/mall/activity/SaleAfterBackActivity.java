/*
 * Submits an after-sale request for one order item. onCreate reads the item bean and the type from
 * the intent and shows the item's first picture, its name, and its price times count. submit
 * checks that a reason was typed, then posts the item's order, item and product ids with the type
 * and reason. On a success code it posts a sticky OrderEvent and closes the screen.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.event.OrderEvent;
import io.dcloud.H5C4E29E6.ui.mall.bean.ZYOrderDetailsBean;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.utils.Tools;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申请售后：一个订单商品的退款（type 0）、退货退款（1）或换货（2）
 */
public class SaleAfterBackActivity extends BaseActivity {
    /**
     * Indexed by type, so type must be 0, 1 or 2.
     */
    private static final String[] TITLES = {"申请退款", "退货退款", "申请换货"};
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_biaoti)
    TextView tvBiaoti;
    @BindView(R.id.tv_jine)
    TextView tvJine;
    @BindView(R.id.et_reason)
    EditText etReason;
    private ZYOrderDetailsBean.DataBean.OrderitemListBean bean;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_after_back);
        ButterKnife.bind(this);
        bean = (ZYOrderDetailsBean.DataBean.OrderitemListBean) getIntent().getSerializableExtra("bean");
        // Defaults to 0 when the extra is missing, which gives the first title and sends type 0.
        type = getIntent().getIntExtra("type", 0);
        toolbarTvTitle.setText(TITLES[type]);
        // productPicture holds comma-separated picture URLs and only the first is shown; a value
        // with no comma is used whole.
        Glide.with(this).load(bean.getProductPicture().split(",")[0]).into(ivPic);
        tvBiaoti.setText(bean.getProductName());
        // For a count of 2 this shows "¥", then the price as formatted by Tools.getNumber, then "
        // x2".
        tvJine.setText("¥" + Tools.getNumber(bean.getProductPriceShow()) + " x" + bean.getCount());
    }

    private void submit() {
        String reason = etReason.getText().toString().trim();
        // An empty or whitespace-only reason stops here with a toast, and no request is sent.
        if (TextUtils.isEmpty(reason)) {
            ToastUtil.showShort(mContext, "请填写原因");
            return;
        }
        // The item id is numeric, so it is turned into text for the form. The header carries the
        // stored "Authentication" value, or an empty string if none is saved.
        OkHttpUtils.post().url("https://api.shop.example/orders/order/applyAfterSale")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("orderId", bean.getOrderId())
                .addParams("orderItemId", String.valueOf(bean.getId()))
                .addParams("productId", bean.getProductId())
                .addParams("type", String.valueOf(type))
                .addParams("reason", reason)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Logger.e("response==失败>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");
            }

            @Override
            public void onResponse(String response) {
                Logger.e("response==申请售后>" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Code 0 means the request was accepted. The OrderEvent is posted sticky so
                    // subscribers still get it if they register later. Any other code shows the
                    // server's message and leaves the screen open.
                    if (jsonObject.getInt("code") == 0) {
                        ToastUtil.showShort(mContext, "提交成功，请等待商家处理");
                        EventBus.getDefault().postSticky(new OrderEvent());
                        finish();
                    } else {
                        ToastUtil.showShort(mContext, jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    // A reply that cannot be parsed is only printed, with no toast shown.
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick({R.id.toolbar_iv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.tv_submit:
                submit();
                break;
            default:
                break;
        }
    }
}
