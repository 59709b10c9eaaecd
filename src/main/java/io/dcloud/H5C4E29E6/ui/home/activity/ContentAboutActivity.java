/*
 * Shows a rich-text document looked up by title. The title comes from the launching Intent's
 * "title" extra; it is shown in the toolbar and sent as the query parameter of a GET request. On
 * success, the response's context text is rendered as HTML into tvXiangqing. onCreate runs
 * initView before initData, and that order matters because getData reads the title field that
 * initView fills.
 */
package io.dcloud.H5C4E29E6.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scrat.app.richtext.RichEditText;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.home.bean.ContentBean;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

public class ContentAboutActivity extends BaseActivity {
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.tv_xiangqing)
    RichEditText tvXiangqing;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_shijian)
    TextView tvShijian;
    /**
     * Starts empty but is replaced by the extra, which becomes null if the Intent carries no
     * "title".
     */
    private String title="";
    private ContentBean contentBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        // Binding must come before initView, because the annotated view fields are null until bind
        // runs.
        ButterKnife.bind(this);

        initView();
        initAdapter();
        initData();
    }

    //初始化显示的控件
    private void initView() {
        // The two info views are hidden here, so only the toolbar title and the rich-text body are
        // shown. Any exception in this block is printed and swallowed, and the screen carries on
        // with whatever was already set.
        try {
            tvTitle.setVisibility(View.GONE);
            tvShijian.setVisibility(View.GONE);
            title=getIntent().getStringExtra("title");
            toolbarTvTitle.setText(title);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //api相关数据
    private void initData() {
        getData();
    }

    //按标题获取详情数据
    private void getData() {
        // The request is asynchronous, so onCreate returns before any data arrives. Exactly one of
        // onError or onResponse then runs: a transport failure shows a short failure toast, and a
        // received body is parsed below.
        OkHttpUtils
                .get()
                .url("http://api.shop-portal.example/pushed/protocol/getByTitle")
                .addParams("title", title)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.e("response==资讯详情页>" + response);
                        Gson gson = new Gson();
                        // The parsed bean replaces the field on each response. A code of 0 is
                        // treated as success; any other code only shows a toast and leaves the
                        // body empty.
                        contentBean = gson.fromJson(response, ContentBean.class);
                        if (contentBean.getCode() == 0) {
                            String content = contentBean.getData().getContext();
                            Logger.e("详情内容==>" + content);
                            tvXiangqing.fromHtml(content);
                        } else {
                            ToastUtil.showShort(mContext, "数据请求失败！");
                        }
                    }
                });

    }

    //初始化Adapter
    private void initAdapter() {

    }


    /**
     * Back finishes the activity. A click on tv_title falls into an empty case and has no effect.
     */
    @OnClick({R.id.toolbar_iv_back, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.tv_title:

                break;
        }
    }
}
