/*
 * Finds SetZFBActivity's views in its window and assigns them to the activity's fields. Clicks
 * from the back icon, both text fields and the next button go to onViewClicked through debouncing
 * listeners. Those four clickable views are also held here so unbind can clear their listeners
 * after it nulls every field it assigned. unbind may run only once.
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

public class SetZFBActivity_ViewBinding implements Unbinder {
private SetZFBActivity target;

private View toolbarIvBackView;
private View etNameView;
private View etZhanghaoView;
private View tvXiayibuView;

public SetZFBActivity_ViewBinding(SetZFBActivity target) {
// The lookups search the decor view, so this has to run after setContentView has attached the
// layout.
this(target, target.getWindow().getDecorView());
}

public SetZFBActivity_ViewBinding(final SetZFBActivity target, View source) {
this.target = target;

View view;
// viewTop and viewLine stay plain Views, so no cast or type check is made for them.
target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
toolbarIvBackView = view;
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
// Each edit text gets both a field and a click listener. A missing or wrongly typed view makes
// construction throw IllegalStateException with this description.
view = Utils.findRequiredView(source, R.id.et_name, "field 'etName' and method 'onViewClicked'");
target.etName = Utils.castView(view, R.id.et_name, "field 'etName'", EditText.class);
etNameView = view;
view.setOnClickListener(new DebouncingOnClickListener() {
@Override
public void doClick(View p0) {
target.onViewClicked(p0);
}
});
view = Utils.findRequiredView(source, R.id.et_zhanghao, "field 'etZhanghao' and method 'onViewClicked'");
target.etZhanghao = Utils.castView(view, R.id.et_zhanghao, "field 'etZhanghao'", EditText.class);
etZhanghaoView = view;
view.setOnClickListener(new DebouncingOnClickListener() {
@Override
public void doClick(View p0) {
target.onViewClicked(p0);
}
});
view = Utils.findRequiredView(source, R.id.tv_xiayibu, "field 'tvXiayibu' and method 'onViewClicked'");
target.tvXiayibu = Utils.castView(view, R.id.tv_xiayibu, "field 'tvXiayibu'", QMUIAlphaButton.class);
tvXiayibuView = view;
view.setOnClickListener(new DebouncingOnClickListener() {
@Override
public void doClick(View p0) {
target.onViewClicked(p0);
}
});
}

@Override
public void unbind() {
SetZFBActivity target = this.target;
// Calling unbind twice throws, because the field is nulled right after this check.
if (target == null) throw new IllegalStateException("Bindings already cleared.");
this.target = null;

target.viewTop = null;
target.toolbarIvBack = null;
target.toolbarTvTitle = null;
target.toolbarTvMenu = null;
target.toolbarIvMenu = null;
target.viewLine = null;
target.etName = null;
target.etZhanghao = null;
target.tvXiayibu = null;

// The saved views are needed for listener removal, since the activity's fields were already nulled
// above.
toolbarIvBackView.setOnClickListener(null);
toolbarIvBackView = null;
etNameView.setOnClickListener(null);
etNameView = null;
etZhanghaoView.setOnClickListener(null);
etZhanghaoView = null;
tvXiayibuView.setOnClickListener(null);
tvXiayibuView = null;
}
}
