/*
 * Shows a bottom sheet listing five fixed after-sale return reasons and reports the picked one,
 * with its position, to an onItemClickListener. The constructor fills the reason list and builds
 * the popup once, so the same instance and its selection marks are reused on every showPop.
 * showPop sets the title, shows the sheet and dims the activity window. The dismiss listener
 * restores full brightness, so every way of closing, whether a pick, cancel, the close button or
 * the blank area, undoes the dimming.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.community.fragment.adapter.SaleAfterBackQuickAdapter;

import java.util.ArrayList;

public class SaleAfterReasonPop implements View.OnClickListener {
    private Activity activity;
    private View view;
    private View layout_view;
    private PopupWindow pop;
    private LinearLayout ll_pop_pinglun_lay;
    /**
     * The five reasons in display order; each flag records whether that row is the current pick,
     * and the adapter shows this list directly.
     */
    private final ArrayList<SaleBackReasonBean> datas;
    private TextView tv_jubao_title;
    private onItemClickListener onItemClickListener;
    private static final String TAG = "SaleAfterReasonPop";

    public SaleAfterReasonPop(Activity activity, View view, SaleAfterReasonPop.onItemClickListener onItemClickListener) {
        this.activity = activity;
        this.view = view;
        this.onItemClickListener = onItemClickListener;
        datas = new ArrayList<>();
        datas.add(new SaleBackReasonBean("价格有点贵", false));
        datas.add(new SaleBackReasonBean("规格/款式/数量拍错", false));
        datas.add(new SaleBackReasonBean("商家不返享老金", false));
        datas.add(new SaleBackReasonBean("暂时不需要了", false));
        datas.add(new SaleBackReasonBean("收到商品少件或破损", false));
        initView();
    }


    private void initView() {
        layout_view = LayoutInflater.from(activity).inflate(R.layout.jubao_pop_up, null);
        tv_jubao_title = layout_view.findViewById(R.id.tv_jubao_title);
        ll_pop_pinglun_lay = layout_view.findViewById(R.id.ll_pop_pinglun_lay);
        QMUIAlphaImageButton jubao_close = ll_pop_pinglun_lay.findViewById(R.id.iv_jubao_close);
        // The listener reads pop only when clicked, which works because pop is assigned below
        // before the sheet can ever be shown.
        jubao_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        // Full-size and focusable, so the sheet takes input while open; the Popanim style animates
        // showing and hiding.
        pop = new PopupWindow(layout_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        pop.setAnimationStyle(R.style.Popanim);
        pop.setOutsideTouchable(true);//点击空白处时，隐藏掉pop窗口

        pop.setFocusable(true);
        pop.setTouchable(true);
        pop.update();
        // Lets the popup take the soft keyboard and resize its content for it.
        pop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        RecyclerView jubao_reaclerview = layout_view.findViewById(R.id.recycler_pinglun);
        jubao_reaclerview.setLayoutManager(new LinearLayoutManager(activity));
        SaleAfterBackQuickAdapter jubaoquickadapter = new SaleAfterBackQuickAdapter(R.layout.recycler_sale_after_reason_item, datas);
        jubao_reaclerview.setAdapter(jubaoquickadapter);
        jubaoquickadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // With no listener, a tap does nothing at all: no row is marked and the sheet
                // stays open.
                if (onItemClickListener != null) {
                    // Clears every flag first so only one reason is marked; for example, tapping
                    // position 3 leaves only item 3 set, redraws the list, passes 3 and that
                    // item's reason text, then closes the sheet.
                    for (SaleBackReasonBean datum : jubaoquickadapter.getData()) {
                        datum.setClicked(false);
                    }
                    jubaoquickadapter.getData().get(position).setClicked(true);
                    jubaoquickadapter.notifyDataSetChanged();
                    onItemClickListener.onItemclick(position, jubaoquickadapter.getData().get(position).getReason());
                    pop.dismiss();
                }

            }
        });
        QMUIAlphaTextView tv_jubao_cancle = layout_view.findViewById(R.id.tv_jubao_cancle);
        tv_jubao_cancle.setOnClickListener(this);
        // The blank area above the sheet closes it the same way as the cancel button.
        layout_view.findViewById(R.id.view_space).setOnClickListener(this);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //Pop关闭时，恢复背景亮度
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * 默认1，设置成0.3的时候，就可以让它背景黑一下
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Window opacity from 0.0 to 1.0; 0.3 dims it behind the sheet and 1f restores it.
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    public void showPop(String title) {
        tv_jubao_title.setText(title);
        // Anchored to the bottom of the window that holds view.
        pop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.3f);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_jubao_cancle:
            case R.id.view_space:
                pop.dismiss();
                break;
        }
    }

    /**
     * typeBean receives the picked reason text, not a bean.
     */
    public interface onItemClickListener {
        void onItemclick(int position, String typeBean);
    }

    public static class SaleBackReasonBean {
        private String reason;
        private boolean isClicked;

        public SaleBackReasonBean(String reason, boolean isClicked) {
            this.reason = reason;
            this.isClicked = isClicked;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public boolean isClicked() {
            return isClicked;
        }

        public void setClicked(boolean clicked) {
            isClicked = clicked;
        }
    }
}
