/*
 * Shows the enjoy-old balance and the old wallet balance above a list of common questions. The
 * balances are refreshed in onResume on every return to the screen, while the questions load once
 * in onCreate. Tapping a question opens the content screen with that article's title and id.
 * tv_change_in passes the last loaded old wallet balance to ChangeIntoActivity, and tv_detail
 * opens the record list.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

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
import com.orhanobut.logger.Logger;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.home.activity.ContentActivity;
import io.dcloud.H5C4E29E6.ui.home.bean.ConsuBean;
import io.dcloud.H5C4E29E6.ui.mycenter.adapter.AboutXiangLaoJinAdapter;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.MyCenterBean;
import io.dcloud.H5C4E29E6.utils.HttpTools;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

/**
 * 享老金：显示享老金和旧钱包余额，进入明细、把旧钱包余额转入，下面是享老金的常见问题
 */
public class OldMoneyNewActivity extends BaseActivity {

    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.rv)
    RecyclerView rv;
    private AboutXiangLaoJinAdapter adapter;
    /**
     * Last old wallet balance text from getMoney; stays empty until a reply with a balance block
     * arrives, and is what the transfer screen receives as myBanlanceCount.
     */
    private String balance = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_money_new);
        ButterKnife.bind(this);
        toolbarTvTitle.setText("享老金");
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AboutXiangLaoJinAdapter(R.layout.item_about_xianglaojin);
        rv.setAdapter(adapter);
        // The type extra is always 1 here; name and id come from the tapped article in the
        // adapter's current data.
        adapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(mContext, ContentActivity.class)
                .putExtra("type", "1")
                .putExtra("name", adapter.getData().get(position).getTitle())
                .putExtra("id", adapter.getData().get(position).getId())));
        // Questions load once here; the balances load in onResume, which also runs right after
        // onCreate.
        getQuestions();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on each resume, so balances changed on the transfer screen show when the user
        // comes back.
        getMoney();
    }

    /**
     * 享老金和旧钱包余额
     */
    private void getMoney() {
        HttpTools.httpGetMyCenterData(new HttpTools.OnHttpGetListener() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(mContext, "请求失败");
            }

            @Override
            public void onResponse(String result) {
                MyCenterBean myCenterBean = new Gson().fromJson(result, MyCenterBean.class);
                // The two balances are checked separately, so a reply with only one block updates
                // that value and leaves the other as it was.
                if (myCenterBean.getCode() == 0 && myCenterBean.getData() != null) {
                    if (myCenterBean.getData().getEnjoyOld() != null) {
                        tvMoney.setText("¥ " + myCenterBean.getData().getEnjoyOld().getMoneyShow());
                    }
                    if (myCenterBean.getData().getBalance() != null) {
                        balance = myCenterBean.getData().getBalance().getMoneyShow();
                        tvBalance.setText("旧钱包余额 " + balance + "元");
                    }
                } else {
                    ToastUtil.showShort(mContext, myCenterBean.getMessage());
                }
            }
        });
    }

    /**
     * 享老金常见问题
     */
    private void getQuestions() {
        // Fetches the first 20 articles of the 享老金 category in a single request with no further
        // paging, so later articles are not shown.
        OkHttpUtils.get().url("http://api.app-backend.example/pushed/article/getListByCategoryName")
                .addParams("categoryName", "享老金")
                .addParams("pageNow", String.valueOf(1))
                .addParams("pageSize", String.valueOf(20))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // On error the question list stays empty and only a log line is written.
                Logger.e("response==失败>" + e.toString());
            }

            @Override
            public void onResponse(String response) {
                ConsuBean consuBean = new Gson().fromJson(response, ConsuBean.class);
                if (consuBean.getCode() == 0) {
                    adapter.setNewData(consuBean.getData().getRecords());
                }
            }
        });
    }

    @OnClick({R.id.toolbar_iv_back, R.id.tv_detail, R.id.tv_change_in})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.tv_detail:
                startActivity(new Intent(mContext, OldMoneyDeatalActivity.class));
                break;
            case R.id.tv_change_in:
                // balance is passed as it stands, which is empty if getMoney has not yet returned
                // a balance.
                startActivity(new Intent(mContext, ChangeIntoActivity.class).putExtra("myBanlanceCount", balance));
                break;
        }
    }
}
