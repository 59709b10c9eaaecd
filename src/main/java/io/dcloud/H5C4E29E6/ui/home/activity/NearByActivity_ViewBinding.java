/*
 * Binds the nearby screen's views to the activity's fields and sends clicks on five views to the
 * activity's single onViewClicked handler, which must tell them apart by the view it receives.
 * Each clicked view is also kept in a field of this binder so that unbind can remove its listener.
 * The back icon is kept only here, because the activity has no field for it.
 */
package io.dcloud.H5C4E29E6.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class NearByActivity_ViewBinding implements Unbinder {
  private NearByActivity target;

  /**
   * There is one field per clickable view, set in the constructor and nulled in unbind after its
   * listener is removed.
   */
  private View view2131297535;

  private View view2131297840;

  private View view2131296585;

  private View view2131296839;

  private View view2131297974;

  public NearByActivity_ViewBinding(NearByActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NearByActivity_ViewBinding(final NearByActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarLlBg = Utils.findRequiredViewAsType(source, R.id.toolbar_ll_bg, "field 'toolbarLlBg'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout_nearby, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rl_1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl_1'", RelativeLayout.class);
    // findRequiredView and castView are split so that the same View fills the typed field and also
    // gets the listener. The description names both the field and the method, for the exception
    // message when the id is missing.
    view = Utils.findRequiredView(source, R.id.et_keyword_top, "field 'etKeywordTop' and method 'onViewClicked'");
    target.etKeywordTop = Utils.castView(view, R.id.et_keyword_top, "field 'etKeywordTop'", EditText.class);
    view2131296585 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_diqu, "field 'tvDiqu' and method 'onViewClicked'");
    target.tvDiqu = Utils.castView(view, R.id.tv_diqu, "field 'tvDiqu'", TextView.class);
    view2131297840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The click listener goes on the RecyclerView itself and is separate from any listeners set on
    // its items.
    view = Utils.findRequiredView(source, R.id.rv, "field 'rv' and method 'onViewClicked'");
    target.rv = Utils.castView(view, R.id.rv, "field 'rv'", RecyclerView.class);
    view2131297535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_location_permission, "field 'tv_no_location_permission' and method 'onViewClicked'");
    // castView checks that the found view is a RelativeLayout, and any other type in the layout
    // throws.
    target.tv_no_location_permission = Utils.castView(view, R.id.tv_no_location_permission, "field 'tv_no_location_permission'", RelativeLayout.class);
    view2131297974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is bound here, and the view is stored only in this binder.
    view = Utils.findRequiredView(source, R.id.iv_fanhui, "method 'onViewClicked'");
    view2131296839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NearByActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw before it touches any view.
    this.target = null;

    target.toolbarLlBg = null;
    target.swipeRefreshLayout = null;
    target.rl_1 = null;
    target.etKeywordTop = null;
    target.tvDiqu = null;
    target.rv = null;
    target.tv_no_location_permission = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reach the
    // activity through the captured target.
    view2131296585.setOnClickListener(null);
    view2131296585 = null;
    view2131297840.setOnClickListener(null);
    view2131297840 = null;
    view2131297535.setOnClickListener(null);
    view2131297535 = null;
    view2131297974.setOnClickListener(null);
    view2131297974 = null;
    view2131296839.setOnClickListener(null);
    view2131296839 = null;
  }
}
