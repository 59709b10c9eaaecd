/*
 * Runs the screen for reporting a member, a post or a comment, with the target ids taken from the
 * launching Intent and the report types loaded from the server into a JuBaoPop. Picking a type
 * sets reportType and decides whether the description is required. Up to four images are chosen
 * with the Album picker and kept in three parallel lists, where the display list also carries a
 * trailing add slot. On submit the input is checked, each image is uploaded in turn, and the
 * joined upload paths are then posted as a JSON report with the stored Authorization header. A
 * success code closes the screen.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.activity;

import android.content.Intent;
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
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.JuBaoPop;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.FileUpBean;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.JuBaoTypeBean;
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

public class JuBaoActivity extends BaseActivity {
    @BindView(R.id.viewTop)
    View viewTop;
    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.et_jubao_content)
    EditText etYijian;
    @BindView(R.id.rv_jubao_tupian)
    RecyclerView rvTupian;
    @BindView(R.id.tv_jubao_tijiao)
    QMUIAlphaButton tv_tijiao;
    @BindView(R.id.tv_jubao_cout)
    TextView tv_feedback_cout;
    @BindView(R.id.et_jubao)
    EditText et_jubao;
    @BindView(R.id.tv_jubao_des)
    TextView tv_jubao_des;
    @BindView(R.id.tv_jubao_star)
    TextView tv_jubao_star;


    /**
     * allCount is the number of images in the current upload batch and tempCount is how many have
     * come back with code 0; postJuBao runs once tempCount reaches allCount.
     */
    private int allCount;
    private int tempCount;
    private FeedbackChooseImageAdapter chooseImageAdapter;//选择的图片
    private JuBaoPop juBaoPop;
    /**
     * The same code string picks the toolbar title in initView and is sent unchanged as objectType
     * in the report body.
     */
    String objectType;//0会员1动态2评论 举报的类型
    String reportedId;//被举报id
    String objectId;//举报的附加id
    /**
     * Preset from the Intent in initView, then overwritten by the popup's item position; a null or
     * empty value blocks submission.
     */
    String reportType = "";//举报类型
    String reportReason = "";//举报原因
    String reportPicture = "";//举报图片 多个图片用,隔开
    /**
     * When true, the description in etYijian must be non-empty before submit, and setJuBaoDes
     * shows the required label and star.
     */
    boolean jubaoTypeIsOther = false;
    private static final String TAG = "JuBaoActivity";

    /**
     * Display list for the image grid: one entry per chosen image plus, while fewer than four are
     * chosen, a trailing "tempPicture" entry that acts as the add slot.
     */
    private ArrayList<FeedbackChooseImageBean> fileUrl = new ArrayList<>();
    /**
     * Local paths of the chosen images, index-aligned with the image entries of fileUrl; its size
     * decides whether an upload step is needed.
     */
    private ArrayList<String> stringUrls = new ArrayList<>();
    /**
     * Last picker result, passed back as the checked list so reopening the picker keeps the
     * earlier selection.
     */
    private ArrayList<AlbumFile> albumFiles = new ArrayList<>();
    private ArrayList<String> pathList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dong_tai_ju_bao);
        ButterKnife.bind(this);
        // initView must run first because it fills the type fields and the grid; the type request
        // returns asynchronously, so the Intent values stay in force until the user picks from the
        // popup.
        initView();
        initListener();
        getJuBaoTypeData();

    }

    /**
     * Keeps the description label and star in step with jubaoTypeIsOther, and is called after each
     * change to that flag.
     */
    private void setJuBaoDes() {
        if (jubaoTypeIsOther) {
            tv_jubao_des.setText("举报描述(必填)");
            tv_jubao_star.setVisibility(View.VISIBLE);
        } else {
            tv_jubao_des.setText("举报描述(选填)");
            tv_jubao_star.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Fetches the report types and, on code 0, builds the JuBaoPop from the data's string form; a
     * network error is ignored, so no popup is built.
     */
    private void getJuBaoTypeData() {
        OkHttpUtils.get().url("https://api.community-app.example/community/report/getReportType").build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                JuBaoTypeBean juBaoTypeBean = gson.fromJson(response, JuBaoTypeBean.class);
                if (juBaoTypeBean.getCode() == 0) {
                    JuBaoTypeBean.DataBean data = juBaoTypeBean.getData();
                    LogUtils.e(TAG, "data_$0=" + data.get_$0()+" "+data.toString());
                    juBaoPop = new JuBaoPop(JuBaoActivity.this, rvTupian, data.toString(), new JuBaoPop.onItemClickListener() {
                        @Override
                        public void onItemclick(int postion, String text) {

                            // The clicked index itself becomes the report type code, so the order
                            // of items in the popup decides which code is sent.
                            reportType = String.valueOf(postion);
                            et_jubao.setText(text);
                            // Any type whose text contains "其他" makes the description mandatory;
                            // every other type makes it optional again.
                            if (text.contains("其他")) {
                                jubaoTypeIsOther = true;
                                setJuBaoDes();
                            } else {
                                jubaoTypeIsOther = false;
                                setJuBaoDes();
                            }

                        }
                    });
                }
            }
        });
    }


    private void initView() {
        Intent intent = getIntent();
        objectType = intent.getStringExtra("objectType");
        reportedId = intent.getStringExtra("reportedId");
        objectId = intent.getStringExtra("objectId");
        // A type passed in by the caller lets the report be submitted without opening the popup.
        reportType = intent.getStringExtra("reportType");
        String info = intent.getStringExtra("info");
        jubaoTypeIsOther = intent.getBooleanExtra("isOther", false);
        et_jubao.setText(info);
        setJuBaoDes();
        // Values "0", "1" and "2" give the member, post and comment titles; any other value leaves
        // the layout's default title.
        if (objectType.equals("0")) {
            toolbarTvTitle.setText("举报会员");
        } else if (objectType.equals("1")) {
            toolbarTvTitle.setText("举报动态");
        }

        if (objectType.equals("2")) {
            toolbarTvTitle.setText("举报评论");
        }

        //初始化选择图片的列表适配器
        rvTupian.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The grid starts with only the add slot, so position 0 is the add tile until images are
        // chosen.
        fileUrl.add(new FeedbackChooseImageBean(false, "tempPicture", true));
        rvTupian.setAdapter(chooseImageAdapter = new FeedbackChooseImageAdapter(R.layout.item_feedback_choose_image, fileUrl, w));
        chooseImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    switch (view.getId()) {
                        case R.id.iv_img:
                            // A tap opens the picker only on the last tile while fewer than four
                            // images are chosen; for example, two images give fileUrl size 3, and
                            // tapping position 2 gives 3 == 3, so the picker opens. With four
                            // images there is no add slot, so every tap previews instead.
                            if ((position + 1) == fileUrl.size() && stringUrls.size() != 4) {
                                Album.image(mContext)
                                        .multipleChoice()
                                        .camera(true)
                                        .columnCount(3)
                                        .selectCount(4)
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
                                                // The picker returns the full selection, so both
                                                // lists are rebuilt from scratch rather than
                                                // appended to, which keeps them index-aligned.
                                                albumFiles = result;
                                                fileUrl.clear();
                                                stringUrls.clear();
                                                for (int i = 0; i < result.size(); i++) {
                                                    fileUrl.add(new FeedbackChooseImageBean(true, result.get(i).getPath(), true));
                                                    stringUrls.add(result.get(i).getPath());
                                                }
                                                // The add slot is appended only below the four-image
                                                // limit set by selectCount(4).
                                                if (result.size() != 4) {
                                                    fileUrl.add(new FeedbackChooseImageBean(false, "tempPicture", true));
                                                }
                                                chooseImageAdapter.notifyDataSetChanged();
                                            }
                                        })
                                        .onCancel(new Action<String>() {
                                            @Override
                                            public void onAction(@NonNull String result) {
                                            }
                                        }).start();
                            } else {
                                // Previews the chosen images read-only, starting at the tapped
                                // index; that index matches stringUrls because the add slot is
                                // always last.
                                Album.gallery(mContext)
                                        .widget(
                                                Widget.newDarkBuilder(mContext)
                                                        .title("查看图片")
                                                        .build()
                                        )
                                        .checkedList(stringUrls)
                                        .checkable(false)
                                        .currentPosition(position)
                                        .start();

                            }
                            break;
                        case R.id.iv_guanbi:
                            // At four images there is no add slot, so one is appended first;
                            // removing index 1 from four images then leaves three images followed
                            // by the add slot.
                            if (stringUrls.size() == 4) {
                                fileUrl.add(new FeedbackChooseImageBean(false, "tempPicture", true));
                            }
                            // The same index is removed from all three lists so that they stay
                            // aligned.
                            fileUrl.remove(position);
                            stringUrls.remove(position);
                            albumFiles.remove(position);
                            chooseImageAdapter.notifyDataSetChanged();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initListener() {
        etYijian.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.length();

                // Counts characters in the description; above 200 only a toast appears and the
                // counter keeps its last value of at most 200.
                if (length <= 200) {
                    tv_feedback_cout.setText(length+"" + "/200");
                }else {
                    ToastUtil.showShort(JuBaoActivity.this, "输入字数过多");
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.toolbar_iv_back, R.id.tv_jubao_tijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;

            case R.id.tv_jubao_tijiao:

                // The checks run in order: a missing type is rejected first, and an empty
                // description is rejected only when the chosen type requires one.
                reportReason = etYijian.getEditableText().toString();
                if (TextUtils.isEmpty(reportType)) {
                    ToastUtil.showShort(mContext, "请选择举报的类型");
                    return;
                } else {
                    if (jubaoTypeIsOther && TextUtils.isEmpty(reportReason)) {
                        ToastUtil.showShort(mContext, "请输入要举报的原因");
                        return;
                    }
                }


                // The loading dialog stays up until the report request answers or an upload fails;
                // without images the report is posted with an empty picture string.
                showLoadingDialog(true, "请稍后..");
                if (stringUrls.size() > 0) {
                    upFile(stringUrls, objectType, reportedId, objectId, reportType, reportReason);
                } else {
                    postJuBao("", objectType, reportedId, objectId, reportType, reportReason);
                }

                break;
        }
    }

    /**
     * Starts one upload request per image without waiting between them, and counts successes in
     * fields shared by all the callbacks.
     */
    public void upFile(ArrayList<String> imagePath, String objectType, String reportedId, String objectId, String reportType, String reportReason) {
        StringBuilder sb = new StringBuilder();
        allCount = imagePath.size();
        tempCount = 0;

        for (int i = 0; i < imagePath.size(); i++) {

            HttpTools.httpPostUpFile(imagePath.get(i).trim(), new HttpTools.OnHttpGetListener() {
                @Override
                public void onError(Request request, Exception e) {
                    dismissLoadingDialog();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showShort(JuBaoActivity.this, "举报失败,请重试");
                        }
                    });

                }

                @Override
                public void onResponse(String response) {
                    Gson gson = new Gson();

                    FileUpBean fileUpBean = gson.fromJson(response, FileUpBean.class);
                    if (fileUpBean.getCode() == 0) {
                        String path = fileUpBean.getData().getPath();
                        // Paths are joined in the order the responses arrive, each followed by a
                        // comma; three successes give "p1,p2,p3," for example.
                        sb.append(path + ",");
                        LogUtils.e(TAG, "上传成功==>" + path);
                        tempCount++;
                        // Only the response that brings tempCount up to allCount sends the report,
                        // passing the upload paths and the submitted values.
                        if (tempCount >= allCount) {
                            String upPath = sb.toString();
                            postJuBao(upPath, objectType, reportedId, objectId, reportType, reportReason);
                        }
                    } else {
                        dismissLoadingDialog();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showShort(JuBaoActivity.this, "举报失败,请重试");
                            }
                        });
                    }


                }
            });
        }
    }

    /**
     * Sends every field as one JSON object, with the token read from the "Authentication" key of
     * App.userInfoSp and an empty token if that key is absent.
     */
    private void postJuBao(String upPath, String objectType, String reportedId, String objectId, String reportType, String reportReason) {
        LogUtils.e(TAG, "objectId=" + objectId + " objectType=" + objectType + " reportType=" + reportType + " reportedId=" + reportedId + " reportReason=" + reportReason + " reportPicture = " + upPath);
        HashMap<String, String> params = new HashMap<>();

        // Gson turns the string map into a flat JSON object whose keys are the names the report
        // endpoint reads.
        params.put("reportPicture", upPath);
        params.put("objectType", objectType);
        params.put("reportedId", reportedId);
        params.put("objectId", objectId);
        params.put("reportType", reportType);
        params.put("reportReason", reportReason);
        Gson gson1 = new Gson();
        String json = gson1.toJson(params);
        OkHttpClient okHttpClient = new OkHttpClient();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url("https://api.community-app.example/community/report/add")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .post(RequestBody.create(JSON, json))
                .build();
        // enqueue runs the callbacks on an OkHttp worker thread, which is why the dialog and the
        // toasts go through runOnUiThread below.
        okHttpClient.newCall(request)
                .enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, "举报返回的结果==" + e.getMessage());
                        dismissLoadingDialog();

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String result = response.body().string();
                        LogUtils.e(TAG, "举报返回的结果==" + result);

                        Gson gson = new Gson();
                        ObjBean objBean = gson.fromJson(result, ObjBean.class);
                        // The dialog is dismissed before the code is checked, so it closes whether
                        // the result is success or not.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                            }
                        });
                        // Code 0 closes the screen and shows a success toast; any other code shows
                        // the server's message and keeps the form open for another try.
                        if (objBean.getCode() == 0) {
                            JuBaoActivity.this.finish();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showShort(JuBaoActivity.this, "举报成功");
                                }
                            });
                        } else {
                            JuBaoActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showShort(JuBaoActivity.this, objBean.getMessage());
                                }
                            });
                        }


                    }


                });


    }
}
