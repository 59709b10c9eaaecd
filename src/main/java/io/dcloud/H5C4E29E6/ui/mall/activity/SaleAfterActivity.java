/*
 * Shows one order item's picture and name and offers after-sales actions. Each action opens
 * SaleAfterBackActivity with the same item and a type code. The item and a state number arrive as
 * intent extras, and the state decides which action rows are hidden before the user can click.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.mall.bean.ZYOrderDetailsBean;
import io.dcloud.H5C4E29E6.widget.CustomRoundAngleImageView;

public class SaleAfterActivity extends BaseActivity {
    private final String TAG = SaleAfterActivity.class.getSimpleName();
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.customIv_product_picture)
    CustomRoundAngleImageView customIvProductPicture;
    @BindView(R.id.tv_product_name_show)
    TextView tvProductNameShow;
    @BindView(R.id.qmuill_sale_after_product_money_back)
    QMUILinearLayout qmuill_sale_after_product_money_back;
    @BindView(R.id.view_line1)
    View view_line1;
    @BindView(R.id.view_line2)
    View view_line2;
    @BindView(R.id.qmuill_sale_after_change_product)
    QMUILinearLayout qmuill_sale_after_change_product;
    private ZYOrderDetailsBean.DataBean.OrderitemListBean bean;
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_after);
        // Binding must follow setContentView because ButterKnife resolves the ids in the window's
        // views. initView must follow binding because it writes to the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The launching intent is expected to carry the item under the key bean. state defaults to
        // 0 when absent, and 0 hides nothing.
        bean = (ZYOrderDetailsBean.DataBean.OrderitemListBean) getIntent().getSerializableExtra("bean");
        state = getIntent().getIntExtra("state",0);
        toolbarTvTitle.setText("申请售后");
        // Only the first entry of the comma-separated picture list is loaded: a value of
        // a.jpg,b.jpg yields a.jpg, and a value without a comma is used whole.
        Glide.with(this).load(bean.getProductPicture().split(",")[0]).into(customIvProductPicture);
        tvProductNameShow.setText(bean.getProductName());
        // State 2 leaves only qmuill_sale_after_money_back visible; that row has no field and is
        // never hidden. State 3 keeps that row and qmuill_sale_after_product_money_back. Any other
        // state shows all three rows.
        if (state == 2){
            qmuill_sale_after_product_money_back.setVisibility(View.GONE);
            view_line1.setVisibility(View.GONE);
            view_line2.setVisibility(View.GONE);
            qmuill_sale_after_change_product.setVisibility(View.GONE);
        }else if (state == 3){
            view_line2.setVisibility(View.GONE);
            qmuill_sale_after_change_product.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.toolbar_iv_back, R.id.qmuill_sale_after_money_back, R.id.qmuill_sale_after_product_money_back, R.id.qmuill_sale_after_change_product})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.qmuill_sale_after_money_back:
                //申请退款
                startActivity(new Intent(this,SaleAfterBackActivity.class).putExtra("bean",bean).putExtra("type",0));
                break;
            case R.id.qmuill_sale_after_product_money_back:
                //退货退款
                startActivity(new Intent(this,SaleAfterBackActivity.class).putExtra("bean",bean).putExtra("type",1));
                break;
            case R.id.qmuill_sale_after_change_product:
                //换货
                startActivity(new Intent(this,SaleAfterBackActivity.class).putExtra("bean",bean).putExtra("type",2));
                break;
        }
    }
}
