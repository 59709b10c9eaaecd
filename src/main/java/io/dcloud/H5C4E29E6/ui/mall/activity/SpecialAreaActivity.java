/*
 * Builds a category-tabbed product area: on create it registers for EventBus events and fetches
 * the category list, then adds one tab and one SpecialAreaFragment to a ViewPager for each
 * category. The tab is titled with the category's name and the fragment is keyed by its id. A cart
 * count is fetched on resume, after the category response, and on cart-refresh or login events.
 * That count drives the badge text and the buyOrder flag, which decides whether the floating cart
 * button opens ShopCarActivity. Whenever the window gains focus, clipboard text is offered in a
 * popup whose buttons both clear the clipboard.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.home.activity.ShopCarActivity;
import io.dcloud.H5C4E29E6.ui.mall.adapter.MyViewPagerAdapter;
import io.dcloud.H5C4E29E6.ui.mall.bean.ListBean;
import io.dcloud.H5C4E29E6.ui.mall.bean.NumBean;
import io.dcloud.H5C4E29E6.ui.mall.event.AddCarRefreshEvent;
import io.dcloud.H5C4E29E6.ui.mall.event.MyProductDetailFinishEvent;
import io.dcloud.H5C4E29E6.ui.mall.event.ScrollUpEvent;
import io.dcloud.H5C4E29E6.ui.mall.fragment.SpecialAreaFragment;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.ObjBean;
import io.dcloud.H5C4E29E6.ui.mycenter.event.UseLoginSucEvent;
import io.dcloud.H5C4E29E6.utils.HandleUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.widget.SerachPopWindow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 畅享专区
 */
public class SpecialAreaActivity extends BaseActivity {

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
    @BindView(R.id.toolbar_ll_bg)
    LinearLayout toolbarLlBg;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    private List<Fragment> mFragments = new ArrayList<>();
    private MyViewPagerAdapter myViewPagerAdapter;
    private ListBean listBean;
    private ObjBean objBean;
    @BindView(R.id.iv_xuanfu)
    ImageView iv_xuanfu;
    @BindView(R.id.tv_shuliang)
    TextView tv_shuliang;
    //上次折叠状态
    private CollapsingToolbarLayoutState state;
    private NumBean numBean;
    /**
     * Starts true, so a tap on the floating cart button before any count response arrives opens
     * the cart; getDataNum sets it false only when the server count is "0".
     */
    boolean buyOrder=true;
    //折叠状态的枚举类
    private enum CollapsingToolbarLayoutState{
        EXPANDED,    //展开状态
        COLLAPSED,   //折叠状态
        INTERNEDIATE;//中间状态
    }

