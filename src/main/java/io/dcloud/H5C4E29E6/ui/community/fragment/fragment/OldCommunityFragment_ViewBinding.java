/*
 * Generated ButterKnife binding that finds the recycler view by id in the inflated layout and
 * assigns it to the fragment's field. unbind clears that field and refuses a second call.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class OldCommunityFragment_ViewBinding implements Unbinder {
  private OldCommunityFragment target;

  public OldCommunityFragment_ViewBinding(OldCommunityFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a RecyclerView.
    target.recycler_community = Utils.findRequiredViewAsType(source, R.id.recycler_community, "field 'recycler_community'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OldCommunityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_community = null;
  }
}
