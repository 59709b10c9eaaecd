/*
 * Connects SecondTabProductActivity's annotated fields and click handler to its layout. Each view
 * is looked up by id under a root view and stored in the target's field, and eight of them get a
 * debouncing listener that forwards to onViewClicked(View). The views that carry listeners are
 * also kept in this object so unbind can detach them later. unbind clears the target's fields and
 * every listener, and a second call throws because target is already null.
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

public class SecondTabProductActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private SecondTabProductActivity target;

  /**
   * Views that received a listener, kept so unbind can remove it without another lookup.
   */
  private View toolbarIvBackView;
  private View ivSanjiaoView;
  private View linZongheTabView;
  private View linSaleNumTabView;
  private View ivJianTouView;
  private View linPriceTabView;
  private View rvView;
  private View ivToTopView;

  /**
   * Uses the window's decor view as the lookup root, so any view in the activity's content can be
   * found.
   */
  public SecondTabProductActivity_ViewBinding(SecondTabProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SecondTabProductActivity_ViewBinding(final SecondTabProductActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception quoting the description string when the id is
    // absent or the view has another type, so a layout that loses one of these ids fails at bind
    // time.
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    // findRequiredView followed by castView is used where the raw view is also needed to attach a
    // listener.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
    target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    toolbarIvBackView = view;
    // Forwards the clicked view so the activity's switch can tell the sources apart; the
    // debouncing base drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text views get no listener; the type popup is opened through linZongheTab.
    target.idTypeTab = Utils.findRequiredViewAsType(source, R.id.idTypeTab, "field 'idTypeTab'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivSanjiao, "field 'ivSanjiao' and method 'onViewClicked'");
    target.ivSanjiao = Utils.castView(view, R.id.ivSanjiao, "field 'ivSanjiao'", ImageView.class);
    ivSanjiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linZongheTab, "field 'linZongheTab' and method 'onViewClicked'");
    target.linZongheTab = Utils.castView(view, R.id.linZongheTab, "field 'linZongheTab'", LinearLayout.class);
    linZongheTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idSaleNumTab = Utils.findRequiredViewAsType(source, R.id.idSaleNumTab, "field 'idSaleNumTab'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linSaleNumTab, "field 'linSaleNumTab' and method 'onViewClicked'");
    target.linSaleNumTab = Utils.castView(view, R.id.linSaleNumTab, "field 'linSaleNumTab'", LinearLayout.class);
    linSaleNumTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idPriceTab = Utils.findRequiredViewAsType(source, R.id.idPriceTab, "field 'idPriceTab'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivJianTou, "field 'ivJianTou' and method 'onViewClicked'");
    target.ivJianTou = Utils.castView(view, R.id.ivJianTou, "field 'ivJianTou'", ImageView.class);
    ivJianTouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linPriceTab, "field 'linPriceTab' and method 'onViewClicked'");
    target.linPriceTab = Utils.castView(view, R.id.linPriceTab, "field 'linPriceTab'", LinearLayout.class);
    linPriceTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rv gets a click listener too, although onViewClicked has no case for it.
    view = Utils.findRequiredView(source, R.id.rv, "field 'rv' and method 'onViewClicked'");
    target.rv = Utils.castView(view, R.id.rv, "field 'rv'", RecyclerView.class);
    rvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_to_top, "field 'ivToTop' and method 'onViewClicked'");
    target.ivToTop = Utils.castView(view, R.id.iv_to_top, "field 'ivToTop'", ImageView.class);
    ivToTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field is nulled first, so the clears below still reach
    // the activity while any later unbind sees null and throws.
    SecondTabProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view.
    target.toolbarTvTitle = null;
    target.toolbarIvBack = null;
    target.idTypeTab = null;
    target.ivSanjiao = null;
    target.linZongheTab = null;
    target.idSaleNumTab = null;
    target.linSaleNumTab = null;
    target.idPriceTab = null;
    target.ivJianTou = null;
    target.linPriceTab = null;
    target.rv = null;
    target.ivToTop = null;

    // Each listener captures target, so removing them keeps the views from holding on to the
    // activity.
    toolbarIvBackView.setOnClickListener(null);
    toolbarIvBackView = null;
    ivSanjiaoView.setOnClickListener(null);
    ivSanjiaoView = null;
    linZongheTabView.setOnClickListener(null);
    linZongheTabView = null;
    linSaleNumTabView.setOnClickListener(null);
    linSaleNumTabView = null;
    ivJianTouView.setOnClickListener(null);
    ivJianTouView = null;
    linPriceTabView.setOnClickListener(null);
    linPriceTabView = null;
    rvView.setOnClickListener(null);
    rvView = null;
    ivToTopView.setOnClickListener(null);
    ivToTopView = null;
  }
}
