/*
 * Binds the second-level replies under one parent item in a RecyclerView, and collapses them to
 * the first reply until a label row is tapped. getItemCount and onBindViewHolder both read
 * showMore and the size of listBeans. The label's click flips that flag and calls
 * notifyDataSetChanged, which changes both the row count and which row carries the label. Each row
 * styles its text with spans, sets a like icon from liked, and forwards clicks to an
 * OnItemClickListener with the fixed parentPosintion and the row position. setData swaps the list
 * and chooses between a full refresh and a single-row refresh.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.PingLunBean;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class PingLunSecondAdapter extends RecyclerView.Adapter<PingLunSecondAdapter.MyViewHolder> {
    private String TAG = "PingLunSecondAdapter";
    private Context context;
    /**
     * True shows every reply; false shows only position 0. It starts from the constructor argument
     * and is flipped by the label row's click handlers.
     */
    private boolean showMore;
    /**
     * Fallback name placed after the reply prefix when a quoted reply has no quote nickname of its
     * own.
     */
    private String zeroeNickName;
    /**
     * Held by reference, not copied; setData puts an empty list here when given null, so after
     * construction it is never null.
     */
    private List<PingLunBean.DataBean.RecordsBean.ListBean> listBeans;
    /**
     * Position of the parent item, passed unchanged as the first argument of every listener
     * callback.
     */
    private int parentPosintion;

    public PingLunSecondAdapter(Context context, int parentPosintion, List<PingLunBean.DataBean.RecordsBean.ListBean> data,
                                String zeroeNickName,
                                boolean showMore) {
        this.context = context;
        this.showMore = showMore;
        this.zeroeNickName = zeroeNickName;
        this.parentPosintion = parentPosintion;
        // Passing -1 makes setData do a full notifyDataSetChanged rather than a single-item
        // change.
        setData(data, -1);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public List<PingLunBean.DataBean.RecordsBean.ListBean> getListBeans() {
        return listBeans;
    }

    /**
     * A position of -1 means a full refresh; any other value is an adapter position refreshed with
     * the "changeLike" payload. This class does not override the payload form of onBindViewHolder,
     * so RecyclerView falls back to the plain bind for that row.
     */
    public void setData(List<PingLunBean.DataBean.RecordsBean.ListBean> data, int position) {
        if (data == null) {
            data = new ArrayList<>();
        }
        listBeans = data;
        LogUtils.e(TAG, "listBeans.size = " + listBeans.size());
        if (position == -1) {
            notifyDataSetChanged();
        } else {
            notifyItemChanged(position, "changeLike");
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.recycler_pinglun_second_lay, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(inflate);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // With one reply there is nothing to expand, so the label stays hidden. With more than
        // one, collapsed mode puts the expand label on row 0 with the hidden count (4 replies give
        // 3), and expanded mode puts the collapse label on the last row.
        if (listBeans.size() > 1) {
            if (!showMore) {
                if (position == 0) {
                    holder.tv_zhankai_show.setVisibility(View.VISIBLE);
                    holder.tv_zhankai_show.setText("展开" + (listBeans.size() - 1) + "条回复");
                    holder.tv_zhankai_show.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Flipping showMore and refreshing every row lets getItemCount return
                            // the new count. The label is hidden here at once, because the rebind
                            // decides where it shows next.
                            showMore = !showMore;
                            notifyDataSetChanged();
                            holder.tv_zhankai_show.setVisibility(View.GONE);
                        }
                    });
                } else {
                    holder.tv_zhankai_show.setVisibility(View.GONE);
                }
            } else {
                if (position == listBeans.size() - 1) {
                    holder.tv_zhankai_show.setVisibility(View.VISIBLE);
                    holder.tv_zhankai_show.setText("收起");
                    holder.tv_zhankai_show.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showMore = !showMore;
                            notifyDataSetChanged();
                            holder.tv_zhankai_show.setVisibility(View.GONE);

                        }
                    });
                }
            }

        } else {
            holder.tv_zhankai_show.setVisibility(View.GONE);
        }
        //回复数据
        PingLunBean.DataBean.RecordsBean.ListBean listBean = listBeans.get(position);
        // Loads the avatar as a circle, showing a thumbnail at 20% size first and the default head
        // drawable while loading or on error.
        Glide.with(context).load(listBean.getHeadUrl())
                .apply(new RequestOptionsStrategy()
                        .placeholder(R.drawable.wd_morentouxiang)
                        .error(R.drawable.wd_morentouxiang).circleCrop()
                )
                .thumbnail(0.2f)
                .into(holder.iv_pinglun_user_head_seond);
        holder.tv_pinglun_second_name.setText(listBean.getNickName());
        if (!listBean.getQuoteId().equals("0")) {
            String nickName = null;
            String time = null;
            if (listBean.getQuoteNickName() != null && !TextUtils.isEmpty(listBean.getQuoteNickName())) {
                nickName = "回复\u2000" + listBean.getQuoteNickName() + "\u2000";
            } else {
                nickName = "回复\u2000" + zeroeNickName + "\u2000";
            }
            time = TimeUtils.format(listBean.getAddTime(), false);
            String content = nickName + listBean.getContent() + "\u3000" + time;
            int lastIndexOf1 = content.lastIndexOf("\u3000");
            int lastIndexOf = content.lastIndexOf("\u2000");

            int totalLength = content.length();
            SpannableString spanString = new SpannableString(content);
            //span 中是上面字符的长度，也就是说，要变大的字符的长度

            AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(15, true);
            spanString.setSpan(span1, 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spanString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textGrey)), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            AbsoluteSizeSpan span = new AbsoluteSizeSpan(15, true);
            spanString.setSpan(span, 2, lastIndexOf, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spanString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color9)), 2, lastIndexOf, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


            AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(15, true);
            spanString.setSpan(span2, lastIndexOf, lastIndexOf1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spanString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textGrey)), lastIndexOf, lastIndexOf1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            AbsoluteSizeSpan span3 = new AbsoluteSizeSpan(12, true);
            spanString.setSpan(span3, lastIndexOf1, totalLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spanString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color9)), lastIndexOf1, totalLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            holder.tv_pinglun_content_second.setText(spanString);
        } else {
            String time = TimeUtils.format(listBean.getAddTime(), false);
            String content = listBean.getContent() + "\u3000" + time;
            int totalLength = content.length();
            SpannableString spanString = new SpannableString(content);
            int index = content.indexOf("\u3000");
            //span 中是上面字符的长度，也就是说，要变大的字符的长度
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(15, true);
            spanString.setSpan(span, 0, index, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spanString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textGrey)), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(12, true);
            spanString.setSpan(span1, index, totalLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spanString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color9)), index, totalLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            holder.tv_pinglun_content_second.setText(spanString);
        }
        // A liked value of 0 picks the black icon and 1 picks the red one. Any other value leaves
        // the icon as it was, which on a recycled row is the previous row's icon.
        holder.tv_pinglun_second_like_number.setText(String.valueOf(listBeans.get(position).getLikeCount()));
        int like = listBeans.get(position).getLiked();
        if (like == 0) {//未点赞
            holder.iv_pinglun_second_like.setImageResource(R.drawable.detail_black);
        } else if (like == 1) {//点赞了
            holder.iv_pinglun_second_like.setImageResource(R.drawable.detail_red);
        }
        // Each listener captures the position from this bind and reports it as the child index;
        // nothing is sent while no listener is set.
        holder.ll_second_pinglun_lay.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onHuiFuClick(parentPosintion, position);
        });
        // Returning true consumes the long press, so it is not also delivered as a click.
        holder.ll_second_pinglun_lay.setOnLongClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onHuiFuLongClick(parentPosintion, position);
            return true;
        });
        holder.iv_pinglun_second_like.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                LogUtils.e(TAG, "postion =" + position);
                onItemClickListener.onDianzanClick(parentPosintion, position);
            }
        });
        holder.iv_pinglun_user_head_seond.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onHeadIconClick(parentPosintion, position);
        });
    }

    /**
     * An empty list gives 0 rows and one reply gives 1. More than one reply gives every row when
     * showMore is set and only the first row otherwise.
     */
    @Override
    public int getItemCount() {
        if (listBeans != null && listBeans.size() == 0) {
            return 0;
        } else {
            if (listBeans.size() > 1) {
                if (showMore) {
                    return listBeans.size();
                } else {
                    return 1;
                }
            }
            return 1;
        }
    }

    /**
     * Looks each child view up once per inflated row, so later binds reuse the references.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_pinglun_user_head_seond;
        private TextView tv_pinglun_second_name;
        private TextView tv_pinglun_content_second;
        private TextView tv_zhankai_show;
        private QMUIAlphaImageButton iv_pinglun_second_like;
        private TextView tv_pinglun_second_like_number;
        private LinearLayout ll_second_pinglun_lay;

        public MyViewHolder(View itemView) {
            super(itemView);

            iv_pinglun_user_head_seond = itemView.findViewById(R.id.iv_pinglun_user_head_seond);
            tv_pinglun_second_name = itemView.findViewById(R.id.tv_pinglun_second_name);
            tv_pinglun_content_second = itemView.findViewById(R.id.tv_pinglun_content_second);
            tv_zhankai_show = itemView.findViewById(R.id.tv_zhankai_show);
            iv_pinglun_second_like = itemView.findViewById(R.id.iv_pinglun_second_like);
            tv_pinglun_second_like_number = itemView.findViewById(R.id.tv_pinglun_second_like_number);
            ll_second_pinglun_lay = itemView.findViewById(R.id.ll_second_pinglun_lay);
        }
    }

    private OnItemClickListener onItemClickListener;

    /**
     * Callbacks receive the parent position from the constructor and the reply's index in
     * listBeans. The adapter changes no data itself, so updated likes or replies come back through
     * setData.
     */
    public interface OnItemClickListener {
        void onDianzanClick(int parent, int child);

        void onHeadIconClick(int parent,int child);

        void onHuiFuClick(int parent, int child);

        void onHuiFuLongClick(int parent, int child);

    }
}
