/*
 * Shows the health report text that the server returns for the title "健康报告", rendered from HTML
 * into a RichEditText. getData runs once from onCreate and shows a loading dialog. On reply it
 * either fills the view or shows a failure toast, and a closed screen ignores late replies.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.scrat.app.richtext.RichEditText;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean.SafeProductPrivateBean;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

/**
 * 健康报告:后台按标题"健康报告"配置的内容(html)
 */
public class HealthReportActivity extends BaseActivity {
    private static final String TAG = "HealthReportActivity";
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.tv_xiangqing)
    RichEditText tv_xiangqing;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_report);
        unbinder = ButterKnife.bind(this);
        toolbarTvTitle.setText("健康报告");
        getData();
    }

    private void getData() {
        showLoadingDialog();
        OkHttpUtils.get()
                .url("http://api.app-backend.example/pushed/protocol/getByTitle")
                .addParams("title", "健康报告")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        dismissLoadingDialog();
                        ToastUtil.showShort(mContext, "请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        dismissLoadingDialog();
                        // unbind in onDestroy sets tv_xiangqing to null, so a reply that arrives
                        // after the screen closes stops here.
                        if (tv_xiangqing == null) return;
                        LogUtils.e(TAG, "获取健康报告=>" + response);
                        SafeProductPrivateBean bean;
                        // Malformed JSON is caught and treated as a null bean, so it ends in the
                        // same toast as a non-zero code instead of crashing.
                        try {
                            bean = new Gson().fromJson(response, SafeProductPrivateBean.class);
                        } catch (Exception e) {
                            bean = null;
                        }
                        // Success needs all three checks: a parsed bean, code 0 and a data object;
                        // if any one fails, the toast is shown.
                        if (bean != null && bean.getCode() == 0 && bean.getData() != null) {
                            // The HTML body comes from the data's getContext field.
                            tv_xiangqing.fromHtml(bean.getData().getContext());
                        } else {
                            ToastUtil.showShort(mContext, "数据请求失败！");
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) unbinder.unbind();
    }

    /**
     * Bound to the back arrow; closes the screen.
     */
    @OnClick(R.id.toolbar_iv_back)
    public void onViewClicked() {
        finish();
    }
}
