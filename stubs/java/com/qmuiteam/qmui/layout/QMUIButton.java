// Stand-in for QMUI 1.x (com.qmuiteam.qmui): a button (the app uses only what View offers).
package com.qmuiteam.qmui.layout;

import android.content.Context;
import android.util.AttributeSet;

public class QMUIButton extends com.qmuiteam.qmui.alpha.QMUIAlphaButton {
    public QMUIButton(Context context) {
        super(context);
    }

    public QMUIButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QMUIButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
