/*
 * Wraps a dialog's content view and gives id-based access to its child views for text, lookup and
 * click handling. Lookups are cached in a SparseArray of weak references, so repeated setText,
 * getText and setClick calls usually skip the view-tree search. Both constructors end in the same
 * setup; the Context form inflates the layout first. setClick passes the given RadishDialog and
 * the clicked view to an OnDialogViewClickListener.
 */
package io.dcloud.H5C4E29E6.dialog;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

class DialogViewHelper {
    private View mContentView = null;
    /**
     * Keyed by view id; weak references let a cached view still be collected, and findView treats
     * a cleared entry as a miss.
     */
    private SparseArray<WeakReference<View>> mViews;

    public DialogViewHelper(View contentView) {
        mContentView = contentView;
        mViews = new SparseArray<>();
    }

    public DialogViewHelper(Context context, int layoutResId) {
        // Inflated with a null root, so the layout root's own layout_* attributes are not applied
        // by a parent here.
        this(LayoutInflater.from(context).inflate(layoutResId, null));
    }

    /**
     * 设置文本
     *
     * @param viewId 目标view的id
     * @param text   目标view的文本
     */
    public void setText(int viewId, CharSequence text) {
        // Assumes the id belongs to a TextView; if the id is not found, findView returns null and
        // nothing is set.
        TextView tv = (TextView) findView(viewId);
        if (tv != null) {
            tv.setText(text);
        }
    }

    public View getView(int viewId) {
        return findView(viewId);
    }

    public String getText(int viewId) {
        TextView tv = (TextView) findView(viewId);
        if (tv != null) {
            // Trimmed, so "  abc " comes back as "abc"; an unknown id yields an empty string
            // rather than null.
            return tv.getText().toString().trim();
        } else {
            return "";
        }

    }


    /**
     * 查找view，已找到的view以弱引用缓存
     */
    public <T extends View> T findView(int viewId) {
        WeakReference<View> viewWeakReference = mViews.get(viewId);
        View view = null;
        if (viewWeakReference != null) {
            view = viewWeakReference.get();
        }
        if (view == null) {
            // If the id is absent, findViewById returns null and a reference to null is cached, so
            // the next call searches again.
            view = mContentView.findViewById(viewId);
            mViews.put(viewId, new WeakReference<View>(view));
        }
        // Unchecked cast to the caller's T; the caller must expect the real view type or a
        // ClassCastException follows at its assignment.
        return (T) view;
    }

    public void setClick(RadishDialog dialog, int viewId, final OnDialogViewClickListener listener) {
        View target = findView(viewId);
        if (target != null) {
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked at click time; when the id is not found no click listener is set at
                    // all.
                    if (listener != null) {
                        listener.onClick(dialog, v);
                    }
                }
            });
        }
    }

    public View getView() {
        return mContentView;
    }

}
