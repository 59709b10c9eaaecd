/*
 * Binds the views of a ShopActivity to its fields and sends taps on eleven of them to its single
 * onViewClicked method. Both the fields and the listeners are undone again by unbind. The
 * constructor looks each view up by id under a root view and casts it to the field's type. A
 * missing view or a view of the wrong type makes the lookup throw, with the quoted description
 * naming the field or method involved. Each view that gets a listener is also kept in a private
 * field so unbind can detach it later. unbind works once and throws IllegalStateException if
 * called again.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import io.dcloud.H5C4E29E6.R;

public class ShopActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private ShopActivity target;

    /**
     * Each of these fields holds one view that received a click listener. They are kept only so
     * unbind can remove those listeners.
     */
    private View view7f0902a4;
    private View view7f0902bd;
    private View view7f090749;
    private View view7f0902f2;
    private View view7f0902f4;
    private View view7f0903c5;
    private View view7f090382;
    private View view7f0902ba;
    private View view7f0902a5;
    private View view7f090223;
    /**
     * Holds the phone view, which has no field in the activity and is looked up only to attach its
     * click listener, so this is the binding's only reference to it.
     */
    private View view7f0902a7;

    /**
     * Uses the window's decor view as the root, so ids are searched across the whole activity
     * window. The layout must already be set when this runs, or the required lookups throw.
     */
    public ShopActivity_ViewBinding(ShopActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Assigns fields and listeners in the order listed. If a lookup throws partway through, fields
     * bound before it stay set and later ones stay null.
     */
    public ShopActivity_ViewBinding(final ShopActivity target, View source) {
        this.target = target;

        View view;
        // A view that is both a field and a click target is found untyped first, then cast with
        // castView. That one lookup then serves the field, the listener and the saved reference.
        view = Utils.findRequiredView(source, R.id.iv_shop_back, "field 'ivShopBack' and method 'onViewClicked'");
        target.ivShopBack = Utils.castView(view, R.id.iv_shop_back, "field 'ivShopBack'", ImageView.class);
        view7f0902a4 = view;
        // DebouncingOnClickListener ignores further clicks, on this or any other debounced view,
        // until a re-enable it posts to the main thread has run. The activity receives the tapped
        // view and tells sources apart by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_touxiang, "field 'ivTouxiang' and method 'onViewClicked'");
        target.ivTouxiang = Utils.castView(view, R.id.iv_touxiang, "field 'ivTouxiang'", ImageView.class);
        view7f0902bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views with no click handler use findRequiredViewAsType, which finds and casts in one
        // call and throws if the id is absent or the type differs.
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.rbShop = Utils.findRequiredViewAsType(source, R.id.rb_shop, "field 'rbShop'", RatingBar.class);
        target.tv_ration_show = Utils.findRequiredViewAsType(source,R.id.tv_ration_show,"field 'tv_ration_show'",TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_shop_address, "field 'tvShopAddress' and method 'onViewClicked'");
        target.tvShopAddress = Utils.castView(view, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
        view7f090749 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvShopZonghe = Utils.findRequiredViewAsType(source, R.id.tv_shop_zonghe, "field 'tvShopZonghe'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linZonghe, "field 'linZonghe' and method 'onViewClicked'");
        target.linZonghe = Utils.castView(view, R.id.linZonghe, "field 'linZonghe'", LinearLayout.class);
        view7f0902f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvYanglaojin = Utils.findRequiredViewAsType(source, R.id.tv_yanglaojin, "field 'tvYanglaojin'", TextView.class);
        target.ivYanglaojin = Utils.findRequiredViewAsType(source, R.id.iv_yanglaojin, "field 'ivYanglaojin'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.lin_yanglaojin, "field 'linYanglaojin' and method 'onViewClicked'");
        target.linYanglaojin = Utils.castView(view, R.id.lin_yanglaojin, "field 'linYanglaojin'", LinearLayout.class);
        view7f0902f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvXiaoliang = Utils.findRequiredViewAsType(source, R.id.tv_xiaoliang, "field 'tvXiaoliang'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_xiaoliang, "field 'llXiaoliang' and method 'onViewClicked'");
        target.llXiaoliang = Utils.castView(view, R.id.ll_xiaoliang, "field 'llXiaoliang'", LinearLayout.class);
        view7f0903c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.ivPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onViewClicked'");
        target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
        view7f090382 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // rv is bound as a RecyclerView without a listener, so taps inside it are handled by
        // whatever the activity sets on it, not by onViewClicked.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_to_top, "field 'ivToTop' and method 'onViewClicked'");
        target.ivToTop = Utils.castView(view, R.id.iv_to_top, "field 'ivToTop'", ImageView.class);
        view7f0902ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivToHeightTop = Utils.findRequiredViewAsType(source, R.id.iv_to_height_top, "field 'ivToHeightTop'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_shop_collect, "field 'iv_shop_collect' and method 'onViewClicked'");
        target.iv_shop_collect = Utils.castView(view, R.id.iv_shop_collect, "field 'iv_shop_collect'", ImageView.class);
        view7f0902a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        // view_top is kept as a plain View, so no cast is performed and any view type with that id
        // is accepted.
        target.view_top = Utils.findRequiredView(source, R.id.view_top, "field 'view_top'");
        view = Utils.findRequiredView(source, R.id.iv_black_arrow, "field 'iv_black_arrow' and method 'onViewClicked'");
        target.iv_black_arrow = Utils.castView(view, R.id.iv_black_arrow, "field 'iv_black_arrow'", ImageView.class);
        view7f090223 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The description names only the method because no activity field receives this view. It
        // is stored solely for listener removal.
        view = Utils.findRequiredView(source, R.id.iv_shop_phone, "method 'onViewClicked'");
        view7f0902a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field nulled before clearing, so any later
        // unbind call reaches the null check and throws.
        ShopActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field the constructor assigned, so the activity stops referring to its
        // views once unbound.
        target.ivShopBack = null;
        target.ivTouxiang = null;
        target.tvShopName = null;
        target.rbShop = null;
        target.tv_ration_show = null;
        target.tvShopAddress = null;
        target.tvShopZonghe = null;
        target.linZonghe = null;
        target.tvYanglaojin = null;
        target.ivYanglaojin = null;
        target.linYanglaojin = null;
        target.tvXiaoliang = null;
        target.llXiaoliang = null;
        target.tvPrice = null;
        target.ivPrice = null;
        target.llPrice = null;
        target.rv = null;
        target.ivToTop = null;
        target.ivToHeightTop = null;
        target.iv_shop_collect = null;
        target.appBarLayout = null;
        target.view_top = null;
        target.iv_black_arrow = null;

        // Each listener is detached before its saved view is dropped. The listeners capture the
        // activity, so leaving them attached would keep the activity reachable from the view tree.
        view7f0902a4.setOnClickListener(null);
        view7f0902a4 = null;
        view7f0902bd.setOnClickListener(null);
        view7f0902bd = null;
        view7f090749.setOnClickListener(null);
        view7f090749 = null;
        view7f0902f2.setOnClickListener(null);
        view7f0902f2 = null;
        view7f0902f4.setOnClickListener(null);
        view7f0902f4 = null;
        view7f0903c5.setOnClickListener(null);
        view7f0903c5 = null;
        view7f090382.setOnClickListener(null);
        view7f090382 = null;
        view7f0902ba.setOnClickListener(null);
        view7f0902ba = null;
        view7f0902a5.setOnClickListener(null);
        view7f0902a5 = null;
        view7f090223.setOnClickListener(null);
        view7f090223 = null;
        view7f0902a7.setOnClickListener(null);
        view7f0902a7 = null;
    }
}
