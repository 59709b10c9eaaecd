// Stand-in for QMUI 1.x (com.qmuiteam.qmui): a LinearLayout (the app uses only what View offers).
package com.qmuiteam.qmui.layout;

import android.content.Context;
import android.util.AttributeSet;

public class QMUILinearLayout extends android.widget.LinearLayout {
    public QMUILinearLayout(Context context) {
        super(context);
    }

    public QMUILinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QMUILinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
