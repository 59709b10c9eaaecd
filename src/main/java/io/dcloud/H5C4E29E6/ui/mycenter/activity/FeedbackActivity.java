/*
 * Lets the user write feedback, attach up to four images, and post both to the server. The
 * feedback text is limited by a 500-character counter. Picked images live in three index-aligned
 * lists, with an "add" tile at the end of the grid while fewer than four are chosen. On submit,
 * each image is uploaded separately and the returned paths are joined with commas. The text and
 * this string are then sent as JSON with the stored Authorization header. Success closes the page;
 * failure shows a toast and dismisses the loading dialog.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.squareup.okhttp.Request;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.FileUpBean;
import io.dcloud.H5C4E29E6.ui.mycenter.adapter.FeedbackChooseImageAdapter;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.FeedbackChooseImageBean;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.ObjBean;
import io.dcloud.H5C4E29E6.utils.HttpTools;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * desc: 意见反馈页面
 */
public class FeedbackActivity extends BaseActivity {
    private static final String TAG = "FeedbackActivity";
    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.toolbar_tv_menu)
    TextView toolbarTvMenu;
    @BindView(R.id.toolbar_iv_menu)
    ImageView toolbarIvMenu;
    @BindView(R.id.viewTop)
    View viewTop;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_feedback_cout)
    TextView tv_feedback_cout;
    @BindView(R.id.et_yijian)
    EditText etYijian;
    @BindView(R.id.rv_tupian)
    RecyclerView rvTupian;
    @BindView(R.id.tv_tijiao)
    QMUIAlphaButton tv_tijiao;
    private FeedbackChooseImageAdapter chooseImageAdapter;
    /**
     * The grid adapter's backing list: one tile per chosen image, plus a trailing placeholder tile
     * when fewer than four are chosen.
     */
    private ArrayList<FeedbackChooseImageBean> fileUrl = new ArrayList<>();
    /**
     * Local paths of the chosen images, in the same order as the image tiles in fileUrl; its size
     * is the count of chosen images.
     */
    private ArrayList<String> stringUrl = new ArrayList<>();
    private ArrayList<String> pathList = new ArrayList<>();
    //存放的从相册中选择的图片
    private ArrayList<AlbumFile> albumFiles = new ArrayList<>();
    protected String index = "";
    /**
     * Shared by upFile and its callbacks: allCount is the number of uploads started and tempCount
     * counts successful ones, so the feedback is sent once every upload has succeeded.
     */
    private int allCount, tempCount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Views must be bound before the init methods, because initView and initListener use the
        // bound fields.
        ButterKnife.bind(this);
        initView();
        initAdapter();
        initData();
        initListener();
    }

    private void initListener() {

        etYijian.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Length is measured on the whole current text after each change.
                int number = s.length();
                // Above 500 the counter is not updated and a toast appears on every further
                // change; typing a 501st character leaves the counter at its last value, such as
                // 500/500.
                if (number <= 500) {
                    tv_feedback_cout.setText(number + "/500");
                } else {
                    ToastUtil.showShort(FeedbackActivity.this, "输入字数过多");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    /**
     * The text field and the grid are also routed here but fall to default, so only back and
     * submit act.
     */
    @OnClick({R.id.toolbar_iv_back, R.id.tv_tijiao, R.id.et_yijian, R.id.rv_tupian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.tv_tijiao:
                String content = etYijian.getEditableText().toString();

                // Only an empty string is rejected; text made only of spaces passes.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showShort(mContext, "反馈内容不能为空，请留下您的宝贵意见！");
                } else {
                    // The loading dialog is closed in the sedPostFeedBack callbacks or when an
                    // image upload fails.
                    showLoadingDialog(false, "正在反馈请稍等...");
                    for (String path : stringUrl) {
                        LogUtils.e(TAG, "path=" + path);
                        LogUtils.d(TAG, "path=" + path);
                    }
                    // With at least one chosen image the upload path is taken; otherwise the
                    // feedback goes straight out with an empty image string.
                    if (stringUrl.size() > 0 && !TextUtils.isEmpty(content)) {
                        postFeedBack(content, stringUrl);
                    } else {
                        String reportPicture = "";
                        sedPostFeedBack(content, reportPicture);
                    }
                }

                break;
            default:
                break;
        }
    }

    private void postFeedBack(String content, ArrayList<String> stringUrl) {
        // Checks the image count again, so a direct call with an empty list also sends the
        // feedback without images.
        if (stringUrl.size() > 0) {
            upFile(content, stringUrl);
        } else {
            String reportPicture = "";
            sedPostFeedBack(content, reportPicture);
        }
    }

    /**
     * Starts all uploads at once, one request per path. The counter is reset here, so each submit
     * starts counting from zero.
     */
    private void upFile(final String content, ArrayList<String> url) {
        final StringBuilder stringBuilder = new StringBuilder();
        allCount = url.size();
        tempCount = 0;
        for (int i = 0; i < url.size(); i++) {
            // Paths are trimmed before upload; the values come from the album picker's file paths.
            String path = url.get(i).trim();

            HttpTools.httpPostUpFile(path, new HttpTools.OnHttpGetListener() {
                @Override
                public void onResponse(String result) {
                    FileUpBean fileUpBean = new Gson().fromJson(result, FileUpBean.class);
                    // A response code of 0 means the upload stored the file; its server path is
                    // appended with a trailing comma.
                    if (fileUpBean.getCode() == 0) {
                        String url = fileUpBean.getData().getPath();
                        // Paths are appended in the order the uploads finish, which need not match
                        // the order the images were chosen.
                        stringBuilder.append(url + ",");
                        LogUtils.e(TAG, "上传成功==>" + url);

                        tempCount = tempCount + 1;
                        // Only the callback that brings successes up to allCount sends the
                        // feedback. With three images, the third success sends it.
                        if (tempCount >= allCount) {
                            String reportPicture = stringBuilder.toString();
                            // Cuts off the trailing comma left by the last append: "a,b," becomes
                            // "a,b".
                            reportPicture = reportPicture.substring(0, reportPicture.lastIndexOf(","));
                            sedPostFeedBack(content, reportPicture);
                        }
                    } else {
                        // A non-zero code stops that image's count from rising, so the feedback is
                        // not sent, and the dialog is closed with a toast.
                        showUpFileError("图片上传失败");
                    }
                }

                @Override
                public void onError(Request request, Exception e) {
                    LogUtils.e(TAG, "上传失败==>" + e);
                    showUpFileError("图片上传失败");
                }
            });

        }

    }


    /**
     * Upload callbacks may run off the main thread, so the dialog and toast are handled through
     * runOnUiThread.
     */
    private void showUpFileError(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoadingDialog();
                ToastUtil.showShort(FeedbackActivity.this, message);
            }
        });
    }

    /**
     * Sends the content and the comma-joined image paths as a JSON object with keys content and
     * image; an empty image string means no pictures.
     */
    private void sedPostFeedBack(String content, String reportPicture) {
        LogUtils.e(TAG, "content=" + content + " reportPicture=" + reportPicture);

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("content", content);
        hashMap.put("image", reportPicture);
        String json = new Gson().toJson(hashMap);

        OkHttpClient client = new OkHttpClient();
        String url = "https://api.app.example/system/opinion/add";
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(url)
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .post(RequestBody.create(mediaType, json))
                .build();
        // enqueue runs the call on OkHttp's worker threads, so the callbacks must not touch views
        // directly.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, "举报返回的结果==" + e.getMessage());
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is stored in result before logging and
                // parsing.
                String result = response.body().string();
                LogUtils.e(TAG, "举报返回的结果==" + result);

                ObjBean objBean = new Gson().fromJson(result, ObjBean.class);
                // Dialog, toast and finish are UI work, so they are moved to the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();

                        // Code 0 closes the page. Any other code leaves the page open with the
                        // text and images, so the user can resubmit, and shows the server's
                        // message.
                        if (objBean.getCode() == 0) {
                            finish();
                            ToastUtil.showShort(FeedbackActivity.this, "提交成功");
                        } else {
                            ToastUtil.showShort(FeedbackActivity.this, objBean.getMessage());
                        }
                    }
                });
            }
        });
    }

    private void initData() {


    }

    private void initAdapter() {


    }

    private void initView() {
        toolbarTvTitle.setText("意见反馈");
        // A four-column grid fits the maximum of four images, plus the add tile, on one row.
        rvTupian.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The first grid item is the placeholder tile, marked by a false first flag and the
        // tempPicture path, which opens the picker.
        fileUrl.add(new FeedbackChooseImageBean(false,"tempPicture",true));
        rvTupian.setAdapter(chooseImageAdapter = new FeedbackChooseImageAdapter(R.layout.item_feedback_choose_image, fileUrl,w));
        // Child clicks on a tile either remove an image (close icon) or open the picker or a
        // preview (picture).
        chooseImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any exception raised while handling the click is printed and dropped, so a stale
                // position does not crash the page.
                try {
                    switch (view.getId()) {
                        case R.id.iv_guanbi:
                            //点击了关闭按钮
                            if (stringUrl.size() == 4){
                                fileUrl.add(new FeedbackChooseImageBean(false,"tempPicture",true));
                            }
                            fileUrl.remove(position);
                            // The same index is removed from all three lists, which keeps image
                            // tiles, paths and picker selections aligned.
                            stringUrl.remove(position);  //代表选中的图片个数发生变化了
                            albumFiles.remove(position);
                            chooseImageAdapter.notifyItemRemoved(position);
                            // Rebinding every remaining tile refreshes the positions that the
                            // adapter hands to later clicks.
                            chooseImageAdapter.notifyItemRangeChanged(0,fileUrl.size());
                            break;
                        case R.id.iv_img:
                            // The last tile is the add tile only while fewer than four images are
                            // chosen. With two images, fileUrl has three items, and position 2
                            // opens the picker. With four images, every tile is a picture and goes
                            // to preview.
                            if ((position + 1 == fileUrl.size()) && stringUrl.size() != 4) {
                                //最后一个，弹出选择照相机和相册方式。
                                Album.image(mContext)
                                        .multipleChoice()
                                        .camera(true)
                                        .columnCount(3)
                                        .selectCount(4)
                                        .checkedList(albumFiles)
                                        .widget(Widget.newDarkBuilder(mContext)
                                                .statusBarColor(Color.parseColor("#3C3F41"))
                                                .toolBarColor(Color.parseColor("#3C3F41"))
                                                .title("选择图片")
                                                .build()
                                        )
                                        .onResult(new Action<ArrayList<AlbumFile>>() {
                                            @Override
                                            public void onAction(@NonNull ArrayList<AlbumFile> result) {

                                                // The picker returns the full selection, including
                                                // the pre-checked items, so the result replaces all
                                                // three lists instead of adding to them.
                                                albumFiles = result;

                                                fileUrl.clear();
                                                stringUrl.clear();
                                                for (int i = 0; i < result.size(); i++) {
                                                    fileUrl.add(new FeedbackChooseImageBean(true, result.get(i).getPath(), true));
                                                    stringUrl.add(result.get(i).getPath());
                                                }
                                                // The add tile is restored only while the selection
                                                // is below the four-image limit set by
                                                // selectCount(4).
                                                if (result.size() != 4) {
                                                    fileUrl.add(new FeedbackChooseImageBean(false, "tempPicture", true));
                                                }
                                                // The list was rebuilt from scratch, so a full
                                                // refresh is used.
                                                chooseImageAdapter.notifyDataSetChanged();
                                            }
                                        })
                                        .onCancel(new Action<String>() {
                                            @Override
                                            public void onAction(@NonNull String result) {
                                            }
                                        })
                                        .start();
                            } else {
                                //其它的图片，点击之后的响应事件
                                //调用相册，进行图片预览
                                Album.gallery(mContext)
                                        .widget(
                                                Widget.newDarkBuilder(mContext)
                                                        .title("查看图片")
                                                        .build()
                                        )
                                        .checkedList(stringUrl)
                                        .checkable(false)
                                        .currentPosition(position)
                                        .start();
                            }
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }
}
