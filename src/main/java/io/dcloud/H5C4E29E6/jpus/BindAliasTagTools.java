/*
 * Registers this device with the JPush push service under the logged-in user. getBindTag logs the
 * registration ID, starts an asynchronous request for the server's tag list, and sets the alias
 * without waiting for that response. Tags are applied only inside the request callback, and only
 * when the server reports code 0 with a non-empty list. The auth token and member id are both read
 * from the shared App.userInfoSp preferences, so they must be saved before these calls. Every tag
 * method runs its input through JPush's validity filter before handing it to the SDK.
 */
package io.dcloud.H5C4E29E6.jpus;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.network.ApiAddress;
import io.dcloud.H5C4E29E6.sp.SPKey;
import io.dcloud.H5C4E29E6.ui.home.bean.TableBean;
import io.dcloud.H5C4E29E6.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BindAliasTagTools {

    private static String TAG = "PushMessageReceiver";

    /**
     * Entry point; the registration ID is only logged, and alias and tag binding run
     * independently.
     */
    public static void getBindTag(Context context) {
        String registrationID = JPushInterface.getRegistrationID(context);
        LogUtils.e(TAG, "Jpush registrationID=" + registrationID);


        getTagData(context);
        setAlias(context);

    }

    private static void getTagData(Context context) {
        // The saved Authentication value is sent as the Authorization header, or an empty string
        // if none is saved.
        OkHttpUtils
                .get()
                .url(ApiAddress.api + "/pushed/notice/forum/getNeedBindTags")
                .addHeader("Authorization",App.userInfoSp.getString(SPKey.UserInfoSp.Authentication,""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        LogUtils.e(TAG, "BindAliasTagTools-----  没有获取到任何的标签");
                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtils.e(TAG, "BindAliasTagTools-------  response = " + response);
                        Gson gson = new Gson();
                        TableBean tableBean = gson.fromJson(response, TableBean.class);
                        // A code other than 0, or an empty data list, leaves the device's current
                        // tags untouched.
                        if (tableBean.getCode() == 0) {
                            List<String> data = tableBean.getData();
                            if (data.size() > 0) {
                                setTags(context, data);
                            }
                        }
                    }
                });


    }

    public static void setAlias(Context context) {
        String memberId = App.userInfoSp.getString(SPKey.UserInfoSp.memberId, "");
        LogUtils.e(TAG, "BindAliasTagTools-------  memberId = " + memberId);
        // Sequence 1 is echoed back in JPush's alias callback; an empty memberId is passed through
        // as-is when none is saved.
        JPushInterface.setAlias(context, 1, memberId);
    }

    public static void setTags(Context context, List<String> data) {
        //检查 tag 的有效性
        Set<String> set = new HashSet<>(data);
        // Copying into a HashSet drops duplicates, so ["a","a","b"] becomes {"a","b"} before JPush
        // removes any tags it rejects.
        Set<String> tagSet = JPushInterface.filterValidTags(set);
        for (String ss : tagSet) {
            LogUtils.e(TAG, "BindAliasTagTools-------   要绑定的tag = " + ss);
        }
        // setTags replaces the device's whole tag set, unlike addTAg and deleteTAg, which each
        // change a single tag.
        JPushInterface.setTags(context, 2, tagSet);
    }


    /**
     * 添加单个tag
     *
     * @param context
     * @param data
     */
    public static void addTAg(Context context, String data) {
        List<String> datas = new ArrayList<>();
        datas.add(data);
        //检查 tag 的有效性
        Set<String> set = new HashSet<>(datas);
        Set<String> tagSet = JPushInterface.filterValidTags(set);
        for (String ss : tagSet) {
            LogUtils.e(TAG, "BindAliasTagTools-------   要绑定的tag = " + ss);
        }
        // addTags keeps existing tags; sequence 2 is shared with setTags and deleteTags, so their
        // callbacks carry the same number.
        JPushInterface.addTags(context, 2, tagSet);
    }

    /**
     * 删除单个tag
     *
     * @param context
     * @param data
     */
    public static void deleteTAg(Context context, String data) {
        List<String> datas = new ArrayList<>();
        datas.add(data);
        //检查 tag 的有效性
        Set<String> set = new HashSet<>(datas);
        Set<String> tagSet = JPushInterface.filterValidTags(set);
        for (String ss : tagSet) {
            LogUtils.e(TAG, "BindAliasTagTools-------   要绑定的tag = " + ss);
        }
        // Removes only this tag, leaving the device's other tags bound.
        JPushInterface.deleteTags(context, 2, tagSet);
    }
}
