/*
 * Shows the "保险课堂" article section as tabs. onCreate binds the views and calls getSafeNewsTitle,
 * which asks the server for the child categories of the category named "保险课堂" while a loading
 * dialog is shown. Each returned category becomes one FragSafeNews page keyed by its id, with its
 * name at the same index in the tab names list. On a failed request, a null data field or unbound
 * views, no adapter is set.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.adapter.CollectPagerAdapter;
import io.dcloud.H5C4E29E6.ui.home.bean.SafeNewsTitleBean;
import io.dcloud.H5C4E29E6.ui.home.fragment.FragSafeNews;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import java.util.ArrayList;

/**
 * 保险课堂:"保险课堂"下的每个子分类一页资讯列表
 */
public class SafeClassActivity extends BaseActivity {
    /**
     * Tag for the LogUtils output of the category response.
     */
    private static final String TAG = "SafeClassActivity";
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.tablayout_safe)
    TabLayout tablayoutSafe;
    @BindView(R.id.viewpager_safe)
    ViewPager viewpagerSafe;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_class);
        unbinder = ButterKnife.bind(this);
        toolbarTvTitle.setText("保险课堂");
        getSafeNewsTitle();
    }

    private void getSafeNewsTitle() {
        // Both callbacks dismiss the dialog first. It therefore closes whether the request fails,
        // succeeds or arrives after the views were unbound.
        showLoadingDialog();
        OkHttpUtils.get()
                .url("https://api.insurance.example/pushed/article/category/getChildrenByName")
                .addParams("name", "保险课堂")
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
                        // The views are null once onDestroy has unbound them. Returning here
                        // avoids touching a finished screen.
                        if (viewpagerSafe == null || tablayoutSafe == null) {
                            return;
                        }
                        LogUtils.e(TAG, "获取保险课堂分类=>" + response);
                        SafeNewsTitleBean safeNewsTitleBean = new Gson().fromJson(response, SafeNewsTitleBean.class);
                        // Null data leaves the pager with no adapter at all, rather than an empty
                        // one.
                        if (safeNewsTitleBean.getData() == null) {
                            return;
                        }
                        ArrayList<Fragment> fragments = new ArrayList<>();
                        ArrayList<String> names = new ArrayList<>();
                        // Names and fragments are added together, so each tab's position matches
                        // its page.
                        for (SafeNewsTitleBean.DataBean dataBean : safeNewsTitleBean.getData()) {
                            names.add(dataBean.getName());
                            fragments.add(FragSafeNews.getInstance(dataBean.getId()));
                        }
                        viewpagerSafe.setAdapter(new CollectPagerAdapter(getSupportFragmentManager(), fragments, names));
                        // Must come after setAdapter so the tab layout reads the new adapter.
                        tablayoutSafe.setupWithViewPager(viewpagerSafe);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) unbinder.unbind();
    }

    @OnClick(R.id.toolbar_iv_back)
    public void onViewClicked() {
        finish();
    }
}
