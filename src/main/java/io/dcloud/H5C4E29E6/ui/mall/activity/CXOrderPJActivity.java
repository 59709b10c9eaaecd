/*
 * Collects a buyer's review for every item of a mall order and submits them all in one request.
 * The order arrives in the Intent in one of two bean shapes and is flattened into a list of
 * PJItemBean, which the RecyclerView adapter shows. Three rating bars write the same description,
 * logistics and service score into every item. Publishing copies the items into ProductPingjiaBean
 * objects, then uploads each item's images one at a time, chaining through a Handler so each
 * uploaded path is recorded before the next upload starts. After the last item the copies, with
 * their joined picture paths, are posted as JSON, and on success a success screen replaces this
 * one; the cursors indexProduct and tempCount are shared by the upload callbacks and the handler
 * and are reset on failure or completion.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.devil.library.camera.util.LogUtil;
import com.google.gson.Gson;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.FileUpBean;
import io.dcloud.H5C4E29E6.ui.mall.adapter.ProductPjProductAdapter;
import io.dcloud.H5C4E29E6.ui.mall.bean.PJItemBean;
import io.dcloud.H5C4E29E6.ui.mall.bean.ProductPingjiaBean;
import io.dcloud.H5C4E29E6.ui.mall.bean.ZYOrderDetailsBean;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.OrderMallZYBean;
import io.dcloud.H5C4E29E6.utils.HttpTools;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class CXOrderPJActivity extends BaseActivity {

    private static final String TAG = "CXOrderPJActivity";
    @BindView(R.id.toolbar_tv_title)
    TextView toolbar_tv_title;

    @BindView(R.id.ratinbar_xiangfu)
    RatingBar ratinbar_xiangfu;
    @BindView(R.id.tv_xiangfu_good)
    TextView tv_xiangfu_good;


    @BindView(R.id.ratinbar_wuliu)
    RatingBar ratinbar_wuliu;
    @BindView(R.id.tv_wuliu_good)
    TextView tv_wuliu_good;

    @BindView(R.id.ratinbar_fuwu)
    RatingBar ratinbar_fuwu;
    @BindView(R.id.tv_service_good)
    TextView tv_service_good;

    @BindView(R.id.recyler_product_pj)
    RecyclerView recyler_product_pj;

    /**
     * Only one of these two is filled, chosen by the isFragment extra in initView.
     */
    private OrderMallZYBean.DataBean.RecordsBean fragOrder;
    private ZYOrderDetailsBean.DataBean orderDetailOrder;

    private ProductPjProductAdapter productPjProductAdapter;

    private Unbinder unbinder;
    /**
     * One entry per order item, built in initView; the adapter displays it and the rating
     * listeners write into it. It stays null if the Intent carried no order.
     */
    private ArrayList<PJItemBean> pjItemBeans;

    private int starsImgHeight;


    private MyHandler handler;
    /**
     * Request payload, rebuilt on each publish; its picture fields are filled in by the handler as
     * each item's uploads finish.
     */
    private ArrayList<ProductPingjiaBean> productPingjiaBeans;
    /**
     * Collects the uploaded paths of the current item's images, each followed by a comma.
     */
    private StringBuilder addressStringBuilder;
    /**
     * tempCount is the index of the next image within the current item; allCount is that item's
     * image count.
     */
    int tempCount = 0;
    int allCount = 0;
    /**
     * Index of the item whose images are uploading; it also indexes productPingjiaBeans, which is
     * built in the same order.
     */
    private int indexProduct = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_x_order_p_j);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        unbinder = ButterKnife.bind(this);
        // initView must run first, because it builds pjItemBeans, which initRecycler hands to the
        // adapter.
        initView();
        initRecycler();
        initRatingView();

    }

    private void initRatingView() {

        try {
            // The gray star drawable's pixel height becomes each bar's height, so a bar is as tall
            // as one star. If decoding throws, starsImgHeight keeps its previous value, 0 on the
            // first call.
            Bitmap starsImageBitMap =
                    BitmapFactory.decodeResource(getResources(), R.drawable.start_gray);
            starsImgHeight = starsImageBitMap.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        LinearLayout.LayoutParams layoutParam =
                (LinearLayout.LayoutParams) ratinbar_xiangfu.getLayoutParams();
        layoutParam.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParam.height = starsImgHeight;
        ratinbar_xiangfu.setLayoutParams(layoutParam);
        LinearLayout.LayoutParams layoutParam2 =
                (LinearLayout.LayoutParams) ratinbar_wuliu.getLayoutParams();
        layoutParam2.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParam2.height = starsImgHeight;
        ratinbar_wuliu.setLayoutParams(layoutParam2);
        LinearLayout.LayoutParams layoutParam3 =
                (LinearLayout.LayoutParams) ratinbar_fuwu.getLayoutParams();
        layoutParam3.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParam3.height = starsImgHeight;
        ratinbar_fuwu.setLayoutParams(layoutParam3);


        // The same pattern is used for all three bars: the "good" label shows only at a full 5
        // stars (4.5 hides it), and the rating is written into every item, so all products share
        // one score per category.
        ratinbar_xiangfu.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (rating >= 5)
                tv_xiangfu_good.setVisibility(View.VISIBLE);
            else
                tv_xiangfu_good.setVisibility(View.GONE);
            //产品描述星星
            if (pjItemBeans != null && pjItemBeans.size() > 0) {
                for (int i = 0; i < pjItemBeans.size(); i++) {
                    pjItemBeans.get(i).setDescScore(rating);
                }
            }
        });

        ratinbar_wuliu.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            //物流评分
            if (rating >= 5)
                tv_wuliu_good.setVisibility(View.VISIBLE);
            else
                tv_wuliu_good.setVisibility(View.GONE);
            if (pjItemBeans != null && pjItemBeans.size() > 0) {
                for (int i = 0; i < pjItemBeans.size(); i++) {
                    pjItemBeans.get(i).setLogisticsScore(rating);
                }
            }
        });

        ratinbar_fuwu.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            //客户服务评分
            if (rating >= 5)
                tv_service_good.setVisibility(View.VISIBLE);
            else
                tv_service_good.setVisibility(View.GONE);
            if (pjItemBeans != null && pjItemBeans.size() > 0) {
                for (int i = 0; i < pjItemBeans.size(); i++) {
                    pjItemBeans.get(i).setServiceScore(rating);
                }
            }
        });
    }


    private void initRecycler() {
        recyler_product_pj.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the list built by initView, which is null when no order extra was
        // found.
        productPjProductAdapter=
                new ProductPjProductAdapter(R.layout.recycler_cxb_pj_item,pjItemBeans);
        recyler_product_pj.setAdapter(productPjProductAdapter);
    }

    private void initView() {
        toolbar_tv_title.setText("发表评价");
        // isFragment decides which bean type the "order" extra is cast to, so the extra must be of
        // the matching type.
        boolean isFragment = getIntent().getBooleanExtra("isFragment", false);
        if (isFragment) {

            fragOrder =
                    (OrderMallZYBean.DataBean.RecordsBean) getIntent().getSerializableExtra("order");
            if (fragOrder != null)
                getDateFromFragOrder(fragOrder);
        } else {

            orderDetailOrder = (ZYOrderDetailsBean.DataBean) getIntent().getSerializableExtra("order");
            if (orderDetailOrder != null)
                getDateFromFragOrder(orderDetailOrder);
        }
        if (pjItemBeans != null && pjItemBeans.size() > 0)
            LogUtils.e(TAG, "pjItemBeans.size=" + pjItemBeans.size());
        // The handler is created here, before any publish can send messages to it.
        handler = new MyHandler(this);
    }

    /**
     * Maps the order-detail shape to one PJItemBean per order item. Each bean carries the product,
     * merchant and order ids, plus the reviewer's profile read from App.userInfoSp (empty strings,
     * or level 0, when absent). Every score starts at 0 and the media fields start empty. Each
     * order item must have a product and a picture string.
     */
    private void getDateFromFragOrder(ZYOrderDetailsBean.DataBean oneSelfOrder) {
        List<ZYOrderDetailsBean.DataBean.OrderitemListBean> orderitemList = oneSelfOrder.getOrderitemList();
        pjItemBeans = new ArrayList<>();
        for (ZYOrderDetailsBean.DataBean.OrderitemListBean orderBean : orderitemList) {
            PJItemBean pjItemBean = new PJItemBean();
            pjItemBean.setProductName(orderBean.getProductName());
            pjItemBean.setMerchantId(orderBean.getProduct().getMerchantId());
            pjItemBean.setMerchantName(orderBean.getProduct().getShopName());
            pjItemBean.setOrderId(orderBean.getOrderId());
            pjItemBean.setCreateHeadUrl(App.userInfoSp.getString("headUrl", ""));
            pjItemBean.setCreateId(App.userInfoSp.getString("memberId", ""));
            pjItemBean.setCreateLevel("" + App.userInfoSp.getInt("level", 0));
            pjItemBean.setCreateName(App.userInfoSp.getString("nickName", ""));

            pjItemBean.setProductId(orderBean.getProductId());
            pjItemBean.setProductName(orderBean.getProductName());
            pjItemBean.setIsAnonymous("0");
            pjItemBean.setIsShow("1");
            pjItemBean.setLevel("0");
            pjItemBean.setLogisticsScore(0);

            String picture = orderBean.getProductPicture();
            // Only the text before the first comma is kept: "a.jpg,b.jpg" yields "a.jpg", and a
            // string without commas is kept whole.
            String[] productPictures = picture.split(",");
            pjItemBean.setProductPicture(productPictures[0]);//商品照片只取第一张做为代表图片

            pjItemBean.setServiceScore(0);
            pjItemBean.setDescScore(0);
            pjItemBean.setVideo("");
            pjItemBean.setVideoImage("");
            pjItemBean.setPicture("");
            pjItemBean.setReply("");
            pjItemBean.setId("");

            pjItemBeans.add(pjItemBean);
        }
    }

    /**
     * The same mapping for the order-list shape; it also logs the raw picture string.
     */
    private void getDateFromFragOrder(OrderMallZYBean.DataBean.RecordsBean fragOrder) {

        List<OrderMallZYBean.DataBean.RecordsBean.OrderitemListBean> orderitemList = fragOrder.getOrderitemList();
        pjItemBeans = new ArrayList<>();
        for (OrderMallZYBean.DataBean.RecordsBean.OrderitemListBean orderBean : orderitemList) {
            PJItemBean pjItemBean = new PJItemBean();
            pjItemBean.setProductName(orderBean.getProductName());
            pjItemBean.setMerchantId(orderBean.getProduct().getMerchantId());
            pjItemBean.setMerchantName(orderBean.getProduct().getShopName());
            pjItemBean.setOrderId(orderBean.getOrderId());
            pjItemBean.setCreateHeadUrl(App.userInfoSp.getString("headUrl", ""));
            pjItemBean.setCreateId(App.userInfoSp.getString("memberId", ""));
            pjItemBean.setCreateLevel("" + App.userInfoSp.getInt("level", 0));
            pjItemBean.setCreateName(App.userInfoSp.getString("nickName", ""));

            pjItemBean.setProductId(orderBean.getProductId());
            pjItemBean.setProductName(orderBean.getProductName());
            pjItemBean.setIsAnonymous("0");
            pjItemBean.setIsShow("1");
            pjItemBean.setLevel("0");
            pjItemBean.setLogisticsScore(0);

            String picture = orderBean.getProductPicture();
            String[] productPictures = picture.split(",");
            pjItemBean.setProductPicture(productPictures[0]);//商品照片只取第一张做为代表图片
            LogUtils.e(TAG,"订单Fragment==>ProductPicture()="+orderBean.getProductPicture());
            pjItemBean.setServiceScore(0);
            pjItemBean.setDescScore(0);
            pjItemBean.setVideo("");
            pjItemBean.setVideoImage("");
            pjItemBean.setPicture("");
            pjItemBean.setReply("");
            pjItemBean.setId("");

            pjItemBeans.add(pjItemBean);
        }
    }

    @OnClick({R.id.toolbar_tv_menu, R.id.toolbar_iv_back})
    public void onViewClick(View v) {
        switch (v.getId()) {
            // Publish copies every item into a fresh ProductPingjiaBean, including its current
            // scores and content, so the scores sent are those set before this click. The picture
            // field stays empty until the uploads fill it.
            case R.id.toolbar_tv_menu:
                //点击了发布
                ToastUtil.showShort(this, "点击了发布");
                // With no items, nothing is uploaded or submitted.
                if (pjItemBeans != null && pjItemBeans.size() > 0) {
                    addressStringBuilder = new StringBuilder();
                    productPingjiaBeans = new ArrayList<>();

                    for (PJItemBean pjItem : pjItemBeans) {

                        ProductPingjiaBean prodectPingJiaBean = new ProductPingjiaBean();
                        prodectPingJiaBean.setProductName(pjItem.getProductName());
                        prodectPingJiaBean.setMerchantId(pjItem.getMerchantId());
                        prodectPingJiaBean.setMerchantName(pjItem.getMerchantName());
                        prodectPingJiaBean.setOrderId(pjItem.getOrderId());

                        prodectPingJiaBean.setCreateHeadUrl(pjItem.getCreateHeadUrl());
                        prodectPingJiaBean.setCreateId(pjItem.getCreateId());
                        prodectPingJiaBean.setCreateLevel(pjItem.getCreateLevel());
                        prodectPingJiaBean.setCreateName(pjItem.getCreateName());

                        prodectPingJiaBean.setProductId(pjItem.getProductId());
                        prodectPingJiaBean.setProductName(pjItem.getProductName());
                        prodectPingJiaBean.setIsAnonymous(pjItem.getIsAnonymous());
                        prodectPingJiaBean.setIsShow(pjItem.getIsShow());
                        prodectPingJiaBean.setLevel(pjItem.getLevel());
                        prodectPingJiaBean.setLogisticsScore(pjItem.getLogisticsScore());

                        prodectPingJiaBean.setProductPicture(pjItem.getProductPicture());

                        prodectPingJiaBean.setServiceScore(pjItem.getServiceScore());
                        prodectPingJiaBean.setDescScore(pjItem.getDescScore());
                        prodectPingJiaBean.setVideo("");
                        prodectPingJiaBean.setVideoImage("");
                        prodectPingJiaBean.setPicture("");
                        prodectPingJiaBean.setReply("");
                        prodectPingJiaBean.setId("");
                        prodectPingJiaBean.setContent(pjItem.getContent());
                        productPingjiaBeans.add(prodectPingJiaBean);
                    }
                    Gson gson = new Gson();
                    // This serializes for the log only; the request body is built from
                    // productPingjiaBeans in setPingjia.
                    String jsonElement = gson.toJson(pjItemBeans);
                    LogUtils.e(TAG, "jsonElement => " + jsonElement);

                    // Starts the upload chain at indexProduct, which is 0 after an earlier run has
                    // either completed or failed.
                    upLodeFile(pjItemBeans.get(indexProduct).getStringUrl());
                }
                break;
            case R.id.toolbar_iv_back:
                finish();
                break;
        }
    }

    /**
     * Final step of the chain: posts every review bean as one JSON array, with the stored token in
     * the Authorization header.
     */
    private void setPingjia() {
        indexProduct = 0;//调用完成接口重置参数位默认值
        dismissLoadingDialog();
        Gson gson = new Gson();
        String jsonElement = gson.toJson(productPingjiaBeans);
        LogUtils.e(TAG, "jsonElement => " + jsonElement);
        //json格式提交数据
        String url = "https://api.shop.example/products/product/score/push";//定义服务器请求地址
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");//定义请求的MediaType
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))//Token值
                .post(RequestBody.create(JSON, jsonElement))//Json数据
                .build();//创建一个Request对象
        //发送请求获取响应
        Call call = new OkHttpClient().newCall(request);
        // OkHttp runs these callbacks off the main thread, so each UI action is posted with
        // runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //获取请求失败
                LogUtils.e(TAG, "onFailure:===>" + e.getMessage());
                runOnUiThread(() -> ToastUtil.showShort(CXOrderPJActivity.this, "评价提交失败,请重试"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once as a string. A non-JSON body, or missing code or message
                // keys, lands in the JSONException branch and shows no toast.
                String responseString = response.body().string();//获取返回的数据
                LogUtils.e(TAG, "responseString = " + responseString);
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    final int code = jsonObject.getInt("code");
                    final String message = jsonObject.getString("message");
                    // Code 0 means the review was accepted, so this screen closes and the success
                    // screen opens. Any other code shows the server's message and leaves the
                    // review open for another try.
                    if (code == 0) {
                        runOnUiThread(() -> {
                            CXOrderPJActivity.this.finish();
                            startActivity(new Intent(CXOrderPJActivity.this,
                                    CXOrderPjSuccessActivity.class));

                        });

                    } else {
                        runOnUiThread(() -> ToastUtil.showShort(CXOrderPJActivity.this, message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Uploads one image of item indexProduct per call, with tempCount choosing which one; on
     * success the handler calls back here for the next image or item. An item with a null or empty
     * image list is skipped by advancing indexProduct directly, and once the index passes the last
     * item, setPingjia submits. Example with two items, the first having two images and the second
     * none: image 0 gives tempCount 1 and what 0; image 1 gives tempCount 2 ≥ 2 and what 1; the
     * handler moves to item 1, whose empty list advances the index to 2 and submits.
     */
    public void upLodeFile(final ArrayList<String> fileUrls) {
        // The dialog stays up across the whole chain and is dismissed by setPingjia or by a
        // failure branch.
        showLoadingDialog(false, "评价图片上传中");
        if (fileUrls != null && fileUrls.size() > 0) {
            // allCount is refreshed on every call to the current item's image count.
            allCount = fileUrls.size();
            HttpTools.httpPostUpFile(pjItemBeans.get(indexProduct).getStringUrl().get(tempCount), new HttpTools.OnHttpGetListener() {
                @Override
                public void onError(com.squareup.okhttp.Request request, Exception e) {
                    // Resetting both cursors lets the next publish restart from the first image of
                    // the first item.
                    indexProduct = 0;
                    tempCount = 0;
                    dismissLoadingDialog();
                    ToastUtil.showShort(CXOrderPJActivity.this, "图片没有上传成功,请重新上传图片");
                }

                @Override
                public void onResponse(String result) {
                    FileUpBean bean = new Gson().fromJson(result, FileUpBean.class);
                    // A non-zero code stops the chain: the dialog is dismissed and the upload
                    // cursor is reset so a later publish starts again.
                    if (bean.getCode() == 0) {
                        // The stored path of the image just uploaded, handed to the handler as
                        // msg.obj.
                        String data = bean.getData().getPath();
                        Message message = handler.obtainMessage();
                        LogUtil.e(TAG, "-------上传成功第--"+indexProduct+"---个商品的第==>"+tempCount+"个图片");
                        tempCount++;
                        // If this was the item's last image, tempCount goes back to 0 for the next
                        // item and what 1 tells the handler to close out the item; otherwise what
                        // 0 asks for the next image of the same item.
                        if (tempCount >= allCount) {
                            message.what = 1;
                            tempCount = 0;
                            message.obj = data;
                            message.arg1 = tempCount;
                        } else {
                            message.what = 0;
                            message.arg1 = tempCount;//标示上传文件的index索引
                            message.obj = data;
                            LogUtil.e(TAG, "-------要上传第--"+indexProduct+"---个商品的第==>"+tempCount+"个图片");
                        }
                        handler.sendMessage(message);
                    } else {
                        runOnUiThread(() -> {
                            indexProduct = 0;
                            tempCount = 0;
                            dismissLoadingDialog();
                            ToastUtil.showShort(CXOrderPJActivity.this, "图片没有上传成功,请重新上传图片");
                        });
                    }
                }
            });
        } else {
            // An item without images adds nothing to addressStringBuilder, and its review bean
            // keeps an empty picture field.
            indexProduct++;
            if (indexProduct >= pjItemBeans.size()) {
                setPingjia();
            } else
                upLodeFile(pjItemBeans.get(indexProduct).getStringUrl());
        }


    }


    @Override
    protected void onDestroy() {
        // Releasing the ButterKnife bindings nulls the bound view fields.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }

    }

    /**
     * Continues the upload chain on the looper of the thread that created it, which is the main
     * thread, since it is created during onCreate. what 0 records a path and uploads the next
     * image of the same item; what 1 records the last path and finishes the item.
     */
    private class MyHandler extends Handler {
        private WeakReference<CXOrderPJActivity> weakReference;

        public MyHandler(CXOrderPJActivity activity) {
            weakReference = new WeakReference<CXOrderPJActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    int arg1 = msg.arg1;
                    String data = (String) msg.obj;
                    // Every path gets a trailing comma so the paths stay separated; the final
                    // comma is trimmed in case 1.
                    addressStringBuilder.append(data + ",");
                    upLodeFile(pjItemBeans.get(indexProduct).getStringUrl());
                    break;
                case 1:
                    String reportPictureResult = (String) msg.obj;
                    addressStringBuilder.append(reportPictureResult + ",");
                    // Drops the final comma: "p0,p1," becomes "p0,p1".
                    reportPictureResult = addressStringBuilder.substring(0, addressStringBuilder.lastIndexOf(","));
                    LogUtil.e(TAG, "reportPictureResult = " + reportPictureResult);
                    // productPingjiaBeans and pjItemBeans share their order, so indexProduct
                    // addresses the same product in both.
                    productPingjiaBeans.get(indexProduct).setPicture(reportPictureResult);
                    int arg = msg.arg1;
                    indexProduct++;
                    if (indexProduct >= pjItemBeans.size()) {
                        setPingjia();

                    } else {
                        PJItemBean pjItem = pjItemBeans.get(indexProduct);
                        if (pjItem != null) {
                            // A fresh builder keeps one item's paths out of the next item's
                            // picture field.
                            addressStringBuilder = new StringBuilder();
                            upLodeFile(pjItemBeans.get(indexProduct).getStringUrl());
                        }
                    }
                    break;
            }

        }
    }

}
