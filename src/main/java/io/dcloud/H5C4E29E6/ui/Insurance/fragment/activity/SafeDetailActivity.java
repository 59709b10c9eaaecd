/*
 * Detail screen for the insurance product whose id arrives in the "id" extra. onCreate sets up the
 * horizontal protocol list and then starts two independent requests: getData loads the product
 * into safeDetail, and getPrivateList fills the protocol adapter. The later actions depend on
 * safeDetail: the collect toggle, the guarantee and claim-process pages, and the collected flag
 * that save and delete flip after a successful call. Buying first checks for real-name data, then
 * opens FamilyActivity to pick a member. The result of that pick triggers createOrder, which opens
 * the new order.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scrat.app.richtext.RichEditText;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.adapter.PrivateAdapter;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean.PrivateBean;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean.SafeDetailBean;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean.SafeFamilyBean;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.eventbean.RefreshCollectEvent;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.RealNameActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.ObjBean;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.utils.Tools;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 保险产品详情("id"):产品介绍,保障内容,协议,收藏,立即投保
 */
public class SafeDetailActivity extends BaseActivity {
    private static final String TAG = "SafeDetailActivity";
    /**
     * Request code for the FamilyActivity pick. onActivityResult acts only when both this code and
     * FamilyActivity's response code match.
     */
    private final int SELECT_FAMILY_NUMBER = 291;
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.toolbar_tv_menu)
    TextView toolbarTvMenu;
    @BindView(R.id.iv_safe_detail_pic)
    ImageView ivSafeDetailPic;
    @BindView(R.id.tv_safe_detail_name)
    TextView tvSafeDetailName;
    @BindView(R.id.tv_safe_detail_company)
    TextView tvSafeDetailCompany;
    @BindView(R.id.tv_safe_detail_price)
    TextView tvSafeDetailPrice;
    @BindView(R.id.tv_safe_detail_introduction)
    TextView tvSafeDetailIntroduction;
    @BindView(R.id.tv_safe_detail_guarantee)
    RichEditText tvSafeDetailGuarantee;
    @BindView(R.id.tv_look_private)
    TextView tv_look_private;
    @BindView(R.id.recyler_request_read)
    RecyclerView recyler_request_read;
    private Unbinder unbinder;
    /**
     * Product id as a string. It is sent as a parameter by the detail, protocol, collect,
     * uncollect and order requests.
     */
    private String id;
    /**
     * Null until getData succeeds. The click handlers check it before using it.
     */
    private SafeDetailBean.DataBean safeDetail;
    private PrivateAdapter privateAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_detail);
        unbinder = ButterKnife.bind(this);
        //id 可能是 Integer(产品列表) 也可能是 String
        Object idExtra = getIntent().getExtras() == null ? null : getIntent().getExtras().get("id");
        id = idExtra == null ? "" : String.valueOf(idExtra);
        toolbarTvTitle.setText("保险详情");
        toolbarTvMenu.setText("收藏");
        // The adapter is created before getPrivateList so the protocol callback has something to
        // fill.
        initRecyclerView();
        getData();
        getPrivateList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) unbinder.unbind();
    }

    private void initRecyclerView() {
        recyler_request_read.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Starts without data; getPrivateList supplies the items through setNewData.
        privateAdapter = new PrivateAdapter(R.layout.recycler_private_item_lay, null);
        recyler_request_read.setAdapter(privateAdapter);
        // Tapping a protocol opens SafePrivateShowActivity with its title, its id and type "1".
        privateAdapter.setOnItemClickListener((adapter, view, position) -> {
            PrivateBean.DataBean knowBean = privateAdapter.getData().get(position);
            startActivity(new Intent(mContext, SafePrivateShowActivity.class)
                    .putExtra("name", knowBean.getTitle())
                    .putExtra("type", "1")
                    .putExtra("id", knowBean.getId()));
        });
    }

    private void getData() {
        showLoadingDialog();
        OkHttpUtils.get()
                .url("https://api.insurance.example/insurer/insurerProduct/getById")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("id", id)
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
                        LogUtils.e(TAG, "获取保险详情=>" + response);
                        // A null name view means onDestroy already unbound the views, so the
                        // response is dropped.
                        if (tvSafeDetailName == null) return;
                        SafeDetailBean bean = new Gson().fromJson(response, SafeDetailBean.class);
                        // Only code 0 sets safeDetail. Otherwise the server message is shown and
                        // safeDetail stays null, so a tap on the menu does nothing and the two web
                        // links show their fallback toasts.
                        if (bean.getCode() == 0) {
                            safeDetail = bean.getData();
                            setData(safeDetail);
                        } else {
                            ToastUtil.showShort(mContext, bean.getMessage());
                        }
                    }
                });
    }

    private void setData(SafeDetailBean.DataBean data) {
        toolbarTvTitle.setText(data.getName());
        tvSafeDetailName.setText(data.getName());
        // For example, company "X" shows "由X承保", while an empty or null company name shows "---".
        tvSafeDetailCompany.setText(TextUtils.isEmpty(data.getCompanyName()) ? "---" : "由" + data.getCompanyName() + "承保");
        // Whatever Tools.getNumber returns for the price gets "元" appended.
        tvSafeDetailPrice.setText(Tools.getNumber(data.getShowPrice()) + "元");
        tvSafeDetailIntroduction.setText(data.getIntroduction());
        // The guarantee summary is rendered as HTML; empty or null becomes "".
        tvSafeDetailGuarantee.fromHtml(TextUtils.isEmpty(data.getSimpleGuarantee()) ? "" : data.getSimpleGuarantee());
        Glide.with(this).load(data.getLogo()).into(ivSafeDetailPic);
        // The label follows the server's collected flag, which also decides whether a tap on the
        // menu calls save or delete.
        toolbarTvMenu.setText(data.isCollect() ? "已收藏" : "收藏");
    }

    /**
     * 产品的协议列表
     */
    private void getPrivateList() {
        OkHttpUtils.get()
                .url("https://api.insurance.example/insurer/insurerProduct/getProductProtocolList")
                .addParams("productId", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        // Same unbound-view guard as in getData.
                        if (tv_look_private == null) return;
                        PrivateBean privateBean = new Gson().fromJson(response, PrivateBean.class);
                        // The label is hidden only when the list comes back empty with code 0.
                        // Failures and nonzero codes leave it visible.
                        if (privateBean.getCode() == 0) {
                            privateAdapter.setNewData(privateBean.getData());
                            if (privateBean.getData().size() == 0) {
                                tv_look_private.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * 收藏(type 3 保险商品)
     */
    private void save() {
        // The body is a JSON object holding keepId and type "3". delete instead sends the form
        // parameters keepIds and type.
        HashMap<String, String> map = new HashMap<>();
        map.put("keepId", id);
        map.put("type", "3");
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url("https://api.insurance.example/vip/member/collet/save")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(map)))
                .build();
        // An okhttp3 call with enqueue runs its callbacks off the main thread, which is why the
        // view updates below go through runOnUiThread.
        new OkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, "onFailure:===>" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // Parsing happens on the background thread. A body without "message" or "code"
                    // throws, and the catch only prints the stack trace, so no toast appears.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    String message = jsonObject.getString("message");
                    int code = jsonObject.getInt("code");
                    runOnUiThread(() -> {
                        if (code == 0) {
                            ToastUtil.showShort(mContext, "收藏成功");
                            safeDetail.setCollect(true);
                            toolbarTvMenu.setText("已收藏");
                            // A sticky post lets a collect list that subscribes later still
                            // receive the refresh.
                            EventBus.getDefault().postSticky(new RefreshCollectEvent());
                        } else {
                            ToastUtil.showShort(mContext, message);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 取消收藏
     */
    private void delete() {
        // Form-encoded post. On success it flips the local flag back, so the next menu tap calls
        // save.
        OkHttpUtils.post()
                .url("https://api.insurance.example/vip/member/collet/delete")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("keepIds", id)
                .addParams("type", "3")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtil.showShort(mContext, "请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        ObjBean objBean = new Gson().fromJson(response, ObjBean.class);
                        if (objBean.getCode() == 0) {
                            ToastUtil.showShort(mContext, "取消收藏");
                            safeDetail.setCollect(false);
                            toolbarTvMenu.setText("收藏");
                            EventBus.getDefault().postSticky(new RefreshCollectEvent());
                        } else {
                            ToastUtil.showShort(mContext, objBean.getMessage());
                        }
                    }
                });
    }

    /**
     * 为选中的家人生成待支付的保单,然后到保单详情去支付
     */
    private void createOrder(SafeFamilyBean.DataBean member) {
        showLoadingDialog();
        OkHttpUtils.get()
                .url("https://api.insurance.example/orders/insurerOrder/createOrder")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("familyId", member.getId())
                .addParams("insurerProductId", id)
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
                        LogUtils.e(TAG, "获取生成订单的信息=>" + response);
                        ObjBean objBean = new Gson().fromJson(response, ObjBean.class);
                        // On code 0 the data field is cast to String and passed as the order id to
                        // SafeOrderDetailActivity.
                        if (objBean.getCode() == 0) {
                            startActivity(new Intent(mContext, SafeOrderDetailActivity.class)
                                    .putExtra("id", (String) objBean.getData()));
                        } else {
                            ToastUtil.showShort(mContext, objBean.getMessage());
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and other result codes, such as a cancelled pick, are ignored.
        if (requestCode == SELECT_FAMILY_NUMBER && FamilyActivity.FAMILY_RESPONSE_CODE == resultCode) {
            SafeFamilyBean.DataBean member = data.getParcelableExtra("member");
            createOrder(member);
        }
    }

    @OnClick({R.id.toolbar_iv_back, R.id.toolbar_tv_menu, R.id.tv_look_detail, R.id.tv_claim_process, R.id.tv_insure_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.toolbar_tv_menu:
                // A tap before the details arrive does nothing.
                if (safeDetail != null) {
                    if (safeDetail.isCollect()) {
                        delete();
                    } else {
                        save();
                    }
                }
                break;
            case R.id.tv_look_detail:
                // The guarantee content is handed to SafeOrderWebActivity as "webShow" with a
                // title. If it is empty or the details are not loaded, a toast is shown instead.
                if (safeDetail != null && !TextUtils.isEmpty(safeDetail.getGuarantee())) {
                    startActivity(new Intent(this, SafeOrderWebActivity.class)
                            .putExtra("title", "查看详情")
                            .putExtra("webShow", safeDetail.getGuarantee()));
                } else {
                    ToastUtil.showShort(this, "暂时查看详情");
                }
                break;
            case R.id.tv_claim_process:
                // Same pattern for the claim process, with its own title and fallback toast.
                if (safeDetail != null && !TextUtils.isEmpty(safeDetail.getClaimProcess())) {
                    startActivity(new Intent(this, SafeOrderWebActivity.class)
                            .putExtra("title", "理赔服务流程")
                            .putExtra("webShow", safeDetail.getClaimProcess()));
                } else {
                    ToastUtil.showShort(this, "暂时还没理赔服务流程");
                }
                break;
            case R.id.tv_insure_now:
                //投保需要实名认证
                if (TextUtils.isEmpty(App.userInfoSp.getString("idCard", ""))) {
                    ToastUtil.showShort(this, "您还没有进行实名认证");
                    startActivity(new Intent(this, RealNameActivity.class));
                } else {
                    // Passes type "2" to FamilyActivity. The chosen member comes back through
                    // onActivityResult under SELECT_FAMILY_NUMBER.
                    startActivityForResult(new Intent(this, FamilyActivity.class).putExtra("type", "2"), SELECT_FAMILY_NUMBER);
                }
                break;
        }
    }
}
