/*
 * Binds officialCommunicationFragment's rvOne field from an inflated view and routes clicks on it
 * to onViewClicked. unbind clears the field and detaches the listener, and throws if it is called
 * twice.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class officialCommunicationFragment_ViewBinding implements Unbinder {
  private officialCommunicationFragment target;

  private View rvOneClickView;

  public officialCommunicationFragment_ViewBinding(final officialCommunicationFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rv_one, "field 'rvOne' and method 'onViewClicked'");
    target.rvOne = Utils.castView(view, R.id.rv_one, "field 'rvOne'", RecyclerView.class);
    rvOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target's handler takes no parameter, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    officialCommunicationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so that a second unbind hits the check above.
    this.target = null;

    target.rvOne = null;

    rvOneClickView.setOnClickListener(null);
    rvOneClickView = null;
  }
}
