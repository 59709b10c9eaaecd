/*
 * Serves four notice screens with one adapter. The layoutType given at construction chooses which
 * view IDs are filled, so the layout resource passed in must contain the views for that type.
 * Types 1 and 2 show a fixed drawable while the picture loads and if it fails; type 0 has no such
 * fallback, and type 3 loads no image. A layoutType outside 0 to 3 binds nothing.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.OfficialActivitiesBeanNew;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;

import java.util.List;

/**
 * 官方活动通知的Adapter
 */
public class OfficialActivitiesAdapter extends BaseQuickAdapter<OfficialActivitiesBeanNew.DataBean.RecordsBean, BaseViewHolder> {
    /**
     * Set once in the constructor; no other shown code changes it.
     */
    private int layoutType = 0;//0--官方动态  1--官方通知  2--订单通知  3--团队通知

    public OfficialActivitiesAdapter(int layoutResId, @Nullable List<OfficialActivitiesBeanNew.DataBean.RecordsBean> data, int layoutType) {
        super(layoutResId, data);
        this.layoutType = layoutType;
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficialActivitiesBeanNew.DataBean.RecordsBean item) {
        if (layoutType == 0) {
            Glide.with(mContext).load(item.getPic())
                    .apply(new RequestOptionsStrategy())
                    .thumbnail(0.2f)
                    .into((ImageView) helper.getView(R.id.iv_peitu));
            helper.setText(R.id.tv_name, item.getTitle())
                    .setText(R.id.tv_shijian, item.getUpdateTime())//时间
                    .setText(R.id.tv_manjian, item.getContent());
        } else if (layoutType == 1) {
            Glide.with(mContext).load(item.getPic())
                    .apply(new RequestOptionsStrategy().placeholder(R.drawable.guanfang_notice)
                            .error(R.drawable.guanfang_notice))
                    .thumbnail(0.2f)
                    .into((ImageView) helper.getView(R.id.iv_official_notification_icon));

            helper.setText(R.id.tv_official_nitication_title, item.getTitle())
                    .setText(R.id.tv_official_nitication_content, item.getContent())
                    .setText(R.id.tv_official_nitication_time, item.getUpdateTime());
        } else if (layoutType == 2) {//订单通知
            Glide.with(mContext).load(item.getPic())
                    .apply(new RequestOptionsStrategy().placeholder(R.drawable.order_message)
                            .error(R.drawable.order_message))
                    .thumbnail(0.2f)
                    .into((ImageView) helper.getView(R.id.iv_order_notification_icon));
            // Order notices use the content as the heading and show the link key as the order
            // number.
            helper.setText(R.id.tv_order_nitication_title, item.getContent())
                    .setText(R.id.tv_order_nitication_order_number, "订单编号：" + item.getLinkKey());
            //   链接类型 (4:畅享宝订单 5:淘宝订单 6:京东订单 7:拼多多订单)
            if (item.getLinkType() == 4) {
                // Link types 4 to 7 each map to a store name. Any other value sets no order-type
                // text.
                helper.setText(R.id.tv_order_nitication_order_type, "订单类型：畅享宝");
            } else if (item.getLinkType() == 5) {
                helper.setText(R.id.tv_order_nitication_order_type, "订单类型：淘宝");
            } else if (item.getLinkType() == 6) {
                helper.setText(R.id.tv_order_nitication_order_type, "订单类型：京东");
            } else if (item.getLinkType() == 7) {
                helper.setText(R.id.tv_order_nitication_order_type, "订单类型：拼多多");
            }
        } else if (layoutType == 3) {//团队通知
            // Team notices write the title into tv_order_nitication_title, the same ID the order
            // layout uses for its heading.
            helper.setText(R.id.tv_team_nitication_time, item.getUpdateTime())
                    .setText(R.id.tv_order_nitication_title, item.getTitle())
                    .setText(R.id.tv_team_nitication_content, item.getContent());

        }
    }
}
