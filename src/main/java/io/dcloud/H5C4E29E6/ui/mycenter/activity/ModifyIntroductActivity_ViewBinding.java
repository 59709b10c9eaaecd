/*
 * Looks up the ModifyIntroductActivity views by id and stores them in the activity's fields. It
 * attaches click listeners to the back icon and the modify button that forward to the activity's
 * onViewClicked, and unbind undoes all of this. The one-argument constructor uses the window's
 * decor view as the search root. The two-argument constructor does the lookups; Utils throws with
 * the quoted field description if a required id is missing or has the wrong type. The two
 * clickable views are kept in fields so unbind can detach their listeners later.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;

import io.dcloud.H5C4E29E6.R;

public class ModifyIntroductActivity_ViewBinding implements Unbinder {
  private ModifyIntroductActivity target;

  private View view2131297680;

  private View view2131296418;

  public ModifyIntroductActivity_ViewBinding(ModifyIntroductActivity target) {
    // The decor view covers the whole window, so the activity's content view must already be set
    // before this constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyIntroductActivity_ViewBinding(final ModifyIntroductActivity target, View source) {
    this.target = target;

    View view;
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
    target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    view2131297680 = view;
    // The debouncing base class filters rapid repeat clicks before calling doClick, so a quick
    // double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back icon and the modify button share this one handler, so onViewClicked must branch
        // on the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.toolbarTvMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_menu, "field 'toolbarTvMenu'", TextView.class);
    target.toolbarIvMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_menu, "field 'toolbarIvMenu'", ImageView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_modify_name, "field 'btnModifyName' and method 'onViewClicked'");
    target.btnModifyName = Utils.castView(view, R.id.btn_modify_name, "field 'btnModifyName'", QMUIAlphaButton.class);
    view2131296418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_nick_name = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'et_nick_name'", TextView.class);
  }

  @Override
  public void unbind() {
    ModifyIntroductActivity target = this.target;
    // Reading and clearing target first lets a second unbind fail fast with IllegalStateException
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.toolbarIvBack = null;
    target.toolbarTvTitle = null;
    target.toolbarTvMenu = null;
    target.toolbarIvMenu = null;
    target.viewLine = null;
    target.etName = null;
    target.btnModifyName = null;
    target.et_nick_name = null;

    // The anonymous listeners capture target, so removing them stops the views from holding the
    // activity after unbind.
    view2131297680.setOnClickListener(null);
    view2131297680 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
  }
}
