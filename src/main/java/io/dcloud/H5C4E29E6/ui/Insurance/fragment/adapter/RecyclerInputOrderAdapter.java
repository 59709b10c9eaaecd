/*
 * Binds each insurance order record to a row showing the product name, a masked insured-person
 * line with the relationship, and the coverage period cut down to dates.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean.SafeOrderBean;
import io.dcloud.H5C4E29E6.utils.LogUtils;

import java.util.List;

public class RecyclerInputOrderAdapter extends BaseQuickAdapter<SafeOrderBean.DataBean.RecordsBean, BaseViewHolder> {
    public RecyclerInputOrderAdapter(int layoutResId, List<SafeOrderBean.DataBean.RecordsBean> datas) {
        super(layoutResId, datas);
    }

    private String activationTimeYMD;
    private String invalidTimeYMD;

    @Override
    protected void convert(BaseViewHolder helper, SafeOrderBean.DataBean.RecordsBean item) {
        helper.setText(R.id.tv_safe_input_order_name, item.getInsurerProductName());
        String theInsuredName = item.getTheInsuredName();
        // The relationship is the first keyword found in the tag, checked in order from 我自己
        // through 配偶; an empty tag, or one with no known keyword, shows 标签.
        String relation = "";
        String tag = item.getTag();
        if (!TextUtils.isEmpty(tag) && tag.contains("我自己")) {
            relation = "我自己";
        } else if (!TextUtils.isEmpty(tag) && tag.contains("妈妈")) {
            relation = "妈妈";
        } else if (!TextUtils.isEmpty(tag) && tag.contains("爸爸")) {
            relation = "爸爸";
        } else if (!TextUtils.isEmpty(tag) && tag.contains("儿子")) {
            relation = "儿子";
        } else if (!TextUtils.isEmpty(tag) && tag.contains("其他")) {
            relation = "其他";
        } else if (!TextUtils.isEmpty(tag) && tag.contains("女儿")) {
            relation = "女儿";
        } else if (!TextUtils.isEmpty(tag) && tag.contains("配偶")) {
            relation = "配偶";
        } else {
            relation = "标签";
        }


        TextView tv_safe_input_order_person_name = helper.getView(R.id.tv_safe_input_order_person_name);


        // Keeps only the first character of the name, e.g. "张三" shows "张某某". An empty or null name
        // shows only "某某".
        String str = "被投保人：" + (TextUtils.isEmpty(theInsuredName) ? "" : theInsuredName.substring(0, 1)) + "某某（" + relation + "）";

        tv_safe_input_order_person_name.setText(str);
        TextView tv_safe_input_roder_time = helper.getView(R.id.tv_safe_input_roder_time);
        String activationTime = item.getActivationTime();
        String invalidTime = item.getInvalidTime();
        // Reset per item so a row without dates does not show the previous row's dates
        activationTimeYMD = null;
        invalidTimeYMD = null;
        if (!TextUtils.isEmpty(activationTime)) {
            // Cuts the string two characters past its last hyphen. For the form yyyy-MM-dd
            // HH:mm:ss the last hyphen is at index 7, so the result is the first 10 characters,
            // yyyy-MM-dd. A string with no hyphen keeps only its first two characters.
            activationTimeYMD = activationTime.substring(0, activationTime.lastIndexOf("-") + 3);
            // Logs the trimmed activation time for every row that has one.
            LogUtils.e("activationTimeYMD", "activationTimeYMD=" + activationTimeYMD);
        }
        if (!TextUtils.isEmpty(invalidTime)) {
            invalidTimeYMD = invalidTime.substring(0, invalidTime.lastIndexOf("-") + 3);
        }

        // The period is shown only when both ends are present; if either time is missing, the row
        // shows 已失效.
        if (!TextUtils.isEmpty(activationTimeYMD) && !TextUtils.isEmpty(invalidTimeYMD)) {
            tv_safe_input_roder_time.setText("保障期限：" + activationTimeYMD + "至" + invalidTimeYMD);
        } else {
            tv_safe_input_roder_time.setText("保障期限：" + "已失效");
        }


    }
}
