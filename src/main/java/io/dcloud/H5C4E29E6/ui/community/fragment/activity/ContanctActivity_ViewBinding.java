/*
 * Generated ButterKnife binder for ContanctActivity. The constructor looks up the toolbar title
 * and the three RecyclerViews into the activity's fields and wires the back icon to onViewClicked;
 * unbind clears them again.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class ContanctActivity_ViewBinding implements Unbinder {
  private ContanctActivity target;

  private View view7f090590;

  public ContanctActivity_ViewBinding(ContanctActivity target) {
    // Uses the window's decor view as the root, so views are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ContanctActivity_ViewBinding(final ContanctActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, naming the
    // field in the message.
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.recyclerMyFens = Utils.findRequiredViewAsType(source, R.id.recycler_my_fens, "field 'recyclerMyFens'", RecyclerView.class);
    target.recyclerRecommendFens = Utils.findRequiredViewAsType(source, R.id.recycler_recommend_fens, "field 'recyclerRecommendFens'", RecyclerView.class);
    target.recycler_black_list = Utils.findRequiredViewAsType(source, R.id.recycler_black_list, "field 'recycler_black_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClicked'");
    // Kept so unbind can detach the click listener.
    view7f090590 = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ContanctActivity target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTvTitle = null;
    target.recyclerMyFens = null;
    target.recyclerRecommendFens = null;
    target.recycler_black_list = null;

    view7f090590.setOnClickListener(null);
    view7f090590 = null;
  }
}
