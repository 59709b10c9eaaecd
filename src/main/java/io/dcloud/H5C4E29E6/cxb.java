package io.dcloud.H5C4E29E6;

import android.app.Activity;

/**
 * 活动网页里的 JS 对象 "cxb"（WebMallActivity 注册）。网页会调用哪些方法，代码里没有写，所以这里只持有页面。
 */
public class cxb {
    /**
     * Holds the Activity whose web page registered this object.
     */
    private final Activity activity;

    public cxb(Activity activity) {
        this.activity = activity;
    }
}
