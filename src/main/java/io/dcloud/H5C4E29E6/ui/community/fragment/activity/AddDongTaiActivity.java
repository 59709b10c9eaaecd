/*
 * Lets the user compose a community post with a title, body text, a type, a location and either up
 * to eight images or one video, then uploads the media and submits the post. The grid adapter
 * shows fileUrl, while stringUrls holds the matching local paths; the pickers rebuild both lists
 * and the delete handler trims them. Publishing validates the inputs, then upFile branches on
 * resourceType. Images are uploaded one at a time through MyHandler, which collects the returned
 * URLs in shared fields. For a video, its first-frame thumbnail is uploaded first, the video is
 * compressed when it is over the size limit, and then it is uploaded. Both paths end in
 * postAddDongTai, which on success posts a sticky event and closes the screen.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.devil.library.camera.util.LogUtil;
import com.devil.library.media.MediaSelectorManager;
import com.devil.library.media.common.ImageLoader;
import com.devil.library.media.enumtype.DVMediaType;
import com.devil.library.media.listener.OnSelectMediaListener;
import com.devil.library.media.ui.activity.DVEasyVideoPlayActivity;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.vincent.videocompressor.VideoCompress;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.FileUpBean;
import io.dcloud.H5C4E29E6.ui.community.fragment.evnet.DeletDongTaiEvent;
import io.dcloud.H5C4E29E6.ui.mycenter.adapter.FeedbackChooseImageAdapter;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.FeedbackChooseImageBean;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.ObjBean;
import io.dcloud.H5C4E29E6.utils.HttpTools;
import io.dcloud.H5C4E29E6.utils.ImgFileUtils;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.ScreenUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增动态
 */
