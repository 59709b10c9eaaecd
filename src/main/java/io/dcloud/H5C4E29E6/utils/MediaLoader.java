/*
 * Both load methods end in the same Glide request, so file items and URLs share one loading path
 * and one option set.
 */
package io.dcloud.H5C4E29E6.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;

/**
 * Album 选图时用 Glide 加载缩略图和预览图
 */
public class MediaLoader implements AlbumLoader {

    @Override
    public void load(ImageView imageView, AlbumFile albumFile) {
        // Uses the file's path as the URL.
        load(imageView, albumFile.getPath());
    }

    @Override
    public void load(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(url)
                .apply(new RequestOptionsStrategy())
                .into(imageView);
    }
}
