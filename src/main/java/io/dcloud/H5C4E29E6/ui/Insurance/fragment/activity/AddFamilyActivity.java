/*
 * Lets the user create a new family-member record or, when a record is passed in the intent, edit
 * it, then posts the form as JSON to an add or update endpoint. initView fills the form and the
 * relationship grid, and initListener keeps the submit row enabled only while name, ID card and
 * relationship are all set. onViewClicked routes taps to the pickers, the collapsible extra-info
 * section and submission. The address and birthday pickers share three parallel option lists,
 * which are cleared and rebuilt before each display. addFamily validates the fields,
 * sendAddFamilyRequest sends them with the stored token, and the response decides between a
 * success screen, a logout alert or a toast.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.adapter.RecyclerFamilyNumberAdapter;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean.FamilyBean;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean.SafeFamilyBean;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.eventbean.GetFamilyDataEvent;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.eventbean.RefreshAllOrderEvent;
import io.dcloud.H5C4E29E6.ui.home.bean.JsonBean;
import io.dcloud.H5C4E29E6.utils.GetJsonDataUtil;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.utils.Tools;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Edit mode is chosen by a non-null "bean" Parcelable extra. Add and edit share the same screen
 * and request path and differ only in titles, prefilled fields, the URL and an extra "id"
 * parameter.
 */
public class AddFamilyActivity extends BaseActivity {

