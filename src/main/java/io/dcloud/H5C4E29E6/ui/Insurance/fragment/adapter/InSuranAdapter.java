/*
 * Binds insurance entries into tiles. Each tile's rl_safe_lay width is forced to the w passed to
 * the constructor, the logo is loaded through Glide with a GlideRoundTransform of radius 5, and
 * the entry's name is shown as the title.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean.InSuranBean;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.widget.GlideRoundTransform;

import java.util.List;

public class InSuranAdapter extends BaseQuickAdapter<InSuranBean.DataBean, BaseViewHolder> {
    /**
     * Tile width in pixels, as given by the caller, written into rl_safe_lay's existing layout
     * params on every bind.
     */
    private int w;
    public InSuranAdapter(int layoutResId, List<InSuranBean.DataBean> data,int w) {
        super(layoutResId, data);
      this.w=w;
    }

    @Override
    protected void convert(BaseViewHolder helper, InSuranBean.DataBean item) {
        View viewById = helper.getView(R.id.rl_safe_lay);

        ViewGroup.LayoutParams layoutParams = viewById.getLayoutParams();
         layoutParams.width=w;

        Glide.with(mContext).load(item.getLogo()).apply(new RequestOptionsStrategy().transform(new GlideRoundTransform(mContext,5)))
                .into((ImageView) helper.getView(R.id.iv_insuran_icon));
        helper.setText(R.id.tv_insure_title,item.getName());
    }
}
