/*
 * Binds UserUpgradeActivity's seven view fields by id and forwards taps on the verification icon
 * and the back icon through a debouncing listener to onViewClicked. The two clickable views are
 * also held privately so unbind can detach their listeners after it nulls the activity's fields.
 * unbind throws if the binding was already cleared.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class UserUpgradeActivity_ViewBinding implements Unbinder {
  private UserUpgradeActivity target;

  private View view2131297707;

  private View view2131297680;

  public UserUpgradeActivity_ViewBinding(UserUpgradeActivity target) {
    // Using the decor view as the root lets any id in the activity window be found.
    this(target, target.getWindow().getDecorView());
  }

  public UserUpgradeActivity_ViewBinding(final UserUpgradeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // tvAuth is both a field and a click source, so it is looked up once, cast to ImageView and
    // reused for the listener; a view of another type throws here.
    view = Utils.findRequiredView(source, R.id.tvAuth, "field 'tvAuth' and method 'onViewClicked'");
    target.tvAuth = Utils.castView(view, R.id.tvAuth, "field 'tvAuth'", ImageView.class);
    view2131297707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.ivdengji = Utils.findRequiredViewAsType(source, R.id.ivdengji, "field 'ivdengji'", ImageView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tvCardNum, "field 'tvCardNum'", TextView.class);
    target.iv_quuanyi = Utils.findRequiredViewAsType(source, R.id.iv_quuanyi, "field 'iv_quuanyi'", ImageView.class);
    // The back icon has no field in the activity, so it is stored only here.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClicked'");
    view2131297680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UserUpgradeActivity target = this.target;
    // A second unbind fails here instead of calling methods on the already-null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTvTitle = null;
    target.tvName = null;
    target.tvAuth = null;
    target.iv_pic = null;
    target.ivdengji = null;
    target.tvCardNum = null;
    target.iv_quuanyi = null;

    view2131297707.setOnClickListener(null);
    view2131297707 = null;
    view2131297680.setOnClickListener(null);
    view2131297680 = null;
  }
}
