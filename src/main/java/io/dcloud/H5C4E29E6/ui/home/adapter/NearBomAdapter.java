/*
 * Binds nearby-shop product records into rows. Each row shows the first comma-separated picture,
 * the shop name, a location line made from the business area and the distance, the title, and the
 * sale and struck-through original prices. It also shows a sale count formatted by
 * Tools.getSaleCount and an estimated earning chosen by the user's stored level. Taps on
 * tv_lijigoumai are sent out as child clicks.
 */
package io.dcloud.H5C4E29E6.ui.home.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.ui.home.bean.NearBomBean;
import io.dcloud.H5C4E29E6.utils.Tools;

import java.text.DecimalFormat;
import java.util.List;

public class NearBomAdapter extends BaseQuickAdapter<NearBomBean.DataBean.RecordsBean, BaseViewHolder> {

    DecimalFormat decimalFormat = new DecimalFormat("#0.00");

    public NearBomAdapter(int layoutResId, @Nullable List<NearBomBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NearBomBean.DataBean.RecordsBean item) {
        // Only the first entry of the comma-separated pic string is loaded. A value without a
        // comma is used whole.
        String[] pics = item.getPic().split(",");
        Glide.with(mContext)
                .load(pics[0]).thumbnail(0.2f)
                .into((ImageView) helper.getView(R.id.iv_pic));
        // A null business area name becomes "", so the location line below falls back to the
        // distance alone.
        String business = "";
        String diStance = "";
        if (item.getBusinessAreaName() == null) {
            business = "";
        } else {
            business = item.getBusinessAreaName();
        }
        // distance is in kilometres; below 1 km it is shown in metres
        if (item.getDistance() > 1) {
            // Distances over 1 are formatted with one decimal place, so 12.34 becomes "12.3公里".
            diStance = new DecimalFormat("###.0").format(item.getDistance()) + "公里";
        } else {
            // Plain double concatenation keeps the decimal point, so 0.5 becomes "500.0米". A
            // distance of exactly 1 also lands here and becomes "1000.0米".
            diStance = item.getDistance()*1000 + "米";
        }
        // A missing level reads as 0. Any level of 0 or below uses flCommission for the earning,
        // and a positive level uses flVipCommission.
        int level = App.userInfoSp.getInt("level",0);
        // The location line is "area | distance" when a business area exists, and the distance
        // alone otherwise. The original price carries the "原价 ¥" prefix and is then struck through
        // by setting STRIKE_THRU_TEXT_FLAG on its paint.
        helper.setText(R.id.tv_dianming, item.getShopName())
                .setText(R.id.tv_weizhi, (TextUtils.isEmpty(business) ? diStance : business + " | " + diStance))
                .setText(R.id.tv_mingcheng, item.getTitle())
                .setText(R.id.tv_xianjia, "¥" + Tools.getNumber(String.valueOf(item.getSalePriceShow())))
                .setText(R.id.tv_yuanjia, "原价 ¥" + Tools.getNumber(String.valueOf(item.getPriceShow())))
                .setText(R.id.tv_renshu, Tools.getSaleCount(item.getSaleNum() + ""))
                .setText(R.id.tv_yuguzhuan, "预估赚¥" + Tools.getNumber(String.valueOf((level<=0?item.getFlCommission():item.getFlVipCommission())))+ "");
        ((TextView) helper.getView(R.id.tv_yuanjia)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Taps on tv_lijigoumai reach the adapter's OnItemChildClickListener, separate from row
        // clicks.
        helper.addOnClickListener(R.id.tv_lijigoumai);
    }
}
