/*
 * Shows the about-us page by reusing ContentAboutActivity with the title extra preset.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.os.Bundle;

import io.dcloud.H5C4E29E6.ui.home.activity.ContentAboutActivity;

/**
 * 关于我们：按标题"关于我们"显示后台配置的内容（ContentAboutActivity）
 */
public class AboutUsActivity extends ContentAboutActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Put before super.onCreate so the extra is already on the intent when the parent's
        // onCreate runs.
        getIntent().putExtra("title", "关于我们");
        super.onCreate(savedInstanceState);
    }
}
