/*
 * Connects CollectFragment's layout to its fields and click handler. The constructor looks up each
 * required view by id, casts it to the field's type and assigns it on the target. The select-all
 * row and the delete text each get a debounced listener that calls target.onViewClicked. unbind
 * nulls every field, detaches both listeners, and may run only once per binding.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import io.dcloud.H5C4E29E6.R;

public class CollectFragment_ViewBinding implements Unbinder {
  private CollectFragment target;

  /**
   * Listener-bearing views are kept here, not read back from the target, so unbind can still
   * detach them after the target's fields are nulled.
   */
  private View viewLinAllCheck;
  private View viewTvShanchu;

  public CollectFragment_ViewBinding(final CollectFragment target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The lookup fails with an exception if the id is missing from the layout, so every bound id
    // must exist in the inflated view.
    view = Utils.findRequiredView(source, R.id.linAllCheck, "field 'linAllCheck' and method 'onViewClicked'");
    target.linAllCheck = Utils.castView(view, R.id.linAllCheck, "field 'linAllCheck'", LinearLayout.class);
    viewLinAllCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkAll = Utils.findRequiredViewAsType(source, R.id.checkAll, "field 'checkAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_shanchu, "field 'tvShanchu' and method 'onViewClicked'");
    target.tvShanchu = Utils.castView(view, R.id.tv_shanchu, "field 'tvShanchu'", QMUIAlphaTextView.class);
    viewTvShanchu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field rl_guanli is bound from the id rl_fragment_guanli. Renaming either one means
    // updating this lookup.
    target.rl_guanli = Utils.findRequiredViewAsType(source, R.id.rl_fragment_guanli, "field 'rl_guanli'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CollectFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.linAllCheck = null;
    target.checkAll = null;
    target.tvShanchu = null;
    target.rl_guanli = null;

    // Removing the listeners drops their references to the fragment, so the views can no longer
    // call into it.
    viewLinAllCheck.setOnClickListener(null);
    viewLinAllCheck = null;
    viewTvShanchu.setOnClickListener(null);
    viewTvShanchu = null;
  }
}
