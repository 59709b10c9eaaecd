/*
 * Wraps the app's server endpoints and its instant-messaging SDK calls in static helpers that
 * screens call with a listener. Requests go out through two HTTP stacks: the OkHttpUtils builder
 * with a StringCallback, or a plain okhttp3 client with enqueue. Both hand the raw response text
 * to OnHttpGetListener without parsing it, except in a few methods that act on the result
 * themselves. Shared state lives in App.userInfoSp: each request reads the Authentication token
 * from it, checkAuthorIsUserful writes headUrl, memberId and level, and httpPostLogOut removes the
 * token and level. Every IM operation first calls loginInTencentCloude, which gets a signature
 * through httpPostgetUserSig and then logs into TUIKit as the cached memberId. Only after that
 * login succeeds does the requested SDK call run.
 */
package io.dcloud.H5C4E29E6.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.squareup.okhttp.Request;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import io.dcloud.H5C4E29E6.HomeActivity;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.UserSigBean;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.MyVipBean;
import io.dcloud.H5C4E29E6.ui.mycenter.event.UserExitLoginEvent;
import io.dcloud.H5C4E29E6.ui.pop.ShowMessageOneButtonPopWindow;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no fields of its own and every method is static. Each method reads the token from
 * App.userInfoSp when it is called, so a token written after login is used by the next request
 * without any reset here.
 */
public class HttpTools {
    /**
     * Log tag used by the LogUtils and TUIKitLog calls below.
     */
    private static final String TAG = "HttpTools";

