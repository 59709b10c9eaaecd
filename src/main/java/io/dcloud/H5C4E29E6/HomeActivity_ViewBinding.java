/*
 * ButterKnife binding for HomeActivity: the constructor finds each required view by id, casts it
 * to the field's type, and routes clicks on the banner through a debounced listener to
 * onViewClicked. unbind clears the fields and that listener, and a second call throws.
 */
package io.dcloud.H5C4E29E6;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View rlNotLoginView;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the window's decor view as the root when searching for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is of the wrong type, naming the field in the
    // message.
    target.frame_main_containt = Utils.findRequiredViewAsType(source, R.id.frame_main_containt, "field 'frame_main_containt'", FrameLayout.class);
    target.tabSegment = Utils.findRequiredViewAsType(source, R.id.tabSegment, "field 'tabSegment'", QMUITabSegment.class);
    view = Utils.findRequiredView(source, R.id.rl_not_login_view, "field 'rlNotLoginView' and method 'onViewClicked'");
    target.rlNotLoginView = Utils.castView(view, R.id.rl_not_login_view, "field 'rlNotLoginView'", RelativeLayout.class);
    // Kept so unbind can detach the click listener it set.
    rlNotLoginView = view;
    // The debouncing listener drops repeat clicks that come in quick succession before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rl_view_lay = Utils.findRequiredViewAsType(source, R.id.rl_view_lay, "field 'rl_view_lay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // The target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frame_main_containt = null;
    target.tabSegment = null;
    target.rlNotLoginView = null;
    target.rl_view_lay = null;

    rlNotLoginView.setOnClickListener(null);
    rlNotLoginView = null;
  }
}
