/*
 * Shows an article fetched by id, with the toolbar's look chosen by a "type" extra. onCreate makes
 * the status bar translucent with dark mode and binds views. initView then reads the id, type and
 * name extras and styles the toolbar, and initData sends the request that fills the title, time,
 * view count and HTML body on success. initView must run before initData because getData reads the
 * id it sets.
 */
package io.dcloud.H5C4E29E6.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scrat.app.richtext.RichEditText;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.home.bean.ContentBean;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

/**
 * 资讯详情页面
 */
public class ContentActivity extends BaseActivity {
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
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_shijian)
    TextView tvShijian;
    @BindView(R.id.tv_xiangqing)
    RichEditText tvXiangqing;
    @BindView(R.id.ll_show_info)
    LinearLayout ll_show_info;
    @BindView(R.id.tv_yue_du)
    TextView tv_yue_du;
    @BindView(R.id.toolbar_ll_bg)
    LinearLayout toolbar_ll_bg;

    private String id = "";
    /**
     * Defaults to "0" but is overwritten by the extra; if the Intent has no "type", it becomes
     * null.
     */
    String type = "0";
    private String name;
    private ContentBean contentBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        // These status-bar calls act on the window and do not depend on the bound views, so they
        // can come before bind.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        ButterKnife.bind(this);

        initView();
        initAdapter();
        initData();
    }

    //初始化显示的控件
    private void initView() {
        // The default title and grey colour are set outside the try, so they remain if reading the
        // extras throws.
        toolbarTvTitle.setText("资讯");
        toolbarTvTitle.setTextColor(getResources().getColor(R.color.textGrey));
        try {
            id = getIntent().getStringExtra("id");
            type = getIntent().getStringExtra("type");
            name = getIntent().getStringExtra("name");
            // All three extras are read before this chain, so they keep their values even if it
            // throws. "1" and "3" set fixed titles; "4", "5" and "6" show the name extra; and "6"
            // also turns the toolbar white-on-background with a white back icon. "0" reveals the
            // title and info row, and any other value keeps the default title. A missing type
            // makes equals throw NullPointerException, which the catch below swallows.
            if (type.equals("1")) {
                toolbarTvTitle.setText("新手教程");
            } else if (type.equals("3")) {
                toolbarTvTitle.setText(R.string.about_xianglaojin);
            } else if (type.equals("4")) {
                toolbarTvTitle.setText(name);
            } else if (type.equals("0")) {
                // Only type "0" makes the article title and the time/views row visible; other
                // types leave them as the layout sets them.
                tvTitle.setVisibility(View.VISIBLE);
                ll_show_info.setVisibility(View.VISIBLE);
            } else if(type.equals("5")) {
                toolbarTvTitle.setText(name);
            } else if(type.equals("6")) {
                toolbarTvTitle.setText(name);
                toolbarTvTitle.setTextColor(getResources().getColor(R.color.white));
                toolbar_ll_bg.setBackgroundResource(R.drawable.shape_sy_top);
                toolbarIvBack.setImageResource(R.drawable.back_white);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //api相关数据
    private void initData() {
        getData();
    }

    //获取文章详情数据
    private void getData() {
        // Sends the id as the "id" query parameter. An id left null by a missing extra is still
        // passed along here.
        OkHttpUtils
                .get()
                .url("http://api.shop-portal.example/pushed/article/getDetail")
                .addParams("id", id)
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
                        contentBean = gson.fromJson(response, ContentBean.class);
                        // Only a code of 0 fills the views; any other code shows a toast and
                        // leaves them as they were.
                        if (contentBean.getCode() == 0) {
                            tvTitle.setText(contentBean.getData().getTitle());
                            tvShijian.setText(contentBean.getData().getAddTime());
                            // The view count goes through String.valueOf before concatenation,
                            // e.g. a count of 12 shows as "阅读: 12".
                            tv_yue_du.setText("阅读: " + String.valueOf(contentBean.getData().getPageViews()));
                            String content = contentBean.getData().getContent();
                            Logger.e("详情内容==>" + content);
                            // The body is taken from the content getter and rendered as HTML.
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
     * Back finishes the activity. A click on the article title falls into an empty case and does
     * nothing.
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
