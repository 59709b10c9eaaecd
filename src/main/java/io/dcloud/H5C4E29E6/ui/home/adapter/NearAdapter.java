/*
 * Binds nearby-product records into rows. Each row shows the first picture from the record's
 * comma-separated pic list, the title, the struck-through original price, the sale price, and an
 * estimated earning. The earning is chosen by the user's level stored in App.userInfoSp. Taps on
 * tv_mashangqiang are sent out as child clicks.
 */
package io.dcloud.H5C4E29E6.ui.home.adapter;

import android.graphics.Paint;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.ui.home.bean.NearBean;
import io.dcloud.H5C4E29E6.utils.Tools;

import java.util.List;

public class NearAdapter extends BaseQuickAdapter<NearBean.DataBean.RecordsBean, BaseViewHolder> {

    private final String TAG = "NearAdapter";
    int width;

    public NearAdapter(int layoutResId, @Nullable List<NearBean.DataBean.RecordsBean> data, int width) {
        super(layoutResId, data);
        this.width = width;
    }

    @Override
    protected void convert(BaseViewHolder helper, NearBean.DataBean.RecordsBean item) {

        // Only the first comma-separated entry is loaded. With "a.jpg,b.jpg" it loads a.jpg, and a
        // string with no comma is loaded whole.
        String[] pics = item.getPic().split(",");
        Glide.with(mContext)
                .load(pics[0]).thumbnail(0.2f)
                .into((ImageView) helper.getView(R.id.iv_pic));

        // A level missing from App.userInfoSp counts as 0. Any level of 0 or below picks
        // flCommission, and a positive level picks flVipCommission.
        int level = App.userInfoSp.getInt("level",0);
        Log.d(TAG, "getPriceShow=" + item.getPriceShow() + " getSalePriceShow=" +item.getSalePriceShow()  );
        // Each price goes through Tools.getNumber and is prefixed with ¥. The original-price view
        // then has its paint flags set to STRIKE_THRU_TEXT_FLAG, which crosses out that text.
        helper.setText(R.id.tv_mingcheng, item.getTitle() + "")
                .setText(R.id.tv_yuanjia, "¥" + Tools.getNumber(item.getPriceShow()))
                .setText(R.id.tv_xianjia, "¥" + Tools.getNumber(item.getSalePriceShow()))
                .setText(R.id.tv_yuguzhuan, "预估赚¥" + (level<=0?Tools.getNumber(item.getFlCommission()+""):Tools.getNumber(item.getFlVipCommission()+"") )+ "");

        ((TextView) helper.getView(R.id.tv_yuanjia)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Taps on tv_mashangqiang reach the adapter's OnItemChildClickListener, not the whole-row
        // click listener.
        helper.addOnClickListener(R.id.tv_mashangqiang);

    }

}
