/*
 * Generated view binding that looks up the fragment's RecyclerView in the inflated layout and
 * stores it on the fragment; unbind clears it again, and can run only once per binding.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class CommunityFragment_ViewBinding implements Unbinder {
    private CommunityFragment target;

    @UiThread
    public CommunityFragment_ViewBinding(CommunityFragment target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or the view is not a RecyclerView.
        target.recycler_community = Utils.findRequiredViewAsType(source, R.id.recycler_community, "field 'recycler_community'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CommunityFragment target = this.target;
        // A second unbind call fails here because the first call set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler_community = null;
    }
}
