/*
 * Binds six views of a layout into the fields of a FrgMyOrder target. Each view found by id is
 * cast to RadioButton or RecyclerView, and a debounced click listener is attached that passes the
 * clicked view to target.onViewClicked. unbind clears the target fields, detaches every listener
 * and releases the kept views. Calling unbind again throws IllegalStateException.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.fragment;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class FrgMyOrder_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards signals that bindings are cleared.
   */
  private FrgMyOrder target;

  /**
   * Kept per clickable view so listeners can be removed even after the target's fields are nulled.
   */
  private View rbQuanbuView;
  private View rbYifukuanView;
  private View rbYishouhuoView;
  private View rbYijiesuanView;
  private View rbYishixiaoView;
  private View rvView;

  public FrgMyOrder_ViewBinding(FrgMyOrder target, View source) {
    this.target = target;

    View view;
    // A missing id throws with this text; castView also throws if the view is not the expected
    // class.
    view = Utils.findRequiredView(source, R.id.rb_quanbu, "field 'rbQuanbu' and method 'onViewClicked'");
    target.rbQuanbu = Utils.castView(view, R.id.rb_quanbu, "field 'rbQuanbu'", RadioButton.class);
    rbQuanbuView = view;
    // Repeat taps in quick succession are filtered before reaching onViewClicked(View).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_yifukuan, "field 'rbYifukuan' and method 'onViewClicked'");
    target.rbYifukuan = Utils.castView(view, R.id.rb_yifukuan, "field 'rbYifukuan'", RadioButton.class);
    rbYifukuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_yishouhuo, "field 'rbYishouhuo' and method 'onViewClicked'");
    target.rbYishouhuo = Utils.castView(view, R.id.rb_yishouhuo, "field 'rbYishouhuo'", RadioButton.class);
    rbYishouhuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_yijiesuan, "field 'rbYijiesuan' and method 'onViewClicked'");
    target.rbYijiesuan = Utils.castView(view, R.id.rb_yijiesuan, "field 'rbYijiesuan'", RadioButton.class);
    rbYijiesuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_yishixiao, "field 'rbYishixiao' and method 'onViewClicked'");
    target.rbYishixiao = Utils.castView(view, R.id.rb_yishixiao, "field 'rbYishixiao'", RadioButton.class);
    rbYishixiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list view is bound and made clickable in the same way as the radio buttons.
    view = Utils.findRequiredView(source, R.id.rv, "field 'rv' and method 'onViewClicked'");
    target.rv = Utils.castView(view, R.id.rv, "field 'rv'", RecyclerView.class);
    rvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FrgMyOrder target = this.target;
    // Guards against a second unbind, which would otherwise hit null view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbQuanbu = null;
    target.rbYifukuan = null;
    target.rbYishouhuo = null;
    target.rbYijiesuan = null;
    target.rbYishixiao = null;
    target.rv = null;

    // Detaching listeners breaks the link from each view back to the target.
    rbQuanbuView.setOnClickListener(null);
    rbQuanbuView = null;
    rbYifukuanView.setOnClickListener(null);
    rbYifukuanView = null;
    rbYishouhuoView.setOnClickListener(null);
    rbYishouhuoView = null;
    rbYijiesuanView.setOnClickListener(null);
    rbYijiesuanView = null;
    rbYishixiaoView.setOnClickListener(null);
    rbYishixiaoView = null;
    rvView.setOnClickListener(null);
    rvView = null;
  }
}
