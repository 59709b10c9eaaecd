/*
 * Shows a full-screen popup that lists choices taken from a comma-separated string under a title
 * given at show time. Tapping an item passes its position and text to the caller's listener and
 * closes the popup. The close button, the cancel text and the space view also close it. While the
 * popup is shown the whole activity window is dimmed to alpha 0.3, and the dismiss listener sets
 * it back to 1 however the popup closes. The constructor builds everything once, so showPop can be
 * called repeatedly on one instance.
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
import io.dcloud.H5C4E29E6.ui.community.fragment.adapter.JuBaoQuickAdapter;

import java.util.ArrayList;

public class JuBaoPop implements View.OnClickListener {
    private static final String TAG = "JuBaoPop";
    private Activity activity;
    private PopupWindow pop;
    private View view;
    private View layout_view;
    /**
     * May be null; in that case item taps do nothing and the popup stays open.
     */
    private onItemClickListener onItemClickListener;
    private TextView tv_jubao_title;

    private final ArrayList<String> datas;

    /**
     * datas must be non-null. Java's split drops trailing empty parts: "a,b,,c" gives four items
     * including an empty one, "a,b," gives two, and "" gives one empty item.
     */
    public JuBaoPop(Activity activity, View view, String datas, onItemClickListener onItemClickListener) {
        this.activity = activity;
        this.view = view;
        this.onItemClickListener = onItemClickListener;

        String[] split = datas.split(",");
        this.datas = new ArrayList<>();
        for (String data : split) {
            this.datas.add(data);
        }

        // Runs last because the adapter built there needs activity and the parsed list already
        // set.
        initView();
    }

    private LinearLayout ll_pop_pinglun_lay;

    private void initView() {
        layout_view = LayoutInflater.from(activity).inflate(R.layout.jubao_pop_up, null);
        tv_jubao_title = layout_view.findViewById(R.id.tv_jubao_title);

        ll_pop_pinglun_lay = layout_view.findViewById(R.id.ll_pop_pinglun_lay);
        QMUIAlphaImageButton iv_jubao_close = ll_pop_pinglun_lay.findViewById(R.id.iv_jubao_close);
        iv_jubao_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        //设置弹出窗体的宽和高
        pop = new PopupWindow(layout_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        pop.setAnimationStyle(R.style.Popanim); //设置动画
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        pop.setTouchable(true);//设置popupwindow可点击

        pop.update();
        pop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        //弹出软键盘时调整窗体大小
        pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        RecyclerView recyclerView = layout_view.findViewById(R.id.recycler_pinglun);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter shares the parsed list, and the click handler reads each item's text back
        // through getData.
        final JuBaoQuickAdapter jubaoquickadapter = new JuBaoQuickAdapter(R.layout.recycler_jubao_item, datas);
        recyclerView.setAdapter(jubaoquickadapter);
        jubaoquickadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The popup is dismissed only inside this check, after the listener has received
                // the position and the text at that position.
                if (JuBaoPop.this.onItemClickListener!=null){
                    JuBaoPop.this.onItemClickListener.onItemclick(position, jubaoquickadapter.getData().get(position));
                    pop.dismiss();
                }
            }
        });

        QMUIAlphaTextView tv_jubaocancle = layout_view.findViewById(R.id.tv_jubao_cancle);
        tv_jubaocancle.setOnClickListener(this);
        View inflate = layout_view.findViewById(R.id.view_space);
        inflate.setOnClickListener(this);

        // Every way of closing comes through here, including outside touch, so the dim set by
        // showPop is always undone.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Changes the alpha of the whole activity window, not only the popup, so the screen behind the
     * popup fades; 1f restores it.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    public interface onItemClickListener {
        void onItemclick(int position, String content);
    }

    /**
     * The title is replaced on each call. view only anchors the popup to its window, so it must be
     * attached when this runs.
     */
    public void showPop(String type) {
        tv_jubao_title.setText(type);
        pop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.3f);

    }

    @Override
    public void onClick(View view) {
        // Only the cancel text and the space view use this listener; any other id falls through
        // unchanged.
        switch (view.getId()) {
            case R.id.tv_jubao_cancle:
            case R.id.view_space:
                pop.dismiss();
                break;
        }
    }
}
