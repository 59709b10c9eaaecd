/*
 * Registers itself as a text watcher on up to four inputs and, after any edit or when a listener
 * is set, reports whether every non-null input holds non-blank text.
 */
package io.dcloud.H5C4E29E6.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 监听最多四个输入框（可传 null），全部非空时回调 true，否则 false（用来控制按钮是否可点）
 */
public class EdittextChangeListener implements TextWatcher {
    private final EditText[] editTexts;
    private OnChangeListener listener;

    public interface OnChangeListener {
        void onChange(boolean allFilled);
    }

    /**
     * Null slots stay in the array but are never watched and count as filled, so with all four
     * null the result is always true.
     */
    public EdittextChangeListener(EditText et1, EditText et2, EditText et3, EditText et4) {
        editTexts = new EditText[]{et1, et2, et3, et4};
        for (EditText et : editTexts) {
            if (et != null) {
                et.addTextChangedListener(this);
            }
        }
    }

    public void setOnChangeListener(OnChangeListener listener) {
        this.listener = listener;
        // Reports the current state at once, so a button can be enabled or disabled before the
        // first edit.
        check();
    }

    private void check() {
        if (listener == null) return;
        boolean allFilled = true;
        for (EditText et : editTexts) {
            // Text is trimmed first, so an input holding only spaces counts as empty.
            if (et != null && TextUtils.isEmpty(et.getText().toString().trim())) {
                allFilled = false;
            }
        }
        listener.onChange(allFilled);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        check();
    }
}
