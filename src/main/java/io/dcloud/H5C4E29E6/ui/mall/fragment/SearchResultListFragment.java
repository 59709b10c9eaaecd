/*
 * Shows a paged list of search results for a given type and name in a RecyclerView, with a
 * back-to-top button that appears after scrolling. newInstance stores type and name as arguments,
 * onCreate reads them back, and onCreateView inflates and binds the layout once before setting up
 * scrolling and the adapter. getData requests one page, sending offset as pageNow and limit as
 * pageSize. The adapter's load-more listener calls getData again while isNeedUp is true, and
 * initRefreshData restarts from offset 0. A failed request marks the load-more as failed; on the
 * first page it also clears the list and shows the error layout.
 */
package io.dcloud.H5C4E29E6.ui.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.orhanobut.logger.Logger;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseFragment;
import io.dcloud.H5C4E29E6.ui.mall.adapter.SearchResultAdapter;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

public class SearchResultListFragment extends BaseFragment {
    @BindView(R.id.iv_to_top)
    ImageView iv_to_top;
    @BindView(R.id.rv)
    RecyclerView rv;
    Unbinder unbinder;
    private View view;
    int type = 0;
    String name = "";
    private SearchResultAdapter adapter;
    private int offset = 0;
    /**
     * Page size sent as pageSize.
     */
    private int limit = 20;

    public static SearchResultListFragment newInstance(int type, String name) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("name", name);
        SearchResultListFragment fragment = new SearchResultListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the fragment is built without newInstance, getArguments() returns null, and the
        // catch leaves type at 0 and name empty.
        try {
            type = getArguments().getInt("type");
            name = getArguments().getString("name");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached, so a later onCreateView reuses it without binding again or
        // starting another request.
        if (view == null) {
            view = inflater.inflate(R.layout.frag_special_area, container, false);
            unbinder = ButterKnife.bind(this, view);
            initData();
        }
        return view;
    }

    private void initData() {
        iv_to_top.setVisibility(View.GONE);
        initView();
        initAdapter();
    }

    private void initView() {

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // mDistance holds the total vertical scroll. Between 200 and 960 the visibility is
                // left unchanged: scrolling down to 500 keeps the button hidden, reaching 960
                // shows it, and scrolling back to 600 keeps it shown until the total drops below
                // 200.
                mDistance += dy;
                // Hide "back to top" near the top, show it once scrolled far enough
                if (mDistance < 200) {
                    iv_to_top.setVisibility(View.GONE);
                } else if (mDistance >= 960) {
                    iv_to_top.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    private void initAdapter() {
        getData();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SearchResultAdapter(R.layout.item_mall_jd, null);
        rv.setAdapter(adapter);
        adapter.setEnableLoadMore(true);//加载更多
        adapter.setPreLoadNumber(1);

        adapter.setOnLoadMoreListener(() -> {
                    if (isNeedUp) {
                        getData();
                    }
                }, rv);
    }


    private int mDistance = 0;


    /**
     * 刷新数据
     */
    private void initRefreshData() {
        offset = 0;
        isNeedUp = true;
        getData();
    }

    /**
     * 获取列表数据
     */
    private void getData() {
        OkHttpUtils
                .get()
                .url("http://api.mall.example/products/popularSearch/getPgaeList")
                .addHeader("Authentication", "")
                .addParams("pageNow", String.valueOf(offset))
                .addParams("pageSize", String.valueOf(limit))
                .addParams("name", name)
                .addParams("type", String.valueOf(type))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception exception) {

                        adapter.loadMoreFail();
                        Logger.e("response==失败>" + exception.toString());
                        ToastUtil.showShort(mContext, "请求失败");

                        // offset 0 means the first page failed, so nothing is kept in the list; a
                        // failure on a later page keeps the rows already loaded.
                        if (offset == 0) {
                            adapter.setNewData(null);
                            statusLayoutManager.showErrorLayout();
                        }

                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.e("response==拼多多列表>" + response);

                    }
                });
    }


}
