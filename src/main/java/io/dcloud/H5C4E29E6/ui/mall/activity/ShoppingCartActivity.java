/*
 * Shows a cart screen: after the views are bound, the toolbar title is set and a vertical
 * RecyclerView is filled through ShoppingCartAdapter with five entries built locally. The toolbar
 * back button closes the screen and the settle button opens PlaceOrderActivity, while the edit
 * button does nothing.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.mall.adapter.ShoppingCartAdapter;
import io.dcloud.H5C4E29E6.ui.mall.bean.ShoppingCartBean;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartActivity extends BaseActivity {


    @BindView(R.id.viewTop)
    View viewTop;
    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.toolbar_tv_menu)
    TextView toolbarTvMenu;
    @BindView(R.id.toolbar_iv_menu)
    ImageView toolbarIvMenu;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_quanbu)
    TextView tvQuanbu;
    @BindView(R.id.tv_jianshu)
    TextView tvJianshu;
    @BindView(R.id.tv_bianji)
    TextView tvBianji;
    @BindView(R.id.rl_lanse)
    RelativeLayout rlLanse;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_jiesuan)
    TextView tv_jiesuan;
    /**
     * Backing list handed to the adapter; initAdapter fills it once, before the adapter is
     * created.
     */
    private List<ShoppingCartBean> list = new ArrayList<>();
    private ShoppingCartBean shoppingCartBean;
    private ShoppingCartAdapter specialAreaAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cart);
        // Binding must come before initView and initAdapter, because both read the bound
        // toolbarTvTitle and rv fields.
        ButterKnife.bind(this);
        initView();
        initAdapter();
        initData();
    }

    private void initData() {

    }

    private void initView() {
        toolbarTvTitle.setText("购物车");

    }

    private void initAdapter() {
        // Builds five entries with identical fixed text and a quantity of "1"; a fresh bean is
        // made on each pass, so the list holds five separate objects even though the field keeps
        // only the last one.
        for (int i = 0; i < 5; i++) {
            shoppingCartBean = new ShoppingCartBean();
            shoppingCartBean.setMingcheng("蜀迎客火锅六人餐");
            shoppingCartBean.setXiangou("限购30件");
            shoppingCartBean.setJine("¥258");
            shoppingCartBean.setYuguzhuan("预估赚¥40.02");
            shoppingCartBean.setShuliang("1");
            list.add(shoppingCartBean);
        }
        // A RecyclerView shows nothing without a layout manager; this one stacks the rows
        // vertically.
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        specialAreaAdapter = new ShoppingCartAdapter(R.layout.item_shopping_cart, list);
        rv.setAdapter(specialAreaAdapter);
    }


    @OnClick({R.id.toolbar_iv_back, R.id.tv_bianji, R.id.tv_jiesuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            // Edit taps reach this handler but trigger no action.
            case R.id.tv_bianji:

                break;
            case R.id.tv_jiesuan:
                startActivity(new Intent(mContext,PlaceOrderActivity.class));
                break;
        }
    }
}
