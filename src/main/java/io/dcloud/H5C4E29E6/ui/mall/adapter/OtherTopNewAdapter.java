/*
 * Binds PddBean groups. The first record of each group fills the header views: cover, badge,
 * price, coupon, title and commissions. The whole record list is handed to a nested vertical
 * RecyclerView backed by a fresh OptimizationBomNewAdapter. Each group needs at least one record,
 * since every header field reads getData().get(0).
 */
package io.dcloud.H5C4E29E6.ui.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.mall.newsbean.PddBean;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.widget.GlideRoundTransform;

import java.util.List;

public class OtherTopNewAdapter extends BaseQuickAdapter<PddBean,BaseViewHolder>{

    int w;
    /**
     * Holds only the adapter built in the most recent bind; each convert replaces it.
     */
    private OptimizationBomNewAdapter optimizationBomNewAdapter;
    public OtherTopNewAdapter(int layoutResId, @Nullable List<PddBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PddBean item) {

        Glide.with(mContext)
                .load(item.getData().get(0).getCoverImage())
                .apply(new RequestOptionsStrategy().transform(new GlideRoundTransform(mContext,5)))
                .thumbnail(0.2f)
                .into((ImageView) helper.getView(R.id.iv_pic));
        Glide.with(mContext)
                .load(R.drawable.sc_xq_pdd)
                .apply(new RequestOptionsStrategy())
                .thumbnail(0.2f)
                .into((ImageView) helper.getView(R.id.iv_tubiao));

        // Header values are concatenated raw, without the Tools.getNumber formatting that the
        // nested cells apply.
        helper.setText(R.id.tv_xianjia, "¥"+item.getData().get(0).getPrice())
                .setText(R.id.tv_quan, item.getData().get(0).getCouponMoney()+"元券")
                .setText(R.id.tv_biaoti, "    "+item.getData().get(0).getTitle())
                .setText(R.id.tv_yuguzhuan, "预估赚¥"+item.getData().get(0).getFlCommission())
                .setText(R.id.tv_huiyuanzhuan, "VIP赚¥"+item.getData().get(0).getFlVipCommission())
        ;

        RecyclerView rv_two = helper.getView(R.id.rv_two);
        // Nested scrolling is turned off so scroll gestures are left to the outer list. A new
        // layout manager and adapter are created on every bind, and setNewData then shows this
        // group's records.
        rv_two.setHasFixedSize(true);
        rv_two.setNestedScrollingEnabled(false);
        rv_two.setLayoutManager(new LinearLayoutManager(mContext));
        optimizationBomNewAdapter = new OptimizationBomNewAdapter(R.layout.item_home_bottom_goods_grid_self,null,w);
        rv_two.setAdapter(optimizationBomNewAdapter);
        optimizationBomNewAdapter.setNewData(item.getData());

    }
}
