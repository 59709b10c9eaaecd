/*
 * Slides up a bottom sheet of seven share targets over a dimmed activity and forwards the tapped
 * target to a matching callback method. The constructor builds and shows the popup at once. The
 * PopupWindow is held only by its own listeners, so it closes through a tap, an outside touch or
 * the back key. Each target first dismisses the popup, which restores the window alpha, and then
 * calls its own listener method.
 */
package io.dcloud.H5C4E29E6.widget;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import io.dcloud.H5C4E29E6.R;

public class SharePopInviteUtil {
    private Context mContext;
    private onShareClickListener onShareClickListener;
    private View view;
    private View layout_view;

    /**
     * The context must be an Activity, because backgroundAlpha casts it to reach the window. The
     * listener must be non-null, because the click handlers call it without a check.
     */
    public SharePopInviteUtil(Context mContext, View view, SharePopInviteUtil.onShareClickListener onShareClickListener) {
        this.mContext = mContext;
        this.view = view;
        this.onShareClickListener = onShareClickListener;
        initView();
    }

    private void initView() {
        layout_view = LayoutInflater.from(mContext).inflate(R.layout.base_popupwindow_invite, null);
        // The height wraps the layout, so the sheet takes only the bottom of the screen. The last
        // flag makes the popup focusable, so the back key reaches it.
        PopupWindow pop = new PopupWindow(layout_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.color.transparent00));
        pop.setAnimationStyle(R.style.Popanim);
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        pop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Dims the activity window to 0.3 while the sheet is open; the dismiss listener resets it
        // to 1.
        backgroundAlpha(0.3f);
        layout_view.findViewById(R.id.ll_one).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means the window is already back at full alpha
                // when the listener runs.
                pop.dismiss();
                onShareClickListener.one();
            }
        });

        layout_view.findViewById(R.id.ll_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                onShareClickListener.two();
            }
        });

        layout_view.findViewById(R.id.ll_three).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                onShareClickListener.three();
            }
        });
        layout_view.findViewById(R.id.ll_four).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                onShareClickListener.four();
            }
        });
        layout_view.findViewById(R.id.ll_five).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                onShareClickListener.five();
            }
        });
        layout_view.findViewById(R.id.ll_six).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                onShareClickListener.six();
            }
        });
        layout_view.findViewById(R.id.ll_seven).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                onShareClickListener.seven();
            }
        });
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    public interface onShareClickListener {
        void one();

        void two();

        void three();

        void four();

        void five();

        void six();

        void seven();
    }
}
