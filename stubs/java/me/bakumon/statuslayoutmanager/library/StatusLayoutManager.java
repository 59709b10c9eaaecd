// Stand-in for StatusLayoutManager (me.bakumon.statuslayoutmanager): puts a loading, empty or error layout in the
// place of a content view inside its parent, and the content back on showSuccessLayout.
package me.bakumon.statuslayoutmanager.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class StatusLayoutManager {
    private final View contentLayout;
    private final int loadingLayoutId, emptyLayoutId, errorLayoutId, errorClickViewId;
    private final OnStatusChildClickListener listener;
    private View loadingLayout, emptyLayout, errorLayout;
    private View shown;
    private View wanted;

    private StatusLayoutManager(Builder b) {
        contentLayout = b.contentLayout;
        loadingLayoutId = b.loadingLayoutId;
        emptyLayoutId = b.emptyLayoutId;
        errorLayoutId = b.errorLayoutId;
        errorClickViewId = b.errorClickViewId;
        listener = b.listener;
        shown = contentLayout;
        contentLayout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (wanted != null) replaceWith(wanted);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    private View inflate(int id) {
        ViewGroup parent = contentLayout.getParent() instanceof ViewGroup ? (ViewGroup) contentLayout.getParent() : null;
        // An id of 0 gives a blank View here, whereas the library falls back to its own default
        // loading, empty and error layouts.
        return id == 0 ? new View(contentLayout.getContext())
                : LayoutInflater.from(contentLayout.getContext()).inflate(id, parent, false);
    }

    private void replaceWith(View target) {
        wanted = null;
        if (shown == target) return;
        ViewGroup parent = (ViewGroup) shown.getParent();
        if (parent == null) {
            wanted = target;
            return;
        }
        int index = parent.indexOfChild(shown);
        ViewGroup.LayoutParams lp = contentLayout.getLayoutParams();
        parent.removeViewAt(index);
        if (target.getParent() instanceof ViewGroup) ((ViewGroup) target.getParent()).removeView(target);
        parent.addView(target, index, lp);
        shown = target;
    }

    public void showLoadingLayout() {
        if (loadingLayout == null) loadingLayout = inflate(loadingLayoutId);
        replaceWith(loadingLayout);
    }

    public void showEmptyLayout() {
        replaceWith(getEmptyLayout());
    }

    public View getEmptyLayout() {
        if (emptyLayout == null) emptyLayout = inflate(emptyLayoutId);
        return emptyLayout;
    }

    public void showErrorLayout() {
        replaceWith(getErrorLayout());
    }

    public View getErrorLayout() {
        if (errorLayout == null) {
            errorLayout = inflate(errorLayoutId);
            View click = errorClickViewId == 0 ? null : errorLayout.findViewById(errorClickViewId);
            if (click != null) {
                click.setOnClickListener(v -> {
                    if (listener != null) listener.onErrorChildClick(v);
                });
            }
        }
        return errorLayout;
    }

    public void showSuccessLayout() {
        replaceWith(contentLayout);
    }

    /**
     * This Builder has no setters for texts, colours, a custom layout or an empty-layout click
     * view, so onEmptyChildClick and onCustomerChildClick are never called; the library's Builder
     * offers these.
     */
    public static final class Builder {
        private final View contentLayout;
        private int loadingLayoutId, emptyLayoutId, errorLayoutId, errorClickViewId;
        private OnStatusChildClickListener listener;

        public Builder(View contentLayout) {
            this.contentLayout = contentLayout;
        }

        public Builder setLoadingLayout(int layoutId) {
            loadingLayoutId = layoutId;
            return this;
        }

        public Builder setEmptyLayout(int layoutId) {
            emptyLayoutId = layoutId;
            return this;
        }

        public Builder setErrorLayout(int layoutId) {
            errorLayoutId = layoutId;
            return this;
        }

        public Builder setErrorClickViewID(int viewId) {
            errorClickViewId = viewId;
            return this;
        }

        public Builder setOnStatusChildClickListener(OnStatusChildClickListener l) {
            listener = l;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
