/*
 * Ties BindMembersActivity's title, card-number input and button to its fields, and routes clicks
 * on the button and the back arrow to onViewClicked. unbind nulls those three fields and detaches
 * both listeners; calling it twice throws.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class BindMembersActivity_ViewBinding implements Unbinder {
  private BindMembersActivity target;

  private View toolbarIvBackClick;

  private View buttonClick;

  public BindMembersActivity_ViewBinding(BindMembersActivity target) {
    // The decor view is the search root, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public BindMembersActivity_ViewBinding(final BindMembersActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.etKahao = Utils.findRequiredViewAsType(source, R.id.et_kahao, "field 'etKahao'", EditText.class);
    // The button both fills a field and takes clicks, so one lookup serves the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    buttonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClicked'");
    toolbarIvBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindMembersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTvTitle = null;
    target.etKahao = null;
    target.button = null;

    // Detaches through the saved views, because target.button was nulled above and the back arrow
    // never had a field.
    toolbarIvBackClick.setOnClickListener(null);
    toolbarIvBackClick = null;
    buttonClick.setOnClickListener(null);
    buttonClick = null;
  }
}
