/*
 * Binds the cart screen's views to ShoppingActivity fields and sends taps on five of them to its
 * onViewClicked. unbind undoes both. Lookups search under a root view and throw if an id is
 * missing or the view has another type, with the quoted text naming the field or method. Each
 * clickable view is also saved privately so unbind can remove its listener. unbind works once and
 * throws IllegalStateException on a second call.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class ShoppingActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It becomes null after unbind, which marks the binding as cleared.
     */
    private ShoppingActivity target;

    /**
     * Saved clickable views, one per listener, used only by unbind.
     */
    private View view7f0905e6;
    private View view7f090507;
    private View view7f090590;
    private View view7f0900cc;
    private View view7f090675;

    /**
     * Binds against the window's decor view, so the activity's content must be set first or the
     * lookups throw.
     */
    public ShoppingActivity_ViewBinding(ShoppingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShoppingActivity_ViewBinding(final ShoppingActivity target, View source) {
        this.target = target;

        View view;
        // Plain fields are found and cast in a single findRequiredViewAsType call.
        target.tvQuanbu = Utils.findRequiredViewAsType(source, R.id.tv_quanbu, "field 'tvQuanbu'", TextView.class);
        target.tvJianshu = Utils.findRequiredViewAsType(source, R.id.tv_jianshu, "field 'tvJianshu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji' and method 'onViewClicked'");
        target.tvBianji = Utils.castView(view, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
        view7f0905e6 = view;
        // Clicks are debounced across all such listeners. The tapped view is passed on, and
        // onViewClicked tells sources apart by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlLanse = Utils.findRequiredViewAsType(source, R.id.rl_lanse, "field 'rlLanse'", RelativeLayout.class);
        // rvOne is both a field and a click target, so it is found once, cast, and saved for
        // unbind.
        view = Utils.findRequiredView(source, R.id.rv_one, "field 'rvOne' and method 'onViewClicked'");
        target.rvOne = Utils.castView(view, R.id.rv_one, "field 'rvOne'", RecyclerView.class);
        view7f090507 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
        target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
        view7f090590 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
        target.toolbarTvMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_menu, "field 'toolbarTvMenu'", TextView.class);
        target.toolbarIvMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_menu, "field 'toolbarIvMenu'", ImageView.class);
        // viewLine is bound as a plain View, with no cast and no listener.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        view = Utils.findRequiredView(source, R.id.check_box_bom, "field 'checkBoxBom' and method 'onViewClicked'");
        target.checkBoxBom = Utils.castView(view, R.id.check_box_bom, "field 'checkBoxBom'", CheckBox.class);
        view7f0900cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jiesuan, "field 'tvJiesuan' and method 'onViewClicked'");
        target.tvJiesuan = Utils.castView(view, R.id.tv_jiesuan, "field 'tvJiesuan'", TextView.class);
        view7f090675 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvJineBom = Utils.findRequiredViewAsType(source, R.id.tv_jine_bom, "field 'tvJineBom'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies the target and nulls the field before clearing, so any second unbind fails the
        // null check.
        ShoppingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each view field so the activity stops holding its views after unbind.
        target.tvQuanbu = null;
        target.tvJianshu = null;
        target.tvBianji = null;
        target.rlLanse = null;
        target.rvOne = null;
        target.toolbarIvBack = null;
        target.toolbarTvTitle = null;
        target.toolbarTvMenu = null;
        target.toolbarIvMenu = null;
        target.viewLine = null;
        target.checkBoxBom = null;
        target.tvJiesuan = null;
        target.tvJineBom = null;

        // Each listener is removed before its saved view is dropped. The listeners capture the
        // activity, so this breaks the reference from the views back to it.
        view7f0905e6.setOnClickListener(null);
        view7f0905e6 = null;
        view7f090507.setOnClickListener(null);
        view7f090507 = null;
        view7f090590.setOnClickListener(null);
        view7f090590 = null;
        view7f0900cc.setOnClickListener(null);
        view7f0900cc = null;
        view7f090675.setOnClickListener(null);
        view7f090675 = null;
    }
}
