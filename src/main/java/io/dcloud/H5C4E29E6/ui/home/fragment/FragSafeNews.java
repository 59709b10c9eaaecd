/*
 * Shows a paged, pull-to-refresh list of articles for one category, fetched over HTTP; tapping a
 * row opens ContentActivity. getInstance stores the category id in the arguments. onCreateView
 * inflates and binds the layout once, reads that id, then sets up the status layout and adapter,
 * and initAdapter starts the first fetch. getData requests page pageNow of pageSize records. Its
 * callback replaces the list for page 1, appends for later pages, and moves pageNow forward only
 * when a full page arrives. The load-more listener, the refresh listener and the callback all
 * share pageNow and the inherited isNeedUp flag.
 */
package io.dcloud.H5C4E29E6.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseFragment;
import io.dcloud.H5C4E29E6.ui.home.activity.ContentActivity;
import io.dcloud.H5C4E29E6.ui.home.adapter.ConsultingAdapter;
import io.dcloud.H5C4E29E6.ui.home.bean.ConsuBean;
import io.dcloud.H5C4E29E6.ui.home.bean.ConsultingBean;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class FragSafeNews extends BaseFragment {

  @BindView(R.id.rv) RecyclerView rv;
  Unbinder unbinder;
  @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout swipeRefreshLayout;
  private View view;

  private String categoryId;
  private ConsultingAdapter consultingAdapter;
  private List<ConsultingBean> list = new ArrayList<>();
  private ConsultingBean consultingBean;
  private ConsuBean consuBean;

  /**
   * Page numbers start at 1, and pull-to-refresh sets this back to 1.
   */
  private int pageNow = 1;
  private int pageSize = 10;

  public static FragSafeNews getInstance(String id) {
    Bundle args = new Bundle();
    args.putString("categoryId", id);
    FragSafeNews fragment = new FragSafeNews();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The inflated view is cached, so later calls return it unchanged and binding and the first
    // fetch happen once per fragment instance.
    if (view == null) {
      view = inflater.inflate(R.layout.frg_consulting, container, false);
      unbinder = ButterKnife.bind(this, view);

      // Expects the arguments set by getInstance.
      categoryId = getArguments().getString("categoryId");
      initView();
      initAdapter();
      initData();
    }
    return view;
  }
  private void initView() {
    setViewStatus(rv);
    statusLayoutManager.showLoadingLayout();
    swipeRefreshLayout.setColorSchemeResources(R.color.blue);
  }

  private void initAdapter() {
    // The fetch starts before consultingAdapter exists, and its callback uses the adapter, so this
    // relies on the response arriving after this method returns.
    getData();
    rv.setLayoutManager(new LinearLayoutManager(mContext));
    consultingAdapter = new ConsultingAdapter(R.layout.item_consulting, null);
    rv.setAdapter(consultingAdapter);
    // Opens the article at the tapped position, passing its id and type "0".
    consultingAdapter.setOnItemClickListener((adapter, view, position) ->
            startActivity(new Intent(mContext, ContentActivity.class).putExtra("type", "0")
                    .putExtra("id",consultingAdapter.getData().get(position).getId())));
    consultingAdapter.setEnableLoadMore(true);
    consultingAdapter.setPreLoadNumber(1);
    consultingAdapter.setOnLoadMoreListener(() -> {
      // isNeedUp is true only after a full page arrived, so scrolling to the end of a short last
      // page sends no further request.
      if (isNeedUp) getData();
    }, rv);
    swipeRefreshLayout.setOnRefreshListener(() -> {
      // Going back to page 1 makes the callback replace the list rather than append to it.
      pageNow = 1;
      getData();
    });
  }

  private void getData() {
    OkHttpUtils.get()
            .url("http://api.newsapp.example/pushed/article/getPageList")
            .addParams("categoryId", categoryId)
            .addParams("pageNow", String.valueOf(pageNow))
            .addParams("pageSize", String.valueOf(pageSize))
            .build()
            .execute(new StringCallback() {

              @Override
              public void onError(Request request, Exception e) {
                swipeRefreshLayout.setRefreshing(false);
                consultingAdapter.loadMoreFail();
                Logger.e("response==失败>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");
                // Only a failed first page clears the list and shows the error layout; if a later
                // page fails, the rows already loaded stay.
                if (pageNow == 1) {
                  consultingAdapter.setNewData(null);
                  statusLayoutManager.showErrorLayout();
                }
              }

              @Override
              public void onResponse(String response) {
                Logger.e("response==资讯列表页>" + response);
                Gson gson = new Gson();
                consuBean = gson.fromJson(response, ConsuBean.class);
                // A code of 0 counts as success; any other code goes to the failure branch below.
                if (consuBean.getCode() == 0) {
                  swipeRefreshLayout.setRefreshing(false);
                  statusLayoutManager.showSuccessLayout();
                  // The success layout is shown first, then replaced by the empty layout when page
                  // 1 has no records.
                  if (consuBean.getData().getRecords().size() == 0 && pageNow == 1) {
                    statusLayoutManager.showEmptyLayout();
                  }
                  if (pageNow == 1) {
                    consultingAdapter.setNewData(consuBean.getData().getRecords());
                  } else {
                    consultingAdapter.addData(consuBean.getData().getRecords());
                  }
                  // Example with pageSize 10: 10 records on page 1 set pageNow to 2 and allow one
                  // more load; 7 records end loading and leave pageNow at 1. If the last page has
                  // exactly 10 records, one more request is sent, returns none, and loading then
                  // ends.
                  if (consuBean.getData().getRecords().size() >= pageSize) {
                    pageNow++;
                    isNeedUp = true;
                    consultingAdapter.loadMoreComplete();
                  } else {
                    consultingAdapter.loadMoreEnd();
                    isNeedUp = false;
                  }
                } else {
                  swipeRefreshLayout.setRefreshing(false);
                  consultingAdapter.loadMoreFail();
                  // As in onError, only page 1 switches the whole screen to a status layout.
                  if (pageNow==1){
                    statusLayoutManager.showEmptyLayout();
                  }
                  ToastUtil.showShort(mContext, "数据请求失败！");
                }
              }
            });
  }



  private void initData() {
  }


  /**
   * Bound to ll_bg clicks by the binding class and does nothing.
   */
  @OnClick(R.id.ll_bg)
  public void onViewClicked() {
  }


}
