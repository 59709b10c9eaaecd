/*
 * Binds MyLocationActivity's title, search field and place list. It also sends clicks on the back
 * button and the search text to its onViewClicked, which tells the two apart by view id. unbind
 * nulls the fields, removes both listeners, and throws if called a second time.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

/**
 * Binds the place picker's search box and list; back and search go to onViewClicked.
 */
public class MyLocationActivity_ViewBinding implements Unbinder {
  private MyLocationActivity target;

  private View viewToolbarIvBack;
  private View viewTvSearchLocation;

  /**
   * Searches from the decor view, so binding must come after setContentView.
   */
  public MyLocationActivity_ViewBinding(MyLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyLocationActivity_ViewBinding(final MyLocationActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.etSearchLocation = Utils.findRequiredViewAsType(source, R.id.et_search_location, "field 'etSearchLocation'", EditText.class);
    target.recyclerPoi = Utils.findRequiredViewAsType(source, R.id.recycler_poi, "field 'recyclerPoi'", RecyclerView.class);
    // The back and search views are kept here only so their listeners can be detached on unbind;
    // they are not fields of the activity.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClicked'");
    viewToolbarIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_location, "method 'onViewClicked'");
    viewTvSearchLocation = view;
    // Uses the same debouncing wrapper as the back button. Both views call one method, and
    // onViewClicked switches on getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of repeating the cleanup.
    this.target = null;

    target.toolbarTvTitle = null;
    target.etSearchLocation = null;
    target.recyclerPoi = null;

    viewToolbarIvBack.setOnClickListener(null);
    viewToolbarIvBack = null;
    viewTvSearchLocation.setOnClickListener(null);
    viewTvSearchLocation = null;
  }
}
