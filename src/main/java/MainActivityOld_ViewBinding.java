/*
 * Looks up four views of MainActivityOld by id under a root view, casts each to its field type and
 * routes every click on them to target.onViewClicked through a debouncing listener. The views are
 * kept in fields so that unbind can detach their listeners. unbind clears the target's fields and
 * may run only once; a second call throws.
 */
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;

import io.dcloud.H5C4E29E6.R;

public class MainActivityOld_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a second unbind throw.
   */
  private MainActivityOld target;

  private View mainModuleAreaFlView;
  private View tabSegmentView;
  private View rlViewBgView;
  private View rlNotLoginView;

  public MainActivityOld_ViewBinding(MainActivityOld target) {
    // Uses the window's decor view as root, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivityOld_ViewBinding(final MainActivityOld target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method for that error.
    view = Utils.findRequiredView(source, R.id.main_module_area_fl, "field 'mainModuleAreaFl' and method 'onViewClicked'");
    target.mainModuleAreaFl = Utils.castView(view, R.id.main_module_area_fl, "field 'mainModuleAreaFl'", FrameLayout.class);
    mainModuleAreaFlView = view;
    // The debouncing listener ignores repeat clicks that arrive before it resets, so a rapid
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabSegment, "field 'tabSegment' and method 'onViewClicked'");
    target.tabSegment = Utils.castView(view, R.id.tabSegment, "field 'tabSegment'", QMUITabSegment.class);
    tabSegmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_view_bg, "field 'rlViewBg' and method 'onViewClicked'");
    target.rlViewBg = Utils.castView(view, R.id.rl_view_bg, "field 'rlViewBg'", RelativeLayout.class);
    rlViewBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_not_login_view, "field 'rl_not_login_view' and method 'onViewClicked'");
    target.rl_not_login_view = Utils.castView(view, R.id.rl_not_login_view, "field 'rl_not_login_view'", RelativeLayout.class);
    rlNotLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivityOld target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainModuleAreaFl = null;
    target.tabSegment = null;
    target.rlViewBg = null;
    target.rl_not_login_view = null;

    // Each listener refers to the target activity, so removing it from the stored view drops that
    // reference once unbind has run.
    mainModuleAreaFlView.setOnClickListener(null);
    mainModuleAreaFlView = null;
    tabSegmentView.setOnClickListener(null);
    tabSegmentView = null;
    rlViewBgView.setOnClickListener(null);
    rlViewBgView = null;
    rlNotLoginView.setOnClickListener(null);
    rlNotLoginView = null;
  }
}
