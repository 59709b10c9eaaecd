/*
 * Builds a bottom popup with a block toggle and a report entry, but shows it only when
 * showHomePagePop is called. The toggle's label is set from isBlack at construction and can be
 * changed later with setText. Either item calls the listener and then dismisses. Showing the popup
 * dims the Activity window to 0.3, and dismissing restores it to 1.
 */
package io.dcloud.H5C4E29E6.ui.community;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import io.dcloud.H5C4E29E6.R;

public class HomePagePop {

    private Context mContext;

    private PopupWindow pop;
    private View layout_view;
    private TextView tv_black_status;
    private onHomePageClickListener onhomepageclicklistener;
    private boolean isBlack;

    public HomePagePop(Context context,boolean isBlack, onHomePageClickListener onhomepageclicklistener) {
        this.mContext = context;
        this.isBlack = isBlack;
        this.onhomepageclicklistener = onhomepageclicklistener;
        initView();
    }

    /**
     * Changes only the label text; it works whether or not the popup is currently showing.
     */
    public void setText(boolean isBlacked){
        if(pop != null && tv_black_status != null){
            if(isBlacked){
                tv_black_status.setText("解除拉黑");
            }else{
                tv_black_status.setText("拉黑");
            }
        }
    }

    private void initView() {
        layout_view = LayoutInflater.from(mContext).inflate(R.layout.community_homepage_popup, null);
        pop = new PopupWindow(layout_view, ViewGroup.LayoutParams.MATCH_PARENT,   ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.color.transparent00));

        pop.setAnimationStyle(R.style.Popanim);
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        tv_black_status = layout_view.findViewById(R.id.tv_black_status);
        if(isBlack){
            tv_black_status.setText("取消拉黑");
        }else {
            tv_black_status.setText("拉黑");
        }
        // onhomepageclicklistener must not be null. The callback runs before dismiss, the opposite
        // order to CommunitySharePop.
        layout_view.findViewById(R.id.ll_add_move_black).setOnClickListener(v -> {
            onhomepageclicklistener.onAddBlack();
            pop.dismiss();
        });
        layout_view.findViewById(R.id.ll_jubao).setOnClickListener(v -> {
            onhomepageclicklistener.jubao();
            pop.dismiss();
        });
        layout_view.findViewById(R.id.tv_cancle).setOnClickListener(v -> pop.dismiss());
        // Undoes the dim from showHomePagePop on any kind of close.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * The isShowing check stops a second call from showing the popup twice and dimming the window
     * again.
     */
    public void showHomePagePop(View view){
        if(pop != null ){
            if(!pop.isShowing()){
                pop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                backgroundAlpha(0.3f);
            }
        }
    }
    /**
     * 设置添加屏幕的背景透明度
     * @param bgAlpha
     */
    private void backgroundAlpha(float bgAlpha) {
        // mContext must be an Activity for this cast to succeed.
        WindowManager.LayoutParams lp =   ((Activity)mContext).getWindow()
                .getAttributes();
        lp.alpha = bgAlpha;
        ((Activity)mContext).getWindow().setAttributes(lp);
    }

    public interface onHomePageClickListener{

        void onAddBlack();

        void jubao();
    }
}
