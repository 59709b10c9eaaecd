/*
 * Shows a result screen with recommended products below it. Type "0" covers a family member being
 * added or edited, and type "1" covers a payment; the title and notice are chosen from intent
 * extras. onCreate binds the views and sets the texts. It then builds the list and sends one GET
 * for recommended products, whose response fills the adapter. Tapping a row opens
 * SafeDetailActivity with that product's id.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.adapter.RecommonSafeAdapter;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean.RecommondSafeBean;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.eventbean.RefreshFamliyEvent;
import io.dcloud.H5C4E29E6.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class AddFamilySuccessActivity extends BaseActivity {

    private static final String TAG ="AddFamilySuccessActivity" ;
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.recycler_add_family_show_safe)
    RecyclerView recyclerAddFamilyShowSafe;
    @BindView(R.id.tv_notice_message)
    TextView tv_notice_message;
    private String type;
    private RecommonSafeAdapter recommonsafeadapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_family_success);
        // Binding must come before initview and initData, because both use the bound views.
        ButterKnife.bind(this);
        initview();
        initData();
    }

    private void initData() {
        recyclerAddFamilyShowSafe.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no rows; the list stays empty until the request's response
        // arrives.
        recommonsafeadapter = new RecommonSafeAdapter(R.layout.recommond_safe_item,null);
        recyclerAddFamilyShowSafe.setAdapter(recommonsafeadapter);
        // position indexes the adapter's current data, so the tapped row maps to the record that
        // was shown there.
        recommonsafeadapter.setOnItemClickListener((adapter, view, position) -> {
            RecommondSafeBean.DataBean.RecordsBean recordsBean = recommonsafeadapter.getData().get(position);
            Intent intent = new Intent(AddFamilySuccessActivity.this, SafeDetailActivity.class);
            intent.putExtra("id",recordsBean.getId());
            startActivity(intent);
        });
        getRecommendSafeProductList();
    }

    private void getRecommendSafeProductList() {
        OkHttpUtils
                .get()
                .url("https://api.insurance-app.example/insurer/insurerProduct/getList")
                .addParams("isRecommend", "true")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtils.e(TAG, "获取为你推荐的列表=>" + response);
                        // Only a code of 0 replaces the adapter's rows with data.records; any
                        // other code leaves the list unchanged.
                        RecommondSafeBean recommondSafeBean = new Gson().fromJson(response, RecommondSafeBean.class);
                        if (recommondSafeBean.getCode() == 0) {
                            RecommondSafeBean.DataBean data = recommondSafeBean.getData();
                            recommonsafeadapter.setNewData(data.getRecords());
                        }
                    }
                });
    }

    private void initview() {
        type = getIntent().getStringExtra("type");
        // Any type other than "0" or "1" leaves the title and notice with their layout defaults.
        if (type.equals("0")) {
            boolean isAdd = getIntent().getBooleanExtra("isAdd",false);
            if (isAdd) {
                toolbarTvTitle.setText("添加成功");
                tv_notice_message.setText("添加成功");
                // Posted sticky, so a RefreshFamliyEvent subscriber that registers on the bus
                // after this post still receives it. Only an add posts it; an edit does not.
                EventBus.getDefault().postSticky(new RefreshFamliyEvent());
            } else {
                toolbarTvTitle.setText("修改成功");
                tv_notice_message.setText("修改成功");
            }
        } else if (type.equals("1")) {
            // paySuccess defaults to false, so a missing extra shows the payment-failed texts.
            boolean paySuccess = getIntent().getBooleanExtra("paySuccess", false);
            if (paySuccess) {
                toolbarTvTitle.setText("支付成功了");
                tv_notice_message.setText("未来生活有保障啦~");
            } else {
                toolbarTvTitle.setText("支付失败了");
                tv_notice_message.setText("支付失败了~~~");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only the back button is bound to this method, so the default branch is not reached through
     * the binding.
     */
    @OnClick(R.id.toolbar_iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
