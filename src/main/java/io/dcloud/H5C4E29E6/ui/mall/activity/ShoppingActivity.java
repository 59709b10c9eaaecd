/*
 * Shows a shopping cart. Cart items are loaded into a list, an item count goes into the header
 * labels, and totals and the checkout action come from EventBus events. onCreate binds views,
 * registers with EventBus, then initAdapter starts the cart request. A successful, non-empty cart
 * then triggers the count request. Totals arrive as SumBean or ShppingEvent posts on the main
 * thread. SumBean also stores the ids, total and quantity that the "tv_jiesuan" tap passes to
 * PlaceOrderActivity. Both requests send the stored "Authentication" value from App.userInfoSp as
 * the Authorization header.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.mall.adapter.ShoppingAdapter;
import io.dcloud.H5C4E29E6.ui.mall.adapter.ShoppingCartTwoAdapter;
import io.dcloud.H5C4E29E6.ui.mall.bean.ShoppingBean;
import io.dcloud.H5C4E29E6.ui.mall.bean.SumBean;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.ObjBean;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingActivity extends BaseActivity {


    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.toolbar_tv_menu)
    TextView toolbarTvMenu;
    @BindView(R.id.toolbar_iv_menu)
    ImageView toolbarIvMenu;
    @BindView(R.id.tv_bianji)
    TextView tvBianji;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.rl_lanse)
    RelativeLayout rlLanse;
    @BindView(R.id.rv_one)
    RecyclerView rvOne;
    @BindView(R.id.check_box_bom)
    CheckBox checkBoxBom;
    @BindView(R.id.tv_jiesuan)
    TextView tvJiesuan;
    @BindView(R.id.tv_jine_bom)
    TextView tvJineBom;
    @BindView(R.id.tv_jianshu)
    TextView tvJianshu;
    @BindView(R.id.tv_quanbu)
    TextView tvQuanbu;
    /**
     * Last parsed cart response, replaced on each successful getData.
     */
    private ShoppingBean shoppingBean;
    private ShoppingAdapter shoppingAdapter;
    /**
     * Set by the latest SumBean event and sent as the "ids" extra at checkout. It stays "" until
     * such an event arrives.
     */
    private String ids = "";
    private List<String> stringList = new ArrayList<>();
    private ObjBean objBean;
    private ShoppingCartTwoAdapter shoppingCartTwoAdapter;
    /**
     * String forms of the last SumBean total and quantity. Both are null before the first SumBean
     * event and are passed unchanged as the "heji" and "shuliang" extras.
     */
    private String heji;
    private String shuliang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping);
        // Binding has to follow setContentView, because it looks the views up in the window
        // content.
        ButterKnife.bind(this);
        // The isRegistered check keeps EventBus from throwing when this subscriber is already
        // registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initAdapter();
        initData();
    }

    private void initView() {
        toolbarTvTitle.setText("购物车");

    }

    private void initAdapter() {
        // Starts the cart request. The adapter created below starts with no data and is filled by
        // setNewData in that request's success callback.
        getData();
        rvOne.setLayoutManager(new LinearLayoutManager(mContext));
        shoppingAdapter = new ShoppingAdapter(R.layout.item_shopping, null);
        rvOne.setAdapter(shoppingAdapter);
    }


    /**
     * POSTs an empty form with the Authorization header through a new OkHttpClient,
     * asynchronously. The "data" field of the JSON reply fills both header labels, so a data of 3
     * gives "全部宝贝(3)" and "共3件宝贝". Network failures and JSON errors are only logged.
     */
    private void getDataNum() {
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        // An empty body is built because OkHttp's post requires a request body.
        FormBody requestBody = builder.build();
        Request request = new Request.Builder()
                .url("https://api.mall.example/shoppingcarts/shoppingcart/getShoppingcartCout")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .post(requestBody)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.e("onFailure==>" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    // getString returns "data" as text whatever its JSON type, so a number 3
                    // becomes "3". A missing key throws JSONException, which is caught below.
                    final String data = jsonObject.getString("data");
                    Logger.e("data==>" + data);
                    // OkHttp delivers this callback on a worker thread; views must be updated on the UI thread
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tvQuanbu.setText("全部宝贝(" + data + ")");
                            tvJianshu.setText("共" + data + "件宝贝");
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * GETs the cart through OkHttpUtils and parses the reply with Gson into ShoppingBean, where
     * code 0 means success. On success the list goes to the adapter, and getDataNum runs only for
     * a non-empty list. With an empty cart the header labels keep their layout text. Any other
     * code shows the server's message in a toast.
     */
    private void getData() {
        OkHttpUtils.get()
                .url("https://api.mall.example/shoppingcarts/shoppingcart/getUserAll")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(com.squareup.okhttp.Request request, Exception e) {
                // A network or HTTP error is logged and shown as a short toast, and the list keeps
                // whatever it held.
                Logger.e("response==失败>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");
            }

            @Override
            public void onResponse(String response) {
                Logger.e("response==获取用户购物车商品>" + response);
                Gson gson = new Gson();
                shoppingBean = gson.fromJson(response, ShoppingBean.class);
                if (shoppingBean.getCode() == 0) {
                    shoppingAdapter.setNewData(shoppingBean.getData());
                    if (shoppingBean.getData().size() != 0) {
                        getDataNum();
                    }

                } else {
                    ToastUtil.showShort(mContext, shoppingBean.getMessage());
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ShoppingEvent(SpingEvent spingEvent) {


    }

    /**
     * EventBus chooses a subscriber by its parameter type, so each same-named method here receives
     * a different event class. MAIN mode runs them on the UI thread, so views are set directly. A
     * SumBean with heji 25.5 and shuliang 2 shows "¥25.5" and "结算(2)".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ShoppingEvent(SumBean sumBean) {

        tvJineBom.setText("¥" + sumBean.getHeji());
        tvJiesuan.setText("结算" + "(" + sumBean.getShuliang() + ")");

        // Unlike the ShppingEvent handler, this one also keeps ids, total and quantity for the
        // checkout tap.
        ids = sumBean.getIds();
        heji = String.valueOf(sumBean.getHeji());
        shuliang = String.valueOf(sumBean.getShuliang());
    }

    /**
     * Updates only the two labels. The stored checkout values stay as the last SumBean left them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ShoppingEvent(ShppingEvent shppingEvent) {
        Logger.e("合计金额==>" + shppingEvent.getHeji());
        tvJineBom.setText("¥" + shppingEvent.getHeji());
        tvJiesuan.setText("结算" + "(" + shppingEvent.getShuliang() + ")");
    }


    private void initData() {
    }


    /**
     * A single handler for the listed ids. Ids without a case reach default and do nothing here.
     */
    @OnClick({R.id.rv_one, R.id.toolbar_iv_back, R.id.check_box_bom, R.id.tv_jiesuan, R.id.tv_bianji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.tv_bianji:
                // Toggles the label between "编辑" and "完成". Any other text leaves it as it is.
                if (tvBianji.getText().equals("编辑")) {
                    tvBianji.setText("完成");
                } else if (tvBianji.getText().equals("完成")) {
                    tvBianji.setText("编辑");
                }

                break;
            case R.id.tv_jiesuan:
                // Sends the values stored by the last SumBean event to PlaceOrderActivity as
                // string extras.
                startActivity(new Intent(mContext,PlaceOrderActivity.class).putExtra("ids",ids).putExtra("heji",heji).putExtra("shuliang",shuliang));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so EventBus stops delivering events to this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }


}
