// Stand-in for QMUI 1.x (com.qmuiteam.qmui): QMUITabSegment, a horizontal bar of tabs (icon + text) with one selected.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class QMUITabSegment extends LinearLayout {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;
    public static final int ICON_POSITION_LEFT = 0;
    public static final int ICON_POSITION_TOP = 1;
    public static final int ICON_POSITION_RIGHT = 2;
    public static final int ICON_POSITION_BOTTOM = 3;

    public interface OnTabClickListener {
        void onTabClick(int index);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int index);

        void onTabUnselected(int index);

        void onTabReselected(int index);

        /**
         * Never called in this stub, while QMUI reports a double tap on a tab through this method.
         */
        void onDoubleTap(int index);
    }

    public static class Tab {
        final Drawable normalIcon;
        final Drawable selectedIcon;
        final CharSequence text;

        public Tab(CharSequence text) {
            this(null, null, text, false, true);
        }

        /**
         * dynamicChangeIconColor is ignored here, while QMUI tints the icons with the normal and
         * selected colours when it is true.
         */
        public Tab(Drawable normalIcon, Drawable selectedIcon, CharSequence text, boolean dynamicChangeIconColor,
                   boolean setIntrinsicSize) {
            this.normalIcon = normalIcon;
            this.selectedIcon = selectedIcon;
            this.text = text;
            if (setIntrinsicSize) {
                if (normalIcon != null) normalIcon.setBounds(0, 0, normalIcon.getIntrinsicWidth(), normalIcon.getIntrinsicHeight());
                if (selectedIcon != null) selectedIcon.setBounds(0, 0, selectedIcon.getIntrinsicWidth(), selectedIcon.getIntrinsicHeight());
            }
        }
    }

    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    private OnTabClickListener clickListener;
    private int selected = -1;
    private int normalColor = Color.GRAY;
    private int selectedColor = Color.BLUE;
    private int iconPosition = ICON_POSITION_LEFT;
    private int mode = MODE_FIXED;
    private int textSize;
    private boolean hasIndicator = true;

    public QMUITabSegment(Context context) {
        this(context, null);
    }

    public QMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
    }

    public QMUITabSegment addTab(Tab tab) {
        tabs.add(tab);
        return this;
    }

    public void notifyDataChanged() {
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            TextView view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            view.setText(tabs.get(i).text);
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            view.setOnClickListener(v -> {
                selectTab(index);
                if (clickListener != null) clickListener.onTabClick(index);
            });
            LayoutParams lp = mode == MODE_FIXED ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            addView(view, lp);
        }
        refresh();
    }

    public void selectTab(int index) {
        if (index < 0 || index >= tabs.size()) return;
        int old = selected;
        if (getChildCount() != tabs.size()) {
            selected = index;
            notifyDataChanged();
        } else {
            selected = index;
            refresh();
        }
        for (OnTabSelectedListener l : new ArrayList<>(selectedListeners)) {
            if (old == index) {
                l.onTabReselected(index);
            } else {
                if (old >= 0) l.onTabUnselected(old);
                l.onTabSelected(index);
            }
        }
    }

    private void refresh() {
        for (int i = 0; i < getChildCount() && i < tabs.size(); i++) {
            TextView view = (TextView) getChildAt(i);
            Tab tab = tabs.get(i);
            boolean on = i == selected;
            view.setTextColor(on ? selectedColor : normalColor);
            Drawable icon = on && tab.selectedIcon != null ? tab.selectedIcon : tab.normalIcon;
            view.setCompoundDrawables(iconPosition == ICON_POSITION_LEFT ? icon : null,
                    iconPosition == ICON_POSITION_TOP ? icon : null,
                    iconPosition == ICON_POSITION_RIGHT ? icon : null,
                    iconPosition == ICON_POSITION_BOTTOM ? icon : null);
            view.setSelected(on);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        selectedListeners.add(listener);
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        clickListener = listener;
    }

    public void setDefaultNormalColor(int color) {
        normalColor = color;
        refresh();
    }

    public void setDefaultSelectedColor(int color) {
        selectedColor = color;
        refresh();
    }

    public void setDefaultTabIconPosition(int position) {
        iconPosition = position;
        refresh();
    }

    /**
     * Takes effect here only when notifyDataChanged rebuilds the tabs, while QMUI lays out the
     * current tabs again.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Ignored in this stub, where no indicator is ever drawn, while QMUI draws one under the
     * selected tab when this is true.
     */
    public void setHasIndicator(boolean hasIndicator) {
        this.hasIndicator = hasIndicator;
    }

    public void setTabTextSize(int textSize) {
        this.textSize = textSize;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }
}
