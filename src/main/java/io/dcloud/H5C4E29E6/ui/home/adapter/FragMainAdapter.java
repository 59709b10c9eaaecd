/*
 * Binds each MainFastIconBean to a shortcut cell that shows its name and an icon loaded by Glide
 * from the bean's icon id. Taps on the cell's ll_frag_main_lay container are reported as child
 * clicks, not as item clicks.
 */
package io.dcloud.H5C4E29E6.ui.home.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.home.bean.MainFastIconBean;

import java.util.List;

public class FragMainAdapter extends BaseQuickAdapter<MainFastIconBean, BaseViewHolder> {

    public FragMainAdapter(int layoutResId, @Nullable List<MainFastIconBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainFastIconBean item) {
        helper.setText(R.id.tv_frag_main,item.getName());
        Glide.with(mContext)
                .load(item.getIconId())
                .into((ImageView) helper.getView(R.id.iv_frag_main));

        // Registering the child id makes BaseQuickAdapter send taps on this layout to its
        // OnItemChildClickListener, with the adapter position.
        helper.addOnClickListener(R.id.ll_frag_main_lay);
    }
}
