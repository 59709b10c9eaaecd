/*
 * Binds SearchResultListFragment's iv_to_top and rv fields to the views with those ids in source,
 * and unbind clears them again.
 */
package io.dcloud.H5C4E29E6.ui.mall.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class SearchResultListFragment_ViewBinding implements Unbinder {
    private SearchResultListFragment target;

    public SearchResultListFragment_ViewBinding(SearchResultListFragment target, View source) {
        this.target = target;

        // Throws if either id is missing from source or if the view there is of another type.
        target.iv_to_top = Utils.findRequiredViewAsType(source, R.id.iv_to_top, "field 'iv_to_top'", ImageView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchResultListFragment target = this.target;
        // unbind works only once; a second call finds target null and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_to_top = null;
        target.rv = null;
    }
}
