/*
 * Connects GuideNewsAcivity's three view fields to views looked up by id and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class GuideNewsAcivity_ViewBinding implements Unbinder {
  private GuideNewsAcivity target;

  public GuideNewsAcivity_ViewBinding(GuideNewsAcivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuideNewsAcivity_ViewBinding(GuideNewsAcivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.toolbarIvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    GuideNewsAcivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.toolbarTvTitle = null;
    target.toolbarIvBack = null;
  }
}
