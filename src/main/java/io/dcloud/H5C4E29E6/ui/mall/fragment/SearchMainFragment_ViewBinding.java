/*
 * ButterKnife binder for SearchMainFragment. Its constructor looks up five views by id in the
 * inflated layout and assigns them to the fragment's fields, and unbind clears those fields.
 * ButterKnife.bind in onCreateView creates it and returns it as the fragment's unbinder.
 */
package io.dcloud.H5C4E29E6.ui.mall.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.widget.LabelsView;

public class SearchMainFragment_ViewBinding implements Unbinder {
  private SearchMainFragment target;

  public SearchMainFragment_ViewBinding(SearchMainFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name appears in
    // that error message.
    target.labelsViewHot = Utils.findRequiredViewAsType(source, R.id.labelsView_hot, "field 'labelsViewHot'", LabelsView.class);
    target.labelsView_his = Utils.findRequiredViewAsType(source, R.id.labelsView_his, "field 'labelsView_his'", LabelsView.class);
    target.hotView = Utils.findRequiredViewAsType(source, R.id.hotView, "field 'hotView'", RecyclerView.class);
    target.hisView = Utils.findRequiredViewAsType(source, R.id.hisView, "field 'hisView'", RecyclerView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tvClear, "field 'tvClear'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchMainFragment target = this.target;
    // Clearing target first makes a second unbind fail at once instead of setting the fields to
    // null again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelsViewHot = null;
    target.labelsView_his = null;
    target.hotView = null;
    target.hisView = null;
    target.tvClear = null;
  }
}
