/*
 * Fills list rows from BusinessBean items. Every row gets the same bundled drawable as its
 * picture, drawn through a rounded-corner transform, and six text views take the item's fields as
 * they are.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.BusinessBean;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.widget.GlideRoundTransform;

import java.util.List;

public class BusinessAdapter extends BaseQuickAdapter<BusinessBean, BaseViewHolder> {


    public BusinessAdapter(int layoutResId, List<BusinessBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessBean item) {
        // The picture ignores the item. thumbnail(0.2f) first shows a copy at a fifth of full size
        // while the full image loads.
        Glide.with(mContext)
                .load(R.drawable.wdsc_sj)
                .apply(new RequestOptionsStrategy().transform(new GlideRoundTransform(mContext,5)))
                .thumbnail(0.2f)
                .into((ImageView) helper.getView(R.id.iv_shangpintu));
        // setText returns the holder, so all six text fields are written in one chain, each
        // straight from its getter with no formatting.
        helper.setText(R.id.tv_name,item.getMingcheng())
                .setText(R.id.tv_jine,item.getJine())
                .setText(R.id.tv_diqu,item.getDiqu())
                .setText(R.id.tv_juli,item.getJuli())
                .setText(R.id.tv_yuguzhuan,item.getYuguzhuan())
                .setText(R.id.tv_huiyuanzhuan,item.getHuiyuanzhuan())
        ;
    }
}
