// Stand-in for QMUI 1.x (com.qmuiteam.qmui): a RelativeLayout (the app uses only what View offers).
package com.qmuiteam.qmui.layout;

import android.content.Context;
import android.util.AttributeSet;

public class QMUIRelativeLayout extends android.widget.RelativeLayout {
    public QMUIRelativeLayout(Context context) {
        super(context);
    }

    public QMUIRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QMUIRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
