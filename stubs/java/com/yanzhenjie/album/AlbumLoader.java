// Stand-in for yanzhenjie Album 2.x (com.yanzhenjie.album): how the album draws its pictures.
package com.yanzhenjie.album;

import android.widget.ImageView;

public interface AlbumLoader {
    void load(ImageView imageView, AlbumFile albumFile);

    void load(ImageView imageView, String url);
}
