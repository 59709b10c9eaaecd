/*
 * Shows saved insurance products as rows with name, introduction, company, formatted price and a
 * rounded logo, plus a checkbox for edit mode. The public isEdit flag decides on every bind
 * whether the checkbox is shown, and the box's checked state comes from the item's select flag.
 * Clicks on the box are not handled here; they are passed, with the row's item, to the listener
 * set through setCheckBoxClickListener.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.adapter;

import android.view.View;
import android.widget.CheckBox;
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

public class CollectSafeProductAdapter extends BaseQuickAdapter<RecommondSafeBean.DataBean.RecordsBean, BaseViewHolder> {

    /**
     * Read only inside convert, so changing it shows or hides checkboxes only on rows bound
     * afterwards, such as after a data refresh.
     */
    public boolean isEdit = false;
    public CheckBoxClickListener checkBoxClickListener;

    public CollectSafeProductAdapter(int layoutResId, List<RecommondSafeBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    public void setCheckBoxClickListener(CheckBoxClickListener checkBoxClickListener) {
        this.checkBoxClickListener = checkBoxClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommondSafeBean.DataBean.RecordsBean item) {
        helper.setText(R.id.tv_recommod_safe_title,item.getName());
        helper.setText(R.id.tv_recommod_safe_cotent,item.getIntroduction());
        helper.setText(R.id.tv_recommod_safe_company,item.getCompanyName());
        helper.setText(R.id.tv_safe_price,Tools.getNumber(item.getShowPrice()));
        Glide.with(helper.getConvertView().getContext()).load(item.getLogo())
                .apply(new RequestOptionsStrategy().transform(new GlideRoundTransform(mContext,5)))
                .into((ImageView) helper.getView(R.id.iv_recommond_pic));
        CheckBox checkBox = helper.getView(R.id.check_safe_product_box);
        if (isEdit) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
        // The click handler does not change the item, so after a rebind the box shows isSelect
        // rather than the last tap.
        checkBox.setChecked(item.isSelect());

        // Set anew on every bind because holders are recycled, so the lambda captures the item
        // bound now. With no listener set, a tap only toggles the box itself.
        checkBox.setOnClickListener(v -> {
            if (checkBoxClickListener != null){
                checkBoxClickListener.boxCheckClick(item);
            }
        });
    }

    public interface CheckBoxClickListener {
        void boxCheckClick(RecommondSafeBean.DataBean.RecordsBean item);
    }
}
