/*
 * Shows a single community notice. onCreate binds the views, and then initView reads the id extra
 * from the launching intent and sends a GET request with that id. When the response has code 0,
 * its title, author, creation time and HTML content fill the bound views.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.activity;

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
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.MessageCommunityBean;

/**
 * 描述:社区通知详情
 */
public class MessageCommunityDetailActivity extends BaseActivity {

    @BindView(R.id.tv_xiangqing)
    RichEditText tvXiangqing;
    /**
     * Notice id taken from the intent extra named id; it is null if the extra is absent.
     */
    private String id;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.tv_create_name)
    TextView tv_create_name;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_community_detail);
        unbinder = ButterKnife.bind(this);
        // initView must run first because it sets id, which is then passed to the next call.
        initView();
        getMessageCommunityDetailData(id);
    }

    private void initView() {
        id = getIntent().getStringExtra("id");
        toolbarTvTitle.setText("社区通知");
        // The request is asynchronous, so its callback can run after the screen has closed.
        OkHttpUtils.get().url("http://api.community.example/community/notice/detail")
                .addParams("id", id)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Request request, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        // After onDestroy unbinds, the view fields are null, so a late response
                        // returns here instead of touching them.
                        if (tv_title == null) {
                            return;
                        }
                        MessageCommunityBean messageOneTypeBean = new Gson().fromJson(response, MessageCommunityBean.class);
                        // For any other code, the views keep their layout defaults.
                        if (messageOneTypeBean.getCode() == 0) {
                            MessageCommunityBean.DataBean dataBean = messageOneTypeBean.getData();
                            tv_title.setText(dataBean.getTitle());
                            tv_create_name.setText("发布人:" + dataBean.getAuthor());
                            tv_create_time.setText("发布时间:" + dataBean.getCreateTime());
                            // The content is parsed as HTML and shown as rich text, not as plain
                            // text.
                            tvXiangqing.fromHtml(dataBean.getContent());
                        }
                    }
                });
    }

    // The detail request is made in initView.
    private void getMessageCommunityDetailData(String id) {

    }

    @OnClick({R.id.toolbar_iv_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
