/*
 * Shows the signed-in member's profile screen. On creation it fetches profile data over HTTP,
 * caches several fields in App.userInfoSp, and fills in the avatar, nickname, real-name badge and
 * registration date. Clicks open other screens. The avatar click opens a popup that asks for
 * runtime permissions and then starts either the system camera, which writes to a fixed file, or
 * an album picker. Camera results return through onActivityResult and may pass through a system
 * crop step. Album picks are compressed with Luban. Every branch ends in upLoadHeadPicture, which
 * uploads the file, sets the returned path as the new avatar and announces the change on EventBus.
 * cameraSavePath and isZoomPicture survive recreation through the saved-instance bundle, so a late
 * camera result can still find its file.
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
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.devil.library.camera.util.LogUtil;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.squareup.okhttp.Request;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.widget.Widget;

import io.dcloud.H5C4E29E6.HomeActivity;
import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.HarvestAddressActivity;
import io.dcloud.H5C4E29E6.ui.mall.event.MyCenterEvent;
import io.dcloud.H5C4E29E6.ui.mall.event.MyEvent;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.ModifyNicknameActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.RealNameActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.MyCenterBean;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.UpLoadFileBean;
import io.dcloud.H5C4E29E6.ui.mycenter.event.MyInfoEvent;
import io.dcloud.H5C4E29E6.ui.mycenter.event.RefreshMyInfoEvent;
import io.dcloud.H5C4E29E6.ui.mycenter.event.UpdateHeadUrlEvent;
import io.dcloud.H5C4E29E6.ui.mycenter.event.VerifiedEvent;
import io.dcloud.H5C4E29E6.utils.HttpTools;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.TimeUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.widget.MyPopWindow;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.net.URI;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MyInfoActivity extends BaseActivity {

    private static final String TAG="MyInfoActivity";
    @BindView(R.id.toolbar_tv_title)
    TextView toolbar_tv_title;
    @BindView(R.id.iv_head_picture)
    ImageView iv_head_picture;
    @BindView(R.id.tv_nice_name)
    TextView tv_nice_name;
    @BindView(R.id.tv_real_name)
    TextView tv_real_name;
    @BindView(R.id.iv_go_renzheng)
    ImageView iv_go_renzheng;
    @BindView(R.id.tv_regist_time)
    TextView tv_regist_time;
    private RxPermissions rxPermissions;
    /**
     * Request code for the camera capture; onActivityResult uses it to tell a capture result from
     * a crop result.
     */
    public final static int CAMERA = 0x0b;
    /**
     * Request code for the system crop step started by startPhoneZoom.
     */
    public final static int CAMERAZOOM = 0x21;
    /**
     * Absolute path of the capture target, set by openCamera before the camera starts. It stays
     * null until a capture begins, and onActivityResult ignores a CAMERA result while it is null.
     */
    private  String cameraSavePath = null;
    private Unbinder unbinder;
    /**
     * Decides whether a capture result goes to cropping (true) or straight to upload (false).
     * openCamera is only called with true here.
     */
    private boolean isZoomPicture;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before anything else, so a camera result delivered after the activity was
        // recreated still knows the file path and the crop choice.
        if (savedInstanceState != null) {
            cameraSavePath = savedInstanceState.getString("cameraSavePath");
            isZoomPicture = savedInstanceState.getBoolean("isZoomPicture");
        }
        setContentView(R.layout.activity_my_info);
        unbinder = ButterKnife.bind(this);
        initView();
        // The request starts before the EventBus registration. Registering delivers any pending
        // sticky RefreshMyInfoEvent or VerifiedEvent at once, and each of those calls getData
        // again, so a second request may follow this one.
        getData();
        EventBus.getDefault().register(this);
    }

    /**
     * Loads the member profile and refreshes both the cache and the views. Only code 0 with a
     * non-null member changes anything. A non-zero code shows a toast, and a network error is
     * ignored, so the views keep their current contents in both cases.
     */
    private void getData() {
        HttpTools.httpGetMyCenterData(new HttpTools.OnHttpGetListener() {
            @Override
            public void onResponse(String response) {
                Logger.e("response==获取我的页面信息>"+response);
                MyCenterBean myCenterBean = new Gson().fromJson(response,MyCenterBean.class);
                if(myCenterBean.getCode()==0){
                    if(myCenterBean.getData().getMember()!=null){
                        // The creation time is cached under the key "data". apply() updates the
                        // in-memory preferences at once, which is why the next line can already
                        // read the new idCard.
                        App.userInfoSp.edit().putString("headUrl",myCenterBean.getData().getMember().getHeadUrl())
                                .putString("nickName",myCenterBean.getData().getMember().getNickName())
                                .putString("data",myCenterBean.getData().getMember().getCreateTime())
                                .putInt("level",myCenterBean.getData().getMember().getLevel())
                                .putString("idCard",myCenterBean.getData().getMember().getIdCard()).apply();
                        // setShiMing runs only when an id card number is cached. Otherwise the
                        // real-name text and badge keep whatever they showed before.
                        if(!TextUtils.isEmpty(App.userInfoSp.getString("idCard",""))){
                            setShiMing(myCenterBean.getData().getMember());
                        }
                        App.userInfoSp.edit().putString("invitationcode",myCenterBean.getData().getMember().getInvitationCode()).apply();
                        // An empty head URL leaves the current image in place. Otherwise the image
                        // loads circle-cropped, with a 0.2-scale thumbnail first and the default
                        // avatar drawable on error.
                        if(TextUtils.isEmpty(myCenterBean.getData().getMember().getHeadUrl())){
                        }else {
                            Glide.with(mContext)
                                    .load(myCenterBean.getData().getMember().getHeadUrl())
                                    .apply(new RequestOptionsStrategy()
                                            .error(R.drawable.wd_morentouxiang)
                                            .circleCrop())
                                    .thumbnail(0.2f)

                                    .into(iv_head_picture);}
                        tv_nice_name.setText(myCenterBean.getData().getMember().getNickName());
                        tv_regist_time.setText(TimeUtils.getYMD(myCenterBean.getData().getMember().getCreateTime()));
                    }
                }else {
                    ToastUtil.showShort(mContext,"数据请求失败！");
                }
            }


            @Override
            public void onError(Request request, Exception e) {

            }
        });

    }

    private void initView() {
        toolbar_tv_title.setText("个人信息");
        rxPermissions = new RxPermissions(this);

    }

    /**
     * Chooses the badge from the cached idCard, not from the member passed in. The member only
     * supplies the real name. getData calls this only when idCard is non-empty, so from there the
     * else branch is never reached.
     */
    private void setShiMing(MyCenterBean.DataBean.MemberBean member) {
        if(!TextUtils.isEmpty(App.userInfoSp.getString("idCard",""))){
            tv_real_name.setText(member.getRealName());
            iv_go_renzheng.setImageResource(R.drawable.renzheng_yes);
        }else {
            tv_real_name.setText("");
            iv_go_renzheng.setImageResource(R.drawable.renzheng_no);
        }

    }

    /**
     * Sticky subscriber on the main thread. It sets the nickname straight from the event with no
     * network request. The event stays sticky until onDestroy clears all sticky events.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void refreshNiceName(MyInfoEvent event){
        tv_nice_name.setText(event.getRefreshNiceName());
    }
    /**
     * A refresh request refetches the whole profile instead of patching single views.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void refreshData(RefreshMyInfoEvent event){
        getData();
    }
    /**
     * After verification the full profile is reloaded, so setShiMing sees the new idCard.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void refreshShiMing(VerifiedEvent event){
        getData();
    }


    /**
     * One handler for every clickable view listed in the annotation. Each branch either opens
     * another screen or starts the avatar flow.
     */
    @OnClick({R.id.iv_head_picture,R.id.iv_go_renzheng, R.id.iv_qr, R.id.tv_nice_name, R.id.ll_my_home_page,R.id.ll_my_address,R.id.toolbar_iv_back})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.iv_head_picture:
                takeHeadPitcure(iv_head_picture);
                break;
            case R.id. iv_go_renzheng:
                // The real-name screen opens only while no id card is cached. Otherwise a toast
                // reports that verification is already done.
                if(TextUtils.isEmpty(App.userInfoSp.getString("idCard",""))){
                    startActivity(new Intent(mContext, RealNameActivity.class));
                }else {
                    ToastUtil.showShort(this, "您已经实名认证了");
                }
                break;
            case R.id.iv_qr:
                startActivity(new Intent(mContext, QRCodeActivity.class));
                break;
            case R.id.tv_nice_name:
                startActivity(new Intent(mContext, ModifyNicknameActivity.class));
                break;
            case R.id.ll_my_home_page:
                // Opens the member's own home page: isMySelf is true and memberId is an empty
                // string.
                startActivity(new Intent(mContext, HomePageActivity.class).putExtra("isMySelf",true).putExtra("memberId", ""));
                break;
            case R.id.ll_my_address:
                startActivity(new Intent(mContext, HarvestAddressActivity.class));
                break;
            // Does the same as the hardware back key in onKeyDown: it returns to HomeActivity,
            // posts a sticky MyEvent and finishes.
            case R.id.toolbar_iv_back:
                startActivity(new Intent(this, HomeActivity.class));
                EventBus.getDefault().postSticky(new MyEvent());
                finish();
                break;

        }
    }
    //设置头像
    public void takeHeadPitcure(ImageView iv_picture) {
        // The popup is anchored to the given image view. Its listener decides between camera,
        // album and cancel.
        final MyPopWindow myPopWindow = new MyPopWindow(this, iv_picture);
        myPopWindow.setListener(new MyPopWindow.onPopClickListener() {
            @Override
            public void onTakePhoto() {
                // The camera, write-storage and read-storage permissions are requested together.
                // The consumer gets true only when all of them are granted.
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    // Camera captures always request cropping, because true is
                                    // passed here.
                                    openCamera(true);
                                    myPopWindow.dissPop();
                                } else {
                                    // When permission is refused the popup stays open, so the user
                                    // can try again or cancel.
                                    ToastUtil.showShort(MyInfoActivity.this, "畅享宝需要申请相机和手机存储权限");
                                }
                            }
                        });
            }
            @Override
            public void onPicture() {
                // The album path asks for the same three permissions as the camera path.
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {

                                    takePhot();
                                    myPopWindow.dissPop();

                                } else {
                                    ToastUtil.showShort(MyInfoActivity.this, "畅享宝需要申请相机和手机存储权限");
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

    //相机打开
    private void openCamera(boolean isZoomPicture) {
        this.isZoomPicture = isZoomPicture;
        Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + "Android" + File.separator + "xx.jpg");
        cameraSavePath=file.toString();
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            // From API 24 on, the file is shared through the app's FileProvider authority with
            // read permission granted. Older versions pass a plain file Uri.
            uri = FileProvider.getUriForFile(this, "io.dcloud.H5C4E29E6.fileprovider", file);
            intentFromCapture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            System.out.println("openCamera   cameraSavePath length=="+file.length());
        } else {
            uri = Uri.fromFile(file);
        }
        intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intentFromCapture, CAMERA);
    }

    private void takePhot() {



        // Opens the album picker with a single selection and a camera tile. Only the first
        // returned path is used.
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
                )
                .onResult(list -> Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        Logger.e("设置头像："+list.get(0).getPath());

                        BitmapFactory.decodeFile(list.get(0).getPath());



                        emitter.onNext(list.get(0).getPath());
                        emitter.onComplete();
                    }
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                            Logger.e("相册库返回path："+s);
                            compressPic(s);
                        },e ->{
                        })
                )
                .start();
    }



    /**
     * Compresses the picked image with Luban and passes the result file to the upload. The start
     * and error callbacks do nothing, so a failed compression ends the avatar change without
     * feedback.
     */
    private  void compressPic(String path) {
        Luban.with(this)
                .load(path)
                // 传人要压缩的图片列表
                .ignoreBy(100)
                // 忽略不压缩图片的大小
                .setCompressListener(new OnCompressListener() {
                    //设置回调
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
     * Changes the avatar in two requests. First the file is uploaded. If the reply has code 0 and
     * a non-empty data path, that path is sent to HttpPostUpDateHeadIcon. Only when the second
     * reply also has code 0 is the avatar shown and announced.
     */
    private void upLoadHeadPicture(File file) {

        HttpTools.httpPostUpFile(file.getAbsolutePath(), new HttpTools.OnHttpGetListener() {
            @Override
            public void onError(Request request, Exception e) {
                Logger.e("onFailure:===>" + e.getMessage());
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws JSONException when "message" is missing. Such a reply is
                    // then handled like malformed JSON: the stack trace is printed and nothing
                    // else happens.
                    final String message = jsonObject.getString("message");
                    Logger.e("message==>" + response);
                    if (jsonObject.getInt("code") == 0) {
                        UpLoadFileBean fileBean = new Gson().fromJson(response, UpLoadFileBean.class);
                        // A success reply without a usable path ends the flow here with no toast.
                        if (fileBean != null&&fileBean.getData()!=null&& !TextUtils.isEmpty(fileBean.getData().getPath())) {
                            HttpTools.HttpPostUpDateHeadIcon(fileBean.getData().getPath(), new HttpTools.OnHttpGetListener() {
                                @Override
                                public void onError(Request request, Exception e) {
                                    ToastUtil.showShort(MyInfoActivity.this.mContext, "修改头像失败了,请重试");
                                }

                                @Override
                                public void onResponse(String response) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        final String message = jsonObject.getString("message");
                                        if (jsonObject.getInt("code") == 0) {
                                            // The success work runs inside runOnUiThread. It posts
                                            // a sticky UpdateHeadUrlEvent, shows the server
                                            // message, loads the new path circle-cropped into the
                                            // avatar view, and then posts a sticky MyCenterEvent.
                                            MyInfoActivity.this.runOnUiThread(() -> {
                                                EventBus.getDefault().postSticky(new UpdateHeadUrlEvent());
                                                ToastUtil.showShort(mContext, message);
                                                Glide.with(MyInfoActivity.this.mContext).load(fileBean.getData().getPath()).apply(new RequestOptionsStrategy().circleCrop()).thumbnail(0.2f).into(iv_head_picture);
                                                EventBus.getDefault().postSticky(new MyCenterEvent());
                                            });
                                        } else {
                                            // A non-zero code from the avatar update shows the
                                            // server's message. A transport error shows a fixed
                                            // retry message instead.
                                            ToastUtil.showShort(mContext, message);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }


                            });

                        }
                    } else {
                        // A non-zero code from the file upload also shows the server's message,
                        // and the update request is not sent.
                        ToastUtil.showShort(MyInfoActivity.this.mContext, message);

                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        });
    }

    /**
     * Saves the capture path and the crop flag so a camera or crop result that arrives after
     * recreation can still be handled, as read back in onCreate.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("cameraSavePath", cameraSavePath);
        outState.putBoolean("isZoomPicture", isZoomPicture);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding clears the bound view fields and their click listeners.
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Removes every sticky event on the default bus, not only those this activity subscribes
        // to, then stops receiving events.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a completed capture with a known save path goes on to crop or upload the file.
        if (requestCode == CAMERA && resultCode == RESULT_OK && cameraSavePath != null) {
            File file = new File(cameraSavePath);
            Uri uri;
            // Builds the Uri for the captured file the same way openCamera did, because the crop
            // intent needs a Uri and not a path.
            if(Build.VERSION.SDK_INT>=24){
                uri = FileProvider.getUriForFile(this, "io.dcloud.H5C4E29E6.fileprovider", file);
                System.out.println("open camera 2222222 mAvatarFile length=="+file.length());
            }else {
                uri = Uri.fromFile(file);
            }
            // With cropping requested, the upload waits for the CAMERAZOOM result. Without it, the
            // raw capture is uploaded at once.
            if (isZoomPicture) {
                startPhoneZoom(uri);
            }else {
                LogUtil.e(TAG,"原文件路径=>"+file.getAbsolutePath());
                upLoadHeadPicture(file);

            }
            System.out.println("uritempFile.toString()==");
        } else if (requestCode == CAMERAZOOM && resultCode == RESULT_OK) {
            File file=null;
            if(Build.VERSION.SDK_INT>=24){
                Uri parse = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + File.separator + "Android" + File.separator + "xx.jpg");
                try {
                    URI originalUri = new URI(parse.toString());
                    file = new File(originalUri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                BitmapFactory.decodeFile(file.toString());
            }else {
                file = new File(cameraSavePath);
                System.out.println("文件大小 ==" + file.length());
                BitmapFactory.decodeFile(file.toString());
            }

            // The cropped file goes to the same two-step upload as the other branches.
            upLoadHeadPicture(file);
            LogUtil.e(TAG,"压缩后文件路径=>"+file.getAbsolutePath());


        }
        // The super call comes after both cases, so the base class still sees every result,
        // including ones this method does not handle.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Starts the system crop action on the captured image. It asks for a 1:1 aspect ratio, a 150
     * by 150 JPEG, no face detection and return-data, and the result comes back under CAMERAZOOM.
     */
    private void startPhoneZoom(Uri uri) {
        Intent photoZoomInten = new Intent("com.android.camera.action.CROP");
        if(Build.VERSION.SDK_INT>=24){
            photoZoomInten.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//Android 7.0以上读URi权限
        }
        photoZoomInten.setDataAndType(uri, "image/*");
        photoZoomInten.putExtra("crop", "true");
        photoZoomInten.putExtra("aspectY", 1);
        photoZoomInten.putExtra("aspectX", 1);
        photoZoomInten.putExtra("outputX", 150);
        photoZoomInten.putExtra("outputY", 150);
        // Only from API 24 on is the crop output sent to the fixed Android/xx.jpg file,
        // overwriting the capture. That is the path onActivityResult reads back for these
        // versions.
        if(Build.VERSION.SDK_INT>=24){
            photoZoomInten.putExtra(MediaStore.EXTRA_OUTPUT, Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + File.separator + "Android" + File.separator + "xx.jpg"));
        }
        photoZoomInten.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        photoZoomInten.putExtra("noFaceDetection", true);
        photoZoomInten.putExtra("return-data", true);
        startActivityForResult(photoZoomInten,CAMERAZOOM);
    }

    /**
     * The back key does the same as the toolbar back button. The event is still passed to super
     * afterwards, and its return value is what this method returns.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            startActivity(new Intent(this, HomeActivity.class));
            EventBus.getDefault().postSticky(new MyEvent());
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
