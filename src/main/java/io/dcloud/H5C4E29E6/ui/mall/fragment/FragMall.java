/*
 * Builds the mall screen once per fragment instance. onCreateView inflates and binds the layout
 * only while the cached view is null; initData then fetches categories, and setTabs turns them
 * into a ViewPager whose first two pages are always 精选 and 猜你喜欢. The header look is decided in one
 * place, setTopStyle, from three pieces of state: the pager's current page, isBom and imagePath.
 * Tab selection and the three EventBus handlers for the 精选 page each end by calling setTopStyle.
 * The fragment registers on EventBus when its view is created, and in onDestroy it releases its
 * bindings before unregistering.
 */
package io.dcloud.H5C4E29E6.ui.mall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseFragment;
import io.dcloud.H5C4E29E6.network.ApiAddress;
import io.dcloud.H5C4E29E6.ui.mall.activity.SearchMainActivity;
import io.dcloud.H5C4E29E6.ui.mall.adapter.MyViewPagerAdapter;
import io.dcloud.H5C4E29E6.ui.mall.bean.MallListBean;
import io.dcloud.H5C4E29E6.ui.mall.event.OptimizationEvent;
import io.dcloud.H5C4E29E6.ui.mall.event.PathEvent;
import io.dcloud.H5C4E29E6.ui.mall.event.ScrollTopEvent;
import io.dcloud.H5C4E29E6.ui.mall.event.positionEvent;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商城：搜索栏，"精选"（商城优选）、"猜你喜欢"和每个一级分类一个标签页。
 * 精选页在顶部时，标题栏后面铺着当前轮播图；滑下去后标题栏变成实色。
 */