    /**
     * Fetches the member record for the stored token. Code 0 caches the profile fields that other
     * methods read, and any other code is handled as an ended session. mContext must be an
     * Activity because both the error toast and the pop window are built from it; view is only
     * passed through to ShowMessageOneButtonPopWindow.
     */
    public static void checkAuthorIsUserful(Activity mContext,View view){
        // The token is read at call time. If none is stored, getString returns its default and the
        // header is sent with an empty value; the same holds for every Authorization header in
        // this class.
        OkHttpUtils
                .get()
                .url("https://api.appserver.example/vip/member/getById")
                .addHeader("Authorization",App.userInfoSp.getString("Authentication",""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // runOnUiThread posts the toast to the main thread, so it is shown
                        // correctly whichever thread delivers onError.
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showShort(mContext, "请求失败");
                            }
                        });
                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtils.e(TAG, "response==获取我的页面信息>" + response);
                        // Gson maps the whole body onto MyVipBean. Only code 0 counts as success;
                        // every other value, including codes the server may add later, leads to
                        // the logout prompt below.
                        MyVipBean myVipBean = new Gson().fromJson(response, MyVipBean.class);
                        if(myVipBean.getCode() == 0){
                            MyVipBean.DataBean data = myVipBean.getData();
                            // These keys form the profile cache. memberId becomes the IM user id
                            // in loginInTencentCloude, and level is removed again by
                            // httpPostLogOut. apply() updates the in-memory map at once and writes
                            // to disk later, so a read right after this already sees the new
                            // values.
                            App.userInfoSp.edit()
                                    .putString("headUrl",data.getHeadUrl())//头像
                                    .putString("memberId",data.getId())//会员编号
                                    .putInt("level",data.getLevel())
                                    .apply();
                        }else{
                            // A non-zero code shows the server's message with quitOut set to true.
                            // Confirming the prompt therefore runs httpPostLogOut and ends the
                            // local session.
                            httpRequestResult(mContext,view,myVipBean.getMessage(),true);

                        }
                    }
                });
    }
    /**
     * Requests the IM login signature with an empty POST form and the user token, and hands the
     * raw body to the listener. loginInTencentCloude is the caller that parses it into a
     * signature.
     */
    public static void httpPostgetUserSig(OnHttpGetListener onHttpGetListener) {
        // A new OkHttpClient is built on every call here and in the other okhttp3-based methods.
        // Each one has its own connection pool, so no connections are reused between calls.
        OkHttpClient client = new OkHttpClient();
        FormBody body = new FormBody.Builder().build();
        okhttp3.Request request = new  okhttp3.Request.Builder()
                .url("https://api.appserver.example/vip/im/genUserSig")
                .addHeader("Authorization",App.userInfoSp.getString("Authentication",""))
                .post(body)
                .build();
        // enqueue runs the call asynchronously. OkHttp delivers onFailure and onResponse on one of
        // its worker threads rather than the main thread, so a listener that touches views must
        // switch threads itself.
        client.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, "退出登录失败了--------------->");
                        // The listener's onError expects the older com.squareup.okhttp.Request
                        // type, which an okhttp3 call cannot supply. null is passed instead, and
                        // every okhttp3-based method in this class does the same.
                        onHttpGetListener.onError(null,e);
                    }

                    @Override
                    public void onResponse(Call call, okhttp3.Response response) throws IOException {
                        // string() reads the whole body and closes it, so it can be consumed only
                        // once. An HTTP error status still arrives here rather than in onFailure,
                        // because onFailure covers only transport failures.
                        onHttpGetListener.onResponse(response.body().string());
                    }
                });
    }
    /**
     * Logs into the IM SDK in two chained asynchronous steps: fetch a signature from the server,
     * then pass it to TUIKit.login. The listener may be null. When it is given, it gets onfailed
     * both when the signature request fails and when the SDK rejects the login.
     */
    public static void loginInTencentCloude(OnTencentLoginListener loginListener){
        httpPostgetUserSig(new OnHttpGetListener() {
            @Override
            public void onError(Request request, Exception e) {
                if(loginListener != null){
                    loginListener.onfailed();
                }
            }

            @Override
            public void onResponse(String result) {
                // The signature is the data field of the response as UserSigBean maps it; no other
                // field of the response is used.
                UserSigBean userSigBean = new Gson().fromJson(result, UserSigBean.class);
                String userSig = userSigBean.getData();
                LogUtils.e(TAG,"userSig received");
                // The IM user id is the memberId cached by checkAuthorIsUserful. Until that key is
                // written, the empty-string default is sent. This call is made from the OkHttp
                // worker thread that delivered the signature.
                TUIKit.login(App.userInfoSp.getString("memberId", ""), userSig, new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        LogUtils.e(TAG, "登录成功");
                        if(loginListener != null){
                            loginListener.onSuccess();
                        }
                    }

                    @Override
                    public void onError(String module, final int errCode, final String errMsg) {
                        LogUtils.e(TAG, "登录失败");
                        if(loginListener != null){
                            loginListener.onfailed();
                        }
                    }
                });
            }
        });
    }

    /**
     * Builds a one-button prompt that shows message. When quitOut is true the confirm click calls
     * httpPostLogOut; when it is false the click listener does nothing. The pop window instance is
     * not kept, so this method has no handle to it afterwards.
     */
    public static void httpRequestResult(Activity context,View view,String message,boolean quitOut) {
        ShowMessageOneButtonPopWindow showMessageOneButtonPopWindow = new ShowMessageOneButtonPopWindow(context, view, "提示", message, "确定", new ShowMessageOneButtonPopWindow.onClickListener() {
            @Override
            public void onClick() {
                if (quitOut) {
                    httpPostLogOut(context);
                }
            }
        });
    }

    /**
     * Ends the session by posting an empty form to the logout endpoint, then clears local state in
     * both outcomes. The user is therefore logged out on the device even when the server cannot be
     * reached. context is used to start HomeActivity from the callback thread.
     */
    public static void httpPostLogOut(Context context) {
        OkHttpClient client = new OkHttpClient();
        FormBody body = new FormBody.Builder().build();
        okhttp3.Request request = new  okhttp3.Request.Builder()
                .url("https://api.appserver.example/vip/member/dropOut")
                .addHeader("Authorization",App.userInfoSp.getString("Authentication",""))
                .post(body)
                .build();
        client.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e(TAG, "退出登录失败了--------------->");
                        // commit() writes synchronously, so the token is already gone from storage
                        // before HomeActivity starts. Only Authentication and level are removed;
                        // headUrl and memberId stay cached until checkAuthorIsUserful overwrites
                        // them.
                        App.userInfoSp.edit().remove("Authentication").remove("level").commit();
                        // HomeActivity is started and UserExitLoginEvent(true) is posted to
                        // EventBus subscribers. Both happen on the OkHttp worker thread that ran
                        // this callback.
                        context.startActivity(new Intent(context, HomeActivity.class));
                        EventBus.getDefault().post(new UserExitLoginEvent(true));
                    }

                    @Override
                    public void onResponse(Call call, okhttp3.Response response) throws IOException {
                        LogUtils.e(TAG, "退出登录成功了--------------->");
                        // This is the same cleanup as in onFailure. The response body is never
                        // read, so whatever the server answers, including an error status, the
                        // local logout goes ahead unchanged.
                        App.userInfoSp.edit().remove("Authentication").remove("level").commit();
                        context.startActivity(new Intent(context, HomeActivity.class));
                        EventBus.getDefault().post(new UserExitLoginEvent(true));

                    }
                });
    }

    /**
     * Fetches recommended items for itemId from a fixed window: pageNo is always 1 and pageSize
     * always 20, so at most one page is ever requested. No Authorization header is sent.
     */
    public static void httpGetGetRecommondProduct(Activity activity, String itemId, String maxRecommend,OnHttpGetListener onHttpGetListener){
        // The device id is hashed with DeviceUtils.getMD5Str before it is sent. The deviceEncrypt
        // parameter is sent as the fixed label MD5 and deviceType as IMEI, so those labels must
        // change whenever the way uniqueId is derived changes.
        String uniqueId = DeviceUtils.getUniqueId(activity);
        uniqueId = DeviceUtils.getMD5Str(uniqueId);
        OkHttpUtils
                .get()
                .url("https://api.appserver.example/products/tbrebate/dgOptimusMaterial")
                .addParams("pageNo", String.valueOf(1))
                .addParams("pageSize",String.valueOf(20))
                .addParams("itemId",itemId)
                .addParams("materialId","13256")
                .addParams("deviceEncrypt","MD5")
                .addParams("deviceValue",uniqueId)
                .addParams("deviceType","IMEI")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        onHttpGetListener.onError(request,e);
                    }

                    @Override
                    public void onResponse(String result) {
                        onHttpGetListener.onResponse(result);
                    }
                });
    }

    /**
     * POSTs a form with the token, sending id as sourceId and zan as type. Both outcomes pass
     * through to the listener unchanged, and the choice of type is left entirely to the caller.
     */
    public static void httpGetLikeAndUnlike(String id,String zan,OnHttpGetListener onHttpGetListener){
        OkHttpUtils
                .post()
                .url("https://api.appserver.example/community/like/like")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("sourceId", id)
                .addParams("type", zan)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        onHttpGetListener.onError(request,e);
                    }

                    @Override
                    public void onResponse(String result) {
                        onHttpGetListener.onResponse(result);
                    }
                });
    }
    /**
     * GETs the detail record for id with the token and passes the raw JSON on without reading it.
     */
    public static void httpGetdongtaiDetail(String id,OnHttpGetListener onHttpGetListener ){
        OkHttpUtils
                .get()
                .url("https://api.appserver.example/community/post/detail")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("id", id)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Request request, Exception e) {
                        onHttpGetListener.onError(request,e);
                    }

                    @Override
                    public void onResponse(String result) {
                        onHttpGetListener.onResponse(result);
                    }
                });
    }

    /**
     * POSTs id as toId to the follow endpoint with the token. No other flag is sent, and the
     * response goes straight to the listener.
     */
    public static void httpPostGuanZhu(String id,OnHttpGetListener onHttpGetListener) {

        OkHttpUtils
                .post()
                .url("https://api.appserver.example/community/follow/follow")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("toId", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        onHttpGetListener.onError(request,e);
                    }

                    @Override
                    public void onResponse(String result) {
                        onHttpGetListener.onResponse(result);
                    }
                });
    }
    /**
     * Logs into IM first and sends the friend request only after that login succeeds. onfailed is
     * empty, so when login fails nothing is sent and the caller is not told.
     */
    public static void ImAddFriendRequest(String memberId) {
        loginInTencentCloude(new OnTencentLoginListener() {
            @Override
            public void onSuccess() {
                ImAddFriend(memberId);
            }

            @Override
            public void onfailed() {
            }
        });
    }

    public static void ImAddFriend(String userId){
        // The request carries an empty add wording and the fixed add source android.
        final V2TIMFriendAddApplication application = new V2TIMFriendAddApplication(userId);
        application.setAddWording("");
        application.setAddSource("android");
        // Errors from the SDK are only logged. This method returns nothing and takes no callback,
        // so callers cannot observe the outcome.
        V2TIMManager.getFriendshipManager().addFriend(application, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
            @Override
            public void onError(int code, String desc) {
                LogUtils.e(TAG, "addFriend err code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess(V2TIMFriendOperationResult v2TIMFriendOperationResult) {
                LogUtils.i(TAG,"addFriend success");
                if (v2TIMFriendOperationResult.getResultCode() == 30001) {
                    String erroInfo = v2TIMFriendOperationResult.getResultInfo();
                    if(TextUtils.equals(erroInfo,"Err_SNS_FriendAdd_Friend_Exist")){

                    }
                }
            }
        });
    }
    /**
     * Sets the IM nickname after a fresh login. Only the nickname is filled in on the new
     * V2TIMUserFullInfo. Success and failure are only logged, and a failed login skips the update
     * without any notice.
     */
    public static void reNameIm(String nikeName) {
        loginInTencentCloude(new OnTencentLoginListener() {
            @Override
            public void onSuccess() {
                V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
                v2TIMUserFullInfo.setNickname(nikeName);
                V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        LogUtils.i(TAG, "modifySelfProfile success");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        LogUtils.e(TAG, "modifySelfProfile err code = " + code + ", desc = " + desc);
                    }
                });
            }

            @Override
            public void onfailed() {
            }
        });
    }
    /**
     * One entry point for both directions: addBlack true adds memberId to the IM block list and
     * false removes it. Each call runs a fresh signature fetch and login first, and a failed login
     * skips both paths.
     */
    public static void ImAddBlack(boolean addBlack,String memberId) {
        loginInTencentCloude(new OnTencentLoginListener() {
            @Override
            public void onSuccess() {
                if(addBlack){
                    addBlack(memberId);
                }else{
                    deletBlack(memberId);
                }
            }

            @Override
            public void onfailed() {
            }
        });
    }

    /**
     * Wraps the single id in a list because the SDK call takes a list of users. The per-user
     * result list passed to onSuccess is not inspected.
     */
    private static void deletBlack(String memberId){
        List<String> toAddUserList = new ArrayList<>();
        toAddUserList.add(memberId);
        V2TIMManager.getFriendshipManager().deleteFromBlackList(toAddUserList, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
            @Override
            public void onError(int code, String desc) {
                TUIKitLog.e(TAG, "deleteBlackList err code = " + code + ", desc = " + desc);
                // Besides logging, a failure is shown to the user as a toast carrying the raw SDK
                // code and description.
                com.tencent.qcloud.tim.uikit.utils.ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess(List<V2TIMFriendOperationResult> friendResultList) {
                TUIKitLog.i(TAG, "deleteBlackList success");
            }
        });
    }
    /**
     * Mirror of deletBlack that calls addToBlackList, with the same one-element list and the same
     * error toast.
     */
    private static void addBlack(String memberId){
        List<String> toAddUserList = new ArrayList<>();
        toAddUserList.add(memberId);
        V2TIMManager.getFriendshipManager().addToBlackList(toAddUserList, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
            @Override
            public void onError(int code, String desc) {
                TUIKitLog.e(TAG, "addBlackList err code = " + code + ", desc = " + desc);
                com.tencent.qcloud.tim.uikit.utils.ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess(List<V2TIMFriendOperationResult> friendResultList) {
                TUIKitLog.v(TAG, "addBlackList success");
            }
        });
    }
    /**
     * POSTs id as fromId with the token to the shield-status endpoint and passes the raw answer
     * on. Nothing local changes; the IM block list is handled separately by ImAddBlack.
     */
    public static void httpPostPersonAddMeBlack(String id,OnHttpGetListener onHttpGetListener) {

        OkHttpUtils
                .post()
                .url("https://api.appserver.example/community/communityShield/getIsShield")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("fromId", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        onHttpGetListener.onError(request,e);
                    }

                    @Override
                    public void onResponse(String result) {
                        onHttpGetListener.onResponse(result);
                    }
                });
    }
    /**
     * Requests one page of entries for source id. pageNow and pageSize are sent as decimal
     * strings, for example 2 and 10 become "2" and "10", and no range check is made here.
     */
    public static void httpGetpinglunList(int pageNow,int pageSize,String id,OnHttpGetListener onHttpGetListener) {


        OkHttpUtils
                .get()
                .url("https://api.appserver.example/community/comment/getPageListForWeb")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("pageNow", String.valueOf(pageNow))
                .addParams("pageSize", String.valueOf(pageSize))
                .addParams("sourceId", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        onHttpGetListener.onError(request,e);
                    }

                    @Override
                    public void onResponse(String result) {
                        onHttpGetListener.onResponse(result);
                    }
                });
    }

    /**
     * Unlike the form-based methods, this endpoint receives JSON. The four fields go into a map
     * that Gson serializes, for example a map of content, parentId, quoteId and sourceId becomes
     * one JSON object with those four keys.
     */
    public static void httpPostPinglun(String content,String parentId,String quoteId,String sourceId,OnHttpGetListener onHttpGetListener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("content",content);
        map.put("parentId",parentId);
        map.put("quoteId",quoteId);
        map.put("sourceId",sourceId);
        String json = new Gson().toJson(map);
        // The media type is application/json with an explicit UTF-8 charset, so non-ASCII text in
        // content is encoded as UTF-8.
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        final okhttp3.Request request = new okhttp3.Request.Builder()
                .url("https://api.appserver.example/community/comment/add")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication",""))
                .post(RequestBody.create(mediaType, json))
                .build();
        OkHttpClient mOkHttpClient = new OkHttpClient();
        // Callbacks run on an OkHttp worker thread. On failure the listener gets null as the
        // request, as in httpPostgetUserSig.
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.e("onFailure:===>" + e.getMessage());
                onHttpGetListener.onError(null,e);
            }
            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                String responseString = response.body().string();
                onHttpGetListener.onResponse(responseString);
            }
        });
    }

    /**
     * Uploads one local file as the multipart form field named file, using the file's own name as
     * the part's filename. The path is trimmed first, so spaces around it do not change which file
     * is opened.
     */
    public static void httpPostUpFile(String filePath, OnHttpGetListener onHttpGetListener) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        LogUtils.e(TAG,"filePath = "+filePath);
        File file = new File(filePath.trim());
        RequestBody imgBody = RequestBody.create(MediaType.parse("image/*"), file);
        builder.addFormDataPart("file", file.getName(), imgBody);
        MultipartBody requestBody = builder.build();
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url("https://api.appserver.example/system/file/uploadFile")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .post(requestBody)
                .build();
        // This client is built with 300-second connect and read timeouts, unlike the
        // default-configured clients used by the other okhttp3-based methods in this class.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(300, TimeUnit.SECONDS)
                .readTimeout(300, TimeUnit.SECONDS)
                .build();
        okHttpClient
                .newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Logger.e("onFailure:===>" + e.getMessage());
                        onHttpGetListener.onError(null,e);
                    }

                    @Override
                    public void onResponse(Call call, okhttp3.Response response) throws IOException {
                        onHttpGetListener.onResponse(response.body().string());
                    }
                });
    }

    /**
     * POSTs url as headUrl with the token and passes the result on. It does not change the headUrl
     * cached in App.userInfoSp; checkAuthorIsUserful is what refreshes that key.
     */
    public static void HttpPostUpDateHeadIcon(String url, OnHttpGetListener onHttpGetListener) {

        OkHttpUtils
                .post()
                .url("https://api.appserver.example/vip/member/updateHeadUrl")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("headUrl", url)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Request request, Exception e) {
                        onHttpGetListener.onError(request,e);
                    }

                    @Override
                    public void onResponse(String result) {
                        onHttpGetListener.onResponse(result);
                    }
                });
    }

    public static void httpPostUpFileFile(String filePath, OnHttpGetListener onHttpGetListener) {
        File file = new File(filePath);
        MediaType mediaType = MediaType.parse("multipart/form-data");
        MultipartBody.Builder requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(mediaType, file));
        RequestBody body = requestBody.build();
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url("https://api.appserver.example/system/file/uploadFile")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .post(body)
                .build();
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(300, TimeUnit.SECONDS)
                .readTimeout(300, TimeUnit.SECONDS)
                .build();
        okHttpClient
                .newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Logger.e("onFailure:===>" + e.getMessage());
                        onHttpGetListener.onError(null,e);
                    }

                    @Override
                    public void onResponse(Call call, okhttp3.Response response) throws IOException {
                        onHttpGetListener.onResponse(response.body().string());
                    }
                });
    }

    /**
     * GETs tel and code for verification. No Authorization header is sent, and both outcomes pass
     * through unchanged.
     */
    public static void checkSmsCode(String tel,String checkCode, OnHttpGetListener listener) {
        OkHttpUtils
                .get()
                .url("https://api.appserver.example/system/sms/checkCode")
                .addParams("tel", tel)
                .addParams("code", checkCode)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        listener.onError(request,e);
                    }

                    @Override
                    public void onResponse(String result) {
                        listener.onResponse(result);
                    }
                });
    }

    /**
     * Saves a new entry as JSON. The parameters map to keys by position, not by their names:
     * etTextMsg to content, etContentMsg to title, topicContent to mainPicture, topicUrl to
     * pictureHigh, imgUrl to pictureWidth, videoUrl to resource and videoImgUrl to resourceType.
     * Callers must therefore pass values in the order of those keys.
     */
    public static void httpPostAddDongTai(String etTextMsg,String etContentMsg,String latitude,String longitude,String place,String typeId,String topicContent,String topicUrl,String imgUrl,String videoUrl,String videoImgUrl,String topicId, OnHttpGetListener onHttpGetListener){
        HashMap<String, String> map = new HashMap<>();
        map.put("content",etTextMsg);
        map.put("title",etContentMsg);
        map.put("lat",latitude);
        map.put("lng",longitude);
        map.put("place",place);
        map.put("typeId",typeId);
        map.put("mainPicture",topicContent);
        map.put("pictureHigh",topicUrl);
        map.put("pictureWidth",imgUrl);
        map.put("resource",videoUrl);
        map.put("resourceType",videoImgUrl);
        // topicId is left out entirely when it is null or empty, rather than being sent as a blank
        // value.
        if(!TextUtils.isEmpty(topicId)){
            map.put("topicId",topicId);
        }
        String json = new Gson().toJson(map);
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        final okhttp3.Request request = new okhttp3.Request.Builder()
                .url("https://api.appserver.example/community/post/save")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication",""))
                .post(RequestBody.create(mediaType, json))
                .build();
        OkHttpClient mOkHttpClient = new OkHttpClient();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.e("onFailure:===>" + e.getMessage());
                onHttpGetListener.onError(null,e);
            }
            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                // The try covers both reading the body and the listener's own onResponse. An
                // exception thrown inside the listener therefore also reaches onError, and the
                // listener can receive both callbacks for one response.
                try {
                    String responseString = response.body().string();
                // An empty body is reported as an error with a new Exception instead of being
                // passed on as an empty string.
                if(!TextUtils.isEmpty(responseString)){
                    LogUtils.e(TAG,"message = "+responseString);
                    onHttpGetListener.onResponse(responseString);
                }else{
                    onHttpGetListener.onError(null,new Exception("responseString 是空的"));
                }
                }catch (Exception e){
                    e.printStackTrace();
                    onHttpGetListener.onError(null,e);
                }
            }
        });
    }

    /**
     * GETs the list for typeId and name. No token is sent.
     */
    public static void httpGetHotTop(String typeId,String name, OnHttpGetListener onHttpGetListener) {
        OkHttpUtils
                .get()
                .url("https://api.appserver.example/community/topic/getList")
                .addParams("typeId", typeId)
                .addParams("name",name)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        onHttpGetListener.onError(request,e);
                    }
                    @Override
                    public void onResponse(String result) {
                        onHttpGetListener.onResponse(result);
                    }
                });
    }

    /**
     * Fetches the current member's data with the token. Failures are logged through Logger before
     * being passed on unchanged.
     */
    public static void httpGetMyCenterData(final OnHttpGetListener onHttpGetListener){
        OkHttpUtils.get().url("https://api.appserver.example/vip/member/getMyWebInfo").addHeader("Authorization", App.userInfoSp.getString("Authentication", "")).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Logger.e("response==失败>" + e.toString());
                onHttpGetListener.onError(request,e);
            }

            @Override
            public void onResponse(String result) {
                onHttpGetListener.onResponse(result);
            }
        });
    }

    /**
     * An empty userId sends no memberId, so only the token goes with the request; any other value
     * is added as memberId. userId must not be null, because equals is called on it directly.
     */
    public static void getHomePageData(String userId,OnHttpGetListener onHttpGetListener){
        RequestCall build;
        if (userId.equals("")) {
            build = OkHttpUtils
                    .get()
                    .url("https://api.appserver.example/community/post/getMemberInfo")
                    .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                    .build();
        } else {
            build = OkHttpUtils
                    .get()
                    .url("https://api.appserver.example/community/post/getMemberInfo")
                    .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                    .addParams("memberId", userId)
                    .build();
        }
        build
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        onHttpGetListener.onError(request,e);
                    }

                    @Override
                    public void onResponse(String result) {
                        onHttpGetListener.onResponse(result);
                    }
                });
    }
    /**
     * checkStatus is added only when newDongtaiStatus is non-empty, as TextUtils.isEmpty judges
     * it. memberId is added in both branches, so the two branches differ only in that one
     * parameter.
     */
    public static void httpgetMyselfdongtai(int pageNow,int pageSize,String newDongtaiStatus,String userId,OnHttpGetListener onHttpGetListener) {
        RequestCall build;
        if (!TextUtils.isEmpty(newDongtaiStatus)) {
            build = OkHttpUtils
                    .get()
                    .url("https://api.appserver.example/community/post/selfList")
                    .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                    .addParams("pageNow", String.valueOf(pageNow))
                    .addParams("pageSize", String.valueOf(pageSize))
                    .addParams("checkStatus", newDongtaiStatus)
                    .addParams("memberId", userId)
                    .build();
        } else {
            build = OkHttpUtils
                    .get()
                    .url("https://api.appserver.example/community/post/selfList")
                    .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                    .addParams("pageNow", String.valueOf(pageNow))
                    .addParams("pageSize", String.valueOf(pageSize))
                    .addParams("memberId", userId)
                    .build();
        }
        build
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        onHttpGetListener.onError(request,e);
                    }

                    @Override
                    public void onResponse(String result) {
                        onHttpGetListener.onResponse(result);
                    }
                });
    }

    /**
     * Here memberId is the optional parameter: it is added only when userId is non-empty, which
     * also covers null. Otherwise the request carries only the token and the paging values.
     */
    public static void httpgetLikeData(int pageNow,int pageSize,String userId,OnHttpGetListener onHttpGetListener) {
        RequestCall build;
        if (!TextUtils.isEmpty(userId)) {
            build = OkHttpUtils
                    .get()
                    .url("https://api.appserver.example/community/post/likeList")
                    .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                    .addParams("pageNow", String.valueOf(pageNow))
                    .addParams("pageSize", String.valueOf(pageSize))
                    .addParams("memberId", userId)
                    .build();
        } else {
            build = OkHttpUtils
                    .get()
                    .url("https://api.appserver.example/community/post/likeList")
                    .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                    .addParams("pageNow", String.valueOf(pageNow))
                    .addParams("pageSize", String.valueOf(pageSize))
                    .build();

        }
        build
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        onHttpGetListener.onError(request,e);
                    }

                    @Override
                    public void onResponse(String result) {
                        onHttpGetListener.onResponse(result);
                    }
                });
    }

    /**
     * POSTs paging values with the token. This is the token-based counterpart of
     * httpPostGetOtherFensData, which names the user explicitly and sends no token.
     */
    public static void httpPostGetFensData(int pageNow,int pageSize,OnHttpGetListener onHttpGetListener) {
        OkHttpUtils
                .post()
                .url("https://api.appserver.example/community/follow/getMyFans")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("pageNow", String.valueOf(pageNow))
                .addParams("pageSize", String.valueOf(pageSize))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        onHttpGetListener.onError(request,e);
                    }

                    @Override
                    public void onResponse(String result) {
                        onHttpGetListener.onResponse(result);
                    }
                });
    }

    /**
     * Same paging form, but for userId, and without an Authorization header.
     */
    public static void httpPostGetOtherFensData(int pageNow,int pageSize,String userId,OnHttpGetListener onHttpGetListener) {
        OkHttpUtils
                .post()
                .url("https://api.appserver.example/community/follow/getUserFans")
                .addParams("pageNow", String.valueOf(pageNow))
                .addParams("pageSize", String.valueOf(pageSize))
                .addParams("userId", userId)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Request request, Exception e) {
                        onHttpGetListener.onError(request,e);
                    }

                    @Override
                    public void onResponse(String result) {
                        onHttpGetListener.onResponse(result);
                    }
                });
    }

    /**
     * POSTs paging values with the token. This is the token-based counterpart of
     * httpPostGetOtherFllowData.
     */
    public static void httpPostGetFllowData(int pageNow,int pageSize,OnHttpGetListener onHttpGetListener) {
        OkHttpUtils
                .post()
                .url("https://api.appserver.example/community/follow/getMyFollowList")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("pageNow", String.valueOf(pageNow))
                .addParams("pageSize", String.valueOf(pageSize))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        onHttpGetListener.onError(request,e);
                    }

                    @Override
                    public void onResponse(String result) {
                        onHttpGetListener.onResponse(result);
                    }
                });
    }public static void httpPostGetOtherFllowData(int pageNow,int pageSize,String userId,OnHttpGetListener onHttpGetListener) {
        // httpPostGetOtherFllowData sends userId, pageNow and pageSize as form fields and no
        // Authorization header, then passes both outcomes through.
        OkHttpUtils
                .post()
                .url("https://api.appserver.example/community/follow/getUserFollowList")
                .addParams("userId", userId)
                .addParams("pageNow", String.valueOf(pageNow))
                .addParams("pageSize", String.valueOf(pageSize))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        onHttpGetListener.onError(request,e);
                    }

                    @Override
                    public void onResponse(String result) {
                        onHttpGetListener.onResponse(result);
                    }
                });
    }

    /**
     * forumId is a fixed value sent with every request. linkType and the paging values come from
     * the caller and go out with the token.
     */
    public static void httpGetgetStationMessageListData(int pageNow,int pageSize,String communityId,String linkType,OnHttpGetListener onHttpGetListener) {
        OkHttpUtils
                .get()
                .url("https://api.appserver.example/pushed/message/getPageListForWeb")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("forumId", "1296718564158316545")
                .addParams("pageNow", String.valueOf(pageNow))
                .addParams("pageSize", String.valueOf(pageSize))
                .addParams("linkType", linkType)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        onHttpGetListener.onError(request,e);
                    }

                    @Override
                    public void onResponse(String result) {
                        onHttpGetListener.onResponse(result);
                    }
                });
    }

    /**
     * Sends linkType to the read-by-link-type endpoint with the token. The response is passed
     * through without being parsed.
     */
    public static void httpGetSetReadCommunityMessage(String linkType, OnHttpGetListener onHttpGetListener) {
        OkHttpUtils
                .get()
                .url("https://api.appserver.example/pushed/message/readByLinkType")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("linkType", linkType)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        onHttpGetListener.onError(request,e);
                    }

                    @Override
                    public void onResponse(String result) {
                        onHttpGetListener.onResponse(result);
                    }
                });
    }

    /**
     * POSTs id with the token to the delete endpoint. Nothing local is removed here; callers
     * update their own lists from the response.
     */
    public static void httpPostDeleteDongTai(String id,OnHttpGetListener onHttpGetListener) {

        OkHttpUtils
                .post()
                .url("https://api.appserver.example/community/post/del")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("id",id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        onHttpGetListener.onError(request,e);
                    }

                    @Override
                    public void onResponse(String result) {
                        onHttpGetListener.onResponse(result);
                    }
                });
    }

    /**
     * POSTs id under the key postId, not id, with the token to the shield endpoint.
     */
    public static void httpPostPingBiDongTai(String id,OnHttpGetListener onHttpGetListener) {

        OkHttpUtils
                .post()
                .url("https://api.appserver.example/community/post/shield/add")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("postId",id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        onHttpGetListener.onError(request,e);
                    }

                    @Override
                    public void onResponse(String result) {
                        onHttpGetListener.onResponse(result);
                    }
                });
    }
    /**
     * POSTs id as a form field with no Authorization header and passes the raw result on.
     */
    public static void HttpPostGetDongtaiType(String id,OnHttpGetListener onHttpGetListener) {
        OkHttpUtils
                .post()
                .url("https://api.appserver.example/community/like/getPostType")
                .addParams("id",id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        onHttpGetListener.onError(request,e);
                    }

                    @Override
                    public void onResponse(String result) {
                        onHttpGetListener.onResponse(result);
                    }
                });
    }

    /**
     * GETs one page of the recommend list with the token; the paging values are sent as decimal
     * strings.
     */
    public static void HttpGetRecommendList( int pageNow, int pageSize, OnHttpGetListener onHttpGetListener) {
        OkHttpUtils
                .get()
                .url("https://api.appserver.example/community/follow/getRecommendList")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("pageNow", String.valueOf(pageNow))
                .addParams("pageSize", String.valueOf(pageSize))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        onHttpGetListener.onError(request,e);
                    }

                    @Override
                    public void onResponse(String result) {
                        onHttpGetListener.onResponse(result);
                    }
                });
    }

    /**
     * GETs one page of the shield list with the token. It reads from the same endpoint family that
     * httpPostAddAndMoveBlack writes to.
     */
    public static void httpGetBlackListData(int pageNow, int pageSize,OnHttpGetListener onHttpGetListener) {
        OkHttpUtils
                .get()
                .url("https://api.appserver.example/community/communityShield/getPageList")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("pageNow", String.valueOf(pageNow))
                .addParams("pageSize", String.valueOf(pageSize))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        onHttpGetListener.onError(request,e);
                    }

                    @Override
                    public void onResponse(String result) {
                        onHttpGetListener.onResponse(result);
                    }
                });
    }
    /**
     * Sends only toId with the token. No direction flag is sent, so this single request is used
     * both to add and to remove an entry.
     */
    public static void httpPostAddAndMoveBlack(String id,OnHttpGetListener onHttpGetListener) {
        OkHttpUtils
                .post()
                .url("https://api.appserver.example/community/communityShield/shield")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("toId", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        onHttpGetListener.onError(request,e);
                    }

                    @Override
                    public void onResponse(String result) {
                        onHttpGetListener.onResponse(result);
                    }
                });
    }
    /**
     * GETs a page of notices for areaCode. No token is sent.
     */
    public static void httpGetCommunityMessageData(int pageNow,int pageSize,String areaCode,OnHttpGetListener onHttpGetListener) {
        OkHttpUtils
                .get()
                .url("https://api.appserver.example/community/notice/pageList")
                .addParams("pageNow", String.valueOf(pageNow))
                .addParams("pageSize", String.valueOf(pageSize))
                .addParams("areaCode",areaCode)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Request request, Exception e) {
                        onHttpGetListener.onError(request,e);
                    }

                    @Override
                    public void onResponse(String result) {
                        onHttpGetListener.onResponse(result);
                    }
                });
    }

    /**
     * GETs a resource address with no parameters and no token; the raw body goes to the listener.
     */
    public static void httpGetPhoneChange(OnHttpGetListener onHttpGetListener){
        OkHttpUtils.get().url("https://api.appserver.example/products/pddrebate/getRechargeResourceUrl").build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                onHttpGetListener.onError(request,e);
            }

            @Override
            public void onResponse(String result) {
                onHttpGetListener.onResponse(result);
            }
        });
    }


    /**
     * GETs one order record by id with the token and passes it through unchanged.
     */
    public static void getInsureDetail(String id,final OnHttpGetListener onHttpGetListener){
        OkHttpUtils.get().url("https://api.appserver.example/orders/insurerOrder/getById")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("id",id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                onHttpGetListener.onError(request,e);
            }

            @Override
            public void onResponse(String result) {
                onHttpGetListener.onResponse(result);
            }
        });
    }

    /**
     * Records this login together with device details. Both outcomes are only logged and nothing
     * reaches the caller, so the call is fire-and-forget. context is used only to read the device
     * id.
     */
    public static void saveLoginLog(Activity context){
        HashMap<String, String> map = new HashMap<>();
        map.put("loginType", "android");
        // phoneId is the raw value from DeviceUtils.getUniqueId, not hashed, unlike the hashed
        // value that httpGetGetRecommondProduct sends.
        map.put("phoneId", DeviceUtils.getUniqueId(context));
        // phoneModel and phoneName come from android.os.Build.MODEL and Build.BRAND.
        map.put("phoneModel", android.os.Build.MODEL);
        map.put("phoneName", android.os.Build.BRAND);
        String json = new Gson().toJson(map);
        OkHttpClient okHttpClient = new OkHttpClient();
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");

        okhttp3.Request mRequest = new okhttp3.Request.Builder()
                .url("https://api.appserver.example/vip/memberLoginLog/addOrUpdateLog")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication",""))
                .post(RequestBody.create(mediaType, json))
                .build();
        Call mCall = okHttpClient.newCall(mRequest);
        // enqueue keeps the caller off the network. The callbacks below run on an OkHttp worker
        // thread and touch nothing but the log.
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(" 登录日志","Exception=>"+e.toString()+" Build.BRAND="+android.os.Build.BRAND+"  Build.MODEL="+ android.os.Build.MODEL);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                String responseString = response.body().string();
                // The full response text is logged together with the brand and model that were
                // sent.
                LogUtils.e(TAG,"登录日志 responseString=="+responseString+" Build.BRAND="+android.os.Build.BRAND+"  Build.MODEL="+ android.os.Build.MODEL);
            }
        });

    }
    /**
     * GETs the login log list with the token; this is the read side of what saveLoginLog writes.
     */
    public static void getLogList(final OnHttpGetListener onHttpGetListener){
        OkHttpUtils.get().url("https://api.appserver.example/vip/memberLoginLog/getLogList")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                onHttpGetListener.onError(request,e);
            }

            @Override
            public void onResponse(String result) {
                onHttpGetListener.onResponse(result);
            }
        });
    }

    /**
     * Reduces the response to its integer data field and passes that value on as a decimal string.
     */
    public static void getUserIsPddAuth(final OnHttpGetListener onHttpGetListener){
        OkHttpUtils.get().url("https://api.appserver.example/products/pddrebate/getUserIsPddAuth")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                onHttpGetListener.onError(request,e);
            }

            @Override
            public void onResponse(String result) {
                try {
                    // For example, a body whose data field is 1 yields "1". If data is missing or
                    // is not an integer, the JSONException is only printed and the listener gets
                    // no callback at all.
                    JSONObject jsonObject = new JSONObject(result);
                    int authStatus = jsonObject.getInt("data");
                    onHttpGetListener.onResponse(authStatus+"");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * GETs the authorization address with the token, logs the raw response, and then passes it on
     * unchanged.
     */
    public static void getPddAuthUrl(final OnHttpGetListener onHttpGetListener){
        OkHttpUtils.get().url("https://api.appserver.example/products/pddrebate/getPddAuthUrl")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                onHttpGetListener.onError(request,e);
            }

            @Override
            public void onResponse(String result) {
                LogUtils.e(TAG,"response="+result);
                onHttpGetListener.onResponse(result);
            }
        });
    }


    /**
     * Callback pair used by the request methods that take a listener. onError's request is the
     * com.squareup.okhttp one from OkHttpUtils, or null from the okhttp3-based methods. onResponse
     * gets the raw body text; for okhttp3-based methods this includes bodies sent with an error
     * status.
     */
    public interface OnHttpGetListener {
        void onError(Request request, Exception e);

        void onResponse(String result);
    }

    /**
     * Result of loginInTencentCloude. onfailed carries no cause, and callers in this class leave
     * it empty.
     */
    public interface  OnTencentLoginListener{
        void onSuccess();
        void onfailed();
    }
}
