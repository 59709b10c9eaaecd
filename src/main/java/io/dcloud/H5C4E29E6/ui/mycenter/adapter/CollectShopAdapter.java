/*
 * Shows collected shops as rows with a logo, a name, an area text and an edit-mode checkbox. The
 * public isEdit flag is read on each bind, and the box reflects the item's select flag. Box clicks
 * are forwarded with the row's item to the listener given to setCheckBoxClickListener.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.CollcectShop;
import io.dcloud.H5C4E29E6.widget.round.RoundedStrokeImageView;

import java.util.List;

public class CollectShopAdapter extends BaseQuickAdapter<CollcectShop.DataBean.RecordsBean, BaseViewHolder> {
    public CheckBoxClickListener checkBoxClickListener;
    public boolean isEdit = false;

    public CollectShopAdapter(int layoutResId, List<CollcectShop.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    public void setCheckBoxClickListener(CheckBoxClickListener checkBoxClickListener) {
        this.checkBoxClickListener = checkBoxClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollcectShop.DataBean.RecordsBean item) {
        // Loads the logo with no transform. thumbnail(0.2f) shows a fifth-size preview first. The
        // cast needs the layout's view to be a RoundedStrokeImageView, or binding throws
        // ClassCastException.
        Glide.with(mContext).load(item.getLogo())
                .thumbnail(0.2f)
                .into(((RoundedStrokeImageView) helper.getView(R.id.iv_shop_pic)));
        helper.setText(R.id.tv_shop_name, item.getName());
        TextView distance = helper.getView(R.id.tv_area_distance);
        String area = item.getArea();
        item.getDistance();
        // The distance view is filled with the area string.
        distance.setText(area);
        CheckBox checkBox = helper.getView(R.id.check_product_box);
        if (isEdit) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
        checkBox.setChecked(item.isSelect());
        // Reattached on each bind so a click reports the item currently bound to this recycled
        // holder, not one bound to it earlier.
        checkBox.setOnClickListener(v -> {
            if (checkBoxClickListener != null) {
                checkBoxClickListener.boxCheckClick(item);
            }
        });
    }

    public interface CheckBoxClickListener {
        void boxCheckClick(CollcectShop.DataBean.RecordsBean item);
    }
}
