/*
 * Binds ShopCarActivity's view fields by looking up each required id inside a source view and
 * casting it to the field's widget type. It also routes clicks on five views to the single
 * target.onViewClicked(View) through debouncing listeners, so that method has to tell the views
 * apart by the view it receives. The five clickable views are kept in fields so that unbind can
 * detach their listeners later. unbind is the only teardown path: it clears the target reference
 * first, then nulls every bound field and removes each listener.
 */
package io.dcloud.H5C4E29E6.ui.home.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class ShopCarActivity_ViewBinding implements Unbinder {
    private ShopCarActivity target;

    /**
     * Clickable views kept only so unbind can call setOnClickListener(null) on them;
     * tv_clear_not_buy is stored here even though the activity has no field for it.
     */
    private View view7f080120;
    private View view7f080236;
    private View view7f080228;
    private View view7f08023c;
    private View view7f080081;

    /**
     * The activity's window decor view is the search root, so the layout must already be attached
     * to the window when this runs or the required lookups fail.
     */
    public ShopCarActivity_ViewBinding(ShopCarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShopCarActivity_ViewBinding(final ShopCarActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description if the id is absent. Views that take a
        // click handler are fetched untyped first, so the same View object can be cast into the
        // field and also stored for listener removal.
        view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
        target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
        view7f080120 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
        target.tvQuanbu = Utils.findRequiredViewAsType(source, R.id.tv_quanbu, "field 'tvQuanbu'", TextView.class);
        target.tvJianshu = Utils.findRequiredViewAsType(source, R.id.tv_jianshu, "field 'tvJianshu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji' and method 'onViewClicked'");
        target.tvBianji = Utils.castView(view, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
        view7f08023c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlLanse = Utils.findRequiredViewAsType(source, R.id.rl_lanse, "field 'rlLanse'", RelativeLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_jiesuan, "field 'tvJiesuan' and method 'onViewClicked'");
        target.tvJiesuan = Utils.castView(view, R.id.tv_jiesuan, "field 'tvJiesuan'", TextView.class);
        view7f080228 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvJineBom = Utils.findRequiredViewAsType(source, R.id.tv_jine_bom, "field 'tvJineBom'", TextView.class);
        target.rl_jiesuan = Utils.findRequiredViewAsType(source, R.id.rl_jiesuan, "field 'rl_jiesuan'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onViewClicked'");
        target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
        view7f080236 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.checkBomAll = Utils.findRequiredViewAsType(source, R.id.check_box_bom, "field 'checkBomAll'", CheckBox.class);
        target.tvXianglao = Utils.findRequiredViewAsType(source, R.id.tvXianglao, "field 'tvXianglao'", TextView.class);
        target.ll_not_buy_lay = Utils.findRequiredViewAsType(source, R.id.ll_not_buy_lay, "field 'll_not_buy_lay'", LinearLayout.class);
        target.tv_not_buy_number = Utils.findRequiredViewAsType(source, R.id.tv_not_buy_number, "field 'tv_not_buy_number'", TextView.class);
        target.recycler_not_buy = Utils.findRequiredViewAsType(source, R.id.recycler_not_buy, "field 'recycler_not_buy'", RecyclerView.class);
        // tv_clear_not_buy gets only a click handler and no activity field, so nothing is cast
        // here and unbind has no field of it to null.
        view = Utils.findRequiredView(source, R.id.tv_clear_not_buy, "method 'onViewClicked'");
        view7f080081 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShopCarActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be torn down
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are cleared, so a failure later in
        // this method still leaves the binding marked as unbound.
        this.target = null;

        target.toolbarIvBack = null;
        target.toolbarTvTitle = null;
        target.tvQuanbu = null;
        target.tvJianshu = null;
        target.tvBianji = null;
        target.rlLanse = null;
        target.rv = null;
        target.tvJiesuan = null;
        target.tvJineBom = null;
        target.rl_jiesuan = null;
        target.tv_delete = null;
        target.checkBomAll = null;
        target.tvXianglao = null;
        target.ll_not_buy_lay = null;
        target.tv_not_buy_number = null;
        target.recycler_not_buy = null;

        // Removing each listener releases its anonymous DebouncingOnClickListener, which keeps a
        // reference to the activity through the captured final target.
        view7f080120.setOnClickListener(null);
        view7f080120 = null;
        view7f08023c.setOnClickListener(null);
        view7f08023c = null;
        view7f080228.setOnClickListener(null);
        view7f080228 = null;
        view7f080236.setOnClickListener(null);
        view7f080236 = null;
        view7f080081.setOnClickListener(null);
        view7f080081 = null;
    }
}
