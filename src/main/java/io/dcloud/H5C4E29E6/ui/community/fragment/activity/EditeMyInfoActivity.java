/*
 * Lets the signed-in user view and edit their profile. It loads the profile from the server at
 * creation and again whenever a VerifiedEvent arrives, fills the views, and routes taps to editor
 * screens, a three-level province/city/area picker, or an avatar flow. The picker's three lists
 * are built from an assets JSON file in onCreate, before any tap can open it, and a picked place
 * is posted to the server before the label changes. The avatar flow takes a photo from the camera
 * (passed through a system crop) or from the album (compressed first), uploads the file, then
 * makes a second call that sets the uploaded path as the head image, and on success posts sticky
 * events so other screens refresh. The camera save path and crop flag go into the instance state,
 * so a result that arrives after the activity is recreated still finds the file.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.devil.library.camera.util.LogUtil;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.squareup.okhttp.Request;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.widget.Widget;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.HomePageBean;
import io.dcloud.H5C4E29E6.ui.home.bean.JsonBean;
import io.dcloud.H5C4E29E6.ui.mall.event.MyCenterEvent;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.ModifyIntroductActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.ModifyNicknameActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.RealNameActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.UpLoadFileBean;
import io.dcloud.H5C4E29E6.ui.mycenter.event.MyInfoEvent;
import io.dcloud.H5C4E29E6.ui.mycenter.event.RefreshMyInfoEvent;
import io.dcloud.H5C4E29E6.ui.mycenter.event.UpdateHeadUrlEvent;
import io.dcloud.H5C4E29E6.ui.mycenter.event.VerifiedEvent;
import io.dcloud.H5C4E29E6.utils.GetJsonDataUtil;
import io.dcloud.H5C4E29E6.utils.HttpTools;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.widget.MyPopWindow;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class EditeMyInfoActivity extends BaseActivity {

    private static final String TAG = "EditeMyInfoActivity";
    @BindView(R.id.toolbar_tv_title)
    TextView toolbar_tv_title;
    @BindView(R.id.tv_nice_name)
    TextView tv_nice_name;
    @BindView(R.id.iv_head_picture)
    ImageView iv_head_picture;
    @BindView(R.id.tv_gender)
    TextView tv_gender;
    @BindView(R.id.iv_gender_arrow)
    ImageView iv_gender_arrow;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.iv_age_arrow)
    ImageView iv_age_arrow;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_introduct)
    TextView tv_introduct;

    /**
     * Released in onDestroy; ButterKnife's unbind nulls the bound views, and the network callbacks
     * test those views for null to notice that the screen is gone.
     */
    private Unbinder unbinder;
    private RxPermissions rxPermissions;
    /**
     * Hold the last non-empty place values the server returned; they start empty so the label is
     * filled only once all three parts are known. A pick in showPickerView uses locals of the same
     * names, so only setData changes these fields.
     */
    private String province = "", city = "", area = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before any activity result can arrive, so if the activity was recreated while
        // the camera was open, onActivityResult still knows where the photo was written and
        // whether to crop it.
        if (savedInstanceState != null) {
            cameraSavePath = savedInstanceState.getString("cameraSavePath");
            isZoomPicture = savedInstanceState.getBoolean("isZoomPicture");
        }
        setContentView(R.layout.activity_edite_my_info);
        // Views must be bound before initView and initData touch them; registering on EventBus
        // last means a pending sticky event is delivered to bound views.
        unbinder = ButterKnife.bind(this);
        rxPermissions = new RxPermissions(this);
        initView();
        initData();
        initJsonData();
        //注册eventBus实例
        EventBus.getDefault().register(this);
    }

    /**
     * Builds three lists filled in step: options1Items[i] is province i, options2Items[i][c] is
     * city c of that province, and options3Items[i][c] is that city's area list. For example, a
     * province with two cities, the first with areas A and B and the second with none, gives
     * options2Items[i] = [c0, c1] and options3Items[i] = [[A, B], [""]].
     */
    private void initJsonData() {
        ArrayList<JsonBean> jsonBean = parseData(new GetJsonDataUtil().getJson(EditeMyInfoActivity.this, "province.json"));//获取assets目录下的json文件数据
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            for (int c = 0; c < jsonBean.get(i).getCity().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCity().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCity().get(c).getArea() == null || jsonBean.get(i).getCity().get(c).getArea().size() == 0) {
                    // With this placeholder every city has at least one area, so a pick with
                    // options3 = 0 resolves options3Items.get(o1).get(o2).get(0) to "" and does
                    // not go out of range.
                    City_AreaList.add("");
                } else {
                    City_AreaList.addAll(jsonBean.get(i).getCity().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options1Items.add(jsonBean.get(i).getName());
            // All three lists get their entry for province i in the same pass, so one picker index
            // means the same province in each.
            options2Items.add(CityList);
            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
    }

    /**
     * 省份城市地区JSON文件转数组列表
     * @param result
     * @return
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        // Returns whatever was parsed before a failure. Malformed text gives an empty list, and an
        // element that fails later gives a partial list, so the picker shows fewer provinces
        // instead of crashing.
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

    /**
     * Sticky, so a VerifiedEvent posted before this screen registered is still delivered on
     * registration and reloads the profile. This screen posts VerifiedEvent itself after a place
     * or avatar change, which re-enters this method and fetches fresh data.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshShiMing(VerifiedEvent verifiedEvent) {
        initData();
    }
    //获取我的首页填写过的信息
    private void initData() {
        // A non-empty stored idCard is treated as real-name verified. The arrows are only ever
        // hidden here and never shown again.
        if (!TextUtils.isEmpty(App.userInfoSp.getString("idCard", ""))) {
            //已实名认证，其中的性别、年龄不可修改
            iv_gender_arrow.setVisibility(View.GONE);
            iv_age_arrow.setVisibility(View.GONE);
        }
        HttpTools.getHomePageData("", new HttpTools.OnHttpGetListener() {
            @Override
            public void onError(Request request, Exception exception) {
                LogUtil.e(TAG, "onError=" + exception.getMessage());
            }

            @Override
            public void onResponse(String response) {
                // The callback can arrive after onDestroy has unbound the views; a null nickname
                // view means the screen is gone and nothing is drawn.
                if (tv_nice_name == null) return;
                LogUtil.e(TAG, "response=" + response);
                HomePageBean homePageBean = new Gson().fromJson(response, HomePageBean.class);
                int code = homePageBean.getCode();
                // Only code 0 fills the views; any other code leaves them with their current text.
                if (code == 0) {
                    HomePageBean.DataBean data = homePageBean.getData();
                    setData(data);
                }
            }
        });
    }

    private void initView() {
        toolbar_tv_title.setText("编辑资料");
    }


    /**
     * Gender and age are shown only for verified users, with gender 0 shown as 男 and any other
     * value as 女. Unverified users keep the layout's text in those views.
     */
    private void setData(HomePageBean.DataBean data) {
        tv_nice_name.setText(data.getNickName());
        if (!TextUtils.isEmpty(App.userInfoSp.getString("idCard", ""))) {
            //已认证的用户，性别和年龄是实名认证后的数据，而非用户自填数据
            tv_gender.setText(data.getGender() == 0 ? "男" : "女");
            tv_age.setText(String.valueOf(data.getAge()));
        }
        // A blank server value does not overwrite a value stored earlier, so a later load that
        // lacks the area keeps the area from a previous load.
        if (data.getProvince() != null&&!TextUtils.isEmpty(data.getProvince())) {
            province = data.getProvince();
        }
        if (data.getCity() != null&&!TextUtils.isEmpty(data.getCity())) {
            city = data.getCity();
        }
        if (data.getArea() != null&&!TextUtils.isEmpty(data.getArea())) {
            area = data.getArea();
        }
        // The label is written only with all three parts; for example, a province and city without
        // an area leave the label as it was.
        if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city) && !TextUtils.isEmpty(area)) {
            tv_location.setText(province + " " + city + " " + area);
        }

        if (data.getIntroduction() != null &&!TextUtils.isEmpty(data.getIntroduction())) {
            tv_introduct.setText(data.getIntroduction());
        }

        // Shows the default avatar drawable if loading fails, crops to a circle, and shows a 20%
        // thumbnail while the full image loads.
        Glide.with(this).load(data.getHeadUrl()).apply(new RequestOptionsStrategy().error(R.drawable.wd_morentouxiang)
                .circleCrop()).thumbnail(0.2f).into(iv_head_picture);
    }

    /**
     * Sticky MyInfoEvent carries the new nickname from the editor screen; it stays pending until
     * onDestroy removes it, so it is redelivered whenever this screen registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshNiceName(MyInfoEvent event) {
        tv_nice_name.setText(event.getRefreshNiceName());
    }

    @OnClick({R.id.tv_location, R.id.toolbar_iv_back, R.id.tv_nice_name, R.id.iv_head_picture,
            R.id.tv_gender, R.id.tv_age, R.id.tv_introduct})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_nice_name://昵称修改
                startActivity(new Intent(mContext, ModifyNicknameActivity.class));
                break;
            case R.id.iv_head_picture://头像编辑
                takeHeadPitcure(iv_head_picture);
                break;
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.tv_gender:
            case R.id.tv_age:
                // Without a stored idCard the tap opens real-name verification; verified users get
                // no action, since these values come from verification.
                if (TextUtils.isEmpty(App.userInfoSp.getString("idCard", ""))) {
                    //未实名认证
                    startActivity(new Intent(mContext, RealNameActivity.class));
                } else {
                    //已认证的用户，性别和年龄不可修改
                }
                break;
            case R.id.tv_location://所在地
                showPickerView();//逐级选择器
                break;
            case R.id.tv_introduct://个人简介修改
                startActivity(new Intent(mContext, ModifyIntroductActivity.class));
                break;

        }
    }

    /**
     * A new picker is built on every tap and fed the lists filled by initJsonData; the three
     * indices it returns address those lists in the same order.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(EditeMyInfoActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // For example, options1 = 0, option2 = 1, options3 = 0 reads options1Items[0],
                // options2Items[0][1] and options3Items[0][1][0]. A city without areas gives ""
                // for the area, so locationinfo then ends in a space.
                String province = options1Items.get(options1);
                String city = options2Items.get(options1).get(option2);
                String area = options3Items.get(options1).get(option2).get(options3);
                String locationinfo = province+" "+city+" "+area;
                // Sends the stored "Authentication" value as the Authorization header and the
                // three names as form parameters; the label changes only after the server accepts
                // them.
                OkHttpUtils.post()
                        .url("https://api.sample.example/vip/member/updatePlace")
                        .addHeader("Authorization", App.userInfoSp.getString("Authentication",""))
                        .addParams("province",province)
                        .addParams("city",city)
                        .addParams("area",area)
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        // The reply can arrive after the views were unbound, in which case nothing
                        // is updated.
                        if (tv_location == null) return;
                        LogUtil.e(TAG,"修改所在地==>"+response);
                        // A refusal is told and leaves the location as it was, as a network error does.
                        try {
                            // A non-zero code shows the server's message; a reply that is not
                            // JSON, or lacks code or message, ends here without a toast.
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.getInt("code") != 0) {
                                ToastUtil.showShort(mContext, jsonObject.getString("message"));
                                return;
                            }
                        } catch (JSONException e) {
                            return;
                        }
                        tv_location.setText(locationinfo);
                        // Sticky, so screens created later also see the change; the VerifiedEvent
                        // also comes back to refreshShiMing here and reloads the profile from the
                        // server.
                        EventBus.getDefault().postSticky(new RefreshMyInfoEvent());
                        EventBus.getDefault().postSticky(new VerifiedEvent());
                        tv_location.setText(locationinfo);
                    }
                });
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();

    }
    /**
     * Filled once by initJsonData in onCreate and only read afterwards by the picker.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the two fields that onCreate reads back, so a pending camera or crop result
        // survives recreation.
        super.onSaveInstanceState(outState);
        outState.putString("cameraSavePath", cameraSavePath);
        outState.putBoolean("isZoomPicture", isZoomPicture);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Removes only the sticky MyInfoEvent this screen consumes, so RefreshMyInfoEvent,
        // VerifiedEvent, UpdateHeadUrlEvent and MyCenterEvent still reach later subscribers.
        EventBus.getDefault().removeStickyEvent(MyInfoEvent.class);
        // Unregistered last, after removing the sticky event, so no delivery reaches this instance
        // once its views are unbound.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 上传头像
     * 点击头像后，弹出popWindow,点击拍照或相册，弹出相机和相册
     * 取得图片，压缩图片，使用路径上传到服务器
     * @param iv_head_picture 点击头像的iv
     */
    public void takeHeadPitcure(ImageView iv_head_picture) {
        // Shows a popup anchored at the head picture. Camera and album both ask for the same three
        // permissions; the popup is closed only when they are granted or on cancel.
        MyPopWindow myPopWindow = new MyPopWindow(EditeMyInfoActivity.this, iv_head_picture);
        myPopWindow.setListener(new MyPopWindow.onPopClickListener() {
            @Override
            public void onTakePhoto() {
                // RxPermissions emits true only when every requested permission is granted; one
                // denial shows the toast and leaves the popup open.
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    // Passes true, so the captured photo goes to the system crop
                                    // before upload.
                                    openCamera(true);//打开相机
                                    myPopWindow.dissPop();
                                } else {
                                    ToastUtil.showShort(EditeMyInfoActivity.this, "云帆需要申请相机和手机存储权限");

                                }
                            }
                        });


            }

            @Override
            public void onPicture() {
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean result) throws Exception {
                                if (result) {
                                    takePhot();
                                    myPopWindow.dissPop();
                                } else {
                                    ToastUtil.showShort(EditeMyInfoActivity.this, "云帆需要申请相机和手机存储权限");

                                }
                            }
                        });


            }

            @Override
            public void onCancel() {
                myPopWindow.dissPop();
            }
        });
    }

    /**
     * Request codes that onActivityResult uses to tell a finished capture from a finished crop.
     */
    public static final int CAMERA = 11;//拍照
    public static final int CAMERAZOOM = 33;//裁剪
    private String cameraSavePath = null;//拍照照片路径
    private boolean isZoomPicture;// 是否裁剪照片
    /**
     * Writes every capture to the same fixed file under external storage's Android folder, so each
     * photo overwrites the last. On Android N and later the camera gets a FileProvider content URI
     * with a read grant; before N it gets a plain file URI. The result comes back with request
     * code CAMERA.
     */
    private void openCamera(boolean isZoomPicture) {
        this.isZoomPicture = isZoomPicture;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //保存路径下的文件名
        cameraSavePath = Environment.getExternalStorageDirectory() + File.separator + "Android" + File.separator + "xx.jpg";
        File mAvatarFile = new File(cameraSavePath);
        Uri imageUri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(EditeMyInfoActivity.this, "io.dcloud.H5C4E29E6.fileprovider", mAvatarFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            System.out.println("openCamera   cameraSavePath length==" + mAvatarFile.length());
        } else {
            imageUri = Uri.fromFile(mAvatarFile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, CAMERA);
    }

    /**
     * Opens the album with one selectable image and the in-album camera enabled. The first
     * selected path is passed from an io thread to the main thread and handed to compressPic; an
     * error in that chain is swallowed, so the avatar stays unchanged.
     */
    private void takePhot() {
        Album.image(mContext)
                .multipleChoice()
                .camera(true)
                .columnCount(4)
                .selectCount(1)
                .widget(
                        Widget.newDarkBuilder(mContext)
                                .statusBarColor(Color.parseColor("#3C3F41"))
                                .toolBarColor(Color.parseColor("#3C3F41"))
                                .title("选择图片")
                                .build()
                ).onResult(list -> Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                Logger.e("设置头像：" + list.get(0).getPath());
                BitmapFactory.decodeFile(list.get(0).getPath());
                emitter.onNext(list.get(0).getPath());
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    Logger.e("相册库返回path：" + s);
                    compressPic(s);
                }, e -> {
                })).start();
    }

    private void compressPic(String path) {
        // Luban leaves files of 100 KB or less uncompressed. A successful compression uploads the
        // resulting file, and a failure ends the flow without upload.
        Luban.with(this).load(path).ignoreBy(100).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                upLoadHeadPicture(file);
            }

            @Override
            public void onError(Throwable e) {
            }
        }).launch();
    }

    /**
     * Avatar change in two steps: upload the file, take the stored path from data.path in the
     * reply, then call the head-icon update with that path. An empty path stops the flow silently,
     * and a non-zero code at either step shows the server's message.
     */
    private void upLoadHeadPicture(File file) {
        //返回成功后，把头像用glide加载到iv_head
        HttpTools.httpPostUpFile(file.getAbsolutePath(), new HttpTools.OnHttpGetListener() {
            @Override
            public void onError(Request request, Exception exception) {
                Logger.e("onFailure:===>" + exception.getMessage());
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // getString throws when message is missing, and the catch below then ends the
                    // flow, even with code 0.
                    String message = object.getString("message");
                    Logger.e("message==>" + response);
                    int code = object.getInt("code");
                    if (code == 0) {
                        UpLoadFileBean bean = new Gson().fromJson(response, UpLoadFileBean.class);
                        // The update call needs the uploaded path; a reply without one stops here
                        // with no toast.
                        if (bean == null || bean.getData() == null || TextUtils.isEmpty(bean.getData().getPath()))
                            return;
                        //执行修改头像的接口
                        HttpTools.HttpPostUpDateHeadIcon(bean.getData().getPath(), new HttpTools.OnHttpGetListener() {
                            @Override
                            public void onError(Request request, Exception exception) {
                                ToastUtil.showShort(mContext, "修改头像失败了,请重试");
                            }

                            @Override
                            public void onResponse(String response) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String message = jsonObject.getString("message");
                                    int code1 = jsonObject.getInt("code");
                                    if (code1 == 0) {
                                        // The toast, the image load and the event posts all run on
                                        // the UI thread together, so the image and the events
                                        // appear only after the server confirms the update.
                                        runOnUiThread(() -> {
                                            ToastUtil.showShort(mContext, message);
                                            // A screen left meanwhile has no picture to show it in.
                                            if (iv_head_picture != null) Glide.with(mContext).load(bean.getData().getPath()).apply(new RequestOptionsStrategy()
                                                    .circleCrop()).thumbnail(0.2f)
                                                    .into(iv_head_picture);
                                            //更新头像成功后，发送事件，更新我的首页头像
                                            EventBus.getDefault().postSticky(new UpdateHeadUrlEvent());
                                            // Sticky posts let screens created later pick up the
                                            // new avatar; the VerifiedEvent also reaches
                                            // refreshShiMing here and reloads the profile.
                                            EventBus.getDefault().postSticky(new MyCenterEvent());
                                            EventBus.getDefault().postSticky(new RefreshMyInfoEvent());
                                            EventBus.getDefault().postSticky(new VerifiedEvent());
                                        });
                                    } else {
                                        ToastUtil.showShort(mContext, message);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } else {
                        // This callback runs on OkHttp's thread.
                        runOnUiThread(() -> ToastUtil.showShort(mContext, message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a completed capture with a known save path goes on to crop or upload the file.
        if (requestCode == CAMERA && resultCode == RESULT_OK && cameraSavePath != null) {// 拍照返回
            // The URI is rebuilt just as openCamera built it, so the crop reads the same file the
            // camera wrote.
            File tempFile = new File(cameraSavePath);
            Uri uritempFile = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uritempFile = FileProvider.getUriForFile(EditeMyInfoActivity.this, "io.dcloud.H5C4E29E6.fileprovider", tempFile);
                System.out.println("open camera 2222222 mAvatarFile length==" + tempFile.length());
            } else {
                uritempFile = Uri.fromFile(tempFile);
            }

            // With cropping, the crop screen's result comes back as CAMERAZOOM; without it, the
            // original capture is uploaded as is, with no compression.
            if (isZoomPicture) {
                startPhoneZoom(uritempFile);
            } else {
                LogUtil.e(TAG, "原文件路径=>" + tempFile.getAbsolutePath());
                upLoadHeadPicture(tempFile);
            }
            System.out.println("uritempFile.toString()==");

        } else if (requestCode == CAMERAZOOM && resultCode == RESULT_OK) {
            // 裁剪返回
            File tempFile = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri originalUri = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + File.separator + "Android" + File.separator + "xx.jpg");
                try {
                    tempFile = new File(new URI(originalUri.toString()));
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                BitmapFactory.decodeFile(tempFile.toString());

            } else {
                tempFile = new File(cameraSavePath);
                System.out.println("文件大小 ==" + tempFile.length());
                BitmapFactory.decodeFile(tempFile.toString());
            }

            upLoadHeadPicture(tempFile);
            LogUtil.e(TAG, "压缩后文件路径=>" + tempFile.getAbsolutePath());
        }
        // Called after this screen's handling so the base class still receives every result,
        // including ones this method ignores.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Asks a system crop activity for a 1:1 crop scaled to 150 by 150. On N and later it also sets
     * the output to the capture file, so the crop overwrites the photo in place, where
     * onActivityResult reads it after a CAMERAZOOM result.
     */
    private void startPhoneZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The content URI from openCamera is readable by the crop activity only with this
            // grant.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");

        intent.putExtra("aspectY", 1);//裁剪框比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("outputX", 150);//输出图片大小
        intent.putExtra("outputY", 150);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri imageUri = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + File.separator + "Android" + File.separator + "xx.jpg");
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        }
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        intent.putExtra("return-data", true);
        startActivityForResult(intent, CAMERAZOOM);

    }


}
