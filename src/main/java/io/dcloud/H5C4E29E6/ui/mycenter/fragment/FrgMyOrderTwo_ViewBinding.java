/*
 * Connects FrgMyOrderTwo to its inflated layout. For each of six ids it finds the required view,
 * casts it into the target's matching field and attaches a debouncing click listener that forwards
 * the view to target.onViewClicked. The target and each clicked view are kept so unbind can later
 * clear the fields and detach the listeners.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.fragment;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class FrgMyOrderTwo_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target is how a second unbind is detected.
   */
  private FrgMyOrderTwo target;

  /**
   * These views are kept separately because unbind nulls the target fields before detaching
   * listeners from these references.
   */
  private View rbQuanbuView;
  private View rbYifukuanView;
  private View rbYishouhuoView;
  private View rbYijiesuanView;
  private View rbYishixiaoView;
  private View rvView;

  public FrgMyOrderTwo_ViewBinding(FrgMyOrderTwo target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.rb_quanbu, "field 'rbQuanbu' and method 'onViewClicked'");
    target.rbQuanbu = Utils.castView(view, R.id.rb_quanbu, "field 'rbQuanbu'", RadioButton.class);
    rbQuanbuView = view;
    // The debouncing listener suppresses rapid repeat clicks before handing the view on, so
    // onViewClicked can branch on its id.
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
    // rv also gets a listener, but onViewClicked takes no action for that id.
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
    FrgMyOrderTwo target = this.target;
    // A second unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbQuanbu = null;
    target.rbYifukuan = null;
    target.rbYishouhuo = null;
    target.rbYijiesuan = null;
    target.rbYishixiao = null;
    target.rv = null;

    // Removing the listeners drops each view's reference to the fragment through the anonymous
    // listener.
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
