/*
 * Supplies the two pages of a ViewPager: page 0 shows policy counts from a MySafeBean.DataBean,
 * with rows that open order or family screens, and page 1 links to the health report screen. Page
 * 0 keeps its five count TextViews in fields so that setData, through the overridden
 * notifyDataSetChanged, can rewrite their text once the page exists. Before page 0 is built those
 * fields are null, so instantiateItem fills in the text instead. Navigation depends on
 * App.userInfoSp: a positive level, or a non-empty idCard for the family row, opens the target
 * screen, and anything else opens RealNameActivity.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity.AllSafeOrderActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity.FamilyActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity.HealthReportActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean.MySafeBean;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.RealNameActivity;

public class MySafeViewPagerAdapter extends PagerAdapter {
    private Context context;
    private TextView tv_safe_totla_number;
    private TextView tv_safe_family_count;
    private TextView tv_safe_people;
    private TextView tv_money_safe;
    private TextView tv_other_safe;
    /**
     * Never null after construction, because setData replaces a null argument with an empty
     * DataBean.
     */
    private MySafeBean.DataBean dataBean;

    public MySafeViewPagerAdapter(Context context, MySafeBean.DataBean dataBean) {
        this.context = context;
        setData(dataBean);
    }

    @Override
    public int getCount() {
        // Fixed at two, so instantiateItem is only asked for positions 0 and 1.
        return 2;
    }

    /**
     * The constructor calls this before any page exists, so that first refresh only reaches super;
     * later calls rewrite page 0's counts in place.
     */
    public void setData(MySafeBean.DataBean dataBean) {
        if (dataBean == null) {
            dataBean = new MySafeBean.DataBean();
        }
        this.dataBean = dataBean;
        notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity
        // comparison is enough.
        return view == object;

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = null;
        if (position == 0) {
            view = View.inflate(context, R.layout.viewpager_item_analysis, null);


            tv_safe_totla_number = (TextView) view.findViewById(R.id.tv_safe_totla_number);
            tv_safe_family_count = (TextView) view.findViewById(R.id.tv_safe_family_count);
            tv_safe_people = (TextView) view.findViewById(R.id.tv_safe_people);

            tv_money_safe = (TextView) view.findViewById(R.id.tv_money_safe);
            tv_other_safe = (TextView) view.findViewById(R.id.tv_other_safe);
            // Three of the counts get a 份 suffix, so a value of 3 shows as 3份, while the total and
            // family counts show the bare value.
            tv_other_safe.setText(dataBean.getOther() + "份");
            tv_safe_totla_number.setText(dataBean.getTotalCount() + "");
            tv_money_safe.setText(dataBean.getMoney() + "份");
            tv_safe_people.setText(dataBean.getPeople() + "份");
            tv_safe_family_count.setText(dataBean.getFilyInsurerCout() + "");
            /**分析套餐一览订单*/
            TextView tv_look_all_safe_order = view.findViewById(R.id.tv_look_all_safe_order);
            tv_look_all_safe_order.setOnClickListener(v -> {
                // A level missing from the preferences reads as 0, which sends the user to
                // RealNameActivity just like an unverified level.
                if (App.userInfoSp.getInt("level", 0) > 0) {
                    Intent intent = new Intent(context, AllSafeOrderActivity.class);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, RealNameActivity.class);
                    context.startActivity(intent);
                }
            });
            /**笔数分析*/

            LinearLayout ll_use_order = view.findViewById(R.id.ll_use_order);

            ll_use_order.setOnClickListener(v -> {

                if (App.userInfoSp.getInt("level", 0) > 0) {
                    context.startActivity(new Intent(context, AllSafeOrderActivity.class));
                } else {
                    Intent intent = new Intent(context, RealNameActivity.class);
                    context.startActivity(intent);
                }
            });

            LinearLayout ll_safe_family = view.findViewById(R.id.ll_safe_family);
            ll_safe_family.setOnClickListener(v -> {
                // Unlike the other rows, this one checks for a saved idCard instead of the level,
                // and it passes type "1" to FamilyActivity.
                if (!TextUtils.isEmpty(App.userInfoSp.getString("idCard", ""))) {

                    context.startActivity(new Intent(context, FamilyActivity.class).putExtra("type", "1"));
                } else {
                    context.startActivity(new Intent(context, RealNameActivity.class));
                }
            });
            LinearLayout ll_safe_type = view.findViewById(R.id.ll_safe_type);
            ll_safe_type.setOnClickListener(v -> {
                if (App.userInfoSp.getInt("level", 0) > 0) {
                    context.startActivity(new Intent(context, AllSafeOrderActivity.class));
                } else {
                    Intent intent = new Intent(context, RealNameActivity.class);
                    context.startActivity(intent);
                }
            });
            LinearLayout ll_money_safe = view.findViewById(R.id.ll_money_safe);
            ll_money_safe.setOnClickListener(v -> {
                if (App.userInfoSp.getInt("level", 0) > 0) {
                    context.startActivity(new Intent(context, AllSafeOrderActivity.class));
                } else {
                    Intent intent = new Intent(context, RealNameActivity.class);
                    context.startActivity(intent);
                }
            });


        } else if (position == 1) {
            view = View.inflate(context, R.layout.viewpager_item_health, null);
            /**健康档案界面跳转*/
            TextView tv_pager_item_look_all = view.findViewById(R.id.tv_pager_item_look_all);
            tv_pager_item_look_all.setOnClickListener(v -> {
                context.startActivity(new Intent(context, HealthReportActivity.class));
            });

        }
        // The view is attached to the container here because destroyItem later removes the same
        // object that the pager keeps as the key.
        container.addView(view);
        return view;
    }

    @Override
    public void notifyDataSetChanged() {
        // All five fields are assigned together only when page 0 is instantiated, so this check
        // skips the text update until that page has been built.
        if (tv_other_safe != null && tv_safe_totla_number != null && tv_money_safe != null && tv_safe_people != null && tv_safe_family_count != null) {

            tv_other_safe.setText(dataBean.getOther() + "份");
            tv_safe_totla_number.setText(dataBean.getTotalCount() + "");
            tv_money_safe.setText(dataBean.getMoney() + "份");
            tv_safe_people.setText(dataBean.getPeople() + "份");
            tv_safe_family_count.setText(dataBean.getFilyInsurerCout() + "");
        }
        super.notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Each instantiateItem call inflates a fresh page view rather than reusing the one removed
        // here.
        container.removeView((View) object);
    }
}
