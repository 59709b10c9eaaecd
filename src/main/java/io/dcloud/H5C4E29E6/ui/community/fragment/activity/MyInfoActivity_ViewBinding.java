/*
 * Connects MyInfoActivity's layout views and click handling. The constructor looks up each
 * required view in the source view, assigns the target's six view fields, and gives seven views a
 * DebouncingOnClickListener that forwards every click to onViewClick. The one-argument constructor
 * uses the activity window's decor view as the source. unbind reverses all of this and may run
 * only once.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class MyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That null marks the bindings as cleared and makes a second unbind call
   * throw.
   */
  private MyInfoActivity target;

  /**
   * The clickable views are kept in these fields only so that unbind can detach their listeners
   * later.
   */
  private View view2131296852;

  private View view2131297968;

  private View view2131296847;

  private View view2131297122;

  private View view2131296909;

  private View view2131297121;

  private View view2131297680;

  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    // Binding against the decor view means every id is looked up in the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_tv_title = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbar_tv_title'", TextView.class);
    // findRequiredView fails with an exception when the layout lacks the id. The description
    // string names the field and method for that message.
    view = Utils.findRequiredView(source, R.id.iv_head_picture, "field 'iv_head_picture' and method 'onViewClick'");
    target.iv_head_picture = Utils.castView(view, R.id.iv_head_picture, "field 'iv_head_picture'", ImageView.class);
    view2131296852 = view;
    // The debouncing listener drops a rapid repeat click before it reaches onViewClick. All seven
    // listeners forward to that same method, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nice_name, "field 'tv_nice_name' and method 'onViewClick'");
    target.tv_nice_name = Utils.castView(view, R.id.tv_nice_name, "field 'tv_nice_name'", TextView.class);
    view2131297968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_real_name = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tv_real_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_go_renzheng, "field 'iv_go_renzheng' and method 'onViewClick'");
    target.iv_go_renzheng = Utils.castView(view, R.id.iv_go_renzheng, "field 'iv_go_renzheng'", ImageView.class);
    view2131296847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_regist_time = Utils.findRequiredViewAsType(source, R.id.tv_regist_time, "field 'tv_regist_time'", TextView.class);
    // Views with no matching field only get a click listener, and their reference is kept just for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_my_home_page, "method 'onViewClick'");
    view2131297122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qr, "method 'onViewClick'");
    view2131296909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_address, "method 'onViewClick'");
    view2131297121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClick'");
    view2131297680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyInfoActivity target = this.target;
    // Fails fast on a second call, because the target was already set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after it is destroyed.
    target.toolbar_tv_title = null;
    target.iv_head_picture = null;
    target.tv_nice_name = null;
    target.tv_real_name = null;
    target.iv_go_renzheng = null;
    target.tv_regist_time = null;

    // Each listener is removed before its field is cleared, so no view keeps a reference back to
    // the activity.
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
    view2131297968.setOnClickListener(null);
    view2131297968 = null;
    view2131296847.setOnClickListener(null);
    view2131296847 = null;
    view2131297122.setOnClickListener(null);
    view2131297122 = null;
    view2131296909.setOnClickListener(null);
    view2131296909 = null;
    view2131297121.setOnClickListener(null);
    view2131297121 = null;
    view2131297680.setOnClickListener(null);
    view2131297680 = null;
  }
}
