/*
 * Binds one FJBomBean to each row of a list. The image is always the bundled fj_bom_peitu
 * drawable, not anything taken from the item, and it is loaded with a GlideRoundTransform given 5
 * and a 0.2 thumbnail. The shop name, distance, product name, current and original price, people
 * count and estimated earning all come from the bean's getters unchanged.
 */
package io.dcloud.H5C4E29E6.ui.home.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.home.bean.FJBomBean;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.widget.GlideRoundTransform;

import java.util.List;

public class FJBomAdapter extends BaseQuickAdapter<FJBomBean, BaseViewHolder> {

    public FJBomAdapter(int layoutResId, @Nullable List<FJBomBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FJBomBean item) {

        // The round transform goes inside a RequestOptionsStrategy passed to apply(), so it
        // affects only this request. The 0.2f thumbnail lets Glide show a one-fifth-size version
        // while the full image decodes.
        Glide.with(mContext)
                .load(R.drawable.fj_bom_peitu)
                .apply(new RequestOptionsStrategy()
                        .transform(new GlideRoundTransform(mContext, 5)))
                .thumbnail(0.2f)
                .into((ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_dianming, item.getDianming())
                .setText(R.id.tv_weizhi, item.getJuli())
                .setText(R.id.tv_mingcheng, item.getMingcheng())
                .setText(R.id.tv_xianjia, item.getXianjia())
                .setText(R.id.tv_yuanjia, item.getYuanjia())
                .setText(R.id.tv_renshu, item.getRenshu())
                .setText(R.id.tv_yuguzhuan, item.getYuguzhuan());
    }
}
