/*
 * Binds SafeFamilyBean.DataBean entries into selectable chips: position 0 is drawn as the "全部"
 * chip, the last position as the "添加" chip, and each position in between takes its head image and
 * label from the first keyword found in the entry's tag. Selection lives in each bean's clicked
 * flag. onBindViewHolder styles a chip from that flag, and a tap reports the position to the
 * OnItemClickListener and then moves the flag to the tapped entry. setData replaces the backing
 * list and redraws everything, and getItemCount reads that same list.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean.SafeFamilyBean;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;

import java.util.ArrayList;
import java.util.List;

public class AllOrderFamilyAdapter extends RecyclerView.Adapter<AllOrderFamilyAdapter.MyHodler> {
    /**
     * Backing list; never null after construction, because setData substitutes an empty list for
     * null.
     */
    private List<SafeFamilyBean.DataBean> datas;
    private Context context;
    private OnItemClickListener onItemClickListener;

    /**
     * The list is handed straight to setData, so the adapter keeps the caller's list object rather
     * than a copy.
     */
    public AllOrderFamilyAdapter(Context context, ArrayList<SafeFamilyBean.DataBean> datas, OnItemClickListener onItemClickListener) {

        this.context = context;
        this.onItemClickListener = onItemClickListener;
        setData(datas);
    }

    public void setData(List<SafeFamilyBean.DataBean> datas) {

        if (datas == null) {
            datas = new ArrayList<>();
        }
        // The old list is emptied before the reference is swapped, so any caller still holding the
        // previous list sees it cleared.
        if (this.datas != null) {
            this.datas.clear();
        }
        this.datas = datas;
        // Full redraw, because the new list may differ from the old one in both size and content.
        notifyDataSetChanged();
    }

    @Override
    public MyHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHodler(LayoutInflater.from(context).inflate(R.layout.recycler_all_order_headicon_item_lay, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHodler holder, int position) {
        // Fetched before the branch so that the clicked styling below also applies to the first
        // and last chips.
        SafeFamilyBean.DataBean dataBean = datas.get(position);

        // Position 0 is tested first, so a one-item list shows only "全部" and never "添加".
        if (position == 0) {//全部的

            Glide.with(context).load(R.drawable.safe_order_all).into(holder.iv_family_member_icon);
            holder.tv_family_name_show.setText("全部");

        } else if (position == datas.size() - 1) {//添加的
            Glide.with(context).load(R.drawable.safe_order_add).into(holder.iv_family_member_icon);
            holder.tv_family_name_show.setText("添加");

        } else {

            String tagName = dataBean.getTag();
            String headIconUrl = dataBean.getHeadUrl();

            // Tags are matched by substring in this fixed order, and the first hit wins. A null
            // tag, or one with none of these keywords, leaves the icon and text from the row this
            // holder showed before. The head URL is circle-cropped with a 0.2 thumbnail, and a
            // failed load falls back to that relation's own drawable.
            if (tagName != null && tagName.contains("我自己")) {
                Glide.with(context).load(headIconUrl).apply(new RequestOptionsStrategy().error(R.drawable.wd_morentouxiang).circleCrop()).thumbnail(0.2f).into(holder.iv_family_member_icon);
                holder.tv_family_name_show.setText("我自己");
            } else if (tagName != null && tagName.contains("妈妈")) {
                Glide.with(context).load(headIconUrl).apply(new RequestOptionsStrategy().error(R.drawable.mother_head_icon).circleCrop()).thumbnail(0.2f).into(holder.iv_family_member_icon);
                holder.tv_family_name_show.setText("妈妈");
            } else if (tagName != null && tagName.contains("爸爸")) {
                Glide.with(context).load(headIconUrl).apply(new RequestOptionsStrategy().error(R.drawable.father_head_icon).circleCrop()).thumbnail(0.2f).into(holder.iv_family_member_icon);
                holder.tv_family_name_show.setText("爸爸");
            } else if (tagName != null && tagName.contains("儿子")) {
                Glide.with(context).load(headIconUrl).apply(new RequestOptionsStrategy().error(R.drawable.son_head_icon).circleCrop()).thumbnail(0.2f).into(holder.iv_family_member_icon);
                holder.tv_family_name_show.setText("儿子");
            } else if (tagName != null && tagName.contains("其他")) {
                Glide.with(context).load(headIconUrl).apply(new RequestOptionsStrategy().error(R.drawable.other_head_icon).circleCrop()).thumbnail(0.2f).into(holder.iv_family_member_icon);
                holder.tv_family_name_show.setText("其他");
            } else if (tagName != null && tagName.contains("女儿")) {
                Glide.with(context).load(headIconUrl).apply(new RequestOptionsStrategy().error(R.drawable.daughter_head_icon).circleCrop()).thumbnail(0.2f).into(holder.iv_family_member_icon);
                holder.tv_family_name_show.setText("女儿");
            } else if (tagName != null && tagName.contains("配偶")) {
                Glide.with(context).load(headIconUrl).apply(new RequestOptionsStrategy().error(R.drawable.wife_head_icon).circleCrop()).thumbnail(0.2f).into(holder.iv_family_member_icon);
                holder.tv_family_name_show.setText("配偶");
            }

        }

        // Selected chips get a transparent background, a visible view_family_lay, the button text
        // color and full opacity. Unselected chips get the activity background, an INVISIBLE
        // indicator that still takes space, color9 text and 0.4 opacity.
        if (dataBean.isClicked()) {
            holder.ll_all_order_family_nmber_lay.setBackgroundResource(R.color.transparent);
            holder.view_family_lay.setVisibility(View.VISIBLE);
            holder.tv_family_name_show.setTextColor(context.getResources().getColor(R.color.button));
            holder.iv_family_member_icon.setAlpha(1.0f);
        } else {
            holder.ll_all_order_family_nmber_lay.setBackgroundResource(R.color.activity_backgroun);
            holder.view_family_lay.setVisibility(View.INVISIBLE);
            holder.tv_family_name_show.setTextColor(context.getResources().getColor(R.color.color9));
            holder.iv_family_member_icon.setAlpha(0.4f);

        }

        // The listener captures the position passed to this bind, not a live adapter position, so
        // it is only correct until the list changes and rows are rebound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps change nothing, including the selection.
                if (onItemClickListener != null) {
                    // The callback runs before the flags move, so code inside it still sees the
                    // previous selection in the beans.
                    onItemClickListener.onClick(position);

                    // Because of the break, only the first bean found with the flag is cleared.
                    // Tapping the already selected chip clears and then re-sets the same flag, and
                    // notifies that position twice.
                    for (int i = 0; i < datas.size(); i++) {
                        SafeFamilyBean.DataBean dataBeanReal = datas.get(i);
                        if (dataBeanReal.isClicked()) {
                            dataBeanReal.setClicked(false);
                            //更新点击前的
                            notifyItemChanged(i);
                            break;
                        }
                    }
                    //设置当前点击的状态
                    datas.get(position).setClicked(true);
                    //更新当前点击
                    notifyItemChanged(position);

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Receives the tapped position, which includes 0 for the all chip and the last index for the
     * add chip.
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * Caches the four child views, looked up once for each inflated item layout.
     */
    public class MyHodler extends RecyclerView.ViewHolder {
        private ImageView iv_family_member_icon;
        private TextView tv_family_name_show;
        private View view_family_lay;
        private LinearLayout ll_all_order_family_nmber_lay;

        public MyHodler(View itemView) {
            super(itemView);
            iv_family_member_icon = itemView.findViewById(R.id.iv_family_member_icon);
            tv_family_name_show = itemView.findViewById(R.id.tv_family_name_show);
            view_family_lay = itemView.findViewById(R.id.view_family_lay);
            ll_all_order_family_nmber_lay = itemView.findViewById(R.id.ll_all_order_family_nmber_lay);
        }
    }
}
