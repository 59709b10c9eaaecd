/*
 * Binds one product review record into a list row: the product picture, name, review text, a grid
 * of the review's own photos and the shop's reply. The comma-separated picture string becomes a
 * list that feeds a nested image adapter in a 4-column grid. Tapping a photo opens a full-screen
 * gallery over the same list. An empty picture string hides the grid, and an empty reply hides the
 * reply text.
 */
package io.dcloud.H5C4E29E6.ui.mall.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.widget.Widget;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.mall.bean.CXPjBean;
import io.dcloud.H5C4E29E6.ui.mycenter.adapter.ProdcutPjImageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看产品评价
 */
public class LookProductPjQuickAdapter extends BaseQuickAdapter<CXPjBean.DataBean.RecordsBean, BaseViewHolder> {


    /**
     * The layout passed in must contain every view id that convert looks up, or getView finds
     * nothing for those ids.
     */
    public LookProductPjQuickAdapter(int layoutResId, List<CXPjBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CXPjBean.DataBean.RecordsBean item) {
        //加载产品图片
        Glide.with(mContext).load(item.getProductPicture()).into((ImageView) helper.getView(R.id.iv_product_pic));
        //产品名
       helper.setText(R.id.tv_product_name,item.getProductName());
       //评价内容
        helper.setText(R.id.tv_product_pj_content,item.getContent());
        //图片
        RecyclerView recyclerView=helper.getView(R.id.recycler_product_show_pic);
        // Rows are recycled, so both branches set visibility explicitly; otherwise a row without
        // photos could keep the grid left visible by an earlier review.
        if(TextUtils.isEmpty(item.getPicture())){
            recyclerView.setVisibility(View.GONE);
        }else{
            recyclerView.setVisibility(View.VISIBLE);
            // A fresh layout manager and image adapter are created on every bind, so the grid
            // always reflects only the current item.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext,4));
            // For example "a.jpg,b.jpg" yields two entries; String.split drops trailing empty
            // segments, so "a.jpg," also yields one.
            String[] imgs = item.getPicture().split(",");
            ArrayList<String> pictures=new ArrayList<>(imgs.length);
            for(String str:imgs){
                pictures.add(str);
            }
            ProdcutPjImageAdapter tupian_adapter=new ProdcutPjImageAdapter(R.layout.item_cx_pj_image,pictures,false);
            recyclerView.setAdapter(tupian_adapter);
            // The lambda captures this row's pictures list, so the gallery opens on this review's
            // photos at the tapped position, with checkboxes turned off.
            tupian_adapter.setOnItemClickListener((adapter, view, position) -> {
                //跳转到图片浏览界面
                Album.gallery(mContext)
                        .widget(
                                Widget.newDarkBuilder(mContext)
                                        .title("查看图片")
                                        .build()
                        )
                        .checkedList(pictures) // 已选中的列表，默认的选中状态。
                        .checkable(false) // 是否可以选择，关系到是否显示复选框。
                        .currentPosition(position) // 当前位置。
                        .start();
            });
        }
        TextView shopLeave = helper.getView(R.id.tv_shop_leave_message);
        // As with the grid, the reply view is shown or hidden on every bind so recycled rows do
        // not keep a stale reply.
        if(TextUtils.isEmpty(item.getReply())){
            shopLeave.setVisibility(View.GONE);
        }else{
            shopLeave.setVisibility(View.VISIBLE);
            shopLeave.setText(item.getReply());
        }
    }
}
