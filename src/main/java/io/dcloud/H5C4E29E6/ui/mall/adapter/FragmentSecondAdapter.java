/*
 * Binds category entries into fixed-width cells showing a name and a url-loaded icon, with five
 * cells spanning the screen width.
 */
package io.dcloud.H5C4E29E6.ui.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.mall.bean.MallListBean;
import io.dcloud.H5C4E29E6.utils.ScreenUtils;

import java.util.List;

public class FragmentSecondAdapter extends BaseQuickAdapter<MallListBean.DataBean, BaseViewHolder> {
    private int width;
    public FragmentSecondAdapter(int layoutResId, @Nullable List<MallListBean.DataBean> data,int width) {
        super(layoutResId, data);
        this.width=width;
    }
    @Override
    protected void convert(BaseViewHolder helper, MallListBean.DataBean item) {
        helper.setText(R.id.tv_second_product_name,item.getName());
        // Screen width minus 20dp, split five ways; if 20dp is 60px on a 1080px screen, each cell
        // is (1080 - 60) / 5 = 204px.
        int widgetWidth = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dipTopx(mContext, 20)) / 5;
        helper.getView(R.id.ll_second_sort_lay).getLayoutParams().width= widgetWidth;
        Glide.with(mContext).load(item.getIcon()).into((ImageView)helper.getView(R.id.iv_second_tab_pic));
    }
}
