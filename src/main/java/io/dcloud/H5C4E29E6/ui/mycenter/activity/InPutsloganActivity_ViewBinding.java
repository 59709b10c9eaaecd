/*
 * Looks up the activity's views by resource id, stores them in its fields, and sends clicks on the
 * back icon, the text field and the next icon to its onViewClicked method. The constructor does
 * all binding, and unbind undoes it once, clearing the fields and detaching the three click
 * listeners it kept references to.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class InPutsloganActivity_ViewBinding implements Unbinder {
  private InPutsloganActivity target;

  /**
   * Holds the clicked view, as do the next two fields, so unbind can remove its listener later.
   */
  private View view2131297680;

  private View view2131296587;

  private View view2131296885;

  public InPutsloganActivity_ViewBinding(InPutsloganActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public InPutsloganActivity_ViewBinding(final InPutsloganActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the message names the field and
    // handler for that error.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
    target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    view2131297680 = view;
    // The debouncing listener drops rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text field shares the same handler, so onViewClicked must tell the views apart by the
    // view passed in.
    view = Utils.findRequiredView(source, R.id.et_logan, "field 'etLogan' and method 'onViewClicked'");
    target.etLogan = Utils.castView(view, R.id.et_logan, "field 'etLogan'", EditText.class);
    view2131296587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    view2131296885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views get no listener, so no reference to them is kept for unbind.
    target.tv_kouling = Utils.findRequiredViewAsType(source, R.id.tv_kouling, "field 'tv_kouling'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.rl_show_member = Utils.findRequiredViewAsType(source, R.id.rl_show_member, "field 'rl_show_member'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InPutsloganActivity target = this.target;
    // A second unbind call throws here instead of touching already-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarIvBack = null;
    target.etLogan = null;
    target.ivNext = null;
    target.tv_kouling = null;
    target.tv_phone = null;
    target.iv_pic = null;
    target.rl_show_member = null;

    // Removing each listener drops the anonymous listener, which captured the activity.
    view2131297680.setOnClickListener(null);
    view2131297680 = null;
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
    view2131296885.setOnClickListener(null);
    view2131296885 = null;
  }
}
