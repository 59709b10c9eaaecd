/*
 * Shows a themed Dialog whose content is a single layout. Builder collects the layout id, the
 * cancelable flag and click listeners keyed by view id, and create() hands them to a
 * DialogViewHelper. The dialog keeps that helper for later view lookups and text updates, so
 * findView and setText only work on dialogs made through create() or show().
 */
package io.dcloud.H5C4E29E6.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import io.dcloud.H5C4E29E6.R;

/**
 * 以一个布局为内容的对话框，用 Builder 创建；findView 查找并缓存内容里的子 View
 */
public class RadishDialog extends Dialog {
    /**
     * Assigned only in Builder.create(); a RadishDialog built straight from the constructor leaves
     * it null, and findView or setText would then fail.
     */
    private DialogViewHelper mViewHelper;

    public RadishDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public <T extends View> T findView(int viewId) {
        return mViewHelper.findView(viewId);
    }

    public void setText(int viewId, CharSequence text) {
        mViewHelper.setText(viewId, text);
    }

    public static class Builder {
        private final Context context;
        private int layoutResId;
        private boolean cancelable = true;
        /**
         * Keyed by view id, so registering a second listener for the same id replaces the first.
         */
        private final android.util.SparseArray<OnDialogViewClickListener> clickArray = new android.util.SparseArray<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnClickListener(int viewId, OnDialogViewClickListener listener) {
            clickArray.put(viewId, listener);
            return this;
        }

        /**
         * The helper is created and set as content before the loop, so each registered id is
         * looked up in the inflated layout and handed to setClick together with the dialog.
         */
        public RadishDialog create() {
            RadishDialog dialog = new RadishDialog(context, R.style.QMUI_Dialog);
            DialogViewHelper helper = new DialogViewHelper(context, layoutResId);
            dialog.mViewHelper = helper;
            dialog.setContentView(helper.getView());
            dialog.setCancelable(cancelable);
            for (int i = 0; i < clickArray.size(); i++) {
                helper.setClick(dialog, clickArray.keyAt(i), clickArray.valueAt(i));
            }
            return dialog;
        }

        /**
         * Returns the shown dialog so the caller can still use findView, setText or dismiss.
         */
        public RadishDialog show() {
            RadishDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
