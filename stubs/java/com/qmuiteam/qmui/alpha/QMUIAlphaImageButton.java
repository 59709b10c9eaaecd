// Stand-in for QMUI 1.x (com.qmuiteam.qmui): a ImageButton that turns half transparent while pressed.
package com.qmuiteam.qmui.alpha;

import android.content.Context;
import android.util.AttributeSet;

public class QMUIAlphaImageButton extends android.widget.ImageButton {
    public QMUIAlphaImageButton(Context context) {
        super(context);
    }

    public QMUIAlphaImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QMUIAlphaImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Disabled buttons stay fully opaque here, whereas QMUI also dims a view while it is
        // disabled.
        setAlpha(pressed && isEnabled() ? 0.5f : 1f);
    }
}
