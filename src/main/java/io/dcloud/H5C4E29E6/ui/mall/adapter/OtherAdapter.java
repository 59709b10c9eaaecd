/*
 * Binds OtherBean items into square grid cells. The size comes from the constructor width, and two
 * fixed drawables load through Glide, one with 5-unit rounded corners. Six text fields are copied
 * from the bean unchanged.
 */
package io.dcloud.H5C4E29E6.ui.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.mall.bean.OtherBean;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.widget.GlideRoundTransform;

import java.util.List;

public class OtherAdapter extends BaseQuickAdapter<OtherBean,BaseViewHolder>{

    int w;
    public OtherAdapter(int layoutResId, @Nullable List<OtherBean> data,int w) {
        super(layoutResId, data);
        this.w = w;
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherBean item) {
        // The cell width and square picture size are w*168/375 with integer division, so w = 1080
        // gives 483 px and w = 720 gives 322 px.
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

        // No formatting is done here; each view shows the bean's string as it is, and the chained
        // setText calls all return the same holder.
        helper.setText(R.id.tv_jine, item.getJine())
                .setText(R.id.tv_biaoti, item.getBiaoti())
                .setText(R.id.tv_yuanjia, item.getYuanjia())
                .setText(R.id.tv_xiaoliang, item.getXiaoliang())
                .setText(R.id.tv_quan, item.getQuan())
                .setText(R.id.tv_fanxian, item.getFanxian())
        ;
    }
}
