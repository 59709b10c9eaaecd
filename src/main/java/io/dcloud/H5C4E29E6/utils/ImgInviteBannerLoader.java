/*
 * Subclasses supply displayImage to fill each page view, and createItemView inflates the page
 * layout.
 */
package io.dcloud.H5C4E29E6.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import io.dcloud.H5C4E29E6.R;

/**
 * HomeBanner 的邀请海报页加载器：每页是 item_invite_banner（图片 imageView + 选中框 iv_select），
 * 由 displayImage 填充
 */
public abstract class ImgInviteBannerLoader {

    public abstract void displayImage(Context context, Object path, View itemView);

    public View createItemView(Context context) {
        // With a null parent, the root's layout params are dropped until the view is attached.
        return LayoutInflater.from(context).inflate(R.layout.item_invite_banner, null);
    }
}
