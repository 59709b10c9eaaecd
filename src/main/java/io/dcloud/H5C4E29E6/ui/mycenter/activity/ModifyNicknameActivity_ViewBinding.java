/*
 * Looks up the ModifyNicknameActivity views by id and stores them in its fields. The nickname
 * input is cast to MyEditText, which matches the field type the activity declares. Clicks on the
 * back icon and the modify button are forwarded to onViewClicked, and unbind detaches those
 * listeners and clears every field. A missing or mistyped required view makes the constructor
 * throw through Utils. The two clickable views are kept so their listeners can be removed later.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.widget.MyEditText;

public class ModifyNicknameActivity_ViewBinding implements Unbinder {
  private ModifyNicknameActivity target;

  private View view2131297680;

  private View view2131296418;

  public ModifyNicknameActivity_ViewBinding(ModifyNicknameActivity target) {
    // The lookups search the decor view, so they only succeed once setContentView has inflated the
    // layout. ButterKnife.bind in onCreate is called in that order.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyNicknameActivity_ViewBinding(final ModifyNicknameActivity target, View source) {
    this.target = target;

    View view;
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
    target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    view2131297680 = view;
    // The debouncing listener filters rapid repeat taps, so a quick double tap on back or modify
    // reaches onViewClicked once. This keeps a double tap from sending two update requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.toolbarTvMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_menu, "field 'toolbarTvMenu'", TextView.class);
    target.toolbarIvMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_menu, "field 'toolbarIvMenu'", ImageView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // If the view with this id is not a MyEditText, findRequiredViewAsType throws with the field
    // description rather than failing later.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", MyEditText.class);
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
    ModifyNicknameActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw IllegalStateException instead
    // of running twice.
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

    // Removing the listeners drops their captured reference to the activity, so the views no
    // longer hold it after unbind.
    view2131297680.setOnClickListener(null);
    view2131297680 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
  }
}
