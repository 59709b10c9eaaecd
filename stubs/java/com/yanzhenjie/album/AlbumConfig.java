// Stand-in for yanzhenjie Album 2.x (com.yanzhenjie.album): the album's global settings (its image loader).
package com.yanzhenjie.album;

import android.content.Context;

public class AlbumConfig {
    final AlbumLoader loader;

    private AlbumConfig(Builder builder) {
        loader = builder.loader;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private AlbumLoader loader;

        public Builder setAlbumLoader(AlbumLoader loader) {
            this.loader = loader;
            return this;
        }

        public AlbumConfig build() {
            return new AlbumConfig(this);
        }
    }
}
