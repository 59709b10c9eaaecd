// Stand-in for yanzhenjie Album 2.x (com.yanzhenjie.album): the look of the album screens (title and bar colours).
package com.yanzhenjie.album.api.widget;

import android.content.Context;
import android.graphics.Color;

public class Widget {
    private String title;
    private int statusBarColor = Color.DKGRAY;
    private int toolBarColor = Color.DKGRAY;

    public static Builder newDarkBuilder(Context context) {
        return new Builder();
    }

    public String getTitle() {
        return title;
    }

    public int getStatusBarColor() {
        return statusBarColor;
    }

    public int getToolBarColor() {
        return toolBarColor;
    }

    public static class Builder {
        private final Widget w = new Widget();

        public Builder title(String title) {
            w.title = title;
            return this;
        }

        public Builder statusBarColor(int color) {
            w.statusBarColor = color;
            return this;
        }

        public Builder toolBarColor(int color) {
            w.toolBarColor = color;
            return this;
        }

        public Widget build() {
            return w;
        }
    }
}
