/*
 * Shows the current balance and the running total at the top, with a paged list of wallet records
 * below, filtered by a source code chosen from a drop-down of buttons. onCreate sets up the
 * adapter with load-more and starts both requests. getMoney fills the two totals from the
 * member-center data, while getData fetches one page for the current source and pageNow. Choosing
 * a filter in onViewClicked stores its code in source, closes the drop-down and reloads from page
 * one, so later pages keep the same filter.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.adapter.XiangLaoJinDeatilAdapter;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.MyCenterBean;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.XiangLaoJinDetailBean;
import io.dcloud.H5C4E29E6.utils.HttpTools;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

/**
 * 享老金明细：按来源筛选（全部、1线上购物、2平台、3线下购物、4转入、5收益、6转出、7消费）的分页列表
 */
public class OldMoneyDeatalActivity extends BaseActivity {

    TextView toolbarTvTitle;
    Button tvAllOperate;
    Button tvOnLineBuy;
    Button tvPingtai;
    Button tvOffLineBuy;
    Button tvChangeIn;
    Button tvProfit;
    Button tvChangeOut;
    Button tvConsumption;
    TextView tv_MyMoney;
    TextView tv_MytotalMoney;
    LinearLayout ll_xianglaojin_operate;
    TextView tv_show_operate;
    RecyclerView rl_old_money_detail;

    private XiangLaoJinDeatilAdapter adapter;
    /**
     * Filter sent as the source parameter; the all button sets it empty and the other buttons set
     * 1 to 7.
     */
    private String source = "";
    /**
     * Page to request next; reset to 1 on each filter change and advanced only after a full page.
     */
    private int pageNow = 1;
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_money_detail);
        ButterKnife.bind(this);
        toolbarTvTitle.setText("享老金明细");
        rl_old_money_detail.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new XiangLaoJinDeatilAdapter(R.layout.item_xianglaojin_detail, null);
        rl_old_money_detail.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        adapter.setPreLoadNumber(1);
        // Fetches the next page only while isNeedUp is true, which getData sets after a full page
        // and clears after a short one.
        adapter.setOnLoadMoreListener(() -> {
            if (isNeedUp) {
                getData();
            }
        }, rl_old_money_detail);
        // The totals and the first page load independently, and either reply may arrive first.
        getMoney();
        getData();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                // Returns rather than breaks, so these three cases skip the reload at the end of
                // the method.
                return;
            case R.id.tv_show_operate:
                // Toggles the drop-down: it opens when not visible and closes when visible.
                showOperate(ll_xianglaojin_operate.getVisibility() != View.VISIBLE);
                return;
            // A tap on the shade behind the drop-down closes it without changing the filter.
            case R.id.ll_shade_view:
                showOperate(false);
                return;
            case R.id.tv_all_operate:
                source = "";
                break;
            case R.id.tv_on_line_buy:
                source = "1";
                break;
            case R.id.tv_pingtai:
                source = "2";
                break;
            case R.id.tv_off_line_buy:
                source = "3";
                break;
            case R.id.tv_change_in:
                source = "4";
                break;
            case R.id.tv_profit:
                source = "5";
                break;
            case R.id.tv_change_out:
                source = "6";
                break;
            case R.id.tv_consumption:
                source = "7";
                break;
            // Any other view id leaves source unchanged and does nothing.
            default:
                return;
        }
        //选了筛选条件
        tv_show_operate.setText(((Button) view).getText());
        showOperate(false);
        // Back to page one so the reply replaces the list instead of appending to the old filter's
        // records. Example: at page 3 of all records, choosing source 5 requests page 1 with
        // source 5.
        pageNow = 1;
        getData();
    }

    private void showOperate(boolean show) {
        ll_xianglaojin_operate.setVisibility(show ? View.VISIBLE : View.GONE);
        // The shade is looked up by id on each call and shown or hidden together with the
        // drop-down so it can catch taps outside it.
        findViewById(R.id.ll_shade_view).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void getMoney() {
        HttpTools.httpGetMyCenterData(new HttpTools.OnHttpGetListener() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(String result) {
                MyCenterBean myCenterBean = new Gson().fromJson(result, MyCenterBean.class);
                // Each level is null-checked, so a reply without the enjoyOld block leaves both
                // totals untouched.
                if (myCenterBean.getCode() == 0 && myCenterBean.getData() != null && myCenterBean.getData().getEnjoyOld() != null) {
                    tv_MyMoney.setText(myCenterBean.getData().getEnjoyOld().getMoneyShow());
                    tv_MytotalMoney.setText("累计 " + myCenterBean.getData().getEnjoyOld().getTotalMoneyShow());
                }
            }
        });
    }

    private void getData() {
        OkHttpUtils.get().url("https://api.member-service.example/vip/member/wallet/getPageList")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("pageNow", String.valueOf(pageNow))
                .addParams("pageSize", String.valueOf(pageSize))
                .addParams("source", source)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Logger.e("response==失败>" + e.toString());
                adapter.loadMoreFail();
                ToastUtil.showShort(mContext, "请求失败");
            }

            @Override
            public void onResponse(String response) {
                XiangLaoJinDetailBean bean = new Gson().fromJson(response, XiangLaoJinDetailBean.class);
                if (bean.getCode() == 0) {
                    // Page one replaces the list; later pages append.
                    if (pageNow == 1) {
                        adapter.setNewData(bean.getData().getRecords());
                    } else {
                        adapter.addData(bean.getData().getRecords());
                    }
                    // With pageSize 10, ten records advance pageNow and allow another load, while
                    // fewer end load-more for this filter until the next reset.
                    if (bean.getData().getRecords().size() >= pageSize) {
                        pageNow++;
                        isNeedUp = true;
                        adapter.loadMoreComplete();
                    } else {
                        isNeedUp = false;
                        adapter.loadMoreEnd();
                    }
                } else {
                    // A non-zero code marks load-more as failed and shows the server's message;
                    // the list keeps the items it had.
                    adapter.loadMoreFail();
                    ToastUtil.showShort(mContext, bean.getMessage());
                }
            }
        });
    }
}
