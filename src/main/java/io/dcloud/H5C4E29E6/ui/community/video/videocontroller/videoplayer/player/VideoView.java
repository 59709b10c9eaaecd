/*
 * Plays one URL through the platform MediaPlayer onto a SurfaceView and passes every playback
 * state change to an optional controller laid over the picture. start() opens and prepares the
 * player on first use. The prepared, completion and error callbacks then move the single state
 * field that gates seeks, position reads and resumes. The surface callbacks attach or detach the
 * display whenever the surface exists, so opening may come before or after the surface is ready.
 * Full screen moves the inner container holding surface and controller into the Activity's content
 * view and back, and a layout listener re-fits the picture to each new size.
 */
package io.dcloud.H5C4E29E6.ui.community.video.videocontroller.videoplayer.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import io.dcloud.H5C4E29E6.ui.community.video.videocontroller.videoplayer.controller.BaseVideoController;

/**
 * 视频播放器：用系统的 MediaPlayer 播放一个地址，画面在 SurfaceView 上，控制器盖在画面上面。
 * 全屏时画面和控制器一起移到 Activity 的内容区。
 */
public class VideoView extends FrameLayout implements SurfaceHolder.Callback,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnVideoSizeChangedListener,
        AudioManager.OnAudioFocusChangeListener {

    /**
     * The states are ordered so that state >= STATE_PREPARED covers prepared, playing, paused and
     * completed. These are the only states in which duration, position and seek reach the player,
     * so any new state must keep that order.
     */
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_COMPLETED = 5;

    /**
     * Holds the surface and the controller. It is the one view moved in and out of full screen,
     * while this VideoView stays in its own layout.
     */
    private final FrameLayout playerContainer;
    private final SurfaceView surfaceView;
    private MediaPlayer mediaPlayer;
    private BaseVideoController controller;
    private String url;
    private int state = STATE_IDLE;
    /**
     * When false, requestAudioFocus() and abandonAudioFocus() skip the AudioManager entirely.
     */
    private boolean enableAudioFocus = true;
    /**
     * Set by start() so that playback begins as soon as preparing ends. pause() and release()
     * clear it so that a pending prepare does not start playing.
     */
    private boolean playWhenPrepared;
    private boolean isFullScreen;
    /**
     * Null until the surface exists, and null again after it is destroyed. openVideo() hands it to
     * the player only when it is set.
     */
    private SurfaceHolder surfaceHolder;
    /**
     * Last size reported by the player, kept so that a container resize can re-fit the picture
     * without a new player callback.
     */
    private int videoWidth;
    private int videoHeight;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playerContainer = new FrameLayout(context);
        // Black shows around the picture wherever the scaled surface does not fill the container.
        playerContainer.setBackgroundColor(0xFF000000);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        // Centred so that a shrunk surface sits in the middle, with equal bars on both sides.
        playerContainer.addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addView(playerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // 全屏进出时画面区大小变了，按新大小重新缩放画面
        playerContainer.addOnLayoutChangeListener((v, l, t, r, b, oldL, oldT, oldR, oldB) -> {
            // Only a real change of width or height triggers a re-fit. The fitting code reads only
            // the stored sizes and the container, so a null mediaPlayer here does no harm.
            if (r - l != oldR - oldL || b - t != oldB - oldT) onVideoSizeChanged(mediaPlayer, videoWidth, videoHeight);
        });
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 是否由播放器申请音频焦点（默认申请）
     */
    public void setEnableAudioFocus(boolean enableAudioFocus) {
        this.enableAudioFocus = enableAudioFocus;
    }

    /**
     * Removes the previous controller from the container, gives the new one this player, and lays
     * it over the surface. It then sends the current state at once, so the controller shows the
     * right controls without waiting for a change.
     */
    public void setVideoController(BaseVideoController controller) {
        if (this.controller != null) {
            playerContainer.removeView(this.controller);
        }
        this.controller = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            playerContainer.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            controller.onPlayStateChanged(state);
        }
    }

    /**
     * 第一次调用时开始加载，加载完自动播放；暂停或播完之后再调用就继续播放。
     */
    public void start() {
        // A null player, the error state and the idle state all mean there is nothing usable, so a
        // fresh player is opened. For example, after release() the state is idle and start() loads
        // the URL again.
        if (mediaPlayer == null || state == STATE_ERROR || state == STATE_IDLE) {
            playWhenPrepared = true;
            openVideo();
        } else if (state == STATE_PREPARING) {
            // Preparing is asynchronous, so the flag lets onPrepared start playback. Opening again
            // here would throw away the player that is still preparing.
            playWhenPrepared = true;
        } else if (state != STATE_PLAYING) {
            // Covers prepared, paused and completed; from completed, MediaPlayer plays again from
            // the start. The playing state is left alone, so repeated start() calls do nothing.
            requestAudioFocus();
            mediaPlayer.start();
            setState(STATE_PLAYING);
        }
    }

    public void pause() {
        // Cleared even when not yet playing, so a pause during preparing cancels the automatic
        // start.
        playWhenPrepared = false;
        if (mediaPlayer != null && state == STATE_PLAYING) {
            mediaPlayer.pause();
            setState(STATE_PAUSED);
        }
        // Focus is given up whatever the state, so a later start() asks for it again.
        abandonAudioFocus();
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        abandonAudioFocus();
        playWhenPrepared = false;
        // The idle state with a null player makes the next start() open the URL afresh.
        setState(STATE_IDLE);
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public int getDuration() {
        // Outside the prepared-or-later states 0 is returned instead of asking the player, and the
        // same gate guards position reads and seeks.
        return mediaPlayer != null && state >= STATE_PREPARED ? mediaPlayer.getDuration() : 0;
    }

    public int getCurrentPosition() {
        return mediaPlayer != null && state >= STATE_PREPARED ? mediaPlayer.getCurrentPosition() : 0;
    }

    public void seekTo(int millis) {
        if (mediaPlayer != null && state >= STATE_PREPARED) {
            mediaPlayer.seekTo(millis);
        }
    }

    public boolean isFullScreen() {
        return isFullScreen;
    }

    /**
     * 画面和控制器移到 Activity 的内容区，铺满屏幕
     */
    public void startFullScreen() {
        Activity activity = getActivity();
        // Does nothing when already in full screen, or when no Activity can be found in the
        // context chain.
        if (isFullScreen || activity == null) return;
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Only the inner container moves; the surface and controller go with it, so the controller
        // keeps working over the full-screen picture.
        removeView(playerContainer);
        content.addView(playerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        isFullScreen = true;
        if (controller != null) controller.onFullScreenChanged(true);
    }

    public void stopFullScreen() {
        if (!isFullScreen) return;
        ((ViewGroup) playerContainer.getParent()).removeView(playerContainer);
        addView(playerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        isFullScreen = false;
        if (controller != null) controller.onFullScreenChanged(false);
    }

    /**
     * 返回键先退出全屏；返回 true 表示已处理
     */
    public boolean onBackPressed() {
        // Returning false lets the caller handle the back press as usual.
        if (isFullScreen) {
            stopFullScreen();
            return true;
        }
        return false;
    }

    private void openVideo() {
        // A missing or empty URL fails at once without creating a player, and the controller
        // learns of it through the error state.
        if (url == null || url.isEmpty()) {
            setState(STATE_ERROR);
            return;
        }
        // A player left over from an earlier open or error is released first, so only one player
        // exists at a time.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnVideoSizeChangedListener(this);
        try {
            mediaPlayer.setDataSource(url);
            // If there is no surface yet, the display is attached later in surfaceCreated().
            if (surfaceHolder != null) {
                mediaPlayer.setDisplay(surfaceHolder);
            }
            // Set before prepareAsync, so a start() that arrives meanwhile only sets the flag
            // instead of opening the video again.
            setState(STATE_PREPARING);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // Failures from setting the source or starting preparation end in the error state. The
            // player object stays, and the next start() releases it and opens a new one.
            setState(STATE_ERROR);
        }
    }

    private void setState(int state) {
        // Every change, even to the same value, reaches the controller, so the controller always
        // redraws from this one field.
        this.state = state;
        if (controller != null) {
            controller.onPlayStateChanged(state);
        }
    }

    private void requestAudioFocus() {
        if (enableAudioFocus) {
            // Reaches the audio service through the application context; a null service just skips
            // the request.
            AudioManager am = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            if (am != null) am.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    private void abandonAudioFocus() {
        if (enableAudioFocus) {
            AudioManager am = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            if (am != null) am.abandonAudioFocus(this);
        }
    }

    private Activity getActivity() {
        Context context = getContext();
        // Walks down the wrapped contexts until it meets an Activity; a chain with no Activity in
        // it gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // The controller sees prepared first, and then playing when start() was requested, so it
        // may get two changes in a row.
        setState(STATE_PREPARED);
        if (playWhenPrepared) {
            requestAudioFocus();
            mp.start();
            setState(STATE_PLAYING);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        setState(STATE_COMPLETED);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning true marks the error as handled, so the player does not go on to call
        // onCompletion.
        setState(STATE_ERROR);
        return true;
    }

    /**
     * 按视频的宽高比缩放画面，居中显示
     */
    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        videoWidth = width;
        videoHeight = height;
        int w = playerContainer.getWidth();
        int h = playerContainer.getHeight();
        // The size is stored first. Fitting then waits until both the video and the container have
        // a size, which also avoids dividing by zero, and the layout listener retries later.
        if (width <= 0 || height <= 0 || w <= 0 || h <= 0) return;
        LayoutParams lp = (LayoutParams) surfaceView.getLayoutParams();
        // Cross-multiplying compares aspect ratios without floats. A 1920x1080 video in a
        // 1080x1920 container gives 1920*1920 > 1080*1080, so the width is 1080 and the height is
        // 1080*1080/1920 = 607. A 720x1280 video in a 1080x607 container gives 720*607 <
        // 1080*1280, so the height is 607 and the width is 607*720/1280 = 341.
        if (width * h > w * height) {
            lp.width = w;
            lp.height = w * height / width;
        } else {
            lp.height = h;
            lp.width = h * width / height;
        }
        surfaceView.setLayoutParams(lp);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Only a permanent loss pauses; transient losses and regains are ignored, so playback
        // never resumes by itself.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            pause();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Stored so that a player opened later receives this holder; a player that already exists
        // is attached now.
        surfaceHolder = holder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The player is cut off from the destroyed surface, while its playback state is left
        // unchanged.
        surfaceHolder = null;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }
}
