/*
 * Binds OptimizationBomBean items into grid cells for a BaseQuickAdapter list. Each cell is sized
 * square from the width passed in, shows two fixed drawables through Glide, and copies the bean's
 * text fields straight into five TextViews. The width is stored once at construction and reused on
 * every bind.
 */
package io.dcloud.H5C4E29E6.ui.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.mall.bean.OptimizationBomBean;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.widget.GlideRoundTransform;

import java.util.List;

public class OptimizationBomAdapter extends BaseQuickAdapter<OptimizationBomBean,BaseViewHolder>{

    /**
     * Width in pixels supplied by the caller; the cell size is derived from it on each bind.
     */
    int w;
    public OptimizationBomAdapter(int layoutResId, @Nullable List<OptimizationBomBean> data,int w) {
        super(layoutResId, data);
        this.w = w;
    }

    @Override
    protected void convert(BaseViewHolder helper, OptimizationBomBean item) {
        // The cell and the picture share one size, w*168/375 in integer math; for w = 1080 that is
        // 181440/375 = 483 px, so the image is square and fills the cell width.
        helper.getView(R.id.ll).getLayoutParams().width = w*168/375;
        helper.getView(R.id.iv_pic).getLayoutParams().width = w*168/375;
        helper.getView(R.id.iv_pic).getLayoutParams().height = w*168/375;

        Glide.with(mContext)
                .load(R.drawable.sc_shangpintu)
                .apply(new RequestOptionsStrategy().transform(new GlideRoundTransform(mContext,5)))
                .thumbnail(0.2f)
                .into((ImageView) helper.getView(R.id.iv_pic));
        Glide.with(mContext)
                .load(R.drawable.sc_tmall)
                .apply(new RequestOptionsStrategy())
                .thumbnail(0.2f)
                .into((ImageView) helper.getView(R.id.iv_tubiao));

        // Strings are shown as the bean holds them, with no formatting added here; setText returns
        // the holder so the calls chain.
        helper.setText(R.id.tv_jine, item.getJine())
        .setText(R.id.tv_quan, item.getQuan())
        .setText(R.id.tv_biaoti, item.getName())
        .setText(R.id.tv_yuguzhuan, item.getYuguzhuan())
        .setText(R.id.tv_huiyuanzhuan, item.getHuiyuanzhuan())
        ;
    }
}
