/*
 * Binds each OptBean to a grid cell showing a name and an image. The cell's container is resized
 * to one fifth of the screen width on every bind, so five cells fill one row. The name and image
 * binding is wrapped so that an exception is printed rather than thrown, which leaves the cell
 * partly filled.
 */
package io.dcloud.H5C4E29E6.ui.mall.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.mall.bean.OptBean;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.ScreenUtils;

import java.util.List;

public class OptimizationAdapter extends BaseQuickAdapter<OptBean, BaseViewHolder> {
    public OptimizationAdapter(int layoutResId, List<OptBean> data) {
        super(layoutResId, data);
    }

    /**
     * Public field overwritten with the screen width on every convert call; it holds no value
     * before the first bind.
     */
    public int w;

    @Override
    protected void convert(BaseViewHolder helper, OptBean item) {
        // Example: a 1080 px screen gives a cell width of 1080/5 = 216 px; the integer division
        // drops any remainder.
        w = ScreenUtils.getScreenWidth(mContext);
        //获取ll的参数
        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.home_eight_ll).getLayoutParams();
        //重新设置布局宽度
        layoutParams.width = (w / 5);
        //设置布局参数
        helper.getView(R.id.home_eight_ll).setLayoutParams(layoutParams);

        // Any exception from setting the name or starting the image load is caught and its stack
        // trace printed, so one bad item does not stop the list from binding.
        try {
            helper.setText(R.id.tv1, item.getName());
            Glide.with(mContext).load(item.getPic()).apply(new RequestOptionsStrategy()).thumbnail(0.2f).into((ImageView) helper.getView(R.id.iv));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
