/*
 * Connects SetUpActivity's layout to its fields and its click handler. The constructor looks up
 * each view by resource id and stores it into the activity's fields. It routes clicks from ten of
 * those views to the single method onViewClicked, which has to branch on the clicked view's id.
 * The clickable views are also kept here so that unbind can detach their listeners. Construct it
 * after the activity's content view is set, because every lookup is required, and call unbind only
 * once.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;

import io.dcloud.H5C4E29E6.R;

/**
 * The target is held only from construction until unbind; a null target marks the binding as
 * cleared.
 */
public class SetUpActivity_ViewBinding implements Unbinder {
private SetUpActivity target;

/**
 * These views are kept only so unbind can remove their listeners; rl_11 and rl_12 appear here but
 * have no field on the activity.
 */
private View toolbarIvBackView;
private View rl5View;
private View rl6View;
private View rl9View;
private View rl10View;
private View tvTuichuView;
private View tvHuancunView;
private View tvQchuancunView;
private View rl11View;
private View rl12View;

public SetUpActivity_ViewBinding(SetUpActivity target) {
// The window's decor view is the search root, so any view anywhere in the activity's window can be
// found by id.
this(target, target.getWindow().getDecorView());
}

public SetUpActivity_ViewBinding(final SetUpActivity target, View source) {
this.target = target;

View view;
// findRequiredView throws IllegalStateException, with this description in the message, when the id
// is not in the layout; castView fails the same way if the view is not an ImageView.
view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
toolbarIvBackView = view;
// The debouncing listener ignores clicks on any debounced view until a re-enable posted to the
// main thread has run, so a quick double tap reaches onViewClicked once.
view.setOnClickListener(new DebouncingOnClickListener() {
@Override
public void doClick(View p0) {
target.onViewClicked(p0);
}
});
// The title is only assigned and gets no listener, so unbind needs to null just the field.
target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
view = Utils.findRequiredView(source, R.id.rl_5, "field 'rl5' and method 'onViewClicked'");
target.rl5 = Utils.castView(view, R.id.rl_5, "field 'rl5'", RelativeLayout.class);
rl5View = view;
view.setOnClickListener(new DebouncingOnClickListener() {
@Override
public void doClick(View p0) {
target.onViewClicked(p0);
}
});
view = Utils.findRequiredView(source, R.id.rl_6, "field 'rl6' and method 'onViewClicked'");
target.rl6 = Utils.castView(view, R.id.rl_6, "field 'rl6'", RelativeLayout.class);
rl6View = view;
view.setOnClickListener(new DebouncingOnClickListener() {
@Override
public void doClick(View p0) {
target.onViewClicked(p0);
}
});
view = Utils.findRequiredView(source, R.id.rl_9, "field 'rl9' and method 'onViewClicked'");
target.rl9 = Utils.castView(view, R.id.rl_9, "field 'rl9'", RelativeLayout.class);
rl9View = view;
view.setOnClickListener(new DebouncingOnClickListener() {
@Override
public void doClick(View p0) {
target.onViewClicked(p0);
}
});
view = Utils.findRequiredView(source, R.id.rl_10, "field 'rl10' and method 'onViewClicked'");
target.rl10 = Utils.castView(view, R.id.rl_10, "field 'rl10'", RelativeLayout.class);
rl10View = view;
view.setOnClickListener(new DebouncingOnClickListener() {
@Override
public void doClick(View p0) {
target.onViewClicked(p0);
}
});
view = Utils.findRequiredView(source, R.id.tv_tuichu, "field 'tv_tuichu' and method 'onViewClicked'");
target.tv_tuichu = Utils.castView(view, R.id.tv_tuichu, "field 'tv_tuichu'", QMUIAlphaButton.class);
tvTuichuView = view;
view.setOnClickListener(new DebouncingOnClickListener() {
@Override
public void doClick(View p0) {
target.onViewClicked(p0);
}
});
view = Utils.findRequiredView(source, R.id.tv_huancun, "field 'tv_huancun' and method 'onViewClicked'");
target.tv_huancun = Utils.castView(view, R.id.tv_huancun, "field 'tv_huancun'", TextView.class);
tvHuancunView = view;
view.setOnClickListener(new DebouncingOnClickListener() {
@Override
public void doClick(View p0) {
target.onViewClicked(p0);
}
});
view = Utils.findRequiredView(source, R.id.tv_qchuancun, "field 'tv_qchuancun' and method 'onViewClicked'");
target.tv_qchuancun = Utils.castView(view, R.id.tv_qchuancun, "field 'tv_qchuancun'", TextView.class);
tvQchuancunView = view;
view.setOnClickListener(new DebouncingOnClickListener() {
@Override
public void doClick(View p0) {
target.onViewClicked(p0);
}
});
target.tv_setup_version = Utils.findRequiredViewAsType(source, R.id.tv_setup_version, "field 'tv_setup_version'", TextView.class);
// rl_11 and rl_12 are bound for clicks only, so nothing is assigned on the activity for them.
view = Utils.findRequiredView(source, R.id.rl_11, "method 'onViewClicked'");
rl11View = view;
view.setOnClickListener(new DebouncingOnClickListener() {
@Override
public void doClick(View p0) {
target.onViewClicked(p0);
}
});
view = Utils.findRequiredView(source, R.id.rl_12, "method 'onViewClicked'");
rl12View = view;
view.setOnClickListener(new DebouncingOnClickListener() {
@Override
public void doClick(View p0) {
target.onViewClicked(p0);
}
});
}

@Override
public void unbind() {
SetUpActivity target = this.target;
// A second unbind fails here instead of running again; target is read into a local first so the
// field can be cleared before cleanup.
if (target == null) throw new IllegalStateException("Bindings already cleared.");
this.target = null;

target.toolbarIvBack = null;
target.toolbarTvTitle = null;
target.rl5 = null;
target.rl6 = null;
target.rl9 = null;
target.rl10 = null;
target.tv_tuichu = null;
target.tv_huancun = null;
target.tv_qchuancun = null;
target.tv_setup_version = null;

// Listeners are removed, not just dropped, because each one holds the activity and would keep it
// reachable through any view still referenced.
toolbarIvBackView.setOnClickListener(null);
toolbarIvBackView = null;
rl5View.setOnClickListener(null);
rl5View = null;
rl6View.setOnClickListener(null);
rl6View = null;
rl9View.setOnClickListener(null);
rl9View = null;
rl10View.setOnClickListener(null);
rl10View = null;
tvTuichuView.setOnClickListener(null);
tvTuichuView = null;
tvHuancunView.setOnClickListener(null);
tvHuancunView = null;
tvQchuancunView.setOnClickListener(null);
tvQchuancunView = null;
rl11View.setOnClickListener(null);
rl11View = null;
rl12View.setOnClickListener(null);
rl12View = null;
}
}
