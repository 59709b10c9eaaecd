/*
 * Single-line TextSwitcher that cycles through a list of strings on the main looper. setTextList
 * shows the first entry at once, and startAutoScroll posts a task that every textStillTime
 * milliseconds advances currentId and animates the next entry in from below. currentId is shared
 * by the scroll task and the click handler of both child TextViews, and it wraps by being taken
 * modulo the list size. Detaching from the window drops the pending task but keeps the scrolling
 * flag, so reattaching resumes the cycle.
 */
package io.dcloud.H5C4E29E6.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;

/**
 * 垂直滚动的单行文字（头条轮播）：每 textStillTime 毫秒向上滚出下一条，点击回调当前条的下标
 */
public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {
    private float mTextSize = 13;
    private int mPadding = 0;
    private int textColor = 0xFF666666;
    private long textStillTime = 3000;
    /**
     * -1 means nothing is shown yet; the value only grows while scrolling, and every reader takes
     * it modulo the list size.
     */
    private int currentId = -1;
    private ArrayList<String> textList = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean scrolling;
    /**
     * Reposts itself even while the list is empty, so scrolling carries on once a list is set.
     * With three titles, currentId runs 0, 1, 2, 3, and index 3 % 3 = 0 shows the first title
     * again.
     */
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (textList.size() > 0) {
                currentId++;
                setText(textList.get(currentId % textList.size()));
            }
            // The delay is read on each run, so a new setTextStillTime value applies only after
            // the run already pending.
            handler.postDelayed(this, textStillTime);
        }
    };

    public VerticalTextview(Context context) {
        this(context, null);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setFactory calls makeView for the switcher's two children right away; the field
        // initializers have already run at this point, so the children get the default style.
        setFactory(this);
        setAnimTime(300);
    }

    /**
     * @param textSize  字号（sp）
     * @param padding   内边距（px）
     * @param textColor 文字颜色
     */
    public void setText(float textSize, int padding, int textColor) {
        mTextSize = textSize;
        mPadding = padding;
        this.textColor = textColor;
        // Restyles the children that already exist; makeView reads the same fields for any child
        // created later.
        for (int i = 0; i < getChildCount(); i++) {
            styleText((TextView) getChildAt(i));
        }
    }

    public void setAnimTime(long animDuration) {
        // Incoming text starts one view-height below and slides up into place, while the outgoing
        // text slides one height up and out.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(animDuration);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(animDuration);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setTextStillTime(long time) {
        textStillTime = time;
    }

    public void setTextList(ArrayList<String> titles) {
        textList.clear();
        if (titles != null) {
            textList.addAll(titles);
        }
        // A new list restarts the count, and setCurrentText changes the text without playing the
        // in/out animation.
        currentId = -1;
        if (textList.size() > 0) {
            currentId = 0;
            setCurrentText(textList.get(0));
        } else {
            setCurrentText("");
        }
    }

    public void startAutoScroll() {
        // Removing any pending run first keeps repeated starts from stacking several timers.
        stopAutoScroll();
        scrolling = true;
        handler.postDelayed(scrollTask, textStillTime);
    }

    public void stopAutoScroll() {
        scrolling = false;
        handler.removeCallbacks(scrollTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // scrolling is left untouched here so that onAttachedToWindow can restart the cycle.
        handler.removeCallbacks(scrollTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (scrolling) {
            startAutoScroll();
        }
    }

    @Override
    public View makeView() {
        TextView t = new TextView(getContext());
        styleText(t);
        t.setOnClickListener(v -> {
            // Clicks made before any text is shown, or after the list is emptied, report nothing;
            // otherwise the position is the index of the title on screen.
            if (itemClickListener != null && textList.size() > 0 && currentId >= 0) {
                itemClickListener.onItemClick(currentId % textList.size());
            }
        });
        return t;
    }

    private void styleText(TextView t) {
        t.setGravity(Gravity.CENTER_VERTICAL);
        t.setMaxLines(1);
        t.setEllipsize(TextUtils.TruncateAt.END);
        t.setPadding(mPadding, mPadding, mPadding, mPadding);
        t.setTextColor(textColor);
        // The one-argument setTextSize treats the value as sp.
        t.setTextSize(mTextSize);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
