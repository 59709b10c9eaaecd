/*
 * Binds ZYOrderActivity's order screen to its layout by looking up 27 views by id and storing them
 * in the activity's fields. 23 of them also get a click listener that forwards to onViewClicked,
 * which must tell them apart by view id. The other four (ivZhuangtai, tv_dianpuming, dibu and
 * ll_order_message) are bound for display only. Construction must happen after the layout is
 * inflated, and unbind reverses both steps exactly once.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class ZYOrderActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is nulled on unbind so a later call can detect that the bindings were
     * already cleared.
     */
    private ZYOrderActivity target;

    /**
     * Each of these 23 fields keeps the exact view that received a click listener, so unbind can
     * remove the listener without looking the view up again. Views bound without a listener have
     * no field here.
     */
    private View ivFanhuiView;
    private View tvZhuangtaiView;
    private View tvShijianView;
    private View llXianshiyincangView;
    private View iv2View;
    private View tvNameView;
    private View tvPhoneView;
    private View tvDizhiView;
    private View rvView;
    private View tvShangpinzongjiaView;
    private View tvYunfeiView;
    private View tvDingdanzongjiaView;
    private View tvShifukuanView;
    private View tvShouruView;
    private View tvDingdanbianhaoView;
    private View tvDingdanbianhaoFuzhiView;
    private View tvZhifufangshiView;
    private View tvZhifujiaoyidanView;
    private View tvZhifujiaoyidanFuzhiView;
    private View tvChuangjianshijianView;
    private View rvCainixihuanView;
    private View tvQuerenshouhuoView;
    private View tvChakanwuliuView;

    /**
     * Searches the activity's whole window through its decor view. Use the two-argument form when
     * the views live under a different root.
     */
    public ZYOrderActivity_ViewBinding(ZYOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because each anonymous listener captures it, so those listeners hold the
     * activity until unbind removes them.
     */
    public ZYOrderActivity_ViewBinding(final ZYOrderActivity target, View source) {
        this.target = target;

        // One local is reused for every clickable view: it is looked up untyped, cast for the
        // activity field, then remembered and given a listener.
        View view;
        // The description names both the field and the handler, so an error for a missing id says
        // which binding failed. findRequiredView throws rather than returning null.
        view = Utils.findRequiredView(source, R.id.iv_fanhui, "field 'ivFanhui' and method 'onViewClicked'");
        // castView checks the found view against ImageView and throws with the field description
        // on a mismatch. A layout change to the view type therefore shows up at bind time, not as
        // a later cast error.
        target.ivFanhui = Utils.castView(view, R.id.iv_fanhui, "field 'ivFanhui'", ImageView.class);
        // Stored before the listener is attached, because unbind relies on this field being set
        // for every clickable view.
        ivFanhuiView = view;
        // Debounced so that a burst of taps reaches onViewClicked once. Every listener in this
        // class passes on the clicked view itself, so the handler can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvZhuangtai and the text views after it are cast to TextView. A layout that turns one of
        // them into another widget type fails here.
        view = Utils.findRequiredView(source, R.id.tv_zhuangtai, "field 'tvZhuangtai' and method 'onViewClicked'");
        target.tvZhuangtai = Utils.castView(view, R.id.tv_zhuangtai, "field 'tvZhuangtai'", TextView.class);
        tvZhuangtaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shijian, "field 'tvShijian' and method 'onViewClicked'");
        target.tvShijian = Utils.castView(view, R.id.tv_shijian, "field 'tvShijian'", TextView.class);
        tvShijianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound without a listener, so it needs no stored view. findRequiredViewAsType does the
        // lookup and the type check in one call.
        target.ivZhuangtai = Utils.findRequiredViewAsType(source, R.id.iv_zhuangtai, "field 'ivZhuangtai'", ImageView.class);
        // This is a LinearLayout, so a tap inside it that no child consumes reaches onViewClicked
        // with the layout as the view.
        view = Utils.findRequiredView(source, R.id.ll_xianshiyincang, "field 'llXianshiyincang' and method 'onViewClicked'");
        target.llXianshiyincang = Utils.castView(view, R.id.ll_xianshiyincang, "field 'llXianshiyincang'", LinearLayout.class);
        llXianshiyincangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // iv2 follows the same pattern, and its case in the handler must match R.id.iv2.
        view = Utils.findRequiredView(source, R.id.iv2, "field 'iv2' and method 'onViewClicked'");
        target.iv2 = Utils.castView(view, R.id.iv2, "field 'iv2'", ImageView.class);
        iv2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
        target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
        tvNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
        target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        tvPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dizhi, "field 'tvDizhi' and method 'onViewClicked'");
        target.tvDizhi = Utils.castView(view, R.id.tv_dizhi, "field 'tvDizhi'", TextView.class);
        tvDizhiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The listener is on the RecyclerView itself, not on its item views.
        view = Utils.findRequiredView(source, R.id.rv, "field 'rv' and method 'onViewClicked'");
        target.rv = Utils.castView(view, R.id.rv, "field 'rv'", RecyclerView.class);
        rvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shangpinzongjia, "field 'tvShangpinzongjia' and method 'onViewClicked'");
        target.tvShangpinzongjia = Utils.castView(view, R.id.tv_shangpinzongjia, "field 'tvShangpinzongjia'", TextView.class);
        tvShangpinzongjiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yunfei, "field 'tvYunfei' and method 'onViewClicked'");
        target.tvYunfei = Utils.castView(view, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
        tvYunfeiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dingdanzongjia, "field 'tvDingdanzongjia' and method 'onViewClicked'");
        target.tvDingdanzongjia = Utils.castView(view, R.id.tv_dingdanzongjia, "field 'tvDingdanzongjia'", TextView.class);
        tvDingdanzongjiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shifukuan, "field 'tvShifukuan' and method 'onViewClicked'");
        target.tvShifukuan = Utils.castView(view, R.id.tv_shifukuan, "field 'tvShifukuan'", TextView.class);
        tvShifukuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shouru, "field 'tvShouru' and method 'onViewClicked'");
        target.tvShouru = Utils.castView(view, R.id.tv_shouru, "field 'tvShouru'", TextView.class);
        tvShouruView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dingdanbianhao, "field 'tvDingdanbianhao' and method 'onViewClicked'");
        target.tvDingdanbianhao = Utils.castView(view, R.id.tv_dingdanbianhao, "field 'tvDingdanbianhao'", TextView.class);
        tvDingdanbianhaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A separate clickable view beside tvDingdanbianhao. Both go to the same handler, which
        // tells them apart only by id.
        view = Utils.findRequiredView(source, R.id.tv_dingdanbianhao_fuzhi, "field 'tvDingdanbianhaoFuzhi' and method 'onViewClicked'");
        target.tvDingdanbianhaoFuzhi = Utils.castView(view, R.id.tv_dingdanbianhao_fuzhi, "field 'tvDingdanbianhaoFuzhi'", TextView.class);
        tvDingdanbianhaoFuzhiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zhifufangshi, "field 'tvZhifufangshi' and method 'onViewClicked'");
        target.tvZhifufangshi = Utils.castView(view, R.id.tv_zhifufangshi, "field 'tvZhifufangshi'", TextView.class);
        tvZhifufangshiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zhifujiaoyidan, "field 'tvZhifujiaoyidan' and method 'onViewClicked'");
        target.tvZhifujiaoyidan = Utils.castView(view, R.id.tv_zhifujiaoyidan, "field 'tvZhifujiaoyidan'", TextView.class);
        tvZhifujiaoyidanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same arrangement as the pair above: tvZhifujiaoyidan and tvZhifujiaoyidanFuzhi are
        // distinct views with distinct ids and separate listeners.
        view = Utils.findRequiredView(source, R.id.tv_zhifujiaoyidan_fuzhi, "field 'tvZhifujiaoyidanFuzhi' and method 'onViewClicked'");
        target.tvZhifujiaoyidanFuzhi = Utils.castView(view, R.id.tv_zhifujiaoyidan_fuzhi, "field 'tvZhifujiaoyidanFuzhi'", TextView.class);
        tvZhifujiaoyidanFuzhiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_chuangjianshijian, "field 'tvChuangjianshijian' and method 'onViewClicked'");
        target.tvChuangjianshijian = Utils.castView(view, R.id.tv_chuangjianshijian, "field 'tvChuangjianshijian'", TextView.class);
        tvChuangjianshijianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A second list on the screen. As with rv, only the container gets the click listener.
        view = Utils.findRequiredView(source, R.id.rv_cainixihuan, "field 'rvCainixihuan' and method 'onViewClicked'");
        target.rvCainixihuan = Utils.castView(view, R.id.rv_cainixihuan, "field 'rvCainixihuan'", RecyclerView.class);
        rvCainixihuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last two clickable views. With those above, they make up the 23 that unbind must
        // detach.
        view = Utils.findRequiredView(source, R.id.tv_querenshouhuo, "field 'tvQuerenshouhuo' and method 'onViewClicked'");
        target.tvQuerenshouhuo = Utils.castView(view, R.id.tv_querenshouhuo, "field 'tvQuerenshouhuo'", TextView.class);
        tvQuerenshouhuoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_chakanwuliu, "field 'tvChakanwuliu' and method 'onViewClicked'");
        target.tvChakanwuliu = Utils.castView(view, R.id.tv_chakanwuliu, "field 'tvChakanwuliu'", TextView.class);
        tvChakanwuliuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The final three lookups are display-only, so unbind only has to null their fields. A
        // missing id still aborts construction.
        target.tv_dianpuming = Utils.findRequiredViewAsType(source, R.id.tv_dianpuming, "field 'tv_dianpuming'", TextView.class);
        target.dibu = Utils.findRequiredViewAsType(source, R.id.dibu, "field 'dibu'", LinearLayout.class);
        target.ll_order_message = Utils.findRequiredViewAsType(source, R.id.ll_order_message, "field 'll_order_message'", LinearLayout.class);
    }

    /**
     * Undoes construction in two passes: first all 27 activity fields, then the 23 listeners.
     * Afterwards this object holds no references to the activity or its views.
     */
    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared at once while the rest of the method still
        // uses the activity.
        ZYOrderActivity target = this.target;
        // A second unbind ends here with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from reaching views of a torn-down layout. Code
        // that touches these fields after unbind will see null.
        target.ivFanhui = null;
        target.tvZhuangtai = null;
        target.tvShijian = null;
        target.ivZhuangtai = null;
        target.llXianshiyincang = null;
        target.iv2 = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvDizhi = null;
        target.rv = null;
        target.tvShangpinzongjia = null;
        target.tvYunfei = null;
        target.tvDingdanzongjia = null;
        target.tvShifukuan = null;
        target.tvShouru = null;
        target.tvDingdanbianhao = null;
        target.tvDingdanbianhaoFuzhi = null;
        target.tvZhifufangshi = null;
        target.tvZhifujiaoyidan = null;
        target.tvZhifujiaoyidanFuzhi = null;
        target.tvChuangjianshijian = null;
        target.rvCainixihuan = null;
        target.tvQuerenshouhuo = null;
        target.tvChakanwuliu = null;
        target.tv_dianpuming = null;
        target.dibu = null;
        target.ll_order_message = null;

        // setOnClickListener(null) breaks the link from each view to a listener that captures the
        // activity. A view that outlives the activity then cannot keep it reachable or call
        // onViewClicked.
        ivFanhuiView.setOnClickListener(null);
        ivFanhuiView = null;
        tvZhuangtaiView.setOnClickListener(null);
        tvZhuangtaiView = null;
        tvShijianView.setOnClickListener(null);
        tvShijianView = null;
        llXianshiyincangView.setOnClickListener(null);
        llXianshiyincangView = null;
        iv2View.setOnClickListener(null);
        iv2View = null;
        tvNameView.setOnClickListener(null);
        tvNameView = null;
        tvPhoneView.setOnClickListener(null);
        tvPhoneView = null;
        tvDizhiView.setOnClickListener(null);
        tvDizhiView = null;
        rvView.setOnClickListener(null);
        rvView = null;
        tvShangpinzongjiaView.setOnClickListener(null);
        tvShangpinzongjiaView = null;
        tvYunfeiView.setOnClickListener(null);
        tvYunfeiView = null;
        tvDingdanzongjiaView.setOnClickListener(null);
        tvDingdanzongjiaView = null;
        tvShifukuanView.setOnClickListener(null);
        tvShifukuanView = null;
        tvShouruView.setOnClickListener(null);
        tvShouruView = null;
        tvDingdanbianhaoView.setOnClickListener(null);
        tvDingdanbianhaoView = null;
        tvDingdanbianhaoFuzhiView.setOnClickListener(null);
        tvDingdanbianhaoFuzhiView = null;
        tvZhifufangshiView.setOnClickListener(null);
        tvZhifufangshiView = null;
        tvZhifujiaoyidanView.setOnClickListener(null);
        tvZhifujiaoyidanView = null;
        tvZhifujiaoyidanFuzhiView.setOnClickListener(null);
        tvZhifujiaoyidanFuzhiView = null;
        tvChuangjianshijianView.setOnClickListener(null);
        tvChuangjianshijianView = null;
        rvCainixihuanView.setOnClickListener(null);
        rvCainixihuanView = null;
        tvQuerenshouhuoView.setOnClickListener(null);
        tvQuerenshouhuoView = null;
        // Adding a clickable binding means adding a field, the lookup and listener in the
        // constructor, and a matching pair of lines here. If the pair is missing, that listener
        // stays attached.
        tvChakanwuliuView.setOnClickListener(null);
        tvChakanwuliuView = null;
    }
}
