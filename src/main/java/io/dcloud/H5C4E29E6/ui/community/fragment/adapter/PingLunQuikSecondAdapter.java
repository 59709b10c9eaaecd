/*
 * Binds one reply row of a comment: an avatar loaded round with the default avatar as placeholder
 * and error image, the nickname, the plain content text, the like count, and a black or red like
 * icon. It keeps no state beyond the list given to its constructor and registers no click
 * handling.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.PingLunBean;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;

import java.util.List;

public class PingLunQuikSecondAdapter extends BaseQuickAdapter<PingLunBean.DataBean.RecordsBean.ListBean, BaseViewHolder> {

    public PingLunQuikSecondAdapter(int layoutResId, List<PingLunBean.DataBean.RecordsBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, PingLunBean.DataBean.RecordsBean.ListBean item) {
        Glide.with(mContext).load(item.getHeadUrl()).apply(new RequestOptionsStrategy().placeholder(R.drawable.wd_morentouxiang).error(R.drawable.wd_morentouxiang).circleCrop())
                .thumbnail(0.2f).into((ImageView) helper.getView(R.id.iv_pinglun_user_head_seond));

        helper.setText(R.id.tv_pinglun_second_name, item.getNickName());

        helper.setText(R.id.tv_pinglun_content_second, item.getContent());
        helper.setText(R.id.tv_pinglun_second_like_number,String.valueOf(item.getLikeCount()));//第二条评论点赞数
        // Liked 0 shows the black icon and 1 the red one; other values keep the icon the recycled
        // view already had.
        if (item.getLiked() == 0) { //第二条评论没点赞
            ((QMUIAlphaImageButton) helper.getView(R.id.iv_pinglun_second_like)).setImageResource(R.drawable.detail_black);
        } else if (item.getLiked() == 1){ //第二条评论点赞了
            ((QMUIAlphaImageButton) helper.getView(R.id.iv_pinglun_second_like)).setImageResource(R.drawable.detail_red);
        }

    }
}
