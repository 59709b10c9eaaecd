/*
 * Binds insurance order records into rows whose look depends on the record's status. Status 2
 * shows the bx_yishixiao badge and the coverage period, status 1 shows the period and a
 * guaranteed-days count, and status 0 shows a pay button and a live countdown. The countdown runs
 * on a java.util.Timer held by each counDownHodler: convert cancels the holder's previous timer
 * before rebinding, and startTimer cancels again before scheduling a new one-second task. Each
 * tick crosses to the UI thread through Activity.runOnUiThread, decrements the record's
 * to24HourSecond in place and redraws the text through setTimeShow. Taps on the three action views
 * are registered as child clicks for the host.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.adapter;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean.SafeOrderBean;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.TimeUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class AllSafeOrderNewAdapter extends BaseQuickAdapter<SafeOrderBean.DataBean.RecordsBean, AllSafeOrderNewAdapter.counDownHodler> {

    /**
     * The Activity is kept so that each tick can check isFinishing and post the redraw to its UI
     * thread.
     */
    private Activity mContext;
    private RecyclerView recyclerView;

    public AllSafeOrderNewAdapter(int layoutResId, List<SafeOrderBean.DataBean.RecordsBean> data, Activity context, RecyclerView recyclerView) {
        super(layoutResId, data);
        this.mContext = context;
        this.recyclerView = recyclerView;
    }

    /**
     * 设置定时器
     *
     * @param data
     * @param context
     */
    public void startTimer(SafeOrderBean.DataBean.RecordsBean data, Activity context, TextView tv_show, counDownHodler counDownHodler) {

        // Prevents two timers from writing the same TextView when a holder is rebound while its
        // old timer is still running.
        if (counDownHodler.timer != null) {
            counDownHodler.timer.cancel();
        }

        // A new Timer is created because a cancelled java.util.Timer cannot schedule further
        // tasks.
        final Timer timer = new Timer();
        counDownHodler.timer = timer;
        // 定时器间隔时间
        long intervalPeriod = 1 * 1000;
        // 定时器延迟时间
        long delayTime = 0;
        //设置定时器
        counDownHodler.timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Checked on the timer thread at every tick. Once the activity is finishing or
                // destroyed, the timer cancels itself and stops posting to a dead UI. isDestroyed
                // only exists from API 17, hence the version guard.
                if (context.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && context.isDestroyed())) {
                    timer.cancel();
                    return;
                }
                //刷新在主线程刷新
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Status is read again on each tick, so a record whose status moves off 0
                        // stops counting, although its timer keeps firing until it is cancelled.
                        int status = data.getStatus();
                        if (status == 0) {
                            // The counter is written back into the bean, so the remaining time
                            // survives scrolling and rebinding. Trace: 3661 becomes 3660, which is
                            // not <= 1, so the flag is set and 3660 is drawn. At 2 the value
                            // becomes 1: with the flag set, the flag is cleared and nothing is
                            // redrawn; with the flag clear, it is set and 1 is drawn. After that,
                            // the > 1 test blocks all further changes.
                            int to24HourSecond = data.getTo24HourSecond();
                            if (to24HourSecond > 1) {
                                data.setTo24HourSecond(--to24HourSecond);
                                if (to24HourSecond <= 1 && data.isTimeFlag()) {
                                    data.setTimeFlag(false);
                                } else {
                                    data.setTimeFlag(true);
                                    setTimeShow(data.getTo24HourSecond(), tv_show);
                                }
                            }
                        }
                    }
                });
            }
        }, delayTime, intervalPeriod);
    }

    @Override
    protected void convert(counDownHodler helper, SafeOrderBean.DataBean.RecordsBean item) {
        // Stops the countdown left behind by the record this recycled holder showed before, before
        // any view is rebound.
        if (helper.timer != null) {
            helper.timer.cancel();
        }

        helper.setText(R.id.tv_safe_order_name, item.getInsurerProductName());

        TextView tv_person_noreal = helper.getView(R.id.tv_safe_order_person_name);
        TextView tv_safe_order_time = helper.getView(R.id.tv_safe_roder_time);
        TextView tv_order_safe_day = helper.getView(R.id.tv_order_safe_day);
        TextView tv_order_safe_day_count = helper.getView(R.id.tv_order_safe_day_count);
        TextView tv_order_statute = helper.getView(R.id.tv_order_statute);
        TextView tv_pay_now = helper.getView(R.id.tv_pay_now);
        TextView tv_delay_order_time = helper.getView(R.id.tv_delay_order_time);
        TextView tv_get_order_money = helper.getView(R.id.tv_get_order_money);
        ImageView iv_order_status_pic = helper.getView(R.id.iv_order_status_pic);

        //被投保人姓名
        String theInsuredName = item.getTheInsuredName();
        // An empty or missing name shows only "某某".
        String nameHead = TextUtils.isEmpty(theInsuredName) ? "" : theInsuredName.substring(0, 1);
        //标签
        String tagName = item.getTag();
        // Reduces the tag to the first keyword it contains, tested in this order, or to "标签" when
        // the tag is empty or matches none.
        if (!TextUtils.isEmpty(tagName) && tagName.contains("我自己")) {
            tagName = "我自己";
        } else if (!TextUtils.isEmpty(tagName) && tagName.contains("妈妈")) {
            tagName = "妈妈";
        } else if (!TextUtils.isEmpty(tagName) && tagName.contains("爸爸")) {
            tagName = "爸爸";
        } else if (!TextUtils.isEmpty(tagName) && tagName.contains("儿子")) {
            tagName = "儿子";
        } else if (!TextUtils.isEmpty(tagName) && tagName.contains("其他")) {
            tagName = "其他";
        } else if (!TextUtils.isEmpty(tagName) && tagName.contains("女儿")) {
            tagName = "女儿";
        } else if (!TextUtils.isEmpty(tagName) && tagName.contains("配偶")) {
            tagName = "配偶";
        } else {
            tagName = "标签";
        }
        //激活时间
        String activationTime = item.getActivationTime();
        //失效时间
        String invalidTime = item.getInvalidTime();
        String activationTimeYMD = "";
        String invalidTimeYMD = "";
        if (!TextUtils.isEmpty(activationTime)) {
            // Keeps everything up to two characters past the last hyphen. For a "yyyy-MM-dd
            // HH:mm:ss" value the last '-' is at index 7, so the end index is 10 and the result is
            // "yyyy-MM-dd". A value with no hyphen yields its first two characters.
            activationTimeYMD = activationTime.substring(0, activationTime.lastIndexOf("-") + 3);
            LogUtils.e("activationTimeYMD", "activationTimeYMD=" + activationTimeYMD);
        }
        if (!TextUtils.isEmpty(invalidTime)) {
            invalidTimeYMD = invalidTime.substring(0, invalidTime.lastIndexOf("-") + 3);
        }

        //获取保单状态
        int status = item.getStatus();
        // Any other status leaves the views as the recycled row set them.
        if (status == 2) {//已失效
            // The insured-person line goes to tv_person_noreal. The period line falls back to
            // "已失效" when either date is missing.
            tv_person_noreal.setText("被投保人：" + nameHead + "某某（" + tagName + "）");

            iv_order_status_pic.setImageResource(R.drawable.bx_yishixiao);
            iv_order_status_pic.setVisibility(View.VISIBLE);
            tv_safe_order_time.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(activationTimeYMD) || TextUtils.isEmpty(invalidTimeYMD)) {
                tv_safe_order_time.setText("保障期限：" + "已失效");
            } else {
                tv_safe_order_time.setText("保障期限：" + activationTimeYMD + "至" + invalidTimeYMD);
            }

            tv_order_statute.setVisibility(View.INVISIBLE);
            tv_order_safe_day.setVisibility(View.INVISIBLE);
            tv_order_safe_day_count.setVisibility(View.INVISIBLE);
            tv_pay_now.setVisibility(View.GONE);
            tv_delay_order_time.setVisibility(View.GONE);
            tv_get_order_money.setVisibility(View.GONE);
        } else if (status == 0) {//待付款

            // In this state tv_person_noreal becomes the countdown line, so the insured-person
            // text goes to tv_safe_order_time, which is then hidden.
            tv_safe_order_time.setText("被投保人：" + nameHead + "某某（" + tagName + "）");
            tv_safe_order_time.setVisibility(View.INVISIBLE);

            iv_order_status_pic.setImageResource(R.drawable.bx_daifukuan);
            iv_order_status_pic.setVisibility(View.VISIBLE);

            String time = TimeUtils.ms2Date(System.currentTimeMillis());
            String createTime = item.getCreateTime();
            TimeUtils.getTimeDiff(time, createTime);
            //计算剩余时间
            startTimer(item, mContext, tv_person_noreal, helper);

            tv_order_statute.setVisibility(View.INVISIBLE);
            tv_order_safe_day.setVisibility(View.INVISIBLE);
            tv_order_safe_day_count.setVisibility(View.INVISIBLE);
            tv_pay_now.setVisibility(View.VISIBLE);
            tv_delay_order_time.setVisibility(View.GONE);
            tv_get_order_money.setVisibility(View.GONE);
        } else if (status == 1) {//保障中

            tv_person_noreal.setText("被投保人：" + nameHead + "某某（" + tagName + "）");
            iv_order_status_pic.setImageResource(R.drawable.bx_order_bzz);
            // The badge image is set but kept INVISIBLE, and tv_order_statute carries the state
            // text instead.
            iv_order_status_pic.setVisibility(View.INVISIBLE);
            tv_safe_order_time.setVisibility(View.VISIBLE);

            if (TextUtils.isEmpty(activationTimeYMD) || TextUtils.isEmpty(invalidTimeYMD)) {
                tv_safe_order_time.setText("保障期限：" + "--- 至 ---");
            } else {
                tv_safe_order_time.setText("保障期限：" + activationTimeYMD + "至" + invalidTimeYMD);
            }

            tv_order_statute.setVisibility(View.VISIBLE);
            tv_order_statute.setText("已保障");
            tv_order_safe_day.setVisibility(View.VISIBLE);
            tv_order_safe_day_count.setVisibility(View.VISIBLE);
            tv_order_safe_day_count.setText(item.getGuaranteed());
            tv_pay_now.setVisibility(View.GONE);
            tv_delay_order_time.setVisibility(View.GONE);
            tv_get_order_money.setVisibility(View.GONE);
        }

        // Registered on every bind, but only the views the status left visible can actually be
        // tapped.
        helper.addOnClickListener(R.id.tv_pay_now, R.id.tv_delay_order_time, R.id.tv_get_order_money);

    }

    /**
     * Splits the seconds into hours, minutes and seconds, takes one second off, and borrows from
     * minutes and then hours when the seconds drop below zero. Trace: 3600 gives 1 h 0 m 0 s;
     * seconds go to -1 and minutes to -1, so hours become 0 and minutes 59, shown as "00小时59分".
     * 3661 gives 1 h 1 m 1 s; seconds become 0 with no borrow, shown as "01小时01分". Seconds are
     * never displayed.
     */
    private void setTimeShow(final long time, TextView tv_order_left_minite) {
        long hour = time / 60 / 60;
        int hourTime = (int) hour;


        int minutestTime = (int) (time / 60 % 60);
        int secondTime = (int) (time % 60);

        long day_safe = hour / 24;
        secondTime--;
        if (secondTime < 0) {//如果秒的计数小于0 需要进位
            minutestTime--;
            if (minutestTime < 0) {//如果分的计时器小于0 就需要进位
                hourTime--;
                minutestTime = 59;
            }
        }
        //计算完后需要重新赋值
        if (hourTime < 10) {
            // Hours below 10 get a leading zero here, and minutes get one through the inline test.
            tv_order_left_minite.setText("距订单自动取消还有" + "0" + hourTime + "小时" + (minutestTime < 10 ? "0" : "") + minutestTime + "分");
        } else {
            tv_order_left_minite.setText("距订单自动取消还有" + hourTime + "小时" + (minutestTime < 10 ? "0" : "") + minutestTime + "分");
        }


    }

    /**
     * Holder type that carries the per-row countdown Timer, so that convert and startTimer can
     * find it and cancel it.
     */
    class counDownHodler extends BaseViewHolder {

        private Timer timer;

        public counDownHodler(View view) {
            super(view);
        }


    }

}
