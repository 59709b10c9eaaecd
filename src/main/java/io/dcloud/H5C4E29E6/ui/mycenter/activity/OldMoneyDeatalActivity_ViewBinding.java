/*
 * Connects OldMoneyDeatalActivity to the views of its layout. The constructor looks up each view
 * by ID and assigns it to a field of the activity. It also routes taps on eleven views to the
 * activity's single onViewClicked method. Each tappable view is kept in a private field so that
 * unbind can later detach its listener. Construction must happen after the layout exists, and
 * unbind may run only once; it clears both the activity's view fields and every listener set here.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

/**
 * Keeps the bound activity and the tappable views between construction and unbind.
 */
public class OldMoneyDeatalActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null until unbind, so null marks a binding that has already been cleared.
     */
    private OldMoneyDeatalActivity target;

    /**
     * These fields exist only so unbind can remove click listeners. For the back button and the
     * shade view they are the sole references, since the activity has no field for those two.
     */
    private View view7f0905d7;
    private View view7f0906c6;
    private View view7f0906f1;
    private View view7f0906be;
    private View view7f0905fb;
    private View view7f090705;
    private View view7f0905fd;
    private View view7f09060d;
    private View view7f090758;
    private View view7f090590;
    private View view7f09039b;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set.
     * Otherwise each required lookup fails with an exception.
     */
    public OldMoneyDeatalActivity_ViewBinding(OldMoneyDeatalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every findRequiredView and findRequiredViewAsType call throws if the ID is absent under
     * source. The quoted description names the field and method for that error message.
     */
    public OldMoneyDeatalActivity_ViewBinding(final OldMoneyDeatalActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_all_operate, "field 'tvAllOperate' and method 'onViewClicked'");
        // castView throws if the view found is not a Button. Changing the widget type in the
        // layout therefore needs a matching change here.
        target.tvAllOperate = Utils.castView(view, R.id.tv_all_operate, "field 'tvAllOperate'", Button.class);
        view7f0905d7 = view;
        // Each listener passes only the tapped view to the same onViewClicked. That view is the
        // handler's only way to tell the buttons apart. DebouncingOnClickListener drops rapid
        // repeated taps, so a double tap runs doClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_on_line_buy, "field 'tvOnLineBuy' and method 'onViewClicked'");
        target.tvOnLineBuy = Utils.castView(view, R.id.tv_on_line_buy, "field 'tvOnLineBuy'", Button.class);
        view7f0906c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pingtai, "field 'tvPingtai' and method 'onViewClicked'");
        target.tvPingtai = Utils.castView(view, R.id.tv_pingtai, "field 'tvPingtai'", Button.class);
        view7f0906f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_off_line_buy, "field 'tvOffLineBuy' and method 'onViewClicked'");
        target.tvOffLineBuy = Utils.castView(view, R.id.tv_off_line_buy, "field 'tvOffLineBuy'", Button.class);
        view7f0906be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_change_in, "field 'tvChangeIn' and method 'onViewClicked'");
        target.tvChangeIn = Utils.castView(view, R.id.tv_change_in, "field 'tvChangeIn'", Button.class);
        view7f0905fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_profit, "field 'tvProfit' and method 'onViewClicked'");
        target.tvProfit = Utils.castView(view, R.id.tv_profit, "field 'tvProfit'", Button.class);
        view7f090705 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_change_out, "field 'tvChangeOut' and method 'onViewClicked'");
        target.tvChangeOut = Utils.castView(view, R.id.tv_change_out, "field 'tvChangeOut'", Button.class);
        view7f0905fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_consumption, "field 'tvConsumption' and method 'onViewClicked'");
        target.tvConsumption = Utils.castView(view, R.id.tv_consumption, "field 'tvConsumption'", Button.class);
        view7f09060d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These views get no listener, so no private reference is needed for unbind.
        target.tv_MyMoney = Utils.findRequiredViewAsType(source, R.id.tv_MyMoney, "field 'tv_MyMoney'", TextView.class);
        target.tv_MytotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_MytotalMoney, "field 'tv_MytotalMoney'", TextView.class);
        // Only this lookup expects a LinearLayout. A view of another type under this ID makes the
        // lookup throw.
        target.ll_xianglaojin_operate = Utils.findRequiredViewAsType(source, R.id.ll_xianglaojin_operate, "field 'll_xianglaojin_operate'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_show_operate, "field 'tv_show_operate' and method 'onViewClicked'");
        // Unlike the eight operation buttons above, this one is cast to TextView. A Button would
        // also pass, since Button extends TextView.
        target.tv_show_operate = Utils.castView(view, R.id.tv_show_operate, "field 'tv_show_operate'", TextView.class);
        view7f090758 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only the RecyclerView is bound here. No adapter or layout manager is set at this point.
        target.rl_old_money_detail = Utils.findRequiredViewAsType(source, R.id.rl_old_money_detail, "field 'rl_old_money_detail'", RecyclerView.class);
        // Bound only for clicks. The description names a method but no field, so the activity gets
        // no reference to this view.
        view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClicked'");
        view7f090590 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Taps on the shade view go to the same handler. That handler has to recognise this view
        // by the view passed in.
        view = Utils.findRequiredView(source, R.id.ll_shade_view, "method 'onViewClicked'");
        view7f09039b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is nulled first. A second unbind call then
        // hits the null check and throws instead of clearing twice.
        OldMoneyDeatalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets the views be freed even if the activity object lives
        // on.
        target.toolbarTvTitle = null;
        target.tvAllOperate = null;
        target.tvOnLineBuy = null;
        target.tvPingtai = null;
        target.tvOffLineBuy = null;
        target.tvChangeIn = null;
        target.tvProfit = null;
        target.tvChangeOut = null;
        target.tvConsumption = null;
        target.tv_MyMoney = null;
        target.tv_MytotalMoney = null;
        target.ll_xianglaojin_operate = null;
        target.tv_show_operate = null;
        target.rl_old_money_detail = null;

        // Each anonymous listener captured target, so a view still holding its listener would keep
        // the activity reachable. Removing the listener breaks that chain. These calls assume the
        // constructor finished, because every field here was set there.
        view7f0905d7.setOnClickListener(null);
        view7f0905d7 = null;
        view7f0906c6.setOnClickListener(null);
        view7f0906c6 = null;
        view7f0906f1.setOnClickListener(null);
        view7f0906f1 = null;
        view7f0906be.setOnClickListener(null);
        view7f0906be = null;
        view7f0905fb.setOnClickListener(null);
        view7f0905fb = null;
        view7f090705.setOnClickListener(null);
        view7f090705 = null;
        view7f0905fd.setOnClickListener(null);
        view7f0905fd = null;
        view7f09060d.setOnClickListener(null);
        view7f09060d = null;
        view7f090758.setOnClickListener(null);
        view7f090758 = null;
        view7f090590.setOnClickListener(null);
        view7f090590 = null;
        view7f09039b.setOnClickListener(null);
        view7f09039b = null;
    }
}
