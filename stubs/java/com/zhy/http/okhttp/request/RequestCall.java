// Stand-in for okhttputils (com.zhy.http.okhttp): runs a built request and hands the result to a Callback.
package com.zhy.http.okhttp.request;

import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

public class RequestCall {
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    public Request getRequest() {
        return request;
    }

    /**
     * No onBefore, onAfter or progress hook is called here, unlike the library's execute; the
     * callback only gets parseNetworkResponse, then onResponse or onError.
     */
    public <T> void execute(final Callback<T> callback) {
        OkHttpUtils.getOkHttpClient().newCall(request).enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request req, IOException e) {
                fail(callback, e);
            }

            @Override
            public void onResponse(Response response) {
                try {
                    if (!response.isSuccessful()) {
                        response.body().close();
                        throw new IOException("request failed, response's code is: " + response.code());
                    }
                    final T result = callback.parseNetworkResponse(response);
                    OkHttpUtils.getDelivery().post(() -> callback.onResponse(result));
                } catch (Exception e) {
                    fail(callback, e);
                }
            }
        });
    }

    private <T> void fail(final Callback<T> callback, final Exception e) {
        OkHttpUtils.getDelivery().post(() -> callback.onError(request, e));
    }
}