public class FragMall extends BaseFragment {

    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.toolbar_ll_bg)
    LinearLayout toolbarLlBg;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroy; after unbind the four
     * bound view fields are null.
     */
    Unbinder unbinder;
    /**
     * Root view kept for the fragment's whole life, so a later onCreateView returns it as is
     * instead of inflating, binding and loading tabs again; null means the view was never created,
     * which initData and setTabs both check.
     */
    private View view;

    /**
     * Parallel to mFragments: titles.get(i) labels mFragments.get(i). Both lists are appended to
     * only in setTabs, and a non-empty mFragments marks the tabs as built.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    private MyViewPagerAdapter myViewPagerAdapter;
    /**
     * 精选页顶部轮播图地址，由 PathEvent 传来
     */
    private List<String> imagePath = new ArrayList<>();
    /**
     * 精选页是否滑离顶部
     */
    private boolean isBom = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the view is already cached, a repeat call skips inflation and binding and only
        // checks the EventBus registration.
        if (view == null) {
            view = inflater.inflate(R.layout.frag_mall, container, false);
            unbinder = ButterKnife.bind(this, view);
            // initView runs before initData, so the tab listener is attached before setTabs fills
            // the TabLayout.
            initView();
            initData(false);
        }
        // EventBus throws if the same subscriber registers twice, and onCreateView can run again
        // for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    private void initView() {
        // Selecting any tab re-evaluates the header, because setTopStyle shows the banner
        // background only while page 0 is current.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTopStyle();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // 再点一次当前标签，回到顶部
                EventBus.getDefault().post(new ScrollTopEvent());
            }
        });
    }

    /**
     * 取一级分类并建标签页；isRefresh 为 true 时（登录后）回到精选页顶部。
     */
    public void initData(boolean isRefresh) {
        // Before onCreateView has inflated the layout the call does nothing, so outside callers
        // may call it at any time.
        if (view == null) {
            return;
        }
        // No tabs yet, so ask the server. setTabs builds the two fixed tabs even when the request
        // fails, so this branch is not taken again after any response; a second call while a
        // request is still pending sends another request, and setTabs ignores whichever answer
        // arrives second.
        if (mFragments.size() == 0) {
            getTabData();
        } else if (isRefresh) {
            // With tabs present, a refresh switches to 精选 and posts ScrollTopEvent, the same event
            // a tab reselect posts.
            viewpager.setCurrentItem(0);
            EventBus.getDefault().post(new ScrollTopEvent());
        }
    }

    private void getTabData() {
        OkHttpUtils.get()
                .url(ApiAddress.api + ApiAddress.homeTab)
                .addParams("parentId", "0")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // A failed request still builds the two fixed tabs, with no category tabs
                        // after them.
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                        setTabs(null);
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.e("response==商城一级分类>" + response);
                        MallListBean mallListBean = new Gson().fromJson(response, MallListBean.class);
                        // Code 0 is success; any other code ends like an error, leaving only the
                        // fixed tabs.
                        if (mallListBean.getCode() == 0) {
                            setTabs(mallListBean.getData());
                        } else {
                            ToastUtil.showShort(mContext, "数据请求失败！");
                            setTabs(null);
                        }
                    }
                });
    }

    private void setTabs(List<MallListBean.DataBean> list) {
        // Builds the pager once: the mFragments check makes a second call a no-op. Because
        // onDestroy's unbind sets viewpager to null, a response that arrives after the fragment is
        // destroyed builds nothing.
        if (mFragments.size() > 0 || view == null || viewpager == null) {
            return;
        }
        // 精选 has to stay at index 0, since setTopStyle and the refresh in initData both treat page
        // 0 as the banner page.
        titles.add("精选");
        mFragments.add(OptimizationFragment.newInstance("", null));
        titles.add("猜你喜欢");
        mFragments.add(NewsOtherFragmentTwo.newInstance(1, 0));
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                MallListBean.DataBean bean = list.get(i);
                titles.add(bean.getName());
                // pddId 是拼多多分类 id，id 是取二级分类用的父 id
                mFragments.add(NewsOtherFragment.newInstance(i + 2, bean.getPddId(), bean.getId()));
            }
        }
        myViewPagerAdapter = new MyViewPagerAdapter(getChildFragmentManager(), mFragments, titles);
        viewpager.setAdapter(myViewPagerAdapter);
        tablayout.setupWithViewPager(viewpager);
        // Applies the header for the starting page at once; until a PathEvent delivers images,
        // imagePath is empty and the header stays solid.
        setTopStyle();
    }

    /**
     * 精选页在顶部时标题栏透明、露出轮播图，否则用实色
     */
    private void setTopStyle() {
        // Example: page 0, not scrolled away, three images gives showImage true, so the banner
        // shows behind a transparent bar and tabs. Switching to page 1, receiving "Bom" or having
        // an empty image list each turns the header solid with R.color.mall_top.
        boolean showImage = viewpager.getCurrentItem() == 0 && !isBom && imagePath.size() > 0;
        iv_bg.setVisibility(showImage ? View.VISIBLE : View.GONE);
        toolbarLlBg.setBackgroundResource(showImage ? R.color.transparent : R.color.mall_top);
        tablayout.setBackgroundResource(showImage ? R.color.transparent : R.color.mall_top);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOptimizationEvent(OptimizationEvent event) {
        // Only "Bom" means scrolled away; "Top", any other string and null all count as being at
        // the top.
        boolean bom = "Bom".equals(event.getType());
        // Restyles only when the state flips, so a stream of identical scroll events does no view
        // work.
        if (bom != isBom) {
            isBom = bom;
            setTopStyle();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPathEvent(PathEvent event) {
        // Stores the event's list itself rather than a copy, then restyles, because an empty or
        // non-empty list switches the banner off or on.
        imagePath = event.getPath();
        setTopStyle();
    }

    /**
     * 轮播图翻页：标题栏后面换成当前这张图（-1 即最后一张）
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPositionEvent(positionEvent event) {
        // sticky = true makes EventBus hand over the last posted positionEvent as soon as this
        // fragment registers. If no images are known yet, or the views are already unbound, the
        // event is dropped here.
        if (imagePath == null || imagePath.size() == 0 || iv_bg == null) {
            return;
        }
        int size = imagePath.size();
        // Wraps any int into 0..size-1. With three images, -1 gives ((-1 % 3) + 3) % 3 = 2, the
        // last image, and 4 gives 1; a plain % alone would leave -1 negative.
        int index = ((event.getPosition() % size) + size) % size;
        Glide.with(mContext).load(imagePath.get(index)).into(iv_bg);
        setTopStyle();
    }

    @OnClick(R.id.ll_search)
    public void onViewClicked(View view) {
        // ll_search is the only id bound to this handler, so the default branch is not reached
        // through the layout binding.
        switch (view.getId()) {
            case R.id.ll_search:
                startActivity(new Intent(mContext, SearchMainActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The bindings can be released only once, because a second unbind throws; once this runs,
        // unregistering stops events from reaching a fragment whose view fields are null.
        if (unbinder != null) unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
