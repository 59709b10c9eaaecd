/*
 * Loads one content record by id from the backend and shows it. onCreate binds the views, then
 * runs initView, initAdapter and initData in that order. initView sets a placeholder title and
 * reads the "id" and "type" extras. initData calls getData, which sends an asynchronous GET with
 * the id. The callback parses the JSON into SafeProductPrivateBean. On success it replaces the
 * title and renders the record's context field as HTML; on any failure it shows a toast.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean.SafeProductPrivateBean;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

public class SafePrivateShowActivity extends BaseActivity {
  @BindView(R.id.toolbar_iv_back) ImageView toolbarIvBack;
  @BindView(R.id.toolbar_tv_title) TextView toolbarTvTitle;
  @BindView(R.id.tv_xiangqing) RichEditText tv_xiangqing;
  /**
   * The empty default is replaced in initView, and getStringExtra returns null when the extra is
   * absent.
   */
  private String id = "";
  String type = "0";
  private SafeProductPrivateBean contentBean;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_safe_private_show);
    ButterKnife.bind(this);
    initView();
    initAdapter();
    initData();
  }

  private void initView() {
    toolbarTvTitle.setText("资讯内容");
    // The catch keeps the screen loading when the "type" extra is absent, since calling equals on
    // the null value would throw.
    try {
      id = getIntent().getStringExtra("id");
      type = getIntent().getStringExtra("type");
      type.equals("1");
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void initData() {
    getData();
  }

  private void getData() {
    String priContent = "http://api.app-backend.example/pushed/protocol/detail";
    // The id read in initView is sent as a query parameter. The response arrives later in one of
    // the two callbacks below.
    OkHttpUtils.get().url(priContent).addParams("id", id).build().execute(new StringCallback() {
      @Override
      public void onError(Request request, Exception e) {
        Logger.e("response==失败>" + e.toString());
        // Network or transport failures end here. The placeholder title stays and no content is
        // shown.
        ToastUtil.showShort(mContext, "请求失败");
      }

      @Override
      public void onResponse(String response) {
        Logger.e("response==资讯详情页>" + response);
        Gson gson = new Gson();
        // Malformed JSON is caught and handled like an empty result, so it reaches the failure
        // toast below.
        try {
          contentBean = gson.fromJson(response, SafeProductPrivateBean.class);
        } catch (Exception e) {
          contentBean = null;
        }
        // A code of 0 is treated as success. Any other code, or a failed parse, leaves the
        // placeholder title in place.
        if (contentBean != null && contentBean.getCode() == 0) {
          toolbarTvTitle.setText(contentBean.getData().getTitle());
          String context = contentBean.getData().getContext();
          Logger.e("详情内容==>" + context);
          tv_xiangqing.fromHtml(context);
        } else {
          ToastUtil.showShort(mContext, "数据请求失败！");
        }
      }
    });
  }

  private void initAdapter() {
  }

  @OnClick(R.id.toolbar_iv_back) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.toolbar_iv_back:
        finish();
        break;
    }
  }
}