    /**
     * Tab titles in server order; the title at index i belongs with the fragment at index i in
     * mFragments.
     */
    private ArrayList<String> list2 = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_area);
        ButterKnife.bind(this);
        // Registering here means any sticky events posted earlier are delivered to the sticky
        // subscribers right away.
        EventBus.getDefault().register(this);
        initView();
        initData();
        // Maps the app bar's offset to a state: 0 is EXPANDED, an offset at or past the total
        // scroll range is COLLAPSED, and anything between is INTERNEDIATE. For a range of 200, an
        // offset of -50 gives INTERNEDIATE with percent 0.25, and -200 gives COLLAPSED.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset == 0) {
                    //展开状态
                    if (state != CollapsingToolbarLayoutState.EXPANDED) {
                        state = CollapsingToolbarLayoutState.EXPANDED;
                    }
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                        state = CollapsingToolbarLayoutState.COLLAPSED;
                    }
                } else {
                    if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                        if (state == CollapsingToolbarLayoutState.COLLAPSED) {

                        }
                        state = CollapsingToolbarLayoutState.INTERNEDIATE;
                    }
                    int totalScrollRange = appBarLayout.getTotalScrollRange();
                    //计算透明度
                    float percent = (float) Math.abs(verticalOffset) / (float) totalScrollRange;
                }
            }
        });
    }

    /**
     * Any MyProductDetailFinishEvent closes this screen through the no-animation finish below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(MyProductDetailFinishEvent event) {
        finish();
    }

    /**
     * As a sticky subscriber, this also runs on registration if a ScrollUpEvent was posted earlier
     * and not removed, expanding the app bar.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void scrollUpClick(ScrollUpEvent event) {
        appBarLayout.setExpanded(true);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reads the clipboard when the window gains focus, since clipboard access needs window
        // focus on newer Android versions.
        if (hasFocus) {
            initClipboard();
        }
    }

    /**
     * 清空剪切板数据
     */
    public static void clearClipboard() {
        // Static, so it uses the application context rather than an activity, and callers need no
        // instance.
        ClipboardManager clipboard = (ClipboardManager) App.mContext
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            try {
                // Sets the current clip again and then an empty plain-text clip; any exception is
                // printed and swallowed.
                clipboard.setPrimaryClip(clipboard.getPrimaryClip());
                ClipData clip = ClipData.newPlainText(null, "");
                clipboard.setPrimaryClip(clip);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initClipboard() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = cmb.getPrimaryClip();
        // Proceeds only when a clip exists and has at least one item, and only the first item is
        // read.
        if (cmb.hasPrimaryClip() && (clipData != null) && (clipData.getItemCount() > 0)) {
            // A non-text clip has null text and is skipped by the empty check below.
            CharSequence clipText = clipData.getItemAt(0).getText();
            String ClipboardContents = clipText == null ? null : clipText.toString();
            if (!TextUtils.isEmpty(ClipboardContents)) {
                // Both buttons clear the clipboard, so the next focus gain finds it empty and the
                // same text is not offered again.
                SerachPopWindow serachPopWindow = new SerachPopWindow(this, appBarLayout, ClipboardContents, false, new SerachPopWindow.onPopClickListener() {
                    @Override
                    public void onCancel() {
                        clearClipboard();
                    }

                    @Override
                    public void onSure() {
                        clearClipboard();
                    }
                });
            }
        }
    }

    private void initView() {
        toolbarTvTitle.setText("畅享专区");
        tablayout.setSelectedTabIndicator(getResources().getDrawable(R.drawable.shape_baise_corners10));
        // Fetching starts inside initView, so the request is already under way before onCreate
        // attaches the app bar listener.
        getListData();

    }

    private void initData() {
        // The guard avoids a second register call, which EventBus rejects; when reached from
        // onCreate the object is already registered, so sticky events are not removed at this
        // point.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            EventBus.getDefault().removeAllStickyEvents();
        }
    }

    private void getListData() {
        // GET of the category list, with the stored Authentication value as the Authorization
        // header (empty when none is stored) and an empty ids parameter.
        OkHttpUtils
                .get()
                .url("https://api.shop.example/products/productCategory/getList")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("ids", "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // A failed request only logs and shows a toast, leaving the pager without
                        // tabs.
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.e("response==获取畅享专区分类>" + response);
                        Gson gson = new Gson();
                        listBean = gson.fromJson(response, ListBean.class);
                        // The cart count is requested after every category response, whatever its
                        // code.
                        getDataNum();
                        // Code 0 means success; three categories, for example, yield three titles,
                        // three fragments built from the matching ids, and three tabs.
                        if (listBean.getCode() == 0) {
                            for (int i = 0; i < listBean.getData().size(); i++) {
                                list2.add(listBean.getData().get(i).getName());
                            }
                            for (int i = 0; i < list2.size(); i++) {
                                // Each fragment gets the id of the category whose name sits at the
                                // same position in list2.
                                mFragments.add(SpecialAreaFragment.newInstance(listBean.getData().get(i).getId()));
                            }
                            myViewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), mFragments, list2);
                            viewpager.setAdapter(myViewPagerAdapter);
                            // setupWithViewPager makes one tab per page title; initTableLayout has
                            // to run after it, because it decorates only the tabs that exist at
                            // that moment.
                            tablayout.setupWithViewPager(viewpager);
                            initTableLayout(viewpager, tablayout, list2);
                            viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                }

                                @Override
                                public void onPageSelected(int position) {
                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {
                                }
                            });
                        } else {
                            ToastUtil.showShort(mContext, "数据请求失败！");
                        }
                    }
                });
    }
    /**
     * Sticky cart-refresh and login events both re-fetch the count, including events posted before
     * this screen registered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void positionEvent(AddCarRefreshEvent event) {
        getDataNum();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void positionEvent(UseLoginSucEvent event) {
        getDataNum();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the badge whenever the screen returns to the foreground, for example after
        // leaving the cart.
        getDataNum();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters and drops all sticky events, so they are not delivered again to the next
        // subscriber that registers.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
    }
    private void getDataNum() {
        // Skipped entirely when no Authentication value is stored, which leaves the badge and
        // buyOrder unchanged.
        if (!TextUtils.isEmpty(App.userInfoSp.getString("Authentication", ""))) {


            OkHttpClient client = new OkHttpClient();
            // An empty form body is sent because the count endpoint is called with POST.
            RequestBody formBody = new FormBody.Builder().build();
            okhttp3.Request request = new okhttp3.Request.Builder()
                    .url("https://api.shop.example/shoppingcarts/shoppingcart/getShoppingcartCout")
                    .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                    .post(formBody)
                    .build();


            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Logger.e("onFailure==>" + e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        // Reads the string under data; a non-JSON body or a missing data key
                        // throws JSONException, which is only printed and leaves the badge
                        // unchanged.
                        JSONObject jo = new JSONObject(response.body().string());
                        String data = jo.getString("data");
                        Logger.e("data==>" + data);
                        // OkHttp's enqueue calls back on a background thread, so view changes go
                        // through runOnUiThread. A count of "0" hides the badge and blocks opening
                        // the cart; any other string, such as "3", is shown as the badge text.
                        runOnUiThread(() -> {
                            if (data.equals("0")) {
                                tv_shuliang.setVisibility(View.GONE);
                                buyOrder = false;
                            } else {
                                tv_shuliang.setVisibility(View.VISIBLE);
                                tv_shuliang.setText(data);
                                buyOrder = true;
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations closes the screen without a transition; every finish call
        // here, including the back button and the finish event, goes through this.
        overridePendingTransition(0,0);
    }

    @OnClick({R.id.toolbar_iv_back, R.id.et_keyword_top, R.id.iv_xuanfu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.et_keyword_top:
                startActivity(new Intent(mContext, SearchMainActivity.class).putExtra("currentPoint", 3));
                break;
            case R.id.iv_xuanfu:
                // The cart opens only when HandleUtils.isLogin returns true and buyOrder is set;
                // when the count is "0", a toast is shown instead.
                if (HandleUtils.isLogin(mContext,true)){
                    if (buyOrder){
                        startActivity(new Intent(this, ShopCarActivity.class));
                    }else {
                        ToastUtil.showShort(this,"您还没有选购的商品哦");
                    }
                }
                break;
        }
    }

    public void initTableLayout(ViewPager viewPager, TabLayout tabLayout, ArrayList<String> mArrayList) {

        // Replaces each existing tab's view with an inflated custom one that carries its title and
        // indicator.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(getTabView(mArrayList, i));
            }
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab also moves the pager, then bolds the title and shows its
                // indicator; size and color match the unselected state, so only the weight and the
                // indicator mark the choice.
                viewPager.setCurrentItem(tab.getPosition());
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView textView = customView.findViewById(R.id.tab_item_textview);
                    View viewIndeicator = customView.findViewById(R.id.view_indeicator);
                    textView.setTextSize(15);
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.color10));
                    textView.getPaint().setFakeBoldText(true);
                    viewIndeicator.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView textView = customView.findViewById(R.id.tab_item_textview);
                    View viewIndeicator = customView.findViewById(R.id.view_indeicator);
                    textView.setTextSize(15);
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.color10));
                    textView.getPaint().setFakeBoldText(false);
                    viewIndeicator.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @SuppressLint("RestrictedApi")
    private View getTabView(ArrayList<String> mArrayList, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.cx_table_lay, null);
        TextView textView = view.findViewById(R.id.tab_item_textview);
        View viewIndeicator = view.findViewById(R.id.view_indeicator);
        viewIndeicator.setBackgroundResource(R.drawable.cx_table_item_indicator_shape);
        textView.setText(mArrayList.get(position));
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.color10));
        textView.setTextSize(15);
        // Only the first tab starts bold with its indicator shown, matching the pager's initial
        // page 0 before any selection callback fires.
        if (position == 0) {
            textView.getPaint().setFakeBoldText(true);
            viewIndeicator.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
