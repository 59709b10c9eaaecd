/*
 * Collects a merchant's application to join: shop name, region, detail address, legal person,
 * contact name and phone, plus four photos, all gathered in one ApplyShopBean. Text watchers and
 * the region picker copy input into the bean. Each photo goes through a permission request,
 * single-image selection, compression and upload, and only the server path that comes back is
 * stored in the bean. After every change checkCanClickButton re-checks the bean and recolours the
 * submit layout, whose click posts the bean as JSON only while ll_can_click is true. On the first
 * window focus event a server check may show a dialog that closes the screen.
 */
package io.dcloud.H5C4E29E6.ui.home.activity;

import android.Manifest;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.widget.Widget;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.dialog.RadishDialog;
import io.dcloud.H5C4E29E6.ui.home.bean.ApplyShopBean;
import io.dcloud.H5C4E29E6.ui.home.bean.JsonBean;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.UpLoadFileBean;
import io.dcloud.H5C4E29E6.utils.GetJsonDataUtil;
import io.dcloud.H5C4E29E6.utils.HttpTools;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.SoftKeyboard;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AddShopActivity extends BaseActivity {
    private static final String TAG = "AddShopActivity";
    @BindView(R.id.iv_shop_head_pic)
    ImageView iv_shop_head_pic;
    @BindView(R.id.et_add_shop_name)
    EditText et_add_shop_name;
    @BindView(R.id.toolbar_tv_title)
    TextView toolbar_tv_title;
    @BindView(R.id.et_add_shop_address)
    EditText et_add_shop_address;
    @BindView(R.id.et_shop_detial_address)
    EditText et_shop_detial_address;
    @BindView(R.id.et_shop_owner_name)
    EditText et_shop_owner_name;
    @BindView(R.id.iv_id_up)
    ImageView iv_id_up;
    @BindView(R.id.iv_id_down)
    ImageView iv_id_down;
    @BindView(R.id.iv_worker_pic)
    ImageView iv_worker_pic;
    @BindView(R.id.ll_add_famliy_lay)
    LinearLayout ll_add_famliy_lay;
    @BindView(R.id.et_contanct_name)
    EditText et_contanct_name;
    @BindView(R.id.et_contanct_phone)
    EditText et_contanct_phone;
    /**
     * Created in initView; every photo picker is opened only after a request through it succeeds.
     */
    private RxPermissions rxPermissions;

    /**
     * Single application object shared by the watchers, the upload callbacks and the submit click;
     * it must exist before any text listener fires, which onCreate ensures by calling initView
     * before initEditextListener.
     */
    private ApplyShopBean applyShopBean;

    /**
     * Parallel region lists filled once by initJsonData: options1Items.get(i) is a province name,
     * options2Items.get(i) its city names, and options3Items.get(i).get(c) the area names of city
     * c, so the three wheel indexes address all levels consistently.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Last picker selection; written only by onOptionsSelect and copied into the bean by the
     * region field's watcher.
     */
    private String provinceString;
    private String cityString;
    private String districString;
    /**
     * True only after the latest checkCanClickButton pass found every required field filled; it
     * sets the submit layout's colour and gates the upload in onViewClick.
     */
    private boolean ll_can_click = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_shop);
        ButterKnife.bind(this);
        // initView must run first, since it creates applyShopBean, which the watchers attached by
        // initEditextListener write into.
        initView();
        // Fills the region lists before the user can open the picker, which reads them.
        initJsonData();
        initEditextListener();
    }


    /**
     * Starts false so that the first onWindowFocusChanged call runs the join check.
     */
    boolean isCheckApplication = false;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // hasFocus is not consulted, so the first focus event of any kind sends the request, and
        // later focus changes (after a dialog or the album returns) do not repeat it.
        if (!isCheckApplication) {
            checkApplicationExist();
            // Flips to true after the single check, making this branch unreachable for the rest of
            // this activity instance.
            isCheckApplication = !isCheckApplication;
        }
    }

    /**
     * 流程：申请入驻时调用此接口判断商家是否已入驻。
     * 请求方式：GET
     * 请求header：Authorization
     * code 不为 0 时弹出入驻提示
     */
    private void checkApplicationExist() {
        // GET with the token saved in the user preferences under "Authentication", or an empty
        // header when none is saved; network errors are only logged.
        OkHttpUtils
                .get()
                .url("https://api.merchant-portal.example/business/application/applicationExist")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        LogUtils.e(TAG, "申请入驻 onError->" + e.getMessage());

                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtils.e(TAG, "申请入驻 onResponse->" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            String message = jsonObject.getString("message");

                            // Any non-zero code opens the join dialog; a body that is not JSON, or
                            // lacks code or message, lands in the catch block and shows nothing.
                            if (code != 0) {
                                showBusinessJoinDialog();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //显示入驻Dialog
    public void showBusinessJoinDialog() {
        RadishDialog dialog = new RadishDialog.Builder(mContext)
                .setView(R.layout.dialog_business_join_new)
                .show();
        // Outside taps do not dismiss the dialog, and its button finishes the whole activity, not
        // just the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.findView(R.id.tv_konw).setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * 初始化输入框
     */
    private void initEditextListener() {
        // Each key selects the bean setter used by that field's watcher; the keys must match the
        // string branches in edtiTextSetListener, or typing updates nothing in the bean while the
        // check still runs.
        edtiTextSetListener("merchantName", et_add_shop_name);
        edtiTextSetListener("address", et_shop_detial_address);
        edtiTextSetListener("legalPerson", et_shop_owner_name);
        edtiTextSetListener("contacts", et_contanct_name);
        edtiTextSetListener("telephone", et_contanct_phone);
        //控制地区的变化
        et_add_shop_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // TextWatcher callbacks already run on the UI thread, where runOnUiThread executes
                // the action at once. The text itself is ignored: the three picker strings are
                // copied instead, and onOptionsSelect sets them before calling setText, so a
                // picker change hands the bean the selection that produced the text.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        applyShopBean.setProvince(provinceString);
                        applyShopBean.setCity(cityString);
                        applyShopBean.setDistrict(districString);
                        checkCanClickButton(false);
                    }
                });
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Attaches a watcher that stores the field's full current text, turned into a String with s +
     * "", into the bean field named by name; clearing a field stores an empty string, which the
     * check treats the same as missing.
     */
    public void edtiTextSetListener(String name, EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (name.equals("merchantName")) {
                            applyShopBean.setMerchantName(s + "");
                        } else if (name.equals("address")) {
                            applyShopBean.setAddress(s + "");
                        } else if (name.equals("contacts")) {
                            applyShopBean.setContacts(s + "");
                        } else if (name.equals("legalPerson")) {
                            applyShopBean.setLegalPerson(s + "");
                        } else if (name.equals("telephone")) {
                            applyShopBean.setTelephone(s + "");
                        }
                        // Runs after every keystroke so the submit colour follows the form; false
                        // keeps the check silent.
                        checkCanClickButton(false);
                    }
                });
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 判断可否申请入驻
     */
    private void checkCanClickButton(boolean isJumpNextPage) {
        // Tests the required fields in a fixed order and stops at the first empty one, clearing
        // ll_can_click; with isJumpNextPage true a toast names that field, so the order decides
        // which hint appears. For example, with name and address filled but no region picked, the
        // city test fails and the region hint is shown.
        if (TextUtils.isEmpty(applyShopBean.getMerchantName())) {
            if (isJumpNextPage)
                ToastUtil.showShort(AddShopActivity.this, "商户名称");
            ll_can_click = false;
            setClickColor();
            return;
        }

        if (TextUtils.isEmpty(applyShopBean.getAddress())) {
            if (isJumpNextPage)
                ToastUtil.showShort(AddShopActivity.this, "请输入详细地址");
            ll_can_click = false;
            setClickColor();
            return;
        }

        // The region requirement rests on the city alone; district can be an empty string when the
        // chosen city has no area list, and that still passes.
        if (TextUtils.isEmpty(applyShopBean.getCity())) {
            if (isJumpNextPage)
                ToastUtil.showShort(AddShopActivity.this, "请选择所在的地区");
            ll_can_click = false;
            setClickColor();
            return;
        }

        if (TextUtils.isEmpty(applyShopBean.getLegalPerson())) {
            if (isJumpNextPage)
                ToastUtil.showShort(AddShopActivity.this, "请输入法人姓名");
            ll_can_click = false;
            setClickColor();
            return;
        }

        if (TextUtils.isEmpty(applyShopBean.getContacts())) {
            if (isJumpNextPage)
                ToastUtil.showShort(AddShopActivity.this, "请输入联系人姓名");
            ll_can_click = false;
            setClickColor();
            return;
        }

        if (TextUtils.isEmpty(applyShopBean.getTelephone())) {
            if (isJumpNextPage)
                ToastUtil.showShort(AddShopActivity.this, "请输入联系人电话");
            ll_can_click = false;
            setClickColor();
            return;
        }
        // The photo tests read the server paths set by upLoadHeadPicture, so a picture counts only
        // after its upload returned code 0 with a non-empty path, not when it is merely selected
        // or previewed.
        if (TextUtils.isEmpty(applyShopBean.getIdcardBackPhoto())) {
            if (isJumpNextPage)
                ToastUtil.showShort(AddShopActivity.this, "请上传身份证背面照");
            ll_can_click = false;
            setClickColor();
            return;
        }
        if (TextUtils.isEmpty(applyShopBean.getIdcardFrontPhoto())) {
            if (isJumpNextPage)
                ToastUtil.showShort(AddShopActivity.this, "请上传身份证正面照");
            ll_can_click = false;
            setClickColor();
            return;
        }
        if (TextUtils.isEmpty(applyShopBean.getBusinessLicense())) {
            if (isJumpNextPage)
                ToastUtil.showShort(AddShopActivity.this, "请上传营业执照照片");
            ll_can_click = false;
            setClickColor();
            return;
        }
        if (TextUtils.isEmpty(applyShopBean.getShopPhoto())) {
            if (isJumpNextPage)
                ToastUtil.showShort(AddShopActivity.this, "请上传门头照");
            ll_can_click = false;
            setClickColor();
            return;
        }
        // Reached only when all ten tested fields are non-empty.
        ll_can_click = true;
        setClickColor();
    }

    //刷新按钮背景
    public void setClickColor() {
        // Only reflects ll_can_click, so the flag must be updated before this is called.
        if (ll_can_click) {
            ll_add_famliy_lay.setBackgroundResource(R.drawable.add_family_lay_normal);
        } else {
            ll_add_famliy_lay.setBackgroundResource(R.drawable.add_family_lay_gray);
        }
    }

    /**
     * 初始化控件
     */
    private void initView() {
        rxPermissions = new RxPermissions(this);
        toolbar_tv_title.setText("申请入驻");

        applyShopBean = new ApplyShopBean();
    }

    @OnClick({R.id.ll_select_shop_address,
            R.id.toolbar_iv_back,
            R.id.et_add_shop_address,
            R.id.iv_id_up,
            R.id.iv_id_down,
            R.id.iv_shop_head_pic,
            R.id.iv_worker_pic,
            R.id.ll_add_famliy_lay})
    public void onViewClick(View view) {
        // The region row and the region field both open the picker; the four image views pass
        // positions 0 to 3, which upLoadHeadPicture uses to choose the bean field.
        switch (view.getId()) {
            case R.id.ll_select_shop_address:
            case R.id.et_add_shop_address:
                //隐藏键盘
                SoftKeyboard.hideSoftKeyboard(AddShopActivity.this, et_shop_detial_address);
                showPickerView();
                break;
            case R.id.iv_id_up:
                // Position 0 stores the ID front, 1 the ID back, 2 the business license and 3 the
                // shop front photo.
                getCamerPermisson(0, iv_id_up);
                break;
            case R.id.iv_id_down:
                getCamerPermisson(1, iv_id_down);
                break;
            case R.id.iv_worker_pic:
                getCamerPermisson(2, iv_worker_pic);
                break;
            case R.id.iv_shop_head_pic:
                getCamerPermisson(3, iv_shop_head_pic);
                break;
            case R.id.ll_add_famliy_lay:
                // A tap while ll_can_click is false is ignored without feedback.
                if (ll_can_click) {
                    Gson gson = new Gson();

                    // Gson serialises the bean's fields as they stand, including the region
                    // strings and the uploaded photo paths.
                    String jsonElement = gson.toJson(applyShopBean);

                    LogUtils.e(TAG, "jsonElement => " + jsonElement);

                    MediaType JSON
                            = MediaType.parse("application/json;charset=utf-8");

                    okhttp3.Request request = new okhttp3.Request.Builder()
                            .url("https://api.merchant-portal.example/business/application/add")
                            .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                            .post(RequestBody.create(JSON, jsonElement))
                            .build();

                    OkHttpClient client = new OkHttpClient();
                    // enqueue delivers its callbacks on an OkHttp worker thread, so finishing the
                    // activity and showing the toast are posted back with runOnUiThread.
                    client.newCall(request).enqueue(new okhttp3.Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            LogUtils.e(TAG, "商铺入驻-->onFailure " + e.getMessage());
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            // The response body can be read only once; the text is kept for both
                            // logging and parsing.
                            String responseResult = response.body().string();
                            LogUtils.e(TAG, "商铺入驻--> " + responseResult);

                            try {
                                JSONObject jsonObject = new JSONObject(responseResult);

                                int code = jsonObject.getInt("code");
                                String message = jsonObject.getString("message");

                                // Code 0 closes the screen; any other code shows the server's
                                // message, and a body that cannot be parsed only prints the stack
                                // trace.
                                if (code == 0) {
                                    runOnUiThread(() -> AddShopActivity.this.finish());
                                } else {
                                    runOnUiThread(() -> ToastUtil.showShort(AddShopActivity.this, message));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    });
                }
                break;
            case R.id.toolbar_iv_back:
                finish();
                break;
        }
    }

    /**
     * 选择图片
     */
    public void getPicture(final int position, ImageView imageView) {
        // Opens the album library for exactly one image, with the camera option, in a dark
        // four-column grid.
        Album.image(mContext).multipleChoice()
                .camera(true).columnCount(4).selectCount(1)
                .widget(
                        Widget.newDarkBuilder(mContext)
                                .statusBarColor(Color.parseColor("#3C3F41"))
                                .toolBarColor(Color.parseColor("#3C3F41"))
                                .title("选择图片")
                                .build()
                ).onResult(result -> {
            // The chosen path is emitted on an io thread and observed on the main thread, so
            // compressPic starts from the main thread; an exception inside create, such as reading
            // get(0) of an empty list, reaches the empty error consumer and ends the flow
            // silently.
            Observable
                    .create((ObservableOnSubscribe<String>) emitter -> {
                        LogUtils.e(TAG, "设置头像：" + result.get(0).getPath() + " position=" + position);

                        emitter.onNext(result.get(0).getPath());
                        emitter.onComplete();
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        LogUtils.e(TAG, "相册库返回path：" + s + " position=" + position);
                        compressPic(position, s, imageView);
                    }, e -> {
                    });
        }).start();
    }

    private void compressPic(int postion, String path, ImageView imageView) {
        // Luban writes a compressed copy; ignoreBy(100) hands back the original file for images of
        // about 100 KB or less. A compression error reaches the empty onError, so that picture is
        // not uploaded.
        Luban.with(AddShopActivity.this)
                .load(path)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // Uploads the compressed file, carrying the position through so the
                        // returned path lands in the matching bean field.
                        upLoadHeadPicture(postion, file, imageView);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }).launch();
    }

    /**
     * 上传图片
     *
     * @param postion 0--身份证正面，1--身份证反面，2--营业执照，3--门头照
     */
    private void upLoadHeadPicture(int postion, File file, ImageView imageView) {
        // The response must be JSON with code and message; on code 0 the local file becomes the
        // preview and the server path goes into the bean.
        HttpTools.httpPostUpFile(file.getAbsolutePath(), new HttpTools.OnHttpGetListener() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String message = jsonObject.getString("message");
                    LogUtils.e(TAG, "message==>" + response + "  postion=" + postion);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        // Decodes the same compressed file that was uploaded, so the preview shows
                        // what the server received.
                        runOnUiThread(() -> imageView.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath())));

                        Gson gson = new Gson();
                        UpLoadFileBean upLoadFileBean = gson.fromJson(response, UpLoadFileBean.class);
                        // A success response with no data or an empty path leaves the bean
                        // unchanged, so that photo still counts as missing even though its preview
                        // appears.
                        if (upLoadFileBean != null && upLoadFileBean.getData() != null) {
                            if (!TextUtils.isEmpty(upLoadFileBean.getData().getPath())) {
                                String path = upLoadFileBean.getData().getPath();
                                // Example: tapping iv_id_down passes 1, so the path lands in
                                // idcardBackPhoto, the field read by the back-photo test.
                                if (postion == 0) {
                                    applyShopBean.setIdcardFrontPhoto(path);
                                    LogUtils.e(TAG, "身份证正面上传成功了");
                                } else if (postion == 1) {
                                    applyShopBean.setIdcardBackPhoto(path);
                                    LogUtils.e(TAG, "身份证反面上传成功了");
                                } else if (postion == 2) {
                                    applyShopBean.setBusinessLicense(path);
                                    LogUtils.e(TAG, "营业执照上传成功了");
                                } else if (postion == 3) {
                                    applyShopBean.setShopPhoto(path);
                                    LogUtils.e(TAG, "门牌照上传成功了");
                                }
                                // Posted to the UI thread, like the preview, because the check
                                // recolours a view.
                                runOnUiThread(() -> {
                                    checkCanClickButton(false);
                                });
                            }
                        }
                    } else {
                        ToastUtil.showShort(mContext, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Request request, Exception e) {

            }
        });
    }

    public void getCamerPermisson(final int postion, final ImageView imageView) {
        // RxPermissions emits one Boolean for the combined request, true only if all three
        // permissions are granted; a partial grant shows the toast and no picker opens.
        rxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            getPicture(postion, imageView);
                        } else {
                            ToastUtil.showShort(AddShopActivity.this, "应用获取存储和相机权限,才能正常使用该功能");
                        }
                    }
                });
    }

    /**
     * Reads the province asset once and reshapes it into the three parallel lists that
     * showPickerView hands to the wheels.
     */
    private void initJsonData() {
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);

        /**
         * 添加省份数据
         */
        for (int i = 0; i < jsonBean.size(); i++) {
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            // Each city adds its name to the second level and its area list to the third at the
            // same index c.
            for (int c = 0; c < jsonBean.get(i).getCity().size(); c++) {
                String cityName = jsonBean.get(i).getCity().get(c).getName();

                CityList.add(cityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                // A city with a null or empty area list gets one empty entry, so the third wheel
                // still has index 0 and onOptionsSelect finds a value; the district then becomes
                // "".
                if (jsonBean.get(i).getCity().get(c).getArea() == null ||
                        jsonBean.get(i).getCity().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {
                    City_AreaList.addAll(jsonBean.get(i).getCity().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }


            // All three lists gain one entry per province in the same pass, keeping index i
            // aligned across them.
            options1Items.add(jsonBean.get(i).getName());
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
    }


    /**
     * Turns the asset text into one JsonBean per array element with Gson.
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
        // Any exception, whether from malformed text or a non-object element that makes
        // optJSONObject return null, stops parsing and returns the beans read so far, possibly
        // none, which leaves the picker empty.
        return detail;
    }

    /**
     * Builds a new picker on each call from the lists prepared by initJsonData.
     */
    private void showPickerView() {// 弹出选择器


        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                provinceString = options1Items.get(options1);
                cityString = options2Items.get(options1).get(options2);

                // The three indexes come from wheels built over these same lists, so each level is
                // valid for the one chosen before it.
                districString = options3Items.get(options1).get(options2).get(options3);

                // Setting the text fires the region watcher, which copies these strings into the
                // bean; province A, city B and district C show as "A  B  C" with two spaces
                // between.
                et_add_shop_address.setText(provinceString + "  " + cityString + "  " + districString);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();


        // Passing all three levels links the wheels: the city wheel lists
        // options2Items.get(province index) and the area wheel follows the chosen city.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }
}
