// Stand-in for com.devil.library (media selector): a screen that plays one video file.
package com.devil.library.media.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

public class DVEasyVideoPlayActivity extends Activity {
    public static void openVideo(Context context, String path) {
        context.startActivity(new Intent(context, DVEasyVideoPlayActivity.class).putExtra("path", path));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView video = new VideoView(this);
        setContentView(video);
        video.setMediaController(new MediaController(this));
        video.setVideoPath(getIntent().getStringExtra("path"));
        video.start();
    }
}
