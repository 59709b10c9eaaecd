/*
 * Shows one kind of the user's saved favourites (goods, shops or insurance products, picked by the
 * type argument) in a paged list with multi-select deletion. getInstance stores the type in the
 * arguments, onCreate reads it, and initAdapter creates only the adapter for that type, so every
 * later branch on type touches just that adapter. getData fetches a page, setCollectProductData
 * fills the adapter and advances pageNow, and the adapter's load-more listener calls getData again
 * while isNeedUp is set. A sticky RefreshCollectEvent or a successful delete resets pageNow to 1
 * and reloads from the start.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseFragment;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity.SafeDetailActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean.RecommondSafeBean;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.eventbean.RefreshCollectEvent;
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsJDYouActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsPDDYouActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsTBYouActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.ShopActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.MyCenterNewSCActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.adapter.CollectSafeProductAdapter;
import io.dcloud.H5C4E29E6.ui.mycenter.adapter.CollectShopAdapter;
import io.dcloud.H5C4E29E6.ui.mycenter.adapter.CommodityAdapter;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.CollcectShop;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.SCBean;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.widget.MessagePopUpWindow;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Must be hosted by MyCenterNewSCActivity, because an empty page casts getActivity() to that class
 * to call setMenuText.
 */
public class CollectFragment extends BaseFragment {
    private final String TAG = "CollectFragment";
    @BindView(R.id.rv)
    RecyclerView rv;
    private Unbinder bind;
    /**
     * Only the adapter matching type is ever created; the other two stay null, so any code using
     * them must branch on type first.
     */
    private CommodityAdapter commodityAdapter;
    private CollectShopAdapter collectshopadapter;
    private CollectSafeProductAdapter collectsafeproductadapter;
    /**
     * Last parsed goods response, replaced on every type-1 page.
     */
    private SCBean scBean;

    /**
     * Holds this value only until onCreate replaces it with the "type" argument written by
     * getInstance.
     */
    private String type = "1"; //商品   1  店铺  2 ，保险商品 3
    /**
     * Lets the host read which favourite kind this instance shows, as "1", "2" or "3".
     */
    public String getFragmentType(){
        return type;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Reading the type here, before onCreateView, matters because initAdapter and the first
        // getData both branch on it.
        type = arguments.getString("type");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_collect_lay, container, false);
        bind = ButterKnife.bind(this, view);

        // Registered before the first load; because RefreshCollectEvent is sticky, a pending one
        // is delivered right here and performs the first load, so getData below is skipped.
        boolean refreshPending = false;
        // Already registered when the view is rebuilt while the fragment itself survives, since
        // unregistering happens only in onDestroy; then the sticky check is skipped and the first
        // page is fetched directly.
        if (!EventBus.getDefault().isRegistered(this)) {
            refreshPending = EventBus.getDefault().getStickyEvent(RefreshCollectEvent.class) != null;
            EventBus.getDefault().register(this);
        }
        // initView puts the list into its loading state before any request; initAdapter must
        // create the adapter before a response reaches setCollectProductData, which uses it
        // without a null check.
        initView();
        initAdapter();
        if (!refreshPending) {
            pageNow = 1;
            getData(type);
        }

