/*
 * An EditText that shows a 16dp clear icon as its right compound drawable only while it has focus
 * and non-empty text, and empties itself when a touch is released over that icon. Focus changes
 * and text changes both call updateClear to add or remove the icon.
 */
package io.dcloud.H5C4E29E6.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import io.dcloud.H5C4E29E6.R;

/**
 * 带清除按钮的输入框：有焦点且有内容时右侧显示清除图标，点它清空
 */
public class MyEditText extends AppCompatEditText {
    private Drawable clearDrawable;

    public MyEditText(Context context) {
        this(context, null);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearDrawable = ContextCompat.getDrawable(context, R.drawable.edit_clear);
        // 16dp in px, for example 48px at density 3. Bounds are required because
        // setCompoundDrawables uses them as given.
        int size = (int) (getResources().getDisplayMetrics().density * 16);
        clearDrawable.setBounds(0, 0, size, size);
        // This occupies the view's single focus listener slot, so a later setOnFocusChangeListener
        // by a caller would stop the icon from following focus.
        setOnFocusChangeListener((v, hasFocus) -> updateClear());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClear();
            }
        });
        updateClear();
    }

    private void updateClear() {
        Drawable[] d = getCompoundDrawables();
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        // Keeps the left, top and bottom drawables and swaps only the right one.
        setCompoundDrawables(d[0], d[1], show ? clearDrawable : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Hit test: the release point must lie right of width minus right padding minus icon
        // width, for example 300 - 20 - 48 = 232, so x > 232 clears. It only applies while the
        // icon is showing.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getPaddingRight() - clearDrawable.getBounds().width()) {
            // The resulting text change calls updateClear, which hides the icon; returning true
            // keeps the tap from reaching the normal touch handling.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
