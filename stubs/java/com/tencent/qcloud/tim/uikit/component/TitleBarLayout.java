// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): a title bar with back ("返回") and right ("更多") buttons.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBarLayout extends LinearLayout {
    private final TextView left, title, right;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        left = text("返回");
        title = text("");
        title.setGravity(Gravity.CENTER);
        right = text("更多");
        addView(left);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(right);
    }

    private TextView text(String s) {
        TextView t = new TextView(getContext());
        t.setText(s);
        t.setPadding(24, 24, 24, 24);
        return t;
    }

    /**
     * Sets only the middle text; TUIKit's title bar takes a position and can set the left or right
     * text as well.
     */
    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        left.setOnClickListener(listener);
    }

    public void setOnRightClickListener(OnClickListener listener) {
        right.setOnClickListener(listener);
    }
}
