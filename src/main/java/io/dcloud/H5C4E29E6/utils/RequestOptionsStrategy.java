/*
 * Glide request options that use the default_image mipmap both as the placeholder and as the error
 * image.
 */
package io.dcloud.H5C4E29E6.utils;

import com.bumptech.glide.request.RequestOptions;

import io.dcloud.H5C4E29E6.R;

/**
 * Glide 的默认加载选项：加载中和加载失败都显示默认图
 */
public class RequestOptionsStrategy extends RequestOptions {

    public RequestOptionsStrategy() {
        placeholder(R.mipmap.default_image);
        error(R.mipmap.default_image);
    }
}
