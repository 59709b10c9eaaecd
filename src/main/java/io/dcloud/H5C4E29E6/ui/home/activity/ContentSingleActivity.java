package io.dcloud.H5C4E29E6.ui.home.activity;

/**
 * 按标题("title")显示一篇文章: 就是 ContentAboutActivity (pushed/protocol/getByTitle)
 */
public class ContentSingleActivity extends ContentAboutActivity {
}
