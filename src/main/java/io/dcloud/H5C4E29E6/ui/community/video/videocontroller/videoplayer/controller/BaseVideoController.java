/*
 * An abstract FrameLayout overlay that owns the visibility state and two timers posted on the
 * view's own queue. One timer hides the controls after a delay, and the other polls the player for
 * progress while the controls are shown. togglePlay and toggleFullScreen act on the attached
 * player and then call show. Subclasses supply the actual views through setControlsVisibility and
 * updateProgress and react to the player callbacks. No player action happens until setMediaPlayer
 * has been called.
 */
package io.dcloud.H5C4E29E6.ui.community.video.videocontroller.videoplayer.controller;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import io.dcloud.H5C4E29E6.ui.community.video.videocontroller.videoplayer.player.VideoView;

/**
 * 播放控制器的基类：盖在画面上，点一下显示控制条，再点或播放中过几秒就隐藏；显示和隐藏时通知
 * onUiShowAndHideListener。
 */
public abstract class BaseVideoController extends FrameLayout {

    /**
     * 控制条显示、隐藏的回调
     */
    public interface onUiShowAndHideListener {
        void onShow();

        void onHide();
    }

    /**
     * In milliseconds, because postDelayed takes ms, so during playback the controls hide 4 s
     * after the last show.
     */
    private static final int HIDE_DELAY = 4000;
    /**
     * Polling period in milliseconds, which gives two progress updates per second while the
     * controls are showing.
     */
    private static final int PROGRESS_PERIOD = 500;

    /**
     * Null until setMediaPlayer is called. Every method here that uses it checks for null first.
     */
    protected VideoView mediaPlayer;
    private final onUiShowAndHideListener listener;
    /**
     * The one record of visibility. show and hide act only on a change, so repeated calls never
     * fire the listener twice in a row.
     */
    private boolean showing;

    private final Runnable hideRunnable = this::hide;
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null) {
                updateProgress(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration());
            }
            // Re-posts itself only while the controls are showing, so the loop ends on its own
            // after hide. hide also removes any pending run.
            if (showing) {
                postDelayed(this, PROGRESS_PERIOD);
            }
        }
    };

    /**
     * listener may be null, because show and hide check it before each call.
     */
    public BaseVideoController(Context context, onUiShowAndHideListener listener) {
        super(context);
        this.listener = listener;
        setOnClickListener(v -> {
            if (showing) {
                hide();
            } else {
                show();
            }
        });
    }

    public void setMediaPlayer(VideoView mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        // Cancels any pending hide first, so each call restarts the countdown instead of stacking
        // timers.
        removeCallbacks(hideRunnable);
        if (!showing) {
            showing = true;
            setControlsVisibility(View.VISIBLE);
            // Removed before posting, so a fast hide followed by show cannot leave two progress
            // loops running.
            removeCallbacks(progressRunnable);
            post(progressRunnable);
            if (listener != null) listener.onShow();
        }
        // The auto-hide is armed only during playback. When paused, the controls stay up until the
        // next tap.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            postDelayed(hideRunnable, HIDE_DELAY);
        }
    }

    public void hide() {
        removeCallbacks(hideRunnable);
        if (showing) {
            showing = false;
            setControlsVisibility(View.GONE);
            removeCallbacks(progressRunnable);
            if (listener != null) listener.onHide();
        }
    }

    /**
     * 播放、暂停切换
     */
    protected void togglePlay() {
        if (mediaPlayer == null) return;
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        } else {
            mediaPlayer.start();
        }
        // Keeps the controls up. If isPlaying already reports true after start, show also arms the
        // hide timer.
        show();
    }

    protected void toggleFullScreen() {
        if (mediaPlayer == null) return;
        if (mediaPlayer.isFullScreen()) {
            mediaPlayer.stopFullScreen();
        } else {
            mediaPlayer.startFullScreen();
        }
        show();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pending hide and progress runs are dropped so none of them fires after the view leaves
        // the window.
        removeCallbacks(hideRunnable);
        removeCallbacks(progressRunnable);
    }

    /**
     * 播放器状态变化，状态见 VideoView.STATE_*
     */
    public abstract void onPlayStateChanged(int playState);

    public abstract void onFullScreenChanged(boolean fullScreen);

    protected abstract void setControlsVisibility(int visibility);

    protected abstract void updateProgress(int position, int duration);
}
