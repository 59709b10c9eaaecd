/*
 * Chooses a page title from the "type" extra and passes it to the parent's onCreate through the
 * intent.
 */
package io.dcloud.H5C4E29E6.ui.home.activity;

import android.os.Bundle;

/**
 * 协议/须知页, "type": 1 用户协议, 2 隐私政策, 3 实名认证服务协议, 4 个人信息授权书.
 * 按标题取内容, 显示方式同 ContentAboutActivity
 */
public class RichEditTextActivity extends ContentAboutActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String type = getIntent().getStringExtra("type");
        // Any other value keeps this title, including "1" or a null extra, and calling equals on
        // the literal needs no null check.
        String title = "用户协议";
        if ("2".equals(type)) {
            title = "隐私政策";
        } else if ("3".equals(type)) {
            title = "实名认证服务协议";
        } else if ("4".equals(type)) {
            title = "个人信息授权书";
        }
        // Written before super.onCreate, so the extra is already present while the parent sets up.
        getIntent().putExtra("title", title);
        super.onCreate(savedInstanceState);
    }
}
