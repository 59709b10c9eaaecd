// Stand-in for yanzhenjie Album 2.x (com.yanzhenjie.album): the options of a multiple-choice picture pick.
package com.yanzhenjie.album.api;

import android.content.Context;
import android.content.Intent;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;
import com.yanzhenjie.album.app.AlbumActivity;

import java.util.ArrayList;
import java.util.List;

public class ImageMultipleWrapper {
    /** The pick being shown (the album screen reads it; one pick at a time). */
    public static ImageMultipleWrapper current;

    private final Context context;
    public boolean camera = true;
    public int columnCount = 2;
    public int selectCount = Integer.MAX_VALUE;
    public List<AlbumFile> checkedList;
    public Widget widget;
    public Action<ArrayList<AlbumFile>> result;
    public Action<String> cancel;

    ImageMultipleWrapper(Context context) {
        this.context = context;
    }

    public ImageMultipleWrapper camera(boolean camera) {
        this.camera = camera;
        return this;
    }

    public ImageMultipleWrapper columnCount(int count) {
        this.columnCount = count;
        return this;
    }

    public ImageMultipleWrapper selectCount(int count) {
        this.selectCount = count;
        return this;
    }

    public ImageMultipleWrapper checkedList(List<AlbumFile> checked) {
        this.checkedList = checked;
        return this;
    }

    public ImageMultipleWrapper widget(Widget widget) {
        this.widget = widget;
        return this;
    }

    public ImageMultipleWrapper onResult(Action<ArrayList<AlbumFile>> result) {
        this.result = result;
        return this;
    }

    public ImageMultipleWrapper onCancel(Action<String> cancel) {
        this.cancel = cancel;
        return this;
    }

    public void start() {
        current = this;
        context.startActivity(new Intent(context, AlbumActivity.class));
    }
}
