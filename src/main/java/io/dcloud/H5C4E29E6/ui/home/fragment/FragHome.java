/*
 * Builds the home screen as one RecyclerView whose header holds a banner carousel and shortcut
 * views, with a toolbar laid over it whose icons and background change as the list scrolls.
 * onCreateView inflates and binds the view once, then runs initView and then initAdapter. initView
 * fills the banner image list and installs the scroll listener; initAdapter creates the adapter,
 * inflates the header, configures the banner and wires the click listeners. The scroll listener
 * keeps a running total of vertical scroll in mDistance and derives icon visibility and toolbar
 * alpha from it. Clicks on the header and toolbar views only show short toast messages.
 */
package io.dcloud.H5C4E29E6.ui.home.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseFragment;
import io.dcloud.H5C4E29E6.ui.home.adapter.HomeAdapter;
import io.dcloud.H5C4E29E6.utils.ScreenUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class FragHome extends BaseFragment implements OnBannerListener, View.OnClickListener {

    @BindView(R.id.iv_saomiao)
    ImageView ivSaomiao;
    @BindView(R.id.iv_xianglaojin)
    ImageView ivXianglaojin;
    @BindView(R.id.iv_changxiangjin)
    ImageView ivChangxiangjin;
    @BindView(R.id.iv_baoxianjin)
    ImageView ivBaoxianjin;
    @BindView(R.id.iv_sousuo)
    ImageView ivSousuo;
    @BindView(R.id.iv_xiaoxi)
    ImageView ivXiaoxi;
    @BindView(R.id.toolbar_ll_bg)
    LinearLayout toolbarLlBg;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.viewTop)
    View viewTop;
    Unbinder unbinder;
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflation, binding and setup run only when no view is cached, so returning to this
        // fragment reuses the same list, header and banner.
        if (view == null) {
            view = inflater.inflate(R.layout.frg_home, container, false);
            unbinder = ButterKnife.bind(this, view);
            initData();
        }
        return view;
    }

    private void initData() {
        // initView must run first: it creates imagePath, which initAdapter hands to the banner.
        initView();
        initAdapter();
    }

    private void initView() {
        imagePath = new ArrayList<>();
        imagePath.add("http://img.company.example/uploads/20191013/0e55e0e396ead00ed10ad7dc89a51af0.png");
        imagePath.add("http://img.company.example/uploads/20191013/0e55e0e396ead00ed10ad7dc89a51af0.png");
        imagePath.add("http://img.company.example/uploads/20191013/0e55e0e396ead00ed10ad7dc89a51af0.png");
        px14 = ScreenUtils.dipTopx(mContext, 4);
        px10 = ScreenUtils.dipTopx(mContext, 0);

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) { // dy > 0下移，< 0上移
                super.onScrolled(recyclerView, dx, dy);
                // mDistance is the sum of every dy since setup and is never reset, so it stands
                // for how far the list has moved from the top.
                mDistance += dy;
                // The two thresholds leave a band from 1 to 99 where the icons keep their last
                // state: scrolling down from 0 to 60 leaves them hidden, passing 100 shows them,
                // and coming back to 60 keeps them shown until the total reaches 0.
                if (mDistance <= 0) {
                    ivSaomiao.setVisibility(View.GONE);
                    ivXianglaojin.setVisibility(View.GONE);
                    ivChangxiangjin.setVisibility(View.GONE);
                    ivBaoxianjin.setVisibility(View.GONE);
                    ivSousuo.setVisibility(View.GONE);
                    ivXiaoxi.setVisibility(View.GONE);
                } else if (mDistance >= 100) {
                    ivSaomiao.setVisibility(View.VISIBLE);
                    ivXianglaojin.setVisibility(View.VISIBLE);
                    ivChangxiangjin.setVisibility(View.VISIBLE);
                    ivBaoxianjin.setVisibility(View.VISIBLE);
                    ivSousuo.setVisibility(View.VISIBLE);
                    ivXiaoxi.setVisibility(View.VISIBLE);
                }
                // Within the toolbar's height the background fades in: with a 200 px toolbar and
                // mDistance 50, scale is 0.25 and alpha is 63.75, truncated to 63 in the argb
                // colour.
                if (mDistance <= toolbarLlBg.getHeight()) {
                    //透明度范围在0~255之间
                    if (rv.canScrollVertically(1)) {//还可以下滑
                        float scale = (float) mDistance / toolbarLlBg.getHeight();
                        float alpha = (255 * scale);
                        toolbarLlBg.setBackgroundColor(Color.argb((int) alpha, 60, 101, 255));
                    }else {
                        toolbarLlBg.setBackgroundResource(R.drawable.shape_sy_top);
                    }
                } else {
                    // Past the toolbar's height, the fixed drawable replaces the fading colour.
                    toolbarLlBg.setBackgroundResource(R.drawable.shape_sy_top);
                }
            }
        });
    }

    private void initAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with null data; the header added below carries the banner and
        // shortcut views.
        homeAdapter = new HomeAdapter(null);
        rv.setAdapter(homeAdapter);
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_top, null);
        iv_top_saomiao = view.findViewById(R.id.iv_top_saomiao);
        iv_top_xiaoxi = view.findViewById(R.id.iv_top_xiaoxi);
        et_keyword_top = view.findViewById(R.id.et_keyword_top);
        ll_xl = view.findViewById(R.id.ll_xl);
        ll_cx = view.findViewById(R.id.ll_cx);
        ll_bx = view.findViewById(R.id.ll_bx);
        ll_1 = view.findViewById(R.id.ll_1);
        ll_2 = view.findViewById(R.id.ll_2);
        ll_3 = view.findViewById(R.id.ll_3);
        ll_4 = view.findViewById(R.id.ll_4);
        ll_5 = view.findViewById(R.id.ll_5);
        ll_6 = view.findViewById(R.id.ll_6);
        ll_7 = view.findViewById(R.id.ll_7);
        ll_8 = view.findViewById(R.id.ll_8);
        ll_toutiao = view.findViewById(R.id.ll_toutiao);
        iv_jtt = view.findViewById(R.id.iv_jtt);
        rl_1 = view.findViewById(R.id.rl_1);
        rl_2 = view.findViewById(R.id.rl_2);
        rl_3 = view.findViewById(R.id.rl_3);
        banner = view.findViewById(R.id.banner);

        // As a header, the banner and shortcuts scroll with the list, so their height counts
        // towards mDistance.
        homeAdapter.addHeaderView(view);
        mMyImageLoader = new MyImageLoader();
        banner.setBannerStyle(1);   //设置banner样式
        banner.setImageLoader(mMyImageLoader);   //设置图片加载器,图片加载器在下方
        banner.setBannerAnimation(Transformer.Default); //设置banner动画效果
        banner.setDelayTime(3000);    //设置轮播时间
        banner.isAutoPlay(true);  //设置自动轮播
        banner.setIndicatorGravity(6);  //设置指示器位置（当banner模式中有指示器时）
        banner.setImages(imagePath)   //设置图片集合
                .setOnBannerListener(this)  //设置banner点击事件
                .start();                   //banner设置方法全部调用完毕时最后调用
        // Six of the header views send their clicks to onClick below, and each case there shows a
        // toast.
        iv_top_saomiao.setOnClickListener(this);
        ll_1.setOnClickListener(this);
        iv_top_xiaoxi.setOnClickListener(this);
        ll_xl.setOnClickListener(this);
        ll_cx.setOnClickListener(this);
        ll_bx.setOnClickListener(this);
    }

    private int mDistance = 0;
    private Banner banner;
    private ImageView iv_jtt;
    private EditText et_keyword_top;
    private LinearLayout ll_xl, ll_cx, ll_bx, ll_toutiao;
    private LinearLayout ll_1, ll_2, ll_3, ll_4, ll_5, ll_6, ll_7, ll_8;
    private RelativeLayout rl_1, rl_2, rl_3;
    private ImageView iv_top_saomiao, iv_top_xiaoxi;


    private List<String> path_url, imagePath;
    int px10, px14;
    private MyImageLoader mMyImageLoader;
    private HomeAdapter homeAdapter;

    /**
     * ButterKnife routes clicks on the list and the six toolbar icons here, but only iv_saomiao
     * has a case; the others fall through the switch and do nothing.
     */
    @OnClick({R.id.rv, R.id.iv_saomiao, R.id.iv_xianglaojin, R.id.iv_changxiangjin, R.id.iv_baoxianjin,
            R.id.iv_sousuo, R.id.iv_xiaoxi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_saomiao:
                ToastUtil.showShort(mContext, "头部扫描！");
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_xl://享老金-享老金
                ToastUtil.showShort(mContext, "享老金！");
                break;
            case R.id.ll_cx://畅享金-畅享金
                ToastUtil.showShort(mContext, "畅享金！");
                break;
            case R.id.ll_bx://保险金-保险金
                ToastUtil.showShort(mContext, "保险金！");
                break;
            case R.id.ll_1://在线购物
                ToastUtil.showShort(mContext, "在线购物！");
                break;
            case R.id.iv_top_saomiao://扫码
                ToastUtil.showShort(mContext, "首页扫描！");
                break;
            case R.id.iv_top_xiaoxi://消息
                ToastUtil.showShort(mContext, "首页消息！");
                break;
        }
    }


    /**
     * Banner clicks arrive through setOnBannerListener(this) and are ignored.
     */
    @Override
    public void OnBannerClick(int position) {
    }

    /**
     * Loads each banner path with Glide through the application context, so the load follows the
     * application's lifecycle rather than this fragment's, and logs the path.
     */
    private class MyImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context.getApplicationContext()).load(path).into(imageView);
            Logger.e("path---->>" + path);
        }
    }


}
