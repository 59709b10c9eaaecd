/*
 * Lets the user create a new delivery address or edit an existing one, then posts the form to the
 * server. onCreate picks the mode from the "bianji" extra, fills the form from the passed bean
 * when editing, and loads the region lists from assets once. showPickerView reads those lists to
 * set province, city and area, and save checks the form and sends either the add or the update
 * request. The fields province, city, area and tag carry the picked values between these calls,
 * and save reads those fields rather than any view.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.home.bean.JsonBean;
import io.dcloud.H5C4E29E6.ui.mall.bean.GetAddressBean;
import io.dcloud.H5C4E29E6.ui.mall.event.DefaultAddressEvent;
import io.dcloud.H5C4E29E6.utils.GetJsonDataUtil;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新增/编辑收货地址。bianji 为 "bianji" 时编辑 bean（id 为 shouID），为 "xinzeng" 时新增。
 */
public class NewHarvestAddressActivity extends BaseActivity {
    private static final String HOST = "https://api.mall.example";
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_diqu)
    TextView tvDiqu;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_jia)
    TextView tvJia;
    @BindView(R.id.tv_gongsi)
    TextView tvGongsi;
    @BindView(R.id.tv_xuexiao)
    TextView tvXuexiao;
    @BindView(R.id.check_box_default)
    CheckBox checkBoxDefault;
    /**
     * True only when the "bianji" extra equals "bianji"; any other value, or no extra at all,
     * means add mode. It picks both the toolbar title and the request path.
     */
    private boolean isEdit;
    /**
     * Id of the address being edited. It is sent as "id" only in edit mode and otherwise stays
     * empty.
     */
    private String shouID = "";
    /**
     * Set by the picker or by the edited bean. save refuses to send while province is still empty,
     * so a new address cannot be saved before a region is picked.
     */
    private String province = "";
    private String city = "";
    private String area = "";
    /**
     * 0 家, 1 公司, 2 学校
     */
    private int tag = 0;
    /**
     * The three lists run in parallel: options1Items[i] is a province name, options2Items[i] holds
     * that province's city names, and options3Items[i][c] holds the area names of city c in that
     * province. One index triple from the picker therefore addresses all three lists.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_harvest_address);
        ButterKnife.bind(this);
        isEdit = "bianji".equals(getIntent().getStringExtra("bianji"));
        toolbarTvTitle.setText(isEdit ? "编辑收货地址" : "新增收货地址");
        // The form is filled only when the screen is in edit mode and a bean was passed; otherwise
        // it starts blank with tag 0.
        GetAddressBean.DataBean bean = (GetAddressBean.DataBean) getIntent().getSerializableExtra("bean");
        if (isEdit && bean != null) {
            shouID = getIntent().getStringExtra("shouID");
            etName.setText(bean.getRealName());
            etPhone.setText(bean.getTelephone());
            province = bean.getProvince();
            city = bean.getCity();
            area = bean.getArea();
            tvDiqu.setText(province + " " + city + " " + area);
            etAddress.setText(bean.getAddress());
            tag = bean.getTag();
            checkBoxDefault.setChecked(bean.getIsDefault() == 1);
        }
        // Runs in both modes so the tag buttons show the starting choice: 0 by default, or the
        // bean's tag when editing.
        setTag(tag);
        initJsonData();
    }

    /**
     * Stores the chosen tag and highlights only its button; the other two get the normal
     * background. A value outside 0 to 2 leaves all three buttons unhighlighted, but it is still
     * stored and sent.
     */
    private void setTag(int tag) {
        this.tag = tag;
        tvJia.setBackgroundResource(tag == 0 ? R.drawable.shape_tag_select : R.drawable.shape_tag_normal);
        tvGongsi.setBackgroundResource(tag == 1 ? R.drawable.shape_tag_select : R.drawable.shape_tag_normal);
        tvXuexiao.setBackgroundResource(tag == 2 ? R.drawable.shape_tag_select : R.drawable.shape_tag_normal);
    }

    /**
     * 读取 assets/province.json 的省、市、区，供地区选择器用
     */
    private void initJsonData() {
        // Each province is appended to all three lists together, and only after its cities are
        // read. If parsing throws partway, the lists therefore stay the same length and keep the
        // provinces read so far.
        try {
            JSONArray data = new JSONArray(new GetJsonDataUtil().getJson(this, "province.json"));
            for (int i = 0; i < data.length(); i++) {
                JsonBean jsonBean = new Gson().fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                ArrayList<String> cityList = new ArrayList<>();
                ArrayList<ArrayList<String>> areaList = new ArrayList<>();
                for (int c = 0; c < jsonBean.getCity().size(); c++) {
                    cityList.add(jsonBean.getCity().get(c).getName());
                    ArrayList<String> cityAreaList = new ArrayList<>();
                    // A city with no areas gets one empty entry so the third picker column still
                    // has an item. Picking that entry sets area to "", which leaves a trailing
                    // space in tvDiqu's text.
                    if (jsonBean.getCity().get(c).getArea() == null || jsonBean.getCity().get(c).getArea().size() == 0) {
                        cityAreaList.add("");
                    } else {
                        cityAreaList.addAll(jsonBean.getCity().get(c).getArea());
                    }
                    areaList.add(cityAreaList);
                }
                options1Items.add(jsonBean.getName());
                options2Items.add(cityList);
                options3Items.add(areaList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A new picker is built on each tap. Its callback maps the chosen indices back through the
     * parallel lists: indices 0, 1, 2 give options1Items[0], options2Items[0][1] and
     * options3Items[0][1][2].
     */
    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            province = options1Items.get(options1);
            city = options2Items.get(options1).get(options2);
            area = options3Items.get(options1).get(options2).get(options3);
            tvDiqu.setText(province + " " + city + " " + area);
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * The checks run in the order name, phone, region, address and stop at the first failure with
     * a toast, so nothing is sent until all of them pass.
     */
    private void save() {
        String realName = etName.getText().toString().trim();
        String telephone = etPhone.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        if (TextUtils.isEmpty(realName)) {
            ToastUtil.showShort(mContext, "请填写收货人");
            return;
        }
        // Only the length is checked: any 11 characters pass, while 10 or 12 are rejected.
        if (telephone.length() != 11) {
            ToastUtil.showShort(mContext, "请填写正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(province)) {
            ToastUtil.showShort(mContext, "请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtil.showShort(mContext, "请填写详细地址");
            return;
        }
        // Edit mode posts to the update path and add mode to the add path. The Authorization
        // header takes the stored "Authentication" value, or an empty string if none is saved.
        PostFormBuilder builder = OkHttpUtils.post()
                .url(HOST + (isEdit ? "/vip/member/address/update" : "/vip/member/address/add"))
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""));
        // The update request carries the id of the edited address; the add request sends none.
        if (isEdit) {
            builder.addParams("id", shouID);
        }
        builder.addParams("realName", realName)
                .addParams("telephone", telephone)
                .addParams("province", province)
                .addParams("city", city)
                .addParams("area", area)
                .addParams("address", address)
                .addParams("tag", String.valueOf(tag))
                .addParams("isDefault", checkBoxDefault.isChecked() ? "1" : "0")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Logger.e("response==失败>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");
            }

            @Override
            public void onResponse(String response) {
                Logger.e("response==保存收货地址>" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Code 0 means the address was saved: the DefaultAddressEvent is posted sticky
                    // so a subscriber that registers later still receives it, and the screen
                    // closes. Any other code shows the server's message and keeps the form open.
                    if (jsonObject.getInt("code") == 0) {
                        ToastUtil.showShort(mContext, "保存成功");
                        EventBus.getDefault().postSticky(new DefaultAddressEvent());
                        finish();
                    } else {
                        ToastUtil.showShort(mContext, jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    // A reply that cannot be parsed is only printed, so the user gets no toast and
                    // stays on the form.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Routes clicks from the back button, the region text, the three tag buttons and the save
     * button; each tag button sets its own index.
     */
    @OnClick({R.id.toolbar_iv_back, R.id.tv_diqu, R.id.tv_jia, R.id.tv_gongsi, R.id.tv_xuexiao, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.tv_diqu:
                showPickerView();
                break;
            case R.id.tv_jia:
                setTag(0);
                break;
            case R.id.tv_gongsi:
                setTag(1);
                break;
            case R.id.tv_xuexiao:
                setTag(2);
                break;
            case R.id.tv_save:
                save();
                break;
            default:
                break;
        }
    }
}
