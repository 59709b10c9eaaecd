/*
 * Adapter for a two-column staggered community feed that turns each record into a tile whose
 * picture is sized from the record's own width and height. The caller owns the record list, and
 * the adapter keeps a reference to it rather than a copy, so list changes show up only after the
 * adapter is notified. Binding computes the target pixel size first, applies it to the tile and
 * image layout params, then has Glide load the main picture at exactly that size with only the top
 * corners rounded.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.CommunityBean;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.ScreenUtils;
import io.dcloud.H5C4E29E6.utils.Tools;
import io.dcloud.H5C4E29E6.widget.RoundedCornersTransform;

import java.util.List;

public class CommunityRecycleradapter extends RecyclerView.Adapter<CommunityRecycleradapter.MyViewHolder> {

    /**
     * Read on every bind and count, so its size and order must match what the adapter was last
     * notified of.
     */
    private List<CommunityBean.DataBean.RecordsBean> data;
    private Context context;
    private String TAG = "CommunityRecycleradapter";

    public CommunityRecycleradapter(Context context, List<CommunityBean.DataBean.RecordsBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the RecyclerView's layout manager create
        // the item's layout params, which onBindViewHolder later casts to the staggered-grid type.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.community_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        CommunityBean.DataBean.RecordsBean recordsBean = data.get(position);
        int screenWidth = ScreenUtils.getScreenWidth(context);//获取屏幕宽度
        // Gives half of the screen's pixel width minus 32, e.g. (1080 - 32) / 2 = 524.0 px per
        // column.
        float num = (screenWidth - 32) * 1.0f / 2f;//屏幕内减去左右距离再除以2
        // With either dimension null, any pending load is cleared and the picture size is reset to
        // the layout's (match_parent x 160dp), so a recycled holder does not keep its previous item.
        if (recordsBean.getPictureWidth() != null && recordsBean.getPictureHigh() != null) {
            // Ratio from the source width to the column width, e.g. 524 / 1000 = 0.524.
            float scale = num / Float.valueOf(Tools.getNumber(recordsBean.getPictureWidth()));//获取图片宽度等比得到的比例值。
            int reqWidth = (int) num;//得到设定的宽度
            // Height follows the same ratio so the aspect is kept, e.g. a 1000 x 1500 picture
            // gives 0.524 * 1500 = 786, so the image becomes 524 x 786 px.
            int reqHeight = (int) (scale * Float.valueOf(Tools.getNumber(recordsBean.getPictureHigh())));
            LogUtils.e(TAG, position + "个图片的宽度为" + reqWidth + " 高度为:" + reqHeight + " scale=" + scale + " screenWidth=" + screenWidth);

            // Cast only holds when the RecyclerView uses a StaggeredGridLayoutManager; any other
            // layout manager throws ClassCastException here.
            StaggeredGridLayoutManager.LayoutParams faLy = (StaggeredGridLayoutManager.LayoutParams) holder.fl_out_lay.getLayoutParams();
            faLy.width = reqWidth;
            holder.fl_out_lay.setLayoutParams(faLy);

            // Likewise requires the image's parent in community_item to be a RelativeLayout.
            RelativeLayout.LayoutParams laParams = (RelativeLayout.LayoutParams) holder.iv_community_main_pic.getLayoutParams();
            laParams.width = reqWidth;
            laParams.height = reqHeight;
            holder.iv_community_main_pic.setLayoutParams(laParams);

            // The override keeps the decoded bitmap at the view's computed size, and the 0.2
            // thumbnail shows a fifth-size version while the full image loads.
            Glide.with(context)
                    .load(recordsBean.getMainPicture())
                    .apply(new RequestOptions()
                            .transform(new RoundedCornersTransform(
                                    context,
                                    ScreenUtils.dipTopx(context, 8),//这里是设置圆角的，px值
                                    true,//左上是否有圆角
                                    true,//右上是否有圆角
                                    false,//左下是否有圆角
                                    false)//右下是否有圆角
                            ).override(reqWidth, reqHeight)  //设置宽高，改变图片大小
                    )
                    .thumbnail(0.2f)
                    .into(holder.iv_community_main_pic);
        } else {
            // Cancels any request still attached from an earlier item, so a late result cannot
            // land in this recycled view.
            Glide.with(context).clear(holder.iv_community_main_pic);
            holder.iv_community_main_pic.setImageDrawable(null);
            RelativeLayout.LayoutParams laParams = (RelativeLayout.LayoutParams) holder.iv_community_main_pic.getLayoutParams();
            laParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            laParams.height = ScreenUtils.dipTopx(context, 160);
            holder.iv_community_main_pic.setLayoutParams(laParams);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Non-static inner class, so each holder also keeps a reference to its adapter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private QMUIAlphaImageButton iv_community_main_pic;
        private FrameLayout fl_out_lay;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_community_main_pic = itemView.findViewById(R.id.iv_community_main_pic);
            fl_out_lay = itemView.findViewById(R.id.fl_out_lay);
        }
    }
}
