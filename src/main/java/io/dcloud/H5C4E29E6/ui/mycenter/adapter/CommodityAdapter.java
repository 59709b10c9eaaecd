/*
 * Binds saved goods to rows showing a picture, a title, prices and a badge for where the goods
 * come from, plus an edit-mode checkbox. When the product status is anything other than 1, the
 * price and both earnings labels are hidden and a not-buyable label is shown instead. The numeric
 * source decides both how the picture is loaded and which badge drawable appears. As in the other
 * collection adapters, isEdit is read on every bind, and checkbox clicks are passed with the item
 * to the listener set through setCheckBoxClickListener.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.SCBean;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.Tools;
import io.dcloud.H5C4E29E6.widget.GlideRoundTransform;

import java.util.List;

public class CommodityAdapter extends BaseQuickAdapter<SCBean.DataBean.RecordsBean, BaseViewHolder> {
    public  CheckBoxClickListener checkBoxClickListener;
    public boolean isEdit = false;

    public CommodityAdapter(int layoutResId, List<SCBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    public void setCheckBoxClickListener(CheckBoxClickListener checkBoxClickListener) {
        this.checkBoxClickListener = checkBoxClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SCBean.DataBean.RecordsBean item) {
        // Loads the raw picture value without rounding. For sources 1 to 4, the switch below
        // starts a new request into the same view, and Glide uses that request in place of this
        // one.
        Glide.with(mContext).load(item.getPicture()).into((ImageView) helper.getView(R.id.iv_shangpintu));
        helper.setText(R.id.tv_name, item.getTitle());
        // Status 1 is the only buyable one. For example, status 0 or 2 hides the three money
        // labels and shows the not-buyable text.
        if (item.getProductStatus()!=1){
            helper.getView(R.id.tv_prouct_not_buy).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_jine).setVisibility(View.GONE);
            helper.getView(R.id.tv_yuguzhuan).setVisibility(View.GONE);
            helper.getView(R.id.tv_huiyuanzhuan).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.tv_prouct_not_buy).setVisibility(View.GONE);
            helper.getView(R.id.tv_jine).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_yuguzhuan).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_huiyuanzhuan).setVisibility(View.VISIBLE);
            // Each amount is turned into a string, passed through Tools.getNumber and prefixed
            // with the yen sign. The two earnings lines also get their Chinese labels for
            // estimated earnings and VIP earnings.
            helper.setText(R.id.tv_jine, "\u00a5"+Tools.getNumber(String.valueOf(item.getDiscountPriceShow())))
                    .setText(R.id.tv_yuguzhuan, "预估赚" + "\u00a5" +Tools.getNumber(String.valueOf(item.getEarnShow())))
                    .setText(R.id.tv_huiyuanzhuan, "VIP赚" + "\u00a5" +Tools.getNumber(String.valueOf(item.getVipEarnShow())));

        }
        ImageView image = helper.getView(R.id.iv_shangpintu);
//        1自营       2淘宝        3京东    4拼多多
        switch (item.getSource()) {
            case 1:
                // Only source 1 splits the picture on commas and loads the first entry, so
                // "a.jpg,b.jpg" shows a.jpg. Sources 2 to 4 load the whole value.
                Glide.with(mContext)
                        .load(item.getPicture().split(",")[0])
                        .apply(new RequestOptionsStrategy().transform(new GlideRoundTransform(mContext,5)))
                        .thumbnail(0.2f)
                        .into(image);
                Glide.with(mContext)
                        .load(R.drawable.sc_zy_xiaobiao)
                        .into((ImageView) helper.getView(R.id.iv_tubiao));
                break;
            case 2:
                Glide.with(mContext)
                        .load(item.getPicture())
                        .apply(new RequestOptionsStrategy().transform(new GlideRoundTransform(mContext,5)))
                        .thumbnail(0.2f)
                        .into(image);
                Glide.with(mContext)
                        .load(R.drawable.sc_xq_tb)
                        .into((ImageView) helper.getView(R.id.iv_tubiao));
                break;
            case 3:
                Glide.with(mContext)
                        .load(item.getPicture())
                        .apply(new RequestOptionsStrategy().transform(new GlideRoundTransform(mContext,5)))
                        .thumbnail(0.2f)
                        .into(image);
                Glide.with(mContext)
                        .load(R.drawable.sc_xq_jd)
                        .into((ImageView) helper.getView(R.id.iv_tubiao));
                break;
            case 4:
                Glide.with(mContext)
                        .load(item.getPicture())
                        .apply(new RequestOptionsStrategy().transform(new GlideRoundTransform(mContext,5)))
                        .thumbnail(0.2f)
                        .into(image);
                Glide.with(mContext)
                        .load(R.drawable.sc_xq_pdd)
                        .into((ImageView) helper.getView(R.id.iv_tubiao));
                break;
            // For any other source the badge is not set here, and the picture stays as loaded
            // before the switch.
            default:
                break;
        }
        CheckBox checkBox = helper.getView(R.id.check_box);
        if (isEdit) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
        checkBox.setChecked(item.isSelect());

        // A new listener on every bind keeps the reported item matched to the row. With no
        // listener set, a tap only toggles the box's own state.
        checkBox.setOnClickListener(v -> {
            if (checkBoxClickListener != null){
                checkBoxClickListener.boxCheckClick(item);
            }
        });

    }


     public interface CheckBoxClickListener {
        void boxCheckClick(SCBean.DataBean.RecordsBean item);
    }

}
