// Stand-in for yanzhenjie Album 2.x (com.yanzhenjie.album): one picked file.
package com.yanzhenjie.album;

import java.io.Serializable;

public class AlbumFile implements Serializable {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
