/*
 * Shows an insurance order form that either enters a new order or shows, edits and deletes an
 * existing one. The mode comes from the intent: a passed record or a type of "1" opens detail
 * mode, which loads the full order by id; anything else opens entry mode with a submit button in
 * the toolbar. Company and category lists load in the background and feed the pickers. Each pick
 * writes display text into a field and stores the matching id in shared fields, which
 * postInputOrder sends as JSON. A successful delete or submit posts sticky refresh events and then
 * closes the screen after 500 ms.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.devil.library.camera.util.LogUtil;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean.CompanyBean;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean.InSuranBean;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean.SafeFamilyBean;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean.SafeOrderBean;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean.SafeOrderDetailBean;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.eventbean.InputEvent;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.eventbean.RefreshAllOrderEvent;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.ObjBean;
import io.dcloud.H5C4E29E6.utils.HttpTools;
import io.dcloud.H5C4E29E6.utils.TimeUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.widget.MessagePopUpWindow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * <pre>
 *     @类描述    ：录入 / 保单详情 页面逻辑
 * </pre>
 */
public class InputOrderActivity extends BaseActivity {
    private static final String TAG = "InputOrderActivity";
    /**
     * Request code for the family-member picker; onActivityResult only accepts results that carry
     * this code.
     */
    private final int SELECT_FAMILY_NUMBER = 291;
    @BindView(R.id.toolbar_tv_menu)
    TextView toolbar_tv_menu;
    @BindView(R.id.toolbar_tv_title)
    TextView toolbar_tv_title;
    @BindView(R.id.ll_operate_input_order)
    LinearLayout ll_operate_input_order;
    @BindView(R.id.et_select_make_order_time)
    EditText et_select_make_order_time;
    @BindView(R.id.et_family_member_info_get)
    EditText et_family_member_info_get;
    @BindView(R.id.et_select_safe_company)
    EditText et_select_safe_company;
    @BindView(R.id.et_select_safe_company_product)
    EditText et_select_safe_company_product;
    @BindView(R.id.et_select_safe_company_product_type)
    EditText et_select_safe_company_product_type;
    @BindView(R.id.et_select_safe_start_time)
    EditText et_select_safe_start_time;
    @BindView(R.id.et_select_safe_end_time)
    EditText et_select_safe_end_time;
    @BindView(R.id.ll_select_make_order_time)
    LinearLayout ll_select_make_order_time;
    private Unbinder unbinder;
    /**
     * Order id used by getSafeDetail, deletInputOrder and the update call. It is taken from the
     * passed record when there is one, otherwise from the "id" extra.
     */
    private String id;
    /**
     * Detail returned by getSafeDetail.
     */
    private SafeOrderDetailBean.DataBean recordsBean1;
    // True while a submit request is in flight, so further taps are ignored.
    private boolean submitting = false;
    /**
     * Last member returned by FamilyActivity; its id, id card and name are copied into the fields
     * that are submitted.
     */
    private SafeFamilyBean.DataBean familyBean;
    /**
     * Intent extra "type"; when no record is passed, "1" selects detail mode and any other value
     * selects entry mode.
     */
    private String type;
    /**
     * List row passed in through the intent. When it is non-null the screen is in detail mode, and
     * both lookup callbacks use its ids to show the matching names.
     */
    private SafeOrderBean.DataBean.RecordsBean recordsBean;
    /**
     * Categories from getSafeType; their order matches the picker rows, so a picked index maps
     * straight back to an id.
     */
    private List<InSuranBean.DataBean> inSuranBeanList;
    /**
     * Companies from getSafeCompanyList, indexed the same way as the company picker rows.
     */
    private List<CompanyBean.DataBean.RecordsBean> safeCompanyList;
    /**
     * Picker data shared by every picker. For dates it holds three linked levels; for company or
     * category only the first level is used, and it is rebuilt from the list on each open.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * The ids and insured details below are what postInputOrder submits. The ids start empty and
     * are filled from the loaded order, from a picker selection or from the family result.
     */
    private String categoryId = "";
    private String companyId = "";
    private String familyId = "";
    private String theInsuredIdcard;
    private String theInsuredName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_order);
        // Views must be bound before initView writes into them.
        unbinder = ButterKnife.bind(this);
        // initView runs first so that recordsBean is already set when the asynchronous lookups
        // started by initData check it.
        initView();
        initData();
    }

    private void initData() {
        // Both requests run at the same time, and nothing depends on which one finishes first.
        getSafeCompanyList();
        getSafeType();
    }

    /**
     * 获取保险类型
     */
    private void getSafeType() {
        OkHttpUtils.get()
                .url("https://api.insurance-orders.example/insurer/insurerCategory/getAll")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        // The response is parsed with Gson. Only a code of 0 is used; an error
                        // code or a failed request leaves inSuranBeanList null, and the category
                        // picker then opens empty.
                        InSuranBean bean = new Gson().fromJson(response, InSuranBean.class);
                        if (bean.getCode() == 0) {
                            inSuranBeanList = bean.getData();
                            // In detail mode this swaps the "---" placeholder for the category
                            // name that matches the record's categoryId. The loop does not break,
                            // so when ids repeat the last match wins. getSafeDetail also writes
                            // this field, and whichever response arrives later sets the final
                            // text.
                            if (recordsBean != null) {
                                for (int i = 0; i < inSuranBeanList.size(); i++) {
                                    if (inSuranBeanList.get(i).getId().equals(recordsBean.getCategoryId())) {
                                        et_select_safe_company_product_type.setText(inSuranBeanList.get(i).getName());
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 获取保险公司
     */
    private void getSafeCompanyList() {
        // Requests only the first page with 100 entries, so the company picker can offer no more
        // than 100 companies.
        OkHttpUtils.get()
                .url("https://api.insurance-orders.example/insurer/insurerCompany/getList")
                .addParams("pageNow", "1")
                .addParams("pageSize", "100")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        CompanyBean bean = new Gson().fromJson(response, CompanyBean.class);
                        if (bean.getCode() == 0) {
                            safeCompanyList = bean.getData().getRecords();
                            // In detail mode this fills the company name for the record's
                            // companyId, because initView does not set that field. The detail
                            // response may overwrite it later.
                            if (recordsBean != null) {
                                for (int i = 0; i < safeCompanyList.size(); i++) {
                                    if (safeCompanyList.get(i).getId().equals(recordsBean.getCompanyId())) {
                                        et_select_safe_company.setText(safeCompanyList.get(i).getName());
                                    }
                                }
                            }
                        }
                    }
                });
    }

    private void initView() {
        // A parcelable record takes priority. Its id replaces any "id" extra, so every later call
        // uses the record's id.
        recordsBean = this.getIntent().getParcelableExtra("recordsBean");
        id = this.getIntent().getStringExtra("id");
        type = this.getIntent().getStringExtra("type");
        if (recordsBean != null) {
            id = recordsBean.getId();
            toolbar_tv_title.setText("保单详情");
            ll_operate_input_order.setVisibility(View.VISIBLE);
            //   et_select_make_order_time
            String orderTime = recordsBean.getInsuredTime();
            orderTime = orderTime.substring(0, orderTime.lastIndexOf("-") + 3);
            et_select_make_order_time.setText(orderTime);
            //   et_family_member_info_get
            et_family_member_info_get.setText(recordsBean.getTheInsuredName());
            theInsuredIdcard = recordsBean.getTheInsuredIdcard();
            theInsuredName = recordsBean.getTheInsuredName();
            familyId = recordsBean.getFamilyId();
            //   et_select_safe_company_product_type
            et_select_safe_company_product_type.setText("---");
            categoryId = recordsBean.getCategoryId();
            //   et_select_safe_company_product
            et_select_safe_company_product.setText(recordsBean.getInsurerProductName());
            companyId = recordsBean.getCompanyId();
            //   et_select_safe_start_time
            String activationTime = recordsBean.getActivationTime();
            activationTime = activationTime.substring(0, activationTime.lastIndexOf("-") + 3);
            et_select_safe_start_time.setText(activationTime);
            //   et_select_safe_end_time
            String invalidTime = recordsBean.getInvalidTime();
            invalidTime = invalidTime.substring(0, invalidTime.lastIndexOf("-") + 3);
            et_select_safe_end_time.setText(invalidTime);

            // The fields are filled right away from the list row, and then refreshed from the full
            // detail response.
            getSafeDetail();
        } else {
            // Without a record, only the id extra is available, so in detail mode every field
            // comes from getSafeDetail.
            if (type.equals("1")) {
                toolbar_tv_title.setText("保单详情");
                ll_operate_input_order.setVisibility(View.VISIBLE);
                getSafeDetail();
            } else {
                // Entry mode shows a submit action in the toolbar and hides the operation layout.
                toolbar_tv_title.setText("保单录入");
                toolbar_tv_menu.setText("提交");
                toolbar_tv_menu.setTextColor(getResources().getColor(R.color.dark_blue));
                ll_operate_input_order.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取保单详情
     */
    private void getSafeDetail() {
        // The loading dialog is dismissed on both error and success, so it never stays on screen
        // after a response.
        showLoadingDialog();
        HttpTools.getInsureDetail(id, new HttpTools.OnHttpGetListener() {
            @Override
            public void onError(Request request, Exception ex) {
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e(TAG, "response = " + response);
                dismissLoadingDialog();
                // onDestroy unbinds the views, and ButterKnife sets bound view fields to null, so
                // a response that arrives after the screen closes stops here instead of writing to
                // views.
                if (et_select_make_order_time == null) return;
                SafeOrderDetailBean bean = new Gson().fromJson(response, SafeOrderDetailBean.class);
                if (bean.getCode() == 0) {
                    // The full detail overwrites every displayed field and every submitted id or
                    // insured value, including any the list record set in initView.
                    recordsBean1 = bean.getData();
                    //  et_select_make_order_time
                    String orderTime = recordsBean1.getInsuredTime();
                    // Uses the same 10-character trim to "yyyy-MM-dd" as initView.
                    orderTime = orderTime.substring(0, orderTime.lastIndexOf("-") + 3);
                    et_select_make_order_time.setText(orderTime);
                    //   et_select_safe_company_product_type
                    et_select_safe_company_product_type.setText(recordsBean1.getCategoryName());
                    //   et_family_member_info_get
                    et_family_member_info_get.setText(recordsBean1.getTheInsuredName());
                    theInsuredIdcard = recordsBean1.getTheInsuredIdcard();
                    theInsuredName = recordsBean1.getTheInsuredName();
                    //   et_select_safe_company
                    et_select_safe_company.setText(recordsBean1.getCompanyName());
                    familyId = recordsBean1.getFamilyId();
                    categoryId = recordsBean1.getCategoryId();
                    //   et_select_safe_company_product
                    et_select_safe_company_product.setText(recordsBean1.getInsurerProductName());
                    companyId = recordsBean1.getCompanyId();
                    //   et_select_safe_start_time
                    String activationTime = recordsBean1.getActivationTime();
                    activationTime = activationTime.substring(0, activationTime.lastIndexOf("-") + 3);
                    et_select_safe_start_time.setText(activationTime);
                    //    et_select_safe_end_time
                    String invalidTime = recordsBean1.getInvalidTime();
                    invalidTime = invalidTime.substring(0, invalidTime.lastIndexOf("-") + 3);
                    et_select_safe_end_time.setText(invalidTime);
                }
            }
        });
    }

    @OnClick({R.id.toolbar_iv_back, R.id.ll_select_make_order_time, R.id.et_select_make_order_time, R.id.ll_select_family_number_lay,
            R.id.et_family_member_info_get,
            R.id.ll__select_safe_company, R.id.et_select_safe_company, R.id.ll_select_safe_end_time,
            R.id.et_select_safe_end_time, R.id.ll_select_safe_start_time, R.id.et_select_safe_start_time,
            R.id.ll__select_safe_company_product_type, R.id.et_select_safe_company_product_type,
            R.id.tv_delete_input_order, R.id.toolbar_tv_menu, R.id.tv_edite_input_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                this.finish();
                break;
            case R.id.ll_select_family_number_lay:
            case R.id.et_family_member_info_get:
                // Opens the member list with type "2"; the chosen member comes back through
                // onActivityResult.
                startActivityForResult(new Intent(this, FamilyActivity.class).putExtra("type", "2"), SELECT_FAMILY_NUMBER);
                break;
            case R.id.ll_select_make_order_time:
            case R.id.et_select_make_order_time:
                // The date lists are rebuilt before each date picker opens, because the company
                // and category pickers clear and reuse options1Items.
                TimeUtils.initYearMonthDay(options1Items, options2Items, options3Items);
                showPickerView(et_select_make_order_time, 1, "选择投保日期");
                break;
            case R.id.ll_select_safe_start_time:
            case R.id.et_select_safe_start_time:
                TimeUtils.initYearMonthDay(options1Items, options2Items, options3Items);
                showPickerView(et_select_safe_start_time, 1, "选择保障开始时间");
                break;
            case R.id.ll_select_safe_end_time:
            case R.id.et_select_safe_end_time:
                TimeUtils.initYearMonthDay(options1Items, options2Items, options3Items);
                showPickerView(et_select_safe_end_time, 1, "选择保障结束时间");
                break;
            case R.id.ll__select_safe_company:
            case R.id.et_select_safe_company:
                // options1Items is rebuilt from safeCompanyList in the same order, so the picked
                // index in showPickerView points at the same company. If the list has not loaded,
                // the picker opens empty.
                options1Items.clear();
                //保险公司
                if (safeCompanyList != null) {
                    for (int i = 0; i < safeCompanyList.size(); i++) {
                        options1Items.add(safeCompanyList.get(i).getName());
                    }
                }
                showPickerView(et_select_safe_company, 2, "保险公司");
                break;
            case R.id.ll__select_safe_company_product_type:
            case R.id.et_select_safe_company_product_type:
                // Rebuilt from inSuranBeanList in the same order, for the same index mapping used
                // by the company picker.
                options1Items.clear();
                //保险类型
                if (inSuranBeanList != null) {
                    for (int i = 0; i < inSuranBeanList.size(); i++) {
                        options1Items.add(inSuranBeanList.get(i).getName());
                    }
                }
                showPickerView(et_select_safe_company_product_type, 3, "保险类型");
                break;
            case R.id.tv_delete_input_order:
                //弹出删除订单弹窗
                new MessagePopUpWindow(this, ll_operate_input_order, "温馨提示", "确定要删除该订单吗？",
                        "删除后将不显示该订单信息", "取消", "确定", new MessagePopUpWindow.OnMessagePopClickListener() {
                    @Override
                    public void onSurceClick() {
                        deletInputOrder();
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
                break;
            case R.id.toolbar_tv_menu:
                // The toolbar button creates a new order, while the edit button updates the loaded
                // one by its id.
                postInputOrder(true);
                break;
            case R.id.tv_edite_input_order:
                postInputOrder(false);
                break;
        }
    }

    /**
     * 删除保单请求
     */
    private void deletInputOrder() {
        // Sends a GET with the saved Authorization token and the order id. A failed request or a
        // non-zero code shows nothing to the user.
        OkHttpUtils.get()
                .url("https://api.insurance-orders.example/orders/insurerOrder/delete")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("id", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        ObjBean bean = new Gson().fromJson(response, ObjBean.class);
                        if (bean.getCode() == 0) {
                            // The Handler is created inside runOnUiThread, so it is bound to the
                            // main looper. After the 500 ms delay the user can read the toast
                            // before the screen closes. Sticky events stay posted, so list screens
                            // that register later still receive the refresh.
                            runOnUiThread(() -> {
                                ToastUtil.showShort(mContext, bean.getMessage());
                                new Handler().postDelayed(() -> {
                                    EventBus.getDefault().postSticky(new RefreshAllOrderEvent());
                                    EventBus.getDefault().postSticky(new InputEvent());
                                    InputOrderActivity.this.finish();
                                }, 500);
                            });
                        }
                    }
                });
    }

    /**
     * 提交订单信息
     */
    private void postInputOrder(boolean isNewOrder) {
        // The flag blocks repeated taps while a request is running, and it also blocks them during
        // the 500 ms before the screen closes after a success.
        if (submitting) {
            return;
        }
        //保单录入或 更新保单
        if (TextUtils.isEmpty(et_select_make_order_time.getText().toString().trim())) {
            ToastUtil.showShort(this, "请选择投保日期");
            return;
        }
        if (TextUtils.isEmpty(et_family_member_info_get.getText().toString().trim())) {
            ToastUtil.showShort(this, "请选择被保人");
            return;
        }
        if (TextUtils.isEmpty(et_select_safe_company.getText().toString().trim())) {
            ToastUtil.showShort(this, "请保险公司");
            return;
        }
        if (TextUtils.isEmpty(et_select_safe_company_product.getText().toString().trim())) {
            ToastUtil.showShort(this, "请输入保险名称");
            return;
        }
        if (TextUtils.isEmpty(et_select_safe_company_product_type.getText().toString().trim())) {
            ToastUtil.showShort(this, "请选择保险类别");
            return;
        }
        if (TextUtils.isEmpty(et_select_safe_start_time.getText().toString().trim())) {
            ToastUtil.showShort(this, "请选择保单开始时间");
            return;
        }
        if (TextUtils.isEmpty(et_select_safe_end_time.getText().toString().trim())) {
            ToastUtil.showShort(this, "请选择保单结束时间");
            return;
        }
        HashMap map = new HashMap<>();
        map.put("categoryId", categoryId);
        map.put("companyId", companyId);
        // Each date field holds "yyyy-MM-dd", so appending " 00:00:00" gives the server a full
        // time at the start of that day.
        map.put("insuredTime", et_select_make_order_time.getText().toString().trim() + " 00:00:00");
        map.put("familyId", familyId);
        map.put("insurerProductName", et_select_safe_company_product.getText().toString().trim());
        map.put("activationTime", et_select_safe_start_time.getText().toString().trim() + " 00:00:00");
        map.put("invalidTime", et_select_safe_end_time.getText().toString().trim() + " 00:00:00");
        map.put("theInsuredIdcard", theInsuredIdcard);
        map.put("theInsuredName", theInsuredName);
        // Only updates send the id; creates leave it out so the server assigns a new one.
        if (!isNewOrder) {
            map.put("id", id);
        }
        String json = new Gson().toJson(map);
        Logger.e("requestBodyCreate==》" + json);
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        // Sends the same JSON body to one of two endpoints: inputInsurerOrder for a new order and
        // update for an existing one. Both calls carry the saved token.
        okhttp3.Request request = new okhttp3.Request.Builder().
                url("https://api.insurance-orders.example/orders/insurerOrder/" + (isNewOrder ? "inputInsurerOrder" : "update"))
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .post(RequestBody.create(JSON, json))
                .build();
        OkHttpClient client = new OkHttpClient();
        // Set just before the call is enqueued. Every failure path below clears it on the UI
        // thread, so the user can try again.
        submitting = true;
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call okCall, IOException e) {
                runOnUiThread(() -> {
                    submitting = false;
                    ToastUtil.showShort(mContext, "网络异常，请稍后重试");
                });
            }

            @Override
            public void onResponse(Call okCall, Response response) throws IOException {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    // getBoolean and getString throw if a key is missing, and the catch below
                    // handles that case like any other parse failure.
                    boolean success = jsonObject.getBoolean("success");
                    String message = jsonObject.getString("message");
                    runOnUiThread(() -> {
                        ToastUtil.showShort(mContext, message);
                        // On success submitting stays true, so no second submit can start before
                        // the delayed finish.
                        if (success) {
                            new Handler().postDelayed(() -> {
                                EventBus.getDefault().postSticky(new RefreshAllOrderEvent());
                                EventBus.getDefault().postSticky(new InputEvent());
                                InputOrderActivity.this.finish();
                            }, 500);
                        } else {
                            submitting = false;
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    // The flag is cleared when the body cannot be read or parsed, so a bad
                    // response does not lock the submit button.
                    runOnUiThread(() -> submitting = false);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A member is applied only when both the request code and FamilyActivity's result code
        // match; any other result, such as backing out of the list, leaves the current insured
        // person unchanged.
        if (requestCode == SELECT_FAMILY_NUMBER && FamilyActivity.FAMILY_RESPONSE_CODE == resultCode) {
            // The member's id, id card and name replace the values loaded from the order, so the
            // next submit links the order to this member.
            familyBean = data.getParcelableExtra("member");
            String familyMemberName = familyBean.getName();
            familyId = familyBean.getId();
            theInsuredIdcard = familyBean.getIdCard();
            theInsuredName = familyMemberName;
            et_family_member_info_get.setText(familyMemberName);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding sets the view fields to null, and getSafeDetail checks for that before it
        // writes to the views.
        if (null != unbinder) {
            unbinder.unbind();
        }
    }

    /**
     * The type selects the picker: 1 is a three-level date picker, 2 picks a company and stores
     * its id in companyId, and 3 picks a category and stores its id in categoryId. The picker
     * shows the current contents of the shared option lists.
     */
    private void showPickerView(EditText et, final int type, String title) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (options1 >= options1Items.size()) {
                    return;
                }
                String str = options1Items.get(options1);
                // The three picked levels are joined with '-', giving the same dash-separated form
                // that the loaded times are trimmed to.
                if (type == 1) {
                    String orderDate = str + "-" +
                            options2Items.get(options1).get(option2)
                            + "-" +
                            options3Items.get(options1).get(option2).get(options3);
                    et.setText(orderDate);
                } else if (type == 2) {
                    et.setText(str);
                    // The index maps straight to safeCompanyList, because onClick built
                    // options1Items from that list in the same order.
                    companyId = safeCompanyList.get(options1).getId();
                } else if (type == 3) {
                    et.setText(str);
                    categoryId = inSuranBeanList.get(options1).getId();
                }
            }
        })
                .setTitleText(title)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // Date pickers need all three linked levels. Company and category pickers show only the
        // first level.
        if (type == 1) {
            pvOptions.setPicker(options1Items, options2Items, options3Items);
        } else if (type == 2) {
            pvOptions.setPicker(options1Items);
        } else if (type == 3) {
            pvOptions.setPicker(options1Items);
        }
        pvOptions.show();
    }
}
