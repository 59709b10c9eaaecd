// Stand-in for yanzhenjie Album 2.x (com.yanzhenjie.album): the options of the picture viewer.
package com.yanzhenjie.album.api;

import android.content.Context;
import android.content.Intent;

import com.yanzhenjie.album.api.widget.Widget;
import com.yanzhenjie.album.app.GalleryActivity;

import java.util.ArrayList;
import java.util.List;

public class GalleryWrapper {
    private final Context context;
    private ArrayList<String> checkedList = new ArrayList<>();
    private Widget widget;
    private int currentPosition;

    public GalleryWrapper(Context context) {
        this.context = context;
    }

    public GalleryWrapper widget(Widget widget) {
        this.widget = widget;
        return this;
    }

    public GalleryWrapper checkedList(List<String> list) {
        this.checkedList = new ArrayList<>(list);
        return this;
    }

    /** Only a viewer here: checking pictures in it isn't offered. */
    public GalleryWrapper checkable(boolean checkable) {
        return this;
    }

    public GalleryWrapper currentPosition(int position) {
        this.currentPosition = position;
        return this;
    }

    public void start() {
        context.startActivity(new Intent(context, GalleryActivity.class)
                .putStringArrayListExtra("list", checkedList)
                .putExtra("position", currentPosition)
                .putExtra("title", widget == null ? null : widget.getTitle()));
    }
}
