/*
 * Constructing an instance starts the request at once, and results arrive only through the stored
 * listener. The listener is assigned before getAdData runs, so it must be supplied to the
 * constructor. No result is returned to the caller.
 */
package io.dcloud.H5C4E29E6.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.ui.mall.newsbean.BannerBean;

/**
 * 按广告位名称取广告：创建即发请求。请求失败走 onError，空响应走 onEmptyData，
 * 其余（包括非 0 的 code 和空列表）交给 onResponse 由调用方判断
 */
public class ImageHttpGetUtils {
    private static final String TAG = "ImageHttpGetUtils";
    /**
     * May be null. Each callback checks it and then does nothing.
     */
    private OnGetPicUrlListener listener;

    public interface OnGetPicUrlListener {
        void onError(Request request, Exception e);

        void onResponse(BannerBean bannerBean);

        void onEmptyData(String tip);
    }

    public ImageHttpGetUtils(String adZoneName, OnGetPicUrlListener listener) {
        this.listener = listener;
        getAdData(adZoneName);
    }

    private void getAdData(String adZoneName) {
        // The zone name goes into the query string as adZoneName.
        OkHttpUtils.get().url("http://api.shop.example/pushed/advertisement/getAllValidByAdZoneName")
                .addParams("adZoneName", adZoneName)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        LogUtils.e(TAG, adZoneName + " 请求失败 " + e.getMessage());
                        if (listener != null) {
                            listener.onError(request, e);
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        // A null listener returns before parsing, so the body is discarded.
                        if (listener == null) {
                            return;
                        }
                        // An empty body skips parsing and goes to onEmptyData, as does a null
                        // result from Gson. Malformed JSON makes fromJson throw inside this
                        // callback instead of reaching onError.
                        BannerBean bannerBean = TextUtils.isEmpty(response) ? null : new Gson().fromJson(response, BannerBean.class);
                        if (bannerBean == null) {
                            listener.onEmptyData("暂无数据");
                        } else {
                            listener.onResponse(bannerBean);
                        }
                    }
                });
    }
}
