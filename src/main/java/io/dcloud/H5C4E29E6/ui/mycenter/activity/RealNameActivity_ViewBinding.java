/*
 * ButterKnife binding for RealNameActivity, created by ButterKnife.bind in onCreate. The
 * constructor looks up each annotated view under the source root, assigns it to the activity's
 * field, and wires the three clickable views to the activity's onViewClicked. unbind reverses
 * this. The binder can be used once: it holds the activity until unbind, which nulls every field
 * and listener and then refuses any second call.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class RealNameActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a repeated call.
   */
  private RealNameActivity target;

  /**
   * The three clickable views are kept here so unbind can detach their listeners after the
   * target's fields are cleared.
   */
  private View viewToolbarIvBack;

  private View viewRlShuishou;

  private View viewButton;

  public RealNameActivity_ViewBinding(RealNameActivity target) {
    // When only the activity is given, lookups start from the window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public RealNameActivity_ViewBinding(final RealNameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with the quoted description when the id is
    // absent. A layout missing any of these views therefore fails at bind time instead of later on
    // a null field.
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
    // castView checks the view's type and throws with the field name on a mismatch; here it
    // requires an ImageView.
    target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    viewToolbarIvBack = view;
    // DebouncingOnClickListener ignores further clicks until the main looper re-enables it, so
    // taps delivered in the same pass collapse into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three listeners forward to the same method, which dispatches on the clicked view's
        // id.
        target.onViewClicked(clicked);
      }
    });
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.toolbarTvMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_menu, "field 'toolbarTvMenu'", TextView.class);
    target.toolbarIvMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_menu, "field 'toolbarIvMenu'", ImageView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.toolbarLlBg = Utils.findRequiredViewAsType(source, R.id.toolbar_ll_bg, "field 'toolbarLlBg'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etShenfenzheng = Utils.findRequiredViewAsType(source, R.id.et_shenfenzheng, "field 'etShenfenzheng'", EditText.class);
    target.etDizhi = Utils.findRequiredViewAsType(source, R.id.et_dizhi, "field 'etDizhi'", EditText.class);
    target.etYouxiang = Utils.findRequiredViewAsType(source, R.id.et_youxiang, "field 'etYouxiang'", EditText.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_shuishou, "field 'rlShuishou' and method 'onViewClicked'");
    target.rlShuishou = Utils.castView(view, R.id.rl_shuishou, "field 'rlShuishou'", RelativeLayout.class);
    viewRlShuishou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    viewButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Plain lookups with type checks; none of these views gets a listener here.
    target.tv_juminxinxi = Utils.findRequiredViewAsType(source, R.id.tv_juminxinxi, "field 'tv_juminxinxi'", TextView.class);
    target.ll_two = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'll_two'", LinearLayout.class);
    target.et_chushengdi = Utils.findRequiredViewAsType(source, R.id.et_chushengdi, "field 'et_chushengdi'", EditText.class);
    target.et_xianjuzhudi = Utils.findRequiredViewAsType(source, R.id.et_xianjuzhudi, "field 'et_xianjuzhudi'", EditText.class);
    target.et_shuishoudi = Utils.findRequiredViewAsType(source, R.id.et_shuishoudi, "field 'et_shuishoudi'", EditText.class);
    target.et_shibiehao = Utils.findRequiredViewAsType(source, R.id.et_shibiehao, "field 'et_shibiehao'", EditText.class);
    target.tv_real_notice = Utils.findRequiredViewAsType(source, R.id.tv_real_notice, "field 'tv_real_notice'", TextView.class);
  }

  @Override
  public void unbind() {
    RealNameActivity target = this.target;
    // A second unbind throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first releases the activity and marks this binder as used.
    this.target = null;

    target.viewTop = null;
    target.toolbarIvBack = null;
    target.toolbarTvTitle = null;
    target.toolbarTvMenu = null;
    target.toolbarIvMenu = null;
    target.viewLine = null;
    target.toolbarLlBg = null;
    target.etName = null;
    target.etShenfenzheng = null;
    target.etDizhi = null;
    target.etYouxiang = null;
    target.tv1 = null;
    target.rlShuishou = null;
    target.button = null;
    target.tv_juminxinxi = null;
    target.ll_two = null;
    target.et_chushengdi = null;
    target.et_xianjuzhudi = null;
    target.et_shuishoudi = null;
    target.et_shibiehao = null;
    target.tv_real_notice = null;

    // Listeners are removed so the retained views no longer call back into the activity after
    // unbinding.
    viewToolbarIvBack.setOnClickListener(null);
    viewToolbarIvBack = null;
    viewRlShuishou.setOnClickListener(null);
    viewRlShuishou = null;
    viewButton.setOnClickListener(null);
    viewButton = null;
  }
}