        return view;
    }

    /**
     * Sticky delivery lets an event posted before this fragment registered still trigger a reload;
     * the event is not removed here, so it stays on the bus until onDestroy clears sticky events.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshCollcet(RefreshCollectEvent event) {
        // Resetting to page 1 makes the response replace the list through setNewData instead of
        // appending to it.
        pageNow = 1;
        getData(type);
    }

    /**
     * Returns the adapter built for this type, or null for any other type or before initAdapter
     * has run; the caller receives an Object and must cast it itself.
     */
    public Object getAdapter() {
        Object adapter = null;
        if (type.equals("1")) {
            if (commodityAdapter != null) {
                adapter = commodityAdapter;
            }
        } else if (type.equals("2")) {
            adapter = collectshopadapter;
        } else if (type.equals("3")) {
            adapter = collectsafeproductadapter;
        }
        return adapter;
    }

    /**
     * Shows or hides the bottom management bar holding select-all and delete;
     * setCollectProductData also hides it when a page comes back empty.
     */
    public void isShowEdite(boolean isShow) {
        if (isShow) {
            rl_guanli.setVisibility(View.VISIBLE);
        } else {
            rl_guanli.setVisibility(View.GONE);
        }
    }

    /**
     * Hooks rv into the status layout and starts on the loading view, which stays until a response
     * or error replaces it.
     */
    private void initView() {
        setViewStatus(rv);
        statusLayoutManager.showLoadingLayout();
    }

    /**
     * Page the next getData requests; setCollectProductData advances it only after a full page, so
     * after one it points at the next unfetched page.
     */
    private int pageNow = 1;
    /**
     * A response with fewer records than this is treated as the last page; for example pages of 5,
     * 5, then 3 records end paging after the third request.
     */
    private int pageSize = 5;

    /**
     * Requests page pageNow of the given type, sending the saved Authentication value as the
     * Authorization header; success goes to setCollectProductData, failure to onError. The
     * parameter shadows the field, and every call here passes the field's value down.
     */
    private void getData(String type) {
        OkHttpUtils.get().url("https://api.example/vip/member/collet/getPageList")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("type", type)//收藏的类型(1:商品收藏，2:商家，3保险商品)
                .addParams("pageNow", String.valueOf(pageNow))
                .addParams("pageSize", String.valueOf(pageSize))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                LogUtils.e(TAG, "response==失败>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");
                // A failed first page has no rows to keep, so the whole list switches to the error
                // layout; a failed later page keeps the loaded rows and only marks the load-more
                // footer as failed.
                if (pageNow == 1) {
                    statusLayoutManager.showErrorLayout();
                } else if (type.equals("1")) {
                    commodityAdapter.loadMoreFail();
                } else if (type.equals("2")) {
                    collectshopadapter.loadMoreFail();
                } else if (type.equals("3")) {
                    collectsafeproductadapter.loadMoreFail();
                }
            }

            @Override
            public void onResponse(String response) {
                LogUtils.e(TAG, "response==我的收藏>" + response);
                Gson gson = new Gson();
                setCollectProductData(type, response, gson);
            }
        });
    }

    /**
     * Parses the response into the bean for type and applies it; each of the three branches
     * follows the same steps: show success, handle an empty page, replace or append rows, then
     * either arm load-more or end it. A nonzero code marks load-more as failed and shows a toast.
     */
    private void setCollectProductData(String type, String response, Gson gson) {
        if (type.equals("1")) {
            scBean = gson.fromJson(response, SCBean.class);
            int code = scBean.getCode();
            if (code == 0) {
                statusLayoutManager.showSuccessLayout();
                // Runs for an empty page at any pageNow, not only the first: the host activity
                // updates its menu through setMenuText, the adapter leaves edit mode and the
                // management bar is hidden.
                if (scBean.getData().getRecords().size() == 0) {
                    ((MyCenterNewSCActivity) getActivity()).setMenuText();
                    commodityAdapter.isEdit = false;
                    rl_guanli.setVisibility(View.GONE);
                }
                List<SCBean.DataBean.RecordsBean> records = scBean.getData().getRecords();

                // Page 1 replaces the adapter's rows, which is how a refresh or a reload after
                // deletion drops stale items; later pages append.
                if (pageNow == 1) {
                    commodityAdapter.setNewData(records);
                    commodityAdapter.notifyDataSetChanged();
                } else {
                    commodityAdapter.addData(records);
                }

                // An empty first page shows the empty layout and returns before the load-more
                // setup; an empty later page falls through to loadMoreEnd, since 0 is below
                // pageSize.
                if (records.size() == 0 && pageNow == 1) {
                    statusLayoutManager.showEmptyLayout();
                    return;
                }

                // A full page means more may exist. The listener is installed only while handling
                // page 1, so it is attached once per reload, and it fetches with the pageNow
                // already advanced here. Example: page 1 returns 5 rows, pageNow becomes 2 and
                // scrolling to the end requests page 2.
                if (records.size() >= pageSize) {
                    if (pageNow == 1) {
                        commodityAdapter.setEnableLoadMore(true);
                        commodityAdapter.setPreLoadNumber(1);
                        commodityAdapter.setOnLoadMoreListener(() -> {
                            // isNeedUp is set only after a full page and cleared once a short page
                            // ends paging, so no request follows the last page.
                            if (isNeedUp) {
                                getData(type);
                            }
                        }, rv);
                    }
                    pageNow++;
                    isNeedUp = true;
                    commodityAdapter.loadMoreComplete();
                } else {
                    commodityAdapter.loadMoreEnd();
                    isNeedUp = false;
                }
            } else {
                // pageNow is left unchanged, so a later load-more asks for the same page again.
                commodityAdapter.loadMoreFail();
                String message = scBean.getMessage();
                ToastUtil.showShort(mContext, message);
            }
        } else if (type.equals("2")) {
            /**
             * 店铺
             */
            CollcectShop collcectShop = gson.fromJson(response, CollcectShop.class);
            // Same flow as the goods branch, using CollcectShop records and collectshopadapter.
            int code = collcectShop.getCode();
            if (code == 0) {
                statusLayoutManager.showSuccessLayout();
                if (collcectShop.getData().getRecords().size() == 0) {
                    ((MyCenterNewSCActivity) getActivity()).setMenuText();
                    collectshopadapter.isEdit = false;
                    rl_guanli.setVisibility(View.GONE);
                }
                List<CollcectShop.DataBean.RecordsBean> records = collcectShop.getData().getRecords();

                if (pageNow == 1) {
                    collectshopadapter.setNewData(records);
                    collectshopadapter.notifyDataSetChanged();
                } else {
                    collectshopadapter.addData(records);
                }

                if (records.size() == 0 && pageNow == 1) {
                    statusLayoutManager.showEmptyLayout();
                    return;
                }

                if (records.size() >= pageSize) {
                    if (pageNow == 1) {
                        collectshopadapter.setEnableLoadMore(true);
                        collectshopadapter.setPreLoadNumber(1);
                        collectshopadapter.setOnLoadMoreListener(() -> {
                            if (isNeedUp) {
                                getData(type);
                            }
                        }, rv);
                    }
                    pageNow++;
                    isNeedUp = true;
                    collectshopadapter.loadMoreComplete();
                } else {
                    collectshopadapter.loadMoreEnd();
                    isNeedUp = false;
                }
            } else {
                collectshopadapter.loadMoreFail();
                String message = collcectShop.getMessage();
                ToastUtil.showShort(mContext, message);
            }
        } else if (type.equals("3")) {
            /**
             * 保险商品
             */
            RecommondSafeBean recommondSafeBean = gson.fromJson(response, RecommondSafeBean.class);
            // Same flow again for insurance products; a nonzero code shows a fixed message instead
            // of the server's.
            int code = recommondSafeBean.getCode();
            if (code == 0) {
                statusLayoutManager.showSuccessLayout();
                if (recommondSafeBean.getData().getRecords().size() == 0) {
                    ((MyCenterNewSCActivity) getActivity()).setMenuText();
                    collectsafeproductadapter.isEdit = false;
                    rl_guanli.setVisibility(View.GONE);
                }
                List<RecommondSafeBean.DataBean.RecordsBean> records = recommondSafeBean.getData().getRecords();

                if (pageNow == 1) {
                    collectsafeproductadapter.setNewData(records);
                    collectsafeproductadapter.notifyDataSetChanged();
                } else {
                    collectsafeproductadapter.addData(records);
                }
                if (records.size() == 0 && pageNow == 1) {
                    statusLayoutManager.showEmptyLayout();
                    return;
                }
                if (records.size() >= pageSize) {
                    if (pageNow == 1) {
                        collectsafeproductadapter.setEnableLoadMore(true);
                        collectsafeproductadapter.setPreLoadNumber(1);
                        collectsafeproductadapter.setOnLoadMoreListener(() -> {
                            if (isNeedUp) {
                                getData(type);
                            }
                        }, rv);
                    }
                    pageNow++;
                    isNeedUp = true;
                    collectsafeproductadapter.loadMoreComplete();
                } else {
                    collectsafeproductadapter.loadMoreEnd();
                    isNeedUp = false;
                }
            } else {
                collectsafeproductadapter.loadMoreFail();
                ToastUtil.showShort(mContext, "请求失败了");
            }
        }
    }

    /**
     * Builds only the adapter for this fragment's type, starting with no rows, and wires its
     * checkbox and item clicks.
     */
    private void initAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setItemAnimator(new DefaultItemAnimator());
        /**
         * 商品
         */
        if (type.equals("1")) {
            commodityAdapter = new CommodityAdapter(R.layout.item_frag_commodity, null);
            // Toggling one row's select flag then recomputes the select-all box through
            // handleSelect before the list is redrawn.
            commodityAdapter.setCheckBoxClickListener((bean) -> {
                bean.setSelect(!bean.isSelect());
                handleSelect();
                commodityAdapter.notifyDataSetChanged();
            });
            rv.setAdapter(commodityAdapter);
            //点击事件
            commodityAdapter.setOnItemClickListener((adapter, view, position) -> {
                SCBean.DataBean.RecordsBean item = (SCBean.DataBean.RecordsBean) commodityAdapter.getData().get(position);
                if (item != null) {
                    String keepId = item.getKeepId();
                    int source = item.getSource();
                    Intent intent = null;
                    // source picks the detail screen, and each one receives keepId as the goodsId
                    // extra; for example source 3 opens GoodsDetailsJDYouActivity.
                    switch (source) {
                        case 1://自营(1自营,2淘宝,3京东,4拼多多)
                            intent = new Intent(mContext, GoodsDetailsActivity.class).putExtra("goodsId", keepId);
                            break;
                        case 2: //淘宝
                            intent = new Intent(mContext, GoodsDetailsTBYouActivity.class).putExtra("goodsId", keepId);
                            break;
                        case 3: //京东
                            intent = new Intent(mContext, GoodsDetailsJDYouActivity.class).putExtra("goodsId", keepId);
                            break;
                        case 4: //拼多多
                            intent = new Intent(mContext, GoodsDetailsPDDYouActivity.class).putExtra("goodsId", keepId);
                            break;
                    }
                    mContext.startActivity(intent);
                }
            });
        } else if (type.equals("2")) {
            /**
             * 创建店铺Adapter
             */
            collectshopadapter = new CollectShopAdapter(R.layout.item_recycler_collect_shop, null);
            collectshopadapter.setCheckBoxClickListener((bean) -> {
                bean.setSelect(!bean.isSelect());
                handleSelect();
                collectshopadapter.notifyDataSetChanged();
            });
            rv.setAdapter(collectshopadapter);
            //点击事件
            collectshopadapter.setOnItemClickListener((adapter, view, position) -> {
                // The shop record's id is passed on as the merchantid extra.
                CollcectShop.DataBean.RecordsBean collcectshop = (CollcectShop.DataBean.RecordsBean) collectshopadapter.getData().get(position);
                if (collcectshop != null) {
                    Intent intent = new Intent(getActivity(), ShopActivity.class);
                    intent.putExtra("merchantid", collcectshop.getId());
                    startActivity(intent);
                }
            });

        } else if (type.equals("3")) {
            /**
             * 保险商品
             */
            collectsafeproductadapter = new CollectSafeProductAdapter(R.layout.recycler_collect_safe_product, null);
            collectsafeproductadapter.setCheckBoxClickListener((bean) -> {
                bean.setSelect(!bean.isSelect());
                handleSelect();
                collectsafeproductadapter.notifyDataSetChanged();
            });

            rv.setAdapter(collectsafeproductadapter);
            //点击事件
            collectsafeproductadapter.setOnItemClickListener((adapter, view, position) -> {
                // The insurance record's id is passed to SafeDetailActivity under the "id" extra.
                RecommondSafeBean.DataBean.RecordsBean collcectsafeproduct = collectsafeproductadapter.getData().get(position);
                if (collcectsafeproduct != null) {
                    Intent intent = new Intent(getActivity(), SafeDetailActivity.class);
                    intent.putExtra("id", collcectsafeproduct.getId());
                    startActivity(intent);
                }
            });

        }

    }

    /**
     * Sets checkAll only when every row of the current type is selected; with no rows the loop
     * never runs and the box ends up checked.
     */
    public void handleSelect() {
        if (type.equals("1")) {
            boolean isAllSelect = true;
            for (int i = 0; i < commodityAdapter.getData().size(); i++) {
                if (!commodityAdapter.getData().get(i).isSelect()) {
                    isAllSelect = false;
                }
            }
            checkAll.setChecked(isAllSelect);
        } else if (type.equals("2")) {
            boolean isAllSelect = true;
            for (int i = 0; i < collectshopadapter.getData().size(); i++) {
                if (!collectshopadapter.getData().get(i).isSelect()) {
                    isAllSelect = false;
                }
            }
            checkAll.setChecked(isAllSelect);
        } else if (type.equals("3")) {
            boolean isAllSelect = true;
            for (int i = 0; i < collectsafeproductadapter.getData().size(); i++) {
                if (!collectsafeproductadapter.getData().get(i).isSelect()) {
                    isAllSelect = false;
                }
            }
            checkAll.setChecked(isAllSelect);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // bind is null if onCreateView never ran; views are released here, at fragment
        // destruction.
        if (bind != null) {
            bind.unbind();
        }
        // Clears every sticky event on the default bus, not only RefreshCollectEvent, so a pending
        // refresh is dropped once this fragment is destroyed.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Bottom-bar views: linAllCheck toggles checkAll, tv_shanchu starts deletion, and rl_guanli is
     * the bar that isShowEdite shows or hides.
     */
    @BindView(R.id.linAllCheck)
    LinearLayout linAllCheck;
    @BindView(R.id.checkAll)
    CheckBox checkAll;
    @BindView(R.id.tv_shanchu)
    QMUIAlphaTextView tvShanchu;
    @BindView(R.id.rl_fragment_guanli)
    RelativeLayout rl_guanli;

    /**
     * Stores the type in the arguments bundle, which onCreate reads back, so a fragment the system
     * recreates keeps its type.
     */
    public static CollectFragment getInstance(String param) {
        Bundle bundle = new Bundle();
        bundle.putString("type", param);
        CollectFragment collectfragment = new CollectFragment();
        collectfragment.setArguments(bundle);
        return collectfragment;
    }

    @OnClick({R.id.linAllCheck, R.id.tv_shanchu})
    public void onViewClicked(View viewClick) {
        switch (viewClick.getId()) {
            case R.id.linAllCheck:
                if (type.equals("1")) {
                    // The box is flipped first and its new state is then copied onto every row, so
                    // a tap selects all rows unless the box was already checked, in which case it
                    // clears all of them.
                    checkAll.setChecked(!checkAll.isChecked());
                    for (int i = 0; i < commodityAdapter.getData().size(); i++) {
                        commodityAdapter.getData().get(i).setSelect(checkAll.isChecked());//同步数据源
                    }
                    commodityAdapter.notifyDataSetChanged();//刷新
                } else if (type.equals("2")) {
                    checkAll.setChecked(!checkAll.isChecked());
                    for (int i = 0; i < collectshopadapter.getData().size(); i++) {
                        collectshopadapter.getData().get(i).setSelect(checkAll.isChecked());//同步数据源
                    }
                    collectshopadapter.notifyDataSetChanged();//刷新
                } else if (type.equals("3")) {
                    checkAll.setChecked(!checkAll.isChecked());
                    for (int i = 0; i < collectsafeproductadapter.getData().size(); i++) {
                        collectsafeproductadapter.getData().get(i).setSelect(checkAll.isChecked());//同步数据源
                    }
                    collectsafeproductadapter.notifyDataSetChanged();//刷新
                }
                break;
            case R.id.tv_shanchu:
                // Ids are computed here only to check that something is selected; delete computes
                // them again after the user confirms.
                String deleteKeepIds = getDeleteKeepIds(type);
                if (TextUtils.isEmpty(deleteKeepIds)) {
                    ToastUtil.showShort(mContext, "请先选择要删除的商品！");
                } else {
                    new MessagePopUpWindow(getActivity(), tvShanchu, "提示", "确定删除勾选商品?", "", "取消", "确定", new MessagePopUpWindow.OnMessagePopClickListener() {
                        @Override
                        public void onSurceClick() {
                            delete(type);
                        }

                        @Override
                        public void onCancelClick() {
                        }
                    });
                }
                break;
        }
    }

    /**
     * Joins the ids of selected rows with commas: each id is prefixed with a comma and the leading
     * one is cut off, so selected ids 7 and 9 give ",7,9" and then "7,9". Goods use keepId, shops
     * and insurance products use id; no selection returns an empty string.
     */
    public String getDeleteKeepIds(String type) {
        String deleteKeepIds = "";
        if (type.equals("1")) {
            for (int i = 0; i < commodityAdapter.getData().size(); i++) {
                if (commodityAdapter.getData().get(i).isSelect()) {
                    String keepId = commodityAdapter.getData().get(i).getKeepId();
                    deleteKeepIds += "," + keepId;
                }
            }
            if (!TextUtils.isEmpty(deleteKeepIds)) {
                deleteKeepIds = deleteKeepIds.substring(1);
            }
        } else if (type.equals("2")) {
            for (int i = 0; i < collectshopadapter.getData().size(); i++) {
                if (collectshopadapter.getData().get(i).isSelect()) {
                    String id = collectshopadapter.getData().get(i).getId();
                    deleteKeepIds += "," + id;
                }
            }
            if (!TextUtils.isEmpty(deleteKeepIds)) {
                deleteKeepIds = deleteKeepIds.substring(1);
            }
        } else if (type.equals("3")) {
            for (int i = 0; i < collectsafeproductadapter.getData().size(); i++) {
                if (collectsafeproductadapter.getData().get(i).isSelect()) {
                    Integer id = collectsafeproductadapter.getData().get(i).getId();
                    deleteKeepIds += "," + id;
                }
            }
            if (!TextUtils.isEmpty(deleteKeepIds)) {
                deleteKeepIds = deleteKeepIds.substring(1);
            }
        }
        return deleteKeepIds;
    }

    /**
     * Sends the comma-joined ids and the type; a zero code reloads from page 1 so the removed rows
     * disappear, and any other code toasts the server's message.
     */
    private void delete(String type) {
        String deleteKeepIds = getDeleteKeepIds(type);
        OkHttpUtils.post().url("https://api.example/vip/member/collet/delete")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("keepIds", deleteKeepIds)//删除的收藏id，逗号分隔
                .addParams("type", type)//收藏的类型(1:商品收藏 2：商家收藏，3保险商品)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Logger.e("response==失败>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");
            }

            @Override
            public void onResponse(String response) {
                try {
                    // A malformed body or a missing code makes the parse throw; the JSONException
                    // is only printed, so neither a toast nor a reload follows.
                    JSONObject obj = new JSONObject(response);
                    int code = obj.getInt("code");
                    if (code == 0) {
                        pageNow = 1;
                        getData(type);
                    } else {
                        // getActivity() is null if the fragment was detached before the response
                        // arrived, in which case nothing is shown.
                        if (getActivity() == null) {
                            return;
                        }
                        // The server's message is toasted on the activity's UI thread.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    String string = obj.getString("message");
                                    ToastUtil.showShort(mContext, string);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
