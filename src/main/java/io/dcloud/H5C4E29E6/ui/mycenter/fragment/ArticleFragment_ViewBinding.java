/*
 * Wires the fragment's rich text field to its view by id and clears it again on unbind. Because
 * target is set to null on the first unbind, a second unbind throws IllegalStateException.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scrat.app.richtext.RichEditText;

import io.dcloud.H5C4E29E6.R;

public class ArticleFragment_ViewBinding implements Unbinder {
    private ArticleFragment target;

    public ArticleFragment_ViewBinding(ArticleFragment target, View source) {
        this.target = target;

        target.tvXiangqing = Utils.findRequiredViewAsType(source, R.id.tv_xiangqing, "field 'tvXiangqing'", RichEditText.class);
    }

    @Override
    public void unbind() {
        ArticleFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field makes any later unbind fail fast.
        this.target = null;

        target.tvXiangqing = null;
    }
}
