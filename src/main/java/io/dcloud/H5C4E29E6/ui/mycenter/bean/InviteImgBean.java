/*
 * Pairs a Bitmap with a boolean select flag; the flag starts false and changes only through
 * setSelect.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.bean;

import android.graphics.Bitmap;

/**
 * 邀请海报的一张背景图及其选中状态
 */
public class InviteImgBean {
    private Bitmap bitmap;
    private boolean select;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
