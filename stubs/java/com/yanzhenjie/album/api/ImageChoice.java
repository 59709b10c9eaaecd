// Stand-in for yanzhenjie Album 2.x (com.yanzhenjie.album): Album.image(context), choosing the selection mode.
package com.yanzhenjie.album.api;

import android.content.Context;

public class ImageChoice {
    private final Context context;

    public ImageChoice(Context context) {
        this.context = context;
    }

    public ImageMultipleWrapper multipleChoice() {
        return new ImageMultipleWrapper(context);
    }
}
