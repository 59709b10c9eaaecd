/*
 * Builds a concrete overlay for the base controller. It has a title at the top, a clickable status
 * text in the center, and a bottom bar with a play toggle, seek bar, time text and full-screen
 * toggle, all made from white 14sp text views. addDefaultControlComponent has to run first: each
 * override returns early or skips while its views are still null. The base class drives this class
 * through setControlsVisibility on show and hide and through updateProgress on its polling timer.
 * Dragging the seek bar freezes progress updates until release, when the player seeks and the
 * controls are shown again.
 */
package io.dcloud.H5C4E29E6.ui.community.video.videocontroller;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import io.dcloud.H5C4E29E6.ui.community.video.videocontroller.videoplayer.controller.BaseVideoController;
import io.dcloud.H5C4E29E6.ui.community.video.videocontroller.videoplayer.player.VideoView;

import java.util.Locale;

/**
 * 标准控制器：上面是标题，中间是状态，下面是播放/暂停、进度、时间和全屏。
 */
public class StandardVideoController extends BaseVideoController {

    private TextView tvTitle;
    private TextView tvStatus;
    private LinearLayout bottomBar;
    private TextView tvPlay;
    private TextView tvTime;
    private SeekBar seekBar;
    private TextView tvFullScreen;
    /**
     * Set by addDefaultControlComponent. When true, the seek bar and time stay hidden and
     * updateProgress does nothing.
     */
    private boolean isLive;
    /**
     * True between touch start and touch stop on the seek bar. While it is set, updateProgress
     * skips, so the polling timer cannot pull the thumb away from the finger.
     */
    private boolean dragging;

    public StandardVideoController(Context context, onUiShowAndHideListener listener) {
        super(context, listener);
    }

    /**
     * 加上默认的控制条
     *
     * @param title  标题
     * @param isLive 直播没有进度条
     */
    public void addDefaultControlComponent(String title, boolean isLive) {
        this.isLive = isLive;
        Context context = getContext();
        // 10dp converted to pixels and truncated to an int. For example, a density of 3.0 gives 30
        // and a density of 1.5 gives 15.
        int pad = (int) (10 * getResources().getDisplayMetrics().density);

        tvTitle = newText(context, title);
        tvTitle.setPadding(pad, pad, pad, pad);
        // FrameLayout gravity pins the title to the top edge across the full width.
        addView(tvTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        tvStatus = newText(context, "");
        // The center status doubles as a button, so a tap on it in the error, paused or completed
        // state calls togglePlay.
        tvStatus.setOnClickListener(v -> togglePlay());
        addView(tvStatus, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        bottomBar = new LinearLayout(context);
        bottomBar.setGravity(Gravity.CENTER_VERTICAL);
        // ARGB black at half alpha, so the video stays visible behind the bar.
        bottomBar.setBackgroundColor(0x80000000);
        bottomBar.setPadding(pad, pad, pad, pad);
        tvPlay = newText(context, "播放");
        tvPlay.setOnClickListener(v -> togglePlay());
        bottomBar.addView(tvPlay);
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                dragging = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                dragging = false;
                if (mediaPlayer != null) {
                    // updateProgress sets the seek bar's max to the duration, so the progress is
                    // already a position in the same milliseconds and goes straight to seekTo.
                    mediaPlayer.seekTo(seekBar.getProgress());
                }
                // show re-arms the hide timer, so after a drag during playback the controls stay
                // up for the full delay.
                show();
            }
        });
        // Width 0 with weight 1 lets the seek bar fill all the space the text views leave over.
        bottomBar.addView(seekBar, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        tvTime = newText(context, "00:00/00:00");
        bottomBar.addView(tvTime);
        tvFullScreen = newText(context, "全屏");
        tvFullScreen.setPadding(pad, 0, 0, 0);
        tvFullScreen.setOnClickListener(v -> toggleFullScreen());
        bottomBar.addView(tvFullScreen);
        // For a live stream the seek bar becomes INVISIBLE, so it still takes its space and keeps
        // the full-screen label at the right end. The time text becomes GONE.
        if (isLive) {
            seekBar.setVisibility(View.INVISIBLE);
            tvTime.setVisibility(View.GONE);
        }
        addView(bottomBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // The controls start hidden and appear on the first show(), which a tap on the overlay
        // triggers through the base class.
        setControlsVisibility(View.GONE);
    }

    private TextView newText(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(14);
        return tv;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Returns early until addDefaultControlComponent has built the views.
        if (tvStatus == null) return;
        switch (playState) {
            case VideoView.STATE_PREPARING:
                tvStatus.setText("加载中…");
                tvStatus.setVisibility(View.VISIBLE);
                break;
            case VideoView.STATE_ERROR:
                tvStatus.setText("播放失败，点击重试");
                tvStatus.setVisibility(View.VISIBLE);
                break;
            case VideoView.STATE_PAUSED:
            // Paused and completed share the same play label in the center.
            case VideoView.STATE_COMPLETED:
                tvStatus.setText("播放");
                tvStatus.setVisibility(View.VISIBLE);
                break;
            // Playing and every unlisted state hide the center text.
            default:
                tvStatus.setVisibility(View.GONE);
                break;
        }
        // Every state except STATE_PLAYING shows the play label, including preparing and error.
        tvPlay.setText(playState == VideoView.STATE_PLAYING ? "暂停" : "播放");
        // show re-posts the hide timer when the controls are already up. So once the player
        // reports playing, the visible controls fade after the base delay instead of staying.
        if (playState == VideoView.STATE_PLAYING && isShowing()) {
            show();
        }
    }

    @Override
    public void onFullScreenChanged(boolean fullScreen) {
        if (tvFullScreen != null) {
            tvFullScreen.setText(fullScreen ? "退出全屏" : "全屏");
        }
    }

    @Override
    protected void setControlsVisibility(int visibility) {
        if (tvTitle != null) {
            tvTitle.setVisibility(visibility);
            // bottomBar is built in the same call as tvTitle, so the tvTitle check covers both
            // views.
            bottomBar.setVisibility(visibility);
        }
    }

    @Override
    protected void updateProgress(int position, int duration) {
        // Skips before the views exist, for live streams, and while the user is dragging.
        if (seekBar == null || isLive || dragging) return;
        // A negative duration is clamped to 0 so that setMax never gets a negative value.
        seekBar.setMax(Math.max(duration, 0));
        seekBar.setProgress(position);
        tvTime.setText(time(position) + "/" + time(duration));
    }

    private String time(int millis) {
        // Integer division drops the milliseconds; for example, 125900 ms becomes 125 s and shows
        // as 02:05. Minutes are not folded into hours, so 3725000 ms shows as 62:05.
        int seconds = millis / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }
}
