/*
 * Binds FamilyActivity with ButterKnife. It assigns the title, head-icon list, member count and
 * member list fields from the root view, and forwards taps on the back arrow and the add-member
 * row to onViewClicked(View). unbind clears them, and a second unbind throws.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class FamilyActivity_ViewBinding implements Unbinder {
  private FamilyActivity target;

  private View viewToolbarIvBack;
  private View viewLlAddFamily;

  /**
   * Roots the lookups at the decor view, so setContentView must come first.
   */
  public FamilyActivity_ViewBinding(FamilyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FamilyActivity_ViewBinding(final FamilyActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.recyclerHeadIcon = Utils.findRequiredViewAsType(source, R.id.recycler_head_icon, "field 'recyclerHeadIcon'", RecyclerView.class);
    target.tvFamilyCount = Utils.findRequiredViewAsType(source, R.id.tv_family_count, "field 'tvFamilyCount'", TextView.class);
    target.recyclerFamily = Utils.findRequiredViewAsType(source, R.id.recycler_family, "field 'recyclerFamily'", RecyclerView.class);
    // Neither clickable view is a field in the activity; both are held here only so unbind can
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClicked'");
    viewToolbarIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_family, "method 'onViewClicked'");
    viewLlAddFamily = view;
    // Each tap passes the tapped view itself, and onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FamilyActivity target = this.target;
    // Clearing target first makes a second unbind fail instead of reaching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTvTitle = null;
    target.recyclerHeadIcon = null;
    target.tvFamilyCount = null;
    target.recyclerFamily = null;

    viewToolbarIvBack.setOnClickListener(null);
    viewToolbarIvBack = null;
    viewLlAddFamily.setOnClickListener(null);
    viewLlAddFamily = null;
  }
}
