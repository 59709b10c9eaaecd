/*
 * Fills each recommended-insurance row with the record's name, introduction, company and formatted
 * price, and loads its logo through Glide with rounded corners.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean.RecommondSafeBean;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.Tools;
import io.dcloud.H5C4E29E6.widget.GlideRoundTransform;

import java.util.List;

public class RecommonSafeAdapter extends BaseQuickAdapter<RecommondSafeBean.DataBean.RecordsBean, BaseViewHolder> {
    public RecommonSafeAdapter(int layoutResId, List<RecommondSafeBean.DataBean.RecordsBean> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommondSafeBean.DataBean.RecordsBean item) {
        helper.setText(R.id.tv_recommod_safe_title, item.getName());
        helper.setText(R.id.tv_recommod_safe_cotent, item.getIntroduction());
        helper.setText(R.id.tv_recommod_safe_company, item.getCompanyName());
        // The show price goes through Tools.getNumber before it is displayed, rather than being
        // shown raw.
        helper.setText(R.id.tv_safe_price, Tools.getNumber(item.getShowPrice()));

       // The request is tied to the row view's context, while the corner transform receives the
       // adapter's mContext; 5 is the value handed to GlideRoundTransform.
       Glide.with(helper.getConvertView().getContext())
                .load(item.getLogo())
                .apply(new RequestOptionsStrategy()
                        .transform(new GlideRoundTransform(mContext, 5)))
                .into((ImageView) helper.getView(R.id.iv_recommond_pic));

    }
}