public class AddDongTaiActivity extends BaseActivity {
    // 添加动态
    private static final String TAG = "AddDongTaiActivity";
    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.rv_jubao_tupian)
    RecyclerView rvJubaoTupian;
    @BindView(R.id.et_dongtai_title)
    EditText etDongtaiTitle;
    @BindView(R.id.et_jubao_content)
    EditText etJubaoContent;
    @BindView(R.id.et_dongtai_location)
    EditText etDongtaiLocation;
    /**
     * Shows the body counter as "typed/limit", starting at "0/limit" from initView and updated by
     * the body TextWatcher.
     */
    @BindView(R.id.tv_limite)
    TextView tv_limite;
    /**
     * Its icon is swapped on each tap to mirror isSavePhone.
     */
    @BindView(R.id.iv_save_to_phone)
    ImageView iv_save_to_phone;
    @BindView(R.id.et_dongtai_type)
    EditText et_dongtai_type;
    @BindView(R.id.ll_choice_dongtai_type)
    LinearLayout llChoiceDongtaiType;
    @BindView(R.id.ll_choice_dongtai_location)
    LinearLayout llChoiceDongtaiLocation;
    /**
     * Adapter over fileUrl; its child clicks (add, view, play, delete) are handled in
     * initRecyclerview.
     */
    private FeedbackChooseImageAdapter chooseImageAdapter;
    /**
     * Grid items. A trailing entry whose path is "tempPicture" acts as the add button while more
     * media can be chosen. For selected media, position i here is the same item as position i in
     * stringUrls.
     */
    private ArrayList<FeedbackChooseImageBean> fileUrl = new ArrayList<>();
    /**
     * Local paths of the chosen media, at the same positions as fileUrl. For images it holds only
     * real paths, so it is empty when nothing is chosen. For video it holds "tempPicture" while no
     * video is chosen. The publish check looks for both of these cases.
     */
    private ArrayList<String> stringUrls = new ArrayList<>();//上传文件
    /**
     * Last album picker result. It is handed back to the picker as the checked list so earlier
     * picks stay ticked, and the delete handler removes from it at the same position as the other
     * two lists.
     */
    private ArrayList<AlbumFile> albumFiles = new ArrayList<>();
    /**
     * typeName, typeId and topicId are filled only from the type picker result (request 123). An
     * empty typeId makes the publish check refuse.
     */
    private String typeName = "";
    private String typeId = "";
    /**
     * lat, lng and place are filled only from the location picker result (request 456). If any of
     * the three is empty, publishing is refused.
     */
    private String lat = "";
    private String lng = "";
    private String place = "";
    private String topicId = "";//话题ID
    /**
     * Replaced in initView by the "resourceType" intent extra. "0" drives the image flow and "1"
     * the video flow throughout the class.
     */
    private String resourceType = "0";// 资源字段类型，0=图片，1=视频
    /**
     * Nothing in this class sets it to false, so after the thumbnail upload the video always goes
     * through compressVideo.
     */
    private boolean isCompressVideo = true;//是否压缩视频
    /**
     * Compared with the file size in whole megabytes after integer division. A 50.9 MB file counts
     * as 50 and is uploaded as is, while 51 MB or more is compressed first.
     */
    private int maxFileLength = 50;// 如果上传的文件>50M，那么需要重新压缩

    /**
     * Flipped by the save-to-phone icon. Each tap toggles it and swaps the icon.
     */
    private boolean isSavePhone = false;//是否保存至手机
    /**
     * Together with the next five fields, this is set by upLoadPictures and read by MyHandler.
     * They carry the post data across the asynchronous chain of image uploads.
     */
    private ArrayList<String> upLoadPitures;//待上传的文件
    private String dongTaicontent;//内容
    private String donttaiPictureHeight;//文件高
    private String donttaiPictureWidth;//文件宽
    private StringBuilder addressStringBuilder;//文件url字符串组装
    private String dongtaiTitle;//动态标题
    /**
     * allCount is the number of files to upload, and tempCount counts successful uploads. upFile
     * resets both, so a retry after a failure starts again from the first file.
     */
    private int allCount;//所有上传图片的总数量
    private int tempCount;//上传图片的张数
    /**
     * Created in onCreate. Each successful image upload sends it a message that starts the next
     * step.
     */
    private MyHandler handler;
    /**
     * Both limits are read from App.userInfoSp in initView, with defaults of 100 for the body and
     * 20 for the title.
     */
    private int community_content_limit;//内容字数限制
    private int community_title_limit;//标题字数限制

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_dong_tai);
        // Keeps the display on while this activity is showing, so the screen does not time out
        // during long uploads or video compression.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ButterKnife.bind(this);
        // initView must run before initListener. initView loads the title and body limits, and
        // initListener builds length filters from them. Otherwise the filters would get a limit of
        // 0 and block all typing.
        initView();
        initListener();
        handler = new MyHandler(this);
    }

    /**
     * Caps the title and body with LengthFilters, so input past the limit is cut off. A watcher on
     * each field reacts to the current length.
     */
    private void initListener() {
        //限制输入标题的字数
        InputFilter[] filterss = {new InputFilter.LengthFilter(community_title_limit)};
        etDongtaiTitle.setFilters(filterss);
        etDongtaiTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.length();
                // With the default limit of 20, the toast appears once the title reaches 20
                // characters. It shows again on every later change while the title stays at the
                // limit.
                if (length >= community_title_limit) {
                    ToastUtil.showShort(AddDongTaiActivity.this, "请输入" + community_title_limit + "以内的标题 ");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //限制输入内容的字数
        InputFilter[] filters = {new InputFilter.LengthFilter(community_content_limit)};
        etJubaoContent.setFilters(filters);
        etJubaoContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.length();
                // The filter keeps the body at or under the limit, so this branch updates the
                // counter. For example, 37 characters with a limit of 100 shows "37/100".
                if (length <= community_content_limit) {
                    tv_limite.setText(length + "/" + community_content_limit);
                } else {
                    ToastUtil.showShort(AddDongTaiActivity.this, "请输入" + community_title_limit + "以内的标题 ");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    // 提交
    @OnClick({R.id.ll_choice_dongtai_type, R.id.ll_choice_dongtai_location, R.id.et_dongtai_type, R.id.et_dongtai_location, R.id.toolbar_iv_back, R.id.tv_fabu_dongtai, R.id.iv_save_to_phone})
    public void onViewClicked(View view) {
        // The type row and field share request code 123, and the location row and field share 456.
        // Their results come back in onActivityResult, which matches on these codes.
        switch (view.getId()) {
            case R.id.ll_choice_dongtai_type:
            case R.id.et_dongtai_type:// 选择类型
                Intent intent = new Intent(this, DongTaiTypeActivity.class);
                startActivityForResult(intent, 123);
                break;
            case R.id.ll_choice_dongtai_location: // 选择地理位置
            case R.id.et_dongtai_location:
                Intent intent1 = new Intent(AddDongTaiActivity.this, MyLocationActivity.class);
                startActivityForResult(intent1, 456);
                break;
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.iv_save_to_phone:// 是否保存到手机
                // The icon is set from the old value before the flag flips, so it ends up showing
                // the new state.
                if (isSavePhone) {
                    iv_save_to_phone.setImageResource(R.drawable.fx_weixuanzhong);
                } else {
                    iv_save_to_phone.setImageResource(R.drawable.fx_xuanzhong);
                }
                isSavePhone = !isSavePhone;
                break;
            case R.id.tv_fabu_dongtai:// 发布动态
                // Checks run in this order: media, title, body, location (all of lat, lng and
                // place), then type. The first failure shows a toast and returns before anything
                // is uploaded. topicId is not checked and may be empty.
                String dongtaiTitle = etDongtaiTitle.getText().toString().trim();
                String dongTaicontent = etJubaoContent.getText().toString().trim();
                // Covers both empty states. An image post has an empty list, and a video post
                // still has the "tempPicture" entry at index 0.
                if (stringUrls.size() <= 0 || stringUrls.get(0).equals("tempPicture")) {
                    ToastUtil.showShort(this, resourceType.equals("1") ? "请选择需要上传的视频" : "请选择需要上传的图片");
                    return;
                }
                if (TextUtils.isEmpty(dongtaiTitle)) {
                    ToastUtil.showShort(this, "请输入动态的标题");
                    return;
                }
                if (TextUtils.isEmpty(dongTaicontent)) {
                    ToastUtil.showShort(this, "请输入动态的正文");
                    return;
                }
                if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng) || TextUtils.isEmpty(place)) {
                    ToastUtil.showShort(this, "请重新选择地理位置");
                    return;
                }

                if (TextUtils.isEmpty(typeId)) {
                    ToastUtil.showShort(this, "请选择动态的类型");
                    return;
                }
                // The list passed here is stringUrls itself, not a copy, so upFile copies it before
                // adding the video thumbnail to it.
                upFile(stringUrls, dongTaicontent, dongtaiTitle, lat, lng, place, typeId, topicId);
                break;
        }
    }
    //获取活动结果回调

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes match those in onViewClicked. A cancelled picker (null data) or a
        // different result code leaves the current values as they were.
        switch (requestCode) {
            case 123://类型回调
                if (data != null) {
                    // Only the type picker's result code with data is accepted. Any other result
                    // leaves the previous type, type ID and topic unchanged.
                    if (resultCode == DongTaiTypeActivity.RESULT_CODE) {
                        typeName = data.getStringExtra("typeName");
                        typeId = data.getStringExtra("typeId");
                        topicId = data.getStringExtra("topicId");
                        et_dongtai_type.setText(typeName);
                    }
                }
                break;
            case 456://地址回调
                if (data != null) {
                    // A location is accepted only with MyLocationActivity.RESULT_CODE and data.
                    // lat, lng and place are then replaced together, and the field shows the place
                    // text.
                    if (resultCode == MyLocationActivity.RESULT_CODE) {
                        lat = data.getStringExtra("lat");
                        lng = data.getStringExtra("lng");
                        place = data.getStringExtra("place");
                        etDongtaiLocation.setText(place);
                    }
                }
                break;
        }

    }


    private void initView() {
        toolbarTvTitle.setText("发布动态");
        // resourceType is read first because initRecyclerview and every later branch depend on it.
        resourceType = getIntent().getStringExtra("resourceType");
        if (resourceType.equals("1")) {
            // 自定义视频选择列表的图片加载
            MediaSelectorManager.getInstance().initImageLoader(new ImageLoader() {

                @Override
                public void displayImage(Context context, String path, ImageView img) {
                    Glide.with(context).load(path).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            //当你的Glide加载图片失败时，这个方法就会被调用
                            Log.e("AddDongTaiActivity", "加载失败--》" + e.getMessage() + "\t加载地址-->" + path);
                            // Returning false lets Glide carry on with its normal failure handling
                            // for the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).into(img);
                }
            });
        }
        initRecyclerview();
        // The limits are loaded after the grid is built but before initListener reads them. The
        // body counter starts at "0/limit".
        community_title_limit = App.userInfoSp.getInt("titleLimit", 20);
        community_content_limit = App.userInfoSp.getInt("contentLimit", 100);
        tv_limite.setText("0/" + community_content_limit);

    }

    private void initRecyclerview() {
        // Four-column grid. It starts with a single placeholder so the user has something to tap
        // to add media.
        rvJubaoTupian.setLayoutManager(new GridLayoutManager(mContext, 4));
        fileUrl.add(new FeedbackChooseImageBean(false, "tempPicture", resourceType.equals("0")));//初始添加一个默认的布局
        // For video, both lists begin with a placeholder so their positions match. For images,
        // stringUrls stays empty until a pick.
        if (resourceType.equals("1")) {//视频，初始添加一个默认的
            stringUrls.add("tempPicture");
        }
        chooseImageAdapter = new FeedbackChooseImageAdapter(R.layout.item_feedback_choose_image, fileUrl, w);
        rvJubaoTupian.setAdapter(chooseImageAdapter);
        chooseImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    switch (view.getId()) {
                        case R.id.iv_img:
                            //点击了添加图片按钮
                            if ((position + 1) == fileUrl.size() && stringUrls.size() != 8) {
                                if (resourceType.equals("0")) {// 图片
                                    // Multi-select image picker with a camera entry and at most 8
                                    // picks, pre-ticked with the previous albumFiles.
                                    Album.image(mContext)
                                            .multipleChoice()
                                            .camera(true)
                                            .columnCount(7)
                                            .selectCount(8)
                                            .checkedList(albumFiles)
                                            .widget(
                                                    Widget.newDarkBuilder(mContext)
                                                            .statusBarColor(Color.parseColor("#3C3F41"))
                                                            .toolBarColor(Color.parseColor("#3C3F41"))
                                                            .title("选择图片")
                                                            .build()
                                            )
                                            .onResult(new Action<ArrayList<AlbumFile>>() {
                                                @Override
                                                public void onAction(@NonNull ArrayList<AlbumFile> result) {
                                                    // The picker returns the full checked set, so both
                                                    // lists are rebuilt from it rather than appended to.
                                                    // This keeps fileUrl, stringUrls and albumFiles
                                                    // aligned.
                                                    albumFiles = result;
                                                    fileUrl.clear();
                                                    stringUrls.clear();
                                                    for (int i = 0; i < result.size(); i++) {
                                                        fileUrl.add(new FeedbackChooseImageBean(true, result.get(i).getPath(), true));
                                                        stringUrls.add(result.get(i).getPath());
                                                    }
                                                    // The add placeholder is appended only below eight
                                                    // picks. At exactly eight, the grid shows just the
                                                    // images.
                                                    if (!(result.size() == 8)) {
                                                        fileUrl.add(new FeedbackChooseImageBean(false, "tempPicture", true));//初始添加一个默认的布局
                                                    }
                                                    chooseImageAdapter.notifyDataSetChanged();
                                                }
                                            })
                                            .onCancel(new Action<String>() {
                                                @Override
                                                public void onAction(@NonNull String result) {
                                                }
                                            })
                                            .start();
                                } else if (resourceType.equals("1")) {
                                    // 当前位置是+号则去选择视频，否则播放视频
                                    if (stringUrls.get(position).equals("tempPicture")) {
                                        LogUtil.e(TAG, "视频+号");
                                        singleVidoSelect(et_dongtai_type);
                                    } else {
                                        LogUtil.e(TAG, "播放视频");
                                        String videoPath = stringUrls.get(position);
                                        DVEasyVideoPlayActivity.openVideo(AddDongTaiActivity.this, videoPath);
                                    }

                                }
                            } else {//点击了某一个照片
                                //获取当前已选中的图片，去查看大图
                                if (resourceType.equals("0")) {// 图片
                                    // Opens a read-only gallery over the chosen paths, starting at
                                    // the tapped image.
                                    Album.gallery(mContext).widget(Widget.newDarkBuilder(mContext).title("查看图片").build())
                                            .checkedList(stringUrls)
                                            .checkable(false)
                                            .currentPosition(position)
                                            .start();
                                } else if (resourceType.equals("1")) { // 视频
                                    ToastUtil.showShort(AddDongTaiActivity.this, "播放视频");
                                }

                            }
                            break;
                        case R.id.iv_guanbi:
                            //删除按钮的点击
                            if (resourceType.equals("0")) {
                                if (stringUrls.size() == 8) {
                                    fileUrl.add(new FeedbackChooseImageBean(false, "tempPicture", true));
                                }
                                fileUrl.remove(position);
                                stringUrls.remove(position);
                                albumFiles.remove(position);
                            }
                            if (resourceType.equals("1")) {//删除视频
                                // When the only video is deleted, fileUrl gets a placeholder and
                                // stringUrls gets "tempPicture" back. Both lists then hold one
                                // placeholder, so publishing is refused and a tap opens the
                                // selector again.
                                if (stringUrls.size() == 1) {//如果只有一个，那么要添加默认的样式
                                    fileUrl.add(new FeedbackChooseImageBean(false, "tempPicture", false));
                                }
                                fileUrl.remove(position);
                                stringUrls.remove(position);
                                stringUrls.add("tempPicture");
                            }
                            chooseImageAdapter.notifyItemRemoved(position);
                            // After the removal is animated, all remaining items are rebound so
                            // later items pick up their new positions.
                            chooseImageAdapter.notifyItemRangeChanged(0, fileUrl.size());
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    // Any exception thrown while handling the tap is printed here instead of
                    // reaching the click dispatcher.
                    e.printStackTrace();
                }
            }
        });

    }

    // 获取视频资源
    public void singleVidoSelect(View view) {
        // 第一个参数表示应用的上下文，第二个参数表示配置项bean，第三个参数表示监听回调
        MediaSelectorManager.openSelectMediaWithConfig(AddDongTaiActivity.this, MediaSelectorManager.getDefaultListConfigBuilder()
                .mediaType(DVMediaType.VIDEO)// 指定选择视频类型
                .quickLoadVideoThumb(true)// 视频列表是否快速加载视频的缩略图
                .hasPreview(true)// 是否开启预览，关闭预览则不能预览图片和视频，选择模式为多选才能设置
                .multiSelect(false)// 是否开启多选
                .needCamera(true)// 列表是否需要显示拍摄按钮
                .cameraIconResource(R.mipmap.icon_dv_camera)// 设置拍摄按钮图标，当needCamera属性为true时才可以设置
                .listSpanCount(4)// 列表显示列数
                .sureBtnTextColor(Color.WHITE)// 确定按钮的字体颜色
                .statusBarColor(Color.parseColor("#3F51B5")).backResourceId(R.drawable.add) // 返回按钮资源文件
                .titleBgColor(Color.parseColor("#3F51B5"))// 标题栏背景颜色
                .build(), new OnSelectMediaListener() {
            @Override
            public void onSelectMedia(List<String> selectedList) {
                fileUrl.clear();
                stringUrls.clear();
                for (int i = 0; i < selectedList.size(); i++) {
                    fileUrl.add(new FeedbackChooseImageBean(true,
                            getVideoThumbnail(selectedList.get(i)), false));
                    stringUrls.add(selectedList.get(i));
                    LogUtil.e(TAG, "添加到的视频路径为:" + selectedList.get(i));
                }
                // A placeholder is added to both lists only when the selection is not exactly one
                // item. With one video, the grid holds just its thumbnail, and tapping it plays
                // the video.
                if (!(selectedList.size() == 1)) {
                    fileUrl.add(new FeedbackChooseImageBean(false,
                            "tempPicture", false));// 初始添加一个默认的布局
                    stringUrls.add("tempPicture");
                }
                chooseImageAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 获取视频的第一帧图片
     */
    public Bitmap getVideoThumbnail(String url) {
        // Returns null when the path cannot be opened or no frame can be read. The retriever is
        // released in finally on every path, and any error from the release is also only printed.
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            media.setDataSource(url);
            bitmap = media.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                media.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * Entry point of the publish upload; it expects a non-empty list, which the publish check
     * ensures. The loading dialog text depends on the media type, and the counters are reset so a
     * repeated publish starts over.
     */
    public void upFile(ArrayList<String> picArrays, String dongTaicontent, String dongtaiTitle, String lat, String lng, String place, String typeId, String topicId) {
        showLoadingDialog(false, resourceType.equals("0") ? "正在上传图片...." : "正在上传视频...");
        LogUtil.e(TAG, "resourceType = " + resourceType + " picArrays.size" + picArrays.size());
        StringBuilder addressStringBuilder = new StringBuilder();//文件url字符串组装
        allCount = picArrays.size();
        tempCount = 0;
        if (resourceType.equals("0")) {// 图片
            // 获取图片的宽和高：第一张
            int[] imageWidthHeight = ScreenUtils.getImageWidthHeight(picArrays.get(0));
            String pictureWidth = String.valueOf(imageWidthHeight[0]);
            String pictureHigh = String.valueOf(imageWidthHeight[1]);
            LogUtils.e(TAG, "pictureWidth=" + pictureWidth + " pictureHigh=" + pictureHigh);
            upLoadPictures(picArrays, dongTaicontent, dongtaiTitle, lat, lng, place, typeId, topicId, addressStringBuilder, pictureWidth, pictureHigh);
        } else if (resourceType.equals("1")) {
            // 上传视频时，这里将第一帧作为动态缩略图
            picArrays = new ArrayList<>(picArrays);
            // The thumbnail bitmap is saved through ImgFileUtils.saveBitmap2Sccard, and the
            // returned path is inserted at index 1. This turns the copy into [video, thumbnail],
            // and both upLoadVideo methods rely on that order.
            picArrays.add(1, ImgFileUtils.saveBitmap2Sccard(this, getVideoThumbnail(picArrays.get(0))));
            upLoadVideo(picArrays, dongTaicontent, dongtaiTitle, lat, lng, place, typeId, topicId);
        }
    }

    /**
     * Copies the paths into upLoadPitures, starts a fresh URL builder and stores the post text and
     * size in fields, because MyHandler finishes the post later. Then it uploads only the first
     * file; each later file is started from the handler.
     */
    private void upLoadPictures(ArrayList<String> picArrays, String dongTaicontent, String dongtaiTitle, String lat, String lng, String place, String typeId, String topicId, StringBuilder addressStringBuilder, String donttaiPictureWidth, String donttaiPictureHeight) {
        // 先逐张上传选中的图片，全部上传后在Handler中组装参数再请求发布接口
        upLoadPitures = new ArrayList<>();//文件url
        upLoadPitures.addAll(picArrays);
        this.addressStringBuilder = new StringBuilder();//文件url字符串组装
        this.dongTaicontent = dongTaicontent;
        this.dongtaiTitle = dongtaiTitle;
        this.donttaiPictureWidth = donttaiPictureWidth;
        this.donttaiPictureHeight = donttaiPictureHeight;
        upLodeFile(upLoadPitures.get(0));

    }

    /**
     * Uploads one image. On a zero code it counts the success and tells MyHandler either to upload
     * the next file or to publish. A network error or a non-zero code stops the chain, closes the
     * dialog and asks the user to retry.
     */
    public void upLodeFile(String files) {
        HttpTools.httpPostUpFile(files, new HttpTools.OnHttpGetListener() {
            @Override
            public void onError(Request request, Exception ex) {
                dismissLoadingDialog();
                ToastUtil.showShort(AddDongTaiActivity.this, "图片没有上传成功,请重新上传图片");
            }

            @Override
            public void onResponse(String response) {
                FileUpBean fileUpBean = new Gson().fromJson(response, FileUpBean.class);
                // A non-zero code stops the chain here, closes the loading dialog and shows a
                // message.
                if (fileUpBean.getCode() == 0) {
                    String path = fileUpBean.getData().getPath();
                    Message message = handler.obtainMessage();
                    LogUtil.e(TAG, "-------上传成功第" + tempCount + "个图片");
                    tempCount++;
                    // Example with 3 images. Upload 0 makes tempCount 1, so a what=0 message with
                    // arg1=1 is sent; upload 1 makes it 2, and upload 2 makes it 3, which equals
                    // allCount and sends what=1.
                    if (tempCount >= allCount) {//说明是最后一次上传了
                        message.what = 1;
                        message.obj = path;
                    } else {
                        message.what = 0;
                        message.arg1 = tempCount;
                        message.obj = path;//拿到回来的圖片地址
                        LogUtil.e(TAG, "++++要上传第" + tempCount + "个图片");
                    }
                    // Sending to the handler means the next upload and the final post start on the
                    // handler's thread, not inside the network callback.
                    handler.sendMessage(message);
                } else {
                    dismissLoadingDialog();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showShort(AddDongTaiActivity.this, "图片没有上传成功,请重新上传图片");
                        }
                    });
                }
            }
        });
    }

    /**
     * Non-static inner class, so it reads and writes the activity's upload fields directly. It was
     * created in onCreate, so messages run on that thread's Looper.
     */
    private class MyHandler extends Handler {
        private WeakReference<AddDongTaiActivity> weakReference;

        public MyHandler(AddDongTaiActivity addDongTaiActivity) {
            weakReference = new WeakReference<AddDongTaiActivity>(addDongTaiActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Case 0 stores the URL just returned and uploads the file at index arg1. Case 1
            // stores the last URL and publishes.
            switch (msg.what) {
                case 0:
                    int arg1 = msg.arg1;
                    String s = upLoadPitures.get(arg1);
                    // 拿到回来的圖片地址
                    String pictureUrl = (String) msg.obj;
                    addressStringBuilder.append(pictureUrl + ",");
                    upLodeFile(s);
                    break;
                case 1:// 已经是最后一次了
                    // 拿到回来的圖片地址
                    String pictureUrl1 = (String) msg.obj;
                    addressStringBuilder.append(pictureUrl1 + ",");
                    // The trailing comma is cut off, and the first URL becomes the main picture.
                    // For example, "u0,u1,u2," becomes the resource "u0,u1,u2" with main picture
                    // "u0".
                    String reportPictureResult = addressStringBuilder.substring(0, addressStringBuilder.lastIndexOf(","));
                    LogUtil.e(TAG, "reportPictureResult = " + reportPictureResult);
                    // 添加动态
                    postAddDongTai(dongTaicontent, dongtaiTitle, AddDongTaiActivity.this.lat, lng, AddDongTaiActivity.this.place, AddDongTaiActivity.this.typeId, addressStringBuilder.toString().split(",")[0], donttaiPictureHeight, donttaiPictureWidth, reportPictureResult, AddDongTaiActivity.this.resourceType, AddDongTaiActivity.this.topicId);
                    break;
            }
        }
    }

    /**
     * Expects [video, thumbnail]. It measures the thumbnail, uploads it, and on success passes the
     * returned thumbnail URL on as the post's main picture.
     */
    private void upLoadVideo(ArrayList<String> picArrays, String dongTaicontent, String dongtaiTitle, String lat, String lng, String place, String typeId, String topicId) {
        LogUtils.e(TAG, "视频动态缩略图 path=" + picArrays.get(1).trim());
        // 获取缩略图的宽和高
        int[] imageWidthHeight = ScreenUtils.getImageWidthHeight(picArrays.get(1).trim());
        String VideopictureWidth = String.valueOf(imageWidthHeight[0]);
        String VideopictureHigh = String.valueOf(imageWidthHeight[1]);
        LogUtils.e(TAG, "pictureWidth=" + VideopictureWidth + " pictureHigh=" + VideopictureHigh);
        HttpTools.httpPostUpFile(picArrays.get(1).trim(), new HttpTools.OnHttpGetListener() {
            @Override
            public void onError(Request request, Exception ex) {
                dismissLoadingDialog();
                ToastUtil.showShort(AddDongTaiActivity.this, "图片上传失败");
            }

            @Override
            public void onResponse(String response) {
                FileUpBean fileUpBean = new Gson().fromJson(response, FileUpBean.class);
                if (fileUpBean.getCode() == 0) {// 动态缩略图上传成功
                    String path = fileUpBean.getData().getPath();
                    LogUtils.e(TAG, "视频动态图片上传成功==>" + path);
                    // 判断是否需要压缩视频
                    if (isCompressVideo) {
                        // The URL in path travels through compression unchanged, so the final post
                        // still gets the thumbnail URL.
                        compressVideo(path, picArrays, dongTaicontent, dongtaiTitle, lat, lng, place, typeId, VideopictureHigh, VideopictureWidth, topicId);
                    } else {
                        upLoadVideo(path, picArrays, dongTaicontent, dongtaiTitle, lat, lng, place, typeId, VideopictureHigh, VideopictureWidth, topicId);
                    }

                } else {
                    dismissLoadingDialog();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showShort(AddDongTaiActivity.this, "图片上传失败");
                        }
                    });
                }
            }
        });
    }

    /**
     * 压缩视频
     */
    private void compressVideo(String path, ArrayList<String> picArrays, String dongTaicontent, String dongtaiTitle, String lat, String lng, String place, String typeId, String videopictureHigh, String videopictureWidth, String topicId) {
        // Sizes are in whole megabytes. For example, 75,000,000 bytes is 71 MB, which is over 50,
        // so the video is compressed into a file in ImgFileUtils.makeCoolImageDirPath(). A smaller
        // file skips straight to the upload.
        String path1 = picArrays.get(0).trim();
        File file = new File(path1);
        int fileleng = (int) (file.length() / 1024 / 1024);
        LogUtil.e(TAG, "原视频的路径为=>" + path1 + "  原视频大小为:" + file.length() / 1024 / 1024 + "M " + file.length() + " fileleng=" + fileleng);
        if (fileleng > maxFileLength) {// 结果> 50M ,需要压缩视频，然后上传
            // The output name is fixed, so each compression writes to the same "scale_video.mp4"
            // path.
            String outPutPath = ImgFileUtils.makeCoolImageDirPath() + "scale_video.mp4";
            VideoCompress.compressVideoLow(picArrays.get(0).trim(), outPutPath, new VideoCompress.CompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess() {
                    File file = new File(outPutPath);
                    LogUtil.e(TAG, "压缩后的路径为=>" + outPutPath + "  压缩后大小为:" + file.length() / 1024 / 1024 + "M " + file.length());
                    LogUtil.e(TAG, "视频压缩成功了 上传压缩视频");
                    // picArrays is the copy made in upFile, so replacing its contents with the
                    // compressed file leaves stringUrls unchanged. Index 0 now points at the
                    // compressed video.
                    picArrays.clear();
                    picArrays.add(outPutPath);// 压缩视频文件
                    upLoadVideo(path, picArrays, dongTaicontent, dongtaiTitle, lat, lng, place, typeId, videopictureHigh, videopictureWidth, topicId);

                }

                @Override
                public void onFail() {
                    LogUtil.e(TAG, "视频压缩失败了 上传原视频");
                    // If compression fails, the original file is uploaded instead of stopping the
                    // post.
                    upLoadVideo(path, picArrays, dongTaicontent, dongtaiTitle, lat, lng, place, typeId, videopictureHigh, videopictureWidth, topicId);
                }

                @Override
                public void onProgress(float percent) {
                    LogUtil.d(TAG, "压缩百分百=" + percent);
                }
            });
        } else {
            upLoadVideo(path, picArrays, dongTaicontent, dongtaiTitle, lat, lng, place, typeId, videopictureHigh, videopictureWidth, topicId);
        }
    }

    /**
     * 上传视频
     */
    private void upLoadVideo(String path, ArrayList<String> picArrays, String dongTaicontent, String dongtaiTitle, String lat, String lng, String place, String typeId, String videopictureHigh, String videopictureWidth, String topicId) {
        LogUtils.e(TAG, "视频动态文件 path=" + picArrays.get(0).trim());
        HttpTools.httpPostUpFileFile(picArrays.get(0).trim(), new HttpTools.OnHttpGetListener() {
            @Override
            public void onError(Request request, Exception ex) {
                dismissLoadingDialog();
                LogUtils.e(TAG, "视频动态文件上传失败==>" + ex.getMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showShort(AddDongTaiActivity.this, ex.getMessage());
                    }
                });
                // 删除缓存目录
                ImgFileUtils.deleteShareTempDir();
            }

            @Override
            public void onResponse(String response) {
                LogUtils.e(TAG, "视频动态文件上传成功==>" + response);
                FileUpBean fileUpBean = new Gson().fromJson(response, FileUpBean.class);
                if (fileUpBean.getCode() == 0) {
                    String resourcePath = fileUpBean.getData().getPath();// 资源
                    LogUtils.e(TAG, "视频动态发送发布请求 content=" + dongTaicontent + " title=" + dongtaiTitle + " lat=" + lat + " lng=" + lng + " place=" + place + " typeId=" + typeId + " mainPicture=" + path + " pictureHigh=" + videopictureHigh + " pictureWidth=" + videopictureWidth + " resource=" + resourcePath + " resourceType=" + resourceType + " topicId=" + topicId);
                    postAddDongTai(dongTaicontent, dongtaiTitle, lat, lng, place, typeId, path, videopictureHigh, videopictureWidth, resourcePath, resourceType, topicId);
                } else {
                    dismissLoadingDialog();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showShort(AddDongTaiActivity.this, "视频上传失败");
                        }
                    });
                }

            }
        });
    }

    // 添加动态
    private void postAddDongTai(String dongTaicontent, String dongtaiTitle, String lat, String lng, String place, String typeId, String reportPictureResult, String donttaiPictureHeight, String donttaiPictureWidth, String reportPictureResult1, String resourceType, String topicId) {
        HttpTools.httpPostAddDongTai(dongTaicontent, dongtaiTitle, lat, lng, place, typeId, reportPictureResult, donttaiPictureHeight, donttaiPictureWidth, reportPictureResult1, resourceType, topicId, new HttpTools.OnHttpGetListener() {
            @Override
            public void onError(Request request, Exception ex) {
                LogUtils.e(TAG, "添加动态失败了response=" + ex.getMessage());
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(String response) {
                dismissLoadingDialog();
                LogUtils.e(TAG, "添加动态成功了response=" + response);
                ObjBean objBean = new Gson().fromJson(response, ObjBean.class);
                if (objBean.getCode() == 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showShort(AddDongTaiActivity.this, "发布成功");
                        }
                    });
                    // 这里只发一个删除的事件即可
                    EventBus.getDefault().postSticky(new DeletDongTaiEvent());
                    finish();
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showShort(AddDongTaiActivity.this, objBean.getMessage());
                        }
                    });
                }
            }
        });
    }


}
