/*
 * Shows recommended insurance products as tabs, with one RecommondSafeFragment page for each
 * insurance category. When the caller passes the category list as a JSON extra, it is parsed
 * directly. Otherwise onCreate falls back to getAllInsurer, which fetches the categories over the
 * network. Both paths end in initViewPager, which builds the pages and tab names in matching order
 * and links the TabLayout to the ViewPager.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.adapter.CollectPagerAdapter;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean.InSuranBean;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.fragment.RecommondSafeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐保险:按保险类型分页显示保险产品,类型由上个界面以 json 传入(recommondSafeArrayJson)
 */
public class RecommonSafeActivity extends BaseActivity {
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.tablayout_safe)
    TabLayout tablayoutSafe;
    @BindView(R.id.viewpager_safe)
    ViewPager viewpagerSafe;
    /**
     * Kept so onDestroy can clear the view fields bound in onCreate.
     */
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommon_safe);
        unbinder = ButterKnife.bind(this);
        toolbarTvTitle.setText("推荐保险");
        // A missing or empty extra sends control to the network fetch. A non-empty one is parsed
        // into the same DataBean list that the network path produces.
        String recommondSafeArrayJson = getIntent().getStringExtra("recommondSafeArrayJson");
        if (TextUtils.isEmpty(recommondSafeArrayJson)) {
            //保险类型还没加载到,重新获取
            getAllInsurer();
        } else {
            // The TypeToken keeps the generic element type, so Gson builds DataBean objects rather
            // than untyped maps.
            List<InSuranBean.DataBean> list = new Gson().fromJson(recommondSafeArrayJson,
                    new TypeToken<List<InSuranBean.DataBean>>() {
                    }.getType());
            initViewPager(list);
        }
    }

    private void getAllInsurer() {
        OkHttpUtils.get()
                .url("https://api.insurance.example/insurer/insurerCategory/getAll")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // A failed request still calls initViewPager with null, so the pager ends
                        // up with an empty adapter instead of none.
                        initViewPager(null);
                    }

                    @Override
                    public void onResponse(String response) {
                        InSuranBean insuranBean = new Gson().fromJson(response, InSuranBean.class);
                        // Any nonzero code is handled like a failure: null leads to an empty
                        // pager.
                        initViewPager(insuranBean.getCode() == 0 ? insuranBean.getData() : null);
                    }
                });
    }

    /**
     * 每个保险类型一页
     */
    private void initViewPager(List<InSuranBean.DataBean> list) {
        // The callback can arrive after onDestroy has unbound the views. A null pager means the
        // screen is gone, so nothing is built.
        if (viewpagerSafe == null) return;
        ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        if (list != null) {
            // Names and fragments are added in the same loop, so index i of each list belongs to
            // the same category. Each page gets the category id plus an empty second argument, the
            // reverse of how SafeCompanyActivity calls the same factory.
            for (InSuranBean.DataBean dataBean : list) {
                names.add(dataBean.getName());
                fragments.add(RecommondSafeFragment.getInstance(dataBean.getId(), ""));
            }
        }
        viewpagerSafe.setAdapter(new CollectPagerAdapter(getSupportFragmentManager(), fragments, names));
        // Runs after setAdapter so the tabs are set up from the adapter just installed.
        tablayoutSafe.setupWithViewPager(viewpagerSafe);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the view fields, and the pager check in initViewPager relies on that.
        if (unbinder != null) unbinder.unbind();
    }

    @OnClick(R.id.toolbar_iv_back)
    public void onViewClicked() {
        finish();
    }
}
