/*
 * Builds a popup anchored to the bottom of the window and shows it right away. It holds two
 * horizontal rows: a fixed row of six share targets, and a second row that depends on isMyself,
 * with one delete item for the viewer's own content or report and not-interested items otherwise.
 * A tap in either row is routed by the tapped item's label text to one onShareClickListener
 * method, after the popup is dismissed. Showing the popup dims the host window to alpha 0.3, and
 * the dismiss listener restores it to 1. All setup runs from the constructor, and the class has no
 * method to show the popup again.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.ShareBean;

import java.util.ArrayList;

public class CommunitySharePop {
    private Context mContext;
    /**
     * Adapter for the share-target row; alertQuickAdapter below drives the second row, and both
     * use the same item layout.
     */
    private ShareQuickAdapter shareQuickAdapter;
    private ShareQuickAdapter alertQuickAdapter;
    private PopupWindow pop;
    /**
     * Anchor passed to showAtLocation; with Gravity.BOTTOM and zero offsets the popup sits at the
     * bottom of this view's window.
     */
    private View view;
    private View layout_view;
    private CommunitySharePop.onShareClickListener onShareClickListener;
    /**
     * Read once, in initRecycler, to pick the second row's items.
     */
    private boolean isMyself;

    /**
     * All fields must be assigned before initView, because initView shows the popup and wires
     * listeners that read them.
     */
    public CommunitySharePop(Context mContext, View view, boolean isMyself, onShareClickListener onShareClickListener1) {
        this.mContext = mContext;
        this.view = view;
        this.onShareClickListener = onShareClickListener1;
        this.isMyself = isMyself;
        initView();
    }

    private void initView() {
        layout_view = LayoutInflater.from(mContext).inflate(R.layout.community_share_popup, null);
        // The final true makes the popup focusable; it takes the full width and wraps its height.
        pop = new PopupWindow(layout_view, ViewGroup.LayoutParams.MATCH_PARENT,   ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A non-null background lets outside touches and the back key dismiss the popup on older
        // platform versions.
        pop.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.color.transparent00));
        pop.setAnimationStyle(R.style.Popanim);
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        // Shown before the rows are filled; the adapters populate the already-visible layout.
        pop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.3f);
        layout_view.findViewById(R.id.tv_cancle).setOnClickListener(view -> pop.dismiss());
        initRecycler();
        // Fires on every way of closing (cancel button, outside touch, item tap), so the dim is
        // always undone.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    private void initRecycler() {
        RecyclerView shareRecycler = layout_view.findViewById(R.id.recycler_share);
        shareRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Starts with no data; setNewData below supplies the items.
        shareQuickAdapter = new ShareQuickAdapter(R.layout.recycler_share_item_lay, null);
        shareRecycler.setAdapter(shareQuickAdapter);
        ArrayList<ShareBean> list = new ArrayList<>();
        // The list order sets the positions read in the click listener. Each label must equal a
        // string tested there exactly, or tapping that item does nothing.
        list.add(new ShareBean(R.drawable.cxb_friend, "畅享好友"));
        list.add(new ShareBean(R.drawable.fx_three, "微信好友"));
        list.add(new ShareBean(R.drawable.fx_four, "微信朋友圈"));
        list.add(new ShareBean(R.drawable.fx_seven, "QQ好友"));
        list.add(new ShareBean(R.drawable.fx_five, "QQ空间"));
        list.add(new ShareBean(R.drawable.fx_six, "微博"));
        shareQuickAdapter.setNewData(list);
        shareQuickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Resolves the item by adapter position, so the label decides the action, not the
                // clicked view.
                String name = shareQuickAdapter.getData().get(position).getName();
                // Only ll_share_lay is registered for child clicks by ShareQuickAdapter, so no
                // other id reaches this switch.
                switch (view.getId()) {
                    case R.id.ll_share_lay:
                        if (name.equals("畅享好友")) {
                            if (onShareClickListener != null && pop != null) {
                                // Closes the popup before handing off to the callback. If the
                                // listener is null, the tap is ignored and the popup stays open.
                                pop.dismiss();
                                onShareClickListener.shareCXB();
                            }
                        } else if (name.equals("微信好友")) {
                            if (onShareClickListener != null && pop != null) {
                                pop.dismiss();
                                onShareClickListener.shareWechatFriend();
                            }
                        } else if (name.equals("微信朋友圈")) {
                            if (onShareClickListener != null && pop != null) {
                                pop.dismiss();
                                onShareClickListener.shareWechatFriendCricle();
                            }
                        } else if (name.equals("QQ好友")) {
                            if (onShareClickListener != null && pop != null) {
                                pop.dismiss();
                                onShareClickListener.shareQQfriend();
                            }
                        } else if (name.equals("QQ空间")) {
                            if (onShareClickListener != null && pop != null) {
                                pop.dismiss();
                                onShareClickListener.shareQQfriendCrile();
                            }
                        } else if (name.equals("微博")) {
                            if (onShareClickListener != null && pop != null) {
                                pop.dismiss();
                                onShareClickListener.shareWeibo();
                            }
                        }
                        break;
                }
            }
        });
        RecyclerView alertRecycler = layout_view.findViewById(R.id.recycler_alert);
        alertRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        alertQuickAdapter = new ShareQuickAdapter(R.layout.recycler_share_item_lay, null);
        alertRecycler.setAdapter(alertQuickAdapter);
        ArrayList<ShareBean> list1 = new ArrayList<>();
        // For example, with isMyself true the row holds only the delete item, so only
        // deleteDongtai can be triggered from it.
        if(isMyself){
            list1.add(new ShareBean(R.drawable.share_delete, "删除"));
        }else{
            list1.add(new ShareBean(R.drawable.jubao, "举报"));
            list1.add(new ShareBean(R.drawable.not_care, "不感兴趣"));
        }
        alertQuickAdapter.setNewData(list1);
        alertQuickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Same label-based dispatch as the share row, against this row's own adapter data.
                String name = alertQuickAdapter.getData().get(position).getName();
                switch (view.getId()) {
                    case R.id.ll_share_lay:
                        if(name.equals("删除")){
                            if (onShareClickListener != null && pop != null) {
                                pop.dismiss();
                                onShareClickListener.deleteDongtai();
                            }
                        }else if(name.equals("举报")){
                            if (onShareClickListener != null && pop != null) {
                                pop.dismiss();
                                onShareClickListener.jubao();
                            }
                        }else if(name.equals("不感兴趣")){
                            if (onShareClickListener != null && pop != null) {
                                pop.dismiss();
                                onShareClickListener.notCare();
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     * @param bgAlpha
     */
    private void backgroundAlpha(float bgAlpha) {
        // mContext must be an Activity or this cast throws. An alpha of 0.3 dims the whole window
        // behind the popup, and 1 restores it.
        WindowManager.LayoutParams lp =   ((Activity)mContext).getWindow()
                .getAttributes();
        lp.alpha = bgAlpha;
        ((Activity)mContext).getWindow().setAttributes(lp);
    }

    /**
     * Callers implement all nine methods. Six serve the share row; of the other three, only those
     * matching isMyself can ever be called.
     */
    public interface onShareClickListener {

        void shareCXB();

        void shareWechatFriend();

        void shareWechatFriendCricle();

        void shareQQfriend();

        void shareQQfriendCrile();

        void shareWeibo();

        void deleteDongtai();

        void jubao();

        void notCare();
    }
}
