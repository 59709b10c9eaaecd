/*
 * Binds CXFragmentOrderTwo's rv_one view. The constructor looks it up in the source view, stores
 * it in rvOne and routes its clicks through a debouncing listener to onViewClicked; unbind undoes
 * all of this.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class CXFragmentOrderTwo_ViewBinding implements Unbinder {
  private CXFragmentOrderTwo target;

  /**
   * Holds the bound view so unbind can detach its click listener.
   */
  private View view2131297543;

  public CXFragmentOrderTwo_ViewBinding(final CXFragmentOrderTwo target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rv_one, "field 'rvOne' and method 'onViewClicked'");
    target.rvOne = Utils.castView(view, R.id.rv_one, "field 'rvOne'", RecyclerView.class);
    view2131297543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CXFragmentOrderTwo target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOne = null;

    // Detaches the listener so the view no longer calls into the fragment.
    view2131297543.setOnClickListener(null);
    view2131297543 = null;
  }
}
