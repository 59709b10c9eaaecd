/*
 * Shows up to three circular avatars for insured family members, choosing each image from keywords
 * in the member's tag. Family roles map to bundled drawables, while the 我自己 entry loads the
 * member's head URL; both paths go through Glide with the same error placeholder and circle crop.
 * The first avatar has its margins cleared, and a tap on any avatar passes the view and position
 * to the optional listener.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean.SafeFamilyBean;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;

import java.util.ArrayList;
import java.util.List;

public class RecyclerHeadIconAdapter extends RecyclerView.Adapter<RecyclerHeadIconAdapter.MyHolder> {
    /**
     * Never null, because setData turns a null list into an empty one.
     */
    private List<SafeFamilyBean.DataBean> data;
    private Context context;
    private OnItenClickListener onItenClickListener;

    public RecyclerHeadIconAdapter(Context context, ArrayList<SafeFamilyBean.DataBean> datas) {
        this.context = context;
        setData(datas);

    }

    public void setData(List<SafeFamilyBean.DataBean> dataBeans) {
        if (dataBeans == null) {
            dataBeans = new ArrayList<>();
        }
        data = dataBeans;
        notifyDataSetChanged();
    }

    public OnItenClickListener getOnItenClickListener() {
        return onItenClickListener;
    }

    public void setOnItenClickListener(OnItenClickListener onItenClickListener) {
        this.onItenClickListener = onItenClickListener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(context).inflate(R.layout.recycler_horizontal_hear_icon, parent, false);

        return new MyHolder(itemView);

    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        SafeFamilyBean.DataBean dataBean = data.get(position);
        // Keywords are tested in a fixed order and the first match wins, so a tag containing both
        // 妈妈 and 其他 gets the mother icon; 我自己 is tested last.
        if (!TextUtils.isEmpty(dataBean.getTag())) {
            String tag = dataBean.getTag();
            if (tag.contains("妈妈")) {
                setHeadIcon(context, R.drawable.mother_head_icon, holder.iv_head);
            } else if (tag.contains("爸爸")) {
                setHeadIcon(context, R.drawable.father_head_icon, holder.iv_head);
            } else if (tag.contains("儿子")) {
                setHeadIcon(context, R.drawable.son_head_icon, holder.iv_head);
            } else if (tag.contains("其他")) {
                setHeadIcon(context, R.drawable.other_head_icon, holder.iv_head);
            } else if (tag.contains("女儿")) {
                setHeadIcon(context, R.drawable.daughter_head_icon, holder.iv_head);
            } else if (tag.contains("配偶")) {
                setHeadIcon(context, R.drawable.wife_head_icon, holder.iv_head);
            } else if (tag.contains("我自己")) {
                // Only this branch loads a remote image; if the load fails, the default avatar
                // drawable is shown.
                Glide.with(context)
                        .load(dataBean.getHeadUrl())
                        .apply(new RequestOptionsStrategy()
                                .error(R.drawable.wd_morentouxiang)
                                .circleCrop())
                        .thumbnail(0.2f)
                        .into(holder.iv_head);
            }
        }


        // Zeroing the first item's margins lets the row start flush with its parent.
        if (position == 0) {
            setMargins(holder.iv_head, 0, 0, 0, 0);

        }
        holder.iv_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItenClickListener != null) {
                    onItenClickListener.onClick(v, position);
                }
            }
        });


    }

    @Override
    public int getItemCount() {

        // Caps the list at three items: five members show three avatars, two show two, and an
        // empty list shows none.
        return data.size() <= 3 ? data.size() : 3;
    }

    class MyHolder extends RecyclerView.ViewHolder {

        private final ImageView iv_head;

        public MyHolder(View itemView) {
            super(itemView);


            iv_head = itemView.findViewById(R.id.iv_head);
        }
    }

    /**
     * Only views whose layout params carry margins are changed, and requestLayout makes the new
     * margins take effect.
     */
    public void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * Loads a local drawable with the same circle crop and error fallback as the 我自己 case;
     * thumbnail(0.2f) first shows a copy at a fifth of the target size.
     */
    private void setHeadIcon(Context context, int id, ImageView iv_head) {
        Glide.with(context)
                .load(id)
                .apply(new RequestOptionsStrategy()
                        .error(R.drawable.wd_morentouxiang)
                        .circleCrop())
                .thumbnail(0.2f)
                .into(iv_head);
    }

    public interface OnItenClickListener {
        void onClick(View view, int position);
    }
}
