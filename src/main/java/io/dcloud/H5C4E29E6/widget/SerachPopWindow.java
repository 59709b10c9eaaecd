/*
 * Shows a full-screen popup with the search text and three buttons, and each button opens the
 * search result screen with a different numeric type. The constructor inflates and displays the
 * popup at once and dims the host activity window; dismissal restores full brightness. A shared
 * type field carries the chosen button from onClick to searchProduct. searchProduct notifies the
 * listener, starts the activity and closes the popup. In forced mode the cancel button is hidden
 * and the popup is not focusable.
 */
package io.dcloud.H5C4E29E6.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.qmuiteam.qmui.layout.QMUILinearLayout;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.mall.activity.SearchResultActivity;

public class SerachPopWindow implements  View.OnClickListener {

    private TextView tv_copey_content;
    private TextView tv_update_cancel;
    private View view;
    private Activity context;
    private PopupWindow popupWindow;
    private LinearLayout ll_pop_lay;
    private String url;
    private boolean forcestUpdate;
    private SerachPopWindow.onPopClickListener listener;
    private String searchContent;
    /**
     * Building the object shows the popup, so there is no separate show call. The passed view only
     * supplies the window for showAtLocation.
     */
    public SerachPopWindow(Activity context, View view, String searchContent, boolean forcestUpdate, SerachPopWindow.onPopClickListener listener) {
        this.context = context;
        this.view = view;
        this.searchContent = searchContent;
        this.url = url;
        this.forcestUpdate = forcestUpdate;
        this.listener = listener;
        initPop(forcestUpdate);
    }

    private void initPop(boolean forcestUpdate) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.show_set_message_pop, null);
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAtLocation(view, Gravity.CENTER,  0,0);
        popupWindow.setClippingEnabled(false);
        // Lowers the whole activity window's alpha to 0.6 while the popup is up; the dismiss
        // listener below sets it back to 1.
        backgroundAlpha(0.6f);
        ll_pop_lay = (LinearLayout) inflate.findViewById(R.id.ll_pop_lay);
        tv_copey_content = (TextView) inflate.findViewById(R.id.tv_copey_content);
        tv_copey_content.setText(searchContent);
        tv_update_cancel = (TextView) inflate.findViewById(R.id.tv_update_cancel);
        QMUILinearLayout tb = inflate.findViewById(R.id.qll_tb);
        QMUILinearLayout jd = inflate.findViewById(R.id.qll_jd);
        QMUILinearLayout pdd = inflate.findViewById(R.id.qll_pdd);
        tb.setOnClickListener(this);
        jd.setOnClickListener(this);
        pdd.setOnClickListener(this);
        tv_update_cancel.setOnClickListener(this);
        // In forced mode cancel is hidden, so only the three search buttons or an outside call to
        // dissPop close the popup.
        if (forcestUpdate) {
            popupWindow.setFocusable(false);
            popupWindow.setOutsideTouchable(false);
            tv_update_cancel.setVisibility(View.GONE);
        } else {
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
        }
        ll_pop_lay.setOnClickListener(this);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Outside touches are consumed here, so they never reach PopupWindow's own
                // outside-touch dismissal.
                if(event.getAction() == MotionEvent.ACTION_OUTSIDE){
                    return true;
                }
                return false;
            }
        });
    }
    private void backgroundAlpha(float bgAlpha) {
        // The context must be the Activity whose window lies under the popup, because the alpha
        // change applies to that whole window.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().setAttributes(lp);
    }
    /**
     * Holds the last chosen search type. onClick writes it and searchProduct reads it; it stays 0
     * until a button sets it.
     */
    int type=0;

    @Override
    public void onClick(View v) {
        // Each search button maps to a value sent as the "type" extra: qll_tb gives 1, qll_jd
        // gives 0 and qll_pdd gives 2.
        switch (v.getId()){
            case R.id.qll_tb:
                type = 1;
                searchProduct();
                break;
            case R.id.qll_jd:
                type = 0;
                searchProduct();
                break;
            case R.id.qll_pdd:
                type = 2;
                searchProduct();
                break;
            case R.id.tv_update_cancel:
                // With no listener, or in forced mode, a cancel click does nothing and the popup
                // stays open.
                if (listener != null && !forcestUpdate) {
                    listener.onCancel();
                    dissPop();
                }
                break;
        }
    }
    /**
     * Calling this directly reuses whatever type was set last. The listener hears onSure before
     * the new activity starts, and the popup closes afterwards, which also restores the window
     * alpha.
     */
    public void searchProduct(){
        if (listener != null) {
            listener.onSure();
        }
        context.startActivity(new Intent(context,SearchResultActivity.class)
                .putExtra("type",type)
                .putExtra("name",searchContent)
        );
        dissPop();
    }
    public void dissPop(){
        popupWindow.dismiss();
    }

    public interface onPopClickListener {
        void onCancel();

        void onSure();
    }
}
