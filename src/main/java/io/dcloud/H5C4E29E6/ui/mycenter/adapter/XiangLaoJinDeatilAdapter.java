/*
 * Binds one ledger record to each list row. It sets the title and time text, then shows the amount
 * with a plus sign in green when the record's source code is 1 to 5, and with a minus sign in red
 * otherwise.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.XiangLaoJinDetailBean;

import java.util.List;

public class XiangLaoJinDeatilAdapter extends BaseQuickAdapter<XiangLaoJinDetailBean.DataBean.RecordsBean,BaseViewHolder> {
    public XiangLaoJinDeatilAdapter(int layoutResId, List<XiangLaoJinDetailBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, XiangLaoJinDetailBean.DataBean.RecordsBean recordsBean) {
        baseViewHolder.setText(R.id.xlj_detail_title,recordsBean.getTitle());
        int source = recordsBean.getSource();
        TextView tv_mondey = (TextView) baseViewHolder.getView(R.id.xlj_detail_operte_moeny);
        // Only sources 1 through 5 count as incoming. Any other value, including 0 or a negative
        // code, takes the red branch, so source 6 with amount 10 shows "-10".
        if (source==5||source==4||source==3||source==2||source==1){
            //相老金的来源，显示绿色
            tv_mondey.setTextColor(Color.parseColor("#00AC59"));
            tv_mondey.setText("+"+recordsBean.getMoneyShow());
        }else {
            tv_mondey.setTextColor(Color.parseColor("#EC2C2D"));
            tv_mondey.setText("-"+recordsBean.getMoneyShow());
        }
        baseViewHolder.setText(R.id.xlj_detail_operte_time,recordsBean.getUpdateTime());

    }
}
