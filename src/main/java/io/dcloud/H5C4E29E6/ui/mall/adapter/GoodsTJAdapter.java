/*
 * Binds product records into cards showing the first picture, a fixed badge icon, the name and the
 * sale price prefixed with ¥, with the tv_quan label hidden.
 */
package io.dcloud.H5C4E29E6.ui.mall.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.mall.bean.SPBean;
import io.dcloud.H5C4E29E6.utils.Tools;

import java.util.List;

public class GoodsTJAdapter extends BaseQuickAdapter<SPBean.DataBean.RecordsBean, BaseViewHolder> {

    public GoodsTJAdapter(int layoutResId, @Nullable List<SPBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SPBean.DataBean.RecordsBean item) {
        String pic = item.getPic();
        // pic holds a comma-separated list of image urls; the first one is shown
        String[] picLists = pic.split(",");
        // With no comma in pic, split returns the whole string as picLists[0]; thumbnail(0.2f)
        // shows a 20%-size copy until the full image arrives.
        Glide.with(mContext).load(picLists[0]).thumbnail(0.2f).into((ImageView) helper.getView(R.id.iv_pic));
        ((ImageView) helper.getView(R.id.iv_tubiao)).setImageResource(R.drawable.sc_zy_xiaobiao);
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_jine, "¥" + Tools.getNumber(item.getSalePriceShow()));
        // INVISIBLE, unlike GONE, keeps the label's space, so the card layout does not shift.
        helper.getView(R.id.tv_quan).setVisibility(View.INVISIBLE);
    }
}