    private static final String TAG = "AddFamilyActivity";
    @BindView(R.id.et_family_name)
    EditText etFamilyName;
    @BindView(R.id.et_family_name_english)
    EditText etFamilyNameEnglish;
    @BindView(R.id.et_family_brithday)
    EditText etFamilyBrithday;
    @BindView(R.id.et_family_card_id)
    EditText etFamilyCardId;
    @BindView(R.id.et_family_address)
    EditText etFamilyAddress;
    @BindView(R.id.iv_family_address)
    ImageView ivFamilyAddress;
    @BindView(R.id.recycler_family_member)
    RecyclerView recyclerFamilyMember;
    @BindView(R.id.et_family_email)
    EditText etFamilyEmail;
    @BindView(R.id.et_family_contanct_address)
    EditText etFamilyContanctAddress;
    @BindView(R.id.et_family_phone_number)
    EditText etFamilyPhoneNumber;
    @BindView(R.id.et_family_address_code)
    EditText etFamilyAddressCode;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_woman)
    RadioButton rbWoman;
    @BindView(R.id.rg_gender)
    RadioGroup rg_gender;
    @BindView(R.id.ll_family_other_info)
    LinearLayout llFamilyOtherInfo;
    @BindView(R.id.ll_add_famliy_lay)
    LinearLayout llAddFamliyLay;
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    /**
     * Means "the next tap on the toggle row shows the extra section": it starts true, so the first
     * tap makes the section visible, and each tap flips it.
     */
    boolean isShowOtherlay = true;
    @BindView(R.id.tv_show_message)
    TextView tv_show_message;
    @BindView(R.id.tv_add_family)
    TextView tvAddFamily;
    @BindView(R.id.iv_show_other_lay)
    ImageView ivShowOtherLay;
    /**
     * Mirrors the enabled state of the submit row and is checked in onViewClicked as a second
     * guard alongside setClickable; setButtonClick and initView always update both together.
     */
    boolean ll_clickable = false;
    // True while a submit request is in flight, so further taps on the row are ignored.
    private boolean submitting = false;
    //第一级选项（省份或年份）
    private ArrayList<String> options1Items = new ArrayList<>();
    //第二级（市或月）
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    //第三级（区或日）
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * birth is filled only from the date picker's selection. relationship holds the chosen tag and
     * is null until a grid cell is tapped or an edited record's tag matches one of the six known
     * labels.
     */
    private String birth, relationship;
    /**
     * "0" for man and "1" for woman, left empty when no radio button is checked; the value is sent
     * exactly as it is.
     */
    private String gender = "";
    private boolean isAllSafeOrder;//是否是点击多个订单购买
    /**
     * The record being edited; null means add mode, which decides the title texts, the endpoint,
     * the "id" parameter and the "isAdd" extra passed to the success screen.
     */
    private SafeFamilyBean.DataBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_family);
        // Binding must come before initView and initListener, which both use the bound views.
        // initView also runs before the text watchers are attached, so the text it prefills in
        // edit mode does not trigger setButtonClick.
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    private void initListener() {

        // Only the two known radio IDs change gender; the switch has no default, so any other ID
        // leaves the previous value.
        rg_gender.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_man:
                    gender = "0";
                    break;
                case R.id.rb_woman:
                    gender = "1";
                    break;
            }
        });

        // Name and ID card each re-evaluate the submit row on every edit; relationship is
        // re-evaluated from the grid's click listener instead.
        etFamilyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setButtonClick();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etFamilyCardId.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setButtonClick();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Enables the submit row only when the trimmed name and ID card are both non-empty and a
     * relationship is chosen. For example, a name of three spaces trims to "" and keeps the row
     * gray.
     */
    private void setButtonClick() {
        String trim = etFamilyName.getText().toString().trim();
        String cardId = etFamilyCardId.getText().toString().trim();
        if (TextUtils.isEmpty(trim) || TextUtils.isEmpty(cardId) ||
                TextUtils.isEmpty(relationship)) {
            llAddFamliyLay.setClickable(false);
            llAddFamliyLay.setBackgroundResource(R.drawable.add_family_lay_gray);
            ll_clickable = false;
        } else {
            llAddFamliyLay.setClickable(true);
            llAddFamliyLay.setBackgroundResource(R.drawable.add_family_lay_normal);
            ll_clickable = true;
        }
    }

    /**
     * Flattens the province JSON asset into the three picker levels: provinces, the cities of each
     * province, and the areas of each city. It only appends, so callers clear the lists first.
     */
    private void initJsonData() {
        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        String JsonData = getJsonDataUtil.getJson(this, "province.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        /**
         * 添加省份数据
         */
        for (int i = 0; i < jsonBean.size(); i++) {
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            for (int c = 0; c < jsonBean.get(i).getCity().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCity().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCity().get(c).getArea() == null
                        || jsonBean.get(i).getCity().get(c).getArea().size() == 0) {
                    // Without this placeholder, a city with no areas would get an empty
                    // third-level list and the index lookup in onOptionsSelect would fail. With
                    // it, the selected address text just ends in two spaces and an empty area.
                    City_AreaList.add("");
                } else {
                    City_AreaList.addAll(jsonBean.get(i).getCity().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            // The three adds happen together at the end of each province, so all three lists grow
            // by exactly one entry per province and stay aligned.
            options1Items.add(jsonBean.get(i).getName());
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
    }

    /**
     * Parses a JSON array and maps each element through Gson into a JsonBean. The single try wraps
     * the whole loop, so a malformed element stops parsing there and the entries already read are
     * returned. Input that is not an array yields an empty list, which leaves the picker with
     * nothing to show.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    private void initView() {
        bean = getIntent().getParcelableExtra("bean");
        isAllSafeOrder = getIntent().getBooleanExtra("isAllSafeOrder", false);
        // In edit mode the submit row starts enabled without checking the fields, and the toggle
        // arrow shows the otheru icon while isShowOtherlay stays true.
        if (bean != null) {
            toolbarTvTitle.setText("编辑家人");
            tv_show_message.setText("编辑家人身份");
            llAddFamliyLay.setClickable(true);
            llAddFamliyLay.setBackgroundResource(R.drawable.add_family_lay_normal);
            ll_clickable = true;
            tvAddFamily.setText("确定");
            isShowOtherlay = true;
            ivShowOtherLay.setImageResource(R.drawable.otheru);

            // Gender is matched only against "0" and "1". Any other value is still kept in gender
            // and sent back unchanged, but it leaves both radio buttons unchecked; the listener is
            // not attached yet, so setChecked here does not touch gender.
            if (!TextUtils.isEmpty(String.valueOf(bean.getGender()))) {
                gender = String.valueOf(bean.getGender());
                if (gender.equals("0")) {
                    rbMan.setChecked(true);
                } else if (gender.equals("1")) {
                    rbWoman.setChecked(true);
                }
            }

            // Each field is copied only when non-empty, so a null or empty value leaves the input
            // as the layout defines it.
            if (!TextUtils.isEmpty(bean.getAddress())) {
                etFamilyContanctAddress.setText(bean.getAddress());
            }

            if (!TextUtils.isEmpty(bean.getName())) {
                etFamilyName.setText(bean.getName());
            }

            if (!TextUtils.isEmpty(bean.getEamil())) {
                etFamilyEmail.setText(bean.getEamil());
            }


            if (!TextUtils.isEmpty(bean.getEnglishName())) {
                etFamilyNameEnglish.setText(bean.getEnglishName());
            }

            if (!TextUtils.isEmpty(bean.getIdCard())) {
                etFamilyCardId.setText(bean.getIdCard());
            }

            if (!TextUtils.isEmpty(bean.getLivingLocation())) {
                etFamilyAddress.setText(bean.getLivingLocation());
            }

            if (!TextUtils.isEmpty(bean.getPostcode())) {
                etFamilyAddressCode.setText(bean.getPostcode());
            }

            if (!TextUtils.isEmpty(bean.getTelephone())) {
                etFamilyPhoneNumber.setText(bean.getTelephone());
            }

            if (!TextUtils.isEmpty(bean.getBirth())) {
                etFamilyBrithday.setText(bean.getBirth());
            }

            // The stored tag is mapped to one of six labels by substring match in a fixed order,
            // so the first match wins: a tag such as "女儿 其他" becomes "女儿". A tag containing none
            // of them leaves relationship null, and no grid cell starts selected.
            if (!TextUtils.isEmpty(bean.getTag())) {
                String tag = bean.getTag();
                //解析tag
                //划分身份
                if (tag.contains("妈妈")) {
                    relationship = "妈妈";
                } else if (tag.contains("女儿")) {

                    relationship = "女儿";
                } else if (tag.contains("儿子")) {

                    relationship = "儿子";
                } else if (tag.contains("爸爸")) {

                    relationship = "爸爸";
                } else if (tag.contains("配偶")) {

                    relationship = "配偶";
                } else if (tag.contains("其他")) {

                    relationship = "其他";
                }

            }


        } else {
            toolbarTvTitle.setText("添加家人");
            tv_show_message.setText("选择您要添加的家人");
        }


        // The grid always holds six labels in five columns, so the sixth wraps to a second row.
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        recyclerFamilyMember.setLayoutManager(manager);
        ArrayList<String> recyclerNumber = new ArrayList<>();
        recyclerNumber.add("女儿");
        recyclerNumber.add("儿子");
        recyclerNumber.add("爸爸");
        recyclerNumber.add("妈妈");
        recyclerNumber.add("配偶");

        // The last cell reads "其他" only when the edited record already has that relationship, and
        // "+其他" otherwise; preselection below uses contains, so a relationship of "其他" matches
        // either text.
        if (!TextUtils.isEmpty(relationship) && relationship.contains("其他")) {
            recyclerNumber.add("其他");
        } else {
            recyclerNumber.add("+其他");
        }


        // Builds one FamilyBean per label, marked selected when the label contains the current
        // relationship. With a relationship of "爸爸", only the third cell starts selected; with
        // none set, every cell starts unselected.
        ArrayList<FamilyBean> familyBeans = new ArrayList<>();
        for (int i = 0; i < recyclerNumber.size(); i++) {
            if (!TextUtils.isEmpty(relationship)) {
                if (recyclerNumber.get(i).contains(relationship)) {
                    familyBeans.add(new FamilyBean(recyclerNumber.get(i), true));
                } else {
                    familyBeans.add(new FamilyBean(recyclerNumber.get(i), false));
                }
            } else {
                familyBeans.add(new FamilyBean(recyclerNumber.get(i), false));
            }
        }


        RecyclerFamilyNumberAdapter adapter = new RecyclerFamilyNumberAdapter(familyBeans, this, 11);
        recyclerFamilyMember.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecyclerFamilyNumberAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped cell's relationship becomes the tag sent on submit, and the submit
                // row is then re-evaluated. Positions index straight into the familyBeans list
                // built above.
                relationship = familyBeans.get(position).getRelationShip();
                setButtonClick();
            }
        });
    }

    @OnClick({R.id.toolbar_iv_back, R.id.et_family_address, R.id.ll_add_famliy_lay, R.id.et_family_brithday,
            R.id.ll_show_other_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.et_family_address:
                // Both pickers reuse the same three lists, so they are cleared and refilled on
                // every tap. Without clearing, reopening a picker would append a second copy, and
                // switching pickers would mix years with provinces.
                options1Items.clear();
                options2Items.clear();
                options3Items.clear();
                initJsonData();
                showPickerView(true);
                break;
            case R.id.et_family_brithday:
                options1Items.clear();
                options2Items.clear();
                options3Items.clear();
                initYearMonthDay();
                showPickerView(false);
                break;
            case R.id.ll_add_famliy_lay:
                // submitting blocks a second request while one is in flight; it is set just before
                // enqueue and reset on the UI thread when the call ends.
                if (ll_clickable && !submitting) {
                    addFamily();
                }
                break;
            case R.id.ll_show_other_lay:
                // Trace: with isShowOtherlay true, the section becomes VISIBLE with otheru and the
                // flag becomes false. The next tap hides the section with otherd and sets the flag
                // back to true.
                if (!isShowOtherlay) {
                    llFamilyOtherInfo.setVisibility(View.GONE);
                    ivShowOtherLay.setImageResource(R.drawable.otherd);
                } else {
                    llFamilyOtherInfo.setVisibility(View.VISIBLE);
                    ivShowOtherLay.setImageResource(R.drawable.otheru);
                }
                isShowOtherlay = !isShowOtherlay;
                break;
        }
    }

    /**
     * Reads and trims every input, checks the fields in a fixed order and stops at the first
     * failure with a toast. Only the ID card is required here. Phone, address, email and postcode
     * are checked only when filled in, and name and relationship are required only through the
     * submit row's enabled state.
     */
    private void addFamily() {
        //家人信息的添加
        String address = etFamilyContanctAddress.getText().toString().trim();
        String eamil = etFamilyEmail.getText().toString().trim();
        String englishName = etFamilyNameEnglish.getText().toString().trim();
        String idCard = etFamilyCardId.getText().toString().trim();
        String livingLocation = etFamilyAddress.getText().toString().trim();
        String tag = relationship;
        String name = etFamilyName.getText().toString().trim();
        String postcode = etFamilyAddressCode.getText().toString().trim();
        String telephone = etFamilyPhoneNumber.getText().toString().trim();


        if (TextUtils.isEmpty(idCard)) {
            ToastUtil.showShort(this, "身份证输入不正确");
            return;
        }
        if (!TextUtils.isEmpty(telephone) && !Tools.isPhoneNubmer(telephone)) {
            ToastUtil.showShort(this, "手机号输入不正确");
            return;
        }

        // An address counts as specific only at ten characters or more. "北京市朝阳区" has six and is
        // rejected, while an empty address passes.
        if (!TextUtils.isEmpty(address) && (address.length() < 10)) {
            ToastUtil.showShort(this, "请输入具体地址，10个字以上");
            return;
        }
        if (!TextUtils.isEmpty(eamil) && !Tools.isEmail(eamil)) {
            ToastUtil.showShort(this, "邮箱格式输入不正确");
            return;
        }
        if (!TextUtils.isEmpty(postcode) && !Tools.checkPostcode(postcode)) {
            ToastUtil.showShort(this, "邮编格式输入不正确");
            return;
        }


        // gender comes from the field rather than from an input, so it can be an empty string when
        // no radio button was chosen.
        sendAddFamilyRequest(address, eamil, idCard, englishName, gender, livingLocation, tag, name, postcode, telephone);
    }


    /**
     * Builds a flat string map, serialises it with Gson as the JSON body and posts it
     * asynchronously with OkHttp. The OkHttp callbacks run off the main thread, so every view or
     * state change is posted back with runOnUiThread.
     */
    private void sendAddFamilyRequest(String address, String eamil, String idCard, String englishName, String gender,
                                      String livingLocation, String tag, String name, String postcode, String telephone) {
        //发送请求
        HashMap<String, String> params = new HashMap<>();
        String url = null;
        // A non-null bean selects the update endpoint and adds its id; without an id the add
        // endpoint is used.
        if (bean != null) {
            params.put("id", bean.getId());
            url = "/vip/memberFamily/update";
        } else {
            url = "/vip/memberFamily/add";
        }
        //address	string
        //
        //家庭地址
        //eamil	string
        //
        //邮箱
        //englishName	string
        //
        //英文名
        //gender	string
        //
        //性别0、男；1、女
        //idCard	string
        //
        //身份证号
        //livingLocation	string
        //
        //所在地
        //name	string
        //
        //姓名
        //tag	string
        //
        //标签（妈妈、女儿、儿子、爸爸、配偶、其他）
        //telephone	string
        //
        //手机号码
        //postcode	string
        //
        //邮编
        //id	string (可无传id为添加，有id为修改)
        //请求时在请求头带上token信息

        params.put("address", address);
        // The key is spelled "eamil", matching the field name in the parameter list above.
        params.put("eamil", eamil);
        params.put("idCard", idCard);
        params.put("englishName", englishName);
        params.put("gender", gender);
        params.put("livingLocation", livingLocation);

        params.put("tag", tag);

        params.put("name", name);
        params.put("postcode", postcode);
        params.put("telephone", telephone);
        String requestBodyCreate = new Gson().toJson(params);
        Logger.e("requestBodyCreate==》" + requestBodyCreate);
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        Request request = new Request.Builder()
                .url("https://api.family-insure.example" + url)
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .post(RequestBody.create(JSON, requestBodyCreate))
                .build();
        OkHttpClient httpClient = new OkHttpClient();
        // submitting is raised before enqueue, so a tap that arrives while the call is still
        // queued is already ignored.
        submitting = true;
        httpClient.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // On network failure the flag is cleared and a generic retry toast is shown; the
                // form keeps its contents so the user can tap again.
                runOnUiThread(() -> {
                    submitting = false;
                    ToastUtil.showShort(AddFamilyActivity.this, "网络异常，请稍后重试");
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String responseText = response.body().string();
                    LogUtils.e(TAG, "添加成功了 =>" + responseText);

                    // Each of success, message and code must be present with the right type. A
                    // missing key or a non-JSON body throws and lands in the catch, so the user
                    // sees no message, though the finally block still clears submitting.
                    JSONObject jsonObject = new JSONObject(responseText);
                    boolean responseSuccess = jsonObject.getBoolean("success");
                    String message = jsonObject.getString("message");
                    int code = jsonObject.getInt("code");
                    // For code 0, GetFamilyDataEvent is posted from the network thread before
                    // anything else, so subscribers can reload the family list. Closing the screen
                    // and opening the success screen happen only when success is also true; code 0
                    // with success false shows nothing.
                    if (code == 0) {
                        EventBus.getDefault().post(new GetFamilyDataEvent());

                        runOnUiThread(() -> {
                            if (responseSuccess) {
                                // finish only schedules closing, so the rest of the block still
                                // runs and the success screen opens from this activity. isAdd
                                // tells that screen whether this was an add (bean null) or an
                                // edit.
                                finish();

                                if (isAllSafeOrder) {
                                    // When the purchase involves several orders, a sticky
                                    // RefreshAllOrderEvent is posted first, so a subscriber that
                                    // registers later still receives it.
                                    EventBus.getDefault().postSticky(new RefreshAllOrderEvent());
                                    startActivity(new Intent(AddFamilyActivity.this,
                                            AddFamilySuccessActivity.class)
                                            .putExtra("type", "0")
                                            .putExtra("isAdd", bean == null));
                                } else {
                                    startActivity(new Intent(AddFamilyActivity.this,
                                            AddFamilySuccessActivity.class)
                                            .putExtra("type", "0")
                                            .putExtra("isAdd", bean == null));
                                }

                            }
                        });
                    } else if (code == 4) {
                        // Code 4 passes the server message and code to
                        // ToastUtil.showAlertMessageAndQuitOut, anchored on the toolbar title
                        // view; any other code just shows the server message as a toast.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showAlertMessageAndQuitOut(AddFamilyActivity.this, toolbarTvTitle, message, code);
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showShort(AddFamilyActivity.this, message);
                            }
                        });

                    }
                } catch (Exception e) {

                    e.printStackTrace();
                } finally {
                    // Runs for every outcome of onResponse, including parse failures, so the
                    // submit row can be used again afterwards.
                    runOnUiThread(() -> submitting = false);
                }
            }

        });

    }


    /**
     * Fills the three picker levels for the birthday: years 1980 to 2049 (70 entries), twelve
     * zero-padded months for each year, and the day list for each month. Like initJsonData, it
     * only appends, so callers clear the lists first.
     */
    private void initYearMonthDay() {
        //  循环添加年
        for (int i = 1980; i < 2050; i++) {

            options1Items.add(String.valueOf(i));
        }

        for (int i = 0; i < options1Items.size(); i++) {
            //添加月

            ArrayList<String> options2Lists = new ArrayList<>();//二级的集合

            for (int j = 1; j <= 12; j++) {

                if (j < 10) {
                    options2Lists.add("0" + String.valueOf(j));
                } else {
                    options2Lists.add(String.valueOf(j));
                }

                //二级的数据,月添加进去了
            }

            // Inserting at index i while i equals the current size is the same as appending, which
            // keeps options2Items aligned with options1Items.
            options2Items.add(i, options2Lists);
        }


        for (int i = 0; i < options1Items.size(); i++) {
            //通过年添加所对应的月
            //添加月
            ArrayList<String> monthOfYear = options2Items.get(i);
            String s = options1Items.get(i);

            // Leap-year status is decided per year by Tools.isLeapYear and affects only February.
            boolean leapYear = Tools.isLeapYear(Integer.valueOf(s));
            ArrayList<ArrayList<String>> list = new ArrayList<>();
            for (int j = 0; j < monthOfYear.size(); j++) {
                //三级数据的循环
                ArrayList<String> objects = new ArrayList<>();
                // Months are stored zero-padded, so "02" parses to 2 and takes the February case.
                int month = Integer.valueOf(monthOfYear.get(j));
                switch (month) {
                    case 1:
                    case 3:
                    case 5:
                    case 7:
                    case 8:
                    case 10:
                    case 12:
                        setotherDays(true, objects);
                        break;
                    case 4:
                    case 6:
                    case 9:
                    case 11:
                        setotherDays(false, objects);
                        break;
                    case 2:
                        if (leapYear) {
                            set2MonthDays(true, objects);
                        } else {
                            set2MonthDays(false, objects);
                        }
                        break;
                    default:

                        break;

                }
                //三级的集合添加进去
                list.add(j, objects);//根据月的不同,日的集合也就不同
            }

            options3Items.add(list);

        }
    }

    //设置天数
    public void setotherDays(boolean is31, ArrayList<String> objects) {
        // Appends the zero-padded days "01" to "30", plus "31" only when is31 is true; passing
        // false for April gives 30 entries.
        for (int i = 1; i <= 31; i++) {
            if (i == 31) {
                if (is31) {
                    if (i < 10) {
                        objects.add("0" + String.valueOf(i));
                    } else {
                        objects.add(String.valueOf(i));
                    }
                }
            } else {
                if (i < 10) {
                    objects.add("0" + String.valueOf(i));
                } else {
                    objects.add(String.valueOf(i));
                }

            }
        }

    }

    //设置二月的天数
    public void set2MonthDays(boolean is29, ArrayList<String> objects) {
        // Appends "01" to "28", plus "29" only when is29 is true, so February gets 28 or 29
        // entries.
        for (int i = 1; i <= 29; i++) {
            if (i == 29) {

                if (is29) {
                    if (i < 10) {
                        objects.add("0" + String.valueOf(i));
                    } else {
                        objects.add(String.valueOf(i));
                    }
                }
            } else {
                if (i < 10) {
                    objects.add("0" + String.valueOf(i));
                } else {
                    objects.add(String.valueOf(i));
                }
            }
        }

    }

    /**
     * Builds a three-level picker over whatever the shared lists hold at that moment, so the
     * caller must fill them just before. The selection listener reads the same lists when the user
     * confirms, and they are not rebuilt until the next picker tap.
     */
    private void showPickerView(boolean isAddress) {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx1 = options1Items.get(options1);
                String tx2 = options2Items.get(options1).get(option2);
                // In the date picker, options1 20, option2 1 and options3 27 give "2000", "02" and
                // "28", so the text is "2000年02月28日", which is shown and kept in birth. The
                // address picker instead joins the three names with two spaces.
                String tx3 = options3Items.get(options1).get(option2).get(options3);
                if (isAddress) {
                    etFamilyAddress.setText(tx1 + "  " + tx2 + "  " + tx3);
                } else {
                    String content = tx1 + "年" + tx2 + "月" + tx3 + "日";
                    etFamilyBrithday.setText(content);
                    birth = content;
                }
            }
        })
                .setTitleText(isAddress ? "城市选择" : "日期选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();

    }
}
