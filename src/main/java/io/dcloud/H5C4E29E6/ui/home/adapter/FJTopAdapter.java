/*
 * Binds FJTopBean items into fixed-size square cards whose width scales with a width passed in by
 * the caller. Each row gets the bundled sc_shangpintu drawable with a GlideRoundTransform given 5,
 * plus the bean's name, original price, current price and estimated earning as plain strings.
 */
package io.dcloud.H5C4E29E6.ui.home.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.home.bean.FJTopBean;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.widget.GlideRoundTransform;

import java.util.List;

public class FJTopAdapter extends BaseQuickAdapter<FJTopBean, BaseViewHolder> {

    /**
     * Width passed in by the caller and used as the base for every card's size; it is fixed at
     * construction.
     */
    int width;

    public FJTopAdapter(int layoutResId, @Nullable List<FJTopBean> data, int width) {
        super(layoutResId, data);
        this.width = width;
    }

    @Override
    protected void convert(BaseViewHolder helper, FJTopBean item) {
        // Multiplying before dividing keeps integer precision: a width of 750 gives 750*168/375 =
        // 336 px, and 1080 gives 181440/375 = 483 px, with the fraction dropped. The container and
        // the image get the same width, and the image also gets it as its height, which makes it
        // square.
        helper.getView(R.id.ll).getLayoutParams().width = width * 168 / 375;
        helper.getView(R.id.iv_pic).getLayoutParams().width = width * 168 / 375;
        helper.getView(R.id.iv_pic).getLayoutParams().height = width * 168 / 375;
        Glide.with(mContext)
                .load(R.drawable.sc_shangpintu)
                .apply(new RequestOptionsStrategy()
                        .transform(new GlideRoundTransform(mContext, 5)))
                .thumbnail(0.2f)
                .into((ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_mingcheng, item.getMingcheng())
                .setText(R.id.tv_yuanjia, item.getYuanjia())
                .setText(R.id.tv_xianjia, item.getXianjia())
                .setText(R.id.tv_yuguzhuan, item.getYuguzhuan());
    }
}
